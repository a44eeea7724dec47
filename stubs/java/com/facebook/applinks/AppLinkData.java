/*
 * Stands in for com.facebook.applinks.AppLinkData (com.facebook.android:facebook-applinks), which asks Facebook's
 * servers for the link an ad install came from. Without that service there is no deferred link: the handler
 * gets null, as for an install that came from no link.
 */
package com.facebook.applinks;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class AppLinkData {
    private final Bundle argumentBundle;

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    private AppLinkData(Bundle argumentBundle) {
        this.argumentBundle = argumentBundle;
    }

    public Bundle getArgumentBundle() {
        return argumentBundle;
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        new Handler(Looper.getMainLooper()).post(() -> completionHandler.onDeferredAppLinkDataFetched(null));
    }
}
