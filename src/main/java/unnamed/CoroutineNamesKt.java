/*
 * Holds one shared pz2 value built from "kotlin.suspend".
 */
package unnamed;

public final class CoroutineNamesKt {
   public static final pz2 SUSPEND_NAME = new pz2("kotlin.suspend");
}
