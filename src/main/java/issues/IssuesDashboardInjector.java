package issues;

import issues.dashboard.IssuesDashboardFragment;

/**
 * The fragment component implements this to inject IssuesDashboardFragment.
 */
public interface IssuesDashboardInjector {
  void injectIssuesDashboardFragment(IssuesDashboardFragment fragment);
}
