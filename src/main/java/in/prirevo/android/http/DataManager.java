/*
 * Wraps backend requests in asynchronous methods. Each method asks ApiInterface, built by Retrofit
 * with a lenient Gson converter, for a typed Call, enqueues it, and turns the outcome into a call
 * on the caller's DataManagerListener. Retrofit runs the request off the calling thread, and on
 * Android it delivers the callbacks on the main thread. The shared state is static: one logging
 * interceptor and two lazily built Retrofit instances, one for Urls.BASE_URL and one for
 * Urls.BASE_URL_ADD. The request methods pick their own success codes and payloads, so the
 * listener may receive bodies, lists, strings, status codes, booleans, throwables or null.
 */
package in.prirevo.android.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.prirevo.android.volley.Urls;
import in.prirevo.android.models.app_update.AppUpdateResponse;
import in.prirevo.android.models.home.ErrorResponse;
import in.prirevo.android.models.home.adds.AddPreferenceRequest;
import in.prirevo.android.models.home.adds.AddResponse;
import in.prirevo.android.models.home.banner.BannerData;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DataManager {
    /**
     * Static, so one interceptor is shared by the OkHttpClient of every DataManager instance. It
     * is created and configured once in the static block below, so every client built here logs at
     * the same level.
     */
    private static HttpLoggingInterceptor interceptor;

    /**
     * Both Retrofit instances are static and built lazily on first use. They capture the
     * OkHttpClient of whichever DataManager instance first reaches getApiInterface or
     * getApiInterface_SingleApi. Clients from instances created later are never used by them.
     */
    private static Retrofit retrofit;
    private static Retrofit retrofit_add;

    static {
        // Runs once when the class is initialised. Static initialisation finishes before the first
        // constructor call, so the interceptor is never null when a client adds it.
        interceptor = new HttpLoggingInterceptor();
        // BASIC makes OkHttp log only the request line and the response status line, with size and
        // elapsed time. Headers and bodies are not written at this level.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
    }

    /**
     * Final and set once in the constructor. Both Retrofit builders below take this reference, so
     * requests through a Retrofit instance share this client's timeouts and connection pool.
     */
    private final OkHttpClient okHttpClient;

    public DataManager() {
        // Each phase has its own limit: 2 minutes to connect, 1 minute for each write and 30
        // seconds for each read. When a limit expires, OkHttp fails the call with an IOException.
        // Retrofit then reports it through onFailure, and most methods here forward it to
        // listener.onError.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(2, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(1, TimeUnit.MINUTES)
                .addInterceptor(interceptor)
                .build();
    }

    /**
     * Returns the ApiInterface for the main base URL. The first call on any instance builds the
     * static Retrofit with this instance's client and a Gson converter. Later calls reuse it, so
     * the base URL, client and converter stay fixed from then on. Every public request method
     * except getAddCall goes through here.
     */
    private ApiInterface getApiInterface() {
        // Lenient parsing lets Gson accept JSON that strict mode rejects, such as unquoted names
        // or single-quoted strings. Without it, such a body would fail the call in onFailure with
        // a parse error.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Urls.BASE_URL)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit.create(ApiInterface.class);
    }

    /**
     * Built the same way as getApiInterface, but kept in retrofit_add with Urls.BASE_URL_ADD as
     * its base. The same ApiInterface methods therefore resolve their relative paths against that
     * other base.
     */
    private ApiInterface getApiInterface_SingleApi() {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        if (retrofit_add == null) {
            retrofit_add = new Retrofit.Builder()
                    .baseUrl(Urls.BASE_URL_ADD)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit_add.create(ApiInterface.class);
    }

    /**
     * Returns the shared instance held by SingletonHolder. The constructor stays public, so other
     * instances can exist. They share the static Retrofit objects with this one but have their own
     * clients.
     */
    public static DataManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Sends the token and request as given. A successful response reaches onSuccess with the body
     * or null. An unsuccessful one reaches onError as the error body's text, and a transport
     * failure reaches it as the Throwable.
     */
    public void changePassword(String token, ChangePasswordRequest request, final DataManagerListener listener) {
        Call<ChangePasswordResponse> call = getApiInterface().changePassword(token, request);
        call.enqueue(new Callback<ChangePasswordResponse>() {
            @Override
            public void onResponse(Call<ChangePasswordResponse> call, Response<ChangePasswordResponse> response) {
                try {
                    // string() reads and consumes the whole error body, so onError receives a
                    // String rather than a ResponseBody. An IOException while reading is caught
                    // below and printed, and the listener gets no call for that response.
                    if (!response.isSuccessful()) listener.onError(response.errorBody().string());
                    else {
                        if (response.body() != null) {
                            listener.onSuccess(response.body());
                        } else {
                            // A 2xx without a body has no error body either. The caller skips a
                            // null answer.
                            listener.onSuccess(null);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ChangePasswordResponse> call, Throwable t) {
                // Transport failures and body conversion errors both arrive here as the original
                // Throwable.
                listener.onError(t);
            }
        });
    }

    /**
     * Asks for app update information without any token or header from the caller. Any 2xx,
     * including one with a null body, goes to onSuccess unchanged. Other codes pass the raw
     * ResponseBody to onError.
     */
    public void checkForUpdate(final DataManagerListener listener) {
        Call<AppUpdateResponse> call = getApiInterface().checkForUpdate();
        call.enqueue(new Callback<AppUpdateResponse>() {
            @Override
            public void onResponse(Call<AppUpdateResponse> call, Response<AppUpdateResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else listener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<AppUpdateResponse> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * Removes a saved collection recipe, forwarding url and the header values in the order
     * received, the same set that savePopularCollectionRecipe sends. Only failures reach the
     * listener; a 2xx response triggers no callback.
     */
    public void deleteSavePopularCollection(String url, String token, String contentType, String uuid, String deviceId, String appVersion, int versionCode, String appLanguage, final DataManagerListener listener) {
        Call<Void> call = getApiInterface().getDeleteSavePopularCollection(url, token, contentType, uuid, deviceId, appVersion, versionCode, appLanguage);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (!response.isSuccessful()) listener.onError(response.errorBody());
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    public void deleteUser() {

    }

    /**
     * Follows or unfollows a cooking post, whose id is a String here. On 2xx the listener receives
     * the response string carried inside the body, not the body itself.
     */
    public void followUnfollowCookingPost(String token, String postId, WhatsCookingFollowUnfollowRequest request, final DataManagerListener listener) {
        Call<WhatsCookingFollowUnfollowResponse> call = getApiInterface().followUnfollowCookingPost(token, postId, request);
        call.enqueue(new Callback<WhatsCookingFollowUnfollowResponse>() {
            @Override
            public void onResponse(Call<WhatsCookingFollowUnfollowResponse> call, Response<WhatsCookingFollowUnfollowResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    // Both checks are needed. A null body, or a body whose response text is null
                    // or empty (TextUtils.isEmpty treats both alike), goes to the else branch
                    // instead of onSuccess.
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getResponse())) {
                        listener.onSuccess(response.body().getResponse());
                    } else {
                        // This branch runs only for 2xx responses. Retrofit keeps no error body
                        // for those, so onError receives null here.
                        listener.onError(response.errorBody());
                    }
                }
            }

            @Override
            public void onFailure(Call<WhatsCookingFollowUnfollowResponse> call, Throwable t) {
                // Failures arrive as a String from Throwable.toString, which gives the exception
                // class name followed by its message, not as the Throwable that most other methods
                // pass.
                listener.onError(t.toString());
            }
        });
    }

    /**
     * Toggles following for username. A non-null SimpleStringResponse body goes to onSuccess. A
     * 2xx without a body reaches onError with null, since a successful response has no error body.
     */
    public void followUnfollowUser(String token, String username, final DataManagerListener listener) {
        Call<SimpleStringResponse> call = getApiInterface().followUnfollowUser(token, username);
        call.enqueue(new Callback<SimpleStringResponse>() {
            @Override
            public void onResponse(Call<SimpleStringResponse> call, Response<SimpleStringResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    if (response.body() != null) {
                        listener.onSuccess(response.body());
                    } else {
                        listener.onError(response.errorBody());
                    }
                }
            }

            @Override
            public void onFailure(Call<SimpleStringResponse> call, Throwable t) {
                listener.onError(t.toString());
            }
        });
    }

    /**
     * The same toggle as followUnfollowUser, sent through the popular-collection call, whose
     * response is parsed as PopularCollectionDetailResponse. Null bodies and failures are handled
     * as in followUnfollowUser.
     */
    public void followUnfollowUserPopularCollection(String token, String username, final DataManagerListener listener) {
        Call<PopularCollectionDetailResponse> call = getApiInterface().followUnfollowUserPopularCollecton(token, username);
        call.enqueue(new Callback<PopularCollectionDetailResponse>() {
            @Override
            public void onResponse(Call<PopularCollectionDetailResponse> call, Response<PopularCollectionDetailResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    if (response.body() != null) {
                        listener.onSuccess(response.body());
                    } else {
                        listener.onError(response.errorBody());
                    }
                }
            }

            @Override
            public void onFailure(Call<PopularCollectionDetailResponse> call, Throwable t) {
                listener.onError(t.toString());
            }
        });
    }

    /**
     * The only request sent through the second Retrofit instance. token and the preference
     * request are forwarded unchanged.
     */
    public void getAddCall(String token, AddPreferenceRequest request, final DataManagerListener listener) {
        Call<AddResponse> call = getApiInterface_SingleApi().getAddCall(token, request);

        call.enqueue(new Callback<AddResponse>() {
            @Override
            public void onResponse(Call<AddResponse> call, Response<AddResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    // Only a non-null AddResponse is passed on; a 2xx with a null body produces no
                    // callback.
                    if (response.body() != null) {
                        listener.onSuccess(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<AddResponse> call, Throwable t) {

            }
        });

    }

    /**
     * Loads banners for a language, food preference and page. After a 2xx it drops every banner
     * without a cover image and passes the remaining list, not the response object, to onSuccess.
     */
    public void getBanner(String appLanguage, String foodPreference, String page, final DataManagerListener listener) {
        Call<BannerResponse> call = getApiInterface().getBanner(appLanguage, foodPreference, page);

        call.enqueue(new Callback<BannerResponse>() {
            @Override
            public void onResponse(Call<BannerResponse> call, Response<BannerResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    // If the body or its result list is null, this 2xx response calls neither
                    // onSuccess nor onError.
                    if (response.body() != null && response.body().getResults() != null) {
                        ArrayList<BannerData> results = response.body().getResults();
                        // Removal goes through the iterator because removing from the list inside
                        // a for-each loop would throw ConcurrentModificationException. Example:
                        // results [A with a cover, B with an empty cover, C with a null cover]
                        // become [A], since TextUtils.isEmpty is true for both empty and null
                        // strings.
                        Iterator<BannerData> iterator = results.iterator();
                        while (iterator.hasNext()) {
                            if (TextUtils.isEmpty(iterator.next().getCoverImage())) {
                                iterator.remove();
                            }
                        }
                        // The filtered list is empty when every banner lacked a cover image. An
                        // empty list still goes to onSuccess, not onError.
                        listener.onSuccess(results);
                    }
                }
            }

            @Override
            public void onFailure(Call<BannerResponse> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * Fetches the tab counts for a chef's profile by uploader id, sending no token. Any 2xx is
     * passed through as the body, which may be null.
     */
    public void getChefProfileTabCount(String appLanguage, int uploaderId, final DataManagerListener listener) {
        Call<ChefProfileTabCountResponse> call = getApiInterface().getChefProfileTabCount(appLanguage, uploaderId);
        call.enqueue(new Callback<ChefProfileTabCountResponse>() {
            @Override
            public void onResponse(Call<ChefProfileTabCountResponse> call, Response<ChefProfileTabCountResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    listener.onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ChefProfileTabCountResponse> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * Parameter order here is limit then offset, as in the other list methods except
     * getPopularCollectionList, which takes offset then limit. Pass arguments by position with care.
     */
    public void getCookingComments(String token, int postId, int limit, int offset, final DataManagerListener listener) {
        // The post id is an int here but a String in followUnfollowCookingPost,
        // likeUnlikeCookingFeed and saveCookingPost, so callers holding one form must convert it.
        Call<WhatsCookingCommentsResponse> call = getApiInterface().getCookingComments(token, postId, limit, offset);
        call.enqueue(new Callback<WhatsCookingCommentsResponse>() {
            @Override
            public void onResponse(Call<WhatsCookingCommentsResponse> call, Response<WhatsCookingCommentsResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    // A 2xx whose body or result list is null produces no callback, so the
                    // listener cannot count on hearing back after every successful request.
                    if (response.body() != null && response.body().getResults() != null) {
                        listener.onSuccess(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<WhatsCookingCommentsResponse> call, Throwable t) {
                // The failure is reported as the Throwable's toString text.
                listener.onError(t.toString());
            }
        });
    }

    /**
     * Paging is limit then offset, forwarded in the same order to ApiInterface.
     */
    public void getFollowers(String token, int userId, int limit, int offset, final DataManagerListener listener) {
        // A 2xx with a null body reaches onError with null, because Retrofit gives no error body
        // for successful responses. An unsuccessful response passes the raw ResponseBody.
        Call<FollowersResponse> call = getApiInterface().getFollowers(token, userId, limit, offset);
        call.enqueue(new Callback<FollowersResponse>() {
            @Override
            public void onResponse(Call<FollowersResponse> call, Response<FollowersResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    if (response.body() != null) {
                        listener.onSuccess(response.body());
                    } else {
                        listener.onError(response.errorBody());
                    }
                }
            }

            @Override
            public void onFailure(Call<FollowersResponse> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * Takes the same token, user id, limit and offset as getFollowers, but calls
     * ApiInterface.getFollowing and parses FollowingResponse. Null bodies and failures are handled
     * the same way.
     */
    public void getFollowing(String token, int userId, int limit, int offset, final DataManagerListener listener) {
        Call<FollowingResponse> call = getApiInterface().getFollowing(token, userId, limit, offset);
        call.enqueue(new Callback<FollowingResponse>() {
            @Override
            public void onResponse(Call<FollowingResponse> call, Response<FollowingResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    if (response.body() != null) {
                        listener.onSuccess(response.body());
                    } else {
                        listener.onError(response.errorBody());
                    }
                }
            }

            @Override
            public void onFailure(Call<FollowingResponse> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * Argument order is limit then offset. A 2xx response with a null body produces no callback.
     */
    public void getGroupRecipes(String token, String appLanguage, String slugName, String foodPreference, int limit, int offset, final DataManagerListener listener) {
        // The token comes first, then the language, slug, food preference and paging values. Each
        // is forwarded to ApiInterface.getGroupRecipes unchanged and in this order.
        Call<RecipeGroupSlugResponse> groupRecipesCall = getApiInterface().getGroupRecipes(token, appLanguage, slugName, foodPreference, limit, offset);
        groupRecipesCall.enqueue(new Callback<RecipeGroupSlugResponse>() {
            @Override
            public void onResponse(Call<RecipeGroupSlugResponse> call, Response<RecipeGroupSlugResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    if (response.body() != null) {
                        listener.onSuccess(response.body());
                    }

                }

            }

            @Override
            public void onFailure(Call<RecipeGroupSlugResponse> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * Bookmarks come back as SimpleResponse, the same type getUsersRecipes returns, so the
     * response type alone does not tell the two apart. A null 2xx body goes to onError as null.
     */
    public void getMyBookmarks(String token, String appLanguage, int limit, int offset, final DataManagerListener listener) {
        Call<SimpleResponse> myBookmarksCall = getApiInterface().getMyBookmarks(token, appLanguage, limit, offset);
        myBookmarksCall.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    if (response.body() != null) {
                        listener.onSuccess(response.body());
                    } else {
                        listener.onError(response.errorBody());
                    }
                }

            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * type is forwarded as a single string after limit and offset. The method's name and the
     * ApiInterface call's name differ (getMyDrafts versus getDrafts).
     */
    public void getMyDrafts(String token, String appLanguage, int limit, int offset, String type, final DataManagerListener listener) {
        Call<DraftResponse> call = getApiInterface().getDrafts(token, appLanguage, limit, offset, type);
        call.enqueue(new Callback<DraftResponse>() {
            @Override
            public void onResponse(Call<DraftResponse> call, Response<DraftResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    if (response.body() != null) {
                        listener.onSuccess(response.body());
                    } else {
                        listener.onError(response.errorBody());
                    }
                }

            }

            @Override
            public void onFailure(Call<DraftResponse> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * hasVideo is a String, not a boolean. It reaches ApiInterface unchanged between appLanguage
     * and limit, and getUsersRecipes takes it the same way.
     */
    public void getMyRecipes(String token, String appLanguage, String hasVideo, int limit, int offset, final DataManagerListener listener) {
        Call<MyRecipesResponse> call = getApiInterface().getMyRecipes(token, appLanguage, hasVideo, limit, offset);
        call.enqueue(new Callback<MyRecipesResponse>() {
            @Override
            public void onResponse(Call<MyRecipesResponse> call, Response<MyRecipesResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    if (response.body() != null) {
                        listener.onSuccess(response.body());
                    } else {
                        listener.onError(response.errorBody());
                    }
                }

            }

            @Override
            public void onFailure(Call<MyRecipesResponse> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * A paged notification list. Only the token and the limit and offset values are sent.
     */
    public void getNotifications(String token, int limit, int offset, final DataManagerListener listener) {
        Call<NotificationResponse> notificationsCall = getApiInterface().getNotifications(token, limit, offset);
        notificationsCall.enqueue(new Callback<NotificationResponse>() {
            @Override
            public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    if (response.body() != null) {
                        listener.onSuccess(response.body());
                    } else {
                        listener.onError(response.errorBody());
                    }
                }

            }

            @Override
            public void onFailure(Call<NotificationResponse> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * foodPreference comes before limit and offset here, but after them in
     * getPopularCollectionDetails. Both orders must keep matching their ApiInterface methods.
     */
    public void getPopularCollectionDetailRecipes(String url, String token, String appLanguage, String foodPreference, int limit, int offset, final DataManagerListener listener) {
        // Loads the recent uploads of the collection at url, parsed as
        // PopularCollectionDetailRecentUploadResponse. A null 2xx body goes to onError as null.
        Call<PopularCollectionDetailRecentUploadResponse> popularCollectionDetailCall = getApiInterface().getPopularCollectionDetailRecipes(url, token, appLanguage, foodPreference, limit, offset);
        popularCollectionDetailCall.enqueue(new Callback<PopularCollectionDetailRecentUploadResponse>() {
            @Override
            public void onResponse(Call<PopularCollectionDetailRecentUploadResponse> call, Response<PopularCollectionDetailRecentUploadResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    if (response.body() != null) {
                        listener.onSuccess(response.body());
                    } else {
                        listener.onError(response.errorBody());
                    }
                }

            }

            @Override
            public void onFailure(Call<PopularCollectionDetailRecentUploadResponse> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * Takes the same url, token and language as getPopularCollectionDetailRecipes but parses the
     * response as PopularCollectionDetailResponse, the type followUnfollowUserPopularCollection
     * also returns.
     */
    public void getPopularCollectionDetails(String url, String token, String appLanguage, int limit, int offset, String foodPreference, final DataManagerListener listener) {
        Call<PopularCollectionDetailResponse> popularCollectionDetailCall = getApiInterface().getPopularCollectionDetails(url, token, appLanguage, limit, offset, foodPreference);
        popularCollectionDetailCall.enqueue(new Callback<PopularCollectionDetailResponse>() {
            @Override
            public void onResponse(Call<PopularCollectionDetailResponse> call, Response<PopularCollectionDetailResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    if (response.body() != null) {
                        listener.onSuccess(response.body());
                    } else {
                        listener.onError(response.errorBody());
                    }
                }

            }

            @Override
            public void onFailure(Call<PopularCollectionDetailResponse> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    public void getPopularCollectionList(String appLanguage, int offset, int limit, String foodPreference, final DataManagerListener listener) {
        // The parameters arrive offset before limit, but ApiInterface receives limit before
        // offset. Example: getPopularCollectionList(lang, 20, 10, pref) sends limit 10 and offset
        // 20.
        Call<PopularCollectionListResponse> popularCollectionListCall = getApiInterface().getPopularCollectionList(appLanguage, limit, offset, foodPreference);
        popularCollectionListCall.enqueue(new Callback<PopularCollectionListResponse>() {
            @Override
            public void onResponse(Call<PopularCollectionListResponse> call, Response<PopularCollectionListResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    if (response.body() != null) {
                        listener.onSuccess(response.body());
                    } else {
                        listener.onError(response.errorBody());
                    }
                }

            }

            @Override
            public void onFailure(Call<PopularCollectionListResponse> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * A 2xx with a null body produces no callback here, whereas getPopularCollectionDetails
     * reports the same case to onError.
     */
    public void getPopularCollections(String appLanguage, String foodPreference, final DataManagerListener listener) {
        Call<PopularCollectionResponse> popularCollectionsCall = getApiInterface().getPopularCollections(appLanguage, foodPreference);
        popularCollectionsCall.enqueue(new Callback<PopularCollectionResponse>() {
            @Override
            public void onResponse(Call<PopularCollectionResponse> call, Response<PopularCollectionResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    if (response.body() != null) {
                        listener.onSuccess(response.body());
                    }

                }

            }

            @Override
            public void onFailure(Call<PopularCollectionResponse> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * Loads the profile of username with the caller's token and language. A null 2xx body reaches
     * onError as null.
     */
    public void getProfile(String token, String appLanguage, String username, final DataManagerListener listener) {
        Call<ProfileResponse> call = getApiInterface().getProfile(token, appLanguage, username);
        call.enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    if (response.body() != null) {
                        listener.onSuccess(response.body());
                    } else {
                        listener.onError(response.errorBody());
                    }
                }

            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * getVideoCollections takes the same three arguments and parses the same
     * RecipeCollectionResponse type, so the response type alone does not tell the two results
     * apart.
     */
    public void getRecipeCollections(String token, String appLanguage, String foodPreference, final DataManagerListener listener) {
        Call<RecipeCollectionResponse> recipeCollectionsCall = getApiInterface().getRecipeCollections(token, appLanguage, foodPreference);
        recipeCollectionsCall.enqueue(new Callback<RecipeCollectionResponse>() {
            @Override
            public void onResponse(Call<RecipeCollectionResponse> call, Response<RecipeCollectionResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    if (response.body() != null) {
                        listener.onSuccess(response.body());
                    } else {
                        listener.onError(response.errorBody());
                    }
                }

            }

            @Override
            public void onFailure(Call<RecipeCollectionResponse> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * No token is sent. Comments are fetched by language and recipe id, with limit before offset.
     */
    public void getRecipeComments(String appLanguage, int recipeId, int limit, int offset, DataManagerListener listener) {
        Call<RecipeCommentsGetResponse> call = getApiInterface().getRecipeComments(appLanguage, recipeId, limit, offset);
        call.enqueue(new Callback<RecipeCommentsGetResponse>() {
            @Override
            public void onResponse(Call<RecipeCommentsGetResponse> call, Response<RecipeCommentsGetResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    // Only a body with a non-null results list is passed on. Otherwise a 2xx
                    // produces no callback.
                    if (response.body() != null && response.body().getResults() != null) {
                        listener.onSuccess(response.body());
                    }
                }

            }

            @Override
            public void onFailure(Call<RecipeCommentsGetResponse> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * A 2xx with a null body reaches onError as null, as in most other list methods, while a
     * transport failure passes the Throwable.
     */
    public void getSearchRecipes(String token, String foodPreference, String deviceId, String appLanguage, String path, String queryParameters, String filters, int limit, int offset, final DataManagerListener listener) {
        // Builds an absolute URL by hand instead of relying on the Retrofit base. The prefix
        // string must match the base URL in getApiInterface; changing one without the other splits
        // requests across hosts. The result is passed to ApiInterface.getSearchRecipes together
        // with the other headers and fields.
        String url = Urls.BASE_URL;
        // substring(1) drops the first character of path. Retrofit requires the base URL to end
        // with "/", so path is expected to begin with "/" to avoid a doubled or missing slash. An
        // empty path throws StringIndexOutOfBoundsException before any request is made.
        url = url.concat(path.substring(1));
        url = url.concat("?");
        // queryParameters is inserted verbatim as the start of the query string, without a leading
        // "?" or "&". Nothing here URL-encodes it, so callers must pass it already encoded.
        url = url.concat(queryParameters);
        url = url.concat("&");
        url = url.concat("limit=");
        url = url.concat(String.valueOf(limit));
        url = url.concat("&");
        url = url.concat("offset=");
        url = url.concat(String.valueOf(offset));
        // filters is appended straight after the offset value with no separator, so it must be
        // empty or begin with "&". Example: path "/search/recipes/", queryParameters "q=paneer",
        // limit 10, offset 20, filters "&veg=1" gives the prefix followed by
        // "search/recipes/?q=paneer&limit=10&offset=20&veg=1".
        url = url.concat(filters);
        // The argument order differs from this method's parameters: deviceId comes second and
        // foodPreference last. It must follow the ApiInterface signature, not the order here.
        Call<SearchVideoTextRecipesResponse> call = getApiInterface().getSearchRecipes(token, deviceId, appLanguage, url, foodPreference);
        call.enqueue(new Callback<SearchVideoTextRecipesResponse>() {
            @Override
            public void onResponse(Call<SearchVideoTextRecipesResponse> call, Response<SearchVideoTextRecipesResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    if (response.body() != null) {
                        listener.onSuccess(response.body());
                    } else {
                        listener.onError(response.errorBody());
                    }
                }

            }

            @Override
            public void onFailure(Call<SearchVideoTextRecipesResponse> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * Builds its URL the way getSearchRecipes does, from the main base URL, path without its first
     * character, queryParameters, and then limit and offset. Example: path "/search/users/",
     * queryParameters "q=chef", limit 20 and offset 0 give the base URL followed by
     * "search/users/?q=chef&limit=20&offset=0".
     */
    public void getSearchUsers(String appLanguage, String foodPreference, String token, String path, String queryParameters, int limit, int offset, final DataManagerListener listener) {
        String url = Urls.BASE_URL;
        // As in getSearchRecipes, path must be non-empty and is expected to start with "/".
        url = url.concat(path.substring(1));
        url = url.concat("?");
        url = url.concat(queryParameters);
        url = url.concat("&");
        url = url.concat("limit=");
        url = url.concat(String.valueOf(limit));
        url = url.concat("&");
        url = url.concat("offset=");
        // Unlike getSearchRecipes there is no filters suffix, so the URL always ends with the
        // offset value.
        url = url.concat(String.valueOf(offset));

        // ApiInterface receives the language, the built URL and the food preference, in that
        // order. A null 2xx body reaches onError as null.
        Call<SearchUserResponse> call = getApiInterface().getSearchUsers(appLanguage, url, foodPreference);
        call.enqueue(new Callback<SearchUserResponse>() {
            @Override
            public void onResponse(Call<SearchUserResponse> call, Response<SearchUserResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    if (response.body() != null) {
                        listener.onSuccess(response.body());
                    } else {
                        listener.onError(response.errorBody());
                    }
                }

            }

            @Override
            public void onFailure(Call<SearchUserResponse> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * Settings are requested by the auth token alone.
     */
    public void getSettings(String token, final DataManagerListener listener) {
        Call<SettingsResponse> call = getApiInterface().getSettings(token);
        call.enqueue(new Callback<SettingsResponse>() {
            @Override
            public void onResponse(Call<SettingsResponse> call, Response<SettingsResponse> response) {
                // Every 2xx goes to onSuccess with the body as it is, which may be null. Other
                // codes pass the raw ResponseBody. updateSettings is the call that sends changes
                // back.
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else listener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<SettingsResponse> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * Fetches recipes similar to recipeId by language, sending no token.
     */
    public void getSimilarRecipes(String appLanguage, int recipeId, final DataManagerListener listener) {
        Call<SimilarRecipeResponse> similarRecipesCall = getApiInterface().getSimilarRecipes(appLanguage, recipeId);
        similarRecipesCall.enqueue(new Callback<SimilarRecipeResponse>() {
            @Override
            public void onResponse(Call<SimilarRecipeResponse> call, Response<SimilarRecipeResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    if (response.body() != null && response.body().getSimilarRecipes() != null) {
                        // onSuccess receives the list taken from the body, not the body itself. A
                        // null body or a null list produces no callback.
                        listener.onSuccess(response.body().getSimilarRecipes());
                    }
                }
            }

            @Override
            public void onFailure(Call<SimilarRecipeResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Fetches another user's recipes by uploader id without a token, with hasVideo forwarded as a
     * String as in getMyRecipes. A null 2xx body goes to onError as null.
     */
    public void getUsersRecipes(String appLanguage, int uploaderId, String hasVideo, int limit, int offset, final DataManagerListener listener) {
        Call<SimpleResponse> usersRecipesCall = getApiInterface().getUsersRecipes(appLanguage, uploaderId, hasVideo, limit, offset);
        usersRecipesCall.enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    if (response.body() != null) {
                        listener.onSuccess(response.body());
                    } else {
                        listener.onError(response.errorBody());
                    }
                }

            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * Same shape as getRecipeCollections: token, language and food preference go in, and a
     * RecipeCollectionResponse comes out.
     */
    public void getVideoCollections(String token, String appLanguage, String foodPreference, final DataManagerListener listener) {
        Call<RecipeCollectionResponse> videoCollectionsCall = getApiInterface().getVideoCollections(token, appLanguage, foodPreference);
        videoCollectionsCall.enqueue(new Callback<RecipeCollectionResponse>() {
            @Override
            public void onResponse(Call<RecipeCollectionResponse> call, Response<RecipeCollectionResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    if (response.body() != null) {
                        listener.onSuccess(response.body());
                    } else {
                        listener.onError(response.errorBody());
                    }
                }

            }

            @Override
            public void onFailure(Call<RecipeCollectionResponse> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * type is the last argument here, after limit and offset, as in getMyDrafts.
     */
    public void getVideoDrafts(String token, String appLanguage, int limit, int offset, String type, final DataManagerListener listener) {
        Call<VideoDraftResponse> call = getApiInterface().getVideoDrafts(token, appLanguage, limit, offset, type);
        call.enqueue(new Callback<VideoDraftResponse>() {
            @Override
            public void onResponse(Call<VideoDraftResponse> call, Response<VideoDraftResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    if (response.body() != null) {
                        listener.onSuccess(response.body());
                    } else {
                        listener.onError(response.errorBody());
                    }
                }
            }

            @Override
            public void onFailure(Call<VideoDraftResponse> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * Sends the token, device id and recipe id, and passes a non-null ViewCountResponse to
     * onSuccess. A null 2xx body reaches onError as null.
     */
    public void getViewCount(String token, String deviceId, int recipeId, final DataManagerListener listener) {
        Call<ViewCountResponse> call = getApiInterface().getViewCount(token, deviceId, recipeId);
        call.enqueue(new Callback<ViewCountResponse>() {
            @Override
            public void onResponse(Call<ViewCountResponse> call, Response<ViewCountResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    if (response.body() != null) {
                        listener.onSuccess(response.body());
                    } else {
                        listener.onError(response.errorBody());
                    }
                }

            }

            @Override
            public void onFailure(Call<ViewCountResponse> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * Handled like signinUser and savePopularCollectionRecipe: status 200 is success, 401 is
     * parsed for its first error message, and every other code passes the raw error body.
     */
    public void googleSignIn(SigninRequest request, final DataManagerListener listener) {
        Call<SigninResponse> call = getApiInterface().googleSignIn(request);
        call.enqueue(new Callback<SigninResponse>() {
            @Override
            public void onResponse(Call<SigninResponse> call, Response<SigninResponse> response) {
                // Success is exactly 200, not any 2xx. A 201 or 204 falls to the last branch,
                // where the error body of a successful response is null.
                if (response.code() == 200) {
                    listener.onSuccess(response.body());
                } else if (response.code() == 401) {
                    try {
                        // The 401 error body is read as text and parsed into ErrorResponse, and
                        // onError receives the first entry of its error list. Example: a body
                        // whose error list holds two messages passes only the first.
                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        listener.onError(errorResponse.getError().get(0));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    listener.onError(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<SigninResponse> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * Likes the recipe described by LikeRequest. The call is typed Void, so onSuccess receives the
     * Integer status code rather than a body.
     */
    public void likeRecipe(String token, LikeRequest request, final DataManagerListener listener) {
        Call<Void> call = getApiInterface().likeRecipe(token, request);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    // Success requires exactly 201. A 200 or 204 from the server ends in onError
                    // with null, because a 2xx response carries no error body. unlikeRecipe
                    // expects 204 instead.
                    if (response.code() == 201) {
                        listener.onSuccess(response.code());
                    } else {
                        listener.onError(response.errorBody());
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * Toggles a like on a cooking post identified by a String id. onSuccess receives the status
     * code as an Integer.
     */
    public void likeUnlikeCookingFeed(String token, String postId, final DataManagerListener listener) {
        Call<Void> call = getApiInterface().likeUnlikeCookingFeed(token, postId);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    // 200 and 204 both count as success. Any other 2xx, such as 201, reaches
                    // onError with null.
                    if (response.code() == 204 || response.code() == 200) {
                        listener.onSuccess(response.code());
                    } else {
                        listener.onError(response.errorBody());
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                listener.onError(t.toString());
            }
        });

    }

    /**
     * Posts a comment and accepts the result only if the returned body has a user. A body without
     * one, or no body at all, goes to onError with null.
     */
    public void postComment(String token, PostCommentRequest request, final DataManagerListener listener) {
        Call<PostCommentResponse> call = getApiInterface().postComment(token, request);
        call.enqueue(new Callback<PostCommentResponse>() {
            @Override
            public void onResponse(Call<PostCommentResponse> call, Response<PostCommentResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    if (response.body() != null && response.body().getUser() != null) {
                        listener.onSuccess(response.body());
                    } else {
                        listener.onError(response.errorBody());
                    }
                }
            }

            @Override
            public void onFailure(Call<PostCommentResponse> call, Throwable t) {
                listener.onError(t.toString());
            }
        });
    }

    /**
     * Removes a bookmark by recipe id. 200 and 204 both count as success, and onSuccess gets the
     * code as an Integer.
     */
    public void removeBookmark(String token, int recipeId, final DataManagerListener listener) {
        Call<Void> removeBookmarkCall = getApiInterface().removeBookmark(token, recipeId);
        removeBookmarkCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    if (response.code() == 204 || response.code() == 200) {
                        listener.onSuccess(response.code());
                    } else {
                        listener.onError(response.errorBody());
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * Calls ApiInterface.removeImageOrVideos with the token and request. Any 2xx passes the body,
     * possibly null, to onSuccess.
     */
    public void removeImages(String token, ImageRemoveRequest request, final DataManagerListener listener) {
        Call<ImageRemoveResponse> call = getApiInterface().removeImageOrVideos(token, request);
        call.enqueue(new Callback<ImageRemoveResponse>() {
            @Override
            public void onResponse(Call<ImageRemoveResponse> call, Response<ImageRemoveResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    listener.onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ImageRemoveResponse> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * Sends a reset request without a token. Success yields Boolean true and ignores the body.
     * Failure parses the error body into ResetPasswordResponse, the same type the call is declared
     * to return.
     */
    public void resetPassword(ResetPasswordRequest request, final DataManagerListener listener) {
        Call<ResetPasswordResponse> call = getApiInterface().resetPassword(request);
        call.enqueue(new Callback<ResetPasswordResponse>() {
            @Override
            public void onResponse(Call<ResetPasswordResponse> call, Response<ResetPasswordResponse> response) {
                if (!response.isSuccessful()) {
                    try {
                        // The error JSON is mapped onto ResetPasswordResponse rather than
                        // ErrorResponse, so onError receives that object. Fields absent from the
                        // JSON keep Gson's defaults.
                        ResetPasswordResponse resetPasswordResponse = new Gson().fromJson(response.errorBody().string(), ResetPasswordResponse.class);
                        listener.onError(resetPasswordResponse);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any 2xx counts, and the listener gets true instead of the parsed body.
                    listener.onSuccess(true);
                }
            }

            @Override
            public void onFailure(Call<ResetPasswordResponse> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * Saves a cooking post under the same code rules as likeUnlikeCookingFeed: 200 or 204 go to
     * onSuccess as an Integer, other 2xx go to onError as null, and failures arrive as a String.
     */
    public void saveCookingPost(String token, String postId, final DataManagerListener listener) {
        Call<Void> call = getApiInterface().saveCookingPost(token, postId);

        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    if (response.code() == 204 || response.code() == 200) {
                        listener.onSuccess(response.code());
                    } else {
                        listener.onError(response.errorBody());
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                listener.onError(t.toString());
            }
        });

    }

    public void saveFoodAndLanguagePref(String token, PreferenceRequest request, final DataManagerListener listener) {
        Call<Void> call = getApiInterface().saveFoodAndLanguagePref(token, request);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    // Any 2xx counts here, with no check of the exact code, and onSuccess receives
                    // it as an Integer.
                    listener.onSuccess(response.code());
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * Unlike the other methods, the request object comes first, ahead of the token. The version
     * code is an int, while the other header values are strings.
     */
    public void savePopularCollectionRecipe(LikeRequest request, String token, String contentType, String uuid, String deviceId, String appVersion, int versionCode, String appLanguage, final DataManagerListener listener) {
        // Every argument is forwarded unchanged to ApiInterface.getSavePopularCollection in the
        // order received.
        Call<SavePopularRecipeResponse> savePopularCollectionCall = getApiInterface().getSavePopularCollection(request, token, contentType, uuid, deviceId, appVersion, versionCode, appLanguage);
        savePopularCollectionCall.enqueue(new Callback<SavePopularRecipeResponse>() {
            @Override
            public void onResponse(Call<SavePopularRecipeResponse> call, Response<SavePopularRecipeResponse> response) {
                // The codes are handled as in signinUser. 200 passes the body, 401 is parsed for
                // its first error, and every other code, including other 2xx codes where the error
                // body is null, passes errorBody.
                if (response.code() == 200) {
                    listener.onSuccess(response.body());
                } else if (response.code() == 401) {
                    try {
                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        listener.onError(errorResponse.getError().get(0));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    listener.onError(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<SavePopularRecipeResponse> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * Autocomplete for query. onSuccess receives the bulk results taken from the body. A missing
     * body or missing results reach onError as null.
     */
    public void searchAutoComplete(String token, String appLanguage, String query, final DataManagerListener listener) {
        Call<SearchAutoCompleteResponse> call = getApiInterface().searchAutoComplete(token, appLanguage, query);
        call.enqueue(new Callback<SearchAutoCompleteResponse>() {
            @Override
            public void onResponse(Call<SearchAutoCompleteResponse> call, Response<SearchAutoCompleteResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    if (response.body() != null && response.body().getBulkResults() != null) {
                        listener.onSuccess(response.body().getBulkResults());
                    } else {
                        listener.onError(response.errorBody());
                    }
                }

            }

            @Override
            public void onFailure(Call<SearchAutoCompleteResponse> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * Signs in with the request as given. Status 200 passes the SigninResponse, which may be null,
     * to onSuccess.
     */
    public void signinUser(SigninRequest request, final DataManagerListener listener) {
        Call<SigninResponse> call = getApiInterface().signinUser(request);
        call.enqueue(new Callback<SigninResponse>() {
            @Override
            public void onResponse(Call<SigninResponse> call, Response<SigninResponse> response) {
                if (response.code() == 200) {
                    listener.onSuccess(response.body());
                } else if (response.code() == 401) {
                    try {
                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        listener.onError(errorResponse.getError().get(0));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    listener.onError(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<SigninResponse> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * Registers a user. Here success is exactly 201 and the parsed error case is 400, unlike the
     * 200 and 401 of the sign-in methods.
     */
    public void signupUser(SignupRequest request, final DataManagerListener listener) {
        Call<SignupResponse> call = getApiInterface().signupUser(request);
        call.enqueue(new Callback<SignupResponse>() {
            @Override
            public void onResponse(Call<SignupResponse> call, Response<SignupResponse> response) {
                if (response.code() == 201) {
                    listener.onSuccess(response.body());
                } else if (response.code() == 400) {
                    try {
                        // The same ErrorResponse parsing as sign-in: the first error entry of a
                        // 400 body goes to onError.
                        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        listener.onError(errorResponse.getError().get(0));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A 200 lands here and sends null to onError, because successful responses
                    // have no error body.
                    listener.onError(response.errorBody());
                }

            }

            @Override
            public void onFailure(Call<SignupResponse> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * Removes a like by recipe id rather than by LikeRequest. onSuccess receives the Integer
     * status code.
     */
    public void unlikeRecipe(String token, int recipeId, final DataManagerListener listener) {
        Call<Void> unlikeCall = getApiInterface().unlikeRecipe(token, recipeId);
        unlikeCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    // Only 204 counts as success, so a 200 goes to onError with null.
                    if (response.code() == 204) {
                        listener.onSuccess(response.code());
                    } else {
                        listener.onError(response.errorBody());
                    }
                }


            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * Sends changed settings with the token. 200 and 204 give onSuccess the code; other 2xx codes
     * give onError null.
     */
    public void updateSettings(String token, SettingRequest request, final DataManagerListener listener) {
        Call<Void> call = getApiInterface().updateSettings(token, request);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    if (response.code() == 204 || response.code() == 200) {
                        listener.onSuccess(response.code());
                    } else {
                        listener.onError(response.errorBody());
                    }
                }

            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * Only 204 counts as success, so a 200 reaches onError with null. The device id and recipe id
     * go along with the token, as in getViewCount.
     */
    public void updateShareCount(String token, String deviceId, int recipeId, final DataManagerListener listener) {
        Call<Void> call = getApiInterface().updateShareCount(token, deviceId, recipeId);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    if (response.code() == 204) {
                        listener.onSuccess(response.code());
                    } else {
                        listener.onError(response.errorBody());
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * Forwards the token, language and request object as given, while uploadVideo builds multipart
     * parts. Any 2xx body, possibly null, goes to onSuccess.
     */
    public void uploadImage(String token, String appLanguage, ImageUploadRequest request, final DataManagerListener listener) {
        Call<ImageUploadResponse> call = getApiInterface().uploadImage(token, appLanguage, request);
        call.enqueue(new Callback<ImageUploadResponse>() {
            @Override
            public void onResponse(Call<ImageUploadResponse> call, Response<ImageUploadResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    listener.onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ImageUploadResponse> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * The caller supplies the multipart file part ready-made. This method adds only the key part
     * and passes the token alongside.
     */
    public void uploadVideo(String token, String awsKey, MultipartBody.Part part, final DataManagerListener listener) {
        // The AWS key goes into the multipart request as its own text/plain part. OkHttp encodes
        // the String as UTF-8 and adds the charset to the content type because none is given.
        RequestBody awsKeyBody = RequestBody.create(MediaType.parse("text/plain"), awsKey);

        Call<VideoUploadResponse> call = getApiInterface().uploadVideo(token, awsKeyBody, part);
        call.enqueue(new Callback<VideoUploadResponse>() {
            @Override
            public void onResponse(Call<VideoUploadResponse> call, Response<VideoUploadResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onError(response.errorBody());
                } else {
                    listener.onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<VideoUploadResponse> call, Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * Callback type used by the request methods. Which of the two methods fires, and with what
     * object, depends on the request method. onSuccess may get a response body, a list, a String,
     * an Integer status code, Boolean true or null. onError may get a ResponseBody, a Throwable, a
     * String, a parsed error object or null. Implementations must check types with instanceof
     * before casting.
     */
    public interface DataManagerListener {
        /**
         * Called at most once per response or failure, on the thread Retrofit uses for callbacks.
         * Both HTTP error codes and transport failures arrive here.
         */
        void onError(Object errorResponse);

        /**
         * Receives whatever the request method chose as its result. That can be the whole body or
         * only part of it, such as a list, a string or a status code.
         */
        void onSuccess(Object response);
    }

    /**
     * INSTANCE is created when this holder class is first initialised. The JVM does that once and
     * thread-safely, so getInstance needs no locking. Because the field is public, INSTANCE can
     * also be read directly.
     */
    public static class SingletonHolder {
        public static final DataManager INSTANCE = new DataManager();

        public static DataManager getInstance() {
            return INSTANCE;
        }
    }
}
