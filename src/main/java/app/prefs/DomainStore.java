/*
 * Persists four strings (entity, notification, wms, auth) and a has_domains flag in the private
 * preferences file "wms_domains". The file is opened lazily through PrefsProvider on the first
 * getPrefs call, and every read and write goes through that one instance. saveDomains stores all
 * four values and sets the flag, while clearDomains wipes the file and stores the flag as false.
 * The single getters and getDomains map absent values to "". getDomains bundles them into a
 * DomainConfig, whose isIncomplete tells whether any value is empty.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DomainStore {

    private final Context context;

    public DomainStore(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        this.context = applicationContext;
        // Only the lazy holder is built here, so constructing the store does no file access; the
        // file opens on the first getPrefs call.
        this.prefs$delegate = LazyKt.lazy(new PrefsProvider());
    }

    private final Lazy prefs$delegate;

    private final SharedPreferences getPrefs() {
        return (SharedPreferences)this.prefs$delegate.getValue();
    }

    // Opens the preferences file on first access.
    final class PrefsProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {

        PrefsProvider() {
            super(0);
        }

        @Override
        public final SharedPreferences invoke() {
            // MODE_PRIVATE restricts the file to the calling app.
            return DomainStore.this.context.getSharedPreferences("wms_domains", Context.MODE_PRIVATE);
        }
    }

    public final Context getContext() {
        return this.context;
    }

    public final boolean hasDomains() {
        // Defaults to false, so a store that was never saved reports no domains.
        return this.getPrefs().getBoolean("wms_domains.has_domains", false);
    }

    public final String getEntity() {
        Log.e("!!!domains", String.valueOf(this.getPrefs().getString("wms_domains.entity", (String)null)));
        String value = this.getPrefs().getString("wms_domains.entity", (String)null);
        // An absent key gives null, which is turned into "" so callers get a non-null string.
        return value == null ? "" : value;
    }

    public final String getAuth() {
        String value = this.getPrefs().getString("wms_domains.auth", (String)null);
        return value == null ? "" : value;
    }

    public final String getWms() {
        String value = this.getPrefs().getString("wms_domains.wms", (String)null);
        return value == null ? "" : value;
    }

    public final String getNotification() {
        String value = this.getPrefs().getString("wms_domains.notification", (String)null);
        return value == null ? "" : value;
    }

    public final void saveDomains( String entity, String notification, String wms, String auth) {
       Intrinsics.checkNotNullParameter(entity, "entity");
       Intrinsics.checkNotNullParameter(notification, "notification");
       Intrinsics.checkNotNullParameter(wms, "wms");
       Intrinsics.checkNotNullParameter(auth, "auth");
        Log.e("!!!domains", entity);
        // Each value goes through its own edit and apply; apply updates the in-memory map at once
        // and writes to disk in the background, and the has_domains flag is written last.
        this.getPrefs().edit().putString("wms_domains.entity", entity).apply();
        this.getPrefs().edit().putString("wms_domains.notification", notification).apply();
        this.getPrefs().edit().putString("wms_domains.wms", wms).apply();
        this.getPrefs().edit().putString("wms_domains.auth", auth).apply();
        this.getPrefs().edit().putBoolean("wms_domains.has_domains", true).apply();
    }

    public final void clearDomains() {
        Log.e("!!!domains", "clear");
        // clear removes every key in the file, then the flag is put back explicitly as false.
        this.getPrefs().edit().clear().apply();
        this.getPrefs().edit().putBoolean("wms_domains.has_domains", false).apply();
    }

    public final DomainConfig getDomains() {
        String stored = this.getPrefs().getString("wms_domains.entity", "");
        String entity = stored == null ? "" : stored;
        stored = this.getPrefs().getString("wms_domains.notification", "");
        String notification = stored == null ? "" : stored;
        stored = this.getPrefs().getString("wms_domains.wms", "");
        String wms = stored == null ? "" : stored;
        stored = this.getPrefs().getString("wms_domains.auth", "");
        String auth = stored == null ? "" : stored;
        // DomainConfig takes auth before wms, the reverse of saveDomains, so the arguments here
        // are ordered to match its constructor.
        return new DomainConfig(entity, notification, auth, wms);
    }

    public static final class DomainConfig {
         private final String entity;
         private final String notification;
         private final String auth;
         private final String wms;

        /**
         * Each argument is checked for null, so the length calls in isIncomplete and the hashCode
         * calls can rely on non-null fields.
         */
        public DomainConfig( String entity,  String notification,  String auth, String wms) {
            super();
            Intrinsics.checkNotNullParameter(entity, "entity");
            Intrinsics.checkNotNullParameter(notification, "notification");
            Intrinsics.checkNotNullParameter(auth, "auth");
            Intrinsics.checkNotNullParameter(wms, "wms");
            this.entity = entity;
            this.notification = notification;
            this.auth = auth;
            this.wms = wms;
        }

        public final String getWms() {
            return this.wms;
        }

        /**
         * True when any of the four values is empty: ("e", "n", "", "w") gives true, and only four
         * non-empty values give false.
         */
        public final boolean isIncomplete() {
            boolean incomplete;
            if (!(this.entity.length() == 0) && !(this.notification.length() == 0) && !(this.auth.length() == 0) && !(this.wms.length() == 0)) {
                incomplete = false;
            } else {
                incomplete = true;
            }

            return incomplete;
        }


        public final String getAuth() {
            return this.auth;
        }


        public final String getEntity() {
            return this.entity;
        }


        public final String getNotification() {
            return this.notification;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DomainConfig)) {
                return false;
            } else {
                DomainConfig otherConfig = (DomainConfig)other;
                if (!Intrinsics.areEqual(this.entity, otherConfig.entity)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.notification, otherConfig.notification)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.auth, otherConfig.auth)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.wms, otherConfig.wms);
                }
            }
        }

        @Override
        public int hashCode() {
            // Combines the four fields in equals order with multiplier 31.
            return ((this.entity.hashCode() * 31 + this.notification.hashCode()) * 31 + this.auth.hashCode()) * 31 + this.wms.hashCode();
        }

        @Override
        public String toString() {
            return "Domains(entity=" + this.entity + ", notification=" + this.notification + ", auth=" + this.auth + ", wms=" + this.wms + ")";
        }
    }
}
