/*
 * Provides the scanner view model's class name as a String, failing via checkNotNullFromProvides
 * if it were null; get() delegates to the static method.
 */
package wms54.android.ui.scanner;

import dagger.internal.Preconditions;

public final class ScannerViewModelKeyProvider implements javax.inject.Provider<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ScannerViewModelNames.getClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
