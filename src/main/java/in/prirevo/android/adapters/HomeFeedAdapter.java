/*
 * Fills the home screen's RecyclerView with one header row, recipe cards, a 300x250 ad row at
 * every position divisible by 3, and, until the last page, a trailing loading row. getItemCount
 * and getItemViewType lay out the positions, getRecipeAtPosition maps a card's position back to an
 * mFeeds index, and onCreateViewHolder and onBindViewHolder pick the holder for each type. One
 * scroll listener on the feed and another on the header's product strip request more data through
 * their listeners and share isLoading and isLastPage, which the caller resets through
 * setLoading(false) and setLastPage after each load.
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import androidx.core.content.ContextCompat;

import in.prirevo.android.R;
import in.prirevo.android.adapters.home.BannerImageAdapter;
import in.prirevo.android.adapters.home.HomeAddsAdapter;
import in.prirevo.android.adapters.home.PopularCollectionAdapter;
import in.prirevo.android.custom_views.autoscrollviewpager.AutoScrollViewPager;
import in.prirevo.android.http.DataManager;
import in.prirevo.android.models.Feed;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.home.adds.Product;
import in.prirevo.android.models.home.banner.BannerData;
import in.prirevo.android.mvvm.models.SimpleStringResponse;
import in.prirevo.android.models.home.popularcollection.popularcollections_slug.Result;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.StringFormat;
import in.prirevo.android.utilities.Utilities;
import in.prirevo.android.utils.Utils;
import in.prirevo.android.view_holders.ProgBarVH;

import java.util.ArrayList;
import java.util.List;

public class HomeFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType; onCreateViewHolder and onBindViewHolder switch on
     * them, so they only need to be distinct.
     */
    private static final int TYPE_HEADER = 20;
    private static final int TYPE_AD_300_X_250 = 11;
    private static final int VIEW_PROG = 1;
    private static final int VIEW_RECIPE_FEED = 0;
    /**
     * Shared by both scroll listeners: while it is true neither listener asks for more, and it
     * stays set from a trigger until the caller calls setLoading(false).
     */
    public boolean isLoading = false;
    public boolean isLastPage = false;
    /**
     * Reassigned by every FeedViewHolder constructor and read for the auth token when a follow
     * request is sent.
     */
    public SharedPreference pref;
    OnItemClickListener mOnItemClickListener;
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
            int firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

            if (mLinearLayoutManager == null) {
                return;
            }

            // Fires a load when the last laid-out row reaches the end: with 5 visible rows
            // starting at 6 in an 11-row list, 5 + 6 >= 11. isLoading is set before onLoadMore so
            // that later scroll events do not fire it again.
            if (!isLoading && !isLastPage) {
                if ((visibleItemCount + firstVisibleItem >= totalItemCount)
                        && firstVisibleItem >= 0) {
                    setLoading(true);
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                }
            }
        }
    };
    private OnLoadMoreListener onLoadMoreListener;
    private Context context;
    private ArrayList<BannerData> mBannersList;
    private ArrayList<Result> mPopularCollections;
    private List<Feed> mFeeds;
    private ArrayList<Product> addsList;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Number of ad rows in the list. It must equal the count of positions divisible by 3 among 1
     * to feeds + ads, or the recipe indices and the loading-row position no longer line up.
     */
    private int mTotalAdsToDisplay;
    private OnLoadMoreAddsListener onLoadMoreAddsListener;

    /**
     * Stores the passed lists by reference, so the caller changes them and then notifies; the feed
     * scroll listener is attached to recyclerView here.
     */
    public HomeFeedAdapter(Context context, RecyclerView recyclerView, LinearLayoutManager linearLayoutManager, int totalAdsCount, ArrayList<BannerData> bannersList, ArrayList<Result> popularCollections, ArrayList<Product> addsList, List<Feed> feeds, OnItemClickListener onItemClickListener) {
        this.mBannersList = bannersList;
        this.mPopularCollections = popularCollections;
        mFeeds = feeds;
        this.context = context;
        mOnItemClickListener = onItemClickListener;
        this.mTotalAdsToDisplay = totalAdsCount;
        this.addsList = addsList;
        recyclerView.addOnScrollListener(onScrollListener);
        mLinearLayoutManager = linearLayoutManager;
    }

    /**
     * Maps an adapter position to an mFeeds index by subtracting the header and the ad rows before
     * it. Position 8 has 8 / 3 = 2 ads (3 and 6) ahead of it, so 8 - 2 - 1 = 5. It is valid only
     * for recipe positions, not for 0 or multiples of 3.
     */
    final int getRecipeAtPosition(int position) {
        return position - (position / 3) - 1;
    }

    /**
     * Any exception thrown while starting the Picasso request is printed, and the view is left as
     * it was.
     */
    private void loadImage(ImageView imageView, String url) {
        try {
            Picasso.get().load(url)
                    .placeholder(R.drawable.recipe_default)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public int getItemCount() {
        // With non-negative counts the sum with +1 is never 0, so isLastPage decides between feeds
        // + ads and one more for the loading row; the increment then adds the header. Example: 8
        // recipes and 3 ads give 12 rows on the last page and 13 otherwise.
        int count = mFeeds.size() + 1 + mTotalAdsToDisplay == 0 || isLastPage ? mFeeds.size() + mTotalAdsToDisplay : mFeeds.size() + mTotalAdsToDisplay + 1;
        return ++count;
    }

    @Override
    public int getItemViewType(int position) {
        // The loading row is tested first so it wins over the ad rule: with 8 recipes and 3 ads it
        // sits at 12, which is divisible by 3 but still gets VIEW_PROG.
        if (position == mFeeds.size() + mTotalAdsToDisplay + 1) {
            return VIEW_PROG;
        }
        if (position == 0) {
            return TYPE_HEADER;
        }
        // Every third position after the header is an ad, so recipes fill 1, 2, 4, 5, 7, 8 and so
        // on.
        if (position % 3 == 0)/*Checking index for Ad placement*/ {
            return TYPE_AD_300_X_250;
        }
        return VIEW_RECIPE_FEED;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Switches on the holder's own type, fixed from getItemViewType when it was created,
        // rather than recomputing it from the position.
        switch (viewHolder.getItemViewType()) {
            case TYPE_AD_300_X_250:
                AdView300X250Holder.loadAdForHolder((AdView300X250Holder) viewHolder);
                break;
            case VIEW_RECIPE_FEED:
                ((FeedViewHolder) viewHolder).setData(position);
                break;

            case TYPE_HEADER:
                BannerAndCollectionHolder.setupHolder((BannerAndCollectionHolder) viewHolder);
                break;
            case VIEW_PROG:
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) viewHolder;
                // The spinner is hidden once the last page is flagged, and otherwise kept spinning
                // indefinitely.
                if (isLastPage) {
                    LoadingViewHolder.getProgressBar(loadingViewHolder).setVisibility(View.GONE);
                } else {
                    LoadingViewHolder.getProgressBar(loadingViewHolder).setVisibility(View.VISIBLE);
                    LoadingViewHolder.getProgressBar(loadingViewHolder).setIndeterminate(true);
                }
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each type inflates its own layout without attaching it, since RecyclerView attaches the
        // row itself.
        switch (viewType) {
            case VIEW_RECIPE_FEED:
                View view2 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cookbook_card1_new, parent, false);
                return new FeedViewHolder(view2);
            case TYPE_AD_300_X_250:
                View viewAd300X250 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_ad_300_250, parent, false);
                return new AdView300X250Holder(viewAd300X250);
            case TYPE_HEADER:
                View viewFeedHeader = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_home_feed_header, parent, false);
                return new BannerAndCollectionHolder(viewFeedHeader);
            case VIEW_PROG:
                View v1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_loading, parent, false);
                return new LoadingViewHolder(v1);
            // Reached only for a type getItemViewType never returns; it returns a holder over an
            // empty layout instead of null.
            default:
                Log.wtf("default***", "default");
                View viewNew = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.gone, parent, false);
                return new ProgBarVH(viewNew);
        }
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    /** The ad slots of the feed as it now stands; call notifyDataSetChanged afterwards. */
    public void setTotalAdsToDisplay(int totalAdsCount) {
        mTotalAdsToDisplay = totalAdsCount;
    }

    /**
     * The caller must reset this to false after each load finishes, or neither scroll listener
     * will request again.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setOnLoadMoreAddsListener(OnLoadMoreAddsListener onLoadMoreAddsListener) {
        this.onLoadMoreAddsListener = onLoadMoreAddsListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Called from the feed scroll listener when the end is reached; isLoading is already true at
     * that point.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * itemPosition is an mFeeds index and viewType is one of the Constants action codes; parentPos
     * is always -1 from this adapter.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int itemPosition, int viewType, int parentPos);
    }

    /**
     * Called from the header's product strip scroll listener, under the same isLoading guard as
     * the feed.
     */
    public interface OnLoadMoreAddsListener {
        void loadMoreAddsItems();
    }

    /**
     * Shows one recipe card. Its views are found by id once in the constructor, and setData
     * rebinds them with new data and click listeners.
     */
    public class FeedViewHolder extends RecyclerView.ViewHolder {
        private TextView userName, name, textFollow, textViews;
        private ImageView image, save, profilePic, playIcon;
        private RelativeLayout badgeLayout;
        private TextView cookTime, like, badgeTitle;
        private View mainView, spaceView;
        private LinearLayout linearFollowing;

        public FeedViewHolder(View view) {
            super(view);
            // Rebuilds the outer pref for each holder; the follow request reads the auth token
            // from it.
            pref = new SharedPreference(context);
            userName = (TextView) view.findViewById(R.id.user_name_cookbook);
            profilePic = (ImageView) view.findViewById(R.id.profile_pic);
            spaceView = view.findViewById(R.id.spaceView);
            badgeLayout = (RelativeLayout) view.findViewById(R.id.badgeLayout);
            badgeTitle = (TextView) view.findViewById(R.id.badgeTitle);
            name = (TextView) view.findViewById(R.id.title);
            image = (ImageView) view.findViewById(R.id.image);
            mainView = view.findViewById(R.id.mainView);
            save = (ImageView) view.findViewById(R.id.image_bookmark);
            like = (TextView) view.findViewById(R.id.text_likes);
            cookTime = (TextView) view.findViewById(R.id.text_prep_time);
            playIcon = (ImageView) view.findViewById(R.id.image_video);
            textViews = (TextView) view.findViewById(R.id.text_views);
            textFollow = (TextView) view.findViewById(R.id.text_follow);
            linearFollowing = (LinearLayout) view.findViewById(R.id.linear_following);

        }

        /**
         * Every click listener captures the bind-time adapter position and converts it to a feed
         * index when clicked, so it relies on the list not shifting without a rebind.
         */
        private void setData(final int position) {
            final Recipe recipe = mFeeds.get(getRecipeAtPosition(position)).getRecipe();
            userName.setText(recipe.getUser().getName());
            name.setText(StringFormat.formatWhileDisplay(recipe.getName()));
            // Exactly one of the following badge and the follow button is visible, chosen by the
            // user's follow state.
            linearFollowing.setVisibility(recipe.getUser().isHasFollowed() ? View.VISIBLE : View.INVISIBLE);
            textFollow.setVisibility(!recipe.getUser().isHasFollowed() ? View.VISIBLE : View.INVISIBLE);
            textFollow.setOnClickListener(new FollowClickListener(recipe, position));

            // Unfollow switches the views back to the follow button at once and only reports
            // USER_UNFOLLOWED; no request is made here.
            linearFollowing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textFollow.setVisibility(View.VISIBLE);
                    linearFollowing.setVisibility(View.GONE);
                    mOnItemClickListener.onItemClick(v, getRecipeAtPosition(position), Constants.USER_UNFOLLOWED, -1);
                }
            });

            save.setImageResource(recipe.is_saved() ? R.drawable.ic_bookmarked : R.drawable.ic_bookmark);
            like.setText(String.valueOf(recipe.getLikeCount()));
            // The resized URL is computed once from the first image, sized square to the card's
            // layout width, and cached on the recipe so later binds reuse it.
            if (recipe.getResizedImageUrl() == null) {
                if (recipe.getImageUrl().get(0) != null) {
                    recipe.setResizedImageUrl(Utilities.getResizedImageUrlInPx(context, recipe.getImageUrl().get(0), mainView.getLayoutParams().width, mainView.getLayoutParams().width));
                }
            }
            loadImage(image, recipe.getResizedImageUrl());
            // Badge text shows the badge and its spacer; without it both are GONE, so they take no
            // space.
            if (recipe.getUser().getBadgeText() != null) {
                badgeLayout.setVisibility(View.VISIBLE);
                spaceView.setVisibility(View.VISIBLE);
                badgeTitle.setText(recipe.getUser().getBadgeText());
            } else {
                badgeLayout.setVisibility(View.GONE);
                spaceView.setVisibility(View.GONE);
            }
            // Shown as a total: cook 10 and prep 15 give "25" followed by the mins string.
            int time = recipe.getCookTime() + recipe.getPrepTime();
            cookTime.setText("" + time + " " + context.getString(R.string.mins));
            playIcon.setVisibility(recipe.is_video_recipe() ? View.VISIBLE : View.GONE);
            textViews.setText(!TextUtils.isEmpty(String.valueOf(recipe.getViewCount())) ? Utils.abbreviationNumberFormat(recipe.getViewCount()) : "0");
            // The avatar URL is likewise resized, to 40 by 40, and cached on the user.
            if (recipe.getUser().getResizedImageUrl() == null) {
                if (recipe.getUser().getImageUrl() != null) {
                    recipe.getUser().setResizedImageUrl(Utilities.getResizedImageUrlinDp(recipe.getUser().getImageUrl(), 40, 40));
                }
            }
            try {
                Picasso.get().load(recipe.getUser().getResizedImageUrl()).placeholder(R.drawable.recipe_default).into(profilePic);
            } catch (Exception e) {
                e.printStackTrace();
            }

            profilePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getRecipeAtPosition(position), Constants.USER_PROFILE_CLICKED, -1);

                }
            });
            userName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getRecipeAtPosition(position), Constants.USER_PROFILE_CLICKED, -1);

                }
            });
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getRecipeAtPosition(position), Constants.VIEW_RECIPE_CLICKED, -1);

                }

            });

            like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getRecipeAtPosition(position), Constants.LIKE_RECIPE_CLICKED, -1);
                }
            });

            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, getRecipeAtPosition(position), Constants.SAVE_RECIPE_CLICKED, -1);

                }
            });

        }

        /**
         * Sends the follow request for the card's author; nothing changes on screen here, only the
         * click listener is told on success.
         */
        private class FollowClickListener implements View.OnClickListener {
            private final Recipe recipe;
            private final int position;

            public FollowClickListener(Recipe recipe, int position) {
                this.recipe = recipe;
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                // The auth header is the stored token prefixed with "Token ".
                DataManager.getInstance().followUnfollowUser("Token " + pref.getAuthToken(), recipe.getUser().getUsername(), new FollowResponseListener(this, v));
            }

            private class FollowResponseListener implements DataManager.DataManagerListener {
                private final FollowClickListener followListener;
                private final View view;

                public FollowResponseListener(FollowClickListener followClickListener, View v) {
                    followListener = followClickListener;
                    view = v;
                }

                @Override
                public void onSuccess(Object data) {

                    // A reply equal to this fixed message, compared ignoring case, is not
                    // reported; any other reply sends USER_FOLLOWED for the card.
                    String message = ((SimpleStringResponse) data).getResponse();
                    if (!"Such a big fan of yourself ?".equalsIgnoreCase(message)) {
                        mOnItemClickListener.onItemClick(view, getRecipeAtPosition(followListener.position), Constants.USER_FOLLOWED, -1);
                    }
                }

                /**
                 * Failures are ignored, so the follow button stays shown.
                 */
                @Override
                public void onError(Object data) {
                }
            }
        }
    }

    /**
     * Holder for the trailing loading row; onBindViewHolder reaches the spinner through its static
     * getter.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar_loading);
        }

        public static ProgressBar getProgressBar(LoadingViewHolder loadingViewHolder) {
            return loadingViewHolder.progressBar;
        }
    }

    public class AdView300X250Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.ad_banner_300_250)
        public AdView adView;

        public AdView300X250Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Builds a new default request on every call, so each bind of the row loads a fresh ad.
         */
        public final void loadAd() {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }

        public static void loadAdForHolder(AdView300X250Holder viewHolder) {
            viewHolder.loadAd();
        }
    }

    /**
     * Header holder for position 0: a banner pager with dots, a top ad, popular collections and a
     * product strip, all filled from the adapter's lists on each bind.
     */
    public class BannerAndCollectionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewpager_banner)
        public AutoScrollViewPager viewPagerBanner;
        @BindView(R.id.linear_slider_dots)
        public LinearLayout linearSliderDots;
        @BindView(R.id.ad_banner_1)
        public AdView adBannerTop;
        @BindView(R.id.relative_banner)
        public RelativeLayout relativeBanner;
        @BindView(R.id.relative_popular)
        public RelativeLayout relativePopular;
        @BindView(R.id.progress_bar)
        public ProgressBar progressPopular;
        @BindView(R.id.recycler_popular_collections)
        public RecyclerView recyclerPopular;
        @BindView(R.id.relative_add_layout)
        public RelativeLayout relativeAddlayout;
        @BindView(R.id.recycler_add_home)
        public RecyclerView recyclerAdds;
        @BindView(R.id.progress_bar_add)
        public ProgressBar progressbarAdd;

        /**
         * One dot per banner; onPageSelected indexes this array by page.
         */
        public ImageView[] bannerDots;
        public int bannerCount;
        /**
         * Kept so that a rebind can remove the previous listener before adding a new one.
         */
        private ViewPager.OnPageChangeListener bannerPageListener;
        private RecyclerView.OnScrollListener adsScrollListener;

        public BannerAndCollectionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public static void setupHolder(BannerAndCollectionHolder homeHeaderHolder) {
            homeHeaderHolder.setupContent();
        }

        /**
         * Rebuilt in full on each bind: a new ad request and new adapters for the pager and both
         * horizontal lists.
         */
        public final void setupContent() {
            loadTopAd();
            setupBannerDots();

            updatePopularVisibility();


            updateAddsVisibility();

        }

        /**
         * An empty list hides the section, but its recycler still gets an adapter.
         */
        public final void updatePopularVisibility() {
            relativePopular.setVisibility(mPopularCollections.size() > 0 ? View.VISIBLE : View.GONE);
            setupPopularRecycler();
        }


        public final void setupPopularRecycler() {
            PopularCollectionAdapter popularCollectionsAdapter = new PopularCollectionAdapter(context, mPopularCollections);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            recyclerPopular.setLayoutManager(linearLayoutManager);
            recyclerPopular.setAdapter(popularCollectionsAdapter);
        }

        public final void updateAddsVisibility() {
            relativeAddlayout.setVisibility(addsList.size() > 0 ? View.VISIBLE : View.GONE);
            setupAdsRecycler();
        }

        public void setupBannerDots() {
            bannerCount = mBannersList.size();
            // Cleared first so that a rebind does not append a second row of dots.
            linearSliderDots.removeAllViews();
            if (!mBannersList.isEmpty()) {

                bannerDots = new ImageView[bannerCount];

                for (int i = 0; i < bannerCount; i++) {
                    bannerDots[i] = new ImageView(context);
                    bannerDots[i].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dot_in_active));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    // Margins are in pixels, 8 on each side.
                    params.setMargins(8, 0, 8, 0);
                    linearSliderDots.addView(bannerDots[i], params);
                }

                // The first dot starts active to match page 0. The pager is set up only after the
                // dots exist, because its listener indexes them.
                bannerDots[0].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dot_active));

                setupBannerPager(mBannersList);
            }

        }

        public final void setupBannerPager(final ArrayList<BannerData> bannerDataArrayList) {
            BannerImageAdapter bannerImageAdapter = new BannerImageAdapter(context, bannerDataArrayList);
            viewPagerBanner.setAdapter(bannerImageAdapter);
            // Removing the stored listener first keeps rebinds from stacking page listeners; on
            // the first bind the stored one is still null.
            viewPagerBanner.removeOnPageChangeListener(bannerPageListener);
            viewPagerBanner.addOnPageChangeListener(bannerPageListener = new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    // Resets every dot, then marks the selected one: page 2 of 4 leaves only dot 2
                    // active.
                    for (int i = 0; i < bannerCount; i++) {
                        bannerDots[i].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dot_in_active));
                    }
                    bannerDots[position].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dot_active));
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });


            // Auto-scrolling starts only with at least two banners, cycling with an interval of
            // 3000.
            if (viewPagerBanner != null && bannerCount > 1) {
                viewPagerBanner.startAutoScroll();
                viewPagerBanner.setInterval(3000);
                viewPagerBanner.setCycle(true);
            }
        }

        public final void setupAdsRecycler() {
            HomeAddsAdapter addsAdapter = new HomeAddsAdapter(context, addsList);
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            recyclerAdds.setLayoutManager(linearLayoutManager);
            recyclerAdds.setAdapter(addsAdapter);

            // The same replace-before-add as the banner listener, so the product strip keeps a
            // single scroll listener.
            recyclerAdds.removeOnScrollListener(adsScrollListener);
            recyclerAdds.addOnScrollListener(adsScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

                    // Uses the adapter's isLoading and isLastPage, so a feed load in progress also
                    // blocks loading more products, and the reverse.
                    if (!isLoading && !isLastPage) {
                        if ((visibleItemCount + firstVisibleItem >= totalItemCount)
                                && firstVisibleItem >= 0) {
                            setLoading(true);
                            if (onLoadMoreAddsListener != null) {
                                onLoadMoreAddsListener.loadMoreAddsItems();
                            }
                        }
                    }
                }
            });

        }

        /**
         * A fresh request loads the top banner on every header bind.
         */
        public void loadTopAd() {
            AdRequest adRequest = new AdRequest.Builder().build();
            adBannerTop.loadAd(adRequest);
        }
    }

}
