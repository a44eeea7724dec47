/*
 * Sends user-related requests through the base class's GET and POST helpers and reports results to
 * requestCallback, each with a Constants code. It records a first login, posts profile edits and
 * follow toggles for a user named in the URL path, pages through followers and followings, and
 * loads a profile's recipes as CookbookRecipe items. Profile URLs are built from the user name or
 * id held in the inherited pref object. Follower and following replies are paged: the next link is
 * copied into every User, so a caller can pass it back as url to fetch the following page.
 */
package in.prirevo.android.dao;

import android.content.Context;
import android.widget.Toast;

import in.prirevo.android.utilities.Constants;
import in.prirevo.android.R;
import in.prirevo.android.models.CookbookRecipe;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.User;
import in.prirevo.android.volley.Urls;
import in.prirevo.android.volley.Request1;
import in.prirevo.android.volley.RequestCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import com.android.volley.Request;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All request methods share requestCallback. GET_FOLLOW is used by both follower and following
 * replies, so a caller must track which one it asked for.
 */
public class UsersModelDao extends Request1 {

    public RequestCallback requestCallback;
    public interface OnItemClickListener {
        void res(JSONObject jsonObject);
    }

    public UsersModelDao(Context context, RequestCallback requestCallback) {
        super(context);
        this.requestCallback = requestCallback;
    }

    /**
     * Posts to the first-login endpoint with no body. Success sends no callback; only a failure is
     * reported, with null and false under FIRST_TIME_LOGIN.
     */
    public void userFirstLogin() {
        String url = Urls.USER_FIRST_LOGIN;
        callApiPost_Patch(url, null, Request.Method.POST, new Callback() {
            @Override
            public void response(JSONObject response) {
                //Do nothing
            }

            @Override
            public void stringResponse(String result) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                requestCallback.onObjectRequestSuccessful(null, Constants.FIRST_TIME_LOGIN, false);
            }
        });
    }

    /**
     * Posts the given JSON to the profile-edit path for the user name in pref, e.g.
     * EDIT_USER_PROFILE + "cook42" + "/". The raw server reply is passed on under
     * EDIT_USER_PROFILE.
     */
    public void editUserDetails(JSONObject jsonObject) {
        String url = Urls.EDIT_USER_PROFILE + pref.getUserName() + "/";
        setShowLoader(true);
        callApiPost_Patch(url, jsonObject, Request.Method.POST, new Callback() {
            @Override
            public void response(JSONObject response) {
                requestCallback.onObjectRequestSuccessful(response, Constants.EDIT_USER_PROFILE, true);
            }

            @Override
            public void stringResponse(String result) {

            }

            @Override
            public void errorResponse(VolleyError error) {

                try {
                    if (error instanceof NoConnectionError) {
                        Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    } else {
                        // any other error
                        Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // If building the chosen toast throws, a fixed long toast is shown instead.
                    Toast.makeText(context, "Network error, try again!", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Toggles following for the given user with an empty POST, after setShowLoader(false). The
     * server reply is not read; the same User object is echoed back under FOLLOW_UNFOLLOW_USER.
     */
    public void followUnfollowUser(final User user, final int position) {
        String url = Urls.FOLLOW_UNFOLLOW_USER + user.getUsername() + "/";
        setShowLoader(false);
        callApiPost_Patch(url, null, Request.Method.POST, new Callback() {
            @Override
            public void response(JSONObject response) {
                requestCallback.onObjectRequestSuccessful(user, Constants.FOLLOW_UNFOLLOW_USER, true);
            }

            @Override
            public void stringResponse(String result) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                // Only NoConnectionError errors show a toast. Other errors are silent and send no callback.
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    /**
     * Fetches a page of followers. A null url builds the first page for user_id, while a non-null
     * url, such as a User's next link, is used as given and user_id is then ignored.
     */
    public void getFollowers(String url, int user_id) {
        if (url == null)
            url = Urls.GET_FOLLOWERS + "?user=" + user_id;

        callApiGet(url, new Callback() {
            @Override
            public void response(JSONObject response) {
                try {
                    // Reads results, next and count; next may be JSON null on the last page, which
                    // leaves nextLink null.
                    JSONArray jsonArray = response.getJSONArray("results");
                    String nextLink = null;
                    if (!response.isNull("next"))
                        nextLink = response.getString("next");
                    ArrayList<User> users = new ArrayList<>(jsonArray.length());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonUserObject = jsonArray.getJSONObject(i);
                        // Follower entries wrap the user under follower, while getFollowing reads
                        // user. Otherwise the six fields are parsed alike, and all of them are
                        // required.
                        JSONObject userJsonObject = jsonUserObject.getJSONObject("follower");
                        User user = new User(userJsonObject.getInt("id"),
                                userJsonObject.getString("fullname"),
                                userJsonObject.getString("profile_img"),
                                userJsonObject.getInt("follower_num"),
                                userJsonObject.getBoolean("has_followed"),
                                userJsonObject.getString("username"));
                        user.setNext(nextLink);
                        users.add(user);
                    }
                    // The reply is a two-item list: index 0 is the Integer total count and index 1
                    // is this page's ArrayList<User>, e.g. [42, users(20)].
                    ArrayList<Object> result = new ArrayList<>();
                    result.add(response.getInt("count"));
                    result.add(users);
                    requestCallback.onListRequestSuccessful(result, Constants.GET_FOLLOW, true);
                } catch (JSONException e) {
                    // A parse failure prints the trace and sends no callback.
                    e.printStackTrace();
                }
            }

            @Override
            public void stringResponse(String result) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } else {
                    // any other error
                    Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    /**
     * Same paging as getFollowers, but for the accounts user_id follows. Entries wrap the user
     * under user, and the reply shares the GET_FOLLOW code.
     */
    public void getFollowing(String url, int user_id) {
        if (url == null)
            url = Urls.GET_FOLLOWINGS + "?user=" + user_id;

        callApiGet(url, new Callback() {
            @Override
            public void response(JSONObject response) {
                try {
                    JSONArray jsonArray = response.getJSONArray("results");
                    String nextLink = null;
                    if (!response.isNull("next"))
                        nextLink = response.getString("next");
                    ArrayList<User> users = new ArrayList<>(jsonArray.length());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonUserObject = jsonArray.getJSONObject(i);
                        JSONObject userJsonObject = jsonUserObject.getJSONObject("user");
                        User user = new User(userJsonObject.getInt("id"),
                                userJsonObject.getString("fullname"),
                                userJsonObject.getString("profile_img"),
                                userJsonObject.getInt("follower_num"),
                                userJsonObject.getBoolean("has_followed"),
                                userJsonObject.getString("username"));
                        user.setNext(nextLink);
                        users.add(user);
                    }
                    ArrayList<Object> result = new ArrayList<>();
                    result.add(response.getInt("count"));
                    result.add(users);
                    requestCallback.onListRequestSuccessful(result, Constants.GET_FOLLOW, true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void stringResponse(String result) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } else {
                    // any other error
                    Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    /**
     * Loads the current user's recipes. The profile path uses the stored user id when there is
     * one; otherwise it uses the user name, URL-encoded as UTF-8 with + replaced by %20 because
     * URLEncoder encodes spaces as +. For example, "my name" becomes "my%20name".
     */
    public void getUserRecipes() {
        String encoded_user_name = "";
        if (pref.getUserId() != null)
            encoded_user_name = pref.getUserId();
        else {
            try {
                encoded_user_name = URLEncoder.encode(pref.getUserName(), "UTF-8").replace("+", "%20");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String url = Urls.VIEW_PROFILE + encoded_user_name + "/";
        callApiGet(url, new Callback() {
            @Override
            public void response(JSONObject response) {
                // Each recipe becomes a CookbookRecipe built with false and a Recipe that carries
                // only id, name and the recipe_images strings.
                ArrayList<CookbookRecipe> recipes = new ArrayList<>();
                try {
                    JSONArray jsonArray = response.getJSONArray("recipes");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        Recipe recipe = new Recipe();
                        recipe.setId(jsonObject.getInt("id"));
                        recipe.setName(jsonObject.getString("name"));
                        ArrayList<String> images = new ArrayList<>();
                        JSONArray jsonImageArray = jsonObject.getJSONArray("recipe_images");
                        for (int j = 0; j < jsonImageArray.length(); j++)
                            images.add(jsonImageArray.getString(j));
                        recipe.setImageUrl(images);
                        recipes.add(new CookbookRecipe(false, recipe));
                    }
                    // A profile with an empty recipes array still succeeds with an empty list,
                    // while a missing recipes key fails with null.
                    requestCallback.onListRequestSuccessful(recipes, Constants.COOKBOOK_USER_RECIPES, true);
                } catch (JSONException e) {
                    e.printStackTrace();
                    requestCallback.onListRequestSuccessful(null, Constants.COOKBOOK_USER_RECIPES, false);
                }
            }

            @Override
            public void stringResponse(String result) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                // Every error, connection-related or not, reports null with false and shows no
                // toast.
                requestCallback.onListRequestSuccessful(null, Constants.COOKBOOK_USER_RECIPES, false);
            }
        });
    }
}
