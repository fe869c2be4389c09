/*
 * Broadcast receiver that reports network state to two callbacks supplied at construction. On each
 * broadcast it checks ConnectivityUtils.isOnline for the received context. It invokes onConnected
 * when that check passes and onDisconnected otherwise. The intent's contents are never read.
 */
package wms54.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import network.ConnectivityUtils;
import kotlin.Unit;

public final class ConnectivityReceiver extends BroadcastReceiver {

  private final Function0<Unit> onConnected;
  private final Function0<Unit> onDisconnected;

  public ConnectivityReceiver(Function0<Unit> onConnected, Function0<Unit> onDisconnected) {
    super();
    Intrinsics.checkNotNullParameter(onConnected, "onConnected");
    Intrinsics.checkNotNullParameter(onDisconnected, "onDisconnected");
    this.onConnected = onConnected;
    this.onDisconnected = onDisconnected;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // A null context counts as offline, so onDisconnected runs without isOnline being called.
    final boolean hasConnection = context != null && ConnectivityUtils.isOnline(context);
    if (hasConnection) {
      onConnected.invoke();
    } else {
      onDisconnected.invoke();
    }
  }

}
