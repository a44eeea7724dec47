/*
 * Shows a chef's recipes in a grid, followed by one loading row, and pages in more recipes as the
 * user scrolls. Rows come straight from the caller's list. Every position below its size is a
 * recipe, and the position equal to its size is the loader. The scroll listener added in the
 * constructor sets isLoading and calls onLoadMore near the end of the list. No further request is
 * made until setLoading(false), and setLastPage(true) stops requests and hides the spinner.
 * Tapping a recipe opens its detail screen through Utils.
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
import in.prirevo.android.models.home.common.recipe.SimpleRecipeResponse;
import in.prirevo.android.utils.Utils;

import java.util.ArrayList;

public class ChefVideosAdapter extends RecyclerView.Adapter {

    /**
     * These view type ids are returned by getItemViewType and switched on in onCreateViewHolder
     * and onBindViewHolder.
     */
    private final int TYPE_RECIPES = 0;
    private final int TYPE_PROGRESS = 1;
    /**
     * The list is held by reference, not copied, so rows reflect whatever the caller adds to this
     * list.
     */
    private ArrayList<SimpleRecipeResponse> mRecipes;
    private OnItemClickListener mOnItemClickListener;
    /**
     * isLoading blocks new load requests while one is pending. isLastPage stops requests for good
     * and hides the loader's spinner.
     */
    public boolean isLoading = false, isLastPage = false;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private GridLayoutManager mGridLayoutManager;
    private OnLoadMoreListener onLoadMoreListener;

    public ChefVideosAdapter(Context context, RecyclerView mRootRecyclerView, GridLayoutManager gridLayoutManager, ArrayList<SimpleRecipeResponse> recipes) {
        mContext = context;
        mRecipes = recipes;
        mGridLayoutManager = gridLayoutManager;
        mLayoutInflater = LayoutInflater.from(context);
        // Registering here means paging checks begin as soon as the adapter is built, on the
        // RecyclerView passed in.
        mRootRecyclerView.addOnScrollListener(onScrollListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = viewHolder.getItemViewType();
        switch (viewType) {
            case TYPE_RECIPES:
                ((FollowersViewHolder) viewHolder).bindRecipe(mRecipes.get(viewHolder.getAdapterPosition()));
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
            case TYPE_RECIPES:
                View view = mLayoutInflater.inflate(R.layout.item_chef_profile_recipes, parent, false);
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
        // One extra row is added for the loader. With 10 recipes the count is 11 and position 10
        // is the loader. With an empty list the loader is the only row.
        return mRecipes.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position equal to the list size maps to TYPE_PROGRESS.
        return position == mRecipes.size() ? TYPE_PROGRESS : TYPE_RECIPES;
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

        public SimpleRecipeResponse recipe;

        public FollowersViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        private void bindRecipe(SimpleRecipeResponse recipe) {
            // The recipe is stored so recipeTapped can read the id and video flag of the recipe
            // this row now shows.
            this.recipe = recipe;
            // Glide loads the URL when there is one. Without one, the ImageView shows the
            // default drawable.
            if (!TextUtils.isEmpty(recipe.getImage())) {
                Glide.with(mContext)
                        .load(recipe.getImage())
                        .error(R.drawable.profile_pic_default)
                        .into(imageRecipe);
            } else {
                Glide.with(mContext).load(R.drawable.profile_pic_default).into(imageRecipe);
            }
            textRecipeName.setText(recipe.getName());
            textViews.setText(String.valueOf(recipe.getViewCount()));
            textLikes.setText(String.valueOf(recipe.getLikeCount()));
        }

        @OnClick(R.id.relative_root)
        public void recipeTapped() {
            // The cast requires the adapter's context to be a ChefProfile. Any other context
            // throws ClassCastException on tap.
            Utils.redirectToRecipeDetail((ChefProfile) mContext, recipe.getId(), recipe.getHasVideo());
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
            int visibleItemCount = mGridLayoutManager.getChildCount();
            int totalItemCount = mGridLayoutManager.getItemCount();
            int firstVisibleItemPosition = mGridLayoutManager.findFirstVisibleItemPosition();
            if (mGridLayoutManager == null) {
                return;
            }
            if (!isLoading && !isLastPage) {
                // totalItemCount includes the loader row. Example: with 11 recipes plus the loader
                // the total is 12. If the first visible position is 8 and 4 children are visible,
                // 8 + 4 >= 12, so a load is requested. A first position of -1 means nothing is
                // laid out, and that case is skipped.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                    // The flag is set before the callback, so later scroll events that arrive
                    // before the page does will not request it again.
                    setLoading(true);
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                }
            }

        }
    };

    /**
     * The listener is optional. If it is unset, a trigger still sets isLoading, and paging stays
     * blocked until setLoading(false).
     */
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

}
