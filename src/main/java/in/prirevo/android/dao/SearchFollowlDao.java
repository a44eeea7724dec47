/*
 * Sends a follow/unfollow POST for one user and reports the outcome under code
 * FOLLOW_UNFOLLOW_USER through the RequestCallback given at construction.
 */
package in.prirevo.android.dao;

import android.content.Context;
import android.widget.Toast;

import in.prirevo.android.utilities.Constants;
import in.prirevo.android.R;
import in.prirevo.android.models.home.common.recipe.User;
import in.prirevo.android.volley.Urls;
import in.prirevo.android.volley.Request1;
import in.prirevo.android.volley.RequestCallback;

import com.android.volley.Request;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public class SearchFollowlDao extends Request1 {
    public RequestCallback requestCallback;

    public SearchFollowlDao(Context context, RequestCallback requestCallback) {
        super(context);
        this.requestCallback = requestCallback;

    }

    public interface OnItemClickListener {
        void res(JSONObject jsonObject);
    }

    /**
     * The URL is the base plus the username and a trailing slash, and the POST carries no body. On
     * success the callback gets the User object, but on failure it gets the list position instead,
     * so the receiver must read the flag before casting the value.
     */
    public void followUnfollowUser(final User user, final int position) {
        String url = Urls.FOLLOW_UNFOLLOW_USER + user.getUsername() + "/";
        setShowLoader(false);
        callApiPost_Patch(url, null, Request.Method.POST, new Callback() {
            @Override
            public void response(JSONObject object) {
                // The response body is not read; any reply that reaches this method counts as
                // success.
                requestCallback.onObjectRequestSuccessful(user, Constants.FOLLOW_UNFOLLOW_USER, true);

            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                requestCallback.onObjectRequestSuccessful(position, Constants.FOLLOW_UNFOLLOW_USER, false);

                // Only an NoConnectionError error shows a toast. Any other failure is signalled only through the
                // callback.
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
