/*
 * Provider that supplies the fixed view-model name as a key and throws if that name were ever
 * null.
 */
package injection;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityViewModelKey implements Provider<String> {
  
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ActivityViewModelNames.getViewModelName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
