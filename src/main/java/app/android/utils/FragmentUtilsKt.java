/*
 * Static fragment helpers: one names a fragment by its class's fully qualified name, the other
 * fetches its parent fragment manager without throwing.
 */
package app.android.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentUtilsKt {
	public static final String getFragmentName(Fragment fragment) {
		Intrinsics.checkNotNullParameter(fragment, "<this>");
		return getFragmentClassName(fragment.getClass());
	}
	
	public static final FragmentManager getFragmentManagerOrNull(Fragment fragment) {
		Intrinsics.checkNotNullParameter(fragment, "<this>");
		
		// getParentFragmentManager throws IllegalStateException when the fragment has no manager;
		// any exception here becomes null so callers can skip their work.
		try {
			return fragment.getParentFragmentManager();
		} catch (Exception ex) {
			return null;
		}
	}
	
	public static final String getFragmentClassName(Class<? extends Fragment> fragmentClass) {
		Intrinsics.checkNotNullParameter(fragmentClass, "fragmentClass");
		
		// Class.getName gives the binary name, so nested fragment classes contain '$'.
		String name = fragmentClass.getName();
		Intrinsics.checkNotNullExpressionValue(name, "fragmentClass.name");
		return name;
	}
}
