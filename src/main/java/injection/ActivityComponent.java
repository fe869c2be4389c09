/*
 * Component contract that fills an ActivityFragment's injected fields once Hilt has created the
 * component.
 */
package injection;

public interface ActivityComponent {
  
  void inject(ActivityFragment injectedFragment);
}
