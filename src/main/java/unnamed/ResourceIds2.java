/*
 * Holds one compile-time int constant, dimenResId, that callers reference as a resource id.
 */
package unnamed;

public final class ResourceIds2 {

   public static final int dimenResId =  2131165401;
}
