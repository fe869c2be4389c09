/*
 * Declares the callbacks that an HTTP/2 frame reader invokes, each keyed by stream id: a stream
 * reset, a data payload, response headers and an incoming request. It also supplies one shared
 * no-op implementation. The silent listener accepts everything. It returns true from every boolean
 * callback, does nothing on a reset, and drains each data payload from the source.
 */
package app.http2;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Header;
import okio.BufferedSource;

public interface FrameListener {
    // Default listener: returns true from every callback and skips any incoming data.
    FrameListener silent = createSilent();

    /**
     * Builds the instance stored in silent; the field initializer runs this once, when the
     * interface is initialized.
     */
    static FrameListener createSilent() {
        new Companion((DefaultConstructorMarker) null);
        return new Companion.SilentFrameListener();
    }

    void onReset(int streamId, ErrorCode errorCode);

    boolean onData(int streamId, BufferedSource source, int byteCount, boolean inFinished) throws IOException;

    boolean onHeaders(int streamId, List<Header> responseHeaders, boolean inFinished);

    boolean onRequest(int streamId, List<Header> requestHeaders);

    public final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private static final class SilentFrameListener implements FrameListener {
            public SilentFrameListener() {
            }

            @Override
            public boolean onHeaders(int streamId, List<Header> responseHeaders, boolean inFinished) {
                // A null header list fails here before true is returned; each other callback
                // checks its non-primitive argument the same way.
                Intrinsics.checkNotNullParameter(responseHeaders, "responseHeaders");
                return true;
            }

            @Override
            public boolean onRequest(int streamId, List<Header> requestHeaders) {
                Intrinsics.checkNotNullParameter(requestHeaders, "requestHeaders");
                return true;
            }

            @Override
            public void onReset(int streamId, ErrorCode errorCode) {
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            }

            @Override
            public boolean onData(int streamId, BufferedSource source, int byteCount, boolean inFinished) throws IOException {
                Intrinsics.checkNotNullParameter(source, "source");
                // Consumes exactly byteCount bytes, leaving the source positioned after the
                // payload; okio's skip throws EOFException if the source runs out first, and that
                // propagates out of onData.
                source.skip(byteCount);
                return true;
            }
        }

        private Companion() {
        }
    }
}
