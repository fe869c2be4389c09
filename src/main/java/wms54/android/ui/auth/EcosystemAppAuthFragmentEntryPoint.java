package wms54.android.ui.auth;

// Injects dependencies into an EcosystemAppAuthFragment.
public interface EcosystemAppAuthFragmentEntryPoint {
  /**
   * EcosystemAppAuthFragmentBase.inject calls this at most once per fragment, guarded by its
   * injected flag.
   */
  void injectEcosystemAppAuthFragment(EcosystemAppAuthFragment ecosystemappauthFragment);
}
