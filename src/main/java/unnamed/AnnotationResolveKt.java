/*
 * Wraps a resolve context and an annotation owner in a LazyAnnotations, returned as Annotations.
 */
package unnamed;

public final class AnnotationResolveKt {
    public static final Annotations resolveAnnotations(ResolveContext resolveContext, AnnotationsOwner annotationsOwner) {
        return new LazyAnnotations(resolveContext, annotationsOwner);
    }
}
