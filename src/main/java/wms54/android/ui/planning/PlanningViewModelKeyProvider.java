/*
 * Supplies the planning view model's class name string and rejects null via
 * checkNotNullFromProvides; get() just returns the static result.
 */
package wms54.android.ui.planning;

public final class PlanningViewModelKeyProvider implements javax.inject.Provider<String> {
  public static String getViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PlanningViewModelNames.getClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
