package in.prirevo.android.mvvm.ui.add_recipe.video_recipe;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills fields on an activity that already exists rather than constructing one.
 */
public final class AddVideoRecipeActivity_MembersInjector implements MembersInjector<AddVideoRecipeActivity> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public AddVideoRecipeActivity_MembersInjector(
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<AddVideoRecipeActivity> create(
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new AddVideoRecipeActivity_MembersInjector(sharedPrefsProvider);
  }

  @Override
  public void injectMembers(AddVideoRecipeActivity instance) {
    // Takes a value from the provider on every call, so the provider alone decides whether
    // instances are shared.
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectSharedPrefs(AddVideoRecipeActivity instance,
      SharedPreferences sharedPrefs) {
    // Assigns the field directly, so sharedPrefs must stay non-private.
    instance.sharedPrefs = sharedPrefs;
  }
}
