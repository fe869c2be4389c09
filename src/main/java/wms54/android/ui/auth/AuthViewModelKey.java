package wms54.android.ui.auth;

import x7.a_2;

import y6.e_2;

// Provides the key under which the AuthViewModel is registered.
public final class AuthViewModelKey implements a_2 {
  /**
   * Built from AuthViewModelName rather than a repeated literal, so the name and the key stay in
   * step.
   */
  public static String provide() {
    return e_2.d(AuthViewModelName.viewModelName());
  }
}
