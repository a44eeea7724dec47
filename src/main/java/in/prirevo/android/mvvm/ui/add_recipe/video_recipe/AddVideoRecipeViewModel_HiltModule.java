package in.prirevo.android.mvvm.ui.add_recipe.video_recipe;

import androidx.lifecycle.ViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;

public interface AddVideoRecipeViewModel_HiltModule {
  /**
   * Exposes the assisted factory under the general view-model factory type.
   */
  ViewModelAssistedFactory<? extends ViewModel> bind(AddVideoRecipeViewModel_AssistedFactory factory);
}
