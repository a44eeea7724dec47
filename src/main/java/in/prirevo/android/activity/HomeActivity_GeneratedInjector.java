/*
 * Declares a single injection method that takes a HomeActivity instance.
 */
package in.prirevo.android.activity;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
