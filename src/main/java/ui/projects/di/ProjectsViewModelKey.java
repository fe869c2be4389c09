/*
 * Provides the fully qualified ProjectsViewModel class name as a string key, passing it through
 * Dagger's non-null check for provided values.
 */
package ui.projects.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ProjectsViewModelKey implements Provider<String> { public static String getKey() { return Preconditions.checkNotNullFromProvides(ProjectsViewModelName.getViewModelClassName()); }

  @Override
  public String get() {
    return getKey();
  }
}
