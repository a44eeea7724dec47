/*
 * Lists all videos in a two-column grid that loads more as the user scrolls. A chosen video is
 * either opened or, when the screen was launched for tagging, returned to the caller. onCreate
 * marks a launching notification as seen, builds the grid and adapter in Initialize, and records
 * an app launch event when started from a notification. It then requests the first page. Each page
 * reply arrives in onListRequestSuccessful; its first element is the cursor that the scroll
 * listener uses for the next page.
 */
package in.prirevo.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.adapters.VideosPageAdapter;
import in.prirevo.android.dao.NotificationModelDao;
import in.prirevo.android.dao.VideoDao;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.models.Videos;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;
import java.util.HashMap;

public class VideosPage extends AppCompatActivity implements RequestCallback {

    /**
     * Read from the "tagVideo" extra and passed to the adapter, so it must be set before
     * Initialize creates the adapter.
     */
    public boolean fromAnswerTag;
    public ArrayList<Videos> videosArrayList;
    public GridLayoutManager gridLayoutManager;
    public RecyclerView recyclerView;
    public VideosPageAdapter videosPageAdapter;
    public ProgressBar progressBar;
    public VideoDao videoDao;
    //pagination

    public SharedPreference pref;
    /**
     * Next-page cursor from the first element of each reply; null or empty stops scroll loading.
     */
    public String next;
    private int firstVisibleItem, lastVisibleItem, totalItemCount;
    //visble item count constant
    private int visibleThreshold = 5;
    //for checking loading state
    private boolean loading = false;


    /**
     * Builds the grid, adapter, DAO, preferences and scroll listener. onCreate relies on pref
     * being created here before its launch tracking block.
     */
    private void Initialize() {
        progressBar = (ProgressBar) findViewById(R.id.progBar);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view type 1 spans the full row
                if (videosPageAdapter.getItemViewType(position) == VideosPageAdapter.TYPE_HEADER) {
                    // Returning both of the 2 spans puts the header alone on its row; every other
                    // item takes one column, so two fit per row.
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);

        videosArrayList = new ArrayList<>();
        videoDao = new VideoDao(this, this);
        Tracking.inItTracking(this);
        pref = new SharedPreference(this);
        videosPageAdapter = new VideosPageAdapter(videosArrayList, this, new VideosPageAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int pos, int type) {

                // Type 0 is a plain tap. It logs a tracking event, sends a "Tap_Recipe_Video"
                // event with device, user and video ids, then opens VideosView with the source
                // page "videos page".
                if (type == 0) {
                    Tracking.doTrack(new TrackerData("event", "video list", "click", videosArrayList.get(pos).getName()), Tracking.Track.MajorDataPoint);
                    HashMap<String, String> intent1 = new HashMap<>();
                    intent1.put("device_id", pref.getDeviceId());
                    intent1.put("user_id", pref.getUserId());
                    intent1.put("video_id", String.valueOf(videosArrayList.get(pos).getId()));
                    Tracking.sendAwsEvent(VideosPage.this, "Tap_Recipe_Video", "Video", intent1);

                    Intent intent = new Intent(VideosPage.this, VideosView.class);
                    intent.putExtra("id", videosArrayList.get(pos).getId());
                    intent.putExtra("url", videosArrayList.get(pos).getUrl());
                    intent.putExtra("name", videosArrayList.get(pos).getName());
                    intent.putExtra("shareText", videosArrayList.get(pos).getShareText());
                    intent.putExtra("page", "videos page");
                    startActivity(intent);

                } else if (type == 1) {
                    Videos videos = videosArrayList.get(pos);
                    Intent intent = getIntent();
                    Bundle b = new Bundle();
                    b.putParcelable("video", videos);
                    intent.putExtras(b);
                    VideosPage.this.setResult(200, intent);
                    VideosPage.this.finish();
                }
            }
        }, fromAnswerTag);
        recyclerView.setAdapter(videosPageAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {

                    totalItemCount = gridLayoutManager.getItemCount();
                    lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
                    firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();

                    // Example: with 30 items and position 26 as the last visible one, 30 <= 31, so
                    // the next page loads. loading stays true until the reply resets it, and is
                    // reset at once when there is no cursor.
                    if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        loading = true;
                        try {
                            if (next != null && next.length() != 0) {
                                loadMoreData();
                            } else {
                                loading = false;
                            }
                        } catch (ArrayIndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void loadMoreData() {
        // Uses the same arguments as the first request in onCreate, except that the cursor is
        // passed.
        videoDao.getAllVideos(0, next, null);
    }

    public void backButtonClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videos_page);
        fromAnswerTag = getIntent().getBooleanExtra("tagVideo", false);
        // A bulk notification id takes priority; the gcm notification id is checked only when no
        // bulk id is present. A value of -1 means the extra carried no id.
        if (getIntent().hasExtra("bulk_notification_id")) {
            if (getIntent().getIntExtra("bulk_notification_id", -1) != -1) {
                NotificationModelDao notificationModeldao = new NotificationModelDao(this, this);
                notificationModeldao.markBulkNotificationSeen(getIntent().getIntExtra("bulk_notification_id", -1));
            }
        } else {
            if (getIntent().hasExtra("gcm_notification_id")) {
                if (getIntent().getIntExtra("gcm_notification_id", -1) != -1) {
                    NotificationModelDao notificationModeldao = new NotificationModelDao(this, this);
                    notificationModeldao.markNotificationSeen(getIntent().getIntExtra("gcm_notification_id", -1));
                }
            }
        }
        // Must come before the launch tracking below, which reads the pref created in Initialize.
        Initialize();
        // Only launches from a notification after the dashboard has finished are recorded, along
        // with user profile values from preferences.
        if (getIntent().hasExtra("notification_launch") && pref.isDashBoardFinished()) {
            Tracking.trackAppLaunch("video page");
            HashMap<String, String> data = new HashMap<>();
            data.put("device_id", pref.getDeviceId());
            data.put("user_id", pref.getUserId());
            data.put("source", "video page");
            data.put("reg_id", pref.getGCMRegistrationToken());
            data.put("advertising_id", pref.getAdvertisingId());
            if (pref.isFirstRun()) {
                data.put("first_run", "true");
            } else {
                data.put("first_run", "false");
            }
            data.put("email_id", pref.getEmailId());
            data.put("followers_numbers", pref.getFollowerNumber());
            data.put("following_numbers", pref.getFollowingNumber());
            data.put("saved_recipe_numbers", pref.getSavedRecipeNumber());
            data.put("gender", pref.getGender());
            data.put("dob", pref.getDob());
            data.put("user_type", pref.getUserType());
            Tracking.sendAwsEvent(getApplicationContext(), "App_Launch", "App_Landing", data);
        }
        // A null cursor requests the first page.
        videoDao.getAllVideos(0, null, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Tracking.stopService();
    }

    @Override
    public void onListRequestSuccessful(ArrayList list, int which, boolean success) {
        if (which == Constants.VIDEO_PAGE) {
            if (success) {
                progressBar.setVisibility(View.GONE);
                try {
                    // The reply starts with the cursor (null on the last page), followed by the
                    // videos; removing index 0 leaves only videos to append.
                    if (list.get(0) == null) {
                        next = null;
                    } else {
                        next = (String) list.get(0);
                    }

                    list.remove(0);
                    // Appends rather than replaces, so each page extends the grid.
                    videosArrayList.addAll(list);
                    videosPageAdapter.notifyDataSetChanged();
                    loading = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // On failure the spinner is hidden and loading is cleared so a later scroll can
                // retry.
                progressBar.setVisibility(View.GONE);
                loading = false;
            }
        }
    }

    @Override
    public void onObjectRequestSuccessful(Object obj, int which, boolean success) {

    }

    @Override
    public void onPause() {
        super.onPause();
        if (pref != null) {
            // Marks the dashboard as not running while this screen is paused; onResume sets it
            // back.
            pref.setDashBoardRunning(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Tracking.setScreenName("Video List");
        if (pref != null) {
            pref.setDashBoardRunning(true);
        }
    }
}
