/*
 * Shows search results of mixed item types (recipes, videos, ads, filter tags, suggestions) in a
 * RecyclerView, loads the next page as the user nears the end, and plays one video at a time
 * inline through a single ExoPlayer held in simpleExoPlayer. Every tap arrives from the adapter as
 * a view, position, resource id and object, and one switch in onCreateView handles it. Like, save
 * and ad-impression taps change the model at once, and the request callbacks undo that change when
 * the server call fails. Playback position and state live in static fields that the scroll
 * listener, modifyRecyclerViewAlphaVisibility and prepareVideo keep in step. A video is shared
 * only after a background service has downloaded it, and a local broadcast brings the finished
 * file back to a share dialog.
 */
package in.prirevo.android;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer.EventListener;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

import in.prirevo.android.activity.chefprofile.ChefProfile;
import in.prirevo.android.adapters.NewRecipeSearchAdapter;
import in.prirevo.android.dao.AdsDao;
import in.prirevo.android.dao.RecipeModelDao;
import in.prirevo.android.dao.VideoDao;
import in.prirevo.android.models.Ads.Advertisement;
import in.prirevo.android.models.Ads.NetworkAd;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.SearchModel;
import in.prirevo.android.models.SearchResult;
import in.prirevo.android.models.SubFilter;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.models.Videos;
import in.prirevo.android.services.VideoDownload;
import in.prirevo.android.utilities.CheckUserLoggedIn;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.RecipeWhatsAppShare;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.utilities.Utilities;
import in.prirevo.android.view_holders.VideoSearchResultVH;
import in.prirevo.android.volley.RequestCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;

/**
 * Implements RequestCallback so the three DAOs created in onCreateView report their results to
 * onListRequestSuccessful and onObjectRequestSuccessful. Implements OnOptionSelected so the share
 * dialogs it shows with itself as target fragment can call optionSelected and showShareDialog.
 */
public class NewRecipeSearchResult extends Fragment
    implements in.prirevo.android.volley.RequestCallback,
    VideosViewShareDialogFragment.OnOptionSelected {

  /**
   * Keys used only by newInstance; onCreate reads different argument keys.
   */
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";
  /**
   * Last scroll state reported to onScrollStateChanged. It is static, so every instance shares it,
   * and onScrolled reads it to tell a drag from other scrolling.
   */
  public static int SCROLLING_STATE;

  public NewRecipeSearchAdapter adapter;
  /**
   * Playing state for video recipe.  0 => Playing 1 => Idle 2 => Pause
   */
  public enum PlayerState {
    Playing, Idle, Pause
  }

  /**
   * Adapter position of the row that owns the loaded player, or -1 when none does. It is set in
   * prepareVideo, and the scroll listener resets it when it releases a player that is still
   * loading.
   */
  public static int VIDEO_PLAYING_POSITION = -1;
  /**
   * Shared play state that gates the mute toggle; it is set to Playing by prepareVideo and the
   * resume path, and to Idle when playback ends or the playing row scrolls away.
   */
  public static PlayerState playerState;
  /**
   * Mixed list of Recipe, Videos, Advertisement, SearchModel and other items, passed to the
   * adapter. A trailing null stands for the loading row while the next page is fetched, so code
   * that reads the last element has to allow for it.
   */
  public ArrayList<Object> browseList;
  /**
   * Set when a did-you-mean suggestion is tapped and sent as the "keyword" field of the like
   * event.
   */
  public String keyword;
  public RecyclerView recyclerView;
  public LinearLayoutManager llm_recipes;
  public SharedPreference preference;
  public TextView statusText;
  public RecipeModelDao recipeModelDao;
  public VideoDao videoDao;
  public AdsDao adsDao;
  public int recipesCount;
  /**
   * Read from the arguments; when true the scroll listener refreshes the active row during drags,
   * and onCreateView forces a full redraw once.
   */
  public boolean isVideo;
  public SimpleExoPlayer simpleExoPlayer;
  public EventListener eventListener;
  /**
   * Fragment-wide mute choice set by the mute toggle. The resume path applies it to the player,
   * while a newly created player takes its volume from the tapped video's own mute flag instead.
   */
  public boolean isMute = false;
  /**
   * Number of rows left before the end at which the next page is requested.
   */
  private int visibleThreshold = 5;
  private int lastVisibleItem, totalItemCount, firstVisibleItem;
  /**
   * Guards against a second page request while one is running. It is set in onScrolled and cleared
   * when no next page exists or when the SEARCH_RESULT callback arrives.
   */
  private boolean loading = false;
  private OnFragmentInteractionListener mListener;
  public static boolean IsPlayFirstVideo = false;
  /**
   * Receives the "video_download_receiver" local broadcast that startDownloadVideo registers it
   * for. It turns a finished download into the download-done dialog.
   */
  private BroadcastReceiver downloadBroadcastReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      try {
        // The receiver removes itself first, so each registration in startDownloadVideo answers
        // one completion broadcast only.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
        String fileName = intent.getStringExtra("fileName");
        Videos videos = null;
        if (intent.getParcelableExtra("video") != null) {
          videos = intent.getParcelableExtra("video");
        }

        // Any share dialog still showing under the shared tag is dismissed first, so only one
        // dialog with that tag stays on screen.
        Fragment dialog = getFragmentManager().findFragmentByTag(VideosViewShareDialogFragment.class.getName());
        if (dialog != null && dialog instanceof VideosViewShareDialogFragment) {
          ((VideosViewShareDialogFragment) dialog).dismiss();
        }
        VideosViewShareDialogFragment shareDialogFragment =
            VideosViewShareDialogFragment.getInstance(VideosViewShareDialogFragment.TYPE_DOWNLOAD_DONE, fileName, videos);
        shareDialogFragment.setTargetFragment(NewRecipeSearchResult.this, 0);
        shareDialogFragment.show(getFragmentManager(), VideosViewShareDialogFragment.class.getName());
        // The progress notification posted by startDownloadVideo has the same id, so cancelling it
        // here clears the download notice once the file is ready.
        NotificationManager notificationManager =
            (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(Constants.NOTIFICATION_UGC_VIDEO_DOWNLOAD);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  };
  public String screen = "fragment_explore result page";

  /**
   * The playback fields are static, so without this reset a new instance would inherit the playing
   * row and state of an earlier one.
   */
  public NewRecipeSearchResult() {
    // Reset the shared video playback state
    VIDEO_PLAYING_POSITION = -1;
    playerState = PlayerState.Idle;
  }

  /**
   * Stores both parameters under ARG_PARAM1 and ARG_PARAM2 in the arguments bundle.
   */
  public static NewRecipeSearchResult newInstance(String param1, String param2) {
    NewRecipeSearchResult fragment = new NewRecipeSearchResult();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    args.putString(ARG_PARAM2, param2);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Appends the loading placeholder, then asks the DAO for the next page through the URL held by
   * the last real recipe. The reply arrives in onListRequestSuccessful under SEARCH_RESULT, which
   * removes the placeholder and appends the page.
   */
  private void loadMoreData() {
    try {
      //a null entry stands for the loading row at the end of the list
      browseList.add(null);

      // After the null is appended the last real item sits at size minus 2. With 20 recipes, for
      // example, size becomes 21 and index 19 holds the recipe whose next URL is used. onScrolled
      // calls this only after checking that this item is a Recipe with a non-empty next URL.
      String initial_url = ((Recipe) browseList.get(browseList.size() - 2)).getNext();
      recipeModelDao.getSearchResultsNew(initial_url, null, null, null, false,
          preference.getVegFilterStatus());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Sends one major event for the click and two verbose events carrying the list position and the
   * recipe id, all labelled with the screen field.
   */
  private void track(int position, Recipe recipe) {
    Tracking.doTrack(new TrackerData("event", screen, "click", "recipe"), Tracking.Track.MajorDataPoint);
    Tracking.doTrack(new TrackerData("event", screen, "click_recipe_position", String.valueOf(position)),
        Tracking.Track.Verbose);
    Tracking.doTrack(new TrackerData("event", screen, "click_recipe_id", String.valueOf(recipe.getId())),
        Tracking.Track.Verbose);
  }

  /**
   * Request code passed to requestPermissions when the storage permission is missing before a
   * download.
   */
  public final int
      PERMISSION_ALL = 100;

  public String[] PERMISSIONS = {
      Manifest.permission.WRITE_EXTERNAL_STORAGE
  };

  /**
   * Returns true below API 23, where permissions are granted at install time, and also when the
   * context or the array is null. Otherwise it returns false at the first permission that is not
   * granted.
   */
  public boolean hasPermissions(Context context, String... permissions) {
    if (Build.VERSION.SDK_INT >= 23 && context != null && permissions != null) {
      for (String permission : permissions) {
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Moves the adapter's static active-row marker to the row that is now most visible, and redraws
   * both the old and the new active row. It is called when scrolling stops, during drags in video
   * mode, and around video playback.
   */
  public void modifyRecyclerViewAlphaVisibility() {
    try {
      // Refresh the previously active row, then mark the most visible row as active
      NewRecipeSearchAdapter.ITEM_PREVIOUS_ACTIVE = NewRecipeSearchAdapter.ITEM_ACTIVE;
      // notifyItemChanged is posted rather than called directly because RecyclerView rejects
      // change notifications while it is computing a layout or scrolling, and this method runs
      // from scroll callbacks. The posted runnable reads ITEM_PREVIOUS_ACTIVE only when it runs.
      recyclerView.post(new Runnable() {
        @Override
        public void run() {
          try {
            adapter.notifyItemChanged(NewRecipeSearchAdapter.ITEM_PREVIOUS_ACTIVE);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      });
      // When no row is fully visible both calls return -1 and the first partly visible row becomes
      // active. Otherwise the first fully visible row wins and the last fully visible one is the
      // fallback. For example, with row 3 cut off at the top and rows 4 to 6 fully shown, row 4
      // becomes active.
      if (llm_recipes.findFirstCompletelyVisibleItemPosition() == -1
          && llm_recipes.findLastCompletelyVisibleItemPosition() == -1) {
        NewRecipeSearchAdapter.ITEM_ACTIVE = llm_recipes.findFirstVisibleItemPosition();
      } else {
        NewRecipeSearchAdapter.ITEM_ACTIVE =
            llm_recipes.findFirstCompletelyVisibleItemPosition() != -1
                ? llm_recipes.findFirstCompletelyVisibleItemPosition()
                : llm_recipes.findLastCompletelyVisibleItemPosition();
      }
      recyclerView.post(new Runnable() {
        @Override
        public void run() {
          try {
            adapter.notifyItemChanged(NewRecipeSearchAdapter.ITEM_ACTIVE);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The listener is kept only when the host activity implements the interface; otherwise it stays
   * null and onButtonPressed does nothing.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof OnFragmentInteractionListener) {
      mListener = (OnFragmentInteractionListener) context;
    }
  }

  public void onButtonPressed(Uri uri) {
    if (mListener != null) {
      mListener.onFragmentInteraction(uri);
    }
  }

  /**
   * Reads the initial list, recipe count and video flag from the arguments. Without arguments
   * browseList stays null until the first SEARCH_RESULT callback creates it.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      browseList = (ArrayList<Object>) getArguments().getSerializable("list");
      recipesCount = getArguments().getInt("recipesCount");
      isVideo = getArguments().getBoolean("is_video");
    }
  }

  /**
   * Builds the list, the DAOs and the adapter, and attaches the scroll listener that drives paging
   * and video pausing. The DAOs take this fragment as callback, so they have to be created here
   * before any request is made.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_new_recipe_search_result, container, false);
    try {
      recyclerView = view.findViewById(R.id.rv_recipe);
      statusText = view.findViewById(R.id.statusText);

      llm_recipes = new LinearLayoutManager(getActivity());
      recyclerView.setLayoutManager(llm_recipes);
      recyclerView.setHasFixedSize(true);
      // With no item animator, the frequent notifyItemChanged calls for the active row redraw in
      // place without change animations.
      recyclerView.setItemAnimator(null);
      recipeModelDao = new RecipeModelDao(getActivity(), this);
      videoDao = new VideoDao(getActivity(), this);
      adsDao = new AdsDao(getActivity(), this);
      preference = new SharedPreference(getActivity());

      // Single dispatcher for every tappable element in the rows. resId picks the action, position
      // indexes browseList, and object is either the row's view holder or the tapped model.
      adapter = new NewRecipeSearchAdapter(browseList, getActivity(), new NewRecipeSearchAdapter.ItemClickListener() {
        @Override public void onItemClick(View view, final int position, int resId, final Object object) {
          switch (resId) {
            case Constants.LIKE_RECIPE_CLICKED: // recipe like
              try {
                // Liking needs a logged-in user; when the check fails nothing changes here.
                if (CheckUserLoggedIn.check(getActivity(), preference, "ExploreFragment result page",
                    "like") == true) {
                  Recipe recipe = (Recipe) browseList.get(position);
                  Tracking.doTrack(new TrackerData("event", "collection cards", "click", "like"),
                      Tracking.Track.MajorDataPoint);
                  Tracking.doTrack(
                      new TrackerData("event", "collection cards", "click_like_position", String.valueOf(position)),
                      Tracking.Track.Verbose);
                  Tracking.doTrack(
                      new TrackerData("event", "collection cards", "click_like_recipe_id", String.valueOf(recipe.getId())),
                      Tracking.Track.Verbose);

                  // Extra event with device, user, recipe id, tags and the current search keyword.
                  // keyword may still be null if no suggestion has been tapped.
                  HashMap<String,String> map = new HashMap<>();
                  map.put("device_id", preference.getDeviceId());
                  map.put("user_id", preference.getUserId());
                  map.put("recipe_id", String.valueOf(recipe.getId()));
                  map.put("recipe_tag", recipe.getTags().toString());
                  map.put("keyword", keyword);
                  Tracking.sendAwsEvent(getActivity(), "Tap_Search",
                      "ExploreFragment", map);

                  // The change is applied before the request is sent. If the request fails,
                  // onObjectRequestSuccessful reverses the count and flag under LIKE_RECIPE or
                  // UNLIKE_RECIPE.
                  if (recipe.isLiked()) {
                    recipe.setLikeCount(recipe.getLikeCount() - 1);

                    recipe.setLiked(false);
                    ((Button) view).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unlike_editorial, 0, 0, 0);
                    // Only a count of exactly 1 takes the singular label; 0 and 2 both read as
                    // likes, so unliking a recipe at 1 shows "0 likes".
                    if (recipe.getLikeCount() == 1) {
                      ((Button) view).setText(recipe.getLikeCount() + " " + getActivity().getString(R.string.like));
                    } else {
                      ((Button) view).setText(recipe.getLikeCount() + " " + getActivity().getString(R.string.likes));
                    }
                    recipeModelDao.unlikeRecipe(recipe);
                  } else {
                    recipe.setLikeCount(recipe.getLikeCount() + 1);

                    recipe.setLiked(true);
                    ((Button) view).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_editorial, 0, 0, 0);
                    if (recipe.getLikeCount() == 1) {
                      ((Button) view).setText(recipe.getLikeCount() + " " + getActivity().getString(R.string.like));
                    } else {
                      ((Button) view).setText(recipe.getLikeCount() + " " + getActivity().getString(R.string.likes));
                    }
                    recipeModelDao.likeRecipe(recipe);
                  }
                }
              } catch (Exception e) {
                e.printStackTrace();
              }
              break;
            case Constants.VIDEO_CLICKED: // video player
              try {
                // YouTube videos open in their own activity and never touch the inline player or
                // VIDEO_PLAYING_POSITION.
                final Videos videos = (Videos) browseList.get(position);
                if (videos.getType() == Constants.VIDEO_YOUTUBE) {
                  Tracking.doTrack(
                      new TrackerData("event", "fragment_explore results", "click youtube", videos.getName()),
                      Tracking.Track.Verbose);
                  Intent intent = new Intent(getActivity(), YoutubeVideo.class);
                  intent.putExtra("url", videos.getUrl());
                  intent.putExtra("name", videos.getName());
                  intent.putExtra("shareText", videos.getShareText());
                  startActivity(intent);
                  return;
                }
                // If the tapped row already owns the prepared player, the player is reattached to
                // this holder and resumed without being rebuilt, which keeps its buffered data and
                // position.
                int itemPosition = VIDEO_PLAYING_POSITION;
                // The tapped video is the one already loaded: resume it in place
                if (itemPosition != -1 && itemPosition == position) {
                  VideoSearchResultVH videoHolder = (VideoSearchResultVH) object;
                  videoHolder.mImageView.setVisibility(View.GONE);
                  videoHolder.mPlayIcon.setVisibility(View.GONE);
                  videoHolder.mSimpleExoPlayerView.setVisibility(View.VISIBLE);
                  videoHolder.mSimpleExoPlayerView.setPlayer(simpleExoPlayer);

                  if (simpleExoPlayer.getPlayWhenReady()) {
                    simpleExoPlayer.setPlayWhenReady(false);
                  }

                  simpleExoPlayer.setPlayWhenReady(true);

                  // The resume path applies the fragment-wide mute choice and copies it onto the
                  // item, so the redrawn row shows the matching mute state.
                  if(isMute){
                    simpleExoPlayer.setVolume(0);
                  }else {
                    simpleExoPlayer.setVolume(100);
                  }
                  videos.setMute(isMute);
                  browseList.set(position, videos);

                  playerState = PlayerState.Playing;

                  videoDao.updateVideoView(videos.getId());
                  // Redraws the resumed row and then moves the active-row marker, so both the
                  // playing row and the highlight are updated.
                  recyclerView.smoothScrollToPosition(position);
                  adapter.notifyItemChanged(position);

                  modifyRecyclerViewAlphaVisibility();

                  return;
                }

                // Measures bandwidth during playback.
                DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
                AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                    new AdaptiveTrackSelection.Factory(bandwidthMeter);
                DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);

                // On the first tap simpleExoPlayer is still null. The exception thrown here is
                // caught, so a new player is still created below. An earlier player is always
                // released.
                try {
                  if (simpleExoPlayer.getPlayWhenReady()) {
                    simpleExoPlayer.setPlayWhenReady(false);
                  }
                  simpleExoPlayer.release();
                } catch (Exception e) {
                  e.printStackTrace();
                }
                // A new player is built for each new video. setListener must run after this
                // assignment, because it attaches the end-of-playback listener to whichever player
                // the field holds at that moment.
                simpleExoPlayer =
                    ExoPlayerFactory.newSimpleInstance(getActivity(), trackSelector);

                // A new player starts at the volume stored on the tapped video rather than the
                // fragment-wide isMute value.
                if(videos.isMute()){
                  simpleExoPlayer.setVolume(0);
                }else {
                  simpleExoPlayer.setVolume(100);
                }

                setListener();

                // scrollToPosition only takes effect on the next layout pass. The 100 ms delay
                // lets that pass run before the active row is picked and the video is prepared
                // into the holder.
                recyclerView.scrollToPosition(position);

                new Handler().postDelayed(new Runnable() {
                  @Override
                  public void run() {
                    modifyRecyclerViewAlphaVisibility();
                    prepareVideo(position, object);
                  }
                }, 100);
              } catch (Exception e) {
                e.printStackTrace();
              }
              break;
            case Constants.VIDEO_LIKE: // video like
              try {
                // Same login gate and optimistic update as recipe likes. The list position goes
                // with the request so that the VIDEO_LIKE or VIDEO_UNLIKE callback can find and
                // restore the item if it fails.
                if (CheckUserLoggedIn.check(getActivity(), preference, "Video List",
                    "video like") == true) {
                  Videos videos = (Videos) browseList.get(position);
                  if (videos.isHasLiked()) {
                    Tracking.doTrack(
                        new TrackerData("event", "fragment_explore results", "click unlike", videos.getName()),
                        Tracking.Track.Verbose);
                    videos.setHasLiked(false);
                    videos.setLikeCount(videos.getLikeCount() - 1);

                    ((Button) view).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_unlike_editorial, 0, 0);
                    if (videos.getLikeCount() == 1) {
                      ((Button) view).setText(videos.getLikeCount() + " " + getActivity().getString(R.string.like));
                    } else {
                      ((Button) view).setText(videos.getLikeCount() + " " + getActivity().getString(R.string.likes));
                    }
                    videoDao.unlikeVideo(videos.getId(), position);
                  } else {
                    Tracking.doTrack(
                        new TrackerData("event", "fragment_explore results", "click like", videos.getName()),
                        Tracking.Track.Verbose);
                    videos.setHasLiked(true);
                    videos.setLikeCount(videos.getLikeCount() + 1);
                    ((Button) view).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_like_editorial, 0, 0);
                    if (videos.getLikeCount() == 1) {
                      ((Button) view).setText(videos.getLikeCount() + " " + getActivity().getString(R.string.like));
                    } else {
                      ((Button) view).setText(videos.getLikeCount() + " " + getActivity().getString(R.string.likes));
                    }
                    videoDao.likeVideo(videos.getId(), position);
                  }
                }
              } catch (Exception e) {
                e.printStackTrace();
              }
              break;

            case Constants.VIDEO_SHARE: // video share
              try {
                final Videos videos = (Videos) browseList.get(position);
                String videoPath = videos.getUrl();
                // The local path is the external storage root, then "/PrireVo/Recipe
                // Videos/", then the last URL segment. For example, ".../v/abc.mp4" maps to
                // ".../PrireVo/Recipe Videos/abc.mp4". This must stay the same as the path
                // built in share and showShareDialog.
                File downloadedFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/PrireVo/Recipe Videos/" + videoPath.substring(videoPath.lastIndexOf('/') + 1));
                // Without a local copy a download dialog is shown, and its choice comes back
                // through optionSelected. With a copy the file is shared at once.
                if (!downloadedFile.exists()) {
                  VideosViewShareDialogFragment shareDialogFragment =
                      VideosViewShareDialogFragment.getInstance(VideosViewShareDialogFragment.TYPE_DOWNLOAD, null, videos);
                  shareDialogFragment.setTargetFragment(NewRecipeSearchResult.this, 0);
                  shareDialogFragment.show(getFragmentManager(), VideosViewShareDialogFragment.class.getName());
                } else {
                  share("video/mp4", downloadedFile.getAbsolutePath(), videos);
                }
              } catch (Exception e) {
                e.printStackTrace();
              }
              break;

            case Constants.VIDEO_MUTE_CLICKED: // mute toggle
              try {
                // Muting works only while a video is playing. Volume 0 is read as muted, so any
                // other volume switches the player to muted.
                if (playerState == PlayerState.Playing && simpleExoPlayer != null) {
                  if (simpleExoPlayer.getVolume() == 0) {
                    simpleExoPlayer.setVolume(100);
                    isMute = false;
                    Videos videos = (Videos) browseList.get(position);
                    videos.setMute(false);
                    // The item's mute flag is updated along with isMute so the redrawn row and any
                    // later player built for this video use the same setting.
                    browseList.set(position, videos);
                  } else {
                    simpleExoPlayer.setVolume(0);
                    Videos videos = (Videos) browseList.get(position);
                    videos.setMute(true);
                    browseList.set(position, videos);
                    isMute = true;
                  }
                  adapter.notifyItemChanged(position);
                }
              } catch (Exception e) {
                e.printStackTrace();
              }
              break;

            case 1055: // video recipe details
              try {
                // Video recipes have no Recipe item in the list, so a minimal Recipe is built from
                // the video's recipe id and URL and flagged as a video recipe for the detail
                // screen.
                final Videos videos = (Videos) browseList.get(position);
                Recipe recipe = new Recipe();
                recipe.setId(videos.getVideoRecipeId());
                recipe.Set_is_video_recipe(true);
                recipe.setVideoUrl(videos.getUrl());

                track(position, recipe);

                Bundle b = new Bundle();
                b.putParcelable("Recipe", recipe);
                Intent intent = new Intent(getActivity(), RecipeDetailActivity.class);
                intent.putExtras(b);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
              } catch (Exception e) {
                e.printStackTrace();
              }
              break;

            case 3: // recipe details
              try {
                Recipe recipe = (Recipe) browseList.get(position);
                track(position, recipe);

                Bundle b = new Bundle();
                b.putParcelable("Recipe", recipe);
                Intent intent = new Intent(getActivity(), RecipeDetailActivity.class);
                intent.putExtras(b);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
              } catch (Exception e) {
                e.printStackTrace();
              }
              break;

            case 103: // chef profile
              try {
                Recipe recipe = (Recipe) browseList.get(position);
                Intent intent = new Intent(getActivity(), ChefProfile.class);
                Bundle b = new Bundle();
                b.putString("username", recipe.getUser().getUsername());
                intent.putExtras(b);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
              } catch (Exception e) {
                e.printStackTrace();
              }
              break;

            case 6: // more filters
              try {
                ((Browse) getActivity()).moreFiltersClicked();
              } catch (Exception e) {
                e.printStackTrace();
              }
              break;

            case 5: // filter tag
              try {
                Browse browse = (Browse) getActivity();
                // Flips the tag's check state and tells Browse which tag was added or removed; the
                // tag object itself comes from the adapter.
                if (((SubFilter) object).isCheck()) {
                  ((SubFilter) object).setCheck(false);
                  browse.modifySelectedTag(((SubFilter) object), false);
                } else {
                  ((SubFilter) object).setCheck(true);
                  browse.modifySelectedTag(((SubFilter) object), true);
                }
              } catch (Exception e) {
                e.printStackTrace();
              }
              break;

            case 4: // return the picked recipe to the caller
              try {
                Recipe recipe = (Recipe) browseList.get(position);
                Intent intent = getActivity().getIntent();
                Bundle b = new Bundle();
                b.putParcelable("recipe", recipe);
                intent.putExtras(b);
                // Hands the picked recipe back through the activity's own intent and closes it, so
                // the caller receives it as the activity result.
                getActivity().setResult(200, intent);
                getActivity().finish();
              } catch (Exception e) {
                e.printStackTrace();
              }
              break;
            case Constants.DID_YOU_MEAN_TEXT_CLICK: // did-you-mean suggestion
              try {
                SearchModel searchModel = (SearchModel) browseList.get(position);
                // The suggestion becomes the current keyword before Browse runs the new search for
                // it.
                keyword = searchModel.getTitle();
                ((Browse) getActivity()).didYouManSuggestionClick(searchModel.getTitle());
              } catch (Exception e) {
                e.printStackTrace();
              }
              break;

            case Constants.NETWORK_AD_CLICK: // ad click
              try {
                Advertisement advertisement = (Advertisement) browseList.get(position);
                NetworkAd networkAd = advertisement.getNetworkAd();
                // The click is reported before the ad's URL is opened in whatever app handles
                // ACTION_VIEW; a failure to open is caught after the report has gone out.
                adsDao.sendAdsClick(networkAd.getId());
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(networkAd.getUrl()));
                startActivity(intent);
              } catch (Exception e) {
                e.printStackTrace();
              }
              break;

            case Constants.NETWORK_AD_IMPRESSION: // ad impression
              try {
                Advertisement advertisement = (Advertisement) browseList.get(position);
                NetworkAd networkAd = advertisement.getNetworkAd();
                // The impression is marked recorded and sent with its list position; callback 90
                // returns that position and clears the mark when the request fails.
                networkAd.setImpressionRecorded(true);
                adsDao.sendAdsImpression(networkAd.getId(), position);
              } catch (Exception e) {
                e.printStackTrace();
              }
              break;

            case Constants.SHARE_RECIPE_CLICKED: // WhatsApp share
              try {
                Tracking.doTrack(
                    new TrackerData("event", "fragment_explore results", "click", "whats app"),
                    Tracking.Track.Verbose);
                Recipe recipe = (Recipe) browseList.get(position);
                RecipeWhatsAppShare recipeWhatsAppShare = new RecipeWhatsAppShare();
                recipeWhatsAppShare.shareRecipe(getActivity(), recipe);
              } catch (Exception e) {
                e.printStackTrace();
              }
              break;
            case Constants.SAVE_RECIPE_CLICKED: // save / unsave
              try {
                // The flag and count change first and the icon follows the new flag. Failures are
                // undone under SAVE_RECIPE in onListRequestSuccessful and under
                // DELETE_SAVED_RECIPE in onObjectRequestSuccessful.
                Recipe recipe = (Recipe) browseList.get(position);
                if (recipe.is_saved()) {
                  Tracking.doTrack(
                      new TrackerData("event", "fragment_explore results", "click", "unsave recipe"),
                      Tracking.Track.Verbose);
                  recipe.setIs_saved(false);
                  recipe.setSaveCount(recipe.getSaveCount() - 1);
                  recipeModelDao.deleteSavedRecipe(recipe.getId(), position, recipe);
                } else {
                  Tracking.doTrack(
                      new TrackerData("event", "fragment_explore results", "click", "save recipe"),
                      Tracking.Track.Verbose);
                  recipe.setIs_saved(true);
                  recipe.setSaveCount(recipe.getSaveCount() + 1);
                  recipeModelDao.saveRecipe(recipe.getId(), position, recipe);
                }
                ((ImageView) view).setImageResource(
                    recipe.is_saved() ? R.drawable.ic_bookmarked : R.drawable.ic_bookmark);
              } catch (Exception e) {
                e.printStackTrace();
              }
              break;
          }
        }
      });

      recyclerView.setAdapter(adapter);
      recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
          super.onScrollStateChanged(recyclerView, newState);
          // Stored before the switch so onScrolled, which runs separately, can read the latest
          // state.
          SCROLLING_STATE = newState;

          switch (newState) {
            // Once scrolling stops the active row is picked from the final resting position.
            case 0: // idle
              modifyRecyclerViewAlphaVisibility();
              break;
          }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
          super.onScrolled(recyclerView, dx, dy);
          // State 1 is RecyclerView's dragging state; in video mode the active row follows the
          // finger, but not the settling fling.
          if (isVideo) {
            if (SCROLLING_STATE == 1)
              modifyRecyclerViewAlphaVisibility();
          }
          totalItemCount = llm_recipes.getItemCount();
          lastVisibleItem = llm_recipes.findLastVisibleItemPosition();
          firstVisibleItem = llm_recipes.findFirstVisibleItemPosition();
          // Fires when the last visible row is within visibleThreshold of the end. For example,
          // with 20 items and row 15 last visible, 20 is not more than 15 plus 5, so the next page
          // is requested.
          if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
            loading = true;
            try {
              // A next page is fetched only when the last item is a Recipe with a non-null,
              // non-empty next URL; in any other case loading is cleared at once so a later scroll
              // can check again.
              if (browseList.get(browseList.size() - 1) instanceof Recipe) {
                if (((Recipe) browseList.get(browseList.size() - 1)).getNext() != null) {
                  if (((Recipe) browseList.get(browseList.size() - 1)).getNext().length() != 0) {
                    loadMoreData();
                  } else loading = false;
                } else loading = false;
              } else loading = false;
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
          try {
              // This pauses or releases the player once the row at VIDEO_PLAYING_POSITION lies
              // outside the visible range. It runs on every scroll event.
              if (firstVisibleItem > VIDEO_PLAYING_POSITION
                  || lastVisibleItem < VIDEO_PLAYING_POSITION) {
                try {
                  if (simpleExoPlayer != null) {

                    // A playing video that scrolls out of view is paused and marked Idle, but the
                    // player is kept, so tapping the same row later resumes it.
                    if (simpleExoPlayer.getPlayWhenReady()) {
                      simpleExoPlayer.setPlayWhenReady(false);
                      playerState = PlayerState.Idle;
                      adapter.notifyItemChanged(VIDEO_PLAYING_POSITION);
                    }

                    // A player still buffering is released instead. Its old row is refreshed
                    // before VIDEO_PLAYING_POSITION is reset, because notifyItemChanged needs the
                    // old position.
                    if (simpleExoPlayer.isLoading()) {
                      simpleExoPlayer.release();
                      playerState = PlayerState.Idle;
                      adapter.notifyItemChanged(VIDEO_PLAYING_POSITION);
                      VIDEO_PLAYING_POSITION = -1;
                      simpleExoPlayer = null;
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

      // In video mode the whole list is redrawn once after the adapter is attached.
      if (isVideo) {
        adapter.notifyDataSetChanged();
      }
      // A null browseList throws here and the catch logs it, so the view is returned without the
      // status text set.
      if (browseList.size() == 0) {
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(getString(R.string.no_result_found));
      } else {
        statusText.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return view;
  }

  /**
   * The player is tied to views in this layout, so it is released with them; the field keeps the
   * released instance until a new tap replaces it.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (simpleExoPlayer != null) {
      simpleExoPlayer.release();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    try {
      // The download receiver may still be registered if a download started but never reported
      // back.
      LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(downloadBroadcastReceiver);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    mListener = null;
  }

  /**
   * Handles list replies. SEARCH_RESULT delivers a page of results, and SAVE_RECIPE reports a save
   * request with the position at index 0 and the recipe at index 1.
   */
  @Override
  public void onListRequestSuccessful(ArrayList arrayList, int callbackCode, boolean status) {
    try {
      switch (callbackCode) {

        case Constants.SEARCH_RESULT: // search results
          // Only a paging request adds the placeholder, so it is removed only while loading is set
          // and the last element is null.
          if (loading) {
            if (browseList != null && browseList.size() > 0) {
              //remove the loading placeholder (null) from the end of the list
              if (browseList.get(browseList.size() - 1) == null) {
                try {
                  //remove last item in list
                  browseList.remove(browseList.size() - 1);
                  // After the last element is removed, the old last index equals the new size. For
                  // example, 21 elements with the null at 20 become 20 elements, and row 20 is
                  // reported removed.
                  adapter.notifyItemRemoved(browseList.size());
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
            }
          }

          if (status) {//SUCCESS LOADED
            if (browseList == null) {
              browseList = new ArrayList<>();
            }
            // A successful status with no list clears the results and shows an error text; this
            // return skips the loading reset below.
            if (arrayList == null) {
              browseList.clear();
              statusText.setText(getActivity().getString(R.string.some_error_occurred));
              adapter.notifyDataSetChanged();
              return;
            }
            // A fresh search replaces the list, while a page fetched by scrolling is appended.
            if (!loading) {//NOT LOADING MORE DATA
              browseList.clear();
            }

            // The reply carries a single SearchResult whose recipes are added to the list.
            SearchResult searchResult = (SearchResult) arrayList.get(0);
            browseList.addAll(searchResult.getRecipes());

            if (this.browseList.size() == 0) {
              statusText.setVisibility(View.VISIBLE);
              statusText.setText(getString(R.string.no_result_found));
            } else {
              statusText.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
          }
          // Cleared for failed requests too, so scrolling can trigger a new request after a
          // failure.
          loading = false;

          break;
        // The failure undo flips the flag and count back from whatever state the tap left. For
        // example, a save that raised the count from 4 to 5 returns it to 4 and clears the flag.
        case Constants.SAVE_RECIPE: // save recipe
          if (status == false) {
            Recipe recipe = (Recipe) arrayList.get(1);
            if (recipe.is_saved()) {
              recipe.setIs_saved(false);
              recipe.setSaveCount(recipe.getSaveCount() - 1);
            } else {
              recipe.setIs_saved(true);
              recipe.setSaveCount(recipe.getSaveCount() + 1);
            }

            int pos = (int) arrayList.get(0);
            adapter.notifyItemChanged(pos);
          }
          break;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Undoes the optimistic changes when a request fails. Recipe likes pass the Recipe itself, video
   * likes and ad impressions pass the list position, and deleting a saved recipe passes a list of
   * the recipe and its position.
   */
  @Override
  public void onObjectRequestSuccessful(Object object, int callbackCode, boolean success) {
    try {
      switch (callbackCode) {
        // A failed like drops the count that was added on tap; a failed unlike below adds it back.
        case Constants.LIKE_RECIPE: // recipe like
          if (success == false) {
            Recipe recipe = (Recipe) object;
            recipe.setLiked(false);
            recipe.setLikeCount(recipe.getLikeCount() - 1);
            adapter.notifyDataSetChanged();
          }
          break;

        case Constants.UNLIKE_RECIPE: // recipe unlike
          if (success == false) {
            Recipe recipe = (Recipe) object;
            recipe.setLiked(true);
            recipe.setLikeCount(recipe.getLikeCount() + 1);
            adapter.notifyDataSetChanged();
          }
          break;

        // The position came with the request, so the item is found by index; the rollback depends
        // on the list not having been rebuilt in between.
        case Constants.VIDEO_UNLIKE: // video unlike
          if (success == false) {
            int position = (int) object;
            Videos videos = (Videos) browseList.get(position);
            videos.setHasLiked(true);
            videos.setLikeCount(videos.getLikeCount() + 1);

            adapter.notifyItemChanged(position);
          }

          break;

        case Constants.VIDEO_LIKE: // video like
          if (success == false) {
            int position = (int) object;
            Videos videos = (Videos) browseList.get(position);
            videos.setHasLiked(false);
            videos.setLikeCount(videos.getLikeCount() - 1);

            adapter.notifyItemChanged(position);
          }
          break;

        // Clearing the mark lets a later impression event for this ad send the request again.
        case Constants.NETWORK_ADS_IMPRESSION_API: // ad impression
          if (success == false) {
            int position = (int) object;
            Advertisement advertisement = (Advertisement) browseList.get(position);
            advertisement.getNetworkAd().setImpressionRecorded(false);
          }
          break;

        // Only a failed delete is undone here: the recipe is marked saved again and its count
        // restored.
        case Constants.DELETE_SAVED_RECIPE: // save recipe for lists
          if (success == false) {
            ArrayList list = (ArrayList) object;
            Recipe recipe = (Recipe) list.get(0);
            recipe.setIs_saved(true);
            recipe.setSaveCount(recipe.getSaveCount() + 1);

            int pos = (int) list.get(1);
            adapter.notifyItemChanged(pos);
          }
          break;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Playback stops, but the player stays prepared and VIDEO_PLAYING_POSITION is kept, so tapping
   * the same row resumes from the same point.
   */
  @Override
  public void onPause() {
    super.onPause();
    if (simpleExoPlayer != null) {
      simpleExoPlayer.setPlayWhenReady(false);
    }
  }

  /**
   * Type 0 starts a download. When the storage permission is missing, only the permission request
   * is made and no download starts in this call.
   */
  @Override
  public void optionSelected(int type, Videos videos) {
    if (type == 0) {
      if (!hasPermissions(getActivity(), PERMISSIONS)) {
        ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, PERMISSION_ALL);
      } else {
        startDownloadVideo(videos);
      }
    }
  }

  /**
   * Loads the video's URL into the current simpleExoPlayer, starts playing and shows the player in
   * the holder in place of the thumbnail. The caller must have created the player first, as the
   * video tap does, and object must be the row's VideoSearchResultVH.
   */
  public void prepareVideo(int position, Object object) {
    try {
      Videos videos = (Videos) browseList.get(position);
      Uri videoURI = Uri.parse(videos.getUrl());

      DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
      // Produces DataSource instances through which media data is loaded.
      DefaultDataSourceFactory dataSourceFactory =
          new DefaultDataSourceFactory(getActivity(),
              Util.getUserAgent(getActivity(), getActivity().getString(R.string.app_name)), bandwidthMeter);

      DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

      // This is the MediaSource representing the media to be played.
      ExtractorMediaSource videoSource = new ExtractorMediaSource(videoURI,
          dataSourceFactory, extractorsFactory, null, null);

      // Prepare the player with the source.
      simpleExoPlayer.prepare(videoSource,true,false);
      simpleExoPlayer.setPlayWhenReady(true);

      playerState = PlayerState.Playing;

      VideoSearchResultVH videoHolder = (VideoSearchResultVH) object;
      videoHolder.mSimpleExoPlayerView.setPlayer(simpleExoPlayer);
      videoHolder.mSimpleExoPlayerView.setVisibility(View.VISIBLE);
      videoHolder.mImageView.setVisibility(View.INVISIBLE);
      videoHolder.mPlayIcon.setVisibility(View.GONE);
      // The row is recorded as the playing one only after the player is attached, and the redraw
      // lets the adapter show it as playing.
      VIDEO_PLAYING_POSITION = position;
      adapter.notifyItemChanged(position);

      // Each start of a new video reports one view for its id; the resume path reports one too.
      videoDao.updateVideoView(videos.getId());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Registers a listener on the player currently in simpleExoPlayer. Only the end-of-playback case
   * does anything; every other callback is empty.
   */
  public void setListener() {
    try {
      eventListener = new EventListener() {
        @Override
        public void onLoadingChanged(boolean isLoading) {
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest) {
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
        }

        @Override
        public void onPositionDiscontinuity() {
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
          // 4: playback has ended
          if (playbackState == 4) {
            // Rewinds and pauses the finished video, so a later tap on the same row plays it from
            // the start through the resume path.
            simpleExoPlayer.seekTo(0);
            simpleExoPlayer.setPlayWhenReady(false);
            playerState = PlayerState.Idle;
            try {
              // Scrolls toward the row after the finished video; at the end of the list this
              // target is past the last row.
              recyclerView.smoothScrollToPosition(VIDEO_PLAYING_POSITION + 1);
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }
      };
      simpleExoPlayer.addListener(eventListener);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Sends the video file through the system chooser. A null filePath is rebuilt from the URL's
   * last segment in the download folder, and a blank share text falls back to a fixed message
   * followed by the URL.
   */
  public void share(String shareType, String filePath, Videos videos) {
    try {
      String shareText = videos.getShareText();
      if (filePath == null) {
        String videoPath = videos.getUrl();
        filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PrireVo/Recipe Videos/" + videoPath.substring(videoPath.lastIndexOf('/') + 1);
      }
      if (videos.getShareText() == null || videos.getShareText().trim().length() == 0) {
        shareText = "Check out this recipe video on PrireVo - " + videos.getUrl();
      }
      // Nothing is shared when the video has no URL.
      if (videos.getUrl() != null) {
        Tracking.doTrack(new TrackerData("event", "video", "click", "share"), Tracking.Track.MajorDataPoint);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        // The stream extra is whatever Utilities.getTmpPath returns for the file.
        shareIntent.putExtra(Intent.EXTRA_STREAM, Utilities.getTmpPath(getActivity(), new File(filePath)));
        shareIntent.setType(shareType);
        startActivity(Intent.createChooser(shareIntent, "Share with"));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Called by the share dialog once a file is ready. A null file name falls back to the last URL
   * segment, giving the same download-folder path that the VIDEO_SHARE tap checks.
   */
  @Override
  public void showShareDialog(String fileName, Videos videos) {
    try {
      if (fileName == null) {
        String videoPath = videos.getUrl();
        fileName = videoPath.substring(videoPath.lastIndexOf('/') + 1);
      }
      share("video/mp4", Environment.getExternalStorageDirectory().getAbsolutePath()
          + "/PrireVo/Recipe Videos/" + fileName, videos);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Arms the completion receiver, posts a progress notification, starts the VideoDownload service
   * with a copy of the video's id, URL, share text and name, and shows the notify-when-complete
   * dialog. The receiver then swaps that dialog for the download-done dialog.
   */
  public void startDownloadVideo(final Videos videos) {
    try {
      IntentFilter filter = new IntentFilter("video_download_receiver");
      try {
        // Unregistering first keeps the receiver registered only once when several downloads start
        // before any finishes; the catch ignores any error from this step.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(downloadBroadcastReceiver);
      } catch (Exception e) {
      }
      LocalBroadcastManager.getInstance(getActivity()).registerReceiver(downloadBroadcastReceiver, filter);

      NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getActivity(), Constants.CHANNEL_ID)
          .setSmallIcon(R.mipmap.app_icon_notification)
          .setColor(ContextCompat.getColor(getActivity(), R.color.ColorPrimaryRed))
          .setAutoCancel(true)
          .setContentTitle("Downloading video");
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        notificationBuilder.setPriority(Notification.PRIORITY_HIGH);
      }
      notificationBuilder.setDefaults(2);
      // The progress bar is indeterminate, so the 100 and 10 values do not set how full it is.
      notificationBuilder.setProgress(100, 10, true);
      NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
      // On API 26 and later a notification needs its channel to exist, so the channel is created
      // before notify.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        notificationManager.createNotificationChannel(new NotificationChannel(Constants.CHANNEL_ID, Constants.CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH));
      }
      notificationManager.notify(Constants.NOTIFICATION_UGC_VIDEO_DOWNLOAD, notificationBuilder.build());

      Intent serviceIntent = new Intent(getActivity(), VideoDownload.class);
      Bundle b = new Bundle();
      // The service gets a fresh Videos holding only the four fields it needs, not the list item.
      b.putParcelable("object", new Videos(videos.getId(), videos.getUrl(), videos.getShareText(), videos.getName()));
      b.putInt("notificationId", Constants.NOTIFICATION_UGC_VIDEO_DOWNLOAD);
      serviceIntent.putExtras(b);
      getActivity().startService(serviceIntent);
      try {
        VideosViewShareDialogFragment shareDialogFragment =
            VideosViewShareDialogFragment.getInstance(VideosViewShareDialogFragment.TYPE_NOTIFY_WHEN_COMPLETE, null, videos);
        shareDialogFragment.setTargetFragment(NewRecipeSearchResult.this, 0);
        shareDialogFragment.show(getFragmentManager(), VideosViewShareDialogFragment.class.getName());
      } catch (IllegalStateException e) {
        new Handler().post(new Runnable() {
          @Override
          public void run() {
            VideosViewShareDialogFragment shareDialogFragment =
                VideosViewShareDialogFragment.getInstance(VideosViewShareDialogFragment.TYPE_NOTIFY_WHEN_COMPLETE, null, videos);
            shareDialogFragment.setTargetFragment(NewRecipeSearchResult.this, 0);
            shareDialogFragment.show(getFragmentManager(), VideosViewShareDialogFragment.class.getName());
          }
        });
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Callback the host activity may implement to receive a Uri from onButtonPressed.
   */
  public interface OnFragmentInteractionListener {
    void onFragmentInteraction(Uri uri);
  }
}
