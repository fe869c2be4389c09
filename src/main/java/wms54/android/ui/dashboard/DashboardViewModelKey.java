package wms54.android.ui.dashboard;

import javax.inject.Provider;

import dagger.internal.Preconditions;

// Provides the key under which the DashboardViewModel is registered.
public final class DashboardViewModelKey implements Provider<String> {
  /**
   * Built from DashboardViewModelName rather than a literal, so the name and the key stay in step.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DashboardViewModelName.viewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}
