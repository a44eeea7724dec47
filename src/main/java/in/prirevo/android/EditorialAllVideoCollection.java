/*
 * Shows the videos of one collection in a two-column staggered grid, with the "name" argument as
 * the title. onCreate requests the first page for the "groupId" argument. Each response appends
 * videos, stores the next-page value and refreshes the adapter, while scrolling near the end
 * requests more pages under the loading flag. Taps play a video, share its text through WhatsApp
 * or toggle a like at once, and onObjectRequestSuccessful reverses a like or unlike whose request
 * failed.
 */
package in.prirevo.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import in.prirevo.android.adapters.EditorialAllVideosAdapter;
import in.prirevo.android.dao.VideoDao;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.models.Videos;
import in.prirevo.android.utilities.CheckUserLoggedIn;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;

public class EditorialAllVideoCollection extends Fragment implements RequestCallback {


    public TextView topBar;
    public SharedPreference pref;
    public RecyclerView recyclerView;
    public StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * videoGroupName comes from the arguments; next is the next-page value, and null means the
     * last page has been loaded.
     */
    public String videoGroupName, next;
    public VideoDao videoDao;
    public ArrayList<Videos> videosArrayList;
    public EditorialAllVideosAdapter editorialAllVideosAdapter;
    public ProgressBar progressBar;
    /**
     * visibleThreshold is how close to the end, in items, the last visible position must come
     * before another page is requested.
     */
    private int totalItemCount, lastVisibleItem, visibleThreshold = 5;
    private boolean loading = false;

    private void Initialise(View view) {

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        // With no item animator, notifyItemChanged after a like redraws the card in place without
        // the default change animation.
        recyclerView.setItemAnimator(null);
        topBar = (TextView) view.findViewById(R.id.topBar);
        progressBar = (ProgressBar) view.findViewById(R.id.progBar);

    }

    private void InitialiseListener() {

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = staggeredGridLayoutManager.getItemCount();

                int[] lastVisibleItemPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
                //take the last visible position of the last span
                if (lastVisibleItemPositions.length > 1) {
                    lastVisibleItem = lastVisibleItemPositions[lastVisibleItemPositions.length - 1];
                }

                // Example: with 30 videos and position 26 the last one visible, 30 <= 26 + 5 holds
                // and loadMoreData runs once; loading then blocks more calls until the response
                // clears it.
                if (!loading && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {

                    loading = true;


                    try {
                        // With no next page the flag is cleared at once, because no response is
                        // coming.
                        if (next != null) {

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

    }

    /**
     * Sends -1 in place of the group id, together with the stored next value; only the first
     * request in onCreate sends the real groupId.
     */
    private void loadMoreData() {

        videoDao.getFullVideoList(-1, next);
    }

    private void setAdapter() {
        editorialAllVideosAdapter = new EditorialAllVideosAdapter(getActivity(), new EditorialAllVideosAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, EditorialAllVideosAdapter.ClickCheck clickCheck) {
                // YouTube videos open YoutubeVideo with the url, name and share text. Every other
                // type opens VideosView, which also gets the id and a page label.
                switch (clickCheck) {

                    case PlayVideo:
                        if (videosArrayList.get(position).getType() == Constants.VIDEO_YOUTUBE) {

                            Tracking.doTrack(new TrackerData("event", "editorial all videos", "click_youtube", videosArrayList.get(position).getName()), Tracking.Track.Verbose);

                            Intent intent = new Intent(getActivity(), YoutubeVideo.class);
                            intent.putExtra("url", videosArrayList.get(position).getUrl());
                            intent.putExtra("name", videosArrayList.get(position).getName());
                            intent.putExtra("shareText", videosArrayList.get(position).getShareText());
                            startActivity(intent);

                        } else {

                            Tracking.doTrack(new TrackerData("event", "editorial all videos", "click", videosArrayList.get(position).getName()), Tracking.Track.Verbose);

                            Intent intent = new Intent(getActivity(), VideosView.class);
                            intent.putExtra("id", videosArrayList.get(position).getId());
                            intent.putExtra("url", videosArrayList.get(position).getUrl());
                            intent.putExtra("name", videosArrayList.get(position).getName());
                            intent.putExtra("shareText", videosArrayList.get(position).getShareText());
                            intent.putExtra("page","editorial all video");
                            startActivity(intent);
                        }
                        break;

                    case WhatsApp:

                        Videos videos= videosArrayList.get(position);

                        try {

                            Tracking.doTrack(new TrackerData("event", "editorial all videos", "click", "whats app"), Tracking.Track.Verbose);
                            Tracking.doTrack(new TrackerData("event", "editorial all videos", "whats_app", videos.getName()), Tracking.Track.Verbose);

                            // The intent is limited to the WhatsApp package, so startActivity
                            // throws when the app is missing; the catch tracks that case and shows
                            // a toast.
                            Intent intent = new Intent();
                            intent.setPackage("com.whatsapp");
                            intent.setAction(Intent.ACTION_SEND);
                            intent.putExtra(Intent.EXTRA_TEXT,videos.getShareText());
                            intent.setType("text/plain");
                            startActivity(intent);


                        } catch (Exception e) {
                            e.printStackTrace();
                            Tracking.doTrack(new TrackerData("event", "editorial all videos", "whats app", "not installed"), Tracking.Track.Verbose);

                            Toast.makeText(getActivity(), "WhatsApp is not installed on your phone", Toast.LENGTH_LONG).show();
                        }

                        break;

                    case VideoLike:

                        // Likes need a logged-in user. The flag and count change and the card is
                        // redrawn before the request goes out, and the position travels with the
                        // request so a failure can undo this exact item: a liked video with 8
                        // likes becomes unliked with 7.
                        if (CheckUserLoggedIn.check(getActivity(), pref, "Video List", "video like")) {
                            Videos videos1 = videosArrayList.get(position);
                            if (videos1.isHasLiked()) {
                                Tracking.doTrack(new TrackerData("event", "editorial all videos", "click_unlike", videos1.getName()), Tracking.Track.Verbose);

                                videos1.setHasLiked(false);
                                videos1.setLikeCount(videos1.getLikeCount() - 1);
                                editorialAllVideosAdapter.notifyItemChanged(position);
                                videoDao.unlikeVideo(videos1.getId(), position);

                            } else {
                                Tracking.doTrack(new TrackerData("event", "editorial all videos", "click_like", videos1.getName()), Tracking.Track.Verbose);

                                videos1.setHasLiked(true);
                                videos1.setLikeCount(videos1.getLikeCount() + 1);
                                editorialAllVideosAdapter.notifyItemChanged(position);
                                videoDao.likeVideo(videos1.getId(), position);
                            }
                        }
                        break;

                }
            }
        }, videosArrayList);
        recyclerView.setAdapter(editorialAllVideosAdapter);
    }

    private void setData() {

        topBar.setText(videoGroupName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Requests start here so the loaded list outlives rebuilds of the view. The arguments must
        // hold "name" and "groupId".
        pref = new SharedPreference(getActivity());

        videoDao = new VideoDao(getActivity(), this);

        videosArrayList = new ArrayList<>();


        videoGroupName = getArguments().getString("name");
        int groupId = getArguments().getInt("groupId");

        // Passing null as next makes this the first page of the collection given by groupId.
        videoDao.getFullVideoList(groupId, null);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Shares the grid layout used by EditorialAllCollection, with the same recyclerView,
        // topBar and progBar ids.
        View view = inflater.inflate(R.layout.editorial_all_collections, container, false);

        Initialise(view);

        InitialiseListener();

        setData();

        setAdapter();


        // If videos arrived before this view was rebuilt, no further response will hide the
        // spinner, so it is hidden here.
        if (videosArrayList.size() > 0)
            progressBar.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onListRequestSuccessful(ArrayList result, int method_type, boolean success) {

        // result.get(0) holds the next-page value or null, and result.get(1) holds the videos of
        // this page.
        switch (method_type) {

            case Constants.EDITORIAL_VIDEOS_LIST:

                progressBar.setVisibility(View.GONE);
                loading = false;

                if (success) {

                    if (result.get(0) == null) {
                        next = null;

                    } else {
                        next = (String) result.get(0);

                    }

                    // Pages are only appended, so positions sent with pending like requests keep
                    // pointing at the same video.
                    videosArrayList.addAll((ArrayList<Videos>) result.get(1));
                    editorialAllVideosAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(getActivity(), "Some error occurred", Toast.LENGTH_LONG).show();
                }
                break;
        }

    }

    @Override
    public void onObjectRequestSuccessful(Object result, int method_type, boolean success) {

        switch (method_type) {

            // result is the position sent with the request. A success needs no change, because the
            // card already shows it; a failed like or unlike restores the previous flag and count.
            case Constants.VIDEO_LIKE:

                if (!success) {

                    int position = (int) result;
                    Videos videos = videosArrayList.get(position);
                    videos.setHasLiked(false);
                    videos.setLikeCount(videos.getLikeCount() - 1);
                    editorialAllVideosAdapter.notifyItemChanged(position);
                }

                break;

            case Constants.VIDEO_UNLIKE:

                if (!success) {

                    int position = (int) result;
                    Videos videos = videosArrayList.get(position);
                    videos.setHasLiked(true);
                    videos.setLikeCount(videos.getLikeCount() + 1);
                    editorialAllVideosAdapter.notifyItemChanged(position);

                }

                break;

        }

    }
}
