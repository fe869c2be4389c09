package issues;

import wms54.android.ui.tasks.issues.IssuesFragment;

/**
 * The fragment component implements this to inject IssuesFragment.
 */
public interface IssuesDashboardEntryPoint {
  void injectIssuesFragment(IssuesFragment fragment);
}
