/*
 * Three hooks through which a request reports a parsed JSON object, a raw string or a Volley
 * error.
 */
package in.prirevo.android.dao;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public interface Callback {
    void response(JSONObject response);
    void stringResponse(String response);
    void errorResponse(VolleyError error);
}
