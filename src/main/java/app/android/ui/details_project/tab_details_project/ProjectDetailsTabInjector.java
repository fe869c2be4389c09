package app.android.ui.details_project.tab_details_project;

/**
 * Entry point that performs members injection for {@link ProjectDetailsTabFragment}.
 */
public interface ProjectDetailsTabInjector {
  /**
   * generatedComponent() is cast to this type, so the component must implement it.
   */
  void inject(ProjectDetailsTabFragment fragment);
}
