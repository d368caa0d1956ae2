package unnamed;

import kotlin.jvm.functions.Function0;

import java.io.InputStream;
import java.util.Objects;

/**
 * A named stream source with a declared length. Equality and hash rely on Function0's own equals and
 * hashCode.
 */
public final class Blob {
    public final String name;
    public final long length;
    public final Function0<InputStream> inputStream;

    @SuppressWarnings("unchecked")
    public Blob(String name, long length, Function0<? extends InputStream> inputStream) {
        this.name = name;
        this.length = length;
        // The cast is unchecked: generics are erased, so no check happens at runtime.
        this.inputStream = (Function0<InputStream>) inputStream;
    }

    public final String getName() {
        return this.name;
    }

    public final long getLength() {
        return this.length;
    }

    public final Function0<InputStream> getInputStream() {
        return this.inputStream;
    }

    @Override
    public String toString() {
        return "Blob(name=" + name + ", length=" + length + ", inputStream=" + inputStream + ")";
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = result * 31 + Long.hashCode(length);
        return result * 31 + (inputStream != null ? inputStream.hashCode() : 0);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof Blob) {
            Blob blob1 = (Blob) object;
            // Lengths are compared exactly. Two blobs with the same name and length still differ
            // if their Function0 values are not equal.
            if (Objects.equals(name, blob1.name) && length == blob1.length
                    && Objects.equals(inputStream, blob1.inputStream)) {
                return true;
            }
        }
        return false;
    }
}
