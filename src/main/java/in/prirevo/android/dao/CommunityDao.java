/*
 * Fetches community questions, answers and a banner image from the server, turns the JSON replies
 * into model objects, and sends questions, answers, likes and deletes. Every public method starts
 * one request through a helper inherited from Request1 and passes an anonymous Callback; that
 * callback parses the reply and reports to the shared requestCallback field with a Constants key
 * and a success flag. Paged reads take either null, which builds the first-page URL, or the "next"
 * URL of the last reply, so callers chain pages by passing that value back. The two private
 * helpers build User objects for every parser here except postAnswer's own author and recipe
 * users.
 */
package in.prirevo.android.dao;

import android.content.Context;

import in.prirevo.android.utilities.Constants;
import in.prirevo.android.models.CommunityAnswer;
import in.prirevo.android.models.CommunityQuestion;
import in.prirevo.android.models.CommunityTaggedCollection;
import in.prirevo.android.models.CommunityTaggedRecipe;
import in.prirevo.android.models.Tags;
import in.prirevo.android.models.User;
import in.prirevo.android.models.Videos;
import in.prirevo.android.volley.Urls;
import in.prirevo.android.volley.Request1;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;
import java.util.Collections;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclassing Request1 supplies callApiGet, callApiPost_Patch, callApiDelete,
 * callApiStringResponse and setShowLoader. Each public method returns at once and reports later
 * through requestCallback, so callers must not expect a result when the call returns. The same key
 * can carry different result shapes, as getQuestions and getUserQuestions show.
 */
public class CommunityDao extends Request1 {

    /**
     * Every handler reads this field when the reply arrives, not when the request is made.
     * Assigning another callback while a request is in flight sends that reply to the new
     * receiver.
     */
    public RequestCallback requestCallback;

    /**
     * The context goes straight to Request1; this class keeps only the callback.
     */
    public CommunityDao(Context context, RequestCallback requestCallback) {
        super(context);
        this.requestCallback = requestCallback;
    }

    /**
     * Reads the nested "user" object of the given item. The id, username, fullname and profile_img
     * keys are required: a missing one throws JSONException, which aborts the whole reply being
     * parsed, not just this user.
     */
    private User createUserObject(JSONObject jsonObject) throws JSONException {
        JSONObject userObject = jsonObject.getJSONObject("user");
        User user = new User();
        user.setId(userObject.getInt("id"));
        user.setUsername(userObject.getString("username"));
        user.setName(userObject.getString("fullname"));
        user.setImageUrl(userObject.getString("profile_img"));
        // isNull is true both for a missing key and for a JSON null, so in either case
        // has_followed is left at whatever User starts with.
        if (!userObject.isNull("has_followed")) {
            user.setHasFollowed(userObject.getBoolean("has_followed"));
        }
        return user;
    }

    /**
     * Takes the user fields from the object itself rather than from a nested "user" key, as the
     * entries of tagged_users arrays are flat. It never reads has_followed, so tagged users keep
     * User's default for it.
     */
    private User createUserObjectwhitoutUserKey(JSONObject userObject) throws JSONException {

        User user = new User();
        user.setId(userObject.getInt("id"));
        user.setUsername(userObject.getString("username"));
        user.setName(userObject.getString("fullname"));
        user.setImageUrl(userObject.getString("profile_img"));

        return user;
    }

    /**
     * Loads one page of the question feed and reports a list of CommunityQuestion under
     * COMMUNITY_QUESTIONS_ALL. Passing null starts at COMMUNITY_QUESTION_ALL; any other value is
     * used as the full URL, which is how the "next" link of a page is fetched.
     */
    public void getQuestions(String url) {
        if (url == null) {
            url = Urls.COMMUNITY_QUESTION_ALL;
        }
        callApiGet(url, new Callback() {
            @Override
            public void response(JSONObject jsonObject) {
                // Typed as a list of Object so it can go to onListRequestSuccessful, whose list is
                // shared with other result types in this class.
                ArrayList<Object> droplineList = new ArrayList<>();
                try {
                    String nextUrl = null;
                    // On the last page "next" is JSON null or missing, so nextUrl stays null. The
                    // same nextUrl is stored in every question of the page, which lets the caller
                    // take the link from any item.
                    if (!jsonObject.isNull("next")) {
                        nextUrl = jsonObject.getString("next");
                    }
                    JSONArray resultsArray = jsonObject.getJSONArray("results");
                    for (int i = 0; i < resultsArray.length(); i++) {
                        JSONObject resultsObject = resultsArray.getJSONObject(i);
                        boolean isLiked = false;
                        // Both flags default to false when the key is missing or JSON null, so a
                        // reply without per-user state reads as not liked and not saved.
                        if (!resultsObject.isNull("has_liked")) {
                            isLiked = resultsObject.getBoolean("has_liked");
                        }

                        boolean  hasSaved = false;
                        if (!resultsObject.isNull("has_saved")) {
                            hasSaved = resultsObject.getBoolean("has_saved");
                        }

                        // Here like_count and has_liked come from the question object itself;
                        // getUserQuestions and getQuestionDetails instead read the like count and
                        // liked flag from the first images_meta entry.
                        int like_count = resultsObject.getInt("like_count");
                        User user = createUserObject(resultsObject);
                        String question = resultsObject.getString("text");
                        int  questionId = resultsObject.getInt("id");
                        // Kept as a String; getString turns a numeric JSON value into its text, so
                        // "answer_count": 4 becomes "4".
                        String answerCount = resultsObject.getString("answer_count");
                        String questionCreated = resultsObject.getString("created");
                        ArrayList<String> images = new ArrayList<>();
                        String profileImage = null;
                        // Only the first URL of question_images is kept; a missing key or an empty
                        // array leaves profileImage null.
                        if (resultsObject.has("question_images")) {
                            JSONArray imageArray = resultsObject.getJSONArray("question_images");
                            if (imageArray.length() > 0) {
                                profileImage = imageArray.getString(0);
                            }
                        }
                        boolean is_contest_question = false;
                        // Optional flag, false when the key is absent; it is applied through a
                        // setter after the question is built.
                        if (resultsObject.has("is_contest_question")) {
                            is_contest_question = resultsObject.getBoolean("is_contest_question");
                        }

                        ArrayList<CommunityAnswer> answers = new ArrayList<>();
                        // The answers key is required; if it is missing the JSONException ends
                        // parsing and no callback is made for this page.
                        JSONArray answersArray = resultsObject.getJSONArray("answers");
                        // The length check keeps getJSONObject(0) from being called on an empty
                        // array. With three answers in the reply the list built here holds only
                        // the first one, so the full set must be loaded through getAnswers.
                        if (answersArray.length() > 0) {
                            // Only the first answer is shown in the feed
                            for (int j = 0; j < 1; j++) {
                                JSONObject ansObject = answersArray.getJSONObject(j);
                                User userAns = createUserObject(ansObject);
                                    String textAns = ansObject.getString("text");
                                    String modified = ansObject.getString("modified");
                                    int answerId = ansObject.getInt("id");
                                    CommunityTaggedRecipe communityTaggedRecipe = null;
                                    CommunityTaggedCollection communityTaggedCollection = null;
                                    Videos videos = null;
                                    // At most one kind of attachment is kept, tested in the order
                                    // recipes, videos, collections: the first kind with a
                                    // non-empty array wins and the others are ignored even if
                                    // present. Inside each loop every element overwrites the same
                                    // variable, so for recipes [A, B] only B remains.
                                    if (ansObject.has("answer_recipes") && ansObject.getJSONArray("answer_recipes").length() > 0) {
                                        JSONArray answerRecipes = ansObject.getJSONArray("answer_recipes");
                                        for (int n = 0; n < answerRecipes.length(); n++) {
                                            JSONObject recipeObject = answerRecipes.getJSONObject(n);
                                            int id = recipeObject.getInt("id");
                                            String name = recipeObject.getString("name");
                                            String image = null;
                                            if (recipeObject.has("recipe_images")) {
                                                JSONArray imagesArray = recipeObject.getJSONArray("recipe_images");
                                                if (imagesArray.length() > 0)
                                                    image = imagesArray.getString(0);
                                            }
                                            // The tagged recipe carries its own author, read from
                                            // the recipe's nested "user" object with the same
                                            // required fields as the answer author.
                                            User user1 = createUserObject(recipeObject);
                                            communityTaggedRecipe = new CommunityTaggedRecipe(name, image, id, user1);
                                        }
                                    } else if (ansObject.has("answer_videos") && ansObject.getJSONArray("answer_videos").length() > 0) {
                                        JSONArray answerVideos = ansObject.getJSONArray("answer_videos");
                                        for (int n = 0; n < answerVideos.length(); n++) {
                                            JSONObject videoObject = answerVideos.getJSONObject(n);
                                            int id = videoObject.getInt("id");
                                            String name = videoObject.getString("name");
                                            String image_url = videoObject.getString("url");
                                            String banner_image_url = videoObject.getString("banner_image_url");
                                            // The video's "url" goes into the second constructor
                                            // argument and banner_image_url into the fourth; the
                                            // last argument is always 0 here.
                                            videos = new Videos(id, image_url, name, banner_image_url, 0);

                                        }

                                    } else if (ansObject.has("answer_collections") && ansObject.getJSONArray("answer_collections").length() > 0) {
                                        JSONArray answerCollections = ansObject.getJSONArray("answer_collections");
                                        for (int n = 0; n < answerCollections.length(); n++) {
                                            JSONObject collectionObject = answerCollections.getJSONObject(n);
                                            int id = collectionObject.getInt("id");
                                            String name = collectionObject.getString("name");
                                            String image_url = collectionObject.getString("android_image_url");
                                            // Collections are built with null as the last
                                            // argument, so a tagged collection has no user
                                            // attached, unlike a tagged recipe.
                                            communityTaggedCollection = new CommunityTaggedCollection(name, image_url, id, null);
                                        }

                                    }
                                    // Always a list, possibly empty, so the answer never holds a
                                    // null tagged-user list; a missing tagged_users key just
                                    // leaves it empty.
                                    ArrayList<User> taggedUserArrayList = new ArrayList<>();
                                    if (ansObject.has("tagged_users")) {
                                        JSONArray tagged_users = ansObject.getJSONArray("tagged_users");

                                        for (int l = 0; l < tagged_users.length(); l++) {
                                            JSONObject tagged_usersObject = tagged_users.getJSONObject(l);
                                            User tagUser = createUserObjectwhitoutUserKey(tagged_usersObject);
                                            taggedUserArrayList.add(tagUser);
                                        }

                                    }

                                    // The second argument is null for feed answers, while
                                    // getAnswers puts the page's next URL in that slot.
                                    answers.add(new CommunityAnswer(textAns, null, modified, answerId, userAns, communityTaggedRecipe, communityTaggedCollection, videos, taggedUserArrayList));

                                }
                            }
                            // question_tags is required; each tag needs name, tag_type and id, and
                            // any missing one drops the whole page.
                            ArrayList<Tags> tags = new ArrayList<>();
                            JSONArray tagArray = resultsObject.getJSONArray("question_tags");
                            for (int k = 0; k < tagArray.length(); k++) {
                                JSONObject tagObject = tagArray.getJSONObject(k);
                                String tagName = tagObject.getString("name");
                                String message = tagObject.getString("tag_type");
                                int tagId = tagObject.getInt("id");
                                Tags t = new Tags(tagName, message, tagId);
                                tags.add(t);
                            }

                            // images_meta is required, but may be empty; only the id of its first
                            // entry is kept, and image_id stays 0 when there is none.
                            JSONArray images_meta = resultsObject.getJSONArray("images_meta");
                            int image_id = 0;
                            if(images_meta.length()>0){
                                JSONObject jsonObject1 = images_meta.getJSONObject(0);

                                image_id = jsonObject1.getInt("id");

                            }
                            // The question's own tagged users, separate from the list on each
                            // answer; parsed with the flat helper like the answer ones.
                            ArrayList<User> taggedUserArrayList = new ArrayList<>();

                            if(resultsObject.has("tagged_users")){
                                JSONArray tagged_users = resultsObject.getJSONArray("tagged_users");

                                for(int l=0; l<tagged_users.length(); l++){
                                    JSONObject tagged_usersObject = tagged_users.getJSONObject(l);
                                    User tagUser = createUserObjectwhitoutUserKey(tagged_usersObject);
                                    taggedUserArrayList.add(tagUser);
                                }

                            }

                            // Argument order matters to the CommunityQuestion constructor:
                            // like_count and isLiked come from the question object, image_id from
                            // images_meta, and hasSaved last.
                            CommunityQuestion communityQuestion = new CommunityQuestion(question, nextUrl, questionCreated, answerCount, questionId, user, profileImage, answers, tags, like_count, isLiked,image_id,  hasSaved);
                            // Contest flag and tagged users are not constructor arguments, so they
                            // are set on the built object before it is added.
                            communityQuestion.setIs_contest_question(is_contest_question);
                            communityQuestion.setTaggedUserArrayList(taggedUserArrayList);
                            droplineList.add(communityQuestion);
                        }
                        // Fires once per page, after every result has parsed. If any item throws
                        // JSONException the catch below only prints it, so the caller receives
                        // neither the partial list nor a failure report for that page.
                        requestCallback.onListRequestSuccessful(droplineList, Constants.COMMUNITY_QUESTIONS_ALL, true);
                    } catch(JSONException e){
                        e.printStackTrace();
                    }

                }

                @Override
                public void stringResponse (String s){

                }

                @Override
                public void errorResponse (VolleyError error){
                    // A network or HTTP error reports a null list with false under the same key
                    // used for success.
                    requestCallback.onListRequestSuccessful(null, Constants.COMMUNITY_QUESTIONS_ALL, false);
                }
            });
        }

    /**
     * Loads one page of the questions asked by one user. For the first page the filter is
     * appended, so userId 42 gives COMMUNITY_QUESTION_USER + "&user=42"; for later pages url is
     * the server's "next" link and userId is not used.
     */
    public void getUserQuestions(String url, int userId){
        if(url==null){
            url = Urls.COMMUNITY_QUESTION_USER + "&user="+userId;
        }
        callApiGet(url, new Callback() {
            @Override
            public void response(JSONObject jsonObject) {
                ArrayList<Object> droplineList = new ArrayList<>();
                try {
                    String nextUrl = null;
                    if(!jsonObject.isNull("next")){
                        nextUrl = jsonObject.getString("next");

                    }
                    JSONArray resultsArray = jsonObject.getJSONArray("results");
                    for(int i=0; i<resultsArray.length(); i++){
                        JSONObject resultsObject = resultsArray.getJSONObject(i);
                        // Unlike getQuestions, every answer is kept, only recipe attachments are
                        // read, and like data comes from images_meta; has_liked and has_saved on
                        // the question object itself are never read.
                        User user = createUserObject(resultsObject);
                        String question = resultsObject.getString("text");
                        String questionCreated = resultsObject.getString("created");
                        int questionId = resultsObject.getInt("id");
                        String answerCount = resultsObject.getString("answer_count");
                        String profileImage = null;
                        if(resultsObject.has("question_images")) {
                            JSONArray imageArray = resultsObject.getJSONArray("question_images");
                            if (imageArray.length() > 0)
                                profileImage = imageArray.getString(0);
                        }
                        boolean is_contest_question = false;
                        if (resultsObject.has("is_contest_question")){
                            is_contest_question = resultsObject.getBoolean("is_contest_question");
                        }
                        ArrayList<CommunityAnswer> answers = new ArrayList<>();
                        JSONArray answersArray = resultsObject.getJSONArray("answers");

                        // Iterates all answers, so a question with three answers in the reply
                        // carries three CommunityAnswer objects here.
                        for(int j=0; j<answersArray.length(); j++){
                            JSONObject ansObject = answersArray.getJSONObject(j);
                            User userAns = createUserObject(ansObject);
                            String modifiedAns = ansObject.getString("modified");
                            String textAns = ansObject.getString("text");
                            int answerId = ansObject.getInt("id");
                            CommunityTaggedRecipe communityTaggedRecipe = null;
                            // Only recipes are parsed here; answer_videos and answer_collections
                            // are ignored. An empty answer_recipes array leaves the recipe null,
                            // and with several recipes the last one is kept.
                            if (ansObject.has("answer_recipes")){
                                JSONArray answerRecipes = ansObject.getJSONArray("answer_recipes");
                                for (int n=0;n<answerRecipes.length();n++){
                                    JSONObject recipeObject = answerRecipes.getJSONObject(n);
                                    int id = recipeObject.getInt("id");
                                    String name = recipeObject.getString("name");
                                    String image = null;
                                    if(recipeObject.has("recipe_images")){
                                        JSONArray imagesArray = recipeObject.getJSONArray("recipe_images");
                                        if (imagesArray.length()>0)
                                            image = imagesArray.getString(0);
                                    }
                                    User user1 = createUserObject(recipeObject);
                                    communityTaggedRecipe = new CommunityTaggedRecipe(name, image, id,user1);
                                }
                            }

                            ArrayList<User> taggedUserArrayList = new ArrayList<>();
                            if(ansObject.has("tagged_users")){
                                JSONArray tagged_users = ansObject.getJSONArray("tagged_users");

                                for(int q=0; q<tagged_users.length(); q++){
                                    JSONObject tagged_usersObject = tagged_users.getJSONObject(q);
                                    User tagUser = createUserObjectwhitoutUserKey(tagged_usersObject);
                                    taggedUserArrayList.add(tagUser);
                                }

                            }



                            // Uses the seven-argument CommunityAnswer constructor, which takes no
                            // collection or video.
                            answers.add(new CommunityAnswer(textAns, null, modifiedAns, answerId, userAns, communityTaggedRecipe,taggedUserArrayList));
                        }

                        ArrayList<Tags> tags = new ArrayList<>();
                        JSONArray tagArray = resultsObject.getJSONArray("question_tags");
                        for(int k=0; k<tagArray.length(); k++){
                            JSONObject tagObject = tagArray.getJSONObject(k);
                            String tagName = tagObject.getString("name");
                            String message = tagObject.getString("tag_type");
                            int tagId = tagObject.getInt("id");
                            Tags t = new Tags(tagName, message, tagId);
                            tags.add(t);
                        }
                        JSONArray images_meta = resultsObject.getJSONArray("images_meta");
                        // Defaults for a question with no images_meta entry: zero likes, not
                        // liked, image id 0.
                        int like_count = 0;
                        // question_has_saved is never assigned after this, so every question from
                        // this method reports not saved.
                        boolean question_has_liked = false,  question_has_saved = false;
                        int  image_id=0;
                        if(images_meta.length()>0){
                            JSONObject jsonObject1 = images_meta.getJSONObject(0);
                            like_count = jsonObject1.getInt("like_count");
                            // has_liked is optional inside the first images_meta entry; like_count
                            // and id there are required and throw if missing.
                            if(jsonObject1.has("has_liked")){
                                question_has_liked = jsonObject1.getBoolean("has_liked");
                            }
                            image_id = jsonObject1.getInt("id");

                        }

                        ArrayList<User> taggedUserArrayList = new ArrayList<>();
                        if(resultsObject.has("tagged_users")){
                            JSONArray tagged_users = resultsObject.getJSONArray("tagged_users");

                            for(int m=0; m<tagged_users.length(); m++){
                                JSONObject tagged_usersObject = tagged_users.getJSONObject(m);
                                User tagUser = createUserObjectwhitoutUserKey(tagged_usersObject);
                                taggedUserArrayList.add(tagUser);
                            }

                        }
                        CommunityQuestion communityQuestion = new CommunityQuestion(question, nextUrl, questionCreated, answerCount, questionId, user, profileImage, answers, tags, like_count, question_has_liked,image_id, question_has_saved);
                        communityQuestion.setIs_contest_question(is_contest_question);
                        communityQuestion.setTaggedUserArrayList(taggedUserArrayList);
                        droplineList.add(communityQuestion);
                    }
                    // Total count, the questions and the next page URL
                    ArrayList<Object> result = new ArrayList<>();
                    // Positions are fixed: get(0) is an Integer total, get(1) the list of
                    // questions, get(2) the next URL or null on the last page. A missing "count"
                    // throws before the callback, so the page is not reported. The key is the same
                    // as getQuestions, whose result is a flat list instead, so the receiver must
                    // know which call it made.
                    result.add(jsonObject.getInt("count"));
                    result.add(droplineList);
                    result.add(nextUrl);
                    requestCallback.onListRequestSuccessful(result, Constants.COMMUNITY_QUESTIONS_ALL, true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void stringResponse(String s) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                requestCallback.onListRequestSuccessful(null, Constants.COMMUNITY_QUESTIONS_ALL, false);
            }
        });
    }

        /**
         * Loads one question by id; 57 gives COMMUNITY_QUESTION_NO_LIMIT + "57/". The reply is the
         * question object itself, not a page with results, and it is reported under
         * COMMUNITY_QUESTION_DETAILS.
         */
        public void getQuestionDetails ( int questionId){
            callApiGet(Urls.COMMUNITY_QUESTION_NO_LIMIT + questionId + "/", new Callback() {
                @Override
                public void response(JSONObject jsonObject) {
                    try {
                        User user = createUserObject(jsonObject);
                        String question = jsonObject.getString("text");
                        int id = jsonObject.getInt("id");
                        String answerCount = jsonObject.getString("answer_count");
                        // The "modified" time fills the slot that the list parsers fill with
                        // "created".
                        String questionCreated = jsonObject.getString("modified");
                        String profileImage = null;
                        if(jsonObject.has("question_images")) {
                            JSONArray imageArray = jsonObject.getJSONArray("question_images");
                            if (imageArray.length() > 0)
                                profileImage = imageArray.getString(0);
                        }

                        ArrayList<Tags> tags = new ArrayList<>();
                        JSONArray tagArray = jsonObject.getJSONArray("question_tags");
                        for (int i = 0; i < tagArray.length(); i++) {
                            JSONObject tagObject = tagArray.getJSONObject(i);
                            String tagName = tagObject.getString("name");
                            String message = tagObject.getString("tag_type");
                            int tagId = tagObject.getInt("id");
                            Tags t = new Tags(tagName, message, tagId);
                            tags.add(t);
                        }

                        // Like count, liked flag and image id come from the first images_meta
                        // entry, with 0, false and 0 when the array is empty; images_meta itself
                        // is required.
                        int like_count = 0;
                        boolean question_has_liked = false;
                        int image_id = 0;
                        JSONArray imagesMeta = jsonObject.getJSONArray("images_meta");
                        if(imagesMeta.length()>0){
                            JSONObject jsonObject1 = imagesMeta.getJSONObject(0);
                            like_count = jsonObject1.getInt("like_count");
                            if(jsonObject1.has("has_liked")) {
                                question_has_liked = jsonObject1.getBoolean("has_liked");
                            }

                            image_id = jsonObject1.getInt("id");
                        }

                        ArrayList<User> taggedUserArrayList = new ArrayList<>();
                        if(jsonObject.has("tagged_users")){
                            JSONArray tagged_users = jsonObject.getJSONArray("tagged_users");

                            for(int i=0; i<tagged_users.length(); i++){
                                JSONObject tagged_usersObject = tagged_users.getJSONObject(i);
                                User tagUser = createUserObjectwhitoutUserKey(tagged_usersObject);
                                taggedUserArrayList.add(tagUser);
                            }

                        }
                        // Answers are passed as null rather than an empty list and the next URL
                        // and saved flag are null and false, so code reading this object must
                        // handle a null answer list.
                        CommunityQuestion communityQuestion = new CommunityQuestion(question, null, questionCreated, answerCount, id, user, profileImage, null, tags, like_count, question_has_liked,image_id,  false);
                        communityQuestion.setTaggedUserArrayList(taggedUserArrayList);
                        requestCallback.onObjectRequestSuccessful(communityQuestion, Constants.COMMUNITY_QUESTION_DETAILS, true);
                    } catch (JSONException e) {
                        // A parse failure only prints here, so no callback reaches the caller for
                        // that reply.
                        e.printStackTrace();
                    }

                }

                @Override
                public void stringResponse(String s) {

                }

                @Override
                public void errorResponse(VolleyError error) {
                    // Failure reports a null object with false under the same details key.
                    requestCallback.onObjectRequestSuccessful(null, Constants.COMMUNITY_QUESTION_DETAILS, false);
                }
            });
        }

        /**
         * Loads one page of answers for a question. For the first page the question filter is
         * appended, so questionId 12 gives COMMUNITY_ANSWER_ALL + "&question=12"; later pages pass
         * the "next" link and questionId is not used.
         */
        public void getAnswers (String url,int questionId){
            if (url == null){
                url = Urls.COMMUNITY_ANSWER_ALL + "&question=" + questionId;
            }
            callApiGet(url, new Callback() {
                @Override
                public void response(JSONObject jsonObject) {
                    // Declared outside the try so that answers already parsed survive a
                    // JSONException and are still reported below.
                    ArrayList<Object> answersList = new ArrayList<>();
                    try {
                        JSONArray resultsArray = jsonObject.getJSONArray("results");
                        // Read after results, so a missing results key throws before nextUrl is
                        // set; every answer of the page then carries this next URL.
                        String nextUrl = null;
                        if (!jsonObject.isNull("next")) {
                            nextUrl = jsonObject.getString("next");
                        }
                        for (int i = 0; i < resultsArray.length(); i++) {
                            JSONObject jsonObject1 = resultsArray.getJSONObject(i);
                            User user = createUserObject(jsonObject1);
                            String text = jsonObject1.getString("text");
                            String modified = jsonObject1.getString("modified");
                            int answerId = jsonObject1.getInt("id");

                            CommunityTaggedRecipe communityTaggedRecipe = null;
                            CommunityTaggedCollection communityTaggedCollection = null;
                            Videos videos = null;
                            // Same attachment rule as the feed: first non-empty kind among
                            // recipes, videos and collections wins, and within that kind the last
                            // element is kept.
                            if (jsonObject1.has("answer_recipes") && jsonObject1.getJSONArray("answer_recipes").length() > 0) {
                                JSONArray answerRecipes = jsonObject1.getJSONArray("answer_recipes");
                                for (int j = 0; j < answerRecipes.length(); j++) {
                                    JSONObject recipeObject = answerRecipes.getJSONObject(j);
                                    int id = recipeObject.getInt("id");
                                    String name = recipeObject.getString("name");
                                    String image = null;
                                    if (recipeObject.has("recipe_images")) {
                                        JSONArray imagesArray = recipeObject.getJSONArray("recipe_images");
                                        if (imagesArray.length() > 0)
                                            image = imagesArray.getString(0);
                                    }
                                    User user1 = createUserObject(recipeObject);
                                    communityTaggedRecipe = new CommunityTaggedRecipe(name, image, id,user1);
                                }
                            } else if (jsonObject1.has("answer_videos") && jsonObject1.getJSONArray("answer_videos").length() > 0) {
                                JSONArray answerVideos = jsonObject1.getJSONArray("answer_videos");
                                for (int n = 0; n < answerVideos.length(); n++) {
                                    JSONObject videoObject = answerVideos.getJSONObject(n);
                                    int id = videoObject.getInt("id");
                                    String name = videoObject.getString("name");
                                    String image_url = videoObject.getString("url");
                                    String banner_image_url = videoObject.getString("banner_image_url");
                                    videos = new Videos(id, image_url, name, banner_image_url, 0);

                                }

                            } else if (jsonObject1.has("answer_collections") && jsonObject1.getJSONArray("answer_collections").length() > 0) {
                                JSONArray answerCollections = jsonObject1.getJSONArray("answer_collections");
                                for (int n = 0; n < answerCollections.length(); n++) {
                                    JSONObject collectionObject = answerCollections.getJSONObject(n);
                                    int id = collectionObject.getInt("id");
                                    String name = collectionObject.getString("name");
                                    String image_url = collectionObject.getString("android_image_url");
                                    communityTaggedCollection = new CommunityTaggedCollection(name, image_url, id, null);
                                }

                            }

                            // Answer-level tagged users, always a list and empty when the key is
                            // missing.
                            ArrayList<User> taggedUserArrayList = new ArrayList<>();
                            if(jsonObject1.has("tagged_users")){
                                JSONArray tagged_users = jsonObject1.getJSONArray("tagged_users");

                                for(int k=0; k<tagged_users.length(); k++){
                                    JSONObject tagged_usersObject = tagged_users.getJSONObject(k);
                                    User tagUser = createUserObjectwhitoutUserKey(tagged_usersObject);
                                    taggedUserArrayList.add(tagUser);
                                }

                            }


                            // The page's next URL rides in each answer's second argument, so the
                            // caller can take the link for the following page from any item.
                            answersList.add(new CommunityAnswer(text, nextUrl, modified, answerId, user, communityTaggedRecipe,communityTaggedCollection,videos,taggedUserArrayList));
                        }

                    } catch (JSONException e) {
                        // Unlike the question parsers, a failure here still falls through to the
                        // success callback, with only the answers parsed before the bad item.
                        e.printStackTrace();
                    }

                    // Reverses only this page: a reply [a1, a2, a3] is reported as [a3, a2, a1].
                    // Each later page is reversed on its own, so pages are not merged into one
                    // order here.
                    Collections.reverse(answersList);
                    // Always reported with true once a reply arrives, even when parsing stopped
                    // early or the list is empty.
                    requestCallback.onListRequestSuccessful(answersList, Constants.COMMUNITY_ANSWER_GET_ALL, true);
                }

                @Override
                public void stringResponse(String s) {

                }

                @Override
                public void errorResponse(VolleyError error) {
                    requestCallback.onListRequestSuccessful(null, Constants.COMMUNITY_ANSWER_GET_ALL, false);
                }
            });
        }

        /**
         * Creates or edits a question. questionId 0 sends to COMMUNITY_QUESTION_NO_LIMIT with
         * method 1; any other id, such as 57, sends to COMMUNITY_QUESTION_NO_LIMIT + "57/" with
         * method 2. The reply body is not read.
         */
        public void postPutQuestion (JSONObject postData,int questionId){
            int method;
            String url;
            if(questionId==0){
                url = Urls.COMMUNITY_QUESTION_NO_LIMIT;
                method = 1;
            }
            else {
                url = Urls.COMMUNITY_QUESTION_NO_LIMIT+questionId+"/";
                method = 2;
            }
            // Only postPutQuestion and postAnswer set this before their request.
            setShowLoader(true);
            callApiPost_Patch(url, postData, method, new Callback() {
                @Override
                public void response(JSONObject jsonObject) {
                    // Success carries a null object; the caller only learns that the write went
                    // through, not the saved question.
                    requestCallback.onObjectRequestSuccessful(null,Constants.COMMUNITY_QUESTION_POST,true);
                }

                @Override
                public void stringResponse(String s) {

                }

                @Override
                public void errorResponse(VolleyError error) {
                    requestCallback.onObjectRequestSuccessful(null,Constants.COMMUNITY_QUESTION_POST,false);

                }
            });
        }

        /**
         * Creates an answer when communityAnswer is null, or edits that answer by id otherwise,
         * using method 1 or 2 as postPutQuestion does. The reply is parsed into a new
         * CommunityAnswer and returned, so the caller gets the server's copy rather than the
         * object it passed in.
         */
        public void postAnswer (JSONObject postData,CommunityAnswer communityAnswer){
            String url;
            int method;
            if(communityAnswer==null){
                url = Urls.COMMUNITY_ANSWER;
                method = 1;
            }
            else {
                url = Urls.COMMUNITY_ANSWER + communityAnswer.getId() + "/";
                method = 2;
            }
            setShowLoader(true);
            callApiPost_Patch(url, postData, method, new Callback() {
                @Override
                public void response(JSONObject answerObject) {
                    try {
                        // Here the author and recipe users come from the User(JSONObject)
                        // constructor rather than createUserObject, so which keys are required for
                        // them is set by User.
                        User user = new User(answerObject.getJSONObject("user"));
                        String text = answerObject.getString("text");
                        String modified = answerObject.getString("modified");
                        int id = answerObject.getInt("id");
                        CommunityTaggedRecipe communityTaggedRecipe = null;
                        CommunityTaggedCollection communityTaggedCollection = null;
                        Videos videos = null;
                        // Same attachment order as the read paths: recipes, then videos, then
                        // collections, with the last element of the chosen array kept.
                        if (answerObject.has("answer_recipes") && answerObject.getJSONArray("answer_recipes").length() > 0) {
                            JSONArray answerRecipes = answerObject.getJSONArray("answer_recipes");
                            for (int i = 0; i < answerRecipes.length(); i++) {
                                JSONObject recipeObject = answerRecipes.getJSONObject(i);
                                int id1 = recipeObject.getInt("id");
                                String name = recipeObject.getString("name");
                                String image = null;
                                if (recipeObject.has("recipe_images")) {
                                    JSONArray imagesArray = recipeObject.getJSONArray("recipe_images");
                                    if (imagesArray.length() > 0)
                                        image = imagesArray.getString(0);
                                }
                                User user1 = new User(recipeObject.getJSONObject("user"));
                                communityTaggedRecipe = new CommunityTaggedRecipe(name, image, id1,user1);
                            }
                        }
                        else if (answerObject.has("answer_videos") && answerObject.getJSONArray("answer_videos").length() > 0) {

                            JSONArray answerVideos = answerObject.getJSONArray("answer_videos");
                            for (int n = 0; n < answerVideos.length(); n++) {
                                JSONObject videoObject = answerVideos.getJSONObject(n);
                                int id1 = videoObject.getInt("id");
                                String name = videoObject.getString("name");
                                String image_url = videoObject.getString("url");
                                String banner_image_url = videoObject.getString("banner_image_url");
                                videos = new Videos(id1, image_url, name, banner_image_url, 0);

                            }

                        } else if (answerObject.has("answer_collections") && answerObject.getJSONArray("answer_collections").length() > 0) {

                            JSONArray answerCollections = answerObject.getJSONArray("answer_collections");
                            for (int n = 0; n < answerCollections.length(); n++) {
                                JSONObject collectionObject = answerCollections.getJSONObject(n);
                                int id1 = collectionObject.getInt("id");
                                String name = collectionObject.getString("name");
                                String image_url = collectionObject.getString("android_image_url");
                                communityTaggedCollection = new CommunityTaggedCollection(name, image_url, id1, null);
                            }

                        }

                        ArrayList<User> taggedUserArrayList = new ArrayList<>();
                        if(answerObject.has("tagged_users")){
                            JSONArray tagged_users = answerObject.getJSONArray("tagged_users");

                            for(int i=0; i<tagged_users.length(); i++){
                                JSONObject tagged_usersObject = tagged_users.getJSONObject(i);
                                User tagUser = createUserObjectwhitoutUserKey(tagged_usersObject);
                                taggedUserArrayList.add(tagUser);
                            }

                        }

                        // Built with a null next URL, as a single saved answer belongs to no page.
                        CommunityAnswer communityAnswer = new CommunityAnswer(text, null, modified, id, user, communityTaggedRecipe,communityTaggedCollection,videos,taggedUserArrayList);
                        requestCallback.onObjectRequestSuccessful(communityAnswer, Constants.COMMUNITY_ANSWER_POST, true);
                    } catch (JSONException e) {
                        // A parse failure only prints, so after a write that succeeded on the
                        // server the caller gets no callback at all.
                        e.printStackTrace();
                    }
                }

                @Override
                public void stringResponse(String s) {

                }

                @Override
                public void errorResponse(VolleyError error) {
                    requestCallback.onObjectRequestSuccessful(null, Constants.COMMUNITY_ANSWER_POST, false);

                }
            });
        }


        /**
         * Deletes one answer. A successful reply triggers no callback; only a failure reports,
         * carrying a two-item list of the answer and its position. pos is a final copy so the
         * anonymous callback can read it.
         */
        public void deleteAnswer ( final CommunityAnswer answer,  int position){
            final int pos = position;
            callApiDelete(Urls.COMMUNITY_ANSWER + answer.getId() + "/", new Callback() {
                @Override
                public void response(JSONObject jsonObject) {

                }

                @Override
                public void stringResponse(String s) {

                }

                @Override
                public void errorResponse(VolleyError error) {
                    ArrayList<Object> arrayList = new ArrayList<>();
                    arrayList.add(answer);
                    arrayList.add(pos);
                    // Item 0 is the CommunityAnswer and item 1 an Integer, reported with false
                    // under COMMUNITY_ANSWER_DELETE.
                    requestCallback.onListRequestSuccessful(arrayList, Constants.COMMUNITY_ANSWER_DELETE, false);
                }
            });
        }


    /**
     * Deletes one question by id. Success reports a null list with true; failure reports the
     * question and its position, as deleteAnswer does, under COMMUNITY_QUESTION_DELETE.
     */
    public void deleteQuestion ( final CommunityQuestion question,  int position){
        final int pos = position;
        callApiDelete(Urls.COMMUNITY_QUESTION_NO_LIMIT + question.getId() + "/", new Callback() {
            @Override
            public void response(JSONObject jsonObject) {
                requestCallback.onListRequestSuccessful(null, Constants.COMMUNITY_QUESTION_DELETE, true);
            }

            @Override
            public void stringResponse(String s) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                ArrayList<Object> arrayList = new ArrayList<>();
                arrayList.add(question);
                arrayList.add(pos);
                requestCallback.onListRequestSuccessful(arrayList, Constants.COMMUNITY_QUESTION_DELETE, false);
            }
        });
    }

        /**
         * Asks whether a banner should be shown. The image is set only when "show" is present and
         * true and "cover_image" is not null; otherwise the caller gets null with true, which is
         * how "no banner" arrives.
         */
        public void getBannerImage(){
            callApiGet(Urls.COMMUNITY_BANNER_IMAGE, new Callback() {
                @Override
                public void response(JSONObject jsonObject) {
                    String image = null;
                    try {
                        // has() guards the read, so a reply without "show" leaves image null
                        // instead of throwing.
                        if(jsonObject.has("show")&&jsonObject.getBoolean("show")) {
                            if (!jsonObject.isNull("cover_image")) {
                                image = jsonObject.getString("cover_image");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Called after the catch, so even a reply that failed to parse is reported as
                    // success with whatever image was read, possibly null.
                    requestCallback.onObjectRequestSuccessful(image, Constants.COMMUNITY_BANNER_IMAGE, true);
                }

                @Override
                public void stringResponse(String s) {

                }

                @Override
                public void errorResponse(VolleyError error) {
                    requestCallback.onObjectRequestSuccessful(null, Constants.COMMUNITY_BANNER_IMAGE, false);

                }
            });
        }

    /**
     * Likes a question image by sending {"question_image": questionImageId}. A successful reply is
     * ignored; only a failure calls back, passing the position under COMMUNITY_IMAGE_LIKE with
     * false.
     */
    public void likeImage(int questionImageId,  int position){
        JSONObject postData = new JSONObject();
        try {
            postData.put("question_image", questionImageId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Request.Method.POST goes to the same method parameter that postPutQuestion and
        // postAnswer fill with 1 or 2.
        callApiPost_Patch(Urls.COMMUNITY_IMAGE_LIKE, postData, Request.Method.POST, new Callback() {
            @Override
            public void response(JSONObject jsonObject) {

            }

            @Override
            public void stringResponse(String s) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                requestCallback.onObjectRequestSuccessful(position, Constants.COMMUNITY_IMAGE_LIKE, false);

            }
        });
    }

    /**
     * Unlikes a question image; the id is in the path, so 9 gives COMMUNITY_IMAGE_UNLIKE + "9/",
     * sent as a POST with no body through the string-response helper. As with likeImage, only a
     * failure reaches the caller, as the position with false under COMMUNITY_IMAGE_UNLIKE.
     */
    public void unlikeImage(int questionImageId, int position){
        callApiStringResponse(Urls.COMMUNITY_IMAGE_UNLIKE+questionImageId+"/", Request.Method.POST, new Callback() {
            @Override
            public void response(JSONObject jsonObject) {

            }

            @Override
            public void stringResponse(String s) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                requestCallback.onObjectRequestSuccessful(position, Constants.COMMUNITY_IMAGE_UNLIKE, false);

            }
        });
    }



}
