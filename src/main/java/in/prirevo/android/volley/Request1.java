/*
 * Builds Volley HTTP requests, queues them on the queue held by AppController, and reports each
 * result to a Callback as a JSONObject, as a raw string, or as a VolleyError. Most variants send
 * the common header map from getHeader and run parseApiResponse before Volley decodes the body, so
 * text is read as UTF-8. The JSON variants that track status also copy the HTTP status into the
 * result under "statusCode". Several variants can show a loading dialog before queuing and dismiss
 * it on success or error. The loader flags and the dialog are instance fields, so setShowLoader
 * and setLoaderCancelable must be called before the request they should affect.
 */
package in.prirevo.android.volley;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;

import in.prirevo.android.R;
import in.prirevo.android.applications.AppController;
import in.prirevo.android.dao.Callback;
import in.prirevo.android.utilities.Dialogs;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class Request1 {

    public Context context;
    public SharedPreference pref;
    /**
     * Both flags are read when a loader-capable call starts. They stay set for every later call on
     * this instance until they are changed again.
     */
    public boolean showLoader = false, isLoaderCancelable = true;
    /**
     * Holds the loader from the latest call that showed one. Callbacks dismiss whatever this field
     * holds when they run, then reset it to null, so overlapping calls on one instance share this
     * single reference.
     */
    public Dialog dialog = null;

    /**
     * The context supplies string resources, package info and dialogs, and it also backs the
     * SharedPreference wrapper that getHeader reads the token, ids and language from.
     */
    public Request1(Context context) {
        this.context = context;
        pref = new SharedPreference(context);
    }

    /**
     * Assembles the headers for every variant that overrides getHeaders. A non-null
     * apiChosenLanguage is sent as Accept-Language exactly as given; null falls back to matching
     * the stored app language. Each guarded lookup that throws only drops its own header instead
     * of failing the request.
     */
    private Map<String, String> getHeader(String apiChosenLanguage) {

        Map<String, String> params = new HashMap<>();

        // With no stored token the Authorization header is left out entirely, rather than sent
        // empty.
        if (pref.getAuthToken() != null)
            params.put("Authorization", "Token " + pref.getAuthToken());

        params.put("Content-Type", "application/json; charset=utf-8");

        // The x-UUID is cached after its first derivation: a name-based (MD5, version 3) UUID of
        // the device id's bytes, so the same device id always yields the same UUID.
        if (pref.getUniqueId() != null)
            params.put("x-UUID", pref.getUniqueId());
        else {
            try {
                String unionId = pref.getDeviceId();
                // If the device id is null or anything here throws, the trace is printed and this
                // request goes out without x-UUID. The derivation runs again on the next request
                // while no id is stored.
                pref.setUniqueId(UUID.nameUUIDFromBytes(unionId.getBytes()).toString());
                params.put("x-UUID", pref.getUniqueId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            params.put("x-device-id", pref.getDeviceId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Version name and version code are each read from the installed package's info. A
            // NameNotFoundException drops only that one header.
            params.put("x-App-version", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        try {
            params.put("x-App-version-number", String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // An explicit argument wins as is. Otherwise the stored language is compared
        // case-insensitively with six language resources in turn, and the resource's own text is
        // sent, so case differences get normalized. Any stored value matching none of the six gets
        // the gujarati resource.
        if (apiChosenLanguage != null)
            params.put("Accept-Language", apiChosenLanguage);
        else if (pref.getAppLanguage().equalsIgnoreCase(context.getString(R.string.language_english)))
            params.put("Accept-Language", context.getString(R.string.language_english));
        else if (pref.getAppLanguage().equalsIgnoreCase(context.getString(R.string.language_hindi)))
            params.put("Accept-Language", context.getString(R.string.language_hindi));
        else if (pref.getAppLanguage().equalsIgnoreCase(context.getString(R.string.language_tamil)))
            params.put("Accept-Language", context.getString(R.string.language_tamil));
        else if (pref.getAppLanguage().equalsIgnoreCase(context.getString(R.string.language_marathi)))
            params.put("Accept-Language", context.getString(R.string.language_marathi));
        else if (pref.getAppLanguage().equalsIgnoreCase(context.getString(R.string.language_bangla)))
            params.put("Accept-Language", context.getString(R.string.language_bangla));
        else if (pref.getAppLanguage().equalsIgnoreCase(context.getString(R.string.language_telugu)))
            params.put("Accept-Language", context.getString(R.string.language_telugu));
        else
            params.put("Accept-Language", context.getString(R.string.language_gujarati));
        // The auth token is kept out of the log
        Map<String, String> loggedParams = new HashMap<>(params);
        loggedParams.remove("Authorization");
        // Logged each time Volley asks for headers, so once per request that uses getHeader.
        Log.d("123flow", loggedParams + "");
        return params;
    }

    /**
     * Picks the loader text for the GET and DELETE calls by substring match, so a query string
     * after a recipe path still matches. Every other URL yields null, and that null is passed to
     * Dialogs.getView as the message.
     */
    private String getLoadingString(String url) {

        if (url.contains(Urls.VIEW_RECIPE) || url.contains(Urls.VIEW_RECIPE_SLUG)) {
            return context.getString(R.string.getting_your_recipe);
        }

        return null;
    }

    /**
     * Matches only when the URL ends with the add-recipe path. For example, the same URL with a
     * trailing query string yields null.
     */
    private String getLoadingStringForPostCall(String url) {

        if (url.endsWith(Urls.ADD_RECIPE)) {
            return context.getString(R.string.adding_your_recipe);
        }

        return null;
    }

    public void setShowLoader(boolean showLoader) {
        this.showLoader = showLoader;
    }

    public void setLoaderCancelable(boolean loaderCancelable) {
        isLoaderCancelable = loaderCancelable;
    }

    /**
     * Sends params as a JSON body using whatever Volley method constant is passed, and returns a
     * JSONObject with "statusCode" added. It is the only call here that applies
     * isLoaderCancelable. Its timeout is 1,000,000 ms (about 16.7 minutes) with zero retries,
     * against 10,000 ms for the other JSON calls that set a policy.
     */
    public void callApiPost_Patch(String url, JSONObject params, int method, final Callback callback) {
        // A one-element array lets the anonymous request write a value that its listener later
        // reads, because inner classes can capture only effectively final locals. The value stays
        // -1 if parseNetworkResponse never ran.
        final int[] statusCode = {-1};
        Request<JSONObject> req;
        // Reset before each call, so the field refers at most to the loader created below. An
        // earlier loader still on screen is no longer reachable through it.
        dialog = null;

        if (showLoader) {
            // A failure to build or show the dialog is only printed, and the request is still
            // sent.
            try {
                String loaderMessage = getLoadingStringForPostCall(url);
                dialog = Dialogs.getView(context, Constants.API_LOADING_DIALOG, loaderMessage);
                if (!isLoaderCancelable) {
                    dialog.setCancelable(false);
                }
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        req = new JsonObjectRequest(method, url, params, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The loader is dismissed before the callback runs, and any exception from
                    // dismissing is swallowed, so the callback is still reached.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        dialog = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Puts the HTTP status into the parsed body, replacing any "statusCode" key
                    // the server sent. For example, a 201 reply {"id":5} reaches the callback as
                    // {"id":5,"statusCode":201}.
                    response.put("statusCode", statusCode[0]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callback.response(response);
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        dialog = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The status is not added on this path; it is reachable only through the
                // VolleyError's network response, when one exists.
                callback.errorResponse(error);
            }

        }) {

            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                // This runs before the listener, so it records the status that onResponse adds.
                // parseApiResponse must run before super so that the charset it writes is used to
                // decode the body.
                statusCode[0] = response.statusCode;
                parseApiResponse(response);
                return super.parseNetworkResponse(response);
            }

            @Override
            public Map<String, String> getHeaders() {
                // Passing null makes getHeader derive Accept-Language from the stored app language
                // through the resource matching.
                return getHeader(null);
            }
        };

        // Disabling Retry
        req.setRetryPolicy(new DefaultRetryPolicy(1000000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(req);
    }

    /**
     * Same request as callApiPost_Patch, but it never touches the loader or the dialog field.
     */
    public void callApiPost_PatchWithoutLoader(String url, JSONObject params, int method, final Callback callback) {
        final int[] statusCode = {-1};
        Request<JSONObject> req;

        req = new JsonObjectRequest(method, url, params, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    response.put("statusCode", statusCode[0]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                callback.response(response);
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                callback.errorResponse(error);
            }

        }) {

            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                statusCode[0] = response.statusCode;
                parseApiResponse(response);
                return super.parseNetworkResponse(response);
            }

            @Override
            public Map<String, String> getHeaders() {
                return getHeader(null);
            }
        };

        // The 0 here means one attempt and no retry, with a 10,000 ms timeout.
        req.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(req);
    }

    /**
     * A JSON GET with "statusCode" added. It passes the stored language straight to getHeader, so
     * Accept-Language carries the raw stored value and the resource matching is skipped. Its
     * loader is never made non-cancelable.
     */
    public void callApiGet(String url, final Callback callback) {
        final int[] statusCode = {-1};
        Request<JSONObject> req;
        dialog = null;
        if (showLoader) {
            try {
                String loaderMessage = getLoadingString(url);
                dialog = Dialogs.getView(context, Constants.API_LOADING_DIALOG, loaderMessage);
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A null body with GET sends no request body.
        req = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        dialog = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    response.put("statusCode", statusCode[0]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callback.response(response);
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        dialog = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callback.errorResponse(error);
            }

        }) {

            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                statusCode[0] = response.statusCode;
                parseApiResponse(response);
                return super.parseNetworkResponse(response);
            }

            @Override
            public Map<String, String> getHeaders() {
                return getHeader(pref.getAppLanguage());
            }
        };

        // Disabling Retry
        req.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(req);
    }


    /**
     * A bare JSON GET: it sends no app headers, does no charset rewrite, adds no status field and
     * sets no retry policy here.
     */
    public void callApiGetWithoutHeader(String url, final Callback callback) {
        Request<JSONObject> req;

        req = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                callback.response(response);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                callback.errorResponse(error);
            }

        });

        // This is the only call here that guards queuing with try/catch. If queuing throws, the
        // trace is printed and the callback is never called.
        try {
            AppController.getInstance().addToRequestQueue(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like callApiGet, but without a getHeaders override, so no token, ids, version or
     * language headers are sent. Status capture and the charset rewrite are kept.
     */
    public void getMaintenanceStatus(String url, final Callback callback) {
        final int[] statusCode = {-1};
        Request<JSONObject> req;
        dialog = null;
        if (showLoader) {
            try {
                String loaderMessage = getLoadingString(url);
                dialog = Dialogs.getView(context, Constants.API_LOADING_DIALOG, loaderMessage);
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        req = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        dialog = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    response.put("statusCode", statusCode[0]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callback.response(response);
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        dialog = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callback.errorResponse(error);
            }

        }) {

            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                statusCode[0] = response.statusCode;
                parseApiResponse(response);
                return super.parseNetworkResponse(response);
            }
        };

        // Disabling Retry
        req.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(req);
    }

    /**
     * A GET whose Accept-Language is taken from apiChosenLanguage. Passing null falls back to
     * getHeader's stored-language matching.
     */
    public void callApiGetAppLanguageHeaderModify(String url, String apiChosenLanguage, final Callback callback) {
        final int[] statusCode = {-1};
        Request<JSONObject> req;
        dialog = null;
        if (showLoader) {
            try {
                String loaderMessage = getLoadingString(url);
                dialog = Dialogs.getView(context, Constants.API_LOADING_DIALOG, loaderMessage);
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        req = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        dialog = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    response.put("statusCode", statusCode[0]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callback.response(response);
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        dialog = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callback.errorResponse(error);
            }

        }) {

            @Override
            public Map<String, String> getHeaders() {
                return getHeader(apiChosenLanguage);
            }

            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                statusCode[0] = response.statusCode;
                parseApiResponse(response);
                return super.parseNetworkResponse(response);
            }
        };

        // Disabling Retry
        req.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(req);
    }

    /**
     * A DELETE with the app headers whose body is handed to stringResponse as is. No status is
     * recorded and no retry policy is set here.
     */
    public void callApiDelete(final String url, final Callback callback) {
        dialog = null;
        if (showLoader) {
            try {
                String loaderMessage = getLoadingString(url);
                dialog = Dialogs.getView(context, Constants.API_LOADING_DIALOG, loaderMessage);
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A StringRequest does no JSON parsing, so an empty or non-JSON DELETE body still reaches
        // stringResponse instead of the error path.
        StringRequest req = new StringRequest(Request.Method.DELETE, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        dialog = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callback.stringResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        dialog = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callback.errorResponse(error);
            }
        }) {
            @Override
            public Response<String> parseNetworkResponse(NetworkResponse response) {
                // Without this rewrite, StringRequest decodes a body that has no declared charset
                // as ISO-8859-1.
                parseApiResponse(response);
                return super.parseNetworkResponse(response);
            }

            @Override
            public Map<String, String> getHeaders() {
                return getHeader(null);
            }
        };
        AppController.getInstance().addToRequestQueue(req);
    }

    /**
     * A DELETE without a loader, which leaves the shared dialog field untouched.
     */
    public void callApiDeleteWithoutLoader(String url, final Callback callback) {
        StringRequest req = new StringRequest(Request.Method.DELETE, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                callback.stringResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.errorResponse(error);
            }
        }) {
            @Override
            public Response<String> parseNetworkResponse(NetworkResponse response) {
                parseApiResponse(response);
                return super.parseNetworkResponse(response);
            }

            @Override
            public Map<String, String> getHeaders() {
                return getHeader(null);
            }
        };
        AppController.getInstance().addToRequestQueue(req);
    }

    /**
     * A string GET with no app headers and no charset rewrite, queued through AppController with
     * the tag "translate".
     */
    public void callApiStringGetWithoutHeader(String url, final Callback callback) {
        StringRequest req = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                callback.stringResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.errorResponse(error);
            }
        });
        AppController.getInstance().addToRequestQueue(req, "translate");
    }

    /**
     * A string request for any method, with the app headers and the charset rewrite but no loader
     * or status. No request body is sent.
     */
    public void callApiStringResponse(String url, int method, final Callback callback) {
        StringRequest req;

        req = new StringRequest(method, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                callback.stringResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.errorResponse(error);
            }
        }) {
            @Override
            public Response<String> parseNetworkResponse(NetworkResponse response) {
                parseApiResponse(response);
                return super.parseNetworkResponse(response);
            }

            @Override
            public Map<String, String> getHeaders() {
                return getHeader(null);
            }
        };
        AppController.getInstance().addToRequestQueue(req);
    }

    /**
     * Closes whichever dialog the field holds now, which is not necessarily the one the caller's
     * own request opened.
     */
    public void hideLoader() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes Volley decode the body as UTF-8 by putting a charset into Content-Type. For example,
     * "application/json" becomes "application/json;charset=UTF-8". A header that already contains
     * "UTF-8" is left as is. The check is case-sensitive, so "utf-8" still gets the suffix
     * appended. A missing header becomes just ";charset=UTF-8".
     */
    public void parseApiResponse(NetworkResponse response) {
        try {
            String contentType = response.headers.get("Content-Type");
            if (contentType == null) {
                response.headers.put("Content-Type", ";charset=UTF-8");
            } else if (contentType.contains("UTF-8")) {
            } else {
                contentType = contentType + ";charset=UTF-8";
                response.headers.put("Content-Type", contentType);
            }
        } catch (Exception e) {
            // On any exception the trace is printed and the headers stay as received, so the
            // request type's default charset decides the decoding.
            e.printStackTrace();
        }
    }
}
