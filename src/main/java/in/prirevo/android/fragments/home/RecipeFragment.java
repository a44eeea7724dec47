/*
 * Shows a recipe home feed as a list with banners, recipe collections and ad products mixed in. On
 * view creation it shows a spinner and chains three requests: banners, then recipe collections,
 * then the first text-recipe feed page through FeedDao. Each feed page comes back through
 * onListRequestSuccessful and is appended to mFeedList. The first page builds the adapter, and
 * scrolling to the end asks for nextPageUrl. An ad product request runs alongside the chain and
 * fills addsList. Save and follow actions change the feed item first and are reverted by failure
 * callbacks; a recipe detail result copies state back.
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
 * Both DAOs are built with this fragment as their RequestCallback, so their results arrive in
 * onObjectRequestSuccessful and onListRequestSuccessful.
 */
public class RecipeFragment extends Fragment implements RequestCallback {

    @BindView(R.id.recycler_recent)
    public RecyclerView recyclerRecent;
    @BindView(R.id.parentPanel)
    public RelativeLayout relativeRoot;

    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    @BindView(R.id.viewpager_whatsapp_group)
    public AutoScrollViewPager viewpagerWhatsAppGroup;

    /**
     * Set in onAttach and used for preferences, DAOs and network checks; login redirects cast it
     * to HomeActivity, so the host must be that activity.
     */
    private Context mContext;
    private SharedPreference mSharedPreference;
    /**
     * Total item count from the third element of a feed response; when mCurrentCount equals it the
     * adapter is told it has reached the last page.
     */
    private int mTotalCount = 0;
    private int mCurrentCount = 0;

    /**
     * Remembered on item click so onActivityResult knows which feed entry to update.
     */
    private int mRecipeItemClickPosition = 0;
    /**
     * Page size for the ad product request; grows by 5 after each ad response where the loaded
     * count does not exceed the reported total.
     */
    private int mAddLimit = 5;
    private int mPageNo = 1;
    private int mAddsTotalCount = 0;
    private int mAddsCurrentCount = 0;



    private FeedDao feedModelDao;
    /**
     * The same list object is handed to the adapter, and positions passed back by adapter actions
     * index into it.
     */
    private ArrayList<Feed> mFeedList = new ArrayList<>();
    /**
     * Ad responses append here, and the same list is passed to the adapter.
     */
    private ArrayList<Product> addsList = new ArrayList<>();
    /**
     * Stays null if the collections request fails.
     */
    private RecipeCollectionResponse recipeCollectionResponse;
    private RecipeModelDao recipeModelDao;
    /**
     * Read from element 0 of each successful feed response and used by loadMoreData for the next
     * page.
     */
    private String nextPageUrl;
    /**
     * Half the loaded feed size rounded down, or 0 when there is exactly one item; for example 7
     * items give 3 and 1 item gives 0.
     */
    private int mTotalAdsToDisplay = 0;
    private RecipeFragmentAdapter mRecipeFragmentAdapter;
    /**
     * Stays null if the banner request fails; the adapter is still built with it.
     */
    private ArrayList<BannerData> mBannersList;

    public static RecipeFragment newInstance() {
        return new RecipeFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored before onCreateView, which needs it for preferences, DAOs and the workshop
        // banner.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_recipe, container, false);
        // Views must be bound before the workshop banner and the spinner toggle touch them.
        ButterKnife.bind(this, view);

        mSharedPreference = new SharedPreference(mContext);
        feedModelDao = new FeedDao(mContext, this);
        recipeModelDao = new RecipeModelDao(mContext, this);


        WorkshopManager workshopManager = new WorkshopManager(mContext, viewpagerWhatsAppGroup);
        workshopManager.showWorkshopBanner();

        // The spinner stays until the first feed response reaches setFeedList, or for good if the
        // device is offline when collections return.
        showProgress(true);
        // Starts the banner, collections and feed chain; the adapter is built only after the feed
        // answers, so it receives whatever banners and collections were loaded by then.
        getBanners();

        // Runs in parallel with the chain; its products may arrive before or after the adapter
        // exists, and either way land in the shared addsList.
        getAddCall();

        return view;
    }

    /**
     * Requests banners for the "recipe" section by language and food preference; success and error
     * both continue to the collections, so a banner failure only leaves mBannersList null.
     */
    private void getBanners() {
        DataManager.getInstance().getBanner(mSharedPreference.getAppLanguage(),
                mSharedPreference.getFoodPreference(),
                "recipe",
                new DataManager.DataManagerListener() {
                    @Override
                    public void onSuccess(Object responseObject) {
                        mBannersList = (ArrayList<BannerData>) responseObject;
                        getRecipeCollections();
                    }

                    @Override
                    public void onError(Object errorObject) {
                        getRecipeCollections();
                    }
                });
    }

    /**
     * Sends an empty token when no auth token is stored, otherwise "Token " followed by the stored
     * token.
     */
    private void getRecipeCollections() {
        String token = "";
        if (!TextUtils.isEmpty(mSharedPreference.getAuthToken())) {
            token = "Token " + mSharedPreference.getAuthToken();
        }
        DataManager.getInstance().getRecipeCollections(
                token,
                mSharedPreference.getAppLanguage(),
                mSharedPreference.getFoodPreference(),
                new DataManager.DataManagerListener() {
                    @Override
                    public void onSuccess(Object responseObject) {
                        recipeCollectionResponse = (RecipeCollectionResponse) responseObject;
                        // Success and error both request the first feed page (null URL); with no
                        // network a snackbar shows instead, guarded by isAdded because getActivity
                        // and getString need an attached fragment.
                        if (Utils.isNetworkAvailable(mContext)) {
                            feedModelDao.getTextRecipeFeed(null, 0);
                        } else if (isAdded()) {
                            Snackbar.make(getActivity().findViewById(android.R.id.content), getString(R.string.no_internet), Snackbar.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(Object errorObject) {
                        if (Utils.isNetworkAvailable(mContext)) {
                            feedModelDao.getTextRecipeFeed(null, 0);
                        } else if (isAdded()) {
                            Snackbar.make(getActivity().findViewById(android.R.id.content), getString(R.string.no_internet), Snackbar.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * Builds a "feedProducts" request from mAddLimit and mPageNo and always sends "Token " plus
     * the stored token as authorization.
     */
    private void getAddCall() {
        AddPreferenceRequest mAddPreferenceRequest = new AddPreferenceRequest();
        mAddPreferenceRequest.setType("feedProducts");
        mAddPreferenceRequest.setLimit(mAddLimit);
        mAddPreferenceRequest.setPageno(mPageNo);
        mAddPreferenceRequest.setHostHref("https://stg.cookbook.example/");
        DataManager.getInstance().getAddCall(
                "Token " + mSharedPreference.getAuthToken(),
                mAddPreferenceRequest,
                new DataManager.DataManagerListener() {
                    @Override
                    public void onSuccess(Object responseObject) {
                        AddResponse mAddResponse =(AddResponse) responseObject;
                        ArrayList<Product> mList = mAddResponse.getData().getProductList();
                        // New products are appended, so mAddsCurrentCount is the running total;
                        // for example 5 loaded of 12 raises the limit from 5 to 10.
                        addsList.addAll(mList);
                        mAddsCurrentCount =  addsList.size();
                        mAddsTotalCount = mAddResponse.getData().getTotalProduct();
                        if(mAddsCurrentCount <= mAddsTotalCount){
                            mAddLimit =  mAddLimit + 5;
                            Log.d("testingjjjdjd", "if");
                        }else
                            Log.d("testingjjjdjd", "else");
                    }

                    // Errors are ignored, leaving addsList and the counters as they were.
                    @Override
                    public void onError(Object errorObject) {

                    }
                });
    }

    /**
     * Requests the page at nextPageUrl; if that call throws, it falls back to the first page with
     * a null URL.
     */
    private void loadMoreData() {
        try {
            feedModelDao.getTextRecipeFeed(nextPageUrl, 0);
        } catch (Exception e) {
            feedModelDao.getTextRecipeFeed(null, 0);
            e.printStackTrace();
        }
    }

    /**
     * Call on Object Request Successful
     *
     * @param responseObject is response from the server
     * @param requestCode    request code of request.
     */
    @Override
    public void onObjectRequestSuccessful(Object responseObject, int requestCode, boolean isSuccessful) {
        switch (requestCode) {
            // Only failed requests act here. The first returned recipe's saved flag is updated and
            // the list redrawn.
            case Constants.DELETE_SAVED_RECIPE: // failed removal: the recipe is saved again
                if (!isSuccessful) {
                    ArrayList<Recipe> tempRecipeList = (ArrayList<Recipe>) responseObject;
                    // Expects a non-empty list from the DAO; get(0) throws on an empty one.
                    tempRecipeList.get(0).setIs_saved(true);
                    mRecipeFragmentAdapter.notifyDataSetChanged();
                }
                break;

            case Constants.SAVE_RECIPE: // failed save: the recipe is unsaved again
                if (!isSuccessful) {
                    ArrayList<Recipe> tempRecipeList = (ArrayList<Recipe>) responseObject;
                    tempRecipeList.get(0).setIs_saved(false);
                    mRecipeFragmentAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Call on request Successful.
     * Load Feed List
     *
     * @param responseList   is response from the server
     * @param requestCode    request code of request.
     */
    @Override
    public void onListRequestSuccessful(ArrayList responseList, int requestCode, boolean isSuccessful) {
        // Only request code 1 is handled; any other list result is ignored.
        switch (requestCode) {
            case 1: // text recipe feed
                setFeedList(responseList, isSuccessful);
                break;
        }
    }

    /**
     * Set Feed List on Recycler
     *
     * @param responseList   is response from the server
     */
    private void setFeedList(ArrayList responseList, boolean isSuccessful) {
        // responseList layout: index 0 is the next page URL, index 1 the new Feed items, and index
        // 2 (optional) the total item count. Responses not flagged as successful are not read, but
        // they still hide the spinner and build or refresh the list.
        if (isSuccessful) {
            nextPageUrl = (String) responseList.get(0);
            // The total is updated only when a non-null third element is present; otherwise the
            // earlier total is kept, and the cast unboxes an Integer.
            if (responseList.size() == 3 && responseList.get(2) != null) {
                mTotalCount = (int) responseList.get(2);
            }
            ArrayList<Feed> feeds = (ArrayList<Feed>) responseList.get(1);
            mFeedList.addAll(feeds);
            mCurrentCount = mFeedList.size();
            // Recomputed from the whole accumulated list, not from the new page alone.
            mTotalAdsToDisplay = mFeedList.size() == 1 ? 0 : mFeedList.size() / 2;
        }

        // Null on the first response; the new adapter then gets the ad count through its
        // constructor in setRecycler.
        if (mRecipeFragmentAdapter != null) {
            mRecipeFragmentAdapter.updateAdCount(mTotalAdsToDisplay);
        }

        // Runs for failed responses too, so the spinner is hidden and the list shown even when
        // nothing was added.
        showProgress(false);
        setRecycler();
    }


    /**
     * Keeps the spinner and the list mutually exclusive on screen.
     */
    private void showProgress(boolean isVisible) {

        progressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        recyclerRecent.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }


    /**
     * The first call builds the adapter with all shared lists, the action listener and the
     * load-more listener; later calls only refresh it. Every call then clears the loading flag and
     * sets the last-page flag when counts match, e.g. 20 of 20. With both counts still 0, as after
     * a failed first response, 0 equals 0 and the last page is set.
     */
    private void setRecycler() {
        if (mRecipeFragmentAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);


            mRecipeFragmentAdapter = new RecipeFragmentAdapter(mContext, mBannersList,addsList, recipeCollectionResponse, mFeedList, recyclerRecent, mTotalAdsToDisplay, layoutManager, (object, actionType) -> {
                // For these actions, object is the position of the tapped item in mFeedList.
                switch (actionType) {

                    // The login test here is a non-empty auth token; the follow flag is flipped
                    // locally before the request, and followUnfollowUser flips it back on error.
                    // Without a token the login screen opens instead.
                    case 14: // author follow / unfollow
                        if (!TextUtils.isEmpty(mSharedPreference.getAuthToken())) {
                            User user = mFeedList.get((int) object).getRecipe().getUser();
                            user.setHasFollowed(!user.isHasFollowed());
                            mFeedList.get((int) object).getRecipe().setUser(user);
                            followUnfollowUser(user);
                        } else {
                            startActivity(new Intent(getActivity(), Main.class));
                            ((HomeActivity) mContext).overridePendingTransition(R.anim.right_in, R.anim.stay);
                        }
                        break;

                    // The login test here uses isLogin; the flag is toggled first and then the
                    // matching delete or save call is sent, and a failed result reverts it in
                    // onObjectRequestSuccessful. The toast text follows the new state.
                    case Constants.SAVE_RECIPE_CLICKED: // save / unsave recipe
                        if (mSharedPreference != null && mSharedPreference.isLogin()) {
                            int position = (int) object;
                            Recipe recipe = mFeedList.get(position).getRecipe();
                            if (recipe.is_saved()) {
                                recipe.setIs_saved(false);
                                recipeModelDao.deleteSavedRecipeFeed(null, recipe);
                            } else {
                                recipe.setIs_saved(true);
                                recipeModelDao.saveRecipeFeed(null, recipe);
                            }
                            Toast.makeText(mContext, getString(recipe.is_saved() ? R.string.saved_view_recipe : R.string.removed), Toast.LENGTH_SHORT).show();
                            mRecipeFragmentAdapter.notifyDataSetChanged();
                        } else {
                            startActivity(new Intent(mContext, Main.class));
                            ((HomeActivity) mContext).overridePendingTransition(R.anim.right_in, R.anim.stay);
                        }
                        break;


                    // Passes a minimal Recipe holding only the id and the video flag; the detail
                    // screen is started for a result so changes can flow back.
                    case Constants.ITEM_CLICK: // open recipe details
                        mRecipeItemClickPosition = (int) object;
                        Bundle bundle = new Bundle();
                        Recipe recipe = new Recipe();
                        recipe.setId(mFeedList.get(mRecipeItemClickPosition).getRecipe().getId());
                        recipe.Set_is_video_recipe(mFeedList.get(mRecipeItemClickPosition).getRecipe().is_video_recipe());
                        bundle.putParcelable("Recipe", recipe);

                        Intent intent = new Intent(mContext, RecipeDetailActivity.class).putExtras(bundle);
                        startActivityForResult(intent, Constants.VIEW_RECIPE_ACTIVITY);
                        break;
                }
            });
            recyclerRecent.setLayoutManager(layoutManager);
            recyclerRecent.setAdapter(mRecipeFragmentAdapter);

            // Offline scrolling shows a snackbar and sends no request.
            mRecipeFragmentAdapter.setOnLoadMoreListener(() -> {
                // For Load More Call
                if (Utils.isNetworkAvailable(mContext)) {
                    loadMoreData();
                } else {
                    Snackbar.make(getActivity().findViewById(android.R.id.content), getString(R.string.no_internet), Snackbar.LENGTH_LONG).show();
                }
            });
        } else {
            mRecipeFragmentAdapter.notifyDataSetChanged();
        }
        if (mRecipeFragmentAdapter != null) {
            // Cleared on every call so the next load-more can fire after this page is handled.
            mRecipeFragmentAdapter.setLoading(false);
            if (mCurrentCount == mTotalCount)
                mRecipeFragmentAdapter.setLastPage(true);
        }
    }


    /**
     * The user's follow flag has already been flipped by the caller. On success a null response
     * does nothing; otherwise the list is refreshed and the server message is shown.
     */
    private void followUnfollowUser(User user) {
        DataManager.getInstance().followUnfollowUser(
                "Token " + mSharedPreference.getAuthToken(),
                user.getUsername(),
                new DataManager.DataManagerListener() {
                    @Override
                    public void onSuccess(Object responseObject) {
                        SimpleStringResponse mResponse = (SimpleStringResponse) responseObject;
                        if (mResponse == null) {
                            return;
                        }
                        mRecipeFragmentAdapter.notifyDataSetChanged();
                        Snackbar.make(relativeRoot, mResponse.getResponse(), Snackbar.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Object errorObject) {
                        // Flips the follow flag back so the list matches the server again.
                        user.setHasFollowed(!user.isHasFollowed());
                        mRecipeFragmentAdapter.notifyDataSetChanged();
                        Snackbar.make(relativeRoot, errorObject.toString(), Snackbar.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Reads the "recipe" extra and copies its saved and follow state onto the entry at
     * mRecipeItemClickPosition. Any exception, such as a missing recipe or user, is caught and
     * printed, and the list is left unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.VIEW_RECIPE_ACTIVITY && data != null) {
            Recipe recipe = data.getParcelableExtra("recipe");
            try {
                mFeedList.get(mRecipeItemClickPosition).getRecipe().setIs_saved(recipe.is_saved());
                mFeedList.get(mRecipeItemClickPosition).getRecipe().getUser().setHasFollowed(recipe.getUser().isHasFollowed());
                mRecipeFragmentAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
