package unnamed;

import com.google.gson.Gson;

/**
 * Contract for building a qr1 adapter for a type token from a Gson instance.
 */
public interface TypeAdapterFactory {
    <T> qr1<T> create(Gson gson, ct1<T> typeToken);
}
