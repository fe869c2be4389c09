package app.android.ui.details_task;

/**
 * Entry point that performs members injection for {@link IssueEditFragment}.
 */
public interface IssueEditInjector {
  /**
   * generatedComponent() is cast to this type, so the component must implement it.
   */
  void inject(IssueEditFragment fragment);
}
