package in.prirevo.android.mvvm.ui.add_recipe.video_recipe;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills fields on a fragment that already exists rather than constructing one.
 */
public final class AddVideoRecipeDetailsFragment_MembersInjector implements MembersInjector<AddVideoRecipeDetailsFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AddVideoRecipeDetailsFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<AddVideoRecipeDetailsFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AddVideoRecipeDetailsFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AddVideoRecipeDetailsFragment instance) {
    // Takes a value from the provider on every call, so the provider alone decides whether
    // instances are shared.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(AddVideoRecipeDetailsFragment instance,
      SharedPreferences sharedPreferences) {
    // Assigns the field directly, so sharedPreferences must stay non-private.
    instance.sharedPreferences = sharedPreferences;
  }
}
