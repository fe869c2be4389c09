package wms54.android.ui.details_idea;

import javax.inject.Provider;

import dagger.internal.Preconditions;

// Provides the key under which the DetailsIdeaViewModel is registered.
public final class DetailsIdeaViewModelKey implements Provider<String> {
  /**
   * Built from DetailsIdeaViewModelName rather than a literal, so the name and the key stay in
   * step.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DetailsIdeaViewModelName.viewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}
