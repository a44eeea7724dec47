/*
 * Wraps app-wide server calls on top of the request helpers inherited from Request1: startup
 * configuration, emoji data, version and maintenance checks, social login, password reset,
 * install-referral reporting, link shortening and transliteration. Each public method builds a URL
 * and an optional JSON body, picks a helper (callApiGet, callApiPost_Patch and so on) and passes
 * it an anonymous Callback. Results go back through the shared requestCallback field, tagged with
 * a Constants value so that one listener can tell the calls apart, plus a success flag. Some calls
 * write into the inherited pref store instead of reporting, and several report nothing at all.
 */
package in.prirevo.android.dao;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;
import android.widget.Toast;

import in.prirevo.android.utilities.Constants;
import in.prirevo.android.R;
import in.prirevo.android.applications.AppController;
import in.prirevo.android.emoji.EmojiParse;
import in.prirevo.android.models.HiddenCollection;
import in.prirevo.android.models.SessionPopUp;
import in.prirevo.android.volley.Urls;
import in.prirevo.android.volley.Request1;
import in.prirevo.android.volley.RequestCallback;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UtilitiesDao extends Request1 {

    /**
     * Every method that reports back invokes this listener. Only the two-argument constructor sets
     * it, so code using the one-argument constructor must assign it before calling any reporting
     * method.
     */
    public RequestCallback requestCallback;

    public UtilitiesDao(Context context) {
        super(context);
    }


    public UtilitiesDao(final Context context, RequestCallback requestCallback) {
        super(context);
        this.requestCallback = requestCallback;
    }

    public interface OnItemClickListener {
        public void res(JSONObject response);
    }

    /**
     * Reports a four-element list through onListRequestSuccessful, tagged INITIALIZER.
     */
    public void getInitializerData() {
        String initializerURL = Urls.INITIALIZER;

        try {

            // Appends the installed versionCode as a query parameter, so versionCode 42 gives
            // INITIALIZER + "?version=42". If the package lookup throws, the bare INITIALIZER URL
            // is used instead.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            int version = pInfo.versionCode;

            initializerURL = Urls.INITIALIZER + "?version=" + version;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        // Only the JSON success path reports anything. On an error or a string response the
        // listener is never called.
        callApiGet(initializerURL, new Callback() {

            @Override
            public void response(JSONObject response) {


                try {
                    // The list order is fixed: index 0 is the raw response, 1 is a
                    // HiddenCollection or null, 2 is the contest message or null, and 3 is a
                    // SessionPopUp or null. Listeners read the entries by position, so any change
                    // here must be mirrored there.
                    ArrayList<Object> returnObject = new ArrayList<>();
                    returnObject.add(response);

                    HiddenCollection hiddenCollection = null;
                    // isNull is true both for a missing key and for JSON null, so either case
                    // leaves index 1 null.
                    if (!response.isNull("collection")) {
                        JSONObject collection = response.getJSONObject("collection");
                        int collectionId = collection.getInt("id");
                        String hiddenText = collection.getString("text");
                        hiddenCollection = new HiddenCollection(hiddenText, collectionId);
                    }

                    returnObject.add(hiddenCollection);

                    String messageContent = null;
                    // "active_contest" is required, because getJSONArray throws if it is missing,
                    // and the catch then drops the whole report. An empty array leaves the message
                    // null, while a first contest whose text is null gives "". So null means no
                    // contest, and "" means a contest without text.
                    JSONArray activeContests = response.getJSONArray("active_contest");
                    if (activeContests.length() >= 1) {
                        JSONObject  activeContest = activeContests.getJSONObject(0);

                        if(!activeContest.isNull("text"))
                            messageContent = activeContest.getString("text");
                        else
                            messageContent = "";
                    }
                    returnObject.add(messageContent);



                    // "default-popup" is required. Each field is written to pref only when its key
                    // is present, so earlier stored values survive for absent keys. banner_image
                    // is also skipped when it is JSON null.
                    JSONObject invitePopUp = response.getJSONObject("default-popup");
                    if (invitePopUp.has("title"))
                        pref.setInvitePopupTitle(invitePopUp.getString("title"));
                    if (invitePopUp.has("subtitle"))
                        pref.setInvitePopupSubtitle(invitePopUp.getString("subtitle"));
                    if (invitePopUp.has("bottom_text1"))
                        pref.setInvitePopupBottomtext1(invitePopUp.getString("bottom_text1"));
                    if (invitePopUp.has("bottom_text2"))
                        pref.setInvitePopupBottomtext2(invitePopUp.getString("bottom_text2"));
                    if (invitePopUp.has("whatsapp_text"))
                        pref.setInvitePopupWhatsapptext(invitePopUp.getString("whatsapp_text"));
                    if (invitePopUp.has("banner_image") && !invitePopUp.isNull("banner_image"))
                        pref.setInvitePopupBannerimage(invitePopUp.getString("banner_image"));

                    SessionPopUp sessionPopUp = null;
                    // Every session-popup field except banner_image is read with getString, so a
                    // missing one throws and cancels the whole report. banner_image alone may be
                    // null.
                    if( !response.isNull("session-popup")) {
                        JSONObject sessionPopUpObject = response.getJSONObject("session-popup");
                        String bannerImage = null;
                        if(!sessionPopUpObject.isNull("banner_image"))
                            bannerImage = sessionPopUpObject.getString("banner_image");
                        sessionPopUp = new SessionPopUp(sessionPopUpObject.getString("title"), sessionPopUpObject.getString("subtitle"), sessionPopUpObject.getString("bottom_text1"), sessionPopUpObject.getString("bottom_text2"), bannerImage, sessionPopUpObject.getString("whatsapp_text"));
                    }
                    returnObject.add(sessionPopUp);

                    // Reached only when every required key parsed, so the flag here is always
                    // true.
                    requestCallback.onListRequestSuccessful(returnObject, Constants.INITIALIZER, true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {
            }
        });

    }

    /**
     * Downloads emoji JSON with the header-less helper and passes it to EmojiParse. On any network
     * error it parses the bundled asset emoji.json instead. No listener is called on either path.
     */
    public void getEmojiData() {
        callApiGetWithoutHeader("https://s3-ap-south-1.amazonaws.com/example-bucket/emoji/emoji.json", new Callback() {
            @Override
            public void response(JSONObject response) {
                new EmojiParse().parse(response);
            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                String json;
                try {
                    InputStream is = context.getAssets().open("emoji.json");

                    // The whole asset is read into one buffer sized by available(), then decoded
                    // as UTF-8.
                    int size = is.available();

                    byte[] buffer = new byte[size];
                    is.read(buffer);
                    is.close();
                    json = new String(buffer, "UTF-8");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Any failure while opening or reading leaves json null, which skips the parse
                    // below.
                    json = null;
                }
                if (json != null) {
                    try {
                        new EmojiParse().parse(new JSONObject(json));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Uses the getMaintenanceStatus helper. Success sends the JSON response, while failure sends
     * the VolleyError object itself with false, so the listener must check the payload type.
     */
    public void checkAppVersionAndMaintenance() {
        String url = Urls.API_MAINTENANCE_AND_VERSION_CHECK;
        getMaintenanceStatus(url, new Callback() {
            @Override
            public void response(JSONObject response) {
                requestCallback.onObjectRequestSuccessful(response, Constants.MAINTENANCE_AND_UPDATE, true);
            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                requestCallback.onObjectRequestSuccessful(error, Constants.MAINTENANCE_AND_UPDATE, false);
            }
        });
    }


    /**
     * Builds the URL as FORCE_UPDATE + code + "/", so a code of 57 requests FORCE_UPDATE + "57/".
     */
    public void checkForUpdate(int updateVesionCode) {

        String updateUrl = Urls.FORCE_UPDATE + updateVesionCode + "/";


        callApiGet(updateUrl, new Callback() {

            @Override
            public void response(JSONObject response) {
                requestCallback.onObjectRequestSuccessful(response, Constants.FORCE_UPDATE, true);
            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                try {
                    NetworkResponse response = error.networkResponse;

                    // The failure payload is coded as follows: null for no connection, 401 for an
                    // HTTP 401, and 500 for everything else, including other statuses and a
                    // missing network response.
                    if (error instanceof NoConnectionError) {
                        requestCallback.onObjectRequestSuccessful(null, Constants.FORCE_UPDATE, false);
                    } else if (response != null && response.statusCode == 401) {
                        requestCallback.onObjectRequestSuccessful(401, Constants.FORCE_UPDATE, false);
                    } else {
                        requestCallback.onObjectRequestSuccessful(500, Constants.FORCE_UPDATE, false);
                    }
                } catch (Exception e) {
                    // The toast only appears if reporting to the listener itself throws.
                    Toast.makeText(context, "Network error, try again!", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * Posts the login body with the loader shown and reports under FB_LOGIN.
     */
    public void fbLogin(JSONObject postObj) {

        String fbloginURL = Urls.FB_LOGIN;
        setShowLoader(true);
        callApiPost_Patch(fbloginURL, postObj, Request.Method.POST, new Callback() {

            @Override
            public void response(JSONObject response) {
                requestCallback.onObjectRequestSuccessful(response, Constants.FB_LOGIN, true);
            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {

                NetworkResponse response = error.networkResponse;


                // The failure payload is null for no connection, 500 for an HTTP 500, and
                // otherwise the HTTP status code. Each branch also shows its own toast.
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    requestCallback.onObjectRequestSuccessful(null, Constants.FB_LOGIN, false);
                } else if (response != null && response.statusCode == 500) {
                    Toast.makeText(context, "Error logging in!", Toast.LENGTH_SHORT).show();
                    requestCallback.onObjectRequestSuccessful(500, Constants.FB_LOGIN, false);
                } else {
                    Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                    try {
                        // When networkResponse is null, reading statusCode throws, and the catch
                        // reports -1 instead.
                        requestCallback.onObjectRequestSuccessful(response.statusCode, Constants.FB_LOGIN, false);
                    } catch (Exception e) {
                        requestCallback.onObjectRequestSuccessful(-1, Constants.FB_LOGIN, false);
                        e.printStackTrace();
                    }
                }

            }


        });
    }

    /**
     * Has the same flow and the same error-payload mapping as fbLogin, but tagged GOOGLE_LOGIN.
     * The two handlers must change together if listeners rely on matching codes.
     */
    public void googleLogin(JSONObject postObj) {

        String googleloginURL = Urls.GOOGLE_LOGIN;
        setShowLoader(true);
        callApiPost_Patch(googleloginURL, postObj, Request.Method.POST, new Callback() {

            @Override
            public void response(JSONObject response) {
                requestCallback.onObjectRequestSuccessful(response, Constants.GOOGLE_LOGIN, true);
            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                NetworkResponse response = error.networkResponse;


                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    requestCallback.onObjectRequestSuccessful(null, Constants.GOOGLE_LOGIN, false);
                } else if (response != null && response.statusCode == 500) {
                    Toast.makeText(context, "Error logging in!", Toast.LENGTH_SHORT).show();
                    requestCallback.onObjectRequestSuccessful(500, Constants.GOOGLE_LOGIN, false);
                } else {
                    Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                    try {
                        // A null networkResponse makes this throw, so -1 is reported from the
                        // catch, as in fbLogin.
                        requestCallback.onObjectRequestSuccessful(response.statusCode, Constants.GOOGLE_LOGIN, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                        requestCallback.onObjectRequestSuccessful(-1, Constants.GOOGLE_LOGIN, false);
                    }
                }

            }


        });
    }

    /**
     * Posts the given body unchanged to SEND_GCM_DATA. Neither the outcome nor any error reaches
     * the listener.
     */
    public void sendGcmData(JSONObject postObj) {

        String gcmRegisterURL = Urls.SEND_GCM_DATA;

        callApiPost_Patch(gcmRegisterURL, postObj, Request.Method.POST, new Callback() {

            @Override
            public void response(JSONObject response) {

            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {

            }
        });

    }

    /**
     * Sends the referrer string under the key "referral" to SET_PREMIUM_STATUS, without a loader
     * and without reporting the result.
     */
    public void sendInstallReferrer(String installRefferal) {

        JSONObject postObj = new JSONObject();

        try {
            // With org.json, putting a null value removes the key, so a null referrer produces an
            // empty body.
            postObj.put("referral", installRefferal);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }

        String referralIDURL = Urls.SET_PREMIUM_STATUS;

        callApiPost_Patch(referralIDURL, postObj, Request.Method.POST, new Callback() {

            @Override
            public void response(JSONObject response) {

            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {

            }
        });

    }

    /**
     * Sends the referral and premium_package keys together to SET_PREMIUM_PACKAGE_STATUS. A null
     * argument leaves its key out of the body. The result is not reported.
     */
    public void setPremiumPackageInstalled(String installRefferal, String packageName) {

        JSONObject postObj = new JSONObject();

        try {
            postObj.put("referral", installRefferal);
            postObj.put("premium_package", packageName);

        } catch (JSONException exception) {
            exception.printStackTrace();
        }

        String referralIDURL = Urls.SET_PREMIUM_PACKAGE_STATUS;

        callApiPost_Patch(referralIDURL, postObj, Request.Method.POST, new Callback() {

            @Override
            public void response(JSONObject response) {

            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {

            }
        });

    }

    /**
     * Posts {"email": email}. Success reports a null payload with true. Failures only show a toast
     * and never call the listener, so the listener hears about success only.
     */
    public void forgotPassword(String email) {
        String forgotPwdUrl = Urls.FORGOT_PASSWORD;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("email", email);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setShowLoader(true);

        callApiPost_Patch(forgotPwdUrl, jsonObject, Request.Method.POST, new Callback() {
            @Override
            public void response(JSONObject response) {
                requestCallback.onObjectRequestSuccessful(null, Constants.FORGOT_PASSWORD, true);
            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                try {
                    NetworkResponse response = error.networkResponse;


                    // networkResponse is read but not used, so every error other than
                    // no-connection gets the same generic message.
                    if (error instanceof NoConnectionError) {
                        Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(context, "Network error, try again!", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }


            }
        });

    }

    /**
     * Sends a PUT with no body to SESSION_HAS_RATED and ignores the outcome.
     */
    public void setSessionHasRatedClicked() {
        String url = Urls.SESSION_HAS_RATED;


        callApiPost_Patch(url, null, Request.Method.PUT, new Callback() {
            @Override
            public void response(JSONObject response) {

            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {

            }
        });

    }

    /**
     * Builds a store link that carries the device id in its referrer. It posts that link to a
     * URL-shortening endpoint and stores the returned short id in pref. No listener is called.
     */
    public void getShortenAppUrl() {
        String deviceID = pref.getDeviceId();
        // NO_WRAP keeps the Base64 output on one line, because the line breaks added by default
        // would corrupt the URL.
        String encodedId = Base64.encodeToString(deviceID.getBytes(), Base64.NO_WRAP);
        try {
            // Encoded twice, matching the two decoding levels of the referrer value.
            encodedId = URLEncoder.encode(URLEncoder.encode(encodedId, "UTF-8"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The utm pairs are already percent-encoded once (%3D for =, %26 for &), so the whole set
        // stays inside the single referrer parameter of the store URL.
        String utmCode = "utm_source%3Drecipeapp%26utm_medium%3Dwhatsapp%26utm_campaign%3Dinvite%26utm_content%3D"+encodedId;

        String baseUrl = "https://play.google.com/store/apps/details?id=in.prirevo.android&referrer=";
        String longUrl = baseUrl+utmCode;

        String url = "https://www.googleapis.com/urlshortener/v1/url?key=YOUR_API_KEY";
        JSONObject longUrlObject = new JSONObject();
        try {
            longUrlObject.put("longUrl", longUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sends {"longUrl": ...} as the body. Only a present, non-null "id" is stored, so a
        // missing id keeps whatever short link was stored before.
        JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.POST, url, longUrlObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.has("id") && !response.isNull("id"))
                                pref.setShortenUrlTracking(response.getString("id"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        // Uses a 30-second timeout and zero retries, so a slow call fails once rather than being
        // resent.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Added straight to the app-wide request queue rather than through the Request1 helpers
        // used elsewhere in this class.
        AppController.getInstance().addToRequestQueue(stringRequest);

    }




    /**
     * Appends the link text directly to RESET_TOKEN without encoding it, with the loader shown.
     */
    public void verifyEmailLink(String link) {
        String verifyEmailUrl = Urls.RESET_TOKEN + link;
        setShowLoader(true);
        callApiGet(verifyEmailUrl, new Callback() {

            @Override
            public void response(JSONObject response) {
                // The token defaults to "", so a response without "token" is still reported as
                // success with an empty string.
                String tokenStr = "";
                try {
                    tokenStr = response.getString("token");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                requestCallback.onObjectRequestSuccessful(tokenStr, Constants.EMAIL_VERIFICATION, true);
            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "Error! Try again", Toast.LENGTH_SHORT).show();
                }
                // Every failure reports null with false, after a toast that tells no-connection
                // apart from other errors.
                requestCallback.onObjectRequestSuccessful(null, Constants.EMAIL_VERIFICATION, false);
            }
        });

    }

    /**
     * Posts {"password": passwordStr} with the loader shown. Success passes the JSON response to
     * the listener.
     */
    public void resetPassword(String passwordStr) {

        String resetPwdUrl = Urls.RESET_PASSWORD;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("password", passwordStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setShowLoader(true);

        callApiPost_Patch(resetPwdUrl, jsonObject, Request.Method.POST, new Callback() {
            @Override
            public void response(JSONObject response) {

                requestCallback.onObjectRequestSuccessful(response, Constants.RESET_PASSWORD, true);
            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(final VolleyError error) {

                // The listener is told of the failure before the toast is shown, so it runs even
                // if building the toast throws.
                requestCallback.onObjectRequestSuccessful(null, Constants.RESET_PASSWORD, false);

                try {
                    NetworkResponse response = error.networkResponse;


                    if (error instanceof NoConnectionError) {
                        Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(context, "Network error, try again!", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Transliterates text by sending it to a remote input-tools endpoint, and reports the first
     * candidate under TRANSLATION.
     */
    public void translation(final String text, final String language) {


        //Cancels old network requests
        AppController.getInstance().cancelPendingRequests("translate");
        // Runs without the loader, since these requests are cancelled and reissued as the text
        // changes.
        setShowLoader(false);
        String query = text.trim();

        try {
            // URLEncoder encodes spaces as +, so they are swapped for %20 in this query string.
            // For example, "namaste ji" becomes "namaste%20ji".
            query = URLEncoder.encode(query, "UTF-8");
            query = query.replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String langParam = null;
        // Only the language matching R.string.language_hindi maps to the code "hi". That gives the
        // ime value transliteration_hi_en and asks for up to 5 candidates.
        if (language.equalsIgnoreCase(context.getString(R.string.language_hindi)))
            langParam = "hi";

        String url = null;
        if (langParam != null) {
            url = "http://www.google.com/inputtools/request?text=" + query + "&ime=transliteration_" + langParam + "_en&num=5";
        }

        // Captured so the fallback branch can echo the user's own text when no candidates come
        // back.
        final String finalQuery = query;
        callApiStringGetWithoutHeader(url, new Callback() {
            @Override
            public void response(JSONObject response) {

            }

            @Override
            public void stringResponse(String response) {
                try {
                    // Reads the status at index 0, then takes the first candidate at path
                    // [1][0][1][0]. Other shapes, such as an empty outer array or short inner
                    // arrays, report nothing.
                    JSONArray allArray = new JSONArray(response);
                    if (allArray.length() > 0) {
                        String successResponse = "" + allArray.getString(0);

                        if (successResponse.equalsIgnoreCase("success")) {
                            JSONArray level1 = allArray.getJSONArray(1);
                            if (level1.length() > 0) {
                                JSONArray level2 = level1.getJSONArray(0);
                                if (level2.length() > 1) {
                                    JSONArray level3 = level2.getJSONArray(1);
                                    if (level3.length() > 0) {
                                        try {
                                            // Candidates are URL-decoded before they are reported.
                                            String decodedString = URLDecoder.decode(level3.getString(0), "UTF-8");
                                            requestCallback.onObjectRequestSuccessful(decodedString, Constants.TRANSLATION, true);
                                        } catch (UnsupportedEncodingException e) {
                                            e.printStackTrace();
                                        }

                                    } else {
                                        try {
                                            // With an empty candidate list, the original encoded
                                            // query is decoded and reported, so "namaste%20ji"
                                            // comes back as "namaste ji".
                                            String decodedString = URLDecoder.decode("" + finalQuery, "UTF-8");
                                            requestCallback.onObjectRequestSuccessful(decodedString, Constants.TRANSLATION, true);
                                        } catch (UnsupportedEncodingException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        } else {
                            // A status other than "success" (compared ignoring case) reports ""
                            // with true.
                            requestCallback.onObjectRequestSuccessful("", Constants.TRANSLATION, true);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void errorResponse(VolleyError error) {
                // Network errors report "" with false, so the listener can tell them apart from an
                // empty success.
                requestCallback.onObjectRequestSuccessful("", Constants.TRANSLATION, false);
            }
        });

    }

}
