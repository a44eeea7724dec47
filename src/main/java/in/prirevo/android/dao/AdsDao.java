/*
 * Reports ad clicks and ad impressions to the server as POST requests, each with the JSON body
 * {"advertisement": pk}, through the inherited callApiPost_Patch. The outcome of a click report is
 * discarded. Impression results go back to the requestCallback given at construction, tagged
 * NETWORK_ADS_IMPRESSION_API and carrying the caller's position: true on a JSON response and false
 * on a Volley error.
 */
package in.prirevo.android.dao;

import android.content.Context;

import in.prirevo.android.utilities.Constants;
import in.prirevo.android.volley.Urls;
import in.prirevo.android.volley.Request1;
import in.prirevo.android.volley.RequestCallback;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class AdsDao extends Request1 {

    /**
     * Listener that receives impression results; it is set once in the constructor.
     */
    public RequestCallback requestCallback;

    public AdsDao(Context context, RequestCallback requestCallback) {
        super(context);
        this.requestCallback = requestCallback;
    }

    public void sendAdsClick(int pk) {
        JSONObject jsonObject = new JSONObject();
        try {
            // If put throws, the trace is printed and the request still goes out with an empty
            // JSON object.
            jsonObject.put("advertisement", pk);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // All three hooks are empty, so nothing is reported back for a click, whether it succeeds
        // or fails.
        callApiPost_Patch(Urls.ADS_CLICK, jsonObject, Request.Method.POST, new Callback() {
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

    public void sendAdsImpression(int pk, final int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("advertisement", pk);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callApiPost_Patch(Urls.ADS_IMPRESSION, jsonObject, Request.Method.POST, new Callback() {
            @Override
            public void response(JSONObject response) {
                // The caller's position, not the response, is handed back as the result object.
                requestCallback.onObjectRequestSuccessful(position, Constants.NETWORK_ADS_IMPRESSION_API, true);
            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                // Failure goes through the same method as success and differs only in the false
                // flag.
                requestCallback.onObjectRequestSuccessful(position, Constants.NETWORK_ADS_IMPRESSION_API, false);
            }
        });
    }

    public interface OnItemClickListener {
        void res(JSONObject response);
    }
}
