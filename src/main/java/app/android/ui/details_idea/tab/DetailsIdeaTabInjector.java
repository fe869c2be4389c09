package app.android.ui.details_idea.tab;

/**
 * Entry point that performs members injection for {@link DetailsIdeaTabFragment}.
 */
public interface DetailsIdeaTabInjector {
  /**
   * generatedComponent() is cast to this type, so the component must implement it.
   */
  void inject(DetailsIdeaTabFragment fragment);
}
