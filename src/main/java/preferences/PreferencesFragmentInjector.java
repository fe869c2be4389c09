package preferences;

import idea.CreateIdeaFragment;

/**
 * The fragment component implements this to inject CreateIdeaFragment.
 */
public interface PreferencesFragmentInjector {
  void injectCreateIdeaFragment(CreateIdeaFragment fragment);
}
