package ui.projects.di;

import x7.a_2;

import y6.e_2;

/**
 * The key is derived from ProjectsViewModelName, so the two change together.
 */
public final class ProjectsViewModelKey implements a_2 { public static String getKey() { return e_2.d(ProjectsViewModelName.getViewModelClassName()); }
}
