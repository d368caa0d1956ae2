package unnamed;

/**
 * Exposes content as raw bytes together with a name and its type (an AttachmentType's type).
 */
public interface Attachment {
    byte[] getBytes();

    String getName();

    String getType();
}
