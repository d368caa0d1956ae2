/*
 * Final-field event record. The constructor passes backend and type to j70.g and payload to j70.k
 * before it assigns any field; extras and timestamp skip those calls.
 */
package unnamed;

public final class TransportEvent {
    public final String backend;

    public final String extras;

    public final String type;

    public final long timestamp;

    public final Object payload;

    public TransportEvent(String backend, String extras, String type, long timestamp, Object payload) {
        j70.g(backend);
        j70.g(type);
        j70.k(payload);
        this.backend = backend;
        this.extras = extras;
        this.type = type;
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
