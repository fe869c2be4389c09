package app.android.utils;

import android.util.SparseArray;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Ref;

/**
 * Bottom navigation with one back stack per item: each item owns a NavHostFragment under its tag,
 * the root item's stays at the bottom of the back stack.
 */
public final class WmsPartitions {
	private WmsPartitions() {
	}

	/**
	 * Shows the selected item's NavHostFragment and detaches the others; returns false when the
	 * item is already selected or the state is saved.
	 */
	public static boolean handleNavigationItemSelected(FragmentManager fragmentManager, SparseArray<String> fragmentIdMap, Ref.ObjectRef selectedTag, String rootTag, Ref.BooleanRef onRoot, MutableLiveData selectedNavController, MenuItem item) {
		if (fragmentManager.isStateSaved()) {
			return false;
		}
		String newTag = fragmentIdMap.get(item.getItemId());
		if (newTag.equals(selectedTag.element)) {
			return false;
		}
		fragmentManager.popBackStack(rootTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		NavHostFragment selected = (NavHostFragment) fragmentManager.findFragmentByTag(newTag);
		if (!rootTag.equals(newTag)) {
			FragmentTransaction ft = fragmentManager.beginTransaction().attach(selected).setPrimaryNavigationFragment(selected);
			for (int i = 0; i < fragmentIdMap.size(); i++) {
				String tag = fragmentIdMap.valueAt(i);
				if (!tag.equals(newTag)) {
					ft.detach(fragmentManager.findFragmentByTag(tag));
				}
			}
			ft.addToBackStack(rootTag).setReorderingAllowed(true).commit();
		}
		selectedTag.element = newTag;
		onRoot.element = rootTag.equals(newTag);
		selectedNavController.setValue(selected.getNavController());
		return true;
	}
}
