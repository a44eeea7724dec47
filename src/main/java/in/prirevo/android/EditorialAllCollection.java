/*
 * Shows a two-column staggered grid of either video collections or food stories, picked by the
 * EditorialFeedClickCheck passed under the "check" argument. onCreate creates the matching DAO and
 * asks it for the first page with a null next value. Each list response appends its items to
 * allList, stores the new next value and refreshes the adapter. Scrolling near the end asks the
 * same DAO for the following page, and the loading flag keeps only one page request pending at a
 * time. Taps on a card toggle a like at once, share through WhatsApp, or open a story or video
 * collection; onObjectRequestSuccessful undoes a like whose request failed.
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

import in.prirevo.android.adapters.EditorialAdapterNew.EditorialFeedClickCheck;
import in.prirevo.android.adapters.EditorialAllCollectionAdapter;
import in.prirevo.android.dao.EditorialDao;
import in.prirevo.android.dao.VideoDao;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.models.TrendingFoodStory;
import in.prirevo.android.utilities.CheckUserLoggedIn;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;

/**
 * Implements RequestCallback so that the DAO created in onCreate reports list pages and like
 * results back to this fragment.
 */
public class EditorialAllCollection extends Fragment implements RequestCallback {

    public RecyclerView recyclerView;
    public StaggeredGridLayoutManager staggeredGridLayoutManager;
    public TextView topBar;
    public SharedPreference pref;
    public EditorialFeedClickCheck editorialFeedClickCheck;
    /**
     * Items from every page in arrival order; the adapter is built with this list and is told to
     * redraw after each page is appended.
     */
    public ArrayList<TrendingFoodStory> allList;
    /**
     * Next-page value from the last list response; null means there are no more pages, and the
     * scroll listener then stops requesting.
     */
    public String next;
    public VideoDao videoDao;
    public EditorialDao editorialDao;
    public EditorialAllCollectionAdapter editorialAllCollectionAdapter;
    public ProgressBar progressBar;
    /**
     * visibleThreshold is how many items from the end the last visible position may be before the
     * next page is requested.
     */
    private int totalItemCount, lastVisibleItem, visibleThreshold = 5;
    /**
     * True while a page request is pending; the scroll listener sets it and every list response
     * clears it, whether it succeeded or failed.
     */
    private boolean loading = false;

    private void Initialise(View view) {

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // Two spans laid out vertically, so findLastVisibleItemPositions below returns an array
        // with one entry per column.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        topBar = (TextView) view.findViewById(R.id.topBar);
        progressBar = (ProgressBar) view.findViewById(R.id.progBar);

    }

    private void InitialiseListener() {

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = staggeredGridLayoutManager.getItemCount();

                // Passing null makes the layout manager allocate a new array sized to the span
                // count.
                int[] lastVisibleItemPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
                //take the last visible position of the last span
                if (lastVisibleItemPositions.length > 1) {
                    lastVisibleItem = lastVisibleItemPositions[lastVisibleItemPositions.length - 1];
                }

                // Example: with 20 items loaded and the last column showing position 15, 20 <= 15
                // + 5 holds and a page is requested; at position 14 the test, 20 <= 19, fails.
                // Checking loading first stops the many scroll events of one fling from sending
                // the same request again.
                if (!loading && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {

                    loading = true;


                    try {
                        // When there is no next page the flag is cleared at once, because no
                        // response will arrive to clear it.
                        if (next != null) {

                            fetchNextPage();

                        } else {
                            loading = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Uses the same mode that onCreate used to pick the DAO, so next goes back to the
            // source that returned it; only that DAO was created.
            public final void fetchNextPage() {

                if (editorialFeedClickCheck == EditorialFeedClickCheck.SeeAllVideoCollection) {

                    videoDao.getFullVideoGroupList(next);
                } else {

                    editorialDao.getAllEditorialPosts(next);
                }
            }
        });

    }

    private void setAdapter() {
        // The adapter reports which part of a card was tapped through ClickCheck, and position is
        // an index into allList.
        editorialAllCollectionAdapter = new EditorialAllCollectionAdapter(getActivity(), new EditorialAllCollectionAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, EditorialAllCollectionAdapter.ClickCheck clickCheck) {

                switch (clickCheck) {

                    case PostLike:


                        // Likes need a logged-in user, and nothing changes when the check returns
                        // false. Otherwise the card is updated first: an unliked story with 10
                        // likes becomes liked with 11 and is redrawn, and only then is the request
                        // sent with the position, so a failure response can put back 10 on that
                        // same item.
                        if (CheckUserLoggedIn.check(getActivity(), pref, "Food story collection", "story like")) {
                            TrendingFoodStory trendingFoodStory = allList.get(position);
                            if (trendingFoodStory.isHasLiked()) {
                                Tracking.doTrack(new TrackerData("event", "editorial food stories", "click_unlike", trendingFoodStory.getName()), Tracking.Track.Verbose);

                                trendingFoodStory.setHasLiked(false);
                                trendingFoodStory.setLikeCount(trendingFoodStory.getLikeCount() - 1);
                                editorialAllCollectionAdapter.notifyItemChanged(position);
                                editorialDao.unlikePost(position, trendingFoodStory.getId());

                            } else {
                                Tracking.doTrack(new TrackerData("event", "editorial food stories", "click_like", trendingFoodStory.getName()), Tracking.Track.Verbose);

                                trendingFoodStory.setHasLiked(true);
                                trendingFoodStory.setLikeCount(trendingFoodStory.getLikeCount() + 1);
                                editorialAllCollectionAdapter.notifyItemChanged(position);
                                editorialDao.likePost(position, trendingFoodStory.getId());
                            }
                        }
                        break;

                    case WhatsApp:

                        TrendingFoodStory trendingFoodStory= allList.get(position);

                        try {

                            Tracking.doTrack(new TrackerData("event", "editorial food stories", "click", "whats app"), Tracking.Track.Verbose);
                            Tracking.doTrack(new TrackerData("event", "editorial food stories", "whats_app", trendingFoodStory.getName()), Tracking.Track.Verbose);

                            // The intent is limited to the WhatsApp package, so startActivity
                            // throws when that app is not installed; the catch records a tracking
                            // event and shows a toast instead.
                            Intent intent = new Intent();
                            intent.setPackage("com.whatsapp");
                            intent.setAction(Intent.ACTION_SEND);
                            intent.putExtra(Intent.EXTRA_TEXT,trendingFoodStory.getShareMessage());
                            intent.setType("text/plain");
                            startActivity(intent);


                        } catch (Exception e) {
                            e.printStackTrace();
                            Tracking.doTrack(new TrackerData("event", "editorial food stories", "whats app", "not installed"), Tracking.Track.Verbose);

                            Toast.makeText(getActivity(), "WhatsApp is not installed on your phone", Toast.LENGTH_LONG).show();
                        }

                        break;


                    case PostView:

                        TrendingFoodStory trendingFoodStory1= allList.get(position);
                        Tracking.doTrack(new TrackerData("event", "editorial food stories", "click", trendingFoodStory1.getName()), Tracking.Track.Verbose);

                        Intent intent=new Intent(getActivity(), EditorialFoodStoryFullDetail.class);
                        intent.putExtra("id",trendingFoodStory1.getId());
                        startActivity(intent);

                        break;

                    case VideoImageClick:

                        TrendingFoodStory trendingFoodStory2=allList.get(position);

                        // Grid items can be video collections or posts. A video collection
                        // replaces this fragment in the activity's container and is added to the
                        // back stack, so pressing back returns to this grid.
                        switch (trendingFoodStory2.getType()) {

                            case Video:
                                Fragment fragment=new EditorialAllVideoCollection();
                                Tracking.doTrack(new TrackerData("event", "editorial video collection", "click", trendingFoodStory2.getName()), Tracking.Track.Verbose);

                                // EditorialAllVideoCollection reads groupId and name from these
                                // arguments in its onCreate.
                                Bundle bundle=new Bundle();
                                bundle.putInt("groupId",trendingFoodStory2.getId());
                                bundle.putString("name",trendingFoodStory2.getName());
                                fragment.setArguments(bundle);

                                try {
                                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            case Post:

                                Tracking.doTrack(new TrackerData("event", "editorial food stories", "click", trendingFoodStory2.getName()), Tracking.Track.Verbose);

                                Intent intent1=new Intent(getActivity(), EditorialFoodStoryFullDetail.class);
                                intent1.putExtra("id", trendingFoodStory2.getId());
                                startActivity(intent1);

                                break;
                        }
                        break;
                }
            }
        }, allList, editorialFeedClickCheck);
        recyclerView.setAdapter(editorialAllCollectionAdapter);
    }

    private void setData() {

        if (editorialFeedClickCheck == EditorialFeedClickCheck.SeeAllVideoCollection)
            topBar.setText("Video collections");
        else {
            topBar.setText("Food stories");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Data is requested in onCreate rather than in onCreateView. The loaded list and next
        // value therefore survive when the view is destroyed and rebuilt, for example on return
        // from the back stack.
        pref = new SharedPreference(getActivity());

        allList = new ArrayList<>();

        try {

            // If the arguments or the "check" value are missing, the exception is caught and no
            // request is sent. Only these two modes create a DAO.
            editorialFeedClickCheck = (EditorialFeedClickCheck) getArguments().getSerializable("check");


            switch (editorialFeedClickCheck) {

                case SeeAllVideoCollection:

                    videoDao = new VideoDao(getActivity(), this);
                    // A null next value makes this the first request; later pages pass the stored
                    // next value instead.
                    videoDao.getFullVideoGroupList(null);

                    break;

                case SeeAllFoodStories:

                    editorialDao = new EditorialDao(getActivity(), this);
                    editorialDao.getAllEditorialPosts(null);


                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Initialise must run first, because setData, the scroll listener and setAdapter all use
        // the views it looks up.
        View view = inflater.inflate(R.layout.editorial_all_collections, container, false);

        Initialise(view);

        setData();

        InitialiseListener();

        setAdapter();

        // When the view is rebuilt after data has already arrived, no response will come to hide
        // the spinner, so it is hidden here.
        if (allList.size() > 0)
            progressBar.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onListRequestSuccessful(ArrayList result, int method_type, boolean success) {

        // Both modes handle the response the same way: result.get(0) holds the next-page value or
        // null, and result.get(1) holds the new items.
        switch (method_type) {

            case Constants.ALL_EDITORIAL_POST_LIST:

                progressBar.setVisibility(View.GONE);
                loading = false;

                if (success) {

                    if (result.get(0) == null) {
                        next = null;

                    } else {
                        next = (String) result.get(0);
                    }
                    // Pages are appended and earlier items are never removed, so a position held
                    // by a pending like request still points at the same story.
                    allList.addAll((ArrayList<TrendingFoodStory>) result.get(1));
                    editorialAllCollectionAdapter.notifyDataSetChanged();

                } else {
                    // If showing the toast throws, for example when getActivity() returns null
                    // after the fragment has detached, the exception is caught and logged.
                    try {
                        Toast.makeText(getActivity(), "Some error occurred", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }

                break;

            case Constants.ALL_VIDEO_GROUP_LIST:

                progressBar.setVisibility(View.GONE);
                loading = false;

                if (success) {

                    if (result.get(0) == null) {
                        next = null;

                    } else {
                        next = (String) result.get(0);
                    }
                    allList.addAll((ArrayList<TrendingFoodStory>) result.get(1));
                    editorialAllCollectionAdapter.notifyDataSetChanged();

                } else {
                    try {
                        Toast.makeText(getActivity(), "Some error occurred", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    public void onObjectRequestSuccessful(Object result, int method_type, boolean success) {

        // result is the list position sent with the like or unlike request. A success needs no
        // work, because the card already shows the new state. A failure reverses it: a failed like
        // clears hasLiked and takes one off the count, and a failed unlike sets it again and adds
        // one back.
        switch (method_type) {


            case Constants.FOODSTORY_POST_LIKE:

                if (!success) {

                    int position = (int) result;
                    TrendingFoodStory trendingFoodStory = allList.get(position);
                    trendingFoodStory.setHasLiked(false);
                    trendingFoodStory.setLikeCount(trendingFoodStory.getLikeCount() - 1);
                    editorialAllCollectionAdapter.notifyItemChanged(position);
                }

                break;

            case Constants.FOODSTORY_POST_UNLIKE:

                if (!success) {

                    int position = (int) result;
                    TrendingFoodStory trendingFoodStory = allList.get(position);
                    trendingFoodStory.setHasLiked(true);
                    trendingFoodStory.setLikeCount(trendingFoodStory.getLikeCount() + 1);
                    editorialAllCollectionAdapter.notifyItemChanged(position);
                }
                break;
        }
    }
}
