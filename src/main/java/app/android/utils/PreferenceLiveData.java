/*
 * LiveData mirroring one SharedPreferences key; subclasses supply readValue for the value type. On
 * gaining an active observer it reads the key and registers a change listener. That listener is
 * removed when no active observer remains, so updates flow only while observed.
 */
package app.android.utils;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

public abstract class PreferenceLiveData<T> extends LiveData<T> {
	
	private SharedPreferences prefs;
	
	private String key;
	
	private T defaultValue;
	
	public final T getDefaultValue() {
		return this.defaultValue;
	}
	
	public abstract T readValue(String s, T o);
	
	/**
	 * Builds an independent int LiveData on the same preferences for another key; it shares no
	 * observers or state with this instance.
	 */
	public final PreferenceLiveData<Integer> createIntLiveData(String key, int defaultValue) {
		Intrinsics.checkNotNullParameter(key, "key");
		return new IntPreferenceLiveData(this.prefs, key, defaultValue);
	}
	
	/**
	 * Kept in a field so the very same instance can be unregistered. SharedPreferences holds
	 * listeners weakly, so an unstored lambda could be collected.
	 */
	private final SharedPreferences.OnSharedPreferenceChangeListener listener;
	
	public PreferenceLiveData(SharedPreferences sharedPrefs, String key, T defaultValue) {
		super();
		Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
		Intrinsics.checkNotNullParameter(key, "key");
		this.prefs = sharedPrefs;
		this.key = key;
		this.defaultValue = defaultValue;
		this.listener = (preferences, s) -> PreferenceLiveData.dispatchPreferenceChange(this, preferences, s);
	}
	
	public final SharedPreferences getPrefs() {
		return this.prefs;
	}
	
	public final String getKey() {
		return this.key;
	}
	
	private final void onPreferenceChanged(SharedPreferences preferences, String s) {
		// Change callbacks arrive for every key in the file; only this key triggers a re-read
		// through readValue.
		if (Intrinsics.areEqual(this.getKey(), s)) {
			Intrinsics.checkNotNullExpressionValue(s, "key");
			this.setValue(this.readValue(s, this.getDefaultValue()));
		}
		
	}
	
	@Override
	protected void onActive() {
		super.onActive();
		// Reads before registering, so a returning observer gets the current value even if it
		// changed while inactive.
		this.setValue(this.readValue(this.key, this.defaultValue));
		this.prefs.registerOnSharedPreferenceChangeListener(this.listener);
	}
	
	@Override
	protected void onInactive() {
		this.prefs.unregisterOnSharedPreferenceChangeListener(this.listener);
		super.onInactive();
	}
	
	private static final void dispatchPreferenceChange(PreferenceLiveData this$0, SharedPreferences prefs, String key) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		this$0.onPreferenceChanged(prefs, key);
	}
}
