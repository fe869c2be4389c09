package wms54.android.ui.settings;

/**
 * Component contract that injects dependencies into a ServerManagerFragment instance.
 */
public interface ServerManagerInjector {

    void injectServerManager(ServerManagerFragment fragment);

}
