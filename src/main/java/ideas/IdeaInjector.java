package ideas;

import wms54.android.ui.ideas.IdeasFragment;

/**
 * The fragment component implements this to inject IdeasFragment.
 */
public interface IdeaInjector {
  void injectIdeasFragment(IdeasFragment fragment);
}
