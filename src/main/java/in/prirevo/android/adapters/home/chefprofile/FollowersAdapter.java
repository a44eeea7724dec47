/*
 * Lists a chef's followers, followed by one loading row, and pages in more followers as the user
 * scrolls. Rows come straight from the caller's list of Result, and the position equal to its size
 * is the loader. The scroll listener added in the constructor sets isLoading and calls onLoadMore
 * near the end of the list. No further request is made until setLoading(false), and
 * setLastPage(true) stops requests and hides the spinner. Follow and unfollow taps go to the
 * caller's OnItemClickListener with the row position. Profile taps open that follower's profile
 * through Utils.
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
import in.prirevo.android.models.profile.chefprofile.Result;
import in.prirevo.android.utils.Utils;

import java.util.ArrayList;

public class FollowersAdapter extends RecyclerView.Adapter {

    private final int TYPE_FOLLOWERS = 0;
    private final int TYPE_PROGRESS = 1;
    private ArrayList<Result> mFollowers;
    /**
     * This listener receives follow and unfollow taps. followUnfollowTapped calls it without a
     * null check, so it must be supplied.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * isLoading blocks new load requests while one is pending. isLastPage stops requests for good
     * and hides the loader's spinner.
     */
    public boolean isLoading = false, isLastPage = false;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private LinearLayoutManager mLinearLayoutManager;
    private OnLoadMoreListener onLoadMoreListener;

    public FollowersAdapter(Context context, RecyclerView mRootRecyclerView, LinearLayoutManager linearLayoutManager, ArrayList<Result> followers, OnItemClickListener onItemClickListener) {
        mContext = context;
        mOnItemClickListener = onItemClickListener;
        // The list is held by reference, not copied, so rows reflect whatever the caller adds to
        // it.
        mFollowers = followers;
        mLinearLayoutManager = linearLayoutManager;
        mLayoutInflater = LayoutInflater.from(context);
        mRootRecyclerView.addOnScrollListener(onScrollListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = viewHolder.getItemViewType();
        switch (viewType) {
            case TYPE_FOLLOWERS:
                ((FollowersViewHolder) viewHolder).bindResult(mFollowers.get(viewHolder.getAdapterPosition()));
                break;
            case TYPE_PROGRESS:
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) viewHolder;
                // The bar is hidden rather than the row removed, because getItemCount always
                // counts the loader row.
                if (isLastPage) {
                    loadingViewHolder.progressBar.setVisibility(View.GONE);
                } else {
                    loadingViewHolder.progressBar.setVisibility(View.VISIBLE);
                    loadingViewHolder.progressBar.setIndeterminate(true);
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case TYPE_FOLLOWERS:
                View view = mLayoutInflater.inflate(R.layout.item_follower, parent, false);
                viewHolder = new FollowersViewHolder(view);
                break;
            case TYPE_PROGRESS:
                View viewProgress = mLayoutInflater.inflate(R.layout.item_loading, parent, false);
                viewHolder = new LoadingViewHolder(viewProgress);
                break;
            default:
                viewHolder = null;
                break;
        }
        return viewHolder;
    }


    @Override
    public int getItemCount() {
        // With 3 followers there are 4 rows, and row 3 is the loader. With an empty list, only the
        // loader shows.
        return mFollowers.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == mFollowers.size() ? TYPE_PROGRESS : TYPE_FOLLOWERS;
    }

    public class FollowersViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_follower)
        public ImageView imageFollower;

        @BindView(R.id.text_follower_name)
        public TextView textFollowerName;

        @BindView(R.id.linear_following)
        public LinearLayout linearFollowing;

        @BindView(R.id.text_follow)
        public TextView textFollow;

        public Result result;

        public FollowersViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        private void bindResult(Result result) {
            this.result = result;
            // TextUtils.isEmpty covers both null and empty, and either case shows the default
            // drawable directly. Otherwise Glide loads the URL and falls back to that drawable on
            // error.
            if (TextUtils.isEmpty(result.getFollower().getProfileImg()))
                imageFollower.setImageResource(R.drawable.profile_pic_default);
            else
                Glide.with(mContext)
                        .load(result.getFollower().getProfileImg())
                        .error(R.drawable.profile_pic_default)
                        .into(imageFollower);
            // Exactly one of the two follow controls is visible: the following layout when
            // hasFollowed is true, and the follow text otherwise.
            linearFollowing.setVisibility(result.getFollower().getHasFollowed() ? View.VISIBLE : View.GONE);
            textFollow.setVisibility(result.getFollower().getHasFollowed() ? View.GONE : View.VISIBLE);
            textFollowerName.setText(result.getFollower().getFullname());
        }

        @OnClick({R.id.linear_following, R.id.text_follow})
        public void followUnfollowTapped() {
            // Only the position and a fixed 0 are reported. The row changes nothing itself, so its
            // controls swap only when it is bound again. getAdapterPosition can be -1 while the
            // list is being changed.
            mOnItemClickListener.onItemClick(getAdapterPosition(), 0);
        }

        @OnClick({R.id.image_follower, R.id.text_follower_name})
        public void profileTapped() {
            // Uses the Result stored by bindResult, so the profile opened is the one last bound to
            // this row.
            Utils.redirectToChefProfile(mContext, result.getFollower().getUsername());
        }

    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar_loading);
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * After a page arrives, this must be called with false. onScrolled sets the flag to true, and
     * nothing else in the adapter clears it.
     */
    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public void setLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    // Asks for the next page once the end of the list scrolls into view.
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int visibleItemCount = mLinearLayoutManager.getChildCount();
            int totalItemCount = mLinearLayoutManager.getItemCount();
            int firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
            if (mLinearLayoutManager == null) {
                return;
            }
            if (!isLoading && !isLastPage) {
                // Example: with 20 followers plus the loader, totalItemCount is 21. If rows 12 to
                // 20 are visible, 12 + 9 = 21 >= 21, so a load is requested. A first position of
                // -1 means nothing is laid out, and that case is skipped.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                    // The flag is set before the callback, so the next onScrolled, which may come
                    // before the page arrives, does not ask again.
                    setLoading(true);
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                }
            }

        }
    };

    /**
     * The listener is optional. If it is unset, a trigger still sets isLoading, and paging waits
     * for setLoading(false).
     */
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

}
