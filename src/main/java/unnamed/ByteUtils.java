package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

public final class ByteUtils {

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        CodedReader.newInstance(EMPTY_BYTES);
    }


    /** Marker interface used as a type bound by {@link BoundedType}. */
    public interface Marker {
    }


    public interface ModifiableList<E> extends List<E>, RandomAccess {

        void makeImmutable();

        boolean isModifiable();

        ModifiableList<E> mutableCopyWithCapacity(int size);

    }


    public interface BoundedType<T extends Marker> {
    }


    public static int hashBoolean(boolean value) {
        // These are the same constants Boolean.hashCode uses.
        return ((value) ? 1231 : 1237);
    }

    /**
     * Folds {@code length} bytes of {@code bytes}, starting at {@code offset}, into the running hash {@code h}.
     */
    public static int hashBytes(int h, byte[] bytes, int offset, int length) {
        // Bytes are signed, so 0xFF adds -1. With h=1 and bytes {1,2}: 1*31+1 = 32, then 32*31+2 =
        // 994. A length of 0 returns h unchanged. offset+length past the array end throws
        // ArrayIndexOutOfBoundsException.
        for (int i = offset; i < offset + length; i++) {
            h = (h * 31) + bytes[i];
        }
        return h;
    }

}
