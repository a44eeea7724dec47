/*
 * Feeds a RecyclerView with a paged list of popular collections, placing a banner ad on every
 * third row and adding a spinner row while more pages may follow. getItemCount and getItemViewType
 * work out the rows from the list size, the ad count and isLastPage, and onBindViewHolder maps
 * feed rows back to list indexes. The constructor adds a scroll listener that, near the bottom,
 * sets isLoading and calls OnLoadMoreListener. Further requests stay blocked until
 * setLoading(false), and setLastPage(true) stops them.
 */
package in.prirevo.android.adapters.home;

import android.content.Context;
import android.content.Intent;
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

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import in.prirevo.android.R;
import in.prirevo.android.activity.PopularCollectionDetailActivity;
import in.prirevo.android.models.home.popularcollection.collection.Result;

import java.util.ArrayList;

public class PopularCollectionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_POPULAR_RECIPE_FEED = 2;
    private static final int VIEW_PROG = 3;
    private static final int TYPE_AD = 4;


    private Context mContext;
    private LinearLayoutManager linearLayoutManager;
    private LayoutInflater mLayoutInflater;
    /**
     * Public flags read by the scroll listener: isLoading blocks new load requests while one is
     * pending, and isLastPage also drops the spinner row from getItemCount.
     */
    public boolean isLoading = false;
    public boolean isLastPage = false;
    /**
     * Number of ad rows added to the list size, both in getItemCount and in the spinner position
     * test in getItemViewType.
     */
    private int mTotalAdsToDisplay;

    private ArrayList<Result> popularcollectionlist;

    private OnLoadMoreListener onLoadMoreListener;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }


    public PopularCollectionListAdapter(Context mContext, RecyclerView recyclerView, ArrayList<Result> popularcollectionlist, LinearLayoutManager linearLayoutManager, int totalAdsToDisplay) {
        this.mContext = mContext;
        this.popularcollectionlist = popularcollectionlist;
        this.linearLayoutManager = linearLayoutManager;
        this.mTotalAdsToDisplay = totalAdsToDisplay;
        mLayoutInflater = LayoutInflater.from(mContext);
        recyclerView.addOnScrollListener(onScrollListener);

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_POPULAR_RECIPE_FEED:
                View pRecipe = mLayoutInflater.inflate(R.layout.item_popularcollection_list_item, parent, false);
                return new PopularListFeedViewHolder(pRecipe);

            case VIEW_PROG: {
                View v = mLayoutInflater.inflate(R.layout.item_loading, parent, false);
                return new LoadingViewHolder(v);
            }

            case TYPE_AD: {
                View adLayout = mLayoutInflater.inflate(R.layout.item_ad_popular_collection_300_100, parent, false);
                return new AdViewHolder(adLayout);
            }


        }
        return null;
    }


    @Override
    public int getItemCount() {
        // Since + binds tighter than ==, this reads (size + ads == 0) || isLastPage; then only
        // data and ad rows count, otherwise one spinner row is added. Example: 6 items, 3 ads, not
        // last page gives 10 rows.
        return popularcollectionlist.size() + mTotalAdsToDisplay == 0 || isLastPage ? popularcollectionlist.size() + mTotalAdsToDisplay : popularcollectionlist.size() + mTotalAdsToDisplay + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The row right after all data and ad rows is the spinner; it exists only while
        // getItemCount adds it.
        if (position == popularcollectionlist.size() + mTotalAdsToDisplay) {
            return VIEW_PROG;
        } else if ((position + 1) % 3 == 0) {
            return TYPE_AD;
        } else {
            return VIEW_POPULAR_RECIPE_FEED;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (viewHolder.getItemViewType()) {
            case VIEW_POPULAR_RECIPE_FEED:
                // every third row is an ad, so skip the ads placed before this row
                int mPosition = position - (position + 1) / 3;
                // (position + 1) / 3 counts the ad rows above this one; for example, position 7
                // has ads at 2 and 5 above it, so it shows list item 5.
                PopularListFeedViewHolder holder = (PopularListFeedViewHolder) viewHolder;
                holder.setData(popularcollectionlist, mPosition);
                break;

            case VIEW_PROG:
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) viewHolder;
                // After the last page the bar is set GONE; before that it is shown as
                // indeterminate because the load has no known progress.
                if (isLastPage) {
                    LoadingViewHolder.getProgressBar(loadingViewHolder).setVisibility(View.GONE);
                } else {
                    LoadingViewHolder.getProgressBar(loadingViewHolder).setVisibility(View.VISIBLE);
                    LoadingViewHolder.getProgressBar(loadingViewHolder).setIndeterminate(true);
                }
                break;
            case TYPE_AD:
                // Every bind sends a fresh ad request, so a recycled ad row loads a new banner
                // each time it comes back into view.
                AdViewHolder.loadAd((AdViewHolder) viewHolder);
                break;


            default:
                break;
        }
    }

    /*holder for collection list item*/
    public class PopularListFeedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imagepopularlist)
        public ImageView imagePopularCollection;
        @BindView(R.id.text_view_list)
        public TextView textView;
        @BindView(R.id.text_collection_list_count)
        public TextView textCount;
        @BindView(R.id.text_collection_list_name)
        public TextView textRecipeName;
        @BindView(R.id.text_view_collectionname)
        public TextView textItemName;

        public PopularListFeedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        private void setData(final ArrayList<Result> popularcollectionlist, final int position) {
            // Any exception while binding, such as an index past the list end, is caught and
            // printed, so one bad row does not stop the list.
            try {
                Glide.with(mContext)
                        .load(popularcollectionlist.get(position).getImageUrl())
                        .centerCrop()
                        .error(R.drawable.collection_temp_image)
                        .into(imagePopularCollection);


                // The listener captures this list and index, so it opens the detail screen for the
                // item bound here, passing its name and slug as extras.
                imagePopularCollection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, PopularCollectionDetailActivity.class);
                        intent.putExtra("intent_popular_collection", popularcollectionlist.get(position).getName());
                        intent.putExtra("intent_popular_collection_slug", popularcollectionlist.get(position).getSlug());
                        mContext.startActivity(intent);
                    }
                });

                // Concatenating with an empty string turns the count into text, so setText shows
                // the number instead of treating it as a resource id.
                textCount.setText("" + popularcollectionlist.get(position).getRecipesCount());
                textRecipeName.setText("Recipes");
                textItemName.setText(popularcollectionlist.get(position).getName());
                textView.setText("View Recipe");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public static class LoadingViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);

            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar_loading);
        }

        public static ProgressBar getProgressBar(LoadingViewHolder holder) {
            return holder.progressBar;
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
            // Counts come from the layout manager: rows currently laid out, total rows including
            // ads and spinner, and the first visible index.
            int visibleItemCount = linearLayoutManager.getChildCount();
            int totalItemCount = linearLayoutManager.getItemCount();
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

            if (linearLayoutManager == null) return;

            if (!isLoading && !isLastPage) {
                // The bottom is reached when the first visible index plus the visible count covers
                // the total; for example, first 6 plus 4 visible in 10 rows triggers a load. An
                // index of -1 means nothing is visible.
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount
                        && firstVisibleItemPosition >= 0) {
                    // The flag is set before the callback, so scroll events during the load do not
                    // ask for the same page again.
                    setLoading(true);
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

    public void setLoading(boolean loading) {
        this.isLoading = loading;
    }

    public void setLastPage(boolean isLast) {
        this.isLastPage = isLast;
    }

    public void updateAdCount(int totalAdsCount) {
        this.mTotalAdsToDisplay = totalAdsCount;
    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ad_banner_1)
        public AdView adBanner1;

        public AdViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public static void loadAd(AdViewHolder holder) {
            holder.requestAd();
        }

        public final void requestAd() {
            AdRequest adRequest = new AdRequest.Builder().build();
            adBanner1.loadAd(adRequest);
        }
    }
}
