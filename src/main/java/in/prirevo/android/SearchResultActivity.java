/*
 * Shows the search results handed over by the launching Intent, picks video or recipe mode from
 * the class of the first result, and lets the user narrow the results with tag filters and a sort
 * option. Intent extras fill browseList, presentFactsKey and tagsFromSearch. filterMap holds the
 * applied tags per filter key and is shared by the bottom sheet, the row of applied-tag chips and
 * every search that reruns. Each rerun goes through RecipeModelDao.getSearchResultsNew, whose
 * reply arrives in onListRequestSuccessful. A SEARCH_RESULT reply replaces the list, the count and
 * the tag maps and puts in a new NewRecipeSearchResult fragment, while a FILTER_DATA_LIST reply
 * rebuilds the headers and tag lists given to FilterNewSearch through bundleForFilter.
 */
package in.prirevo.android;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zhy.view.flowlayout.FlowLayout;

import in.prirevo.android.adapters.NewFilterParentAdapter;
import in.prirevo.android.adapters.VideoSearchFilterAdapter;
import in.prirevo.android.dao.RecipeModelDao;
import in.prirevo.android.dao.TagsModelDao;
import in.prirevo.android.models.SearchResult;
import in.prirevo.android.models.SubFilter;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.utilities.ExpandableGridView;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as the RequestCallback for both DAOs created in onCreate, and as the listener that reports
 * filter selections through DoneClicked.
 */
public class SearchResultActivity extends AppCompatActivity implements RequestCallback, FilterNewSearch.OnFragmentInteractionListener {
    public RecipeModelDao recipeModelDao;
    /**
     * Holds tag lists in presentFactsKey order and is rebuilt each time the filter sheet opens, so
     * entry i belongs to key i.
     */
    public ArrayList<ArrayList<String>> TagDataList = new ArrayList<>();
    public Context context;
    /**
     * Holds the search text from the Intent. In video mode onCreate appends " video" once, and
     * every later search and fragment argument uses the suffixed value.
     */
    public String keyword;

    public TagsModelDao tagsModelDao;
    public boolean isVideo;

    private EditText SearchText;
    private NewFilterParentAdapter adapter;
    private ImageView  imageFilter;

    public Dialog SortDialog;
    public int resultCount;
    public TextView mTvKeyword;
    public CardView mFilter;
    public TextView mTvResultCount;
    public RelativeLayout mParentLayout;
    public ArrayList<Object> browseList;
    /**
     * Maps each filter key to its applied tags. It is read when chips are built, passed to every
     * search and stored as the fragment's "applied_filter". A new selection replaces the whole map
     * instead of being merged into it.
     */
    public  HashMap<String, ArrayList<String>> filterMap;
    /**
     * Holds the tags available per filter key in the current results. It is filled from Intent
     * extras and refilled on each successful SEARCH_RESULT.
     */
    public HashMap<String,ArrayList<String>>tagsFromSearch;
    /**
     * Set to true when the stored veg preference is on and the keyword is not "veg". No code in
     * this class sets it back to false.
     */
    public boolean vegFilter=false;

    public SharedPreference preference;
    public FilterNewSearch filterFragment;
    public FlowLayout flowLayout;
    /**
     * Flat list backing the video filter grid, with one SubFilter per tag that records its key as
     * the tag type.
     */
    public ArrayList<SubFilter> videoTagFilter;
    /**
     * Static, so its value is shared by every instance of this activity. It is set to 0 when the
     * back button is pressed.
     */
    public static int ExpandPosition;
    /**
     * A single bundle reused for every filter update. Later puts overwrite keys of the same name,
     * but keys that are no longer sent stay in it.
     */
    public Bundle bundleForFilter;
    public ArrayList<String> tagHeaders;
    public ArrayList<String> filterHeaders;
    public ArrayList<String>SearchKey;
    public ArrayList<SubFilter> headers;
    public ArrayList<ArrayList<SubFilter>> FilterDataList;
    /**
     * Filter keys present in the current results. TagDataList and the per-key bundle entries
     * follow its order.
     */
    public ArrayList<String> presentFactsKey;
    /**
     * Name of the last chosen sort, sent with the chip, Done and sort searches. Null means no sort
     * was chosen.
     */
    public String recipeSort=null;
    /**
     * Compared with each video tag, ignoring case, to decide which grid entry starts checked.
     */
    public String AppliedVideoFilter="";
    public NewRecipeSearchResult resultFragment;
    public  ExpandableGridView expandableGridView1;
    public  VideoSearchFilterAdapter gridAdapterVideoFeed;
    public RadioGroup radioGroup;



    /**
     * Rebuilds the chip row from filterMap. It flattens the values of every key in map iteration
     * order, removes the old chips and inflates one chip per tag with each word capitalised.
     * Tapping a chip removes matching tags from filterMap and reruns the search. Exceptions are
     * printed; if the map is null, the call stops before the row is touched.
     */
    private void createSelectedFilter() {
        try {
            ArrayList<String>list=new ArrayList<>();
            // Flattening drops the key each tag came from, so a tag listed under two keys produces
            // two chips.
            for (String i:filterMap.keySet()){
             list.addAll( filterMap.get(i));
            }

            // Old chips are cleared first so that repeated calls do not pile up duplicate chips.
            if (flowLayout.getChildCount() > 0)
                flowLayout.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                // Only the TextView found inside the inflated layout is added to the row, with new
                // wrap-content params and small vertical and right margins.
                View view= LayoutInflater.from(context).inflate(R.layout.applied_filter,null,false);
                TextView tagView=view.findViewById(R.id.tagsSearchRecommended);
                tagView.setText(wordFirstCap(list.get(i)));
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 2, 5, 2);
                tagView.setLayoutParams(layoutParams);
                flowLayout.addView(tagView);
                // The row becomes visible with the first chip. If there are no tags, the row is
                // emptied but its visibility is left as it was.
                flowLayout.setVisibility(View.VISIBLE);

                // tapping an applied tag removes it from the filter and reruns the search
                tagView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both sides are lower-cased before comparing, so capitals added by
                        // wordFirstCap still match. For example, the chip "Spicy Food" matches a
                        // stored "spicy food".
                        String selectedView=tagView.getText().toString();
                        for (String s:filterMap.keySet()){
                        ArrayList<String> list1= filterMap.get(s);
                            for (int i=0;i<list1.size();i++){
                            if (selectedView.toLowerCase().equals(list1.get(i).toLowerCase())){
                                list1.remove(i);
                            }
                            }
                            filterMap.put(s,list1);
                        }
                        flowLayout.removeView(tagView);

                        // Reruns the search with the reduced map, the current sort and the veg
                        // flag. The reply arrives in onListRequestSuccessful as SEARCH_RESULT.
                        recipeModelDao.getSearchResultsNew(null,keyword,filterMap,recipeSort,true,vegFilter);

                        // The row is cleared and then hidden once it has no children.
                        if (flowLayout.getChildCount() == 0) {
                            flowLayout.removeAllViews();
                        }

                        if (flowLayout.getChildCount() == 0) {
                            flowLayout.setVisibility(View.GONE);
                        }
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }





    /**
     * Opens a bottom sheet listing each present filter key with its tags. TagDataList is first
     * rebuilt from tagsFromSearch in presentFactsKey order, so positions match those
     * NewFilterParentAdapter receives. Each change the adapter reports replaces filterMap at once.
     * Done then applies the map through DoneClicked and closes the sheet. The adapter is kept in a
     * field for later notifications.
     */
    private void showFilterSheet() {
        View view = getLayoutInflater().inflate(R.layout.sheet_search_filter, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);
        dialog.show();
        TextView done_btn = view.findViewById(R.id.text_done);
        RecyclerView filter_recycler = view.findViewById(R.id.recycler_filter);

        // Passes the field as it stands when Done is tapped, which by then is the last map the
        // adapter reported.
        done_btn.setOnClickListener(v -> {
            DoneClicked(filterMap);
            dialog.dismiss();
        });

        TagDataList.clear();
        for(int j = 0; j< presentFactsKey.size(); j++) {
            // A key with no entry in tagsFromSearch adds null at that position, so the indices
            // stay aligned.
            ArrayList<String> test = tagsFromSearch.get(presentFactsKey.get(j));
            TagDataList.add(test);
        }

        filter_recycler.setLayoutManager(new LinearLayoutManager(this));
        filter_recycler.setHasFixedSize(true);
        filter_recycler.setAdapter(adapter = new NewFilterParentAdapter(this, presentFactsKey, TagDataList, new NewFilterParentAdapter.FilterStateChangeListener() {
            @Override
            public void onItemClick(View view, int position, boolean isChecked, HashMap<String, ArrayList<String>> filterMap) {
                // The adapter's map replaces the field wholesale, so the chips and searches use
                // exactly what the adapter last reported.
                SearchResultActivity.this.filterMap=filterMap;
            }
        }, filterMap));


    }

    @Override
    public void DoneClicked(HashMap<String,ArrayList<String>> filterSelected) {
        try {
            if(preference.getVegFilterStatus()&&!keyword.equalsIgnoreCase("veg"))vegFilter=true;
            filterMap=filterSelected;
            createSelectedFilter();
            // The chips are drawn before this request, so they show the new selection even if the
            // search then fails.
            recipeModelDao.getSearchResultsNew(null,keyword,filterSelected,recipeSort,true,vegFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Clears the static ExpandPosition, finishes, and sets the slide-out animation.
     * overridePendingTransition is called after finish so that it applies to this exit.
     */
    public void backButtonClick(View view) {
        try {
            ExpandPosition = 0;
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        try {
            tagsModelDao=new TagsModelDao(this,this);

            mParentLayout = (RelativeLayout) findViewById(R.id.parentPanel);
            mTvKeyword = (TextView) findViewById(R.id.keyword);
            mTvResultCount = (TextView) findViewById(R.id.result_count);
            flowLayout=(FlowLayout)findViewById(R.id.flowLayout);
            mFilter = findViewById(R.id.filter);
            SearchText= (EditText)findViewById(R.id.search_text);
            bundleForFilter=new Bundle();
            filterFragment = new FilterNewSearch();
            preference =new SharedPreference(this);
            recipeModelDao = new RecipeModelDao(this, this);
            context = this;
            filterMap = new HashMap<>();
            tagsFromSearch=new HashMap<>();
            videoTagFilter = new ArrayList<>();
            SearchKey=new ArrayList<>();



            // The Intent must carry "List" and "presentFactsKey". If either is missing, a later
            // size call throws and the catch at the end of onCreate skips the remaining setup,
            // including the listeners.
            browseList = (ArrayList<Object>) getIntent().getSerializableExtra("List");
            resultCount=getIntent().getIntExtra("recipesCount",0);
            keyword  =getIntent().getStringExtra("keyword");
            presentFactsKey=( ArrayList<String>) getIntent().getSerializableExtra("presentFactsKey");
            imageFilter = (ImageView)findViewById(R.id.image_filter);

            // "techniques" keys are removed before tag lists are looked up, so that category is
            // never read into tagsFromSearch here.
            for(int i=0;i<presentFactsKey.size();i++){
                if(presentFactsKey.get(i).equalsIgnoreCase("techniques")){
                    presentFactsKey.remove(i);
                }
            }

            Bundle bundle=getIntent().getExtras();
            for (int i=0;i<presentFactsKey.size();i++){
             // Each remaining key is also the extra name under which that key's tag list is
             // stored.
             ArrayList<String>tags=(ArrayList<String>) bundle.getSerializable(presentFactsKey.get(i));
              tagsFromSearch.put(presentFactsKey.get(i),tags);
            }

            // Preselected tags arrive as "keysTags" plus one parcelable list per key named "tags"
            // followed by the key's index. For example, the tags of the second key are stored
            // under "tags1".
            if(bundle.containsKey("keysTags")){
                ArrayList<String>ListofKeys=bundle.getStringArrayList("keysTags");
                if(ListofKeys!=null) {
                    filterMap = new HashMap<>();
                    for (int i = 0; i < ListofKeys.size(); i++) {
                        ArrayList<SubFilter> tagsList = bundle.getParcelableArrayList("tags" + i);
                        ArrayList<String> list = new ArrayList<>();

                        for (int j = 0; j < tagsList.size(); j++) {
                            // Each passed SubFilter is marked checked, but only its title goes
                            // into filterMap.
                            tagsList.get(j).setCheck(true);
                            list.add(tagsList.get(j).getTitle());
                        }
                        filterMap.put(ListofKeys.get(i), list);
                    }
                    // Draws chips for the preselected tags straight away.
                    createSelectedFilter();
                }
            }

            if(preference.getVegFilterStatus()&&!keyword.equalsIgnoreCase("veg"))vegFilter=true;

            // The class name of the first element decides the mode. An empty browseList is
            // treated as recipe results.
            if (!browseList.isEmpty() && browseList.get(0).getClass().getName().equals("in.prirevo.android.models.Videos")) {
                // Video Result
                isVideo = true;
            } else {
                // Recipe results
                isVideo = false;
            }

            if (resultCount == 1) {
                // 1 result
                mTvResultCount.setText(String.valueOf(resultCount) + " " + getString(R.string.result));
            } else {
                // zero or several results
                mTvResultCount.setText(String.valueOf(resultCount) + " " + getString(R.string.results));
            }

            if (isVideo) {
                // Video
                keyword = keyword + " video";

                SortDialog = new Dialog(this);
                SortDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                SortDialog.setContentView(R.layout.video_result_sort_by);
                radioGroup=(RadioGroup)SortDialog.findViewById(R.id.radio);


                    // Flattens every tag of every key into one SubFilter each, with 0 as the first
                    // constructor argument and the key as the tag type.
                    for (String j : tagsFromSearch.keySet()){
                        for(int i=0;i<tagsFromSearch.get(j).size();i++){
                        SubFilter subFilter=new SubFilter(0,tagsFromSearch.get(j).get(i));
                        subFilter.setTagType(j);
                        videoTagFilter.add(subFilter);
                    }}
                gridAdapterVideoFeed = new VideoSearchFilterAdapter(videoTagFilter, context);

            } else {
                // Recipe
                mParentLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                mTvResultCount.setTextColor(Color.parseColor("#000000"));
                mTvKeyword.setTextColor(Color.parseColor("#000000"));
                SortDialog = new Dialog(this);
                SortDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                SortDialog.setContentView(R.layout.recipe_result_sort_by);
                radioGroup=(RadioGroup)SortDialog.findViewById(R.id.radio);
                bundleForFilter.putStringArrayList("filter_list", presentFactsKey);
                bundleForFilter.putSerializable("applied_filter",filterMap);
                for(int i = 0; i< presentFactsKey.size(); i++) {
                    bundleForFilter.putStringArrayList(presentFactsKey.get(i), tagsFromSearch.get(presentFactsKey.get(i)));
                }
                filterFragment.setArguments(bundleForFilter);
            }

            // The first fragment shows the list passed in by the Intent, without a new search.
            resultFragment = new NewRecipeSearchResult();
            Bundle bundle_search = new Bundle();
            bundle_search.putSerializable("list", browseList);
            bundle_search.putString("keyword", keyword);
            bundle_search.putInt("recipesCount", resultCount);
            bundle_search.putBoolean("is_video", isVideo);

            resultFragment.setArguments(bundle_search);

            // replace makes sure the container holds only this results fragment.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, resultFragment).commit();
            // Each known sort option closes the dialog and records its name so that later chip and
            // Done searches reuse it. A search runs at once only while filterFragment is not
            // visible; otherwise the name is just saved for the next search. Any other id clears
            // the sort.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    try {
                        switch (checkedId) {
                            case R.id.radio_btn_least_ingredients:
                                SortDialog.dismiss();
                                if (filterFragment != null && !filterFragment.isVisible()) {
                                    recipeModelDao.getSearchResultsNew(null,keyword,filterMap,"ingredients",true,vegFilter);
                                }
                               recipeSort="ingredients";
                                break;
                            case R.id.radio_btn_quickest_to_make:
                                SortDialog.dismiss();
                                if (filterFragment != null && !filterFragment.isVisible()) {
                                    recipeModelDao.getSearchResultsNew(null,keyword,filterMap,"cook_time",true,vegFilter);
                                }
                              recipeSort="cook_time";

                                break;
                            case R.id.radio_btn_popular:
                                SortDialog.dismiss();
                                if (filterFragment != null && !filterFragment.isVisible()) {
                                    recipeModelDao.getSearchResultsNew(null,keyword,filterMap,"popular",true,vegFilter);
                                }
                                recipeSort="popular";
                                break;
                            case R.id.radio_btn_relevance:
                                SortDialog.dismiss();
                                if (filterFragment != null && !filterFragment.isVisible()) {
                                    recipeModelDao.getSearchResultsNew(null,keyword,filterMap,"relevance",true,vegFilter);
                                }
                               recipeSort="relevance";
                                break;
                            default:
                                SortDialog.dismiss();
                                recipeSort=null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Tapping the search field leaves for HomeActivity's explore screen instead of editing
            // the text here.
            SearchText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchButtonClicked(v);
                }
            });

            imageFilter.setOnClickListener(v -> showFilterSheet());
        }catch (Exception e){
            e.printStackTrace();
        }

        }

    /**
     * Object replies need no handling on this screen.
     */
    @Override
    public void onObjectRequestSuccessful(Object object, int requestCode, boolean success) {

    }

    @Override
    public void onListRequestSuccessful(ArrayList list, int requestCode, boolean success) {

        // 5: filter headers and their tag lists
        if(requestCode==Constants.FILTER_DATA_LIST){
        if(success){
            try {

                if(isVideo){
                    // Video mode drops the header list and merges all the remaining tag lists into
                    // the flat list behind the grid.
                    list.remove(0);
                    videoTagFilter.clear();
                    for(int i=0;i<list.size();i++){
                        videoTagFilter.addAll((ArrayList<SubFilter>) list.get(i));
                    }
                    gridAdapterVideoFeed = new VideoSearchFilterAdapter(videoTagFilter, context);
                }
                else {
                    // FilterDataList is the reply list itself, so the removals below also change
                    // the reply.
                    FilterDataList = list;
                    headers = (ArrayList<SubFilter>) list.get(0);
                    // filterHeaders keeps only titles that are not "techniques" and that have tags
                    // in the current search. "techniques" entries are removed from headers, and i
                    // steps back so the next entry is not skipped. A header missing from
                    // tagsFromSearch stays in headers but not in filterHeaders.
                    filterHeaders = new ArrayList<String>(FilterDataList.get(0).size());
                    for (int i = 0; i <  FilterDataList.get(0).size(); i++) {
                        if (!( FilterDataList.get(0).get(i).getTitle()).equalsIgnoreCase("techniques")) {
                            if (tagsFromSearch.containsKey((FilterDataList.get(0).get(i).getTitle()))) {
                                filterHeaders.add(( FilterDataList.get(0).get(i).getTitle()));
                            }
                        }
                        else{
                            try{
                                headers.remove(i);
                                i--;
                            }catch (Exception e){e.printStackTrace();}
                        }
                    }
                    // After the header list is removed, index j refers to the reply's j-th tag
                    // list.
                    FilterDataList.remove(0);
                    // Gathers every current result tag in lower case, skipping null lists, for the
                    // membership test below.
                    SearchKey.clear();
                    for (ArrayList<String> searchTags : tagsFromSearch.values()) {
                        if (searchTags != null)
                            for (String searchTag : searchTags) SearchKey.add(searchTag.toLowerCase());
                    }
                    // Each tag list is narrowed to tags found in the current results, compared in
                    // lower case. A list left empty is removed together with the header at the
                    // same index, and j steps back. For example, [Spicy, Sweet] with result tags
                    // {sweet} becomes [Sweet].
                    for (int j = 0; j < FilterDataList.size(); j++) {
                        ArrayList<SubFilter> matchingTags=new ArrayList<>();
                        for (int i = 0; i < FilterDataList.get(j).size(); i++) {
                            String key = FilterDataList.get(j).get(i).getTitle().toLowerCase();
                            if (SearchKey.contains(key))
                            matchingTags.add(FilterDataList.get(j).get(i));
                        }
                        if(matchingTags.size()==0) {
                            FilterDataList.remove(j);
                            headers.remove(j);
                            j--;
                        }
                        else {
                            FilterDataList.set(j,matchingTags);
                        }
                    }

                    // The fragment gets the header titles, the header SubFilters, the applied map
                    // and each narrowed list under its index as a string key: "0", "1" and so on.
                    bundleForFilter.putStringArrayList("filter_list", filterHeaders);
                    bundleForFilter.putParcelableArrayList("headers", headers);
                    bundleForFilter.putSerializable("applied_filter",filterMap);
                    for (int i = 0; i < FilterDataList.size(); i++) {
                        bundleForFilter.putParcelableArrayList(""+ i, FilterDataList.get(i));
                    }
                    filterFragment.setArguments(bundleForFilter);
                }

            }
            catch(Exception e){
                e.printStackTrace();
            }
        }
        }else
        // 23: new search results with their tags
        if (requestCode == Constants.SEARCH_RESULT) {
            try{
            if (success) {
                // On success, the field list, the tag map and the key list are emptied before the
                // reply is read.
                if (browseList.size() > 0) {
                    browseList.clear();
                }
                tagsFromSearch.clear();
                presentFactsKey.clear();
                // The local names below hide the fields of the same name, so the field writes use
                // this.
                SearchResult result = (SearchResult) list.get(0);
                HashMap<String,ArrayList<String>> tagsFromSearch = (HashMap<String,ArrayList<String>>) list.get(1);
                ArrayList<String> presentKey=(ArrayList<String>)list.get(2);
                ArrayList<Object> browseList = result.getRecipes();
                resultCount=result.getCount();
                if (resultCount == 1) {

                    mTvResultCount.setText(String.valueOf(resultCount) + " " + getString(R.string.result));
                } else {
                    mTvResultCount.setText(String.valueOf(resultCount) + " " + getString(R.string.results));
                }

                if (isVideo) {

                    // Every key is copied into the field map, and every key except "techniques" is
                    // appended to presentKey unless it is already listed there.
                    for(String j : tagsFromSearch.keySet()){
                        this.tagsFromSearch.put(j,tagsFromSearch.get(j));
                        if(!j.equalsIgnoreCase("techniques") && !presentKey.contains(j)){
                            presentKey.add(j);
                        }
                    }
                    // presentFactsKey now points to the reply's key list, with any extra video
                    // keys appended.
                    presentFactsKey=presentKey;
                    videoTagFilter.clear();
                    for (String j : this.tagsFromSearch.keySet()) {
                        if(!j.equalsIgnoreCase("techniques")) {
                            for (int i = 0; i < this.tagsFromSearch.get(j).size(); i++) {
                                SubFilter subFilter = new SubFilter(0, this.tagsFromSearch.get(j).get(i));
                                subFilter.setTagType(j);
                                // The tag whose text equals AppliedVideoFilter, ignoring case,
                                // starts checked in the grid.
                                if (AppliedVideoFilter.toLowerCase().equalsIgnoreCase(this.tagsFromSearch.get(j).get(i).toLowerCase())) {
                                    subFilter.setCheck(true);
                                }
                                videoTagFilter.add(subFilter);
                            }
                        }
                    }
                    gridAdapterVideoFeed = new VideoSearchFilterAdapter(videoTagFilter, context);
                } else {
                    // Recipe mode copies only the keys listed in presentKey, while video mode
                    // copies every key in the reply map.
                    for(int i=0;i<presentKey.size();i++){
                        this.tagsFromSearch.put(presentKey.get(i),tagsFromSearch.get(presentKey.get(i)));
                    }
                    presentFactsKey=presentKey;
                    // A new FilterNewSearch replaces the old one, so the sort listener's
                    // visibility check now looks at this instance.
                    filterFragment=new FilterNewSearch();
                    bundleForFilter.putStringArrayList("filter_list", presentKey);
                    bundleForFilter.putSerializable("applied_filter",filterMap);
                    for (int i = 0; i < presentKey.size(); i++) {
                        // The "techniques" tag list is not stored, although that key stays in
                        // "filter_list".
                        if(!presentKey.get(i).equalsIgnoreCase("techniques")) {
                            bundleForFilter.putStringArrayList(presentKey.get(i), this.tagsFromSearch.get(presentKey.get(i)));
                        }
                    }
                    filterFragment.setArguments(bundleForFilter);
                }
                // The field now points to the reply's list, which goes to a new fragment that
                // replaces the old one.
                this.browseList=browseList;
                resultFragment=null;
                resultFragment = new NewRecipeSearchResult();
                Bundle bundle_search = new Bundle();
                bundle_search.putSerializable("list", browseList);
                bundle_search.putString("keyword", keyword);
                bundle_search.putInt("recipesCount", resultCount);
                bundle_search.putBoolean("is_video", isVideo);

                resultFragment.setArguments(bundle_search);
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, resultFragment).commit();

            } else {
                // A failed reply only shows a toast; the shown results, counts and tag maps stay
                // as they were.
                Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_LONG).show();

            }
            adapter.notifyItemInserted(browseList.size() - 1);
        }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Records a search-icon tracking event, then opens HomeActivity with "explore" set to true and
     * no transition animation, leaving this activity in place below it.
     */
    public void searchButtonClicked(View v) {
        try {
            Tracking.doTrack(new TrackerData("event", "top bar", "click", "search_icon"), Tracking.Track.Verbose);
            Intent intent = new Intent(this, in.prirevo.android.activity.HomeActivity.class).putExtra("explore", true);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Capitalises the first letter of each space-separated word and keeps the rest of the word as
     * it is. For example, "green  chilli" splits into "green", "" and "chilli"; the empty piece is
     * skipped and the result is "Green Chilli". If any step throws, for example on null input, the
     * input is returned unchanged.
     */
    public String wordFirstCap(String str) {
        try {
            String[] words = str.trim().split(" ");
            StringBuilder ret = new StringBuilder();
            for (int i = 0; i < words.length; i++) {
                if (words[i].trim().length() > 0) {
                    ret.append(Character.toUpperCase(words[i].trim().charAt(0)));
                    ret.append(words[i].trim().substring(1));
                    if (i < words.length - 1) {
                        ret.append(' ');
                    }
                }
            }
            return ret.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
    }
}
