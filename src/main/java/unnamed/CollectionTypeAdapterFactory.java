/*
 * Supplies JSON adapters for Collection types. create returns null for any type whose raw class is
 * not a Collection, and otherwise builds the nested adapter. It does so from the adapter the Gson
 * instance gives for the element type, found by TypeUtils.getCollectionElementType, and a value
 * constructor for the requested type. The nested adapter turns a JsonToken.NULL into a null
 * collection and a null collection into writer.a0(). Otherwise it reads or writes the elements one
 * at a time.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;

public final class CollectionTypeAdapterFactory implements TypeAdapterFactory {

    public final ConstructorConstructor a;

    public static final class a<E> extends JsonTypeAdapter<Collection<E>> {
        public final JsonTypeAdapter<E> elementTypeAdapter;
        public final ObjectConstructor<? extends Collection<E>> valueConstructor;

        public a(Gson context, Type elementType, JsonTypeAdapter<E> elementTypeAdapter, ObjectConstructor<? extends Collection<E>> valueConstructor) {
            this.elementTypeAdapter = new RuntimeTypeAdapterWrapper<>(context, elementTypeAdapter, elementType);
            this.valueConstructor = valueConstructor;
        }

        @Override
        public Collection<E> read(JsonReader reader) {
            if (reader.l0() == JsonToken.NULL) {
                reader.h0();
                return null;
            }
            // A new collection is made on each read, so results are never shared between calls.
            // Elements are added in the order read, subject to the collection's own add rules; a
            // Set, for example, drops duplicates.
            Collection<E> collection = this.valueConstructor.a();
            reader.b();
            while (reader.P()) {
                collection.add(this.elementTypeAdapter.read(reader));
            }
            reader.C();
            return collection;
        }

        @Override
        public void write(JsonWriter writer, Collection<E> collection) {
            // Null takes a separate path from an empty collection, which still emits the g() and
            // C() pair with nothing between.
            if (collection == null) {
                writer.a0();
                return;
            }
            writer.g();
            for (E element : collection) {
                this.elementTypeAdapter.write(writer, element);
            }
            writer.C();
        }
    }

    public CollectionTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.a = constructorConstructor;
    }

    @Override
    public <T> JsonTypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Type type = typeToken.e();
        Class<? super T> rawType = typeToken.c();
        if (!Collection.class.isAssignableFrom(rawType)) {
            return null;
        }
        Type elementType = TypeUtils.getCollectionElementType(type, rawType);
        return new a(gson, elementType, gson.m(TypeToken.b(elementType)), this.a.a(typeToken));
    }
}
