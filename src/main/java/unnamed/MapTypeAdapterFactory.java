/*
 * Builds adapters that convert any java.util.Map type to and from JSON. create resolves the key
 * and value types, picks an adapter for each plus a constructor for the concrete map, and hands
 * them to the inner MapTypeAdapter. Reading accepts either a JSON object or an array of key-value
 * pairs; writing emits an object unless complexMapKeySerialization is on and some key serializes
 * to an array or object, in which case the pair-array form is used.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MapTypeAdapterFactory implements TypeAdapterFactory {
    public final ConstructorConstructor constructorConstructor;
    /**
     * When false, keys are written with String.valueOf; when true, each key goes through the key
     * adapter first.
     */
    public final boolean complexMapKeySerialization;

    public MapTypeAdapterFactory(ConstructorConstructor constructorConstructor, boolean complexMapKeySerialization) {
        this.constructorConstructor = constructorConstructor;
        this.complexMapKeySerialization = complexMapKeySerialization;
    }

    @Override public <T> JsonTypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Type type = typeToken.getType();
        if (!Map.class.isAssignableFrom(typeToken.getRawType())) {
            // Returning null tells Gson this factory does not handle the type, so other factories
            // are tried.
            return null;
        }

        // Index 0 holds the key type and index 1 the value type.
        Type[] keyAndValueType = GsonTypes.getMapKeyAndValueTypes(type, GsonTypes.getRawType(type));
        JsonTypeAdapter<?> keyAdapter = getKeyAdapter(gson, keyAndValueType[0]);
        JsonTypeAdapter<?> valueAdapter = gson.getAdapter(TypeToken.get(keyAndValueType[1]));
        ObjectConstructor<T> constructor = constructorConstructor.get(typeToken);

        @SuppressWarnings({"unchecked", "rawtypes"}) // key and value types are only known at runtime
        JsonTypeAdapter<T> result = new MapTypeAdapter(gson, keyAndValueType[0], keyAdapter, keyAndValueType[1], valueAdapter, constructor);
        return result;
    }

    /**
     * Boolean keys use the string-backed boolean adapter; other keys use the regular adapter.
     */
    public final JsonTypeAdapter<?> getKeyAdapter(Gson context, Type keyType) {
        return (keyType == boolean.class || keyType == Boolean.class)
                ? BooleanTypeAdapters.BOOLEAN_ADAPTER
                : context.getAdapter(TypeToken.get(keyType));
    }

    /**
     * Inner rather than static so that write can read the outer complexMapKeySerialization flag.
     */
    public final class MapTypeAdapter<K, V> extends JsonTypeAdapter<Map<K, V>> {
        public final JsonTypeAdapter<K> keyAdapter;
        public final JsonTypeAdapter<V> valueAdapter;
        public final ObjectConstructor<? extends Map<K, V>> constructor;

        public MapTypeAdapter(Gson context, Type keyType, JsonTypeAdapter<K> keyAdapter,
                              Type valueType, JsonTypeAdapter<V> valueAdapter,
                              ObjectConstructor<? extends Map<K, V>> constructor) {
            this.keyAdapter =
                    new RuntimeTypeAdapterWrapper<>(context, keyAdapter, keyType);
            this.valueAdapter =
                    new RuntimeTypeAdapterWrapper<>(context, valueAdapter, valueType);
            this.constructor = constructor;
        }

        /**
         * Turns a primitive or null key tree into a property name: 3 becomes "3", true becomes
         * "true", strings pass through, and JSON null becomes "null". Arrays and objects never get
         * here because write routes complex keys to the pair-array form, so both AssertionErrors
         * mark unreachable states.
         */
        public final String keyToString(JsonElement keyElement) {
            if (keyElement.isJsonPrimitive()) {
                JsonPrimitive primitive = keyElement.getAsJsonPrimitive();
                if (primitive.isNumber()) {
                    return String.valueOf(primitive.getAsNumber());
                } else if (primitive.isBoolean()) {
                    return Boolean.toString(primitive.getAsBoolean());
                } else if (primitive.isString()) {
                    return primitive.getAsString();
                }
                throw new AssertionError();
            } else if (keyElement.isJsonNull()) {
                return "null";
            }
            throw new AssertionError();
        }

        @Override public Map<K, V> read(JsonReader in) {
            JsonToken peek = in.peek();
            if (peek == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            // The map is created only after a JSON null is ruled out, then filled by either
            // branch.
            Map<K, V> map = constructor.construct();

            // Array form, e.g. [[1,"a"],[2,"b"]]: each inner array holds exactly one key followed
            // by one value.
            if (peek == JsonToken.BEGIN_ARRAY) {
                in.beginArray();
                while (in.hasNext()) {
                    in.beginArray();
                    K key = keyAdapter.read(in);
                    V value = valueAdapter.read(in);
                    // put returns the previous value, so a repeated key whose earlier value was
                    // non-null raises JsonSyntaxException instead of overwriting it.
                    V replaced = map.put(key, value);
                    if (replaced != null) {
                        throw new JsonSyntaxException("duplicate key: " + key);
                    }
                    in.endArray();
                }
                in.endArray();
            } else {
                in.beginObject();
                while (in.hasNext()) {
                    // Object form, e.g. {"1":"a"}: promoteNameToValue lets the key adapter read
                    // the property name as a value, so a name like "1" can become a non-string
                    // key.
                    NameReader.INSTANCE.promoteNameToValue(in);
                    K key = keyAdapter.read(in);
                    V value = valueAdapter.read(in);
                    V replaced = map.put(key, value);
                    if (replaced != null) {
                        throw new JsonSyntaxException("duplicate key: " + key);
                    }
                }
                in.endObject();
            }
            return map;
        }

        @Override public void write(JsonWriter out, Map<K, V> map) {
            if (map == null) {
                out.nullValue();
                return;
            }

            // Simple mode: each key becomes String.valueOf(key), e.g. 5 gives "5" and a null key
            // gives "null"; the key adapter is not used.
            if (!complexMapKeySerialization) {
                out.beginObject();
                for (Map.Entry<K, V> entry : map.entrySet()) {
                    out.name(String.valueOf(entry.getKey()));
                    valueAdapter.write(out, entry.getValue());
                }
                out.endObject();
                return;
            }

            boolean hasComplexKeys = false;
            // Keys are serialized to trees first so that the shape of every key is known before
            // any output is written.
            List<JsonElement> keys = new ArrayList<>(map.size());

            List<V> values = new ArrayList<>(map.size());
            for (Map.Entry<K, V> entry : map.entrySet()) {
                JsonElement keyElement = keyAdapter.toJsonTree(entry.getKey());
                keys.add(keyElement);
                values.add(entry.getValue());
                hasComplexKeys |= keyElement.isJsonArray() || keyElement.isJsonObject();
            }

            // One complex key switches the whole map to the array form; e.g. a key serializing to
            // {"x":1} yields [[{"x":1},value],...].
            if (hasComplexKeys) {
                out.beginArray();
                for (int i = 0, size = keys.size(); i < size; i++) {
                    out.beginArray();
                    JsonElementWriter.write(keys.get(i), out);
                    valueAdapter.write(out, values.get(i));
                    out.endArray();
                }
                out.endArray();
            } else {
                // Every key here is a primitive or null, so keyToString cannot reach its
                // AssertionError.
                out.beginObject();
                for (int i = 0, size = keys.size(); i < size; i++) {
                    out.name(keyToString(keys.get(i)));
                    valueAdapter.write(out, values.get(i));
                }
                out.endObject();
            }
        }
    }
}
