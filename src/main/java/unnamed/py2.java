/*
 * Version value built from varargs ints handed to ry2, with LATEST fixed at 1, 0, 7.
 * Companion.readVersion reads an int count through a DataInputStream, then reads one more int for
 * each element of the bh2 built from 1 and that count. It turns the collected list into an array
 * with fc2.v0 and builds a py2 from a copy of that array. isAtLeastLatest passes LATEST to the
 * inherited e.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class py2 extends ry2 {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final py2 LATEST = new py2(1, 0, 7);

    static {
        new py2();
    }

    public static final class Companion {
        public Companion() {
        }

        public final py2 readVersion(InputStream inputStream) {
            try {
                Intrinsics.checkNotNullParameter(inputStream, "stream");
                DataInputStream dataInputStream = new DataInputStream(inputStream);
                Iterable<Integer> range = new bh2(1, dataInputStream.readInt());
                Collection arrayList = new ArrayList(CollectionSizes.n(range, 10));
                Iterator it = range.iterator();
                while (it.hasNext()) {
                    ((nc2) it).c();
                    arrayList.add(Integer.valueOf(dataInputStream.readInt()));
                }
                int[] versions = fc2.v0(arrayList);
                return new py2(Arrays.copyOf(versions, versions.length));
            } catch (Throwable e) {
                // Any failure, such as an EOFException from readInt when the stream ends early,
                // leaves the method unwrapped.
                throw rethrow(e);
            }
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Passes checked exceptions such as IOException on without declaring them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public py2(int... numbers) {
        // super receives a fresh copy, so the caller's array is never the one handed on.
        super(Arrays.copyOf(numbers, numbers.length));
    }

    public boolean isAtLeastLatest() {
        return e(LATEST);
    }
}
