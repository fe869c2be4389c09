/*
 * Bottom-navigation listener that forwards the selected menu item to NavigationUI. It uses the
 * controller value currently held in a MutableLiveData, read at selection time rather than at
 * construction.
 */
package app.android.utils;

import android.util.SparseArray;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Ref;

public final class NavItemSelectedListener implements BottomNavigationView.OnNavigationItemSelectedListener {
	public final FragmentManager fragmentManager;
	public final SparseArray<String> fragmentIdMap;
	public final Ref.ObjectRef navController;
	public final String rootTag;
	public final Ref.BooleanRef navRoot;
	/**
	 * Its value is cast to NavController on every selection, so it must hold one when an item is
	 * picked.
	 */
	public final MutableLiveData lifecycleOwner;
	
	public NavItemSelectedListener(FragmentManager fragmentManager, SparseArray<String> fragmentIdMap, Ref.ObjectRef navController, String rootTag, Ref.BooleanRef navRoot, MutableLiveData lifecycleOwner) {
		this.fragmentManager = fragmentManager;
		this.fragmentIdMap = fragmentIdMap;
		this.navController = navController;
		this.rootTag = rootTag;
		this.navRoot = navRoot;
		this.lifecycleOwner = lifecycleOwner;
	}
	
	@Override
	public final boolean onNavigationItemSelected(MenuItem item) {
		// Navigation happens only if the item id matches a destination in the controller's graph;
		// the return value reports whether it did.
		return androidx.navigation.ui.NavigationUI.onNavDestinationSelected(item, (androidx.navigation.NavController) this.lifecycleOwner.getValue());
	}
}
