package app.android.ui.details_task;

/**
 * Entry point that performs members injection for {@link IssueDetailsFragment}.
 */
public interface IssueDetailsInjector {
  /**
   * generatedComponent() is cast to this type, so the component must implement it.
   */
  void inject(IssueDetailsFragment fragment);
}
