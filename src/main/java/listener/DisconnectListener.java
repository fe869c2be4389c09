package listener;

import android.util.Log;

import java.util.Arrays;

import io.socket.emitter.Emitter;

/**
 * Logs the end of the notification socket's connection with the reason it got.
 */
public final class DisconnectListener implements Emitter.Listener {
    @Override
    public void call(Object... args) {
        Log.i("SocketService", "socket disconnected: " + Arrays.toString(args));
    }
}
