/*
 * Shows the recipes of a popular collection in a RecyclerView, mixing recipe rows with banner ad
 * rows and a trailing loading row. Positions are laid out so that every third slot is an ad, and
 * onBindViewHolder maps a feed position back to a recipe index by subtracting the ads before it.
 * The scroll listener set up in the constructor drives paging: at the bottom of the
 * NestedScrollView it sets isLoading and calls the registered OnLoadMoreListener. No further
 * request fires until setLoading(false) is called. Row clicks go to the OnItemClickListener with
 * the recipe index and an action code.
 */
package in.prirevo.android.adapters.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import in.prirevo.android.R;
import in.prirevo.android.interfaces.OnItemClickListener;
import in.prirevo.android.models.home.popularcollection.popularcollectiondetails_slug.Popular;
import in.prirevo.android.utils.Utils;
import in.prirevo.android.utilities.Constants;

import java.util.ArrayList;

public class PopularCollectionDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int TYPE_FEED = 2;
    private static final int TYPE_PROGRESS = 3;
    private static final int TYPE_AD = 4;

    private LayoutInflater mLayoutInflater;
    private ArrayList<Popular> mRecipes;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private static final int TOTAL_COLLECTION_ITEMS = 2;

    /**
     * Number of ad slots added to the recipe count when sizing the list; set in the constructor
     * and by updateAdCount.
     */
    private int mTotalAdsToDisplay;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * isLoading blocks new load requests while one is pending; isLastPage stops requests and drops
     * the trailing loading row from the count.
     */
    public boolean isLoading = false, isLastPage = false;

    public PopularCollectionDetailAdapter(Context context, ArrayList<Popular> recipes, int totalAdsToDisplay,
                                          RecyclerView recyclerView, LinearLayoutManager linearLayoutManager,
                                          NestedScrollView nestedScrollView, OnItemClickListener onItemClickListener) {
        this.mContext = context;
        this.mRecipes = recipes;
        this.mTotalAdsToDisplay = totalAdsToDisplay;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mOnItemClickListener = onItemClickListener;

        // Request the next page when scrolled down to the bottom of the content
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The scroll view's last child is the content being measured; without a child there is
            // nothing to compare against.
            if (v.getChildAt(v.getChildCount() - 1) != null) {
                // The bottom is reached when scrollY is at least content height minus viewport
                // height, e.g. content 3000 px and viewport 1200 px trigger at scrollY 1800;
                // scrollY > oldScrollY limits this to downward scrolls.
                if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) &&
                        scrollY > oldScrollY) {

                    int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    int pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    if (recyclerView.getLayoutManager() == null) {
                        return;
                    }
                    if (!isLoading && !isLastPage) {
                        // Fires when the last visible position plus the visible child count
                        // reaches the item count, e.g. 4 visible children, last visible position 8
                        // and 12 items trigger it; findLastVisibleItemPosition gives -1 when
                        // nothing is laid out, which the second test rejects.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount
                                && pastVisiblesItems >= 0) {
                            // Set before the listener is called so that further scroll events
                            // during the load do not request the same page again.
                            setLoading(true);
                            if (onLoadMoreListener != null) {
                                onLoadMoreListener.onLoadMore();
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One extra slot for the loading row is added only while the list is non-empty and more
        // pages may come, e.g. 6 recipes and 3 ads give 10 items before the last page and 9 after
        // it.
        return mRecipes.size() + mTotalAdsToDisplay != 0 && !isLastPage ? mRecipes.size() + mTotalAdsToDisplay + 1 : mRecipes.size() + mTotalAdsToDisplay;
    }

    @Override
    public int getItemViewType(int position) {
        // The slot right after all recipes and ads is the loading row; with 6 recipes and 3 ads
        // that is position 9.
        if (position == mRecipes.size() + mTotalAdsToDisplay) {
            return TYPE_PROGRESS;
        } else if ((position + 1) % 3 == 0) {
            return TYPE_AD;
        } else {
            return TYPE_FEED;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            // For example, position 4 has one ad before it (position 2), so (4 + 1) / 3 = 1 and
            // recipe index 3 is shown.
            case TYPE_FEED:
                // Every third slot is an ad, so skip the ads before this position
                int i = position - ((position + 1) / 3);
                ((FeedViewHolder) holder).bind((FeedViewHolder) holder, mRecipes, i);
                break;
            case TYPE_PROGRESS:
                ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
                // Hidden on the last page; otherwise it is shown as an indeterminate spinner while
                // the next page loads.
                if (isLastPage) {
                    progressViewHolder.getProgressBar().setVisibility(View.GONE);
                } else {
                     progressViewHolder.getProgressBar().setVisibility(View.VISIBLE);
                     progressViewHolder.getProgressBar().setIndeterminate(true);
                }
                break;
            case TYPE_AD:
                // Each bind builds a fresh ad request, so a recycled ad row reloads its banner
                // whenever it is bound again.
                AdViewHolder.bind((AdViewHolder) holder);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case TYPE_FEED:
                view = mLayoutInflater.inflate(R.layout.item_recipe_feed, parent, false);
                return new FeedViewHolder(view);
            case TYPE_PROGRESS:
                view = mLayoutInflater.inflate(R.layout.item_loading, parent, false);
                return new ProgressViewHolder(view);
            case TYPE_AD:
                // Every ad row uses this one layout, which holds the ad_banner_1 banner.
                view = mLayoutInflater.inflate(R.layout.item_ad_popular_collection_300_100, parent, false);
                return new AdViewHolder(view);
            default:
                return null;
        }
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    /**
     * The scroll listener makes no new request while this is true, so it has to be set back to
     * false after a page arrives.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Only stores the count; getItemCount and the position mapping read it the next time they are
     * called.
     */
    public void updateAdCount(int adCount) {
        mTotalAdsToDisplay = adCount;
    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ad_banner_1)
        public AdView adBanner1;

        public AdViewHolder(View itemView) {
            super(itemView);
            // Fills adBanner1 from the item view.
            ButterKnife.bind(this, itemView);
        }

        public static void bind(AdViewHolder holder) {
            holder.loadAd();
        }

        /**
         * Builds a plain AdRequest with no extra options and starts loading it into the banner.
         */
        public final void loadAd() {
            AdRequest adRequest = new AdRequest.Builder().build();
            adBanner1.loadAd(adRequest);
        }
    }

    /**
     * A non-static inner class, so its handlers can reach the adapter's mContext and
     * mOnItemClickListener.
     */
    public class FeedViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.profile_pic)
        public ImageView imageProfile;
        @BindView(R.id.image_bookmark)
        public ImageView imageBookmark;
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
        @BindView(R.id.text_follow)
        public TextView textFollow;
        @BindView(R.id.linear_following)
        public LinearLayout linearFollowing;

        /**
         * Recipe index of the bound row, as computed in onBindViewHolder; the click handlers
         * report this index, not the adapter position.
         */
        public int position;
        public ArrayList<Popular> recipes;


        public FeedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * Delegates to setData on the holder passed in, which onBindViewHolder passes as this same
         * holder.
         */
        public void bind(FeedViewHolder holder, ArrayList<Popular> mRecipes, int pos) {
            holder.setData(mRecipes, pos);
        }

        public final void setData(ArrayList<Popular> recipes, int position) {
            this.recipes = recipes;
            this.position = position;
            // Every view is set on each bind because holders are reused for different recipes.
            imageVideo.setVisibility(recipes.get(position).getHasVideo() ? View.VISIBLE : View.GONE);

            // When hasFollowed is null, both follow views are hidden.
            if (recipes.get(position).getUser().getHasFollowed() != null) {
                textFollow.setVisibility(recipes.get(position).getUser().getHasFollowed() ? View.GONE : View.VISIBLE);
                linearFollowing.setVisibility(recipes.get(position).getUser().getHasFollowed() ? View.VISIBLE : View.GONE);
            } else {
                textFollow.setVisibility(View.GONE);
                linearFollowing.setVisibility(View.GONE);
            }
            imageBookmark.setImageResource(recipes.get(position).getHasSaved() ? R.drawable.ic_bookmarked : R.drawable.ic_bookmark);
            // Glide shows the placeholder until the profile image has loaded.
            Glide.with(mContext).load(recipes.get(position).getUser().getProfileImg()).placeholder(R.drawable.profile_pic_default).into(imageProfile);
            // Only the first recipe image is shown; an empty image list falls back to the default
            // drawable without a Glide request.
            if (recipes.get(position).getRecipeImages().size() > 0) {
                Glide.with(mContext).load(recipes.get(position).getRecipeImages().get(0)).placeholder(R.drawable.recipe_default).into(imageRecipe);
            } else {
                imageRecipe.setImageResource(R.drawable.recipe_default);
            }
            textUserName.setText(recipes.get(position).getUser().getFullname());
            textRecipeName.setText(recipes.get(position).getName());
            // The view count goes through abbreviationNumberFormat, while likes are shown as the
            // plain number.
            textViewCount.setText(String.valueOf(Utils.abbreviationNumberFormat(recipes.get(position).getViewCount())));
            textLikesCount.setText(String.valueOf(recipes.get(position).getLikeCount()));
            textLikesCount.setText(String.valueOf(recipes.get(position).getLikeCount()));
            // The shown time is prep plus cooking minutes, e.g. 15 and 30 give 45 followed by the
            // mins string.
            int timeTaken = recipes.get(position).getPrepTime() + recipes.get(position).getCookingTime();
            textPrepTime.setText(timeTaken + " " + mContext.getString(R.string.mins));
        }

        @OnClick(R.id.cvBlog)
        public void recipeTapped() {
            // Reports the stored recipe index with VIEW_RECIPE_CLICKED.
            mOnItemClickListener.onItemClick(position, Constants.VIEW_RECIPE_CLICKED);
        }

        @OnClick(R.id.image_bookmark)
        public void bookmarkTapped() {
            mOnItemClickListener.onItemClick(position, Constants.SAVE_RECIPE_CLICKED);
        }

        @OnClick(R.id.text_follow)
        public void followTapped() {
            // The two views are swapped at once, before the listener is called with code 14;
            // followingTapped swaps them back and sends the same code.
            textFollow.setVisibility(View.GONE);
            linearFollowing.setVisibility(View.VISIBLE);
            mOnItemClickListener.onItemClick(position, 14);
        }

        @OnClick(R.id.linear_following)
        public void followingTapped() {
            textFollow.setVisibility(View.VISIBLE);
            linearFollowing.setVisibility(View.GONE);
            mOnItemClickListener.onItemClick(position, 14);
        }

    }

    public class ProgressViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;

        public ProgressViewHolder(View itemView) {
            super(itemView);
            // Looked up by id once when the holder is created; onBindViewHolder then toggles its
            // visibility.
            progressBar = itemView.findViewById(R.id.progressBar_loading);
        }

        public ProgressBar getProgressBar() {
            return progressBar;
        }
    }
}
