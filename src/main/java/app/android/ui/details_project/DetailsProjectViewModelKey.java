/*
 * Supplies the DetailsProjectViewModel class name as a string key; get() returns the same value as
 * the static key().
 */
package app.android.ui.details_project;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Static class storing the view model key.
 */
public final class DetailsProjectViewModelKey implements Provider<String> {
  public static String key() {
    return Preconditions.checkNotNullFromProvides(DetailsProjectViewModelName.className());
  }

  @Override
  public String get() {
    return key();
  }
}
