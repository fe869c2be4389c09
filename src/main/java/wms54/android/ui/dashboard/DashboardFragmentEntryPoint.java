package wms54.android.ui.dashboard;

// Injects dependencies into a DashboardFragment.
public interface DashboardFragmentEntryPoint {
  /**
   * DashboardFragmentBase.inject calls this at most once per fragment, guarded by its injected
   * flag.
   */
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
