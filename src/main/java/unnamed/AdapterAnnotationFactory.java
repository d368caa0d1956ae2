/*
 * Builds Gson type adapters for types that carry a @JsonAdapter annotation. create reads the
 * annotation from the class that type.c() yields and returns null when there is none, which lets
 * other factories handle the type. Otherwise resolveAdapter instantiates the annotation's value
 * class and turns the instance into a TypeAdapter, based on which supported interface it
 * implements. When the annotation asks for null safety, the result is wrapped with nullSafe.
 */
package unnamed;

/**
 * Type adapters for classes using {@code @JsonAdapter} annotation.
 *
 * @see JsonAdapter
 */
public final class AdapterAnnotationFactory implements TypeAdapterFactory {
    /**
     * Instance source that create hands to resolveAdapter.
     */
    public final ConstructorConstructor constructorContainer;

    public AdapterAnnotationFactory(ConstructorConstructor constructorContainer) {
        this.constructorContainer = constructorContainer;
    }


    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        JsonAdapter adapterAnnotation =
                type.c().getAnnotation(JsonAdapter.class);
        if (adapterAnnotation == null) {
            return null;
        }
        // The cast is unchecked; the adapter was resolved for this same type token.
        return (TypeAdapter<T>) resolveAdapter(constructorContainer,
                gson,
                type,
                adapterAnnotation);
    }


    public TypeAdapter<?> resolveAdapter(
            ConstructorConstructor constructorConstructor,
            Gson gson,
            TypeToken<?> type,
            JsonAdapter annotation) {
        // Instantiation uses the constructorConstructor argument rather than the field, so callers
        // may supply their own.
        Object instance = constructorConstructor
            .a(TypeToken.a(annotation.value()))
            .a();

        TypeAdapter<?> adapter;
        // The order of checks matters: a class that is both a TypeAdapter and a TypeAdapterFactory
        // is used directly as a TypeAdapter.
        if (instance instanceof TypeAdapter) {
            adapter = (TypeAdapter<?>) instance;
        } else if (instance instanceof TypeAdapterFactory) {
            // A factory may return null here; the check below then skips nullSafe and null is
            // returned.
            adapter = ((TypeAdapterFactory) instance).create(gson, type);
        } else if (instance instanceof JsonSerializer
                || instance instanceof JsonDeserializer) {
            // A class implementing both serializer and deserializer fills both slots; otherwise
            // the missing side stays null.
            JsonSerializer<?> serializer =
                    instance instanceof JsonSerializer
                            ? (JsonSerializer<?>) instance
                            : null;
            JsonDeserializer<?> deserializer =
                    instance instanceof JsonDeserializer
                            ? (JsonDeserializer<?>) instance
                            : null;
            adapter = new SerializerDeserializerAdapter<>(
                    serializer,
                    deserializer,
                    gson,
                    type,
                    null);
        } else {
            // Any other value class fails here, naming both the class and the target type.
            throw new IllegalArgumentException("Invalid attempt to bind an instance of "
                    + instance.getClass().getName() + " as a @JsonAdapter for " + type.toString()
                    + ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory,"
                    + " JsonSerializer or JsonDeserializer.");
        }

        if (adapter != null && annotation.nullSafe()) {
            adapter = adapter.nullSafe();
        }

        return adapter;
    }
}
