package app.android.ui.details_task;

import x7.a_2;

import y6.e_2;

/**
 * Static class storing the view model key.
 */
public final class EditViewModelKey implements a_2 {
  /**
   * Recomputed from the class name string on each call; nothing is cached.
   */
  public static String key() {
    return e_2.d(EditViewModelName.className());
  }
}
