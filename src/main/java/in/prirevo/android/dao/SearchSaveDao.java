/*
 * Sends recipe save and unsave, recipe and draft deletion, draft saving, appreciation replies,
 * user recipe pages and contest or collection entries through helpers inherited from Request1. It
 * also turns the JSON replies into Comment, Drafts, Recipe and User models. Each public method
 * builds a URL and, where needed, a JSON body, then hands the base class an anonymous Callback
 * whose response, errorResponse or stringResponse method receives the outcome. Most outcomes reach
 * the shared requestCallback, tagged with a Constants key and a success flag so one listener can
 * tell the requests apart. On failure several methods hand back the item, and sometimes its list
 * position, and toasts use the context inherited from the base class.
 */
package in.prirevo.android.dao;

import android.content.Context;
import android.widget.Toast;

import in.prirevo.android.utilities.Constants;
import in.prirevo.android.R;
import in.prirevo.android.models.Comment;
import in.prirevo.android.models.Drafts;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.RecipeStep;
import in.prirevo.android.models.User;
import in.prirevo.android.models.search.videotextrecipe.Result;
import in.prirevo.android.volley.Urls;
import in.prirevo.android.volley.Request1;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;

import com.android.volley.Request;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of Request1 whose request helpers, loader switch and context field are used by the
 * request methods below; results go out through requestCallback rather than as return values.
 */
public class SearchSaveDao extends Request1 {
    /**
     * Receiver for every result reported below. The anonymous callbacks read this field when the
     * reply arrives, so replacing it after a request starts sends that request's result to the new
     * receiver; a null value makes any reporting path throw NullPointerException.
     */
    public RequestCallback requestCallback;
    private String itemType;

    /**
     * The context goes to the base class; the toasts below read it back through the inherited
     * context field.
     */
    public SearchSaveDao(Context context, RequestCallback requestCallback) {
        super(context);
        this.requestCallback = requestCallback;
    }

    /**
     * Saves a recipe taken from a search or feed Result, sending its id as the "recipe" field.
     * Success hands the raw JSON reply to onObjectRequestSuccessful; failure hands a one-element
     * list holding the same Result, so the listener gets back the object it asked to save.
     */
    public void saveRecipeFeed(final in.prirevo.android.models.search.videotextrecipe.Result recipe) {
        JSONObject body = new JSONObject();
        try {
            body.put("recipe", recipe.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The loader is turned off before the call; if the put above threw, the request still goes
        // out with an empty body.
        setShowLoader(false);


        String url = Urls.SAVE_RECIPE;
        callApiPost_Patch(url, body, Request.Method.POST, new Callback() {

            @Override
            public void response(JSONObject response) {
                // Success and failure share the SAVE_RECIPE key, so the listener must check the
                // boolean flag and the payload type: a JSONObject on success, a list on failure.
                requestCallback.onObjectRequestSuccessful(response, Constants.SAVE_RECIPE, true);
            }

            @Override
            public void errorResponse(VolleyError error) {
                ArrayList<Object> responseData = new ArrayList<>();
                responseData.add(recipe);
                requestCallback.onObjectRequestSuccessful(responseData, Constants.SAVE_RECIPE, false);
                try {
                    NetworkResponse response = error.networkResponse;
                    // NoConnectionError gets the no-internet text; any other Volley error,
                    // including a server reply with an error status, gets the generic message.
                    if (error instanceof NoConnectionError) {
                        Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // If building the toast throws, a long generic toast is shown instead; the
                    // listener has already been told of the failure by then.
                    Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void stringResponse(String response) {
            }
        });

    }

    /**
     * Same save request as saveRecipeFeed, but for a Recipe shown in a list: the id comes in
     * separately, and the failure report goes through onListRequestSuccessful carrying the
     * position.
     */
    public void saveRecipe(final int recipeId, final int position, final Recipe recipe) {
        JSONObject body = new JSONObject();
        try {
            body.put("recipe", recipeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setShowLoader(false);


        String url = Urls.SAVE_RECIPE;
        callApiPost_Patch(url, body, Request.Method.POST, new Callback() {

            @Override
            public void response(JSONObject response) {
                requestCallback.onObjectRequestSuccessful(response, Constants.SAVE_RECIPE, true);
            }

            @Override
            public void errorResponse(VolleyError error) {
                ArrayList<Object> responseData = new ArrayList<>();
                // Failure payload order is position first, then recipe, e.g. [3, recipe] for the
                // fourth row. deleteSavedRecipe uses the reverse order, so listeners must unpack
                // the two differently.
                responseData.add(position);
                responseData.add(recipe);
                requestCallback.onListRequestSuccessful(responseData, Constants.SAVE_RECIPE, false);
                try {
                    NetworkResponse response = error.networkResponse;
                    if (error instanceof NoConnectionError) {
                        Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void stringResponse(String response) {
            }
        });

    }

    /**
     * Removes a saved recipe by id. The position and recipe arguments are only used to report the
     * outcome to the listener.
     */
    public void deleteSavedRecipe(final int id, final int position, final in.prirevo.android.models.search.videotextrecipe.Result recipe) {
        // The id is appended with a trailing slash, e.g. id 58 gives SAVE_RECIPE + "58/".
        String url = Urls.SAVE_RECIPE + id + "/";
        setShowLoader(false);
        callApiDelete(url, new Callback() {

            @Override
            public void response(JSONObject responseObject) {
            }

            @Override
            public void errorResponse(VolleyError error) {
                ArrayList<Object> responseData = new ArrayList<>();
                responseData.add(recipe);
                responseData.add(position);
                // Failure payload is [recipe, position], the opposite order from saveRecipe, sent
                // through onObjectRequestSuccessful under the DELETE_SAVED_RECIPE key.
                requestCallback.onObjectRequestSuccessful(responseData, Constants.DELETE_SAVED_RECIPE, false);
                try {
                    NetworkResponse response = error.networkResponse;
                    if (error instanceof NoConnectionError) {
                        Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void stringResponse(String response) {
                // Success is reported only from this string callback, passing just the position; a
                // reply delivered to response(JSONObject) reports nothing.
                requestCallback.onObjectRequestSuccessful(position, Constants.DELETE_SAVED_RECIPE, true);
            }
        });

    }

    /**
     * Deletes the save for a search or feed Result using the Result's own id in the URL. Only
     * errorResponse reaches requestCallback, with a one-element list of the Result; no success is
     * reported from any callback here.
     */
    public void deleteSavedRecipeFeed(final in.prirevo.android.models.search.videotextrecipe.Result recipe) {
        String url = Urls.SAVE_RECIPE + recipe.getId() + "/";
        setShowLoader(false);
        callApiDelete(url, new Callback() {

            @Override
            public void response(JSONObject response) {
            }

            @Override
            public void errorResponse(VolleyError error) {
                ArrayList<Object> responseData = new ArrayList<>();
                responseData.add(recipe);
                requestCallback.onObjectRequestSuccessful(responseData, Constants.DELETE_SAVED_RECIPE, false);
                try {
                    NetworkResponse response = error.networkResponse;
                    if (error instanceof NoConnectionError) {
                        Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void stringResponse(String response) {
            }
        });

    }

    /**
     * Loads the replies for one appreciation, with the id appended to the APPRECIATION URL and a
     * trailing slash, and reports them as a list of Comment objects.
     */
    public void getAppreciationReplies(int replyId) {
        String url = Urls.APPRECIATION + replyId + "/";
        callApiGet(url, new Callback() {

            @Override
            public void response(JSONObject response) {
                // Typed as Object so it can be passed to onListRequestSuccessful directly; an
                // empty "replies" array yields an empty list reported as success.
                ArrayList<Object> comments = new ArrayList<>();
                try {
                    JSONArray listArray = response.getJSONArray("replies");
                    for (int i = 0; i < listArray.length(); i++) {
                        JSONObject obj = listArray.getJSONObject(i);
                        // Each reply needs all four fields. One missing aborts the list and a
                        // failure is reported, as on a request error.
                        Comment comment = new Comment(obj.getString("user_image_url"), obj.getString("user_name"), obj.getString("text"));
                        comment.setUser_userName(obj.getString("user_username"));
                        comments.add(comment);
                    }
                    requestCallback.onListRequestSuccessful(comments, Constants.APPRECIATION_GET_REPLIES, true);

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A missing "replies" array or a bad entry reports null with a false flag, the
                    // same shape errorResponse sends, so the listener cannot tell a parse failure
                    // from a network failure.
                    requestCallback.onListRequestSuccessful(null, Constants.APPRECIATION_GET_REPLIES, false);
                }
            }

            @Override
            public void errorResponse(VolleyError error) {
                requestCallback.onListRequestSuccessful(null, Constants.APPRECIATION_GET_REPLIES, false);
            }

            @Override
            public void stringResponse(String response) {
            }
        });
    }

    /**
     * Posts a reply built by the caller and, on success, turns the reply object into one Comment.
     * Unlike the other methods here, this one turns the loader on.
     */
    public void postAppreciationReply(JSONObject params) {
        setShowLoader(true);
        String url = Urls.APPRECIATION_REPLY;
        callApiPost_Patch(url, params, Request.Method.POST, new Callback() {

            @Override
            public void response(JSONObject response) {
                try {
                    Comment comment = new Comment(response.getString("user_image_url"), response.getString("user_name"), response.getString("text"));
                    comment.setUser_userName(response.getString("user_username"));
                    requestCallback.onObjectRequestSuccessful(comment, Constants.APPRECIATION_REPLY, true);

                } catch (JSONException e) {
                    // If any of the four fields is missing, the error is only printed: the
                    // listener gets neither a success nor a failure report for this post.
                    e.printStackTrace();
                }
            }

            @Override
            public void errorResponse(VolleyError error) {
                requestCallback.onObjectRequestSuccessful(null, Constants.APPRECIATION_REPLY, false);
            }

            @Override
            public void stringResponse(String response) {
            }
        });
    }

    /**
     * Fetches one page of the user's drafts; pass null for the first page, or the next URL carried
     * by a Drafts to continue.
     */
    public void getUsersDraft(String nextURL) {
        String url;
        if (nextURL == null)
            url = Urls.USERS_DRAFT;
        else url = nextURL;
        callApiGet(url, new Callback() {

            @Override
            public void response(JSONObject response) {
                try {
                    String nextUrl = null;
                    // JSON null and a missing "next" both leave nextUrl null, because isNull is
                    // true for absent keys, so the last page yields no next link.
                    if (!response.isNull("next"))
                        nextUrl = response.getString("next");
                    ArrayList<Object> dataList = new ArrayList<>();
                    JSONArray dataArray = response.getJSONArray("results");
                    for (int j = 0; j < dataArray.length(); j++) {
                        JSONObject object = dataArray.getJSONObject(j);
                        // Defaults for drafts whose stored content lacks a name, description or
                        // image.
                        String content = null, name = "Draft", description = "(No description)", thumbnail = null;
                        int id = object.getInt("id");
                        if (!object.isNull("content"))
                            content = object.getString("content");
                        // Drafts whose "content" is null or absent are skipped entirely, so a page
                        // can return fewer Drafts than the server listed. The content is itself a
                        // JSON string that is parsed again here.
                        if (content != null) {

                            JSONObject contentObj = new JSONObject(content);
                            // Whitespace-only values keep the defaults; e.g. content {"name":"
                            // ","description":"Soup"} gives name "Draft" and description "Soup".
                            if (contentObj.has("name") && !contentObj.isNull("name") && contentObj.getString("name").trim().length() > 0)
                                name = contentObj.getString("name");
                            if (contentObj.has("description") && !contentObj.isNull("description") && contentObj.getString("description").trim().length() > 0)
                                description = contentObj.getString("description");
                            if (contentObj.has("images")) {
                                // "images" is read as text and then parsed as a JSON array, so it
                                // also works when stored as an encoded string; the first entry
                                // becomes the thumbnail, and an empty array leaves it null.
                                JSONArray imageJSONArray = new JSONArray(contentObj.getString("images"));
                                if (imageJSONArray.length() > 0)
                                    thumbnail = imageJSONArray.getString(0);
                            }

                            Drafts drafts = new Drafts(name, description, id, content, thumbnail);
                            // Each draft on the page carries the same next URL, so the caller can
                            // take it from any item.
                            if (nextUrl != null)
                                drafts.setNext(nextUrl);
                            dataList.add(drafts);
                        }
                    }
                    // A page with no usable drafts still reports an empty list with a true flag.
                    requestCallback.onListRequestSuccessful(dataList, Constants.USER_DRAFTS, true);
                } catch (JSONException e) {
                    // A malformed draft aborts the whole page and nothing is reported, not even a
                    // failure.
                    e.printStackTrace();
                }
            }

            @Override
            public void errorResponse(VolleyError error) {
                requestCallback.onListRequestSuccessful(null, Constants.USER_DRAFTS, false);
            }

            @Override
            public void stringResponse(String response) {
            }
        });
    }

    /**
     * Loads one page of a user's recipes, passing languageCode to the base-class GET helper, and
     * reports a two-element list of total count and recipes.
     */
    public void getUserRecipes(String nextUrl, int profileID, String languageCode) {
        // First page example: profileID 42 gives USER_RECIPES + "?user=42"; any non-null nextUrl
        // is used exactly as given.
        nextUrl = (nextUrl == null) ? Urls.USER_RECIPES + "?user=" + profileID : nextUrl;
        callApiGetAppLanguageHeaderModify(nextUrl, languageCode, new Callback() {

            @Override
            public void response(JSONObject response) {
                ArrayList<Recipe> recipeArrayList = new ArrayList<>();
                try {
                    // The page's next link is copied into every Recipe, so the caller can request
                    // the following page from any item.
                    String nextURL = !(response.isNull("next")) ? response.getString("next") : null;
                    JSONArray responseData = response.getJSONArray("results");
                    for (int i = 0; i < responseData.length(); i++) {
                        Recipe recipe = new Recipe();
                        recipe.setNext(nextURL);
                        JSONObject recipeObj = responseData.getJSONObject(i);
                        recipe.setId(recipeObj.getInt("id"));
                        recipe.setSlug(recipeObj.getString("slug"));
                        recipe.setName(recipeObj.getString("name"));
                        if (recipeObj.has("name_en")) {
                            recipe.setName_translated(recipeObj.getString("name_en"));
                        }
                        recipe.setDescription(recipeObj.getString("description"));
                        recipe.setCookTime(recipeObj.getInt("cooking_time"));
                        JSONArray imgJSON = recipeObj.getJSONArray("recipe_images");
                        // Image URLs keep server order; an empty "recipe_images" array gives an
                        // empty list, but a missing one aborts the page.
                        ArrayList<String> imgArray = new ArrayList<>(imgJSON.length());
                        for (int j = 0; j < imgJSON.length(); j++) {
                            imgArray.add(imgJSON.getString(j));
                        }
                        recipe.setImageUrl(imgArray);
                        recipe.setLikeCount(recipeObj.getInt("like_count"));
                        recipe.setLiked(recipeObj.getBoolean("has_liked"));
                        // createUserObject throws on a missing id, username or fullname. Like any
                        // other missing required field, this aborts the whole page, reported as a
                        // failure.
                        User u = createUserObject(recipeObj.getJSONObject("user"));
                        recipe.setUser(u);
                        if (recipeObj.has("save_count")) {
                            recipe.setSaveCount(recipeObj.getInt("save_count"));
                        }
                        if (recipeObj.has("has_saved")) {
                            recipe.setIs_saved(recipeObj.getBoolean("has_saved"));
                        }
                        //for share
                        if (recipeObj.has("share_url")) {
                            recipe.setShareMessage(recipeObj.getString("share_url"));
                        }
                        if (recipeObj.has("foodbooks")) {
                            // When "foodbooks" is present, the first id is kept, or 0 for an empty
                            // array, and "for_people_count" and "prep_time" become required;
                            // "secret_tip" stays optional and may be null.
                            recipe.setFoodBookId(recipeObj.getJSONArray("foodbooks").length() > 0 ? recipeObj.getJSONArray("foodbooks").getInt(0) : 0);
                            recipe.setServes(recipeObj.getInt("for_people_count"));
                            if (!recipeObj.isNull("secret_tip")) {
                                recipe.setMyTip(recipeObj.getString("secret_tip"));
                            }
                            recipe.setPrepTime(recipeObj.getInt("prep_time"));
                        }
                        if (recipeObj.has("is_text_recipe")) {
                            recipe.setmIsTextRecipe(recipeObj.getBoolean("is_text_recipe"));
                        }
                        if (recipeObj.has("tags")) {
                            JSONArray tagArray = recipeObj.getJSONArray("tags");
                            ArrayList<Integer> tags = new ArrayList<>(tagArray.length());
                            for (int val = 0; val < tagArray.length(); val++) {
                                tags.add(tagArray.getInt(val));
                            }
                            recipe.setTags(tags);
                        }
                        if (recipeObj.has("steps_with_images")) {
                            JSONArray stepJSONArray = recipeObj.getJSONArray("steps_with_images");
                            ArrayList<RecipeStep> stepArray = new ArrayList<>();
                            for (int val = 0; val < stepJSONArray.length(); val++) {
                                JSONObject stepObject = stepJSONArray.getJSONObject(val);
                                RecipeStep recipeStep = new RecipeStep(stepObject.getString("step"));
                                // Each step must have "images" and "videos" arrays, even if empty;
                                // only the first image and the first video, its URL and thumbnail,
                                // are kept.
                                if (stepObject.getJSONArray("images").length() > 0)
                                    recipeStep.setImageUrl(stepObject.getJSONArray("images").getString(0));
                                if (stepObject.getJSONArray("videos").length() > 0) {
                                    JSONObject video = stepObject.getJSONArray("videos").getJSONObject(0);
                                    recipeStep.setVideoUrl(video.getString("video_url"));
                                    recipeStep.setVideoThumbnail(video.getString("thumbnail"));
                                }
                                stepArray.add(recipeStep);
                            }
                            recipe.setRecipeSteps(stepArray);
                        }
                        if (recipeObj.has("recipe_ingredients")) {
                            // The ingredient strings are collected in server order and stored with
                            // setIngredients.
                            JSONArray tagArray = recipeObj.getJSONArray("recipe_ingredients");
                            ArrayList<String> tags = new ArrayList<>();
                            for (int val = 0; val < tagArray.length(); val++) {
                                tags.add(tagArray.getString(val));
                            }
                            recipe.setIngredients(tags);
                        }
                        recipeArrayList.add(recipe);
                    }
                    // Index 0 is the total "count" as an Integer, and index 1 is the ArrayList of
                    // Recipe for this page only. A missing "count" fails the page even after all
                    // recipes were parsed.
                    ArrayList<Object> responseDa = new ArrayList<>();
                    responseDa.add(response.getInt("count"));
                    responseDa.add(recipeArrayList);
                    requestCallback.onListRequestSuccessful(responseDa, Constants.USER_RECIPES, true);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Any missing required field in any recipe drops the whole page and reports
                    // null with a false flag.
                    requestCallback.onListRequestSuccessful(null, Constants.USER_RECIPES, false);
                }
            }

            @Override
            public void errorResponse(VolleyError error) {
                requestCallback.onListRequestSuccessful(null, Constants.USER_RECIPES, false);
            }

            @Override
            public void stringResponse(String response) {
            }
        });
    }

    /**
     * Deletes a recipe by id under DELETE_RECIPE; the position is only used in the success report.
     */
    public void deleteRecipe(int id, int position) {
        String url = Urls.DELETE_RECIPE + id + "/";
        callApiDelete(url, new Callback() {

            @Override
            public void response(JSONObject response) {
            }

            @Override
            public void errorResponse(VolleyError error) {
                // Only an NoConnectionError error shows a toast, but every failure still reports null with code
                // 24.
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
                requestCallback.onObjectRequestSuccessful(null, Constants.DELETE_RECIPE, false);
            }

            @Override
            public void stringResponse(String response) {
                // Success is reported only from this string callback, and the position tells the
                // listener which row it was; a reply delivered to response(JSONObject) reports
                // nothing.
                requestCallback.onObjectRequestSuccessful(position, Constants.DELETE_RECIPE, true);
            }
        });
    }

    /**
     * Posts the caller's params to ADD_RECIPE_COLLECTION; all three callback methods are empty, so
     * the caller gets no result, toast or failure report.
     */
    public void addRecipeinCollection(JSONObject params) {
        String url = Urls.ADD_RECIPE_COLLECTION;
        callApiPost_Patch(url, params, Request.Method.POST, new Callback() {

            @Override
            public void response(JSONObject response) {
            }

            @Override
            public void errorResponse(VolleyError error) {
            }

            @Override
            public void stringResponse(String response) {
            }
        });
    }

    /**
     * Posts a contest entry; the only feedback is a toast on failure, and success reaches neither
     * requestCallback nor the user.
     */
    public void addContestEntry(JSONObject body) {
        String url = Urls.ADD_CONTEST_ENTRY;
        callApiPost_Patch(url, body, Request.Method.POST, new Callback() {
            @Override
            public void stringResponse(String response) {
            }

            @Override
            public void response(JSONObject response) {
            }

            @Override
            public void errorResponse(VolleyError error) {
                try {
                    NetworkResponse response = error.networkResponse;
                    if (error instanceof NoConnectionError) {
                        Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // If building the toast throws, a fixed English text is shown instead of a
                    // string resource.
                    Toast.makeText(context, "Network error, try again!", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same flow as addContestEntry with the multiple-entry URL; errors other than
     * NoConnectionError show a fixed English message instead of the shared resource text.
     */
    public void addContestMultipleEntry(JSONObject body) {
        String url = Urls.ADD_CONTEST_MULTIPLE_ENTRY;
        callApiPost_Patch(url, body, Request.Method.POST, new Callback() {
            @Override
            public void stringResponse(String response) {
            }

            @Override
            public void response(JSONObject response) {
            }

            @Override
            public void errorResponse(VolleyError error) {
                try {
                    NetworkResponse response = error.networkResponse;
                    if (error instanceof NoConnectionError) {
                        Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "Error adding recipe to contest", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(context, "Network error, try again!", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds a User from a nested "user" object: id, username and fullname are required and throw
     * JSONException if absent, while profile_img is optional. The "fullname" key is stored through
     * setName.
     */
    private User createUserObject(JSONObject userObj) throws JSONException {
        User sendUserDetails = new User();
        sendUserDetails.setId(userObj.getInt("id"));
        sendUserDetails.setUsername(userObj.getString("username"));
        sendUserDetails.setName(userObj.getString("fullname"));
        if (userObj.has("profile_img"))
            sendUserDetails.setImageUrl(userObj.getString("profile_img"));
        return sendUserDetails;
    }

    /**
     * Creates or updates a draft and reports the id found in the reply, which the caller can pass
     * back as draftID on later saves.
     */
    public void saveDraft(JSONObject body, int draftID) {
        String url = Urls.USERS_DRAFT;
        // postType goes to the base helper together with the URL; the two values must change
        // together.
        int postType = 1;
        // -1 posts a new draft; any other id patches the existing one
        if (draftID != -1) {
            // e.g. draftID 17 gives USERS_DRAFT + "17/" with postType 2.
            url = Urls.USERS_DRAFT + draftID + "/";
            postType = 2;
        }

        callApiPost_PatchWithoutLoader(url, body, postType, new Callback() {

            @Override
            public void response(JSONObject response) {
                try {
                    int id = response.getInt("id");
                    // Success passes the draft id as an Integer; a reply without "id" only prints
                    // the error and reports nothing.
                    requestCallback.onObjectRequestSuccessful(id, Constants.USER_DRAFTS_CREATE, true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void errorResponse(VolleyError error) {
                // Reporting -1 on failure matches the new-draft value checked above, so passing it
                // back to saveDraft posts a new draft.
                requestCallback.onObjectRequestSuccessful(-1, Constants.USER_DRAFTS_CREATE, false);
            }

            @Override
            public void stringResponse(String response) {
            }
        });
    }

    /**
     * Deletes a draft by id; position and draft are used only for a failure report, and success is
     * not reported from any callback.
     */
    public void deleteDraft(int position, final Drafts draft, int id, boolean isVideoType) {
        String url = Urls.USERS_DRAFT + id + "/";
        // Video drafts add a type query, e.g. id 9 gives USERS_DRAFT + "9/?type=video".
        if (isVideoType) url += "?type=video";
        callApiDeleteWithoutLoader(url, new Callback() {

            @Override
            public void response(JSONObject responseObject) {
            }

            @Override
            public void errorResponse(VolleyError error) {
                ArrayList<Object> objectArrayList = new ArrayList<>();
                // With a null draft a failure is silent; otherwise [position, draft] is sent with
                // a false flag under USER_DRAFTS_DELETE.
                if (draft != null) {
                    objectArrayList.add(position);
                    objectArrayList.add(draft);
                    requestCallback.onListRequestSuccessful(objectArrayList, Constants.USER_DRAFTS_DELETE, false);
                }
            }

            @Override
            public void stringResponse(String response) {
            }
        });
    }

    public interface OnItemClickListener {
        void res(JSONObject jsonobject);
    }
}
