package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

/**
 * Wraps an InputStream so that read and skip never throw IOException. They record it for
 * getException and return -1 or 0 instead. available, close, mark and reset still throw.
 */
public class PooledInputStream extends InputStream {
    /**
     * One queue is shared by all threads, and every access synchronizes on the queue itself.
     */
    public static final Queue<PooledInputStream> POOL = Pools.createQueue(0);

    public IOException exception;
    public InputStream stream;

    public static PooledInputStream obtain(InputStream inputStream) {
        PooledInputStream pooledStream;
        synchronized (POOL) {
            pooledStream = POOL.poll();
        }
        // A new instance is created only when the pool is empty.
        if (pooledStream == null) {
            pooledStream = new PooledInputStream();
        }
        pooledStream.setInputStream(inputStream);
        return pooledStream;
    }

    @Override
    public int available() throws IOException {
        return stream.available();
    }

    /**
     * Returns the last {@link IOException} caught while reading or skipping, or {@code null}.
     */
    public IOException getException() {
        return exception;
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }

    /**
     * Make this stream available to be reused in a later call to {@link #obtain(InputStream)}.
     */
    public void release() {
        // References are dropped so the pooled instance holds neither the old stream nor a stale
        // exception. The wrapped stream is not closed here. Do not use this instance after
        // release, since obtain may hand it to another caller.
        stream = null;
        exception = null;

        synchronized (POOL) {
            POOL.offer(this);
        }
    }

    public void setInputStream(InputStream inputStream) {
        stream = inputStream;
    }

    @Override
    public void mark(int readLimit) {
        stream.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return stream.markSupported();
    }

    /**
     * Set the value returned by {@link #getException()} to any {@link IOException} that occurs and
     * return -1.
     */
    @Override
    public int read(byte[] buffer) {
        int read;
        try {
            read = stream.read(buffer);
        } catch (IOException e) {
            exception = e;
            read = -1;
        }
        return read;
    }

    @Override
    public synchronized void reset() throws IOException {
        stream.reset();
    }

    /**
     * Set the value returned by {@link #getException()} to any {@link IOException} that occurs and
     * return 0.
     */
    @Override
    public long skip(long byteCount) {
        long skipped;
        try {
            skipped = stream.skip(byteCount);
        } catch (IOException e) {
            exception = e;
            skipped = 0;
        }
        return skipped;
    }

    /**
     * Set the value returned by {@link #getException()} to any {@link IOException} that occurs and
     * return -1.
     */
    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) {
        int read;
        try {
            read = stream.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            exception = e;
            read = -1;
        }
        return read;
    }

    /**
     * Set the value returned by {@link #getException()} to any {@link IOException} that occurs and
     * return -1.
     */
    @Override
    public int read() {
        int read;
        try {
            read = stream.read();
        } catch (IOException e) {
            exception = e;
            read = -1;
        }
        return read;
    }

}
