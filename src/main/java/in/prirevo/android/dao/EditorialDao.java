/*
 * Fetches editorial content from the server and turns its JSON into model objects: a paged list of
 * posts, the current editorial volume with its mixed items, and one food story in full. It also
 * sends like and unlike requests for a post. Each public method picks a URL from Urls, starts a
 * request through a helper inherited from Request1, and handles the reply in an anonymous
 * Callback. The response and errorResponse handlers pass their result to the single
 * requestCallback given at construction, tagged with a Constants key and a success flag. Parsing
 * uses the org.json getters, so a missing required key throws JSONException and stops the parse at
 * that point.
 */
package in.prirevo.android.dao;

import android.content.Context;

import in.prirevo.android.utilities.Constants;
import in.prirevo.android.models.CommunityAnswer;
import in.prirevo.android.models.CommunityQuestion;
import in.prirevo.android.models.CommunityTaggedCollection;
import in.prirevo.android.models.CommunityTaggedRecipe;
import in.prirevo.android.models.EditorialItemPost;
import in.prirevo.android.models.EditorialItemVideo;
import in.prirevo.android.models.EditorialTastyTip;
import in.prirevo.android.models.EditorialVolume;
import in.prirevo.android.models.EditorialVolumeItem;
import in.prirevo.android.models.FoodStory;
import in.prirevo.android.models.Tags;
import in.prirevo.android.models.TrendingFoodStory;
import in.prirevo.android.models.User;
import in.prirevo.android.models.Videos;
import in.prirevo.android.volley.Urls;
import in.prirevo.android.volley.Request1;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends Request1 so the public methods can use its callApiGet, callApiPost_Patch,
 * callApiStringResponse and setShowLoader; parsed results travel back only through
 * requestCallback.
 */
public class EditorialDao extends Request1 {

    /**
     * Receives every result reported by the handlers below. It is public and non-final, and the
     * handlers read it when the reply arrives, so a callback swapped in after a request starts is
     * the one that gets that request's result.
     */
    public RequestCallback requestCallback;

    /**
     * The context goes to Request1. The callback must be non-null, because each handler calls it
     * without a check.
     */
    public EditorialDao(Context context, RequestCallback requestCallback) {
        super(context);
        this.requestCallback = requestCallback;
    }

    /**
     * Builds a User from an object that holds the user fields at its own top level, reading id,
     * username, fullname and profile_img. A missing key throws JSONException to the caller.
     * Entries of tagged_users are parsed this way.
     */
    private User createUserObjectwhitoutUserKey(JSONObject object) throws JSONException {
        User user = new User();
        user.setId(object.getInt("id"));
        user.setUsername(object.getString("username"));
        user.setName(object.getString("fullname"));
        user.setImageUrl(object.getString("profile_img"));
        return user;
    }

    /**
     * Reads the same four keys as createUserObjectwhitoutUserKey, only in another order, so both
     * give equal results for the same input. The volume parser uses it for the nested user object
     * of a question, an answer and a tagged recipe.
     */
    private User getUserData(JSONObject jsonObject) throws JSONException {
        User user = new User();
        user.setId(jsonObject.getInt("id"));
        user.setUsername(jsonObject.getString("username"));
        user.setImageUrl(jsonObject.getString("profile_img"));
        user.setName(jsonObject.getString("fullname"));
        return user;
    }

    /**
     * Loads one page of editorial posts. Pass null for the first page; for later pages pass the
     * next URL delivered in slot 0 of the previous result, so paging follows the server's next
     * field.
     */
    public void getAllEditorialPosts(String nextPostsUrl) {
        if (nextPostsUrl == null) {
            nextPostsUrl = Urls.ALL_EDITORIAL_POSTS;
        }
        callApiGet(nextPostsUrl, new Callback() {
            @Override
            public void response(JSONObject response) {
                ArrayList<TrendingFoodStory> trendingFoodStories = new ArrayList<>();
                // First element is the next page url (or null), second the parsed stories
                ArrayList nextUrlAndTrendingFoodStories = new ArrayList<>();

                TrendingFoodStory tfs;
                try {
                    // Each entry of results becomes one TrendingFoodStory of type Post, built from
                    // id, title, cover_image_thumbnail, like_count and has_liked, and the server's
                    // order is kept.
                    JSONArray channelsArray = response.getJSONArray("results");
                    for (int i = 0; i < channelsArray.length(); i++) {
                        final JSONObject channelObject = channelsArray.getJSONObject(i);
                        tfs = new TrendingFoodStory(channelObject.getInt("id"), channelObject.getString("title"), channelObject.getString("cover_image_thumbnail"), TrendingFoodStory.TrendingType.Post);
                        tfs.setLikeCount(channelObject.getInt("like_count"));
                        tfs.setHasLiked(channelObject.getBoolean("has_liked"));
                        // The user is optional: setUser is called only when the key exists and is
                        // not JSON null.
                        if(channelObject.has("user") && !channelObject.isNull("user")){
                            tfs.setUser(new User(channelObject.getJSONObject("user")));
                        }
                        // Taken together, these checks pass only when share_message exists, is not
                        // JSON null and is not blank after trimming. In every other case a default
                        // message is built from the story name and share_link, so share_link must
                        // then be present or the parse throws. For example, a share_message of
                        // three spaces falls through to the default.
                        if (channelObject.has("share_message") && (channelObject.isNull("share_message") || channelObject.getString("share_message").trim().length() != 0) && !channelObject.isNull("share_message")) {
                            tfs.setShareMessage(channelObject.getString("share_message"));
                        } else {
                            tfs.setShareMessage("Hi, I found this on CookNook - " + tfs.getName() + " - " + channelObject.getString("share_link"));
                        }
                        trendingFoodStories.add(tfs);
                    }
                    // A JSON null next marks the last page, so null goes into slot 0 and the
                    // caller can stop paging. Otherwise slot 0 holds the URL to pass back into
                    // this method.
                    if(response.isNull("next")){
                        nextUrlAndTrendingFoodStories.add(null);
                    }else{
                        nextUrlAndTrendingFoodStories.add(response.getString("next"));
                    }
                    nextUrlAndTrendingFoodStories.add(trendingFoodStories);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The receiver reads slot 0 as the next URL and slot 1 as the list of stories.
                requestCallback.onListRequestSuccessful(nextUrlAndTrendingFoodStories, Constants.ALL_EDITORIAL_POST_LIST, true);
            }

            @Override
            public void errorResponse(VolleyError error) {
                // On a network or HTTP error no list is sent, only null with success false under
                // the same key.
                requestCallback.onListRequestSuccessful(null, Constants.ALL_EDITORIAL_POST_LIST, false);
            }

            @Override
            public void stringResponse(String response) {
            }
        });
    }


    /**
     * Loads the current editorial volume and its items in one request. setShowLoader gets true
     * here, while the like and unlike requests pass false.
     */
    public void getCurrentVolumeDetails() {
        setShowLoader(true);
        callApiGet(Urls.EDITORIAL_VOLUME, new Callback() {
            @Override
            public void response(JSONObject response) {
                EditorialVolume editorialVolume = new EditorialVolume();
                try {
                    JSONArray results = response.getJSONArray("results");
                    // An empty results array, or a JSONException below, is reported as a failure
                    // with a null volume.
                    if (results.length() > 0) {
                        // The volume's id, start_date, end_date, headline and volume_items are
                        // required. A missing one throws, and the catch below reports that as
                        // failure.
                        JSONObject volumeObject = results.getJSONObject(0);
                        editorialVolume.setId(volumeObject.getInt("id"));
                        editorialVolume.setStartDate(volumeObject.getString("start_date"));
                        editorialVolume.setEndDate(volumeObject.getString("end_date"));
                        editorialVolume.setHeadline(volumeObject.getString("headline"));
                        ArrayList<EditorialVolumeItem> editorialVolumeItems = new ArrayList<>();
                        JSONArray volumeItems = volumeObject.getJSONArray("volume_items");
                        for (int i = 0; i < volumeItems.length(); i++) {
                            JSONObject volumeItem = volumeItems.getJSONObject(i);
                            int id = volumeItem.getInt("id");
                            String contentType = volumeItem.getString("content_type");
                            boolean isCoverStory = volumeItem.getBoolean("is_cover_story");
                            // content_type chooses the parser for data. A value other than Post,
                            // Tastytip or Video matches no case, so the item is left out of the
                            // list without any error.
                            switch (contentType) {
                                case "Post":
                                    EditorialItemPost editorialItemPost = null;
                                    // When the item has a non-null question, the whole volumeItem
                                    // is passed so that parsePost can parse it. Otherwise null
                                    // tells parsePost to leave the post without a question.
                                    if (!volumeItem.isNull("question")) {
                                        editorialItemPost = parsePost(volumeItem.getJSONObject("data"), volumeItem);
                                    } else {
                                        editorialItemPost = parsePost(volumeItem.getJSONObject("data"), null);
                                    }
                                    editorialItemPost.setCoverStory(isCoverStory);
                                    EditorialItemPost.DisplayType displayType = EditorialItemPost.DisplayType.DEFAULT;
                                    // display_type must be present. It becomes BANNER only when it
                                    // equals BANNER's toString exactly; any other value falls back
                                    // to DEFAULT.
                                    if (volumeItem.getString("display_type").equals(EditorialItemPost.DisplayType.BANNER.toString())) {
                                        displayType = EditorialItemPost.DisplayType.BANNER;
                                    }
                                    editorialItemPost.setDisplayType(displayType);
                                    // Cover stories are moved to the front of the list
                                    if(isCoverStory){
                                        // Both branches put the item at index 0 when the list is
                                        // empty. Example: items A (post), B (cover post) and C
                                        // (tasty tip) give [A], then [B, A], then [B, A, C]. With
                                        // two cover stories, the later one ends up first.
                                        if(editorialVolumeItems.size() > 0){
                                            editorialVolumeItems.add(0, new EditorialVolumeItem(id, "Post", editorialItemPost));
                                        }else{
                                            editorialVolumeItems.add(new EditorialVolumeItem(id, "Post", editorialItemPost));
                                        }
                                    }else{
                                        editorialVolumeItems.add(new EditorialVolumeItem(id, "Post", editorialItemPost));
                                    }
                                    break;
                                case "Tastytip":
                                    EditorialTastyTip editorialTastyTip = parseTastyTip(volumeItem.getJSONObject("data"));
                                    editorialVolumeItems.add(new EditorialVolumeItem(id, "Tastytip", editorialTastyTip));
                                    break;
                                case "Video":
                                    EditorialItemVideo editorialItemVideo = parseVideo(volumeItem.getJSONObject("data"));
                                    editorialVolumeItems.add(new EditorialVolumeItem(id, "Video", editorialItemVideo));
                                    break;
                            }
                        }
                        // Set only after every item has parsed. An exception in any item jumps to
                        // the catch, so a partly built volume is never reported.
                        editorialVolume.setEditorialVolumeItems(editorialVolumeItems);
                        // Only the first volume in results is used.
                        requestCallback.onObjectRequestSuccessful(editorialVolume, Constants.EDITORIAL_VOLUME, true);
                    } else {
                        requestCallback.onObjectRequestSuccessful(null, Constants.EDITORIAL_VOLUME, false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    requestCallback.onObjectRequestSuccessful(null, Constants.EDITORIAL_VOLUME, false);
                }
            }

            @Override
            public void errorResponse(VolleyError error) {
                // A network or HTTP error reports the same null and false as an empty or
                // unparsable volume.
                requestCallback.onObjectRequestSuccessful(null, Constants.EDITORIAL_VOLUME, false);
            }

            @Override
            public void stringResponse(String response) {

            }


            // Builds the post from the data object's id, title, content, type, description and
            // cover_image_url. When volumeItem is non-null, its question key must hold an object,
            // which parseQuestion turns into the attached CommunityQuestion; a null volumeItem
            // sets the question to null.
            private EditorialItemPost parsePost(JSONObject postObject, JSONObject volumeItem) throws JSONException {
                CommunityQuestion cq = null;
                String title = postObject.getString("title");
                String content = postObject.getString("content");
                int id = postObject.getInt("id");
                if (volumeItem != null) {
                    JSONObject questionObjectTemp = volumeItem.getJSONObject("question");
                    cq = parseQuestion(questionObjectTemp);
                }
                EditorialItemPost editorialItemPost = new EditorialItemPost(id, title, content, postObject.getString("type"), postObject.getString("description"), postObject.getString("cover_image_url"));
                editorialItemPost.setCommunityQuestion(cq);
                return editorialItemPost;
            }

            // A tasty tip needs only id and name from data; other keys are ignored.
            private EditorialTastyTip parseTastyTip(JSONObject dataObject) throws JSONException {
                return new EditorialTastyTip(dataObject.getInt("id"), dataObject.getString("name"));
            }

            // A video item needs id, name, banner_image_url and url from data.
            private EditorialItemVideo parseVideo(JSONObject dataObject) throws JSONException {
                return new EditorialItemVideo(dataObject.getInt("id"), dataObject.getString("name"), dataObject.getString("banner_image_url"), dataObject.getString("url"));
            }

            // Maps a question object to a CommunityQuestion with its text, answer_count (kept as a
            // string), created, id and author. question_images, answer_recipes and tagged_users
            // are optional, but answers and question_tags must be present arrays, even if empty.
            private CommunityQuestion parseQuestion(JSONObject questionObject) throws JSONException {
                String question_text = questionObject.getString("text");
                String answer_count = questionObject.getString("answer_count");
                String created = questionObject.getString("created");
                int id = questionObject.getInt("id");
                User user = getUserData(questionObject.getJSONObject("user"));
                String first_image_url = null;
                // Only the first question image is kept. A missing key or an empty array leaves
                // the image URL null.
                if (questionObject.has("question_images")) {
                    JSONArray questionImages = questionObject.getJSONArray("question_images");
                    if (questionImages.length() > 0) {
                        first_image_url = questionImages.getString(0);
                    }
                }
                ArrayList<CommunityAnswer> answer_array = new ArrayList<>();
                JSONArray answerArrayTemp = questionObject.getJSONArray("answers");
                // The length check makes index 0 safe to read, because the loop below runs only
                // for j equal to 0.
                if (answerArrayTemp.length() > 0) {
                    CommunityAnswer commentObject = null;
                    // Only the first answer is parsed
                    for (int j = 0; j < 1; j++) {
                        JSONObject answerObject = answerArrayTemp.getJSONObject(j);
                        User answeringUser = getUserData(answerObject.getJSONObject("user"));
                        String text = answerObject.getString("text");
                        String modified = answerObject.getString("modified");
                        int answerId = answerObject.getInt("id");
                        CommunityTaggedRecipe communityTaggedRecipe = null;
                        if (answerObject.has("answer_recipes")) {
                            JSONArray taggedRecipeArray = answerObject.getJSONArray("answer_recipes");
                            // Every tagged recipe is parsed, but each pass overwrites
                            // communityTaggedRecipe, so only the last recipe in answer_recipes
                            // reaches the answer. An empty array leaves it null.
                            for (int i = 0; i < taggedRecipeArray.length(); i++) {
                                JSONObject recipeObject = taggedRecipeArray.getJSONObject(i);
                                int rid = recipeObject.getInt("id");
                                String name = recipeObject.getString("name");
                                String image_url = null;
                                if (recipeObject.has("recipe_images")) {
                                    JSONArray recipeImages = recipeObject.getJSONArray("recipe_images");
                                    if (recipeImages.length() > 0) {
                                        image_url = recipeImages.getString(0);
                                    }
                                }
                                // Here the owner comes from the recipe's nested user object. The
                                // full-detail parser further down builds it from the recipe object
                                // itself.
                                User recipeOwner = getUserData(recipeObject.getJSONObject("user"));
                                communityTaggedRecipe = new CommunityTaggedRecipe(name, image_url, rid, recipeOwner);
                            }
                        }

                        ArrayList<User> taggedUsers = new ArrayList<>();

                        // Entries of tagged_users hold the user fields directly, so they go
                        // through createUserObjectwhitoutUserKey. A missing key gives an empty
                        // list, not null.
                        if (answerObject.has("tagged_users")) {
                            JSONArray taggedusersArray = answerObject.getJSONArray("tagged_users");
                            for (int k = 0; k < taggedusersArray.length(); k++) {
                                JSONObject taggedUserObject = taggedusersArray.getJSONObject(k);
                                taggedUsers.add(createUserObjectwhitoutUserKey(taggedUserObject));
                            }

                        }
                        // This CommunityAnswer overload takes a recipe but no video or collection,
                        // and gets null in the second position.
                        commentObject = new CommunityAnswer(text, null, modified, answerId, answeringUser, communityTaggedRecipe, taggedUsers);
                        answer_array.add(commentObject);
                    }
                }

                ArrayList<Tags> tags = new ArrayList<>();
                // Each tag needs name, tag_type and id, and tags keep the array's order.
                JSONArray tagsArray = questionObject.getJSONArray("question_tags");
                for (int j = 0; j < tagsArray.length(); j++) {
                    JSONObject tagObject = tagsArray.getJSONObject(j);
                    tags.add(new Tags(tagObject.getString("name"), tagObject.getString("tag_type"), tagObject.getInt("id")));
                }

                // answer_array holds at most one answer, as parsed above.
                return new CommunityQuestion(question_text, null, created, answer_count, id, user, first_image_url, answer_array, tags, 0, false, -1, false);
            }

        });
    }

    /**
     * Loads one food story with its optional question and first answer. A postId of -1 selects
     * lookup by slug; any other id ignores slug. For example, postId 42 requests
     * ALL_EDITORIAL_POSTS followed by 42/, while -1 with slug abc requests
     * EDITORIAL_POSTS_FETCH_FROM_SLUG followed by abc/.
     */
    public void getFoodStoryFullDetail(int postId, String slug) {
        String url = null;
        if (postId != -1) {
            url = Urls.ALL_EDITORIAL_POSTS + postId + "/";
        } else {
            url = Urls.EDITORIAL_POSTS_FETCH_FROM_SLUG + slug + "/";
        }

        setShowLoader(true);
        callApiGet(url, new Callback() {
            @Override
            public void response(JSONObject response) {
                FoodStory foodStory = null;
                try {
                    User user = null;
                    // isNull is true both for a missing key and for JSON null, so either one
                    // leaves the story's user null.
                    if (!response.isNull("user")) {
                        user = new User(response.getJSONObject("user"));
                    }
                    // The constructor needs id, title, content, cover_image_url, has_liked, slug
                    // and like_count, and each is a required key.
                    foodStory = new FoodStory(response.getInt("id"), response.getString("title"), response.getString("content"), response.getString("cover_image_url"), user, response.getBoolean("has_liked"), response.getString("slug"), response.getInt("like_count"));
                    // The same share rule as the post list, written directly: a missing, null or
                    // blank share_message falls back to a default built from the title and
                    // share_link.
                    if (!response.isNull("share_message") && response.getString("share_message").trim().length() != 0) {
                        foodStory.setShareMessage(response.getString("share_message"));
                    } else {
                        foodStory.setShareMessage("Hi, I found this on CookNook - " + foodStory.getTitle() + " - " + response.getString("share_link"));
                    }
                    CommunityQuestion cq = null;
                    if (!response.isNull("question")) {
                        JSONObject questionObjectTemp = response.getJSONObject("question");
                        // On this path only the question's id, answer_count and answers are read.
                        // Its text, author, images and tags are not parsed.
                        cq = new CommunityQuestion(questionObjectTemp.getInt("id"));

                        cq.setAnswerCount(questionObjectTemp.getString("answer_count"));


                        ArrayList<CommunityAnswer> answer_array = new ArrayList<>();
                        JSONArray answerArrayTemp = questionObjectTemp.getJSONArray("answers");
                        if (answerArrayTemp.length() > 0) {
                            CommunityAnswer commentObject = null;
                            // Only the first answer is parsed
                            for (int j = 0; j < 1; j++) {
                                JSONObject answerObject = answerArrayTemp.getJSONObject(j);
                                User answeringUser = new User(answerObject.getJSONObject("user"));
                                String text = answerObject.getString("text");
                                String modified = answerObject.getString("modified");
                                int answerId = answerObject.getInt("id");
                                CommunityTaggedRecipe communityTaggedRecipe = null;
                                Videos videos = null;
                                CommunityTaggedCollection communityTaggedCollection = null;

                                // An answer gets at most one kind of attachment. Recipes win when
                                // answer_recipes is non-empty, then videos, then collections, and
                                // the later keys are not read once an earlier one matches. Within
                                // the chosen array, each pass overwrites the variable, so the last
                                // element is the one kept.
                                if (answerObject.has("answer_recipes") &&answerObject.getJSONArray("answer_recipes").length() > 0) {
                                    JSONArray taggedRecipeArray = answerObject.getJSONArray("answer_recipes");
                                    for (int i = 0; i < taggedRecipeArray.length(); i++) {
                                        JSONObject recipeObject = taggedRecipeArray.getJSONObject(i);
                                        int rid = recipeObject.getInt("id");
                                        String name = recipeObject.getString("name");
                                        String image_url = null;
                                        if (recipeObject.has("recipe_images")) {
                                            JSONArray recipeImages = recipeObject.getJSONArray("recipe_images");
                                            if (recipeImages.length() > 0) {
                                                image_url = recipeImages.getString(0);
                                            }
                                        }
                                        // The owner User is built from the recipe object itself
                                        // through User's JSONObject constructor, not from a nested
                                        // user key.
                                        User recipeOwner = new User(recipeObject);
                                        communityTaggedRecipe = new CommunityTaggedRecipe(name, image_url, rid, recipeOwner);
                                    }
                                } else if(answerObject.has("answer_videos") && answerObject.getJSONArray("answer_videos").length()>0){
                                    JSONArray taggedVideoArray = answerObject.getJSONArray("answer_videos");
                                    for(int i = 0; i < taggedVideoArray.length(); i++){
                                        JSONObject videoObject = taggedVideoArray.getJSONObject(i);
                                        int vid = videoObject.getInt("id");
                                        String name = videoObject.getString("name");
                                        String url = videoObject.getString("url");
                                        String banner_url = videoObject.getString("banner_image_url");
                                        // Each video needs id, name, url and banner_image_url. The
                                        // constructor takes url before name, which is not the
                                        // order they are read in.
                                        videos = new Videos(vid,url,name,banner_url,0);
                                    }
                                }else if(answerObject.has("answer_collections") && answerObject.getJSONArray("answer_collections").length()>0){
                                    JSONArray taggedCollecctionArray = answerObject.getJSONArray("answer_collections");
                                    for(int i = 0; i < taggedCollecctionArray.length(); i++){
                                        JSONObject videoObject = taggedCollecctionArray.getJSONObject(i);
                                        int vid = videoObject.getInt("id");
                                        String name = videoObject.getString("name");
                                        String bannerImage = videoObject.getString("android_image_url");
                                        // Each collection needs id, name and android_image_url,
                                        // and gets null as its last argument.
                                        communityTaggedCollection = new CommunityTaggedCollection(name,bannerImage,vid,null);
                                    }
                                }

                                ArrayList<User> taggedUsers = new ArrayList<>();

                                if (answerObject.has("tagged_users")) {
                                    JSONArray taggedusersArray = answerObject.getJSONArray("tagged_users");
                                    for (int k = 0; k < taggedusersArray.length(); k++) {
                                        JSONObject taggedUserObject = taggedusersArray.getJSONObject(k);
                                        taggedUsers.add(createUserObjectwhitoutUserKey(taggedUserObject));
                                    }
                                }
                                // This overload carries recipe, collection and video together.
                                // After the branches above, at most one of the three is non-null.
                                commentObject = new CommunityAnswer(text, null, modified, answerId, answeringUser, communityTaggedRecipe, communityTaggedCollection, videos, taggedUsers);
                                answer_array.add(commentObject);
                            }
                        }
                        // The list is set even when empty, so a question that parses fully always
                        // has a non-null answer list.
                        cq.setCommunityAnswerArrayList(answer_array);
                    }
                    foodStory.setCommunityQuestion(cq);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                requestCallback.onObjectRequestSuccessful(foodStory, Constants.FOODSTORY_FULL_DETAIL, true);
            }

            @Override
            public void errorResponse(VolleyError error) {
                requestCallback.onObjectRequestSuccessful(null, Constants.FOODSTORY_FULL_DETAIL, false);
            }

            @Override
            public void stringResponse(String response) {

            }
        });
    }

    /**
     * Likes a post by sending a JSON body that holds only the post id. requestId is not sent to
     * the server; it comes back as the result object on both success and failure, so the receiver
     * can match the reply to the request that started it.
     */
    public void likePost(final int requestId, int postId) {
        JSONObject body = new JSONObject();
        try {
            body.put("post", postId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = Urls.EDITORIAL_POST_LIKE;

        setShowLoader(false);
        callApiPost_Patch(url, body, Request.Method.POST, new Callback() {
            @Override
            public void response(JSONObject response) {
                // The response body is ignored, and any reply delivered here counts as a
                // successful like.
                requestCallback.onObjectRequestSuccessful(requestId, Constants.FOODSTORY_POST_LIKE, true);
            }

            @Override
            public void errorResponse(VolleyError error) {
                requestCallback.onObjectRequestSuccessful(requestId, Constants.FOODSTORY_POST_LIKE, false);
            }

            @Override
            public void stringResponse(String response) {
            }
        });
    }

    /**
     * Unlikes by putting the post id in the URL path instead of a body; for example, postId 7
     * gives EDITORIAL_POST_UNLIKE followed by 7/. requestId is echoed back as in likePost.
     */
    public void unlikePost(final int requestId, int postId) {
        String url = Urls.EDITORIAL_POST_UNLIKE + postId + "/";
        setShowLoader(false);
        callApiStringResponse(url, Request.Method.POST, new Callback() {
            @Override
            public void response(JSONObject response) {
                requestCallback.onObjectRequestSuccessful(requestId, Constants.FOODSTORY_POST_UNLIKE, true);
            }

            @Override
            public void errorResponse(VolleyError error) {
                // Reported under FOODSTORY_POST_UNLIKE, so the receiver can tell this reply from a
                // like reply even when both carry the same requestId.
                requestCallback.onObjectRequestSuccessful(requestId, Constants.FOODSTORY_POST_UNLIKE, false);
            }

            @Override
            public void stringResponse(String response) {

            }
        });

    }
}
