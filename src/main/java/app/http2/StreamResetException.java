/*
 * Signals a reset HTTP/2 stream as an IOException, carrying the ErrorCode both in a public field
 * and in the message.
 */
package app.http2;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.http2.ErrorCode;

public final class StreamResetException extends IOException {
   public final ErrorCode errorCode;

   public StreamResetException(ErrorCode errorCode) {
      super("stream was reset: " + errorCode);
      Intrinsics.checkNotNullParameter(errorCode, "errorCode");
      this.errorCode = errorCode;
   }
}
