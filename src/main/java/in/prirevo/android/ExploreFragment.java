/*
 * Builds the explore screen, where the user picks tag chips grouped under filter headers or types
 * a query for autocomplete, and sends either choice on to a results screen. A tag request from
 * TagsModelDao answers through onListRequestSuccessful, which splits the reply into headers and
 * per-header tag lists, preselects "veg" tags when the veg preference is on, caps each list at 15
 * and calls CreateViews to inflate one section per header. Selecting a tag updates
 * selectedFilters, the two filter maps and a row of chips, and these must stay in step. Typed text
 * goes to DataManager once it is longer than one character. Results, voice input and returns from
 * a tag-recipe flow all arrive through the request and activity-result callbacks.
 */
package in.prirevo.android;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.view.flowlayout.FlowLayout;

import in.prirevo.android.activity.search.SearchResultsActivity;
import in.prirevo.android.activity.search.SearchResultsRecipeActivity;
import in.prirevo.android.adapters.SearchAutoCompleteAdapter;
import in.prirevo.android.custom_views.autoscrollviewpager.AutoScrollViewPager;
import in.prirevo.android.dao.RecipeModelDao;
import in.prirevo.android.dao.TagsModelDao;
import in.prirevo.android.http.DataManager;
import in.prirevo.android.models.SearchResult;
import in.prirevo.android.models.SubFilter;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.models.search.BulkResult;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.volley.RequestCallback;
import in.prirevo.android.workshop.WorkshopManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Passes itself as the RequestCallback to TagsModelDao and RecipeModelDao, so every tag,
 * autocomplete and search reply comes back into onListRequestSuccessful, keyed by a Constants
 * request code.
 */
public class ExploreFragment extends Fragment implements RequestCallback {
    /**
     * Bound by ButterKnife in onCreateView; shows autocomplete results while the search box holds
     * text and is hidden when it is empty.
     */
    @BindView(R.id.recycler_tags)
    public RecyclerView recyclerTags;
    /**
     * Shown while the first tag request is pending; see showProgress.
     */
    @BindView(R.id.progressbar)
    public ProgressBar progressBar;
    /**
     * Handed to WorkshopManager in onCreateView to show the banner.
     */
    @BindView(R.id.viewPager)
    public AutoScrollViewPager viewpagerWhatsAppGroup;
    /**
     * Compared against BulkResult.getType() in the autocomplete click handler to choose where a
     * tapped suggestion leads.
     */
    private static final String TYPE_RECIPE = "recipe";
    private static final String TYPE_COLLECTION = "collection";
    private static final String TYPE_USER = "user";
    private static final String TYPE_VIDEO = "video";
    /**
     * Autocomplete items of this type open the same recipe results screen as recipe and video
     * items.
     */
    private static final String TYPE_SEARCH_BY_INGREDIENT = "ingredients_text";
    /**
     * Intent extra key that tells SearchResultsRecipeActivity which kind of search it received;
     * the spelling must match what the receiver reads.
     */
    private static final String SEARCH_TYPE = "searcht_type";
    private static final String TYPE_TAGS = "tags";
    /**
     * Request code for the speech recognizer, matched again in onActivityResult.
     */
    private static final int REQUEST_CODE_VOICE_SEARCH = 1234;
    /**
     * Request code used when results open the Browse screen in tag-recipe mode, so the chosen
     * recipe can come back through onActivityResult.
     */
    private static final int TAG_RECIPE = 101;
    private static final String analyticsPageName = "AutoComplete";
    /**
     * Set inside Initialise from getActivity(); it is cast to AppCompatActivity when the keyboard
     * is toggled, so the host must be one.
     */
    private Context context;
    private SharedPreference pref;
    private EditText searchText;
    /**
     * Backing list of searchAdapter; it is cleared and refilled in place, never replaced, so the
     * adapter keeps seeing the same object.
     */
    private ArrayList<BulkResult> searchAutoCompleteResults;
    private SearchAutoCompleteAdapter searchAdapter;
    private TagsModelDao tagsModelDao;
    /**
     * Full tag lists, one per entry of headers and in the same order; index i of this list belongs
     * to headers.get(i). After quick tags arrive, index 0 holds them.
     */
    private ArrayList<ArrayList<SubFilter>> tagsArrayList;
    /**
     * Header entries taken from the first element of the filter reply; their titles key
     * mFilterHeaderName and, for non-quick sections, selectedFiltersMap.
     */
    private ArrayList<SubFilter> headers;
    private ScrollView scrollView;
    private LinearLayout linearLayout;
    /**
     * One inflated section view per header, in header order; CreateViews reuses an entry when it
     * exists, so later calls append into its flow layout instead of making a new one.
     */
    private ArrayList<View> mainViewList;
    /**
     * Tag views newly inflated by the latest CreateViews call, grouped by header; it is rebuilt on
     * every call.
     */
    private ArrayList<ArrayList<View>> viewList;
    private HorizontalScrollView horizontalScrollView;
    /**
     * Keyword of the last tapped autocomplete item, passed on to result screens.
     */
    private String keyWord;
    /**
     * Map key under which the preselected veg tag was stored; once set it is not overwritten, and
     * while it is non-null the autocomplete handler can reinsert the veg filter into empty maps.
     */
    private String keyVegFilter;
    private SubFilter vegSubFilter;
    /**
     * Set only for collection suggestions, as the keyword plus " collection"; result screens fall
     * back to keyWord when it is null.
     */
    private String actualSearch;
    private ImageView imageSearch;
    /**
     * Row of selected-tag chips; its children are kept in the same order as selectedFilters, which
     * the tag click handler depends on when it removes a chip by index.
     */
    private LinearLayout recommendedTags;
    /**
     * Tags the user has selected, in the order chosen. Tags preselected by modifyListforFilter go
     * into the maps but not into this list.
     */
    private ArrayList<SubFilter> selectedFilters;
    /**
     * Filter key to list of value strings sent with searches. For the quick-tag section the key is
     * the tag type and the value the tag name; elsewhere the key is the header title and the value
     * the tag title.
     */
    private HashMap<String, ArrayList<String>> selectedFiltersMap;
    /**
     * Same keys as selectedFiltersMap but holding the SubFilter objects, passed to result screens;
     * every add or remove is done to both maps together.
     */
    private HashMap<String, ArrayList<SubFilter>> selectedFiltersMapIntent;
    /**
     * Copy of tagsArrayList holding only the tags currently shown, at most 15 per header until
     * "more" is tapped. The inner lists here are the ones CreateViews and topTextClickListener
     * index into.
     */
    private ArrayList<ArrayList<SubFilter>> limittagsArrayList;
    /**
     * Seven section colors for selected tags without their own color, picked by headerIndex % 7;
     * header 9 uses the third color.
     */
    private final int[] colors = {Color.parseColor("#dd5144"), Color.parseColor("#e5a802"),
            Color.parseColor("#e56702"), Color.parseColor("#799948"), Color.parseColor("#bb357d"),
            Color.parseColor("#4abced"), Color.parseColor("#a17dc9")};
    /**
     * True once a non-empty quick-tag reply has been inserted at index 0; from then on section 0
     * uses tag type and tag name for its map keys and values.
     */
    private boolean quickTagsFetched;
    /**
     * Maps header titles from the reply to localized section titles; it is filled by
     * getFilterHeaderNames and read when a section is inflated.
     */
    private HashMap<String, String> mFilterHeaderName = new HashMap<>();

    public static ExploreFragment newInstance() {
        ExploreFragment fragment = new ExploreFragment();
        return fragment;
    }

    /**
     * Sets up tracking, preferences, the tag DAO, view references, empty selection state and the
     * autocomplete adapter. context is assigned inside the first call, so every later line here
     * can use it. It must run before InitialiseListener and before any request is sent, since
     * their callbacks use these fields.
     */
    private void Initialise(View view) {
        Tracking.inItTracking(context = getActivity());
        Tracking.setScreenName(analyticsPageName);
        pref = new SharedPreference(getActivity());
        tagsModelDao = new TagsModelDao(context, this);
        searchText = view.findViewById(R.id.search_text);
        searchAutoCompleteResults = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerTags.setHasFixedSize(true);
        recyclerTags.setLayoutManager(linearLayoutManager);
        scrollView = view.findViewById(R.id.scrollView);
        linearLayout = view.findViewById(R.id.linearLayout);
        horizontalScrollView = view.findViewById(R.id.horizontalScrollView);
        imageSearch = view.findViewById(R.id.image_search);
        recommendedTags = view.findViewById(R.id.recommendedTags);
        selectedFilters = new ArrayList<>();
        selectedFiltersMap = new HashMap<>();
        selectedFiltersMapIntent = new HashMap<>();
        // Adapter callback; only action 0, a tap on a suggestion, is handled, and other action
        // values are ignored.
        searchAdapter = new SearchAutoCompleteAdapter(context, searchAutoCompleteResults, (itemView, position, action) -> {
            if (action == 0) {
                Tracking.doTrack(new TrackerData("event", "autocomplete",
                        "input_length", String.valueOf(searchText.getText().length())), Tracking.Track.Verbose);
                keyWord = searchAutoCompleteResults.get(position).getKeyword();
                Tracking.doTrack(new TrackerData("event", "autocomplete",
                        "click_position", String.valueOf(position)), Tracking.Track.Verbose);
                Tracking.doTrack(new TrackerData("event", "autocomplete",
                        "click", "keyword text"), Tracking.Track.Verbose);
                Tracking.doTrack(new TrackerData("event", "autocomplete",
                        "click_keyword", keyWord), Tracking.Track.Verbose);
                // Created per tap with this fragment as callback, so a collection search answers
                // through onListRequestSuccessful.
                RecipeModelDao recipeModelDao = new RecipeModelDao(context, this);
                // When the user has selected nothing but a veg tag was found earlier, the veg
                // filter is added back so the search still honours the veg preference;
                // vegSubFilter was set at the same time as keyVegFilter.
                if (selectedFiltersMap != null && selectedFiltersMap.size() == 0 && keyVegFilter != null) {
                    ArrayList<String> keyFilter = new ArrayList<>();
                    keyFilter.add(vegSubFilter.getTitle());
                    selectedFiltersMap.put(keyVegFilter, keyFilter);
                }
                if (selectedFiltersMapIntent != null && selectedFiltersMapIntent.size() == 0 && keyVegFilter != null) {
                    ArrayList<SubFilter> keyFilter = new ArrayList<>();
                    keyFilter.add(vegSubFilter);
                    selectedFiltersMapIntent.put(keyVegFilter, keyFilter);
                }
                BulkResult bulkResult = searchAutoCompleteResults.get(position);
                // Items with no type do nothing when tapped.
                if (bulkResult.getType() != null) {
                    switch (bulkResult.getType()) {
                        case TYPE_COLLECTION:
                            // Only collection items search from here; the reply arrives as
                            // SEARCH_RESULT_COLLECTION or a related code in
                            // onListRequestSuccessful.
                            actualSearch = searchAutoCompleteResults.get(position).getKeyword() + " " + bulkResult.getType();
                            recipeModelDao.getSearchResultsNew(null, searchAutoCompleteResults.get(position).getKeyword(), selectedFiltersMap, null, true, false);
                            break;
                        case TYPE_RECIPE:
                        case TYPE_VIDEO:
                        case TYPE_SEARCH_BY_INGREDIENT:
                            Intent bulkResultsActivityIntent = new Intent(getActivity(), SearchResultsRecipeActivity.class);
                            bulkResultsActivityIntent.putExtra("intent_user_search_results", bulkResult);
                            // Recipe, video and ingredient items all send TYPE_VIDEO as the search
                            // type, together with the full tag lists.
                            bulkResultsActivityIntent.putExtra(SEARCH_TYPE, TYPE_VIDEO);
                            bulkResultsActivityIntent.putExtra("all_tags", tagsArrayList);
                            startActivity(bulkResultsActivityIntent);
                            break;
                        case TYPE_USER:
                            Intent searchResultUserActivity = new Intent(getActivity(), SearchResultsActivity.class);
                            searchResultUserActivity.putExtra("intent_user_search_results", bulkResult);
                            searchResultUserActivity.putExtra("user", TYPE_USER);
                            startActivity(searchResultUserActivity);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * Attaches the search-box watcher; it needs Initialise to have run first, because it uses
     * scrollView, recyclerTags and pref.
     */
    private void InitialiseListener() {
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // An empty box shows the tag sections and hides suggestions; any text does the
                    // reverse. The chip row is hidden in both cases.
                    boolean show = (searchText.getText().toString().length() == 0);
                    scrollView.setVisibility(show ? View.VISIBLE : View.GONE);
                    recyclerTags.setVisibility((show ? View.GONE : View.VISIBLE));
                    horizontalScrollView.setVisibility(View.GONE);
                    imageSearch.setVisibility(View.GONE);
                    // Only queries longer than one character go to the server: "a" just switches
                    // views, while "ab" records the time and requests suggestions.
                    if (editable.length() > 1) {
                        Long timestamp = System.currentTimeMillis();
                        pref.setTimestampForApiHit(timestamp);
                        searchAutoComplete(searchText.getText().toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fills mFilterHeaderName with localized titles for the six known header keys and returns the
     * same map. A header whose title is not among them gets a null section title in CreateViews.
     */
    private HashMap<String, String> getFilterHeaderNames() {
        mFilterHeaderName.put("quick_search", getString(R.string.quick_search));
        mFilterHeaderName.put("cuisines", getString(R.string.cuisines));
        mFilterHeaderName.put("occasions", getString(R.string.occasions));
        mFilterHeaderName.put("difficulty_level", getString(R.string.difficulty_level));
        mFilterHeaderName.put("diets", getString(R.string.diets));
        mFilterHeaderName.put("courses", getString(R.string.courses));
        return mFilterHeaderName;
    }

    /**
     * Sends the query with the app language and, when an auth token is stored, a "Token <token>"
     * header; with no token the header is an empty string.
     */
    private void searchAutoComplete(String query) {
        String header = "";
        if (!TextUtils.isEmpty(pref.getAuthToken())) {
            header = "Token " + pref.getAuthToken();
        }

        DataManager.getInstance().searchAutoComplete(header, pref.getAppLanguage(), query, new DataManager.DataManagerListener() {
            @Override
            public void onSuccess(Object object) {
                // Success replaces the suggestion list in place; an error leaves the previous
                // suggestions showing.
                searchAutoCompleteResults.clear();
                searchAutoCompleteResults.addAll((ArrayList<BulkResult>) object);
                searchAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Object object) {

            }
        });
    }

    /**
     * Bound by ButterKnife to a tap on the search box.
     */
    @OnClick(R.id.search_text)
    public void searchTapped() {
        searchClicked();
    }

    @OnClick(R.id.mic_icon)
    public void micIconTapped() {
        voiceSearch();
    }

    /**
     * Opens recipe results for the current tag selection, sending the string-valued filter map and
     * the full tag lists.
     */
    private void searchClicked() {
        Intent searchlistResultIntent = new Intent(getActivity(), SearchResultsRecipeActivity.class);
        searchlistResultIntent.putExtra("intent_user_search_by_tags", selectedFiltersMap);
        searchlistResultIntent.putExtra(SEARCH_TYPE, TYPE_TAGS);
        searchlistResultIntent.putExtra("all_tags", tagsArrayList);
        startActivity(searchlistResultIntent);
    }

    /**
     * Uses INVISIBLE rather than GONE so the progress bar and the list keep their layout space
     * while they swap.
     */
    private void showProgress(boolean show) {
        progressBar.setVisibility((show ? View.VISIBLE : View.INVISIBLE));
        recyclerTags.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Starts free-form speech recognition in the app language; the text comes back in
     * onActivityResult under REQUEST_CODE_VOICE_SEARCH.
     */
    private void voiceSearch() {
        Tracking.doTrack(new TrackerData("event", "autocomplete", "click", "voice button"), Tracking.Track.Verbose);
        Intent voiceSearchIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        voiceSearchIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        voiceSearchIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, pref.getAppLanguage());
        voiceSearchIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to search for recipes");
        try {
            startActivityForResult(voiceSearchIntent, REQUEST_CODE_VOICE_SEARCH);
        } catch (ActivityNotFoundException e) {
            Toast t = Toast.makeText(getActivity(), "Your device does not support", Toast.LENGTH_LONG);
            t.show();
        }
    }

    /**
     * When the veg preference is on, adds each tag titled "veg" (any case) to both filter maps,
     * using the same key and value rules as a manual selection. The first match found sets
     * keyVegFilter and vegSubFilter, which the autocomplete handler uses later. Callers run it
     * before building limittagsArrayList, so the maps are ready when CreateViews draws the
     * sections.
     */
    public void modifyListforFilter(ArrayList<ArrayList<SubFilter>> tagsArrayList) {
        for (int i = 0; i < tagsArrayList.size(); i++) {
            for (int j = 0; j < tagsArrayList.get(i).size(); j++) {
                if (pref.getVegFilterStatus()) {
                    if (tagsArrayList.get(i).get(j).getTitle().equalsIgnoreCase("veg")) {
                        // In the quick-tag section the veg tag is keyed by its own tag type; in
                        // any other section it is keyed by the header title at the same index.
                        if (i == 0 && quickTagsFetched && keyVegFilter == null) {
                            vegSubFilter = tagsArrayList.get(i).get(j);
                            keyVegFilter = tagsArrayList.get(i).get(j).getTagType();
                        } else if (keyVegFilter == null) {
                            keyVegFilter = headers.get(i).getTitle();
                            vegSubFilter = tagsArrayList.get(i).get(j);
                        }
                        String key = i == 0 && quickTagsFetched ? tagsArrayList.get(i).get(j).getTagType() : headers.get(i).getTitle();
                        String value = i == 0 && quickTagsFetched ? tagsArrayList.get(i).get(j).getTagName() : tagsArrayList.get(i).get(j).getTitle();
                        if (selectedFiltersMap.containsKey(key)) {
                            selectedFiltersMap.get(key).add(value);
                            selectedFiltersMapIntent.get(key).add(tagsArrayList.get(i).get(j));
                        } else {
                            ArrayList<String> arrayList = new ArrayList<String>();
                            arrayList.add(value);
                            selectedFiltersMap.put(key, arrayList);
                            ArrayList<SubFilter> arrayListIntent = new ArrayList<SubFilter>();
                            arrayListIntent.add(tagsArrayList.get(i).get(j));
                            selectedFiltersMapIntent.put(key, arrayListIntent);
                        }
                    }
                }
            }
        }
    }


    /**
     * Inflates tag views for each header and adds them to that header's section. It is called with
     * the shown lists (limittagsArrayList), setView true to attach sections to the page, and index
     * -1 for a full build. A "more" tap calls it again with setView false and that header's index.
     * In that case only tags past those already in the flow layout are inflated, and only that
     * header gets a new "more" view.
     */
    private void CreateViews(final ArrayList<ArrayList<SubFilter>> tagsArrayList, boolean setView, int index) {
        viewList = new ArrayList<>();
        for (int headerIndex = 0; headerIndex < tagsArrayList.size(); headerIndex++) {
            ArrayList<View> subList = new ArrayList<>();

            // Starts after the tags already shown. The "more" view is removed before the rebuild,
            // so the child count is the number of tag views. For other headers the count still
            // includes their "more" view, so the loop adds nothing to them.
            int position = 0;

            if (mainViewList.size() > headerIndex) {
                FlowLayout mainFlowLayout = mainViewList.get(headerIndex).findViewById(R.id.flowLayout);
                position = mainFlowLayout.getChildCount();
            }

            for (int tagIndex = position; tagIndex < tagsArrayList.get(headerIndex).size(); tagIndex++) {
                View view = LayoutInflater.from(context).inflate(R.layout.search_recommend_tags_item, null, false);
                final TextView textView = view.findViewById(R.id.tagsSearchRecommended);
                textView.setText(tagsArrayList.get(headerIndex).get(tagIndex).getTitle());
                GradientDrawable bgShape = (GradientDrawable) textView.getBackground();

                // A tag that is already selected is drawn in its color with white text and gets a
                // chip in the top row, so the selection survives a rebuild.
                if (selectedFilters.contains(tagsArrayList.get(headerIndex).get(tagIndex))) {
                    textView.setTextColor(Color.WHITE);
                    // mutate() gives this view its own drawable state, so recoloring one tag does
                    // not recolor every view that shares the background resource.
                    bgShape.mutate();
                    if (tagsArrayList.get(headerIndex).get(tagIndex).getColor() == null)
                        bgShape.setColor(colors[headerIndex % 7]);
                    else
                        bgShape.setColor(Color.parseColor(tagsArrayList.get(headerIndex).get(tagIndex).getColor()));

                    View v = LayoutInflater.from(context).inflate(R.layout.search_recommend_tags, recommendedTags, false);
                    TextView textViewRecomTags = v.findViewById(R.id.tagsRecommended);
                    textViewRecomTags.setText(tagsArrayList.get(headerIndex).get(tagIndex).getTitle());
                    topTextClickListener(bgShape, v, textViewRecomTags, headerIndex, textView, tagIndex);
                    horizontalScrollView.setVisibility(View.VISIBLE);
                    imageSearch.setVisibility(View.VISIBLE);
                    recommendedTags.addView(v);
                    // Delayed so the new chip is laid out before the row scrolls to its right end.
                    horizontalScrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                        }
                    }, 100);
                    searchText.setVisibility(View.INVISIBLE);
                }

                // Final copies for the click listener, which runs after the loop has moved on.
                final int headerIndexZoomed = headerIndex;
                final int tagIndexZoomed = tagIndex;
                final GradientDrawable bgShapeZoomed = bgShape;
                final TextView textViewZoomed = textView;

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap toggles the tag. Deselecting resets the colors, removes the tag
                        // from selectedFilters and both maps, and removes the chip at the tag's
                        // old position in selectedFilters, which matches its position in
                        // recommendedTags.
                        if (selectedFilters.contains(tagsArrayList.get(headerIndexZoomed).get(tagIndexZoomed))) {
                            int index = selectedFilters.indexOf(tagsArrayList.get(headerIndexZoomed).get(tagIndexZoomed));
                            bgShapeZoomed.mutate();
                            if (tagsArrayList.get(headerIndexZoomed).get(tagIndexZoomed).getColor() == null)
                                bgShapeZoomed.setColor(getResources().getColor(R.color.colorCream));
                            else
                                bgShapeZoomed.setColor(Color.parseColor(tagsArrayList.get(headerIndexZoomed).get(tagIndexZoomed).getColor()));
                            textViewZoomed.setTextColor(getResources().getColor(R.color.black));
                            selectedFilters.remove(tagsArrayList.get(headerIndexZoomed).get(tagIndexZoomed));
                            // Uses the same key rule as selection: tag type and tag name for quick
                            // tags, header title and tag title otherwise. A key whose list becomes
                            // empty is removed from both maps.
                            if (headerIndexZoomed == 0 && quickTagsFetched) {
                                selectedFiltersMap.get(tagsArrayList.get(headerIndexZoomed).get(tagIndexZoomed).getTagType()).remove(tagsArrayList.get(headerIndexZoomed).get(tagIndexZoomed).getTagName());
                                selectedFiltersMapIntent.get(tagsArrayList.get(headerIndexZoomed).get(tagIndexZoomed).getTagType()).remove(tagsArrayList.get(headerIndexZoomed).get(tagIndexZoomed));
                                if (selectedFiltersMap.get(tagsArrayList.get(headerIndexZoomed).get(tagIndexZoomed).getTagType()).size() == 0) {
                                    selectedFiltersMap.remove(tagsArrayList.get(headerIndexZoomed).get(tagIndexZoomed).getTagType());
                                    selectedFiltersMapIntent.remove(tagsArrayList.get(headerIndexZoomed).get(tagIndexZoomed).getTagType());
                                }
                            } else {
                                selectedFiltersMap.get(headers.get(headerIndexZoomed).getTitle()).remove(tagsArrayList.get(headerIndexZoomed).get(tagIndexZoomed).getTitle());
                                selectedFiltersMapIntent.get(headers.get(headerIndexZoomed).getTitle()).remove(tagsArrayList.get(headerIndexZoomed).get(tagIndexZoomed));
                                if (selectedFiltersMap.get(headers.get(headerIndexZoomed).getTitle()).size() == 0) {
                                    selectedFiltersMap.remove(headers.get(headerIndexZoomed).getTitle());
                                    selectedFiltersMapIntent.remove(headers.get(headerIndexZoomed).getTitle());
                                }
                            }
                            recommendedTags.removeViewAt(index);
                            // With nothing left selected, the search box comes back and the soft
                            // keyboard is toggled for the focused view.
                            if (selectedFilters.size() == 0) {
                                horizontalScrollView.setVisibility(View.GONE);
                                imageSearch.setVisibility(View.GONE);
                                searchText.setVisibility(View.VISIBLE);
                                recyclerTags.setVisibility(View.GONE);
                                searchText.requestFocus();
                                try {
                                    InputMethodManager imm = (InputMethodManager) (context.getSystemService(Context.INPUT_METHOD_SERVICE));
                                    if (imm.isAcceptingText()) {
                                        View currentFocus = ((AppCompatActivity) context).getCurrentFocus();
                                        if (currentFocus != null) {
                                            InputMethodManager manager = (InputMethodManager)
                                                    context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                            manager.toggleSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.SHOW_IMPLICIT, 0);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // Selecting hides the search box and shows the chip row, then hides
                            // the keyboard if it is accepting text.
                            searchText.setVisibility(View.INVISIBLE);
                            horizontalScrollView.setVisibility(View.VISIBLE);
                            imageSearch.setVisibility(View.VISIBLE);
                            recyclerTags.setVisibility(View.GONE);
                            try {
                                InputMethodManager imm = (InputMethodManager) (context.getSystemService(Context.INPUT_METHOD_SERVICE));
                                View focusedView = searchText;
                                if (imm.isAcceptingText()) {
                                    if (focusedView != null) {
                                        InputMethodManager manager = (InputMethodManager)
                                                context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                        manager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The new tag goes to the end of selectedFilters, and its chip is
                            // added to the end of recommendedTags, keeping both in the same order.
                            selectedFilters.add(tagsArrayList.get(headerIndexZoomed).get(tagIndexZoomed));
                            String key = headerIndexZoomed == 0 && quickTagsFetched ? tagsArrayList.get(headerIndexZoomed).get(tagIndexZoomed).getTagType() : headers.get(headerIndexZoomed).getTitle();
                            String value = headerIndexZoomed == 0 && quickTagsFetched ? tagsArrayList.get(headerIndexZoomed).get(tagIndexZoomed).getTagName() : tagsArrayList.get(headerIndexZoomed).get(tagIndexZoomed).getTitle();
                            if (selectedFiltersMap.containsKey(key)) {
                                selectedFiltersMap.get(key).add(value);
                                selectedFiltersMapIntent.get(key).add(tagsArrayList.get(headerIndexZoomed).get(tagIndexZoomed));
                            } else {
                                ArrayList<String> list = new ArrayList<>();
                                list.add(value);
                                selectedFiltersMap.put(key, list);
                                ArrayList<SubFilter> listIntent = new ArrayList<>();
                                listIntent.add(tagsArrayList.get(headerIndexZoomed).get(tagIndexZoomed));
                                selectedFiltersMapIntent.put(key, listIntent);
                            }
                            textViewZoomed.setTextColor(Color.WHITE);
                            bgShapeZoomed.mutate();
                            if (tagsArrayList.get(headerIndexZoomed).get(tagIndexZoomed).getColor() == null)
                                bgShapeZoomed.setColor(colors[headerIndexZoomed % 7]);
                            else
                                bgShapeZoomed.setColor(Color.parseColor(tagsArrayList.get(headerIndexZoomed).get(tagIndexZoomed).getColor()));
                            searchText.setVisibility(View.INVISIBLE);
                            View v = LayoutInflater.from(context).inflate(R.layout.search_recommend_tags, recommendedTags, false);
                            TextView textViewRecomTags = v.findViewById(R.id.tagsRecommended);
                            textViewRecomTags.setText(tagsArrayList.get(headerIndexZoomed).get(tagIndexZoomed).getTitle());
                            // The chip uses its own mutated drawable, filled and stroked in the
                            // tag or section color.
                            GradientDrawable bgShapeRecomTags = (GradientDrawable) textViewRecomTags.getBackground();
                            bgShapeRecomTags.mutate();
                            if (tagsArrayList.get(headerIndexZoomed).get(tagIndexZoomed).getColor() == null) {
                                bgShapeRecomTags.setColor(colors[headerIndexZoomed % 7]);
                                bgShapeRecomTags.setStroke(2, colors[headerIndexZoomed % 7]);
                            } else {
                                bgShapeRecomTags.setColor(Color.parseColor(tagsArrayList.get(headerIndexZoomed).get(tagIndexZoomed).getColor()));
                                bgShapeRecomTags.setStroke(2, Color.parseColor(tagsArrayList.get(headerIndexZoomed).get(tagIndexZoomed).getColor()));
                            }
                            topTextClickListener(bgShapeZoomed, v, textViewRecomTags, headerIndexZoomed, textViewZoomed, tagIndexZoomed);
                            recommendedTags.addView(v);
                            horizontalScrollView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                                }
                            }, 100);
                        }
                    }
                });
                subList.add(view);
            }
            // A full build adds "more" to any header whose full list is longer than the shown one;
            // a partial build considers only the expanded header. The view is appended only while
            // tags remain hidden.
            if ((index == -1 && this.tagsArrayList.get(headerIndex).size() > tagsArrayList.get(headerIndex).size()) || index == headerIndex) {
                final View moreView = LayoutInflater.from(context).inflate(R.layout.search_tags_item_more, null, false);
                final int headerIndexZoomed = headerIndex;
                moreView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // tagsArrayList inside this listener is the shown list passed to
                        // CreateViews; ExploreFragment.this.tagsArrayList is the full list.
                        FlowLayout mainFlowLayout = mainViewList.get(headerIndexZoomed).findViewById(R.id.flowLayout);
                        // Removed first so the next rebuild counts only tag views, and so the view
                        // is put back at the end when more tags remain.
                        mainFlowLayout.removeView(moreView);
                        // show the next 15 tags of this header, or all remaining ones
                        if (ExploreFragment.this.tagsArrayList.get(headerIndexZoomed).size() > tagsArrayList.get(headerIndexZoomed).size() && ExploreFragment.this.tagsArrayList.get(headerIndexZoomed).size() - tagsArrayList.get(headerIndexZoomed).size() > 15) {
                            // Example: with 40 tags and 15 shown, 25 remain, which is more than
                            // 15, so tags 15 to 29 are added; on the next tap 10 remain and all of
                            // them are added, after which no "more" view returns.
                            tagsArrayList.get(headerIndexZoomed).addAll(ExploreFragment.this.tagsArrayList.get(headerIndexZoomed).subList(tagsArrayList.get(headerIndexZoomed).size(), tagsArrayList.get(headerIndexZoomed).size() + 15));
                        } else if (ExploreFragment.this.tagsArrayList.get(headerIndexZoomed).size() > tagsArrayList.get(headerIndexZoomed).size()) {
                            tagsArrayList.get(headerIndexZoomed).addAll(ExploreFragment.this.tagsArrayList.get(headerIndexZoomed).subList(tagsArrayList.get(headerIndexZoomed).size(), ExploreFragment.this.tagsArrayList.get(headerIndexZoomed).size()));
                        }
                        CreateViews(tagsArrayList, false, headerIndexZoomed);
                        // Only the section at index 3 scrolls the page to the bottom after
                        // expanding, delayed so the new tags are laid out first.
                        if (headerIndexZoomed == 3) {
                            scrollView.postDelayed(() -> scrollToBottom(), 300);
                        }
                    }

                    private void scrollToBottom() {
                        scrollView.smoothScrollTo(0, scrollView.getChildAt(0).getHeight());
                    }
                });
                if (this.tagsArrayList.get(headerIndex).size() > tagsArrayList.get(headerIndex).size())
                    subList.add(moreView);
            }
            viewList.add(subList);
        }

        // Appends each header's new views to its existing section, or inflates and titles a new
        // section when none exists yet at that index.
        for (int headerIndex = 0; headerIndex < viewList.size(); headerIndex++) {
            View view;
            if (mainViewList.size() > headerIndex) {
                view = mainViewList.get(headerIndex);
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.search_recommend_item, null, false);
                TextView textViewRecommend = view.findViewById(R.id.recommendTitle);
                textViewRecommend.setText(mFilterHeaderName.get(headers.get(headerIndex).getTitle()));
                mainViewList.add(view);
            }
            ViewGroup flowLayout = view.findViewById(R.id.flowLayout);
            for (int tagIndex = 0; tagIndex < viewList.get(headerIndex).size(); tagIndex++) {
                flowLayout.addView(viewList.get(headerIndex).get(tagIndex));
            }
        }

        // Sections are attached to the page only on full builds; expansions reuse sections that
        // are already attached.
        if (setView)
            for (int i = 0; i < mainViewList.size(); i++) {
                linearLayout.addView(mainViewList.get(i));
            }
    }

    /**
     * Wires a chip in the top row so a tap on it deselects the tag: the chip is removed, the tag
     * leaves selectedFilters and both maps, and the tag's section view is reset. It reads the tag
     * from limittagsArrayList at the given indices. This holds because every CreateViews caller
     * passes that same list object.
     */
    public void topTextClickListener(final GradientDrawable bgShape, final View recommendedView, TextView textViewRecomTags, final int headerIndex, final TextView textView, final int tagIndex) {
        textViewRecomTags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendedTags.removeView(recommendedView);
                selectedFilters.remove(limittagsArrayList.get(headerIndex).get(tagIndex));
                String key = headerIndex == 0 && quickTagsFetched ? limittagsArrayList.get(headerIndex).get(tagIndex).getTagType() : headers.get(headerIndex).getTitle();
                String value = headerIndex == 0 && quickTagsFetched ? limittagsArrayList.get(headerIndex).get(tagIndex).getTagName() : limittagsArrayList.get(headerIndex).get(tagIndex).getTitle();
                // Same key and value rule as selection. A key whose list becomes empty is removed
                // from both maps, so searches never send an empty filter.
                selectedFiltersMap.get(key).remove(value);
                selectedFiltersMapIntent.get(key).remove(limittagsArrayList.get(headerIndex).get(tagIndex));
                if (selectedFiltersMap.get(key).size() == 0) {
                    selectedFiltersMap.remove(key);
                    selectedFiltersMapIntent.remove(key);
                }
                bgShape.mutate();
                if (limittagsArrayList.get(headerIndex).get(tagIndex).getColor() == null)
                    bgShape.setColor(getResources().getColor(R.color.colorCream));
                else
                    bgShape.setStroke(2, Color.parseColor(limittagsArrayList.get(headerIndex).get(tagIndex).getColor()));
                textView.setTextColor(getResources().getColor(R.color.black));
                // The last chip gone means no selection, so the search box returns with focus and
                // the keyboard is toggled.
                if (selectedFilters.size() == 0) {
                    searchText.setVisibility(View.VISIBLE);
                    recyclerTags.setVisibility(View.GONE);
                    horizontalScrollView.setVisibility(View.GONE);
                    imageSearch.setVisibility(View.GONE);
                    searchText.requestFocus();
                    try {
                        InputMethodManager imm = (InputMethodManager) (context.getSystemService(Context.INPUT_METHOD_SERVICE));
                        if (imm.isAcceptingText()) {
                            View currentFocus = ((AppCompatActivity) context).getCurrentFocus();
                            if (currentFocus != null) {
                                InputMethodManager manager = (InputMethodManager)
                                        context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                manager.toggleSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.SHOW_IMPLICIT, 0);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_explore, container, false);
        ButterKnife.bind(this, view);
        tagRecipe = (getActivity().getIntent().getBooleanExtra("tagRecipe", false));
        Initialise(view);
        InitialiseListener();
        showProgress(true);
        tagsModelDao.getTags(false, false);
        recyclerTags.setAdapter(searchAdapter);
        if (pref != null) pref.setDashBoardRunning(true);
        getFilterHeaderNames();
        new WorkshopManager(context, viewpagerWhatsAppGroup).showWorkshopBanner();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_VOICE_SEARCH:
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<String> matches = data
                            .getStringArrayListExtra(
                                    RecognizerIntent.EXTRA_RESULTS);
                    // Takes the first, most likely match; setting the text fires afterTextChanged,
                    // which requests suggestions when the text is longer than one character.
                    searchText.setText(matches.get(0));
                    searchText.setSelection(searchText.getText().length());
                    horizontalScrollView.setVisibility(View.GONE);
                    imageSearch.setVisibility(View.GONE);
                    searchText.setVisibility(View.VISIBLE);
                    try {
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(searchText, InputMethodManager.SHOW_IMPLICIT);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case TAG_RECIPE:
                // 200 is the result code the tag-recipe flow returns. The chosen recipe is copied
                // onto the host activity's intent and handed back as that activity's own result
                // before it finishes.
                if (resultCode == 200) {
                    Intent intent = getActivity().getIntent();
                    if (data.hasExtra("recipe")) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("recipe", data.getExtras().getParcelable("recipe"));
                        intent.putExtras(bundle);
                        getActivity().setResult(200, intent);
                        getActivity().finish();
                    }
                }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Tracking.stopService();
        if (pref != null) pref.setDashBoardRunning(!getActivity().isFinishing());
    }

    @Override
    public void onListRequestSuccessful(ArrayList list, int requestCode, boolean actionPerformed) {
        switch (requestCode) {
            case Constants.FILTER_DATA_LIST:
                try {
                    showProgress(false);
                    if (actionPerformed) {
                        // The first element of the reply holds the headers, and each later element
                        // holds the tags of the header at the same position once the headers are
                        // taken out.
                        tagsArrayList = list;
                        headers = tagsArrayList.get(0);
                        tagsArrayList.remove(0);
                        // "techniques" and "recipe_type" are dropped from both lists at the same
                        // index so headers and tags stay aligned; each loop stops after its first
                        // match because removal shifts the later indices.
                        for (int i = 0; i < headers.size(); i++) {
                            if (headers.get(i).getTitle().equals("techniques")) {
                                headers.remove(i);
                                tagsArrayList.remove(i);
                                break;
                            }
                        }
                        for (int i = 0; i < headers.size(); i++) {
                            if (headers.get(i).getTitle().equals("recipe_type")) {
                                headers.remove(i);
                                tagsArrayList.remove(i);
                                break;
                            }
                        }

                        mainViewList = new ArrayList<>();
                        if (pref.getVegFilterStatus())
                            modifyListforFilter(tagsArrayList);
                        limittagsArrayList = new ArrayList<>();
                        // Copies at most 15 tags per header into the shown lists; a header with 20
                        // tags shows 15 and gets a "more" view.
                        for (int i = 0; i < tagsArrayList.size(); i++) {
                            ArrayList<SubFilter> subFilterArrayList = new ArrayList<>();
                            if (tagsArrayList.get(i).size() > 15) {
                                subFilterArrayList.addAll(tagsArrayList.get(i).subList(0, 15));
                            } else {
                                subFilterArrayList.addAll(tagsArrayList.get(i));
                            }
                            limittagsArrayList.add(subFilterArrayList);
                        }
                        CreateViews(limittagsArrayList, true, -1);
                    } else if (tagsArrayList != null) {
                        if (pref.getVegFilterStatus())
                            modifyListforFilter(tagsArrayList);
                        limittagsArrayList = new ArrayList<>();
                        for (int i = 0; i < tagsArrayList.size(); i++) {
                            ArrayList<SubFilter> subFilterArrayList = new ArrayList<>();
                            if (tagsArrayList.get(i).size() > 15) {
                                subFilterArrayList.addAll(tagsArrayList.get(i).subList(0, 15));
                            } else {
                                subFilterArrayList.addAll(tagsArrayList.get(i));
                            }
                            limittagsArrayList.add(subFilterArrayList);
                        }
                        CreateViews(limittagsArrayList, true, -1);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            case Constants.SEARCH_AUTOCOMPLETE:
                // The list is always cleared, so a failed request leaves no suggestions showing.
                searchAutoCompleteResults.clear();
                if (actionPerformed) {
                    searchAutoCompleteResults.addAll(list);
                }
                searchAdapter.notifyDataSetChanged();
                return;
            case Constants.SEARCH_QUICK_TAGS:
                // Requires an earlier filter-data reply to have set headers and tagsArrayList; if
                // it has not, the exception is caught and only printed.
                try {
                    if (actionPerformed) {
                        if (list.size() != 0) {
                            quickTagsFetched = true;
                            // The first element holds the quick-tag header as its first item; the
                            // remaining lists go in front of tagsArrayList, so the quick tags
                            // become section 0.
                            headers.add(0, ((ArrayList<SubFilter>) list.get(0)).get(0));
                            list.remove(0);
                            tagsArrayList.addAll(0, list);
                        }
                        // Old sections and chips are removed so the rebuild starts from an empty
                        // page with the new section order.
                        for (View sectionView : mainViewList) linearLayout.removeView(sectionView);
                        mainViewList = new ArrayList<>();
                        recommendedTags.removeAllViews();
                        if (pref.getVegFilterStatus())
                            modifyListforFilter(tagsArrayList);
                        limittagsArrayList = new ArrayList<>();
                        for (int i = 0; i < tagsArrayList.size(); i++) {
                            ArrayList<SubFilter> subFilterArrayList = new ArrayList<>();
                            if (tagsArrayList.get(i).size() > 15) {
                                subFilterArrayList.addAll(tagsArrayList.get(i).subList(0, 15));
                            } else {
                                subFilterArrayList.addAll(tagsArrayList.get(i));
                            }
                            limittagsArrayList.add(subFilterArrayList);
                        }
                        CreateViews(limittagsArrayList, true, -1);
                    } else if (tagsArrayList != null) {
                        if (pref.getVegFilterStatus())
                            modifyListforFilter(tagsArrayList);
                        limittagsArrayList = new ArrayList<>();
                        for (int i = 0; i < tagsArrayList.size(); i++) {
                            ArrayList<SubFilter> subFilterArrayList = new ArrayList<>();
                            if (tagsArrayList.get(i).size() > 15) {
                                subFilterArrayList.addAll(tagsArrayList.get(i).subList(0, 15));
                            } else {
                                subFilterArrayList.addAll(tagsArrayList.get(i));
                            }
                            limittagsArrayList.add(subFilterArrayList);
                        }
                        CreateViews(limittagsArrayList, true, -1);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            case Constants.SEARCH_RESULT:
                try {
                    if (actionPerformed) {
                        // The reply holds, in order, the SearchResult, a map of extra values and
                        // the list of keys present in that map.
                        SearchResult searchResult = (SearchResult) list.get(0);
                        HashMap<String, Object> prefsObject = (HashMap<String, Object>) list.get(1);
                        ArrayList<String> presentKeysFacts = (ArrayList<String>) list.get(2);
                        ArrayList<Object> recipesList = searchResult.getRecipes();
                        if (recipesList.size() == 0) {
                            Toast.makeText(context, "Your fragment_explore did not match any recipes", Toast.LENGTH_LONG).show();
                        } else {
                            ArrayList<Object> resultRecipes = new ArrayList<>();
                            resultRecipes.addAll(recipesList);
                            Intent intent;
                            // In tag-recipe mode results go to Browse and are started for a
                            // result, so a picked recipe can return through TAG_RECIPE.
                            if (tagRecipe) {
                                intent = new Intent(context, Browse.class);
                            } else {
                                intent = new Intent(context, SearchResultActivity.class);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("List", resultRecipes);
                            bundle.putInt("recipesCount", searchResult.getCount());
                            bundle.putBoolean("fromSearchPage", true);
                            bundle.putString("keyword", keyWord);
                            if (actualSearch != null) bundle.putString("actualSearch", actualSearch);
                            else
                                bundle.putString("actualSearch", keyWord);
                            bundle.putSerializable("presentFactsKey", presentKeysFacts);
                            // Each present key is also put into the bundle under its own name,
                            // with its value from the map.
                            for (int i = 0; i < presentKeysFacts.size(); i++) {
                                bundle.putSerializable(presentKeysFacts.get(i), (Serializable) prefsObject.get(presentKeysFacts.get(i)));
                            }
                            // The SubFilter map is flattened into entries "tags0", "tags1" and so
                            // on, with "keysTags" listing the keys in the same iteration order.
                            // Example: two keys give tags0, tags1 and keysTags [key0, key1].
                            if (selectedFiltersMapIntent.size() > 0) {
                                ArrayList<String> keysIntent = new ArrayList<>();
                                int count = 0;
                                Iterator<String> iterator = selectedFiltersMapIntent.keySet().iterator();
                                while (iterator.hasNext()) {
                                    String key = iterator.next();
                                    keysIntent.add(key);
                                    bundle.putParcelableArrayList("tags" + count, selectedFiltersMapIntent.get(key));
                                    count++;
                                }
                                bundle.putStringArrayList("keysTags", keysIntent);
                            }

                            if (tagRecipe) {
                                bundle.putBoolean("fromTagRecipe", true);
                            }
                            intent.putExtras(bundle);
                            if (!tagRecipe) {
                                startActivity(intent);
                                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                            } else {
                                startActivityForResult(intent, TAG_RECIPE);
                                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                            }
                        }
                    } else {
                        Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;

            case Constants.SEARCH_RESULT_COLLECTION:
                //collection result
                Log.wtf("Collection_list", list.get(0).toString());
                Intent intent = new Intent(context, CollectionResult.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("list", list);
                bundle.putInt("recipesCount", list.size());
                bundle.putString("keyword", keyWord);
                intent.putExtras(bundle);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                getActivity().finish();
                return;

            case Constants.SEARCH_RESULT_INGREDIENTS:
                //search by ingredient result
                try {
                    if (actionPerformed) {
                        SearchResult searchResult = (SearchResult) list.get(0);
                        HashMap<String, Object> prefsObject = (HashMap<String, Object>) list.get(1);
                        ArrayList<String> presentKeysFacts = (ArrayList<String>) list.get(2);
                        ArrayList<Object> recipesList = searchResult.getRecipes();
                        if (recipesList.size() == 0) {
                            Toast.makeText(context, "Your fragment_explore did not match any recipes", Toast.LENGTH_LONG).show();
                        } else {
                            ArrayList<Object> resultRecipes = new ArrayList<>();
                            resultRecipes.addAll(recipesList);
                            Intent resultIntent;
                            if (tagRecipe) {
                                resultIntent = new Intent(context, Browse.class);
                            } else {
                                resultIntent = new Intent(context, NewSearchByIngredient.class);
                            }
                            Bundle resultBundle = new Bundle();
                            resultBundle.putSerializable("List", resultRecipes);
                            resultBundle.putInt("recipesCount", searchResult.getCount());
                            resultBundle.putBoolean("fromSearchPage", true);
                            resultBundle.putString("keyword", keyWord);
                            if (actualSearch != null) resultBundle.putString("actualSearch", actualSearch);
                            else
                                resultBundle.putString("actualSearch", keyWord);
                            resultBundle.putSerializable("presentFactsKey", presentKeysFacts);
                            for (int i = 0; i < presentKeysFacts.size(); i++) {
                                resultBundle.putSerializable(presentKeysFacts.get(i), (Serializable) prefsObject.get(presentKeysFacts.get(i)));
                            }
                            if (selectedFiltersMapIntent.size() > 0) {
                                ArrayList<String> keysIntent = new ArrayList<>();
                                int count = 0;
                                Iterator<String> iterator = selectedFiltersMapIntent.keySet().iterator();
                                while (iterator.hasNext()) {
                                    String key = iterator.next();
                                    keysIntent.add(key);
                                    resultBundle.putParcelableArrayList("tags" + count, selectedFiltersMapIntent.get(key));
                                    count++;
                                }
                                resultBundle.putStringArrayList("keysTags", keysIntent);
                            }

                            if (tagRecipe) {
                                resultBundle.putBoolean("fromTagRecipe", true);
                            }
                            resultIntent.putExtras(resultBundle);
                            if (!tagRecipe) {
                                startActivity(resultIntent);
                                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                                getActivity().finish();
                            } else {
                                startActivityForResult(resultIntent, TAG_RECIPE);
                                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                            }
                        }
                    } else {
                        Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
        }
    }

    @Override
    public void onObjectRequestSuccessful(Object o, int requestCode, boolean actionPerformed) {

    }

    /**
     * Read from the host intent extra "tagRecipe" in onCreateView. When true, results open Browse
     * for a result instead of the normal result screens.
     */
    private boolean tagRecipe;
}
