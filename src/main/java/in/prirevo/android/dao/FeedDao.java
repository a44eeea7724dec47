/*
 * Fetches recipe feed pages, feed header tags and collection-store contents with HTTP GET, and
 * hands the parsed results to the RequestCallback given at construction. Each public method builds
 * a url and calls the inherited callApiGet with an anonymous Callback. That callback parses the
 * JSONObject into model objects, then reports through onListRequestSuccessful or
 * onObjectRequestSuccessful with a request code and a success flag. The three feed methods share
 * the same paging logic. A first-page call (null url) clears the static
 * HomeFeedFragment.recipeIds, and an empty page that still has a next link is followed
 * automatically. Plain string responses are ignored by every callback.
 */
package in.prirevo.android.dao;

import android.content.Context;

import in.prirevo.android.utilities.Constants;
import in.prirevo.android.fragments.home.HomeFeedFragment;
import in.prirevo.android.models.Feed;
import in.prirevo.android.models.FeedCollectionAdsModel;
import in.prirevo.android.models.FeedTags;
import in.prirevo.android.models.FeedTagsCollection;
import in.prirevo.android.models.FeedTagsCollectionStandard;
import in.prirevo.android.models.Tags;
import in.prirevo.android.models.User;
import in.prirevo.android.volley.Urls;
import in.prirevo.android.volley.Request1;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends Request1 to reuse its context, pref, loader flag and callApiGet. Every method returns
 * void, so all outcomes, including failures, arrive only through requestCallback.
 */
public class FeedDao extends Request1 {

    /**
     * Public and non-final, so it can be replaced after construction. Each anonymous callback
     * reads this field when the reply arrives, so a replacement also receives replies to requests
     * already in flight.
     */
    public RequestCallback requestCallback;

    public FeedDao(Context context, RequestCallback requestCallback) {
        super(context);
        this.requestCallback = requestCallback;
    }

    /**
     * Loads one page of the full recipe feed, or the first page when url is null. isNewRequest is
     * read only on the first page: 1 clears recipeIds and passes true to setShowLoader, 0 clears
     * and passes false, and any other value does neither. The value is carried into recursive
     * calls for later pages, but it has no effect there because url is then non-null.
     */
    public void getFeed(String url, final int isNewRequest) {
        // First page: start from the default feed url and add the food preference
        if (url == null) {
            if (isNewRequest == 1) {
                HomeFeedFragment.recipeIds.clear();
                setShowLoader(true);

            } else if (isNewRequest == 0) {
                HomeFeedFragment.recipeIds.clear();
                setShowLoader(false);
            }
            // The appended text starts with &, so it relies on GET_RECIPE_FEED already containing
            // a query string. The food preference is read from pref each time a first page is
            // requested.
            url = Urls.GET_RECIPE_FEED + "&veg_preference=" + this.pref.getFoodPreference();
        }
        callApiGet(url, new Callback() {
            @Override
            public void response(JSONObject jsonObject) {
                try {
                    ArrayList<Feed> feeds = Feed.parseFeed(jsonObject, context);
                    // An empty page is not reported while the server still gives a next link. The
                    // method calls itself on that link, so a run of empty pages is skipped. Only
                    // the first non-empty page, or the final empty page, reaches the callback.
                    if (feeds.size() == 0) {
                        if (!jsonObject.isNull("next")) {
                            getFeed(jsonObject.getString("next"), isNewRequest);
                        } else {
                            // On an empty last page the result is the two-element list [null,
                            // emptyFeeds]; no count is added on this path.
                            ArrayList<Object> result = new ArrayList<>();
                            result.add(null);
                            result.add(feeds);
                            requestCallback.onListRequestSuccessful(result, 1, true);
                        }
                    } else {
                        // Result layout read by the callback: index 0 is the next-page url or
                        // null, index 1 is the parsed feeds, and index 2 is the total count,
                        // present only when the response has a non-null count. For example, {next:
                        // null, count: 42} with three parsed feeds gives [null, feeds(3), 42].
                        // Request code 1 marks a feed list.
                        ArrayList<Object> result = new ArrayList<>();
                        if (jsonObject.isNull("next")) {
                            result.add(null);
                        } else {
                            result.add(jsonObject.getString("next"));
                        }
                        result.add(feeds);
                        if (!jsonObject.isNull("count")) {
                            result.add(jsonObject.getInt("count"));
                        }
                        requestCallback.onListRequestSuccessful(result, 1, true);
                    }
                } catch (JSONException exception) {
                    // A JSON error is logged and reported as a failure with a null list.
                    exception.printStackTrace();
                    requestCallback.onListRequestSuccessful(null, 1, false);
                }
            }

            @Override
            public void stringResponse(String string) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                // An HTTP 401 reaches the caller as the one-element list [401] with success
                // false. Every other error is reported as a null list with success false.
                ArrayList<Object> result = new ArrayList<>();
                NetworkResponse networkResponse = error.networkResponse;
                // The 401 case is considered only when the error is not a NoConnectionError and
                // carries a networkResponse. An error without a networkResponse falls through to
                // the generic null failure below.
                if (!(error instanceof NoConnectionError) && networkResponse != null) {
                    if (networkResponse.statusCode == 401) {
                        result.add(401);
                        requestCallback.onListRequestSuccessful(result, 1, false);
                        return;
                    }
                }
                requestCallback.onListRequestSuccessful(null, 1, false);
            }
        });
    }

    /**
     * Same paging and reporting as getFeed, but the first-page url adds has_video=False before the
     * food preference.
     */
    public void getTextRecipeFeed(String url, final int isNewRequest) {
        // First page: start from the default feed url and add the food preference
        if (url == null) {
            if (isNewRequest == 1) {
                HomeFeedFragment.recipeIds.clear();
                setShowLoader(true);

            } else if (isNewRequest == 0) {
                HomeFeedFragment.recipeIds.clear();
                setShowLoader(false);
            }
            url = Urls.GET_RECIPE_FEED + "&has_video=False" + "&veg_preference=" + this.pref.getFoodPreference();
        }
        callApiGet(url, new Callback() {
            @Override
            public void response(JSONObject jsonObject) {
                try {
                    ArrayList<Feed> feeds = Feed.parseFeed(jsonObject, context);
                    if (feeds.size() == 0) {
                        if (!jsonObject.isNull("next")) {
                            // Recursion stays in this method, so a follow-up page is parsed and
                            // reported the same way as the first page.
                            getTextRecipeFeed(jsonObject.getString("next"), isNewRequest);
                        } else {
                            // Unlike getFeed, an empty last page here still appends the count at
                            // index 2 when the response has one, giving [null, emptyFeeds, count].
                            ArrayList<Object> result = new ArrayList<>();
                            result.add(null);
                            result.add(feeds);
                            if (!jsonObject.isNull("count")) {
                                result.add(jsonObject.getInt("count"));
                            }
                            requestCallback.onListRequestSuccessful(result, 1, true);
                        }
                    } else {
                        ArrayList<Object> result = new ArrayList<>();
                        if (jsonObject.isNull("next")) {
                            result.add(null);
                        } else {
                            result.add(jsonObject.getString("next"));
                        }
                        result.add(feeds);
                        if (!jsonObject.isNull("count")) {
                            result.add(jsonObject.getInt("count"));
                        }
                        requestCallback.onListRequestSuccessful(result, 1, true);
                    }
                } catch (JSONException exception) {
                    exception.printStackTrace();
                    requestCallback.onListRequestSuccessful(null, 1, false);
                }
            }

            @Override
            public void stringResponse(String string) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                // Error handling matches getFeed: a 401 becomes [401] with success false, and
                // anything else becomes null with success false.
                ArrayList<Object> result = new ArrayList<>();
                NetworkResponse networkResponse = error.networkResponse;
                if (!(error instanceof NoConnectionError) && networkResponse != null) {
                    if (networkResponse.statusCode == 401) {
                        result.add(401);
                        requestCallback.onListRequestSuccessful(result, 1, false);
                        return;
                    }
                }
                requestCallback.onListRequestSuccessful(null, 1, false);
            }
        });
    }

    /**
     * Same paging and reporting as getTextRecipeFeed, but the first-page url adds has_video=True,
     * and recursion on empty pages calls this method.
     */
    public void getVideoFeed(String url, final int isNewRequest) {
        // First page: start from the default feed url and add the food preference
        if (url == null) {
            if (isNewRequest == 1) {
                HomeFeedFragment.recipeIds.clear();
                setShowLoader(true);

            } else if (isNewRequest == 0) {
                HomeFeedFragment.recipeIds.clear();
                setShowLoader(false);
            }
            url = Urls.GET_RECIPE_FEED + "&has_video=True" + "&veg_preference=" + this.pref.getFoodPreference();
        }
        callApiGet(url, new Callback() {
            @Override
            public void response(JSONObject jsonObject) {
                try {
                    ArrayList<Feed> feeds = Feed.parseFeed(jsonObject, context);
                    if (feeds.size() == 0) {
                        if (!jsonObject.isNull("next")) {
                            getVideoFeed(jsonObject.getString("next"), isNewRequest);
                        } else {
                            ArrayList<Object> result = new ArrayList<>();
                            result.add(null);
                            result.add(feeds);
                            if (!jsonObject.isNull("count")) {
                                result.add(jsonObject.getInt("count"));
                            }
                            requestCallback.onListRequestSuccessful(result, 1, true);
                        }
                    } else {
                        ArrayList<Object> result = new ArrayList<>();
                        if (jsonObject.isNull("next")) {
                            result.add(null);
                        } else {
                            result.add(jsonObject.getString("next"));
                        }
                        result.add(feeds);
                        if (!jsonObject.isNull("count")) {
                            result.add(jsonObject.getInt("count"));
                        }
                        requestCallback.onListRequestSuccessful(result, 1, true);
                    }
                } catch (JSONException exception) {
                    exception.printStackTrace();
                    requestCallback.onListRequestSuccessful(null, 1, false);
                }
            }

            @Override
            public void stringResponse(String string) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                ArrayList<Object> result = new ArrayList<>();
                NetworkResponse networkResponse = error.networkResponse;
                // A NoConnectionError, or an error without a networkResponse, skips the 401 check
                // and ends in the null failure report.
                if (!(error instanceof NoConnectionError) && networkResponse != null) {
                    if (networkResponse.statusCode == 401) {
                        result.add(401);
                        requestCallback.onListRequestSuccessful(result, 1, false);
                        return;
                    }
                }
                requestCallback.onListRequestSuccessful(null, 1, false);

            }
        });
    }

    /**
     * Loads the header tag strip from FEED_TAGS_HEADER. A successful parse goes to
     * onListRequestSuccessful with Constants.FEED_HEADER_TAGS. JSON and network failures go to
     * onObjectRequestSuccessful with null and false.
     */
    public void getFeedTags() {
        String url = Urls.FEED_TAGS_HEADER;
        callApiGet(url, new Callback() {
            @Override
            public void response(JSONObject jsonObject) {
                try {
                    // A missing required key in any element throws JSONException, which drops the
                    // whole list rather than just that element.
                    JSONArray jsonArray = jsonObject.getJSONArray("results");
                    ArrayList<FeedTags> feedTagsArrayList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        String displayName = jsonObject1.getString("title");
                        String backgroundColor = jsonObject1.getString("background_color");
                        JSONObject jsonObjectData = jsonObject1.getJSONObject("data");
                        String feed_type = jsonObject1.getString("content_type");
                        // content_type "tag" puts a Tags in the third FeedTags argument. Every
                        // other content type is treated as a collection and goes in the fourth
                        // argument, with the other one left null.
                        if (feed_type.equals("tag")) {
                            Tags tag = new Tags(jsonObjectData.getString("name"), jsonObjectData.getString("tag_type"), jsonObjectData.getInt("id"));
                            FeedTags feedTags = new FeedTags(displayName, backgroundColor, tag, null);
                            feedTagsArrayList.add(feedTags);
                        } else {
                            // The collection's own type chooses which single payload is passed to
                            // FeedTagsCollection: user, tags, standard model or ads model. A type
                            // with no matching case leaves feedTagsCollection null, and the entry
                            // is still added with a null collection.
                            String collection_type = jsonObjectData.getString("type");
                            FeedTagsCollectionStandard feedTagsCollectionStandard = null;
                            FeedCollectionAdsModel feedCollectionAdsModel = null;
                            User user = null;
                            Tags tags = null;
                            FeedTagsCollection feedTagsCollection = null;
                            switch (collection_type) {
                                case "tag":
                                    // Tag and users collections nest their payload one level
                                    // deeper, under data.data, so jsonObjectData is reassigned
                                    // before its fields are read.
                                    jsonObjectData = jsonObjectData.getJSONObject("data");
                                    tags = new Tags(jsonObjectData.getString("name"), jsonObjectData.getString("tag_type"), jsonObjectData.getInt("id"));
                                    feedTagsCollection = new FeedTagsCollection(collection_type, null, tags, null, null);
                                    break;
                                case "standard":
                                    feedTagsCollectionStandard = new FeedTagsCollectionStandard(jsonObjectData.getInt("id"), jsonObjectData.getString("slug"), jsonObjectData.getString("android_image_url"));
                                    feedTagsCollection = new FeedTagsCollection(collection_type, null, null, feedTagsCollectionStandard, null);
                                    break;
                                case "collection-store":
                                    // collection-store reuses the standard model, with an empty
                                    // slug and banner_image in place of android_image_url.
                                    feedTagsCollectionStandard = new FeedTagsCollectionStandard(jsonObjectData.getInt("id"), "", jsonObjectData.getString("banner_image"));
                                    feedTagsCollection = new FeedTagsCollection(collection_type, null, null, feedTagsCollectionStandard, null);
                                    break;
                                case "users":
                                    jsonObjectData = jsonObjectData.getJSONObject("data");
                                    user = new User();
                                    user.setUsername(jsonObjectData.getString("username"));
                                    user.setId(jsonObjectData.getInt("id"));
                                    feedTagsCollection = new FeedTagsCollection(collection_type, user, null, null, null);
                                    break;
                                case "collection-ads":

                                    // The ads model takes the id, an empty string, the banner
                                    // image and the click_target.
                                    feedCollectionAdsModel = new FeedCollectionAdsModel(jsonObjectData.getInt("id"), "", jsonObjectData.getString("banner"), jsonObjectData.getString("click_target"));
                                    feedTagsCollection = new FeedTagsCollection(collection_type, null, null, null, feedCollectionAdsModel);
                                    break;
                            }
                            // Collection entries keep the title and background_color from the
                            // outer element, not from the nested data.
                            FeedTags feedTags = new FeedTags(displayName, backgroundColor, null, feedTagsCollection);
                            feedTagsArrayList.add(feedTags);
                        }
                    }
                    requestCallback.onListRequestSuccessful(feedTagsArrayList, Constants.FEED_HEADER_TAGS, true);

                } catch (JSONException exception) {
                    exception.printStackTrace();
                    requestCallback.onObjectRequestSuccessful(null, Constants.FEED_HEADER_TAGS, false);
                }
            }

            @Override
            public void stringResponse(String string) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                requestCallback.onObjectRequestSuccessful(null, Constants.FEED_HEADER_TAGS, false);
            }
        });
    }

    /**
     * Loads the collections inside one collection store. The id is appended with a trailing slash,
     * so id "7" gives GET_COLLECTION_FROM_STORE_URL + "7/". showLoader is passed to setShowLoader
     * before the request starts.
     */
    public void getCollectionsForCollectionStore(String collectionId, boolean showLoader) {
        String url = Urls.GET_COLLECTION_FROM_STORE_URL + collectionId + "/";
        setShowLoader(showLoader);
        callApiGet(url, new Callback() {

            @Override
            public void response(JSONObject jsonObject) {
                try {
                    JSONArray jsonArray = jsonObject.getJSONArray("collection_store_data");
                    ArrayList<FeedTags> feedTagsArrayList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObjectData = jsonArray.getJSONObject(i);
                        // Each array entry wraps its fields in a collection object, and all
                        // further reads in this iteration use that inner object.
                        jsonObjectData = jsonObjectData.getJSONObject("collection");
                        String displayName = jsonObjectData.getString("name");
                        // background_color is optional here and defaults to an empty string,
                        // whereas getFeedTags throws when it is missing.
                        String backgroundColor = "";
                        if (jsonObjectData.has("background_color")) {
                            backgroundColor = jsonObjectData.getString("background_color");
                        }
                        String collection_type = jsonObjectData.getString("type");
                        FeedTagsCollection feedTagsCollection;
                        // Only standard and users are handled. Any other type adds nothing, so the
                        // returned list can be shorter than the array.
                        switch (collection_type) {
                            case "standard":
                                FeedTagsCollectionStandard feedTagsCollectionStandard = new FeedTagsCollectionStandard(jsonObjectData.getInt("id"), jsonObjectData.getString("slug"), jsonObjectData.getString("android_image_url"));
                                feedTagsCollection = new FeedTagsCollection(collection_type, null, null, feedTagsCollectionStandard, null);
                                // feedTags is declared inside this case but stays in scope for the
                                // users case below, which assigns it instead of redeclaring it.
                                // Moving the users case above this one would stop it compiling.
                                FeedTags feedTags = new FeedTags(displayName, backgroundColor, null, feedTagsCollection);
                                feedTagsArrayList.add(feedTags);
                                break;
                            case "users":

                                // Unlike getFeedTags, the user payload is read into its own
                                // variable, so jsonObjectData still refers to the collection
                                // object.
                                JSONObject jsonObjectUser = jsonObjectData.getJSONObject("data");
                                User user = new User();
                                user.setUsername(jsonObjectUser.getString("username"));
                                user.setId(jsonObjectUser.getInt("id"));
                                feedTagsCollection = new FeedTagsCollection(collection_type, user, null, null, null);
                                feedTags = new FeedTags(displayName, backgroundColor, null, feedTagsCollection);
                                feedTagsArrayList.add(feedTags);
                                break;

                        }

                    }
                    // Success is reported under Constants.COLLECTION_STORE_RESPONSE. A JSON
                    // failure uses the list callback with null, while a network failure below uses
                    // the object callback.
                    requestCallback.onListRequestSuccessful(feedTagsArrayList, Constants.COLLECTION_STORE_RESPONSE, true);
                } catch (JSONException exception) {
                    exception.printStackTrace();
                    requestCallback.onListRequestSuccessful(null, Constants.COLLECTION_STORE_RESPONSE, false);
                }
            }

            @Override
            public void stringResponse(String string) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                // Every network error, including a 401, is reported the same way: null with
                // success false.
                requestCallback.onObjectRequestSuccessful(null, Constants.COLLECTION_STORE_RESPONSE, false);
            }
        });
    }
}
