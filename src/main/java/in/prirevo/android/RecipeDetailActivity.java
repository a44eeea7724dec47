/*
 * Shows one recipe in full. onCreate works out what to show from a parceled recipe, a
 * similar-recipe pick, a bare recipe id or a deep-link URI. It builds views in Initialise, wires
 * them in InitialiseListener, and asks RecipeModelDao to load the recipe. The loaded recipe comes
 * back through onListRequestSuccessful, which starts app indexing and fills the screen in setData.
 * Likes, saves, votes, follows, ratings, shares and video downloads then change the shared recipe
 * field, and DAO replies return through the two RequestCallback methods by request code. The
 * ExoPlayer made in Initialise is prepared in setUpPlayer and released on back or destroy.
 */
package in.prirevo.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.ornolfr.ratingview.RatingView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.core.app.TaskStackBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import in.prirevo.android.Ads.GoogleNativeAd;
import in.prirevo.android.Ads.NetworkNativeAd;
import in.prirevo.android.activity.CookedItActivity;
import in.prirevo.android.activity.chefprofile.ChefProfile;
import in.prirevo.android.adapters.GridAdapter;
import in.prirevo.android.adapters.GridAdapterVideos;
import in.prirevo.android.adapters.ViewRecipeAppreciationAdapter;
import in.prirevo.android.adapters.ViewRecipeImagesPagerAdapter;
import in.prirevo.android.adapters.ViewRecipeIngredientsAdapter;
import in.prirevo.android.adapters.ViewRecipeStepsAdapter;
import in.prirevo.android.adapters.home.RecipeCommentsAdapter;
import in.prirevo.android.adapters.home.RecipeDetailCommentsAdapter;
import in.prirevo.android.adapters.home.RecipeTagsAdapter;
import in.prirevo.android.adapters.home.SimilarRecipesAdapter;
import in.prirevo.android.custom_views.HeaderView;
import in.prirevo.android.custom_views.autoscrollviewpager.AutoScrollViewPager;
import in.prirevo.android.dao.NotificationModelDao;
import in.prirevo.android.dao.RecipeModelDao;
import in.prirevo.android.dao.UsersModelDao;
import in.prirevo.android.dao.UtilitiesDao;
import in.prirevo.android.dao.VoteDao;
import in.prirevo.android.fonts.TypefaceTextView;
import in.prirevo.android.http.DataManager;
import in.prirevo.android.models.Ads.Advertisement;
import in.prirevo.android.models.Ads.GoogleAd;
import in.prirevo.android.models.Appreciation;
import in.prirevo.android.models.Comment;
import in.prirevo.android.models.RatingComment;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.RecipeStep;
import in.prirevo.android.models.ReplyComment;
import in.prirevo.android.models.Tags;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.models.User;
import in.prirevo.android.models.Videos;
import in.prirevo.android.models.home.recipes.LikeRequest;
import in.prirevo.android.models.home.recipes.comments.RecipeCommentsGetResponse;
import in.prirevo.android.models.home.recipes.comments.RecipeCommentsResults;
import in.prirevo.android.models.home.similarrecipes.SimilarRecipe;
import in.prirevo.android.services.VideoDownload;
import in.prirevo.android.utilities.CheckUserLoggedIn;
import in.prirevo.android.utilities.Dialogs;
import in.prirevo.android.utilities.DisplayTimeViewRecipe;
import in.prirevo.android.utilities.ExpandableGridView;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.StringFormat;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.utilities.Utilities;
import in.prirevo.android.utils.Utils;
import in.prirevo.android.volley.RequestCallback;
import in.prirevo.android.workshop.WorkshopManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.exoplayer2.source.TrackGroupArray;

/**
 * Three callback roles meet here. RequestCallback delivers DAO results into
 * onListRequestSuccessful and onObjectRequestSuccessful. The app bar reports scroll offsets to
 * onOffsetChanged. The video share dialog fragment calls optionSelected and showShareDialog to ask
 * for a download or a share.
 */
public class RecipeDetailActivity extends AppCompatActivity implements RequestCallback, AppBarLayout.OnOffsetChangedListener, VideoRecipeShareDialogFragment.OnOptionSelected {

    /**
     * Passed to CheckUserLoggedIn.check as the page label by the appreciation, like and comment
     * handlers, so login prompts from this screen carry one shared name.
     */
    public static final String analyticsPageName = "Recipe View";
    private static final String MIME_VIDEO = "video/mp4";
    /**
     * Static, so every instance of this screen shares it. getAction overwrites it with the app
     * prefix plus the current recipe's id and slug each time it builds an indexing action.
     */
    public static Uri APP_URI =
            Uri.parse("android-app://in.prirevo.android/http/www.spicenook.example/recipe/");
    /**
     * Static and shared like APP_URI. getAction replaces it with web_url + slug + "-list-" + id
     * for the recipe being indexed.
     */
    public static Uri WEB_URL = Uri.parse("http://www.spicenook.example/recipe/");
    private GoogleApiClient client;
    /**
     * Request code for the storage permission prompt in optionSelected. It equals PERMISSION_ALL
     * (both 100), which is the code onRequestPermissionsResult checks, so a grant from this prompt
     * starts the download.
     */
    private static final int REQUEST_WRITE_STORAGE = 100;

    public FrameLayout adView;

    /**
     * The three banner slots are bound by ButterKnife.bind in onCreate and filled by setAds at the
     * end of onCreate, so the bind call must come first or loadAd would hit null views.
     */
    @BindView(R.id.adView1)
    public AdView adView1;

    @BindView(R.id.adView2)
    public AdView adView2;

    @BindView(R.id.adView3)
    public AdView adView3;

    private CircleImageView profilePic;

    private TextView textModifiedDate;

    public TextView servesPeopleText;

    public TextView cookingTime;

    public TextView cookingTimesmallText;

    private TextView ingredient;

    public NestedScrollView nestedScrollView;

    public TextView preparationTime;

    public TextView prepTimeMinText;

    public TextView prepTimeText;

    public TextView about_recipe;

    public Button share;

    public TypefaceTextView whatsAppShare;

    public RatingView ratingBar;

    public TextView preparationTimeSmallText;

    public RecyclerView ingredientsListView;

    public RecyclerView stepsListView;

    public TextView cookTimeMinText;

    public Button switchLanguage;

    public Button saveRecipe;

    private GoogleApiClient mClient;

    /**
     * Set only inside setAppIndex. onResume reconnects indexing only when this is true, so
     * indexing is never restarted for a screen whose recipe has not loaded yet.
     */
    private boolean isAppIndexStarted;

    public ImageView editRecipe;

    private TextView viewAllComments;

    public Bundle savedInstanceState;

    public RecipeModelDao recipeModelDao;

    /**
     * The shared state nearly every handler reads. Before loading it may be null, the parceled
     * recipe from the caller, or a stub carrying only an id (and slug or video flag).
     * onListRequestSuccessful swaps in the full recipe returned by the DAO, and the vote, like,
     * save and follow handlers mutate it in place.
     */
    public Recipe recipe;

    public SharedPreference pref;

    /**
     * Taken from the "pop_up" extra. When true, onCreate shows the share-for-voting dialog right
     * after the views are set up.
     */
    public Boolean isShowSharePopUp = Boolean.FALSE;

    /**
     * These three come from the extras "recipe_url", "facebook_share_url" and "facebook_hashtag"
     * respectively. They are packed into the JSON given to the share-for-voting dialog.
     */
    public String facebookShareUrl;
    public String facebookShareText;
    public String facebookHashtag;

    public ArrayList<Comment> commentList;

    public TextView userName;

    public CardView voteNowCard;

    public CheckBox voteNowCheckbox;

    public TextView votingClosed;

    public TextView votecount;

    public TextView voteNowTitle;

    /**
     * Re-entrancy guard for the vote checkbox. Code sets it to true before calling setChecked
     * itself, so the change listener skips its vote logic. The listener clears it at the end of
     * every call, and a runnable posted 100 ms later clears it again.
     */
    public boolean isCheckedByProgram = false;

    public String sharePopUpImage;

    //Ingredients and Steps Adapters
    public ViewRecipeIngredientsAdapter viewRecipeIngredientsAdapter;
    public ViewRecipeStepsAdapter viewRecipeStepsAdapter;

    public ViewRecipeAppreciationAdapter viewRecipeAppreciationAdapter;

    /**
     * The one permission hasPermissions checks before a video download. Its absence triggers the
     * prompt in optionSelected.
     */
    public String[] PERMISSIONS = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Static and assigned in onCreate before Initialise runs, since Initialise and many helpers
     * read it for resources and layout managers. A later instance of this screen overwrites it.
     */
    public static Context context;

    public AppCompatActivity mActivity;

    public final int PERMISSION_ALL = 100;

    public VoteDao voteDao;

    @BindView(R.id.linear_similar_recipes)
    public LinearLayout linearSimilarRecipes;

    private SimilarRecipe mSimilarRecipe;
    /* Whenever a user tries to comment activity, result ( response ) will be available on the post_comment_activity_request code. */
    private final int POST_APPRECIATION_REQUEST = 100;
    /**
     * Used by postCommentClicked and by the auto-opened comments screen in
     * onListRequestSuccessful. onActivityResult's second branch reads either a "comment" or a
     * "ratingComment" from the returned extras.
     */
    private final int POST_COMMENT_ACTIVITY_REQUEST = 400;

    public ArrayList<Tags> tagsArrayList;

    public GridAdapter gridAdapter;

    public GridAdapterVideos gridAdapterVideos;

    public ExpandableGridView gridView, gridViewVideos;

    public int tagId = 0;

    /**
     * Stays at -1 unless the intent carries "open_appreciation", in which case it holds
     * "appreciation_id". onListRequestSuccessful matches it against the loaded appreciations to
     * pick one to open.
     */
    public int appreciationId = -1;

    public String tag_type = null;

    public String tag_name = null;

    public CardView videoView;

    /**
     * Set true only when the intent carries "video_scroll", after that notification click is
     * tracked.
     */
    public boolean videoScroll;

    public AppBarLayout appBarLayout;

    public CollapsingToolbarLayout collapsingToolbarLayout;

    public int SelectedTagPosition = -1;

    public Toolbar toolbar;

    public HeaderView toolbarHeaderView;

    /**
     * Prefix for APP_URI in getAction: the recipe id and slug are appended with a slash between
     * them, so id 42 and slug "dal-tadka" end in ".../recipe/42/dal-tadka".
     */
    public String app_url = "android-app://in.prirevo.android/http/www.spicenook.example/recipe/";
    /**
     * Prefix for WEB_URL in getAction: with slug "dal-tadka" and id 42 the result ends in
     * "dal-tadka-list-42".
     */
    public String web_url = "http://www.spicenook.example/";

    @BindView(R.id.textViews)
    public TextView textViews;

    public RecyclerView appreciationRecyclerView;

    @BindView(R.id.textFollow)
    public TextView textFollow;

    @BindView(R.id.linearFollowing)
    public LinearLayout linearFollowing;

    public TextView appreciationText;

    public AutoScrollViewPager viewPager;

    @BindView(R.id.linearSliderDots)
    public LinearLayout linearSliderDots;

    public TextView recipeName;

    /**
     * One indicator per recipe image, rebuilt by setScrollingDots. The page listener indexes this
     * array by page number, so its length must match the pager's page count.
     */
    private ImageView[] dots;

    private int dotsCount;

    private RecyclerView recyclerReviews;

    /**
     * Created in Initialise only when the player view exists, then given media in setUpPlayer for
     * video recipes. It is stopped and released in onBackPressed and released and cleared in
     * onDestroy.
     */
    public SimpleExoPlayer player;

    public SimpleExoPlayerView simpleExoPlayerView;

    public UtilitiesDao utilitiesDao;

    /**
     * Set from the "app_language" extra, or from preferences when that is absent.
     * switchLanguageClick changes it, onResume reapplies it with setLocale, and it is forwarded to
     * the comment, appreciation and fragment screens.
     */
    public String appLanguage = null;

    private UsersModelDao usersModelDao;

    @BindView(R.id.textLikeCount)
    public TextView textLikeCount;

    @BindView(R.id.textShareCount)
    public TextView textShareCount;

    @BindView(R.id.textRatingValue)
    public TextView textRatingValue;

    @BindView(R.id.textRatingCount)
    public TextView textRatingCount;

    @BindView(R.id.textAddComment)
    public TextView textAddComment;

    @BindView(R.id.readMore)
    public TextView readMore;

    public ImageView playBtn;

    public TextView servesText;

    public TextView cookTimeText;

    public LinearLayout myTipLayout;

    public TextView myTip;

    @BindView(R.id.imageSave)
    public ImageView imageSave;

    @BindView(R.id.imageLike)
    public ImageView imageLike;

    /**
     * Set when the intent carries "open_appreciation". onListRequestSuccessful consumes it once
     * after the recipe loads and then clears it.
     */
    public boolean launchAppreciationImmediately;

    @BindView(R.id.recycler_similar_recipe)
    public RecyclerView recyclerSimilarRecipes;

    @BindView(R.id.recycler_tags)
    public RecyclerView recyclerTags;
    private RecipeDetailCommentsAdapter recipeDetailCommentsAdapter;
    private TextView textReviews;

    public String TAG = "ViewRecipeReview";

    /**
     * Set when the intent carries "open_comments". It takes precedence over the appreciation flag
     * and is cleared after the comments screen is launched once.
     */
    public boolean launchCommentsImmediately;

    /**
     * Remembers whether the toolbar is hidden, so onOffsetChanged changes visibility only when the
     * collapse state actually crosses the fully collapsed point.
     */
    private boolean isHideToolbarView = false;

    public Runnable runnable;

    public Handler handler;

    @BindView(R.id.viewpagerWhatsAppGroup)
    public AutoScrollViewPager viewpagerWhatsAppGroup;
    /**
     * Taken from "intent_primary_language" when that extra is non-empty, otherwise from
     * preferences. It is the language passed to viewRecipe when the caller supplied a parceled
     * "Recipe".
     */
    private String primaryLanguage;

    public Button cookingMode, viewAllAppreciation;

    public FloatingActionButton fabLike;

    /**
     * Set from index 1 of the VIEW_RECIPE result list. The network ad impression failure case
     * reads it back to reset the impression flag.
     */
    public Advertisement advertisement;

    /**
     * Registered by startDownloadVideo for the local "video_download_receiver" action. On delivery
     * it swaps the pending share dialog for the download-done dialog carrying the file name, and
     * clears the progress notification.
     */
    private BroadcastReceiver downloadBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            try {
                // Unregisters itself before doing anything else, so one download yields one done
                // dialog. startDownloadVideo registers it again for the next download.
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
                String fileName = intent.getStringExtra("fileName");
                if (intent.getParcelableExtra("video") != null) {
                    Videos videos = intent.getParcelableExtra("video");
                }
                // Looks up the dialog by the class-name tag it was shown with in
                // startDownloadVideo. Dismissing it first means the done dialog replaces it rather
                // than stacking on top.
                Fragment fr =
                        getSupportFragmentManager().findFragmentByTag(VideoRecipeShareDialogFragment.class.getName());
                if (fr != null && fr instanceof VideoRecipeShareDialogFragment) {
                    ((VideoRecipeShareDialogFragment) fr).dismiss();
                }
                // Shown under the same class-name tag, so a later lookup at this spot finds and
                // dismisses it.
                VideoRecipeShareDialogFragment.getInstance(VideoRecipeShareDialogFragment.TYPE_DOWNLOAD_DONE, fileName, recipe)
                        .show(getSupportFragmentManager(),
                                VideoRecipeShareDialogFragment.class.getName());
                ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(in.prirevo.android.utilities.Constants.NOTIFICATION_UGC_VIDEO_DOWNLOAD);
            } catch (Exception e) {
                // Any failure, such as a fragment transaction after state save, is printed and the
                // broadcast is otherwise dropped.
                e.printStackTrace();
            }
        }
    };
    /**
     * Looks up every view and sets up the list managers and the player. It needs setContentView
     * done and the static context set. Everything sits in one try, so an exception part-way leaves
     * the later fields null for the rest of the screen's life.
     */
    private void Initialise() {
        try {
            adView = (FrameLayout) findViewById(R.id.adView);
            profilePic = (CircleImageView) findViewById(R.id.profile_pic);
            textModifiedDate = (TextView) findViewById(R.id.text_date);
            cookingTime = (TextView) findViewById(R.id.cooking_time_value);
            preparationTime = (TextView) findViewById(R.id.prep_time_value);
            serves = (TextView) findViewById(R.id.serves_value);
            about_recipe = (TextView) findViewById(R.id.about_recipe);
            servesText = (TextView) findViewById(R.id.serves_text);
            ratingBar = (RatingView) findViewById(R.id.ratingBar);
            ingredientsListView = (RecyclerView) findViewById(R.id.ingredientsListView);
            stepsListView = (RecyclerView) findViewById(R.id.stepsListView);
            cookingTimesmallText = (TextView) findViewById(R.id.cook_time_min_text);
            preparationTimeSmallText = (TextView) findViewById(R.id.prep_time_min_text);
            editRecipe = (ImageView) findViewById(R.id.edit_recipe);
            textReviews = (TextView) findViewById(R.id.text_reviews);

            // Both lists sit inside the NestedScrollView, so nested scrolling is turned off and
            // they lay out at full height and scroll with the page instead of on their own.
            ingredientsListView.setHasFixedSize(true);
            ingredientsListView.setLayoutManager(new LinearLayoutManager(context));
            ingredientsListView.setNestedScrollingEnabled(false);
            stepsListView.setHasFixedSize(true);
            stepsListView.setLayoutManager(new LinearLayoutManager(context));
            stepsListView.setNestedScrollingEnabled(false);
            commentList = new ArrayList<>();

            // The vote views are fetched only when the recipe is absent or not a video recipe.
            // InitialiseListener uses the same test before attaching the checkbox listener, so the
            // two must change together.
            if (recipe == null || !recipe.is_video_recipe()) {
                voteNowCard = (CardView) findViewById(R.id.vote_now_card);
                voteNowCheckbox = (CheckBox) findViewById(R.id.vote_now_checkbox);
                voteNowTitle = (TextView) findViewById(R.id.vote_now_title);
                votecount = (TextView) findViewById(R.id.vote_count);
                votingClosed = (TextView) findViewById(R.id.voting_closed);
            }
            gridView = (ExpandableGridView) findViewById(R.id.gridView);
            gridViewVideos = (ExpandableGridView) findViewById(R.id.gridViewVideos);
            videoView = (CardView) findViewById(R.id.videoView);

            //AppBar
            appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
            collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbarHeaderView = (HeaderView) findViewById(R.id.toolbar_header_view);
            nestedScrollView = (NestedScrollView) findViewById(R.id.nestedScrollView);
            // A single space leaves the collapsing title visually empty. The recipe name is shown
            // in its own TextView instead.
            if (collapsingToolbarLayout != null) {
                collapsingToolbarLayout.setTitle(" ");
            }
            recipeName = (TextView) findViewById(R.id.recipeName);
            userName = (TextView) findViewById(R.id.username);
            viewPager = (AutoScrollViewPager) findViewById(R.id.viewPager);
            if (viewPager != null) {
                // Makes the image pager square by setting its height to the screen width, for
                // example 1080 px wide gives 1080 px tall. The layout params are changed in place
                // and apply on the next layout pass.
                DisplayMetrics windowManager = context.getResources().getDisplayMetrics();
                ViewGroup.LayoutParams layoutParamsForGrid = viewPager.getLayoutParams();
                layoutParamsForGrid.height = windowManager.widthPixels;
            }
            recyclerReviews = (RecyclerView) findViewById(R.id.recycler_reviews);
            if (appBarLayout != null) {
                // Registers this activity so collapsing the app bar drives onOffsetChanged, which
                // hides or shows the toolbar.
                appBarLayout.addOnOffsetChangedListener(this);
            }
            myTipLayout = (LinearLayout) findViewById(R.id.myTipLayout);
            myTip = (TextView) findViewById(R.id.my_tip);
            appreciationRecyclerView = (RecyclerView) findViewById(R.id.appreciationRecyclerView);
            // Appreciation photos lay out in two staggered vertical columns. Nested scrolling is
            // off for the same reason as the ingredient and step lists.
            appreciationRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            appreciationRecyclerView.setNestedScrollingEnabled(false);
            appreciationRecyclerView.setHasFixedSize(true);
            viewAllComments = (TextView) findViewById(R.id.viewAllComments);
            appreciationText = (TextView) findViewById(R.id.appreciationText);
            saveRecipe = (Button) findViewById(R.id.saveRecipe);
            switchLanguage = (Button) findViewById(R.id.switchLanguage);
            viewAllAppreciation = (Button) findViewById(R.id.viewAllAppreciation);
            cookingMode = (Button) findViewById(R.id.cookingMode);
            prepTimeMinText = (TextView) findViewById(R.id.prep_time_text);
            cookTimeText = (TextView) findViewById(R.id.cook_time_text);
            servesText = (TextView) findViewById(R.id.serves_text);
            // Aliases the cook-time unit label, so both fields point at the same TextView.
            cookTimeMinText = cookingTimesmallText;
            servesPeopleText = (TextView) findViewById(R.id.serves_people_text);
            share = (Button) findViewById(R.id.share);
            whatsAppShare = (TypefaceTextView) findViewById(R.id.whats_app_share);
            steps = (TextView) findViewById(R.id.steps);
            ingredient = (TextView) findViewById(R.id.ingredient);
            simpleExoPlayerView = (SimpleExoPlayerView) findViewById(R.id.exoPlayer);
            playBtn = (ImageView) findViewById(R.id.playBtn);
            // The built-in controller is turned off. Playback is toggled by playBtn's click
            // handler, and a touch on the video shows or hides that button. The view is squared to
            // the screen width like the image pager.
            if (simpleExoPlayerView != null) {
                simpleExoPlayerView.setUseController(false);
                DisplayMetrics windowManager = context.getResources().getDisplayMetrics();
                ViewGroup.LayoutParams layoutParamsForGrid = simpleExoPlayerView.getLayoutParams();
                layoutParamsForGrid.height = windowManager.widthPixels;
                // 1. Create a default TrackSelector
                DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
                com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory trackSelectionFactory = new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory(bandwidthMeter);
                DefaultTrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);
                // 2. Create the player
                player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);

                // The player is created once here, without media. setUpPlayer later prepares it
                // with the recipe's video source.
                simpleExoPlayerView.setPlayer(player);
            }
            // Gets this activity as its callback, so follow and unfollow results arrive in the
            // FOLLOW_UNFOLLOW_USER case.
            usersModelDao = new UsersModelDao(this, this);
            // INVISIBLE rather than GONE, so the hidden view keeps its square slot. recipe is
            // still null when the screen is opened by "recipe_id" alone; setData sets these then.
            if (recipe != null) {
                // INVISIBLE rather than GONE keeps the square slot reserved. setData repeats this
                // switch once the full recipe is known.
                simpleExoPlayerView.setVisibility(recipe.is_video_recipe() ? View.VISIBLE : View.INVISIBLE);
                viewPager.setVisibility(recipe.is_video_recipe() ? View.INVISIBLE : View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private TextView steps;

    public TextView serves;

    /**
     * Attaches the click, page, checkbox and touch listeners to the views Initialise found, so it
     * must run after Initialise. readMore and profilePic are used without a null check.
     */
    private void InitialiseListener() {
        if (userName != null) {
            userName.setOnClickListener(view -> openProfile());
        }
        // Toggles the description between four lines and unlimited, then sets the label from the
        // new state. From 4 lines it expands to Integer.MAX_VALUE, the recheck reads "not closed",
        // and the label becomes "read less".
        readMore.setOnClickListener(view -> {
            boolean isIsClosed = about_recipe.getMaxLines() <= 4;
            about_recipe.setMaxLines(isIsClosed ? Integer.MAX_VALUE : 4);
            isIsClosed = about_recipe.getMaxLines() <= 4;
            readMore.setText(isIsClosed ? getString(R.string.read_more) : getString(R.string.read_less));
        });
        profilePic.setOnClickListener(view -> openProfile());
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Resets every dot to inactive, then marks the selected page. The page index
                    // must be below dotsCount, which holds while the pager adapter and
                    // setScrollingDots use the same image list.
                    for (int j = 0; j < dotsCount; j++) {
                        dots[j].setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.dot_in_active_white));
                    }
                    dots[i].setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.dot_active_white));
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }
        // Voting applies only to non-video recipes, matching where Initialise fetched the vote
        // views.
        if ((recipe == null || !recipe.is_video_recipe())) {
            voteNowCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    try {
                        // Changes made by code under the isCheckedByProgram guard fall through to
                        // the reset at the end without touching counts or the server.
                        if (!isCheckedByProgram) {
                            if (b) {
                                // Voting needs a logged-in user. CheckUserLoggedIn.check is given
                                // the page and action labels for its prompt.
                                if (CheckUserLoggedIn.check(context, pref, "view recipe", "vote")) {
                                    // The stored user id is parsed as an int. A non-numeric id
                                    // throws NumberFormatException, which the catch below prints.
                                    // Own-recipe votes are refused and the box is unchecked under
                                    // the guard, with the guard cleared 100 ms later.
                                    if (recipe.getUser().getId() == Integer.parseInt(pref.getUserId())) {
                                        Toast.makeText(context, getString(R.string.can_not_vote_on_own_recipe), Toast.LENGTH_SHORT).show();
                                        isCheckedByProgram = true;
                                        voteNowCheckbox.setChecked(false);
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                isCheckedByProgram = false;
                                            }
                                        }, 100);
                                    } else {
                                        // The count is shown optimistically before the server
                                        // replies. Stored count 4 shows "5" with the plural label,
                                        // and stored 0 shows "1" with the singular. The recipe is
                                        // then updated and voteNow is sent, and the VOTE_NOW case
                                        // restores the display if it fails.
                                        if ((recipe.getVote_count() + 1) > 1) {
                                            votecount.setText(String.valueOf((recipe.getVote_count() + 1) + " " + getString(R.string.votes)));
                                        } else if ((recipe.getVote_count() + 1) == 0) {
                                            votecount.setText(String.valueOf((recipe.getVote_count() + 1) + " " + getString(R.string.votes)));
                                        } else {
                                            votecount.setText(String.valueOf((recipe.getVote_count() + 1) + " " + getString(R.string.vote)));
                                        }
                                        recipe.setVote_count((recipe.getVote_count() + 1));
                                        voteDao.voteNow(recipe.getContestEntryId(), -1);
                                        voteNowCheckbox.setText(getString(R.string.voted));
                                    }
                                }
                            } else if (CheckUserLoggedIn.check(context, pref, "view recipe", "vote")) {
                                // Unvoting mirrors voting with minus one: stored 2 shows "1" with
                                // the singular label, and stored 1 shows "0" with the plural. The
                                // DELETE_VOTE_NOW case re-checks the box if the server call fails.
                                if ((recipe.getVote_count() - 1) > 1) {
                                    votecount.setText(String.valueOf((recipe.getVote_count() - 1) + " " + getString(R.string.votes)));
                                } else if ((recipe.getVote_count() - 1) == 0) {
                                    votecount.setText(String.valueOf((recipe.getVote_count() - 1) + " " + getString(R.string.votes)));
                                } else {
                                    votecount.setText(String.valueOf((recipe.getVote_count() - 1) + " " + getString(R.string.vote)));
                                }
                                recipe.setVote_count((recipe.getVote_count() - 1));
                                voteDao.DeleteVoteNow(recipe.getContestEntryId(), -1);
                                voteNowCheckbox.setText(getString(R.string.vote_now));
                            }
                        }
                        // Cleared after every pass, including the programmatic ones, so only one
                        // suppressed change is ever skipped per set.
                        isCheckedByProgram = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        if (playBtn != null) {
            playBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Play state and icon are switched together. The pause icon appears while the
                    // player is set to play when ready.
                    if (player.getPlayWhenReady()) {
                        player.setPlayWhenReady(false);
                        playBtn.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_video_play));
                    } else {
                        player.setPlayWhenReady(true);
                        playBtn.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_video_pause));
                    }
                }
            });

        }
        if (editRecipe != null) {
            editRecipe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d("Click", "working");
                    // Opens the editor with the whole recipe parceled and "fromProfilePage" false.
                    // Its result comes back under the EDIT_RECIPE request code.
                    Intent intent = new Intent(mActivity, AddRecipes.class);
                    intent.putExtra("recipe", recipe);
                    intent.putExtra("fromProfilePage", false);
                    startActivityForResult(intent, in.prirevo.android.utilities.Constants.EDIT_RECIPE);
                }
            });
        }

        if (simpleExoPlayerView != null) {
            simpleExoPlayerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(final View view, final MotionEvent motionEvent) {
                    // Each touch on the video flips the play button between shown and gone.
                    if (playBtn.getVisibility() == View.VISIBLE)
                        playBtn.setVisibility(View.GONE);
                    else
                        playBtn.setVisibility(View.VISIBLE);

                    // Returning false leaves the touch unconsumed, so the player view still
                    // handles the event itself.
                    return false;
                }
            });
        }

    }
    /**
     * Backs the paged comment list in the bottom sheet. showCommentsSheet sets it to null and then
     * to a fresh list before the first fetch, because setCommentRecycler appends to it.
     */
    private ArrayList<RecipeCommentsResults> mCommentsList;
    private RecipeCommentsAdapter mRecipeCommentsAdapter;
    /**
     * Paging state for the sheet. mOffset advances by the page size of 10 only when the reply
     * names a next page. mTotalCount is the server total and mCurrentCount the number loaded so
     * far, and their equality marks the last page.
     */
    private int mOffset = 0, mTotalCount = 0, mCurrentCount = 0;
    /**
     * Fetches 10 comments from mOffset in the app language. On success it sets the empty-state
     * text and the count label, then appends the page through setCommentRecycler. On error it
     * hides the spinner and shows the error text.
     */
    private void getRecipeComments(int recipeId, RecyclerView recyclerView, TextView textReviews, ProgressBar progressBar, TextView textView) {
        DataManager.getInstance().getRecipeComments(pref.getAppLanguage(), recipeId, 10, mOffset,
                new DataManager.DataManagerListener() {
                    @Override
                    public void onError(Object error) {
                        progressBar.setVisibility(View.GONE);
                        textReviews.setText(getString(R.string.some_error_occurred));
                    }

                    @Override
                    public void onSuccess(Object response) {
                        progressBar.setVisibility(View.GONE);
                        RecipeCommentsGetResponse recipeCommentsGetResponse = (RecipeCommentsGetResponse) response;
                        textReviews.setVisibility(recipeCommentsGetResponse.getResults().size() > 0 ? View.GONE : View.VISIBLE);
                        recyclerView.setVisibility(recipeCommentsGetResponse.getResults().size() > 0 ? View.VISIBLE : View.GONE);
                        textReviews.setText(getString(R.string.no_comments_yet));
                        // The server's total count drives both the label below and the last-page
                        // test in setCommentRecycler.
                        mTotalCount = recipeCommentsGetResponse.getCount();
                        // With a next page the offset moves on, so the first call uses 0, the next
                        // uses 10, then 20. Without one it stays put and the last-page test ends
                        // loading.
                        if(!TextUtils.isEmpty(recipeCommentsGetResponse.getNext())){
                            mOffset += 10;
                        }
                        // Totals 0 and 1 take the singular "review" string and anything else the
                        // plural, so 5 becomes "5" followed by the plural string.
                        String reviews = mTotalCount != 0 && mTotalCount != 1 ? mTotalCount + " " + getString(R.string.reviews) : mTotalCount + " " + getString(R.string.review);
                        textView.setText(reviews);
                        // The same recycler, text views and spinner are passed along, so the
                        // load-more listener can call back into this method with identical
                        // arguments.
                        setCommentRecycler(recyclerView, recipeCommentsGetResponse.getResults(), recipeId, textReviews, progressBar, textView);
                    }
                });
    }
    /**
     * Fills the similar-recipes strip for the given id. Errors are ignored, and the section is
     * shown only when at least one recipe comes back.
     */
    private void getSimilarRecipes(int mRecipeID) {
        DataManager.getInstance().getSimilarRecipes(pref.getAppLanguage(), mRecipeID,
                new DataManager.DataManagerListener() {
                    @Override
                    public void onError(Object response) {
                    }

                    @Override
                    public void onSuccess(Object response) {
                        ArrayList<SimilarRecipe> similarRecipe = (ArrayList<SimilarRecipe>) response;
                        // The second assignment is the one that takes effect: visible for a
                        // non-empty list, gone for an empty one.
                        linearSimilarRecipes.setVisibility(similarRecipe.size() > 0 ? View.GONE : View.VISIBLE);
                        linearSimilarRecipes.setVisibility(similarRecipe.size() > 0 ? View.VISIBLE : View.GONE);
                        if (similarRecipe.size() > 0)
                            setRecycler(similarRecipe);
                    }
                });
    }
    /**
     * Reports a view of the current recipe with the auth token, device id and recipe id. Both
     * outcomes are ignored, and the on-screen view count is not changed here.
     */
    private void getViewCount() {
        String authToken = "Token " + pref.getAuthToken();
        DataManager.getInstance().getViewCount(
                authToken, pref.getDeviceId(), recipe.getId(), new DataManager.DataManagerListener() {
                    @Override
                    public void onError(Object response) {

                    }

                    @Override
                    public void onSuccess(Object response) {

                    }
                });
    }

    /**
     * Works on the list it is given and returns that same list. That is why setData passes a copy,
     * leaving recipe.getRecipeSteps intact for cooking mode.
     */
    private ArrayList<RecipeStep> removeNullOrEmptySteps(ArrayList<RecipeStep> recipeStepsDup) {
        Iterator iterator = recipeStepsDup.iterator();
        while (iterator.hasNext()) {
            // Only steps whose text equals the word "null" in any case are removed. Empty strings
            // stay, and a step whose text is a null reference makes this call throw.
            if (((RecipeStep) iterator.next()).getStep().equalsIgnoreCase("null")) {
                iterator.remove();
            }
        }
        return recipeStepsDup;
    }

    /**
     * Each banner gets its own freshly built request, so the three load independently.
     */
    private void setAds() {
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView1.loadAd(adRequest1);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        adView2.loadAd(adRequest2);
        AdRequest adRequest3 = new AdRequest.Builder().build();
        adView3.loadAd(adRequest3);
    }

    /**
     * Picks a native ad renderer by the advertisement's type and draws into the nativeAdContainer
     * frame.
     */
    private void setAdsData(Advertisement advertisement) {
        // getType must be the exact name of an AdTypes constant. Any other string makes valueOf
        // throw IllegalArgumentException out of this method.
        switch (Advertisement.AdTypes.valueOf(advertisement.getType())) {
            case Google:
                FrameLayout nativeAdContainer = (FrameLayout) findViewById(R.id.nativeAdContainer);
                GoogleAd googleAd = advertisement.getGoogleAd();
                if (googleAd != null) {
                    new GoogleNativeAd(context, nativeAdContainer, googleAd);
                }

                break;
            // Inmobi falls through to the Network case, so both render the network ad with the
            // advertisement's aspect ratio.
            case Inmobi:
            case Network:
                if (advertisement.getNetworkAd() != null) {
                    new NetworkNativeAd(context, advertisement.getNetworkAd())
                            .createLayoutViewRecipe(
                                    (FrameLayout) findViewById(R.id.nativeAdContainer),
                                    advertisement.getRatio());
                }
                break;
        }
    }
    /**
     * Starts app indexing for the loaded recipe. It is called from the VIEW_RECIPE result and
     * again from onResume after onStop has disconnected the client.
     */
    private void setAppIndex() {
        // Set before connecting, so onResume's retry check sees indexing as started even if the
        // start call below fails.
        isAppIndexStarted = true;
        mClient.connect();
        try {
            AppIndex.AppIndexApi.start(mClient, getAction());
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Appends one page to the shared list. The first page creates the adapter over that same list
     * object, so later pages need only notifyItemRangeInserted. For example, a list of 10 plus a
     * page of 10 inserts 10 items starting at position 10.
     */
    private void setCommentRecycler(RecyclerView recyclerView, ArrayList<RecipeCommentsResults> recipeCommentsArrayList, int recipeId, TextView textReviews, ProgressBar progressBar, TextView textCommentCount) {
        mCommentsList.addAll(recipeCommentsArrayList);
        mCurrentCount = mCommentsList.size();
        if (mRecipeCommentsAdapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            mRecipeCommentsAdapter = new RecipeCommentsAdapter(this, recyclerView, mCommentsList);
            recyclerView.setAdapter(mRecipeCommentsAdapter);
            // Load-more fires getRecipeComments only while the adapter reports it is loading,
            // which keeps one request in flight per scroll to the end.
            mRecipeCommentsAdapter.setOnLoadMoreListener(() -> {
                if (mRecipeCommentsAdapter != null && mRecipeCommentsAdapter.isLoading)
                    getRecipeComments(recipeId, recyclerView, textReviews, progressBar, textCommentCount);
            });
        } else
            mRecipeCommentsAdapter.notifyItemRangeInserted(mCommentsList.size() - recipeCommentsArrayList.size(), recipeCommentsArrayList.size());

        if (mRecipeCommentsAdapter != null) {
            // Loading ends after each page. The last page is flagged when the loaded count reaches
            // the total, for example pages of 10, 10 and 3 against a total of 23.
            mRecipeCommentsAdapter.setLoading(false);
            if (mCurrentCount == mTotalCount)
                mRecipeCommentsAdapter.setLastPage(true);
        }
    }

    /**
     * getFormattedTime returns two spans: index 0 holds the number and index 1 the unit text shown
     * beside it. setPrepTimeData uses the same layout.
     */
    private void setCookTimeData(int cookingTimeInMinute) {
        ArrayList<SpannableString> timeArray = DisplayTimeViewRecipe.getFormattedTime(cookingTimeInMinute, context);
        cookingTime.setText(timeArray.get(0));
        cookingTimesmallText.setText(timeArray.get(1));
    }
    /**
     * Copies the loaded recipe into every view. It runs after each successful VIEW_RECIPE result,
     * including reloads from switchLanguageClick, so adapters are rebuilt each time. One try
     * covers the whole body, so an exception stops all later steps and is only printed.
     */
    private void setData() {
        try {
            if (recipeName != null) {
                recipeName.setText(StringFormat.formatWhileDisplay(recipe.getName()));
                userName.setText(recipe.getUser().getName());

            }
            // The ingredient adapter also gets the glossary list alongside the ingredient strings.
            viewRecipeIngredientsAdapter = new ViewRecipeIngredientsAdapter(this, recipe.getIngredients(), recipe.getGlossaryArrayList());

            // The unfiltered steps are kept for stepsViewerClick, while the on-screen list shows a
            // filtered copy.
            recipeStepsWithNullValues = recipe.getRecipeSteps();
            ArrayList<RecipeStep> recipeStepsDup = new ArrayList<>(recipe.getRecipeSteps());

            viewRecipeStepsAdapter = new ViewRecipeStepsAdapter(this, removeNullOrEmptySteps(recipeStepsDup));

            textModifiedDate.setText(Utils.getFormattedDate(recipe.getCreatedDate()));

            if (!TextUtils.isEmpty(recipe.getUser().getImageUrl())) {
                Glide.with(this).load(recipe.getUser().getImageUrl()).into(profilePic);
            }

            // The text save button and the round bookmark icon below are both set from is_saved.
            // saveRecipeCLick later changes only the round icon.
            if (recipe.is_saved()) {
                saveRecipe.setCompoundDrawablesWithIntrinsicBounds(null, androidx.core.content.ContextCompat
                        .getDrawable(context, R.mipmap.ic_save_recipe_red_24dp), null, null);
                saveRecipe.setText(getString(R.string.saved_view_recipe));
            } else {
                saveRecipe.setCompoundDrawablesWithIntrinsicBounds(null, androidx.core.content.ContextCompat
                        .getDrawable(context, R.mipmap.ic_save_recipe_plus_black_24dp), null, null);
                saveRecipe.setText(getString(R.string.save_view_recipe));
            }

            setCookTimeData(recipe.getCookTime());

            setPrepTimeData(recipe.getPrepTime());

            // The tip section appears only for a non-empty tip, otherwise it keeps its layout
            // visibility.
            if (recipe.getMyTip() != null && recipe.getMyTip().length() > 0) {
                myTipLayout.setVisibility(View.VISIBLE);
                myTip.setText(StringFormat.formatWhileDisplay(recipe.getMyTip()));
            }

            serves.setText(String.valueOf(recipe.getServes()));
            imageLike.setImageResource(recipe.isLiked() ? R.drawable.ic_like_round_active : R.drawable.ic_like_round);
            imageSave.setImageResource(recipe.is_saved() ? R.drawable.ic_bookmark_round_active : R.drawable.ic_bookmark_round);
            boolean hasFollowed = recipe.getUser().isHasFollowed();
            // INVISIBLE rather than GONE keeps the follow area's size fixed while switching
            // between "follow" and "following".
            textFollow.setVisibility(hasFollowed ? View.INVISIBLE : View.VISIBLE);
            linearFollowing.setVisibility(hasFollowed ? View.VISIBLE : View.INVISIBLE);
            // A description that is blank after trimming hides the text view entirely, and the
            // read-more check below then finds no lines to test.
            if (recipe.getDescription() != null && recipe.getDescription().trim().length() > 0)
                about_recipe.setText(StringFormat.formatWhileDisplay(recipe.getDescription()));
            else
                about_recipe.setVisibility(View.GONE);
            ingredientsListView.setAdapter(viewRecipeIngredientsAdapter);
            stepsListView.setAdapter(viewRecipeStepsAdapter);
            // A rating of 0 hides the stars. The RATING result case shows them again once the user
            // rates.
            if (recipe.getRating() == 0)
                ratingBar.setVisibility(View.GONE);
            else
                ratingBar.setRating(recipe.getRating());

            // The edit button appears when either the id or the username matches the stored user,
            // and it is never offered for video recipes.
            if (String.valueOf(recipe.getUser().getId()).equalsIgnoreCase(pref.getUserId())) {
                if (editRecipe != null && !recipe.is_video_recipe())
                    editRecipe.setVisibility(View.VISIBLE);
            }
            if (String.valueOf(recipe.getUser().getUsername()).equalsIgnoreCase(pref.getUserName())) {
                if (editRecipe != null && !recipe.is_video_recipe())
                    editRecipe.setVisibility(View.VISIBLE);
            }
            // The preview comment list uses its own adapter built on the recipe. The RATING case
            // refreshes it with notifyDataSetChanged.
            recipeDetailCommentsAdapter = new RecipeDetailCommentsAdapter(context, recipe, true);
            recyclerReviews.setLayoutManager(new LinearLayoutManager(this));
            recyclerReviews.setAdapter(recipeDetailCommentsAdapter);
            refreshViewMoreCommentsButton();

            setAppreciations();

            // The same tag list feeds both the expanded grid and the flexbox tag recycler.
            tagsArrayList = recipe.getTagsArrayList();
            gridView.setExpanded(true);
            gridAdapter = new GridAdapter(tagsArrayList, context);
            gridView.setAdapter(gridAdapter);
            setTagsRecycler(tagsArrayList);
            // The video section appears only when the recipe has videos. Tapping one tracks the
            // click by video name, then opens the matching player screen.
            if (recipe.getVideosArrayList().size() > 0) {
                videoView.setVisibility(View.VISIBLE);
                gridViewVideos.setExpanded(true);
                gridAdapterVideos = new GridAdapterVideos(recipe.getVideosArrayList(), context);
                gridViewVideos.setAdapter(gridAdapterVideos);
                gridViewVideos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(final AdapterView<?> adapterView, final View view, final int i, final long l) {
                        Videos videos = recipe.getVideosArrayList().get(i);
                        Tracking.doTrack(new TrackerData("event", "video view", "click", videos.getName()), Tracking.Track.MajorDataPoint);
                        // Any type other than the YouTube constant opens the in-app player with
                        // id, url, name and share text. YouTube videos go to the YouTube screen
                        // with url and name only.
                        if (videos.getType() != in.prirevo.android.utilities.Constants.VIDEO_YOUTUBE) {
                            Intent videosIntent = new Intent(context, VideosView.class);
                            videosIntent.putExtra("id", videos.getId());
                            videosIntent.putExtra("url", videos.getUrl());
                            videosIntent.putExtra("name", videos.getName());
                            videosIntent.putExtra("shareText", videos.getShareText());
                            videosIntent.putExtra("page", "view recipe");
                            startActivity(videosIntent);
                        } else {
                            Intent youtubeIntent = new Intent(context, YoutubeVideo.class);
                            youtubeIntent.putExtra("url", videos.getUrl());
                            youtubeIntent.putExtra("name", videos.getName());
                            startActivity(youtubeIntent);
                        }
                    }
                });

            }
            // Line counts exist only after layout, so the description is checked in a global
            // layout callback. The listener removes itself after its first call, so the check runs
            // once per setData.
            about_recipe.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Layout textViewLayout = about_recipe.getLayout();
                    int lines;
                    int ellipsisCount;
                    // A positive ellipsis count on the last line means the text was cut at the
                    // line limit, which is the only case that shows "read more".
                    if (textViewLayout != null) {
                        lines = textViewLayout.getLineCount();
                        if (lines > 0 && (ellipsisCount = textViewLayout.getEllipsisCount(
                                lines - 1)) > 0) {
                            readMore.setVisibility(View.VISIBLE);
                        }
                    }
                    // The removal method was renamed in JELLY_BEAN, so the older name is used
                    // below that level.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        about_recipe.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    } else {
                        about_recipe.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });

            // Copies at most the first two comments: the loop breaks after index 1. Five comments
            // copy two, and one comment copies one.
            for (int i = 0; i < recipe.getComments().size(); i++) {

                commentList.add(recipe.getComments().get(i));
                if (i == 1) {
                    break;
                }
            }

            // The cooking-mode button follows the recipe flag. The label itself is set further
            // down.
            if (recipe.isCookingModeEnabled()) {
                cookingMode.setVisibility(View.VISIBLE);
            } else {
                cookingMode.setVisibility(View.GONE);
            }
            // Only one of the video player or the image pager is visible, based on the video flag.
            simpleExoPlayerView.setVisibility(recipe.is_video_recipe() ? View.VISIBLE : View.INVISIBLE);
            viewPager.setVisibility(recipe.is_video_recipe() ? View.INVISIBLE : View.VISIBLE);
            // Image recipes get the pager and its dots. Video recipes prepare the player from the
            // video URL.
            if (!recipe.is_video_recipe()) {
                ViewRecipeImagesPagerAdapter viewRecipeImagesPagerAdapter = new ViewRecipeImagesPagerAdapter(getSupportFragmentManager(), context, recipe.getImageUrl());
                viewPager.setAdapter(viewRecipeImagesPagerAdapter);
                setScrollingDots();
            } else {
                setUpPlayer();
            }

            // These labels are set in code so they pick up the locale that setLocale applied,
            // which matters after a language switch reloads the recipe.
            cookingMode.setText(getString(R.string.cooking_mode));
            prepTimeMinText.setText(getString(R.string.preparation_time));
            cookTimeText.setText(getString(R.string.cook_time));
            servesText.setText(getString(R.string.serves));
            servesPeopleText.setText(getString(R.string.people));
            share.setText(getString(R.string.share_big));
            whatsAppShare.setText(getString(R.string.share_instantly_on_whatsapp));
            ingredient.setText(getString(R.string.ingredients));

            // Counts 0 and 1 use the singular string and others the plural. For example, 12 shares
            // shows "12" plus the plural; the rating, like and view labels follow the same rule.
            String share = (recipe.getShareCount() != 0 && recipe.getShareCount() != 1) ? " " + getString(R.string.shares) : " " + getString(R.string.share);
            textShareCount.setText(recipe.getShareCount() + share);
            textRatingValue.setText(String.valueOf(recipe.getRatingValue()));
            String rating = (recipe.getCommentCount() != 0 && recipe.getCommentCount() != 1) ? " " + getString(R.string.reviews) : " " + getString(R.string.review);
            textRatingCount.setText(recipe.getCommentCount() + rating);
            String like = (recipe.getLikeCount() != 0 && recipe.getLikeCount() != 1) ? " " + getString(R.string.likes) : " " + getString(R.string.like);
            textLikeCount.setText(recipe.getLikeCount() + like);
            String view = (recipe.getViewCount() != 0 && recipe.getViewCount() != 1) ? " " + getString(R.string.views) : " " + getString(R.string.view);
            // Views go through abbreviationNumberFormat before the label, unlike the other counts,
            // which print the raw number.
            textViews.setText(Utils.abbreviationNumberFormat(recipe.getViewCount()) + view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the preparation-time value and unit from the two formatted spans, in the same way
     * setCookTimeData fills cook time.
     */
    private void setPrepTimeData(int preparationTimeInMinute) {
        ArrayList<SpannableString> timeArray = DisplayTimeViewRecipe.getFormattedTime(preparationTimeInMinute, context);
        preparationTime.setText(timeArray.get(0));
        preparationTimeSmallText.setText(timeArray.get(1));
    }
    /**
     * Shows similar recipes in a horizontal, non-reversed row. It is called only with a non-empty
     * list.
     */
    private void setRecycler(ArrayList<SimilarRecipe> similarRecipes) {
        SimilarRecipesAdapter similarRecipesAdapter = new SimilarRecipesAdapter(context, similarRecipes);
        recyclerSimilarRecipes.setLayoutManager(
                new LinearLayoutManager(context, LinearLayout.HORIZONTAL, false));
        recyclerSimilarRecipes.setAdapter(similarRecipesAdapter);
    }

    /**
     * Builds one dot per image URL and, with two or more images, starts the pager's auto-scroll.
     * The image list must hold at least one URL, since dots[0] is set without a size check.
     */
    private void setScrollingDots() {
        dotsCount = recipe.getImageUrl().size();
        linearSliderDots.removeAllViews();
        dots = new ImageView[dotsCount];
        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(context);
            dots[i].setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.dot_in_active_white));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes raw pixels, so the 8 on each side is not scaled by screen density.
            params.setMargins(8, 0, 8, 0);
            linearSliderDots.addView(dots[i], params);
        }
        // The first page starts selected. The page listener takes over as the user or the
        // auto-scroll moves pages.
        dots[0].setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.dot_active_white));
        // A single image does not auto-scroll. Otherwise pages advance every 3000 ms and wrap from
        // the last page back to the first.
        if (viewPager != null && dotsCount > 1) {
            viewPager.startAutoScroll();
            viewPager.setInterval(3000);
            viewPager.setCycle(true);
        }
    }

    /**
     * Lays tags out with a flexbox manager so they wrap across lines like chips.
     */
    private void setTagsRecycler(ArrayList<Tags> tagsArrayList) {
        RecipeTagsAdapter tagsAdapter = new RecipeTagsAdapter(this, tagsArrayList);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(0);
        layoutManager.setJustifyContent(0);
        recyclerTags.setLayoutManager(layoutManager);
        recyclerTags.setHasFixedSize(true);
        recyclerTags.setAdapter(tagsAdapter);
    }

    /**
     * Prepares the player made in Initialise with an extractor source built from the recipe's
     * video URL. A null URL only shows a toast. A player listener is added on each call.
     */
    private void setUpPlayer() {
        if (recipe.getVideoUrl() != null) {
            Uri uri = Uri.parse(recipe.getVideoUrl());
            // No handler and no event listener are given to the media source, so source load
            // events are not reported here.
            Handler mainHandler = null;
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, com.google.android.exoplayer2.util.Util.getUserAgent(this, getString(R.string.app_name)),
                    bandwidthMeter);
            com.google.android.exoplayer2.extractor.DefaultExtractorsFactory extractorsFactory = new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory();
            com.google.android.exoplayer2.source.ExtractorMediaSource videoSource = new com.google.android.exoplayer2.source.ExtractorMediaSource(uri, dataSourceFactory, extractorsFactory, mainHandler, null);
            // Preparing does not start playback. playWhenReady stays false until the play button
            // turns it on.
            player.prepare(videoSource);
            // Most callbacks only log. The state-change callback resets the player and button when
            // playback ends.
            player.addListener(new ExoPlayer.EventListener() {
                @Override
                public void onLoadingChanged(boolean isLoading) {
                    Log.v(TAG, "Listener-onLoadingChanged...");
                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    Log.e(TAG, "Listener-onPlayerError...");
                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    Log.v(TAG, "Listener-onPlayerStateChanged...");
                    // playback ended: rewind and show the play button again
                    if (playbackState == 4) {
                        player.seekTo(0);
                        player.setPlayWhenReady(false);
                        playBtn.setVisibility(View.VISIBLE);
                        playBtn.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_video_play));
                    }
                }

                @Override
                public void onTimelineChanged(Timeline timeline, Object manifest) {
                    Log.v(TAG, "Listener-onTimelineChanged...");
                }

                @Override
                public void onPositionDiscontinuity() {
                    Log.v(TAG, "Listener-onPositionDiscontinuity...");
                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                }

                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections) {

                }
            });
        } else {
            Toast.makeText(context, "An error occurred while playing video", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Set in setData from the recipe's own step list before filtering, and handed to the steps
     * viewer.
     */
    private ArrayList<RecipeStep> recipeStepsWithNullValues;

    /**
     * Opens a bottom sheet with paged reviews and a rating box. Paging state is reset first, so
     * every opening starts at offset 0 with a new adapter.
     */
    private void showCommentsSheet() {
        View view = LayoutInflater.from(this).inflate(R.layout.sheet_recipe_comments, null);
        // Clearing these fields makes setCommentRecycler treat the first page of this sheet as a
        // fresh list with a new adapter.
        mOffset = 0;
        mCommentsList = null;
        mRecipeCommentsAdapter = null;
        mTotalCount = 0;
        mCurrentCount = 0;
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_comments);
        TextView textReviews = (TextView) view.findViewById(R.id.text_message);
        EditText editComment = (EditText) view.findViewById(R.id.edit_comment);
        TextView textPost = (TextView) view.findViewById(R.id.text_post);
        TextView textRecipeName = (TextView) view.findViewById(R.id.text_recipe_name);
        TextView textRating = (TextView) view.findViewById(R.id.text_rating);
        TextView textReviewCount = (TextView) view.findViewById(R.id.text_ratings_count);
        AppCompatRatingBar ratingBar = (AppCompatRatingBar) view.findViewById(R.id.rating_bar);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        textRecipeName.setText(recipe.getName());
        // A rating value of 0 is shown as the plain text "0".
        String ratingValue = recipe.getRatingValue() == 0 ? "0" : String.valueOf(recipe.getRatingValue());
        textRating.setText(ratingValue);

        textPost.setOnClickListener(view1 -> {
            float rating = ratingBar.getRating();
            String comment = editComment.getText().toString();
            // Posting needs a star rating. The comment may be empty, and with no stars nothing is
            // sent.
            if (rating == 0)
                Toast.makeText(this, R.string.you_cannot_post_without_rating, Toast.LENGTH_SHORT).show();
            else {
                // The last postRating argument is 0 for a first rating and 1 when the user has
                // already rated, and the sheet closes right away. The server reply arrives later
                // in the RATING case.
                if (!recipe.isHas_rated()) {
                    recipeModelDao.postRating(recipe, rating, StringFormat.formatWhileSubmitWithoutUnicode(comment), 0);
                    dialog.dismiss();
                } else {
                    recipeModelDao.postRating(recipe, rating, StringFormat.formatWhileSubmitWithoutUnicode(comment), 1);
                    dialog.dismiss();
                }
            }
        });
        // Must be set before the fetch, because setCommentRecycler calls addAll on this list.
        mCommentsList = new ArrayList<>();
        progressBar.setVisibility(View.VISIBLE);
        getRecipeComments(recipe.getId(), recyclerView, textReviews, progressBar, textReviewCount);
        // The sheet is not shown when the activity is finishing, so no window is attached to a
        // closing screen.
        if (!isFinishing())
            dialog.show();
    }
    /**
     * Likes through DataManager with the auth token. Only on success are the count, the like flag,
     * the icon and the label updated, and errors are ignored. The LIKE_RECIPE case below applies
     * the same update for DAO-based likes.
     */
    private void likeRecipe(LikeRequest likeRequest) {
        DataManager.getInstance().likeRecipe("Token " + pref.getAuthToken(), likeRequest,
                new DataManager.DataManagerListener() {
                    @Override
                    public void onSuccess(Object response) {
                        // Count and label change together, so 1 like becomes 2 with the plural
                        // string.
                        recipe.setLikeCount(recipe.getLikeCount() + 1);
                        imageLike.setImageResource(R.drawable.ic_like_round_active);
                        recipe.setLiked(true);
                        String like = (recipe.getLikeCount() != 0 && recipe.getLikeCount() != 1) ? " " + getString(R.string.likes) : " " + getString(R.string.like);
                        textLikeCount.setText(recipe.getLikeCount() + like);
                    }

                    @Override
                    public void onError(Object error) {

                    }
                });
    }
    /**
     * Opens the chef profile for the recipe's author by username, with a slide transition.
     */
    private void openProfile() {
        Intent profileIntent = new Intent(context, ChefProfile.class);
        Bundle profileBundle = new Bundle();
        profileBundle.putString("username", recipe.getUser().getUsername());
        profileIntent.putExtras(profileBundle);
        startActivity(profileIntent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }
    /**
     * Mirrors likeRecipe: on success the icon, count, flag and label go back, and errors are
     * ignored.
     */
    private void unlikeRecipe(int recipeId) {
        DataManager.getInstance().unlikeRecipe("Token " + pref.getAuthToken(), recipeId,
                new DataManager.DataManagerListener() {
                    @Override
                    public void onSuccess(Object response) {
                        imageLike.setImageResource(R.drawable.ic_like_round);
                        recipe.setLikeCount(recipe.getLikeCount() - 1);
                        recipe.setLiked(false);
                        String like = (recipe.getLikeCount() != 0 && recipe.getLikeCount() != 1) ? " " + getString(R.string.likes) : " " + getString(R.string.like);
                        textLikeCount.setText(recipe.getLikeCount() + like);
                    }

                    @Override
                    public void onError(Object error) {

                    }
                });
    }

    /**
     * Reports a share to the server. Both outcomes are ignored, so textShareCount on screen keeps
     * its old value.
     */
    private void updateShareCount() {
        String authToken = "Token " + pref.getAuthToken();
        DataManager.getInstance().updateShareCount(
                authToken, pref.getDeviceId(), recipe.getId(), new DataManager.DataManagerListener() {
                    @Override
                    public void onError(Object response) {

                    }

                    @Override
                    public void onSuccess(Object response) {

                    }
                });
    }
    /**
     * Opens a profile for any given username, without the slide transition openProfile uses.
     */
    private void viewProfile(String userName) {

        Intent correspondingFragment = null;
        correspondingFragment = new Intent(context, ChefProfile.class);

        Bundle bundle = new Bundle();
        bundle.putString("username", userName);
        correspondingFragment.putExtras(bundle);
        startActivity(correspondingFragment);

    }
    /**
     * A non-empty auth token counts as logged in. Otherwise the user is sent to Main.
     */
    @OnClick({R.id.text_add_comment, R.id.viewAllComments})
    public void addCommentTapped() {
        if (!TextUtils.isEmpty(pref.getAuthToken())) {
            showCommentsSheet();
        } else {
            startActivity(new Intent(this, Main.class));
            overridePendingTransition(R.anim.right_in, R.anim.stay);
        }
    }

    /**
     * After the login check, this tracks the tap and sends a Tap_Snapshot event with device, user,
     * recipe, foodbook, author and tag fields. It then opens CookedItActivity with the recipe.
     */
    public void appreciationClick(View view) {
        if (CheckUserLoggedIn.check(context, pref, analyticsPageName, "appreciation")) {
            Tracking.doTrack(new TrackerData("event", "view recipe", "click",
                    "share your appreciation button"), Tracking.Track.MajorDataPoint);
            HashMap<String, String> map = new HashMap<>();
            map.put("device_id", pref.getDeviceId());
            map.put("user_id", pref.getUserId());
            map.put("recipe_id", String.valueOf(recipe.getId()));
            map.put("foodbook_id", String.valueOf(recipe.getFoodBookId()));
            map.put("postedBy_user_id", String.valueOf(recipe.getUser().getId()));
            map.put("recipe_tag", recipe.getTags().toString());
            Tracking.sendAwsEvent(context, "Tap_Snapshot", "Recipe", map);
            Bundle b = new Bundle();
            b.putParcelable("recipe", recipe);
            b.putString("recipeName", recipe.getName());
            Intent fragment = new Intent(this, CookedItActivity.class);
            fragment.putExtra("appLanguage", appLanguage);
            // "check" 2 tells CookedItActivity which screen to show. The result returns under
            // POST_APPRECIATION_REQUEST.
            fragment.putExtra("check", 2);
            fragment.putExtras(b);
            startActivityForResult(fragment, POST_APPRECIATION_REQUEST);
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Layout click handler that behaves exactly like the system back.
     */
    public void backButtonClick(View view) {
        onBackPressed();
    }

    @OnClick(R.id.image_back)
    public void backTapped() {
        onBackPressed();
    }

    /**
     * Flips the follow flag on the recipe's user before the server replies, then sends the change.
     * The follow views are redrawn only in the FOLLOW_UNFOLLOW_USER result, from the user object
     * the server returns.
     */
    @OnClick(R.id.text_follow)
    public void followTapped() {
        if (!TextUtils.isEmpty(pref.getAuthToken())) {
            User user = recipe.getUser();
            // The user object is shared with the recipe, so the flag flip is visible on
            // recipe.getUser() immediately.
            user.setHasFollowed(!user.isHasFollowed());
            recipe.setUser(user);
            usersModelDao.followUnfollowUser(user, 0);
        } else {
            startActivity(new Intent(context, Main.class));
            overridePendingTransition(R.anim.right_in, R.anim.stay);
        }
    }
    /**
     * Builds the app-indexing action from the recipe's name, tags and description, and sets
     * APP_URI and WEB_URL for it. Returns null if anything throws, such as a recipe without tags.
     */
    public Action getAction() {
        try {
            String title = recipe.getName() + " recipe";

            String description = "Find best " + recipe.getName() + " at SpiceNook.example";
            //Add Tags like cuisine type and difficulty level
            HashMap<String, String> stringHashMap = new HashMap<>();
            // Tags go into a map keyed by tag type, so a repeated type keeps its last name.
            // Difficulty is kept only when it is "low" or "medium".
            for (int i = 0; i < recipe.getTagsArrayList().size(); i++) {
                Tags tags = recipe.getTagsArrayList().get(i);
                if (tags.getTag_type().equalsIgnoreCase("difficulty-level")) {
                    if (tags.getName().equalsIgnoreCase("low") || tags.getName().equalsIgnoreCase("medium"))
                        stringHashMap.put("difficulty-level", tags.getName());
                } else
                    stringHashMap.put(tags.getTag_type(), tags.getName());
            }
            // Title suffix by tags present. Cuisine and easy difficulty give ", Best <cuisine>
            // recipes, Easy to Cook" plus the site name. Cuisine alone gives " Best <cuisine>
            // recipe". Difficulty alone gives ", Easy to Cook", and neither gives only the site
            // name.
            if (stringHashMap.containsKey("cuisines")) {
                if (stringHashMap.containsKey("difficulty-level"))
                    title += ", Best " + stringHashMap.get("cuisines") + " recipes, Easy to Cook at SpiceNook.example";
                else
                    title += " Best " + stringHashMap.get("cuisines") + " recipe at SpiceNook.example";
            } else {
                if (stringHashMap.containsKey("difficulty-level"))
                    title += ", Easy to Cook at SpiceNook.example";
                else
                    title += " at SpiceNook.example";
            }
            // The occasion is added to the description only when an easy difficulty tag is also
            // present. Otherwise the recipe description follows the fixed prefix directly.
            if (stringHashMap.containsKey("difficulty-level")) {
                if (stringHashMap.containsKey("occasions"))
                    description += " for " + stringHashMap.get("occasions") + " " + recipe.getDescription();
                else
                    description += " " + recipe.getDescription();
            } else
                description += " " + recipe.getDescription();

            // Both static URIs change here, so building an action also changes what other code
            // reading them sees.
            APP_URI =
                    Uri.parse(app_url + recipe.getId() + "/" + recipe.getSlug());

            WEB_URL = Uri.parse(web_url + recipe.getSlug() + "-list-" + recipe.getId());

            Thing object = new Thing.Builder().setName(title)
                    .setDescription(description)
                    .setUrl(APP_URI)
                    .build();

            // A completed schema.org ViewAction about the Thing above, which the indexing start
            // and end calls consume.
            return new Action.Builder("http://schema.org/ViewAction")
                    .setObject(object)
                    .setActionStatus("http://schema.org/CompletedActionStatus")
                    .build();
        } catch (Exception e){
            e.printStackTrace();
        }
        // A null action here is passed on to the AppIndex start or end call, whose failure the
        // callers catch.
        return null;
    }
    /**
     * Below Android M, or with a null context or permission array, this returns true without
     * checking. Otherwise one ungranted permission returns false.
     */
    public boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * After the login check, tracks the click and then unlikes or likes based on the recipe's
     * current flag.
     */
    public void likeClicked(View view) {
        if (CheckUserLoggedIn.check(context, pref, analyticsPageName, "like")) {
            Tracking.doTrack(new TrackerData("event", "view recipe", "click", "like"), Tracking.Track.MajorDataPoint);
            if (recipe.isLiked()) {
                Tracking.doTrack(new TrackerData("event", "view recipe", "click like", "unlike"), Tracking.Track.MajorDataPoint);
                unlikeRecipe(recipe.getId());
            } else {
                Tracking.doTrack(new TrackerData("event", "view recipe", "click like", "like"), Tracking.Track.MajorDataPoint);
                LikeRequest likeRequest = new LikeRequest();
                likeRequest.setRecipeId(recipe.getId());
                likeRecipe(likeRequest);
            }
        }
    }

    /**
     * Merges results from the appreciation and comment screens into the recipe. Both branches act
     * only on resultCode 200, and data is read without a null check.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //Retrieving the response from Activity For Result.
        if (requestCode == POST_APPRECIATION_REQUEST) {
            // Non-200 results, including a cancelled screen, leave the recipe untouched.
            if (resultCode == 200) {
                Appreciation appreciation = data.getExtras().getParcelable("appreciationObject");
                if (appreciation != null) {
                    // Both branches put the new appreciation first. add(0) on an empty list and
                    // add have the same effect.
                    if (recipe.getAppreciations().size() > 0)
                        recipe.getAppreciations().add(0, appreciation);
                    else
                        recipe.getAppreciations().add(appreciation);

                    ArrayList<Appreciation> appreciations = recipe.getAppreciations();
                    // Shows at most four appreciations. Five or more shows the first four plus the
                    // view-all button, for example five gives four tiles and the button.
                    if (recipe.getAppreciations().size() > 4) {
                        appreciations = new ArrayList<>(
                                recipe.getAppreciations().subList(0, 4));
                        viewAllAppreciation.setVisibility(View.VISIBLE);
                    } else {
                        viewAllAppreciation.setVisibility(View.GONE);
                    }
                    // The adapter is created here when setData found no appreciations. Otherwise
                    // its list is replaced and fully refreshed.
                    if (viewRecipeAppreciationAdapter == null) {
                        appreciationText.setVisibility(View.VISIBLE);
                        appreciationRecyclerView.setVisibility(View.VISIBLE);
                        viewRecipeAppreciationAdapter =
                                new ViewRecipeAppreciationAdapter(context, appreciations);
                        appreciationRecyclerView.setAdapter(viewRecipeAppreciationAdapter);
                    } else {
                        viewRecipeAppreciationAdapter.setAppreciationArrayList(appreciations);
                        viewRecipeAppreciationAdapter.notifyDataSetChanged();
                    }
                }
            }
        } else if (requestCode == POST_COMMENT_ACTIVITY_REQUEST) {
            if (resultCode == 200) {
                // A plain comment is prepended, then the add-comment and view-all buttons are
                // recomputed.
                if (data.getExtras().containsKey("comment")) {
                    Comment comment = data.getExtras().getParcelable("comment");
                    if (recipe.getComments().size() > 0) {
                        recipe.getComments().add(0, comment);
                    } else {
                        recipe.getComments().add(comment);
                    }
                    refreshViewMoreCommentsButton();
                } else if (data.getExtras().containsKey("ratingComment")) {
                    RatingComment ratingComment = data.getExtras().getParcelable("ratingComment");
                    // A user who has rated before gets their existing entry or entries, matched by
                    // username, updated in place. A first rating is prepended instead and marks
                    // the recipe as rated.
                    if (recipe.isHas_rated()) {
                        for (int j = 0; j < recipe.getRatingCommentArrayList().size(); j++) {
                            if (recipe.getRatingCommentArrayList().get(j)
                                    .getUser_userName()
                                    .equals(pref.getUserName())) {
                                try {
                                    recipe.getRatingCommentArrayList()
                                            .get(j)
                                            .setRating(ratingComment.getRating());
                                    recipe.getRatingCommentArrayList()
                                            .get(j)
                                            .setComment(ratingComment.getComment());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        recipe.setSelfRating(ratingComment.getRating());
                        recipe.setSelfRatingComment(ratingComment.getComment());
                    } else {
                        // Both branches put the new rating comment first, matching the
                        // appreciation handling above.
                        if (recipe.getRatingCommentArrayList().size() > 0) {
                            recipe.getRatingCommentArrayList().add(0, ratingComment);
                        } else {
                            recipe.getRatingCommentArrayList().add(ratingComment);
                        }

                        recipe.setSelfRating(ratingComment.getRating());
                        recipe.setSelfRatingComment(ratingComment.getComment());
                        recipe.setHas_rated(true);
                    }
                    refreshViewMoreCommentsButton();
                }
            }
        }
    }

    /**
     * Hands the possibly changed recipe back to the caller with RESULT_OK before closing. The
     * result must be set before finish for the caller to receive it.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("recipe", recipe);
        setResult(Activity.RESULT_OK, intent);
        // super.onBackPressed already finishes the activity. The reverse slide transition below
        // applies to that close.
        super.onBackPressed();

        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
        // Stops and releases playback here. onDestroy releases it again only while the field is
        // still non-null.
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    /**
     * Order matters here. Locale comes before setContentView so inflated strings use it, context
     * and pref come before Initialise, ButterKnife.bind comes before any bound view, and the
     * recipe is requested only after the views exist. One try wraps everything, so a failure stops
     * the remaining setup and is only printed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            this.savedInstanceState = savedInstanceState;

            Bundle extras = getIntent().getExtras();
            Intent intentData = getIntent();
            mActivity = this;
            // Launches without extras get an empty bundle, so the containsKey and getString calls
            // below return defaults instead of throwing.
            if (extras == null)
                extras = new Bundle();
            appLanguage = extras.getString("app_language");
            if (appLanguage != null) {
                // Applied before setContentView, so the layout inflates with strings in the
                // requested language.
                setLocale(appLanguage);
            }
            // Assigned before Initialise and the DAOs, all of which read it.
            context = this;
            pref = new SharedPreference(this);
            recipe = extras.getParcelable("Recipe");

            // An empty string counts as absent here, so preferences supply the language.
            if (!TextUtils.isEmpty(extras.getString("intent_primary_language"))) {
                primaryLanguage = extras.getString("intent_primary_language");
            } else {
                primaryLanguage = pref.getAppLanguage();
            }


            // Check if a similar recipe is selected
            if (intentData.hasExtra("bundle_similar_recipe_selected")) {
                // A similar-recipe pick yields a stub with only id and video flag. It is set
                // before Initialise, so the video flag decides whether vote views are fetched.
                mSimilarRecipe = (SimilarRecipe) getIntent().getSerializableExtra("bundle_similar_recipe_selected");
                recipe = new Recipe(this);
                recipe.setId(mSimilarRecipe.getRecipeId());
                recipe.Set_is_video_recipe(mSimilarRecipe.getHasVideo());
            }

            // The share pop-up settings are read only when their keys exist, so launches without
            // them keep the field defaults.
            if (extras.containsKey("pop_up"))
                isShowSharePopUp = extras.getBoolean("pop_up");

            if (extras.containsKey("popup_image_url"))
                sharePopUpImage = extras.getString("popup_image_url");

            // Note the pairing: "recipe_url" fills facebookShareUrl and "facebook_share_url" fills
            // facebookShareText.
            if (extras.containsKey("recipe_url"))
                facebookShareUrl = extras.getString("recipe_url");

            if (extras.containsKey("facebook_share_url"))
                facebookShareText = extras.getString("facebook_share_url");

            if (extras.containsKey("facebook_hashtag"))
                facebookHashtag = extras.getString("facebook_hashtag");

            // The layout must be set before ButterKnife.bind, which resolves every @BindView field
            // against it.
            setContentView(R.layout.activity_recipe_detail);
            ButterKnife.bind(this);
            Tracking.inItTracking(this);
            Tracking.setScreenName("Recipe View");
            recipeModelDao = new RecipeModelDao(context, this);
            utilitiesDao = new UtilitiesDao(context, this);
            voteDao = new VoteDao(context, this);

            if(appLanguage == null)
                appLanguage = pref.getAppLanguage();

            // Listeners attach to views found by Initialise, so these two calls must stay in this
            // order.
            Initialise();
            InitialiseListener();
            // A recipe just posted (AddRecipes) opens with the pop-up that offers to share it on Facebook.
            if (isShowSharePopUp) {
                // The dialog reads its image, text, URL and hashtag from this JSON. The put calls
                // can throw JSONException, which the outer catch absorbs.
                Dialogs.getView(this, in.prirevo.android.utilities.Constants.SHARE_FOR_VOTING_DIALOG, new JSONObject()
                        .put("sharePopUpImage", sharePopUpImage).put("facebookShareText", facebookShareText)
                        .put("facebookShareUrl", facebookShareUrl).put("facebook_hashtag", facebookHashtag)).show();
            }

            if (getIntent() != null) {

                // A bulk notification id takes precedence over a push notification id. -1, the
                // default when the extra is absent or invalid, marks nothing as seen.
                if (getIntent().hasExtra("bulk_notification_id")) {
                    if (getIntent().getIntExtra("bulk_notification_id", -1) != -1) {
                        new NotificationModelDao(this, this)
                                .markBulkNotificationSeen(
                                        getIntent().getIntExtra("bulk_notification_id", -1));
                    }
                } else if (getIntent().hasExtra("gcm_notification_id")) {
                    if (getIntent().getIntExtra("gcm_notification_id", -1) != -1) {
                        new NotificationModelDao(this, this)
                                .markNotificationSeen(
                                        getIntent().getIntExtra("gcm_notification_id", -1));
                    }
                }
            }
            // Without a data URI the recipe comes from extras. The checks go in order: a parceled
            // "Recipe", then a similar-recipe pick, then a bare "recipe_id". With a URI the link
            // is parsed and the screen relaunches itself.
            Uri data = getIntent().getData();
            if (data == null) {
                // "CheckUpdate" asks for a version check with the installed versionCode, whose
                // answer arrives in the FORCE_UPDATE case.
                if (extras.containsKey("Recipe")) {
                    if (extras.containsKey("CheckUpdate")) {
                        try {
                            PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(),
                                    0);
                            int verCode = pinfo.versionCode;
                            utilitiesDao.checkForUpdate(verCode);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    recipeModelDao.viewRecipe(recipe, primaryLanguage);
                } else if (mSimilarRecipe != null) {
                    // The similar-recipe stub is rebuilt with its id and loaded with a null
                    // language.
                    recipe = new Recipe(this);
                    recipe.setId(mSimilarRecipe.getRecipeId());
                    recipeModelDao.viewRecipe(recipe, null);
                } else {
                    if (extras.containsKey("recipe_id")) {
                        // Landing tracking is sent only once the dashboard has finished. The map
                        // reads stored user details, with first_run as the text "true" or "false".
                        if (pref.isDashBoardFinished()) {
                            Tracking.trackAppLaunch("view recipe");
                            HashMap<String, String> map = new HashMap<>();
                            map.put("device_id", pref.getDeviceId());
                            map.put("user_id", pref.getUserId());
                            map.put("source", "view recipe");
                            map.put("reg_id", pref.getGCMRegistrationToken());
                            map.put("advertising_id", pref.getAdvertisingId());
                            if (pref.isFirstRun()) {
                                map.put("first_run", "true");
                            } else {
                                map.put("first_run", "false");
                            }
                            map.put("email_id", pref.getEmailId());
                            map.put("followers_numbers", pref.getFollowerNumber());
                            map.put("following_numbers", pref.getFollowingNumber());
                            map.put("saved_recipe_numbers", pref.getSavedRecipeNumber());
                            map.put("gender", pref.getGender());
                            map.put("dob", pref.getDob());
                            map.put("user_type", pref.getUserType());
                            Tracking.sendAwsEvent(getApplicationContext(), "App_Launch", "App_Landing", map);
                        }
                        // A notification launch always checks for an update, unlike the
                        // parceled-recipe path, which checks only on request.
                        try {
                            PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(),
                                    0);
                            int verCode = pinfo.versionCode;
                            utilitiesDao.checkForUpdate(verCode);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        // getInt returns 0 when the value is missing or not an int, so such a
                        // launch loads a recipe with id 0.
                        int recipeId = extras.getInt("recipe_id");
                        recipe = new Recipe(this);
                        recipe.setId(recipeId);
                        if (extras.containsKey("video_scroll")) {
                            Tracking.doTrack(
                                    new TrackerData("event", "notifications", "click", "recipe view videos"),
                                    Tracking.Track.MajorDataPoint);
                            videoScroll = true;
                        }
                        // Comments win over appreciation when both extras are present. Only one
                        // launch flag is set, and the matching tracking event is sent.
                        if (extras.containsKey("open_comments")) {
                            Tracking.doTrack(new TrackerData("event", "notifications", "click",
                                    "recipe view comments"), Tracking.Track.MajorDataPoint);
                            launchCommentsImmediately = true;
                        } else if (extras.containsKey("open_appreciation")) {
                            Tracking.doTrack(new TrackerData("event", "notifications", "click",
                                    "recipe view appreciation "), Tracking.Track.MajorDataPoint);
                            launchAppreciationImmediately = true;
                            appreciationId = extras.getInt("appreciation_id");
                        } else {
                            Tracking.doTrack(
                                    new TrackerData("event", "notifications", "click", "recipe view"),
                                    Tracking.Track.MajorDataPoint);
                        }
                        recipeModelDao.viewRecipe(recipe, appLanguage);
                    }
                }
            } else {
                // A deep link is converted into a normal launch. The id and slug are parsed into a
                // stub recipe, this screen is started again with that "Recipe" and CheckUpdate
                // under its parent stack, and this instance finishes.
                try {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("device_id", pref.getDeviceId());
                    map.put("user_id", pref.getUserId());
                    map.put("source", "view recipe deep link");
                    map.put("advertising_id", pref.getAdvertisingId());
                    if (pref.isFirstRun()) {
                        map.put("first_run", "true");
                    } else {
                        map.put("first_run", "false");
                    }
                    map.put("email_id", pref.getEmailId());
                    map.put("followers_numbers", pref.getFollowerNumber());
                    map.put("following_numbers", pref.getFollowingNumber());
                    map.put("saved_recipe_numbers", pref.getSavedRecipeNumber());
                    map.put("gender", pref.getGender());
                    map.put("dob", pref.getDob());
                    Tracking.sendAwsEvent(getApplicationContext(), "App_Launch", "App_Landing", map);
                    // The stack builder adds the manifest parent of this activity, so back from
                    // the relaunched screen goes to that parent.
                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                    Intent intent = new Intent(this, RecipeDetailActivity.class);
                    recipe = new Recipe(this);
                    String path = data.getPath();
                    // The id is the text between the second and third slash. For
                    // "/recipe/42/dal-tadka", indexOf("/", 1) is 7 and the next slash is 10,
                    // giving substring(8, 10) = "42". With "/hi/", the search starts five
                    // characters past that segment, so "/hi/recipe/42/x" also yields "42".
                    int lastIndexOfFirstSlash = path.indexOf("/");
                    int lastIndexOfSecondSlash = -1;
                    // the recipe id is the path segment after the first one (after the language segment for "/hi/")
                    if (path.contains("/hi/")) {
                        lastIndexOfFirstSlash = path.indexOf("/", path.indexOf("/hi/") + 4 + 1);
                        lastIndexOfSecondSlash = path.indexOf("/", lastIndexOfFirstSlash + 1);
                    } else {
                        lastIndexOfFirstSlash = path.indexOf("/", 1);
                        lastIndexOfSecondSlash = path.indexOf("/", lastIndexOfFirstSlash + 1);
                    }
                    // A path without a slash after the id gives a second index of -1, and a
                    // non-numeric id fails parseInt. Either way control goes to the catch below.
                    int recipeId = Integer
                            .parseInt(path.substring(lastIndexOfFirstSlash + 1, lastIndexOfSecondSlash));
                    recipe.setId(recipeId);
                    // The last path segment is taken as the slug. For "/recipe/42/dal-tadka" that
                    // is "dal-tadka".
                    String slug = data.getLastPathSegment();
                    recipe.setSlug(slug);
                    intent.putExtra("Recipe", recipe);
                    intent.putExtra("CheckUpdate", true);
                    stackBuilder.addNextIntentWithParentStack(intent);
                    stackBuilder.startActivities();
                    // This instance closes once the relaunch is queued, so only the relaunched
                    // screen loads the recipe.
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Reached on any parse failure above. Paths containing "recipe/add" are sent to
                    // the add-recipe screen; any other link names the recipe by its slug alone
                    // (id 0), which viewRecipe fetches by slug. Either way this one finishes.
                    if (data.getPath().contains("recipe/add")) {
                        startActivity(new Intent(this, AddRecipes.class));
                        finish();
                    } else {
                        recipe.setSlug(data.getLastPathSegment());
                        startActivity(new Intent(this, RecipeDetailActivity.class).putExtra("Recipe", recipe).putExtra("CheckUpdate", true));
                        finish();
                    }
                }
            }
            // mClient serves both setAppIndex and onStop. client is not used by either step.
            mClient = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
            client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
            // These run for every launch, including the deep-link path, which has already called
            // finish.
            getViewCount();
            new WorkshopManager(this, viewpagerWhatsAppGroup).showWorkshopBanner();
            setAds();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
    /**
     * Stops tracking, unregisters the download receiver, and releases and clears the player so a
     * later release attempt sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        Tracking.stopService();
        // The receiver may never have been registered here if no download was started.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadBroadcastReceiver);
        if (player != null) {
            player.release();
            player = null;
        }

    }

    /**
     * Results of list-type DAO requests, keyed by numeric request code. For code 8 the payload is
     * read only when success is true. Index 0 holds the loaded recipe and index 1 an optional
     * advertisement.
     */
    @Override
    public void onListRequestSuccessful(ArrayList list, int requestCode, boolean success) {
        // Only VIEW_RECIPE, request code 14 and SAVE_RECIPE are handled. Other list results are
        // ignored.
        switch (requestCode) {
            case in.prirevo.android.utilities.Constants.VIEW_RECIPE:
                if (success) {
                    // The advertisement is optional. It is rendered only when a second, non-null
                    // element exists.
                    if (list.size() > 1) {
                        if (list.get(1) != null) {
                            advertisement = (Advertisement) list.get(1);
                            setAdsData(advertisement);
                        }
                    }

                    // A null first element keeps whatever recipe was there before, such as the
                    // stub built in onCreate.
                    try {
                        if (list.get(0) != null) {
                            recipe = (Recipe) list.get(0);
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                    // Indexing starts before the views are filled. Both steps read the newly
                    // loaded recipe.
                    setAppIndex();
                    setData();
                    // The comments screen opens at most once per launch. The flag is cleared right
                    // after starting it, so reloads do not reopen it.
                    if (launchCommentsImmediately) {
                        Bundle b = new Bundle();
                        b.putParcelable("recipe", recipe);
                        Intent fragment = new Intent(this, ViewRecipeFragmentsMain.class);
                        fragment.putExtra("appLanguage", appLanguage);
                        fragment.putExtra("check", in.prirevo.android.utilities.Constants.COMMENTS_FRAGMENT);
                        fragment.putExtras(b);
                        startActivityForResult(fragment, POST_COMMENT_ACTIVITY_REQUEST);
                        overridePendingTransition(0, 0);
                        launchCommentsImmediately = false;
                    }
                    // Finds the appreciation whose id matches the one from the intent. If none
                    // matches, nothing opens, but the flag is still cleared.
                    if (launchAppreciationImmediately) {
                        Bundle b1 = new Bundle();
                        Intent fragment1 = new Intent(this, ViewRecipeFragmentsMain.class);
                        fragment1.putExtra("appLanguage", appLanguage);
                        Appreciation appr = null;
                        for (int i = 0; i < recipe.getAppreciations().size(); i++) {
                            if (appreciationId == recipe.getAppreciations().get(i).getId()) {
                                appr = recipe.getAppreciations().get(i);
                                break;
                            }
                        }
                        // The matched appreciation is passed to the reply screen, whose result
                        // returns under POST_APPRECIATION_REQUEST.
                        if (appr != null) {
                            b1.putParcelable("appreciationData", appr);
                            fragment1.putExtra("check", in.prirevo.android.utilities.Constants.APPRECIATION_REPLY_FRAGMENT);
                            fragment1.putExtras(b1);
                            startActivityForResult(fragment1, POST_APPRECIATION_REQUEST);
                            overridePendingTransition(0, 0);
                        }
                        launchAppreciationImmediately = false;
                    }
                }
                // Runs whether or not the load succeeded, using the id of whatever recipe is held.
                // A failed load with a null recipe throws here.
                getSimilarRecipes(recipe.getId());
                break;
            // Request code 14 only confirms with a toast, whatever the success flag says.
            case 14:
                Toast.makeText(context, "Updated your preferences.", Toast.LENGTH_SHORT).show();
                break;
            // A failed save or unsave flips the saved flag, count and text button back. The texts
            // here are fixed English words rather than the localized strings setData uses.
            case in.prirevo.android.utilities.Constants.SAVE_RECIPE:
                if (!success) {
                    if (recipe.is_saved()) {
                        recipe.setIs_saved(false);
                        recipe.setSaveCount(recipe.getSaveCount() - 1);
                        saveRecipe.setCompoundDrawablesWithIntrinsicBounds(null, androidx.core.content.ContextCompat
                                .getDrawable(context, R.mipmap.ic_save_recipe_plus_black_24dp), null, null);
                        saveRecipe.setText("Save");
                    } else {
                        recipe.setIs_saved(true);
                        recipe.setSaveCount(recipe.getSaveCount() + 1);
                        saveRecipe.setCompoundDrawablesWithIntrinsicBounds(null, androidx.core.content.ContextCompat
                                .getDrawable(context, R.mipmap.ic_save_recipe_red_24dp), null, null);
                        saveRecipe.setText("Saved");
                    }
                }
                break;
        }
    }
    /**
     * Results of single-object DAO requests, keyed by numeric request type. For most cases below,
     * the payload is acted on only when success is true.
     */
    @Override
    public void onObjectRequestSuccessful(Object object, int requestType, boolean success) {
        // Handles single-object DAO results by request type. Success is ignored for the impression
        // and saved-recipe cases, and for DELETE_VOTE_NOW.
        switch (requestType) {
            case in.prirevo.android.utilities.Constants.LIKE_RECIPE:
                if (success) {
                    // The object is an int status. Only 201 applies the like: count plus one,
                    // active icon, liked flag and a singular or plural label.
                    if (((int) object) == 201) {
                        recipe.setLikeCount(recipe.getLikeCount() + 1);
                        imageLike.setImageResource(R.drawable.ic_like_round_active);
                        recipe.setLiked(true);
                        String likesText =
                                (recipe.getLikeCount() != 0 && recipe.getLikeCount() != 1) ? " " + getString(R.string.likes) :
                                        " " + getString(R.string.like);
                        textLikeCount.setText(recipe.getLikeCount() + likesText);
                    }
                }
                break;
            case in.prirevo.android.utilities.Constants.UNLIKE_RECIPE:
                if (success) {
                    if (((int) object) == 204) {
                        imageLike.setImageResource(R.drawable.ic_like_round);
                        recipe.setLikeCount(recipe.getLikeCount() - 1);
                        recipe.setLiked(false);
                        String likesText =
                                (recipe.getLikeCount() != 0 && recipe.getLikeCount() != 1) ? " " + getString(R.string.likes) :
                                        " " + getString(R.string.like);
                        textLikeCount.setText(recipe.getLikeCount() + likesText);
                    }
                }
                break;
            // The user object returned by the server decides which follow view shows. Here they
            // switch between GONE and VISIBLE, where setData used INVISIBLE.
            case in.prirevo.android.utilities.Constants.FOLLOW_UNFOLLOW_USER:
                if (success) {
                    User user = (User) object;
                    if (user.isHasFollowed()) {
                        textFollow.setVisibility(View.GONE);
                        linearFollowing.setVisibility(View.VISIBLE);
                    } else {
                        textFollow.setVisibility(View.VISIBLE);
                        linearFollowing.setVisibility(View.GONE);
                    }
                    recipe.setUser(user);
                }
                break;
            // Applies a posted rating. It stores the rounded average, shows the stars, and builds
            // a RatingComment from the reply's user and rating fields.
            case in.prirevo.android.utilities.Constants.RATING:
                if (success) {
                    JSONObject response = (JSONObject) object;
                    try {
                        // Math.round rounds half up, so an average of 3.5 becomes 4 and 3.4
                        // becomes 3.
                        int rating = (int) Math.round(response.getDouble("average_rating"));
                        recipe.setRating(rating);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (ratingBar.getVisibility() == View.GONE) {
                        ratingBar.setVisibility(View.VISIBLE);
                    }

                    // The size is taken before the new comment is built, so the check below
                    // compares against the list as it stood.
                    int ratingCommentSize = recipe.getRatingCommentArrayList().size();
                    try {
                        ArrayList<RatingComment> ratingComments = new ArrayList<>();
                        JSONObject userObj = response.getJSONObject("user");
                        RatingComment ratingComment =
                                new RatingComment(userObj.getString("profile_img"),
                                        userObj.getString("fullname"), response.getString("comment"),
                                        response.getInt("rating"), userObj.getString("username"),
                                        new ArrayList<ReplyComment>());
                        ratingComment.setId(response.getInt("id"));
                        ratingComment.setCreated(response.getString("created"));
                        // With fewer than two existing rating comments, the list is replaced by
                        // one holding only the new comment. With two or more it is left unchanged.
                        if (ratingCommentSize < 2) {
                            ratingComments.add(ratingComment);
                            recipe.setRatingCommentArrayList(ratingComments);
                        }
                        recipeDetailCommentsAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Toast.makeText(context, getString(R.string.msg_your_rating_has_been_added), Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            // A failed impression call clears the recorded flag on the network ad, so the
            // impression can be recorded again.
            case in.prirevo.android.utilities.Constants.NETWORK_ADS_IMPRESSION_API:

                if (!success) {
                    advertisement.getNetworkAd().setImpressionRecorded(false);
                }
                break;

            // Handles the version check reply. "updateavailable" offers an optional update,
            // "forceupdate" offers update or exit, and "continue" or any other action does
            // nothing.
            case in.prirevo.android.utilities.Constants.FORCE_UPDATE:

                if (success) {
                    JSONObject response = (JSONObject) object;

                    try {
                        String action = response.getString("action");
                        switch (action) {
                            case "updateavailable":
                                final long now = System.currentTimeMillis();
                                // The optional prompt appears only when more than one day
                                // (86,400,000 ms) has passed since the last "Later" tap. Tapping
                                // "Later" stores the current time.
                                if (now - pref.getClickeTimeLater() > TimeUnit.DAYS.toMillis(1)) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                    builder.setTitle("New Version Available");
                                    builder.setMessage(
                                            "We've made some big improvements on the app for you. Update the app for an improved recipe experience.");
                                    builder.setCancelable(false);
                                    builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(final DialogInterface dialog, final int which) {
                                            Tracking.doTrack(new TrackerData("event", "option update", "click", "update"),
                                                    Tracking.Track.MajorDataPoint);
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setData(Uri.parse("market://details?id=in.prirevo.android"));
                                            startActivity(intent);
                                            finish();
                                        }
                                    });
                                    builder.setNegativeButton("Later", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(final DialogInterface dialog, final int which) {
                                            Tracking.doTrack(new TrackerData("event", "option update", "click", "later"),
                                                    Tracking.Track.MajorDataPoint);
                                            // Stores the time captured when the dialog was built,
                                            // not the time of the tap.
                                            pref.setClickTimeLater(now);
                                            dialog.dismiss();
                                        }
                                    });
                                    builder.show();
                                }
                                break;
                            // Cancelling the forced update restarts Main in a cleared new task
                            // with "EXIT" set, and this screen finishes.
                            case "forceupdate":
                                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                builder.setTitle("New Version Available");
                                builder.setMessage(
                                        "We've updated the app with some great new features for you! For the app to work smoothly, you need to update it. ");

                                builder.setCancelable(false);
                                builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog, final int which) {
                                        Tracking.doTrack(new TrackerData("event", "forced update", "click",
                                                        "update"),
                                                Tracking.Track.MajorDataPoint);
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse("market://details?id=in.prirevo.android"));
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                                builder.setNegativeButton(getString(R.string.cancel_without_underline),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(final DialogInterface dialog, final int which) {
                                                Tracking.doTrack(new TrackerData("event", "forced update", "click",
                                                                "cancel"),
                                                        Tracking.Track.MajorDataPoint);
                                                // CLEAR_TASK together with NEW_TASK removes the
                                                // existing back stack before Main starts.
                                                Intent intent =
                                                        new Intent(getApplicationContext(), Main.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                intent.putExtra("EXIT", true);
                                                startActivity(intent);
                                                finish();
                                            }
                                        });
                                builder.show();
                                break;
                            // "continue" lets the screen carry on without any dialog.
                            case "continue":
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // A failed unsave flips the saved flag back. The save count, the text button and the
            // round icon keep their changed state.
            case in.prirevo.android.utilities.Constants.DELETE_SAVED_RECIPE:
                if (!success) {
                    if (recipe.is_saved()) {
                        recipe.setIs_saved(false);
                    } else {
                        recipe.setIs_saved(true);
                    }
                }
                break;
            // Codes 1004 and 1005 redisplay the count already stored on the recipe, then set the
            // checkbox under the isCheckedByProgram guard so the listener does not count the vote
            // again. 1004 unchecks on failure; on success it shows the thank-you popup instead.
            case in.prirevo.android.utilities.Constants.VOTE_NOW:
                if (!success) {
                    if (recipe.getVote_count() > 1) {
                        votecount.setText(String.valueOf(recipe.getVote_count()) + " " + getString(R.string.votes));
                    } else if (recipe.getVote_count() == 0) {
                        votecount.setText(String.valueOf(recipe.getVote_count()) + " " + getString(R.string.votes));
                    } else {
                        votecount.setText(String.valueOf(recipe.getVote_count()) + " " + getString(R.string.vote));
                    }
                    isCheckedByProgram = true;
                    voteNowCheckbox.setChecked(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isCheckedByProgram = false;
                        }
                    }, 100);
                } else {
                    // On success a thank-you dialog appears with the contest's vote pop-up image.
                    Dialogs.getView(context, in.prirevo.android.utilities.Constants.THANKS_FOR_VOTING_DIALOG, recipe.getContestModel().getRecipe_vote_popup_image()).show();
                }
                break;
            // Same display as 1004, but the box is checked again on failure and success is ignored.
            case in.prirevo.android.utilities.Constants.DELETE_VOTE_NOW:
                if (!success) {
                    if (recipe.getVote_count() > 1) {
                        votecount.setText(String.valueOf(recipe.getVote_count()) + " " + getString(R.string.votes));
                    } else if (recipe.getVote_count() == 0) {
                        votecount.setText(String.valueOf(recipe.getVote_count()) + " " + getString(R.string.votes));
                    } else {
                        votecount.setText(String.valueOf(recipe.getVote_count()) + " " + getString(R.string.vote));
                    }
                    isCheckedByProgram = true;
                    voteNowCheckbox.setChecked(true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isCheckedByProgram = false;
                        }
                    }, 100);
                }
                break;
        }
    }

    /**
     * Hides the toolbar while the app bar is not fully collapsed and shows it once fully
     * collapsed.
     */
    @Override
    public void onOffsetChanged(final AppBarLayout appBarLayout, final int i) {



        int maxScroll = appBarLayout.getTotalScrollRange();
        // The fraction is the absolute offset over the scroll range. With a range of 600 and an
        // offset of -300 it is 0.5.
        float percentage = (float) Math.abs(i) / maxScroll;

        // Changes happen only on a transition. A zero range gives 0/0, which is NaN and matches
        // neither branch, so the toolbar stays as it is.
        if (percentage == 1f && isHideToolbarView) {
            toolbar.setVisibility(View.VISIBLE);
            isHideToolbarView = !isHideToolbarView;

        } else if (percentage < 1f && !isHideToolbarView) {
            toolbar.setVisibility(View.GONE);
            isHideToolbarView = !isHideToolbarView;
        }
    }

    /**
     * The home button sends a Tap_Back event, returns the recipe to the caller and closes with the
     * reverse slide.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
// Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            try {
                HashMap<String, String> map = new HashMap<>();
                map.put("device_id", pref.getDeviceId());
                map.put("user_id", pref.getUserId());
                map.put("recipe_id", String.valueOf(recipe.getId()));
                map.put("foodbook_id", String.valueOf(recipe.getFoodBookId()));
                map.put("postedBy_user_id", String.valueOf(recipe.getUser().getId()));
                map.put("recipe_tag", recipe.getTags().toString());
                Tracking.sendAwsEvent(context, "Tap_Back", "Recipe", map);
                Intent intent = new Intent();
                intent.putExtra("recipe", recipe);
                setResult(Activity.RESULT_OK, intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        }
        // Every menu item is reported as handled, including ones other than home.
        return true;
    }
    /**
     * Leaving the screen marks the dashboard as not running, pauses the video and resets its
     * button. The locale is put back to the stored app language for other screens.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (pref != null)
            pref.setDashBoardRunning(false);
        // Undoes any language chosen on this screen, and onResume reapplies appLanguage on return.
        if (pref != null)
            setLocale(pref.getAppLanguage());
        // The player is paused whenever the play button exists. The icon returns to "play" and the
        // button is shown.
        if (playBtn != null) {
            player.setPlayWhenReady(false);
            playBtn.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_video_play));
            playBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When storage access is granted, the video download starts. On denial, nothing is
     * downloaded and this screen stays open.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PERMISSION_ALL equals REQUEST_WRITE_STORAGE, the code optionSelected requests with, so
        // this branch receives that prompt's answer. Only the first grant result is checked.
        if (requestCode == PERMISSION_ALL) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startDownloadVideo(recipe);
            }
        }
    }

    /**
     * Marks the dashboard as running and reapplies this screen's language.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (pref != null)
            pref.setDashBoardRunning(true);

        if (appLanguage != null) {
            setLocale(appLanguage);
        }
        // onStop disconnects the client, so indexing restarts here, but only if it was started
        // once for a loaded recipe.
        if (isAppIndexStarted && mClient != null && !mClient.isConnected()) {
            setAppIndex();
        }
    }

    /**
     * Ends the indexing action and disconnects. getAction rebuilds the action from the current
     * recipe, and any failure is printed.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            // The action is built again from the recipe rather than reused, so it matches what
            // setAppIndex started only if the recipe is unchanged.
            AppIndex.AppIndexApi.end(mClient, getAction());
            mClient.disconnect();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Called by the video share dialog fragment. Id 0 asks for a download and other ids are
     * ignored.
     */
    @Override
    public void optionSelected(int id, Recipe recipe) {
        // Without storage permission a prompt is shown and onRequestPermissionsResult starts the
        // download. With permission the download starts at once.
        if (id == 0) {
            if (!hasPermissions(this, PERMISSIONS)) {
                androidx.core.app.ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_WRITE_STORAGE);
            } else {
                startDownloadVideo(recipe);
            }
        }
    }

    /**
     * After the login check, sends Tap_Rating and opens the comment screen with the recipe and
     * "fromComments" true.
     */
    public void postCommentClicked(View view) {
        if (CheckUserLoggedIn.check(context, pref, analyticsPageName, "comment")) {
            HashMap<String, String> map = new HashMap<>();
            map.put("device_id", pref.getDeviceId());
            map.put("user_id", pref.getUserId());
            map.put("recipe_id", String.valueOf(recipe.getId()));
            map.put("foodbook_id", String.valueOf(recipe.getFoodBookId()));
            map.put("postedBy_user_id", String.valueOf(recipe.getUser().getId()));
            map.put("recipe_tag", recipe.getTags().toString());
            Tracking.sendAwsEvent(context, "Tap_Rating", "Recipe", map);
            Tracking.doTrack(new TrackerData("event", "view recipe", "click", "comment"),
                    Tracking.Track.MajorDataPoint);
            Bundle b = new Bundle();
            b.putParcelable("recipe", recipe);
            b.putBoolean("fromComments", true);
            Intent fragment = new Intent(this, ViewRecipeFragmentsMain.class);
            fragment.putExtra("appLanguage", appLanguage);
            // "check" 4 picks the comment screen. The result comes back under
            // POST_COMMENT_ACTIVITY_REQUEST.
            fragment.putExtra("check", 4);
            fragment.putExtras(b);
            startActivityForResult(fragment, POST_COMMENT_ACTIVITY_REQUEST);
            overridePendingTransition(0, 0);
        }
    }

    /**
     * The add-comment prompt shows only when there are no rating comments. View-all shows when the
     * comment count is above zero.
     */
    public void refreshViewMoreCommentsButton() {
        textAddComment.setVisibility(
                recipe.getRatingCommentArrayList().size() == 0 ? View.VISIBLE : View.GONE);
        viewAllComments.setVisibility(recipe.getCommentCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Saves or unsaves using the pref.isLogin flag, while most other handlers check the auth
     * token. Logged-out users go to Main.
     */
    public void saveRecipeCLick(View view) {
        // A null pref is treated like a logged-out user.
        if (pref != null && pref.isLogin()) {
            Tracking.doTrack(new TrackerData("event", "view recipe", "click", "save recipe"),
                    Tracking.Track.MajorDataPoint);
            // The flag, the count and the round icon change before the request. Failures reverse
            // the flag in DELETE_SAVED_RECIPE or SAVE_RECIPE.
            if (recipe.is_saved()) {
                Tracking.doTrack(
                        new TrackerData("event", "view recipe", "click save recipe", "unsave"),
                        Tracking.Track.MajorDataPoint);
                HashMap<String, String> map = new HashMap<>();
                map.put("device_id", pref.getDeviceId());
                map.put("user_id", pref.getUserId());
                map.put("recipe_id", String.valueOf(recipe.getId()));
                map.put("foodbook_id", String.valueOf(recipe.getFoodBookId()));
                map.put("postedBy_user_id", String.valueOf(recipe.getUser().getId()));
                map.put("recipe_tag", recipe.getTags().toString());
                Tracking.sendAwsEvent(context, "Tap_Unsave", "Recipe", map);
                imageSave.setImageResource(R.drawable.ic_bookmark_round);
                recipe.setIs_saved(false);
                recipe.setSaveCount(recipe.getSaveCount() - 1);
                // The -1 position and the recipe object are passed to the DAO. Its reply comes
                // back as DELETE_SAVED_RECIPE.
                recipeModelDao.deleteSavedRecipe(recipe.getId(), -1, recipe);
            } else {
                Tracking.doTrack(new TrackerData("event", "view recipe", "click save recipe", "save"),
                        Tracking.Track.MajorDataPoint);
                HashMap<String, String> map = new HashMap<>();
                map.put("device_id", pref.getDeviceId());
                map.put("user_id", pref.getUserId());
                map.put("recipe_id", String.valueOf(recipe.getId()));
                map.put("foodbook_id", String.valueOf(recipe.getFoodBookId()));
                map.put("postedBy_user_id", String.valueOf(recipe.getUser().getId()));
                map.put("recipe_tag", recipe.getTags().toString());
                Tracking.sendAwsEvent(context, "Tap_Save", "Recipe", map);
                imageSave.setImageResource(R.drawable.ic_bookmark_round_active);
                recipe.setIs_saved(true);
                recipe.setSaveCount(recipe.getSaveCount() + 1);
                // A save sends a null recipe object, unlike the delete call. Its reply comes back
                // as SAVE_RECIPE.
                recipeModelDao.saveRecipe(recipe.getId(), -1, null);
            }
        } else {
            startActivity(new Intent(this, Main.class));
            overridePendingTransition(R.anim.right_in, R.anim.stay);
        }
    }

    /**
     * Shows up to four appreciation tiles from the recipe, plus the view-all button when there are
     * more. With none, the section keeps its layout visibility.
     */
    public void setAppreciations() {
        if (recipe.getAppreciations().size() > 0) {
            ArrayList<Appreciation> appreciations = recipe.getAppreciations();
            if (recipe.getAppreciations().size() > 4) {
                appreciations = new ArrayList<>(recipe.getAppreciations().subList(0, 4));
                viewAllAppreciation.setVisibility(View.VISIBLE);
            } else {
                viewAllAppreciation.setVisibility(View.GONE);
            }
            appreciationText.setVisibility(View.VISIBLE);
            appreciationRecyclerView.setVisibility(View.VISIBLE);
            viewRecipeAppreciationAdapter = new ViewRecipeAppreciationAdapter(context, appreciations);
            appreciationRecyclerView.setAdapter(viewRecipeAppreciationAdapter);
        }
    }

    /**
     * Changes the locale on the app's resources in place, so later getString calls in this process
     * use it until another call changes it.
     */
    public void setLocale(String lang) {
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // Assigns the Configuration.locale field directly and pushes it with updateConfiguration.
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    /**
     * Shares a downloaded video file with the text from the recipe's share message, or a fixed
     * line with the video URL when that message is blank. The intent targets the WhatsApp package,
     * so it fails if that app is missing.
     */
    public void share(String mimeType, String filePath, Recipe videoRecipe) {
        String shareText = videoRecipe.getShareMessage();
        // Without a path, the file is assumed to be in the app's video folder on external storage,
        // named after the URL's last segment. A URL ending in "/v12.mp4" gives "v12.mp4".
        if (filePath == null) {
            filePath =
                    Environment.getExternalStorageDirectory().getAbsolutePath()
                            + "/SpiceNook/Recipe Videos/"
                            + videoRecipe.getVideoUrl()
                            .substring(videoRecipe.getVideoUrl().lastIndexOf('/') + 1);
        }
        // A null or whitespace-only share message falls back to the fixed text plus the video URL.
        if (videoRecipe.getShareMessage() == null
                || videoRecipe.getShareMessage().trim().length() == 0)
            shareText = "Check out this recipe video on SpiceNook - " + videoRecipe.getVideoUrl();

        if (videoRecipe.getVideoUrl() != null) {
            Tracking.doTrack(new TrackerData("event", "video", "click", "share"),
                    Tracking.Track.MajorDataPoint);
            Intent sharingIntentVideo = new Intent();
            // Nothing is sent when the video URL is null, though the text fallback above still
            // ran.
            sharingIntentVideo.setPackage("com.whatsapp");
            sharingIntentVideo.putExtra(android.content.Intent.EXTRA_STREAM, Utilities.getTmpPath(this, new File(filePath)));
            sharingIntentVideo.setType(MIME_VIDEO);
            sharingIntentVideo.setAction(Intent.ACTION_SEND);
            sharingIntentVideo.putExtra(Intent.EXTRA_TEXT, shareText);
            // setType replaces the MIME_VIDEO set earlier, so the caller's mimeType is the type
            // the intent carries.
            sharingIntentVideo.setType(mimeType);
            startActivity(sharingIntentVideo);
        }
    }

    /**
     * Tracks the tap, sends Tap_Share, and opens the system chooser with a plain-text link to the
     * recipe. The server share count is then updated without changing the on-screen count.
     */
    public void shareClick(View view) {
        Tracking.doTrack(new TrackerData("event", "view recipe", "click", "share"),
                Tracking.Track.MajorDataPoint);
        HashMap<String, String> map = new HashMap<>();
        map.put("device_id", pref.getDeviceId());
        map.put("user_id", pref.getUserId());
        map.put("recipe_id", String.valueOf(recipe.getId()));
        map.put("foodbook_id", String.valueOf(recipe.getFoodBookId()));
        map.put("postedBy_user_id", String.valueOf(recipe.getUser().getId()));
        map.put("recipe_tag", recipe.getTags().toString());
        Tracking.sendAwsEvent(context, "Tap_Share", "Recipe", map);
        // A chooser is used rather than a fixed package, so any app that accepts text/plain can
        // receive it.
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT,
                "Check out this recipe on SpiceNook - " + recipe.getRecipeUrl());
        sharingIntent.setType("text/plain");
        context.startActivity(Intent.createChooser(sharingIntent, "Share with"));
        // Runs right after the chooser opens, whether or not the user completes a share.
        updateShareCount();
    }

    /**
     * Called by the share dialog fragment. It resolves the file name and shares from the app's
     * video folder.
     */
    @Override
    public void showShareDialog(String filePath, Recipe recipe) {
        // A null path falls back to the last segment of the video URL. A URL ending in "/v12.mp4"
        // gives "v12.mp4" inside the recipe video folder.
        if (filePath == null) {
            filePath = recipe.getVideoUrl().substring(recipe.getVideoUrl().lastIndexOf('/') + 1);
        }
        share(MIME_VIDEO,
                Environment.getExternalStorageDirectory().getAbsolutePath()
                        + "/SpiceNook/Recipe Videos/"
                        + filePath, recipe);
    }

    /**
     * Starts a video download. It registers the completion receiver, posts a progress
     * notification, hands a Videos object to the VideoDownload service, and shows the "notify when
     * complete" dialog.
     */
    public void startDownloadVideo(Recipe recipe) {
        IntentFilter downloadIntentFilter =
                new IntentFilter("video_download_receiver");
        // Unregistering first means the receiver is registered once even if a download was started
        // before. A receiver that was never registered lands in the empty catch.
        try {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).unregisterReceiver(downloadBroadcastReceiver);
        } catch (Exception e) {
            // receiver was not registered yet
        }
        // Registered on the local broadcast bus for "video_download_receiver", which is the action
        // its onReceive expects.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).registerReceiver(downloadBroadcastReceiver, downloadIntentFilter);

        // Progress notification shown while the video downloads
        androidx.core.app.NotificationCompat.Builder builder =
                new androidx.core.app.NotificationCompat.Builder(context, in.prirevo.android.utilities.Constants.CHANNEL_ID).setSmallIcon(
                        R.mipmap.app_icon_notification)
                        .setColor(androidx.core.content.ContextCompat.getColor(context, R.color.ColorPrimaryRed))
                        .setAutoCancel(true)
                        .setContentTitle("Downloading video");
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            builder.setPriority(1);
        }
        // With the indeterminate flag true the notification shows a moving bar, so the 10 of 100
        // is not shown as a fraction.
        builder.setDefaults(2)
        .setProgress(100, 10, true);
        // Android O and later need the channel to exist before notify. It is created with high
        // importance under the shared channel id and name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(new android.app.NotificationChannel(
                    in.prirevo.android.utilities.Constants.CHANNEL_ID, in.prirevo.android.utilities.Constants.CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH));
        }
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify(in.prirevo.android.utilities.Constants.NOTIFICATION_UGC_VIDEO_DOWNLOAD,
                    builder
                .build());
        // The service gets the recipe's id, video URL, share message and name, plus the
        // notification id it is expected to reuse.
        Intent intentServiceVideo = new Intent(this, VideoDownload.class);
        Bundle bundleVideo = new Bundle();
        bundleVideo.putParcelable("object",
                new Videos(recipe.getId(), recipe.getVideoUrl(), recipe.getShareMessage(),
                        recipe.getName()));
        bundleVideo.putInt("notificationId", in.prirevo.android.utilities.Constants.NOTIFICATION_UGC_VIDEO_DOWNLOAD);
        intentServiceVideo.putExtras(bundleVideo);
        context.startService(intentServiceVideo);
        // Showing the dialog after the activity state is saved throws IllegalStateException. In
        // that case the show is retried once from a posted runnable.
        try {
            VideoRecipeShareDialogFragment.getInstance(VideoRecipeShareDialogFragment.TYPE_NOTIFY_WHEN_COMPLETE, null, recipe)
                    .show(getSupportFragmentManager(),
                            VideoRecipeShareDialogFragment.class.getName());
        } catch (IllegalStateException e) {
            // The retry runs on a later turn of the main loop. It is not caught, so a second
            // IllegalStateException escapes the runnable.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    VideoRecipeShareDialogFragment.getInstance(VideoRecipeShareDialogFragment.TYPE_NOTIFY_WHEN_COMPLETE, null, recipe)
                            .show(getSupportFragmentManager(),
                                    VideoRecipeShareDialogFragment.class.getName());
                }
            });
        }
    }

    /**
     * Opens cooking mode with the full step list, ingredients, glossary and serving count. A
     * recipe without steps gets a toast instead.
     */
    public void stepsViewerClick(View view) {
        try {
            Tracking.doTrack(new TrackerData("event", "view recipe", "click", "cooking mode"),
                    Tracking.Track.Verbose);
        } catch (Exception e){
            e.printStackTrace();
        }
        // The size test uses the recipe's steps, while the extra passes recipeStepsWithNullValues
        // set in setData. Both are the same unfiltered list.
        if (recipe.getRecipeSteps().size() > 0) {
            Intent viewRecipeStepsViewer = new Intent(context, ViewRecipeStepsViewer.class);
            // Unfiltered steps are passed, so entries removed from the on-screen list still reach
            // the viewer.
            viewRecipeStepsViewer.putParcelableArrayListExtra("recipe_steps", recipeStepsWithNullValues);
            viewRecipeStepsViewer.putStringArrayListExtra("intent_ingredients", recipe.getIngredients());
            viewRecipeStepsViewer.putParcelableArrayListExtra("intent_ingredients_glossary", recipe.getGlossaryArrayList());
            viewRecipeStepsViewer.putExtra("intent_serve_count", recipe.getServes());
            context.startActivity(viewRecipeStepsViewer);
        } else {
            Toast.makeText(context, getString(R.string.msg_no_step_by_instruction_provided_by_user), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Switches to the first translated language that differs from the current one and reloads the
     * recipe in it. Lists with more than two languages are ignored.
     */
    public void switchLanguageClick(View view) {
        // With two languages the switch alternates between them. For ["en", "hi"] and current
        // "en", the reload uses "hi".
        if (recipe.getTranslatedLanguages().size() <= 2) {

            for (String language : recipe.getTranslatedLanguages()) {

                // appLanguage must be non-null here. The current language is skipped, and the loop
                // ends after the first other language.
                if (appLanguage.equalsIgnoreCase(language)) continue;
                appLanguage = language;
                recipeModelDao.viewRecipe(recipe, language);
                setLocale(appLanguage);
                break;
            }
        }
    }

    /**
     * Same toggle as followTapped, bound to the "following" view so a tap there unfollows.
     */
    @OnClick(R.id.linear_following)
    public void unfollowTapped() {
        if (!TextUtils.isEmpty(pref.getAuthToken())) {
            User user = recipe.getUser();
            user.setHasFollowed(!user.isHasFollowed());
            recipe.setUser(user);
            usersModelDao.followUnfollowUser(user, 0);
        } else {
            startActivity(new Intent(context, Main.class));
            overridePendingTransition(R.anim.right_in, R.anim.stay);
        }
    }

    /**
     * Passes every appreciation, not just the four shown, along with the recipe id.
     */
    public void viewAllAppreciationClick(View view) {
        Intent view_related = new Intent(this, ViewRecipeFragmentsMain.class);
        view_related.putExtra("appLanguage", appLanguage);
        view_related.putExtra("check", in.prirevo.android.utilities.Constants.ALL_APPRECIATION_FRAGMENT);
        view_related.putExtra("appLanguage", appLanguage);
        // Puts the recipe's full appreciation list in the intent as a parcelable array list.
        view_related.putParcelableArrayListExtra("appreciationList", recipe.getAppreciations());
        view_related.putExtra("recipeId", recipe.getId());
        startActivity(view_related);
        overridePendingTransition(0, 0);
    }

    /**
     * Shares a text link to the recipe through the Utils WhatsApp helper.
     */
    public void whatsAppClick(View view) {
        Utils.shareLinkOnWhatsApp(context,
                "Check out this recipe video on SpiceNook - " + recipe.getRecipeUrl());
    }

    // Saves the recipe image as a JPEG and shares it on WhatsApp
    public class ShareRecipeImageTask extends AsyncTask<Bitmap, Void, String> {
        /**
         * Created in onPreExecute and cancelled in onPostExecute, so it blocks interaction while
         * the image is written. As an inner class the task reads the activity's recipe and
         * context.
         */
        public ProgressDialog progressDialog;

        /**
         * Compresses the given bitmap to JPEG and writes it to a fixed file in the temp folder. It
         * returns the share URI as a string, or null when there is no bitmap or the write fails.
         */
        @Override
        public String doInBackground(Bitmap... params) {
            Bitmap bitmap = params[0];
            if (bitmap != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // Quality 60 of 100 trades image detail for a smaller file to send.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bytes);
                File file = new File(Utilities.getTmpFileSavingPath());
                file.mkdirs();
                // The same file name is reused, so each share overwrites the previous image.
                // createNewFile returning false for an existing file is harmless, since the stream
                // below truncates it.
                File f = new File(file, "whatsappshare.jpg");
                try {
                    f.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
                FileOutputStream fo = null;
                try {
                    fo = new FileOutputStream(f);
                    fo.write(bytes.toByteArray());
                    fo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    if (fo != null) {
                        try {
                            fo.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The URI comes from Utilities.getTmpPath for this file, which is what the
                // receiving app is granted read access to below.
                Uri uri = Utilities.getTmpPath(context, f);
                return uri.toString();
            }
            return null;
        }

        /**
         * Closes the progress dialog, then sends the recipe message with the image when one was
         * written, or as plain text otherwise.
         */
        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null result from doInBackground leaves the URI null, which selects the text-only
            // branch below.
            Uri uri = null;
            if (s != null)
                uri = Uri.parse(s);
            String message = "";
            // The recipe's own share message wins. Otherwise the text is the recipe link followed
            // by the app download lines.
            if (recipe.getShareMessage() != null)
                message = recipe.getShareMessage();
            else {
                message = "Check out this recipe on SpiceNook - " + recipe.getRecipeUrl();
                message = message
                        + "\n\nDownload India's favourite recipe app here -"
                        + "\niPhone -  http://links.spicenook.example/ios" + "\nAndroid - http://links.spicenook.example/android";
            }

            try {
                Intent intent = new Intent();
                intent.setPackage("com.whatsapp");
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, message);
                // With an image the type is image/jpg and read permission is granted on the URI.
                // Without one the type is text/plain.
                if (uri != null) {
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.setType("image/jpg");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    intent.setType("text/plain");
                }
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "WhatsApp is not installed on your phone", Toast.LENGTH_LONG).show();
            }

        }

        /**
         * Shows a non-cancelable "Please wait" dialog on the main thread before the background
         * work starts.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

}
