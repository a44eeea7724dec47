/*
 * Sends the app's recipe, contest, draft, search, like, save, rating and comment requests to the
 * server and turns the JSON replies into model objects. Each public method builds a URL, or uses a
 * given pagination URL as it is, and may build a JSON body. It then hands both to one of the
 * callApi helpers inherited from Request1, together with an anonymous Callback. The callback
 * parses the reply and reports to the RequestCallback given to the constructor, tagged with a
 * Constants code and a success flag. Some failures instead return the caller's own arguments
 * (position, Recipe, View), and many also show a Toast. The itemType field is shared state between
 * a search reply and the parseItem helper used by that search's error path.
 */
package in.prirevo.android.dao;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import in.prirevo.android.utilities.Constants;
import in.prirevo.android.R;
import in.prirevo.android.models.Ads.Advertisement;
import in.prirevo.android.models.Ads.GoogleAd;
import in.prirevo.android.models.Ads.NetworkAd;
import in.prirevo.android.models.Appreciation;
import in.prirevo.android.models.CollectionListResponse;
import in.prirevo.android.models.Comment;
import in.prirevo.android.models.ContestEntry;
import in.prirevo.android.models.ContestModel;
import in.prirevo.android.models.Drafts;
import in.prirevo.android.models.FeedTags;
import in.prirevo.android.models.FeedTagsCollection;
import in.prirevo.android.models.FeedTagsCollectionStandard;
import in.prirevo.android.models.RatingComment;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.RecipeStep;
import in.prirevo.android.models.SearchResult;
import in.prirevo.android.models.User;
import in.prirevo.android.models.Videos;
import in.prirevo.android.volley.Urls;
import in.prirevo.android.volley.Request1;
import in.prirevo.android.volley.RequestCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import com.android.volley.Request;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecipeModelDao extends Request1 {

    /**
     * Item type of the latest search reply ("recipe", "ingredients", "video", "collection" or ""
     * when absent). It is written in getSearchResultsNew's response handler and read by parseItem.
     * The 404 handler reads it too and fills it only while it is still null, so a type from an
     * earlier reply stays in force.
     */
    private String itemType;

    /**
     * Receives every result of this instance's requests; one listener has to tell them apart by
     * the Constants code and the success flag.
     */
    public RequestCallback requestCallback;

    /**
     * The context goes to Request1 and is kept there for toasts and string lookups; the callback
     * is stored for all later replies.
     */
    public RecipeModelDao(Context context, RequestCallback requestCallback) {
        super(context);
        this.requestCallback = requestCallback;
    }

    /**
     * Posts a contest entry body as given. The result never reaches requestCallback on success or
     * on failure; only a failure shows a toast.
     */
    public void addContestEntry(JSONObject object){
        callApiPost_Patch(Urls.ADD_CONTEST_ENTRY, object, Request.Method.POST, new Callback() {
            @Override
            public void response(JSONObject response) {

            }

            @Override
            public void stringResponse(String s) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                // Any exception thrown while choosing or showing the toast falls back to one long
                // generic toast.
                try {
                    NetworkResponse networkResponse = error.networkResponse;
                    if(error instanceof NoConnectionError){
                        Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    } else{
                        Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    Toast.makeText(context, "Network error, try again!", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Same flow as addContestEntry, but for a body holding several entries; a failure other than
     * no connection shows its own recipe-to-contest message.
     */
    public void addContestMultipleEntry(JSONObject object){
        callApiPost_Patch(Urls.ADD_CONTEST_MULTIPLE_ENTRY, object, Request.Method.POST, new Callback() {
            @Override
            public void response(JSONObject response) {

            }

            @Override
            public void stringResponse(String s) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                try {
                    NetworkResponse networkResponse = error.networkResponse;
                    if(error instanceof NoConnectionError){
                        Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    } else{
                        Toast.makeText(context, "Error adding recipe to contest", Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    Toast.makeText(context, "Network error, try again!", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Creates or updates a recipe. When isAddRecipeRequest is true it POSTs to ADD_RECIPE;
     * otherwise it sends to ADD_RECIPE + recipeId + "/", so recipeId 42 gives ADD_RECIPE followed
     * by "42/". recipeId is ignored on the create path.
     */
    public void addRecipe(JSONObject recipeObject, final boolean isAddRecipeRequest, final int recipeId){
        String url;
        int method;
        if(isAddRecipeRequest) {
            // 1 and 2 are Volley's Request.Method.POST and Request.Method.PUT values, passed on as
            // the HTTP method.
            method = 1;
            url = Urls.ADD_RECIPE;
        } else {
            method = 2;
            url = Urls.ADD_RECIPE+recipeId+"/";
        }

        // The loader is shown and made non-cancelable for this save; both flags live on the
        // Request1 instance.
        setShowLoader(true);;
        setLoaderCancelable(false);
        callApiPost_Patch(url, recipeObject, method, new Callback() {
            @Override
            public void response(JSONObject response) {
                try {
                    Log.wtf("*******response", response.toString());
                    // The raw server reply is passed on unchanged; the listener reads any ids or
                    // fields it needs from it.
                    requestCallback.onObjectRequestSuccessful(response, Constants.ADD_RECIPE, true);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void stringResponse(String s) {

            }

            // Failure payloads differ by case: null when there is no connection, the parsed JSON
            // error body for a 400, and the Integer 500 for a 400 whose body is not JSON or for
            // any other status.
            @Override
            public void errorResponse(VolleyError error) {
                NetworkResponse networkResponse = error.networkResponse;

                if(error instanceof NoConnectionError){
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    // An NoConnectionError error reports a null payload with failure.
                    requestCallback.onObjectRequestSuccessful(null, Constants.ADD_RECIPE, false);
                }
                else if (networkResponse != null && networkResponse.statusCode == 400) {
                    // The body bytes are decoded with the platform default charset before being
                    // parsed as a JSON object.
                    String s = new String(networkResponse.data);
                    JSONObject jObj = null;

                    try {
                        jObj = new JSONObject(s);
                        requestCallback.onObjectRequestSuccessful(jObj, Constants.ADD_RECIPE, false);

                    } catch (JSONException e) {
                        // The int 500 is autoboxed to an Integer here, so a listener must check
                        // the payload type before casting it to JSONObject.
                        requestCallback.onObjectRequestSuccessful(500, Constants.ADD_RECIPE, false);
                        e.printStackTrace();
                    }
                } else
                    requestCallback.onObjectRequestSuccessful(500, Constants.ADD_RECIPE, false);
            }
        });
    }

    /**
     * Builds a User from id, username and fullname, which are required: getInt and getString throw
     * JSONException when a key is missing, and the exception goes to the caller's catch.
     * profile_img is optional and is left unset when absent.
     */
    private User createUserObject(JSONObject userObject) throws JSONException {
        User user = new User();
        user.setId(userObject.getInt("id"));
        user.setUsername(userObject.getString("username"));
        user.setName(userObject.getString("fullname"));
        if(userObject.has("profile_img")) {
            user.setImageUrl(userObject.getString("profile_img"));
        }
        return user;
    }

    /**
     * Posts the recipe-to-collection body; no result or error is reported to the listener or shown
     * to the user.
     */
    public void addRecipeinCollection(JSONObject object){
        callApiPost_Patch(Urls.ADD_RECIPE_COLLECTION, object, Request.Method.POST, new Callback() {
            @Override
            public void response(JSONObject response) {

            }

            @Override
            public void stringResponse(String s) {

            }

            @Override
            public void errorResponse(VolleyError error) {

            }
        });
    }

    /**
     * Deletes a draft without showing the loader. For a video draft, "?type=video" is added, so id
     * 7 gives USERS_DRAFT + "7/?type=video".
     */
    public void deleteDraft(final int position, final Drafts draft, int id, boolean isVideo) {
        String url = Urls.USERS_DRAFT + id + "/";
        if(isVideo)
            url += "?type=video";
        callApiDeleteWithoutLoader(url, new Callback() {
            @Override
            public void response(JSONObject response) {

            }

            @Override
            public void stringResponse(String s) {
                // Success uses USER_DRAFT_DELETED with a null list, while failure uses
                // USER_DRAFTS_DELETE; a listener has to handle both codes.
                requestCallback.onListRequestSuccessful(null, Constants.USER_DRAFT_DELETED, true);
            }

            @Override
            public void errorResponse(VolleyError error) {
                // The failure list is [position, draft], so the caller can put the draft back at
                // its old index.
                ArrayList list = new ArrayList();
                if(draft != null) {
                    list.add(position);
                    list.add(draft);
                    requestCallback.onListRequestSuccessful(list, Constants.USER_DRAFTS_DELETE, false);
                }
            }
        });
    }

    /**
     * Deletes a recipe by id at DELETE_RECIPE + id + "/".
     */
    public void deleteRecipe(int id, final int positionInList){
        String url = Urls.DELETE_RECIPE+id+"/";
        callApiDelete(url, new Callback() {
            @Override
            public void response(JSONObject response) {

            }

            @Override
            public void stringResponse(String s) {
                // Success passes the list position back as an Integer, so the caller knows which
                // row to remove.
                requestCallback.onObjectRequestSuccessful(positionInList, Constants.DELETE_RECIPE, true);
            }

            @Override
            public void errorResponse(VolleyError error) {
                if(error instanceof NoConnectionError){
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
                // Every failure reports null, whatever the error; only a lost connection also
                // shows a toast.
                requestCallback.onObjectRequestSuccessful(null, Constants.DELETE_RECIPE, false);
            }
        });
    }

    /**
     * Removes a saved recipe without a loader. Success reports the Integer position, and failure
     * reports [recipe, position], both under DELETE_SAVED_RECIPE.
     */
    public void deleteSavedRecipe(int recipeId, final int positionInList, final Recipe recipe) {
        String url = Urls.SAVE_RECIPE+recipeId+"/";
        setShowLoader(false);
        callApiDelete(url, new Callback() {
            @Override
            public void response(JSONObject response) {

            }

            @Override
            public void stringResponse(String s) {
                requestCallback.onObjectRequestSuccessful(positionInList, Constants.DELETE_SAVED_RECIPE, true);
            }

            @Override
            public void errorResponse(VolleyError error) {
                // The failure list order is [recipe, position], the reverse of saveRecipe's
                // [position, recipe]; listeners index by element, so the order must match.
                ArrayList list = new ArrayList();
                list.add(recipe);
                list.add(positionInList);
                requestCallback.onObjectRequestSuccessful(list, Constants.DELETE_SAVED_RECIPE, false);
                try {
                    NetworkResponse networkResponse = error.networkResponse;
                    if(error instanceof NoConnectionError){
                        Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    } else{
                        Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Feed variant of deleteSavedRecipe. Success reports nothing, and failure reports [recipe,
     * view] under the same DELETE_SAVED_RECIPE code.
     */
    public void deleteSavedRecipeFeed(final View view, final Recipe recipe) {
        String url = Urls.SAVE_RECIPE+recipe.getId()+"/";
        setShowLoader(false);
        callApiDelete(url, new Callback() {
            @Override
            public void response(JSONObject response) {

            }

            @Override
            public void stringResponse(String s) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                // Under this code the second element is a View here but an Integer position in
                // deleteSavedRecipe, so the listener must check its type.
                ArrayList list = new ArrayList();
                list.add(recipe);
                list.add(view);
                requestCallback.onObjectRequestSuccessful(list, Constants.DELETE_SAVED_RECIPE, false);
                try {
                    NetworkResponse networkResponse = error.networkResponse;
                    if(error instanceof NoConnectionError){
                        Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    } else{
                        Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The replies are reported with code 68. A parse error or a request error reports null with
     * failure.
     */
    public void getAppreciationReplies(int id){
        // Fetches one appreciation by id; its "replies" array is what gets turned into Comments.
        callApiGet(Urls.APPRECIATION+id+"/", new Callback() {
            @Override
            public void response(JSONObject response) {
                try {
                    // Each reply needs user_image_url, user_name, text and user_username. One
                    // missing field throws and makes the whole list fail, not just that reply.
                    ArrayList<Comment> commentList = new ArrayList<>();
                    JSONArray array = response.getJSONArray("replies");
                    for(int i=0;i<array.length();i++){
                        JSONObject object = array.getJSONObject(i);
                        Comment comment = new Comment(object.getString("user_image_url"), object.getString("user_name"), object.getString("text"));
                        comment.setUser_userName(object.getString("user_username"));
                        commentList.add(comment);
                    }
                    requestCallback.onListRequestSuccessful(commentList, Constants.APPRECIATION_GET_REPLIES, true);
                }catch (JSONException e){
                    e.printStackTrace();
                    requestCallback.onListRequestSuccessful(null, Constants.APPRECIATION_GET_REPLIES, false);
                }
            }

            @Override
            public void stringResponse(String s) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                requestCallback.onListRequestSuccessful(null, Constants.APPRECIATION_GET_REPLIES, false);
            }
        });
    }

    /**
     * A non-null paginationUrl is used as given. Otherwise the URL comes from the contest type:
     * "Recipe" uses ADD_CONTEST_ENTRY and any other type uses ADD_VIDEO_CONTEST_ENTRY, followed by
     * the contest id and "/".
     */
    public void getContestEntries(final ContestModel contestModel, String paginationUrl) {
        String url = paginationUrl;
        if(url == null){
            // String.equals is case-sensitive, so "recipe" in lower case takes the video path.
            if(contestModel.getType().equals("Recipe")) {
                url = Urls.ADD_CONTEST_ENTRY + contestModel.getId() + "/";
            } else {
                url = Urls.ADD_VIDEO_CONTEST_ENTRY + contestModel.getId() + "/";
            }
        }
        callApiGet(url, new Callback() {
            @Override
            public void response(JSONObject response) {
                // The reported list puts the next-page URL, or null, at index 0 and the
                // ContestEntry items after it. A page of two entries with a next link gives
                // [nextUrl, entry1, entry2].
                ArrayList recipeList = new ArrayList();
                try {
                    JSONArray jsonArray = response.getJSONArray("results");
                    for(int i=0; i<jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        // The contest type, not the item, decides the parsing, so every item on a
                        // page is read the same way.
                        if(contestModel.getType().equals("Recipe")) {
                            int entryId = object.getInt("id");
                            JSONObject recipeO = object.getJSONObject("recipe");
                            Recipe recipe = new Recipe();
                            recipe.setId(recipeO.getInt("id"));
                            recipe.setName(recipeO.getString("name"));
                            recipe.setCookTime(recipeO.getInt("cooking_time"));
                            recipe.setDescription(recipeO.getString("description"));
                            recipe.setLikeCount(recipeO.getInt("like_count"));
                            recipe.setLiked(recipeO.getBoolean("has_liked"));
                            // Optional recipe fields are guarded by has(). The required ones (id,
                            // name, cooking_time, description, like_count, has_liked,
                            // recipe_images, user) throw when absent and fail the whole page.
                            if(recipeO.has("save_count")) {
                                recipe.setSaveCount(recipeO.getInt("save_count"));
                            }

                            if(recipeO.has("vote_count")) {
                                recipe.setVote_count(recipeO.getInt("vote_count"));
                            }

                            if(recipeO.has("has_voted")) {
                                recipe.setHasVoted(recipeO.getBoolean("has_voted"));
                            }

                            if(recipeO.has("popup_image")) {
                                recipe.setPopup_image(recipeO.getString("popup_image"));
                            }

                            if(recipeO.has("has_saved")) {
                                recipe.setIs_saved(recipeO.getBoolean("has_saved"));
                            }

                            if(recipeO.has("share_url")) {
                                recipe.setShareMessage(recipeO.getString("share_url"));
                            }

                            // Only the first recipe image is kept; an empty array gives an empty
                            // list rather than a null one.
                            ArrayList<String> imageUrls = new ArrayList<>();
                            if(recipeO.getJSONArray("recipe_images").length() > 0) {
                                imageUrls.add(recipeO.getJSONArray("recipe_images").getString(0));
                            }
                            recipe.setImageUrl(imageUrls);
                            User user = new User(recipeO.getJSONObject("user"));
                            recipe.setUser(user);
                            recipeList.add(new ContestEntry(entryId, recipe));
                        } else {
                            int entryId = object.getInt("id");
                            JSONObject videoO = object.getJSONObject("videos");
                            // Video entries read id, url, name and banner_image_url from the
                            // nested "videos" object, and the user from inside it as well.
                            Videos videos = new Videos(videoO.getInt("id"), videoO.getString("url"), videoO.getString("name"), videoO.getString("banner_image_url"), 0);
                            User user = new User(videoO.getJSONObject("user"));
                            videos.setUser(user);
                            recipeList.add(new ContestEntry(entryId, videos));
                        }
                    }

                    // isNull is true both for a missing key and for an explicit JSON null, so
                    // either case marks the last page. Inserting at index 0 shifts every entry by
                    // one.
                    if(response.isNull("next")){
                        recipeList.add(0,null);
                    }
                    else {
                        recipeList.add(0, response.getString("next"));
                    }
                } catch (JSONException e) {
                    // Returning here keeps a partly parsed page from being reported as success
                    // after the failure callback.
                    e.printStackTrace();
                    requestCallback.onListRequestSuccessful(null, Constants.CONTEST_ENTRIES, false);
                    return;
                }
                requestCallback.onListRequestSuccessful(recipeList, Constants.CONTEST_ENTRIES, true);
            }

            @Override
            public void stringResponse(String s) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                // The listener gets null with failure before the toast is shown, whatever kind of
                // error occurred.
                requestCallback.onListRequestSuccessful(null, Constants.CONTEST_ENTRIES, false);
                try {
                    NetworkResponse networkResponse = error.networkResponse;
                    if(error instanceof NoConnectionError){
                        Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    } else{
                        Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads a contest's winners. The URL is picked by the same "Recipe" versus other-type test as
     * getContestEntries, from the winner endpoints.
     */
    public void getContestWinners(final ContestModel contestModel) {
        String url;
        if(contestModel.getType().equals("Recipe")) {
            url = Urls.CONTEST_WINNER_ENTRIES + contestModel.getId() + "/";
        } else {
            url = Urls.VIDEO_CONTEST_WINNER_ENTRIES + contestModel.getId() + "/";
        }

        callApiGet(url, new Callback() {
            @Override
            public void response(JSONObject response) {
                ArrayList recipeList = new ArrayList();
                try {
                    // Each winner wraps an "entry" object plus a "position" that is used for
                    // ordering.
                    JSONArray jsonArray = response.getJSONArray("winners");
                    for(int i=0; i<jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        JSONObject object = jsonObject.getJSONObject("entry");
                        int entryId = object.getInt("id");
                        // Only "Recipe" and "Video" are matched; with any other contest type the
                        // loop adds nothing and an empty list is reported as success.
                        switch (contestModel.getType()) {
                            case "Recipe":
                                JSONObject recipeO = object.getJSONObject("recipe");
                                Recipe recipe = new Recipe();
                                recipe.setPosition(jsonObject.getInt("position"));
                                // When "next" is absent the recipe's next is left untouched; only
                                // a present key, null or not, sets it.
                                if(response.has("next")){
                                    if(response.isNull("next"))
                                        recipe.setNext(null);
                                    else
                                        recipe.setNext(response.getString("next"));
                                }
                                recipe.setId(recipeO.getInt("id"));
                                recipe.setName(recipeO.getString("name"));
                                recipe.setCookTime(recipeO.getInt("cooking_time"));
                                recipe.setDescription(recipeO.getString("description"));
                                recipe.setLikeCount(recipeO.getInt("like_count"));
                                recipe.setLiked(recipeO.getBoolean("has_liked"));
                                if(recipeO.has("average_rating")) {
                                    // The average is rounded to the nearest whole number with
                                    // halves going up, so 3.5 becomes 4 and 3.4 becomes 3.
                                    recipe.setRating((int) Math.round(recipeO.getDouble("average_rating")));
                                }
                                ArrayList<String> imageUrls = new ArrayList<>();
                                if(recipeO.getJSONArray("recipe_images").length() > 0) {
                                    imageUrls.add(recipeO.getJSONArray("recipe_images").getString(0));
                                }
                                recipe.setImageUrl(imageUrls);
                                User user = new User(recipeO.getJSONObject("user"));
                                recipe.setUser(user);
                                recipeList.add(new ContestEntry(entryId, recipe));

                                break;
                            case "Video":
                                JSONObject videoO = object.getJSONObject("videos");
                                Videos videos = new Videos(videoO.getInt("id"), videoO.getString("url"), videoO.getString("name"), videoO.getString("banner_image_url"), 0);
                                User user1 = new User(videoO.getJSONObject("user"));
                                videos.setUser(user1);
                                recipeList.add(new ContestEntry(entryId, videos));
                                break;
                        }
                    }

                    // Recipe entries are sorted by ascending position, so position 1 comes first
                    // whatever order the server used. The comparator reads the position from the
                    // Recipe inside each entry; video entries keep the server's order.
                    if(contestModel.getType().equals("Recipe"))
                        Collections.sort(recipeList, new Comparator<ContestEntry>() {
                            public int compare(ContestEntry one, ContestEntry other) {
                                return ((Recipe) one.getEntry()).getPosition() - ((Recipe) other.getEntry()).getPosition();
                            }
                        });
                } catch (JSONException e) {
                    // A parse error is only logged; the entries parsed before it are still sorted
                    // (when the error came after the loop) and reported as success.
                    e.printStackTrace();
                }
                requestCallback.onListRequestSuccessful(recipeList, Constants.CONTEST_WINNER_ENTRIES, true);
            }

            @Override
            public void stringResponse(String s) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                requestCallback.onListRequestSuccessful(null, Constants.CONTEST_WINNER_ENTRIES, false);
                try {
                    NetworkResponse networkResponse = error.networkResponse;
                    if(error instanceof NoConnectionError){
                        Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    } else{
                        Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    Toast.makeText(context, "Network error, try again!", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * A null paginationURL loads the first page of SAVE_RECIPE; otherwise the given URL is fetched
     * as is.
     */
    public void getSavedRecipes(String paginationURL) {
        String url = paginationURL;
        if(url == null)
            url = Urls.SAVE_RECIPE;

        Handler handler = null;
        if(paginationURL == null){
             handler = new Handler();
            handler.postDelayed(null, 500);
        }

        // The anonymous Callback can only capture effectively final locals, and handler is
        // assigned in two places, so a final copy is captured instead.
        Handler finalHandler = handler;
        callApiGet(url, new Callback() {
            @Override
            public void response(JSONObject response) {
                if(finalHandler !=null)
                    finalHandler.removeCallbacks(null);

                // Every Recipe on the page carries the page's next URL, and only when it is
                // non-null; the listener reads it from the items.
                ArrayList recipeList = new ArrayList();
                try {
                    JSONArray jsonArray = response.getJSONArray("results");
                    for(int i=0; i<jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        JSONObject recipeO = jsonObject.getJSONObject("recipe");
                        Recipe recipe = new Recipe();
                        if(!response.isNull("next"))
                            recipe.setNext(response.getString("next"));
                        recipe.setId(recipeO.getInt("id"));
                        recipe.setName(recipeO.getString("name"));
                        recipe.setSlug(recipeO.getString("slug"));
                        ArrayList<String> imageUrls = new ArrayList<>();
                        // image_url is optional here; the list stays empty when it is absent.
                        if (recipeO.has("image_url")) {
                            imageUrls.add(recipeO.getString("image_url"));
                        }
                        recipe.setImageUrl(imageUrls);
                        recipe.setDescription(recipeO.getString("description"));
                        recipe.setCookTime(recipeO.getInt("cooking_time"));
                        recipe.setLikeCount(recipeO.getInt("like_count"));
                        // This user gets id, username and fullname but no profile image, unlike
                        // createUserObject.
                        User user = new User();
                        JSONObject userObject = recipeO.getJSONObject("user");
                        user.setId(userObject.getInt("id"));
                        user.setUsername(userObject.getString("username"));
                        user.setName(userObject.getString("fullname"));
                        recipe.setUser(user);
                        recipe.setLiked(recipeO.getBoolean("has_liked"));
                        if(recipeO.has("save_count")) {
                            recipe.setSaveCount(recipeO.getInt("save_count"));
                        }
                        if(recipeO.has("has_saved")) {
                            recipe.setIs_saved(recipeO.getBoolean("has_saved"));
                        }
                        if(recipeO.has("share_url")) {
                            recipe.setShareMessage(recipeO.getString("share_url"));
                        }
                        recipeList.add(recipe);
                    }
                } catch (JSONException e) {
                    // Any exception during parsing is only logged; the recipes parsed so far are
                    // still reported under GET_SAVE_RECIPE as success.
                    e.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }
                requestCallback.onListRequestSuccessful(recipeList, Constants.GET_SAVE_RECIPE, true);
            }

            @Override
            public void stringResponse(String s) {

            }

            // A request error reports nothing, so the listener gets no callback for a failed load
            // of saved recipes.
            @Override
            public void errorResponse(VolleyError error) {

            }
        });
    }

    /**
     * Runs a search, or loads its next page when paginationURL is set. selectedFacets must not be
     * null, since isEmpty is called on it.
     */
    public void getSearchResultsNew(String paginationURL, String searchTerm, Map<String, ArrayList<String>> selectedFacets, String dishType, boolean isLoaderShow, boolean freshSearch) {

        String url = paginationURL;
        // Builds e.g. SEARCH +
        // "?search_simple_query_string=paneer%20tikka&tags_name__in=north__south" for term "paneer
        // tikka" and one facet with values north and south. Uri.encode turns the space into %20.
        if(url == null) {
            StringBuilder params = new StringBuilder();
            if(TextUtils.isEmpty(searchTerm))
                url = Urls.SEARCH + "?";
            else
                url = Urls.SEARCH + "?" + "search_simple_query_string=" + Uri.encode(searchTerm);

            // Each facet adds its own tags_name__in parameter with its values joined by "__"; the
            // facet key itself is not written into the URL.
            if(!selectedFacets.isEmpty()) {

                for(Map.Entry<String, ArrayList<String>> facet : selectedFacets.entrySet()) {
                    ArrayList<String> values = facet.getValue();
                    params.append("&");
                    params.append("tags_name__in=");
                    for(int i=0; i<values.size(); i++) {
                        params.append(Uri.encode(values.get(i)));
                        if(i != values.size()-1)
                            params.append("__");
                    }
                }
            }

            // With an empty term the query begins "?&tags_name__in=", because the facet parameters
            // always begin with "&".
            url += params.toString();
        }
        Log.i("TAG_PRIREVO", url);
        // Whether the loader shows is left to the caller through isLoaderShow.
        setShowLoader(isLoaderShow);
        callApiGet(url, new Callback() {
            @Override
            public void response(JSONObject response) {
                // searchResultsList becomes the displayed list; facetMap and selectedFacetList are
                // filled from the "facets" array and sent next to it.
                ArrayList searchResultsList = new ArrayList();
                ArrayList searchResults = new ArrayList();
                Map facetMap = new HashMap();
                ArrayList selectedFacetList = new ArrayList();int count = 0;
                // optString gives "" when "type" is absent, so parseItem then matches no type and
                // skips every item.
                itemType = response.optString("type");
                try {
                    count = response.getInt("count");
                    JSONArray jsonArray = response.getJSONArray("data");
                    // A collection reply is reported on its own under SEARCH_RESULT_COLLECTION and
                    // returns early, so facets, ads and English results are never read for it.
                    if(response.getString("type").equalsIgnoreCase("collection")){
                        ArrayList<FeedTags> feedsTagsList = new ArrayList<>();
                        for(int i=0;i<jsonArray.length();i++){
                            JSONObject object = jsonArray.getJSONObject(i);
                            String title = object.getString("name");
                            // background_color is optional and defaults to the empty string.
                            String colorCode = "";
                            if(object.has("background_color")){
                                colorCode = object.getString("background_color");
                            }
                            String type = object.getString("type");
                            // Only "standard" collection items become FeedTags; any other item
                            // type is skipped silently.
                            switch (type){
                                case "standard":
                                    FeedTagsCollectionStandard standard = new FeedTagsCollectionStandard(object.getInt("collection_id"), object.getString("slug"), object.getString("android_image_url"));
                                    FeedTagsCollection feedTagsCollection = new FeedTagsCollection(type, null, null, standard, null);
                                    FeedTags feedTags = new FeedTags(title, colorCode, null, feedTagsCollection);
                                    feedsTagsList.add(feedTags);
                                    break;
                            }
                        }
                        requestCallback.onListRequestSuccessful(feedsTagsList, Constants.SEARCH_RESULT_COLLECTION, true);
                        return;
                    }

                    // parseItem returns null for item types it does not handle, and those items
                    // are left out.
                    for(int i=0; i<jsonArray.length(); i++){
                        JSONObject object = jsonArray.getJSONObject(i);
                        Object object1 = parseItem(object, response);
                        if(object1 != null)
                            searchResults.add(object1);
                    }
                    // Each facet's "names" array is cut down to the "key" string of each name.
                    if(response.has("facets")) {
                        JSONArray facets = response.getJSONArray("facets");
                        for(int i=0; i<facets.length(); i++) {
                            JSONObject jsonObject = facets.getJSONObject(i);
                            String facetKey = jsonObject.getString("key");
                            JSONArray facetModelList = jsonObject.getJSONArray("names");
                            ArrayList<String> facetModels = new ArrayList<>();
                            for(int j=0; j<facetModelList.length(); j++) {
                                JSONObject object = facetModelList.getJSONObject(j);
                                facetModels.add(object.getString("key"));
                            }
                            selectedFacetList.add(facetKey);
                            // The facet map and selectedFacetList both keep the raw key, by which
                            // the screens look the list up. Only the "key" of each name
                            // object is stored.
                            facetMap.put(facetKey, facetModels);
                        }
                    }

                    // The results are copied into the final list before the ads, so ad positions
                    // count results only.
                    searchResultsList.addAll(searchResults);


                // Each ad is read from its "ad" object; its "name" picks the AdTypes constant.
                if(response.has("ads")){
                    JSONArray array = response.getJSONArray("ads");
                    for(int j = 0; j<array.length(); j++) {
                        JSONObject object = array.getJSONObject(j);
                        int position = object.getInt("position");
                        JSONObject jsonObject = object.getJSONObject("ad");
                        String type = jsonObject.getString("name");
                        Advertisement advertisement = new Advertisement(type);
                        try {
                            // valueOf throws IllegalArgumentException for an unknown name; the
                            // outer catch drops that ad and the others still go in.
                            switch (Advertisement.AdTypes.valueOf(type)) {
                                case Google:
                                    JSONObject googleObject = object.getJSONObject("ad");
                                    if (googleObject.has("size") && googleObject.has("ad_unit_id")) {
                                        GoogleAd googleAd = new GoogleAd(googleObject.getInt("size"), googleObject.getString("ad_unit_id"));
                                        advertisement.setGoogleAd(googleAd);
                                    }
                                    break;
                                case Network:
                                    JSONObject networkObject = object.getJSONObject("ad");
                                    NetworkAd networkAd = new NetworkAd(networkObject);
                                    advertisement.setNetworkAd(networkAd);
                                    break;
                                default:
                                    break;
                            }
                            try {
                                // Adding j counts the ads already inserted. With ten results and
                                // ads in ascending order at positions 2 and 5, they land at
                                // indexes 2 and 6, so each one sits before the result that had its
                                // position in the ad-free list.
                                searchResultsList.add(position + j, advertisement);
                            }
                            catch (Exception e){
                                e.printStackTrace();
                                // A position past the end of the list throws
                                // IndexOutOfBoundsException, and the ad is appended instead.
                                searchResultsList.add(advertisement);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // English fallback results go after the main results and ads; parseItem is given
                // this sub-object, so their next link is read from it.
                if(response.has("more_results_in_english")){
                    JSONObject object = response.getJSONObject("more_results_in_english");
                    if(object.has("data") && object.getJSONArray("data").length() > 0){
                        jsonArray = object.getJSONArray("data");
                        if(object.has("separated_text")){
                            // separated_text is added as a plain String item between the two
                            // groups of results, and the list adapter must handle it.
                            searchResultsList.add(object.getString("separated_text"));
                        }
                        for(int i=0; i<jsonArray.length(); i++){
                            JSONObject object1 = jsonArray.getJSONObject(i);
                            Object object2 = parseItem(object1, object);
                            if(object2 != null)
                                searchResultsList.add(object2);
                        }
                    }
                }

                } catch (JSONException e) {
                    // A JSON error stops parsing at that point, but whatever was gathered is still
                    // reported below; count stays 0 if it was never read.
                    e.printStackTrace();
                }
                // The reported list always has three parts: [SearchResult(count, items), facet
                // map, facet key list].
                ArrayList fResults = new ArrayList();
                fResults.add(new SearchResult(count, searchResultsList));
                fResults.add(facetMap);
                fResults.add(selectedFacetList);

                try {
                    // An ingredients search goes to SEARCH_RESULT_INGREDIENTS; any other type, or
                    // a missing "type" that makes getString throw, goes to SEARCH_RESULT.
                    if(response.getString("type").equalsIgnoreCase("ingredients")){
                        requestCallback.onListRequestSuccessful(fResults, Constants.SEARCH_RESULT_INGREDIENTS, true);
                    } else {
                        requestCallback.onListRequestSuccessful(fResults, Constants.SEARCH_RESULT, true);
                    }
                } catch (Exception e){
                    requestCallback.onListRequestSuccessful(fResults, Constants.SEARCH_RESULT, true);
                    e.printStackTrace();
                }
            }

            // Turns one search item into a Recipe (a recipe or an ingredient search's item) or a
            // Videos according to itemType; any other
            // type returns null and the caller skips it. The item argument is the object that
            // holds "next": either the whole response or its more_results_in_english part. A
            // missing "next" counts as null.
            private Object parseItem(JSONObject jsonObject, JSONObject item) throws JSONException {
                // The comparison ignores case, so "Recipe" and "RECIPE" parse as recipes too.
                if (itemType.equalsIgnoreCase("recipe") || itemType.equalsIgnoreCase("ingredients")) {
                    Recipe recipe = new Recipe();
                    if (item.isNull("next"))
                        recipe.setNext(null);
                    else
                        recipe.setNext(item.getString("next"));
                    recipe.setId(jsonObject.getInt("id"));
                    recipe.setSlug(jsonObject.getString("slug"));
                    recipe.setName(jsonObject.getString("name"));
                    if(jsonObject.has("average_rating")) {
                        recipe.setRating((int) Math.round(jsonObject.getDouble("average_rating")));
                    }
                    JSONObject userO = jsonObject.getJSONObject("user");
                    User user = new User();
                    // The display name is firstname and lastname joined by one space; both keys
                    // are required.
                    user.setName(userO.getString("firstname") + " " + userO.getString("lastname"));
                    user.setId(userO.getInt("id"));
                    user.setUsername(userO.getString("username"));
                    recipe.setUser(user);
                    recipe.setLikeCount(jsonObject.getInt("like_count"));
                    ArrayList<String> imageUrls = new ArrayList<>();
                    // Search items hold image objects, and only the first one's "url" is kept.
                    JSONArray jsonArray = jsonObject.getJSONArray("images");
                    if (jsonArray.length() > 0)
                        imageUrls.add(jsonArray.getJSONObject(0).getString("url"));
                    recipe.setImageUrl(imageUrls);
                    recipe.setCookTime(jsonObject.getInt("cooking_time"));
                    recipe.setDescription(jsonObject.getString("description"));
                    if(jsonObject.has("save_count")) {
                        recipe.setSaveCount(jsonObject.getInt("save_count"));
                    }
                    if(jsonObject.has("has_saved")) {
                        recipe.setIs_saved(jsonObject.getBoolean("has_saved"));
                    }
                    if(jsonObject.has("share_url")) {
                        recipe.setShareMessage(jsonObject.getString("share_url"));
                    }
                    ArrayList<String> ingredients = new ArrayList<>();
                    // ingredients_text is required; each element's "name" is stored in order.
                    JSONArray iArray = jsonObject.getJSONArray("ingredients_text");
                    for(int j = 0; j<iArray.length(); j++) {
                        ingredients.add(j, iArray.getJSONObject(j).getString("name"));
                    }
                    recipe.setIngredients(ingredients);
                    // The key's presence alone marks the recipe popular; has() is true even when
                    // its value is JSON null.
                    if(jsonObject.has("popularity_tag")){
                        recipe.setIs_popular(true);
                    }
                    return recipe;
                } else if(itemType.equalsIgnoreCase("video")){
                    // Videos parses its own fields from the item; next-page data is not set on
                    // videos here.
                    return new Videos(jsonObject);
                }

                return null;
            }

            @Override
            public void stringResponse(String s) {

            }

            // A 404 whose body is JSON still carries results, which are reported as success. A 500
            // reports null with failure. Other statuses report nothing, and no connection only
            // shows a toast.
            @Override
            public void errorResponse(VolleyError error) {
                NetworkResponse networkResponse = error.networkResponse;
                if(error instanceof NoConnectionError){
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
                else if (networkResponse != null && networkResponse.statusCode == 404) {
                    // The 404 body is decoded with the default charset and parsed with the same
                    // parseItem rules as a normal reply.
                    String s = new String(networkResponse.data);
                    JSONObject jObj = null;
                    ArrayList list = new ArrayList();
                    ArrayList<Object> searchResults = new ArrayList<>();
                    try {
                        jObj = new JSONObject(s);

                        if (itemType == null)
                            itemType = jObj.optString("type");
                        if (jObj.has("data") && jObj.getJSONArray("data").length() > 0) {
                            JSONArray jsonArray = jObj.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                // This path keeps the itemType left by an earlier successful
                                // response, or takes this body's type when there was none.
                                Object object1 = parseItem(object, jObj);
                                if(object1 != null)
                                    searchResults.add(object1);
                            }
                        }
                        if(jObj.has("more_results_in_english")){
                            JSONObject object = jObj.getJSONObject("more_results_in_english");
                            if(object.has("data") && object.getJSONArray("data").length() > 0){
                                JSONArray jsonArray = object.getJSONArray("data");
                                if(object.has("separated_text")){
                                    searchResults.add(object.getString("separated_text"));
                                }
                                for(int i=0; i<jsonArray.length(); i++){
                                    JSONObject object1 = jsonArray.getJSONObject(i);
                                    Object recipe = parseItem(object1, object);
                                    if(recipe != null)
                                        searchResults.add(recipe);
                                }
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Keeps the three-part shape of a normal reply, with count 0 and an empty
                    // facet map and key list, so the screens need no separate path.
                    list.add(new SearchResult(0, searchResults));
                    list.add(new HashMap());
                    list.add(new ArrayList());
                    requestCallback.onListRequestSuccessful(list, Constants.SEARCH_RESULT, true);
                } else if (networkResponse != null && networkResponse.statusCode == 500) {
                    requestCallback.onListRequestSuccessful(null, Constants.SEARCH_RESULT, false);
                }
            }
        });
    }

    public interface OnItemClickListener{
        void res(JSONObject jsonObject);
    }

    /**
     * Loads one page of a user's recipes. Code 72 delivers [count, recipes]; a JSONException
     * anywhere or a request error sends null with failure.
     */
    public void getUserRecipes(String nextUrl, int userId, String mLanguageCode) {
        String url = nextUrl;
        if(url == null){
            // The first page filters by user id, e.g. USER_RECIPES + "?user=15"; later pages use
            // nextUrl as given.
            url = Urls.USER_RECIPES + "?user="+userId;
        }

        // mLanguageCode is passed to the language-aware GET helper together with the URL, as
        // viewRecipe also does.
        callApiGetAppLanguageHeaderModify(url, mLanguageCode, new Callback() {
            @Override
            public void response(JSONObject response) {
                ArrayList recipeList = new ArrayList();
                String next = null;
                try {
                    // One next link is read per page and copied into every Recipe on it.
                    if(!response.isNull("next")) {
                        next = response.getString("next");
                    }
                    JSONArray jsonArray = response.getJSONArray("results");
                    for(int i =0; i<jsonArray.length(); i++) {
                        Recipe recipe = new Recipe();
                        recipe.setNext(next);
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        recipe.setId(jsonObject.getInt("id"));
                        recipe.setSlug(jsonObject.getString("slug"));
                        recipe.setName(jsonObject.getString("name"));
                        if(jsonObject.has("name_en")) {
                            recipe.setName_translated(jsonObject.getString("name_en"));
                        }
                        recipe.setDescription(jsonObject.getString("description"));
                        recipe.setCookTime(jsonObject.getInt("cooking_time"));
                        JSONArray imageArray = jsonObject.getJSONArray("recipe_images");
                        // All recipe images are kept here, in order, where the other list parsers
                        // keep only the first.
                        ArrayList<String> imageUrls = new ArrayList<>(imageArray.length());
                        for(int j = 0; j<imageArray.length(); j++) {
                            imageUrls.add(imageArray.getString(j));
                        }
                        recipe.setImageUrl(imageUrls);
                        recipe.setLikeCount(jsonObject.getInt("like_count"));
                        recipe.setLiked(jsonObject.getBoolean("has_liked"));
                        recipe.setUser(createUserObject(jsonObject.getJSONObject("user")));
                        if(jsonObject.has("save_count")) {
                            recipe.setSaveCount(jsonObject.getInt("save_count"));
                        }
                        if(jsonObject.has("has_saved")) {
                            recipe.setIs_saved(jsonObject.getBoolean("has_saved"));
                        }
                        if(jsonObject.has("share_url")) {
                            recipe.setShareMessage(jsonObject.getString("share_url"));
                        }

                        // foodbooks acts as the marker for full recipe data: when it is present,
                        // for_people_count and prep_time are required and throw if absent. An
                        // empty foodbooks array stores 0 as the id.
                        if(jsonObject.has("foodbooks")){
                            // Only the first foodbook id is kept.
                            recipe.setFoodBookId(jsonObject.getJSONArray("foodbooks").length()>0 ? jsonObject.getJSONArray("foodbooks").getInt(0) : 0);
                            recipe.setServes(jsonObject.getInt("for_people_count"));
                            if(!jsonObject.isNull("secret_tip")) {
                                recipe.setMyTip(jsonObject.getString("secret_tip"));
                            }
                            recipe.setPrepTime(jsonObject.getInt("prep_time"));
                        }

                        if(jsonObject.has("is_text_recipe"))
                            recipe.setmIsTextRecipe(jsonObject.getBoolean("is_text_recipe"));

                        if(jsonObject.has("tags")) {
                            JSONArray tagsArray = jsonObject.getJSONArray("tags");
                            ArrayList<Integer> tags = new ArrayList<>(tagsArray.length());
                            for(int j=0; j<tagsArray.length(); j++) {
                                tags.add(tagsArray.getInt(j));
                            }
                            recipe.setTags(tags);
                        }

                        // Each step keeps its text, its first image and its first video's url and
                        // thumbnail; the images and videos arrays must both exist, even when
                        // empty.
                        if(jsonObject.has("steps_with_images")) {
                            JSONArray array = jsonObject.getJSONArray("steps_with_images");
                            ArrayList<RecipeStep> recipeStepModels = new ArrayList<>();
                            for(int j=0; j<array.length(); j++) {
                                JSONObject object = array.getJSONObject(j);
                                RecipeStep recipeStepModel = new RecipeStep(object.getString("step"));
                                // A step with no images keeps no image URL, and the same holds for
                                // its video fields.
                                if(object.getJSONArray("images").length() > 0) {
                                    recipeStepModel.setImageUrl(object.getJSONArray("images").getString(0));
                                }
                                if(object.getJSONArray("videos").length() > 0) {
                                    JSONObject jsonObject1 = object.getJSONArray("videos").getJSONObject(0);
                                    recipeStepModel.setVideoUrl(jsonObject1.getString("video_url"));
                                    recipeStepModel.setVideoThumbnail(jsonObject1.getString("thumbnail"));
                                }
                                recipeStepModels.add(recipeStepModel);
                            }
                            recipe.setRecipeSteps(recipeStepModels);
                        }

                        // Ingredients are plain strings here, unlike the ingredients_text objects
                        // in search results.
                        if(jsonObject.has("recipe_ingredients")) {
                            JSONArray array = jsonObject.getJSONArray("recipe_ingredients");
                            ArrayList<String> ingredients = new ArrayList<>();
                            for(int j=0; j<array.length(); j++) {
                                ingredients.add(array.getString(j));
                            }
                            recipe.setIngredients(ingredients);
                        }

                        recipeList.add(recipe);
                    }
                    ArrayList finalResultList = new ArrayList();
                    finalResultList.add(response.getInt("count"));
                    finalResultList.add(recipeList);
                    requestCallback.onListRequestSuccessful(finalResultList, Constants.USER_RECIPES, true);
                } catch (JSONException e) {
                    e.printStackTrace();
                    requestCallback.onListRequestSuccessful(null, Constants.USER_RECIPES, false);
                }
            }

            @Override
            public void stringResponse(String s) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                requestCallback.onListRequestSuccessful(null, Constants.USER_RECIPES, false);
            }
        });
    }

    /**
     * Loads one page of the user's drafts; a null paginationUrl means the first page of
     * USERS_DRAFT.
     */
    public void getUsersDraft(String paginationUrl) {
        String url = paginationUrl;
        if(url == null)
            url = Urls.USERS_DRAFT;
        callApiGet(url, new Callback() {
            @Override
            public void response(JSONObject response) {
                try {
                    String next = null;
                    if(!response.isNull("next")){
                        next = response.getString("next");
                    }
                    ArrayList drafts = new ArrayList();
                    JSONArray jsonArray = response.getJSONArray("results");
                    for(int i=0; i<jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        int id = object.getInt("id");
                        // A draft whose content is JSON null is skipped entirely, so a page can
                        // report fewer drafts than the server sent.
                        String content = null;
                        if(!object.isNull("content"))
                            content = object.getString("content");
                        if(content != null) {
                            // content is a JSON object stored as a string, so it is parsed a
                            // second time to read the draft's fields.
                            JSONObject jsonObject = new JSONObject(content);
                            String name = "Draft";
                            // A name that is missing, null or only whitespace shows as "Draft";
                            // the description falls back the same way to "(No description)".
                            if(jsonObject.has("name") && !jsonObject.isNull("name") && jsonObject.getString("name").trim().length() > 0) {
                                name = jsonObject.getString("name");
                            }

                            String desc = "(No description)";
                            if(jsonObject.has("description") && !jsonObject.isNull("description") && jsonObject.getString("description").trim().length() > 0) {
                                desc = jsonObject.getString("description");
                            }
                            String image = null;
                            if(jsonObject.has("images")) {
                                // images is read as text and parsed again as a JSON array; only
                                // its first entry becomes the thumbnail.
                                JSONArray iA = new JSONArray(jsonObject.getString("images"));
                                if(iA.length() > 0)
                                    image = iA.getString(0);
                            }
                            Drafts draft = new Drafts(name, desc, id, content, image);
                            // Only drafts on pages with a next link get one, and the listener
                            // reads it from them.
                            if(next != null)
                                draft.setNext(next);
                            drafts.add(draft);
                        }
                    }
                    requestCallback.onListRequestSuccessful(drafts, Constants.USER_DRAFTS, true);
                } catch (JSONException e) {
                    // A parse error is only logged; the listener gets no callback on this path.
                    e.printStackTrace();
                }
            }

            @Override
            public void stringResponse(String s) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                requestCallback.onListRequestSuccessful(null, Constants.USER_DRAFTS, false);
            }
        });
    }

    /**
     * Likes a recipe with body {"recipe": id}, without a loader. The same Recipe is returned for
     * success and for failure, so the listener can match the result to its row.
     */
    public void likeRecipe(final Recipe recipe) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("recipe", recipe.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setShowLoader(false);
        callApiPost_Patch(Urls.LIKE_RECIPE, jsonObject, Request.Method.POST, new Callback() {
            @Override
            public void response(JSONObject response) {
                // The reply body is not read; only its arrival counts as success.
                requestCallback.onObjectRequestSuccessful(recipe, Constants.LIKE_RECIPE, true);
            }

            @Override
            public void stringResponse(String s) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                if(error instanceof NoConnectionError){
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
                // Every failure reports the recipe with false; only a lost connection also shows a
                // toast.
                requestCallback.onObjectRequestSuccessful(recipe, Constants.LIKE_RECIPE, false);
            }
        });
    }

    /**
     * Feed variant of likeRecipe. Success reports nothing, and failure reports [recipe, view]
     * under LIKE_RECIPE, where likeRecipe sends a bare Recipe.
     */
    public void likeRecipeFeed(final View view, final Recipe recipe) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("recipe", recipe.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setShowLoader(false);
        callApiPost_Patch(Urls.LIKE_RECIPE, jsonObject, Request.Method.POST, new Callback() {
            @Override
            public void response(JSONObject response) {

            }

            @Override
            public void stringResponse(String s) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                if(error instanceof NoConnectionError){
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
                // The view goes back with the recipe so the listener can reset that exact feed
                // item.
                ArrayList list = new ArrayList();
                list.add(recipe);
                list.add(view);
                requestCallback.onObjectRequestSuccessful(list, Constants.LIKE_RECIPE, false);
            }
        });
    }

    /**
     * Builds a query such as "?q=diet%3Aveg%20only&sort=new" from {diet: ["Veg Only"]} and sort
     * key "new". Keys are kept as given, values are lowercased, and entries follow the map's
     * iteration order.
     */
    public String mapToString(Map<String, ArrayList<String>> map, String sortKey, String dishType) throws UnsupportedEncodingException {

        // The result is "" when the map is null or empty and sortKey is null.
        StringBuilder stringBuilder = new StringBuilder("");
        if (map != null && map.size() > 0) {
            stringBuilder.append("?q=");
            for (Map.Entry<String, ArrayList<String>> entry : map.entrySet()) {
                ArrayList<String> valueList = entry.getValue();
                // Facets with no values add nothing to the query.
                if (valueList.size() == 0) {
                    continue;
                }
                String fKey = entry.getKey();
                // URLEncoder writes spaces as "+", so each "+" is swapped for "%20"; the ":" after
                // the key becomes "%3A".
                stringBuilder.append(URLEncoder.encode(fKey + ":", "UTF-8").replace("+", "%20"));
                for (int i = 0; i < valueList.size(); i++) {
                    // Values in one facet are joined by "^", encoded as "%5E".
                    stringBuilder.append(URLEncoder.encode(valueList.get(i).toLowerCase(), "UTF-8").replace("+", "%20"));
                    if (i != valueList.size() - 1) {
                        stringBuilder.append(URLEncoder.encode("^", "UTF-8"));
                    }
                }
                // Facets are joined by a raw "|", and the one after the last facet is cut off
                // below.
                stringBuilder.append("|");
                System.out.println(entry.getKey() + " = " + entry.getValue());
            }
            // Drops the trailing "|" so the query ends with the last value.
            stringBuilder.setLength(stringBuilder.length() - 1);

        }

        // The sort key is joined with "&" after a q parameter, or starts the query with "?" when
        // there is none. It is not URL-encoded.
        if (sortKey != null) {
            if (map != null && map.size() > 0) {
                stringBuilder.append("&");
            } else {
                stringBuilder.append("?");
            }
            stringBuilder.append("sort=");
            stringBuilder.append(sortKey);
        }

        // The last replace also turns any "+" inside sortKey into "%20".
        return stringBuilder.toString().replace("+", "%20");
    }

    /**
     * Posts a reply to an appreciation with the loader shown, and turns the reply into a Comment.
     */
    public void postAppreciationReply(JSONObject object) {
        setShowLoader(true);
        callApiPost_Patch(Urls.APPRECIATION_REPLY, object, Request.Method.POST, new Callback() {
            @Override
            public void response(JSONObject response) {
                try {
                    // A reply missing any of the four fields throws, and then the listener gets no
                    // callback at all.
                    Comment comment = new Comment(response.getString("user_image_url"), response.getString("user_name"), response.getString("text"));
                    comment.setUser_userName(response.getString("user_username"));
                    requestCallback.onObjectRequestSuccessful(comment, Constants.APPRECIATION_REPLY, true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void stringResponse(String s) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                // Every request error reports null with failure, and no toast is shown.
                requestCallback.onObjectRequestSuccessful(null, Constants.APPRECIATION_REPLY, false);

            }
        });
    }

    /**
     * Posts a recipe comment as {"recipe": id, "comment": text}, with the loader shown.
     */
    public void postComment(final int id, final String comment) {
        JSONObject object = new JSONObject();
        try {
            object.put("recipe", id);
            object.put("comment", comment);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setShowLoader(true);
        callApiPost_Patch(Urls.POST_COMMENT, object, Request.Method.POST, new Callback() {
            @Override
            public void response(JSONObject response) {
                // A JSONException reports no comment and only shows the error toast.
                Comment commentObject = null;
                try {
                    JSONObject object1 = response.getJSONObject("user");
                    // The Comment takes the author's profile_img and first and last name from the
                    // nested user, plus the comment text and created time.
                    commentObject = new Comment(object1.getString("profile_img"), object1.getString("firstname")+" "+object1.getString("lastname"), response.getString("comment"));
                    commentObject.setCreated(response.getString("created"));
                    requestCallback.onObjectRequestSuccessful(commentObject, Constants.POST_COMMENT, true);
                } catch (JSONException e) {
                    Toast.makeText(context, "Error posting comment", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void stringResponse(String s) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                // Failures only show a toast; the listener gets no callback when posting fails.
                if(error instanceof NoConnectionError){
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } else{
                    Toast.makeText(context, "Error posting comment", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sends a rating with an optional comment. ratingId 0 creates a new rating; any other value
     * updates one.
     */
    public void postRating(final Recipe recipe, float rating, String comment, int ratingId) {
        JSONObject object = new JSONObject();
        try {
            object.put("recipe", recipe.getId());
            object.put("rating", rating);
            if(comment != null)
                object.put("comment", comment);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url;
        int method;
        // 1 and 2 are Volley's POST and PUT method values, as in addRecipe.
        if(ratingId == 0) {
            url = Urls.POST_RATING;
            method = 1;
        } else {
            // The update URL is keyed by the recipe id; ratingId only decides between create and
            // update.
            url = Urls.POST_RATING + recipe.getId()+"/";
            method = 2;
        }

        setShowLoader(true);
        callApiPost_Patch(url, object, method, new Callback() {
            @Override
            public void response(JSONObject response) {
                requestCallback.onObjectRequestSuccessful(response, Constants.RATING, true);
            }

            @Override
            public void stringResponse(String s) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                // Failures only show a toast; success passes the raw reply under RATING.
                if(error instanceof NoConnectionError){
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } else{
                    Toast.makeText(context, "Error posting rating", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Replies to a rating comment; a null comment is sent as "" so the key is always present.
     */
    public void postReplyCommment(RatingComment ratingComment, String comment, final int position) {
        JSONObject object = new JSONObject();
        try {
            object.put("recipe_rating", ratingComment.getId());
            if(comment != null)
                object.put("comment", comment);
            else
                object.put("comment", "");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        setShowLoader(true);
        callApiPost_Patch(Urls.POST_REPLY_COMMENT, object, Request.Method.POST, new Callback() {
            @Override
            public void response(JSONObject response) {
                // The reply is wrapped as {"position": position, "data": reply}, so the listener
                // knows which row to update.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("position", position);
                    jsonObject.put("data", response);
                    requestCallback.onObjectRequestSuccessful(jsonObject, Constants.REPLY_COMMENT, true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void stringResponse(String s) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                if(error instanceof NoConnectionError){
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } else{
                    Toast.makeText(context, "Error while replying", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Saves a draft without a loader. id -1 POSTs a new draft to USERS_DRAFT; any other id sends
     * method 2 (PUT) to USERS_DRAFT + id + "/".
     */
    public void saveDraft(JSONObject object, int id) {
        String postURL = Urls.USERS_DRAFT;
        int type = 1;
        // Only -1 means "new"; 0 or another negative number is treated as an existing draft id.
        if(id != -1) {
            type = 2;
            postURL += id+"/";
        }
        callApiPost_PatchWithoutLoader(postURL, object, type, new Callback() {
            @Override
            public void response(JSONObject response) {
                // This local shadows the parameter; the reported value is the id from the server's
                // reply.
                int id = 0;
                try {
                    id = response.getInt("id");
                    requestCallback.onObjectRequestSuccessful(id, Constants.USER_DRAFTS_CREATE, true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void stringResponse(String s) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                // Failure reports -1, the same value that means "no draft yet" to the next
                // saveDraft call.
                requestCallback.onObjectRequestSuccessful(-1, Constants.USER_DRAFTS_CREATE, false);
            }
        });
    }

    /**
     * Saves a recipe for the user without a loader. id is sent in the body, while position and
     * recipe only travel back on failure.
     */
    public void saveRecipe(int id, final int position, final Recipe recipe) {
        JSONObject object = new JSONObject();
        try {
            object.put("recipe", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setShowLoader(false);
        callApiPost_Patch(Urls.SAVE_RECIPE, object, Request.Method.POST, new Callback() {
            @Override
            public void response(JSONObject response) {
                requestCallback.onObjectRequestSuccessful(response, Constants.SAVE_RECIPE, true);
            }

            @Override
            public void stringResponse(String s) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                // Failure reports [position, recipe] through onListRequestSuccessful, while
                // success goes through onObjectRequestSuccessful, both under SAVE_RECIPE.
                ArrayList list = new ArrayList();
                list.add(position);
                list.add(recipe);
                requestCallback.onListRequestSuccessful(list, Constants.SAVE_RECIPE, false);
                try {
                    NetworkResponse networkResponse = error.networkResponse;
                    if(error instanceof NoConnectionError){
                        Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    } else{
                        Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Feed variant of saveRecipe: it takes the id from the recipe, and a failure returns the view
     * instead of a position.
     */
    public void saveRecipeFeed(final View view, final Recipe recipe) {
        JSONObject object = new JSONObject();
        try {
            object.put("recipe", recipe.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setShowLoader(false);
        callApiPost_Patch(Urls.SAVE_RECIPE, object, Request.Method.POST, new Callback() {
            @Override
            public void response(JSONObject response) {
                requestCallback.onObjectRequestSuccessful(response, Constants.SAVE_RECIPE, true);
            }

            @Override
            public void stringResponse(String s) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                // The failure list is [recipe, view] through onObjectRequestSuccessful, unlike
                // saveRecipe's [position, recipe] through the list callback.
                ArrayList list = new ArrayList();
                list.add(recipe);
                list.add(view);
                requestCallback.onObjectRequestSuccessful(list, Constants.SAVE_RECIPE, false);
                try {
                    NetworkResponse networkResponse = error.networkResponse;
                    if(error instanceof NoConnectionError){
                        Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    } else{
                        Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts an appreciation for a recipe with its comment and image URL, with the loader shown.
     */
    public void sendAppreciation(Recipe recipe, final String comment, final String imgUrl) {

        JSONObject object = new JSONObject();
        try {
            object.put("recipe", recipe.getId());
            object.put("comment", comment);
            object.put("image_url", imgUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        setShowLoader(true);
        callApiPost_Patch(Urls.APPRECIATION, object, Request.Method.POST, new Callback() {
            @Override
            public void response(JSONObject response) {
                try {
                    int id = response.getInt("id");
                    String text = response.getString("comment");
                    String url = response.getString("image_url");
                    JSONObject user = response.getJSONObject("user");
                    User user1 = createUserObject(user);
                    // The Appreciation takes the imgUrl passed in, not the server's image_url; the
                    // user comes from createUserObject, so a missing username or fullname makes
                    // the whole reply fail.
                    Appreciation appreciation = new Appreciation(id, text, imgUrl, user1, response.getString("created"));
                    requestCallback.onObjectRequestSuccessful(appreciation, Constants.APPRECIATION, true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void stringResponse(String s) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                // Failure goes through onListRequestSuccessful with null, while success goes
                // through onObjectRequestSuccessful under the same APPRECIATION code.
                requestCallback.onListRequestSuccessful(null, Constants.APPRECIATION, false);
                if(error instanceof NoConnectionError){
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } else{
                    Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Unlikes a recipe by POSTing with no body to UNLIKE_RECIPE + id + "/".
     */
    public void unlikeRecipe(final Recipe recipe) {
        String url = Urls.UNLIKE_RECIPE + recipe.getId() + "/";
        setShowLoader(false);
        // The string-response helper is used, so success is reported from stringResponse and
        // response() stays empty.
        callApiStringResponse(url, Request.Method.POST, new Callback() {
            @Override
            public void response(JSONObject response) {

            }

            @Override
            public void stringResponse(String s) {
                requestCallback.onObjectRequestSuccessful(recipe, Constants.UNLIKE_RECIPE, true);
            }

            @Override
            public void errorResponse(VolleyError error) {
                if(error instanceof NoConnectionError){
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
                // Every failure returns the recipe with false, as likeRecipe does.
                requestCallback.onObjectRequestSuccessful(recipe, Constants.UNLIKE_RECIPE, false);
            }
        });
    }

    /**
     * Feed variant of unlikeRecipe. Success reports nothing, and failure reports [recipe, view]
     * under UNLIKE_RECIPE.
     */
    public void unlikeRecipeFeed(final View view, final Recipe recipe) {
        String url = Urls.UNLIKE_RECIPE + recipe.getId() + "/";
        setShowLoader(false);
        callApiStringResponse(url, Request.Method.POST, new Callback() {
            @Override
            public void response(JSONObject response) {

            }

            @Override
            public void stringResponse(String s) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                if(error instanceof NoConnectionError){
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
                // The view goes back so the listener can reset that feed item's like state.
                ArrayList list = new ArrayList();
                list.add(recipe);
                list.add(view);
                requestCallback.onObjectRequestSuccessful(list, Constants.UNLIKE_RECIPE, false);
            }
        });
    }

    /**
     * Loads one collection's recipes with the loader shown, and reports a CollectionListResponse
     * under COLLECTION_RECIPES.
     */
    public void viewCollection(int id) {
        String url;
        url = Urls.VIEW_COLLECTIONS + id + "/";
        // The stored veg-filter preference, read through the inherited pref, adds "?filter=veg" to
        // the URL.
        if(pref.getVegFilterStatus())
            url += "?filter=veg";
        setShowLoader(true);
        callApiGet(url, new Callback() {
            @Override
            public void response(JSONObject response) {
                try {
                    CollectionListResponse listResponse = new CollectionListResponse();
                    ArrayList<Object> recipeList = new ArrayList<>();
                    JSONArray jsonArray = response.getJSONArray("recipes");
                    for(int i =0; i<jsonArray.length(); i++) {
                        Recipe recipe = new Recipe();
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        recipe.setId(jsonObject.getInt("id"));
                        recipe.setSlug(jsonObject.getString("slug"));
                        recipe.setName(jsonObject.getString("name"));
                        recipe.setLikeCount(jsonObject.getInt("like_count"));
                        // A JSON null has_liked leaves the recipe's like flag at its default.
                        if(!jsonObject.isNull("has_liked"))
                            recipe.setLiked(jsonObject.getBoolean("has_liked"));
                        if(jsonObject.has("save_count")) {
                            recipe.setSaveCount(jsonObject.getInt("save_count"));
                        }
                        recipe.setCookTime(jsonObject.getInt("cooking_time"));
                        if(jsonObject.has("average_rating")) {
                            recipe.setRating((int) Math.round(jsonObject.getDouble("average_rating")));
                        }
                        ArrayList<String> imageUrls = new ArrayList<>(1);
                        // image_url is required here and gives a one-element image list.
                        imageUrls.add(jsonObject.getString("image_url"));
                        recipe.setImageUrl(imageUrls);
                        JSONObject userO = jsonObject.getJSONObject("user");
                        // The user's name is firstname and lastname joined by a space, and no
                        // image is passed.
                        User user = new User(userO.getInt("id"), userO.getString("firstname")+" "+userO.getString("lastname"),null);
                        user.setUsername(userO.getString("username"));
                        recipe.setUser(user);
                        if(jsonObject.has("save_count")) {
                            recipe.setSaveCount(jsonObject.getInt("save_count"));
                        }
                        if(jsonObject.has("has_saved")) {
                            recipe.setIs_saved(jsonObject.getBoolean("has_saved"));
                        }
                        if(jsonObject.has("share_url")) {
                            recipe.setShareMessage(jsonObject.getString("share_url"));
                        }

                        recipeList.add(recipe);
                    }

                    // Ads are placed into the recipe list by the same position + j rule as in
                    // search results, so each ad lands before the recipe that had its position
                    // without ads.
                    if(response.has("ads")){
                        JSONArray array = response.getJSONArray("ads");
                        for(int j = 0; j<array.length(); j++) {
                            JSONObject object = array.getJSONObject(j);
                            int position = object.getInt("position");
                            JSONObject jsonObject = object.getJSONObject("ad");
                            String type = jsonObject.getString("name");
                            Advertisement advertisement = new Advertisement(type);
                            try {
                                switch (Advertisement.AdTypes.valueOf(type)) {
                                    case Google:
                                        JSONObject googleObject = object.getJSONObject("ad");
                                        if (googleObject.has("size") && googleObject.has("ad_unit_id")) {
                                            GoogleAd googleAd = new GoogleAd(googleObject.getInt("size"), googleObject.getString("ad_unit_id"), context);
                                            advertisement.setGoogleAd(googleAd);
                                        }
                                        break;
                                    case Network:
                                        JSONObject networkObject = object.getJSONObject("ad");
                                        NetworkAd networkAd = new NetworkAd(networkObject);
                                        advertisement.setNetworkAd(networkAd);
                                        break;
                                    default:
                                        break;
                                }
                                try {
                                    // Ads are placed by the same position + j rule as in search;
                                    // an out-of-range position appends the ad instead.
                                    recipeList.add(position + j, advertisement);
                                }
                                catch (Exception e){
                                    e.printStackTrace();
                                    recipeList.add(advertisement);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // The collection's name and android_image_url are required; if either is
                    // missing, nothing is reported.
                    listResponse.setResultList(recipeList);
                    listResponse.setName(response.getString("name"));
                    listResponse.setImage_url(response.getString("android_image_url"));
                    requestCallback.onObjectRequestSuccessful(listResponse, Constants.COLLECTION_RECIPES, true);
                } catch (JSONException e) {
                    // A parse error is only logged, and the listener gets no callback on this
                    // path.
                    e.printStackTrace();
                }
            }

            @Override
            public void stringResponse(String s) {

            }

            // Every request error shows a toast and then reports null with failure.
            @Override
            public void errorResponse(VolleyError error) {
                if(error instanceof NoConnectionError){
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } else{
                    Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                }
                requestCallback.onObjectRequestSuccessful(null, Constants.COLLECTION_RECIPES, false);
            }
        });
    }

    /**
     * Loads a recipe's full details into the Recipe passed in, together with an optional ad, and
     * reports [recipe, advertisement or null].
     */
    public void viewRecipe(final Recipe recipe, String mLanguageCode) {
        setShowLoader(true);
        String url;
        // An id of 0 means the recipe is known only by its slug, so the slug endpoint is used
        // instead.
        if(recipe.getId() != 0)
            url = Urls.VIEW_RECIPE+ recipe.getId();
        else
            url = Urls.VIEW_RECIPE_SLUG+ recipe.getSlug();
        callApiGetAppLanguageHeaderModify(url, mLanguageCode, new Callback() {
            @Override
            public void response(JSONObject response) {
                Advertisement advertisement = null;
                try {
                    // parseJson fills the caller's own Recipe in place, and that same object is
                    // reported back.
                    recipe.parseJson(response);

                    if(response.has("ad") && !response.isNull("ad")){
                        JSONObject adObject = response.getJSONObject("ad");
                        // Default ad ratio, used when "data" is missing or null or has no numeric
                        // "ratio".
                        float ratio = 0.25f;
                        // optDouble returns NaN for a missing or non-numeric ratio, which keeps
                        // the 0.25 default.
                        if (!adObject.isNull("data") && !Double.isNaN(adObject.getJSONObject("data").optDouble("ratio"))) {
                            ratio = (float) adObject.getJSONObject("data").getDouble("ratio");
                        }
                        String type = adObject.getString("name");
                        Advertisement advertisementT = new Advertisement(type);
                        advertisementT.setRatio(ratio);
                        try {
                            // An unknown ad name throws in valueOf and is caught, so advertisement
                            // stays null and the recipe is still reported.
                            switch (Advertisement.AdTypes.valueOf(type)) {
                                case Google:
                                    JSONObject googleObject = response.getJSONObject("ad");
                                    if (googleObject.has("size") && googleObject.has("ad_unit_id")) {
                                        GoogleAd googleAd = new GoogleAd(googleObject.getInt("size"), googleObject.getString("ad_unit_id"), context);
                                        advertisementT.setGoogleAd(googleAd);
                                    }
                                    break;
                                case Network:
                                    JSONObject networkObject = response.getJSONObject("ad");
                                    NetworkAd networkAd = new NetworkAd(networkObject);
                                    advertisementT.setNetworkAd(networkAd);
                                    break;
                                default:
                                    break;
                            }
                            advertisement = advertisementT;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The result is always [recipe, advertisement], with null in the second slot
                    // when there is no usable ad.
                    ArrayList lst = new ArrayList();
                    lst.add(recipe);
                    lst.add(advertisement);
                    requestCallback.onListRequestSuccessful(lst, Constants.VIEW_RECIPE, true);
                } catch (JSONException e) {
                    // A parse error is only logged, and the listener gets no callback on this
                    // path.
                    e.printStackTrace();
                }
            }

            @Override
            public void stringResponse(String s) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                // NoConnectionError and TimeoutError errors only show the no-internet toast and report nothing. Other
                // errors report failure with code 8.
                if(error instanceof NoConnectionError || error instanceof TimeoutError){
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } else{
                    requestCallback.onListRequestSuccessful(null, Constants.VIEW_RECIPE, false);
                    Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
