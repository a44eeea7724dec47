/*
 * Shows one user's videos in a vertical list. The list loads more entries on scroll, reloads on
 * swipe, and drops entries on delete. onCreate seeds the list with a single null entry.
 * onCreateView requests the first page only while that lone null is all the list holds, so a view
 * rebuilt over loaded data does not fetch again. Every VideoDao list reply arrives in
 * onListRequestSuccessful, which uses the shared loading flag and the refresh state to decide
 * whether to replace or append rows. Deletes change the list at once and are undone in
 * onObjectRequestSuccessful when the server reports failure.
 */
package in.prirevo.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.prirevo.android.adapters.UsersVideosAdapter;
import in.prirevo.android.dao.RecipeModelDao;
import in.prirevo.android.dao.VideoDao;
import in.prirevo.android.models.Videos;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;

public class UsersVideo extends Fragment implements RequestCallback {

    public static final String analyticsPageName = "Profile Foodbook View";
    public TextView userFoodbookEmpty;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView rv;
    public LinearLayoutManager llm;
    public UsersVideosAdapter usersVideosAdapter;
    /**
     * Profile being shown, read from the "userId" argument. It is compared with the signed-in id
     * from preferences to pick the empty-state text.
     */
    public int userId = -1;
    /**
     * Cursor for the next page, taken from index 2 of each list reply; null means there are no
     * more pages, which stops scroll loading.
     */
    public String nextPage;
    public String TAG = "HomeFeedFragment";
    public SharedPreference pref;
    public String appLanguage;
    public VideoDao videoDao;
    public RecipeModelDao recipeDao;
    public Context context;
    private ArrayList<Videos> videosArrayList;
    /**
     * Number of rows left below the last visible one at which the next page is requested.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    /**
     * True while a refresh or next-page request is pending. It blocks duplicate scroll requests
     * and tells the reply handler to append rather than replace the list.
     */
    private boolean loading = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tracking.inItTracking(getActivity());
        Tracking.setScreenName(analyticsPageName);
        userId = getArguments().getInt("userId");
        videosArrayList = new ArrayList<>();
        // The lone null marks that nothing has loaded yet; onCreateView checks for exactly this
        // state before fetching.
        videosArrayList.add(null);
        appLanguage = getArguments().getString("app_language");
        videoDao = new VideoDao(getActivity(), this);
        recipeDao = new RecipeModelDao(getActivity(), this);
    }

    /**
     * Binds the views and creates the preferences helper and layout manager; it must run before
     * InitialiseListener and setAdapter, which use these fields.
     */
    public void Initialise(View view) {
        context = getActivity();
        pref = new SharedPreference((FragmentActivity) context);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        rv = (RecyclerView) view.findViewById(R.id.rv_users_foodbook);
        llm = new LinearLayoutManager(context);
        userFoodbookEmpty = (TextView) view.findViewById(R.id.users_foodbooks_empty);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.users_foodbook, container, false);
        Initialise(view);
        InitialiseListener();
        rv.setHasFixedSize(true);
        rv.setLayoutManager(llm);
        setAdapter();
        // Fetch only when no page has loaded yet, meaning the list still holds just the seeded
        // null; a null page cursor requests the first page.
        if (this.videosArrayList == null || (this.videosArrayList.size() == 1 && this.videosArrayList.get(0) == null)) {
            videoDao.getUserVideos(null, userId);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Tracking.stopService();
    }

    private void InitialiseListener() {


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Setting loading keeps the scroll listener from starting a parallel page request
                // during the refresh. The reply still clears the list because the layout is still
                // refreshing.
                loading = true;
                videoDao.getUserVideos(null, userId);
            }
        });
    }

    private void loadMoreData() {
        // A trailing null is added as the footer row while the next page loads; the reply handler
        // removes it before adding the new items.
        videosArrayList.add(null);
        usersVideosAdapter.notifyItemInserted(videosArrayList.size() - 1);
        videoDao.getUserVideos(nextPage, userId);
    }

    private void setAdapter() {

        usersVideosAdapter = new UsersVideosAdapter(userId, videosArrayList, context, new UsersVideosAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int pos, int type) {

                // YouTube entries open YoutubeVideo with url, name and share text. Every other
                // type opens VideosView, which also gets the id and the source page name.
                if (type == Constants.VIDEO_CLICKED) {
                    Videos videos = videosArrayList.get(pos);
                    if (videos.getType() == Constants.VIDEO_YOUTUBE) {
                        Intent intent = new Intent(getActivity(), YoutubeVideo.class);
                        intent.putExtra("url", videos.getUrl());
                        intent.putExtra("name", videos.getName());
                        intent.putExtra("shareText", videos.getShareText());
                        startActivity(intent);

                    } else {
                        Intent intent = new Intent(getActivity(), VideosView.class);
                        intent.putExtra("id", videos.getId());
                        intent.putExtra("url", videos.getUrl());
                        intent.putExtra("name", videos.getName());
                        intent.putExtra("shareText", videos.getShareText());
                        intent.putExtra("page", "user profile");
                        startActivity(intent);
                    }

                } else if (type == Constants.VIDEO_DELETE) {
                    Videos videos = videosArrayList.get(pos);
                    // The row is removed before the server answers. On failure the reply carries
                    // the video and its position, so onObjectRequestSuccessful can put it back.
                    videoDao.deleteVideo(videos, pos);
                    videosArrayList.remove(pos);
                    usersVideosAdapter.notifyItemRemoved(pos);
                }
            }
        });
        rv.setAdapter(usersVideosAdapter);

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = llm.getItemCount();
                lastVisibleItem = llm.findLastVisibleItemPosition();
                // Example: with 20 items and item 15 as the last visible one, 20 <= 15 + 5, so the
                // next page is requested. When nextPage is null the flag is reset at once so later
                // scrolls can check again.
                if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    loading = true;
                    try {
                        if (nextPage != null) {
                            loadMoreData();
                        } else {
                            loading = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // On first creation the list holds the seeded null, so the empty text shows here only when
        // an earlier reply already left the list empty and the view is rebuilt.
        if (videosArrayList.size() == 0) {
            userFoodbookEmpty.setVisibility(View.VISIBLE);
            // The own-profile message is used only when a signed-in id exists and parses to the
            // shown userId; otherwise the message for other users is shown.
            if (pref.getUserId() != null && userId == Integer.parseInt(pref.getUserId())) {
                userFoodbookEmpty.setText(context.getString(R.string.no_videos));
            } else {
                userFoodbookEmpty.setText(context.getString(R.string.no_video_others));
            }
        }
    }

    @Override
    public void onListRequestSuccessful(ArrayList list, int which, boolean success) {
        if (which == Constants.USER_VIDEOS) {
            // Drops the footer null added by loadMoreData. The size > 1 check leaves the seeded
            // null of the first load alone; the clear below removes that one instead. This also
            // runs on failure, so the footer never stays behind.
            if (this.videosArrayList.size() > 1 && this.videosArrayList.get(this.videosArrayList.size() - 1) == null) {
                try {
                    this.videosArrayList.remove(this.videosArrayList.size() - 1);
                    usersVideosAdapter.notifyItemRemoved(this.videosArrayList.size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (success) {
                // Reply layout: index 0 is the total count, index 1 is this page's videos, and
                // index 2 is the next-page cursor.
                nextPage = (String) list.get(2);
                try {
                    // Passes the total to the host activity, with slot 2 when the app language is
                    // English and slot 1 otherwise. A host that is not a UsersCallback throws
                    // here, and the exception is only logged.
                    if (pref.getAppLanguage().equalsIgnoreCase(context.getString(R.string.language_english))) {
                        ((UsersFollow.UsersCallback) getActivity()).totalCount(2, (Integer) list.get(0));
                    } else {
                        ((UsersFollow.UsersCallback) getActivity()).totalCount(1, (Integer) list.get(0));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A swipe refresh replaces the list even though loading is true.
                if (swipeRefreshLayout.isRefreshing()) {
                    int lastIndex = videosArrayList.size();
                    videosArrayList.clear();
                    usersVideosAdapter.notifyItemRangeRemoved(0, lastIndex);
                }

                // For this reply type, loading is false only for the first load from onCreateView,
                // so this clears the seeded null before the first page is added.
                if (!loading) {
                    int lastIndex = videosArrayList.size();
                    videosArrayList.clear();
                    usersVideosAdapter.notifyItemRangeRemoved(0, lastIndex);
                }

                // New items are appended after whatever remains. For example, 10 existing rows
                // plus a page of 10 notify an insert of 10 starting at position 10.
                int lastIndex = videosArrayList.size();
                videosArrayList.addAll((ArrayList<Videos>) list.get(1));
                usersVideosAdapter.notifyItemRangeInserted(lastIndex, ((ArrayList<Videos>) list.get(1)).size());
                if (videosArrayList.size() == 0) {
                    userFoodbookEmpty.setVisibility(View.VISIBLE);
                    if (pref.getUserId() != null && userId == Integer.parseInt(pref.getUserId())) {
                        userFoodbookEmpty.setText(context.getString(R.string.no_videos));
                    } else {
                        userFoodbookEmpty.setText(context.getString(R.string.no_video_others));
                    }
                } else {
                    userFoodbookEmpty.setVisibility(View.GONE);
                }
            }
            // Reset after both success and failure, so scrolling can request again and the refresh
            // spinner stops.
            loading = false;
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onObjectRequestSuccessful(Object obj, int which, boolean success) {
        if (which == Constants.VIDEO_DELETE) {
            if (!success) {
                ArrayList videos = (ArrayList) obj;
                int pos = (Integer) videos.get(1);
                Videos video = (Videos) videos.get(0);
                // A failed delete puts the video back at its old position; reply index 0 is the
                // video and index 1 is the position.
                videosArrayList.add(pos, video);
                usersVideosAdapter.notifyItemInserted(pos);
            }

        }

    }

}
