package issues.dashboard;

import app.android.utils.ToolbarFragment;
import issues.IssuesDashboardEntryPoint;
import issues.IssuesDashboardInjector;
import wms54.android.ui.tasks.issues.IssuesFragment;

/**
 * Hilt base of the two issue lists, IssuesDashboardFragment and IssuesFragment: ToolbarFragment
 * wraps the context with the fragment component, and this injects the list through it once.
 */
public abstract class BaseFragment extends ToolbarFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!this.injected) {
      this.injected = true;
      Object component = generatedComponent();
      if (this instanceof IssuesFragment) {
        ((IssuesDashboardEntryPoint) component).injectIssuesFragment((IssuesFragment) this);
      } else {
        ((IssuesDashboardInjector) component).injectIssuesDashboardFragment((IssuesDashboardFragment) this);
      }
    }
  }
}
