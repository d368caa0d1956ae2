package unnamed;

/**
 * Exposes content as raw bytes together with a name.
 */
public interface Attachment {
    byte[] getBytes();

    String getName();
}
