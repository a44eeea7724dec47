/*
 * Lists recipe search results in a RecyclerView and pages through them. Each Result becomes a feed
 * row, and while more pages remain a final loading row with a spinner follows the results. A
 * scroll listener registered in the constructor watches the LinearLayoutManager. Once the end of
 * the list is visible and no load is running, it sets isLoading and calls the OnLoadMoreListener.
 * isLoading stays true until setLoading(false) is called, and setLastPage(true) removes the
 * loading row and ends paging. Bookmark and follow taps are reported by position to the Context,
 * cast to OnItemClickListener, while a tap on the card opens RecipeDetailActivity.
 */
package in.prirevo.android.adapters.home.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import in.prirevo.android.RecipeDetailActivity;
import in.prirevo.android.interfaces.OnItemClickListener;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.search.videotextrecipe.Result;
import in.prirevo.android.utils.Utils;
import in.prirevo.android.utilities.Constants;

import java.util.ArrayList;

/**
 * Uses the raw adapter type so it can return two holder classes; onBindViewHolder tells them apart
 * with instanceof.
 */
public class SearchResultsRecipeAdapter extends RecyclerView.Adapter {

    private OnLoadMoreListener onLoadMoreListener;
    private final int TYPE_RECIPE = 0;
    private final int TYPE_PROGRESS = 1;
    private ArrayList<Result> mRecipes;
    private Context mContext;
    /**
     * isLoading blocks repeated page requests while one is running, and isLastPage removes the
     * progress row and stops paging. Both are public, so they can be changed directly as well as
     * through the setters.
     */
    public boolean isLoading = false, isLastPage = false;
    private OnItemClickListener mOnItemClickListener;
    /**
     * This must be the layout manager attached to the RecyclerView, because onScrolled reads the
     * child count, the item count and the first visible position from it.
     */
    private LinearLayoutManager mLinearLayoutManager;

    public SearchResultsRecipeAdapter(Context mContext,
                                      ArrayList<Result> mRecipes,
                                      RecyclerView mRecyclerView,
                                      LinearLayoutManager mLinearLayoutManager) {
        this.mContext = mContext;
        this.mRecipes = mRecipes;
        this.mLinearLayoutManager = mLinearLayoutManager;

        // The Context is cast to OnItemClickListener, so it must implement that interface or the
        // constructor throws ClassCastException.
        mOnItemClickListener = (OnItemClickListener) mContext;
        // onScrollListener is a field initializer declared further down; it is assigned before
        // this constructor body runs, so the listener registered here is not null.
        mRecyclerView.addOnScrollListener(onScrollListener);
    }

    /**
     * With 10 results and isLastPage false the count is 11, and position 10 becomes the progress
     * row. With 0 results no progress row is added, even if more pages may exist.
     */
    @Override
    public int getItemCount() {
        // one extra row for the loading indicator while more pages remain
        return (mRecipes.size() == 0 || isLastPage) ? mRecipes.size() : (mRecipes.size() + 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just past the last result, which exists only when getItemCount added
        // it, is the progress row. For example, with 10 results, position 10 is TYPE_PROGRESS and
        // positions 0 to 9 are TYPE_RECIPE.
        return (position == mRecipes.size()) ? TYPE_PROGRESS : TYPE_RECIPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            // Recipe rows take their Result by the holder's adapter position, which matches the
            // position argument during a bind.
            MyViewHolder.bindViewHolder(((MyViewHolder) holder), mRecipes.get(holder.getAdapterPosition()));
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            // After the last page the spinner is hidden; otherwise it is shown as indeterminate,
            // since the number of items still to come is unknown.
            if (isLastPage) {
                LoadingViewHolder.getProgressBar(loadingViewHolder).setVisibility(View.GONE);
            } else {
                LoadingViewHolder.getProgressBar(loadingViewHolder).setVisibility(View.VISIBLE);
                LoadingViewHolder.getProgressBar(loadingViewHolder).setIndeterminate(true);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_RECIPE gets the loading layout; TYPE_PROGRESS is the only
        // other value getItemViewType returns.
        if (viewType == TYPE_RECIPE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_recipe_feed, parent, false);
            return new MyViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.profile_pic)
        public ImageView imageProfile;

        @BindView(R.id.image)
        public ImageView imageRecipe;

        @BindView(R.id.image_video)
        public ImageView imageVideo;

        @BindView(R.id.text_user_name)
        public TextView textUserName;

        @BindView(R.id.text_recipe_name)
        public TextView textRecipeName;

        @BindView(R.id.text_views)
        public TextView textViewCount;

        @BindView(R.id.text_likes)
        public TextView textLikesCount;

        @BindView(R.id.text_prep_time)
        public TextView textPrepTime;

        @BindView(R.id.image_bookmark)
        public ImageView imageBookmark;

        @BindView(R.id.text_follow)
        public TextView textFollow;

        @BindView(R.id.linear_following)
        public LinearLayout linearFollowing;

        public Result result;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public static void bindViewHolder(MyViewHolder root, Result result) {
            root.bindResult(result);
        }

        public final void bindResult(Result result) {
            this.result = result;
            imageVideo.setVisibility(result.getHasVideo() ? View.VISIBLE : View.GONE);

            // getHasFollowed may return null; null counts as not followed, so the Follow text is
            // shown and the Following layout hidden.
            boolean hasFollowed = result.getUser().getHasFollowed() != null ? result.getUser().getHasFollowed() : false;
            textFollow.setVisibility(hasFollowed ? View.GONE : View.VISIBLE);
            linearFollowing.setVisibility(hasFollowed ? View.VISIBLE : View.GONE);
            imageBookmark.setImageResource(result.getHasSaved() ? R.drawable.ic_bookmarked : R.drawable.ic_bookmark);

            Glide
                    .with(mContext)
                    .load(result.getUser().getProfileImg())
                    .error(R.drawable.profile_pic_default)
                    .into(imageProfile);

            // Only the first image is shown. With an empty image list, the default drawable is
            // still loaded through Glide so that any earlier request into this recycled view is
            // replaced.
            if (result.getImages().size() > 0) {
                Glide
                        .with(mContext)
                        .load(result.getImages().get(0).getUrl())
                        .error(R.drawable.recipe_default)
                        .into(imageRecipe);
            } else {
                Glide
                        .with(mContext)
                        .load(R.drawable.recipe_default)
                        .into(imageRecipe);
            }

            textUserName.setText(result.getUser().getFullname());
            textRecipeName.setText(result.getName());
            // The view count is shortened by Utils.abbreviationNumberFormat, while the like count
            // is shown as the plain number.
            textViewCount.setText(String.valueOf(Utils.abbreviationNumberFormat(result.getViewCount())));
            textLikesCount.setText(String.valueOf(result.getLikeCount()));
            textLikesCount.setText(String.valueOf(result.getLikeCount()));
            // intValue drops any fractional part, so a prep time of 12.7 shows as 12 followed by
            // the localized mins string.
            textPrepTime.setText(result.getPrepTime().intValue() + " " + mContext.getString(R.string.mins));
        }

        @OnClick(R.id.image_bookmark)
        public void bookmarkTapped() {
            // Passes the adapter position, not the Result, so the listener has to map the position
            // back to an item in its own list.
            mOnItemClickListener.onItemClick(getAdapterPosition(), Constants.SAVE_RECIPE_CLICKED);
        }

        @OnClick(R.id.text_follow)
        public void followTapped() {
            // The views are swapped at once, before the listener runs, so the row shows the
            // followed state without waiting for a rebind.
            textFollow.setVisibility(View.GONE);
            linearFollowing.setVisibility(View.VISIBLE);
            mOnItemClickListener.onItemClick(getAdapterPosition(), 14);
        }

        @OnClick(R.id.linear_following)
        public void followingTapped() {
            // Unfollowing reports the same code 14 as following, so the code alone does not tell
            // the listener which way the state changed.
            textFollow.setVisibility(View.VISIBLE);
            linearFollowing.setVisibility(View.GONE);
            mOnItemClickListener.onItemClick(getAdapterPosition(), 14);
        }

        @OnClick(R.id.cvBlog)
        public void recipeTapped() {
            // Builds a bare Recipe carrying only the id and the video flag and passes it as a
            // Parcelable under the key "Recipe".
            Recipe recipe = new Recipe();
            Intent intent;
            Bundle bundle = new Bundle();
            recipe.setId(result.getId());
            recipe.Set_is_video_recipe(result.getHasVideo());
            bundle.putParcelable("Recipe", recipe);
            intent = new Intent(mContext, RecipeDetailActivity.class);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public static ProgressBar getProgressBar(LoadingViewHolder root) {
            return root.progressBar;
        }

        public LoadingViewHolder(View itemView) {
            super(itemView);
            // The spinner is looked up once here; onBindViewHolder only changes its visibility.
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar_loading);
        }
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // firstVisibleItemPosition holds the child count, visibleItemCount the total item
            // count, and lastVisibleItem the first visible position. For example, 5 children shown
            // from position 26 out of 31 items gives 5 + 26 >= 31, which triggers a load.
            int firstVisibleItemPosition = mLinearLayoutManager.getChildCount();
            int visibleItemCount = mLinearLayoutManager.getItemCount();
            int lastVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

            if (mLinearLayoutManager == null) {
                return;
            }
            // request the next page once the end of the list comes into view
            if (!isLoading && !isLastPage) {
                // lastVisibleItem >= 0 skips the case where nothing is visible, since
                // findFirstVisibleItemPosition then returns NO_POSITION (-1).
                if ((firstVisibleItemPosition + lastVisibleItem) >= visibleItemCount && lastVisibleItem >= 0) {
                    // isLoading is set before calling out, so further scroll events during the
                    // request skip this block.
                    setLoading(true);
                    // With no OnLoadMoreListener set, isLoading still becomes true, so paging
                    // stays blocked until setLoading(false) is called.
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                }
            }
        }
    };

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Called from onScrolled on the main thread, at most once each time isLoading goes from false
     * to true.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
