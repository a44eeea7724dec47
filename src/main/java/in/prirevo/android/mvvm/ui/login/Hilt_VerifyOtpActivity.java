/*
 * Base activity that injects VerifyOtpActivity before its own onCreate body runs. It lazily builds
 * one ActivityComponentManager, casts that manager's component to
 * VerifyOtpActivity_GeneratedInjector in inject(), and prefers Hilt's activity view model factory
 * over the platform default.
 */
package in.prirevo.android.mvvm.ui.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VerifyOtpActivity extends AppCompatActivity
    implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public Hilt_VerifyOtpActivity() {
    super();
  }

  public Hilt_VerifyOtpActivity(int contentLayoutId) {
    super(contentLayoutId);
  }

  /** Returns the lazily created {@link ActivityComponentManager}. */
  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager lazyComponentManager() {
    // Double-checked locking: the volatile field lets readers skip the lock once the manager is
    // set, and the second null check inside the lock ensures only one manager is created even when
    // several threads race here.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getActivityFactory(this);
    // Falls back to the superclass factory when Hilt supplies none.
    return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
  }

  public void inject() {
    ((VerifyOtpActivity_GeneratedInjector) generatedComponent())
        .injectVerifyOtpActivity(UnsafeCasts.<VerifyOtpActivity>unsafeCast(this));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so injected fields are already set when the superclass
    // and the subclass's onCreate use them.
    inject();
    super.onCreate(savedInstanceState);
  }
}
