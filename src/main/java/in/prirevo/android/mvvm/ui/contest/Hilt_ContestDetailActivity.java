/*
 * Hooks ContestDetailActivity into dependency injection: onCreate first calls inject, which
 * obtains the activity component through a lazily built ActivityComponentManager and casts it to
 * ContestDetailActivity_GeneratedInjector to fill the activity's fields. The same manager backs
 * generatedComponent and componentManager, and ViewModels requested through the default factory
 * come from the injection framework when it offers one.
 */
package in.prirevo.android.mvvm.ui.contest;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ContestDetailActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();

  public void inject() {
    ((ContestDetailActivity_GeneratedInjector) generatedComponent()).injectContestDetailActivity((ContestDetailActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  public dagger.hilt.internal.GeneratedComponentManager componentManager() {
    return getOrCreateComponentManager();
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getOrCreateComponentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second null check under the lock keeps two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

    ViewModelProvider.Factory defaultViewModelProviderFactory_ = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
    if (defaultViewModelProviderFactory_ != null) {
      return defaultViewModelProviderFactory_;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  public Hilt_ContestDetailActivity() {
    super();
  }

  public Hilt_ContestDetailActivity(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate so injected fields are already set when the rest of
    // onCreate runs.
    inject();
    super.onCreate(savedInstanceState);
  }
}
