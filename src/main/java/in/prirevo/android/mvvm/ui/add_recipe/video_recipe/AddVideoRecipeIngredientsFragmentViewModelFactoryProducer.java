package in.prirevo.android.mvvm.ui.add_recipe.video_recipe;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Takes the factory from the activity, so the shared view model is built the same way whichever
 * side asks first.
 */
public final class AddVideoRecipeIngredientsFragmentViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
   public final Fragment fragment;

   public AddVideoRecipeIngredientsFragmentViewModelFactoryProducer(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      // Has the same attachment rule as the store supplier: it throws when the fragment is
      // detached.
      return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
   }
}
