/*
 * Dagger Provider for SharedPreferences: get() first asks contextProvider for a Context, then
 * passes it to AppModule.provideSharedPreferences and rejects a null result.
 */
package in.prirevo.android.mvvm.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferencesFactory implements Provider<SharedPreferences> {
    /**
     * Resolved on every get() rather than once in the constructor, so the Context is read only
     * when preferences are requested.
     */
    private final Provider<Context> contextProvider;

    private final AppModule module;

    public AppModule_ProvideSharedPreferencesFactory(final AppModule module, final Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(module, contextProvider.get());
    }

    public static AppModule_ProvideSharedPreferencesFactory create(final AppModule module,
            final Provider<Context> contextProvider) {
        return new AppModule_ProvideSharedPreferencesFactory(module, contextProvider);
    }

    /**
     * Static, so code that already holds a module and a Context can get preferences without
     * building a factory.
     */
    public static SharedPreferences provideSharedPreferences(final AppModule module, final Context context) {
        return Preconditions.checkNotNull(module.provideSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
