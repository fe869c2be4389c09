package app.http2;

import java.util.List;

import k8.DefaultConstructorMarker;
import k8.Intrinsics;

public interface FrameListener {
    // Default listener: returns true from every callback and skips any incoming data.
    FrameListener silent = createSilent();

    static FrameListener createSilent() {
        new Companion((DefaultConstructorMarker) null);
        return new Companion.SilentFrameListener();
    }

    void onReset(int streamId, ErrorCode errorCode);

    boolean onData(int streamId, vb.g_2 source, int byteCount, boolean inFinished);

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
                Intrinsics.f(responseHeaders, "responseHeaders");
                return true;
            }

            @Override
            public boolean onRequest(int streamId, List<Header> requestHeaders) {
                Intrinsics.f(requestHeaders, "requestHeaders");
                return true;
            }

            @Override
            public void onReset(int streamId, ErrorCode errorCode) {
                Intrinsics.f(errorCode, "errorCode");
            }

            @Override
            public boolean onData(int streamId, vb.g_2 source, int byteCount, boolean inFinished) {
                Intrinsics.f(source, "source");
                source.u(byteCount);
                return true;
            }
        }

        private Companion() {
        }
    }
}
