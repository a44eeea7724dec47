package in.prirevo.android.mvvm.ui.add_recipe.video_recipe;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills fields on a fragment that already exists rather than constructing one.
 */
public final class VideoStepsFragment_MembersInjector implements MembersInjector<VideoStepsFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public VideoStepsFragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<VideoStepsFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new VideoStepsFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(VideoStepsFragment instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(VideoStepsFragment instance,
      SharedPreferences sharedPreferences) {
    // Assigns the field directly, so sharedPreferences must stay non-private.
    instance.sharedPreferences = sharedPreferences;
  }
}
