/*
 * Stands in for the Facebook SDK's start-up (com.facebook.android:facebook-core), which reaches Facebook's servers.
 * It keeps the application context the other Facebook stand-ins use.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static Context applicationContext;
    private static boolean initialized;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
        initialized = true;
    }

    public static synchronized void fullyInitialize() {
        initialized = applicationContext != null;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
