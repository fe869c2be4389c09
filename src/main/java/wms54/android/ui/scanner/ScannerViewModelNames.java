/*
 * Fully qualified class name that ScannerViewModelKeyProvider supplies as the scanner view model
 * key.
 */
package wms54.android.ui.scanner;

public final class ScannerViewModelNames {
  public static String getClassName() {
    return "wms54.android.ui.scanner.ScannerViewModel";
  }
}
