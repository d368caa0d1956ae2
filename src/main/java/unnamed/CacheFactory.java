/*
 * Creates a named, tagged cache for one value type, given a converter between that type and byte
 * arrays.
 */
package unnamed;

public interface CacheFactory {
    <T> ResultCallback<T> createCache(String name, Class<T> type, Tag tag, Converter<T, byte[]> converter);
}
