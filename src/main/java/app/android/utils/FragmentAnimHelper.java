/*
 * Supplies shared navigation options that play one pair of open animations for both forward and
 * back navigation.
 */
package app.android.utils;

import androidx.navigation.NavOptions;

import wms54.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentAnimHelper {
	
	public static final FragmentAnimHelper INSTANCE = new FragmentAnimHelper();
	
	private FragmentAnimHelper() {
	}
	
	/**
	 * Builds a new NavOptions on each call. The pop transitions reuse the open enter and exit
	 * animations, so going back animates like going forward.
	 */
	public static NavOptions getDefaultNavOptions() {
		NavOptions build = new NavOptions.Builder()
				.setEnterAnim(R.anim.common_ui_fragment_open_enter)
				.setExitAnim(R.anim.common_ui_fragment_open_exit)
				.setPopEnterAnim(R.anim.common_ui_fragment_open_enter)
				.setPopExitAnim(R.anim.common_ui_fragment_open_exit)
				.build();
		
		// Kotlin null check that throws if build returned null.
		Intrinsics.checkNotNullExpressionValue(build, "Builder()\n" +
				"\t\t\t.setEnterAnim(R.anim.common_ui_fragment_open_enter)\n" +
				"\t\t\t.setExitAnim(R.anim.common_ui_fragment_open_exit)\n" +
				"\t\t\t.setPopEnterAnim(R.anim.common_ui_fragment_open_enter)\n" +
				"\t\t\t.setPopExitAnim(R.anim.common_ui_fragment_open_exit)\n" +
				"\t\t\t.build()");
		return build;
	}
}
