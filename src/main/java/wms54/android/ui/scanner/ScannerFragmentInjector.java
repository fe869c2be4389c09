/*
 * Component contract that ScannerBaseFragment casts to when injecting a ScannerFragment.
 */
package wms54.android.ui.scanner;

public interface ScannerFragmentInjector {
  void inject(ScannerFragment fragment);
}
