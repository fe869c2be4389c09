/*
 * Declares the two events a project row reports: a row tap and an info choice.
 */
package app.project.ui;

import app.model3.ActivityEntry2;

public interface ProjectCallback {
    void onProjectClick(ActivityEntry2 projectModel);
    void onProjectInfoClick(ActivityEntry2 projectModel);
}
