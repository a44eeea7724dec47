/*
 * Builds the signed-in user's profile screen and the bottom sheets reached from it. When the view
 * is created, the fragment binds its views, creates its preference and DAO helpers, loads the
 * profile header from the server, fills a fixed options menu and sets up a Google sign-in client.
 * onProfileOptionSelected routes a chosen option ID to a sheet or activity. The list sheets
 * (recipes, videos, drafts, video drafts, bookmarks) fetch pages through DataManager callbacks and
 * append them to lists held by the fragment. They all share one set of paging fields and one
 * mDialog, so each sheet resets the paging state when it opens. Draft deletion goes through
 * RecipeModelDao, whose answer returns through onListRequestSuccessful. Sign-out clears stored
 * preferences but keeps the language and food preference.
 */
package in.prirevo.android.fragments.home;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import in.prirevo.android.Main;
import in.prirevo.android.R;
import in.prirevo.android.SettingActivity;
import in.prirevo.android.UsersEdit;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.activity.NotificationActivity;
import in.prirevo.android.activity.WebActivity;
import in.prirevo.android.adapters.home.MyBookmarksAdapter;
import in.prirevo.android.adapters.home.MyRecipeAdapter;
import in.prirevo.android.adapters.home.ProfileOptionsAdapter;
import in.prirevo.android.adapters.home.drafts.DraftsAdapter;
import in.prirevo.android.adapters.home.drafts.VideoDraftsAdapter;
import in.prirevo.android.custom_views.autoscrollviewpager.AutoScrollViewPager;
import in.prirevo.android.dao.RecipeModelDao;
import in.prirevo.android.http.DataManager;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.models.home.ErrorResponse;
import in.prirevo.android.models.home.common.SimpleResponse;
import in.prirevo.android.models.home.common.recipe.SimpleRecipeResponse;
import in.prirevo.android.models.home.drafts.DraftResponse;
import in.prirevo.android.models.home.drafts.Result;
import in.prirevo.android.models.home.drafts.videodraft.VideoDraftResponse;
import in.prirevo.android.models.home.drafts.videodraft.VideoResult;
import in.prirevo.android.models.home.popularcollection.ProfileOptions;
import in.prirevo.android.models.home.profile.ProfileResponse;
import in.prirevo.android.models.home.profile.changepassword.ChangePasswordRequest;
import in.prirevo.android.models.home.profile.changepassword.ChangePasswordResponse;
import in.prirevo.android.models.home.profile.myrecipes.MyRecipesResponse;
import in.prirevo.android.models.home.settings.SettingRequest;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.LocaleChange;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.utils.Utils;
import in.prirevo.android.volley.RequestCallback;
import in.prirevo.android.workshop.WorkshopManager;

import java.util.ArrayList;
import java.util.HashMap;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Serves as the Google client's connection listeners, whose bodies are empty, and as the
 * RequestCallback that RecipeModelDao reports draft deletions to.
 */
@SuppressWarnings("unused")
public class ProfileFragment extends Fragment implements GoogleApiClient.OnConnectionFailedListener,
        GoogleApiClient.ConnectionCallbacks, RequestCallback {

    public Fragment mSelectedFragment;
    /**
     * Request code for the edit-profile screen; because the activity, not the fragment, starts it,
     * the result is delivered to the host activity's onActivityResult.
     */
    private final int REQUEST_EDIT_PROFILE = 1;
    public TextView textContactUs;

    private ProfileOptionsAdapter mProfileOptionsAdapter;
    /**
     * Backing list for the options adapter; setProfileOptionsData clears and refills it, so the
     * same list object stays attached to the adapter.
     */
    private ArrayList<ProfileOptions> mProfileOptions;


    /**
     * Each list adapter is set back to null when its sheet opens, so the next page callback builds
     * a new adapter for that sheet's newly inflated RecyclerView.
     */
    private DraftsAdapter mDraftsAdapter;
    private VideoDraftsAdapter mVideoDraftsAdapter;
    private MyRecipeAdapter mMyRecipeAdapter;
    private MyBookmarksAdapter mMyBookmarksAdapter;

    private SharedPreference mSharedPreference;
    private GoogleApiClient mGoogleApiClient;
    /**
     * The sheet currently on screen; every show method replaces it, so dismiss calls made from
     * adapter or button callbacks close whichever sheet was opened last.
     */
    private BottomSheetDialog mDialog;

    /**
     * Paging state shared by all list sheets. mOffset moves forward by 10 after a page that has a
     * next link, mTotalCount holds the server's count, and mCurrentCount holds the list size after
     * the append. When the last two are equal, the adapter is marked as on its last page.
     * mDraftPosition and mVideoDraftPosition keep the row being deleted until the DAO answers.
     */
    private int mOffset = 0, mTotalCount = 0, mCurrentCount = 0, mDraftPosition = 0, mVideoDraftPosition = 0;
    /**
     * Page size sent with every list request.
     */
    private int mLimit = 10;
    /**
     * Tells onListRequestSuccessful which draft list to remove the deleted row from; the draft and
     * video draft delete listeners set it.
     */
    private boolean isVideoDraft;

    /**
     * Set in onAttach and used for toasts, Glide loads, intents and resource lookups throughout,
     * so nothing here may run before the fragment is attached.
     */
    private Context mContext;

    /**
     * Draft rows shown by DraftsAdapter; they are cleared when the drafts sheet opens and appended
     * to page by page.
     */
    private ArrayList<Result> mDrafts;
    private ArrayList<VideoResult> mVideoDrafts;
    /**
     * Recipe and bookmark rows; mMyRecipes is replaced by a new list on each recipes sheet, while
     * mMyBookmarks is cleared in place.
     */
    private ArrayList<SimpleRecipeResponse> mMyRecipes, mMyBookmarks;
    /**
     * Built in onCreateView with this fragment as its callback, so deletion results come back to
     * onListRequestSuccessful.
     */
    private RecipeModelDao recipeModelDao;


    /**
     * The annotated views below are filled by ButterKnife.bind in onCreateView and stay null until
     * that call.
     */
    @BindView(R.id.textVersionNumber)
    public TextView textVersionNumber;

    @BindView(R.id.viewpager_whats_app_groups)
    public AutoScrollViewPager viewpagerWhatsAppGroup;

    @BindView(R.id.recyclerOptions)
    public RecyclerView recyclerOptions;

    @BindView(R.id.image_profile)
    public ImageView imageProfile;

    @BindView(R.id.imageLocationPointer)
    public ImageView imageLocationPointer;

    @BindView(R.id.textUserName)
    public TextView textUserName;

    @BindView(R.id.textDescription)
    public TextView textDescription;

    @BindView(R.id.textLocation)
    public TextView textLocation;

    @BindView(R.id.textFollowersCount)
    public TextView textFollowersCount;

    @BindView(R.id.textFollowingCount)
    public TextView textFollowingCount;

    @BindView(R.id.textViewsCount)
    public TextView textViewsCount;

    /**
     * Creates the lists once here, so sheets and callbacks can add to them before any view exists;
     * the system also needs this no-argument constructor to re-create the fragment.
     */
    public ProfileFragment() {
        // Required empty public constructor
        mProfileOptions = new ArrayList<>();
        mDrafts = new ArrayList<>();
        mVideoDrafts = new ArrayList<>();
        mMyRecipes = new ArrayList<>();
        mMyBookmarks = new ArrayList<>();
    }

    /**
     * Sends the old and new passwords with the stored token. On success it replaces the stored
     * auth token with the one in the response, so later requests use the token issued after the
     * change, and then closes the sheet.
     */
    private void changePassword(ChangePasswordRequest changePasswordRequest) {

        DataManager.getInstance().changePassword("Token " + mSharedPreference.getAuthToken(),
                changePasswordRequest, new DataManager.DataManagerListener() {
                    @Override
                    public void onSuccess(Object reponseObject) {
                        ChangePasswordResponse response = (ChangePasswordResponse) reponseObject;
                        if (response != null) {
                            Toast.makeText(mContext, getString(R.string.msg_password_updated_successfully), Toast.LENGTH_SHORT).show();
                            // The token in the response replaces the stored one; later calls here
                            // all build their header from the stored value.
                            mSharedPreference.setAuthToken(response.getToken());
                            mDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Object errorObject) {
                        // A failure with no answer from the server arrives as a Throwable.
                        if (errorObject instanceof Throwable) {
                            Toast.makeText(mContext, getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                            return;
                        }
                        // When the server does answer, the error body's text is parsed as JSON
                        // into ErrorResponse, and the first message in its error list is shown.
                        Gson gson = new Gson();
                        ErrorResponse errorResponse = gson.fromJson(errorObject.toString(), ErrorResponse.class);
                        Toast.makeText(mContext, errorResponse.getError().get(0), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Fetches one page of bookmarks at mLimit and mOffset. The same method serves the first load
     * and every load-more, because the adapter's load-more listener calls it again with the same
     * views. On an error it only hides the spinner.
     */
    private void getMyBookmarks(final RecyclerView recyclerView, final ProgressBar progressBar, final TextView textMessage) {
        DataManager.getInstance().getMyBookmarks("Token " + mSharedPreference.getAuthToken(),
                mSharedPreference.getAppLanguage(), mLimit, mOffset, new DataManager.DataManagerListener() {
                    @Override
                    public void onSuccess(Object reponseObject) {
                        progressBar.setVisibility(View.GONE);
                        SimpleResponse simpleResponse = (SimpleResponse) reponseObject;

                        // A null body leaves the list and paging unchanged; the spinner is already
                        // hidden.
                        if (simpleResponse == null)
                            return;

                        mTotalCount = simpleResponse.getCount();
                        // An empty next link means the server has no further page, so the offset
                        // stays put and the following load-more would ask for the same rows.
                        if (!TextUtils.isEmpty(simpleResponse.getNext()))
                            mOffset = mOffset + 10;
                        setBookmarkRecycler(mContext, simpleResponse, recyclerView, progressBar, textMessage);
                    }

                    @Override
                    public void onError(Object errorObject) {
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Fetches a page of recipe drafts ("recipe" is the type sent). It takes limit and offset as
     * arguments, but the success path still advances the shared mOffset that the load-more
     * listener passes back in.
     */
    private void getMyDrafts(final RecyclerView recyclerView, final ProgressBar progressBar, final TextView textMessage,
                             int limit, int offset) {

        DataManager.getInstance().getMyDrafts("Token " + mSharedPreference.getAuthToken(), mSharedPreference.getAppLanguage(),
                limit, offset, "recipe", new DataManager.DataManagerListener() {
                    @Override
                    public void onSuccess(Object reponseObject) {
                        progressBar.setVisibility(View.GONE);
                        DraftResponse draftResponse = (DraftResponse) reponseObject;

                        if (draftResponse == null)
                            return;
                        mTotalCount = draftResponse.getCount();
                        if (!TextUtils.isEmpty(draftResponse.getNext()))
                            mOffset = mOffset + 10;
                        setDraftsRecycler(mContext, draftResponse, recyclerView, progressBar, textMessage);
                    }

                    @Override
                    public void onError(Object errorObject) {
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Fetches a page of the user's own recipes. isVideo is the "True" or "False" string chosen in
     * showRecipesSheet and is passed on, so load-more keeps the same filter.
     */
    private void getMyRecipes(final RecyclerView recipesRecycler, final ProgressBar recipesProgressBar,
                              final TextView textMessage, final String isVideo) {
        DataManager.getInstance().getMyRecipes("Token " + mSharedPreference.getAuthToken(), mSharedPreference.getAppLanguage(),
                isVideo, mLimit, mOffset, new DataManager.DataManagerListener() {
                    @Override
                    public void onSuccess(Object reponseObject) {
                        recipesProgressBar.setVisibility(View.GONE);
                        MyRecipesResponse myRecipesResponse = (MyRecipesResponse) reponseObject;

                        if (myRecipesResponse == null)
                            return;

                        mTotalCount = myRecipesResponse.getCount();

                        if (!TextUtils.isEmpty(myRecipesResponse.getNext()))
                            mOffset = mOffset + 10;

                        setRecipeRecycler(mContext, myRecipesResponse, recipesRecycler, recipesProgressBar, textMessage, isVideo);
                    }

                    @Override
                    public void onError(Object errorObject) {
                        recipesProgressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Fetches a page of video drafts with the given type string. Apart from the extra count check,
     * its paging works like getMyDrafts.
     */
    private void getVideoDrafts(final RecyclerView recyclerView, final ProgressBar progressBar, final TextView textMessage,
                                int limit, int offset, String isVideo) {
        DataManager.getInstance().getVideoDrafts("Token " + mSharedPreference.getAuthToken(),
                mSharedPreference.getAppLanguage(), limit, offset, isVideo, new DataManager.DataManagerListener() {
                    @Override
                    public void onSuccess(Object reponseObject) {
                        VideoDraftResponse videoDraftResponse = (VideoDraftResponse) reponseObject;
                        progressBar.setVisibility(View.GONE);

                        // The count is a boxed value here; returning early when it is null avoids
                        // unboxing null into the int mTotalCount.
                        if (videoDraftResponse == null || videoDraftResponse.getCount() == null)
                            return;
                        mTotalCount = videoDraftResponse.getCount();
                        if (!TextUtils.isEmpty(videoDraftResponse.getNext()))
                            mOffset = mOffset + 10;
                        setVideoDraftsRecycler(mContext, videoDraftResponse, recyclerView, progressBar, textMessage, isVideo);
                    }

                    @Override
                    public void onError(Object errorObject) {
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Loads the profile image URL stored in preferences into imageProfile as a centre-cropped
     * bitmap. It keeps the source data in Glide's disk cache and shows the default picture while
     * loading.
     */
    private void init() {
        Glide.with(mContext)
                .asBitmap()
                .load(mSharedPreference.getProfileImage())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.profile_pic_default)
                .into(new BitmapImageViewTarget(imageProfile));
    }

    /**
     * Factory used to create the fragment; it carries no arguments.
     */
    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    private void openNotifications() {
        startActivity(new Intent(mContext, NotificationActivity.class));
    }

    /**
     * Opens WebActivity with the title and URL put into a Bundle under the keys page_title and
     * page_url.
     */
    private void openWebviewWithUrl(String pageTitle, String pageUrl) {
        Intent intent = new Intent(mContext, WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("page_title", pageTitle);
        bundle.putString("page_url", pageUrl);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Removes a bookmark on the server, then drops the row at position from mMyBookmarks and tells
     * the adapter that one item was removed. position is the row index captured when the user
     * tapped, so it assumes the list has not shifted since. When no token is stored, an empty
     * token is sent instead of "Token " plus nothing.
     */
    private void removeBookmark(int recipeId, final int position) {
        String token = !TextUtils.isEmpty(mSharedPreference.getAuthToken()) ? "Token " + mSharedPreference.getAuthToken() : "";

        DataManager.getInstance().removeBookmark(token, recipeId, new DataManager.DataManagerListener() {
            @Override
            public void onSuccess(Object reponseObject) {
                Toast.makeText(mContext, getString(R.string.removed), Toast.LENGTH_SHORT).show();

                // The size check keeps an already empty list from being indexed.
                if (mMyBookmarks.size() > 0)
                    mMyBookmarks.remove(position);

                if (null != mMyBookmarksAdapter)
                    mMyBookmarksAdapter.notifyItemRemoved(position);
            }

            @Override
            public void onError(Object errorObject) {
                Toast.makeText(mContext, errorObject.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Appends a page to mMyBookmarks and switches between the grid and the "no bookmarks" message.
     * On the first page of a sheet it builds a two-column grid adapter with a remove callback and
     * a load-more hook.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setBookmarkRecycler(Context context, SimpleResponse simpleResponse, RecyclerView recyclerView,
                                     ProgressBar progressBar, TextView textMessage) {

        mMyBookmarks.addAll(simpleResponse.getResults());
        mCurrentCount = mMyBookmarks.size();
        boolean isDataAvailable = mMyBookmarks.size() > 0;
        recyclerView.setVisibility(isDataAvailable ? View.VISIBLE : View.GONE);
        textMessage.setVisibility(!isDataAvailable ? View.VISIBLE : View.GONE);
        textMessage.setText(context.getString(R.string.msg_no_bookmarks));

        if (mMyBookmarksAdapter == null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            // The spacing decoration is added only when the adapter is created, which is once per
            // sheet because each sheet inflates a new RecyclerView; adding it again would stack
            // the offsets.
            recyclerView.addItemDecoration(new ItemOffsetDecoration(context, R.dimen._5sdp));
            mMyBookmarksAdapter = new MyBookmarksAdapter(context, recyclerView, gridLayoutManager, mMyBookmarks,
                    position -> removeBookmark(mMyBookmarks.get(position).getId(), position));
            mMyBookmarksAdapter.setOnLoadMoreListener(() -> getMyBookmarks(recyclerView, progressBar, textMessage));
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(mMyBookmarksAdapter);
        }
        // Unlike the other list setters, this one notifies after creating the adapter as well;
        // both paths redraw from the shared mMyBookmarks list.
        mMyBookmarksAdapter.notifyDataSetChanged();

        // Clearing the loading flag lets the adapter ask for the next page. For example, with a
        // count of 12 and a page size of 10, the list holds 10 after the first page and 12 after
        // the second, which equals 12 and marks the last page.
        if (mMyBookmarksAdapter != null) {
            mMyBookmarksAdapter.setLoading(false);
            if (mCurrentCount == mTotalCount)
                mMyBookmarksAdapter.setLastPage(true);
        }
    }

    /**
     * Shows draft rows in a single-column list. The adapter sends delete requests to
     * RecipeModelDao and closes the sheet when a draft is tapped, and its load-more hook calls
     * getMyDrafts with the current offset.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setDraftsRecycler(Context context, DraftResponse draftResponse, RecyclerView recyclerView,
                                   ProgressBar progressBar, TextView textMessage) {

        mDrafts.addAll(draftResponse.getResults());
        mCurrentCount = mDrafts.size();
        boolean isDataAvailable = mDrafts.size() > 0;
        recyclerView.setVisibility(isDataAvailable ? View.VISIBLE : View.GONE);
        textMessage.setVisibility(!isDataAvailable ? View.VISIBLE : View.GONE);
        textMessage.setText(getString(R.string.msg_no_draft));

        if (mDraftsAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            mDraftsAdapter = new DraftsAdapter(context, recyclerView, linearLayoutManager, mDrafts, new DraftsAdapter.DraftActionListener() {

                @Override
                public void onDraftDeleted(int position) {
                    // The position is saved before the DAO call because the row is removed later,
                    // in onListRequestSuccessful, using mDraftPosition and the isVideoDraft flag
                    // set here.
                    try {
                        mDraftPosition = position;
                        recipeModelDao.deleteDraft(mDraftPosition, null, mDrafts.get(position).getId(), false);
                        isVideoDraft = false;
                    } catch (ArrayIndexOutOfBoundsException ignored) {
                    }
                }

                @Override
                public void onDraftTapped() {
                    mDialog.dismiss();
                }
            });
            mDraftsAdapter.setOnLoadMoreListener(new DraftsAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    getMyDrafts(recyclerView, progressBar, textMessage, mLimit, mOffset);
                }
            });
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(mDraftsAdapter);
        } else {
            // A newly created adapter already reads from mDrafts, so only an existing adapter
            // needs a full refresh.
            mDraftsAdapter.notifyDataSetChanged();
        }

        if (mDraftsAdapter != null) {
            mDraftsAdapter.setLoading(false);
            if (mCurrentCount == mTotalCount)
                mDraftsAdapter.setLastPage(true);
        }
    }

    /**
     * Runs only when a user name is stored. It builds sign-in options that ask for the ID, an ID
     * token for the client ID in resources, email, profile and four scopes. It then creates a
     * single GoogleApiClient that is auto-managed by the host activity, so Play Services connects
     * and disconnects it with the activity's lifecycle.
     */
    private void setGoogleClient() {
        if (mSharedPreference.getUserName() != null) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestId()
                    .requestIdToken(getString(R.string.google_client_id))
                    .requestEmail()
                    .requestProfile()
                    .requestScopes(new Scope("email"),
                            new Scope("profile"),
                            new Scope("https://www.googleapis.com/auth/plus.me"),
                            new Scope("https://www.googleapis.com/auth/plus.login"))
                    .build();

            // The client is built only when none exists; onCreateView nulls the field first, so a
            // re-created view gets a new client.
            if (mGoogleApiClient == null) {
                mGoogleApiClient = new GoogleApiClient.Builder(mContext)
                        .enableAutoManage(getActivity(), this)
                        .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                        .addConnectionCallbacks(this)
                        .build();
            }
        }
    }

    /**
     * Attaches the options list to a vertical RecyclerView through ProfileOptionsAdapter; the
     * option IDs it holds are the keys that onProfileOptionSelected switches on.
     */
    private void setOptionsRecycler() {
        mProfileOptionsAdapter = new ProfileOptionsAdapter(mContext, mProfileOptions);
        recyclerOptions.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerOptions.setAdapter(mProfileOptionsAdapter);
    }

    /**
     * Clearing first keeps the ten entries from being added twice when the view is created again.
     * The fourth argument of each entry is the ID that onProfileOptionSelected matches.
     */
    private void setProfileOptionsData() {
        mProfileOptions.clear();
        mProfileOptions.add(new ProfileOptions("ic_my_recipes", getString(R.string.my_recipes), "MyRecipes.class", "my_recipes"));
        mProfileOptions.add(new ProfileOptions("ic_my_videos", getString(R.string.my_videos), "MyVideos.class", "my_videos"));
        mProfileOptions.add(new ProfileOptions("ic_my_articles", getString(R.string.my_drafts), "MyRecipes.class", "my_drafts"));
        mProfileOptions.add(new ProfileOptions("ic_my_articles", getString(R.string.my_video_draft), "", "my_video_drafts"));
        mProfileOptions.add(new ProfileOptions("ic_my_bookmarks", getString(R.string.my_bookmarks), "MyRecipes.class", "my_bookmarks"));
        mProfileOptions.add(new ProfileOptions("ic_change_password", getString(R.string.change_password), "MyRecipes.class", "change_password"));
        mProfileOptions.add(new ProfileOptions("ic_settings", getString(R.string.settings), "MyRecipes.class", "settings"));
        mProfileOptions.add(new ProfileOptions("ic_switch_language", getString(R.string.switch_language), "MyRecipes.class", "switch_language"));
        mProfileOptions.add(new ProfileOptions("ic_notifications", getString(R.string.nav_drawer_notifications), "MyRecipes.class", "notifications"));
        mProfileOptions.add(new ProfileOptions("ic_invite", getString(R.string.nav_drawer_invite_friends), "MyRecipes.class", "invite"));
    }

    /**
     * Appends a page of recipes and shows them in a two-column grid whose first cell spans the
     * full width. The stats object from the response is given to the adapter only when it is
     * created, so later pages do not change it.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setRecipeRecycler(Context context, MyRecipesResponse myRecipesResponse, RecyclerView recyclerView,
                                   ProgressBar progressBar, TextView textMessage, String isVideo) {

        mMyRecipes.addAll(myRecipesResponse.getResults());
        mCurrentCount = mMyRecipes.size();
        boolean isDataAvailable = mMyRecipes.size() > 0;
        recyclerView.setVisibility(isDataAvailable ? View.VISIBLE : View.GONE);
        textMessage.setVisibility(!isDataAvailable ? View.VISIBLE : View.GONE);
        textMessage.setText(getString(R.string.msg_no_recipe_posted));

        if (mMyRecipeAdapter == null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            // the first item spans both columns
            gridLayoutManager.setSpanSizeLookup(
                    new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int fromPosition) {
                            // For example, position 0 returns 2 and fills the whole row, while
                            // positions 1 and 2 each return 1 and share the next row.
                            return fromPosition == 0 ? 2 : 1;
                        }
                    });
            recyclerView.addItemDecoration(new ItemOffsetDecoration(context, R.dimen._5sdp));
            mMyRecipeAdapter = new MyRecipeAdapter(context, recyclerView, gridLayoutManager,
                    myRecipesResponse.getStats(), mMyRecipes);
            mMyRecipeAdapter.setOnLoadMoreListener(new MyRecipeAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // The captured isVideo string keeps load-more pages on the same
                    // recipes-or-videos filter as the first page.
                    getMyRecipes(recyclerView, progressBar, textMessage, isVideo);
                }
            });
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(mMyRecipeAdapter);
        } else {
            // Only an existing adapter is refreshed; a new one is handed the current mMyRecipes
            // directly.
            mMyRecipeAdapter.notifyDataSetChanged();
        }

        if (mMyRecipeAdapter != null) {
            mMyRecipeAdapter.setLoading(false);
            if (mCurrentCount == mTotalCount)
                mMyRecipeAdapter.setLastPage(true);
        }
    }

    /**
     * Same flow as setDraftsRecycler for video drafts, except that deletion sets isVideoDraft to
     * true so the answer removes from mVideoDrafts, and load-more resends the type string.
     */
    private void setVideoDraftsRecycler(Context context, VideoDraftResponse videoDraftResponse, RecyclerView recyclerView,
                                        ProgressBar progressBar, TextView textMessage, String isVideo) {

        mVideoDrafts.addAll(videoDraftResponse.getResults());
        mCurrentCount = mVideoDrafts.size();
        boolean isDataAvailable = mVideoDrafts.size() > 0;
        recyclerView.setVisibility(isDataAvailable ? View.VISIBLE : View.GONE);
        textMessage.setVisibility(!isDataAvailable ? View.VISIBLE : View.GONE);
        textMessage.setText(getString(R.string.msg_no_draft));

        if (mVideoDraftsAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            mVideoDraftsAdapter = new VideoDraftsAdapter(context, recyclerView, linearLayoutManager, mVideoDrafts, new VideoDraftsAdapter.DraftActionListener() {
                @Override
                public void onDraftDeleted(int position) {
                    try {
                        // The position is kept for onListRequestSuccessful, which removes
                        // mVideoDrafts at mVideoDraftPosition once the DAO reports the deletion.
                        mVideoDraftPosition = position;
                        recipeModelDao.deleteDraft(mVideoDraftPosition, null, mVideoDrafts.get(position).getId(), true);
                        isVideoDraft = true;
                    } catch (ArrayIndexOutOfBoundsException ignored) {
                    }
                }

                @Override
                public void onDraftTapped() {
                    mDialog.dismiss();
                }
            });
            mVideoDraftsAdapter.setOnLoadMoreListener(new VideoDraftsAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    getVideoDrafts(recyclerView, progressBar, textMessage, mLimit, mOffset, isVideo);
                }
            });
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(mVideoDraftsAdapter);
        } else {
            mVideoDraftsAdapter.notifyDataSetChanged();
        }

        if (mVideoDraftsAdapter != null) {
            mVideoDraftsAdapter.setLoading(false);
            if (mCurrentCount == mTotalCount)
                mVideoDraftsAdapter.setLastPage(true);
        }
    }

    /**
     * Opens the bookmarks sheet and loads its first page.
     */
    private void showBookmarksSheet() {
        // create custom sheet
        View view = getLayoutInflater().inflate(R.layout.sheet_my_bookmarks, null);

        // reset adapter and paging
        mMyBookmarksAdapter = null;
        // Paging is reset before the first request because the fields are shared; an offset left
        // from another sheet would skip rows, and a stale count could mark the wrong page as last.
        mTotalCount = 0;
        mCurrentCount = 0;
        mOffset = 0;
        mMyBookmarks.clear();

        mDialog = new BottomSheetDialog(mContext);
        mDialog.setContentView(view);
        mDialog.show();

        // init views

        TextView textClose = view.findViewById(R.id.text_close);
        TextView textMessage = view.findViewById(R.id.text_message);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_bookmarks);
        ProgressBar progressBar = view.findViewById(R.id.progress_bar);

        // The spinner stays visible until the request's success or error callback hides it.
        progressBar.setVisibility(View.VISIBLE);
        getMyBookmarks(recyclerView, progressBar, textMessage);

        textClose.setOnClickListener(v -> mDialog.dismiss());
    }

    /**
     * Opens the change-password sheet, applies the app font to the three input layouts, and sends
     * the request only after validate passes.
     */
    private void showChangePasswordSheet() {
        // create custom sheet
        View view = getLayoutInflater().inflate(R.layout.sheet_change_password, null);
        mDialog = new BottomSheetDialog(mContext);
        mDialog.setContentView(view);
        mDialog.show();

        // init views
        TextInputLayout textInputOldPassword = view.findViewById(R.id.text_input_old_password);
        TextInputLayout textInputNewPassword = view.findViewById(R.id.text_input_new_password);
        TextInputLayout textInputConfirmPassword = view.findViewById(R.id.text_input_confirm_password);
        EditText editOldPassword = view.findViewById(R.id.edit_old_password);
        EditText editNewPassword = view.findViewById(R.id.edit_new_password);
        EditText editConfirmPassword = view.findViewById(R.id.edit_confirm_password);
        Button buttonChangePassword = view.findViewById(R.id.button_change_password);

        // change font
        Utils.changeTypeFace(mContext, textInputOldPassword);
        Utils.changeTypeFace(mContext, textInputNewPassword);
        Utils.changeTypeFace(mContext, textInputConfirmPassword);

        buttonChangePassword.setOnClickListener(v -> {
            if (validate(editOldPassword, editNewPassword, editConfirmPassword)) {
                // The request is built from the new password first and the old password second, in
                // that argument order.
                ChangePasswordRequest request = new ChangePasswordRequest(
                        editNewPassword.getText().toString(),
                        editOldPassword.getText().toString()
                );
                changePassword(request);
                // This cast needs the host context to be a HomeActivity; under any other host the
                // cast fails.
                Utils.hideSoftKeyboard((HomeActivity) mContext);
            }
        });
    }

    /**
     * Opens the drafts sheet with the "my drafts" title after resetting the drafts adapter, list
     * and paging, then loads the first page of recipe drafts.
     */
    private void showDraftsSheet(String isVideo) {
        // create custom sheet
        View view = getLayoutInflater().inflate(R.layout.sheet_my_drafts, null);

        // reset adapter and paging
        mDraftsAdapter = null;
        mTotalCount = 0;
        mCurrentCount = 0;
        mOffset = 0;
        mDrafts.clear();

        mDialog = new BottomSheetDialog(mContext);
        mDialog.setContentView(view);
        mDialog.show();

        // init views
        TextView textClose = view.findViewById(R.id.text_close);
        TextView textTitle = view.findViewById(R.id.text_title);
        TextView textMessage = view.findViewById(R.id.text_message);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_drafts);
        ProgressBar progressBar = view.findViewById(R.id.progress_bar);

        textTitle.setText(mContext.getString(R.string.my_drafts));
        progressBar.setVisibility(View.VISIBLE);
        getMyDrafts(recyclerView, progressBar, textMessage, mLimit, mOffset);

        textClose.setOnClickListener(v -> mDialog.dismiss());
    }

    /**
     * Opens the language sheet and highlights the row for the stored language code. Each row's tap
     * stores the language code from resources, applies it as the locale and sends it to the
     * server. It then finishes the host activity and starts it again with its own intent, so the
     * screens are rebuilt in the new language.
     */
    @SuppressLint("NonConstantResourceId")
    private void showLanguageSheet() {

        // create custom sheet
        View view = getLayoutInflater().inflate(R.layout.sheet_select_language, null);

        SettingRequest settingRequest = new SettingRequest();

        mDialog = new BottomSheetDialog(mContext);
        mDialog.setContentView(view);
        mDialog.show();

        // init views
        TextView textClose = view.findViewById(R.id.text_close);

        RelativeLayout relativeEnglish = view.findViewById(R.id.relative_english);
        RelativeLayout relativeHindi = view.findViewById(R.id.relative_hindi);
        RelativeLayout relativeTamil = view.findViewById(R.id.relative_tamil);
        RelativeLayout relativeMarathi = view.findViewById(R.id.relative_marathi);
        RelativeLayout relativeBangla = view.findViewById(R.id.relative_bangla);
        RelativeLayout relativeTelugu = view.findViewById(R.id.relative_telugu);
        RelativeLayout relativeGujarati = view.findViewById(R.id.relative_gujarati);

        // A stored code outside the seven cases leaves every row unhighlighted.
        switch (mSharedPreference.getAppLanguage()) {
            case "en":
                relativeEnglish.setBackgroundResource(R.drawable.bg_selected_language);
                break;
            case "hi":
                relativeHindi.setBackgroundResource(R.drawable.bg_selected_language);
                break;
            case "ta":
                relativeTamil.setBackgroundResource(R.drawable.bg_selected_language);
                break;
            case "mr":
                relativeMarathi.setBackgroundResource(R.drawable.bg_selected_language);
                break;
            case "bn":
                relativeBangla.setBackgroundResource(R.drawable.bg_selected_language);
                break;
            case "te":
                relativeTelugu.setBackgroundResource(R.drawable.bg_selected_language);
                break;
            case "gu":
                relativeGujarati.setBackgroundResource(R.drawable.bg_selected_language);
                break;
        }

        textClose.setOnClickListener(v -> mDialog.dismiss());

        // The preference is written before setLocale reads it back. updateSettings is started
        // before the activity finishes, which is why its callbacks check mContext before showing a
        // toast.
        relativeEnglish.setOnClickListener(v -> {
            mSharedPreference.setAppLanguage(getString(R.string.language_english));

            setLocale(mSharedPreference.getAppLanguage());
            settingRequest.setLanguage(mSharedPreference.getAppLanguage());
            mDialog.dismiss();
            updateSettings(settingRequest);
            getActivity().finish();
            getActivity().startActivity(getActivity().getIntent());
        });

        relativeHindi.setOnClickListener(v -> {
            mSharedPreference.setAppLanguage(getString(R.string.language_hindi));
            setLocale(mSharedPreference.getAppLanguage());
            settingRequest.setLanguage(mSharedPreference.getAppLanguage());
            mDialog.dismiss();
            updateSettings(settingRequest);

            getActivity().finish();
            getActivity().startActivity(getActivity().getIntent());
        });

        relativeTamil.setOnClickListener(v -> {
            mSharedPreference.setAppLanguage(getString(R.string.language_tamil));
            setLocale(mSharedPreference.getAppLanguage());
            settingRequest.setLanguage(mSharedPreference.getAppLanguage());
            mDialog.dismiss();
            updateSettings(settingRequest);

            getActivity().finish();
            getActivity().startActivity(getActivity().getIntent());
        });

        relativeMarathi.setOnClickListener(v -> {
            mSharedPreference.setAppLanguage(getString(R.string.language_marathi));
            setLocale(mSharedPreference.getAppLanguage());
            settingRequest.setLanguage(mSharedPreference.getAppLanguage());
            mDialog.dismiss();
            updateSettings(settingRequest);
            getActivity().finish();
            getActivity().startActivity(getActivity().getIntent());
        });

        relativeBangla.setOnClickListener(v -> {
            mSharedPreference.setAppLanguage(getString(R.string.language_bangla));
            setLocale(mSharedPreference.getAppLanguage());
            settingRequest.setLanguage(mSharedPreference.getAppLanguage());
            mDialog.dismiss();
            updateSettings(settingRequest);
            getActivity().finish();
            getActivity().startActivity(getActivity().getIntent());
        });

        relativeTelugu.setOnClickListener(v -> {
            mSharedPreference.setAppLanguage(getString(R.string.language_telugu));
            setLocale(mSharedPreference.getAppLanguage());
            settingRequest.setLanguage(mSharedPreference.getAppLanguage());
            mDialog.dismiss();
            updateSettings(settingRequest);
            getActivity().finish();
            getActivity().startActivity(getActivity().getIntent());
        });

        relativeGujarati.setOnClickListener(v -> {
            mSharedPreference.setAppLanguage(getString(R.string.language_gujarati));
            setLocale(mSharedPreference.getAppLanguage());
            settingRequest.setLanguage(mSharedPreference.getAppLanguage());
            mDialog.dismiss();
            updateSettings(settingRequest);

            getActivity().finish();
            getActivity().startActivity(getActivity().getIntent());
        });
    }

    /**
     * Shows the rate-us sheet. The rate button opens the store details page for the app's package
     * through a market URI, and the suggestion button opens the contact page in WebActivity.
     */
    private void showRateUsSheet() {
        // create custom sheet
        View view = getLayoutInflater().inflate(R.layout.sheet_rate_us, null);
        mDialog = new BottomSheetDialog(mContext);
        mDialog.setContentView(view);
        mDialog.show();

        // init views
        Button buttonRateNow = view.findViewById(R.id.button_change_password);
        Button buttonGiveSuggestion = view.findViewById(R.id.button_give_suggestion);
        // events
        buttonRateNow.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + "in.prirevo.android"))));

        buttonGiveSuggestion.setOnClickListener(v -> {
            Intent intent = new Intent(FacebookSdk.getApplicationContext(), WebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("page_url", Constants.URL_CONTACT_US);
            bundle.putString("page_title", "Contact Us");
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    /**
     * Opens the recipes sheet, titled "my videos" or "my recipes" depending on isVideo, and loads
     * the first page with the flag sent as the strings "True" or "False".
     */
    private void showRecipesSheet(boolean isVideo) {
        // create custom sheet
        View view = getLayoutInflater().inflate(R.layout.sheet_my_recipes, null);

        // reset adapter and paging
        mMyRecipeAdapter = null;
        mTotalCount = 0;
        mCurrentCount = 0;
        // The recipe list is replaced with a new object rather than cleared; the old adapter is
        // dropped at the same time, so nothing still refers to the previous list for display.
        mMyRecipes = new ArrayList<>();
        mOffset = 0;

        mDialog = new BottomSheetDialog(mContext);
        mDialog.setContentView(view);
        mDialog.show();

        // init views
        TextView textTitle = view.findViewById(R.id.text_title);
        TextView textClose = view.findViewById(R.id.text_close);
        TextView textMessage = view.findViewById(R.id.text_message);
        RecyclerView recyclerRecipes = view.findViewById(R.id.recycler_recipes);
        ProgressBar progressBar = view.findViewById(R.id.progress_bar);
        textTitle.setText(getString(isVideo ? R.string.my_videos : R.string.my_recipes));
        progressBar.setVisibility(View.VISIBLE);
        getMyRecipes(recyclerRecipes, progressBar, textMessage, isVideo ? "True" : "False");

        textClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    /**
     * Opens the shared drafts layout with the video-draft title, resets the video draft adapter,
     * list and paging, and loads the first page with the type string "video".
     */
    private void showVideoDraftsSheet() {
        // create custom sheet
        View view = getLayoutInflater().inflate(R.layout.sheet_my_drafts, null);

        // reset adapter and paging
        mVideoDraftsAdapter = null;
        mTotalCount = 0;
        mCurrentCount = 0;
        mOffset = 0;
        mVideoDrafts.clear();

        mDialog = new BottomSheetDialog(mContext);
        mDialog.setContentView(view);
        mDialog.show();

        // init views
        TextView textClose = view.findViewById(R.id.text_close);
        TextView textTitle = view.findViewById(R.id.text_title);
        TextView textMessage = view.findViewById(R.id.text_message);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_drafts);
        ProgressBar progressBar = view.findViewById(R.id.progress_bar);

        textTitle.setText(mContext.getString(R.string.my_video_draft));
        progressBar.setVisibility(View.VISIBLE);
        getVideoDrafts(recyclerView, progressBar, textMessage, mLimit, mOffset, "video");

        textClose.setOnClickListener(v -> mDialog.dismiss());
    }

    /**
     * Shows an invite dialog with no title that spans the screen width. Its button shares the
     * store link as plain text, limited to the one messaging app package named in the intent.
     */
    private void showWhatsAppDialog() {

        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_invite);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The window's current attributes are copied first, so only the width changes; FILL_PARENT
        // has the same value as MATCH_PARENT.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = ActionBar.LayoutParams.FILL_PARENT;
        dialog.getWindow().setAttributes(lp);
        Button button_whatsapp = dialog.findViewById(R.id.button_whatsapp);

        button_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=in.prirevo.android&hl=en");
                sendIntent.setType("text/plain");
                sendIntent.setPackage("com.whatsapp");
                try {
                    startActivity(sendIntent);
                } catch (ActivityNotFoundException e) {
                    Toast toast = Toast.makeText(mContext, "Whatsapp have not been installed", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });
        dialog.show();
    }

    /**
     * Logs out locally. It reads the language, food preference and skip flag, clears all
     * preferences, and writes those three back, so they survive sign-out. It then starts Main as a
     * fresh task.
     */
    private void signout() {
        String language = mSharedPreference.getAppLanguage();
        String foodPreference = mSharedPreference.getFoodPreference();
        boolean skipStatus = mSharedPreference.isFoodPreferenceSkipped();
        mSharedPreference.clearAll();
        mSharedPreference.setAppLanguage(language);
        mSharedPreference.setFoodPreference(foodPreference);
        mSharedPreference.setSkipFoodPreferenceStatus(skipStatus);
        Intent i = new Intent(mContext, Main.class);
        // CLEAR_TASK takes effect only together with NEW_TASK; with both flags the existing back
        // stack is removed, so Back cannot return to the profile.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /**
     * Posts the settings request, sending an empty token when none is stored. It toasts the
     * outcome only while a context is set, because the language sheet finishes the activity right
     * after calling this.
     */
    private void updateSettings(SettingRequest settingRequest) {
        String token = "";
        if (!TextUtils.isEmpty(mSharedPreference.getAuthToken())) {
            token = "Token " + mSharedPreference.getAuthToken();
        }

        DataManager.getInstance().updateSettings(token, settingRequest, new DataManager.DataManagerListener() {
            @Override
            public void onSuccess(Object object) {
                if (mContext != null) {
                    Toast.makeText(mContext, mContext.getString(R.string.saved_your_preference), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Object errorObject) {
                if (mContext != null) {
                    Toast.makeText(mContext, errorObject.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Returns true only when all three fields are non-blank and the new password equals the
     * confirmation. Blankness is tested on trimmed text, but equality uses the raw text, so "abc "
     * and "abc" count as different.
     */
    private boolean validate(EditText editTextOldPassword, EditText editTextNewPassword, EditText editTextConfirmPassword) {

        if (TextUtils.isEmpty(editTextOldPassword.getText().toString().trim()) ||
                TextUtils.isEmpty(editTextNewPassword.getText().toString().trim()) ||
                TextUtils.isEmpty(editTextConfirmPassword.getText().toString().trim()))

        {
            Toast.makeText(mContext, "Please enter all the fields", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!editTextNewPassword.getText().toString().equals(editTextConfirmPassword.getText().toString())) {
            Toast.makeText(mContext, "Password does not match", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * The click handlers below are wired by ButterKnife.bind; each one opens a web page with a
     * title from resources and a URL from Constants.
     */
    @OnClick(R.id.text_about_us)
    public void aboutTapped() {
        openWebviewWithUrl(getString(R.string.about_us), Constants.URL_ABOUT_US);
    }

    @OnClick(R.id.button_contact_us)
    public void contactUsTapped() {
        openWebviewWithUrl(getString(R.string.contact_us), Constants.URL_CONTACT_US);
    }

    /**
     * Opens the privacy policy page.
     */
    @OnClick(R.id.button_contact_us_1)
    public void contactUsTapped1() {
        openWebviewWithUrl(getString(R.string.privacy_policy), Constants.URL_PRIVACY_POLICY);
    }

    /**
     * Opens the terms and conditions page.
     */
    @OnClick(R.id.button_contact_us_2)
    public void contactUsTapped2() {
        openWebviewWithUrl(getString(R.string.terms_and_condition), Constants.URL_TERMS_AND_CONDITIONS);
    }

    @OnClick(R.id.rl_editProfile)
    public void editProfileTapped() {
        Intent intent = new Intent(mContext, UsersEdit.class);
        // Started from the activity, so the edit result goes to the activity under
        // REQUEST_EDIT_PROFILE and not to this fragment.
        getActivity().startActivityForResult(intent, REQUEST_EDIT_PROFILE);
    }

    @OnClick(R.id.button_faq)
    public void faqTapped() {
        openWebviewWithUrl(getString(R.string.faqs), Constants.URL_FAQ);
    }

    /**
     * Loads the profile for the stored user name and fills the header. The image is replaced only
     * when a URL is returned, a null view count shows as "0", and the location pointer and text
     * are hidden together when the location is empty. The description is hidden when it is empty,
     * and the first name is saved to preferences. An error changes nothing.
     */
    public void getProfile() {
        DataManager.getInstance().getProfile("Token " + mSharedPreference.getAuthToken(), mSharedPreference.getAppLanguage(),
                mSharedPreference.getUserName(), new DataManager.DataManagerListener() {
                    @Override
                    public void onSuccess(Object object) {
                        ProfileResponse profileResponse = (ProfileResponse) object;

                        if (!TextUtils.isEmpty(profileResponse.getProfileImg()))
                            Glide.with(mContext)
                                    .load(profileResponse.getProfileImg())
                                    .centerCrop()
                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .placeholder(R.drawable.profile_pic_default)
                                    .into(imageProfile);

                        textUserName.setText(profileResponse.getFullname());
                        textFollowersCount.setText(String.valueOf(profileResponse.getFollowerNum()));
                        textFollowingCount.setText(String.valueOf(profileResponse.getFollowingNum()));
                        // String.valueOf takes either the count or the literal "0", so a missing
                        // count shows as 0 rather than "null".
                        textViewsCount.setText(String.valueOf(profileResponse.getViewCount() != null ? profileResponse.getViewCount() : "0"));
                        imageLocationPointer.setVisibility(!TextUtils.isEmpty(profileResponse.getLocation()) ? View.VISIBLE : View.GONE);
                        textLocation.setVisibility(!TextUtils.isEmpty(profileResponse.getLocation()) ? View.VISIBLE : View.GONE);
                        textLocation.setText(profileResponse.getLocation());
                        textDescription.setVisibility(TextUtils.isEmpty(profileResponse.getAboutSelf()) ? View.GONE : View.VISIBLE);
                        textDescription.setText(profileResponse.getAboutSelf());
                        mSharedPreference.setFirstName(profileResponse.getFirstname());
                    }

                    @Override
                    public void onError(Object errorObject) {

                    }
                });
    }


    /**
     * mContext is set here, before onCreateView, which needs it for the preference and DAO
     * helpers.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Order matters: binding comes first so the views exist, then preferences are created because
     * getProfile and the options read them, then the Google client is reset and set up again. Last
     * come the version label and the workshop banner in the auto-scroll pager.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        ButterKnife.bind(this, view);
        mSharedPreference = new SharedPreference(mContext);
        recipeModelDao = new RecipeModelDao(mContext, this);
        // An existing client is released from the activity's auto-management and disconnected
        // before a new one is built; enableAutoManage refuses a second client with the same ID on
        // one activity.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.stopAutoManage(getActivity());
            mGoogleApiClient.disconnect();
        }
        mGoogleApiClient = null;

        getProfile();
        setProfileOptionsData();
        setOptionsRecycler();
        setGoogleClient();
        // Shows a fixed version string rather than reading it from the package.
        textVersionNumber.setText("14.1.8");
        new WorkshopManager(mContext, viewpagerWhatsAppGroup).showWorkshopBanner();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Stops auto-management and disconnects when the fragment leaves its activity, so the
        // client no longer follows that activity's lifecycle.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.stopAutoManage(getActivity());
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Single-object results from RecipeModelDao need no handling here.
     */
    @Override
    public void onObjectRequestSuccessful(Object o, int requestType, boolean isSuccessful) {

    }

    /**
     * Handles only the draft-deleted request type. It toasts, removes the row at the saved
     * position from the draft or video draft list chosen by isVideoDraft, and refreshes that
     * adapter. Other request types are ignored.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onListRequestSuccessful(ArrayList list, int requestType, boolean isSuccessful) {
        if (requestType == Constants.USER_DRAFT_DELETED) {
            try {
                Toast.makeText(mContext, getString(R.string.removed), Toast.LENGTH_SHORT).show();

                if (!isVideoDraft) {
                    if (mDraftsAdapter != null) {
                        // The size check keeps an empty list from being indexed when a deletion
                        // answer arrives after the list was cleared.
                        if (mDrafts.size() > 0)
                            mDrafts.remove(mDraftPosition);
                        mDraftsAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (mVideoDraftsAdapter != null) {
                        if (mVideoDrafts.size() > 0)
                            mVideoDrafts.remove(mVideoDraftPosition);
                        mVideoDraftsAdapter.notifyDataSetChanged();
                    }
                }
            } catch (ArrayIndexOutOfBoundsException ignored) {
            }
        }
    }

    /**
     * Routes an option ID from the options menu to its sheet, activity or dialog. The cases match
     * the fourth argument of the entries built in setProfileOptionsData, and an unknown ID does
     * nothing.
     */
    public void onProfileOptionSelected(String optionId) {
        switch (optionId) {

            case "my_recipes":
                showRecipesSheet(false);
                break;

            case "my_videos":
                showRecipesSheet(true);
                break;

            case "my_drafts":
                // Drafts open with the "recipe" type, while video drafts use their own sheet,
                // which sends "video".
                showDraftsSheet("recipe");
                break;

            case "my_video_drafts":
                showVideoDraftsSheet();
                break;

            case "my_bookmarks":
                showBookmarksSheet();
                break;

            case "change_password":
                showChangePasswordSheet();
                break;

            case "settings":
                // The intent is built on the Facebook SDK's application context but started from
                // the fragment.
                startActivity(new Intent(FacebookSdk.getApplicationContext(), SettingActivity.class));
                break;

            case "switch_language":
                showLanguageSheet();
                break;

            case "notifications":
                openNotifications();
                break;

            case "invite":
                showWhatsAppDialog();
                break;
        }
    }

    @OnClick(R.id.text_rate_us)
    public void rateNowTapped() {
        showRateUsSheet();
    }

    /**
     * Applies the language code to the host activity through LocaleChange; the language sheet
     * calls it before restarting the activity.
     */
    public void setLocale(String language) {
        LocaleChange.setLocale(getActivity(), language);
    }

    /**
     * Sends two tracking events, the second carrying the stored device and user IDs, and then asks
     * for confirmation in a dialog before logging out.
     */
    @OnClick(R.id.text_signout)
    public void signoutTapped() {
        Tracking.doTrack(new TrackerData("event", "view profile", "click", "logout_icon"), Tracking.Track.Verbose);

        HashMap<String, String> attribute = new HashMap<>();
        attribute.put("device_id", mSharedPreference.getDeviceId());
        attribute.put("user_id", mSharedPreference.getUserId());

        Tracking.sendAwsEvent(FacebookSdk.getApplicationContext(), "Tap_LogOut", "My_Profile", attribute);

        final Dialog dialog = new Dialog(mContext);
        // The window's animation style is set before the content is added, so the dialog opens
        // with that animation.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.dialog_logout);
        Button buttonLogout = dialog.findViewById(R.id.bt_confirm);
        Button buttonCancel = dialog.findViewById(R.id.bt_cancel);

        // The dialog is dismissed first. When a Google user id is stored and the client check
        // passes, a Google sign-out request is made whose callback calls signout. Otherwise
        // signout is called directly.
        buttonLogout.setOnClickListener(v -> {
            dialog.dismiss();

            if (mSharedPreference.getGoogleUserId() != null) {
                if (mGoogleApiClient.isConnected()) {
                    Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(status -> {
                        signout();
                    });
                    return;
                }
            }

            signout();
        });

        // Cancel only closes the dialog and leaves the user signed in.
        buttonCancel.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }

    /**
     * No action is needed when the Google client connects; sign-out checks isConnected at the time
     * of the tap.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    /**
     * A failed connection is ignored; sign-out then falls back to the local signout because the
     * client is not connected.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    /**
     * Puts the same gap on all four sides of every item, so neighbouring items end up two gaps
     * apart and the outer edges one gap from the list. For example, an offset of 10 px gives 20 px
     * between two grid cells and 10 px at the edges.
     */
    public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

        private int mItemOffset;

        public ItemOffsetDecoration(int itemOffset) {
            mItemOffset = itemOffset;
        }

        /**
         * Resolves a dimension resource to whole pixels, and the other constructor then stores it.
         */
        public ItemOffsetDecoration(Context context, int itemOffsetId) {
            this(context.getResources().getDimensionPixelSize(itemOffsetId));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // The rectangle is overwritten after the default call, so only this offset applies on
            // every side.
            outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
        }
    }
}
