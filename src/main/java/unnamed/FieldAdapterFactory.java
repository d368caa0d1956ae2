/*
 * Declares a factory that maps a member and its descriptor to a field serializer; the nested
 * shared instance returns null from create instead of a serializer.
 */
package unnamed;

public interface FieldAdapterFactory {

    FieldSerializer<?> create(Member member, FieldDescriptor fieldDescriptor);

    /**
     * Implementation that never provides a serializer.
     */
    final class NullFieldAdapterFactory implements FieldAdapterFactory {

        public static final NullFieldAdapterFactory INSTANCE = new NullFieldAdapterFactory();


        @Override
        public FieldSerializer<?> create(Member field, FieldDescriptor descriptor) {
            // Both arguments pass through Intrinsics.e before null is returned.
            Intrinsics.e(field, "field");
            Intrinsics.e(descriptor, "descriptor");
            return null;
        }

    }

}
