package in.prirevo.android.mvvm.ui.add_recipe.video_recipe;

import androidx.lifecycle.SavedStateHandle;

import in.prirevo.android.mvvm.repositories.AddVideoRecipeRepository;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;

import javax.inject.Provider;

/**
 * Builds the view model from a repository supplied by injection.
 */
public final class AddVideoRecipeViewModel_AssistedFactory implements ViewModelAssistedFactory<AddVideoRecipeViewModel> {
  private final Provider<AddVideoRecipeRepository> addVideoRecipeRepository;

  public AddVideoRecipeViewModel_AssistedFactory(
      Provider<AddVideoRecipeRepository> addVideoRecipeRepository) {
    this.addVideoRecipeRepository = addVideoRecipeRepository;
  }

  @Override
  public AddVideoRecipeViewModel create(SavedStateHandle savedStateHandle) {
    // The SavedStateHandle is not used. Each create takes a repository from the provider.
    return new AddVideoRecipeViewModel(addVideoRecipeRepository.get());
  }
}
