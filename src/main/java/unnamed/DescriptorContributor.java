/*
 * Declares two lookups: a contributed classifier by name and location, and contributed descriptors
 * filtered by two filters. DefaultImpls supplies default arguments for the descriptor lookup.
 */
package unnamed;

import java.util.Collection;

public interface DescriptorContributor {
    gl2 getContributedClassifier(tz2 name, fr2 location);

    Collection<ll2> getContributedDescriptors(q33 filter, ye2<? super tz2, Boolean> nameFilter);

    final class DefaultImpls {
        // Fills in the defaults for the arguments whose bit is set in mask.
        public static Collection getContributedDescriptors$default(DescriptorContributor contributor, q33 filter, ye2 nameFilter, int mask, Object marker) {
            // A non-null marker signals a super call with defaults, which is always rejected.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContributedDescriptors");
            }
            // Bit 1 of mask replaces filter with q33.n and bit 2 replaces nameFilter with
            // u33.a_4.a(); for example, mask 3 replaces both.
            return contributor.getContributedDescriptors((mask & 1) != 0 ? q33.n : filter, (mask & 2) != 0 ? u33.a_4.a() : nameFilter);
        }
    }
}
