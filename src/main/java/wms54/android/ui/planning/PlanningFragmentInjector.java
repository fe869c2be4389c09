/*
 * Component contract that PlanningFragmentBase casts to when injecting a PlanningFragment.
 */
package wms54.android.ui.planning;

public interface PlanningFragmentInjector {
  void inject(PlanningFragment fragment);
}
