package wms54.android.ui.details_idea;

import javax.inject.Provider;

import dagger.internal.Preconditions;

// Provides the key under which the EditIdeaViewModel is registered.
public final class EditIdeaViewModelKey implements Provider<String> {
  /**
   * Built from EditIdeaViewModelName rather than a literal, so the name and the key stay in step.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditIdeaViewModelName.viewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}
