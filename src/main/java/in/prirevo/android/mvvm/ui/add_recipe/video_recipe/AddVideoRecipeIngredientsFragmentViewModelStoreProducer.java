package in.prirevo.android.mvvm.ui.add_recipe.video_recipe;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's ViewModelStore, so this fragment gets the same view model instance as
 * the activity and its other fragments.
 */
public final class AddVideoRecipeIngredientsFragmentViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   public final Fragment fragment;

   public AddVideoRecipeIngredientsFragmentViewModelStoreProducer(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final ViewModelStore invoke() {
      // Throws IllegalStateException if the fragment is detached when the view model is first
      // read.
      return this.fragment.requireActivity().getViewModelStore();
   }
}
