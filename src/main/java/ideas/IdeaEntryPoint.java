package ideas;

/**
 * The fragment component implements this to inject IdeasDashboardFragment.
 */
public interface IdeaEntryPoint {
  void injectIdeasDashboardFragment(IdeasDashboardFragment fragment);
}
