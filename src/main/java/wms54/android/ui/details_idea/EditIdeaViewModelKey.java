package wms54.android.ui.details_idea;

import x7.a_2;

import y6.e_2;

// Provides the key under which the EditIdeaViewModel is registered.
public final class EditIdeaViewModelKey implements a_2 {
  /**
   * Built from EditIdeaViewModelName rather than a literal, so the name and the key stay in step.
   */
  public static String provide() {
    return e_2.d(EditIdeaViewModelName.viewModelName());
  }
}
