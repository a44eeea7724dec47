/*
 * Wraps one SharedPreferences instance, opened in the constructor, behind typed getters and
 * setters so that login state, profile fields, device identifiers, onboarding and tooltip flags,
 * invite popup texts and counters persist across launches. Each setter opens a fresh Editor, puts
 * one value under its constant key and applies it. Each getter reads the same key and returns a
 * fixed fallback while the key is absent. getSharedPreferences hands back one shared object per
 * file name within a process, so separate instances of this class built from any Context read and
 * write the same values. clearAll wipes every key, after which each getter returns its fallback.
 */
package in.prirevo.android.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.Log;

import in.prirevo.android.R;

/**
 * All values live in a single private preferences file named "PrireVo". Every setter commits
 * with apply(), which updates the in-memory copy at once and writes to disk in the background, so
 * a read right after a set sees the new value.
 */
public class SharedPreference {
    /**
     * The string values, not the constant names, are the keys on disk; changing a value makes data
     * already stored under the old key unreachable.
     */
    private static final String PREF_FOOD_TYPE = "pref_food_type";
    private static final String PREF_FIRST_NAME = "pref_first_name";
    private static final String PREF_SKIP_LOGIN_STATUS = "pref_skip_login_status";
    private static final String PREF_LOG_IN = "pref_log_in";
    private static final String PREF_SKIP_FOOD_PREFERENCE = "pref_skip_food_preference";
    private static final String EMAIL_ID = "emailID";
    private static final String DOB = "dob";
    private static final String GENDER = "gender";
    private static final String UNIQUE_ID = "uniqueId";
    private static final String DEVICE_ID = "deviceId";
    private static final String ADVERTISING_ID = "advertisingId";
    private static final String FIRST_LOGIN_CALL = "firstLoginCall";
    private static final String FIRST_RUN = "firstRun";
    private static final String FACEBOOK_USER_ID = "FBUserID";
    private static final String GCM_REGISTRATION_TOKEN = "gcmRegistrationToken";
    private static final String TOKEN_SENT_TO_SERVER = "token_sent_to_server";
    private static final String GOOGLE_USER_ID = "GoogleUserID";
    public static final String PROFILE_IMAGE = "profileImage";
    private static final String SKIP_CLCIKED = "skipClicked";
    private static final String MESSAGE_READ = "startMessageRead";
    private static final String APP_OPENED = "appOpened";
    public static final String APP_LANGUAGE = "appLanguage";
    public static final String TIMESTAMP_FOR_API_HIT = "timestamp_for_api";
    private static final String DASHBOARD_RUNNING = "dashboardRunning";
    private static final String USER_NAME_TO_DISPLAY = "UserNametoDisplay";
    private static final String UPDATE_AVAILABLE_TIME = "updateTime";
    private static final String DASHBOARD_FINISHED = "dashboardFinished";
    private static final String REFERRAL_CODE = "referralApplied";
    private static final String SPECIAL_RECIPES_UNLOCKED = "specialRecipesUnlocked";
    private static final String SAVED_RECIPE_NUMBER = "savedRecipeNumber";
    private static final String SAVED_RECIPE_TOOLTIP = "savedRecipeTooltip";
    private static final String VEG_FILTER_STATUS = "vegFilterStatus";
    private static final String VEG_FILTER_START_TOOLTIP = "vegFilterStartTooltip";
    private static final String VEG_FILTER_SELECT_TOOLTIP = "vegFilterSelectTooltip";
    private static final String INVITE_POPUP_BANNERIMAGE ="invitePopUpBannerImage";
    private static final String INVITE_POPUP_BOTTOMTEXT1 ="invitePopUpBottomTex1";
    private static final String INVITE_POPUP_BOTTOMTEXT2 ="invitePopUpBottomTex2";
    private static final String INVITE_POPUP_SUBTITLE ="invitePopUpSubTitle";
    private static final String INVITE_POPUP_TITLE ="invitePopUpTitle";
    private static final String INVITE_POPUP_WHATSAPPTEXT ="invitePopUpWhatsAppText";

    private static final String SHORTEN_URL_TRACKING ="shortenUrlInvite";
    private static final String FOLLOWING_NUMBER = "followingNumber";
    private static final String FOLLOWER_NUMBER = "followerNumber";
    /**
     * These public keys have no dedicated accessor in this class; setFullVideosTooltipData and
     * getFullVideoTooltipData take the key from the caller, so any of them can be passed there.
     */
    public static final String VIDEO_ADD_COVER_PICTURE = "video_add_cover_picture";
    public static final String VIDEO_FIRST_STEP_SHOOT = "video_first_shoot";
    public static final String VIDEO_NEXT_STEP_SHOOT = "video_next_shoot";
    public static final String VIDEO_ADD_SLIDE = "video_add_slide";
    public static final String VIDEO_FINISHED_SHOOTING = "video_finished_shooting";
    public static final String VIDEO_ADD_TEXT = "video_add_text";
    public static final String VIDEO_FINISHED_EDITING = "video_finished_editing";
    public static final String VIDEO_DRAG_DROP = "video_drag_drop";
    public static final String VIDEO_EDIT_AFTER_SUBMIT = "video-edit_after_su";

    public static final String TOOLTIP_INGREDIENTS = "tooltipIngredients";
    public static final String USER_ID = "userId";
    public static final String USER_NAME = "userName";
    private static final  String USER_ADMIN = "userAdmin";
    private static final  String USER_TYPE = "userType";
    public static final String AUTH_TOKEN = "AuthToken";
    public static final String UGC_VIDEOS_TOOLTIP = "ugcVideosTooltip";
    private static final String VIDEOS_TOOLTIP = "videosTooltip";
    private static final String NOTIFICATION_COUNT = "notificationCount";
    /**
     * Kept so the invite popup getters can resolve their default texts from string resources each
     * time they are called.
     */
    public Context _context;
    public SharedPreferences pref;
    /**
     * 0 is the value of Context.MODE_PRIVATE, so the file is created readable and writable only by
     * this app.
     */
    public int PRIVATE_MODE = 0;

    public SharedPreference(Context _context) {
        // If opening the preferences throws, the exception is only logged and printed; pref then
        // stays null, and every later getter or setter on this instance throws
        // NullPointerException.
        try {
            this._context = _context;
            pref = _context.getSharedPreferences("PrireVo", PRIVATE_MODE);
        }
        catch (Exception e){
            Log.d("*****vaaalllla******","******got it *********");
            e.printStackTrace();
        }
    }
    public String getDeviceId() {
        // Returns null until a device id has been stored, and again after clearAll.
        return pref.getString(DEVICE_ID, null);
    }

    public void setDeviceId( String deviceId) {
        Editor editor = pref.edit();
        // Editor.putString treats a null value as a removal, so passing null here deletes the key
        // and the getter goes back to its default; the same holds for every String setter below.
        editor.putString(DEVICE_ID, deviceId);
        editor.apply();
    }
    public String getAdvertisingId() {
        return pref.getString(ADVERTISING_ID, null);
    }

    public void setAdvertisingId( String advertisingId) {
        Editor editor = pref.edit();
        editor.putString(ADVERTISING_ID, advertisingId);
        editor.apply();
    }
    public void setUniqueId(String uniqueId) {
        Editor editor = pref.edit();
        editor.putString(UNIQUE_ID, uniqueId);
        editor.apply();
    }

    public String getUniqueId() {
        return pref.getString(UNIQUE_ID, null);
    }
    public String getAppLanguage() {
        // Falls back to an empty string rather than null, so a caller can compare the result
        // without a null check.
        return pref.getString(APP_LANGUAGE, "");
    }

    public void setAppLanguage(String appLang) {
        Editor editor = pref.edit();
        editor.putString(APP_LANGUAGE, appLang);
        editor.apply();
    }
    public String getUserId() {
        return pref.getString(USER_ID, null);
    }

    public void setUserId(String userId) {
        Editor editor = pref.edit();
        editor.putString(USER_ID, userId);
        editor.apply();
    }
    public String getUserName() {
        return pref.getString(USER_NAME, null);
    }

    public void setUserName(String userName) {
        Editor editor = pref.edit();
        editor.putString(USER_NAME, userName);
        editor.apply();
    }
    /**
     * Despite the is-prefix this returns the stored String, not a boolean; when nothing is stored
     * it yields "0".
     */
    public String isUserAdmin() {
        return pref.getString(USER_ADMIN, "0");
    }

    public void setUserAdmin(String userAdmin) {
        Editor editor = pref.edit();
        editor.putString(USER_ADMIN, userAdmin);
        editor.apply();
    }
    public String getUserType() {
        return pref.getString(USER_TYPE, null);
    }

    public void setUserType(String userType) {
        Editor editor = pref.edit();
        editor.putString(USER_TYPE, userType);
        editor.apply();
    }
    public long getClickeTimeLater() {
        // Returns 0 when no time has been stored.
        return pref.getLong(UPDATE_AVAILABLE_TIME, 0);
    }

    public void setClickTimeLater(long time) {
        Editor editor = pref.edit();
        editor.putLong(UPDATE_AVAILABLE_TIME, time);
        editor.apply();
    }
    public String getAuthToken() {
        return pref.getString(AUTH_TOKEN, null);
    }

    public void setAuthToken(String authToken) {
        Editor editor = pref.edit();
        editor.putString(AUTH_TOKEN, authToken);
        editor.apply();
    }
    public void setFirstUserLoginCall(boolean firstLoginCall) {
        Editor editor = pref.edit();
        editor.putBoolean(FIRST_LOGIN_CALL, firstLoginCall);
        editor.apply();
    }

    public boolean isFirstLoginCallMade() {
        return pref.getBoolean(FIRST_LOGIN_CALL, false);
    }

    /**
     * The flag is derived from whether a unique id is already stored, so the call order matters:
     * on a fresh install, calling this before setUniqueId stores true, and any call after
     * setUniqueId stores false.
     */
    public void setFirstRun() {
        if(getUniqueId()==null) {
            Editor editor = pref.edit();
            editor.putBoolean(FIRST_RUN, true);
            editor.apply();
        }
        else{
            Editor editor = pref.edit();
            editor.putBoolean(FIRST_RUN, false);
            editor.apply();
        }
    }

    public boolean isFirstRun() {
        // Defaults to true, so before setFirstRun has ever been called, or after clearAll, the app
        // counts as on its first run.
        return pref.getBoolean(FIRST_RUN, true);
    }


    public String getFacebookUserId() {
        return pref.getString(FACEBOOK_USER_ID, null);
    }

    public void setFacebookUserId(String userId) {
        Editor editor = pref.edit();
        editor.putString(FACEBOOK_USER_ID, userId);
        editor.apply();
    }

    public String getGoogleUserId() {
        return pref.getString(GOOGLE_USER_ID, null);
    }

    public void setGoogleUserId(String user_id) {
        Editor editor = pref.edit();
        editor.putString(GOOGLE_USER_ID, user_id);
        editor.apply();
    }


    public String getGCMRegistrationToken() {
        return pref.getString(GCM_REGISTRATION_TOKEN, null);
    }

    public void setGCMRegistrationToken(String regToken) {
        Editor editor = pref.edit();
        editor.putString(GCM_REGISTRATION_TOKEN, regToken);
        editor.apply();
    }
    public String getProfileImage() {
        return pref.getString(PROFILE_IMAGE, null);
    }

    public void setProfileImage(String profileImage) {
        Editor editor = pref.edit();
        editor.putString(PROFILE_IMAGE, profileImage);
        editor.apply();
    }

    public void setSkipClicked(boolean state) {
        Editor editor = pref.edit();
        editor.putBoolean(SKIP_CLCIKED, state);
        editor.apply();

    }

    /**
     * The key comes from the caller and shares one namespace with every fixed key in this class. A
     * boolean written here replaces whatever value of any type that key held before.
     */
    public void setFullVideosTooltipData(String tooltip,boolean state) {
        Editor editor = pref.edit();
        editor.putBoolean(tooltip, state);
        editor.apply();
    }
    public boolean getFullVideoTooltipData(String tooltip) {
        // Returns false for a key that was never written. If the key holds a value of another
        // type, SharedPreferences.getBoolean throws ClassCastException.
        return pref.getBoolean(tooltip, false);
    }

    public void setNotificationCount(int count) {
        Editor editor = pref.edit();
        editor.putInt(NOTIFICATION_COUNT, count);
        editor.apply();
    }

    public int getNotificationCount() {
        // Defaults to 0 while no count has been stored.
        return pref.getInt(NOTIFICATION_COUNT, 0);
    }
    public void clearAll() {
        Editor editor = pref.edit();
        // Removes every key in the file, including the auth token, user id and unique id. After
        // apply, isFirstRun and isDashBoardFinished report true again, and the String getters
        // return their fallbacks.
        editor.clear();
        editor.apply();
    }

    public void setMessageRead(boolean startMessageRead) {
        Editor editor = pref.edit();
        editor.putBoolean(MESSAGE_READ, startMessageRead);
        editor.apply();
    }
    public void setVideosTooltipShown(boolean videosTooltip) {
        Editor editor = pref.edit();
        editor.putBoolean(VIDEOS_TOOLTIP, videosTooltip);
        editor.apply();
    }

    public boolean isVideosTooltipShown() {
        return pref.getBoolean(VIDEOS_TOOLTIP, false);
    }
    public boolean getVegFilterStatus() {
        return pref.getBoolean(VEG_FILTER_STATUS, false);
    }

    public void setVegFilterStatus(boolean status) {
        Editor editor = pref.edit();
        editor.putBoolean(VEG_FILTER_STATUS, status);
        editor.apply();
    }
    public String getShortenUrlTracking() {
        return pref.getString(SHORTEN_URL_TRACKING, null);
    }

    public void setShortenUrlTracking(String shortUrl) {
        Editor editor = pref.edit();
        editor.putString(SHORTEN_URL_TRACKING, shortUrl);
        editor.apply();
    }

    public boolean isLogin() {
        return pref.getBoolean(PREF_LOG_IN, false);
    }

    public void setLoginStatus(boolean status) {
        Editor editor = pref.edit();
        editor.putBoolean(PREF_LOG_IN, status);
        editor.apply();
    }

    public boolean isSkipped() {
        return pref.getBoolean(PREF_SKIP_LOGIN_STATUS, false);
    }

    public void setSkipLoginStatus(boolean status)
    {
        Editor editor = pref.edit();
        editor.putBoolean(PREF_SKIP_LOGIN_STATUS, status);
        editor.apply();
    }
    public void setDisplayUserName(String DisplayUserName)
    {
        Editor editor = pref.edit();
        editor.putString(USER_NAME_TO_DISPLAY, DisplayUserName);
        editor.apply();
    }
    public String getDisplayUserName() {
        return pref.getString(USER_NAME_TO_DISPLAY, null);
    }
    public boolean isFoodPreferenceSkipped() {
        return pref.getBoolean(PREF_SKIP_FOOD_PREFERENCE, false);
    }

    public void setSkipFoodPreferenceStatus(boolean status)
    {
        Editor editor = pref.edit();
        editor.putBoolean(PREF_SKIP_FOOD_PREFERENCE, status);
        editor.apply();

    }

    public boolean isDashBoardFinished() {
        // Unlike the other flags this one defaults to true, so a fresh or cleared store reports
        // the dashboard as finished.
        return pref.getBoolean(DASHBOARD_FINISHED, true);
    }

    /**
     * The boxed Boolean is unboxed by putBoolean, so passing null throws NullPointerException; the
     * same applies to setDashBoardRunning.
     */
    public void setDashBoardFinished(Boolean status) {
        Editor editor = pref.edit();
        editor.putBoolean(DASHBOARD_FINISHED, status);
        editor.apply();
    }
    public boolean isDashBoardRunning() {
        return pref.getBoolean(DASHBOARD_RUNNING, false);
    }

    public void setDashBoardRunning(Boolean status) {
        Editor editor = pref.edit();
        editor.putBoolean(DASHBOARD_RUNNING, status);
        editor.apply();
    }
    public void setAppOpened(boolean status) {
        Editor editor = pref.edit();
        editor.putBoolean(APP_OPENED, status);
        editor.apply();
    }
    public void setFirstName(String name) {
        Editor editor = pref.edit();
        editor.putString(PREF_FIRST_NAME, name);
        editor.apply();
    }

    public String getFirstName() {
        return pref.getString(PREF_FIRST_NAME, null);
    }

    public void setEmailId(String emailId) {
        Editor editor = pref.edit();
        editor.putString(EMAIL_ID, emailId);
        editor.apply();
    }

    public String getEmailId() {
        return pref.getString(EMAIL_ID, null);
    }

    public void setSavedRecipeNumber(String recipeNumber) {
        Editor editor = pref.edit();
        editor.putString(SAVED_RECIPE_NUMBER, recipeNumber);
        editor.apply();
    }

    /**
     * Stored as a String, so callers parse it themselves; null until set.
     */
    public String getSavedRecipeNumber() {
        return pref.getString(SAVED_RECIPE_NUMBER, null);
    }
    public void setFoodPreference(String foodPreference) {
        Editor editor = pref.edit();
        editor.putString(PREF_FOOD_TYPE, foodPreference);
        editor.apply();
    }

    public String getFoodPreference() {
        // Falls back to an empty string rather than null, like getAppLanguage.
        return pref.getString(PREF_FOOD_TYPE, "");
    }

    public String getDob() {
        return pref.getString(DOB, null);
    }

    public void setDob(String Dob) {
        Editor editor = pref.edit();
        editor.putString(DOB, Dob);
        editor.apply();
    }
    public String getGender() {
        return pref.getString(GENDER, null);
    }

    public void setGender(String gender) {
        Editor editor = pref.edit();
        editor.putString(GENDER, gender);
        editor.apply();
    }
    /**
     * Follower and following counts are kept as Strings, not ints, and are null until first
     * stored.
     */
    public String getFollowingNumber() {
        return pref.getString(FOLLOWING_NUMBER, null);
    }

    public void setFollowingNumber(String number) {
        Editor editor = pref.edit();
        editor.putString(FOLLOWING_NUMBER, number);
        editor.apply();
    }
    public String getFollowerNumber() {
        return pref.getString(FOLLOWER_NUMBER, null);
    }

    public void setFollowerNumber(String number) {
        Editor editor = pref.edit();
        editor.putString(FOLLOWER_NUMBER, number);
        editor.apply();
    }

    public void setSavedRecipeTooltipShown(boolean savedRecipeTooltip) {
        Editor editor = pref.edit();
        editor.putBoolean(SAVED_RECIPE_TOOLTIP, savedRecipeTooltip);
        editor.apply();
    }

    public boolean isSavedRecipeTooltipShown() {
        return pref.getBoolean(SAVED_RECIPE_TOOLTIP, false);
    }
    public boolean isVegFilterStartShown() {
        return pref.getBoolean(VEG_FILTER_START_TOOLTIP, false);
    }

    public void setVegFilterStartTooltip(boolean start_tooltip) {
        Editor editor = pref.edit();
        editor.putBoolean(VEG_FILTER_START_TOOLTIP, start_tooltip);
        editor.apply();
    }
    public boolean isVegFilterSelectShown() {
        return pref.getBoolean(VEG_FILTER_SELECT_TOOLTIP, false);
    }

    public void setVegFilterSelectTooltip(boolean select_tooltip) {
        Editor editor = pref.edit();
        editor.putBoolean(VEG_FILTER_SELECT_TOOLTIP, select_tooltip);
        editor.apply();
    }
    /**
     * putLong takes a primitive, so a null Long throws NullPointerException on unboxing.
     */
    public void setTimestampForApiHit(Long timestamp) {
        Editor editor = pref.edit();
        editor.putLong(TIMESTAMP_FOR_API_HIT, timestamp);
        editor.apply();
    }

    public Long getTimestampForApiHit() {
        // The primitive result, 0 when unset, is boxed into a Long, so the getter never returns
        // null.
        return pref.getLong(TIMESTAMP_FOR_API_HIT, 0);
    }

    public void setTokenSentToServer(boolean tokenSentToServer) {
        Editor editor = pref.edit();
        editor.putBoolean(TOKEN_SENT_TO_SERVER, tokenSentToServer);
        editor.apply();
    }
    public void setInvitePopupBannerimage(String image){
        Editor editor = pref.edit();
        editor.putString(INVITE_POPUP_BANNERIMAGE, image);
        editor.apply();
    }
    public String getInvitePopupWBannerimage() {
        return pref.getString(INVITE_POPUP_BANNERIMAGE, null);
    }
    public void setInvitePopupBottomtext1(String text){
        Editor editor = pref.edit();
        editor.putString(INVITE_POPUP_BOTTOMTEXT1, text);
        editor.apply();
    }
    public String getInvitePopupBottomtext1() {
        // The fallback is looked up in the current Context's resources on every call, so it
        // follows the active locale; storing null restores this fallback.
        return pref.getString(INVITE_POPUP_BOTTOMTEXT1, _context.getString(R.string.love_prirevo));
    }
    public void setInvitePopupBottomtext2(String text){
        Editor editor = pref.edit();
        editor.putString(INVITE_POPUP_BOTTOMTEXT2, text);
        editor.apply();
    }
    public String getInvitePopupBottomtext2() {
        return pref.getString(INVITE_POPUP_BOTTOMTEXT2, _context.getString(R.string.help_us_grow_into_indias_largest_recipe_community));
    }
    public void setInvitePopupSubtitle(String text){
        Editor editor = pref.edit();
        editor.putString(INVITE_POPUP_SUBTITLE, text);
        editor.apply();
    }
    public String getInvitePopupSubTitle() {
        return pref.getString(INVITE_POPUP_SUBTITLE, _context.getString(R.string.discover_new_ideas));
    }
    public void setInvitePopupTitle(String text){
        Editor editor = pref.edit();
        editor.putString(INVITE_POPUP_TITLE, text);
        editor.apply();
    }
    public String getInvitePopupTitle() {
        return pref.getString(INVITE_POPUP_TITLE, _context.getString(R.string.eleven_thousand_recipes));
    }
    public void setInvitePopupWhatsapptext(String text){
        Editor editor = pref.edit();
        editor.putString(INVITE_POPUP_WHATSAPPTEXT, text);
        editor.apply();
    }
    public String getInvitePopupWhatsapptext() {
        // Unlike the other invite texts, this fallback is a fixed English literal and does not
        // come from resources.
        return pref.getString(INVITE_POPUP_WHATSAPPTEXT, "I would really like to recommend this recipe app to you. Do try it out http://recipeapp.example/invite");
    }

    public void setUgcVideoId(int videoId) {
        Editor editor = pref.edit();
        editor.putInt(UGC_VIDEO_ID, videoId);
        editor.apply();
    }

    /**
     * Returns 0 while no video id has been stored.
     */
    public int getUgcVideoId() {
        return pref.getInt(UGC_VIDEO_ID, 0);
    }
    /**
     * A compile-time constant, so its use in the two methods above is valid even though it is
     * declared after them.
     */
    public static final String UGC_VIDEO_ID = "ugc_video_id";
}
