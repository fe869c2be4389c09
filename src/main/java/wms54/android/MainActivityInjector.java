/*
 * Declares the injection call that BaseActivity.inject makes on the activity component.
 */
package wms54.android;

public interface MainActivityInjector {
  void inject(MainActivity activity);
}
