/*
 * Stands in for com.facebook.GraphRequest (com.facebook.android:facebook-core), which asks graph.facebook.com.
 * Only the "me" request: it answers, on the main thread, with the requested fields of the profile the access
 * token was issued for (see AccessToken).
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        JSONObject me = new JSONObject();
        String fields = parameters.getString("fields");
        try {
            for (Iterator<String> keys = accessToken.profile.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (fields == null || ("," + fields + ",").contains("," + key + ",")) me.put(key, accessToken.profile.get(key));
            }
            me.put("id", accessToken.getUserId());
        } catch (JSONException e) {
            // A JSON failure is thrown here to the caller, whereas the SDK reports request errors
            // in the GraphResponse passed to the callback.
            throw new FacebookException(e.getMessage());
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(me, new GraphResponse(me)));
    }
}
