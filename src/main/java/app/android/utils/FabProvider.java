/*
 * Contract for a host that exposes its extended floating action button to other code.
 */
package app.android.utils;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public interface FabProvider {
	ExtendedFloatingActionButton getFab();
}
