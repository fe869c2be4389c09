/*
 * Holds the fully qualified class name that PlanningViewModelKeyProvider supplies as the planning
 * view model key.
 */
package wms54.android.ui.planning;

public final class PlanningViewModelNames {
  public static String getClassName() {
    return "wms54.android.ui.planning.PlanningViewModel";
  }
}
