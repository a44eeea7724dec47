/*
 * Declares the app's HTTP calls as a Retrofit interface and builds its implementation. Each method
 * takes a Kotlin Continuation last, so Kotlin callers invoke it as a suspend function and get a
 * retrofit2 Response whose body Gson has parsed into the named model type. Paths are relative and
 * resolve against Urls.BASE_URL. Callers pass the Authorization and Accept-Language headers on
 * each call, and some calls send neither. createApiService wires logging, OkHttp and Gson together
 * into one instance.
 */
package in.prirevo.android.mvvm.data;

import kotlin.coroutines.Continuation;

import okhttp3.logging.HttpLoggingInterceptor;

import in.prirevo.android.volley.Urls;
import in.prirevo.android.mvvm.models.SimpleStringResponse;
import in.prirevo.android.models.home.drafts.videodraft.VideoContent;
import in.prirevo.android.mvvm.models.add_recipe.music.MusicResponse;
import in.prirevo.android.mvvm.models.add_recipe.theme.ThemeResponse;
import in.prirevo.android.mvvm.models.add_recipe.video_recipe.VideoRecipePostResponse;
import in.prirevo.android.mvvm.models.add_recipe.video_recipe.VideoRequest;
import in.prirevo.android.mvvm.models.add_recipe.video_recipe.draft.SaveDraftRequest;
import in.prirevo.android.mvvm.models.add_recipe.video_recipe.draft.SaveDraftResponse;
import in.prirevo.android.mvvm.models.add_recipe.video_recipe.post.PublishVideoResponse;
import in.prirevo.android.mvvm.models.contest.AllContestsResponse;
import in.prirevo.android.mvvm.models.contest.common.BookmarkRequest;
import in.prirevo.android.mvvm.models.contest.common.BookmarkResponse;
import in.prirevo.android.mvvm.models.contest.detail.ContestDetailResponse;
import in.prirevo.android.mvvm.models.contest.detail.winners.WinnersDetailResponse;
import in.prirevo.android.mvvm.models.tags.TagsResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;
import retrofit2.Retrofit;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.OkHttpClient;

public interface ApiService {
    /**
     * Points at the Companion singleton, so Java callers reach the factory as
     * ApiService.Companion.createApiService().
     */
    Companion Companion = ApiService.Companion.INSTANCE;

    /**
     * Sends no Authorization header, unlike the contest detail and winners calls. A Response is
     * still delivered for non-2xx status codes, with a null body, so callers check isSuccessful or
     * the code before reading the body.
     */
    @GET("contest/all")
    Object getContests(Continuation<? super Response<AllContestsResponse>> continuation);

    /**
     * Updates the draft whose id replaces {draftId}; saveDraftPost below sends the same body and
     * type query but has no id in its path.
     */
    @PUT("users/drafts/{draftId}/")
    Object saveDraftPut(@Header("Authorization") String authorization, @Header("Accept-Language") String acceptLanguage, @Body SaveDraftRequest saveDraftRequest, @Path("draftId") int draftId, @Query("type") String type, Continuation<? super Response<SaveDraftResponse>> continuation);

    @POST("users/drafts/")
    Object saveDraftPost(@Header("Authorization") String authorization, @Header("Accept-Language") String acceptLanguage, @Body SaveDraftRequest saveDraftRequest, @Query("type") String type, Continuation<? super Response<SaveDraftResponse>> continuation);

    @POST("videos/")
    Object publishVideoRecipe(@Header("Authorization") String authorization, @Header("Accept-Language") String acceptLanguage, @Body VideoContent videoContent, Continuation<? super Response<PublishVideoResponse>> continuation);

    @POST("recipes/step_videos/")
    Object postRecipe(@Header("Authorization") String authorization, @Header("Accept-Language") String acceptLanguage, @Body VideoRequest videoRequest, Continuation<? super Response<VideoRecipePostResponse>> continuation);

    /**
     * Takes only the language header; no Authorization is sent.
     */
    @GET("tags/")
    Object getTags(@Header("Accept-Language") String acceptLanguage, Continuation<? super Response<TagsResponse>> continuation);

    @GET("video-music/")
    Object getMusic(Continuation<? super Response<MusicResponse>> continuation);

    @GET("video-themes/")
    Object getThemes(Continuation<? super Response<ThemeResponse>> continuation);

    @GET("contest/{contest_id}")
    Object getContestDetail(@Header("Authorization") String authorization, @Path("contest_id") int contestId, Continuation<? super Response<ContestDetailResponse>> continuation);

    /**
     * Uses the same {contest_id} substitution as getContestDetail, with "/winners" appended.
     */
    @GET("contest/{contest_id}/winners")
    Object getWinnersDetail(@Header("Authorization") String authorization, @Path("contest_id") int contestId, Continuation<? super Response<WinnersDetailResponse>> continuation);

    @POST("my-recipes/")
    Object bookmarkSave(@Header("Authorization") String authorization, @Body BookmarkRequest bookmarkRequest, Continuation<? super Response<BookmarkResponse>> continuation);

    /**
     * Typed as Response<Object>, so no model type is given and callers can rely only on the status
     * code or untyped Gson values.
     */
    @DELETE("my-recipes/{recipe_id}/")
    Object bookmarkRemove(@Header("Authorization") String authorization, @Path("recipe_id") int recipeId, Continuation<? super Response<Object>> continuation);

    /**
     * The username string fills the path segment, and Retrofit URL-encodes it by default.
     */
    @POST("users/follow/{username}/")
    Object followUnFollowUser(@Header("Authorization") String authorization, @Path("username") String username, Continuation<? super Response<SimpleStringResponse>> continuation);

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();

        private Companion() {}

        /**
         * Builds a new OkHttpClient and Retrofit on every call, so a caller that wants one shared
         * client must keep the returned instance.
         */
        public final ApiService createApiService() {
            // BASIC level logs only the request and response lines, never headers or bodies.
            final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

            final OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .build();

            // Retrofit requires the base URL to end with '/'. Relative paths such as "contest/all"
            // are appended to its path.
            final ApiService apiService = new Retrofit.Builder()
                    .baseUrl(Urls.BASE_URL)
                    .client(client)
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
            // Throws if create returned null; the string is only the label used in that error.
            Intrinsics.checkNotNullExpressionValue(apiService, "Builder()\n              \u2026e(ApiService::class.java)");
            return apiService;
        }
    }
}
