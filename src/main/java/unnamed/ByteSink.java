package unnamed;

import com.google.protobuf.CodedOutputStream;

/**
 * Abstract target that receives raw bytes.
 */
public abstract class ByteSink {
    /**
     * Writes {@code length} bytes of {@code data}, starting at {@code offset}.
     */
    public abstract void write(byte[] data, int offset, int length) throws CodedOutputStream.OutOfSpaceException;

}
