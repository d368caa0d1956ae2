/*
 * Annotation descriptor whose value arguments are computed lazily. The constructor wraps an
 * AllValueArgumentsLoader in a lazy value from the context's storage. getAllValueArguments reads
 * that value through the Kotlin property delegate. The loader maps the inherited value, either
 * directly or as an enum entry, into a map with at most one entry keyed by the default value name.
 */
package unnamed;

import java.util.Map;

public final class LazyJavaAnnotationDescriptor extends LazyAnnotationDescriptor {

    // Computes the single default-named argument of the annotation on first access
    final class AllValueArgumentsLoader extends Lambda<Map<Name, ? extends FieldSerializer<? extends Object>>>
            implements Function0<Map<Name, ? extends FieldSerializer<? extends Object>>> {

        /**
         * Arity 0: the loader takes no arguments.
         */
        AllValueArgumentsLoader() {
            super(0);
        }

        @Override
        public final Map<Name, FieldSerializer<Object>> invoke() {
            FieldSerializer value;
            JavaAnnotationArgument argument = LazyJavaAnnotationDescriptor.this.getValue();
            // A ChildProvider is mapped through its own value, an enum argument through its enum
            // entry, and anything else yields no value.
            if (argument instanceof ChildProvider) {
                value = AnnotationValueMapper.INSTANCE.mapToValue(((ChildProvider) LazyJavaAnnotationDescriptor.this.getValue()).getValue());
            } else {
                value = argument instanceof JavaEnumAnnotationArgument ? AnnotationValueMapper.INSTANCE.mapToValue(EnumValueUtils.getEnumEntry(LazyJavaAnnotationDescriptor.this.getValue())) : null;
            }
            Map singletonMap = value != null ? MapUtils.singletonMap(TupleUtils.to(JvmAnnotationNames.Companion.getDefaultValueName(), value)) : null;
            // With no mapped value, the loader returns the shared empty map rather than null.
            return singletonMap == null ? EmptyMaps.get() : singletonMap;
        }
    }

    public final NotNullLazyValue allValueArgumentsLazy;

    /**
     * Metadata for the allValueArguments property, passed to the delegate read below.
     */
    public static final KProperty1[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LazyJavaAnnotationDescriptor.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};

    public LazyJavaAnnotationDescriptor(JvmAnnotation annotation, ResolveContext resolveContext) {
        super(resolveContext, annotation, SourceElement.Companion.NO_SOURCE);
        Intrinsics.checkNotNullParameter(annotation, "annotation");
        Intrinsics.checkNotNullParameter(resolveContext, "c");
        // The loader is handed to the storage's lazy value instead of being run here.
        this.allValueArgumentsLazy = resolveContext.getStorage().createLazyValue(new AllValueArgumentsLoader());
    }

    @Override
    public Map<Name, FieldSerializer<Object>> getAllValueArguments() {
        return (Map) StorageDelegates.getValue(this.allValueArgumentsLazy, this, $$delegatedProperties[0]);
    }
}
