/*
 * Shows user search results in a RecyclerView and loads further pages on scroll. Each
 * SearchUserData row shows an avatar, a name, a recipe count and a follower count; tapping a row
 * opens ChefProfile for that username. While more pages may exist, one progress row follows the
 * data. The scroll listener added in the constructor calls onLoadMore when the end of the list
 * comes into view. It sets isLoading first, and that flag blocks further requests until
 * setLoading(false) is called.
 */
package in.prirevo.android.adapters.home.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import in.prirevo.android.R;
import in.prirevo.android.activity.chefprofile.ChefProfile;
import in.prirevo.android.models.search.user.SearchUserData;

import java.util.ArrayList;

public class SearchUserAdapter extends RecyclerView.Adapter {
    private Context mContext;
    public boolean isLoading = false;
    public boolean isLastPage = false;
    private ArrayList<SearchUserData> mUsers;
    private final int TYPE_USER = 0;
    private final int TYPE_PROGRESS = 1;
    private OnLoadMoreListener onLoadMoreListener;
    private LinearLayoutManager mLinearLayoutManager;


    /**
     * Paging starts at construction because the scroll listener is attached here. The scroll
     * checks read positions from the given layout manager, so it has to be the one searchList lays
     * out with.
     */
    public SearchUserAdapter(Context context, ArrayList<SearchUserData> searchDataArrayList,
                             RecyclerView searchList, LinearLayoutManager linearLayoutManager) {
        mContext = context;
        mUsers = searchDataArrayList;
        searchList.addOnScrollListener(onScrollListener);
        mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the progress row unless the list is empty or the last page has been
        // reached. For example, 10 users on a page that is not the last give 11 items, and
        // position 10 is the progress row.
        return (mUsers.size() == 0 || isLastPage) ? mUsers.size() : mUsers.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // The position just past the last user is the extra slot counted by getItemCount, so it
        // gets the progress view type.
        return (position == mUsers.size()) ? TYPE_PROGRESS : TYPE_USER;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder.bind((MyViewHolder) holder, mUsers.get(holder.getAdapterPosition()));
        } else if (holder instanceof ProgressViewHolder) {
            // Hides the bar instead of spinning it when isLastPage is set at bind time.
            if (!isLastPage) {
                ((ProgressViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
                ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
            } else {
                ((ProgressViewHolder) holder).progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_USER) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_search_user, parent, false);
            viewHolder = new MyViewHolder(v);
        } else {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_loading, parent, false);
            viewHolder = new ProgressViewHolder(v);
        }
        return viewHolder;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * Requests the next page when the visible child count plus the first visible position reaches
     * the total item count. For example, 5 children shown from position 16 out of 21 items gives
     * 21 ≥ 21, so a load is triggered. A first position of -1, meaning nothing is laid out, is
     * excluded.
     */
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

            if (mLinearLayoutManager == null) return;

            // Scroll callbacks arrive continuously, so these flags stop a second request while one
            // is pending and stop all requests after the last page.
            if (!isLoading && !isLastPage) {
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                        && firstVisibleItemPosition >= 0) {
                    // Set before the listener is called, so any scroll event during or after the
                    // callback finds isLoading true.
                    setLoading(true);
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                }
            }
        }
    };

    /**
     * Non-static so that bindUser and userTapped can reach the adapter's mContext.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_user)
        public ImageView imageUser;

        @BindView(R.id.text_name)
        public TextView textName;

        @BindView(R.id.text_recipe_count)
        public TextView textRecipeCount;

        @BindView(R.id.text_followers_count)
        public TextView textFollowerCount;

        public SearchUserData user;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Runs the generated binding, which fills the four view fields and routes card_root
            // clicks to userTapped.
            ButterKnife.bind(this, itemView);
        }

        public static void bind(MyViewHolder myViewHolder, SearchUserData userData) {
            myViewHolder.bindUser(userData);
        }

        /**
         * Stores the row's user so that a later tap reads the username currently shown. If the
         * profile image fails to load, Glide shows profile_pic_default instead.
         */
        public final void bindUser(SearchUserData user) {
            this.user = user;
            Glide.with(mContext)
                    .load(user.getProfileImg())
                    .error(R.drawable.profile_pic_default)
                    .into(imageUser);
            textName.setText(user.getDisplayName());
            textRecipeCount.setText(String.valueOf(user.getRecipes()));
            textFollowerCount.setText(String.valueOf(user.getFollowers()));
        }

        /**
         * Reads user as set by the last bindUser, then starts ChefProfile from mContext with the
         * username in a "username" extra.
         */
        @OnClick(R.id.card_root)
        public void userTapped() {
            Intent intent = new Intent(mContext, ChefProfile.class);
            Bundle bundle = new Bundle();
            bundle.putString("username", user.getUsername());
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
    }

    public class ProgressViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;

        public ProgressViewHolder(View itemView) {
            super(itemView);
            // Found by id directly, without a generated binding.
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar_loading);
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Optional. If no listener is set, a triggered load still sets isLoading to true.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }
}
