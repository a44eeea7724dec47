/*
 * Turns a paged JSON feed response into a list of Feed items and lets each item travel between
 * Android components as a Parcel. parseFeed walks the response's results array and hands each
 * entry, its id and the page's next value to parseFeedJsonObject. That method picks a payload
 * builder by the entry's type key and stores the result on the single matching field. Entries
 * without a type key are treated as recipes and checked against the static id set in
 * HomeFeedFragment, which persists across calls and pages. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package in.prirevo.android.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import in.prirevo.android.fragments.home.HomeFeedFragment;
import in.prirevo.android.models.Ads.FeedAds;
import in.prirevo.android.models.Ads.GoogleAd;
import in.prirevo.android.models.Ads.NetworkAd;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Feed implements Parcelable {

    public int id;

    /**
     * Display kind of the item, copied from the JSON type key with three exceptions: foodbook
     * entries become "foodbookPinned", youtubeVideo entries become "video", and untyped entries
     * become "recipe".
     */
    private String type;

    /**
     * Payload fields: parseFeedJsonObject sets at most one payload per item, chosen by its type,
     * and the others stay null.
     */
    private FeedStory feedStory;
    private FeedVideo feedVideo;
    private FeedRecipeDay feedRecipeDay;
    private FeedFoodbook feedFoodbook;
    private boolean hasVideo;

    /**
     * Single-string payload for the simple kinds: the mobile_image value for pin-image and
     * open-hamburger, the image value for premium-content, and the message for update_available.
     */
    private String basicText;

    private QuestionBox questionBox;

    public FeedUser getFeedUser() {
        return feedUser;
    }

    private FeedUser feedUser;

    public FeedCollection getFeedCollection() {
        return feedCollection;
    }

    private FeedCollection feedCollection;

    public FeedContest getFeedContest() {
        return feedContest;
    }

    private FeedContest feedContest;

    public void setCookBook(CookBook cookBook) {
    }

    public int getId() {
        return id;
    }


    public FeedAds getFeedAds() {
        return feedAds;
    }

    public void setFeedAds(FeedAds feedAds) {
        this.feedAds = feedAds;
    }

    /**
     * Set for the inmobi, google and networkAd types, and always non-null for them, though the ads
     * inside it may be null.
     */
    private FeedAds feedAds;

    public ArrayList<String> getStringArrayList() {
        return stringArrayList;
    }

    public void setStringArrayList(ArrayList<String> stringArrayList) {
        this.stringArrayList = stringArrayList;
    }

    private ArrayList<String> stringArrayList;

    public CommunityQuestion getCommunityQuestion() {
        return communityQuestion;
    }

    public void setCommunityQuestion(CommunityQuestion communityQuestion) {
        this.communityQuestion = communityQuestion;
    }

    private CommunityQuestion communityQuestion;


    public FeedCommunity getFeedCommunity() {
        return feedCommunity;
    }

    public void setFeedCommunity(FeedCommunity feedCommunity) {
        this.feedCommunity = feedCommunity;
    }

    private FeedCommunity feedCommunity;

    public Recipe getRecipe() {
        return recipe;
    }

    public void setRecipe(Recipe recipe) {
        this.recipe = recipe;
    }

    private Recipe recipe;

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    /**
     * The response's next value, copied onto every item parsed from that page; it is null when the
     * response carries next as JSON null.
     */
    private String next;

    public Feed() {
    }

    public Feed(int id, String type, String next) {
        this.id = id;
        this.type = type;
        this.next = next;
    }

    /**
     * Builds a collection card. text and heading fall back to the empty string when the key is
     * absent, JSON null or an empty string. The collection id comes from the nested data object
     * while the image comes from the top-level mobile_image, and a missing data, id or
     * mobile_image throws JSONException.
     */
    private static FeedCollection createCollectionObject(JSONObject jsonObject) throws JSONException {
        String text = "";
        String heading = "";
        if(!jsonObject.isNull("text")){
            if(jsonObject.getString("text").length()>0){
                text = jsonObject.getString("text");
            }
        }

        if(!jsonObject.isNull("heading")){
            if(jsonObject.getString("heading").length()>0){
                heading = jsonObject.getString("heading");
            }
        }

        JSONObject jsonData = jsonObject.getJSONObject("data");
        int id = jsonData.getInt("id");
        String image = jsonObject.getString("mobile_image");

        return new FeedCollection(id,text,heading,image);
    }

    /**
     * Builds the pinned community card. text and heading default to the empty string when absent
     * or JSON null, but unlike createCollectionObject an empty string is kept as it is, and no
     * data object is read.
     */
    private static FeedCommunity createCommunityPinnedObject(JSONObject jsonObject) throws JSONException {
        String text = "";
        String heading = "";
        if(!jsonObject.isNull("text")){
            text = jsonObject.getString("text");
        }

        if(!jsonObject.isNull("heading")){
            heading = jsonObject.getString("heading");
        }

        String image = jsonObject.getString("mobile_image");

        return new FeedCommunity(text,heading,image);
    }

    /**
     * Builds a community question with at most one answer. The keys text, created, answer_count,
     * id, user, answers, question_tags and images_meta are required, and any missing one throws
     * JSONException. The banner is the first question_images entry, or null when that array is
     * absent or empty.
     */
    private static CommunityQuestion createCommunityQuestionObject(JSONObject jsonObject) throws JSONException {
        String text = jsonObject.getString("text");
        String created = jsonObject.getString("created");
        String ansCount = jsonObject.getString("answer_count");
        int id = jsonObject.getInt("id");
        String bannerImage = null;

        User user = getUserData(jsonObject.getJSONObject("user"));

        if (jsonObject.has("question_images")) {
            JSONArray quest_img_array = jsonObject.getJSONArray("question_images");
            if (quest_img_array.length() > 0) {
                bannerImage = quest_img_array.getString(0);
            }
        }

        ArrayList<CommunityAnswer> communityAnswerArrayList = new ArrayList<>();
        JSONArray jsonArrayAnswers = jsonObject.getJSONArray("answers");
        if (jsonArrayAnswers.length() > 0) {

            // Only the first answer is shown in the feed
            for (int jsonArrayAnswersCount = 0; jsonArrayAnswersCount < 1; jsonArrayAnswersCount++) {
                // Element 0 must be an object carrying user, text, modified and id, or the whole
                // question fails with JSONException.
                JSONObject jsonObjectAnswers = jsonArrayAnswers.getJSONObject(jsonArrayAnswersCount);
                String answer_text_fromUser = null;
                CommunityTaggedRecipe taggedRecipe = null;
                CommunityTaggedCollection taggedCollection = null;
                Videos video = null;
                User tagged_user = getUserData(jsonObjectAnswers.getJSONObject("user"));
                ArrayList<User> taggedUsers = new ArrayList<>();
                String answer_text = jsonObjectAnswers.getString("text");
                String created_ans = jsonObjectAnswers.getString("modified");
                int id_ans = jsonObjectAnswers.getInt("id");


                // Only one attachment kind is taken per answer, with recipes ahead of videos and
                // videos ahead of collections. For example, an answer with both answer_recipes and
                // answer_videos yields a tagged recipe and a null video.
                if (jsonObjectAnswers.has("answer_recipes") && jsonObjectAnswers.getJSONArray("answer_recipes").length() > 0) {
                    JSONArray jsonArrayAnsTag = jsonObjectAnswers.getJSONArray("answer_recipes");
                    // Each pass overwrites taggedRecipe, so if three recipes are tagged, only the
                    // third one reaches the answer.
                    for (int jsonArrayAnsTagCount = 0; jsonArrayAnsTagCount < jsonArrayAnsTag.length(); jsonArrayAnsTagCount++) {
                        JSONObject jsonObjectTag = jsonArrayAnsTag.getJSONObject(jsonArrayAnsTagCount);

                        int id_recipes_ans = jsonObjectTag.getInt("id");
                        String name_recipes_ans = jsonObjectTag.getString("name");
                        String bannerImage_recipes_ans = null;

                        // recipe_images is optional; when it is absent or empty, the recipe's
                        // banner stays null.
                        if (jsonObjectTag.has("recipe_images")) {
                            JSONArray quest_img_array = jsonObjectTag.getJSONArray("recipe_images");
                            if (quest_img_array.length() > 0) {
                                bannerImage_recipes_ans = quest_img_array.getString(0);
                            }
                        }
                        User recipe_user = getUserData(jsonObjectTag.getJSONObject("user"));
                        taggedRecipe = new CommunityTaggedRecipe(name_recipes_ans,bannerImage_recipes_ans,id_recipes_ans,recipe_user);
                    }
                }else if (jsonObjectAnswers.has("answer_videos") && jsonObjectAnswers.getJSONArray("answer_videos").length() > 0) {
                    JSONArray jsonArrayAnsTag = jsonObjectAnswers.getJSONArray("answer_videos");
                    // Same overwrite rule as for recipes: the last video in the array wins, and
                    // url and banner_image_url are required.
                    for (int jsonArrayAnsTagCount = 0; jsonArrayAnsTagCount < jsonArrayAnsTag.length(); jsonArrayAnsTagCount++) {
                        JSONObject jsonObjectTag = jsonArrayAnsTag.getJSONObject(jsonArrayAnsTagCount);

                        int id_recipes_ans = jsonObjectTag.getInt("id");
                        String name_recipes_ans = jsonObjectTag.getString("name");
                        String url = jsonObjectTag.getString("url");
                        String bannerImage_recipes_ans = jsonObjectTag.getString("banner_image_url");
                        video = new Videos(id_recipes_ans,url,name_recipes_ans,bannerImage_recipes_ans,0);
                    }
                }else if (jsonObjectAnswers.has("answer_collections") && jsonObjectAnswers.getJSONArray("answer_collections").length() > 0) {
                    JSONArray jsonArrayAnsTag = jsonObjectAnswers.getJSONArray("answer_collections");
                    // The last collection in the array wins, and android_image_url is required for
                    // each one.
                    for (int jsonArrayAnsTagCount = 0; jsonArrayAnsTagCount < jsonArrayAnsTag.length(); jsonArrayAnsTagCount++) {
                        JSONObject jsonObjectTag = jsonArrayAnsTag.getJSONObject(jsonArrayAnsTagCount);

                        int id_recipes_ans = jsonObjectTag.getInt("id");
                        String name_recipes_ans = jsonObjectTag.getString("name");
                        String bannerImage_recipes_ans = jsonObjectTag.getString("android_image_url");
                        // No user is read for a tagged collection; null is passed in its place.
                        taggedCollection = new CommunityTaggedCollection(name_recipes_ans,bannerImage_recipes_ans,id_recipes_ans,null);
                    }
                }

                // tagged_users is optional. Unlike the attachment arrays, every entry is kept in
                // array order, and each entry is itself a user object with id, username, fullname
                // and profile_img.
                if(jsonObjectAnswers.has("tagged_users")){
                    JSONArray jsonArrayTagUser = jsonObjectAnswers.getJSONArray("tagged_users");
                    for(int jsonArrayAnsTagCount = 0;jsonArrayAnsTagCount<jsonArrayTagUser.length();jsonArrayAnsTagCount++){
                        JSONObject jsonObjectTag = jsonArrayTagUser.getJSONObject(jsonArrayAnsTagCount);
                        User taggedUser = createUserObjectwhitoutUserKey(jsonObjectTag);
                        taggedUsers.add(taggedUser);
                    }

                }



                CommunityAnswer communityAnswer = new CommunityAnswer(answer_text,answer_text_fromUser,created_ans,id_ans,tagged_user,taggedRecipe,taggedCollection,video,taggedUsers);
                communityAnswerArrayList.add(communityAnswer);
            }

        }

        // question_tags is required and all of its entries are kept; an empty array gives an empty
        // tag list.
        ArrayList<Tags> communityTagArrayList = new ArrayList<>();
        JSONArray jsonArrayTag = jsonObject.getJSONArray("question_tags");
        for (int jsonArrayTagCount = 0; jsonArrayTagCount < jsonArrayTag.length(); jsonArrayTagCount++) {
            JSONObject jsonObjectTag = jsonArrayTag.getJSONObject(jsonArrayTagCount);
            String tag_name = jsonObjectTag.getString("name");
            String tag_type = jsonObjectTag.getString("tag_type");
            int tag_id = jsonObjectTag.getInt("id");
            Tags communityTag = new Tags(tag_name,tag_type,tag_id);
            communityTagArrayList.add(communityTag);
        }

        // Like data defaults to a count of 0, not liked and an id of 0 when images_meta is empty.
        // Only its first element is read: like_count and id are required there, while has_liked is
        // optional.
        int likeCount = 0;
        boolean hasLiked = false;
        int likeId = 0;
        JSONArray jsonArrayLikes = jsonObject.getJSONArray("images_meta");
        if(jsonArrayLikes.length()>0){
            JSONObject jsonObjectLike = jsonArrayLikes.getJSONObject(0);
            likeCount = jsonObjectLike.getInt("like_count");
            if (jsonObjectLike.has("has_liked")){
                hasLiked = jsonObjectLike.getBoolean("has_liked");
            }
            likeId = jsonObjectLike.getInt("id");

        }

        return new CommunityQuestion(text,null,created,ansCount,id,user,bannerImage,communityAnswerArrayList,communityTagArrayList,likeCount,hasLiked,likeId,false);
    }

    /**
     * Uses the same text and heading fallbacks as createCollectionObject, but the contest is
     * identified by the slug in the nested data object instead of a numeric id.
     */
    private static FeedContest createContestObject(JSONObject jsonObject) throws JSONException {
        String text = "";
        String heading = "";
        if(!jsonObject.isNull("text")){
            if(jsonObject.getString("text").length()>0){
                text = jsonObject.getString("text");
            }
        }

        if(!jsonObject.isNull("heading")){
            if(jsonObject.getString("heading").length()>0){
                heading = jsonObject.getString("heading");
            }
        }

        JSONObject jsonData = jsonObject.getJSONObject("data");
        String slug = jsonData.getString("slug");
        String image = jsonObject.getString("mobile_image");

        return new FeedContest(text,heading,image,slug);
    }

    /**
     * Builds a story card from the id and title in data, the top-level mobile_image and text, and
     * the poster from the top-level user object; every one of these keys is required.
     */
    private static FeedStory createFoodStoryObject(JSONObject jsonObject) throws JSONException {
        JSONObject jsonObjectData = jsonObject.getJSONObject("data");
        User user = getUserData(jsonObject.getJSONObject("user"));
        FeedStory feedStory = new FeedStory(jsonObjectData.getInt("id"),jsonObjectData.getString("title"),jsonObject.getString("mobile_image"),user);
        feedStory.setText(jsonObject.getString("text"));
        return feedStory;
    }

    /**
     * Keeps two ids: the feed entry's own id and the foodbook id from data. text falls back to the
     * foodbook name from data when absent or JSON null, so a foodbook named X with no text shows
     * X, while heading falls back to the empty string.
     */
    private static FeedFoodbook createFoodbookPinnedItemObject(JSONObject jsonObject) throws JSONException {
        int id = jsonObject.getInt("id");
        JSONObject jsonObjectData = jsonObject.getJSONObject("data");
        int dataId = jsonObjectData.getInt("id");
        String name = jsonObjectData.getString("name");
        String text = name;
        String heading = "";
        if(!jsonObject.isNull("text")){
            text =  jsonObject.getString("text");
        }

        if(!jsonObject.isNull("heading")){
            heading=jsonObject.getString("heading");
        }

        String image = jsonObject.getString("mobile_image");

        return new FeedFoodbook(id,dataId,image,text,heading);
    }

    /**
     * The whole data object is handed to NetworkAd without any field being read here; only a
     * missing data key throws.
     */
    private static NetworkAd createNetworkAdObject(JSONObject jsonObject) throws JSONException {
        final JSONObject jsonObjectData = jsonObject.getJSONObject("data");
        return new NetworkAd(jsonObjectData);
    }

    /**
     * Produces a minimal Recipe holding only the id and name from data, while the FeedRecipeDay
     * takes the entry's top-level id. The banner defaults to the empty string when mobile_image is
     * absent or JSON null.
     */
    private static FeedRecipeDay createRecipeofDayObject(JSONObject jsonObject) throws JSONException {
        String bannerImage="";
        JSONObject dataJsonObject = jsonObject.getJSONObject("data");
        // A "user" object is required even though it is not used
        jsonObject.getJSONObject("user");
        if (!jsonObject.isNull("mobile_image")) {
            bannerImage = jsonObject.getString("mobile_image");
        }
        Recipe recipe = new Recipe();
        recipe.setId(dataJsonObject.getInt("id"));
        recipe.setName(dataJsonObject.getString("name"));

        return new FeedRecipeDay(jsonObject.getInt("id"),bannerImage,recipe);
    }

    /**
     * userId comes from the entry's top-level id, while the username comes from data. text and
     * heading default to the empty string when absent or JSON null, and mobile_image is required.
     */
    private static FeedUser createUserFeedObject(JSONObject jsonObject) throws JSONException {
        int userId = jsonObject.getInt("id");
        JSONObject dataJsonObject = jsonObject.getJSONObject("data");
        String username = dataJsonObject.getString("username");
        String text = "";
        String heading = "";

        if(!jsonObject.isNull("text")){
            text = jsonObject.getString("text");
        }

        if(!jsonObject.isNull("heading")){
            heading = jsonObject.getString("heading");
        }

        String image = jsonObject.getString("mobile_image");

        return new FeedUser(userId,image,text,username,heading);
    }


    /**
     * The poster comes from the entry's user object, which is required. The tagged user comes from
     * data.user and is null when that key is absent or JSON null. id, url, name and source are
     * read from data, and mobile_image and text from the entry itself.
     */
    private static FeedVideo createVideoObject(JSONObject feedObject) throws JSONException {
        JSONObject videoObject = feedObject.getJSONObject("data");
        User user = getUserData(feedObject.getJSONObject("user"));

        User taged_user = null;
        if(videoObject.has("user")){
            if(!videoObject.isNull("user")){
                taged_user = getUserData(videoObject.getJSONObject("user"));
            }else {
                taged_user = null;
            }
        }else {
            taged_user = null;
        }


        FeedVideo feedVideo = new FeedVideo(videoObject.getInt("id"), videoObject.getString("url"), videoObject.getString("name"), feedObject.getString("mobile_image"), user,taged_user,videoObject.getInt("source"));
        feedVideo.setText(feedObject.getString("text"));
        // share_message, has_liked and like_count are optional; when one is missing, its setter is
        // simply not called.
        if (videoObject.has("share_message")) {
            if(!videoObject.isNull("share_message")){
                feedVideo.setShareText(videoObject.getString("share_message"));
            }
        }
        if (feedObject.has("has_liked")) {
            feedVideo.setHasLiked(feedObject.getBoolean("has_liked"));
        }

        if (feedObject.has("like_count")) {
            feedVideo.setLikeCount(feedObject.getInt("like_count"));
        }
        return feedVideo;
    }

    /**
     * Reads id, username, profile_img and fullname. Any missing key throws JSONException, which
     * propagates out of parseFeed and fails the whole page, so a user with no profile_img is
     * enough to lose it.
     */
    private static User getUserData(JSONObject jsonUser) throws JSONException {
        User user = new User();
        user.setId(jsonUser.getInt("id"));
        user.setUsername(jsonUser.getString("username"));
        user.setImageUrl(jsonUser.getString("profile_img"));
        user.setName(jsonUser.getString("fullname"));
        return user;
    }

    /**
     * Reads the same four keys as getUserData and is used for each entry of tagged_users.
     */
    private static User createUserObjectwhitoutUserKey(JSONObject jsonObject) throws JSONException {
        User userTagged = new User();

        userTagged.setId(jsonObject.getInt("id"));
        userTagged.setUsername(jsonObject.getString("username"));
        userTagged.setName(jsonObject.getString("fullname"));
        userTagged.setImageUrl(jsonObject.getString("profile_img"));

        return userTagged;
    }

    /**
     * Returns the items in results order, and each entry's id defaults to 0 when absent. A
     * JSONException from any payload builder propagates, and the items parsed so far are discarded
     * because the list is only returned on success.
     */
    public static ArrayList<Feed> parseFeed(JSONObject jsonObject,Context context) throws JSONException {
        ArrayList<Feed> arrayListContestFeed = new ArrayList<Feed>();
        JSONArray resultJsonArray = jsonObject.getJSONArray("results");
        for (int resultJsonArrayCount = 0; resultJsonArrayCount < resultJsonArray.length(); resultJsonArrayCount++) {
            JSONObject jsonObjectResult = resultJsonArray.getJSONObject(resultJsonArrayCount);
            int id = 0;
            if(jsonObjectResult.has("id")){
                id = jsonObjectResult.getInt("id");
            }
            // next is null only when the key exists and holds JSON null. When the key is absent,
            // getString throws JSONException, so responses must carry next.
            parseFeedJsonObject(jsonObjectResult,(jsonObject.has("next") && jsonObject.isNull("next") ? null : jsonObject.getString("next")), id,arrayListContestFeed,context);
        }
        return arrayListContestFeed;
    }

    /**
     * Appends at most one item to arrayListFeed per call. Typed entries go through the switch, and
     * an unrecognised type leaves feed null, so the entry is dropped without error. Untyped
     * entries are parsed as recipes.
     */
    public static void parseFeedJsonObject(JSONObject jsonObjectResult, String next, int id, ArrayList<Feed> arrayListFeed,Context context) throws JSONException {
        if (jsonObjectResult.has("type")) {
            Feed feed = null;
            switch (jsonObjectResult.getString("type")){
                case "bbfoodstory":
                    feed = new Feed(id,"bbfoodstory",next);
                    feed.setFeedStory(createFoodStoryObject(jsonObjectResult));
                    break;
                case "tummytalk":
                    feed = new Feed(id,"tummytalk",next);
                    feed.setFeedCommunity(createCommunityPinnedObject(jsonObjectResult));
                    break;
                case "question-box":
                    // The prompt is kept only when it has non-whitespace content; a blank, absent
                    // or JSON null text gives a QuestionBox holding null.
                    String text = null;
                    if(!jsonObjectResult.isNull("text")){
                        if(jsonObjectResult.getString("text").trim().length()>0){
                            text = jsonObjectResult.getString("text");
                        }

                    }

                    feed = new Feed(id,"question-box",next);
                    feed.setQuestionBox(new QuestionBox(text));
                    break;
                case "recipeoftheday":
                    feed = new Feed(id,"recipeoftheday",next);
                    feed.setFeedRecipeDay(createRecipeofDayObject(jsonObjectResult));
                    break;
                // Both types share one branch and keep their own type string, with mobile_image as
                // their only payload.
                case "pin-image":
                case "open-hamburger":
                    feed = new Feed(id,jsonObjectResult.getString("type"),next);
                    feed.setBasicText(jsonObjectResult.getString("mobile_image"));
                    break;
                case "user":
                    feed = new Feed(id,"user",next);
                    feed.setFeedUser(createUserFeedObject(jsonObjectResult));
                    break;
                case "premium-content":
                    feed = new Feed(id,jsonObjectResult.getString("type"),next);
                    feed.setBasicText(jsonObjectResult.getString("image"));
                    break;
                case "contest":
                    feed = new Feed(id,"contest",next);
                    feed.setFeedContest(createContestObject(jsonObjectResult));
                    break;
                case "foodbook":
                    // The item type is renamed here, so code that switches on getType must match
                    // foodbookPinned, not foodbook.
                    feed = new Feed(id,"foodbookPinned",next);
                    feed.setFeedFoodbook(createFoodbookPinnedItemObject(jsonObjectResult));
                    break;

                case "collection":
                    feed = new Feed(id,"collection",next);
                    feed.setFeedCollection(createCollectionObject(jsonObjectResult));
                    break;
                case "video":
                case "youtubeVideo":
                    // youtubeVideo entries are stored with type video, so getType cannot tell the
                    // two kinds apart afterwards.
                    feed = new Feed(id,"video",next);
                    feed.setFeedVideo(createVideoObject(jsonObjectResult));
                    break;
                case "inmobi":
                    // No data is read for this type, so the FeedAds holder stays empty.
                    feed = new Feed(id,"inmobi",next);
                    FeedAds feedAds = new FeedAds();
                    feed.setFeedAds(feedAds);
                    break;
                case "google":
                    feed = new Feed(id,"google",next);
                    FeedAds googleAds = new FeedAds();
                    JSONObject googlejsonObjData = jsonObjectResult.getJSONObject("data");
                    GoogleAd googleAd= null;
                    // When size or ad_unit_id is missing, the item is still added, carrying a
                    // FeedAds with no GoogleAd; data itself is required.
                    if(googlejsonObjData.has("size") && googlejsonObjData.has("ad_unit_id")) {
                        googleAd = new GoogleAd(googlejsonObjData.getInt("size"), googlejsonObjData.getString("ad_unit_id"), context);
                        googleAds.setGoogleAd(googleAd);
                    }
                    feed.setFeedAds(googleAds);
                    break;
                case "networkAd":
                    feed = new Feed(id,"networkAd",next);
                    FeedAds networkAds = new FeedAds();
                    NetworkAd networkAd= null;
                    networkAd = createNetworkAdObject(jsonObjectResult);
                    networkAds.setNetworkAd(networkAd);
                    feed.setFeedAds(networkAds);
                    break;
                case "question":
                    feed = new Feed(id,"question",next);
                    feed.setCommunityQuestion(createCommunityQuestionObject(jsonObjectResult));
                    break;
                case "update_available":
                    feed = new Feed(id,"update_available",next);
                    feed.setBasicText(jsonObjectResult.getString("message"));
                    break;
            }
            if(feed != null){
                arrayListFeed.add(feed);
            }
        } else {
            // The item is created before the duplicate check, but it is only added once a Recipe
            // has been built.
            Feed feed = new Feed(id,"recipe",next);
            // Skip recipes already shown in the home feed
            HashSet<Integer> excludeRecipeIds = HomeFeedFragment.recipeIds;
            // recipeIds is static and shared, so this check spans pages and repeated calls; the
            // entry must have an id, or getInt throws JSONException.
            if (excludeRecipeIds.contains(jsonObjectResult.getInt("id"))) {
                return;
            }
            // The id is recorded before the Recipe is built, so if the constructor throws, the id
            // stays in the set and later copies of that recipe are skipped as well.
            excludeRecipeIds.add(jsonObjectResult.getInt("id"));
            // Any exception from the Recipe constructor is caught, printed and the entry dropped,
            // so one unparsable recipe does not fail the rest of the page.
            try {
                Recipe recipe = new Recipe(jsonObjectResult);
                feed.setRecipe(recipe);
                arrayListFeed.add(feed);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, because a mismatch would shift
     * every later read. Each nested Parcelable is loaded with this class's loader and comes back
     * null when null was written.
     */
    public Feed(Parcel in) {
        id = in.readInt();
        type = in.readString();
        next = in.readString();
        feedStory = in.readParcelable(getClass().getClassLoader());
        feedVideo = in.readParcelable(getClass().getClassLoader());
        feedRecipeDay = in.readParcelable(getClass().getClassLoader());
        feedFoodbook = in.readParcelable(getClass().getClassLoader());
        feedUser = in.readParcelable(getClass().getClassLoader());
        communityQuestion = in.readParcelable(getClass().getClassLoader());
        feedCommunity = in.readParcelable(getClass().getClassLoader());
        recipe = in.readParcelable(getClass().getClassLoader());
        questionBox = in.readParcelable(getClass().getClassLoader());
        basicText = in.readString();
        // Java evaluates constructor arguments left to right, so the reads happen in the order
        // writeToParcel used: id, text, heading, banner image.
        if (in.readInt() == 1) {
            feedCollection = new FeedCollection(in.readInt(), in.readString(), in.readString(), in.readString());
        }
        // Reads text, heading, banner image and slug, matching the argument order of the
        // FeedContest constructor.
        if (in.readInt() == 1) {
            feedContest = new FeedContest(in.readString(), in.readString(), in.readString(), in.readString());
        }
        // A 1 means a FeedAds was written. Its GoogleAd and NetworkAd are read in that order and
        // either may be null, as for an inmobi item whose holder has neither.
        if (in.readInt() == 1) {
            feedAds = new FeedAds();
            feedAds.setGoogleAd(in.readParcelable(getClass().getClassLoader()));
            feedAds.setNetworkAd(in.readParcelable(getClass().getClassLoader()));
        }

    }

    @Override
    public int describeContents() {
        // Nothing in the Parcel is a file descriptor, so no special content flags are reported.
        return 0;
    }

    /**
     * Writes id, type and next, then the nested payloads in a fixed order. Adding a field
     * means adding it at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(type);
        dest.writeString(next);
        dest.writeParcelable(feedStory, flags);
        dest.writeParcelable(feedVideo, flags);
        dest.writeParcelable(feedRecipeDay, flags);
        dest.writeParcelable(feedFoodbook, flags);
        dest.writeParcelable(feedUser, flags);
        dest.writeParcelable(communityQuestion, flags);
        dest.writeParcelable(feedCommunity, flags);
        dest.writeParcelable(recipe, flags);
        dest.writeParcelable(questionBox, flags);
        // basicText may be null; writeString records that, and readString restores the null.
        dest.writeString(basicText);
        // FeedCollection, FeedContest and FeedAds are not Parcelable: a 1 marks that their fields follow
        dest.writeInt(feedCollection != null ? 1 : 0);
        if (feedCollection != null) {
            dest.writeInt(feedCollection.getId());
            dest.writeString(feedCollection.getText());
            dest.writeString(feedCollection.getHeading());
            dest.writeString(feedCollection.getBannerImage());
        }
        dest.writeInt(feedContest != null ? 1 : 0);
        if (feedContest != null) {
            dest.writeString(feedContest.getText());
            dest.writeString(feedContest.getHeading());
            dest.writeString(feedContest.getBannerImage());
            dest.writeString(feedContest.getSlug());
        }
        // Only getGoogleAd and getNetworkAd are written, and the Parcel constructor rebuilds the
        // holder from just those two.
        dest.writeInt(feedAds != null ? 1 : 0);
        if (feedAds != null) {
            dest.writeParcelable(feedAds.getGoogleAd(), flags);
            dest.writeParcelable(feedAds.getNetworkAd(), flags);
        }


    }

    /**
     * Required by Parcelable; createFromParcel delegates to the Parcel constructor, which must
     * consume exactly what writeToParcel wrote.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public Feed createFromParcel(Parcel in) {
            return new Feed(in);
        }

        @Override
        public Feed[] newArray(int size) {
            return new Feed[size];
        }
    };

    public FeedStory getFeedStory() {
        return feedStory;
    }

    public void setFeedStory(FeedStory feedStory) {
        this.feedStory = feedStory;
    }

    public FeedVideo getFeedVideo() {
        return feedVideo;
    }

    public void setFeedVideo(FeedVideo feedVideo) {
        this.feedVideo = feedVideo;
    }

    public FeedRecipeDay getFeedRecipeDay() {
        return feedRecipeDay;
    }

    public void setFeedRecipeDay(FeedRecipeDay feedRecipeDay) {
        this.feedRecipeDay = feedRecipeDay;
    }

    public FeedFoodbook getFeedFoodbook() {
        return feedFoodbook;
    }

    public void setFeedFoodbook(FeedFoodbook feedFoodbook) {
        this.feedFoodbook = feedFoodbook;
    }

    public QuestionBox getQuestionBox() {
        return questionBox;
    }

    public void setQuestionBox(QuestionBox questionBox) {
        this.questionBox = questionBox;
    }

    public String getBasicText() {
        return basicText;
    }

    public void setBasicText(String basicText) {
        this.basicText = basicText;
    }

    public void setFeedUser(FeedUser feedUser) {
        this.feedUser = feedUser;
    }

    public void setFeedCollection(FeedCollection feedCollection) {
        this.feedCollection = feedCollection;
    }

    public void setFeedContest(FeedContest feedContest) {
        this.feedContest = feedContest;
    }
}
