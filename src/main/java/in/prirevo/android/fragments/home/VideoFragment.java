/*
 * Shows a feed of video recipes in a RecyclerView, with banners, ad products and a collection
 * header handed to one adapter. When the view is created, the preferences and DAOs are built, a
 * spinner is shown, and two requests start at once: the ad product fetch, and a chain of banners,
 * then video collections, then the first feed page. The feed page comes back through
 * onListRequestSuccessful into setFeedList, which appends it and builds or refreshes the adapter
 * in setRecycler. Save and follow taps flip local state first and roll it back when the request
 * fails.
 */
package in.prirevo.android.fragments.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import in.prirevo.android.Main;
import in.prirevo.android.R;
import in.prirevo.android.RecipeDetailActivity;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.adapters.home.recipe.RecipeFragmentAdapter;
import in.prirevo.android.custom_views.autoscrollviewpager.AutoScrollViewPager;
import in.prirevo.android.dao.FeedDao;
import in.prirevo.android.dao.RecipeModelDao;
import in.prirevo.android.http.DataManager;
import in.prirevo.android.models.Feed;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.User;
import in.prirevo.android.models.home.adds.AddPreferenceRequest;
import in.prirevo.android.models.home.adds.AddResponse;
import in.prirevo.android.models.home.adds.Product;
import in.prirevo.android.models.home.banner.BannerData;
import in.prirevo.android.mvvm.models.SimpleStringResponse;
import in.prirevo.android.models.home.recipes.RecipeCollectionResponse;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utils.Utils;
import in.prirevo.android.volley.RequestCallback;
import in.prirevo.android.workshop.WorkshopManager;

import java.util.ArrayList;

/**
 * Implements RequestCallback so that FeedDao and RecipeModelDao, built with this fragment as
 * listener, report feed pages and save or delete results back here.
 */
public class VideoFragment extends Fragment implements RequestCallback {
    @BindView(R.id.recycler_recent)
    public RecyclerView recyclerRecent;
    @BindView(R.id.parentPanel)
    public RelativeLayout relativeRoot;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.viewpager_whatsapp_group)
    public AutoScrollViewPager viewpagerWhatsAppGroup;

    private Context mContext;
    private FeedDao feedModelDao;
    private RecipeModelDao recipeModelDao;

    private ArrayList<BannerData> mBannersList;
    private RecipeCollectionResponse recipeCollectionResponse;
    private RecipeFragmentAdapter mRecipeFragmentAdapter;
    private SharedPreference mSharedPreference;

    /**
     * Set from index 0 of each feed result and passed to getVideoFeed when the adapter asks for
     * more items.
     */
    private String nextPageUrl;
    /**
     * mTotalCount comes from the optional third item of a feed result, and mCurrentCount is the
     * size of mFeedList; setRecycler marks the last page when the two are equal, including when
     * both are still 0.
     */
    private int mTotalCount = 0;
    private int mCurrentCount = 0;

    /**
     * Remembered on a recipe click so that onActivityResult knows which feed item to update.
     */
    private int mRecipeItemClickPosition = 0;
    /**
     * Ad paging state: the limit starts at 5 and grows by 5 after each successful ad response
     * while the fetched count is not above the server total.
     */
    private int mAddLimit = 5;
    private int mPageNo = 1;
    private int mAddsTotalCount = 0;
    private int mAddsCurrentCount = 0;

    private ArrayList<Feed> mFeedList = new ArrayList<>();
    /**
     * Last author whose follow state was flipped locally; followUnfollowUser captures it so a
     * failed request can flip it back.
     */
    private User mFollowUser;
    private ArrayList<Product> addsList = new ArrayList<>();
    /**
     * Half the feed size, rounded down, with a single item giving 0; for example, 7 items give 3.
     */
    private int mTotalAdsToDisplay = 0;

    public static VideoFragment newInstance() {
        return new VideoFragment();
    }

    /**
     * The caller has already flipped the follow flag. On error the flag is flipped back, but only
     * if the user captured at call time has the requested username. On success the list is redrawn
     * and the server message is shown, and a null response changes nothing.
     */
    private void followUnfollowUser(String username) {
        String token = "Token " + mSharedPreference.getAuthToken();
        // Captured now so that a later tap that replaces mFollowUser cannot redirect this
        // request's rollback.
        final User followUser = mFollowUser;
        DataManager.getInstance().followUnfollowUser(token, username, new DataManager.DataManagerListener() {
            @Override
            public void onError(Object error) {
                if (followUser != null && username.equals(followUser.getUsername())) {
                    followUser.setHasFollowed(!followUser.isHasFollowed());
                    mRecipeFragmentAdapter.notifyDataSetChanged();
                }
                Snackbar.make(relativeRoot, error.toString(), Snackbar.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object data) {
                SimpleStringResponse simpleStringResponse = (SimpleStringResponse) data;
                if (simpleStringResponse == null) {
                    return;
                }
                mRecipeFragmentAdapter.notifyDataSetChanged();
                Snackbar.make(relativeRoot, simpleStringResponse.getResponse(), Snackbar.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Each success appends the returned products to addsList, which the adapter receives when it
     * is created, and stores the fetched and total counts. For example, with a limit of 5, a first
     * reply of 5 products out of 12 leaves 5 <= 12, so the limit becomes 10. Errors are ignored.
     */
    private void getAddCall() {
        AddPreferenceRequest addPreferenceRequest = new AddPreferenceRequest();
        addPreferenceRequest.setType("feedProducts");
        addPreferenceRequest.setLimit(mAddLimit);
        addPreferenceRequest.setPageno(mPageNo);
        addPreferenceRequest.setHostHref("https://stg.example/");

        DataManager.getInstance().getAddCall("Token " + mSharedPreference.getAuthToken(), addPreferenceRequest,
                new DataManager.DataManagerListener() {
                    @Override
                    public void onSuccess(Object data) {
                        AddResponse addResponse = (AddResponse) data;
                        ArrayList<Product> products = addResponse.getData().getProductList();
                        addsList.addAll(products);

                        mAddsCurrentCount = addsList.size();
                        mAddsTotalCount = addResponse.getData().getTotalProduct();

                        if (mAddsCurrentCount <= mAddsTotalCount) {
                            mAddLimit = mAddLimit + 5;
                            Log.d("testingjjjdjd", "if");
                        } else {
                            Log.d("testingjjjdjd", "else");
                        }
                    }

                    @Override
                    public void onError(Object error) {
                    }
                });
    }

    /**
     * Both outcomes go on to getVideoCollections, so a banner failure never blocks the feed.
     * Because the banners are stored before the feed is requested, they are already set when
     * setRecycler passes them to the adapter.
     */
    private void getBanners() {
        String appLang = mSharedPreference.getAppLanguage();
        String foodPreference = mSharedPreference.getFoodPreference();
        DataManager.getInstance().getBanner(appLang, foodPreference, "video", new DataManager.DataManagerListener() {
            @Override
            public void onError(Object error) {
                getVideoCollections();
            }

            @Override
            public void onSuccess(Object data) {
                // Unchecked cast; the listener hands back an untyped Object.
                mBannersList = (ArrayList<BannerData>) data;

                getVideoCollections();
            }
        });
    }

    /**
     * An empty string is sent as the auth header when no token is stored. Whether the collection
     * request fails or succeeds, the first feed page is requested with a null URL when the network
     * is up. Offline, only a snackbar is shown.
     */
    private void getVideoCollections() {
        String authToken = !TextUtils.isEmpty(mSharedPreference.getAuthToken()) ? "Token " + mSharedPreference.getAuthToken() : "";
        String language = mSharedPreference.getAppLanguage();
        String foodPreference = mSharedPreference.getFoodPreference();
        DataManager.getInstance().getVideoCollections(authToken, language, foodPreference,
                new DataManager.DataManagerListener() {
                    @Override
                    public void onError(Object data) {
                        // The isAdded checks below guard getActivity(), because the callback can
                        // arrive after the fragment has been detached.
                        if (!Utils.isNetworkAvailable(mContext)) {
                            showProgress(false);
                            if (isAdded()) Snackbar.make(getActivity().findViewById(android.R.id.content), "Please check your internet connection", Snackbar.LENGTH_LONG).show();
                        } else
                            feedModelDao.getVideoFeed(null, 0);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        progressBar.setVisibility(View.GONE);
                        // Stored before the feed page is requested, so the adapter built in
                        // setRecycler receives the collection response.
                        recipeCollectionResponse = (RecipeCollectionResponse) data;
                        if (!Utils.isNetworkAvailable(mContext)) {
                            if (isAdded()) Snackbar.make(getActivity().findViewById(android.R.id.content), "Please check your internet connection", Snackbar.LENGTH_LONG).show();
                        } else
                            feedModelDao.getVideoFeed(null, 0);
                    }
                });
    }


    /**
     * Only an exception thrown synchronously by getVideoFeed is caught. In that case the list is
     * emptied and paging restarts from the first page.
     */
    private void loadMoreData() {
        try {
            feedModelDao.getVideoFeed(nextPageUrl, 0);
        } catch (Exception ex) {
            mFeedList.clear();
            mRecipeFragmentAdapter.notifyDataSetChanged();
            feedModelDao.getVideoFeed(null, 0);
            ex.printStackTrace();
        }
    }

    /**
     * The adapter and its click and load-more listeners are created only on the first call, and
     * later calls just redraw the list. After either path, loading is switched off so further
     * pages can be requested. The last page is flagged when the counts match, for example 40
     * loaded out of a total of 40.
     */
    private void setRecycler() {
        if (mRecipeFragmentAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);


            mRecipeFragmentAdapter = new RecipeFragmentAdapter(mContext,
                    mBannersList,
                    addsList,
                    recipeCollectionResponse,
                    mFeedList,
                    recyclerRecent,
                    mTotalAdsToDisplay,
                    layoutManager,
                    (position, type) -> {
                        switch (type) {
                            // open the recipe details
                            case Constants.ITEM_CLICK:
                                // Kept for onActivityResult, which writes the detail screen's
                                // saved and follow state back into this item.
                                mRecipeItemClickPosition = position;
                                Bundle bundle = new Bundle();
                                // A fresh Recipe carrying only the id and the video flag is sent,
                                // not the feed item itself.
                                Recipe recipe = new Recipe();
                                recipe.setId(mFeedList.get(position).getRecipe().getId());
                                recipe.Set_is_video_recipe(mFeedList.get(position).getRecipe().is_video_recipe());

                                bundle.putParcelable("Recipe", recipe);
                                Intent intent = new Intent(mContext, RecipeDetailActivity.class);
                                intent.putExtras(bundle);
                                startActivityForResult(intent, Constants.VIEW_RECIPE_ACTIVITY);
                                break;

                            // toggle the saved state of the recipe
                            case Constants.SAVE_RECIPE_CLICKED:
                                if (mSharedPreference != null && mSharedPreference.isLogin()) {
                                    Recipe feed = mFeedList.get(position).getRecipe();
                                    // The saved flag is flipped before the DAO call;
                                    // onObjectRequestSuccessful flips it back if the request
                                    // fails.
                                    if (feed.is_saved()) {
                                        feed.setIs_saved(false);
                                        recipeModelDao.deleteSavedRecipeFeed(null, feed);
                                    } else {
                                        feed.setIs_saved(true);
                                        recipeModelDao.saveRecipeFeed(null, feed);
                                    }
                                    // The message reflects the new state after the flip.
                                    Toast.makeText(mContext,
                                            feed.is_saved() ? getString(R.string.saved_view_recipe) : getString(R.string.removed)
                                            , Toast.LENGTH_SHORT).show();

                                    mRecipeFragmentAdapter.notifyDataSetChanged();
                                } else {
                                    // A user who is not logged in is sent to Main. The cast
                                    // requires the host context to be a HomeActivity and throws
                                    // ClassCastException otherwise.
                                    startActivity(new Intent(mContext, Main.class));
                                    ((HomeActivity) mContext).overridePendingTransition(R.anim.right_in, R.anim.stay);
                                }
                                break;

                            // follow or unfollow the recipe's author
                            case 14:
                                // Here login is judged by a non-empty auth token, not by isLogin
                                // as in the save case.
                                if (!TextUtils.isEmpty(mSharedPreference.getAuthToken())) {
                                    User user = mFeedList.get(position).getRecipe().getUser();
                                    // Flipped before the request; followUnfollowUser's error path
                                    // flips it back.
                                    user.setHasFollowed(!user.isHasFollowed());
                                    mFeedList.get(position).getRecipe().setUser(user);
                                    mFollowUser = user;
                                    followUnfollowUser(user.getUsername());
                                } else {
                                    startActivity(new Intent(getActivity(), Main.class));
                                    ((HomeActivity) mContext).overridePendingTransition(R.anim.right_in, R.anim.stay);
                                }
                                break;
                        }
                    });

            recyclerRecent.setLayoutManager(layoutManager);
            recyclerRecent.setAdapter(mRecipeFragmentAdapter);

            // Offline, the scroll-triggered load shows a snackbar and fetches nothing.
            mRecipeFragmentAdapter.setOnLoadMoreListener(() -> {
                if (!Utils.isNetworkAvailable(mContext)) {
                    Snackbar.make(getActivity().findViewById(android.R.id.content), getString(R.string.no_internet), Snackbar.LENGTH_LONG).show();
                } else
                    loadMoreData();
            });
        } else {
            mRecipeFragmentAdapter.notifyDataSetChanged();
        }

        if (mRecipeFragmentAdapter != null) {
            // Cleared after every feed result, successful or not, so the next scroll to the end
            // can trigger another load.
            mRecipeFragmentAdapter.setLoading(false);
            if (mCurrentCount == mTotalCount) {
                mRecipeFragmentAdapter.setLastPage(true);
            }
        }
    }

    /**
     * Spinner and list are shown inversely: exactly one of them is visible.
     */
    private void showProgress(boolean show) {
        progressBar.setVisibility((show) ? View.VISIBLE : View.GONE);
        recyclerRecent.setVisibility((show) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for the detail screen's request code and when result data came back.
        if (requestCode == Constants.VIEW_RECIPE_ACTIVITY && data != null) {
            Recipe resultRecipe = data.getParcelableExtra("recipe");
            // If the stored position no longer exists or the result recipe or its user is null,
            // the exception is printed and the list is left unchanged.
            try {
                mFeedList.get(mRecipeItemClickPosition).getRecipe().setIs_saved(resultRecipe.is_saved());
                mFeedList.get(mRecipeItemClickPosition).getRecipe().getUser().setHasFollowed(resultRecipe.getUser().isHasFollowed());
                mRecipeFragmentAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is stored here and used in onCreateView, which the fragment lifecycle runs
        // after onAttach.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recipe, container, false);
        ButterKnife.bind(this, rootView);


        // Preferences and DAOs must exist before getBanners and getAddCall run, because both the
        // requests and their callbacks use them.
        mSharedPreference = new SharedPreference(mContext);
        feedModelDao = new FeedDao(mContext, this);
        recipeModelDao = new RecipeModelDao(mContext, this);
        new WorkshopManager(mContext, viewpagerWhatsAppGroup).showWorkshopBanner();
        // Hidden again by setFeedList, or by the offline branch of getVideoCollections.
        showProgress(true);
        getBanners();
        getAddCall();
        return rootView;
    }

    @Override
    public void onListRequestSuccessful(ArrayList list, int requestType, boolean requestSucceeded) {
        // Only list results of type 1 are handled, and they go to setFeedList; other request types
        // are ignored.
        if (requestType == 1) {
            setFeedList(list, requestSucceeded);
        }
    }

    @Override
    public void onObjectRequestSuccessful(Object data, int requestType, boolean requestSucceeded) {
        // The data is a list whose first element is the recipe that was saved or deleted; only
        // failures are acted on, by restoring the previous flag.
        switch (requestType) {
            // a failed save is reverted
            case Constants.SAVE_RECIPE:
                if (!requestSucceeded) {
                    ArrayList<Recipe> arrayList = (ArrayList) data;
                    arrayList.get(0).setIs_saved(false);
                    mRecipeFragmentAdapter.notifyDataSetChanged();
                }
                break;
            // a failed delete is reverted
            case Constants.DELETE_SAVED_RECIPE:
                if (!requestSucceeded) {
                    ArrayList<Recipe> arrayList = (ArrayList) data;
                    arrayList.get(0).setIs_saved(true);
                    mRecipeFragmentAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * objects holds the next page URL at index 0, the new Feed items at index 1, and optionally
     * the total count at index 2. When requestSucceeded is false nothing is appended, but the spinner is
     * still hidden and the list is still shown.
     */
    public void setFeedList(ArrayList objects, boolean requestSucceeded) {

        if (requestSucceeded) {
            nextPageUrl = (String) objects.get(0);

            // The total is updated only when a third, non-null item is present; otherwise the
            // previous total is kept.
            if (objects.size() == 3 && objects.get(2) != null) {
                mTotalCount = (int) objects.get(2);
            }

            ArrayList<Feed> feedList = (ArrayList<Feed>) objects.get(1);


            // Pages accumulate: each successful result is appended, so the list grows across
            // load-more calls, and no duplicates are removed.
            mFeedList.addAll(feedList);

            mCurrentCount = mFeedList.size();

            mTotalAdsToDisplay = mFeedList.size() == 1 ? 0 : mFeedList.size() / 2;
        }
        // On the first result the adapter does not exist yet, and the count reaches it through its
        // constructor in setRecycler instead.
        if (mRecipeFragmentAdapter != null) {
            mRecipeFragmentAdapter.updateAdCount(mTotalAdsToDisplay);
        }
        showProgress(false);
        // Runs even after a failed request, so the loading state is reset and the last-page check
        // is repeated.
        setRecycler();
    }
}
