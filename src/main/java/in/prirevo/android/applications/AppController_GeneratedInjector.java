/*
 * The hook SingletonC implements to inject members into AppController.
 */
package in.prirevo.android.applications;

public interface AppController_GeneratedInjector {
  void injectAppController(AppController appController);
}
