/*
 * Supplies the fixed key string that DetailsIdeaViewModelKey returns.
 */
package wms54.android.ui.details_idea;

public final class DetailsIdeaViewModelName {
  public static String viewModelName() {
    return "wms54.android.ui.details_idea.DetailsIdeaViewModel";
  }
}
