/*
 * Casts or removes a vote on a contest entry, running both requests without the loader. Both
 * methods echo the caller's list position back through requestCallback, on success and on failure,
 * so the caller can update that row. A toast appears only when there is no connection.
 */
package in.prirevo.android.dao;

import android.content.Context;
import android.widget.Toast;

import in.prirevo.android.utilities.Constants;
import in.prirevo.android.R;
import in.prirevo.android.volley.Urls;
import in.prirevo.android.volley.Request1;
import in.prirevo.android.volley.RequestCallback;

import com.android.volley.Request;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteDao extends Request1 {
    public RequestCallback requestCallback;

    public VoteDao(Context context, RequestCallback requestCallback) {
        super(context);
        this.requestCallback = requestCallback;
    }

    /**
     * Posts {"contest_entry": id}. pos is passed back unchanged with VOTE_NOW, and the boolean
     * tells success from failure.
     */
    public void voteNow(final int contest_entryID, final int pos) {

        JSONObject postObj = new JSONObject();
        try {
            postObj.put("contest_entry", contest_entryID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setShowLoader(false);
        callApiPost_Patch(Urls.VOTE_NOW_URL, postObj, Request.Method.POST, new Callback() {
            @Override
            public void response(JSONObject response) {
                requestCallback.onObjectRequestSuccessful(pos, Constants.VOTE_NOW, true);
            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
                requestCallback.onObjectRequestSuccessful(pos, Constants.VOTE_NOW, false);

            }
        });


    }

    /**
     * Removal is a POST to VOTE_DELETE_URL + id + "/", so entry 12 hits VOTE_DELETE_URL + "12/".
     * No body is sent.
     */
    public void DeleteVoteNow(final int contest_entryID, final int pos) {

        String url = Urls.VOTE_DELETE_URL + contest_entryID + "/";

        JSONObject postObj = new JSONObject();
        setShowLoader(false);
        // Success is reported only from response(JSONObject), and stringResponse does nothing. The
        // listener therefore hears of success only if callApiStringResponse delivers through
        // response.
        callApiStringResponse(url, Request.Method.POST, new Callback() {
            @Override
            public void response(JSONObject response) {
                requestCallback.onObjectRequestSuccessful(pos, Constants.DELETE_VOTE_NOW, true);
            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
                // Every failure, with or without a connection, reports pos with false under
                // DELETE_VOTE_NOW.
                requestCallback.onObjectRequestSuccessful(pos, Constants.DELETE_VOTE_NOW, false);

            }
        });


    }
}
