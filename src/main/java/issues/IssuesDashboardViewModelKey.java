package issues;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Key under which wms54.android.ui.tasks.issues.IssuesViewModel is registered.
 */
public final class IssuesDashboardViewModelKey implements Provider<String> {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides("wms54.android.ui.tasks.issues.IssuesViewModel");
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
