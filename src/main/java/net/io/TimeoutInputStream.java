/*
 * Wraps an input stream in a buffer that caps the bytes returned, ends the stream when the reading
 * thread is interrupted and throws once a deadline passes. Every read path goes through the
 * overridden read, which checks the cap, the interrupt and the deadline before each underlying
 * read. A maxSize of 0 means no cap and a timeout of 0 means no deadline. setTimeout sets the
 * deadline, and readUpTo drains the stream into a ByteBuffer.
 */
package net.io;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;

import org.jsoup.helper.Validate;

public final class TimeoutInputStream extends BufferedInputStream {
  private boolean closed;
  private final int limit;
  private final boolean limited;
  private int remaining;
  private long startTime;
  private long timeoutNanos;

  private TimeoutInputStream(InputStream inputStream, int bufferSize, int maxSize) {
    super(inputStream, bufferSize);
    this.timeoutNanos = 0L;
    Validate.isTrue(maxSize >= 0);
    this.limit = maxSize;
    this.remaining = maxSize;
    this.limited = maxSize != 0;
    this.startTime = System.nanoTime();
  }

  public static TimeoutInputStream wrap(InputStream inputStream, int bufferSize, int maxSize) {
    // An existing instance comes back as is, keeping its own buffer size and cap.
    return inputStream instanceof TimeoutInputStream
        ? (TimeoutInputStream) inputStream
        : new TimeoutInputStream(inputStream, bufferSize, maxSize);
  }

  private boolean isTimedOut() {
    if (this.timeoutNanos == 0) {
      return false;
    }
    return System.nanoTime() - this.startTime > this.timeoutNanos;
  }

  public ByteBuffer readUpTo(int max) throws IOException {
    Validate.isTrue(max >= 0, "maxSize must be 0 (unlimited) or larger");
    boolean capped = max > 0;
    // Chunks are at most 32768 bytes: max 1000 gives a 1000-byte buffer, while max 0 or 100000
    // gives 32768.
    byte[] buffer = new byte[(!capped || max >= 32768) ? 32768 : max];
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(buffer.length);
    while (true) {
      int read = read(buffer);
      if (read == -1) {
        break;
      }
      if (capped) {
        // max counts the bytes still wanted. With max 1000, reads of 600 and then 500 write all
        // 600, then only 400 of the 500, and stop.
        if (read >= max) {
          byteArrayOutputStream.write(buffer, 0, max);
          break;
        }
        max -= read;
      }
      byteArrayOutputStream.write(buffer, 0, read);
    }
    return ByteBuffer.wrap(byteArrayOutputStream.toByteArray());
  }

  public TimeoutInputStream setTimeout(long startTimeNanos, long timeoutMillis) {
    this.startTime = startTimeNanos;
    // Converts milliseconds to nanoseconds, measured from startTimeNanos: 5000 ms gives
    // 5,000,000,000 ns.
    this.timeoutNanos = timeoutMillis * 1000000;
    return this;
  }

  @Override
  public int read(byte[] buffer, int offset, int length) throws IOException {
    if (this.closed || (this.limited && this.remaining <= 0)) {
      return -1;
    }
    // An interrupted thread ends the stream for good.
    if (Thread.interrupted()) {
      this.closed = true;
      return -1;
    }
    if (isTimedOut()) {
      throw new SocketTimeoutException("Read timeout");
    }
    if (this.limited && length > this.remaining) {
      length = this.remaining;
    }
    try {
      int read = super.read(buffer, offset, length);
      this.remaining -= read;
      return read;
    } catch (SocketTimeoutException e) {
      // A socket timeout counts as zero bytes read.
      return 0;
    }
  }

  @Override
  public void reset() throws IOException {
    super.reset();
    // Sets the byte allowance to the cap minus the buffer's mark position: limit 100 with markpos
    // 10 gives 90.
    this.remaining = this.limit - this.markpos;
  }
}
