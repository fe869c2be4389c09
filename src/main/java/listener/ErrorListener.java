package listener;

import android.util.Log;

import java.util.Arrays;

import io.socket.emitter.Emitter;

/**
 * Logs a failed connection attempt of the notification socket with its error.
 */
public final class ErrorListener implements Emitter.Listener {
    @Override
    public void call(Object... args) {
        Log.e("SocketService", "socket connect error: " + Arrays.toString(args));
    }
}
