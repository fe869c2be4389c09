/*
 * Supplies the constant class name string that ProjectsViewModelKey returns as its key.
 */
package ui.projects.di;

public final class ProjectsViewModelName {
  public static String getViewModelClassName() { return "wms54.android.ui.projects.projects.ProjectsViewModel"; }
}
