package socket.client;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import hb.a0_2;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import l7.b_2;
import l7.e_2;

import listener.ConnectListener;
import listener.DisconnectListener;
import listener.ErrorListener;

import m7.a_2;

import app.model.SocketNotification;

import app.network.ApiFactory;

import wms54.android.socket.SocketService;

/**
 * Process-wide singleton. All state is static and there is at most one socket at a time.
 */
public final class SocketManager {
    private static e_2 socket;
    public static final SocketManager INSTANCE;
    private static a_2.a_3 connectListener;
    private static a_2.a_3 disconnectListener;
    private static a_2.a_3 errorListener;

    private SocketManager() {
    }

    private final void closeSocket() {
        e_2 current = socket;
        if (current != null) {
            Log.i("SocketService", "socket closed");
            current.A();
        }
    }

    /**
     * Requires socket to be set already. The listener instances are kept in fields so that
     * unregisterListeners passes the same objects back.
     */
    private final void registerListeners(Context context, String token) {
        e_2 current = socket;
        Intrinsics.checkNotNull(current);
        connectListener = new ConnectListener(current);
        disconnectListener = new DisconnectListener();
        errorListener = new ErrorListener();
        e_2 client = socket;
        if (client != null) {
            client.e("connect", connectListener);
            client.e("disconnect", disconnectListener);
            client.e("connect_error", errorListener);
            client.e("get_new_notification", args -> onNewNotification(client, context, args));
            client.e("notification_authorization", args -> onNotificationAuthorization(client, token, args));
        }
    }

    /**
     * Does nothing when no arguments arrive, so args[0] is read only when at least one exists. If
     * both parses fail, the list stays empty and no service is started.
     */
    private static final void onNewNotification(e_2 client, Context context, Object[] args) {
        Intrinsics.checkNotNullParameter(client, "$this_apply");
        Intrinsics.checkNotNullParameter(context, "$context");
        boolean empty = true;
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
                arrayList.addAll(z7.g_2.Z((Object[]) fromJson));
            } catch (Exception e) {
                e.printStackTrace();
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
                // Each notification's uuid goes out under "status" before the service is started
                // with command 3 and the notification as "msg".
                client.a("status", socketNotification.getUuid());
                Intent intent = new Intent(context, SocketService.class);
                intent.putExtra("msg", socketNotification);
                intent.putExtra("cmd", 3);
                INSTANCE.startServiceCompat(context, intent);
            }
        }
    }

    /**
     * Sends the token back only when more than one argument arrives. A single-argument event is
     * ignored.
     */
    private static final void onNotificationAuthorization(e_2 client, String token, Object[] args) {
        Intrinsics.checkNotNullParameter(client, "$this_apply");
        Intrinsics.checkNotNullParameter(token, "$token");
        if (args.length > 1) {
            client.a("notification_authorization", token);
        }
    }

    /**
     * Both builder calls get 20 seconds. If anything after the socket is assigned throws, the
     * error is only logged and socket stays set, so connect will not retry until release.
     */
    private final void createSocket(Context context, String token, String host) {
        Log.i("SocketService", "create new socket");
        b_2.a_2 options = new b_2.a_2();
        a0_2.a_2 httpClientBuilder = new a0_2.a_2();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        httpClientBuilder.J(20L, timeUnit);
        httpClientBuilder.c(20L, timeUnit);
        httpClientBuilder.a(ApiFactory.INSTANCE.createLoggingInterceptor());
        Unit unit = Unit.INSTANCE;
        options.j = httpClientBuilder.b();
        options.A = true;
        // Order matters: polling is listed before websocket.
        options.l = new String[]{"polling", "websocket"};
        options.b = "/socket";
        try {
            socket = b_2.a(host, options);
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
        e_2 current = socket;
        if (current != null) {
            current.y();
        }
        Log.i("SocketService", "Socket connecting");
    }

    /**
     * On API 26 and above a background app may not call startService, so the foreground variant is
     * used. The started service then has to promote itself to the foreground.
     */
    private final void startServiceCompat(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * A no-op while a socket exists. Host and token are read only when a new socket is created.
     */
    public final void connect(Context context, String token, String host) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(token, "apt54");
        Intrinsics.checkNotNullParameter(host, "host");
        if (socket == null) {
            createSocket(context, token, host);
        }
    }

    /**
     * The field is cleared last so that closeSocket and unregisterListeners still see the socket.
     * The next connect then builds a fresh one.
     */
    public final void release() {
        if (socket != null) {
            INSTANCE.closeSocket();
            SocketManager socketManager = INSTANCE;
            socketManager.unregisterListeners();
            socket = null;
            Log.i("SocketService", "socket released");
        }
    }

    public final void unregisterListeners() {
        a_2 emitter = socket;
        if (emitter != null) {
            emitter.d("connect", connectListener);
            emitter.d("disconnect", disconnectListener);
            emitter.d("connect_error", errorListener);
            emitter.c("get_new_notification");
            emitter.c("notification_authorization");
        }
    }

    static {
        INSTANCE = new SocketManager();
        new Gson();
    }
}
