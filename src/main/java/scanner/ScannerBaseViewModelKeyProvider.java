package scanner;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Key under which wms54.android.ui.scanner.base.ScannerBaseViewModel is registered.
 */
public final class ScannerBaseViewModelKeyProvider implements Provider<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides("wms54.android.ui.scanner.base.ScannerBaseViewModel");
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
