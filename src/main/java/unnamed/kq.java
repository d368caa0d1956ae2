package unnamed;

import java.nio.ByteBuffer;

/**
 * The options argument is not read; every call converts the same way.
 */
public class kq implements lq<zp, byte[]> {
    // Copies the source's backing buffer into a byte array resource.
    @Override
    public em<byte[]> a(em<zp> resource, ok options) {
        ByteBuffer byteBuffer = resource.get().c();
        byte[] data = ns.c(byteBuffer);
        return new pp(data);
    }
}
