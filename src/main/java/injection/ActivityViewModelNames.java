/*
 * Returns one fixed class-name string that serves as a view-model key.
 */
package injection;

public final class ActivityViewModelNames {
  
  public static String getViewModelName() {
    return "wms54.android.ui.activity.ActivityViewModel";
  }
}
