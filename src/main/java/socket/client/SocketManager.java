/*
 * Keeps one process-wide Socket.IO client that receives notifications and passes each to
 * SocketService. connect builds the client only when none exists: it sets up an OkHttp call
 * factory with 20-second timeouts and logging, creates the socket, registers handlers and starts
 * connecting. Each incoming notification is parsed from JSON, acknowledged by emitting its uuid on
 * status, and sent to the service with cmd 3. release disconnects, removes the handlers and clears
 * the socket, so a later connect builds a new client. The socket and listeners live in static
 * fields shared by all callers.
 */
package socket.client;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import io.socket.client.IO;
import io.socket.client.Socket;

import listener.ConnectListener;
import listener.DisconnectListener;
import listener.ErrorListener;

import io.socket.emitter.Emitter;

import app.model.SocketNotification;

import app.network.ApiFactory;

import wms54.android.socket.SocketService;

public final class SocketManager {
    /**
     * Null before the first connect and again after release; connect checks it to avoid building a
     * second client.
     */
    private static Socket socket;
    public static final SocketManager INSTANCE;
    /**
     * Kept so unregisterListeners can detach exactly these instances with off.
     */
    private static Emitter.Listener connectListener;
    private static Emitter.Listener disconnectListener;
    private static Emitter.Listener errorListener;

    private SocketManager() {
    }

    private final void closeSocket() {
        Socket current = socket;
        if (current != null) {
            Log.i("SocketService", "socket closed");
            current.disconnect();
        }
    }

    private final void registerListeners(Context context, String token) {
        Socket current = socket;
        // Requires createSocket to have assigned the socket first; otherwise this throws
        // NullPointerException.
        Intrinsics.checkNotNull(current);
        connectListener = new ConnectListener(current);
        disconnectListener = new DisconnectListener();
        errorListener = new ErrorListener();
        Socket client = socket;
        if (client != null) {
            client.on("connect", connectListener);
            client.on("disconnect", disconnectListener);
            client.on("connect_error", errorListener);
            // The lambdas capture the context and token passed to connect, and later events use
            // them.
            client.on("get_new_notification", args -> onNewNotification(client, context, args));
            client.on("notification_authorization", args -> onNotificationAuthorization(client, token, args));
        }
    }

    private static final void onNewNotification(Socket client, Context context, Object[] args) {
        Intrinsics.checkNotNullParameter(client, "$this_apply");
        Intrinsics.checkNotNullParameter(context, "$context");
        boolean empty = true;
        // A null or empty argument array leaves nothing to parse, so the event is ignored.
        if (args != null && !(args.length == 0)) {
            empty = false;
        }
        if (!empty) {
            Gson gson = new GsonBuilder().create();
            ArrayList arrayList = new ArrayList();
            // the payload is either an array of notifications or a single one
            try {
                Object fromJson = gson.fromJson(args[0].toString(), SocketNotification[].class);
                Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(it[0].toString(), Array<SocketNotification>::class.java)");
                arrayList.addAll(kotlin.collections.ArraysKt.toList((Object[]) fromJson));
            } catch (Exception e) {
                e.printStackTrace();
                // Reached when the payload is not a JSON array; if this parse also fails, the list
                // stays empty and nothing is acknowledged or forwarded.
                try {
                    Object fromJson2 = gson.fromJson(args[0].toString(), SocketNotification.class);
                    Intrinsics.checkNotNullExpressionValue(fromJson2, "gson.fromJson(it[0].toString(), SocketNotification::class.java)");
                    arrayList.add(fromJson2);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                SocketNotification socketNotification = (SocketNotification) it.next();
                // Each notification is acknowledged by uuid before it is sent to the service as
                // msg with cmd 3.
                client.emit("status", socketNotification.getUuid());
                Intent intent = new Intent(context, SocketService.class);
                intent.putExtra("msg", socketNotification);
                intent.putExtra("cmd", 3);
                INSTANCE.startServiceCompat(context, intent);
            }
        }
    }

    private static final void onNotificationAuthorization(Socket client, String token, Object[] args) {
        Intrinsics.checkNotNullParameter(client, "$this_apply");
        Intrinsics.checkNotNullParameter(token, "$token");
        // Replies with the token only when the event carries more than one argument; with zero or
        // one argument it does nothing.
        if (args.length > 1) {
            client.emit("notification_authorization", token);
        }
    }

    private final void createSocket(Context context, String token, String host) {
        Log.i("SocketService", "create new socket");
        IO.Options options = new IO.Options();
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        httpClientBuilder.readTimeout(20L, timeUnit);
        httpClientBuilder.connectTimeout(20L, timeUnit);
        httpClientBuilder.addInterceptor(ApiFactory.INSTANCE.createLoggingInterceptor());
        Unit unit = Unit.INSTANCE;
        options.callFactory = httpClientBuilder.build();
        // forceNew makes IO.socket build a new manager instead of reusing one cached for the same
        // host.
        options.forceNew = true;
        // Starts with HTTP long-polling and lists websocket as the upgrade; requests go to the
        // /socket path on the host.
        options.transports = new String[]{"polling", "websocket"};
        options.path = "/socket";
        try {
            // A malformed host throws URISyntaxException before this assignment, leaving socket
            // null so a later connect tries again; any failure after it keeps the socket set until
            // release.
            socket = IO.socket(host, options);
            registerListeners(context, token);
            connectSocket();
            Log.i("SocketService", "socket connected");
        } catch (URISyntaxException e) {
            Log.e("SocketService", "socket uri error");
            e.printStackTrace();
        } catch (Exception e2) {
            Log.e("SocketService", "socket error");
            e2.printStackTrace();
        }
    }

    private final void connectSocket() {
        Socket current = socket;
        if (current != null) {
            current.connect();
        }
        Log.i("SocketService", "Socket connecting");
    }

    private final void startServiceCompat(Context context, Intent intent) {
        // From API 26 on, background service starts are restricted, so a foreground start is used
        // there and startService before that.
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static void connect(Context context, String token, String host) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(token, "apt54");
        Intrinsics.checkNotNullParameter(host, "host");
        // Does nothing while a socket exists, even if token or host differ; release must come
        // first to reconnect with new values.
        if (socket == null) {
            INSTANCE.createSocket(context, token, host);
        }
    }

    public static void release() {
        if (socket != null) {
            // Disconnects, then detaches handlers while the field is still set, because
            // unregisterListeners reads it; clearing it last lets connect build a fresh client.
            INSTANCE.closeSocket();
            SocketManager socketManager = INSTANCE;
            socketManager.unregisterListeners();
            socket = null;
            Log.i("SocketService", "socket released");
        }
    }

    public static void unregisterListeners() {
        Emitter emitter = socket;
        if (emitter != null) {
            emitter.off("connect", connectListener);
            emitter.off("disconnect", disconnectListener);
            emitter.off("connect_error", errorListener);
            // Without a listener argument, off removes every handler for the event, including the
            // lambdas from registerListeners.
            emitter.off("get_new_notification");
            emitter.off("notification_authorization");
        }
    }

    static {
        INSTANCE = new SocketManager();
        new Gson();
    }
}
