/*
 * Supplies the fixed key string that EditIdeaViewModelKey returns.
 */
package wms54.android.ui.details_idea;

public final class EditIdeaViewModelName {
  public static String viewModelName() {
    return "wms54.android.ui.details_idea.EditIdeaViewModel";
  }
}
