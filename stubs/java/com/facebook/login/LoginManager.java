/*
 * Stands in for Facebook Login (com.facebook.android:facebook-login), which needs the Facebook app or Facebook's
 * web login. The login screen is the host's: logInWithReadPermissions starts ACTION_LOGIN for a result, and the
 * answer carries the account as extras (EXTRA_ACCESS_TOKEN, EXTRA_USER_ID and the profile fields first_name,
 * last_name, email); no answer (cancel) or an EXTRA_ERROR answer reach the registered callback as such.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginManager {
    public static final String ACTION_LOGIN = "com.facebook.LOGIN";
    /** The request code of the login screen, as Facebook's own login uses it. */
    public static final int REQUEST_CODE = 64206;
    public static final String EXTRA_ACCESS_TOKEN = "access_token";
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_ERROR = "error";
    public static final String EXTRA_PERMISSIONS = "permissions";
    private static final String[] PROFILE_FIELDS = {"first_name", "last_name", "email", "birthday", "age_range"};

    private static LoginManager instance;

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManager.Impl) callbackManager).registerCallback(REQUEST_CODE, (resultCode, data) -> {
            if (data != null && data.hasExtra(EXTRA_ERROR)) {
                callback.onError(new FacebookException(data.getStringExtra(EXTRA_ERROR)));
            } else if (resultCode != Activity.RESULT_OK || data == null || data.getStringExtra(EXTRA_ACCESS_TOKEN) == null) {
                callback.onCancel();
            } else {
                JSONObject profile = new JSONObject();
                try {
                    for (String field : PROFILE_FIELDS) if (data.hasExtra(field)) profile.put(field, data.getStringExtra(field));
                } catch (JSONException e) {
                    throw new FacebookException(e.getMessage());
                }
                AccessToken token = new AccessToken(data.getStringExtra(EXTRA_ACCESS_TOKEN), data.getStringExtra(EXTRA_USER_ID), profile);
                callback.onSuccess(new LoginResult(token, new HashSet<>()));
            }
            return true;
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(new Intent(ACTION_LOGIN).putExtra(EXTRA_PERMISSIONS, permissions.toArray(new String[0])), REQUEST_CODE);
    }
}
