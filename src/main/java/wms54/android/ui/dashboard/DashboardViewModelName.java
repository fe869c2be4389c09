/*
 * Supplies the fixed key string that DashboardViewModelKey returns.
 */
package wms54.android.ui.dashboard;

public final class DashboardViewModelName {
  public static String viewModelName() {
    return "wms54.android.ui.dashboard.DashboardViewModel";
  }
}
