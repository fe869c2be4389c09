/*
 * Wraps several Android SharedPreferences files behind typed getters and setters for credentials,
 * ecosystem auth, server domains, a favorite name, session values, a server-enabled switch and a
 * stored time. Each file is opened lazily on the first call to its private getter. Every write is
 * a separate edit().apply(), so in-memory values change in the order the calls run. Boolean flags
 * stored next to the data decide getAuthType and hasSessionData, and the clear methods reset those
 * flags after wiping a file. The session and app handles open the same app_prefs file, so they
 * share keys and clears.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppPreferences {
   /**
    * Each Lazy runs its provider once, on the first getValue, and returns the cached
    * SharedPreferences on later calls.
    */
   private final Lazy<SharedPreferences> authPrefs;
   private final Lazy<SharedPreferences> serverPrefs;
   private final Lazy<SharedPreferences> favoritePrefs;
   private final Lazy<SharedPreferences> appPrefs;
   private final Lazy<SharedPreferences> notificationPrefs;
   private final Lazy<SharedPreferences> sessionPrefs;
   private final Lazy<SharedPreferences> countPrefs;

   /**
    * Each constant's toString returns the same text as its label.
    */
   public static enum AuthType {
      Ecosystem("Ecosystem") {
         @Override
         public String toString() {
            return "Ecosystem";
         }
      },
      Classic("Classic") {
         @Override
         public String toString() {
            return "Classic";
         }
      },
      No("No") {
         @Override
         public String toString() {
            return "No";
         }
      };

      private final String label;

      private AuthType(String label) {
         this.label = label;
      }

      public final String getLabel() {
         return this.label;
      }
   }

   static {
      new AppPreferences.Holder((DefaultConstructorMarker)null);
   }

   public AppPreferences(Context context) {
       Intrinsics.checkNotNullParameter(context, "applicationContext");
       this.authPrefs = LazyKt.lazy(new AuthPrefsProvider(context));
       this.serverPrefs = LazyKt.lazy(new ServerPrefsProvider(context));
       this.favoritePrefs = LazyKt.lazy(new FavoritePrefsProvider(context));
       this.appPrefs = LazyKt.lazy(new AppPrefsProvider(context));
       this.notificationPrefs = LazyKt.lazy(new NotificationPrefsProvider(context));
       this.sessionPrefs = LazyKt.lazy(new SessionPrefsProvider(context));
       this.countPrefs = LazyKt.lazy(new CountPrefsProvider(context));
   }

   private final SharedPreferences getAuthPrefs() {
      return (SharedPreferences)this.authPrefs.getValue();
   }

   private final SharedPreferences getFavoritePrefs() {
      return (SharedPreferences)this.favoritePrefs.getValue();
   }

   private final SharedPreferences getNotificationPrefs() {
      return (SharedPreferences)this.notificationPrefs.getValue();
   }

   private final SharedPreferences getServerPrefs() {
      return (SharedPreferences)this.serverPrefs.getValue();
   }

   private final SharedPreferences getSessionPrefs() {
      return (SharedPreferences)this.sessionPrefs.getValue();
   }

   private final SharedPreferences getAppPrefs() {
      return (SharedPreferences)this.appPrefs.getValue();
   }

   private final SharedPreferences getCountPrefs() {
      return (SharedPreferences)this.countPrefs.getValue();
   }

   public final void addServerDomain(String serverDomain) {
      Intrinsics.checkNotNullParameter(serverDomain, "serverDomain");
      // An empty domain returns without touching storage.
      if (!Intrinsics.areEqual(serverDomain, "")) {
         Set<String> storedDomains = this.getServerDomains();
         Set<String> domains;
         // A new HashSet is built rather than adding to the stored set, because Android forbids
         // modifying the set returned by getStringSet. Example: stored {a} plus b gives {a, b};
         // adding a again leaves {a} but still rewrites it.
         if (storedDomains != null && !storedDomains.isEmpty()) {
            domains = new HashSet<>(storedDomains);
            domains.add(serverDomain);
         } else {
            domains = new HashSet<>();
            domains.add(serverDomain);
         }

         // Wiping the server file first leaves only the merged set and the flag written next;
         // apply updates memory at once, so the later puts land after the clear.
         this.clearServers();
         this.saveServerDomains(domains);
         // The flag lands in the server file; getAuthType reads the same key from the auth file,
         // which this call leaves unchanged.
         this.getServerPrefs().edit().putBoolean("auth_prefs.has_auth_data", true).apply();
      }

   }

   public final void saveCountCurrentTime(long time) {
      this.getCountPrefs().edit().putLong("count_current_time", time).apply();
   }

   public final void saveFavorite(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      // Clearing first removes any other keys in the favorite file, so afterwards it holds only
      // this name.
      this.clearFavorite();
      this.getFavoritePrefs().edit().putString("favorite_prefs.favorite_prefs", name).apply();
   }

   public final void clearServers() {
      this.getServerPrefs().edit().clear().apply();
   }

   public final void clearAuth() {
      // The flags are written back as false after the clear, so getAuthType then returns No.
      this.getAuthPrefs().edit().clear().apply();
      this.getAuthPrefs().edit().putBoolean("auth_prefs.has_auth_data", false).apply();
      this.getAuthPrefs().edit().putBoolean("auth_prefs.has_ecosystem_auth_data", false).apply();
   }

   public final void clearNotifications() {
      this.getNotificationPrefs().edit().clear().apply();
   }

   public final void clearSession() {
      // saveSession writes empty values and sets the flag true, the clear then removes those keys,
      // and the last write sets the flag false. getSession then returns nulls and hasSessionData
      // returns false. Because the session file is app_prefs, the clear also removes the keys
      // setServerEnabled writes, so isServerEnabled returns its default true.
      this.saveSession("", "");
      this.getSessionPrefs().edit().clear().apply();
      this.getSessionPrefs().edit().putBoolean("auth_prefs.has_session_data", false).apply();
   }

   public final void clearFavorite() {
      this.getFavoritePrefs().edit().clear().apply();
   }

   public final ClassicAuthData getClassicAuthData() {
      // Either field is null when no credentials were saved.
      return new ClassicAuthData(getAuthPrefs().getString("auth_prefs.login", (String)null), this.getAuthPrefs().getString("auth_prefs.psw", (String)null));
   }

   public final EcosystemAuthData getEcosystemAuthData() {
      return new EcosystemAuthData(this.getAuthPrefs().getBoolean("auth_prefs.ecosystem_auth", false));
   }

   public final String getFavorite() {
      // Returns an empty string when no favorite is stored.
      return this.getFavoritePrefs().getString("favorite_prefs.favorite_prefs", "");
   }

   public final Set<String> getServerDomains() {
      // Returns null, not an empty set, when no domains were saved; callers must not modify the
      // returned set.
      return this.getServerPrefs().getStringSet("server_prefs.server_name", (Set<String>)null);
   }

   public final Sessions getSession() {
      return new Sessions(this.getSessionPrefs().getString("auth_prefs.session_entity", (String)null), this.getSessionPrefs().getString("auth_prefs.session_notification", (String)null));
   }

   public final boolean isServerEnabled() {
      // Defaults to true until setServerEnabled runs. The key name matches the domain-set key but
      // is read from the app file.
      return this.getAppPrefs().getBoolean("server_prefs.server_name", true);
   }

   public final long getCountCurrentTime() {
      return this.getCountPrefs().getLong("count_current_time", 0L);
   }

   public final AuthType getAuthType() {
      AuthType authType;
      try {
         // The classic flag is checked first, so when both flags are true the result is Classic.
         if (this.getAuthPrefs().getBoolean("auth_prefs.has_auth_data", false)) {
            authType = AppPreferences.AuthType.Classic;
         } else if (this.getAuthPrefs().getBoolean("auth_prefs.has_ecosystem_auth_data", false)) {
            authType = AppPreferences.AuthType.Ecosystem;
         } else {
            authType = AuthType.No;
         }
      } catch (Exception exception) {
         exception.printStackTrace();
         authType = AuthType.No;
      }

      return authType;
   }

   public final boolean hasSessionData() {
      return this.getSessionPrefs().getBoolean("auth_prefs.has_session_data", false);
   }

   public final void setServerEnabled(boolean enabled) {
      // Marks that a server choice exists, then stores the choice under the key isServerEnabled
      // reads.
      this.getAppPrefs().edit().putBoolean("server_prefs.has_server_data", true).apply();
      this.getAppPrefs().edit().putBoolean("server_prefs.server_name", enabled).apply();
   }

   public final void saveClassicAuthData(String login, String psw) {
      Intrinsics.checkNotNullParameter(login, "login");
      Intrinsics.checkNotNullParameter(psw, "psw");
      this.getAuthPrefs().edit().putString("auth_prefs.login", login).apply();
      this.getAuthPrefs().edit().putString("auth_prefs.psw", psw).apply();
      // Setting this flag makes getAuthType return Classic, even if ecosystem data was saved as
      // well.
      this.getAuthPrefs().edit().putBoolean("auth_prefs.has_auth_data", true).apply();
   }

   public final void saveEcosystemAuthData(boolean necessary) {
      this.getAuthPrefs().edit().putBoolean("auth_prefs.ecosystem_auth", necessary).apply();
      // getAuthType reports Ecosystem only while the classic has_auth_data flag in the auth file
      // is false.
      this.getAuthPrefs().edit().putBoolean("auth_prefs.has_ecosystem_auth_data", true).apply();
   }

   public final void saveSession(String entity, String notification) {
      Intrinsics.checkNotNullParameter(entity, "entity");
      Intrinsics.checkNotNullParameter(notification, "notification");
      this.getSessionPrefs().edit().putString("auth_prefs.session_entity", entity).apply();
      this.getSessionPrefs().edit().putString("auth_prefs.session_notification", notification).apply();
      // The flag is written after both values and stays true until clearSession runs.
      this.getSessionPrefs().edit().putBoolean("auth_prefs.has_session_data", true).apply();
   }

   public final void saveServerDomains(Set<String> domains) {
      Intrinsics.checkNotNullParameter(domains, "domains");
      // Replaces the whole stored set rather than adding to it; addServerDomain does the merge
      // before calling this.
      this.getServerPrefs().edit().putStringSet("server_prefs.server_name", domains).apply();
      this.getServerPrefs().edit().putBoolean("auth_prefs.has_auth_data", true).apply();
   }

   public static final class Holder {
      private Holder() {
      }

      public Holder(DefaultConstructorMarker marker) {
         this();
      }
   }
}
