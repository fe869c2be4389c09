package app.android.ui.details_idea.tab;

import x7.a_2;

import y6.e_2;

/**
 * Static class storing the view model key.
 */
public final class DetailsIdeaTabViewModelKey implements a_2 {
  /**
   * Recomputed from the class name string on each call; nothing is cached.
   */
  public static String key() {
    return e_2.d(DetailsIdeaTabViewModelName.className());
  }
}
