/*
 * Persists two sets of three strings (PM, USERS, PUBLIC), one in the private preferences file
 * "wms_partitions_config" and one in "wms_partitions_root", each with its own has-flag. Both files
 * are opened lazily through their provider classes on first use. saveConfig and saveRoot each
 * clear their file before writing the three values and setting the flag to true. The getters
 * return "" for absent keys. resetAll clears both files, leaving only their flags stored as false.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PartitionStore {

    private final Context context;

    public PartitionStore(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        this.context = applicationContext;
        this.configPrefs$delegate = LazyKt.lazy(new ConfigPrefsProvider());
        // Both lazy holders are created here, but neither file opens until its getter is first
        // called.
        this.rootPrefs$delegate = LazyKt.lazy(new RootPrefsProvider());
    }


    private final Lazy rootPrefs$delegate;
    private final Lazy configPrefs$delegate;


    private SharedPreferences getRootPrefs() {
        return (SharedPreferences)this.rootPrefs$delegate.getValue();
    }
    // Opens the root partitions file on first access.
    final class RootPrefsProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {

        RootPrefsProvider() {
            super(0);
        }

        @Override
        public final SharedPreferences invoke() {
            return context.getSharedPreferences("wms_partitions_root", Context.MODE_PRIVATE);
        }
    }
    private SharedPreferences getConfigPrefs() {
        return (SharedPreferences)this.configPrefs$delegate.getValue();
    }

    // Opens the config partitions file on first access.
    final class ConfigPrefsProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {

        ConfigPrefsProvider() {
            super(0);
        }

        @Override
        public final SharedPreferences invoke() {
            return PartitionStore.this.context.getSharedPreferences("wms_partitions_config", Context.MODE_PRIVATE);
        }
    }

    public final Context getContext() {
        return this.context;
    }

    public final boolean hasConfigPartitions() {
        // Defaults to false, so a store with nothing saved yet and one that was reset both read as
        // having no config partitions.
        return this.getConfigPrefs().getBoolean("wms_partitions_config.has_config_partitions", false);
    }

    public final String getConfigPM() {
        String value = this.getConfigPrefs().getString("wms_partitions_config.config_PM", (String)null);
        // Missing keys return "" rather than null.
        return value == null ? "" : value;
    }

    public final String getConfigPublic() {
        String value = this.getConfigPrefs().getString("wms_partitions_config.config_PUBLIC", (String)null);
        return value == null ? "" : value;
    }

    public final String getConfigUsers() {
        String value = this.getConfigPrefs().getString("wms_partitions_config.config_USERS", (String)null);
        return value == null ? "" : value;
    }

    public final void saveConfig( String pm,  String users,  String publicPartition) {
        Intrinsics.checkNotNullParameter(pm, "pm");
        Intrinsics.checkNotNullParameter(users, "users");
        Intrinsics.checkNotNullParameter(publicPartition, "public");
        // Clearing first removes any key left from earlier writes, so after the save the file
        // holds just the three values and the flag.
        this.getConfigPrefs().edit().clear().apply();
        this.getConfigPrefs().edit().putString("wms_partitions_config.config_PM", pm).apply();
        this.getConfigPrefs().edit().putString("wms_partitions_config.config_USERS", users).apply();
        this.getConfigPrefs().edit().putString("wms_partitions_config.config_PUBLIC", publicPartition).apply();
        this.getConfigPrefs().edit().putBoolean("wms_partitions_config.has_config_partitions", true).apply();
    }

    public final boolean hasRootPartitions() {
        // The root keys carry the "wms_partitions_config." prefix although they live in the root
        // file; reads must use these exact strings to match saveRoot.
        return this.getRootPrefs().getBoolean("wms_partitions_config.has_root_partitions", false);
    }

    public final String getRootPM() {
        // Absent keys map to "", the same as the config getters.
        String value = this.getRootPrefs().getString("wms_partitions_config.root_PM", (String)null);
        return value == null ? "" : value;
    }

    public final String getRootUsers() {
        String value = this.getRootPrefs().getString("wms_partitions_config.root_USERS", (String)null);
        return value == null ? "" : value;
    }

    public final String getRootPublic() {
        String value = this.getRootPrefs().getString("wms_partitions_config.root_PUBLIC", (String)null);
        return value == null ? "" : value;
    }

    public final void saveRoot( String pm,  String users,  String publicPartition) {
        Intrinsics.checkNotNullParameter(pm, "pm");
        Intrinsics.checkNotNullParameter(users, "users");
        Intrinsics.checkNotNullParameter(publicPartition, "public");
        // Same sequence as saveConfig: clear, three values, then the flag last, each in its own
        // apply.
        this.getRootPrefs().edit().clear().apply();
        this.getRootPrefs().edit().putString("wms_partitions_config.root_PM", pm).apply();
        this.getRootPrefs().edit().putString("wms_partitions_config.root_USERS", users).apply();
        this.getRootPrefs().edit().putString("wms_partitions_config.root_PUBLIC", publicPartition).apply();
        this.getRootPrefs().edit().putBoolean("wms_partitions_config.has_root_partitions", true).apply();
    }

    private void resetConfig() {
        // The blank values written here are removed by the clear in the next step, so the file
        // ends holding only has_config_partitions set to false.
        this.getConfigPrefs().edit().putString("wms_partitions_config.root_PM", "")
                .putString("wms_partitions_config.root_USERS", "")
                .putString("wms_partitions_config.root_PUBLIC", "").apply();
        this.getConfigPrefs().edit().clear().apply();
        this.getConfigPrefs().edit().putBoolean("wms_partitions_config.has_config_partitions", false).apply();
    }

    private void resetRoot() {

        // Net effect matches resetConfig: the blanks are cleared away and the root file keeps only
        // has_root_partitions as false.
        this.getRootPrefs().edit().putString("wms_partitions_config.root_PM", "")
                .putString("wms_partitions_config.root_USERS", "")
                .putString("wms_partitions_config.root_PUBLIC", "").apply();
        this.getRootPrefs().edit().clear().apply();
        this.getRootPrefs().edit().putBoolean("wms_partitions_config.has_root_partitions", false).apply();
    }

    public final void resetAll(){
        // Resets config before root; the two files are separate, so the order does not change the
        // outcome.
        resetConfig();
        resetRoot();
    }
}
