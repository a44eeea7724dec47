package in.prirevo.android.mvvm.ui.add_recipe.video_recipe;

import in.prirevo.android.mvvm.repositories.AddVideoRecipeRepository;

import javax.inject.Provider;

/**
 * Passes on the repository provider, not a repository, so the lookup waits until a view model is
 * actually created.
 */
public final class AddVideoRecipeViewModel_AssistedFactory_Factory implements Provider<AddVideoRecipeViewModel_AssistedFactory> {
  private final Provider<AddVideoRecipeRepository> addVideoRecipeRepositoryProvider;

  public AddVideoRecipeViewModel_AssistedFactory_Factory(
      Provider<AddVideoRecipeRepository> addVideoRecipeRepositoryProvider) {
    this.addVideoRecipeRepositoryProvider = addVideoRecipeRepositoryProvider;
  }

  @Override
  public AddVideoRecipeViewModel_AssistedFactory get() {
    // Each get returns a new factory instance.
    return newInstance(addVideoRecipeRepositoryProvider);
  }

  public static AddVideoRecipeViewModel_AssistedFactory_Factory create(
      Provider<AddVideoRecipeRepository> addVideoRecipeRepositoryProvider) {
    return new AddVideoRecipeViewModel_AssistedFactory_Factory(addVideoRecipeRepositoryProvider);
  }

  public static AddVideoRecipeViewModel_AssistedFactory newInstance(
      Provider<AddVideoRecipeRepository> addVideoRecipeRepositoryProvider) {
    return new AddVideoRecipeViewModel_AssistedFactory(addVideoRecipeRepositoryProvider);
  }
}
