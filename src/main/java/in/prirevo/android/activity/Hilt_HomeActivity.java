/*
 * Gives HomeActivity a Hilt activity component and injects the activity before its own setup runs.
 * One ActivityComponentManager is created on first use under double-checked locking, and
 * generatedComponent returns that manager's component. inject casts the component to
 * HomeActivity_GeneratedInjector and hands it this activity. onCreate calls inject ahead of
 * super.onCreate. The default ViewModel factory is Hilt's activity factory when one exists, else
 * the inherited one.
 */
package in.prirevo.android.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the manager published inside the lock is seen complete by readers that skip the
   * lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public Hilt_HomeActivity() {
    super();
  }

  /**
   * Lets a subclass pass its layout id, which AppCompatActivity sets as the content view during
   * onCreate.
   */
  public Hilt_HomeActivity(int contentLayoutId) {
    super(contentLayoutId);
  }

  public GeneratedComponentManager<Object> componentManager() {
    return componentManagerInternal();
  }

  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Checked again under the lock, so racing first callers still create only one manager.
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
    ((HomeActivity_GeneratedInjector) generatedComponent()).injectHomeActivity(UnsafeCasts.<HomeActivity>unsafeCast(this));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection comes first so injected fields are ready before AppCompatActivity's onCreate and
    // the subclass code after it run.
    inject();
    super.onCreate(savedInstanceState);
  }
}
