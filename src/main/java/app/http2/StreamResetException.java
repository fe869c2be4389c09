package app.http2;

import java.io.IOException;

import k8.Intrinsics;

public final class StreamResetException extends IOException {
   public final ErrorCode errorCode;

   public StreamResetException(ErrorCode errorCode) {
      super("stream was reset: " + errorCode);
      Intrinsics.f(errorCode, "errorCode");
      this.errorCode = errorCode;
   }
}
