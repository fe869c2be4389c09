/*
 * Starts SocketService from a context, either with a caller's intent or with a new intent carrying
 * cmd 1. Both paths go through the same version check, using a foreground-service start on API 26
 * and later and a plain start before that.
 */
package socket.client;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import wms54.android.socket.SocketService;

public final class SocketServiceStarter {
    public static final SocketServiceStarter INSTANCE = new SocketServiceStarter();

    private SocketServiceStarter() {
    }

    private static void startServiceCompat(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static void startSocketService(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intent intent = new Intent(appContext, SocketService.class);
        intent.putExtra("cmd", 1);
        startServiceCompat(appContext, intent);
    }

    /**
     * Passes the caller's intent unchanged, so its target and extras decide what starts.
     */
    public static void startService(Context appContext, Intent intent) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(intent, "intent");
        startServiceCompat(appContext, intent);
    }
}
