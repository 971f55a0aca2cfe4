/*
 * Contract ActivityC implements so an activity component can inject MainActivity.
 */
package co.brivedex.imis;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
