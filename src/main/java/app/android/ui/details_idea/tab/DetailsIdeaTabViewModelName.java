package app.android.ui.details_idea.tab;

/**
 * Static class storing the fully qualified name of the View Model.
 */
public final class DetailsIdeaTabViewModelName {
  /**
   * The matching key class builds its key from this string.
   */
  public static String className() {
    return "app.android.ui.details_idea.tab.DetailsIdeaTabViewModel";
  }
}
