/*
 * Sends three requests without the shared helpers: a GET for a collection's veg status and two
 * POST receipts for delivered notifications. Each one builds a Volley JsonObjectRequest directly,
 * in an anonymous subclass that adds a UTF-8 charset to the reply's Content-Type. The subclass
 * also attaches the same auth, API version, device id and app version headers. Every request is
 * queued on the AppController queue with the same retry policy. Only getVegStatus reports back,
 * through the callback passed to it; the receipts ignore both reply and error.
 */
package in.prirevo.android.dao;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import in.prirevo.android.utilities.Constants;
import in.prirevo.android.applications.AppController;
import in.prirevo.android.volley.Urls;
import in.prirevo.android.volley.Request1;
import in.prirevo.android.volley.RequestCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GcmDao extends Request1 {

    public GcmDao(Context context) {
        super(context);
    }

    /**
     * Asks whether collection collection_id is for_veg, using VEG_STATUS + id + "/". The flag is
     * passed both as the result and as the success argument, so false arrives looking like an
     * unsuccessful call. Any failure, network or parse, reports TRUE with success true, so each
     * call ends in exactly one callback.
     */
    public void getVegStatus(int collection_id, final RequestCallback cb){
        String url= Urls.VEG_STATUS + collection_id+"/";
        Request<JSONObject> request = new JsonObjectRequest(Request.Method.GET,url,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    cb.onObjectRequestSuccessful(response.getBoolean("for_veg"),Constants.VEG_STATUS,response.getBoolean("for_veg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    cb.onObjectRequestSuccessful(Boolean.TRUE,Constants.VEG_STATUS,true);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                cb.onObjectRequestSuccessful(Boolean.TRUE,Constants.VEG_STATUS,true);
            }
        }) {
            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                // make sure the body is decoded as UTF-8
                try {
                    String contentType = response.headers.get("Content-Type");
                    // A missing header becomes a charset-only value. One without the text UTF-8
                    // gets it appended, so application/json becomes application/json;charset=UTF-8
                    // before the parent class reads the charset from this header.
                    if (contentType == null) {
                        response.headers.put("Content-Type", "charset=UTF-8");
                    } else if(!contentType.contains("UTF-8")) {
                        contentType += ";charset=UTF-8";
                        response.headers.put("Content-Type",contentType);
                    }
                } catch (Exception e) {
                    // If the header map cannot be changed, the trace is printed and the reply is
                    // parsed with its headers as received.
                    e.printStackTrace();
                }
                return super.parseNetworkResponse(response);
            }

            @Override
            public Map<String, String> getHeaders() {
                // Volley builds this map when it sends the request, not when the request object is
                // created.
                Map<String, String> headers = new HashMap<String, String>();
                if (pref.getAuthToken() != null)
                    headers.put("Authorization", "Token " + pref.getAuthToken());

                // Every request asks for version 2.0 of the JSON API through Accept.
                headers.put("Accept", "application/json; version=2.0");

                // x-UUID is cached in pref. On first use it is derived from the device's
                // ANDROID_ID with UUID.nameUUIDFromBytes, so the same ANDROID_ID always yields the
                // same UUID, and it is saved so later requests reuse it. If the lookup throws, for
                // example on a null id, the header is left out this time and the derivation is
                // tried again on the next request.
                if (pref.getUniqueId() != null) {
                    headers.put("x-UUID",pref.getUniqueId());
                } else {
                    try {
                        String android_id = android.provider.Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                        pref.setUniqueId(UUID.nameUUIDFromBytes(android_id.getBytes()).toString());
                        headers.put("x-UUID",pref.getUniqueId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    // Sends the installed package's versionName. NameNotFoundException leaves this
                    // header out and the other headers are still sent.
                    headers.put("x-App-version", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                return headers;
            }
        };
        // Each attempt waits 30000 ms at first and gets up to four retries. With multiplier 1.0,
        // Volley adds the whole current timeout on each retry, so the wait grows from 30 s to 60
        // s, then 120 s, and so on.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 4, 1.0f));
        // The request is queued on the app-wide queue, and its reply arrives later in the
        // listeners above.
        AppController.getInstance().addToRequestQueue(request);

    }

    /**
     * Posts the given report to BULK_NOTIFICATION_DELIVERED as a fire-and-forget receipt. Both
     * listeners are empty, so the caller learns nothing of the outcome.
     */
    public void notifyBulkNotificationDelivered(JSONObject report) {
        Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST,
                Urls.BULK_NOTIFICATION_DELIVERED, report, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                try {
                    // Same UTF-8 charset adjustment as in getVegStatus, so the receipt replies are
                    // parsed the same way.
                    String contentType = response.headers.get("Content-Type");
                    if (contentType == null) {
                        response.headers.put("Content-Type", "charset=UTF-8");
                    } else if(!contentType.contains("UTF-8")) {
                        contentType += ";charset=UTF-8";
                        response.headers.put("Content-Type", contentType);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return super.parseNetworkResponse(response);
            }

            @Override
            public Map<String, String> getHeaders() {
                // Same header set as getVegStatus, including the first-time creation of x-UUID.
                Map<String, String> headers = new HashMap<String, String>();
                if (pref.getAuthToken() != null)
                    headers.put("Authorization", "Token " + pref.getAuthToken());

                headers.put("Accept", "application/json; version=2.0");

                if (pref.getUniqueId() != null) {
                    headers.put("x-UUID",pref.getUniqueId());
                } else {
                    try {
                        String android_id = android.provider.Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                        pref.setUniqueId(UUID.nameUUIDFromBytes(android_id.getBytes()).toString());
                        headers.put("x-UUID",pref.getUniqueId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    headers.put("x-App-version", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                return headers;
            }
        };
        // Same 30000 ms policy with four retries, so an unanswered receipt can be sent up to five
        // times in all.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 4, 1.0f));
        AppController.getInstance().addToRequestQueue(request);
    }
    /**
     * Posts Params to NOTIFICATION_DELIVERED for a single notification, and drops both the reply
     * and any error.
     */
    public void notifyNotificationDelivered(JSONObject Params) {
        Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST,
                Urls.NOTIFICATION_DELIVERED,
                Params,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                try {
                    // Same charset adjustment as the other two requests.
                    String contentType = response.headers.get("Content-Type");
                    if (contentType == null) {
                        response.headers.put("Content-Type", "charset=UTF-8");
                    } else if(!contentType.contains("UTF-8")) {
                        contentType += ";charset=UTF-8";
                        response.headers.put("Content-Type", contentType);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return super.parseNetworkResponse(response);
            }

            @Override
            public Map<String, String> getHeaders() {
                // Same headers as the other two requests.
                Map<String, String> headers = new HashMap<String, String>();
                if (pref.getAuthToken() != null)
                    headers.put("Authorization", "Token " + pref.getAuthToken());

                headers.put("Accept", "application/json; version=2.0");

                if (pref.getUniqueId() != null) {
                    headers.put("x-UUID",pref.getUniqueId());
                } else {
                    try {
                        String android_id = android.provider.Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                        pref.setUniqueId(UUID.nameUUIDFromBytes(android_id.getBytes()).toString());
                        headers.put("x-UUID",pref.getUniqueId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    headers.put("x-App-version", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                return headers;
            }
        };
        // The same retry policy applies, so a timed-out POST can reach the server more than once.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 4, 1.0f));
        AppController.getInstance().addToRequestQueue(request);
    }
}
