/*
 * Dagger Provider for ApiService: each get() calls AppModule.provideApiService again, which builds
 * a new Retrofit client every time.
 */
package in.prirevo.android.mvvm.di;

import dagger.internal.Preconditions;

import in.prirevo.android.mvvm.data.ApiService;

import javax.inject.Provider;

public final class AppModule_ProvideApiServiceFactory implements Provider<ApiService> {
    private final AppModule module;

    public AppModule_ProvideApiServiceFactory(final AppModule module) {
        this.module = module;
    }

    @Override
    public ApiService get() {
        return provideApiService(module);
    }

    public static AppModule_ProvideApiServiceFactory create(final AppModule module) {
        return new AppModule_ProvideApiServiceFactory(module);
    }

    public static ApiService provideApiService(final AppModule module) {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
