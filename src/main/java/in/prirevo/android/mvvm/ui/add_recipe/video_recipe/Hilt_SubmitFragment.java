/*
 * Adds Hilt dependency injection to a Fragment. On the first attach it wraps the host context,
 * keeps that wrapper as the fragment's context, and asks the component to inject the
 * SubmitFragment instance. The component comes from a FragmentComponentManager that is created
 * lazily and shared through generatedComponent(). Layout inflation and the default ViewModel
 * factory also go through Hilt.
 */
package in.prirevo.android.mvvm.ui.add_recipe.video_recipe;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_SubmitFragment extends Fragment implements
        GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public Hilt_SubmitFragment() {
    super();
  }

  public Hilt_SubmitFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Re-attaching passes only when the stored wrapper belongs to the same activity. A different
    // activity fails the check, because the injected state was built for the first one.
    Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflated views get a context wrapped for this fragment, so Hilt can inject them too.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
        super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public Context getContext() {
    // This is null until the first attach, because only initializeComponentContext sets it.
    return componentContext;
  }

  private void initializeComponentContext() {
    // The null check means injection runs once per instance, even when both onAttach overloads run
    // for the same attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.inject();
    }
  }

  /**
   * The component is cast to the SubmitFragment injector and this object is cast to
   * SubmitFragment, so the concrete class must be SubmitFragment.
   */
  public void inject() {
    ((SubmitFragment_GeneratedInjector) generatedComponent())
        .injectSubmitFragment(UnsafeCasts.<SubmitFragment>unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    // Uses Hilt's fragment factory when one exists and falls back to the superclass factory
    // otherwise.
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  public final FragmentComponentManager lazyComponentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // second check under the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
