/*
 * Stateless singleton that treats two type nodes as matching when StrictTypeEquality finds them
 * equal in the shared TypeCheckerContext.
 */
package unnamed;

public final class SimilarityChecker {
    public static final SimilarityChecker INSTANCE = new SimilarityChecker();

    public final boolean isMatch(TypeNode a, TypeNode b) {
        Intrinsics.e(a, "a");
        Intrinsics.e(b, "b");
        return StrictTypeEquality.INSTANCE.equalTypes(TypeCheckerContext.INSTANCE, a, b);
    }
}
