package reports;

import dialog.ErrorDialogFragment;

/**
 * The fragment component implements this to inject ErrorDialogFragment.
 */
public interface ReportsFragmentInjector {
  void injectErrorDialogFragment(ErrorDialogFragment fragment);
}
