/*
 * Stands in for Google Sign-In's entry point (com.google.android.gms:play-services-auth), which needs Google Play
 * services on the device. The account picker is the host's: the sign-in intent asks it for an account, and the
 * picker answers with the account's fields as extras (EXTRA_ID, EXTRA_EMAIL, EXTRA_DISPLAY_NAME, EXTRA_PHOTO_URL).
 * The signed-in account is kept in the app's preferences until signed out, as Google's own storage keeps it.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;

public final class GoogleSignIn {
    /** The action of the account picker the sign-in intent opens. */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_DISPLAY_NAME = "display_name";
    public static final String EXTRA_PHOTO_URL = "photo_url";

    private static final String PREFS = "google_sign_in";
    private static Context appContext;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        appContext = context.getApplicationContext();
        return new GoogleSignInClient(context, options);
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return getClient((Context) activity, options);
    }

    /** The picker's answer: the picked account (also stored as the signed-in one), or a failed task when none was picked. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra(EXTRA_ID) == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        if (appContext != null) {
            appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                    .putString(EXTRA_ID, data.getStringExtra(EXTRA_ID))
                    .putString(EXTRA_EMAIL, data.getStringExtra(EXTRA_EMAIL))
                    .putString(EXTRA_DISPLAY_NAME, data.getStringExtra(EXTRA_DISPLAY_NAME))
                    .putString(EXTRA_PHOTO_URL, data.getStringExtra(EXTRA_PHOTO_URL))
                    .apply();
        }
        return Tasks.forResult(account(data.getStringExtra(EXTRA_ID), data.getStringExtra(EXTRA_EMAIL),
                data.getStringExtra(EXTRA_DISPLAY_NAME), data.getStringExtra(EXTRA_PHOTO_URL)));
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getString(EXTRA_ID, null) == null) return null;
        return account(prefs.getString(EXTRA_ID, null), prefs.getString(EXTRA_EMAIL, null),
                prefs.getString(EXTRA_DISPLAY_NAME, null), prefs.getString(EXTRA_PHOTO_URL, null));
    }

    static void signOut(Context context) {
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().apply();
    }

    private static GoogleSignInAccount account(String id, String email, String displayName, String photoUrl) {
        String[] names = displayName == null ? new String[0] : displayName.split(" ", 2);
        return new GoogleSignInAccount(3, id, null, email, displayName, photoUrl == null ? null : Uri.parse(photoUrl), null,
                Long.MAX_VALUE / 1000, id, new ArrayList<>(), names.length > 0 ? names[0] : null, names.length > 1 ? names[1] : null);
    }
}
