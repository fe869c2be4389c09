package reports;

import errorinternet.ErrorInternetFragment;

/**
 * The fragment component implements this to inject ErrorInternetFragment.
 */
public interface ReportsFragmentEntryPoint {
  void injectErrorInternetFragment(ErrorInternetFragment fragment);
}
