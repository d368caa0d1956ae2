/*
 * Base for adapters that convert a T to and from JSON through read and write. nullSafe decorates
 * an adapter with JSON null handling, and toJsonTree runs write into an in-memory tree writer to
 * obtain a JsonElement instead of text.
 */
package unnamed;

import com.google.gson.JsonIOException;

import java.io.IOException;

public abstract class JsonTypeAdapter<T> {

    public abstract T read(JsonReader in);

    public abstract void write(JsonWriter out, T value);

    public final JsonTypeAdapter<T> nullSafe() {
        return new JsonTypeAdapter<T>() {
            @Override
            public T read(JsonReader in) {
                // A JSON null is consumed here and null is returned, so the wrapped read never
                // sees the null token.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                return JsonTypeAdapter.this.read(in);
            }

            @Override
            public void write(JsonWriter out, T value) {
                if (value == null) {
                    out.nullValue();
                    return;
                }
                JsonTypeAdapter.this.write(out, value);
            }
        };
    }

    public final JsonElement toJsonTree(T value) {
        try {
            // Nothing below declares IOException; this keeps the catch clause legal.
            if (false) {
                throw (IOException) null;
            }
            JsonTreeWriter jsonWriter = new JsonTreeWriter();
            write(jsonWriter, value);
            return jsonWriter.get();
        } catch (IOException e) {
            // The checked exception is rethrown inside the unchecked JsonIOException, so callers
            // need no throws clause.
            throw new JsonIOException(e);
        }
    }

}
