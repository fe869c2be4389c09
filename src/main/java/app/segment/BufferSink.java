/*
 * Sink contract that takes byteCount bytes from an okio Buffer; close and flush declare no checked
 * exceptions.
 */
package app.segment;

import java.io.Closeable;
import java.io.Flushable;
import okio.Buffer;
import okio.Timeout;

public interface BufferSink extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    Timeout timeout();

    void write(Buffer buffer, long byteCount);
}
