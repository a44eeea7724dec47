package in.prirevo.android.mvvm.ui.add_recipe.video_recipe;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_AddVideoRecipeActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public Hilt_AddVideoRecipeActivity() {
    super();
  }

  public Hilt_AddVideoRecipeActivity(int contentLayoutId) {
    super(contentLayoutId);
  }

  public GeneratedComponentManager<Object> componentManager() {
    return componentManagerInternal();
  }

  public final ActivityComponentManager componentManagerInternal() {
    // Double-checked locking. The volatile field makes the created manager visible to other
    // threads without taking the lock again.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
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
    // Falls back to the platform default factory when no Hilt factory is found.
    return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
  }

  /**
   * Throws ClassCastException if the component does not implement
   * AddVideoRecipeActivity_GeneratedInjector.
   */
  public void inject() {
    ((AddVideoRecipeActivity_GeneratedInjector) generatedComponent()).injectAddVideoRecipeActivity(UnsafeCasts.unsafeCast(this));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injects before super.onCreate, so fields are set before any fragments restored there can use
    // the activity.
    inject();
    super.onCreate(savedInstanceState);
  }
}
