package ideas;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Key under which wms54.android.ui.ideas.IdeasViewModel is registered.
 */
public final class IdeasDashboardViewModelKey implements Provider<String> {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides("wms54.android.ui.ideas.IdeasViewModel");
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
