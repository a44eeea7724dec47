/*
 * Shows a two-column feed of videos and food stories with pull-to-refresh, paging on scroll,
 * sharing, likes and navigation to detail screens. onCreate makes the first trending request while
 * feedList is empty. The trending reply fills feedList and then asks for the first editorial page
 * with a null cursor. Each editorial page stores the next cursor in next, which the scroll
 * listener uses for further pages. feedList is the one list every click, like and reply handler
 * indexes into, and loading plus the refresh layout's enabled state keep page requests from
 * overlapping. Like and unlike change the item at once, and the request callback undoes the change
 * if the server reports failure.
 */
package in.prirevo.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.prirevo.android.adapters.EditorialAdapterNew;
import in.prirevo.android.dao.EditorialDao;
import in.prirevo.android.dao.VideoDao;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.models.TrendingFoodStory;
import in.prirevo.android.models.Videos;
import in.prirevo.android.utilities.CheckUserLoggedIn;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;

public class VideosPageFeedNew extends Fragment implements RequestCallback {
    public RecyclerView recyclerView;
    public VideoDao videoDao;
    public SwipeRefreshLayout swipeRefreshLayout;
    public StaggeredGridLayoutManager staggeredGridLayoutManager;
    public EditorialDao editorialDao;
    public EditorialAdapterNew editorialAdapter;
    public ProgressBar progressBar;
    public ArrayList<Object> trendingFoodStories;
    public SharedPreference pref;
    /**
     * Cursor for the next editorial page, taken from the first element of each page reply; while
     * it is null, scrolling requests nothing more.
     */
    public String next = null;
    /**
     * Shared by the adapter and every handler here; click positions and reply positions are
     * indexes into this list.
     */
    public ArrayList<Object> feedList;
    private int lastVisibleItem;
    private int totalItemCount;
    /**
     * How many items from the end the last visible one may be before the next page is requested.
     */
    private int visibleThreshold = 5;
    /**
     * Blocks a second page request while one is pending. It is cleared when a feed page
     * answers or when there is no next page.
     */
    private boolean loading = false;

    /**
     * Must run after Initialize, because it reads swipeRefreshLayout, recyclerView and
     * staggeredGridLayoutManager.
     */
    private void InitialiseListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull starts over from the trending list; the reply clears feedList because the
                // layout is still refreshing.
                videoDao.getTrendingVideoList();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    totalItemCount = staggeredGridLayoutManager.getItemCount();
                    // Passing null lets the layout manager allocate the array, one entry per span,
                    // so two entries here.
                    int arr[] = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
                    // With more than one span, the last entry is taken as the lowest visible item;
                    // otherwise lastVisibleItem keeps its old value.
                    if (arr.length > 1)
                        lastVisibleItem = arr[arr.length - 1];
                    // Example: 20 items with item 15 the last visible gives 20 <= 15 + 5, so a
                    // page is requested; at item 14, 20 <= 19 is false and nothing happens.
                    if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        // Set before the request so later scroll events cannot start a second one;
                        // it is reset right away when there is no cursor.
                        loading = true;
                        if (next != null)
                            loadMoreData();
                        else
                            loading = false;
                    }
                } catch (Exception ex) {
                    // Any failure while reading positions is printed and ignored, so scrolling
                    // itself continues.
                    ex.printStackTrace();
                }
            }
        });
    }

    private void Initialize(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setItemAnimator(null);
        progressBar = (ProgressBar) view.findViewById(R.id.progBar);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        // With an empty list, refresh stays off until the first feed page answers, so a pull
        // cannot overlap the initial load.
        swipeRefreshLayout.setEnabled(feedList.size() != 0);
    }

    /**
     * Refresh is turned off while a page loads; the editorial reply turns it back on whether it
     * succeeds or fails.
     */
    private void loadMoreData() {
        swipeRefreshLayout.setEnabled(false);
        videoDao.getEditorialFeedList(next);
    }

    /**
     * The anonymous listener maps each click kind to one action, using position as an index into
     * feedList.
     */
    private void setAdapter() {
        editorialAdapter = new EditorialAdapterNew(getActivity(), new EditorialAdapterNew.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, EditorialAdapterNew.EditorialFeedClickCheck clickEditorialFeed, Object object) {
                // A tap on a row already removed comes with NO_POSITION and is ignored.
                if (position == RecyclerView.NO_POSITION) return;
                Intent intent;
                switch (clickEditorialFeed) {
                    case WhatsApp:
                        // A row that is not a Videos item is read as a TrendingFoodStory and
                        // shared with its share message; a video is shared with its share text.
                        if (!(feedList.get(position) instanceof Videos)) {
                            TrendingFoodStory trendingFoodStory = (TrendingFoodStory) feedList.get(position);
                            try {
                                intent = new Intent();
                                // Limiting the intent to one package skips the system chooser; if
                                // no activity matches, startActivity throws and the toast below is
                                // shown.
                                intent.setPackage("com.whatsapp");
                                intent.setAction(Intent.ACTION_SEND);
                                intent.putExtra(Intent.EXTRA_TEXT, trendingFoodStory.getShareMessage());
                                intent.setType("text/plain");
                                startActivity(intent);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                Toast.makeText(getActivity(), "WhatsApp is not installed on your phone", Toast.LENGTH_LONG).show();
                            }
                            break;
                        }
                        Videos videos = (Videos) feedList.get(position);
                        try {
                            intent = new Intent();
                            intent.setPackage("com.whatsapp");
                            intent.setAction(Intent.ACTION_SEND);
                            intent.putExtra(Intent.EXTRA_TEXT, videos.getShareText());
                            intent.setType("text/plain");
                            startActivity(intent);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Toast.makeText(getActivity(), "WhatsApp is not installed on your phone", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case VideoLike:
                        // When the login check fails, nothing is changed or sent.
                        boolean canLikeVideo = CheckUserLoggedIn.check(getActivity(), pref, "Video List", "video like");
                        if (!canLikeVideo)
                            return;
                        Videos videos1 = (Videos) feedList.get(position);
                        // The item is toggled and its count moved by one before the request, so
                        // the screen updates at once.
                        if (videos1.isHasLiked()) {
                            Tracking.doTrack(new TrackerData("event", "editorial", "click_video_unlike", videos1.getName())
                                    , Tracking.Track.MajorDataPoint);
                            videos1.setHasLiked(false);
                            videos1.setLikeCount(videos1.getLikeCount() - 1);
                            // The adapter row is the feedList index shifted by the size of
                            // trendingFoodStories.
                            editorialAdapter.notifyItemChanged(position + trendingFoodStories.size());
                            // The position goes with the request; onObjectRequestSuccessful casts
                            // resultObject back to it to find the same item on failure.
                            videoDao.unlikeVideo(videos1.getId(), position);
                        } else {
                            Tracking.doTrack(new TrackerData("event", "editorial", "click_video_like", videos1.getName())
                                    , Tracking.Track.MajorDataPoint);
                            videos1.setHasLiked(true);
                            videos1.setLikeCount(videos1.getLikeCount() + 1);
                            editorialAdapter.notifyItemChanged(position + trendingFoodStories.size());
                            videoDao.likeVideo(videos1.getId(), position);
                        }
                        break;
                    case FoodStoryLike:
                        boolean canLikeStory = CheckUserLoggedIn.check(getActivity(), pref, "Video List", "video like");
                        if (!canLikeStory)
                            return;
                        TrendingFoodStory trendingFoodStory = (TrendingFoodStory) feedList.get(position);
                        if (trendingFoodStory.isHasLiked()) {
                            Tracking.doTrack(new TrackerData("event", "editorial", "click_food_story_unlike", trendingFoodStory.getName())
                                    , Tracking.Track.MajorDataPoint);
                            trendingFoodStory.setHasLiked(false);
                            trendingFoodStory.setLikeCount(trendingFoodStory.getLikeCount() - 1);
                            editorialAdapter.notifyItemChanged(position + trendingFoodStories.size());
                            // The food story calls put the position first and the id second, the
                            // reverse of the video calls.
                            editorialDao.unlikePost(position, trendingFoodStory.getId());
                        } else {
                            Tracking.doTrack(new TrackerData("event", "editorial", "click_food_story_like", trendingFoodStory.getName())
                                    , Tracking.Track.MajorDataPoint);
                            trendingFoodStory.setHasLiked(true);
                            trendingFoodStory.setLikeCount(trendingFoodStory.getLikeCount() + 1);
                            editorialAdapter.notifyItemChanged(position + trendingFoodStories.size());
                            editorialDao.likePost(position, trendingFoodStory.getId());
                        }
                        break;
                    case VideoPlay:
                        // Anything that is not a YouTube video opens VideosView with id, url, name
                        // and share text; a YouTube video opens YoutubeVideo with only url and
                        // name.
                        if (((Videos) feedList.get(position)).getType() != Constants.VIDEO_YOUTUBE) {
                            Tracking.doTrack(new TrackerData("event", "editorial", "click_video", ((Videos) feedList.get(position)).getName())
                                    , Tracking.Track.MajorDataPoint);
                            intent = new Intent(getActivity(), VideosView.class);
                            intent.putExtra("id", ((Videos) feedList.get(position)).getId());
                            intent.putExtra("url", ((Videos) feedList.get(position)).getUrl());
                            intent.putExtra("name", ((Videos) feedList.get(position)).getName());
                            intent.putExtra("shareText", ((Videos) feedList.get(position)).getShareText());
                            intent.putExtra("page", "video feed");
                            startActivity(intent);
                        } else {
                            Tracking.doTrack(new TrackerData("event", "editorial", "click_youtube", ((Videos) feedList.get(position)).getName())
                                    , Tracking.Track.MajorDataPoint);
                            intent = new Intent(getActivity(), YoutubeVideo.class);
                            intent.putExtra("url", ((Videos) feedList.get(position)).getUrl());
                            intent.putExtra("name", ((Videos) feedList.get(position)).getName());
                            startActivity(intent);
                        }
                        break;
                    // Both see-all kinds open the same screen, and the clickCheck extra tells it
                    // which collection to list.
                    case SeeAllVideoCollection:
                    case SeeAllFoodStories:
                        if (clickEditorialFeed == EditorialAdapterNew.EditorialFeedClickCheck.SeeAllFoodStories)
                            Tracking.doTrack(new TrackerData("event", "editorial", "click", "see all food stories")
                                    , Tracking.Track.MajorDataPoint);
                        else
                            Tracking.doTrack(new TrackerData("event", "editorial", "click", "see all video collections")
                                    , Tracking.Track.MajorDataPoint);
                        intent = new Intent(getActivity(), EditorialAllCollectionActivity.class);
                        intent.putExtra("clickCheck", clickEditorialFeed);
                        startActivity(intent);
                        break;
                    case SeeParticularVideoCollection:
                        intent = new Intent(getActivity(), EditorialAllCollectionActivity.class);
                        intent.putExtra("clickCheck", clickEditorialFeed);
                        Bundle bundle = new Bundle();
                        // A single video collection is passed as group id and name in a Bundle, on
                        // top of the clickCheck extra.
                        TrendingFoodStory trendingFoodStory1 = (TrendingFoodStory) feedList.get(position);
                        Tracking.doTrack(new TrackerData("event", "editorial", "click_video_collection", trendingFoodStory1.getName())
                                , Tracking.Track.MajorDataPoint);
                        bundle.putInt("groupId", trendingFoodStory1.getId());
                        bundle.putString("name", trendingFoodStory1.getName());
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case SeeParticularFoodStory:
                        // This case reads the story from the object argument, not from feedList.
                        TrendingFoodStory trendingFoodStory2 = (TrendingFoodStory) object;
                        Tracking.doTrack(new TrackerData("event", "editorial", "click_food_story", trendingFoodStory2.getName())
                                , Tracking.Track.MajorDataPoint);
                        intent = new Intent(getActivity(), EditorialFoodStoryFullDetail.class);
                        intent.putExtra("id", trendingFoodStory2.getId());
                        startActivity(intent);
                        break;
                }
            }
        }, feedList);
        recyclerView.setAdapter(editorialAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracking is started here and stopped in onDestroy.
        Tracking.inItTracking(getActivity());
        pref = new SharedPreference(getActivity());
        videoDao = new VideoDao(getActivity(), this);
        editorialDao = new EditorialDao(getActivity(), this);
        // Lists are made only when null, and the trending request goes out only while feedList is
        // empty, so a fragment whose list already holds items does not load it again.
        if (trendingFoodStories == null)
            trendingFoodStories = new ArrayList<>();
        if (feedList == null)
            feedList = new ArrayList<>();
        if (feedList.size() == 0)
            videoDao.getTrendingVideoList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Initialize, InitialiseListener and setAdapter run in that order because the listeners
        // use views set up by Initialize, and the replies notify the adapter.
        View view = inflater.inflate(R.layout.videos_page_feed, container, false);
        Initialize(view);
        InitialiseListener();
        setAdapter();
        // When the feed already has items, the spinner is hidden at once instead of waiting for a
        // reply.
        if (feedList.size() != 0)
            progressBar.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Tracking.stopService();
    }

    @Override
    public void onObjectRequestSuccessful(Object resultObject, int requestCode, boolean result) {
        // On failure, the optimistic like/unlike change is reverted.
        switch (requestCode) {
            case Constants.FOODSTORY_POST_LIKE:
                if (!result) {
                    // resultObject is read as the feedList position sent with the request, and it
                    // must still point at the same item.
                    int pos = (int) resultObject;
                    TrendingFoodStory trendingFoodStory = (TrendingFoodStory) feedList.get(pos);
                    trendingFoodStory.setHasLiked(false);
                    trendingFoodStory.setLikeCount(trendingFoodStory.getLikeCount() - 1);
                    editorialAdapter.notifyItemChanged(pos + trendingFoodStories.size());
                }
                break;
            case Constants.FOODSTORY_POST_UNLIKE:
                if (!result) {
                    int pos = (int) resultObject;
                    TrendingFoodStory trendingFoodStory = (TrendingFoodStory) feedList.get(pos);
                    trendingFoodStory.setHasLiked(true);
                    trendingFoodStory.setLikeCount(trendingFoodStory.getLikeCount() + 1);
                    editorialAdapter.notifyItemChanged(pos + trendingFoodStories.size());
                }
                break;
            case Constants.VIDEO_LIKE:
                if (!result) {
                    int pos = (int) resultObject;
                    Videos videos = (Videos) feedList.get(pos);
                    videos.setHasLiked(false);
                    videos.setLikeCount(videos.getLikeCount() - 1);
                    editorialAdapter.notifyItemChanged(pos + trendingFoodStories.size());
                }
                break;
            case Constants.VIDEO_UNLIKE:
                if (!result) {
                    int pos = (int) resultObject;
                    Videos videos = (Videos) feedList.get(pos);
                    videos.setHasLiked(true);
                    videos.setLikeCount(videos.getLikeCount() + 1);
                    editorialAdapter.notifyItemChanged(pos + trendingFoodStories.size());
                }
                break;
        }
    }

    @Override
    public void onListRequestSuccessful(ArrayList resultList, int requestCode, boolean result) {
        switch (requestCode) {
            // On success the old list is cleared only during a pull, so the first load just adds
            // items. Example: 12 old items are removed with range (0, 12), and 8 new ones are
            // inserted with range (0, 8).
            case Constants.TRENDING_FOOD_STORY_LIST:  //trending full video list id
                if (result) {
                    if (swipeRefreshLayout.isRefreshing()) {
                        int removedCount = feedList.size();
                        feedList.clear();
                        editorialAdapter.notifyItemRangeRemoved(0, removedCount);
                    }
                    feedList.addAll(resultList);
                    editorialAdapter.notifyItemRangeInserted(0, feedList.size());
                    // The first editorial page is asked for only after the trending items are in
                    // place, so they stay at the top of feedList.
                    videoDao.getEditorialFeedList(null);
                } else {
                    // On failure no editorial page is requested, so refresh is turned back on here
                    // so the user can pull again.
                    Toast.makeText(getActivity(), "Some error occurred", Toast.LENGTH_LONG).show();
                    if (swipeRefreshLayout.isRefreshing())
                        swipeRefreshLayout.setRefreshing(false);
                    swipeRefreshLayout.setEnabled(true);
                }
                break;
            case Constants.EDITORIAL_FEED_LIST:  //video feed id
                progressBar.setVisibility(View.GONE);
                if (result) {
                    // The reply holds two elements: the next-page cursor or null at index 0, and
                    // the new items as an ArrayList at index 1, which are appended.
                    if (resultList.get(0) == null)
                        next = null;
                    else
                        next = (String) resultList.get(0);
                    feedList.addAll((ArrayList) resultList.get(1));
                    editorialAdapter.notifyDataSetChanged();
                    loading = false;
                    // Refresh is turned back on here, ending the block set in Initialize or
                    // loadMoreData.
                    swipeRefreshLayout.setEnabled(true);

                } else {
                    if (swipeRefreshLayout.isRefreshing())
                        swipeRefreshLayout.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                    swipeRefreshLayout.setEnabled(true);
                    loading = false;
                    try {
                        Toast.makeText(getActivity(), "Some error occurred", Toast.LENGTH_LONG).show();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // Ends the spinner for a pull in both branches, after the trending reply left it
                // running.
                if (swipeRefreshLayout.isRefreshing())
                    swipeRefreshLayout.setRefreshing(false);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks whether this screen is in the foreground. The null check covers a call before
        // onCreate has set pref.
        if (pref != null)
            pref.setDashBoardRunning(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        Tracking.setScreenName("Video List");
        if (pref != null)
            pref.setDashBoardRunning(true);
    }

    /**
     * Jumps without animation, and needs onCreateView to have set recyclerView first.
     */
    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }
}
