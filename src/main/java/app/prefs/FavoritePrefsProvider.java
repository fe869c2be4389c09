package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import j8.Function0;
import k8.Lambda;

final class FavoritePrefsProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
   final Context context;

   FavoritePrefsProvider(Context context) {
      super(0);
      this.context = context;
   }

   @Override
   public final SharedPreferences invoke() {
      return this.context.getSharedPreferences("favorite_prefs", 0);
   }
}
