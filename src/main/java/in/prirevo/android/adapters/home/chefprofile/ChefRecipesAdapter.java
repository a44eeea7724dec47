/*
 * Lists a chef's recipes in a grid with a trailing loading footer, and asks for the next page as
 * the user scrolls to the end. getItemCount adds one slot past the recipes for a progress bar, and
 * getItemViewType marks that slot as the footer. A scroll listener added at construction compares
 * laid-out children and the first visible position against the item count. When the end is reached
 * and the paging flags allow it, it raises isLoading and calls OnLoadMoreListener. The caller
 * later lowers isLoading or sets isLastPage. A tap on a recipe cell goes to the recipe detail
 * screen through the ChefProfile context.
 */
package in.prirevo.android.adapters.home.chefprofile;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import in.prirevo.android.R;
import in.prirevo.android.activity.chefprofile.ChefProfile;
import in.prirevo.android.interfaces.OnItemClickListener;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.home.common.recipe.SimpleRecipeResponse;
import in.prirevo.android.utils.Utils;

import java.util.ArrayList;

/**
 * Adapter to attach recipes (posted by a chef)
 */
public class ChefRecipesAdapter extends RecyclerView.Adapter {

    /**
     * The two view types: recipe cells fill positions 0 to size-1, and the progress footer takes
     * position size.
     */
    private final int TYPE_RECIPES = 0;
    private final int TYPE_PROGRESS = 1;
    private ArrayList<SimpleRecipeResponse> mRecipes;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Optional. If never set, the first time the end is reached isLoading still becomes true and
     * stays true until the caller resets it.
     */
    private OnLoadMoreListener onLoadMoreListener;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Public paging state. isLoading is true while a page request is pending; isLastPage ends
     * paging and makes the footer bind as hidden.
     */
    public boolean isLoading = false, isLastPage = false;

    private GridLayoutManager mGridLayoutManager;


    /**
     * The list is kept as the same instance the caller owns. New pages are appended to it, and
     * notifying the adapter makes them appear.
     */
    public ChefRecipesAdapter(final Context context, RecyclerView recyclerView, GridLayoutManager gridLayoutManager, ArrayList<SimpleRecipeResponse> recipes) {
        mContext = context;
        mRecipes = recipes;
        mGridLayoutManager = gridLayoutManager;
        mLayoutInflater = LayoutInflater.from(context);
        // Registers paging on the given RecyclerView for as long as it exists; this class does not
        // unregister it.
        recyclerView.addOnScrollListener(onScrollListener);
    }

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
            int firstVisibleItem = mGridLayoutManager.findFirstVisibleItemPosition();

            if (mGridLayoutManager == null) {
                return;
            }
            // Example with 30 recipes (31 items): a first visible position of 22 with 9 laid-out
            // children gives 31 ≥ 31, so a load fires. A first position of -1 means no children
            // yet and is skipped.
            if (!isLoading && !isLastPage && visibleItemCount + firstVisibleItem >= totalItemCount && firstVisibleItem >= 0) {
                // End has been reached
                setLoading(true);
                if (onLoadMoreListener != null) {
                    onLoadMoreListener.onLoadMore();
                }
            }
        }
    };


    @Override
    public int getItemCount() {
        // One more than the recipe count, for the footer; with no recipes the grid shows only the
        // footer.
        return mRecipes.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 12 recipes, position 12 is the footer and positions 0 to 11 are recipe
        // cells.
        return position == mRecipes.size() ? TYPE_PROGRESS : TYPE_RECIPES;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {

            case TYPE_RECIPES:
                ((FollowersViewHolder) holder).populate(
                        mRecipes.get(holder.getAdapterPosition()));
                break;

            case TYPE_PROGRESS:
                // show loading progress
                LoadingViewHolder loadingViewHolder = ((LoadingViewHolder) holder);
                // Checked only at bind time. After setLastPage(true) the footer stays visible
                // until the adapter is notified and rebinds it.
                if (isLastPage) {
                    loadingViewHolder.getProgressBar().setVisibility(View.GONE);
                } else {
                    loadingViewHolder.getProgressBar().setVisibility(View.VISIBLE);
                    loadingViewHolder.getProgressBar().setIndeterminate(true);
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {

            case TYPE_RECIPES:
                View followerView = mLayoutInflater.inflate(R.layout.item_chef_profile_recipes, parent, false);
                return new FollowersViewHolder(followerView);

            case TYPE_PROGRESS:
                View loadingView = mLayoutInflater.inflate(R.layout.item_loading, parent, false);
                return new LoadingViewHolder(loadingView);
        }
        return null;
    }

    public void setLastPage(boolean lastPage) {
        this.isLastPage = lastPage;
    }

    public void setLoading(boolean loading) {
        this.isLoading = loading;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar_loading);
        }

        public ProgressBar getProgressBar() {
            return progressBar;
        }
    }

    public class FollowersViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_recipes)
        public ImageView imageRecipe;
        @BindView(R.id.text_recipe_name)
        public TextView textRecipeName;
        @BindView(R.id.relative_root)
        public RelativeLayout relativeRoot;

        @BindView(R.id.text_views)
        public TextView textViews;
        @BindView(R.id.text_likes)
        public TextView textLikes;

        /**
         * Keeps the recipe for the tap handler and fills the cell. A non-empty image URL is loaded
         * with the default picture as placeholder, while null or empty falls back to that picture.
         * View and like counts are converted to decimal strings.
         */
        public final void populate(SimpleRecipeResponse recipe) {
            this.recipe = recipe;

            if (!TextUtils.isEmpty(recipe.getImage()))
                Glide.with(mContext)
                        .load(recipe.getImage())
                        .placeholder(R.drawable.profile_pic_default)
                        .into(imageRecipe);
            else
                Glide.with(mContext).load(R.drawable.profile_pic_default).into(imageRecipe);

            textRecipeName.setText(recipe.getName());
            textViews.setText(String.valueOf(recipe.getViewCount()));
            textLikes.setText(String.valueOf(recipe.getLikeCount()));
        }

        /**
         * Assigned by populate, so it stays null for a holder that was never bound.
         */
        public SimpleRecipeResponse recipe;

        public FollowersViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields and the relative_root click to recipeTapped.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.relative_root)
        public void recipeTapped() {
            new Recipe();
            // The Context is cast to ChefProfile here, so any other Context makes the tap throw
            // ClassCastException.
            Utils.redirectToRecipeDetail(((ChefProfile) mContext),
                    recipe.getId(), recipe.getHasVideo());
        }
    }
}
