/*
 * Shows a paged list of recipe search results and lets the user narrow it by tags. onCreate reads
 * the launch intent and sets up either a plain search (endpoint and query string from a
 * BulkResult) or a tag search (a map of tag lists), then fires the first request. Each response
 * goes through setRecycler, which appends to mRecipes and wires the adapter's load-more callback
 * to fetch the next 10 rows from mOffset. The filter sheet and the removable chips in flowLayout
 * both edit the selected-tag map, reset mOffset to 0 and run a clean search. Follow and save taps
 * change rows at once, and the DAO callback later refreshes or reverts them.
 */
package in.prirevo.android.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zhy.view.flowlayout.FlowLayout;

import in.prirevo.android.Main;
import in.prirevo.android.R;
import in.prirevo.android.adapters.NewFilterParentAdapter;
import in.prirevo.android.adapters.home.search.SearchResultsRecipeAdapter;
import in.prirevo.android.dao.SearchFollowlDao;
import in.prirevo.android.dao.SearchSaveDao;
import in.prirevo.android.http.DataManager;
import in.prirevo.android.interfaces.OnItemClickListener;
import in.prirevo.android.models.SubFilter;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.models.home.common.recipe.User;
import in.prirevo.android.models.search.BulkResult;
import in.prirevo.android.models.search.videotextrecipe.Buckets;
import in.prirevo.android.models.search.videotextrecipe.Result;
import in.prirevo.android.models.search.videotextrecipe.SearchVideoTextRecipesResponse;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SearchResultsRecipeActivity extends AppCompatActivity implements OnItemClickListener, RequestCallback {
    /**
     * Intent extra key that must be present for getIntentData to accept a plain search; its value
     * is read into mType.
     */
    private static final String SEARCH_TYPE = "searcht_type";
    private SharedPreference mPrefs;
    @BindView(R.id.image_filter)
    public ImageView imageFilter;
    @BindView(R.id.recycler_search_results)
    public RecyclerView recyclerSearch;
    @BindView(R.id.text_message)
    public TextView textMessage;
    private String mType;
    /**
     * Endpoint passed for tag searches; plain searches use the endpoint carried by
     * mSelectedSearchType instead.
     */
    private final String END_POINT = " v2/search/recipes";
    /**
     * Source of the plain search's endpoint and query parameters, set only by getIntentData; every
     * plain-search path dereferences it.
     */
    private BulkResult mSelectedSearchType;
    private SearchResultsRecipeAdapter mSearchResultsRecipeAdapter;
    /**
     * Offset sent with the next request. It starts at 0, goes back to 0 before every clean search,
     * and grows by 10 only when a response carries a non-empty next link, e.g. 0 for the first
     * page, then 10, then 20.
     */
    private int mOffset = 0;
    /**
     * Total reported by the latest response; setRecycler compares it with mCurrentCount to mark
     * the last page.
     */
    private int mTotalCount = 0;
    /**
     * Number of rows held in mRecipes after the latest setRecycler call.
     */
    private int mCurrentCount = 0;
    private String mFilter;
    private boolean isFirstHitForComments = true;
    /**
     * Chooses between the two search paths everywhere: true uses mSearchTagsMap with END_POINT,
     * false uses mSelectedFilters with mSelectedSearchType's endpoint. Set only in onCreate when
     * the tag-search extra is present.
     */
    private boolean isTagsSearch = false;
    /**
     * Query string built in onCreate from the BulkResult's query params, such as
     * "q=paneer&type=video"; stays empty when only the tag-search extra is present.
     */
    private String mQueryParameter = "";
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private ArrayList<Result> mRecipes = new ArrayList<>();
    private ArrayList<Buckets> mTagsList = new ArrayList<>();
    /**
     * Group headers, kept in step with mTags by index; both are built in onCreate from the
     * all_tags extra and handed to the filter sheet's adapter.
     */
    private ArrayList<String> mFilterHeaders = new ArrayList<>();
    private ArrayList<ArrayList<String>> mTags = new ArrayList<>();
    private ArrayList<ArrayList<SubFilter>> tagsArrayList = new ArrayList<>();
    /**
     * Tags chosen for a plain search, keyed by group; each key's list becomes one tags_name__in
     * parameter.
     */
    private HashMap<String, ArrayList<String>> mSelectedFilters = new HashMap<>();
    /**
     * Tags for a tag search, taken whole from the launch intent and then edited by chip taps.
     */
    private HashMap<String, ArrayList<String>> mSearchTagsMap = new HashMap<>();


    @BindView(R.id.flowLayout)
    public FlowLayout flowLayout;
    /**
     * Rebuilt each time the filter sheet opens.
     */
    private NewFilterParentAdapter mNewFilterParentAdapter;
    private SearchFollowlDao searchFollowlDao;
    private SearchSaveDao mSearchSaveDao;

    /**
     * Rebuilds the chip row from whichever map isTagsSearch selects, flattening every key's list
     * into one run of chips. flowLayout is cleared first, so calling this again after a filter
     * change leaves no stale chips. Any exception is printed, and the chips added before it stay.
     */
    private void createSelectedFilter() {

        try {


            ArrayList<String> mSelectedFiltersArray = new ArrayList<>();
            if (isTagsSearch) {
                Set<String> keys = mSearchTagsMap.keySet();
                for (String key : keys) {

                    ArrayList<String> finalSelectedStringList = mSearchTagsMap.get(key);
                    mSelectedFiltersArray.addAll(finalSelectedStringList);

                }
            } else {
                Set<String> keys = mSelectedFilters.keySet();
                for (String key : keys) {

                    ArrayList<String> finalSelectedStringList = mSelectedFilters.get(key);
                    mSelectedFiltersArray.addAll(finalSelectedStringList);

                }
            }
            if (flowLayout.getChildCount() > 0)
                flowLayout.removeAllViews();
            for (int i = 0; i < mSelectedFiltersArray.size(); i++) {
                // inflate new layout.
                final View rowView = LayoutInflater.from(this).inflate(R.layout.applied_filter, null, false);
                final TextView textView = (TextView) rowView.findViewById(R.id.tagsSearchRecommended);
                // Shows the tag with each word capitalized, e.g. "green curry" as "Green Curry";
                // the removal below compares lowercased strings so the capitalized label still
                // matches the stored tag.
                textView.setText(wordFirstCap(mSelectedFiltersArray.get(i)));
                RelativeLayout.LayoutParams myLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Margins are in pixels: 0 left, 2 top, 5 right, 2 bottom.
                myLayoutParams.setMargins(0, 2, 5, 2);
                textView.setLayoutParams(myLayoutParams);
                // add the textview to the flow layout
                flowLayout.addView(textView);
                flowLayout.setVisibility(View.VISIBLE);
                // tapping a tag removes it from the selected filters and searches again
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removing a tag starts the list over, so the request below asks for
                        // offset 0.
                        SearchResultsRecipeActivity.this.mOffset = 0;
                        String value = textView.getText().toString();
                        ArrayList<String> filterArrayForProduceStrings = null;
                        String keyForProduce = "";
                        if (isTagsSearch) {
                            if (!mSearchTagsMap.isEmpty()) {

                                Set<String> keys = mSearchTagsMap.keySet();
                                // Scans every key's list and removes each entry whose lowercase
                                // form equals the chip's; keyForProduce and
                                // filterArrayForProduceStrings end up holding the last key visited
                                // and its list.
                                for (String key : keys) {
                                    keyForProduce = key;
                                    filterArrayForProduceStrings = mSearchTagsMap.get(key);
                                    for (int j = 0; j < filterArrayForProduceStrings.size(); j++) {

                                        if (value.toLowerCase().equals(filterArrayForProduceStrings.get(j).toLowerCase())) {
                                            filterArrayForProduceStrings.remove(j);
                                        }
                                    }

                                }
                                // The last visited list is written back, and its key is dropped
                                // once the list is empty, so an emptied group sends no
                                // tags_name__in parameter.
                                mSearchTagsMap.put(keyForProduce, filterArrayForProduceStrings);
                                if (filterArrayForProduceStrings != null && filterArrayForProduceStrings.isEmpty()) {
                                    mSearchTagsMap.remove(keyForProduce);
                                }
                            }
                        } else {
                            // Same case-insensitive removal, over the plain-search map.
                            Set<String> keys = mSelectedFilters.keySet();
                            for (String key : keys) {

                                filterArrayForProduceStrings = mSelectedFilters.get(key);
                                for (int j = 0; j < filterArrayForProduceStrings.size(); j++) {

                                    if (value.toLowerCase().equals(filterArrayForProduceStrings.get(j).toLowerCase())) {
                                        filterArrayForProduceStrings.remove(j);
                                    }
                                }

                            }
                            // The last visited list is stored under the empty-string key, and that
                            // key is deleted again when the list has emptied.
                            mSelectedFilters.put("", filterArrayForProduceStrings);
                            if (filterArrayForProduceStrings.isEmpty()) {
                                mSelectedFilters.remove("");
                            }
                        }
                        // The tapped chip leaves the row at once, before the new results arrive.
                        flowLayout.removeView(textView);
                        if (mSearchResultsRecipeAdapter != null) {
                            mSearchResultsRecipeAdapter.setLastPage(false);
                            // The clean search below is the load in flight, so no next page is asked for until it answers.
                            mSearchResultsRecipeAdapter.setLoading(true);
                        }
                        // Runs a clean search on the path isTagsSearch selects, so the adapter's
                        // list is replaced rather than appended to.
                        if (isTagsSearch)
                            getSearchRecipesByTags(true, END_POINT, mQueryParameter, mSearchTagsMap, 10, mOffset);
                        else
                            getSearchRecipes(true, mSelectedSearchType.getEndpoint(), mQueryParameter, mSelectedFilters, 10, mOffset);


                        // Hides the chip row once its last chip is gone.
                        if (flowLayout.getChildCount() == 0) {
                            flowLayout.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Accepts a plain search only when both the SEARCH_TYPE extra and the BulkResult extra are
     * present. A missing SEARCH_TYPE shows a toast; a missing BulkResult returns false without
     * one. On success mSelectedSearchType and mType are filled.
     */
    private boolean getIntentData() {
        if (!getIntent().hasExtra(SEARCH_TYPE)) {
            Toast.makeText(this, "No values found for recipe intent", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (getIntent().hasExtra("intent_user_search_results")) {
            mSelectedSearchType = (BulkResult) getIntent().getSerializableExtra("intent_user_search_results");
            mType = getIntent().getStringExtra((SEARCH_TYPE));

            return true;
        }
        return false;
    }


    /**
     * Loads the tag map for a tag search, replacing the empty map created with the activity;
     * returns false when the extra is absent.
     */
    private boolean getIntentDataTags() {
        if (getIntent().hasExtra("intent_user_search_by_tags")) {
            mSearchTagsMap = (HashMap<String, ArrayList<String>>) getIntent().getSerializableExtra("intent_user_search_by_tags");

            return true;
        }
        return false;
    }


    /**
     * Sends one page request for a plain search. Each filter entry appends "&tags_name__in=" and
     * its tags joined by "__", so {"": ["veg", "quick"]} gives "&tags_name__in=veg__quick", and an
     * empty map adds nothing. isCleanSearch is captured for the callback and tells setRecycler
     * whether to clear the list first.
     */
    private void getSearchRecipes(final boolean isCleanSearch, String endUrl, final String queryParameters, HashMap<String, ArrayList<String>> filters, int limit, int offset) {
        StringBuilder builder = new StringBuilder();
        if (!filters.isEmpty()) {
            for (Map.Entry<String, ArrayList<String>> entry : filters.entrySet()) {
                ArrayList<String> filterArray = entry.getValue();
                builder.append("&")
                        .append("tags_name__in=");
                for (int i = 0; i < filterArray.size(); i++) {
                    builder.append(filterArray.get(i));
                    if (i != filterArray.size() - 1)
                        builder.append("__");
                }

            }
        }
        // The auth header is "Token " plus the stored token, or an empty string when no token is
        // stored.
        String token = null;
        if (!TextUtils.isEmpty(mPrefs.getAuthToken()))
            token = "Token " + mPrefs.getAuthToken();
        else
            token = "";
        DataManager.getInstance().getSearchRecipes(token, mPrefs.getFoodPreference(), mPrefs.getDeviceId(), mPrefs.getAppLanguage(),
                endUrl, queryParameters, builder.toString(), limit, offset, new DataManager.DataManagerListener() {
                    // A failure only shows a toast; offset, list and adapter flags stay as they
                    // were.
                    @Override
                    public void onError(Object error) {
                        Toast.makeText(SearchResultsRecipeActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onSuccess(Object object) {
                        SearchVideoTextRecipesResponse mSearchModel = (SearchVideoTextRecipesResponse) object;
                        // An empty page hides the list, shows the no-results text and returns
                        // before the offset, count or adapter change.
                        boolean showResults = mSearchModel.getResults().size() > 0;
                        recyclerSearch.setVisibility(showResults ? View.VISIBLE : View.GONE);
                        textMessage.setVisibility(showResults ? View.GONE : View.VISIBLE);
                        if (!showResults) {
                            textMessage.setText(getString(R.string.no_result_found));
                            return;
                        }
                        // Advances the offset by one page only when the server reports a next
                        // page, so a final page leaves mOffset where it was.
                        if (!TextUtils.isEmpty(mSearchModel.getNext())) {
                            mOffset = mOffset + 10;
                        }
                        // Stored before setRecycler runs, because setRecycler uses it to decide
                        // whether the last page is reached.
                        mTotalCount = mSearchModel.getCount();
                        if (showResults) {
                            setRecycler(isCleanSearch, mSearchModel.getResults());
                        }

                        // The adapter exists by this point, since a non-empty page always passes
                        // through setRecycler first.
                        mSearchResultsRecipeAdapter.notifyDataSetChanged();

                    }
                });
    }


    /**
     * Same request and response handling as getSearchRecipes, for a tag search. The tags_name__in
     * text is read from mSearchTagsMap, and every caller passes that same map as filters, so the
     * emptiness check and the loop see one map.
     */
    private void getSearchRecipesByTags(final boolean isCleanSearch, String endUrl, final String queryParameters, HashMap<String, ArrayList<String>> filters, int limit, int offset) {
        StringBuilder builder = new StringBuilder();
        if (!filters.isEmpty()) {
            for (Map.Entry<String, ArrayList<String>> entry : mSearchTagsMap.entrySet()) {
                ArrayList<String> filterArray = entry.getValue();
                builder.append("&")
                        .append("tags_name__in=");
                for (int i = 0; i < filterArray.size(); i++) {
                    builder.append(filterArray.get(i));
                    if (i != filterArray.size() - 1)
                        builder.append("__");
                }

            }
        }
        // Same auth header rule as the plain search.
        String  token = null;
        if(!TextUtils.isEmpty(mPrefs.getAuthToken()))
            token = "Token " + mPrefs.getAuthToken();
        else
            token = "";

        DataManager.getInstance().getSearchRecipes(token, mPrefs.getFoodPreference(), mPrefs.getDeviceId(), mPrefs.getAppLanguage(),
                endUrl, queryParameters, builder.toString(), limit, offset, new DataManager.DataManagerListener() {
                    @Override
                    public void onError(Object error) {
                        Toast.makeText(SearchResultsRecipeActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onSuccess(Object object) {
                        SearchVideoTextRecipesResponse mSearchModel = (SearchVideoTextRecipesResponse) object;
                        boolean showResults = mSearchModel.getResults().size() > 0;
                        recyclerSearch.setVisibility(showResults ? View.VISIBLE : View.GONE);
                        textMessage.setVisibility(showResults ? View.GONE : View.VISIBLE);
                        if (!showResults) {
                            textMessage.setText(getString(R.string.no_result_found));
                            return;
                        }
                        if (!TextUtils.isEmpty(mSearchModel.getNext())) {
                            mOffset = mOffset + 10;
                        }
                        mTotalCount = mSearchModel.getCount();
                        if (showResults) {
                            setRecycler(isCleanSearch, mSearchModel.getResults());
                        }

                        mSearchResultsRecipeAdapter.notifyDataSetChanged();

                    }
                });
    }


    /**
     * Merges a page into mRecipes and keeps the adapter in step. A fresh search clears the list
     * first; a load-more page is appended. With a count of 23, pages of 10, 10 and 3 give
     * mCurrentCount 10, 20 and 23, and only the third equals mTotalCount, so the adapter is told
     * it reached the last page.
     */
    private void setRecycler(boolean isFreshSearch, ArrayList<Result> searchRecipeList) {
        if (isFreshSearch)
            mRecipes.clear();
        mRecipes.addAll(searchRecipeList);

        mCurrentCount = mRecipes.size();
        LinearLayoutManager mLayoutManager;
        // The first page creates the adapter, layout manager and load-more hook; later pages reuse
        // them.
        if (mSearchResultsRecipeAdapter == null) {
            mLayoutManager = new LinearLayoutManager(this);
            mSearchResultsRecipeAdapter = new SearchResultsRecipeAdapter(this, mRecipes, recyclerSearch, mLayoutManager);
            recyclerSearch.setLayoutManager(mLayoutManager);
            recyclerSearch.setAdapter(mSearchResultsRecipeAdapter);
            recyclerSearch.setItemAnimator(null);
            mSearchResultsRecipeAdapter.setOnLoadMoreListener(new SearchResultsRecipeAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    if (isTagsSearch) {
                        getSearchRecipesByTags(false, END_POINT, mQueryParameter,
                                mSearchTagsMap, 10, mOffset);
                    } else
                        getSearchRecipes(false, mSelectedSearchType.getEndpoint(), mQueryParameter, mSelectedFilters, 10, mOffset);

                }
            });

        } else {
            // Later pages reach this branch; the response handlers then also call
            // notifyDataSetChanged.
            mSearchResultsRecipeAdapter.notifyItemInserted(mRecipes.size());
        }


        if (mSearchResultsRecipeAdapter != null) {
            // Clears the adapter's loading flag so the next scroll to the end can ask for another
            // page; chip taps set it to true before their clean search.
            mSearchResultsRecipeAdapter.setLoading(false);
            if (mCurrentCount == mTotalCount) {
                mSearchResultsRecipeAdapter.setLastPage(true);
            }
        }

    }

    @OnClick(R.id.image_filter)
    public void filterTapped() {
        showFilterSheet();
    }


    /**
     * Opens a bottom sheet listing filter groups from mFilterHeaders and mTags, preselected from
     * the map isTagsSearch selects. Each toggle replaces mSelectedFilters with the adapter's
     * updated map, and Done hands that map to doneClicked before closing the sheet.
     */
    private void showFilterSheet() {

        View view = getLayoutInflater().inflate(R.layout.sheet_search_filter, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);
        dialog.show();
        final TextView mTextDone = view.findViewById(R.id.text_done);
        final RecyclerView mRecyclerFilter = view.findViewById(R.id.recycler_filter);
        mTextDone.setOnClickListener(view12 -> {
            doneClicked(mSelectedFilters);
            dialog.dismiss();

        });
        mRecyclerFilter.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerFilter.setHasFixedSize(true);
        mNewFilterParentAdapter = new NewFilterParentAdapter(this, mFilterHeaders, mTags, new NewFilterParentAdapter.FilterStateChangeListener() {
            @Override
            public void onItemClick(View view, int position, boolean isChecked, HashMap<String, ArrayList<String>> updatedSelectedFilters) {
                // The adapter hands back its whole selection map, which replaces the field rather
                // than merging into it.
                mSelectedFilters = updatedSelectedFilters;

                ArrayList<String> selectedStringList = null;
                Set<String> keys = mSelectedFilters.keySet();
                // After the loop selectedStringList holds the list of the last key visited; when
                // that is null or empty, the empty-string key is removed.
                for (String key : keys) {

                    selectedStringList = mSelectedFilters.get(key);

                }
                if (selectedStringList == null || selectedStringList.isEmpty()) {
                    mSelectedFilters.remove("");
                }

            }
        }, isTagsSearch ? mSearchTagsMap : mSelectedFilters);
        mRecyclerFilter.setAdapter(mNewFilterParentAdapter);

    }


    /**
     * Applies a new selection: resets mOffset to 0, stores the map, redraws the chips and clears
     * the last-page flag so paging can resume, then runs a clean search. In a tag search the chips
     * and the request use mSearchTagsMap, not the map passed in. Exceptions are printed and
     * swallowed.
     */
    public void doneClicked(HashMap<String, ArrayList<String>> mSelectedFilters) {
        try {
            mOffset = 0;
            this.mSelectedFilters = mSelectedFilters;
            createSelectedFilter();
            if (mSearchResultsRecipeAdapter != null) {
                mSearchResultsRecipeAdapter.setLastPage(false);
            }
            if (isTagsSearch)
                getSearchRecipesByTags(true, END_POINT, mQueryParameter, mSearchTagsMap, 10, mOffset);
            else
                getSearchRecipes(true, mSelectedSearchType.getEndpoint(), mQueryParameter, this.mSelectedFilters, 10, mOffset);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both the search text and the back icon close this screen.
     */
    @OnClick({R.id.search_text, R.id.image_back})
    public void searchOrBackTapped() {
        finish();
    }

    /**
     * Views are bound before any view access, and mPrefs is created before the first request
     * because the request methods read the auth token, food preference, device id and language
     * from it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_results);
        ButterKnife.bind(this);
        mPrefs = new SharedPreference(this);
        searchFollowlDao = new SearchFollowlDao(this, this);
        mSearchSaveDao = new SearchSaveDao(this, this);
        imageFilter.setVisibility(View.VISIBLE);
        // Turns the all_tags extra into the filter sheet's data: each group adds its first entry's
        // tag type as a header, and the titles of its entries, skipping any titled "techniques" in
        // any letter case, as one tag list.
        if (getIntent().hasExtra("all_tags")) {
            tagsArrayList = (ArrayList<ArrayList<SubFilter>>) getIntent().getSerializableExtra("all_tags");

            if (tagsArrayList != null && !tagsArrayList.isEmpty()) {
                for (int position = 0; position < tagsArrayList.size(); position++) {
                    ArrayList<SubFilter> subFilters = tagsArrayList.get(position);
                    ArrayList<String> subFilterTagsNames = new ArrayList<>();

                    int listSize = subFilters.size();
                    if (listSize > 0)
                        mFilterHeaders.add(subFilters.get(0).getTagType());
                    for (int l = 0; l < listSize; l++) {
                        if (!subFilters.get(l).getTitle().equalsIgnoreCase("techniques"))
                            subFilterTagsNames.add(subFilters.get(l).getTitle());
                    }
                    mTags.add(subFilterTagsNames);

                }
            }
        }

        // A plain search joins each query param as key=value with "&" between, e.g. [(q, paneer),
        // (type, video)] gives "q=paneer&type=video", then loads the first page and draws chips
        // for any preselected filters.
        if (getIntentData()) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < mSelectedSearchType.getQueryParams().size(); i++) {
                builder.append(mSelectedSearchType.getQueryParams().get(i).getKey())
                        .append("=")
                        .append(mSelectedSearchType.getQueryParams().get(i).getValue());
                if (i != mSelectedSearchType.getQueryParams().size() - 1)
                    builder.append("&");
            }
            mQueryParameter = builder.toString();
            getSearchRecipes(false, mSelectedSearchType.getEndpoint(), mQueryParameter, mSelectedFilters, 10, mOffset);
            createSelectedFilter();

        }

        // A tag search sets isTagsSearch before requesting, so later chip taps and load-more calls
        // take the tag path; mQueryParameter is whatever the plain branch left, empty if that
        // branch did not run.
        if (getIntentDataTags()) {
            isTagsSearch = true;
            getSearchRecipesByTags(false, END_POINT, mQueryParameter, mSearchTagsMap, 10, mOffset);
            createSelectedFilter();

        }

    }

    /**
     * Handles row taps from the adapter. For item type 14 a stored auth token lets the row user's
     * follow flag flip at once before the DAO request; without a token Main opens. For a save tap
     * a logged-in user's recipe toggles hasSaved at once, the matching save or delete request goes
     * out and a toast names the new state; otherwise Main opens.
     */
    @Override
    public void onItemClick(int position, int itemType) {

        if (itemType == 14) {
            if (!TextUtils.isEmpty(mPrefs.getAuthToken())) {

                User user = mRecipes.get(position).getUser();
                user.setHasFollowed(!user.getHasFollowed());

                mRecipes.get(position).setUser(user);
                searchFollowlDao.followUnfollowUser(user, position);
                return;
            }
            startActivity(new Intent(this, Main.class));
            overridePendingTransition(R.anim.right_in, R.anim.stay);
        } else if (itemType == Constants.SAVE_RECIPE_CLICKED) {
            if (mPrefs == null || !mPrefs.isLogin()) {
                startActivity(new Intent(this, Main.class));
                overridePendingTransition(R.anim.right_in, R.anim.stay);
                return;
            }
            Result recipe = mRecipes.get(position);
            // Each save tap is tracked, whether it saves or removes the recipe.
            Tracking.doTrack(new TrackerData("event", "feed card", "click", "save recipe"), Tracking.Track.Verbose);
            if (recipe.getHasSaved()) {
                recipe.setHasSaved(false);
                mSearchSaveDao.deleteSavedRecipeFeed(recipe);
            } else {
                recipe.setHasSaved(true);
                mSearchSaveDao.saveRecipeFeed(recipe);
            }

            Toast.makeText(this, getString(recipe.getHasSaved() ? R.string.saved_view_recipe : R.string.removed), Toast.LENGTH_SHORT).show();
            mSearchResultsRecipeAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Handles DAO answers. A failed delete or save returns the recipe as the list's first element,
     * and its flag is set back, undoing the change made in onItemClick; a follow answer only
     * refreshes the list.
     */
    @Override
    public void onObjectRequestSuccessful(Object object, int requestId, boolean isSuccessful) {
        switch (requestId) {
            case Constants.DELETE_SAVED_RECIPE:
                if (!isSuccessful) {
                    ArrayList<Result> mData = (ArrayList<Result>) object;
                    mData.get(0).setHasSaved(true);
                    mSearchResultsRecipeAdapter.notifyDataSetChanged();
                }
                break;
            case Constants.SAVE_RECIPE:
                if (!isSuccessful) {
                    ArrayList<Result> mData = (ArrayList<Result>) object;
                    mData.get(0).setHasSaved(false);
                    mSearchResultsRecipeAdapter.notifyDataSetChanged();
                }
                break;
            case Constants.FOLLOW_UNFOLLOW_USER:
                mSearchResultsRecipeAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onListRequestSuccessful(ArrayList list, int requestId, boolean isSuccessful) {

    }


    /**
     * Empty pieces from repeated spaces are skipped, e.g. "  green  curry " trims to "green
     * curry", splits into "green", "" and "curry", and gives "Green Curry". On any exception, such
     * as a null phrase, the phrase comes back unchanged.
     */
    public String wordFirstCap(String phrase) { // capitalizes the first letter of every word
        try {
            String str = "";
            String[] arr = phrase.trim().split(" ");
            StringBuffer sbuff = new StringBuffer();
            for (int i = 0; i < arr.length; i++) {
                if (arr[i].trim().length() > 0) { // handle string with more than one space.
                    sbuff.append(Character.toUpperCase(arr[i].trim().charAt(0)));
                    sbuff.append(arr[i].trim().substring(1));

                    // A space follows each non-empty word except the last piece; trim removes
                    // trailing blanks, so the last piece is never empty and no trailing space
                    // appears.
                    if (i < arr.length - 1) {
                        sbuff.append(' ');
                    }
                }
            }
            str = sbuff.toString();
            return str;
        } catch (Exception e) {
            e.printStackTrace();
            return phrase;
        }
    }
}
