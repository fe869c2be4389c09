/*
 * Supplies the DetailsIdeaTabViewModel class name as a string key through static key() and a
 * Provider whose get() delegates to it.
 */
package app.android.ui.details_idea.tab;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Static class storing the view model key.
 */
public final class DetailsIdeaTabViewModelKey implements Provider<String> {
  public static String key() {
    return Preconditions.checkNotNullFromProvides(DetailsIdeaTabViewModelName.className());
  }

  @Override
  public String get() {
    return key();
  }
}
