/*
 * Stands in for com.facebook.AccessToken (com.facebook.android:facebook-core): the logged-in Facebook user. The
 * stand-in login (com.facebook.login.LoginManager) fills it with the profile the Facebook login answered with,
 * which the stand-in GraphRequest serves as "me".
 */
package com.facebook;

import org.json.JSONObject;

public final class AccessToken {
    private final String token;
    private final String userId;
    final JSONObject profile;

    public AccessToken(String token, String userId, JSONObject profile) {
        this.token = token;
        this.userId = userId;
        this.profile = profile;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
