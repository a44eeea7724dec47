/*
 * Gives DashBoard a Hilt activity component, created lazily, and injects the activity before its
 * own setup runs. A single ActivityComponentManager is built on first use under double-checked
 * locking, and generatedComponent hands out that manager's component. inject casts the component
 * to DashBoard_GeneratedInjector and passes this activity to it. onCreate calls inject before
 * super.onCreate. The ViewModel factory prefers Hilt's activity factory and falls back to the
 * inherited one when Hilt gives none.
 */
package in.prirevo.android;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DashBoard (as Hilt generates for an @AndroidEntryPoint activity): DashBoard hosts the home
 * tabs, whose Contest tab is a Hilt fragment.
 */
public abstract class Hilt_DashBoard extends NavigationDrawer implements GeneratedComponentManager<Object> {
  /**
   * Volatile so a thread reading outside the lock sees a manager that was fully built inside it.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public Hilt_DashBoard() {
    super();
  }

  public GeneratedComponentManager<Object> componentManager() {
    return componentManagerInternal();
  }

  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The second null check stops two threads that both passed the first check from building
          // two managers.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getActivityFactory(this);
    return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
  }

  public void inject() {
    ((DashBoard_GeneratedInjector) generatedComponent()).injectDashBoard(UnsafeCasts.<DashBoard>unsafeCast(this));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Fields are injected before super.onCreate, so the superclass setup and anything it triggers
    // can already use them.
    inject();
    super.onCreate(savedInstanceState);
  }
}
