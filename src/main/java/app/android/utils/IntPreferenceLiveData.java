package app.android.utils;

import android.content.SharedPreferences;

import k8.Intrinsics;

public final class IntPreferenceLiveData extends PreferenceLiveData<Integer> {
	public IntPreferenceLiveData(SharedPreferences prefs, String key, int defaultValue) {
		Intrinsics.e(prefs, "prefs");
		Intrinsics.e(key, "key");
		super(prefs, key, defaultValue);
	}
	
	public Integer readInt(String key, int defaultValue) {
		Intrinsics.e(key, "key");
		return this.getPrefs().getInt(key, defaultValue);
	}
	
	@Override
	public Integer readValue(String key, Integer defaultValue) {
		return this.readInt(key, ((Number) defaultValue).intValue());
	}
}
