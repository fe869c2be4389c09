package listener;

import android.util.Log;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

/**
 * Logs the connection of the notification socket with the id the server gave it.
 */
public final class ConnectListener implements Emitter.Listener {
    private final Socket socket;

    public ConnectListener(Socket socket) {
        this.socket = socket;
    }

    @Override
    public void call(Object... args) {
        Log.i("SocketService", "socket connected: " + socket.id());
    }
}
