/*
 * Gives MusicFragment's view model lookup the host activity's default factory, so its view models
 * are created the same way as the activity's own.
 */
package in.prirevo.android.mvvm.ui.add_recipe.video_recipe;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MusicFragmentViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
  public final Fragment fragment;

  public MusicFragmentViewModelFactoryProducer(Fragment fragment) {
    super(0);
    this.fragment=fragment;
  }

  @Override
  public final ViewModelProvider.Factory invoke() {
    // Runs only when the view model is first requested. requireActivity throws if the fragment is
    // not attached at that moment.
    ComponentActivity requireActivity = this.fragment.requireActivity();
    Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
    // Returning the activity's factory keeps creation consistent with the activity-scoped store
    // that is used alongside it.
    ViewModelProvider.Factory defaultViewModelProviderFactory = requireActivity.getDefaultViewModelProviderFactory();
    Intrinsics.checkExpressionValueIsNotNull(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
    return defaultViewModelProviderFactory;
  }
}
