package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} wrapper that fails with an {@link IOException} when
 * the stream ends before the expected number of bytes has been read.
 */
public final class LimitedInputStream extends FilterInputStream {
  public final long expectedLength;
  /**
   * Counts only bytes returned by the read methods below, not skipped bytes.
   */
  public int bytesRead;

  /**
   * Creates a {@link LimitedInputStream} that reads from the given
   * {@link InputStream} and expects the given number of bytes.
   *
   * @param in the {@link InputStream} to wrap
   * @param length the number of bytes that should be available
   */
  public static InputStream wrap(InputStream in, long length) {
    return new LimitedInputStream(in, length);
  }

  public LimitedInputStream(InputStream in, long expectedLength) {
    super(in);
    this.expectedLength = expectedLength;
  }

  @Override
  public synchronized int available() throws IOException {
    // Reports the bytes still expected even when the wrapped stream has fewer buffered. For
    // example, expected 100, read 40 and in.available() 10 gives 60.
    return (int) Math.max(expectedLength - bytesRead, in.available());
  }

  @Override
  public synchronized int read() throws IOException {
    int value = super.read();
    // End of stream (-1) is passed on as -1 so that a shortfall is detected. A byte read counts as
    // 1.
    recordBytesRead(value >= 0 ? 1 : -1);
    return value;
  }

  @Override
  public int read(byte[] b) throws IOException {
    // Routes through the three-argument overload, so the bytes are counted there exactly once.
    return read(b, 0 /*off*/, b.length);
  }

  @Override
  public synchronized int read(byte[] b, int off, int len) throws IOException {
    int value = super.read(b, off, len);
    recordBytesRead(value);
    return value;
  }

  public final int recordBytesRead(int count) throws IOException {
    // A zero-length read adds nothing. A negative count means end of stream. That throws only
    // while fewer than expectedLength bytes have been read, and reading past expectedLength is not
    // an error.
    if (count >= 0) {
      bytesRead += count;
    } else if (expectedLength - bytesRead > 0) {
      throw new IOException("Failed to read all expected data"
              + ", expected: " + expectedLength + ", but read: " + bytesRead);
    }
    return count;
  }
}
