package app.android.ui.details_project;

/**
 * Static class storing the fully qualified name of the View Model.
 */
public final class DetailsProjectViewModelName {
  /**
   * The matching key class builds its key from this string.
   */
  public static String className() {
    return "app.android.ui.details_project.DetailsProjectViewModel";
  }
}
