/*
 * A fragment that shows a paged list of the people who follow, or are followed by, one user,
 * chosen by the "heading" argument ("Followers" or anything else). The fragment seeds the list
 * with a single null, asks UsersModelDao for the first page, and gets results back through the
 * RequestCallback methods. Those methods replace or extend userList, which is the same list object
 * the adapter draws from, so every change to it is followed by a notify call. Scrolling near the
 * end adds a null row and requests the next page using the last user's next cursor. Follow taps
 * update the row at once and are rolled back if the server call fails.
 */
package in.prirevo.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.prirevo.android.activity.chefprofile.ChefProfile;
import in.prirevo.android.adapters.UsersFollowAdapter;
import in.prirevo.android.dao.UsersModelDao;
import in.prirevo.android.models.User;
import in.prirevo.android.utilities.CheckUserLoggedIn;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;

public class UsersFollow extends Fragment implements RequestCallback, UsersFollowAdapter.ItemClickListener {

    public ArrayList<User> userList;
    public String title;
    public User user;
    public String username;
    public LinearLayoutManager llm;
    public int userId;
    public UsersFollowAdapter usersFollowAdapter;
    public SharedPreference pref;
    public Context context;
    public Button follow;
    public TextView followEmpty;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public TextView name;
    /**
     * Codes the adapter passes to onItemClick to say which part of a row was tapped.
     */
    public final int FOLLOW_BUTTON=1;
    public final int FOLLOW_NAME=2;
    public final int FOLLOW_PIC=3;
    public String TAG="UsersFollow";
    public UsersModelDao usersModelDao;
    /**
     * How many rows from the end the last visible row may be before the next page is requested.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    /**
     * True while a swipe refresh or next-page request is pending. It stops duplicate page
     * requests, and onListRequestSuccessful uses it to choose between replacing and appending.
     */
    private boolean loading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userList = new ArrayList<>();
        // The lone null marks "nothing loaded yet"; onCreateView checks for exactly this state
        // before fetching.
        userList.add(null);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.users_follow, container, false);
        Initialise(view);
        InitialiseListener();
        title=getArguments().getString("heading");
        user=getArguments().getParcelable("user");
        try {
            username = user.getUsername();
        }catch (Exception e){
            e.printStackTrace();
        }
        userId=getArguments().getInt("userId");
        setAdapter();

        // Fetches only when the list is still in its seeded state, so a view rebuilt for the same
        // fragment instance keeps the users it already holds. The null cursor asks for the first
        // page.
        if (userList == null || (userList.size() == 1 && userList.get(0) == null)) {
            if (title.equals("Followers"))
                usersModelDao.getFollowers(null, userId);
            else
                usersModelDao.getFollowing(null, userId);
        }
        return view;
    }



    private void InitialiseListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Setting loading here keeps the scroll listener from starting a page request
                // during the refresh. onListRequestSuccessful then clears the list because the
                // refresh spinner is showing.
                loading = true;
                if (title.equals("Followers"))
                    usersModelDao.getFollowers(null,userId);
                else {
                    usersModelDao.getFollowing(null,userId);
                }
            }
        });
    }

    /**
     * Must run before setAdapter and InitialiseListener, which use the views, the layout manager
     * and the DAO created here.
     */
    public void Initialise(View view) {
        context = getActivity();
        pref = new SharedPreference(getActivity());
        swipeRefreshLayout= view.findViewById(R.id.swipeRefreshLayout);
        recyclerView = view.findViewById(R.id.rv_follow);
        llm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(llm);
        recyclerView.setHasFixedSize(true);
        followEmpty = view.findViewById(R.id.follow_empty);
        usersModelDao = new UsersModelDao(getActivity(), this);
    }

    @Override
    public void onItemClick(View view, int position, int code) {
        switch (code){
            case FOLLOW_BUTTON:
                // Nothing happens unless CheckUserLoggedIn.check passes. The DAO call gets the row
                // position so a failure reply in onObjectRequestSuccessful can find the row to
                // roll back.
                if (CheckUserLoggedIn.check(getActivity(), pref, "user follow/follower", "follow")) {
                    User tempUser = userList.get(position);
                    usersModelDao.followUnfollowUser(tempUser, position);
                    if (tempUser.isHasFollowed()) {
                        follow = (Button) view;
                        // The current count is read from the button label, so the label must be a
                        // plain integer or parseInt throws. Example: a followed user whose button
                        // shows 12 becomes 11 with the border icon and is marked not followed. The
                        // argument user's following count drops by one.
                        int followerCount = Integer.parseInt(follow.getText().toString());
                        follow.setText(""+(followerCount-1));
                        follow.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.follow_border , 0, 0, 0);
                        tempUser.setFollowerCount(followerCount-1);
                        tempUser.setHasFollowed(false);
                        userList.set(position, tempUser);
                        user.setFollowingCount(user.getFollowingCount()-1);
                    }
                    else {
                        follow = (Button) view;
                        // Following path: a label of 12 becomes 13 with the filled icon, the row
                        // is marked followed, and the argument user's following count rises by
                        // one.
                        int followerCount = Integer.parseInt(follow.getText().toString());
                        follow.setText(""+(followerCount+1));
                        follow.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.follow, 0, 0, 0);
                        tempUser.setFollowerCount(followerCount+1);
                        tempUser.setHasFollowed(true);
                        userList.set(position, tempUser);
                        user.setFollowingCount(user.getFollowingCount()+1);
                    }
                }
                break;
            // A tap on the name or the picture opens ChefProfile for that row's username.
            case FOLLOW_NAME:
            case FOLLOW_PIC:
                Intent intent = new Intent(getActivity(), ChefProfile.class);
                intent.putExtra("username", userList.get(position).getUsername());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onListRequestSuccessful(ArrayList list, int request, boolean status) {
        // list holds the total count at index 0 and the page of users at index 1
        switch (request) {
            case Constants.GET_FOLLOW:
                try {
                    // The index passed to the host's totalCount depends on the app language and
                    // the list type. English sends 3 for followers and 4 otherwise; other
                    // languages send 2 and 3. The host activity must implement UsersCallback and
                    // list.get(0) must be an Integer; otherwise the exception is caught and
                    // printed, and the list is still updated.
                    if (pref.getAppLanguage().equalsIgnoreCase(context.getString(R.string.language_english))) {
                        if (title.equals("Followers"))
                            ((UsersCallback)getActivity()).totalCount(3, (int) list.get(0));
                        else
                            ((UsersCallback)getActivity()).totalCount(4, (int) list.get(0));
                    } else {
                        if (title.equals("Followers"))
                            ((UsersCallback)getActivity()).totalCount(2, (int) list.get(0));
                        else
                            ((UsersCallback)getActivity()).totalCount(3, (int) list.get(0));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Removes the trailing null row that loadMoreData added. The size check keeps the
                // initial lone null, which the clearing below removes instead.
                if (userList.size() > 1) {
                    if (userList.get(userList.size() - 1) == null) {
                        try {
                            userList.remove(userList.size() - 1);
                            usersFollowAdapter.notifyItemRemoved(userList.size());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                if (status) {
                    // Replacement rules: a showing refresh spinner or loading being false means a
                    // fresh first page, so the old rows are cleared. A next-page reply arrives
                    // with loading true and no spinner, so it is appended. On first load, loading
                    // is false, so the seeded null is cleared here.
                    if (swipeRefreshLayout.isRefreshing()) {
                        int size = userList.size();
                        userList.clear();
                        usersFollowAdapter.notifyItemRangeRemoved(0, size);
                    }
                    if (!loading) {
                        int size = userList.size();
                        userList.clear();
                        usersFollowAdapter.notifyItemRangeRemoved(0, size);
                    }

                    // The new rows are appended at the old end, so the insert range starts at the
                    // size before addAll. Example: 20 rows plus 10 new gives
                    // notifyItemRangeInserted(20, 10).
                    int size = userList.size();
                    userList.addAll((ArrayList<User>) list.get(1));
                    usersFollowAdapter.notifyItemRangeInserted(size, ((ArrayList) list.get(1)).size());

                    // For an empty result the message depends on the list type and on whether the
                    // profile's username matches the stored user name, which picks the "your" or
                    // "their" wording.
                    if (userList.size() == 0) {
                        followEmpty.setVisibility(View.VISIBLE);
                        if (title.equals("Followers")) {
                            if (username.equals(pref.getUserName())) {
                                followEmpty.setText(context.getString(R.string.no_followers));
                            } else {
                                followEmpty.setText(context.getString(R.string.no_followers_others));
                            }
                        } else {
                            if (username.equals(pref.getUserName())) {
                                followEmpty.setText(context.getString(R.string.no_followings));
                            } else {
                                followEmpty.setText(context.getString(R.string.no_followings_others));
                            }
                        }
                    }
                    else{
                        followEmpty.setVisibility(View.GONE);
                    }

                } else {
                    followEmpty.setVisibility(View.VISIBLE);
                    followEmpty.setText(context.getString(R.string.some_error_occurred));
                }
                // Cleared after every reply, including failures, so scrolling can request pages
                // again and the spinner stops.
                loading = false;
                swipeRefreshLayout.setRefreshing(false);
                break;
        }
    }

    @Override
    public void onObjectRequestSuccessful(Object object, int request, boolean status) {

        switch (request){
            case Constants.FOLLOW_UNFOLLOW_USER:
                // On failure this undoes the optimistic toggle from onItemClick, stepping that row's
                // own count back. Example: a followed user showing 12 was clicked
                // and now shows 11 and is not followed; the revert sets the count to 12 and marks
                // them followed again.
                if(!status) {
                    int position = (int) object;
                    User user = userList.get(position);
                    if (user.isHasFollowed()) {
                        user.setFollowerCount(user.getFollowerCount() - 1);
                        user.setHasFollowed(false);
                        this.user.setFollowingCount(this.user.getFollowingCount() - 1);
                        userList.set(position, user);
                        usersFollowAdapter.notifyDataSetChanged();
                    } else {
                        user.setFollowerCount(user.getFollowerCount() + 1);
                        user.setHasFollowed(true);
                        this.user.setFollowingCount(this.user.getFollowingCount() + 1);
                        userList.set(position, user);
                        usersFollowAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    /**
     * Reloads the first page from outside the fragment. Posting setRefreshing to the view's queue
     * runs it on the UI thread. The request still runs when a refresh is already showing.
     */
    public void refreshList(){
        if (!swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(true);
                }
            });
        }
        if (title.equals("Followers"))
            usersModelDao.getFollowers(null,userId);
        else
            usersModelDao.getFollowing(null,userId);
    }

    public void setAdapter() {
        usersFollowAdapter = new UsersFollowAdapter(userList, getActivity(), this);
        recyclerView.setAdapter(usersFollowAdapter);
        
        // Example: with 20 items and the last visible at position 15, 20 <= 15 + 5, so a page is
        // requested; at position 14 it is not.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = llm.getItemCount();
                lastVisibleItem = llm.findLastVisibleItemPosition();
                if (!loading && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                    loading = true;
                    try {
                        // A next page is fetched only when the last row is a real user with a
                        // non-empty next cursor. Otherwise loading is reset at once, so the end of
                        // the list stops further requests.
                        if (userList.size() > 0 && userList.get(userList.size() - 1) != null && userList.get(userList.size() - 1).getNext() != null && userList.get(userList.size() - 1).getNext().length() != 0)
                            loadMoreData();
                        else
                            loading = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // At first creation the list holds the seeded null, so this runs only when a rebuilt view
        // finds an empty list already loaded.
        if (userList.size() == 0) {
            followEmpty.setVisibility(View.VISIBLE);
            if (title.equals("Followers")) {
                if (username.equals(pref.getUserName())) {
                    followEmpty.setText(context.getString(R.string.no_followers));
                } else {
                    followEmpty.setText(context.getString(R.string.no_followers_others));
                }
            } else {
                if (username.equals(pref.getUserName())) {
                    followEmpty.setText(context.getString(R.string.no_followings));
                } else {
                    followEmpty.setText(context.getString(R.string.no_followings_others));
                }
            }
        }
    }

    private void loadMoreData() {
        // The null row is added before the request, so the cursor is read from size - 2, the last
        // real user just before it.
        userList.add(null);
        usersFollowAdapter.notifyItemInserted(userList.size() - 1);
        if (title.equals("Followers"))
            usersModelDao.getFollowers(userList.get(userList.size() - 2).getNext(),userId);
        else
            usersModelDao.getFollowing(userList.get(userList.size() - 2).getNext(),userId);
    }

    /**
     * The host activity must implement this interface; it receives the total count reported by the
     * server, together with an index.
     */
    public interface UsersCallback {
        void totalCount(int position, int count);
    }
}
