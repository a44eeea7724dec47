/*
 * Feeds a grid RecyclerView of a profile's recipes. Position 0 is a stats header, the next
 * positions map one-to-one onto the recipe list, and an optional trailing loading row shows that
 * more pages may follow. The constructor registers a scroll listener: when the grid reaches its
 * end while idle, it sets isLoading and calls the OnLoadMoreListener. Further requests stay off
 * until setLoading(false) is called, and setLastPage(true) removes the loading row from the count.
 * Tapping a recipe row opens RecipeDetailActivity.
 */
package in.prirevo.android.adapters.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import in.prirevo.android.RecipeDetailActivity;
import in.prirevo.android.interfaces.OnItemClickListener;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.home.common.recipe.SimpleRecipeResponse;
import in.prirevo.android.models.home.profile.myrecipes.Stats;

import java.util.ArrayList;

public class MyRecipeAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    private LayoutInflater mLayoutInflater;
    private Stats mStats;
    /**
     * Held by reference, so recipes added to the caller's list are counted on the next
     * getItemCount.
     */
    private ArrayList<SimpleRecipeResponse> mRecipes;

    /**
     * View type for recipe rows; the literal 0 used below is the stats header, and TYPE_PROGRESS
     * is the loading footer.
     */
    private final int TOTAL_ITEM_TYPE = 1;
    private final int TYPE_PROGRESS = 2;
    /**
     * Set true when the scroll listener requests a page; it blocks further requests until
     * setLoading(false) resets it.
     */
    public boolean isLoading = false;
    public boolean isLastPage = false;
    private OnLoadMoreListener onLoadMoreListener;
    private GridLayoutManager mGridLayoutManager;

    public MyRecipeAdapter(final Context context, RecyclerView recyclerView, GridLayoutManager gridLayoutManager, Stats stats, ArrayList<SimpleRecipeResponse> recipes) {
        mContext = context;
        mRecipes = recipes;
        mStats = stats;
        mGridLayoutManager = gridLayoutManager;
        mLayoutInflater = LayoutInflater.from(context);
        // set scroll listeners
        recyclerView.addOnScrollListener(onScrollListener);

    }

    @Override
    public int getItemCount() {
        // Adds one row for the stats header, plus one for the loading footer unless the list is
        // empty or the last page is reached. For example, 4 recipes give 6 rows while paging and 5
        // rows on the last page; an empty list gives only the header.
        return (mRecipes.size() == 0 || isLastPage) ? mRecipes.size() + 1 : mRecipes.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // With 4 recipes, position 0 is the header, positions 1–4 are recipes, and position 5
        // (size+1) is the footer.
        return (position == 0) ? 0 :  ((position == mRecipes.size()+1)? TYPE_PROGRESS : TOTAL_ITEM_TYPE);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                ((StatsViewHolder) holder).populate(mStats);
                break;
            case TOTAL_ITEM_TYPE:
                ((FeedViewHolder) holder).populate(mRecipes.get(holder.getAdapterPosition() - 1));
                break;
            case TYPE_PROGRESS:
                // The footer shows as an indeterminate spinner while more pages may come and is
                // hidden once the last page is reached.
                if (isLastPage) {
                    ((LoadingViewHolder) holder).progressBar.setVisibility(View.GONE);
                } else {
                    ((LoadingViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
                    ((LoadingViewHolder) holder).progressBar.setIndeterminate(true);
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        switch (itemType) {
            case TOTAL_ITEM_TYPE:
                // Inflates one of three layouts: recipe card, loading spinner, or stat boxes for
                // the header.
                return new FeedViewHolder(mLayoutInflater.inflate(R.layout.item_profile_recipes, viewGroup, false));
            case TYPE_PROGRESS:
                return new LoadingViewHolder(mLayoutInflater.inflate(R.layout.item_loading, viewGroup, false));
            case 0:
                return new StatsViewHolder(mLayoutInflater.inflate(R.layout.partial_stat_boxes, viewGroup, false));
            default:
                return null;
        }
    }


    /**
     * Recipe row; it keeps the bound recipe so the tap handler knows which one to open.
     */
    public class FeedViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_recipes)
        public ImageView imageRecipe;
        @BindView(R.id.image_play_icon)
        public ImageView imageVideoIcon;
        @BindView(R.id.text_recipe_name)
        public TextView textRecipeName;
        @BindView(R.id.text_rating)
        public TextView textRating;
        @BindView(R.id.text_rating_reviews)
        public TextView textRatingReviews;
        @BindView(R.id.text_view_count)
        public TextView textViewCount;
        @BindView(R.id.text_save_count)
        public TextView textSaveCount;
        @BindView(R.id.text_like_count)
        public TextView textLikesCount;
        @BindView(R.id.text_share_count)
        public TextView textShareCount;

        public SimpleRecipeResponse recipe;

        public FeedViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields and hooks taps on the root to recipeTapped.
            ButterKnife.bind(this, itemView);
        }

        public final void populate(SimpleRecipeResponse newsFeed) {
            this.recipe = newsFeed;
            // The play icon shows only for recipes with video.
            this.imageVideoIcon.setVisibility(newsFeed.getHasVideo() ? View.VISIBLE : View.GONE);
            // A null or empty image URL loads the default drawable directly; a non-empty URL that
            // fails to load falls back to the same drawable through error.
            if (!TextUtils.isEmpty(recipe.getImage())) {
                Glide.with(mContext).load(recipe.getImage()).error(R.drawable.recipe_default).into(imageRecipe);
            } else {
                Glide.with(mContext).load(R.drawable.recipe_default).into(imageRecipe);
            }
            this.textRecipeName.setText(recipe.getName());
            this.textRating.setText(String.valueOf(recipe.getRatingsCount()));
            this.textViewCount.setText(String.valueOf(recipe.getViewCount()));
            this.textSaveCount.setText(String.valueOf(recipe.getSaveCount()));
            this.textLikesCount.setText(String.valueOf(recipe.getLikeCount()));

        this.textShareCount.setText(String.valueOf(recipe.getShareCount()));
        }

        /**
         * Builds a Recipe carrying only the id and the video flag, adds the primary language, and
         * starts RecipeDetailActivity; it relies on populate having set recipe first.
         */
        @OnClick(R.id.relative_root)
        public void recipeTapped(){
            Recipe recipes = new Recipe();
            Bundle bundle = new Bundle();


            recipes.setId(recipe.getId());
            recipes.Set_is_video_recipe(recipe.getHasVideo());
            // The receiving screen must read these extras under the same string keys.
            bundle.putParcelable("Recipe", recipes);
            bundle.putString("intent_primary_language", recipe.getPrimaryLanguage());
            Intent intent = new Intent(mContext, RecipeDetailActivity.class);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
    }

    /**
     * Header row showing the aggregate view, like, save and share counts from mStats.
     */
    public class StatsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_views_count)
        public TextView textViewsCount;
        @BindView(R.id.text_likes_count)
        public TextView textLikesCount;
        @BindView(R.id.text_saves_count)
        public TextView textSaveCount;
        @BindView(R.id.text_shares_count)
        public TextView textShareCount;

        public StatsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public final void populate(Stats stats) {
            this.textViewsCount.setText(String.valueOf(stats.getView()));
            this.textLikesCount.setText(String.valueOf(stats.getLike()));
            this.textSaveCount.setText(String.valueOf(stats.getSave()));
            this.textShareCount.setText(String.valueOf(stats.getShare()));
        }
    }

    /**
     * Footer row; it looks up its ProgressBar directly rather than through ButterKnife.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {


        public ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar_loading);
        }
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // visibleItemCount is the number of children laid out, pastVisibleItems is the adapter
            // position of the first one, and totalItemCount is the full count including header and
            // footer.
            int visibleItemCount = mGridLayoutManager.getChildCount();
            int totalItemCount = mGridLayoutManager.getItemCount();
            int pastVisibleItems = mGridLayoutManager.findFirstVisibleItemPosition();
            if (mGridLayoutManager == null) {
                return;
            }
            if (!isLoading && !isLastPage) {
                // Fires once the last item is on screen; for example, 6 items with first visible 2
                // and 4 children gives 6 >= 6. findFirstVisibleItemPosition returns -1
                // (RecyclerView.NO_POSITION) when nothing is laid out, and the second check
                // excludes that case.
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount && pastVisibleItems >= 0) {
                    // The flag is set before the callback so scroll events during the load do not
                    // fire again; it stays true even if no listener is set.
                    setLoading(true);
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                }
            }
        }
    };

    public void setLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    /**
     * Callback for fetching the next page, invoked from onScrolled on the UI thread.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }
}
