/*
 * Component contract that BasePlanningFragment casts to when injecting a PlanningDayFragment.
 */
package wms54.android.ui.planning;

public interface TabFragmentInjector {
  void inject(PlanningDayFragment fragment);
}
