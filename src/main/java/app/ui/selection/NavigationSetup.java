/*
 * Installs the app navigation graph on the activity's nav host at startup, with the splash screen
 * as the start destination. If any step fails, the exception message is shown in a snackbar
 * instead of crashing.
 */
package app.ui.selection;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;

import kotlin.jvm.internal.Intrinsics;

import wms54.android.MainActivity;
import wms54.android.R;
import app.android.utils.SnackbarUtilsKt;

public final class NavigationSetup {

	private final MainActivity mainActivity;

	public NavigationSetup(MainActivity mainActivity) {
		Intrinsics.checkNotNullParameter(mainActivity, "mainActivity");
		this.mainActivity = mainActivity;
	}

	public final void setupNavGraph() {

		try {
			NavController navController = Navigation.findNavController(mainActivity, R.id.activity_nav_host_fragment);
			Intrinsics.checkNotNullExpressionValue(navController, "findNavController(\n                mainActivity,\n                R.id.activity_nav_host_fragment\n            )");
			NavGraph navGraph = navController.getNavInflater().inflate(R.navigation.app_navigation_graph);
			Intrinsics.checkNotNullExpressionValue(navGraph, "navController.navInflater.inflate(R.navigation.app_navigation_graph)");
			// The start destination is set before setGraph, because setGraph opens the graph's
			// start destination.
			navGraph.setStartDestination(R.id.splashFragment);
			navController.setGraph(navGraph);
		} catch (Exception e) {
			// String.valueOf turns a null exception message into the text "null", so the snackbar
			// always gets a string.
			SnackbarUtilsKt.showSnackbar(mainActivity, String.valueOf(e.getMessage()));
		}

	}
}
