/*
 * Serves MainViewModelClassName's string through a Provider, with Dagger's not-null check applied
 * on every get.
 */
package wms54.android;

public final class MainViewModelKey implements javax.inject.Provider<String> {

  public static String getKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MainViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
