package wms54.android.ui.details_idea;

// Injects dependencies into an IdeaDetailsFragment.
public interface DetailsIdeaFragmentEntryPoint {
  /**
   * DetailsIdeaFragmentBase.inject calls this at most once per fragment, guarded by its injected
   * flag.
   */
  void injectDetailsIdeaFragment(IdeaDetailsFragment ideaDetailsFragment);
}
