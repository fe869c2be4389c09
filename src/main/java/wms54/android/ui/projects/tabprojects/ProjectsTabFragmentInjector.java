/*
 * Component contract that ProjectsTabBaseFragment casts to when injecting a ProjectsTabFragment.
 */
package wms54.android.ui.projects.tabprojects;

public interface ProjectsTabFragmentInjector {
  void inject(ProjectsTabFragment fragment);
}
