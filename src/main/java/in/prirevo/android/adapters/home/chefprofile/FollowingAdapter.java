/*
 * Feeds a RecyclerView with a paged list of followed users plus a trailing progress row. The
 * caller owns the mFollowings list, appends pages to it, and drives setLoading and setLastPage.
 * The scroll listener registered in the constructor asks onLoadMoreListener for the next page when
 * the user reaches the end. Each follower row shows an avatar, a name, and either a following
 * badge or a follow button. Follow taps go to the OnItemClickListener with the row position, and
 * avatar or name taps open that user's chef profile.
 */
package in.prirevo.android.adapters.home.chefprofile;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import in.prirevo.android.R;
import in.prirevo.android.interfaces.OnItemClickListener;
import in.prirevo.android.models.profile.chefprofile.following.FollowingResults;
import in.prirevo.android.utils.Utils;

import java.util.ArrayList;

public class FollowingAdapter extends RecyclerView.Adapter
{

    ///data members

    //organizational members
    private OnItemClickListener mOnItemClickListener;

    /**
     * Only the reference is stored, so items the caller adds to its own list show up here once it
     * notifies the adapter.
     */
    private ArrayList<FollowingResults> mFollowings;
    private LayoutInflater mLayoutInflater;
    private Context mContext;


    //loading related members
    private LinearLayoutManager mLinearLayoutManager;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * isLoading blocks further requests from the scroll listener; the listener sets it true when
     * it fires, and only the caller's setLoading(false) clears it. isLastPage removes the progress
     * slot and stops requests altogether.
     */
    public boolean isLoading = false;
    public boolean isLastPage = false;
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private final int TYPE_FOLLOWERS = 0;
    private final int TYPE_PROGRESS = 1;


    //constructor
    public FollowingAdapter( Context context, RecyclerView followingRecyclerView,
                             LinearLayoutManager linearLayoutManager,
                             ArrayList<FollowingResults> followings,
                             OnItemClickListener onItemClickListener)
    {

        //set vars
        this.mContext = context;
        this.mOnItemClickListener = onItemClickListener;
        this.mFollowings = followings;
        this.mLinearLayoutManager = linearLayoutManager;

        //setup
        this.mLayoutInflater = LayoutInflater.from(context);
        // Field initializers run before a constructor body, so the onScrollListener field is
        // already non-null when it is registered here.
        followingRecyclerView.addOnScrollListener(onScrollListener);
    }

    //callbacks
    public interface OnLoadMoreListener
    {
        void onLoadMore();
    }


    //count
    @Override
    public int getItemCount()
    {
        // The extra progress slot is added only while items exist and more pages remain. For
        // example, 10 items with isLastPage false give 11, 10 items with isLastPage true give 10,
        // and an empty list gives 0, so no spinner shows.
        return (mFollowings.size() != 0 && !isLastPage) ? mFollowings.size() + 1 : mFollowings.size();
    }


    //type
    @Override
    public int getItemViewType(int position)
    {
        // Only index mFollowings.size(), the slot just past the data, is the progress row; with 10
        // items, position 10 is TYPE_PROGRESS and positions 0 to 9 are followers.
        return (position == mFollowings.size()) ? TYPE_PROGRESS : TYPE_FOLLOWERS;
    }


    //bind
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {

        switch (holder.getItemViewType())
        {

            case TYPE_FOLLOWERS:

                // The item is looked up by the holder's current adapter position rather than by
                // the position argument.
                FollowersViewHolder.bindResult( (FollowersViewHolder) holder, mFollowings.get(holder.getAdapterPosition()));
                break;

            case TYPE_PROGRESS:

                FollowingLoadingViewHolder followingLoadingViewHolder = (FollowingLoadingViewHolder) holder;

                // Hides the spinner if the last page was flagged by the time this row is bound;
                // otherwise shows it spinning indeterminately.
                if (isLastPage) followingLoadingViewHolder.getProgressBar().setVisibility(View.GONE);
                else
                {

                    followingLoadingViewHolder.getProgressBar().setVisibility(View.VISIBLE);
                    followingLoadingViewHolder.getProgressBar().setIndeterminate(true);
                }

                break;
        }
    }


    //create
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        View view;

        switch (viewType)
        {

            case TYPE_FOLLOWERS:

                view = mLayoutInflater.inflate(R.layout.item_follower, parent, false);
                return new FollowersViewHolder(view);

            case TYPE_PROGRESS:

                view = mLayoutInflater.inflate(R.layout.item_loading, parent, false);
                return new FollowingLoadingViewHolder(view);
        }

        return null;
    }


    /**
     * Followers view holder
     */
    public class FollowersViewHolder extends RecyclerView.ViewHolder
    {

        //butter knife fields
        @BindView(R.id.image_follower)
        public ImageView imageFollower;

        @BindView(R.id.text_follower_name)
        public TextView textFollowerName;

        @BindView(R.id.linear_following)
        public LinearLayout linearFollowing;

        @BindView(R.id.text_follow)
        public TextView textFollow;


        //data members
        public FollowingResults followingResult;


        //constructor
        public FollowersViewHolder(View view)
        {
            super(view);

            ButterKnife.bind(this, view);
        }


        //bind result
        public static void bindResult( FollowersViewHolder followersViewHolder,
                                FollowingResults followingResult)
        {

            followersViewHolder.populate(followingResult);
        }


        //populate
        public final void populate( FollowingResults followingResult)
        {

            //set vars
            this.followingResult = followingResult;

            //load pic
            if (TextUtils.isEmpty(followingResult.getUser().getProfileImg()))
                imageFollower.setImageResource(R.drawable.profile_pic_default);
            else
                Glide.with(mContext).load(followingResult.getUser().getProfileImg())
                        .error(R.drawable.profile_pic_default)
                        .into(imageFollower);


            //set follow state
            linearFollowing.setVisibility(followingResult.getUser().getHasFollowed() ? View.VISIBLE : View.GONE);
            // hasFollowed makes exactly one of the two follow controls visible: the following
            // layout when true, the follow text when false.
            textFollow.setVisibility(followingResult.getUser().getHasFollowed() ? View.GONE : View.VISIBLE);

            //set display name
            textFollowerName.setText(followingResult.getUser().getFullname());
        }


        @OnClick({R.id.linear_following, R.id.text_follow})
        public void followUnfollowTapped()
        {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an adapter update is
            // pending; it is passed on as is, with 0 as the second argument.
            mOnItemClickListener.onItemClick(getAdapterPosition(), 0);

        }

        /**
         * Uses the followingResult stored by the last populate, so the profile opened belongs to
         * the user currently bound to this row.
         */
        @OnClick({R.id.text_follower_name, R.id.image_follower})
        public void profileTapped()
        {

            //go to profile
            Utils.redirectToChefProfile(mContext, followingResult.getUser().getUsername());
        }
    }


    /**
     * Follower loading view holder class
     */
    public class FollowingLoadingViewHolder extends RecyclerView.ViewHolder
    {

        public ProgressBar progressBar;

        //constructor
        public FollowingLoadingViewHolder(View view)
        {
            super(view);
            progressBar = view.findViewById(R.id.progressBar_loading);

        }

        //accessors
        public ProgressBar getProgressBar()
        {
            return progressBar;
        }
    }


    //setters
    public void setLoading(boolean loading)
    {
        isLoading = loading;
    }

    public void setLastPage(boolean lastPage)
    {
        isLastPage = lastPage;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener)
    {
        this.onLoadMoreListener = onLoadMoreListener;
    }


    //listeners
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener()
    {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState)
        {

            super.onScrollStateChanged(recyclerView, newState);

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy)
        {
            super.onScrolled(recyclerView, dx, dy);

            //vars
            int visibleItemCount = mLinearLayoutManager.getChildCount();
            int totalItemCount = mLinearLayoutManager.getItemCount();
            // A page is requested once the first visible index plus the number of attached
            // children reaches the total. With 11 slots (10 users plus the progress row), 5
            // children and a first visible index of 6, the sum is 11 >= 11.
            // findFirstVisibleItemPosition returns -1 when nothing is laid out, and the
            // firstVisibleItem >= 0 test rejects that case.
            int firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

            //no layout manager
            if (mLinearLayoutManager == null) return;

            //check
            if (!isLoading && !isLastPage)
            {
                //check
                if ((visibleItemCount + firstVisibleItem) >= totalItemCount && firstVisibleItem >= 0)
                {
                    // isLoading is set before the listener is called, so later scroll events make
                    // no new request until the caller resets it, whether or not a listener is set.
                    setLoading(true);

                    if (onLoadMoreListener != null)
                        onLoadMoreListener.onLoadMore();
                }

            }
        }
    };
}
