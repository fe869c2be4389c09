package injection;

import x7.a_2;

import y6.e_2;

public final class ActivityViewModelKey implements a_2 {
  
  /**
   * The key is recomputed on every call and is never cached.
   */
  public static String get() {
    return e_2.d(ActivityViewModelNames.getViewModelName());
  }
}
