/*
 * Dagger members injector that fills SubmitFragment's sharedPreferences field from a provider.
 * injectMembers takes one instance from the provider on each call and passes it to the static
 * injectSharedPreferences, which writes the public field directly. create is a static factory that
 * wraps the provider.
 */
package in.prirevo.android.mvvm.ui.add_recipe.video_recipe;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitFragment_MembersInjector implements MembersInjector<SubmitFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SubmitFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SubmitFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SubmitFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SubmitFragment instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(SubmitFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
