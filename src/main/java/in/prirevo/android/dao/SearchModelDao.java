/*
 * Runs two search-autocomplete GET requests and passes the parsed lists to the RequestCallback
 * given at construction. getUsers puts the typed text into the URL path and builds User objects.
 * getSearchAutoNew puts the keyword into a query parameter and builds SearchModel suggestions.
 * Both report a failed request as a null list with success false.
 */
package in.prirevo.android.dao;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import in.prirevo.android.utilities.Constants;
import in.prirevo.android.models.SearchModel;
import in.prirevo.android.models.User;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Utilities;
import in.prirevo.android.volley.Urls;
import in.prirevo.android.volley.Request1;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;

import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchModelDao extends Request1 {
    public RequestCallback requestCallback;

    public SearchModelDao(Context context, RequestCallback requestCallback) {
        super(context);
        this.requestCallback = requestCallback;

    }
    public interface OnItemClickListener {
        void res(JSONObject jsonObject);
    }

    /**
     * searchText is percent-encoded as typed, "@" first, before it is appended to the path.
     * Results go out under code 64, and a JSONException is reported as a failure with a null list.
     */
    public void getUsers(final String searchText) {
        final StringBuffer url = new StringBuffer();
        url.append(Urls.SEARCH_AUTOCOMPLETE).append("users")
                .append("/").append(Uri.encode(searchText)).append("/");
        callApiGet(url.toString(), new Callback() {
            @Override
            public void response(JSONObject object) {
                ArrayList<User> users = new ArrayList<>();
                try {
                    JSONArray array = object.getJSONArray("results");
                    // Each item must have user_id (an int), profile_img, name and username. One
                    // bad item aborts the loop and turns the whole result into a failure.
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject userObject = array.getJSONObject(i);
                        User user = new User();
                        user.setId(userObject.getInt("user_id"));
                        user.setImageUrl(userObject.getString("profile_img"));
                        user.setName(userObject.getString("name"));
                        user.setUsername(userObject.getString("username"));
                        users.add(user);
                    }
                    // The list keeps the order of the results array.
                    requestCallback.onListRequestSuccessful(users, Constants.SEARCH_AUTOCOMPLETE_USER, true);
                } catch (JSONException e) {
                    e.printStackTrace();
                    requestCallback.onListRequestSuccessful(null, Constants.SEARCH_AUTOCOMPLETE_USER, false);
                }
            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                // No toast is shown here, unlike PremiumContentDao, so the failure reaches the
                // receiver only through the callback.
                requestCallback.onListRequestSuccessful(null, Constants.SEARCH_AUTOCOMPLETE_USER, false);

            }
        });
    }

    /**
     * The keyword goes into the search_simple_query_string parameter after passing through
     * Utilities.encodeKeyword. pref is read only for the timestamp log in the response.
     */
    public void getSearchAutoNew(final String search, final String suggestionType,final SharedPreference pref) {
        final StringBuffer url = new StringBuffer();

        url.append(Urls.SEARCH_AUTOCOMPLETE_NEW + "?search_simple_query_string=").append(Utilities.encodeKeyword(search));

        setShowLoader(false);
        callApiGet(url.toString(), new Callback() {

            @Override
            public void response(JSONObject object) {


                // Both the server timestamp and the stored API-hit timestamp are only logged. The
                // try block keeps a missing or unreadable timestamp from blocking the parsing
                // below.
                try {
                    Log.wtf("time_from_server",object.getString("timestamp"));
                    Log.wtf("time_from_pref",String.valueOf(pref.getTimestampForApiHit()));
                }catch (Exception e){
                    e.printStackTrace();
                }
                ArrayList<SearchModel> users = new ArrayList<>();
                // Unlike getUsers, the callback below reports success even after a JSONException. It receives
                // the items parsed before the failure, and a missing bulk_results gives an empty
                // list with success true.
                try {
                    JSONArray array = object.getJSONArray("bulk_results");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject response = array.getJSONObject(i);
                        // type fills both the second and the fourth constructor argument. count is
                        // read as a string, so a numeric count of 5 arrives as "5".
                        SearchModel searchModel = new SearchModel(
                                response.getString("keyword"),
                                response.getString("type"),
                                response.getString("count"),
                                response.getString("type")
                        );

                        users.add(searchModel);
                    }

                }
                catch (JSONException e) {
                    e.printStackTrace();
                }

                requestCallback.onListRequestSuccessful(users, Constants.SEARCH_AUTOCOMPLETE, true);
            }

            @Override
            public void stringResponse(String response) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                // Any Volley error gives a null list, never an empty one, so receivers need a null
                // check on the false branch.
                requestCallback.onListRequestSuccessful(null, Constants.SEARCH_AUTOCOMPLETE, false);

            }
        });
    }
}
