/*
 * Hooks ContestFragment into dependency injection and gives it a wrapped Context. On the first
 * onAttach, initializeComponentContext wraps the parent context and injects the fragment once;
 * getContext returns that wrapper, and onGetLayoutInflater wraps the inflater's context the same
 * way so inflated views see it too. The component manager is created lazily and shared by
 * generatedComponent and componentManager.
 */
package in.prirevo.android.mvvm.ui.contest;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ContestFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Null until the first onAttach; getContext returns this field, so it yields null before
   * attachment.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public void inject() {
    ((ContestFragment_GeneratedInjector) generatedComponent()).injectContestFragment((ContestFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return getOrCreateComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager getOrCreateComponentManager() {
    // Volatile read, then a locked recheck, so only one manager is ever created even under
    // concurrent calls.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Ensure this Fragment has a ContextWrapper lifecycle bound to its parent Context.
  private void initializeComponentContext() {
    // The null check makes injection happen once even when both onAttach overloads run.
    if(this.componentContext == null) {
      // super.getContext is used because the overridden getContext would return this still-null
      // field.
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper currentContext = this.componentContext;
    // Throws if the fragment is attached to a different activity than the one its existing wrapper
    // was built for.
    Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the standard factory only when the injection framework returns none.
    ViewModelProvider.Factory defaultViewModelProviderFactory_ = DefaultViewModelFactories.getFragmentFactory(this);
    if (defaultViewModelProviderFactory_ != null) {
      return defaultViewModelProviderFactory_;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  public Hilt_ContestFragment() {
    super();
  }

  public Hilt_ContestFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
