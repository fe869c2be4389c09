package app.android.ui.details_project;

/**
 * Entry point that performs members injection for {@link DetailsProjectFragment}.
 */
public interface DetailsProjectInjector {
  /**
   * generatedComponent() is cast to this type, so the component must implement it.
   */
  void inject(DetailsProjectFragment fragment);
}
