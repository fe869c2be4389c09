/*
 * Persists an entity string, a notification string and a has_session_data flag in the private
 * preferences file "wms_sessions", which is opened lazily on the first getPrefs call. saveSession
 * clears the file, writes both strings and sets the flag, while resetSession leaves only the flag
 * stored as false. Getters return "" when a key is absent.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionStore {

    private final Context context;

    private final Lazy prefs$delegate;

    public SessionStore(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        this.context = applicationContext;
        // No file access happens here; PrefsProvider runs on the first getPrefs call.
        this.prefs$delegate = LazyKt.lazy(new PrefsProvider());
    }


    private final SharedPreferences getPrefs() {
        return (SharedPreferences)this.prefs$delegate.getValue();
    }

    // Opens the sessions file on first access.
    final class PrefsProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {

        @Override
        public final SharedPreferences invoke() {
            return SessionStore.this.context.getSharedPreferences("wms_sessions", Context.MODE_PRIVATE);
        }

        PrefsProvider() {
            super(0);
        }
    }

    public final Context getContext() {
        return this.context;
    }

    public final boolean hasSessionData() {
        // Defaults to false when nothing has been saved.
        return this.getPrefs().getBoolean("wms_sessions.has_session_data", false);
    }

    public final String getSessionEntity() {
        String value = this.getPrefs().getString("wms_sessions.session_entity", (String)null);
        // A null from an absent key becomes "".
        return value == null ? "" : value;
    }

    public final String getSessionNotification() {
        String value = this.getPrefs().getString("wms_sessions.session_notification", (String)null);
        return value == null ? "" : value;
    }

    public final void saveSession( String entity,  String notification) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(notification, "notification");
        // Clearing first drops keys from any earlier save, and the flag is written after both
        // values.
        this.getPrefs().edit().clear().apply();
        this.getPrefs().edit().putString("wms_sessions.session_entity", entity).apply();
        this.getPrefs().edit().putString("wms_sessions.session_notification", notification).apply();
        this.getPrefs().edit().putBoolean("wms_sessions.has_session_data", true).apply();
    }

    public final void resetSession(){
        // These blanks are wiped by the clear that follows, so the file ends with only
        // has_session_data as false.
        this.getPrefs().edit().putString("wms_sessions.session_entity", "")
                .putString("wms_sessions.session_notification", "").apply();
        this.getPrefs().edit().clear().apply();
        this.getPrefs().edit().putBoolean("wms_sessions.has_session_data", false).apply();
    }

}
