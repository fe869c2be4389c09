package wms54.android.ui.scanner;

import y6.e_2;

public final class ScannerViewModelKeyProvider implements x7.a_2 {
  public static String getViewModelKey() {
    // The key is derived from the name string, so changing that string changes the key.
    return e_2.d(ScannerViewModelNames.getClassName());
  }
}
