package wms54.android.ui.auth;

// Injects dependencies into an AuthFragment.
public interface AuthFragmentEntryPoint {
  /**
   * AuthFragmentBase.inject calls this at most once per fragment, guarded by its injected flag.
   */
  void injectAuthFragment(AuthFragment authFragment);
}
