package wms54.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import j8.a_2;
import k8.k_2;
import network.ConnectivityUtils;
import y7.z_2;

public final class ConnectivityReceiver extends BroadcastReceiver {

  private final a_2<z_2> onConnected;
  private final a_2<z_2> onDisconnected;

  public ConnectivityReceiver(a_2<z_2> onConnected, a_2<z_2> onDisconnected) {
    super();
    k_2.e(onConnected, "onConnected");
    k_2.e(onDisconnected, "onDisconnected");
    this.onConnected = onConnected;
    this.onDisconnected = onDisconnected;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // A null context counts as offline, so onDisconnected runs. The intent is ignored, and every
    // broadcast fires exactly one callback.
    final boolean hasConnection = context != null && ConnectivityUtils.isOnline(context);
    if (hasConnection) {
      onConnected.d();
    } else {
      onDisconnected.d();
    }
  }

}
