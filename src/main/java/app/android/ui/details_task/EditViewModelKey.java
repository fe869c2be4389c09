/*
 * Exposes the EditViewModel class name as a string key, through static key() and the Provider's
 * get().
 */
package app.android.ui.details_task;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Static class storing the view model key.
 */
public final class EditViewModelKey implements Provider<String> {
  public static String key() {
    return Preconditions.checkNotNullFromProvides(EditViewModelName.className());
  }

  @Override
  public String get() {
    return key();
  }
}
