package in.prirevo.android.applications;

import d1.b_2;

import yb.c_2;
import yb.d_2;

public abstract class Hilt_AppController extends b_2 implements ac.b_2 {
  /**
   * The component is built from a new application context module that wraps this application
   * instance.
   */
  private final c_2 componentManager = new c_2(new d_2() {
        @Override
        public Object get() {
          return DaggerAppController_HiltComponents_SingletonC.builder()
              .applicationContextModule(new zb.a_2(Hilt_AppController.this))
              .build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final c_2 componentManager() {
    return componentManager;
  }

  @Override
  public void onCreate() {
    ((AppController_GeneratedInjector) generatedComponent()).injectAppController((AppController) ac.d_2.a(this));
    super.onCreate();
  }
}
