/*
 * Describes a class through its supertypes, class id and visibility; DefaultImpls gives isLocal a
 * default of false.
 */
package unnamed;

import java.util.Collection;

public interface KotlinClassInfo extends dv2 {
    Collection<tu2> getSupertypes();

    oz2 getClassId();

    yu2 getVisibility();

    boolean isLocal();

    final class DefaultImpls {
        public static boolean isLocal(KotlinClassInfo kotlinClassInfo) {
            return false;
        }
    }
}
