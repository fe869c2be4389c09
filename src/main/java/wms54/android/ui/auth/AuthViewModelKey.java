package wms54.android.ui.auth;

import javax.inject.Provider;

import dagger.internal.Preconditions;

// Provides the key under which the AuthViewModel is registered.
public final class AuthViewModelKey implements Provider<String> {
  /**
   * Built from AuthViewModelName rather than a repeated literal, so the name and the key stay in
   * step.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AuthViewModelName.viewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}
