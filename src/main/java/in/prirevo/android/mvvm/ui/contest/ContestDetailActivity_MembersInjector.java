package in.prirevo.android.mvvm.ui.contest;

import android.content.SharedPreferences;

import tb.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContestDetailActivity_MembersInjector implements a_2<ContestDetailActivity> {
  private final xc.a_2<SharedPreferences> sharedPrefsProvider;

  // Keeps the provider rather than a preferences instance. get() is called again on every
  // injectMembers call.
  public ContestDetailActivity_MembersInjector(xc.a_2<SharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static a_2<ContestDetailActivity> create(
      xc.a_2<SharedPreferences> sharedPrefsProvider) {
    return new ContestDetailActivity_MembersInjector(sharedPrefsProvider);
  }

  @Override
  public void injectMembers(ContestDetailActivity instance) {
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectSharedPrefs(ContestDetailActivity instance,
      SharedPreferences sharedPrefs) {
    // Assigns the field directly, so sharedPrefs must not be private. It stays unset until this
    // runs.
    instance.sharedPrefs = sharedPrefs;
  }
}
