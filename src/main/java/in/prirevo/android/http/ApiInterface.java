/*
 * Declares the app's REST endpoints as Retrofit service methods. Each annotation gives the HTTP
 * verb and a path resolved against the base URL of the Retrofit instance that creates this
 * interface, and each parameter becomes a header, a path segment, a query parameter, a converted
 * request body or a multipart part. Retrofit generates the implementation, and calling a method
 * only builds a Call; nothing is sent until the caller executes or enqueues it. Authorization and
 * Accept-Language values are supplied as arguments by each method that declares them. Paged lists
 * share the limit and offset query pair. Methods with @Url take the request address from the
 * caller instead of a fixed path.
 */
package in.prirevo.android.http;

import in.prirevo.android.models.app_update.AppUpdateResponse;
import in.prirevo.android.models.home.adds.AddPreferenceRequest;
import in.prirevo.android.models.home.adds.AddResponse;
import in.prirevo.android.models.home.banner.BannerResponse;
import in.prirevo.android.models.home.common.SimpleResponse;
import in.prirevo.android.mvvm.models.SimpleStringResponse;
import in.prirevo.android.models.home.drafts.DraftResponse;
import in.prirevo.android.models.home.drafts.videodraft.VideoDraftResponse;
import in.prirevo.android.models.home.foodpreference.PreferenceRequest;
import in.prirevo.android.models.home.imageremove.ImageRemoveRequest;
import in.prirevo.android.models.home.imageremove.ImageRemoveResponse;
import in.prirevo.android.models.home.imagesupload.ImageUploadRequest;
import in.prirevo.android.models.home.imagesupload.ImageUploadResponse;
import in.prirevo.android.models.home.notifications.NotificationResponse;
import in.prirevo.android.models.home.popularcollection.collection.PopularCollectionListResponse;
import in.prirevo.android.models.home.popularcollection.popularcollectiondetail.PopularCollectionDetailRecentUploadResponse;
import in.prirevo.android.models.home.popularcollection.popularcollectiondetails_slug.PopularCollectionDetailResponse;
import in.prirevo.android.models.home.popularcollection.popularcollectiondetails_slug.save.SavePopularRecipeResponse;
import in.prirevo.android.models.home.popularcollection.popularcollections_slug.PopularCollectionResponse;
import in.prirevo.android.models.home.profile.ProfileResponse;
import in.prirevo.android.models.home.profile.changepassword.ChangePasswordRequest;
import in.prirevo.android.models.home.profile.changepassword.ChangePasswordResponse;
import in.prirevo.android.models.home.profile.myrecipes.MyRecipesResponse;
import in.prirevo.android.models.home.recipegroup.recipegroup_slugname.RecipeGroupSlugResponse;
import in.prirevo.android.models.home.recipes.LikeRequest;
import in.prirevo.android.models.home.recipes.RecipeCollectionResponse;
import in.prirevo.android.models.home.recipes.comments.RecipeCommentsGetResponse;
import in.prirevo.android.models.home.settings.SettingRequest;
import in.prirevo.android.models.home.settings.SettingsResponse;
import in.prirevo.android.models.home.similarrecipes.SimilarRecipeResponse;
import in.prirevo.android.models.home.videoupload.VideoUploadResponse;
import in.prirevo.android.models.home.viewcount.ViewCountResponse;
import in.prirevo.android.models.home.viewcount.chefprofile.ChefProfileTabCountResponse;
import in.prirevo.android.models.home.whatscooking.PostCommentRequest;
import in.prirevo.android.models.home.whatscooking.PostCommentResponse;
import in.prirevo.android.models.home.whatscooking.WhatsCookingCommentsResponse;
import in.prirevo.android.models.home.whatscooking.WhatsCookingFollowUnfollowRequest;
import in.prirevo.android.models.home.whatscooking.WhatsCookingFollowUnfollowResponse;
import in.prirevo.android.models.loginregister.SigninRequest;
import in.prirevo.android.models.loginregister.SigninResponse;
import in.prirevo.android.models.loginregister.SignupRequest;
import in.prirevo.android.models.loginregister.SignupResponse;
import in.prirevo.android.models.profile.ResetPasswordRequest;
import in.prirevo.android.models.profile.ResetPasswordResponse;
import in.prirevo.android.models.profile.chefprofile.FollowersResponse;
import in.prirevo.android.models.profile.chefprofile.following.FollowingResponse;
import in.prirevo.android.models.search.SearchAutoCompleteResponse;
import in.prirevo.android.models.search.user.SearchUserResponse;
import in.prirevo.android.models.search.videotextrecipe.SearchVideoTextRecipesResponse;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ApiInterface {

    /**
     * The sign-up, login, Google login and password-reset calls carry no Authorization header,
     * since they run before a token is available to pass.
     */
    @POST("users/register/")
    Call<SignupResponse> signupUser(@Body SignupRequest signupRequest);

    @POST("users/login/")
    Call<SigninResponse> signinUser(@Body SigninRequest signinRequest);

    @POST("users/NewGoogleLogin/")
    Call<SigninResponse> googleSignIn(@Body SigninRequest signinRequest);

    /**
     * The username is URL-encoded into the path segment, so names with spaces or slashes cannot
     * change the path.
     */
    @GET("users/profile/{username}/")
    Call<ProfileResponse> getProfile(@Header("Authorization") String authtoken, @Header("Accept-Language") String acceptLanguage, @Path("username") String username);

    @POST("users/reset_password/")
    Call<ChangePasswordResponse> changePassword(@Header("Authorization") String authtoken, @Body ChangePasswordRequest changePasswordRequest);

    @GET("recipes/video-homepage/")
    Call<RecipeCollectionResponse> getVideoCollections(@Header("Authorization") String authtoken, @Header("Accept-Language") String acceptLanguage, @Query("veg_preference") String vegPrefernce);

    @GET("recipes/recipe-homepage/")
    Call<RecipeCollectionResponse> getRecipeCollections(@Header("Authorization") String authtoken, @Header("Accept-Language") String acceptLanguage, @Query("veg_preference") String vegPrefernce);

    @POST("optimizer/images/")
    Call<ImageUploadResponse> uploadImage(@Header("Authorization") String authtoken, @Header("Accept-Language") String acceptLanguage, @Body ImageUploadRequest imageUploadRequest);

    @POST("users/reset")
    Call<ResetPasswordResponse> resetPassword(@Body ResetPasswordRequest resetPasswordRequest);

    @Multipart
    @PUT("upload/video/")
    Call<VideoUploadResponse> uploadVideo(@Header("Authorization") String authtoken, @Part("aws_key") RequestBody aws_key, @Part MultipartBody.Part video);

    /**
     * limit and offset are primitive ints, so they are always sent: limit 10 with offset 20 gives
     * ?limit=10&offset=20, the third page of ten.
     */
    @GET("users/my_recipes/")
    Call<MyRecipesResponse> getMyRecipes(@Header("Authorization") String authtoken, @Header("Accept-Language") String acceptLanguage, @Query("has_video") String hasVideo,  @Query("limit") int limit, @Query("offset") int offset);

    /**
     * Same endpoint as getDrafts below; the type query selects the drafts, and this method parses
     * the reply as VideoDraftResponse.
     */
    @GET("users/drafts/")
    Call<VideoDraftResponse> getVideoDrafts(@Header("Authorization") String authtoken, @Header("Accept-Language") String acceptLanguage, @Query("limit") int limit, @Query("offset") int offset, @Query("type") String type);

    /**
     * A POST to my-recipes/ with a LikeRequest body. Content-Type, device, UUID and app-version
     * headers all come from the caller on each call, and the int version number is sent as its
     * decimal text.
     */
    @POST("my-recipes/")
    Call<SavePopularRecipeResponse> getSavePopularCollection(@Body LikeRequest likeRequest, @Header("Authorization") String authtoken, @Header("Content-Type") String contentType, @Header("x-UUID") String xUUID, @Header("x-device-id") String xDeviceId, @Header("x-App-version") String xAppVersion,
                                                             @Header("x-App-version-number") int xAppVersionNumber, @Header("Accept-Language") String acceptLanguage);

    /**
     * The caller passes the full bookmark URL; Call<Void> ignores any response body, so only the
     * status code reports success.
     */
    @DELETE
    Call<Void> getDeleteSavePopularCollection(@Url String url, @Header("Authorization") String authtoken, @Header("Content-Type") String contentType, @Header("x-UUID") String xUUID, @Header("x-device-id") String xDeviceId, @Header("x-App-version") String xAppVersion,
                                                       @Header("x-App-version-number") int xAppVersionNumber, @Header("Accept-Language") String acceptLanguage);

    /**
     * Query parameters are appended to the caller's URL; if that URL already has a query string,
     * the new pairs are added after it.
     */
    @GET
    Call<PopularCollectionDetailResponse> getPopularCollectionDetails(@Url String url, @Header("Authorization") String authtoken, @Header("Accept-Language") String acceptLanguage, @Query("limit") int limit, @Query("offset") int offset, @Query("veg_preference") String vegPreference);

    @GET
    Call<PopularCollectionDetailRecentUploadResponse> getPopularCollectionDetailRecipes(@Url String url, @Header("Authorization") String authtoken, @Header("Accept-Language") String acceptLanguage, @Query("veg_preference") String vegPreference, @Query("limit") int limit, @Query("offset") int offset);

    @GET("collections/list")
    Call<PopularCollectionListResponse> getPopularCollectionList(@Header("Accept-Language") String acceptLanguage, @Query("limit") int limit, @Query("offset") int offset, @Query("veg_preference") String vegPreference);

    @GET("v2/quick_searches/")
    Call<PopularCollectionResponse> getPopularCollections(@Header("Accept-Language") String acceptLanguage, @Query("veg_preference") String vegPreference);

    /**
     * slug_name is substituted into the path before the veg preference and paging pairs are
     * appended as query parameters.
     */
    @GET("v2/quick_searches/{slug_name}/popular_collection?")
    Call<RecipeGroupSlugResponse> getGroupRecipes(@Header("Authorization") String authtoken, @Header("Accept-Language") String acceptLanguage, @Path("slug_name") String slugName, @Query("veg_preference") String vegPreference, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * Has no body argument, so Retrofit sends an empty request body with this POST.
     */
    @POST("users/follow/{username}/")
    Call<SimpleStringResponse> followUnfollowUser(@Header("Authorization") String authtoken, @Path("username") String username);

    /**
     * Same endpoint as followUnfollowUser, but the reply is parsed as
     * PopularCollectionDetailResponse instead of a plain string response.
     */
    @POST("users/follow/{username}/")
    Call<PopularCollectionDetailResponse> followUnfollowUserPopularCollecton(@Header("Authorization") String authtoken, @Path("username") String username);

    /**
     * The int recipe id is written into the path as decimal text, for example 42 gives
     * recipes/unlike/42/.
     */
    @POST("recipes/unlike/{recipe_id}/")
    Call<Void> unlikeRecipe(@Header("Authorization") String authtoken, @Path("recipe_id") int recipe_id);

    @POST("recipe-likes/")
    Call<Void> likeRecipe(@Header("Authorization") String authtoken, @Body LikeRequest likeRequest);

    /**
     * A relative path with no leading slash, so it is appended to the base URL's path rather than
     * replacing it.
     */
    @POST("sp")
    Call<AddResponse> getAddCall(@Header("Authorization") String authtoken, @Body AddPreferenceRequest addPreferenceRequest);

    @GET("ads/banners/")
    Call<BannerResponse> getBanner(@Header("Accept-Language") String acceptLanguage, @Query("veg_preference") String vegPreference, @Query("page") String page);

    @GET("recipe/{recipe_id}/comments/")
    Call<RecipeCommentsGetResponse> getRecipeComments(@Header("Accept-Language") String acceptLanguage, @Path("recipe_id") int recipeId, @Query("limit") int limit, @Query("offset") int offset);

    @PATCH("users/my_preference/")
    Call<Void> saveFoodAndLanguagePref(@Header("Authorization") String authtoken, @Body PreferenceRequest preferenceRequest);

    /**
     * Same path as the other follow calls but with a JSON body; the path variable is named
     * user_name here.
     */
    @POST("users/follow/{user_name}/")
    Call<WhatsCookingFollowUnfollowResponse> followUnfollowCookingPost(@Header("Authorization") String authtoken, @Path("user_name") String username, @Body WhatsCookingFollowUnfollowRequest whatsCookingFollowUnfollowRequest);

    @GET("community/question_answers/")
    Call<WhatsCookingCommentsResponse> getCookingComments(@Header("Authorization") String authtoken, @Query("question") int question, @Query("limit") int limit, @Query("offset") int offset);

    @POST("community/answers/")
    Call<PostCommentResponse> postComment(@Header("Authorization") String authtoken, @Body PostCommentRequest postCommentRequest);

    @PUT("community/questions/{question_id}/like_unlike/")
    Call<Void> likeUnlikeCookingFeed(@Header("Authorization") String authtoken, @Path("question_id") String questionId);

    @PUT("community/questions/{question_id}/save_unsave/")
    Call<Void> saveCookingPost(@Header("Authorization") String authtoken, @Path("question_id") String questionId);

    @GET("users/setting/")
    Call<SettingsResponse> getSettings(@Header("Authorization") String authtoken);

    /**
     * PATCH sends only what the SettingRequest converter serializes; getSettings above reads the
     * settings from the same path.
     */
    @PATCH("users/setting/")
    Call<Void> updateSettings(@Header("Authorization") String authtoken, @Body SettingRequest settingRequest);

    /**
     * The device id header is sent alongside the token, so this share-count call needs both
     * arguments.
     */
    @PUT("recipes/{recipe_id}/share/")
    Call<Void> updateShareCount(@Header("Authorization") String authtoken, @Header("x-device-id") String xDeviceId, @Path("recipe_id") int recipe_id);

    /**
     * user is the numeric user id whose followers are listed; getFollowing below takes the same
     * arguments.
     */
    @GET("users/followers/")
    Call<FollowersResponse> getFollowers(@Header("Authorization") String authtoken, @Query("user") int user, @Query("limit") int limit, @Query("offset") int offset);

    @GET("users/following/")
    Call<FollowingResponse> getFollowing(@Header("Authorization") String authtoken, @Query("user") int user, @Query("limit") int limit, @Query("offset") int offset);

    @GET("users/mybookmarks/")
    Call<SimpleResponse> getMyBookmarks(@Header("Authorization") String authtoken, @Header("Accept-Language") String acceptLanguage, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * The uploaderId argument fills the {recipe_id} segment, so the request goes to
     * users/<uploaderId>/recipes/.
     */
    @GET("users/{recipe_id}/recipes/")
    Call<ChefProfileTabCountResponse> getChefProfileTabCount(@Header("Accept-Language") String acceptLanguage, @Path("recipe_id") int uploaderId);

    /**
     * Same path shape as the tab count call, but with the has_video filter and paging, and it is
     * parsed as SimpleResponse.
     */
    @GET("users/{user_id}/recipes/")
    Call<SimpleResponse> getUsersRecipes(@Header("Accept-Language") String acceptLanguage, @Path("user_id") int user_id, @Query("has_video") String hasVideo, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * The caller builds the search URL, including any search terms; only veg_preference is added
     * here as a query parameter.
     */
    @GET
    Call<SearchVideoTextRecipesResponse> getSearchRecipes(@Header("Authorization") String authtoken, @Header("x-device-id") String xDeviceId, @Header("Accept-Language") String acceptLanguage, @Url String url, @Query("veg_preference") String vegPreference);

    @GET
    Call<SearchUserResponse> getSearchUsers(@Header("Accept-Language") String acceptLanguage, @Url String url, @Query("veg_preference") String vegPreference);

    /**
     * Although named get, this issues a PUT with an empty body and parses the returned count as
     * ViewCountResponse.
     */
    @PUT("recipe-views/{recipe_id}/")
    Call<ViewCountResponse> getViewCount(@Header("Authorization") String authtoken, @Header("x-device-id") String xDeviceId, @Path("recipe_id") int recipe_id);


    /**
     * The query text is URL-encoded into the search_simple_query_string parameter.
     */
    @GET("v2/search/auto_complete/")
    Call<SearchAutoCompleteResponse> searchAutoComplete(@Header("Authorization") String authtoken, @Header("Accept-Language") String acceptLanguage, @Query("search_simple_query_string") String query);


    /**
     * Takes no headers or parameters, so this update check can run before login.
     */
    @GET("app/check-update/")
    Call<AppUpdateResponse> checkForUpdate();

    @GET("recipes/recommendation/{recipe_id}/")
    Call<SimilarRecipeResponse> getSimilarRecipes(@Header("Accept-Language") String acceptLanguage, @Path("recipe_id") int recipe_id);

    /**
     * The bookmark id goes in the path; Call<Void> reports only the status code.
     */
    @DELETE("my-recipes/{bookmark_id}/")
    Call<Void> removeBookmark(@Header("Authorization") String authtoken, @Path("bookmark_id") int bookmark_id);

    /**
     * Sent as a POST with an ImageRemoveRequest body; the result is parsed as ImageRemoveResponse.
     */
    @POST("optimizer/remove_multimedia/")
    Call<ImageRemoveResponse> removeImageOrVideos(@Header("Authorization") String authtoken, @Body ImageRemoveRequest imageRemoveRequest);

    /**
     * Notifications are paged with the same limit and offset pair as the other list calls.
     */
    @GET("notifications/")
    Call<NotificationResponse> getNotifications(@Header("Authorization") String authtoken, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * Same endpoint and arguments as getVideoDrafts, but the reply is parsed as DraftResponse, so
     * the caller picks the method that matches the type it requests.
     */
    @GET("users/drafts/")
    Call<DraftResponse> getDrafts(@Header("Authorization") String authtoken, @Header("Accept-Language") String acceptLanguage, @Query("limit") int limit, @Query("offset") int offset, @Query("type") String type);
}
