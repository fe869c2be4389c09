/*
 * Writes int values into a named private preferences file and keeps a LiveData for the last key
 * written. Each putInt saves via apply, then replaces current with a new IntPreferenceLiveData for
 * that key. current is null until the first write, and earlier LiveData objects are no longer
 * returned.
 */
package app.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceStore {
	private final Context context;
	private final String preferencesName;
	private IntPreferenceLiveData current;
	
	public PreferenceStore(Context context, String preferencesName) {
		this.context = context;
		this.preferencesName = preferencesName;
	}
	
	public final void putInt(String key, int value) {
		Intrinsics.checkNotNullParameter(key, "key");
		SharedPreferences sharedPreferences =
				this.context.getSharedPreferences(this.preferencesName, Context.MODE_PRIVATE);
		Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(\n" +
				"\t\t\tpreferencesName,\n" +
				"\t\t\tContext.MODE_PRIVATE\n" +
				"\t\t)");
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt(key, value);
		editor.apply();
		// The written value also becomes this LiveData's default for the key.
		this.current = new IntPreferenceLiveData(sharedPreferences, key, value);
	}
	
	public final IntPreferenceLiveData getCurrent() {
		return this.current;
	}
}
