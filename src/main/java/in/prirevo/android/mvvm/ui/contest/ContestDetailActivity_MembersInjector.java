/*
 * Supplies a ContestDetailActivity with its SharedPreferences: injectMembers pulls a value from
 * the provider on each call and hands it to the static injectSharedPrefs, which writes the
 * activity's sharedPrefs field directly.
 */
package in.prirevo.android.mvvm.ui.contest;

import android.content.SharedPreferences;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContestDetailActivity_MembersInjector implements MembersInjector<ContestDetailActivity> {
  private final javax.inject.Provider<SharedPreferences> sharedPrefsProvider;

  public ContestDetailActivity_MembersInjector(javax.inject.Provider<SharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<ContestDetailActivity> create(
      javax.inject.Provider<SharedPreferences> sharedPrefsProvider) {
    return new ContestDetailActivity_MembersInjector(sharedPrefsProvider);
  }

  @Override
  public void injectMembers(ContestDetailActivity instance) {
    // The provider is asked again on every injection, so whether activities share one instance
    // depends on how that provider is bound.
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectSharedPrefs(ContestDetailActivity instance,
      SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
