/*
 * Lists a user's followers in a vertical list that loads more pages on scroll, and lets a
 * signed-in viewer follow or unfollow each one. onCreateView binds views, reads the user id and
 * fetches the first page. Each response records the total count, advances mOffset by 10 when a
 * next link exists and appends results via setFollowersRecycler. That method creates the adapter
 * once and registers getFollowers as its load-more callback. A row tap either sends a follow
 * toggle for that follower and redraws the row from the reply, or, with no stored auth token,
 * opens Main. The tap handler casts mContext to ChefProfile, so the fragment must be attached to
 * that activity.
 */
package in.prirevo.android.activity.chefprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.prirevo.android.Main;
import in.prirevo.android.R;
import in.prirevo.android.adapters.home.chefprofile.FollowersAdapter;
import in.prirevo.android.http.DataManager;
import in.prirevo.android.interfaces.OnItemClickListener;
import in.prirevo.android.mvvm.models.SimpleStringResponse;
import in.prirevo.android.models.profile.chefprofile.FollowersResponse;
import in.prirevo.android.models.profile.chefprofile.Result;
import in.prirevo.android.utilities.SharedPreference;

import java.util.ArrayList;

public class FollowersFragment extends Fragment {

    @BindView(R.id.recycler_followers_following)
    public RecyclerView recyclerFollowersFollowing;
    @BindView(R.id.text_message)
	public TextView textMessage;
    @BindView(R.id.progress_bar)
	public ProgressBar progressBar;

    private boolean isResultEmpty;
    private SharedPreference mSharedPreference;
    /**
     * Page size sent as the limit on each followers request.
     */
    private int mLimit = 10;
    private int mOffset = 0;
    /**
     * Server-reported total, compared with mCurrentCount to end paging.
     */
    private int mTotalCount = 0;
    private int mCurrentCount = 0;

    private FollowersAdapter mFollowersAdapter;
    /**
     * Accumulates every page of followers. Row positions from the adapter index into this list.
     */
    private ArrayList<Result> mFollowers = new ArrayList<>();
    private Context mContext;
    private int mUserId;

    public FollowersFragment() {
        // Required empty public constructor
    }

    // follow unfollow user
    private void followUnfollowUser(String userName, int position) {

        DataManager.getInstance().followUnfollowUser("Token " + mSharedPreference.getAuthToken(), userName, new DataManager.DataManagerListener() {
            @Override
            public void onSuccess(Object data) {

                SimpleStringResponse responseData = (SimpleStringResponse) data;

                if(responseData == null) return;

                // Any reply other than "followed" (case-insensitive) marks the follower as not
                // followed.
                boolean followed = responseData.getResponse().equalsIgnoreCase("followed");
                mFollowers.get(position).getFollower().setHasFollowed(followed);

                // Only the toggled row is redrawn, not the whole list.
                mFollowersAdapter.notifyItemChanged(position);

            }

            @Override
            public void onError(Object data) {

            }
        });

    }

    // get followers
    private void getFollowers() {

        // With no stored token, no "Token " prefix is built, so followers can still be requested
        // while signed out.
        String authHeader = !TextUtils.isEmpty(mSharedPreference.getAuthToken()) ? "Token " + mSharedPreference.getAuthToken() : "";
        DataManager.getInstance().getFollowers(authHeader, mUserId, mLimit, mOffset, new DataManager.DataManagerListener() {
            @Override
            public void onError(Object data) {
                showProgressBar(false);
                // The offset is unchanged on error, so the next load-more requests the same page.
                if (mFollowersAdapter != null) mFollowersAdapter.setLoading(false);
            }

            @Override
            public void onSuccess(Object data) {

                // The progress bar is hidden before the null check, so a null body still reveals
                // the list area.
                showProgressBar(false);
                FollowersResponse followersResponse = (FollowersResponse) data;

                if(followersResponse == null) return;

                mTotalCount = followersResponse.getCount();

                // The offset moves only when the server reports a further page.
                if(!TextUtils.isEmpty(followersResponse.getNext())) {
                    mOffset = mOffset + 10;
                }

                setFollowersRecycler(followersResponse.getResults());

            }
        });

    }

    private void getIntentData() {

        Bundle bundle = getArguments();

        if (bundle != null) {
            mUserId = bundle.getInt("bundle_user_id", 0);
        }
    }

    public static FollowersFragment newInstance() {
        return new FollowersFragment();
    }

    /**
     * Appends a page and chooses between the empty message and the list from the accumulated
     * total, so the message appears only when no follower has arrived at all.
     */
    private void setFollowersRecycler(ArrayList<Result> followerList) {

        mFollowers.addAll(followerList);
        mCurrentCount = mFollowers.size();
        isResultEmpty = mFollowers.size() == 0;

        textMessage.setVisibility(isResultEmpty ? View.VISIBLE : View.GONE);
        recyclerFollowersFollowing.setVisibility(isResultEmpty ? View.GONE : View.VISIBLE);

        if(mFollowersAdapter ==  null) {

            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

            mFollowersAdapter = new FollowersAdapter(mContext, recyclerFollowersFollowing, layoutManager, mFollowers, new OnItemClickListener() {
                @Override
                public void onItemClick(int position, int type) {

                    // A stored token lets the viewer toggle follow. Without one, the viewer is
                    // sent to Main with a slide-in transition.
                    if (!TextUtils.isEmpty(mSharedPreference.getAuthToken())) {

                        followUnfollowUser(mFollowers.get(position).getFollower().getUsername(), position);

                    } else {

                        Intent intent = new Intent(mContext, Main.class);
                        startActivity(intent);
                        ((ChefProfile) mContext).overridePendingTransition(R.anim.right_in, R.anim.stay);

                    }

                }
            });

            // getFollowers reads mOffset when it is called, so each load-more fetches the page
            // after the last one received.
            mFollowersAdapter.setOnLoadMoreListener(this::getFollowers);

            recyclerFollowersFollowing.setLayoutManager(layoutManager);
            recyclerFollowersFollowing.setAdapter(mFollowersAdapter);

        } else {
            mFollowersAdapter.notifyDataSetChanged();
        }

        if(mFollowersAdapter != null) {

            mFollowersAdapter.setLoading(false);

            // Exact equality ends paging. With count 15, pages of 10 and 5 bring mCurrentCount to
            // 15 and mark the last page.
            if(mCurrentCount == mTotalCount) {
                mFollowersAdapter.setLastPage(true);
            }
        }
    }

    private void showProgressBar(boolean toShow) {

        progressBar.setVisibility(toShow ? View.VISIBLE : View.GONE);
        recyclerFollowersFollowing.setVisibility(toShow ? View.GONE : View.VISIBLE);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View parentView = inflater.inflate(R.layout.fragment_followers, container, false);

        // Binding must come before showProgressBar and the request callbacks use the views.
        ButterKnife.bind(this, parentView);

        mSharedPreference = new SharedPreference(mContext);

        getIntentData();

        showProgressBar(true);
        getFollowers();
        // This text is only shown when setFollowersRecycler finds the list empty.
        textMessage.setText("Your followers list is empty.");

        return parentView;
    }

}
