/*
 * Holds the server endpoint addresses that network requests use, as string constants. Each
 * constant is built by joining a base address with a path. The fields are static finals, computed
 * once in declaration order when the class is initialized, so changing either system property
 * after that has no effect on them. No path starts with a slash, so the base value must end with
 * one: for a base of X/api/, SEARCH becomes X/api/v2/search/recipes/, while a base of X/api would
 * give X/apiv2/search/recipes/. EMOJI_DATA and BASE_URL_ADD are the only fields that do not use
 * BASE_URL.
 */
package in.prirevo.android.volley;

/**
 * BASE_URL is read when this class loads, from the system property "prirevo.base_url", and falls
 * back to the URL below. Every other field is built from it, so the callers follow the setting.
 */
public class Urls {


    //base Url

    public static final String BASE_URL = System.getProperty("prirevo.base_url", "https://api.recipeapp.example/api/");



    //post comment

    public static final String  POST_COMMENT = BASE_URL+"recipe-comments/";

    //register Google cloud messaging

    public static final String SEND_GCM_DATA = BASE_URL+"gcm/register/";

    //like

    public static final String LIKE_RECIPE = BASE_URL+"recipe-likes/";

    //unlike

    public static final String UNLIKE_RECIPE = BASE_URL+"recipes/unlike/";

    //save

    public static final String  SAVE_RECIPE = BASE_URL+"my-recipes/";

    //add recipe

    public static final String  ADD_RECIPE = BASE_URL+"recipes/";

    //post reply

    public static final String POST_REPLY_COMMENT = BASE_URL+"recipe-rating-reply/";

    //post rating

    public static final String  POST_RATING = BASE_URL+"recipe-rating/";

    //delete recipe

    public static final String DELETE_RECIPE = BASE_URL+"recipes/";

    //notification

    public static final String NOTIFICATION = BASE_URL+"notifications/";

    //get followers

    public static final String GET_FOLLOWERS = BASE_URL+"users/followers/";

    //get cookbook

    public static final String USERS_COOKBOOK = BASE_URL+"cookbooks/user/";

    //get followings

    public static final String GET_FOLLOWINGS = BASE_URL+"users/following/";

    //FB Login

    public static final String FB_LOGIN = BASE_URL+"users/FBLogin/";

    //google Login

    public static final String GOOGLE_LOGIN = BASE_URL+"users/NewGoogleLogin/";

    //notification seen

    public static final String NOTIFICATION_SEEN = BASE_URL+"notifications/mark-as-read/";

    //notification delivered

    public static final String NOTIFICATION_DELIVERED = BASE_URL+"notifications/mark-as-delivered/";

    //edit profile

    public static final String EDIT_USER_PROFILE = BASE_URL+"users/edit/";

    //view recipe

    public static final String VIEW_RECIPE = BASE_URL+"recipes/";

    //view recipe slug

    public static final String VIEW_RECIPE_SLUG = BASE_URL+"recipes/slug/";

    //follow/unfollow user

    public static final String FOLLOW_UNFOLLOW_USER = BASE_URL+"users/follow/";

    //user's recipe

    public static final String USER_RECIPES = BASE_URL+"users/recipes/";

    //my recipe quick search

    public static final String QUICK_SEARCH_TAGS = BASE_URL+"tags/search_tags/";

    //feed tags

    public static final String FEED_TAGS_HEADER = BASE_URL+"v2/quick_searches/";

    //user video

    public static final String USER_VIDEOS = BASE_URL+"users/videos/";

    //user's draft

    public static final String USERS_DRAFT = BASE_URL+"users/drafts/";

    //view profile

    public static final String VIEW_PROFILE = BASE_URL+"users/";

    //video feed

    public static final String EDITORIAL_FEED = BASE_URL+"videofeed/";
    /**
     * The editorial endpoints all sit under the editorial/ path. Like and unlike are two separate
     * addresses, not a single address that toggles.
     */
    public static final String EDITORIAL_POSTS_FETCH_FROM_SLUG = BASE_URL+"editorial/posts/fetch-from-slug/";
    public static final String EDITORIAL_POST_LIKE = BASE_URL+"editorial/post-likes/";
    public static final String EDITORIAL_POST_UNLIKE = BASE_URL+"editorial/post-unlike/";
    /**
     * Ends in the fixed segment current/, so this address always names one resource and never a
     * chosen volume.
     */
    public static final String EDITORIAL_VOLUME = BASE_URL+"editorial/volumes/current/";
    public static final String ALL_EDITORIAL_POSTS = BASE_URL+"editorial/posts/";

    /**
     * This user-generated feed sits beside EDITORIAL_FEED (videofeed/), but the two share no path
     * prefix.
     */
    public static final String UGC_VIDEO_FEED = BASE_URL+"ugcvideofeed/";

    //video creation

    public static final String VIDEO_CREATION = BASE_URL+"recipes/step_videos/";

    /**
     * The voice variant and VIDEO_CREATION both sit under recipes/ and differ only in their last
     * segment.
     */
    public static final String VOICE_VIDEO_CREATION = BASE_URL+"recipes/voice_step_videos/";

    //episode creation

    public static final String UGC_VIDEO_PUBLISH = BASE_URL+"videos/";
    /**
     * Status is read under recipes/, while publishing goes to videos/. That videos/ string is the
     * same one VIDEO_INFO resolves to.
     */
    public static final String UGC_VIDEO_STATUS = BASE_URL+"recipes/video_status/";

    //search

    public static final String SEARCH = BASE_URL+"v2/search/recipes/";
    /**
     * Unversioned search paths and v2 paths are defined side by side. SEARCH_RESULTS (search/) is
     * a prefix of both SEARCH_AUTOCOMPLETE and SEARCH_AUTOCOMPLETE_USER.
     */
    public static final String SEARCH_AUTOCOMPLETE = BASE_URL+"search/autocomplete/";
    public static final String SEARCH_AUTOCOMPLETE_USER = BASE_URL+"search/autocomplete/users/";
    public static final String SEARCH_AUTOCOMPLETE_NEW = BASE_URL+"v2/search/auto_complete/";
    public static final String SEARCH_RESULTS = BASE_URL+"search/";
    public static final String SEARCH_RESULTS_NEW = BASE_URL+"search/v1/";
    /**
     * SEARCH_BY_TYPE (v2/search/) is a prefix of both SEARCH and SEARCH_AUTOCOMPLETE_NEW.
     */
    public static final String SEARCH_BY_TYPE = BASE_URL+"v2/search/";

    //filter

    public static final String GET_FILTER_TAGS = BASE_URL+"tags/";
    /**
     * Built from GET_FILTER_TAGS instead of BASE_URL, so it must come after that field. Static
     * fields are initialized in textual order, and a forward reference to a simple name would not
     * compile. Result: BASE_URL followed by tags/questions/.
     */
    public static final String GET_FILTER_TAGS_COMMUNITY = GET_FILTER_TAGS+"questions/";
    /**
     * Extends GET_FILTER_TAGS the same way and yields BASE_URL followed by
     * tags/search_result_tags/.
     */
    public static final String GET_SEARCH_RESULT_TAGS =  GET_FILTER_TAGS+"search_result_tags/";

    //forgot password

    public static final String FORGOT_PASSWORD = BASE_URL+"users/forgot_password/";

    //reset password

    public static final String RESET_PASSWORD = BASE_URL+"users/reset_password/";

    //reset token

    public static final String RESET_TOKEN = BASE_URL+"users/reset/";

    //DELETE USER ACCOUNT
    public static final String DELETE_USER_ACCOUNT = BASE_URL+"users/delete";

    /**
     * Video groups are split into separate single and list paths (video-groups/ and
     * video-groups-list/).
     */
    public static final String VIDEOS = BASE_URL+"video-groups/";
    public static final String VIDEOS_LIST = BASE_URL+"videos-list/";
    public static final String MUSIC_LIST_URL = BASE_URL+"video-music/";
    public static final String VIDEO_THEME_URL = BASE_URL+"video-themes/";
    public static final String VIDEOS_GROUP_LIST = BASE_URL+"video-groups-list/";
    /**
     * Resolves to the same string as UGC_VIDEO_PUBLISH.
     */
    public static final String VIDEO_INFO = BASE_URL+"videos/";

    /**
     * Recipe entries and video entries go to separate contest-entry paths.
     */
    public static final String ADD_CONTEST_ENTRY = BASE_URL+"contest-entry/";
    public static final String ADD_VIDEO_CONTEST_ENTRY = BASE_URL+"video-contest-entry/";
    public static final String CONTEST = BASE_URL+"contests/";
    public static final String CURRENT_CONTEST = BASE_URL+"contests/current_new/";
    public static final String CONTEST_ENTRIES = BASE_URL+"contests/fetch-from-slug/";
    public static final String VOTE_NOW_URL = BASE_URL+"contest-entry-vote/";
    /**
     * Removing a vote uses its own address instead of reusing VOTE_NOW_URL.
     */
    public static final String VOTE_DELETE_URL = BASE_URL+"delete-contest-entry-vote/";
    public static final String CONTEST_WINNER_ENTRIES = BASE_URL + "contest-winners/";
    public static final String VIDEO_CONTEST_WINNER_ENTRIES = BASE_URL + "video-contest-winners/";
    public static final String ADD_CONTEST_MULTIPLE_ENTRY = BASE_URL + "contests/add_recipe_to_contests/";
    public static final String ADD_VIDEO_TO_CONTEST = BASE_URL + "contests/add_video_to_contests/";
    /**
     * Unlike most constants here, this one has no trailing slash. Anything appended joins straight
     * onto video-tags.
     */
    public static final String VIDEO_TAGS = BASE_URL + "tags/video-tags";

    /**
     * Recipe appreciations and their replies use two unrelated top-level paths.
     */
    public static final String APPRECIATION=BASE_URL+"recipe-appreciations/";
    public static final String APPRECIATION_REPLY=BASE_URL+"appreciation-replies/";

    /**
     * The collection endpoints mostly share the collections/ prefix. SEARCH_FILTER_URL is the
     * exception and sits under recipes/.
     */
    public static final String COLLECTION_UNLOCKED = BASE_URL + "collections/nav/";
    public static final String GET_COLLECTION_FROM_STORE_URL = BASE_URL + "collections/collection-store/";
    public static final String HIDDEN_COLLECTION = BASE_URL + "collections/get-hidden-collection/";
    public static final String VIEW_COLLECTIONS = BASE_URL + "collections/view/";
    public static final String ADD_RECIPE_COLLECTION = BASE_URL + "collections/add-recipe-to-collection/";
    public static final String SEARCH_FILTER_URL = BASE_URL + "recipes/saved-recipe-search/";
    public static final String COLLECTION_FILTER = BASE_URL + "collections/answer-tag/";
    public static final String USER_FOODBOOKS = BASE_URL + "users/foodbooks/";
    /**
     * EDIT_FOODBOOK, CREATE_OR_GET_FOODBOOK and VIEW_COOKBOOK all resolve to the same foodbooks/
     * string. USER_FOODBOOKS sits under users/ instead.
     */
    public static final String EDIT_FOODBOOK = BASE_URL + "foodbooks/";
    public static final String CREATE_OR_GET_FOODBOOK = BASE_URL + "foodbooks/";
    public static final String VIEW_COOKBOOK = BASE_URL + "foodbooks/";

    // base url for sdk
    public static final String BASE_URL_ADD = System.getProperty("prirevo.ads_url", "https://dev.necom.silverpush.com/");

    /**
     * cookbooks/ is also the prefix of USERS_COOKBOOK.
     */
    public static final String COOKBOOK_POST = BASE_URL + "cookbooks/";

    /**
     * An absolute address that depends on neither system property, so it stays the same whatever
     * base is configured.
     */
    public static final String EMOJI_DATA = "https://s3-ap-south-1.amazonaws.com/example-media-bucket/emoji/emoji.json";

    /**
     * These bulk variants sit under notifications/ next to NOTIFICATION_SEEN and
     * NOTIFICATION_DELIVERED.
     */
    public static final String BULK_NOTIFICATION_SEEN = BASE_URL + "notifications/mark-bulk-notification-as-seen/";
    public static final String BULK_NOTIFICATION_DELIVERED = BASE_URL + "notifications/mark-bulk-notification-as-delivered/";

    public static final String COMMUNITY_ANSWER = BASE_URL + "community/answers/";
    /**
     * Has no query string. The user, feed and answer variants below carry a fixed one.
     */
    public static final String COMMUNITY_QUESTION_NO_LIMIT = BASE_URL + "community/questions/";
    /**
     * A query string is built in, so any extra parameters must be added with an ampersand, not a
     * question mark. Paging is fixed at page 1 with limit 10.
     */
    public static final String COMMUNITY_QUESTION_USER = BASE_URL + "users/questions/?page=1&limit=10";
    public static final String COMMUNITY_QUESTION_ALL = BASE_URL + "community/feed/?page=1&limit=10";
    /**
     * Same fixed first page of ten as the two lines above.
     */
    public static final String COMMUNITY_ANSWER_ALL = BASE_URL + "community/question_answers/?page=1&limit=10";
    public static final String COMMUNITY_BANNER_IMAGE = BASE_URL + "community/get_cover_image/";
    public static final String COMMUNITY_IMAGE_LIKE = BASE_URL + "community/question-image-like/";
    public static final String COMMUNITY_IMAGE_UNLIKE = BASE_URL + "community/question-image-unlike/";
    /**
     * Recipe feed with the same built-in page=1 and limit=10 query.
     */
    public static final String GET_RECIPE_FEED=BASE_URL+"recipe-feed/?page=1&limit=10";
    //session popup data
    public static final String SESSION_POPUP_DATA = BASE_URL + "default-session-popup/";
    /**
     * Sits at the top level of BASE_URL next to the session popup paths, not under a shared
     * prefix.
     */
    public static final String SESSION_HAS_RATED = BASE_URL + "update-has-rated/";
    //session
    public static final String SESSION_POPUP = BASE_URL + "session-popup-test/";



    /**
     * Ad events go to BASE_URL, not to BASE_URL_ADD.
     */
    public static final String ADS_IMPRESSION = BASE_URL + "ads/impressions/";
    public static final String ADS_CLICK = BASE_URL + "ads/clicks/";
    public static final String INITIALIZER=BASE_URL+"initializer/";
    public static final String FORCE_UPDATE=BASE_URL+"remote-action/";
    /**
     * Carries a built-in target=android query, so further parameters need an ampersand.
     */
    public static final String API_MAINTENANCE_AND_VERSION_CHECK=BASE_URL+"utils/maintenace/?target=android";
    public static final String TRENDING_FOODSTORY_LIST = BASE_URL+"foodstory/trending/";

    /**
     * The four premium package endpoints share the premium_contents/ prefix.
     */
    public static final String PREMIUM_PACKAGES = BASE_URL+"premium_contents/packages/";
    public static final String PREMIUM_PACKAGES_CLICK_STATUS = BASE_URL+"premium_contents/referral_status/";
    public static final String SET_PREMIUM_PACKAGE_STATUS = BASE_URL+"premium_contents/referred_device/";
    public static final String PREMIUM_PACKAGE_DETAILS = BASE_URL+"premium_contents/package_contents/";
    /**
     * Video like, unlike and view are three separate top-level paths, following the same like and
     * unlike pattern as the editorial posts.
     */
    public static final String VIDEO_LIKE = BASE_URL+"video-likes/";
    public static final String VIDEO_UNLIKE = BASE_URL+"video-unlike/";
    public static final String VIDEO_VIEW_UPDATE = BASE_URL+"video-views/";
    /**
     * Premium status is set under notifications/ but read under users/ on the next line.
     */
    public static final String SET_PREMIUM_STATUS = BASE_URL+"notifications/set-premium-status/";
    public static final String GET_PREMIUM_STATUS = BASE_URL+"users/get_premium_status/";
    public static final String USER_FIRST_LOGIN = BASE_URL+"users/update_first_login/";
    /**
     * Sits under collections/ even though it is requested alongside the user settings above.
     */
    public static final String VEG_STATUS = BASE_URL+"collections/collection_for_veg_status/";



}
