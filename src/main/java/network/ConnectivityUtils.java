package network;

import android.content.Context;

public final class ConnectivityUtils {
    /**
     * True when the active network is connected (the same check as NetworkUtils).
     */
    public static boolean isOnline(Context context) {
        return NetworkUtils.INSTANCE.isConnected(context);
    }
}
