/*
 * Injection entry point that the fragment base casts its generated component to when injecting a
 * ProjectsFragment.
 */
package ui.projects.di;

import wms54.android.ui.projects.projects.ProjectsFragment;

public interface ProjectsFragmentInjector {
  void injectProjectsFragment(ProjectsFragment fragment);
}
