package wms54.android.ui.auth;

// Injects dependencies into a ClassicAuthFragment.
public interface ClassicAuthFragmentEntryPoint {
  /**
   * ClassicAuthFragmentBase.inject calls this at most once per fragment, guarded by its injected
   * flag.
   */
  void injectClassicAuthFragment(ClassicAuthFragment classicAuthFragment);
}
