/*
 * Gives MusicFragment's view model lookup the host activity's ViewModelStore, so the fragment
 * shares view models with its activity.
 */
package in.prirevo.android.mvvm.ui.add_recipe.video_recipe;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MusicFragmentViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
  public final Fragment fragment;

  public MusicFragmentViewModelStoreProducer(Fragment fragment) {
    super(0);
    this.fragment=fragment;
  }

  @Override
  public final ViewModelStore invoke() {
    // Evaluated lazily on first view model access. It fails if the fragment has no activity
    // attached at that point.
    ComponentActivity requireActivity = this.fragment.requireActivity();
    Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
    // Returning the activity's store makes the view model outlive this fragment's view.
    ViewModelStore viewModelStore = requireActivity.getViewModelStore();
    Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "requireActivity().viewModelStore");
    return viewModelStore;
  }
}
