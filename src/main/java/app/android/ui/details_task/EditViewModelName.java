package app.android.ui.details_task;

/**
 * Static class storing the fully qualified name of the View Model.
 */
public final class EditViewModelName {
  /**
   * The matching key class builds its key from this string.
   */
  public static String className() {
    return "app.android.ui.details_task.EditViewModel";
  }
}
