/*
 * Base class for the application: it creates the root dependency component through a supplier and
 * runs injection in onCreate before the parent onCreate.
 */
package in.prirevo.android.applications;

import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class Hilt_AppController extends MultiDexApplication implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * The supplier uses this application as the context module and omits appModule, so Builder.build
   * supplies a default.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerAppController_HiltComponents_SingletonC.builder()
              .applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(Hilt_AppController.this))
              .build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public void onCreate() {
    ((AppController_GeneratedInjector) generatedComponent()).injectAppController((AppController) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    // Injection runs first, so the component already exists when the parent onCreate runs.
    super.onCreate();
  }
}
