/*
 * Runs an ingredient search results screen in one of two modes, recipes or videos, chosen from the
 * class of the first item passed in through the intent. onCreate reads the initial results, the
 * fact keys and any preselected tags from the intent, draws chips for the chosen ingredients and
 * applied filters, and shows a NewRecipeSearchResult fragment. Sort choices, chip taps, "clear
 * all", the filter fragment's DoneClicked, video tag taps and newly typed ingredients all call
 * recipeModelDao.getSearchResultsNew with the shared keyword, filterMap, recipeSort and vegFilter.
 * The DAO answers through onListRequestSuccessful, which rebuilds tagsFromSearch, presentFactsKey
 * and either the video tag list or the filter bundle, then swaps in a fresh result fragment.
 */
package in.prirevo.android;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.zhy.view.flowlayout.FlowLayout;

import androidx.core.content.ContextCompat;

import in.prirevo.android.adapters.VideoSearchFilterAdapter;
import in.prirevo.android.dao.RecipeModelDao;
import in.prirevo.android.dao.TagsModelDao;
import in.prirevo.android.fonts.TypefaceEditText;
import in.prirevo.android.models.SearchResult;
import in.prirevo.android.models.SubFilter;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.utilities.ExpandableGridView;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class NewSearchByIngredient extends AppCompatActivity implements  RequestCallback,FilterNewSearch.OnFragmentInteractionListener {
    /**
     * Items currently on screen. In onCreate, the class of element 0 decides video mode. After
     * each successful search it is replaced by the new result list.
     */
    public ArrayList<Object> browseList;
    public boolean isVideo,vegFilter;
    public CardView mSortBy;
    /**
     * Sort key sent with every search ("popular", "relevance", "cook_time" or "ingredients"). It
     * stays null until a sort radio button is picked.
     */
    public String recipeSort = null;
    public FlowLayout flowLayout;
    public FilterNewSearch filterFragment;
    public NewRecipeSearchResult resultFragment;
    /**
     * Total match count reported by the server. It drives the singular or plural "result(s)"
     * label.
     */
    public int resultCount;
    public TypefaceEditText SearchText;
    public TextView mTvResultCount,mTvKeyword;
    public CardView mFilter;
    public RecipeModelDao recipeModelDao;
    public TagsModelDao tagsModelDao;
    public LinearLayout mLlIngredientSelected;
    public HorizontalScrollView mIngredientParentView;
    /**
     * Tag types (fact keys) present in the current results, with "techniques" excluded in
     * onCreate. Each key also names an intent extra that holds that type's tag titles.
     */
    public ArrayList<String> presentFactsKey;
    public Dialog SortDialog;
    public SharedPreference preference;
    /**
     * Applied filters, keyed by tag type, with lists of tag titles as values. The map is sent with
     * every search and drawn as removable chips by createSelectedFilter.
     */
    public HashMap<String, ArrayList<String>> filterMap;
    /**
     * Tag titles available in the latest results, keyed by tag type. Filter choices are narrowed
     * to these.
     */
    public HashMap<String, ArrayList<String>> tagsFromSearch;
    /**
     * One Bundle reused as the arguments of FilterNewSearch. Later searches update it in place
     * rather than creating a new one.
     */
    public Bundle bundleForFilter;
    public RadioGroup radioGroup;
    public Context context;
    /**
     * Composite query string sent to the DAO, such as "tomato,onion ingredients". In video mode "
     * video" is appended.
     */
    public String keyword;
    public RelativeLayout mParentLayout;
    /**
     * Flat list of tag chips for the video filter dialog. Item clicks keep at most one of them
     * checked.
     */
    public ArrayList<SubFilter> videoTagFilter;
    public ExpandableGridView expandableGridView1;
    public VideoSearchFilterAdapter gridAdapterVideoFeed;
    /**
     * Tag groups returned with FILTER_DATA_LIST. After header removal, index i lines up with
     * headers index i.
     */
    public ArrayList<ArrayList<SubFilter>> FilterDataList;
    public ArrayList<String> filterHeaders,tagHeaders;
    /**
     * Lowercased title of the checked video tag, or "" when none is checked. It is used to
     * re-check that tag after the results reload.
     */
    public String AppliedVideoFilter = "";
    public ArrayList<SubFilter> headers;
    /**
     * Ingredients the user has chosen, in order. The list is rebuilt into keyword whenever one is
     * removed.
     */
    public ArrayList<String> ingredientsList;
    public static int ExpandPosition;
    /**
     * Lowercased titles of every tag in tagsFromSearch. These are used to test which filter tags
     * occur in the results.
     */
    public ArrayList<String> SearchKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_search_by_ingredient);
        try
        {
            // Both DAOs receive this activity as their RequestCallback, so their responses arrive
            // in onListRequestSuccessful.
            tagsModelDao=new TagsModelDao(this,this);
            mParentLayout=findViewById(R.id.parentPanel);
            mTvResultCount=findViewById(R.id.result_count);
            flowLayout=findViewById(R.id.flowLayout);
            mFilter=findViewById(R.id.filter);
            SearchText=findViewById(R.id.search_text);
            mIngredientParentView=findViewById(R.id.ingredient_flow_layout_parent);
            mLlIngredientSelected=findViewById(R.id.ingredients_flowLayout);
            bundleForFilter=new Bundle();
            ingredientsList = new ArrayList<>();
            filterFragment=new FilterNewSearch();
            preference=new SharedPreference(NewSearchByIngredient.this);
            recipeModelDao=new RecipeModelDao(NewSearchByIngredient.this,this);
            context=this;
            filterMap=new HashMap<>();
            tagsFromSearch=new HashMap<>();
            videoTagFilter=new ArrayList<>();
            SearchKey=new ArrayList<>();

            // Initial results and metadata from the launching intent. A missing "presentFactsKey"
            // extra throws below and is caught by the outer catch, which leaves the screen half
            // initialised.
            browseList= (ArrayList<Object>) getIntent().getSerializableExtra("List");
            resultCount=getIntent().getIntExtra("recipesCount",0);
            this.keyword=getIntent().getStringExtra("keyword");
            presentFactsKey = (ArrayList<String>) getIntent().getSerializableExtra("presentFactsKey");

            // The launch keyword becomes the first ingredient chip.
            ingredientsList.add(keyword);
            createSelectedIngredients();
            // Drops the "techniques" key so it never becomes a filter category or a bundle entry
            // in recipe mode.
            for (int i=0;i<presentFactsKey.size();i++)
            {
                if (presentFactsKey.get(i).equalsIgnoreCase("techniques"))
                {
                    presentFactsKey.remove(i);
                }
            }

            // Each fact key names its own serializable extra holding that type's tag titles. They
            // are copied into tagsFromSearch.
            Bundle bundle=getIntent().getExtras();
            for (int i=0;i<presentFactsKey.size();i++)
            {
                ArrayList<String > ingredientsFacts = (ArrayList<String>) bundle.getSerializable(presentFactsKey.get(i));
                tagsFromSearch.put(presentFactsKey.get(i),ingredientsFacts);
            }
            // Preselected tags arrive as "keysTags" plus one parcelable list per key under
            // "tags0", "tags1" and so on. The lists are paired by index, marked checked, and
            // reduced to titles in filterMap before being drawn as chips.
            if (bundle.containsKey("keysTags"))
            {
                ArrayList<String> keys = bundle.getStringArrayList("keysTags");
                if (keys != null)
                {
                    filterMap = new HashMap<String, ArrayList<String>>();
                    for (int i=0;i<keys.size();i++)
                    {
                        ArrayList<SubFilter> parcelableArrayList ;
                        parcelableArrayList= bundle.getParcelableArrayList("tags"+i);
                        ArrayList<String> list = new ArrayList<>();
                        for (int j=0;j<parcelableArrayList.size();j++)
                        {
                            parcelableArrayList.get(j).setCheck(true);
                            list.add(parcelableArrayList.get(j).getTitle());

                        }
                        filterMap.put(keys.get(i),list);
                    }
                    createSelectedFilter();
                }
            }
            // Veg filtering follows the saved preference, except when the keyword is "veg".
            if (preference.getVegFilterStatus() && !keyword.equalsIgnoreCase("veg"))
                vegFilter = true;

            // The class of the first item decides video or recipe mode for the whole screen,
            // including the colours, the sort layout and the filter UI. An empty browseList is
            // treated as recipe results.
            if (!browseList.isEmpty() && browseList.get(0).getClass().getName().equals("in.prirevo.android.models.Videos"))
                isVideo=true;
            else
                isVideo=false;

            // Chooses the singular label only for exactly 1 result, so 0 shows "0 results".
            if (resultCount==1)
                mTvResultCount.setText(String.valueOf(resultCount)+" "+getString(R.string.result));
            else
                mTvResultCount.setText(String.valueOf(resultCount)+" "+getString(R.string.results));

            // Video mode uses a black background and white count text. It appends " video" to
            // keyword, which every later search then carries.
            if (isVideo)
            {
                mParentLayout.setBackgroundColor(Color.parseColor("#000000"));
                mTvResultCount.setTextColor(Color.parseColor("#ffffff"));
                keyword = this.keyword+" video";
                SortDialog=new Dialog(NewSearchByIngredient.this);
                SortDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                SortDialog.setContentView(R.layout.video_result_sort_by);
                radioGroup=SortDialog.findViewById(R.id.radio);

                // Flattens every tag type's titles into unchecked SubFilter chips that remember
                // their tag type, so a tapped chip can be turned back into a filterMap entry.
                for (String key:tagsFromSearch.keySet())
                {
                    for (int k=0;k<tagsFromSearch.get(key).size();k++)
                    {
                        SubFilter filter=new SubFilter(0,tagsFromSearch.get(key).get(k));
                        filter.setTagType(key);
                        videoTagFilter.add(filter);
                    }

                }

                gridAdapterVideoFeed=new VideoSearchFilterAdapter(videoTagFilter,context);

            }
            else
            {
                mParentLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                mTvResultCount.setTextColor(Color.parseColor("#000000"));
                SortDialog=new Dialog(NewSearchByIngredient.this);
                SortDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                SortDialog.setContentView(R.layout.recipe_result_sort_by);
                radioGroup=SortDialog.findViewById(R.id.radio);
                // Recipe mode passes the fact keys, the applied filters and each key's tag titles
                // to the filter fragment as arguments.
                bundleForFilter.putStringArrayList("filter_list",presentFactsKey);
                bundleForFilter.putSerializable("applied_filter",filterMap);
                for (int i=0;i<presentFactsKey.size();i++)
                {
                    bundleForFilter.putStringArrayList(presentFactsKey.get(i),tagsFromSearch.get(presentFactsKey.get(i)));
                }
                filterFragment.setArguments(bundleForFilter);
            }

            // The result fragment gets the list, the keyword, the count and the mode, then
            // replaces whatever is in fragment_container.
            resultFragment=new NewRecipeSearchResult();
            Bundle  bundle1 =new Bundle();
            bundle1.putSerializable("list",browseList);
            bundle1.putString("keyword",keyword);
            bundle1.putInt("recipesCount",resultCount);
            bundle1.putBoolean("is_video",isVideo);
            resultFragment.setArguments(bundle1);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,resultFragment).commit();

            // Filter button: video mode opens the tag dialog, and recipe mode pushes the filter
            // fragment onto the back stack so Back returns to the results.
            mFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try
                    {
                        if (isVideo)
                            createFilterSortVideo();
                        else
                        {
                            // The arguments are only set in the recipe branch, so this guard skips
                            // opening a filter fragment that was never configured.
                            if (filterFragment.getArguments()!=null)
                            {
                                filterFragment.setArguments(bundleForFilter);
                                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,filterFragment).addToBackStack(null).commit();
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });

            // Each sort option closes the dialog and records recipeSort. A new search runs only
            // while the filter fragment is not visible. Otherwise the stored sort applies to the
            // next search, for example when DoneClicked fires.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    try
                    {
                        switch (i)
                        {
                            case R.id.radio_btn_popular:
                                SortDialog.dismiss();
                                if (filterFragment!=null && !filterFragment.isVisible())
                                    recipeModelDao.getSearchResultsNew(null,keyword,filterMap,"popular",true,vegFilter);
                                recipeSort = "popular";
                                break;
                            case R.id.radio_btn_relevance:
                                SortDialog.dismiss();
                                if (filterFragment!=null && !filterFragment.isVisible())
                                    recipeModelDao.getSearchResultsNew(null,keyword,filterMap,"relevance",true,vegFilter);
                                recipeSort = "relevance";
                                break;
                            case R.id.radio_btn_quickest_to_make:
                                SortDialog.dismiss();
                                if (filterFragment!=null && !filterFragment.isVisible())
                                    recipeModelDao.getSearchResultsNew(null,keyword,filterMap,"cook_time",true,vegFilter);
                                recipeSort = "cook_time";
                                break;
                            case R.id.radio_btn_least_ingredients:
                                SortDialog.dismiss();
                                if (filterFragment!=null && !filterFragment.isVisible())
                                    recipeModelDao.getSearchResultsNew(null,keyword,filterMap,"ingredients",true,vegFilter);
                                recipeSort = "ingredients";
                                break;
                            // Any other checked id clears the sort, so later searches go without a
                            // sort key.
                            default:
                                SortDialog.dismiss();
                                recipeSort=null;
                                break;
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });

            // The keyboard "Done" action adds the typed text as a new ingredient. Empty text only
            // hides the keyboard. Returning true consumes the action either way.
            SearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                    if (actionId == EditorInfo.IME_ACTION_DONE)
                    {
                        if(SearchText.getText().toString().length()>0)
                        {
                            searchButtonClicked(v);
                        }
                        else
                        {
                            InputMethodManager inputManager = (InputMethodManager)
                                    getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(SearchText.getWindowToken(), 0);
                        }

                        return true;
                    }
                    return false;
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }


    }

    /**
     * Builds a new dialog each time it is called, sharing gridAdapterVideoFeed, so checks made
     * earlier persist between openings.
     */
    private void createFilterSortVideo() {
        try
        {
            final Dialog dialog=new Dialog(NewSearchByIngredient.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.video_feed_list_tags_item);

            expandableGridView1 = dialog.findViewById(R.id.gridView);
            expandableGridView1.setAdapter(gridAdapterVideoFeed);

            expandableGridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // Toggles the tapped tag and records its lowercased title, or "" when it is
                    // unchecked. All other tags are unchecked, which gives single selection.
                    videoTagFilter.get(position).setCheck(!videoTagFilter.get(position).isCheck());
                    AppliedVideoFilter = videoTagFilter.get(position).isCheck() ? videoTagFilter.get(position).getTitle().toLowerCase() : "";
                    gridAdapterVideoFeed.notifyDataSetChanged();
                    for (int j = 0; j < videoTagFilter.size(); j++) {
                        if (j != position) {
                            videoTagFilter.get(j).setCheck(false);
                        }
                    }

                    // filterMap is replaced, not merged: it ends up with at most one entry,
                    // {tagType: [title]}. Unchecking leaves it empty, and an empty map is sent as
                    // null so the search runs unfiltered.
                    filterMap=new HashMap<>();
                    ArrayList<String > list =new ArrayList<>();
                    if (videoTagFilter.get(position).isCheck())
                    {
                        list.add(videoTagFilter.get(position).getTitle());
                        filterMap.put(videoTagFilter.get(position).getTagType(),list);
                    }
                    else
                    {
                        filterMap.clear();
                    }
                    recipeModelDao.getSearchResultsNew(null,keyword,filterMap.isEmpty() ? null : filterMap,recipeSort,true,vegFilter);
                    dialog.dismiss();
                }
            });

            try
            {
                dialog.getWindow().setGravity(Gravity.TOP);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            Window window = dialog.getWindow();
            if(window!=null){
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity=Gravity.TOP;
                // Converts 118 dp to pixels for the vertical offset from the top. At density 2.0
                // this gives 236 px.
                final float scale = Resources.getSystem().getDisplayMetrics().density;
                int dpAsPixels = (int) (scale*118);
                wlp.y=dpAsPixels;
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(NewSearchByIngredient.this,R.color.grey_font));
                // Alpha 0, a transparent decor view and zero dim keep the results behind the
                // dialog fully visible.
                int opacity = 0;
                colorDrawable.setAlpha(opacity);
                window.setBackgroundDrawable(colorDrawable);
                window.setAttributes(wlp);
                window.getDecorView().setBackgroundResource(android.R.color.transparent);
                window.setDimAmount(0.0f);
            }

            dialog.show();

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Resets the static ExpandPosition before closing, then plays a left-in/right-out transition.
     */
    public void backButtonClick(View view)
    {
        try
        {
            ExpandPosition=0;
           finish();
            overridePendingTransition(R.anim.left_in,R.anim.right_out);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }
    @Override
    public void onObjectRequestSuccessful(Object object, int requestCode, boolean isSuccessful) {

    }

    @Override
    public void onListRequestSuccessful(final ArrayList objects, int requestCode, boolean isSuccessful) {

        // Only the two search codes and FILTER_DATA_LIST are handled. Other request codes fall
        // through and do nothing.
        switch (requestCode)
        {
            case Constants.SEARCH_RESULT:
            case Constants.SEARCH_RESULT_INGREDIENTS:
                try
                {
                    if (isSuccessful)
                    {
                        // The old results and tag metadata are cleared before the new ones are
                        // read, so nothing carries over between searches.
                        if (browseList.size()>0)
                            browseList.clear();
                        tagsFromSearch.clear();
                        presentFactsKey.clear();
                        // Positional response layout: index 0 is the SearchResult, index 1 maps
                        // tag type to titles, and index 2 lists the fact keys.
                        SearchResult result= (SearchResult) objects.get(0);
                        HashMap<String,ArrayList<String>> factsMap= (HashMap<String, ArrayList<String>>) objects.get(1);
                        ArrayList<String> facts= (ArrayList<String>) objects.get(2);
                        ArrayList<Object>  recipes=result.getRecipes();
                        resultCount=result.getCount();

                        if (resultCount==1)
                            mTvResultCount.setText(String.valueOf(resultCount)+" "+getString(R.string.result));
                        else
                            mTvResultCount.setText(String.valueOf(resultCount)+" "+getString(R.string.results));

                        if (isVideo)
                        {
                            // Video mode copies every tag type into tagsFromSearch and adds any
                            // key that is missing from facts, except "techniques". The chips are
                            // then rebuilt without "techniques".
                            for (String key:factsMap.keySet())
                            {
                                tagsFromSearch.put(key,factsMap.get(key));
                                if (!key.equalsIgnoreCase("techniques") && !facts.contains(key))
                                facts.add(key);
                            }
                            presentFactsKey=facts;
                            videoTagFilter.clear();
                            for (String key:tagsFromSearch.keySet())
                            {
                                if (!key.equalsIgnoreCase("techniques"))
                                {
                                    for (int k=0;k<tagsFromSearch.get(key).size();k++)
                                    {
                                        SubFilter subFilter = new SubFilter(0, tagsFromSearch.get(key).get(k));
                                        subFilter.setTagType(key);
                                        // Re-checks the tag whose title matches
                                        // AppliedVideoFilter, so the user's selection survives a
                                        // reload.
                                        if (AppliedVideoFilter.toLowerCase().equalsIgnoreCase(tagsFromSearch.get(key).get(k).toLowerCase()))
                                            subFilter.setCheck(true);
                                        videoTagFilter.add(subFilter);
                                    }
                                }

                            }

                            gridAdapterVideoFeed = new VideoSearchFilterAdapter(videoTagFilter,context);
                        }

                        else
                        {
                            // Recipe mode rebuilds a new FilterNewSearch with the refreshed
                            // bundle. "techniques" stays in filter_list, but its tag titles are
                            // not added as a bundle entry.
                            for (int i=0;i<facts.size();i++)
                            {
                                tagsFromSearch.put(facts.get(i),factsMap.get(facts.get(i)));
                            }
                            presentFactsKey=facts;
                            filterFragment=new FilterNewSearch();
                            bundleForFilter.putStringArrayList("filter_list",facts);
                            bundleForFilter.putSerializable("applied_filter",filterMap);
                            for (int i=0;i<facts.size();i++)
                            {
                                if (!facts.get(i).equalsIgnoreCase("techniques"))
                                    bundleForFilter.putStringArrayList(facts.get(i),tagsFromSearch.get(facts.get(i)));
                            }
                            filterFragment.setArguments(bundleForFilter);
                        }

                        // A fresh result fragment replaces the old one rather than updating it, so
                        // its arguments always match the latest response.
                        browseList=recipes;
                        resultFragment=null;
                        resultFragment=new NewRecipeSearchResult();
                        Bundle  bundle =new Bundle();
                        bundle.putSerializable("list",recipes);
                        bundle.putString("keyword",keyword);
                        bundle.putInt("recipesCount",resultCount);
                        bundle.putBoolean("is_video",isVideo);
                        resultFragment.setArguments(bundle);
                        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,resultFragment).commit();
                    }
                    else
                        Toast.makeText(context,context.getString(R.string.some_error_occurred),Toast.LENGTH_LONG).show();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                break;
            // objects[0] holds the header SubFilters, and each later element is one header's tag
            // list.
            case Constants.FILTER_DATA_LIST:
                if (isSuccessful)
                {
                    try{
                        if (isVideo)
                        {
                            // Video mode discards the header row and merges all tag groups into
                            // the single chip list.
                            objects.remove(0);
                            videoTagFilter.clear();
                            for (int i=0;i<objects.size();i++)
                            {
                                videoTagFilter.addAll((Collection<? extends SubFilter>) objects.get(i));
                            }
                            gridAdapterVideoFeed = new VideoSearchFilterAdapter(videoTagFilter,context);
                        }
                        else
                        {
                            FilterDataList=objects;
                            // headers and FilterDataList.get(0) are the same list object. Removing
                            // the "techniques" header through headers therefore shifts the loop's
                            // own list, and j-- makes the loop re-read the item that moved into
                            // slot j.
                            headers= (ArrayList<SubFilter>) objects.get(0);
                            filterHeaders=new ArrayList<>(FilterDataList.get(0).size());

                            for(int j=0;j<FilterDataList.get(0).size();j++)
                            {
                                if (!FilterDataList.get(0).get(j).getTitle().equalsIgnoreCase("techniques"))
                                {
                                    // A header becomes a filter category only if the current
                                    // results contain that tag type.
                                    if (tagsFromSearch.containsKey(FilterDataList.get(0).get(j).getTitle()))
                                        filterHeaders.add(FilterDataList.get(0).get(j).getTitle());
                                }
                                else
                                {
                                    try
                                    {
                                        headers.remove(j);
                                        j--;
                                    }
                                    catch (Exception e)
                                    {
                                        e.printStackTrace();
                                    }
                                }

                            }

                            // Dropping the header row makes FilterDataList index i refer to the
                            // tag group for headers index i.
                            FilterDataList.remove(0);

                            SearchKey.clear();
                            for (ArrayList<String> searchTags : tagsFromSearch.values())
                            {
                                if (searchTags != null)
                                    for (String searchTag : searchTags)
                                        SearchKey.add(searchTag.toLowerCase());
                            }

                            // Keeps only the tags that occur in the results. A group left empty is
                            // removed together with its header, and i-- revisits the shifted slot.
                            // Example: groups [Cuisine:{Indian, Thai}, Diet:{Vegan}] with
                            // SearchKey [indian] leave [Cuisine:{Indian}] and drop the Diet group
                            // and its header.
                            for (int i=0;i<FilterDataList.size();i++)
                            {
                                ArrayList<SubFilter> filterTags=new ArrayList<>();
                                for (int j=0;j<FilterDataList.get(i).size();j++)
                                {
                                    String tag=FilterDataList.get(i).get(j).getTitle().toLowerCase();
                                    if (SearchKey.contains(tag))
                                    {
                                        filterTags.add(FilterDataList.get(i).get(j));
                                    }
                                }
                                if (filterTags.size()==0)
                                {
                                    FilterDataList.remove(i);
                                    headers.remove(i);
                                    i--;
                                }
                                else
                                    FilterDataList.set(i,filterTags);
                            }

                            bundleForFilter.putStringArrayList("filter_list",filterHeaders);
                            bundleForFilter.putParcelableArrayList("headers",headers);
                            bundleForFilter.putSerializable("applied_filter",filterMap);


                            for (int i=0;i<FilterDataList.size();i++)
                            {
                                // Tag groups are stored under the keys "0", "1" and so on,
                                // matching their header positions.
                                bundleForFilter.putParcelableArrayList(""+i, FilterDataList.get(i));
                            }
                           filterFragment.setArguments(bundleForFilter);
                        }

                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                }
                break;
        }
    }

    /**
     * Adds the typed ingredient and searches again with the current filters, sort and veg flag,
     * then clears the input.
     */
    public void searchButtonClicked(View view)
    {
        try
        {
            Tracking.doTrack(new TrackerData("event","top bar", "click fragment_explore by ingredient", "search_icon"), Tracking.Track.Verbose);

            // Strips the trailing "ingredients" so the new ingredient can be appended before a
            // single suffix. Example: keyword "tomato" plus input "onion" gives "tomato,onion
            // ingredients".
            if (keyword.contains("ingredients"))
                keyword = keyword.replace("ingredients","");

                ingredientsList.add(SearchText.getText().toString());
                keyword = keyword + ","+SearchText.getText().toString()+" ingredients";
                createSelectedIngredients();
                // With a single ingredient no comma separator is wanted, so commas are removed.
                if (ingredientsList.size() == 1)
                    keyword = keyword.replace(",", "");


            recipeModelDao.getSearchResultsNew(null,keyword, filterMap, recipeSort, true, vegFilter);
            SearchText.setText("");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Called by FilterNewSearch when the user confirms. It adopts that fragment's map as
     * filterMap, redraws the chips and searches.
     */
    @Override
    public void DoneClicked(HashMap<String, ArrayList<String>> filterMap) {
        try
        {
            if (preference.getVegFilterStatus() && !keyword.equalsIgnoreCase("veg"))
                vegFilter = true;

            this.filterMap = filterMap;
            createSelectedFilter();
            recipeModelDao.getSearchResultsNew(null,keyword, filterMap, recipeSort, true, vegFilter);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Redraws one chip per applied tag title across all tag types, then adds a trailing "clear
     * all" chip when at least one chip exists.
     */
    private void createSelectedFilter() {
        try
        {
            ArrayList<String > list = new ArrayList<>();
            for (String key:filterMap.keySet())
            {
                list.addAll(filterMap.get(key));
            }

            if (flowLayout.getChildCount()>0)
            {
                flowLayout.removeAllViews();
            }


            for (int i = 0; i < list.size(); i++)
            {
                View relativeLayout = LayoutInflater.from(context).inflate(R.layout.applied_filter,null,false);
                final TextView tagView = relativeLayout.findViewById(R.id.tagsSearchRecommended);
                tagView.setText(wordFirstCap(list.get(i)));
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 2, 5, 2);
                tagView.setLayoutParams(layoutParams);
                flowLayout.addView(tagView);
                flowLayout.setVisibility(View.VISIBLE);

                tagView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The chip shows wordFirstCap text, so matching against the stored titles
                        // is case-insensitive. The title is removed from every tag type that holds
                        // it before the search is repeated.
                        String selected = tagView.getText().toString();
                        for (String key : filterMap.keySet()) {
                            ArrayList<String> ings = filterMap.get(key);
                            for (int i = 0; i < ings.size(); i++) {
                                if (selected.toLowerCase().equals(ings.get(i).toLowerCase()))
                                    ings.remove(i);
                            }
                            filterMap.put(key,ings);
                        }
                        flowLayout.removeView(tagView);
                        recipeModelDao.getSearchResultsNew(null,keyword, filterMap, recipeSort, true, vegFilter);
                        // If only one child is left, it is the "clear all" chip, so it is removed
                        // and the bar is hidden.
                        if (flowLayout.getChildCount()==1)
                        {
                            flowLayout.removeAllViews();
                        }
                       if (flowLayout.getChildCount()==0){
                           flowLayout.setVisibility(View.GONE);
                       }

                    }
                });

            }

            if (flowLayout.getChildCount()>0)
            {
                View linearLayout= LayoutInflater.from(context).inflate(R.layout.clear_all,null,false);
                final TextView tagView = linearLayout.findViewById(R.id.clear_all);
                tagView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Empties every filter at once, removes all chips and searches without
                        // filters.
                        filterMap.clear();
                        flowLayout.removeAllViews();
                        recipeModelDao.getSearchResultsNew(null,keyword, filterMap, recipeSort, true, vegFilter);
                        if (flowLayout.getChildCount()==0)
                        {
                            flowLayout.setVisibility(View.GONE);
                        }

                    }
                });
                flowLayout.addView(tagView);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Capitalises the first letter of each non-empty word. Example: "green  chilli" splits into
     * ["green", "", "chilli"]; the empty word is skipped, giving "Green Chilli". On an exception
     * (for example a null input) it returns str unchanged.
     */
    public String wordFirstCap(String str)
    {
        try
        {
            String[] words=str.trim().split(" ");
            StringBuilder ret = new StringBuilder();
            for(int i = 0; i < words.length; i++) {
                if (words[i].trim().length() > 0)
                {
                    ret.append(Character.toUpperCase(words[i].trim().charAt(0)));
                    ret.append(words[i].trim().substring(1));
                    if(i < words.length - 1) {
                        ret.append(' ');
                    }
                }

            }
           return ret.toString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return str;
        }

    }

    /**
     * Redraws one chip per chosen ingredient. Tapping a chip removes that ingredient, rebuilds
     * keyword and searches again.
     */
    private void createSelectedIngredients() {
        try
        {
            if (mLlIngredientSelected.getChildCount() > 0) {
                mLlIngredientSelected.removeAllViews();
            }

            for (int i = 0; i < ingredientsList.size(); i++) {
                View relativeLayout = LayoutInflater.from(context).inflate(R.layout.applied_ingredients, null, false);
                final TextView tagView = relativeLayout.findViewById(R.id.tagsSearchRecommended);
                tagView.setText(wordFirstCap(ingredientsList.get(i)));
                LinearLayout.LayoutParams layoutParams =    new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 2, 5, 2);
                tagView.setLayoutParams(layoutParams);
                mLlIngredientSelected.addView(tagView);
                mLlIngredientSelected.setVisibility(View.VISIBLE);

                tagView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String selected = tagView.getText().toString();
                        for (int k=0;k<ingredientsList.size();k++)
                        {
                            // Case-insensitive, because the chip text was capitalised by
                            // wordFirstCap.
                            if (ingredientsList.get(k).equalsIgnoreCase(selected))
                            {
                                ingredientsList.remove(k);
                            }
                        }


                        // Rebuilds keyword from the remaining ingredients, with commas between
                        // them and " ingredients" after the last one. Example: ["tomato", "onion",
                        // "garlic"] with onion removed gives "tomato,garlic ingredients".
                        keyword = "";
                        for (int j=0;j<ingredientsList.size();j++)
                        {
                            if (j==0)
                                keyword=ingredientsList.get(j);
                            else
                            {
                                if (j == (ingredientsList.size()-1))
                                    keyword=keyword+","+ingredientsList.get(j)+" ingredients";
                                else
                                    keyword=keyword+","+ingredientsList.get(j);
                            }

                        }
                        // A single remaining ingredient gets the suffix here, because the loop
                        // adds it only when j > 0. Example: ["tomato"] gives "tomato ingredients".
                        if (ingredientsList.size() == 1 && !keyword.contains("ingredients")) {
                            keyword = keyword + " ingredients";
                            keyword = keyword.replace(",", "");
                        }
                        // Keeps video searches marked with the " video" suffix.
                        if (isVideo)
                            keyword = keyword + " video";

                        mLlIngredientSelected.removeView(tagView);
                        recipeModelDao.getSearchResultsNew(null,keyword, filterMap, recipeSort, true, vegFilter);

                        if (mLlIngredientSelected.getChildCount() == 0)
                        {
                            mLlIngredientSelected.setVisibility(View.GONE);
                        }

                    }
                });

            }


        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Positions SortDialog 118 dp below the top at full width, on a transparent background with no
     * dim, then shows it.
     */
    private  void createSortDialog() {

            try {
                SortDialog.getWindow().setGravity(Gravity.TOP);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return;
                }
            }

            try{
                Window window = SortDialog.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams wlp = window.getAttributes();
                    wlp.gravity = Gravity.TOP;
                    final float scale = Resources.getSystem().getDisplayMetrics().density;
                    int dpAsPixels = (int) (scale * 118);
                    wlp.y = dpAsPixels;
                    wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(this, R.color.grey_font));
                    int opacity = 0;
                    colorDrawable.setAlpha(opacity);
                    window.setBackgroundDrawable(colorDrawable);
                    window.setAttributes(wlp);
                    window.getDecorView().setBackgroundResource(android.R.color.transparent);
                    window.setDimAmount(0.0f);
                }
                SortDialog.show();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }


    }

}
