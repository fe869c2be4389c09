/*
 * View model for the projects tab; it declares no fields and adds no methods.
 */
package wms54.android.ui.projects.tabprojects;

import androidx.lifecycle.ViewModel;

public final class ProjectsTabViewModel extends ViewModel {
}
