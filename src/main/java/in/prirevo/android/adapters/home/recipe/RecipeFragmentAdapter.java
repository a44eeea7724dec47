/*
 * Drives the recipe home list: a header row at position 0, recipe feed rows, a 300x250 ad row at
 * every position divisible by 3, and a trailing progress row while more pages may follow.
 * getItemViewType picks the row kind from the position, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder maps a feed position back to an index in mFeedList. A scroll
 * listener registered in the constructor calls OnLoadMoreListener near the end and sets isLoading,
 * which the caller clears with setLoading(false); setLastPage and updateAdCount change the row
 * count. Taps in feed rows reach OnItemClickListener with the feed index.
 */
package in.prirevo.android.adapters.home.recipe;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import androidx.core.content.ContextCompat;

import in.prirevo.android.R;
import in.prirevo.android.adapters.home.BannerImageAdapter;
import in.prirevo.android.adapters.home.HomeAddsAdapter;
import in.prirevo.android.custom_views.autoscrollviewpager.AutoScrollViewPager;
import in.prirevo.android.interfaces.OnItemClickListener;
import in.prirevo.android.models.Feed;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.home.adds.Product;
import in.prirevo.android.models.home.banner.BannerData;
import in.prirevo.android.models.home.recipes.RecipeCollectionResponse;
import in.prirevo.android.utils.Utils;
import in.prirevo.android.utilities.Constants;

import java.util.ArrayList;

public class RecipeFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * View type ids; feed rows have no constant and use the literal 9, which appears in
     * getItemViewType, onBindViewHolder and onCreateViewHolder.
     */
    private final int TYPE_PROGRESS = 20;
    private final int TYPE_HEADER = 1;
    private final int TYPE_AD_300_X_250 = 11;
    /**
     * Source of the header's collection carousels; setupCollections dereferences it on every
     * header bind with no null check on the response itself.
     */
    private RecipeCollectionResponse recipeCollectionResponse;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Feed rows in display order; the adapter keeps the caller's list, so items the caller appends
     * show up once the caller notifies, and its size drives both the row count and the progress
     * row position.
     */
    private ArrayList<Feed> mFeedList;
    private ArrayList<Product> addsList;
    private ArrayList<BannerData> mBannersList;
    /**
     * Used only by the scroll listener to measure how far the list has been scrolled.
     */
    private LinearLayoutManager mLinearLayoutManager;
    private OnItemClickListener mOnItemClickListener;
    private OnLoadMoreListener onLoadMoreListener;

    /**
     * Added into the row count and the progress row position; which positions are ads is decided
     * by position % 3 alone.
     */
    private int mTotalAdsToDisplay;
    /**
     * isLoading is set true by the scroll listener and blocks further load-more calls until the
     * caller resets it; isLastPage removes the progress row and stops load-more entirely.
     */
    public boolean isLoading = false, isLastPage = false;

    public RecipeFragmentAdapter(Context context, ArrayList<BannerData> bannersList, ArrayList<Product> addsList,
                                 RecipeCollectionResponse recipeCollectionResponse, ArrayList<Feed> feedList,
                                 RecyclerView recyclerView, int mTotalAdsToDisplay, LinearLayoutManager linearLayoutManager, OnItemClickListener onItemClickListener)
    {
        mContext = context;
        mBannersList = bannersList;
        this.recipeCollectionResponse = recipeCollectionResponse;
        mFeedList = feedList;
        mOnItemClickListener = onItemClickListener;
        this.mTotalAdsToDisplay = mTotalAdsToDisplay;
        this.addsList = addsList;
        mLayoutInflater = LayoutInflater.from(context);
        mLinearLayoutManager = linearLayoutManager;
        // The onScrollListener field initializer runs before this constructor body, so the
        // listener is already built when it is registered here.
        recyclerView.addOnScrollListener(onScrollListener);
    }

    @Override
    public int getItemCount()
    {
        // Addition binds tighter than !=, so the left sum is at least 1 for non-negative counts
        // and the branch turns on isLastPage. Trace: 10 feeds, 3 ads, more pages: factor 14, count
        // 15, progress row at 14 = 10+3+1. On the last page: factor 13, count 14, so position 14
        // does not exist.
        int factor = mFeedList.size() + 1 + mTotalAdsToDisplay != 0 && !isLastPage ? (mFeedList.size() + mTotalAdsToDisplay + 1) : mFeedList.size() + mTotalAdsToDisplay;

        // 1 for the header
        // and 1 more in factor for the loading view while further pages can be loaded
        return factor + 1;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Checked first so the progress row wins even at a multiple of 3: 8 feeds and 3 ads put it
        // at 12, which would otherwise be an ad.
        if (position == mFeedList.size() + mTotalAdsToDisplay + 1)
        {
            return TYPE_PROGRESS;
        }

        // Position 0 must be tested before the modulo check because 0 % 3 is also 0.
        if (position == 0)
        {
            return TYPE_HEADER;
        }

        /*Check if remainder is 0*/
        else if (position % 3 == 0)
        {
            // Positions 3, 6, 9 and so on are ads, leaving two feed rows between each pair of ads.
            return TYPE_AD_300_X_250;
        } else
        {
            // recipe feed item
            return 9;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The type stored on the holder is used, so the cast below always matches the holder
        // created for that type.
        switch (holder.getItemViewType())
        {
            case TYPE_HEADER:
                ((BannerAndCollectionHolder) holder).updateContent();
                break;

            // position / 3 counts the ad rows above this position and the extra 1 skips the
            // header. Trace: 1 gives 0, 2 gives 1, 4 gives 4-1-1 = 2, 5 gives 3, 7 gives 7-2-1 =
            // 4.
            case 9:

                // skip the header and the ad rows placed before this position
                int feedIndex = position - (position / 3) - 1;
                ((FeedViewHolder) holder).bindRecipe(mFeedList.get(feedIndex).getRecipe(), feedIndex);
                break;

            // A new AdRequest is loaded on every bind, so a recycled ad row requests again each
            // time it is bound.
            case TYPE_AD_300_X_250:
                ((AdView300X250Holder) holder).loadAd();
                break;

            case TYPE_PROGRESS:
                // With more pages pending the spinner is shown as indeterminate; if isLastPage
                // became true before this row is bound, it is hidden.
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
                if (isLastPage)
                {
                    loadingViewHolder.progressBar.setVisibility(View.GONE);
                } else
                {
                    loadingViewHolder.progressBar.setVisibility(View.VISIBLE);
                    loadingViewHolder.progressBar.setIndeterminate(true);
                }
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view;
        switch (viewType)
        {
            case TYPE_HEADER:
                view = mLayoutInflater.inflate(R.layout.fragment_recipe_header, parent, false);
                return new BannerAndCollectionHolder(view);

            case 9:
                view = mLayoutInflater.inflate(R.layout.item_recipe_feed, parent, false);
                return new FeedViewHolder(view);

            case TYPE_AD_300_X_250:
                // The ad row inflates with the parent's context instead of mLayoutInflater, which
                // was built from the adapter's context.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ad_300_250, parent, false);
                return new AdView300X250Holder(view);

            case TYPE_PROGRESS:
                view = mLayoutInflater.inflate(R.layout.item_loading, parent, false);
                return new LoadingViewHolder(view);

            default:
                // unknown view types fall back to a feed item
                view = mLayoutInflater.inflate(R.layout.item_recipe_feed, parent, false);
                return new FeedViewHolder(view);
        }
    }

    /**
     * Header row: banner pager with dots, eight collection sections each with a horizontal
     * RecyclerView, four AdView slots and the "recent" label, all refreshed by updateContent on
     * each bind.
     */
    public class BannerAndCollectionHolder extends RecyclerView.ViewHolder
    {

        @BindView (R.id.relative_popular_right_now)
        RelativeLayout relativePopular;

        @BindView (R.id.relative_recipe_adds_layout)
        RelativeLayout relativeAdds;

        @BindView (R.id.relative_easy_quick)
        RelativeLayout relativeEasyQuick;

        @BindView (R.id.relative_regional)
        RelativeLayout relativeRegional;

        @BindView (R.id.relative_party_popper)
        RelativeLayout relativeParty;

        @BindView (R.id.relative_world_cuisine)
        RelativeLayout relativeWorldCuisine;

        @BindView (R.id.relative_healthy)
        RelativeLayout relativeHealthy;

        @BindView (R.id.relative_drinks)
        RelativeLayout relativeDrinks;

        @BindView (R.id.viewpager_banner)
        AutoScrollViewPager viewPagerBanner;

        @BindView (R.id.linear_slider_dots)
        LinearLayout linearSliderDots;

        @BindView (R.id.recycler_popular_right_now)
        RecyclerView recyclerPopularRecipes;

        @BindView (R.id.recycler_recipe_adds)
        RecyclerView recyclerAddsRecipes;

        @BindView (R.id.recycler_easy_quick)
        RecyclerView recyclerEasyQuickRecipes;

        @BindView (R.id.recycler_regional)
        RecyclerView recyclerRegionalRecipes;

        @BindView (R.id.recycler_party_popper)
        RecyclerView recyclerPartyRecipes;

        @BindView (R.id.recycler_world_cuisine)
        RecyclerView recyclerWorldRecipes;

        @BindView (R.id.recycler_healthy)
        RecyclerView recyclerHealthyRecipes;

        @BindView (R.id.recycler_drinks)
        RecyclerView recyclerDrinkRecipes;

        @BindView (R.id.ad_banner_1)
        AdView adBanner1;

        @BindView (R.id.ad_banner_2)
        AdView adBanner2;

        @BindView (R.id.ad_banner_3)
        AdView adBanner3;

        @BindView (R.id.ad_banner_4)
        AdView adBanner4;

        /**
         * Shared between setupBannerDots, which fills them, and the page-change listener, which
         * reads them to highlight the current dot.
         */
        private int bannerCount;
        private ImageView[] dotViews;
        private ViewPager.OnPageChangeListener pageChangeListener;

        @BindView (R.id.text_recent)
        TextView textRecent;

        @BindDrawable (R.drawable.dot_active)
        Drawable dotActive;

        @BindDrawable (R.drawable.dot_in_active)
        Drawable dotInActive;


        public BannerAndCollectionHolder(View itemView)
        {
            super(itemView);
            // Fills every @BindView and @BindDrawable field through the generated binding; nothing
            // in the holder can touch those fields before this call.
            ButterKnife.bind(this, itemView);
        }

        private void loadAds()
        {
            // Each slot gets its own request built with default settings.
            AdRequest adRequest = new AdRequest.Builder().build();
            adBanner1.loadAd(adRequest);

            AdRequest adRequest1 = new AdRequest.Builder().build();
            adBanner2.loadAd(adRequest1);

            AdRequest adRequest2 = new AdRequest.Builder().build();
            adBanner3.loadAd(adRequest2);

            AdRequest adRequest3 = new AdRequest.Builder().build();
            adBanner4.loadAd(adRequest3);
        }

        public void setupBannerDots()
        {
            // Set even for an empty list, giving 0, which keeps the page listener's loop from
            // running.
            bannerCount = mBannersList.size();
            // Clearing first stops dots from piling up when a recycled header is rebound: three
            // banners bound twice still show three dots.
            linearSliderDots.removeAllViews();

            if (!(mBannersList).isEmpty())
            {
                // A fresh array per call; the listener reads the field, not a captured copy, so it
                // always sees the current dots.
                dotViews = new ImageView[bannerCount];
                for (int i = 0; i < bannerCount; i++)
                {
                    dotViews[i] = new ImageView(mContext);
                    dotViews[i].setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.dot_in_active));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    // setMargins takes pixels, so each dot gets 8 px on the left and right
                    // regardless of screen density.
                    params.setMargins(8, 0, 8, 0);

                    linearSliderDots.addView(dotViews[i], params);
                }

                // The first dot starts active to match the first page the pager shows.
                dotViews[0].setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.dot_active));

                // The pager is only set up when there is at least one banner; with an empty list
                // it keeps whatever adapter it had before.
                setupBannerPager(mBannersList);
            }
        }

        private void setupCollections()
        {
            // Each section is shown only when its list is non-null and non-empty; regional and
            // world cuisine read their lists through a nested getCollections().
            relativePopular.setVisibility(recipeCollectionResponse.getPopular() != null && recipeCollectionResponse.getPopular().size() > 0 ? View.VISIBLE : View.GONE);
            relativeAdds.setVisibility(addsList != null && addsList.size() > 0 ? View.VISIBLE : View.GONE);
            relativeEasyQuick.setVisibility(recipeCollectionResponse.getEasyNQuick() != null && recipeCollectionResponse.getEasyNQuick().size() > 0 ? View.VISIBLE : View.GONE);
            relativeRegional.setVisibility(recipeCollectionResponse.getRegional().getCollections() != null && recipeCollectionResponse.getRegional().getCollections().size() > 0 ? View.VISIBLE : View.GONE);
            relativeParty.setVisibility(recipeCollectionResponse.getPartyPoppers() != null && recipeCollectionResponse.getPartyPoppers().size() > 0 ? View.VISIBLE : View.GONE);
            relativeWorldCuisine.setVisibility(recipeCollectionResponse.getWorldCuisine().getCollections() != null && recipeCollectionResponse.getWorldCuisine().getCollections().size() > 0 ? View.VISIBLE : View.GONE);
            relativeHealthy.setVisibility(recipeCollectionResponse.getHealthy() != null && recipeCollectionResponse.getHealthy().size() > 0 ? View.VISIBLE : View.GONE);
            relativeDrinks.setVisibility(recipeCollectionResponse.getNeedADrink() != null && recipeCollectionResponse.getNeedADrink().size() > 0 ? View.VISIBLE : View.GONE);

            // Adapters are attached even to hidden sections, each with a new horizontal
            // LinearLayoutManager because a layout manager cannot be shared between RecyclerViews.
            PopularAdapter popularAdapter = new PopularAdapter(mContext, recipeCollectionResponse.getPopular());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            recyclerPopularRecipes.setLayoutManager(linearLayoutManager);
            recyclerPopularRecipes.setAdapter(popularAdapter);

            HomeAddsAdapter homeAddsAdapter = new HomeAddsAdapter(mContext, addsList);
            linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            recyclerAddsRecipes.setLayoutManager(linearLayoutManager);
            recyclerAddsRecipes.setAdapter(homeAddsAdapter);

            EasyQuickAdapter easyQuickAdapter = new EasyQuickAdapter(mContext, recipeCollectionResponse.getEasyNQuick());
            linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            recyclerEasyQuickRecipes.setLayoutManager(linearLayoutManager);
            recyclerEasyQuickRecipes.setAdapter(easyQuickAdapter);

            RegionalRecipeAdapter regionalRecipeAdapter = new RegionalRecipeAdapter(mContext, recipeCollectionResponse.getRegional().getCollections());
            linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            recyclerRegionalRecipes.setLayoutManager(linearLayoutManager);
            recyclerRegionalRecipes.setAdapter(regionalRecipeAdapter);

            PartyAdapter partyAdapter = new PartyAdapter(mContext, recipeCollectionResponse.getPartyPoppers());
            linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            recyclerPartyRecipes.setLayoutManager(linearLayoutManager);
            recyclerPartyRecipes.setAdapter(partyAdapter);

            WorldCuisineAdapter worldCuisineAdapter = new WorldCuisineAdapter(mContext, recipeCollectionResponse.getWorldCuisine().getCollections());
            linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            recyclerWorldRecipes.setLayoutManager(linearLayoutManager);
            recyclerWorldRecipes.setAdapter(worldCuisineAdapter);

            HealthyRecipeAdapter healthyRecipeAdapter = new HealthyRecipeAdapter(mContext, recipeCollectionResponse.getHealthy());
            linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            recyclerHealthyRecipes.setLayoutManager(linearLayoutManager);
            recyclerHealthyRecipes.setAdapter(healthyRecipeAdapter);

            DrinkAdapter drinkAdapter = new DrinkAdapter(mContext, recipeCollectionResponse.getNeedADrink());
            linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            recyclerDrinkRecipes.setLayoutManager(linearLayoutManager);
            recyclerDrinkRecipes.setAdapter(drinkAdapter);

            // Ad slot 2 shows if popular or easy-and-quick has items, slot 3 if regional, party or
            // world cuisine has items, slot 4 if healthy or drinks has items; slot 1's visibility
            // is not changed here.
            adBanner2.setVisibility(recipeCollectionResponse.getPopular() != null && recipeCollectionResponse.getPopular().size() > 0 || recipeCollectionResponse.getEasyNQuick() != null && recipeCollectionResponse.getEasyNQuick().size() > 0 ? View.VISIBLE : View.GONE);
            adBanner3.setVisibility(recipeCollectionResponse.getRegional() != null && recipeCollectionResponse.getRegional().getCollections() != null && recipeCollectionResponse.getRegional().getCollections().size() > 0 || recipeCollectionResponse.getPartyPoppers() != null && recipeCollectionResponse.getPartyPoppers().size() > 0 || recipeCollectionResponse.getWorldCuisine() != null && recipeCollectionResponse.getWorldCuisine().getCollections() != null && recipeCollectionResponse.getWorldCuisine().getCollections().size() > 0 ? View.VISIBLE : View.GONE);
            adBanner4.setVisibility(recipeCollectionResponse.getHealthy() != null && recipeCollectionResponse.getHealthy().size() > 0 || recipeCollectionResponse.getNeedADrink() != null && recipeCollectionResponse.getNeedADrink().size() > 0 ? View.VISIBLE : View.GONE);

            // All four slots are requested, including ones just set to GONE.
            loadAds();
        }

        private void updateContent()
        {
            // The banner and collections are rebuilt first; the recent label then shows only when
            // the feed list has at least one item.
            setupBannerDots();
            setupCollections();
            textRecent.setVisibility(mFeedList.size() > 0 ? View.VISIBLE : View.GONE);
        }

        /**
         * Each call replaces the previous page-change listener. It updates the dotViews and
         * bannerCount fields.
         */
        private void setupBannerPager(ArrayList<BannerData> list)
        {
            BannerImageAdapter mVPAdapter = new BannerImageAdapter(mContext, list);
            viewPagerBanner.setAdapter(mVPAdapter);
            // The old listener is removed before a new one is added, so repeated binds leave
            // exactly one listener updating the dots.
            if (pageChangeListener != null)
            {
                viewPagerBanner.removeOnPageChangeListener(pageChangeListener);
            }
            pageChangeListener = new ViewPager.OnPageChangeListener()
            {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
                {

                }

                @Override
                public void onPageSelected(int position)
                {
                    // Every dot is reset before the selected one is marked, so exactly one dot is
                    // active; bannerCount equals the length of dotViews set in setupBannerDots.
                    for (int j = 0; j < bannerCount; j++)
                    {
                        dotViews[j].setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.dot_in_active));
                    }
                    dotViews[position].setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.dot_active));
                }

                @Override
                public void onPageScrollStateChanged(int state)
                {

                }
            };
            viewPagerBanner.addOnPageChangeListener(pageChangeListener);

            // One banner stays still; with two or more, auto scroll starts with interval 3000L and
            // cycling turned on.
            if (viewPagerBanner != null && bannerCount > 1)
            {
                viewPagerBanner.startAutoScroll();
                viewPagerBanner.setInterval(3000L);
                viewPagerBanner.setCycle(true);
            }
        }
    }

    /**
     * Feed row for one recipe; bindRecipe fills the views and stores the recipe and feed index
     * that the tap handlers use.
     */
    public class FeedViewHolder extends RecyclerView.ViewHolder
    {
        @BindView (R.id.image_bookmark)
        ImageView imageBookmark;

        @BindView (R.id.profile_pic)
        ImageView imageProfile;

        @BindView (R.id.image)
        ImageView imageRecipe;

        @BindView (R.id.text_user_name)
        TextView textUserName;

        @BindView (R.id.text_recipe_name)
        TextView textRecipeName;

        @BindView (R.id.text_views)
        TextView textViewCount;

        @BindView (R.id.text_likes)
        TextView textLikesCount;

        @BindView (R.id.text_prep_time)
        TextView textPrepTime;

        @BindView (R.id.image_video)
        ImageView imageVideo;

        @BindView (R.id.text_follow)
        TextView textFollow;

        @BindView (R.id.linear_following)
        LinearLayout linearFollowing;

        /**
         * position is the index into mFeedList computed in onBindViewHolder, not the adapter
         * position, and it is what every callback reports.
         */
        private Recipe recipe;
        private int position;

        public FeedViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bindRecipe(Recipe recipe, int position)
        {
            this.recipe = recipe;
            this.position = position;
            // Exactly one of the follow button and the following badge is visible, chosen from the
            // user's isHasFollowed flag.
            imageVideo.setVisibility(recipe.is_video_recipe() ? View.VISIBLE : View.GONE);
            textFollow.setVisibility(recipe.getUser().isHasFollowed() ? View.GONE : View.VISIBLE);
            linearFollowing.setVisibility(recipe.getUser().isHasFollowed() ? View.VISIBLE : View.GONE);
            imageBookmark.setImageResource(recipe.is_saved() ? R.drawable.ic_bookmarked : R.drawable.ic_bookmark);

            // Images are requested only when the profile URL is non-empty or the recipe has at
            // least one image URL; the first image URL is used, with recipe_default as
            // placeholder.
            if (!TextUtils.isEmpty(recipe.getUser().getImageUrl()))
            {
                Picasso
                        .get()
                        .load(recipe.getUser().getImageUrl())
                        .placeholder(R.drawable.recipe_default)
                        .into(imageProfile);
            }

            if (recipe.getImageUrls().size() > 0)
            {
                Picasso
                        .get()
                        .load(recipe.getImageUrls().get(0))
                        .placeholder(R.drawable.recipe_default)
                        .into(imageRecipe);
            }

            textUserName.setText(recipe.getUser().getName());
            textRecipeName.setText(recipe.getName());
            // The view count goes through Utils.abbreviationNumberFormat while likes are shown as
            // a plain number.
            textViewCount.setText(Utils.abbreviationNumberFormat(recipe.getViewCount()));
            textLikesCount.setText(String.valueOf(recipe.getLikeCount()));
            textLikesCount.setText(String.valueOf(recipe.getLikeCount()));

            // Prep and cook times are summed: prep 10 and cook 20 show "30 " followed by the mins
            // string.
            int prepTime = recipe.getPrepTime() + recipe.getCookTime();
            textPrepTime.setText(prepTime + " " + mContext.getString(R.string.mins));
        }

        @OnClick({R.id.cvBlog})
        public void recipeTapped()
        {
            // The listener gets the feed index and must look the recipe up itself.
            mOnItemClickListener.onItemClick(position, Constants.ITEM_CLICK);
        }

        @OnClick({R.id.profile_pic, R.id.text_user_name})
        public void userNameTapped()
        {
            // Opens the chef profile for the recipe author's username; both the profile picture
            // and the name lead here.
            Utils.redirectToChefProfile(mContext, recipe.getUser().getUsername());
        }

        @OnClick(R.id.text_follow)
        public void followTapped()
        {
            // The follow state flips on screen at once; follow and unfollow both report code 14,
            // so the listener receives no flag telling the two apart.
            textFollow.setVisibility(View.GONE);
            linearFollowing.setVisibility(View.VISIBLE);
            mOnItemClickListener.onItemClick(position, 14);
        }

        @OnClick(R.id.linear_following)
        public void followingTapped()
        {
            textFollow.setVisibility(View.VISIBLE);
            linearFollowing.setVisibility(View.GONE);
            mOnItemClickListener.onItemClick(position, 14);
        }

        @OnClick(R.id.image_bookmark)
        public void bookmarkTapped()
        {
            // The bookmark icon is not changed here; it is set from recipe.is_saved() on the next
            // bind.
            mOnItemClickListener.onItemClick(position, Constants.SAVE_RECIPE_CLICKED);
        }
    }

    /**
     * Changes getItemCount and the progress row's visibility; takes effect on screen only after
     * the caller notifies the adapter.
     */
    public void setLastPage(boolean lastPage)
    {
        isLastPage = lastPage;
    }

    /**
     * The caller sets this back to false once a page has arrived, which lets the scroll listener
     * trigger the next load.
     */
    public void setLoading(boolean loading)
    {
        isLoading = loading;
    }

    /**
     * Callback for fetching the next page; it is invoked at most once per isLoading cycle.
     */
    public interface OnLoadMoreListener
    {
        void onLoadMore();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener)
    {
        onLoadMoreListener = loadMoreListener;
    }

    /**
     * Registered in the constructor; asks for the next page once the last row comes into view.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener()
    {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy)
        {
            super.onScrolled(recyclerView, dx, dy);

            // getItemCount here is the adapter total, including the header, ad rows and progress
            // row.
            int visibleItemCount = mLinearLayoutManager.getChildCount();
            int totalItemCount = mLinearLayoutManager.getItemCount();
            int pastItemCount = mLinearLayoutManager.findFirstVisibleItemPosition();

            if (mLinearLayoutManager == null)
            {
                return;
            }

            if (!isLoading && !isLastPage)
            {
                // Trace: 5 rows visible starting at 10 with 15 in total gives 15 >= 15, so loading
                // starts; pastItemCount >= 0 rules out the -1 returned when no row is laid out.
                if ((visibleItemCount + pastItemCount) >= totalItemCount && pastItemCount >= 0)
                {
                    // The flag is set before the callback so that further scroll events during the
                    // fetch do not request the same page again.
                    setLoading(true);

                    if (onLoadMoreListener != null)
                    {
                        onLoadMoreListener.onLoadMore();
                    }
                }
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState)
        {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };

    public class LoadingViewHolder extends RecyclerView.ViewHolder
    {
        private ProgressBar progressBar;

        /**
         * The progress bar is found with findViewById, so this holder has no generated binding.
         */
        public LoadingViewHolder(View itemView)
        {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar_loading);
        }
    }

    /**
     * Changes the row count and the progress row position; ad placement itself still follows
     * position % 3.
     */
    public void updateAdCount(int totalAdsToDisplay)
    {
        mTotalAdsToDisplay = totalAdsToDisplay;
    }

    public class AdView300X250Holder extends RecyclerView.ViewHolder
    {
        @BindView (R.id.ad_banner_300_250)
        AdView adView;

        public AdView300X250Holder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * A fresh request is built on each call, and onBindViewHolder calls this on every bind of
         * an ad row.
         */
        private void loadAd()
        {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }
}
