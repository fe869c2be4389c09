package wms54.android.ui.details_idea;

// Injects dependencies into an IdeaEditFragment.
public interface IdeaEditFragmentEntryPoint {
  /**
   * IdeaEditFragmentBase.inject calls this at most once per fragment, guarded by its injected
   * flag.
   */
  void injectIdeaEditFragment(IdeaEditFragment ideaEditFragment);
}
