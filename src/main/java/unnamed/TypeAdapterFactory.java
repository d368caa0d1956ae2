package unnamed;

/**
 * An implementation may return null to decline a type, as ObjectTypeAdapter.FACTORY does for any
 * token other than Object.
 */
public interface TypeAdapterFactory {
    <T> qr1<T> create(cr1 gson, ct1<T> typeToken);
}
