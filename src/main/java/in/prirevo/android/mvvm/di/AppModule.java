/*
 * Supplies the app's SharedPreferences and ApiService to the Dagger factories in this package. The
 * preferences file is Constants.PREFERENCE_NAME, opened in private mode so only this app can read
 * it.
 */
package in.prirevo.android.mvvm.di;

import android.content.Context;
import android.content.SharedPreferences;

import in.prirevo.android.mvvm.data.ApiService;
import in.prirevo.android.utilities.Constants;

import kotlin.jvm.internal.Intrinsics;

public final class AppModule {
    public final SharedPreferences provideSharedPreferences(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPref = context.getSharedPreferences(Constants.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return sharedPref;
    }

    public final ApiService provideApiService() {
        return ApiService.Companion.createApiService();
    }
}
