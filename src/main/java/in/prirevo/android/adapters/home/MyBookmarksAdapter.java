/*
 * Shows a user's bookmarked recipes in a grid with endless scrolling and a loading row at the end.
 * The constructor attaches a scroll listener. Once the last item is in view, no load is running
 * and the last page has not been reached, that listener sets isLoading and calls the
 * OnLoadMoreListener. After that, the caller must call setLoading(false) or setLastPage, otherwise
 * no further pages are requested. While more pages may exist, getItemCount adds one position past
 * the data, which getItemViewType turns into the progress row. A tap on a row either opens the
 * recipe detail through the hosting HomeActivity or reports a removal position to the
 * BookmarkActionListener.
 */
package in.prirevo.android.adapters.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import in.prirevo.android.R;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.interfaces.OnItemClickListener;
import in.prirevo.android.models.home.common.recipe.SimpleRecipeResponse;
import in.prirevo.android.utils.Utils;

import java.util.ArrayList;

public class MyBookmarksAdapter extends RecyclerView.Adapter {


    /**
     * This is the view type of the trailing loading row; data rows use type 1.
     */
    private final int TYPE_PROGRESS = 2;
    /**
     * Set to true when a load is requested, and it blocks further requests until it is reset
     * through setLoading(false).
     */
    public boolean isLoading = false;
    /**
     * Once this is true, the loading row is dropped from the count and no more loads are
     * requested.
     */
    public boolean isLastPage = false;
    private Context mContext;
    /**
     * The scroll listener reads the visible count, total count and first visible position from
     * this manager.
     */
    private GridLayoutManager mGridLayoutManager;
    private ArrayList<SimpleRecipeResponse> mMyBookmarks;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    private OnLoadMoreListener onLoadMoreListener;
    private BookmarkActionListener mBookmarkActionListener;
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int visibleItemCount = mGridLayoutManager.getChildCount();
            int totalItemCount = mGridLayoutManager.getItemCount();
            int firstVisibleItemPosition = mGridLayoutManager.findFirstVisibleItemPosition();

            if (mGridLayoutManager == null) return;
            if (!isLoading && !isLastPage) {

                // Example: 6 children are visible starting at position 14, with 20 items counted;
                // 6 + 14 >= 20, so a load is requested. The check that the first position is >= 0
                // skips the -1 returned when nothing is laid out. The total includes the loading
                // row, so the request fires once that row comes into view.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                    // End has been reached here you can make a call to request more data from server
                    setLoading(true);
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                }
            }
        }
    };

    public MyBookmarksAdapter(Context mContext, RecyclerView recyclerView, final GridLayoutManager gridLayoutManager, ArrayList<SimpleRecipeResponse> myBookmarks, BookmarkActionListener mBookmarkActionListener) {
        this.mContext = mContext;
        this.mMyBookmarks = myBookmarks;
        this.mGridLayoutManager = gridLayoutManager;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        // Each constructed adapter adds its own listener to the given RecyclerView.
        recyclerView.addOnScrollListener(onScrollListener);
        this.mBookmarkActionListener = mBookmarkActionListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the index one past the data is the progress row; with 10 bookmarks, that is
        // position 10.
        return position == mMyBookmarks.size() ? TYPE_PROGRESS : 1;
    }

    @Override
    public int getItemCount() {
        // With an empty list or on the last page, the count is exactly the data size. Otherwise
        // there is one extra row, so 10 bookmarks that are not on the last page give a count of
        // 11.
        return (mMyBookmarks.size() == 0 || isLastPage) ? mMyBookmarks.size() : mMyBookmarks.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {

            case 1:
                View view = mLayoutInflater.inflate(R.layout.item_profile_bookmarks, parent, false);
                return new FeedViewHolder(view);
            case TYPE_PROGRESS:
                View view1 = mLayoutInflater.inflate(R.layout.item_loading, parent, false);
                return new ProgressViewHolder(view1);

        }
        // This is reached only for a view type other than 1 or TYPE_PROGRESS, which
        // getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        int type = holder.getItemViewType();

        switch (type) {
            case 1:
                ((FeedViewHolder) holder).bindRecipe(mMyBookmarks.get(holder.getAdapterPosition()));

                break;

            case TYPE_PROGRESS:
                ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
                // The progress row is hidden once the last page is reached and shows an
                // indeterminate spinner otherwise.
                if (isLastPage) {
                    progressViewHolder.progressBar.setVisibility(View.GONE);

                } else {
                    progressViewHolder.progressBar.setVisibility(View.VISIBLE);
                    progressViewHolder.progressBar.setIndeterminate(true);
                }
                break;
        }
    }

    /**
     * This does not notify the adapter, so the item count only changes once the caller refreshes
     * the list.
     */
    public void setLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * This is called from the scroll listener, with isLoading already set to true.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface BookmarkActionListener {
        /**
         * Receives the tapped row's adapter position; the adapter itself removes nothing from its
         * list.
         */
        void onBookmarkRemoved(int pos);
    }

    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View itemView) {
            super(itemView);
            progressBar = ((ProgressBar) itemView.findViewById(R.id.progressBar_loading));
        }
    }

    public class FeedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_recipes)
        public ImageView imageRecipe;
        @BindView(R.id.image_play_icon)
        public ImageView imageVideoIcon;
        @BindView(R.id.text_recipe_name)
        public TextView textRecipeName;

        /**
         * Set by bindRecipe and read by the click handlers, so they act on the recipe last bound
         * to this holder.
         */
        public SimpleRecipeResponse recipe;


        public FeedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.text_view, R.id.card_recipe_image})
        public void recipeTapped() {
            // This casts the context to HomeActivity, so the adapter must be built with a
            // HomeActivity context or the tap throws ClassCastException.
            Utils.redirectToRecipeDetail((HomeActivity) mContext, recipe.getId(), recipe.getHasVideo());
        }

        @OnClick(R.id.text_remove)
        public void removeTapped() {
            mBookmarkActionListener.onBookmarkRemoved(getAdapterPosition());
        }

        /**
         * Fills in the row and stores the recipe for the click handlers.
         */
        public final void bindRecipe(SimpleRecipeResponse recipe) {
            this.recipe = recipe;
            // The play icon is shown only for recipes that have a video.
            imageVideoIcon.setVisibility(recipe.getHasVideo() ? View.VISIBLE : View.GONE);
            // With no image URL the image view shows the default recipe image.
            if (!TextUtils.isEmpty(recipe.getImage())) {

                Glide.with(mContext)
                        .load(recipe.getImage())
                        .error(R.drawable.recipe_default)
                        .into(imageRecipe);
            } else {
                // Loading null instead of skipping the call still runs into(), which cancels any
                // request and image left from the row this holder showed before.
                Glide.with(mContext)
                        .load((String) null)
                        .error(R.drawable.recipe_default)
                        .into(imageRecipe);
            }
            textRecipeName.setText(this.recipe.getName());

        }
    }
}
