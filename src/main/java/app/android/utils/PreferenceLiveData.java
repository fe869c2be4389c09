package app.android.utils;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import k8.Intrinsics;

/**
 * Emits the stored value for one key. It reads the value on activation and again whenever that key
 * changes while active.
 */
public abstract class PreferenceLiveData<T> extends LiveData<T> {
	
	private SharedPreferences prefs;
	
	private String key;
	
	private T defaultValue;
	
	public final T getDefaultValue() {
		return this.defaultValue;
	}
	
	public abstract T readValue(String s, T o);
	
	/**
	 * The new live data shares this instance's SharedPreferences but uses its own key and default.
	 */
	public final PreferenceLiveData<Integer> createIntLiveData(String key, int defaultValue) {
		Intrinsics.e(key, "key");
		return new IntPreferenceLiveData(this.prefs, key, defaultValue);
	}
	
	private final SharedPreferences.OnSharedPreferenceChangeListener listener;
	
	public PreferenceLiveData(SharedPreferences sharedPrefs, String key, T defaultValue) {
		Intrinsics.e(sharedPrefs, "sharedPrefs");
		Intrinsics.e(key, "key");
		super();
		this.prefs = sharedPrefs;
		this.key = key;
		this.defaultValue = defaultValue;
		// The listener is kept in a field because SharedPreferences holds registered listeners
		// weakly. An unreferenced lambda could be collected and stop receiving changes.
		this.listener = (preferences, s) -> PreferenceLiveData.dispatchPreferenceChange(this, preferences, s);
	}
	
	public final SharedPreferences getPrefs() {
		return this.prefs;
	}
	
	public final String getKey() {
		return this.key;
	}
	
	private final void onPreferenceChanged(SharedPreferences preferences, String s) {
		// Changes to any other key are ignored.
		if (Intrinsics.a(this.getKey(), s)) {
			Intrinsics.d(s, "key");
			this.l(this.readValue(s, this.getDefaultValue()));
		}
		
	}
	
	@Override
	protected void h() {
		super.h();
		// The value is re-read before the listener is registered, so writes made while inactive
		// are picked up.
		this.l(this.readValue(this.key, this.defaultValue));
		this.prefs.registerOnSharedPreferenceChangeListener(this.listener);
	}
	
	@Override
	protected void i() {
		// Unregisters the same listener instance that was registered, so no changes are delivered
		// while inactive.
		this.prefs.unregisterOnSharedPreferenceChangeListener(this.listener);
		super.i();
	}
	
	private static final void dispatchPreferenceChange(PreferenceLiveData this$0, SharedPreferences prefs, String key) {
		Intrinsics.e(this$0, "this$0");
		this$0.onPreferenceChanged(prefs, key);
	}
}
