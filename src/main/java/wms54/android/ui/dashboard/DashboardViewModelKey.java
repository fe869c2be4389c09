package wms54.android.ui.dashboard;

import x7.a_2;

import y6.e_2;

// Provides the key under which the DashboardViewModel is registered.
public final class DashboardViewModelKey implements a_2 {
  /**
   * Built from DashboardViewModelName rather than a literal, so the name and the key stay in step.
   */
  public static String provide() {
    return e_2.d(DashboardViewModelName.viewModelName());
  }
}
