/*
 * Opens the private auth_prefs SharedPreferences file on first use of AppPreferences' auth handle;
 * Android returns the same instance for the same name within a process.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AuthPrefsProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
   final Context context;

   AuthPrefsProvider(Context context) {
      super(0);
      this.context = context;
   }

   @Override
   public final SharedPreferences invoke() {
      return this.context.getSharedPreferences("auth_prefs", Context.MODE_PRIVATE);
   }
}
