/*
 * Supplies the fixed key string that AuthViewModelKey returns.
 */
package wms54.android.ui.auth;

public final class AuthViewModelName {
  public static String viewModelName() {
    return "wms54.android.ui.auth.AuthViewModel";
  }
}
