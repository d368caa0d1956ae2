/*
 * Finds a class by its oz2 id through kotlinClassFinder via bx2.b. When a class is found and its
 * id matches, it is handed to deserializedDescriptorResolver.j and that result is returned;
 * otherwise the lookup returns null.
 */
package unnamed;

public final class DeserializedClassFinder implements r43 {
    public final qw2 deserializedDescriptorResolver;
    public final ax2 kotlinClassFinder;

    public DeserializedClassFinder(ax2 kotlinClassFinder, qw2 deserializedDescriptorResolver) {
        uf2.e(kotlinClassFinder, "kotlinClassFinder");
        uf2.e(deserializedDescriptorResolver, "deserializedDescriptorResolver");
        this.kotlinClassFinder = kotlinClassFinder;
        this.deserializedDescriptorResolver = deserializedDescriptorResolver;
    }

    @Override
    public q43 a(oz2 classId) {
        uf2.e(classId, "classId");
        cx2 kotlinClass = bx2.b(this.kotlinClassFinder, classId);
        // Only a found class whose id matches the requested one is deserialized.
        if (kotlinClass != null && uf2.a(kotlinClass.c(), classId)) {
            return this.deserializedDescriptorResolver.j(kotlinClass);
        }
        return null;
    }
}
