/*
 * Shows the home feed screen: on view creation it shows a progress bar, then requests banners,
 * whose result (success or error) leads to the popular-collection request, which in turn asks
 * FeedDao for the first feed page and the feed tags. Product pages are requested alongside, on
 * their own page counter. FeedDao, RecipeModelDao, UsersModelDao and AdsDao are built with this
 * fragment as their RequestCallback, so their results come back through onListRequestSuccessful
 * and onObjectRequestSuccessful. setFeedList appends each feed page and builds or refreshes the
 * HomeFeedAdapter. Taps on cards come back through one click listener, which changes like, save
 * and follow state locally before the matching request; recipe-detail and chef-profile results
 * return through onActivityResult.
 */
package in.prirevo.android.fragments.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.snackbar.Snackbar;

import in.prirevo.android.Main;
import in.prirevo.android.R;
import in.prirevo.android.RecipeDetailActivity;
import in.prirevo.android.activity.chefprofile.ChefProfile;
import in.prirevo.android.adapters.HomeFeedAdapter;
import in.prirevo.android.custom_views.autoscrollviewpager.AutoScrollViewPager;
import in.prirevo.android.dao.AdsDao;
import in.prirevo.android.dao.FeedDao;
import in.prirevo.android.dao.RecipeModelDao;
import in.prirevo.android.dao.UsersModelDao;
import in.prirevo.android.http.DataManager;
import in.prirevo.android.models.Feed;
import in.prirevo.android.models.FeedTags;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.models.User;
import in.prirevo.android.models.home.adds.AddPreferenceRequest;
import in.prirevo.android.models.home.adds.AddResponse;
import in.prirevo.android.models.home.adds.Product;
import in.prirevo.android.models.home.banner.BannerData;
import in.prirevo.android.models.home.popularcollection.popularcollections_slug.PopularCollectionResponse;
import in.prirevo.android.models.home.popularcollection.popularcollections_slug.Result;
import in.prirevo.android.utilities.CheckUserLoggedIn;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.RecipeWhatsAppShare;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.utilities.UnauthorizedHandle;
import in.prirevo.android.utils.Utils;
import in.prirevo.android.volley.RequestCallback;
import in.prirevo.android.workshop.WorkshopManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements RequestCallback because the DAOs created in onCreate and Initialise receive this
 * fragment and report list and object results back to it, keyed by an int caller code.
 */
public class HomeFeedFragment extends Fragment implements RequestCallback {

    /**
     * Passed to Tracking.setScreenName in Initialise.
     */
    public static final String analyticsPageName = "Dashboard";
    /**
     * Static, so one set is shared by every instance of the fragment for the life of the process.
     */
    public static final HashSet<Integer> recipeIds = new HashSet<>();
    public static final String TAG = "HomeFeedFragment";
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.viewpager_whatsapp_group)
    public AutoScrollViewPager viewpagerWhatsAppGroup;
    /**
     * Taken from the container in onCreateView, after the network requests have already been
     * started.
     */
    public Context thiscontext;
    private androidx.recyclerview.widget.RecyclerView rv;
    /**
     * Feed cards in display order; the position the adapter reports on a click indexes straight
     * into this list. It grows a page at a time in setFeedList and is emptied on pull-to-refresh
     * or when it holds exactly one item.
     */
    private ArrayList<Feed> feedList = new ArrayList<>();
    /**
     * Created in onCreate and replaced as a whole when a FEED_HEADER_TAGS result arrives; an empty
     * list is what makes getPopularCollection ask for tags.
     */
    private ArrayList<FeedTags> tags;
    private FeedDao feedModelDao;
    private HomeFeedAdapter homeFeedAdapter;
    private androidx.recyclerview.widget.LinearLayoutManager llm;
    private RecipeModelDao recipeModelDao;
    private UsersModelDao usersModelDao;
    private android.content.Context context;
    private SharedPreference pref;
    /**
     * Stays null until the banner request succeeds; whatever it holds when the adapter is first
     * built is what the adapter receives.
     */
    private ArrayList<BannerData> mBannersList;

    /**
     * Popular collections are appended here on each successful request and never cleared in this
     * class.
     */
    private ArrayList<Result> mPopularCollectionResponse = new ArrayList<>();
    /**
     * Products accumulated over every product page loaded so far.
     */
    private ArrayList<Product> addsList = new ArrayList<>();
    /**
     * Total feed size as reported in the third element of a feed response; setAdapter marks the
     * last page once mCurrentCount equals it.
     */
    private int mTotalCount = 0;
    private int mCurrentCount = 0;
    /**
     * Recomputed from feedList size in setFeedList and pushed into the adapter by setAdapter.
     */
    private int mTotalAdsToDisplay = 0;
    /**
     * First element of each valid feed response, used by loadMoreData to ask for the following
     * page.
     */
    private String nextPageUrl;
    /**
     * Page size and next page number for product requests; the success callback of getAddCall
     * advances mPageNo.
     */
    private int mAddLimit = 20;
    private int mPageNo = 1;
    private int mTotalPopularCollectionTotalCount = 0;
    private int mCurrentPopularCollectionCount = 0;
    /**
     * The product load-more listener stops requesting once these two are equal.
     */
    private int mAddsTotalCount = 0;
    private int mAddsCurrentCount = 0;
    private AdsDao adsDao;
    /**
     * Last view tapped on a feed card, kept so updateRecipeInFeed can change its label and icon;
     * that method casts it to Button.
     */
    private android.view.View mTappedView;
    /**
     * Holds the list position and horizontal recipe index of the recipe opened last;
     * onActivityResult reads listPosition back, and it stays null until a recipe is opened.
     */
    private JSONObject viewRecipeActivityDetails;
    private AdView mAdView;

    public HomeFeedFragment() {
        // Required empty public constructor
    }

    /**
     * Sets context to the host activity, starts tracking with the screen name, finds the recycler
     * view and creates the layout manager and the recipe and ads DAOs. Any exception is printed
     * and swallowed, leaving every field assigned after the failing call unset.
     */
    private void Initialise(View view) {

        context = getActivity();

        FragmentActivity activity = (FragmentActivity) context;

        try {
            Tracking.inItTracking(activity);
            Tracking.setScreenName(HomeFeedFragment.analyticsPageName);
            rv = (RecyclerView) view.findViewById(R.id.rv);
            llm = new LinearLayoutManager(context);
            recipeModelDao = new RecipeModelDao(context, this);
            adsDao = new AdsDao(context, this);

        } catch (Exception e) {

            e.printStackTrace();
        }

    }


    /**
     * Requests one page of products sized by mAddLimit at page mPageNo. On success the page is
     * appended to addsList and both product counters are updated; onError does nothing, so mPageNo
     * stays put and the next load-more asks for the same page again.
     */
    private void getAddCall() {



        final AddPreferenceRequest request = new AddPreferenceRequest();
        request.setType("feedProducts");
        request.setLimit(mAddLimit);
        request.setPageno(mPageNo);
        request.setHostHref("https://stg.cookbook.example/");



        // The auth token is sent with a "Token " prefix.
        DataManager.getInstance().getAddCall("Token " +pref.getAuthToken(), request, new DataManager.DataManagerListener() {
            @Override
            public void onError(Object data) {
            }

            @Override
            public void onSuccess(Object data) {
                AddResponse addResponse = ((AddResponse) data);
                ArrayList<Product> addsArrayList = addResponse.getData().getProductList();

                // Appends rather than replaces, so addsList holds every page loaded so far and
                // mAddsCurrentCount is the running total.
                addsList.addAll(addsArrayList);
                mAddsCurrentCount = addsList.size();
                mAddsTotalCount =  addResponse.getData().getTotalProduct();
                // The page number advances, with the same limit, while the loaded product count
                // has not passed the server total. For example, 20 products of 50 on page 1 move
                // the next request to page 2.
                if (mAddsCurrentCount <= mAddsTotalCount) {
                    mPageNo    = mPageNo +1;
                    Log.d("testingjjjdjd","if");
                } else {
                    Log.d("testingjjjdjd","else");
                }
                Log.d("testingjjjdjd","333" +mAddsTotalCount);
                // Products can arrive before the first feed page has built the adapter, in which
                // case the new items only show once setAdapter runs.
                if (homeFeedAdapter != null) {
                    homeFeedAdapter.notifyDataSetChanged();
                }
            }
        });
    }








    /**
     * Requests banners for the stored language and food preference. Both callbacks go on to
     * getPopularCollection, so a banner failure does not stop the feed from loading; mBannersList
     * then stays null.
     */
    private void getBanners() {
        DataManager.getInstance().getBanner(pref.getAppLanguage(), pref.getFoodPreference(), "home", new DataManager.DataManagerListener() {
            @Override
            public void onError(Object data) {
                getPopularCollection();
            }

            @Override
            public void onSuccess(Object data) {
                mBannersList = (ArrayList<BannerData>) data;
                getPopularCollection();
            }
        });
    }


    /**
     * Requests popular collections, then runs the same follow-up on success and on error: when
     * online it asks for the first feed page if feedList holds at most one item and for tags if
     * the tag list is empty; when offline it shows a snackbar instead.
     */
    private void getPopularCollection() {
        DataManager.getInstance().getPopularCollections(pref.getAppLanguage(), pref.getFoodPreference(), new DataManager.DataManagerListener() {
            @Override
            public void onError(Object data) {
                if (Utils.isNetworkAvailable(context)) {
                    // At most one item covers both an empty list and a list holding a single card,
                    // which setFeedList clears before adding the next response.
                    if (feedList != null && feedList.size() <= 1) {
                        feedModelDao.getFeed(null, 0);
                    }

                    if (tags != null && tags.size() == 0) {
                        feedModelDao.getFeedTags();
                    }
                } else if (isAdded()) {
                    Snackbar.make(getActivity().findViewById(android.R.id.content), getString(R.string.no_internet), Snackbar.LENGTH_LONG).show();
                }

            }


            @Override
            public void onSuccess(Object data) {
                PopularCollectionResponse response = (PopularCollectionResponse) data;

                ArrayList<Result> PopularCollectionList = response.getResults();



                // Appended, so results add up across calls instead of replacing earlier ones.
                mPopularCollectionResponse.addAll(PopularCollectionList);
                // Guards get(0), which would throw on an empty page.
                if (!PopularCollectionList.isEmpty()) {
                    Log.d("mTCollectionCount",""+PopularCollectionList.get(0).getData().getName());
                }

                if (Utils.isNetworkAvailable(context)) {
                    if (feedList != null && feedList.size() <= 1) {
                        feedModelDao.getFeed(null, 0);
                    }

                    if (tags != null && tags.size() == 0) {
                        feedModelDao.getFeedTags();
                    }
                } else if (isAdded()) {
                    Snackbar.make(getActivity().findViewById(android.R.id.content), getString(R.string.no_internet), Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }







    /**
     * Tracks a load event whose value is the feed size divided by three, rounded down (30 items
     * send "10"), then asks for the page at nextPageUrl. If that call throws, it falls back to
     * requesting the first page.
     */
    private void loadMoreData() {
        Tracking.doTrack(new TrackerData("event", "feed card", "load", String.valueOf(feedList.size() / 3)), Tracking.Track.Verbose);
        try {
            feedModelDao.getFeed(nextPageUrl, 0);
        } catch (Exception e) {
            feedModelDao.getFeed(null, 0);
            e.printStackTrace();
        }
    }

    /**
     * On the first call builds the adapter with the banner, collection, product and feed lists
     * plus the click and load-more listeners, and attaches it with the layout manager to the
     * recycler view. Later calls only pass the new ad-slot count and notify. In both cases loading
     * is cleared, and the last page is flagged once the loaded count equals the reported total.
     */
    private void setAdapter() {

        int width = this.context.getResources().getDisplayMetrics().widthPixels;
        float dpHeight = Resources.getSystem().getDisplayMetrics().density;
        float dpWidth = Resources.getSystem().getDisplayMetrics().density;
        float px = Resources.getSystem().getDisplayMetrics().density;
        if (homeFeedAdapter == null) {
            homeFeedAdapter = new HomeFeedAdapter(context, rv, llm, mTotalAdsToDisplay,mBannersList,mPopularCollectionResponse,addsList,feedList,
                    new HomeFeedAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position, int actionId,int horizontalRecipeIndexPosition) {
                            // Stored before the switch so later handlers can reach the view that
                            // was tapped.
                            mTappedView = view;
                            try {
                                Tracking.doTrack(new TrackerData("event", "feed card", "click_item_position", String.valueOf(position)), Tracking.Track.Verbose);
                                // position indexes feedList, so every branch that reads a recipe
                                // depends on feedList matching the adapter's rows.
                                switch (actionId) {
                                    // like / unlike
                                    case Constants.LIKE_RECIPE_CLICKED: {
                                        // When the login check fails nothing further happens here.
                                        if (CheckUserLoggedIn.check(context, pref,"feed","like")) {
                                            Recipe recipe = feedList.get(position).getRecipe();
                                            Tracking.doTrack(new TrackerData("event", "feed card", "click", "like"), Tracking.Track.Verbose);
                                            Tracking.doTrack(new TrackerData("event", "feed card", "click_like_position", String.valueOf(position)), Tracking.Track.Verbose);
                                            Tracking.doTrack(new TrackerData("event", "feed card", "click_like_recipe_id", String.valueOf(recipe.getId())), Tracking.Track.Verbose);

                                            // The request goes out first, then the local flag and
                                            // count flip at once without waiting for the server.
                                            // For example, a liked recipe with 5 likes sends an
                                            // unlike and shows 4; a failed request is reversed in
                                            // onObjectRequestSuccessful.
                                            if (recipe.isLiked()) {
                                                recipeModelDao.unlikeRecipeFeed(view, recipe);
                                                recipe.setLiked(false);
                                                recipe.setLikeCount(recipe.getLikeCount() - 1);
                                            } else {
                                                recipeModelDao.likeRecipeFeed(view, recipe);
                                                recipe.setLiked(true);
                                                recipe.setLikeCount(recipe.getLikeCount() + 1);
                                            }
                                            if (recipe.isLiked()) {
                                                ((Button) view).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_like_editorial, 0, 0);
                                            } else {
                                                ((Button) view).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_unlike_editorial, 0, 0);
                                            }
                                            // The singular label is used only for exactly one
                                            // like; zero and two or more use the plural.
                                            if (recipe.getLikeCount() == 1) {
                                                ((Button) view).setText(recipe.getLikeCount() + " " + context.getString(R.string.like));
                                            } else {
                                                ((Button) view).setText(recipe.getLikeCount() + " " + context.getString(R.string.likes));
                                            }
                                        }
                                        break;
                                    }
                                    // save / unsave
                                    case Constants.SAVE_RECIPE_CLICKED: {
                                        // Save checks pref.isLogin directly; users who are not
                                        // logged in are sent to Main with a slide-in animation.
                                        if (pref != null && pref.isLogin()) {
                                            Tracking.doTrack(new TrackerData("event", "feed card", "click", "save recipe"), Tracking.Track.Verbose);
                                            final Recipe recipe = feedList.get(position).getRecipe();
                                            // The flag is flipped locally before the request; the
                                            // delete call passes a null view, while the save call
                                            // passes the tapped view that the SAVE_RECIPE failure
                                            // handler later reads back.
                                            if (recipe.is_saved()) {
                                                recipe.setIs_saved(false);
                                                recipeModelDao.deleteSavedRecipeFeed(null, recipe);
                                            } else {
                                                recipe.setIs_saved(true);
                                                recipeModelDao.saveRecipeFeed(view, recipe);
                                            }
                                            ((ImageView) view).setImageResource(recipe.is_saved() ? R.drawable.ic_bookmarked : R.drawable.ic_bookmark);
                                            // The toast text follows the new local state, not the
                                            // server result.
                                            Toast.makeText(context, recipe.is_saved() ? "Recipe saved" : "Recipe removed", Toast.LENGTH_SHORT).show();
                                        } else {
                                            Intent intent = new Intent(getActivity(), Main.class);
                                            startActivity(intent);
                                            getActivity().overridePendingTransition(R.anim.right_in, R.anim.stay);

                                        }
                                        break;
                                    }
                                    // WhatsApp share
                                    case Constants.SHARE_RECIPE_CLICKED: {

                                        Tracking.doTrack(new TrackerData("event", "feed card", "click", "whats app"), Tracking.Track.Verbose);

                                        final Recipe recipe = feedList.get(position).getRecipe();
                                        new RecipeWhatsAppShare().shareRecipe(context,recipe);
                                        break;
                                    }
                                    // open recipe
                                    case Constants.VIEW_RECIPE_CLICKED: {

                                        final Recipe recipe = feedList.get(position).getRecipe();
                                        Tracking.doTrack(new TrackerData("event", "feed card", "click", "recipe"), Tracking.Track.Verbose);
                                        Tracking.doTrack(new TrackerData("event", "feed card", "click_recipe_position", String.valueOf(position)), Tracking.Track.Verbose);
                                        Tracking.doTrack(new TrackerData("event", "feed card", "click_recipe_id", String.valueOf(recipe.getId())), Tracking.Track.Verbose);
                                        Tracking.doTrack(new TrackerData("event", "feed card", "click_recipe_horizontal_position", String.valueOf(horizontalRecipeIndexPosition)), Tracking.Track.Verbose);

                                        // Attributes for the tap event; recipe_id and foodbook_id
                                        // both carry the id of the same recipe.
                                        HashMap<String,String> awsEventAttributes = new HashMap<>();
                                        awsEventAttributes.put("device_id",pref.getDeviceId());
                                        awsEventAttributes.put("user_id",pref.getUserId());
                                        awsEventAttributes.put("recipe_id",String.valueOf(recipe.getId()));
                                        awsEventAttributes.put("postedBy_user_id",String.valueOf(recipe.getUser().getId()));
                                        awsEventAttributes.put("foodbook_id",String.valueOf(feedList.get(position).getRecipe().getId()));
                                        awsEventAttributes.put("recipe_tag",recipe.getTags().toString());
                                        Tracking.sendAwsEvent(context, "Tap_Recipe", "App_Landing", awsEventAttributes);

                                        // Replaced on every recipe open, so onActivityResult
                                        // always sees the position of the most recently opened
                                        // recipe.
                                        viewRecipeActivityDetails = new JSONObject();
                                        try {
                                            viewRecipeActivityDetails.put("listPosition",position);
                                            viewRecipeActivityDetails.put("recipePosition",horizontalRecipeIndexPosition);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                        try {
                                            Bundle b = new Bundle();
                                            // The recipe goes out as a Parcelable under "Recipe",
                                            // and onActivityResult reads the returned one under
                                            // "recipe".
                                            b.putParcelable("Recipe", feedList.get(position).getRecipe());
                                            Intent intent = new Intent(context, RecipeDetailActivity.class);
                                            intent.putExtras(b);
                                            Log.d("recipeiiii",feedList.get(position).getRecipe().getName()+feedList.get(position).getRecipe().getId());
                                            // The request code routes the returned recipe to the
                                            // VIEW_RECIPE_ACTIVITY case of onActivityResult.
                                            startActivityForResult(intent, Constants.VIEW_RECIPE_ACTIVITY);
                                            getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        break;
                                    }
                                    // open chef profile
                                    case Constants.USER_PROFILE_CLICKED: {
                                        Tracking.doTrack(new TrackerData("event", "feed card", "click", "profile"), Tracking.Track.Verbose);
                                        Tracking.doTrack(new TrackerData("event", "feed card", "click_profile_position", String.valueOf(position)), Tracking.Track.Verbose);
                                        Tracking.doTrack(new TrackerData("event", "feed card", "click_like_recipe_id", String.valueOf(feedList.get(position).getRecipe().getId())), Tracking.Track.Verbose);

                                        Intent intent = new Intent(context, ChefProfile.class);
                                        Bundle b = new Bundle();
                                        b.putString("username", feedList.get(position).getRecipe().getUser().getUsername());
                                        b.putInt("position",position);
                                        intent.putExtras(b);
                                        startActivityForResult(intent,Constants.REQUEST_CHEF_PROFILE);
                                        getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                                        break;
                                    }
                                    // follow / unfollow
                                    case Constants.USER_FOLLOWED:
                                    case Constants.USER_UNFOLLOWED:{

                                        // Follow requires a non-empty auth token. The follow flag
                                        // is flipped locally; for 3002 usersModelDao then sends the
                                        // unfollow request.
                                        if(!TextUtils.isEmpty(pref.getAuthToken())) {
                                            // The author object is changed in place and set back
                                            // on the recipe, so the adapter sees the new follow
                                            // state on the next rebind.
                                            User user = feedList.get(position).getRecipe().getUser();
                                            user.setHasFollowed(!user.isHasFollowed());
                                            feedList.get(position).getRecipe().setUser(user);
                                            // 3001 comes after the card's own follow request has succeeded; sending
                                            // it again would undo the follow on the server.
                                            if (actionId == Constants.USER_UNFOLLOWED) {
                                                usersModelDao.followUnfollowUser(user, position);
                                            } else {
                                                homeFeedAdapter.notifyDataSetChanged();
                                            }
                                        }else{
                                            Intent intent = new Intent(context, Main.class);
                                            startActivity(intent);
                                            getActivity().overridePendingTransition(R.anim.right_in, R.anim.stay);
                                        }
                                        break;
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

            // Load-more for the feed shows a no-internet snackbar when offline; otherwise it
            // requests the page at nextPageUrl.
            homeFeedAdapter.setOnLoadMoreListener(() -> {
                try {
                    if (!Utils.isNetworkAvailable(context)) {
                        Snackbar.make(getActivity().findViewById(android.R.id.content), getString(R.string.no_internet), Snackbar.LENGTH_LONG).show();
                    } else {
                        loadMoreData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // Stops once every product the server reported has been loaded; for example, with a
            // total of 50 and 50 loaded it returns without a request.
            homeFeedAdapter.setOnLoadMoreAddsListener(() -> {
                if (mAddsTotalCount == mAddsCurrentCount) {
                    return;
                }
                getAddCall();
            });

            rv.setLayoutManager(llm);
            // Removing the item animator means the full rebinds from notifyDataSetChanged are
            // drawn without change animations.
            rv.setItemAnimator(null);
            rv.setAdapter(homeFeedAdapter);
        } else {
            // The adapter already holds the lists given at construction; only the ad-slot count is
            // pushed again before the rebind.
            homeFeedAdapter.setTotalAdsToDisplay(mTotalAdsToDisplay);
            homeFeedAdapter.notifyDataSetChanged();
        }
        if (homeFeedAdapter != null) {
            homeFeedAdapter.setLoading(false);
            // mTotalCount only changes when a response carries a total, so a page without one is
            // compared against the last total received; for example, a total of 40 with 40 loaded
            // marks the last page.
            if (mCurrentCount == mTotalCount) {
                homeFeedAdapter.setLastPage(true);
            }
        }
    }

    /**
     * A valid list holds the next-page URL at index 0, the feed page at index 1 and, when present,
     * the total count at index 2. An invalid list may carry an Integer status at index 0; 401
     * clears the stored preferences and starts a new activity, but only once the feed already
     * holds items.
     */
    private void setFeedList(ArrayList list, boolean isValidResponse) {

        if (isValidResponse) {
            nextPageUrl = (String) list.get(0);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            // The total is read only when the list has exactly three elements and the third is not
            // null.
            if (list.size() == 3 && list.get(2) != null) {
                mTotalCount = (int) list.get(2);
            }
            // A single-item list is replaced by the next response rather than extended, for
            // example 1 item plus an incoming 10 gives 10. feedList only gains items here and
            // setAdapter runs right after, so the adapter exists whenever the list holds one item.
            if (feedList != null && feedList.size() == 1) {
                feedList.clear();
                homeFeedAdapter.notifyDataSetChanged();
            }
            // A pull-to-refresh response replaces the whole list and reopens paging by clearing
            // the last-page flag.
            if (swipeRefreshLayout.isRefreshing()) {
                feedList.clear();
                homeFeedAdapter.setLastPage(false);
            }
            feedList.addAll((Collection<Feed>) list.get(1));
            mCurrentCount = feedList.size();
            // One ad slot for every two feed items, rounded down: 20 items give 10 slots, 1 item
            // gives 0. setAdapter hands the value to the adapter, on later pages too.
            mTotalAdsToDisplay = feedList.size() == 1 ? 0 : feedList.size() / 2;
            // Hides the progress bar shown in onCreateView and reveals the list.
            showProgress(false);
            setAdapter();

        } else {
            if (feedList != null && feedList.size() > 0 && list != null && list.size() > 0) {
                if (list.get(0) instanceof Integer && (int) list.get(0) == 401) {
                    UnauthorizedHandle.clearPrefandStartNewActivity(context);
                }
            }
        }
        // Runs for valid and invalid responses alike, so the refresh spinner always stops once a
        // feed result arrives.
        swipeRefreshLayout.setRefreshing(false);
        if (homeFeedAdapter != null) {
            homeFeedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Exactly one of the progress bar and the refresh layout is visible at a time.
     */
    private void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        swipeRefreshLayout.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Marks the recipe as not saved, lowers its save count by one and, when a view was tapped,
     * sets that Button's label and icon. The label is singular only for a count of exactly one, so
     * 2 saves going to 1 shows the singular form.
     */
    private void updateRecipeInFeed(Recipe recipe) {

        recipe.setIs_saved(false);
        recipe.setSaveCount(recipe.getSaveCount() - 1);
        if (mTappedView != null) {
            ((Button) mTappedView).setText(recipe.getSaveCount() == 1 ? recipe.getSaveCount() + " " + context.getString(R.string.save) : recipe.getSaveCount() + " " + context.getString(R.string.saves));
            ((Button) mTappedView).setCompoundDrawablesWithIntrinsicBounds(0, recipe.is_saved() ? R.drawable.ic_save_recipe_red : R.drawable.ic_save_recipe_grey, 0, 0);
        }
        homeFeedAdapter.notifyDataSetChanged();
    }


    /**
     * Pull-to-refresh requests the first feed page and the tags again; setFeedList sees that the
     * layout is refreshing and replaces the list instead of appending.
     */
    public void InitialiseListeners() {


        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        feedModelDao.getFeed(null, 0);
                        feedModelDao.getFeedTags();
                    }
                }
        );
    }


    /**
     * Takes back the recipe from the detail screen and the follow change from the chef profile
     * screen, matched by the request codes used when they were started.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case Constants.VIEW_RECIPE_ACTIVITY: {
                if(data!=null) {
                    // A recipe that comes back is put at the stored list position; a missing
                    // viewRecipeActivityDetails or a bad position throws inside the try and is
                    // only printed.
                    Recipe resultRecipe = data.getParcelableExtra("recipe");
                    try {
                        int position = viewRecipeActivityDetails.getInt("listPosition");
                        feedList.get(position).setRecipe(resultRecipe);
                        if (position != -1) {
                            homeFeedAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case Constants.REQUEST_CHEF_PROFILE: {
                // Only RESULT_OK counts; a missing position defaults to -1 and changes nothing,
                // while a returned position of 3 flips the follow flag of the author on feed item
                // 3.
                if(resultCode==Activity.RESULT_OK){
                    int position = data.getIntExtra("position",-1);
                    if(position!=-1){

                        User user = feedList.get(position).getRecipe().getUser();
                        user.setHasFollowed(!user.isHasFollowed());
                        feedList.get(position).getRecipe().setUser(user);
                        homeFeedAdapter.notifyDataSetChanged();

                    }

                }

                break;
            }
        }
    }


    /**
     * The feed DAO, users DAO and preferences are created here, before onCreateView, whose
     * requests and callbacks rely on them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedModelDao = new FeedDao(getActivity(), this);
        usersModelDao = new UsersModelDao(getActivity(), this);
        pref = new SharedPreference(getActivity());
        // Created only when missing, so tags already loaded survive a new view being made.
        if (tags == null) {
            tags = new ArrayList<>();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_home_feed, container, false);
        // Views must be bound before InitialiseListeners and showProgress use them.
        ButterKnife.bind(this, view);
        // Initialise sets context, which the workshop banner, network checks and click handlers
        // read afterwards.
        Initialise(view);
        InitialiseListeners();
        new WorkshopManager(context,viewpagerWhatsAppGroup).showWorkshopBanner();
        // The progress bar stays up until the first valid feed page reaches setFeedList.
        showProgress(true);

        // Banners and products are requested in parallel. The banner path leads to the
        // popular-collection request.
        getBanners();
        getAddCall();
        this.thiscontext = container.getContext();

        FrameLayout bannerAdView = view.findViewById(R.id.bannerAd);

        // The initialization callback is empty; the banner ad is requested straight after without
        // waiting for it.
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
         Log.d("adRequest",""+adRequest);
        // The listener is set after loadAd; only a failed load writes anything, a log line with
        // the error.
        mAdView.loadAd(adRequest);


        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(adError);
                Log.d("loadAdError",""+adError);
            }

            @Override
            public void onAdImpression() {
                // Code to be executed when an impression is recorded
                // for an ad.
                super.onAdImpression();
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                super.onAdOpened();
            }
        });


        return view;
    }

    /**
     * Stops the tracking service when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Tracking.stopService();
    }


    /**
     * Routes list results by caller code: caller 1 carries feed pages and FEED_HEADER_TAGS carries
     * the tag list. Exceptions from setFeedList are printed and dropped.
     */
    @Override
    public void onListRequestSuccessful(ArrayList list, int caller, boolean isValidResponse) {

        switch (caller) {
            case 1: {
                try {
                    setFeedList(list, isValidResponse);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // Either branch leaves tags holding exactly the new list; invalid responses leave it
            // unchanged.
            case Constants.FEED_HEADER_TAGS: {
                if (isValidResponse) {
                    try {
                        if (tags.size() == 0) {
                            tags.addAll(list);
                        } else {
                            tags.clear();
                            tags.addAll(list);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }

    /**
     * On a failed save, like or unlike, the object is an ArrayList holding the recipe at index 0
     * and the tapped view at index 1, and the handler reverses the local change made in the click
     * listener.
     */
    @Override
    public void onObjectRequestSuccessful(Object object, int caller, boolean isValidResponse) {
        switch (caller) {

            // A failed save marks the recipe unsaved, lowers its save count by one and sets the
            // empty bookmark icon.
            case Constants.SAVE_RECIPE: {
                if (!isValidResponse) {
                    ArrayList list = (ArrayList) object;
                    Recipe recipe = (Recipe) list.get(0);
                    recipe.setIs_saved(false);
                    recipe.setSaveCount(recipe.getSaveCount() - 1);
                    View v = (View) list.get(1);
                    ((ImageView) v).setImageResource(recipe.is_saved() ? R.drawable.ic_bookmarked : R.drawable.ic_bookmark);
                }
                break;
            }
            // A failed like clears the liked flag and lowers the count, for example 6 back to 5,
            // then resets icon and label; the label is singular only at exactly one.
            case Constants.LIKE_RECIPE: {
                if (!isValidResponse) {
                    ArrayList list = (ArrayList) object;
                    Recipe recipe = (Recipe) list.get(0);
                    recipe.setLiked(false);
                    recipe.setLikeCount(recipe.getLikeCount() - 1);
                    View v = (View) list.get(1);
                    if (recipe.isLiked()) {
                        ((Button) v).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_like_editorial, 0, 0);
                    } else {
                        ((Button) v).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_unlike_editorial, 0, 0);
                    }
                    if (recipe.getLikeCount() == 1) {
                        ((Button) v).setText(recipe.getLikeCount() + " " + context.getString(R.string.like));
                    } else {
                        ((Button) v).setText(recipe.getLikeCount() + " " + context.getString(R.string.likes));
                    }
                }
                break;
            }
            // A failed unlike sets liked again and raises the count by one, then redraws the
            // button the same way.
            case Constants.UNLIKE_RECIPE: {
                if (!isValidResponse) {
                    ArrayList list = (ArrayList) object;
                    Recipe recipe = (Recipe) list.get(0);
                    recipe.setLiked(true);
                    recipe.setLikeCount(recipe.getLikeCount() + 1);
                    View v = (View) list.get(1);
                    if (recipe.isLiked()) {
                        ((Button) v).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_like_editorial, 0, 0);
                    } else {
                        ((Button) v).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_unlike_editorial, 0, 0);
                    }
                    if (recipe.getLikeCount() == 1) {
                        ((Button) v).setText(recipe.getLikeCount() + " " + context.getString(R.string.like));
                    } else {
                        ((Button) v).setText(recipe.getLikeCount() + " " + context.getString(R.string.likes));
                    }
                }
                break;
            }
            // Callers 74 and 75 only rebind the list, and only when the response is invalid.
            case 74: {
                if (!isValidResponse) {
                    homeFeedAdapter.notifyDataSetChanged();
                }
                break;
            }
            case 75: {
                if (!isValidResponse) {
                    homeFeedAdapter.notifyDataSetChanged();
                }
                break;
            }
            // The follow result rebinds the list whether or not the request succeeded.
            case Constants.FOLLOW_UNFOLLOW_USER: {
                homeFeedAdapter.notifyDataSetChanged();
                break;
            }
            // Caller 10 delivers a User, which is passed to ChefProfile under "UserDetail".
            case 10: {
                User user = (User)object;
                Intent intent = new Intent(context, ChefProfile.class);
                Bundle b = new Bundle();
                b.putParcelable("UserDetail",user);
                intent.putExtras(b);
                startActivity(intent);
                break;
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * When offline it shows a snackbar and skips the rebind; otherwise the existing adapter is
     * redrawn to pick up changes made while paused.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!Utils.isNetworkAvailable(context)) {
            Snackbar.make(getActivity().findViewById(android.R.id.content), "Please check your internet connection", Snackbar.LENGTH_LONG).show();
            return;
        }
        if (homeFeedAdapter != null)
            homeFeedAdapter.notifyDataSetChanged();

    }
}
