/*
 * Shows a vertical feed of recipe videos with a grid of tag filters above it, plays at most one
 * video inline through a single ExoPlayer held by the fragment, and fetches further pages as the
 * user nears the end of the list. Data arrives through the RequestCallback methods: onCreateView
 * asks for tags, the tag response asks for the first page of videos, and the first video response
 * builds the adapters in setAdapter. Static fields (playerState, VIDEO_PLAYING_POSITION,
 * SCROLLING_STATE, IsPlayFirstVideo) and the adapter's ITEM_ACTIVE and ITEM_PREVIOUS_ACTIVE record
 * which row is playing and which is highlighted; onCreate resets them. Sharing first downloads the
 * file through a service, which reports back by local broadcast, and then opens a chooser with the
 * stored file.
 */
package in.prirevo.android.fragments.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.appbar.AppBarLayout;

import androidx.core.app.ActivityCompat;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import in.prirevo.android.R;
import in.prirevo.android.RecipeDetailActivity;
import in.prirevo.android.VideosViewShareDialogFragment;
import in.prirevo.android.activity.chefprofile.ChefProfile;
import in.prirevo.android.adapters.GridAdapterVideoFeed;
import in.prirevo.android.adapters.VideoListTagAdapter;
import in.prirevo.android.adapters.video_feed.VideoFeedListAdapter;
import in.prirevo.android.dao.TagsModelDao;
import in.prirevo.android.dao.VideoDao;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.SubFilter;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.models.Videos;
import in.prirevo.android.services.VideoDownload;
import in.prirevo.android.utilities.CheckUserLoggedIn;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.ExpandableGridView;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.utilities.Utilities;
import in.prirevo.android.view_holders.VideoSearchResultVH;
import in.prirevo.android.volley.RequestCallback;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import com.google.android.exoplayer2.source.TrackGroupArray;

/**
 * Receives three kinds of callback: DAO results through RequestCallback, choices from the
 * download/share dialog through OnOptionSelected, and app bar offsets through
 * OnOffsetChangedListener.
 */
public class VideoFeedListFragment extends Fragment implements RequestCallback, VideosViewShareDialogFragment.OnOptionSelected, AppBarLayout.OnOffsetChangedListener {

    /**
     * Static, so it outlives the fragment instance. Set to Playing only when a row starts or
     * resumes playback, and set back to Idle when playback is paused by scrolling, ends, is
     * stopped by a tag change, is hidden, or the view is destroyed. The mute button acts only
     * while it is Playing.
     */
    public static PlayerState playerState = PlayerState.Idle;
    public VideoFeedListAdapter videoFeedListAdapter;
    /**
     * Feed rows in display order. A null entry is a loading placeholder, appended by loadMoreData
     * or left as the only entry after a tag change. It is handed to the adapter's constructor, so
     * every change here is followed by a notify call.
     */
    public ArrayList<Videos> videosArrayList;
    /**
     * Id of the video passed in the arguments, otherwise the int default 0. It is sent with the
     * first request and with each page request.
     */
    public int videoId;
    /**
     * Paging cursor taken from element 0 of each video response. Null or empty means there are no
     * more pages, and the scroll listener then clears its loading flag instead of requesting.
     */
    public String next;
    /**
     * Last scroll state reported by the RecyclerView. 0 is idle and 1 is dragging, following
     * RecyclerView's SCROLL_STATE constants.
     */
    public static int SCROLLING_STATE;
    /**
     * Adapter position of the row the player was last prepared for, or -1 for none. Clicking that
     * same row again resumes the existing player instead of building a new one.
     */
    public static int VIDEO_PLAYING_POSITION = -1;
    /**
     * Mute choice last made with the mute button. It is reapplied when the same row is resumed. A
     * new player instead takes its volume from the row's own mute flag.
     */
    public boolean isMute = false;
    public String screen = "Video feed page";
    public VideoDao videoDao;
    public Context context;
    public SimpleExoPlayer simpleExoPlayer;
    public com.google.android.exoplayer2.ExoPlayer.EventListener eventListener;
    /**
     * Context received in onAttach. The tag dialog, its window colour and the feed adapter are
     * built from it.
     */
    public Context mActivity;
    public TagsModelDao tagsModelDao;
    public VideoListTagAdapter videoListTagAdapter;
    public ArrayList<SubFilter> tagsArrayList;
    public TextView mTvChooseTag;
    public RelativeLayout mRlChooseVideoTag;
    public ExpandableGridView expandableGridView;
    public ExpandableGridView expandableGridView1;
    public GridAdapterVideoFeed gridAdapterVideoFeed;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public SharedPreference preference;
    public TextView mTvSelectedTag;
    public String[] PERMISSIONS = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Request code passed to ActivityCompat.requestPermissions when the storage permission is
     * missing at download time.
     */
    public final int PERMISSION_ALL = 100;
    public LinearLayoutManager linearLayoutManager;
    private static final String MIME_VIDEO = "video/mp4";
    /**
     * Read and written only in onOffsetChanged. It flips each time the app bar crosses between
     * fully collapsed and not fully collapsed.
     */
    private boolean isHorizontalRecyclerviewSee = false;
    /**
     * Refreshed from the layout manager on every onScrolled call and used for the paging check and
     * the out-of-view check.
     */
    private int totalItemCount, lastVisibleItem, firstVisibleItem;
    /**
     * Starts true. Only the scroll listener sets it to false, so the downward-scroll collapse of
     * the tag grid runs once per view.
     */
    public boolean isExpandableGridViewVisible = true;
    /**
     * Paging starts when the last visible position plus this margin reaches the item count.
     * Example: with 20 items and row 15 the last visible, 20 <= 15 + 5 holds and a page is
     * requested.
     */
    private int visibleThreshold = 5;
    /**
     * Guards against duplicate page requests while one is in flight. Set before each request and
     * cleared when a video response arrives or when there is no cursor.
     */
    private boolean loading = false;
    /**
     * Registered by startDownloadVideo for the "video_download_receiver" action. It unregisters
     * itself on the first delivery, so each download produces one result dialog.
     */
    private BroadcastReceiver downloadBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
                // The "fileName" extra may be null. In that case showShareDialog later derives the
                // name from the video URL.
                String message = intent.getStringExtra("fileName");
                Videos video = null;
                if (intent.getParcelableExtra("video") != null) {
                    video = intent.getParcelableExtra("video");
                }
                // Any share dialog still open under the class-name tag is dismissed first, so only
                // the completion dialog remains.
                Fragment fragment = getFragmentManager().findFragmentByTag(VideosViewShareDialogFragment.class.getName());
                if (fragment != null && fragment instanceof VideosViewShareDialogFragment) {
                    ((VideosViewShareDialogFragment) fragment).dismiss();
                }
                VideosViewShareDialogFragment videosViewShareDialogFragment = VideosViewShareDialogFragment.getInstance(VideosViewShareDialogFragment.TYPE_DOWNLOAD_DONE, message, video);
                // With this fragment as target, the dialog's choices come back through
                // optionSelected and showShareDialog.
                videosViewShareDialogFragment.setTargetFragment(VideoFeedListFragment.this, 0);
                videosViewShareDialogFragment.show(getFragmentManager(), VideosViewShareDialogFragment.class.getName());
                ((NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(Constants.NOTIFICATION_UGC_VIDEO_DOWNLOAD);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();
    public static boolean IsPlayFirstVideo;

    /**
     * Supplies an empty Bundle. getArguments() is then non-null but has no "video" key, so
     * onCreate skips the preset-video branch.
     */
    public static VideoFeedListFragment newInstance() {
        Bundle args = new Bundle();
        VideoFeedListFragment fragment = new VideoFeedListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Binds the list, tag grid and tag bar views and gives the list a vertical layout manager.
     * Exceptions are printed and swallowed, so a view that is not found leaves its field null and
     * InitialiseListener fails later.
     */
    private void Initialise(View view) {
        try {
            recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            expandableGridView = (ExpandableGridView) view.findViewById(R.id.gridView);
            mRlChooseVideoTag = (RelativeLayout) view.findViewById(R.id.video_list_feed_fragment_ll_choose_tag);
            linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(linearLayoutManager);
            mTvSelectedTag = (TextView) view.findViewById(R.id.video_list_feed_fragment_tv_selected_tag);
            mTvChooseTag = (TextView) view.findViewById(R.id.video_list_feed_fragment_tv_choose_tag);
            recyclerView.setHasFixedSize(true);
            // With no item animator, the many notifyItemChanged calls used to highlight rows and
            // swap players rebind rows without a change animation.
            recyclerView.setItemAnimator(null);
            LinearLayoutManager linearLayoutManagerTAgs = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs recyclerView, linearLayoutManager and mRlChooseVideoTag from Initialise, so
     * onCreateView calls it right after that.
     */
    private void InitialiseListener() {

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stored so onScrolled, which does not receive the state, can tell dragging apart
                // from flinging.
                SCROLLING_STATE = newState;
                // Once scrolling settles, the active row is recomputed a single time for the final
                // position.
                if (newState == 0) {
                    modifyRecyclerViewAlphaVisibility();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    // While the finger drags the list, the active row follows each scroll step.
                    // During a fling only the settle update in onScrollStateChanged runs.
                    if (SCROLLING_STATE == 1) {
                        modifyRecyclerViewAlphaVisibility();
                    }

                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                    // The loading flag is set before the request so the many onScrolled calls that
                    // follow do not queue duplicate pages.
                    if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        loading = true;
                        try {
                            if (next != null && next.length() != 0) {
                                loadMoreData();
                            } else {
                                // With no cursor nothing is requested, so the flag is cleared and
                                // later scrolls check again.
                                loading = false;
                            }
                        } catch (ArrayIndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }

                    // A downward move of more than 5 pixels in one step hides the tag grid and
                    // shows the 40 dp tag bar. Example: at density 3.0 the bar animates to 120
                    // pixels.
                    if (dy > 5) {

                        if (isExpandableGridViewVisible) {
                            collapse(expandableGridView, 500, 0);
                            expand(mRlChooseVideoTag, 500, (int) (Resources.getSystem().getDisplayMetrics().density * 40.0F));
                            isExpandableGridViewVisible = false;
                        }

                    }


                    Log.wtf("lastVisibleItem", String.valueOf(lastVisibleItem));
                    Log.wtf("firstVisibleItem", String.valueOf(firstVisibleItem));
                    Log.wtf("visibleItem", String.valueOf(VIDEO_PLAYING_POSITION));

                    // True when the recorded playing row has left the visible range, for example
                    // first visible 6 and playing row 4. A playing player is paused and its row
                    // rebound. A player still loading is released and the position cleared.
                    if (firstVisibleItem > VIDEO_PLAYING_POSITION || lastVisibleItem < VIDEO_PLAYING_POSITION) {
                        try {
                            if (simpleExoPlayer != null) {
                                if (simpleExoPlayer.getPlayWhenReady()) {
                                    simpleExoPlayer.setPlayWhenReady(false);
                                    playerState = PlayerState.Idle;
                                    videoFeedListAdapter.notifyItemChanged(VIDEO_PLAYING_POSITION);
                                }
                                if (simpleExoPlayer.isLoading()) {
                                    // The released player stays in the field. The next click on a
                                    // different row creates a fresh player, because
                                    // VIDEO_PLAYING_POSITION is now -1.
                                    simpleExoPlayer.release();
                                    playerState = PlayerState.Idle;
                                    videoFeedListAdapter.notifyItemChanged(VIDEO_PLAYING_POSITION);
                                    VIDEO_PLAYING_POSITION = -1;
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mRlChooseVideoTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Opens a top-anchored dialog with a second grid bound to the same
                // gridAdapterVideoFeed and tagsArrayList, so check marks are shared with the
                // in-page grid.
                final Dialog dialog = new Dialog(mActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.video_feed_list_tags_item);
                expandableGridView1 = (ExpandableGridView) dialog.findViewById(R.id.gridView);
                expandableGridView1.setAdapter(gridAdapterVideoFeed);
                expandableGridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                        // Toggles the clicked tag. The loop below unchecks all other tags, so at
                        // most one tag is checked when the list is reloaded.
                        tagsArrayList.get(position).setCheck(!tagsArrayList.get(position).isCheck());

                        // Only a player that is set to play is stopped. Its row is rebound before
                        // the feed is cleared and the recorded position reset.
                        if (simpleExoPlayer != null) {
                            if (simpleExoPlayer.getPlayWhenReady()) {
                                simpleExoPlayer.setPlayWhenReady(false);
                                playerState = PlayerState.Idle;
                                simpleExoPlayer.stop();
                                videoFeedListAdapter.notifyItemChanged(VIDEO_PLAYING_POSITION);
                                VIDEO_PLAYING_POSITION = -1;
                            }
                        }

                        gridAdapterVideoFeed.notifyDataSetChanged();
                        TextView textView = (TextView) view.findViewById(R.id.tags);
                        if (textView != null) {
                            GradientDrawable drawable = (GradientDrawable) textView.getBackground();
                            if (tagsArrayList.get(position).isCheck()) {
                                mTvSelectedTag.setTextColor(Color.WHITE);
                                drawable.mutate();
                                drawable.setColor(androidx.core.content.ContextCompat.getColor(context, R.color.ColorPrimaryRed));
                            } else {
                                drawable.mutate();
                                drawable.setStroke(1, androidx.core.content.ContextCompat.getColor(context, R.color.ColorPrimary));
                                drawable.setColor(androidx.core.content.ContextCompat.getColor(context, R.color.transparent));
                            }
                        }

                        // Holds the id of the single checked tag, or stays empty when this click
                        // unchecked the only checked tag.
                        String tagId = "";
                        for (int i = 0; i < tagsArrayList.size(); i++) {
                            if (i != position) {
                                tagsArrayList.get(i).setCheck(false);
                            }
                        }
                        for (int i = 0; i < tagsArrayList.size(); i++) {
                            if (tagsArrayList.get(i).isCheck()) {
                                tagId += tagsArrayList.get(i).getId();
                                // The title shown on the tag bar is taken from the clicked
                                // position, which is the checked tag whenever this loop finds one.
                                mTvSelectedTag.setText(tagsArrayList.get(position).getTitle());

                                break;
                            }
                        }

                        // The feed is replaced by a single null placeholder until the response
                        // arrives. Setting loading blocks page requests against the old cursor
                        // until a video response clears it.
                        videosArrayList.clear();
                        videosArrayList.add(null);
                        videoFeedListAdapter.notifyDataSetChanged();
                        videoDao.getAllVideos(0, null, tagId);
                        loading = true;

                        if (mTvSelectedTag != null) {
                            GradientDrawable drawable = (GradientDrawable) mTvSelectedTag.getBackground();
                            if (tagsArrayList.get(position).isCheck()) {
                                try {
                                    textView.setTextColor(Color.WHITE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                drawable.mutate();
                                drawable.setColor(androidx.core.content.ContextCompat.getColor(context, R.color.ColorPrimaryRed));
                            } else {
                                drawable.mutate();
                                drawable.setStroke(1, androidx.core.content.ContextCompat.getColor(context, R.color.ColorPrimary));
                                drawable.setColor(androidx.core.content.ContextCompat.getColor(context, R.color.transparent));
                            }
                        }

                        // The loop stops at the first checked tag. If none is checked, the last
                        // pass leaves the "choose" label visible and the selected label hidden. An
                        // empty tag list changes neither label.
                        for (int i = 0; i < tagsArrayList.size(); i++) {
                            if (tagsArrayList.get(i).isCheck()) {
                                mTvChooseTag.setVisibility(View.GONE);
                                mTvSelectedTag.setVisibility(View.VISIBLE);
                                break;
                            } else {
                                mTvChooseTag.setVisibility(View.VISIBLE);
                                mTvSelectedTag.setVisibility(View.GONE);
                            }
                        }
                        dialog.dismiss();
                    }
                });

                try {
                    dialog.getWindow().setGravity(Gravity.TOP);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Window window = dialog.getWindow();
                if (null != window) {
                    WindowManager.LayoutParams wlp = window.getAttributes();
                    wlp.gravity = Gravity.TOP;
                    // Places the dialog 90 dp below the top of the window. Example: at density 2.0
                    // that is 180 pixels.
                    wlp.y = (int) (90 * Resources.getSystem().getDisplayMetrics().density);
                    wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    ColorDrawable cd = new ColorDrawable(androidx.core.content.ContextCompat.getColor(mActivity, R.color.grey_font));
                    // The background colour is made fully transparent and the dim amount is zero,
                    // so the feed stays visible behind the tag dialog.
                    cd.setAlpha(0);
                    window.setBackgroundDrawable(cd);
                    window.setAttributes(wlp);
                    window.getDecorView().setBackgroundResource(android.R.color.transparent);
                    window.setDimAmount(0);
                }
                dialog.show();
            }
        });
    }

    /**
     * Appends a null placeholder row, then requests the page after the cursor. The
     * ALL_VIDEOS_WITHOUT_TAGS response removes the trailing null before adding the new rows.
     */
    private void loadMoreData() {
        videosArrayList.add(null);
        videoFeedListAdapter.notifyItemInserted(videosArrayList.size());
        videoDao.getAllVideos(videoId, next, null);
    }

    /**
     * Sends one major data point for the recipe click and two verbose events carrying the row
     * position and the recipe id.
     */
    private void track(int position, Recipe recipe) {

        Tracking.doTrack(new TrackerData("event", screen, "click", "recipe"), Tracking.Track.MajorDataPoint);

        //Other Params
        Tracking.doTrack(new TrackerData("event", screen, "click_recipe_position", String.valueOf(position)), Tracking.Track.Verbose);
        Tracking.doTrack(new TrackerData("event", screen, "click_recipe_id", String.valueOf(recipe.getId())), Tracking.Track.Verbose);
    }

    /**
     * Animates the view's layout height from its current height to targetHeight with deceleration.
     * Each frame writes the value into LayoutParams and requests layout. The view stays VISIBLE
     * even at height 0.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void collapse(final View view, final int duration, int targetHeight) {

        ValueAnimator valueAnimator = ValueAnimator.ofInt(view.getHeight(), targetHeight);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.getLayoutParams().height = (int) animation.getAnimatedValue();
                view.requestLayout();
            }
        });
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.start();
        // The end listener is added after start(). It still fires, because the animation ends on a
        // later frame.
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.clearAnimation();
            }
        });
    }

    /**
     * Makes the view visible and grows its height from 0 to targetHeight, whatever the view's
     * height was before, using the same per-frame LayoutParams update as collapse.
     */
    public void expand(final View view, final int duration, int targetHeight) {

        int prevHeight  = view.getHeight();
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(0,targetHeight);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                view.getLayoutParams().height = animatedValue;
                view.requestLayout();
            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(duration);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.clearAnimation();
            }
        });

    }

    /**
     * Returns false at the first permission that is not granted. Below Android M, or with a null
     * context or permission array, it returns true without checking, since runtime grants only
     * exist from M on.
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
     * Records the old active row, picks the new one from what is on screen, and posts a rebind of
     * each. Both posted runnables read the static indices when they run, not when they were
     * posted. Posting keeps the notify calls out of the current scroll or layout pass, where
     * RecyclerView does not allow them.
     */
    public void modifyRecyclerViewAlphaVisibility() {
        try {
            VideoFeedListAdapter.ITEM_PREVIOUS_ACTIVE = VideoFeedListAdapter.ITEM_ACTIVE;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        videoFeedListAdapter.notifyItemChanged(VideoFeedListAdapter.ITEM_PREVIOUS_ACTIVE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // When no item is completely visible the index falls back to the first visible item.
            // Otherwise the first completely visible item is preferred, and the last completely
            // visible one is used only when the first is -1.
            if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == -1 && linearLayoutManager.findLastCompletelyVisibleItemPosition() == -1) {
                // Example: row 3 is cut off at the top and row 4 is fully shown, so 4 becomes
                // active. A single tall row that fills the screen gives -1 for both checks, so the
                // first visible row is used.
                VideoFeedListAdapter.ITEM_ACTIVE = linearLayoutManager.findFirstVisibleItemPosition();
            } else {
                VideoFeedListAdapter.ITEM_ACTIVE = ((linearLayoutManager.findFirstCompletelyVisibleItemPosition() != -1) ? linearLayoutManager.findFirstCompletelyVisibleItemPosition() : linearLayoutManager.findLastCompletelyVisibleItemPosition());
            }
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        videoFeedListAdapter.notifyItemChanged(VideoFeedListAdapter.ITEM_ACTIVE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoDao = new VideoDao(getActivity(), this);
        tagsModelDao = new TagsModelDao(getActivity(), this);
        context = getActivity();
        videosArrayList = new ArrayList<>();
        tagsArrayList = new ArrayList<>();
        if (getArguments() != null) {
            if (getArguments().containsKey("video")) {
                Videos video = getArguments().getParcelable("video");
                if (video != null) {
                    videoId = video.getId();
                    videosArrayList.add(video);
                }

                try {
                    // The static flag is set to true only when the key holds "true" (any case). A
                    // key with another value leaves the previous value. A null value throws, and
                    // the catch below swallows it.
                    if (getArguments().containsKey("IsPlayFirstVideo")) {
                        if (getArguments().getString("IsPlayFirstVideo").equalsIgnoreCase("true")) {
                            IsPlayFirstVideo = true;
                        }
                    } else {
                        IsPlayFirstVideo = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // These are static, so values from an earlier instance would otherwise carry over. Row 1
        // starts as the highlighted row.
        VideoFeedListAdapter.ITEM_ACTIVE = 1;
        VideoFeedListAdapter.ITEM_PREVIOUS_ACTIVE = 1;
        SCROLLING_STATE = 0;
        VIDEO_PLAYING_POSITION = -1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.video_feed_list_fragment, container, false);
        try {
            Initialise(view);
            InitialiseListener();
            if (videoFeedListAdapter == null) {
                tagsModelDao.getTags(false, true);
            } else {
                // The fragment outlived its view, so the loaded lists are bound to the new views.
                progressBar.setVisibility(View.GONE);
                setAdapter();
            }
            // When playback of the first video was requested, the grid starts collapsed and the 40
            // dp tag bar expanded, as after a downward scroll.
            if (IsPlayFirstVideo){
                collapse(expandableGridView, 500, 0);
                expand(mRlChooseVideoTag, 500, (int)(Resources.getSystem().getDisplayMetrics().density * 40.0F));
            }
        } catch (Exception e) {
        }
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The field still holds the released player afterwards, so no row counts as prepared.
        if (simpleExoPlayer != null) {
            simpleExoPlayer.release();
            playerState = PlayerState.Idle;
            VIDEO_PLAYING_POSITION = -1;
        }
    }

    @Override
    public void onListRequestSuccessful(ArrayList list, int requestCode, boolean success) {
        switch (requestCode) {
            case Constants.ALL_VIDEOS_WITHOUT_TAGS:
                if (success) {
                    // Example: a response of [cursor, v1, v2] sets next to the cursor, and after
                    // remove(0) only v1 and v2 are appended.
                    if (list.get(0) == null) {
                        next = null;
                    } else {
                        next = (String) list.get(0);
                    }
                    list.remove(0);
                    if (videoFeedListAdapter != null) {
                        // Only when the adapter exists can a trailing null placeholder be present,
                        // placed there by loadMoreData. It is removed so the placeholder is not
                        // left between pages.
                        if (videosArrayList.size() > 0) {
                            if (videosArrayList.get(videosArrayList.size() - 1) == null) {
                                videosArrayList.remove(videosArrayList.size() - 1);
                                videoFeedListAdapter.notifyItemRemoved(videosArrayList.size() - 1);
                            }
                        }
                    }
                    videosArrayList.addAll(list);
                    progressBar.setVisibility(View.GONE);
                    // The first page creates the adapters. Later pages rebind the whole list.
                    if (videoFeedListAdapter == null) {
                        setAdapter();
                    } else {
                        videoFeedListAdapter.notifyDataSetChanged();
                    }
                    loading = false;
                }
                break;

            case Constants.ALL_VIDEOS_WITH_TAGS:
                // Replaces the feed, including the placeholder added on tag selection, with the
                // filtered results. Unlike the untagged case, it does not check the success flag.
                videosArrayList.clear();
                if (list.get(0) == null) {
                    next = null;
                } else {
                    next = (String) list.get(0);
                }
                list.remove(0);
                videosArrayList.addAll(list);
                videoFeedListAdapter.notifyDataSetChanged();
                loading = false;
                break;

            case Constants.FILTER_DATA_LIST:
                // video tags loaded, then the videos are requested
                if (success) {
                    // Tags are flattened into tagsArrayList in the order the groups arrive. The
                    // first video page is then requested with no cursor and no tag filter.
                    list.remove(0);
                    tagsArrayList.clear();
                    for (int i = 0; i < list.size(); i++) {
                        tagsArrayList.addAll((Collection<? extends SubFilter>) list.get(i));
                    }
                    videoDao.getAllVideos(videoId, null, null);
                }
                break;

        }
    }

    @Override
    public void onObjectRequestSuccessful(Object object, int requestCode, boolean success) {

    }

    /**
     * Builds the feed adapter, whose callback dispatches on an action code, and binds the in-page
     * tag grid. It runs once per view, from the first video response or from onCreateView when the
     * adapter already exists.
     */
    public void setAdapter() {
        preference = new SharedPreference(getActivity());

        try {
            videoFeedListAdapter = new VideoFeedListAdapter(videosArrayList, tagsArrayList, mActivity, new VideoFeedListAdapter.CallBack() {
                @Override
                public void click(final int position, final Object object, int action) {
                    // Read before the switch for the share case. Several cases read the row again
                    // by position.
                    Videos video = videosArrayList.get(position);
                    switch (action) {
                        case Constants.VIDEO_CLICKED:
                            //play video

                            try {
                                // The same row was prepared before, so the existing player is
                                // attached to the holder passed in, which may be a rebound holder.
                                // Playback resumes with the remembered mute state, a view is
                                // counted, and the list scrolls to the row.
                                if (VIDEO_PLAYING_POSITION != -1 && VIDEO_PLAYING_POSITION == position) {

                                    VideoSearchResultVH viewHolder = (VideoSearchResultVH) object;

                                    viewHolder.mImageView.setVisibility(View.GONE);
                                    viewHolder.mPlayIcon.setVisibility(View.GONE);
                                    viewHolder.mSimpleExoPlayerView.setVisibility(View.VISIBLE);
                                    viewHolder.mSimpleExoPlayerView.setPlayer(simpleExoPlayer);
                                    if (simpleExoPlayer.getPlayWhenReady()) {
                                        simpleExoPlayer.setPlayWhenReady(false);
                                    }
                                    simpleExoPlayer.setPlayWhenReady(true);
                                    if(isMute){
                                        simpleExoPlayer.setVolume(0);
                                    }else {
                                        simpleExoPlayer.setVolume(100f);
                                    }
                                    videosArrayList.get(position).setMute(isMute);
                                    playerState = PlayerState.Playing;
                                    videoDao.updateVideoView(videosArrayList.get(position).getId());
                                    recyclerView.smoothScrollToPosition(position);
                                    videoFeedListAdapter.notifyItemChanged(position);
                                    modifyRecyclerViewAlphaVisibility();
                                } else {
                                    // A different row, or none yet, was playing. A new player is
                                    // built with an adaptive track selector. The old one is paused
                                    // and released first. On the very first click the field is
                                    // null, and the NullPointerException is caught so creation
                                    // still goes ahead.
                                    DefaultBandwidthMeter defaultBandwidthMeter = new DefaultBandwidthMeter();
                                    com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory videoSmoothTrackSelectionFactory = new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory(defaultBandwidthMeter);
                                    com.google.android.exoplayer2.trackselection.DefaultTrackSelector defaultTrackSelector = new com.google.android.exoplayer2.trackselection.DefaultTrackSelector(videoSmoothTrackSelectionFactory);

                                    try {
                                        if (simpleExoPlayer.getPlayWhenReady()) {
                                            simpleExoPlayer.setPlayWhenReady(false);
                                        }
                                        simpleExoPlayer.release();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(context, defaultTrackSelector);

                                    // A new player takes its volume from the row's own mute flag.
                                    // Resuming a row uses the fragment-wide isMute instead.
                                    if(videosArrayList.get(position).isMute()){
                                        simpleExoPlayer.setVolume(0);
                                    }else {
                                        simpleExoPlayer.setVolume(100f);
                                    }
                                    // The end-of-playback listener is attached before
                                    // prepareVideo, so the end of the first playback is already
                                    // handled.
                                    setListener();
                                    recyclerView.scrollToPosition(position);

                                    // The jump scroll is given 100 ms to lay out before the active
                                    // row is recomputed and the media is prepared into the holder
                                    // passed in object.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            modifyRecyclerViewAlphaVisibility();
                                            prepareVideo(position, object);
                                        }
                                    }, 100);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;


                        case Constants.SHARE_CLICKED:
                            // The local copy is looked up by the last URL segment inside the
                            // recipe-videos folder on external storage. Example: a URL ending
                            // "/abc.mp4" gives "abc.mp4". Without the file, the download dialog
                            // opens, and its option 0 reaches optionSelected.
                            String utl = video.getUrl();
                            File directorys = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "PrireVo/Recipe Videos/" + utl.substring(utl.lastIndexOf('/') + 1));
                            if (!directorys.exists()) {
                                VideosViewShareDialogFragment videosViewShareDialogFragment = VideosViewShareDialogFragment.getInstance(VideosViewShareDialogFragment.TYPE_DOWNLOAD, null, video);
                                videosViewShareDialogFragment.setTargetFragment(VideoFeedListFragment.this, 0);
                                videosViewShareDialogFragment.show(getFragmentManager(), VideosViewShareDialogFragment.class.getName());
                            } else {
                                share(MIME_VIDEO, directorys.getAbsolutePath(), video);
                            }
                            break;

                        case Constants.WHATS_APP_CLICKED:
                            video = videosArrayList.get(position);
                            String url = video.getUrl();
                            String message = video.getShareText();
                            Intent mWhatsappIntent = new Intent();
                            // Targets one fixed package. If the video was downloaded, the file
                            // goes in as EXTRA_STREAM with type video/mp4. Otherwise only text is
                            // sent.
                            mWhatsappIntent.setPackage("com.whatsapp");
                            File directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "PrireVo/Recipe Videos/" + url.substring(url.lastIndexOf('/') + 1));
                            if (directory.exists()) {
                                mWhatsappIntent.putExtra(Intent.EXTRA_STREAM, Utilities.getTmpPath(context, directory));
                                mWhatsappIntent.setType("video/mp4");
                            } else {
                                mWhatsappIntent.setType("text/plain");
                            }
                            String tt;
                            // A null or blank share text falls back to a fixed sentence followed
                            // by the video URL.
                            if (message == null || message.trim().length() == 0) {
                                tt = "Check out this recipe video on PrireVo - " + url;
                            } else {
                                tt = message;
                            }
                            try {
                                mWhatsappIntent.setAction(Intent.ACTION_SEND);
                                mWhatsappIntent.putExtra(Intent.EXTRA_TEXT, tt);
                                // startActivity throws when the target package cannot handle the
                                // intent. The catch turns that into a toast.
                                startActivity(mWhatsappIntent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(context, "WhatsApp is not installed on your phone", Toast.LENGTH_LONG).show();
                            }
                            break;

                        case Constants.VIDEO_LIKE:
                            //like
                            if (CheckUserLoggedIn.check(getActivity(), preference, "Video List", "video like")) {
                                video = videosArrayList.get(position);

                                // The like is applied to the model and the button before the
                                // server call. Example: a liked video with count 2 becomes 1 and
                                // shows the singular "like" string. The row position is passed so
                                // the DAO can report back per row.
                                if (video.isHasLiked()) {
                                    Tracking.doTrack(new TrackerData("event", "fragment_explore results", "click unlike", video.getName()), Tracking.Track.Verbose);
                                    video.setHasLiked(false);
                                    video.setLikeCount(video.getLikeCount() - 1);
                                    Button button_like = ((Button) object);
                                    button_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unlike_editorial, 0, 0, 0);
                                    if (video.getLikeCount() == 1) {
                                        button_like.setText(video.getLikeCount() + " " + getActivity().getString(R.string.like));
                                    } else {
                                        button_like.setText(video.getLikeCount() + " " + getActivity().getString(R.string.likes));
                                    }
                                    videoDao.unlikeVideo(video.getId(), position);
                                } else {
                                    Tracking.doTrack(new TrackerData("event", "fragment_explore results", "click like", video.getName()), Tracking.Track.Verbose);
                                    video.setHasLiked(true);
                                    video.setLikeCount(video.getLikeCount() + 1);
                                    Button button_like = ((Button) object);
                                    button_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_editorial, 0, 0, 0);
                                    if (video.getLikeCount() == 1) {
                                        button_like.setText(video.getLikeCount() + " " + getActivity().getString(R.string.like));
                                    } else {
                                        button_like.setText(video.getLikeCount() + " " + getActivity().getString(R.string.likes));
                                    }
                                    videoDao.likeVideo(video.getId(), position);
                                }
                            }
                            break;

                        case Constants.VIDEO_MUTE_CLICKED:
                            //Mute unMute
                            if (playerState == PlayerState.Playing) {
                                if (simpleExoPlayer != null) {
                                    // Volume 0 is treated as muted. Toggling updates both the
                                    // row's flag and isMute, so resuming any row later keeps the
                                    // new choice.
                                    if (simpleExoPlayer.getVolume() == 0) {
                                        simpleExoPlayer.setVolume(100f);
                                        isMute = false;
                                        videosArrayList.get(position).setMute(false);
                                    } else {
                                        simpleExoPlayer.setVolume(0);
                                        videosArrayList.get(position).setMute(true);
                                        isMute = true;
                                    }

                                    videoFeedListAdapter.notifyItemChanged(position);
                                }
                            }
                            break;

                        case 1055:
                            //open the recipe of the video
                            video = videosArrayList.get(position);
                            Recipe recipe = new Recipe();
                            // Only the recipe id, a video-recipe flag and the video URL are set.
                            // The detail screen is opened with the slide-in animation pair used
                            // elsewhere in this fragment.
                            recipe.setId(video.getVideoRecipeId());
                            recipe.Set_is_video_recipe(true);
                            recipe.setVideoUrl(video.getUrl());
                            track(position, recipe);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("Recipe", recipe);
                            Intent intent = new Intent(getActivity(), RecipeDetailActivity.class);
                            intent.putExtras(bundle);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                            break;

                        case Constants.TAGS_CLICKED:
                            //Tag is clicked
                            String tagId = "";
                            // Unchecks every tag except the one at this position, takes the first
                            // checked tag's id, and resets the feed to a single placeholder before
                            // requesting the filtered list.
                            for (int i = 0; i < tagsArrayList.size(); i++) {
                                if (i != position) {
                                    tagsArrayList.get(i).setCheck(false);
                                }
                            }
                            for (int i = 0; i < tagsArrayList.size(); i++) {
                                if (tagsArrayList.get(i).isCheck()) {
                                    tagId += tagsArrayList.get(i).getId();
                                    break;
                                }
                            }
                            videosArrayList.clear();
                            videosArrayList.add(null);
                            videoFeedListAdapter.notifyDataSetChanged();
                            videoDao.getAllVideos(0, null, tagId);
                            break;

                        case Constants.USER_PROFILE_CLICKED:
                            //When chefs name etc is clicked
                            Intent intentChefProfile = new Intent(context, ChefProfile.class);
                            Bundle args = new Bundle();
                            // The chef profile screen is opened by the username of the video's
                            // uploader.
                            args.putString("username", videosArrayList.get(position).getUser().getUsername());
                            intentChefProfile.putExtras(args);
                            startActivity(intentChefProfile);
                            getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                            break;
                    }
                }
            });
            recyclerView.setAdapter(videoFeedListAdapter);


            // The grid adapter shares tagsArrayList with the dialog grid, so a selection in either
            // grid shows in both.
            gridAdapterVideoFeed = new GridAdapterVideoFeed(tagsArrayList, context);
            expandableGridView.setAdapter(gridAdapterVideoFeed);
            expandableGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                    // Same selection flow as the dialog grid: toggle, stop any playing video,
                    // restyle the clicked chip, keep a single checked tag, reload the feed and
                    // update the tag bar.
                    tagsArrayList.get(position).setCheck(!tagsArrayList.get(position).isCheck());
                    gridAdapterVideoFeed.notifyDataSetChanged();
                    if (simpleExoPlayer != null) {
                        if (simpleExoPlayer.getPlayWhenReady()) {
                            simpleExoPlayer.setPlayWhenReady(false);
                            simpleExoPlayer.stop();
                            playerState = PlayerState.Idle;
                            videoFeedListAdapter.notifyItemChanged(VIDEO_PLAYING_POSITION);
                            VIDEO_PLAYING_POSITION = -1;
                        }
                    }
                    TextView textView = (TextView) view.findViewById(R.id.tags);
                    if (textView != null) {
                        GradientDrawable drawable = (GradientDrawable) textView.getBackground();
                        if (tagsArrayList.get(position).isCheck()) {
                            // A checked chip gets a white label and a red fill. An unchecked chip
                            // gets a 1 pixel primary stroke and a transparent fill. mutate() keeps
                            // the change off other views that share the drawable.
                            textView.setTextColor(Color.WHITE);
                            drawable.mutate();
                            drawable.setColor(androidx.core.content.ContextCompat.getColor(context, R.color.ColorPrimaryRed));
                        } else {
                            drawable.mutate();
                            drawable.setStroke(1, androidx.core.content.ContextCompat.getColor(context, R.color.ColorPrimary));
                            drawable.setColor(androidx.core.content.ContextCompat.getColor(context, R.color.transparent));
                        }
                    }

                    String tagId = "";
                    for (int i = 0; i < tagsArrayList.size(); i++) {
                        if (i != position) {
                            tagsArrayList.get(i).setCheck(false);
                        }
                    }

                    for (int i = 0; i < tagsArrayList.size(); i++) {
                        if (tagsArrayList.get(i).isCheck()) {
                            tagId += tagsArrayList.get(i).getId();
                            mTvSelectedTag.setText(tagsArrayList.get(i).getTitle());
                            break;
                        }
                    }

                    // Unlike the dialog flow, loading is not set here.
                    videosArrayList.clear();
                    videosArrayList.add(null);

                    videoFeedListAdapter.notifyDataSetChanged();
                    videoDao.getAllVideos(0, null, tagId);

                    if (mTvSelectedTag != null) {
                        GradientDrawable drawable = (GradientDrawable) mTvSelectedTag.getBackground();
                        if (tagsArrayList.get(position).isCheck()) {
                            mTvSelectedTag.setTextColor(Color.WHITE);
                            drawable.mutate();
                            drawable.setColor(androidx.core.content.ContextCompat.getColor(context, R.color.ColorPrimaryRed));
                        } else {
                            drawable.mutate();
                            drawable.setStroke(1, androidx.core.content.ContextCompat.getColor(context, R.color.ColorPrimary));
                            drawable.setColor(androidx.core.content.ContextCompat.getColor(context, R.color.transparent));
                        }
                    }

                    for (int i = 0; i < tagsArrayList.size(); i++) {
                        if (tagsArrayList.get(i).isCheck()) {
                            mTvChooseTag.setVisibility(View.GONE);
                            mTvSelectedTag.setVisibility(View.VISIBLE);
                            break;
                        } else {
                            mTvChooseTag.setVisibility(View.VISIBLE);
                            mTvSelectedTag.setVisibility(View.GONE);
                        }
                    }
                    // After a choice the grid folds away and the tag bar with the selected title
                    // takes its place.
                    collapse(expandableGridView, 500, 0);
                    expand(mRlChooseVideoTag, 500, (int)(Resources.getSystem().getDisplayMetrics().density * 40.0F));
                }
            });

            // With a preset video at index 0 from onCreate, the list opens at the top so that
            // video is the first row.
            if (getArguments() != null) {
                if (getArguments().containsKey("video")) {
                    recyclerView.scrollToPosition(0);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void optionSelected(int option, Videos videos) {
        if (option == 0) {
            if (!hasPermissions(getActivity(), PERMISSIONS)) {
                ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, PERMISSION_ALL);
            } else {
                startDownloadVideo(videos);
            }
        }
    }

    /**
     * Builds a progressive media source from the row's URL, with a user agent derived from the app
     * name, and prepares it with the position reset. Playback starts as soon as the player is
     * ready. object must be the row's VideoSearchResultVH, otherwise the cast throws and the catch
     * ends the method before VIDEO_PLAYING_POSITION is set.
     */
    public void prepareVideo(int position, Object object) {
        try {
            Uri mp4VideoUri = Uri.parse(videosArrayList.get(position).getUrl());
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context,
                    com.google.android.exoplayer2.util.Util.getUserAgent(context, context.getString(R.string.app_name)), bandwidthMeter);
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            com.google.android.exoplayer2.source.ExtractorMediaSource videoSource = new com.google.android.exoplayer2.source.ExtractorMediaSource(mp4VideoUri, dataSourceFactory, extractorsFactory,
                    null, null);
            simpleExoPlayer.prepare(videoSource, true, false);
            simpleExoPlayer.setPlayWhenReady(true);
            playerState = PlayerState.Playing;
            VideoSearchResultVH viewHolder = (VideoSearchResultVH) object;
            viewHolder.mSimpleExoPlayerView.setPlayer(simpleExoPlayer);
            viewHolder.mSimpleExoPlayerView.setVisibility(View.VISIBLE);
            viewHolder.mImageView.setVisibility(View.GONE);
            viewHolder.mPlayIcon.setVisibility(View.GONE);
            viewHolder.mSimpleExoPlayerView.setVisibility(View.VISIBLE);
            // Recorded only after a successful prepare. Resume clicks and the out-of-view check
            // compare against this value.
            VIDEO_PLAYING_POSITION = position;
            videoDao.updateVideoView(videosArrayList.get(position).getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers a listener on the current player. Only onPlayerStateChanged acts. The other
     * callbacks are required by the interface and do nothing.
     */
    public void setListener() {
        try {
            eventListener = new com.google.android.exoplayer2.ExoPlayer.EventListener() {
                @Override
                public void onTimelineChanged(Timeline timeline, Object manifest) {

                }

                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections) {

                }

                @Override
                public void onLoadingChanged(boolean isLoading) {

                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    // playback ended: rewind, stop and move on to the next item
                    if (playbackState == 4) {
                        // The player is rewound and paused, not released, so tapping the same row
                        // replays from the start. The smooth scroll brings the next row into view
                        // but does not start it.
                        simpleExoPlayer.seekTo(0);
                        simpleExoPlayer.setPlayWhenReady(false);
                        playerState = PlayerState.Idle;
                        videoFeedListAdapter.notifyItemChanged(VIDEO_PLAYING_POSITION);
                        try {
                            recyclerView.smoothScrollToPosition(VIDEO_PLAYING_POSITION + 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }

                @Override
                public void onPlayerError(com.google.android.exoplayer2.ExoPlaybackException error) {

                }

                @Override
                public void onPositionDiscontinuity() {

                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                }
            };

            simpleExoPlayer.addListener(eventListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            if (simpleExoPlayer != null) {
                if (simpleExoPlayer.getPlayWhenReady()) {
                    simpleExoPlayer.setPlayWhenReady(false);
                    playerState = PlayerState.Idle;
                    videoFeedListAdapter.notifyItemChanged(VIDEO_PLAYING_POSITION);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(false);

        }
        LocalBroadcastManager.getInstance(context).unregisterReceiver(downloadBroadcastReceiver);
    }

    /**
     * Re-registers the completion receiver, unregistering it first so it is never held twice.
     * Posts an indeterminate progress notification, creating its channel on Android O and later,
     * starts the download service, and shows the "notify when complete" dialog.
     */
    public void startDownloadVideo(final Videos video) {

        IntentFilter intentFilter = new IntentFilter("video_download_receiver");
        try {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(downloadBroadcastReceiver);
        } catch (Exception e) {

        }
        LocalBroadcastManager.getInstance(context).registerReceiver(downloadBroadcastReceiver, intentFilter);
        androidx.core.app.NotificationCompat.Builder notificationBuilder = new androidx.core.app.NotificationCompat.Builder(context, in.prirevo.android.utilities.Constants.CHANNEL_ID);
        notificationBuilder.setSmallIcon(R.mipmap.app_icon_notification);
        notificationBuilder.setColor(androidx.core.content.ContextCompat.getColor(context, R.color.ColorPrimaryRed));
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentTitle("Downloading video");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notificationBuilder.setPriority(androidx.core.app.NotificationCompat.PRIORITY_HIGH);
        }
        notificationBuilder.setDefaults(androidx.core.app.NotificationCompat.DEFAULT_VIBRATE);
        // Indeterminate progress, so the 100 and 10 values do not show as a percentage.
        notificationBuilder.setProgress(100, 10, true);


        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new android.app.NotificationChannel(in.prirevo.android.utilities.Constants.CHANNEL_ID,
                    in.prirevo.android.utilities.Constants.CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH));
        }
        notificationManager.notify(Constants.NOTIFICATION_UGC_VIDEO_DOWNLOAD, notificationBuilder.build());
        Intent intent1 = new Intent(getActivity(), VideoDownload.class);
        Bundle bundle1 = new Bundle();
        // The service receives a reduced copy holding only id, URL, share text and name, together
        // with the notification id it should update.
        Videos newVideo = new Videos(video.getId(), video.getUrl(), video.getShareText(), video.getName());
        bundle1.putParcelable("object", newVideo);
        bundle1.putInt("notificationId", Constants.NOTIFICATION_UGC_VIDEO_DOWNLOAD);
        intent1.putExtras(bundle1);


        context.startService(intent1);
        try{
            VideosViewShareDialogFragment videosViewShareDialogFragment = VideosViewShareDialogFragment.getInstance(VideosViewShareDialogFragment.TYPE_NOTIFY_WHEN_COMPLETE, null, video);
            videosViewShareDialogFragment.setTargetFragment(VideoFeedListFragment.this, 0);
            videosViewShareDialogFragment.show(getFragmentManager(), VideosViewShareDialogFragment.class.getName());
        }catch (IllegalStateException e){
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    VideosViewShareDialogFragment videosViewShareDialogFragment = VideosViewShareDialogFragment.getInstance(VideosViewShareDialogFragment.TYPE_NOTIFY_WHEN_COMPLETE, null, video);
                    videosViewShareDialogFragment.setTargetFragment(VideoFeedListFragment.this, 0);
                    videosViewShareDialogFragment.show(getFragmentManager(), VideosViewShareDialogFragment.class.getName());
                }
            });

        }
    }

    /**
     * Uses path when it is given, otherwise the expected local file for the video's URL. The text
     * falls back to the fixed sentence with the URL when the share text is blank. The chooser
     * opens only when the video has a URL.
     */
    public void share(String type, String path, Videos video) {
        String message = video.getShareText();
        String url;
        if (path != null) {
            url = path;
        } else {
            url = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PrireVo/Recipe Videos/" + video.getUrl().substring(video.getUrl().lastIndexOf('/') + 1);
        }
        String tt;
        if (video.getShareText() == null || video.getShareText().trim().length() == 0) {
            tt = "Check out this recipe video on PrireVo - " + video.getUrl();
        } else {
            tt = message;
        }
        if (video.getUrl() != null) {
            Tracking.doTrack(new TrackerData("event", "video", "click", "share"), Tracking.Track.MajorDataPoint);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, tt);
            intent.putExtra(Intent.EXTRA_STREAM, Utilities.getTmpPath(context, new File(url)));
            intent.setType(type);
            startActivity(Intent.createChooser(intent, "Share with"));
        }
    }

    @Override
    public void showShareDialog(String s, Videos video) {
        String mUrl;
        if (s == null) {
            mUrl = video.getUrl();
            mUrl = mUrl.substring(mUrl.lastIndexOf('/') + 1);
        } else {
            mUrl = s;
        }
        share(MIME_VIDEO, Environment.getExternalStorageDirectory().getAbsolutePath() + "/PrireVo/Recipe Videos/" + mUrl, video);
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int vericalOffset) {
        int maxScroll = appBarLayout.getTotalScrollRange();
        float percentage = (float) Math.abs(vericalOffset) / (float) maxScroll;
        if (percentage == 1.0f && isHorizontalRecyclerviewSee) {
            isHorizontalRecyclerviewSee = !isHorizontalRecyclerviewSee;
        } else if (percentage < 1.0f && !isHorizontalRecyclerviewSee) {
            isHorizontalRecyclerviewSee = !isHorizontalRecyclerviewSee;
        }
    }

    /**
     * Playback state of the shared player as tracked by this fragment. It is set to Playing when a
     * row starts or resumes and to Idle when playback stops for any handled reason.
     */
    public enum PlayerState {
        Playing,
        Idle,
        Pause
    }
}
