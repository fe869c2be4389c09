/*
 * Declares the one call that injects dependencies into a SocketApplication.
 */
package wms54.android;

public interface ApplicationInjector {
  void inject(SocketApplication socketApplication);
}
