/*
 * Shows recipes in a BrowseRecipe fragment and keeps the tag filters for them in step with the
 * server. onCreate reads the intent's URI or extras and picks one source: a keyword search, a
 * collection, or a recipe list passed in. It then sends requests through the DAOs. Replies come
 * back through onListRequestSuccessful and onObjectRequestSuccessful, which fill or replace the
 * fragment registered as "BROWSE_RECIPE_FRAGMENT". Filter state is spread over filterHeaders and
 * FilterDataList (matched by index), filters (tag type to titles, sent with every search),
 * pre_tags (checked ids) and selectedTagsMap. preSelectFilter merges these once tags arrive, and
 * any change from FilterNew or modifySelectedTag starts a new search for actualSearch.
 */
package in.prirevo.android;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import in.prirevo.android.dao.NotificationModelDao;
import in.prirevo.android.dao.RecipeModelDao;
import in.prirevo.android.dao.TagsModelDao;
import in.prirevo.android.dao.UtilitiesDao;
import in.prirevo.android.emoji.EmojiMap;
import in.prirevo.android.models.CollectionListResponse;
import in.prirevo.android.models.SearchResult;
import in.prirevo.android.models.SubFilter;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import in.prirevo.android.utilities.TextCase;

import org.json.JSONObject;

import static in.prirevo.android.utilities.Tracking.doTrack;
import static in.prirevo.android.utilities.Tracking.inItTracking;
import static in.prirevo.android.utilities.Tracking.sendAwsEvent;
import static in.prirevo.android.utilities.Tracking.setScreenName;
import static in.prirevo.android.utilities.Tracking.trackAppLaunch;

public class Browse extends AppCompatActivity implements RequestCallback {
    public String TAG = "Browse Activity";
    public SharedPreference pref;
    /**
     * Initialise passes this to setScreenName as the screen name.
     */
    public static final String analyticsPageName = "Browse";
    /**
     * Filled from the "List" extra and handed unchanged to the fragment's arguments under "list".
     */
    public ArrayList<Object> browseList;
    /**
     * keyword starts as "" and each launch branch overwrites it. actualSearch is the query used
     * whenever filters change, and it falls back to keyword at the end of onCreate. tag_type is
     * used up once by preSelectFilter and then set back to null.
     */
    public String type, value, keyword = "", actualSearch, imageUrl, path, sort = null, tag_type;
    public TagsModelDao tagsModelDao;
    /**
     * RESULT_OK is a field set to 1 that hides the platform constant in this class; nothing here
     * reads it.
     */
    public int tag_id, SELECT_TAG_ACTIVITY = 1, RESULT_OK = 1;
    /**
     * Ids of every checked tag. onActivityResult compares its string form before and after the
     * filter page to decide whether to search again.
     */
    public HashSet<Integer> pre_tags;
    /**
     * The header row of the tag response, passed to FilterNew under "headers".
     */
    public ArrayList<SubFilter> headers;
    /**
     * One tag list per header. Once the header row is removed, FilterDataList.get(i) belongs to
     * filterHeaders.get(i), and every loop that walks the two together depends on this.
     */
    public ArrayList<ArrayList<SubFilter>> FilterDataList;
    /**
     * Kept apart from filters so the "ingredients" entry can be put back when onActivityResult
     * rebuilds filters from scratch.
     */
    public ArrayList<String> ingredientsValues;
    /**
     * Set when the filter page is asked for before tags have loaded. The next FILTER_DATA_LIST
     * reply then opens FilterNew by itself.
     */
    public boolean opensTags = false, vegFilter = false;
    /**
     * 1 shows filters and 0 hides them. Collection branches set 0, and the value goes into every
     * fragment bundle built here.
     */
    public int showFilter = 1;

    public RecipeModelDao recipeModelDao;
    public UtilitiesDao utilitiesDao;
    public ArrayList<String> filterHeaders;
    public boolean fromSearchPage;
    /**
     * selectedTagsMap maps a tag type to the SubFilters the user or an admin picked. adminTagsMap
     * collects every recommended-tag reply, while modifiedAdminTagsMap holds only the latest one.
     */
    public HashMap<String, ArrayList<SubFilter>> selectedTagsMap,adminTagsMap,modifiedAdminTagsMap;
    /**
     * Ids of admin-recommended tags, handed to the fragment with setTagsMap. Ids are added here
     * and nothing in this class removes them.
     */
    public HashSet<Integer> selectedAdminTagsId;


    //      Initialise Browse Page
    public void Initialise() {
        try {
            // Tracking is set up before the DAOs exist, so screen names and events have somewhere
            // to go. If anything here throws, later fields such as pref stay null, and that is why
            // onResume and onPause check pref first.
            inItTracking(Browse.this);
            setScreenName(analyticsPageName);
            // Each DAO gets this activity as both context and RequestCallback, so every reply
            // comes back to the onXxxRequestSuccessful methods below.
            recipeModelDao = new RecipeModelDao(this, this);
            tagsModelDao = new TagsModelDao(Browse.this, this);
            utilitiesDao = new UtilitiesDao(this, this);
            pref = new SharedPreference(Browse.this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //On Search button Click
    public void searchButtonClicked(View view) {
        try {
            doTrack(new TrackerData("event", "top bar", "click", "search_icon"), Tracking.Track.Verbose);
            // Opens HomeActivity with "explore" set to true. The zero transition below removes the
            // open animation.
            Intent searchIntent = new Intent(this, in.prirevo.android.activity.HomeActivity.class).putExtra("explore", true);
            startActivity(searchIntent);
            overridePendingTransition(0,0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //Preselect Filter on Browse Page
    public Map<String,ArrayList<String>> filters;

    /**
     * Runs after tags arrive, after each search result once tags exist, and after admin tags come
     * back. It checks the one tag named by tag_type/tag_id, merges admin tags into
     * selectedTagsMap, and then copies every selected tag's checked state into FilterDataList,
     * pre_tags and filters. Last, it hands selectedTagsMap and selectedAdminTagsId to the
     * fragment.
     */
    private void preSelectFilter() {

        try {
            // The header is looked up first by the exact tag_type and then by its
            // TextCase.capitalizeFully form, so the casing coming from the intent and from the
            // server can differ.
            if (tag_type != null && filterHeaders != null) {
                int index = -1;
                if (filterHeaders.contains(tag_type)) {
                    index = filterHeaders.indexOf(tag_type);
                } else {
                    index = filterHeaders.indexOf(TextCase.capitalizeFully(tag_type));
                }
                if (selectedTagsMap == null) {
                    selectedTagsMap = new HashMap<>();
                }
                // index stays -1 when tag_type is not among the headers, and no tag is
                // preselected then.
                for (int i = 0; index != -1 && i < FilterDataList.get(index).size(); i++) {
                    // A new SubFilter is built from the list entry, and that new object is the one
                    // marked checked and stored in selectedTagsMap. filters gets the header title
                    // as its key, while selectedTagsMap keeps the raw tag_type.
                    SubFilter subFilter = new SubFilter(FilterDataList.get(index).get(i));
                    if (subFilter.getId() == tag_id) {
                        subFilter.setCheck(true);
                        ArrayList<String> data = new ArrayList<>();
                        data.add(FilterDataList.get(index).get(i).getTitle());
                        filters.put(filterHeaders.get(index), data);
                        pre_tags.add(subFilter.getId());
                        if (selectedTagsMap.containsKey(tag_type)) {
                            selectedTagsMap.get(tag_type).add(subFilter);
                        } else {
                            ArrayList<SubFilter> list = new ArrayList<>();
                            list.add(subFilter);
                            selectedTagsMap.put(tag_type, list);
                        }
                        break;
                    }
                }
                // Cleared so later calls after search or admin-tag replies do not redo this
                // one-time preselection.
                tag_type = null;
            }

//          compare same keys of adminTagsMap and selectedTagsMap if the subfilter is not already added in selectedTagsMap ,then ADD
            for (String key : adminTagsMap.keySet()) {
                if (selectedTagsMap.containsKey(key)) {
                    for (int i = 0; i < adminTagsMap.get(key).size(); i++) {
                        boolean isAlreadyAdded = false;
                        for (int adminTagIndex = 0; adminTagIndex < selectedTagsMap.get(key).size(); adminTagIndex++) {
                            if (selectedTagsMap.get(key).get(adminTagIndex).getId() == adminTagsMap.get(key).get(i).getId()) {
                                isAlreadyAdded = true;
                                break;
                            }
                        }
                        if (!isAlreadyAdded)
                            selectedTagsMap.get(key).add(adminTagsMap.get(key).get(i));
                    }

                } else {
                    ArrayList<SubFilter> subFilters = new ArrayList<>();
                    subFilters.addAll(adminTagsMap.get(key));
                    selectedTagsMap.put(key, subFilters);
                }
            }

            if (selectedTagsMap != null && selectedTagsMap.size() > 0) {
                for (String key : selectedTagsMap.keySet()) {
                    int headerIndex = -1;
                    // Keys are matched to headers only through their capitalized form. A key with
                    // no matching header has its list emptied in the else branch below.
                    if (filterHeaders.contains(TextCase.capitalizeFully(key)))
                        headerIndex = filterHeaders.indexOf(TextCase.capitalizeFully(key));
                    ArrayList<String> data = new ArrayList<>();
                    if (headerIndex != -1) {
                        if (selectedTagsMap.containsKey(key) && selectedTagsMap.get(key) != null) {
                            for (int i = 0; i < selectedTagsMap.get(key).size(); i++) {
                                boolean isFound = false;
                                // Each selected tag is looked up by id in its header's list. If it
                                // matches and is checked, the master entry is checked and its
                                // title and id are recorded. If it matches nothing it is removed,
                                // and i-- keeps the loop on the element that moved into its slot.
                                for (int j = 0; j < FilterDataList.get(headerIndex).size(); j++) {
                                    if (FilterDataList.get(headerIndex).get(j).getId() == selectedTagsMap.get(key).get(i).getId()) {
                                        isFound = true;
                                        if (selectedTagsMap.get(key).get(i).isCheck()) {
                                            FilterDataList.get(headerIndex).get(j).setCheck(true);
                                            data.add(FilterDataList.get(headerIndex).get(j).getTitle());
                                            pre_tags.add(FilterDataList.get(headerIndex).get(j).getId());
                                        }
                                        break;
                                    }
                                }
                                if (!isFound) {
                                    selectedTagsMap.get(key).remove(i);
                                    i--;
                                }

                            }
                        }
                    } else {
                        if (selectedTagsMap.containsKey(key))
                            selectedTagsMap.get(key).clear();
                    }


                    // Only non-empty title lists go into filters. This entry is keyed by the
                    // selectedTagsMap key, not by the header title.
                    if (data.size() > 0)
                        filters.put(key, data);
                }
            }
            if (selectedTagsMap == null)
                selectedTagsMap = new HashMap<>();
            if(selectedAdminTagsId == null)
                selectedAdminTagsId = new HashSet<>();
            try {
                // Before onCreate or a reply has added the fragment, this lookup gives nothing.
                // The inner catch keeps that from undoing the selection work above.
                BrowseRecipe browseRecipe = ((BrowseRecipe) getSupportFragmentManager().findFragmentByTag("BROWSE_RECIPE_FRAGMENT"));
                browseRecipe.setTagsMap(selectedTagsMap,selectedAdminTagsId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.browse);
        try {
            // These collections are created before Initialise and before any request, because the
            // callbacks write into them.
            pre_tags = new HashSet<>();
            filters = new HashMap<>();
            selectedAdminTagsId = new HashSet<>();
            adminTagsMap = new HashMap<>();
            modifiedAdminTagsMap = new HashMap<>();
            Initialise();
            Uri data = this.getIntent().getData();
            // Emoji data is requested only while EmojiMap.textCodes is empty.
            if (EmojiMap.textCodes.size() == 0) {
                utilitiesDao.getEmojiData();
            }
            if (data != null) {
                // For a deep link, startChar is the index of the second "/". Example:
                // "/search/paneer-tikka" has startChar 7, and the keyword becomes "paneer tikka".
                int startChar = data.getPath().indexOf("/", 1);
                path = data.getPath();
                String[] pathArray = path.split("-");
                // The path is treated as a collection link when its last "-" segment starts with a
                // digit. For "/collection/quick-snacks-42" that segment is "42", so
                // viewCollection(42) runs. A segment like "42a" fails in parseInt, and the outer
                // catch then ends onCreate with no request sent.
                if (Character.isDigit(path.charAt(path.indexOf(pathArray[pathArray.length - 1])))) {
                    int id = Integer.parseInt(pathArray[pathArray.length - 1]);
                    recipeModelDao.viewCollection(id);
                    showFilter = 0;
                    try {
                        // This update check runs only for collection deep links. Extras ask for
                        // one separately through "CheckUpdate".
                        PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                        int version = pInfo.versionCode;
                        utilitiesDao.checkForUpdate(version);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    keyword = path.substring(startChar + 1).replaceAll("-", " ");
                    // The saved veg preference is applied unless the keyword itself is "veg", in
                    // any case.
                    if (pref.getVegFilterStatus() && !keyword.equalsIgnoreCase("veg"))
                        vegFilter = true;
                    // No fragment is added here. The SEARCH_RESULT reply creates one in its catch
                    // path.
                    recipeModelDao.getSearchResultsNew(null, keyword, filters, null, true, vegFilter);
                }

            } else {
                Bundle extras = getIntent().getExtras();
                // Fragment arguments are gathered here across the branches, and each branch sets
                // its own "screen" value.
                Bundle bundle = new Bundle();

//          Marking notification seen if bulk notification id is present in extras
                if (extras.containsKey("bulk_notification_id")) {
                    // -1 is the default for a missing or invalid id, so no notification is marked
                    // as seen.
                    final int notificationId = extras.getInt("bulk_notification_id", -1);
                    if (notificationId != -1)
                        new NotificationModelDao(this, this).markBulkNotificationSeen(extras.getInt("bulk_notification_id"));
                }

//          To get preSelected values if any
                if (extras.containsKey("keysTags")) {

                    // "keysTags" lists tag types, and the tags for keyData.get(i) arrive under
                    // "tags" + i. Each tag is marked checked so preSelectFilter keeps it as
                    // selected.
                    ArrayList<String> keyData = extras.getStringArrayList("keysTags");
                    if (keyData != null) {
                        selectedTagsMap = new HashMap<>();
                        for (int i = 0; i < keyData.size(); i++) {
                            ArrayList<SubFilter> subFilters = extras.getParcelableArrayList("tags" + i);
                            for (int j = 0; j < subFilters.size(); j++)
                                subFilters.get(j).setCheck(true);
                            selectedTagsMap.put(keyData.get(i), subFilters);
                        }
                    }

                }

//          Checking for app update
                if (extras.containsKey("CheckUpdate")) {
                    try {
                        PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                        int version = pInfo.versionCode;
                        utilitiesDao.checkForUpdate(version);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                if (extras.containsKey("fromFeedTagHeader")) {

                    setScreenName("fragment_explore srp");

                    // filters is seeded with this tag type's titles. tag_id and tag_type are left
                    // for preSelectFilter to check once tags load, and that load starts from the
                    // SEARCH_RESULT reply because FilterDataList is still null then.
                    ArrayList<String> list = extras.getStringArrayList("filters");
                    if (filters == null)
                        filters = new HashMap<>();
                    keyword = extras.getString("keyword");
                    tag_id = extras.getInt("tag_id");
                    tag_type = extras.getString("tag_type");
                    filters.put(tag_type, list);

                    if (pref.getVegFilterStatus() && !keyword.equalsIgnoreCase("veg"))
                        vegFilter = true;
                    recipeModelDao.getSearchResultsNew(null, extras.getString("keyword"), filters, null, true, vegFilter);
                } else if (extras.containsKey("fromFeedHeaderCollection") || extras.containsKey("fromQA")) {
                    showFilter = 0;
                    // Both feed-collection and Q&A launches read the collection id from "id" and
                    // hide filters.
                    int id = extras.getInt("id");
                    recipeModelDao.viewCollection(id);
                    setScreenName("standard collection srp");

                } else if (extras.containsKey("search_keyword")) {
                    setScreenName("fragment_explore srp");
                    doTrack(new TrackerData("event", "notifications", "click", "fragment_explore srp"), Tracking.Track.MajorDataPoint);
                    String query = extras.getString("search_keyword");
                    showFilter = 1;
                    keyword = query;
                    bundle.putString("screen", "search_page");
                    // Here the veg filter is skipped whenever "keysFacets" is present, whatever
                    // the keyword.
                    if (pref.getVegFilterStatus() && !extras.containsKey("keysFacets"))
                        vegFilter = true;
                    recipeModelDao.getSearchResultsNew(null, query, null, null, true, vegFilter);
                    // The launch event with user and device attributes goes out only after the
                    // dashboard has finished.
                    if (pref.isDashBoardFinished()) {
                        trackAppLaunch("fragment_explore srp");
                        HashMap<String, String> eventAttrs = new HashMap<>();
                        eventAttrs.put("device_id", pref.getDeviceId());
                        eventAttrs.put("user_id", pref.getUserId());
                        eventAttrs.put("source", "fragment_explore gcm");
                        eventAttrs.put("reg_id", pref.getGCMRegistrationToken());
                        eventAttrs.put("advertising_id", pref.getAdvertisingId());
                        if (pref.isFirstRun())
                            eventAttrs.put("first_run", "true");
                        else
                            eventAttrs.put("first_run", "false");
                        eventAttrs.put("email_id", pref.getEmailId());
                        eventAttrs.put("followers_numbers", pref.getFollowerNumber());
                        eventAttrs.put("following_numbers", pref.getFollowingNumber());
                        eventAttrs.put("saved_recipe_numbers", pref.getSavedRecipeNumber());
                        eventAttrs.put("gender", pref.getGender());
                        eventAttrs.put("dob", pref.getDob());
                        eventAttrs.put("user_type", pref.getUserType());
                        sendAwsEvent(getApplicationContext(), "App_Launch", "App_Landing", eventAttrs);
                    }
                } else if (extras.containsKey("collection_standard_gcm")) {
                    // Here the extra itself is the collection id.
                    int id = extras.getInt("collection_standard_gcm");
                    showFilter = 0;
                    setScreenName("standard collection srp");
                    doTrack(new TrackerData("event", "notifications", "click", "standard collection srp"), Tracking.Track.MajorDataPoint);
                    recipeModelDao.viewCollection(id);
                    bundle.putString("screen", "collection_standard");
                    if (pref.isDashBoardFinished()) {
                        trackAppLaunch("standard collection srp");
                        HashMap<String, String> eventAttrs = new HashMap<>();
                        eventAttrs.put("device_id", pref.getDeviceId());
                        eventAttrs.put("user_id", pref.getUserId());
                        eventAttrs.put("source", "collection gcm");
                        eventAttrs.put("reg_id", pref.getGCMRegistrationToken());
                        eventAttrs.put("advertising_id", pref.getAdvertisingId());
                        if (pref.isFirstRun())
                            eventAttrs.put("first_run", "true");
                        else
                            eventAttrs.put("first_run", "false");
                        eventAttrs.put("email_id", pref.getEmailId());
                        eventAttrs.put("followers_numbers", pref.getFollowerNumber());
                        eventAttrs.put("following_numbers", pref.getFollowingNumber());
                        eventAttrs.put("saved_recipe_numbers", pref.getSavedRecipeNumber());
                        eventAttrs.put("gender", pref.getGender());
                        eventAttrs.put("dob", pref.getDob());
                        eventAttrs.put("user_type", pref.getUserType());
                        sendAwsEvent(getApplicationContext(), "App_Launch", "App_Landing", eventAttrs);
                    }
                } else {
                    // The recipe list comes in serialized, and recipesCount defaults to 0 if it is
                    // missing.
                    browseList = (ArrayList<Object>) extras.getSerializable("List");
                    int recipesCount = extras.getInt("recipesCount");
                    if (extras.containsKey("filters")) {
                        setScreenName("fridge srp");
                        // Fridge search: the chosen ingredients become the "ingredients" filter
                        // and are also kept in ingredientsValues.
                        ingredientsValues = extras.getStringArrayList("filters");
                        filters.put("ingredients", ingredientsValues);
                        bundle.putString("screen", "fridge_srp");

                    }
                    if (extras.containsKey("fromSearchPage")) {
                        fromSearchPage = true;
                        setScreenName("autocomplete srp");
                        keyword = extras.getString("keyword");
                        actualSearch = extras.getString("actualSearch");
                        bundle.putBoolean("fromSearchPage", true);
                        bundle.putString("screen", "search_page");
                    }
                    if (extras.containsKey("type")) {
                        // When a keyword is given, the list is a tag collection and is shown by
                        // keyword with type null. Otherwise it is a standard collection shown by
                        // type with keyword null.
                        if (extras.containsKey("keyword")) {
                            setScreenName("tag collection srp");
                            keyword = extras.getString("keyword");
                            type = null;
                            bundle.putString("screen", "collection_non_standard");

                        } else {
                            setScreenName("standard collection srp");
                            type = extras.getString("type");
                            keyword = null;
                            bundle.putString("screen", "collection_standard");
                        }

                        value = extras.getString("value");
                        imageUrl = extras.getString("imageUrl");

                        tag_type = extras.getString("tag_type");
                        tag_id = extras.getInt("tag_id");
                        // getInt returns 0 when "showFilter" is missing, so filters are hidden by
                        // default on this path.
                        showFilter = extras.getInt("showFilter");
                    } else {
                        type = null;
                        value = null;
                        imageUrl = null;
                    }
                    if (extras.containsKey("fromTagRecipe"))
                        bundle.putBoolean("fromTagRecipe", true);


                    if (findViewById(R.id.fragment_container) != null) {

                        // When the activity is recreated, the fragment manager brings back the
                        // existing fragment. This return also skips getTags and the actualSearch
                        // default below.
                        if (savedInstanceState != null) {
                            return;
                        }
                        BrowseRecipe browseRecipe = new BrowseRecipe();
                        bundle.putSerializable("list", browseList);
                        bundle.putString("type", type);
                        bundle.putString("value", value);
                        bundle.putString("keyword", keyword);
                        bundle.putString("imageUrl", imageUrl);
                        bundle.putInt("showFilter", showFilter);
                        bundle.putBoolean("vegFilter", vegFilter);
                        bundle.putInt("recipesCount", recipesCount);
                        browseRecipe.setArguments(bundle);
                        getSupportFragmentManager().beginTransaction()
                                .add(R.id.fragment_container, browseRecipe, "BROWSE_RECIPE_FRAGMENT")
                                .commit();
                    }
                    // Tags are requested so the filter lists can be built, and they come back as
                    // FILTER_DATA_LIST.
                    tagsModelDao.getTags(false, false);


                }
            }
            // Autocomplete launches set actualSearch themselves. Every other keyword becomes the
            // query for later filter searches.
            if (keyword != null && actualSearch == null)
                actualSearch = keyword;

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    //  modify Tag in selected as well as Original Tag list
    public void modifySelectedTag(SubFilter tag, boolean isChecked) {
        try {
            // The header is found only by the exact tag type, with no capitalized fallback. If it
            // is not found, nothing changes and no search is sent.
            int index = filterHeaders.indexOf(tag.getTagType());
            if (index != -1) {
                for (int i = 0; i < FilterDataList.get(index).size(); i++) {
                    if (FilterDataList.get(index).get(i).getId() == tag.getId()) {
                        FilterDataList.get(index).get(i).setCheck(isChecked);
                    }
                }
                // pre_tags is updated here so that the next onActivityResult compares against the
                // current selection.
                if (!isChecked)
                    pre_tags.remove(tag.getId());
                else
                    pre_tags.add(tag.getId());


                // When the tag is unchecked, its title is removed, and the key is dropped once
                // empty so searches never send an empty list for a type.
                if (!isChecked) {
                    filters.get(tag.getTagType()).remove(tag.getTitle());
                    if (filters.get(tag.getTagType()).size() == 0)
                        filters.remove(tag.getTagType());
                } else {
                    if (filters.containsKey(tag.getTagType()))
                        filters.get(tag.getTagType()).add(tag.getTitle());


                    else {
                        ArrayList<String> data = new ArrayList<>();
                        data.add(tag.getTitle());
                        filters.put(tag.getTagType(), data);
                    }

                }
                // The tag must already be in selectedTagsMap under its type, found by indexOf, so
                // its checked state matches what the user just changed.
                int changedTagIndex = selectedTagsMap.get(tag.getTagType()).indexOf(tag);
                selectedTagsMap.get(tag.getTagType()).get(changedTagIndex).setCheck(isChecked);
                // The sort value itself is not passed on. Any non-null sort sends "popular", and
                // null sends no sort.
                sort = ((BrowseRecipe) getSupportFragmentManager().findFragmentByTag("BROWSE_RECIPE_FRAGMENT")).getSort();
                if (sort == null)
                    new RecipeModelDao(Browse.this, Browse.this).getSearchResultsNew(null, actualSearch, filters, null, true, vegFilter);
                else
                    new RecipeModelDao(Browse.this, Browse.this).getSearchResultsNew(null, actualSearch, filters, "popular", true, vegFilter);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //    Search again with the suggested keyword
    public void didYouManSuggestionClick(String suggestion) {
        // Only keyword changes here. actualSearch stays as it was, so later filter changes still
        // search the earlier query.
        keyword = suggestion;
        recipeModelDao.getSearchResultsNew(null, suggestion, null, null, true, vegFilter);

    }

    //    Success Callback of list requests (tags and search results)
    @Override
    public void onListRequestSuccessful(ArrayList list, int action, boolean success) {
        switch (action) {
            case Constants.FILTER_DATA_LIST: // search result tags
                if (success) {
                    // Search-result tags are requested as soon as the full tag list arrives.
                    tagsModelDao.getSearchResultTags();
                    FilterDataList = list;
                    // Row 0 is the header row. Its titles become filterHeaders, and it is then
                    // removed so the rows line up with the headers by index. Example: [[Cuisine,
                    // Course], cuisineTags, courseTags] gives headers [Cuisine, Course] and two
                    // lists.
                    headers = FilterDataList.get(0);
                    filterHeaders = new ArrayList<>(FilterDataList.get(0).size());

                    for (int i = 0; i < FilterDataList.get(0).size(); i++) {
                        filterHeaders.add(FilterDataList.get(0).get(i).getTitle());
                    }
                    FilterDataList.remove(0);
                    preSelectFilter();
                    // This finishes a filter-page request that moreFiltersClicked could not serve
                    // before tags loaded.
                    if (opensTags) {
                        opensTags = false;
                        Intent myIntent = new Intent(Browse.this, FilterNew.class);
                        myIntent.putStringArrayListExtra("filter_list", filterHeaders);
                        for (int i = 0; i < FilterDataList.size(); i++)
                            myIntent.putParcelableArrayListExtra("" + i, FilterDataList.get(i));
                        myIntent.putParcelableArrayListExtra("headers", headers);
                        startActivityForResult(myIntent, SELECT_TAG_ACTIVITY);
                    }

                }
                break;
            case 18: // plain recipe list
                if (success) {
                    BrowseRecipe browseRecipe = ((BrowseRecipe) getSupportFragmentManager().findFragmentByTag("BROWSE_RECIPE_FRAGMENT"));
                    // The list goes straight to the fragment's adapter, with no count update.
                    browseRecipe.modifyAdapter(list);
                }
                break;
            case Constants.SEARCH_RESULT: // search results
                if (success) {

                    try {
                        BrowseRecipe browseRecipe = ((BrowseRecipe) getSupportFragmentManager().findFragmentByTag("BROWSE_RECIPE_FRAGMENT"));
                        if (success) {
                            // The first item of the reply is the SearchResult with the recipes and
                            // the total count.
                            SearchResult searchResult = (SearchResult) list.get(0);
                            browseRecipe.modifyAdapter(searchResult.getRecipes());
                            browseRecipe.modifyRecipesCount(searchResult.getCount());

                        } else
                            browseRecipe.modifyAdapter(null);

                    } catch (Exception e) {
                        // Reached when no fragment exists yet. A fragment is built from the
                        // result, and commitAllowingStateLoss lets the add go through even if
                        // state has already been saved.
                        try {
                            e.printStackTrace();
                            SearchResult searchResult = (SearchResult) list.get(0);
                            BrowseRecipe browseRecipe = new BrowseRecipe();
                            Bundle bundle = new Bundle();
                            ArrayList<Object> searchList = new ArrayList<>();
                            searchList.addAll(searchResult.getRecipes());
                            bundle.putSerializable("list", searchList);
                            bundle.putString("type", type);
                            bundle.putString("value", value);
                            bundle.putString("keyword", keyword);
                            bundle.putString("imageUrl", imageUrl);
                            bundle.putInt("showFilter", showFilter);
                            bundle.putInt("recipesCount", searchResult.getCount());
                            bundle.putBoolean("vegFilter", vegFilter);
                            bundle.putString("screen", "search_page");
                            browseRecipe.setArguments(bundle);
                            getSupportFragmentManager().beginTransaction()
                                    .add(R.id.fragment_container, browseRecipe, "BROWSE_RECIPE_FRAGMENT")
                                    .commitAllowingStateLoss();

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    // Tags are requested once. Later results only apply the selection again to the
                    // lists already loaded.
                    if (FilterDataList == null) {
                        tagsModelDao.getTags(false, false);
                    } else {
                        preSelectFilter();

                    }
                } else {
                    // When a search fails, the list is emptied. If there is no fragment to empty,
                    // the user sees an error toast and the activity closes.
                    try {
                        BrowseRecipe browseRecipe = ((BrowseRecipe) getSupportFragmentManager().findFragmentByTag("BROWSE_RECIPE_FRAGMENT"));
                        browseRecipe.modifyAdapter(null);

                    } catch (Exception e) {
                        Toast.makeText(Browse.this, R.string.some_error_occurred, Toast.LENGTH_SHORT).show();
                        finish();
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    //Open tags page on Click

    public void moreFiltersClicked() {
        try {
            doTrack(new TrackerData("event", "fragment_explore results", "click", "filter"), Tracking.Track.Verbose);
            Intent myIntent = new Intent(Browse.this, FilterNew.class);
            // The first "techniques" header is removed together with its list at the same index,
            // and both stay removed for the rest of the activity's life.
            for (int i = 0; i < filterHeaders.size(); i++) {
                if (filterHeaders.get(i).equalsIgnoreCase("techniques")) {
                    filterHeaders.remove(i);
                    FilterDataList.remove(i);
                    break;
                }

            }
            myIntent.putStringArrayListExtra("filter_list", filterHeaders);
            for (int i = 0; i < FilterDataList.size(); i++)
                myIntent.putParcelableArrayListExtra("" + i, FilterDataList.get(i));
            myIntent.putParcelableArrayListExtra("headers", headers);
            startActivityForResult(myIntent, SELECT_TAG_ACTIVITY);
        } catch (Exception e) {
            // Reached when the tag lists are not loaded. Tags are requested again, and opensTags
            // makes the reply open the filter page.
            e.printStackTrace();
            tagsModelDao.getTags(true, false);
            opensTags = true;
        }
    }

    //Return the selected filters
    public Map<String,ArrayList<String>> getFilters() {
        // Returns the live map. onActivityResult replaces it with a new map, so any reference held
        // from before stops seeing changes.
        return filters;
    }

    //Get Result of Modified Tags
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (requestCode == SELECT_TAG_ACTIVITY) {
                // Only a result code of 600 from the filter page is handled. Any other code,
                // including a plain back press, leaves the filters as they were.
                if (resultCode == Constants.FILTERS_SELECTED) {
                    // One list is read back per header, under "0", "1", and so on, so the number
                    // of lists always equals filterHeaders.size().
                    FilterDataList = new ArrayList<>();
                    for (int i = 0; i < filterHeaders.size(); i++) {
                        ArrayList<SubFilter> subTagList = data.getParcelableArrayListExtra("" + i);
                        FilterDataList.add(subTagList);
                    }
                    String freshCallSt = null;
                    if (pre_tags != null) {


                        // A string snapshot of the ids checked before the filter page opened,
                        // compared with the new set further down.
                        freshCallSt = pre_tags.toString();
                        HashSet<Integer> checkedTagIds = new HashSet<>();
                        // filters is rebuilt from scratch. Only the "ingredients" entry carries
                        // over from before.
                        filters = new HashMap<>();
                        if (ingredientsValues != null)
                            filters.put("ingredients", ingredientsValues);
                        if(selectedTagsMap  == null)
                        selectedTagsMap = new HashMap<>();
                        // Every selected tag is unchecked first, then checked again below if it is
                        // still checked in the returned lists. Tags dropped by the user stay in
                        // the map with their check cleared.
                        for (String tagType : selectedTagsMap.keySet()) {
                            for (SubFilter tag : selectedTagsMap.get(tagType))
                                tag.setCheck(false);
                        }

                        for (int i = 0; i < FilterDataList.size(); i++) {
                            try {
                                ArrayList<String> tagsList = new ArrayList<>();
                                for (int j = 0; j < FilterDataList.get(i).size(); j++) {
                                    if (FilterDataList.get(i).get(j).isCheck()) {
                                        tagsList.add(FilterDataList.get(i).get(j).getTitle());
                                        checkedTagIds.add(FilterDataList.get(i).get(j).getId());
                                        // Here selectedTagsMap is keyed by the header title. A
                                        // checked tag that is not there yet is added as the object
                                        // returned from the filter page.
                                        if(selectedTagsMap.containsKey(filterHeaders.get(i))){
                                            boolean isAdded = false;
                                            for(int k = 0 ;k < selectedTagsMap.get(filterHeaders.get(i)).size();k++){
                                                if(selectedTagsMap.get(filterHeaders.get(i)).get(k).getId() == FilterDataList.get(i).get(j).getId()){
                                                    isAdded = true;
                                                    selectedTagsMap.get(filterHeaders.get(i)).get(k).setCheck(true);
                                                    break;
                                                }
                                            }
                                            if(!isAdded)
                                                selectedTagsMap.get(filterHeaders.get(i)).add(FilterDataList.get(i).get(j));

                                        }else{
                                            ArrayList<SubFilter> subFilters = new ArrayList<>();
                                            subFilters.add(FilterDataList.get(i).get(j));
                                            selectedTagsMap.put(filterHeaders.get(i),subFilters);
                                        }
                                    }
                                }
                                if (tagsList.size() > 0)
                                    filters.put(filterHeaders.get(i), tagsList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        String setSt = checkedTagIds.toString();
                        // A new search is sent only when the string forms of the old and new id
                        // sets differ, and pre_tags then takes the new set.
                        if (setSt != null && !setSt.equals(freshCallSt)) {
                            BrowseRecipe browseRecipe = ((BrowseRecipe) getSupportFragmentManager().findFragmentByTag("BROWSE_RECIPE_FRAGMENT"));
                            sort = browseRecipe.getSort();
                            pre_tags = checkedTagIds;
                            if (sort == null)
                                new RecipeModelDao(Browse.this, Browse.this).getSearchResultsNew(null, actualSearch, filters, null, true, vegFilter);
                            else
                                new RecipeModelDao(Browse.this, Browse.this).getSearchResultsNew(null, actualSearch, filters, "popular", true, vegFilter);
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //    Mark the dashboard as running
    @Override
    public void onResume() {
        // Marks the dashboard as running while this screen is in front. onPause clears the flag.
        super.onResume();
        if (pref != null)
            pref.setDashBoardRunning(true);
    }

    //    Mark the dashboard as not running
    @Override
    public void onPause() {
        super.onPause();
        if (pref != null)
            pref.setDashBoardRunning(false);

    }

    //    Call on Back Button Click
    public void backButtonClick(View view) {
        // Only this button stops the tracking service before leaving. A system back press relies
        // on onDestroy to stop it.
        Tracking.stopService();
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            finish();
        } else {
            getSupportFragmentManager().popBackStackImmediate();
        }
    }


    //   Call on Back Press
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            finish();
        } else {
            getSupportFragmentManager().popBackStackImmediate();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings item is consumed with no action.
        if (item.getItemId() == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //    Success Callback of Objects
    @Override
    public void onObjectRequestSuccessful(Object object, int action, boolean success) {
        // Action codes: 4 is a collection view, 42 is the update check, and 70 is admin-added
        // tags. Each collection response puts a new fragment under the shared tag, replacing
        // any fragment already in the container.
        switch (action) {
            case Constants.COLLECTION_RECIPES: // view collection
                // The reply is used whatever the success flag says. The new fragment always has
                // type "standard" and hides the view-collection option.
                CollectionListResponse collectionListResponse = (CollectionListResponse) object;
                try {
                    BrowseRecipe browseRecipe = new BrowseRecipe();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", collectionListResponse.getResultList());
                    bundle.putString("type", "standard");
                    bundle.putString("value", collectionListResponse.getName());
                    bundle.putString("keyword", keyword);
                    bundle.putString("imageUrl", collectionListResponse.getImage_url());
                    bundle.putInt("showFilter", showFilter);
                    bundle.putBoolean("vegFilter", vegFilter);
                    bundle.putBoolean("hideViewCollection", true);
                    bundle.putString("screen", "collection_standard");
                    browseRecipe.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, browseRecipe, "BROWSE_RECIPE_FRAGMENT")
                            .commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case Constants.FORCE_UPDATE: // update check
                if (success) {
                    JSONObject jsObj = (JSONObject) object;
                    try {
                        // Each case below sets its own message. An action value other than the two
                        // handled here shows no dialog.
                        String message = "Update App";
                        String action_type = jsObj.getString("action");
                        String positiveLabel = "Update";
                        String negativeLabel = "Cancel";

                        //Handling Force Update and optional update
                        switch (action_type) {
                            case "forceupdate":
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Browse.this);
                                alertDialogBuilder.setTitle("New Version Available");

                                message = "We've updated the app with some great new features for you! For the app to work smoothly, you need to update it. ";

                                alertDialogBuilder.setMessage(message);
                                // The dialog cannot be cancelled, so the user has to pick Update
                                // or Cancel.
                                alertDialogBuilder.setCancelable(false);
                                alertDialogBuilder.setPositiveButton(positiveLabel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        doTrack(new TrackerData("event", "forced update", "click", "update"), Tracking.Track.MajorDataPoint);
                                        // Opens this package's store page through a market URI and
                                        // closes the activity.
                                        Intent goToMarket = new Intent(Intent.ACTION_VIEW)
                                                .setData(Uri.parse("market://details?id=in.prirevo.android"));
                                        startActivity(goToMarket);
                                        finish();
                                    }
                                });
                                alertDialogBuilder.setNegativeButton(getString(R.string.cancel_without_underline), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        doTrack(new TrackerData("event", "forced update", "click", "cancel"), Tracking.Track.MajorDataPoint);
                                        // Cancelling a forced update starts Main in a new task
                                        // with EXIT set to true and clears the current task.
                                        Intent intent = new Intent(getApplicationContext(), Main.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("EXIT", true);
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                                AlertDialog alertDialog = alertDialogBuilder.create();
                                alertDialog.show();
                                break;
                            case "updateavailable":
                                // 24 × 60 × 60 × 1000 = 86,400,000 ms. The dialog shows only if
                                // more than that has passed since "Later" was last pressed.
                                // Example: "Later" at T and a reply at T+10h gives diff
                                // 36,000,000, so nothing is shown.
                                final long millisInTwentyFourHour = 24 * 60 * 60 * 1000;
                                final long millis = System.currentTimeMillis();
                                long diff = millis - pref.getClickeTimeLater();
                                if(diff > millisInTwentyFourHour) {
                                    AlertDialog.Builder alertDialogBuilderUpdate = new AlertDialog.Builder(Browse.this);
                                    alertDialogBuilderUpdate.setTitle("New Version Available");

                                    message = "We've made some big improvements on the app for you. Update the app for an improved recipe experience.";

                                    alertDialogBuilderUpdate.setMessage(message);
                                    alertDialogBuilderUpdate.setCancelable(false);
                                    positiveLabel = "Update";
                                    negativeLabel = "Later";
                                    alertDialogBuilderUpdate.setPositiveButton(positiveLabel, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            doTrack(new TrackerData("event", "option update", "click", "update"), Tracking.Track.MajorDataPoint);
                                            Intent goToMarket = new Intent(Intent.ACTION_VIEW)
                                                    .setData(Uri.parse("market://details?id=in.prirevo.android"));
                                            startActivity(goToMarket);
                                            finish();
                                        }
                                    });
                                    alertDialogBuilderUpdate.setNegativeButton(negativeLabel, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            doTrack(new TrackerData("event", "option update", "click", "later"), Tracking.Track.MajorDataPoint);
                                            // Saves the time taken when the reply arrived, not the
                                            // click time, and that starts the 24-hour wait again.
                                            pref.setClickTimeLater(millis);
                                            dialog.dismiss();
                                        }
                                    });
                                    AlertDialog alertDialogUpdate = alertDialogBuilderUpdate.create();
                                    alertDialogUpdate.show();
                                }
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;

            case Constants.SEARCH_RECOMMENDED_TAGS: // admin added tags
                if(success && object != null){

                    // putAll adds new keys and replaces the whole list for a key that appears
                    // again. selectedAdminTagsId only grows with each reply.
                    modifiedAdminTagsMap = (HashMap<String,ArrayList<SubFilter>>) object;
                    adminTagsMap.putAll((HashMap<String,ArrayList<SubFilter>>) object);
                    if(selectedTagsMap  == null)
                        selectedTagsMap = new HashMap<>();
                    for(String key : adminTagsMap.keySet())
                        for(int i = 0 ;i<adminTagsMap.get(key).size();i++)
                            selectedAdminTagsId.add(adminTagsMap.get(key).get(i).getId());

                    preSelectFilter();
                }
                break;
        }


    }

    //  Stop Tracking on Destroy
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the tracking service whenever the activity is destroyed, including a plain back
        // press.
        Tracking.stopService();
    }
}
