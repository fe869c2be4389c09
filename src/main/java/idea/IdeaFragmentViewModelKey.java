package idea;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Key under which wms54.android.ui.create_task.CreateTaskViewModel is registered.
 */
public final class IdeaFragmentViewModelKey implements Provider<String> {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides("wms54.android.ui.create_task.CreateTaskViewModel");
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
