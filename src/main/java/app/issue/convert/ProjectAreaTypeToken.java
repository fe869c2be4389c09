/*
 * Gson type token capturing ProjectArea for the "projectArea" envelope branch.
 */
package app.issue.convert;

import app.model3.ProjectArea;

import com.google.gson.reflect.TypeToken;

public final class ProjectAreaTypeToken extends TypeToken<ProjectArea> {
    ProjectAreaTypeToken() {
    }
}
