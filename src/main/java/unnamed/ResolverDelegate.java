/*
 * Factory that forwards each create call to a ClassResolver installed later through setResolver.
 * Calling create before setResolver throws an uninitialized-property exception naming "resolver".
 */
package unnamed;

public final class ResolverDelegate implements ProtoFactory {
    public ClassResolver resolver;

    @Override
    public ClassDescriptor create(Source source) {
        Intrinsics.checkNotNullParameter(source, "javaClass");
        ClassResolver classResolver = this.resolver;
        if (classResolver != null) {
            return classResolver.resolveClass(source);
        }
        Intrinsics.throwUninitializedPropertyAccessException("resolver");
        throw null;
    }

    public final void setResolver(ClassResolver classResolver) {
        // A null resolver is rejected here, so once this call returns, create has a resolver to
        // use.
        Intrinsics.checkNotNullParameter(classResolver, "<set-?>");
        this.resolver = classResolver;
    }
}
