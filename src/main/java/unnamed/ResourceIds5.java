/*
 * Three int constants set once in a static initializer; nothing in this class reads them.
 */
package unnamed;

public final class ResourceIds5 {
  public static final int firstResourceId;
  public static final int secondResourceId;
  public static final int thirdResourceId;

  static {
    firstResourceId = 2131820925;
    secondResourceId = 2131820926;
    thirdResourceId = 2131821505;
  }
}
