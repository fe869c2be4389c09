/*
 * Integer-valued preference LiveData: the base class calls readValue whenever it needs the current
 * value, and this subclass answers by reading an int from the shared preferences.
 */
package app.android.utils;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class IntPreferenceLiveData extends PreferenceLiveData<Integer> {
	public IntPreferenceLiveData(SharedPreferences prefs, String key, int defaultValue) {
		super(prefs, key, defaultValue);
		Intrinsics.checkNotNullParameter(prefs, "prefs");
		Intrinsics.checkNotNullParameter(key, "key");
	}
	
	public Integer readInt(String key, int defaultValue) {
		Intrinsics.checkNotNullParameter(key, "key");
		return this.getPrefs().getInt(key, defaultValue);
	}
	
	@Override
	public Integer readValue(String key, Integer defaultValue) {
		// Unboxes the default, so a null default throws NullPointerException.
		return this.readInt(key, ((Number) defaultValue).intValue());
	}
}
