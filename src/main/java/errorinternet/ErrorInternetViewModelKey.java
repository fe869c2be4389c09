package errorinternet;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Key under which wms54.android.ui.errorinternet.ErrorInternetViewModel is registered.
 */
public final class ErrorInternetViewModelKey implements Provider<String> {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides("wms54.android.ui.errorinternet.ErrorInternetViewModel");
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
