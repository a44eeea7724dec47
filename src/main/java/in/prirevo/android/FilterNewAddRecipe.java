/*
 * Activity screen that lets the user pick tags for a recipe. It reads tag groups and their header
 * objects from the launching intent, drops the recipe-type group, and shows each remaining group
 * as a titled flow of chips inside a vertical list. Picking a chip recolours it, records its id in
 * selectedFilters and adds a removable copy to a horizontal strip at the top; TagToggleListener
 * and RecommendedTagRemoveListener do this work through the activity's public fields. On done,
 * every group, with its checked flags, is sent back in the result intent under its index. onCreate
 * runs getFilterHeaderNames and Initialize before CreateViews, because CreateViews reads the
 * header name map and the containers those calls set up.
 */
package in.prirevo.android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.zhy.view.flowlayout.FlowLayout;

import in.prirevo.android.models.SubFilter;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;

public class FilterNewAddRecipe extends AppCompatActivity {

    /**
     * Bound from the layout by the view binding; used as the anchor for the Snackbar in
     * doneButtonClick.
     */
    @BindView(R.id.relative_root_tags)
    public RelativeLayout relativeRoot;
    @BindView(R.id.text_toolbar_title)
    public TextView textTitle;
    /**
     * Holds the recommendedTags strip, and is scrolled to its right end after each chip is added.
     */
    public HorizontalScrollView horizontalScrollView;
    /**
     * linearLayout receives one section view per group. In recommendedTags, the toggle listener
     * removes a chip at the same index its id has in selectedFilters, so the strip's children must
     * stay in the same order as selectedFilters.
     */
    public LinearLayout linearLayout, recommendedTags;
    public ScrollView scrollView;
    /**
     * Maps a group index to the ids selected in it; groups that allow only one choice keep a
     * single id.
     */
    public HashMap<Integer, HashSet<Integer>> hashMapSelectedTags;
    public ArrayList<String> tagHeaders;
    /**
     * Tag groups in intent order, with the recipe-type group left out; each SubFilter's checked
     * flag is the selection state that doneButtonClick returns.
     */
    public ArrayList<ArrayList<SubFilter>> TagDataList;
    public ArrayList<SubFilter> headers;
    public ArrayList<ArrayList<SubFilter>> limittagsArrayList;
    /**
     * Rebuilt on every CreateViews call, one list per group holding only the chips inflated by
     * that call; TagToggleListener reads it by group and item position.
     */
    public ArrayList<ArrayList<View>> viewList;
    /**
     * Ids of the selected tags, in the order their top chips were added to recommendedTags.
     */
    public ArrayList<Integer> selectedFilters;
    /**
     * One section view per group, kept across CreateViews calls so that later calls append chips
     * to existing sections instead of creating new ones.
     */
    public ArrayList<View> mainViewList;
    public String TAG = "Tagging";
    /**
     * Maps a header title key to its localized display name, filled by getFilterHeaderNames.
     */
    private HashMap<String, String> mFilterHeaderName = new HashMap<>();
    /**
     * Ids checked when the screen opened; backButtonClick compares against it to detect changes.
     */
    public JSONArray jArray;
    public SharedPreference pref;
    public final int mainColor = Color.parseColor("#cc0000");
    public final int[] colors = {Color.parseColor("#dd5144"), Color.parseColor("#e5a802"),
            Color.parseColor("#e56702"), Color.parseColor("#799948"), Color.parseColor("#bb357d"),
            Color.parseColor("#4abced"), Color.parseColor("#a17dc9")};
    public Context context;

    /**
     * Builds chip views for each group and attaches them to section views. For each group,
     * inflation starts at the number of chips the existing section already holds, so only the new
     * tail of a longer list is added: if section 0 has 4 chips and its group now has 6 items, only
     * items 4 and 5 are inflated. The second loop puts each group's new chips into its section,
     * creating and titling the section if it does not exist yet. When adding is true, every
     * section is then appended to linearLayout.
     */
    private void CreateViews(final ArrayList<ArrayList<SubFilter>> list, boolean adding, int tagPos) {
        viewList = new ArrayList<>();
        for (int groupIndex = 0; groupIndex < list.size(); groupIndex++) {
            ArrayList<View> list1 = new ArrayList<>();
            int count = 0;
            // On the first build mainViewList is empty, so count stays 0 and every item in the
            // group is inflated.
            if (mainViewList.size() > groupIndex) {
                View childView = mainViewList.get(groupIndex);
                FlowLayout flowLayout = childView.findViewById(R.id.flowLayout);
                count = flowLayout.getChildCount();
            }
            for (int childIndex = count; childIndex < list.get(groupIndex).size(); childIndex++) {
                View view = LayoutInflater.from(context).inflate(R.layout.search_recommend_tags_item, null, false);
                TextView textView = (TextView) view.findViewById(R.id.tagsSearchRecommended);
                textView.setText(list.get(groupIndex).get(childIndex).getTitle());
                GradientDrawable bgShape = (GradientDrawable) textView.getBackground();
                if (list.get(groupIndex).get(childIndex).isCheck()) {
                    textView.setTextColor(Color.WHITE);
                    // mutate gives this chip its own drawable state; drawables inflated from the
                    // same resource share state, so without it recolouring one chip could recolour
                    // others.
                    bgShape.mutate();
                    bgShape.setColor(mainColor);
                    // A top chip is made only when the id is in selectedFilters; onCreate fills
                    // that list from the same checked flags before this call.
                    if (selectedFilters.contains(list.get(groupIndex).get(childIndex).getId())) {
                        createTopTag(list.get(groupIndex).get(childIndex), groupIndex,
                                textView, bgShape);
                    }
                } else {
                    bgShape.mutate();
                    textView.setTextColor(mainColor);
                    bgShape.setColor(Color.WHITE);
                    bgShape.setStroke(2, mainColor);
                }
                // The listener captures the group list and this item's position, so later clicks
                // change this SubFilter and this chip.
                textView.setOnClickListener(new TagToggleListener(this, list, groupIndex, childIndex, bgShape, textView));
                list1.add(view);
            }
            Log.wtf("size views", "" + list1.size());
            viewList.add(list1);
        }

        for (int j = 0; j < viewList.size(); j++) {
            View parent;
            // Reusing the existing section keeps a group's chips under one title across calls.
            if (mainViewList.size() > j) {
                parent = mainViewList.get(j);
            } else {
                parent = LayoutInflater.from(context).inflate(R.layout.search_recommend_item, null, false);
                TextView textView = parent.findViewById(R.id.recommendTitle);
                // The section title comes from the header at the same index, so headers must line
                // up with the groups; onCreate removes the recipe-type entry from both lists. A
                // title with no entry in the map gives null text.
                textView.setText(mFilterHeaderName.get(headers.get(j).getTitle()));
                textView.setTextColor(Color.BLACK);
                mainViewList.add(parent);
            }

            FlowLayout flowLayout = parent.findViewById(R.id.flowLayout);
            for (int k = 0; k < viewList.get(j).size(); k++) {
                flowLayout.addView(viewList.get(j).get(k));
            }
        }
        if (adding)
            for (int i = 0; i < mainViewList.size(); i++) {
                linearLayout.addView(mainViewList.get(i));
            }
    }

    /**
     * Sets context to this for the inflaters in CreateViews and the listeners, and looks up the
     * containers they fill; it must run before CreateViews.
     */
    private void Initialize() {
        context = this;
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        horizontalScrollView = (HorizontalScrollView) findViewById(R.id.horizontalScrollView);
        recommendedTags = (LinearLayout) findViewById(R.id.recommendedTags);
    }

    /**
     * Fills mFilterHeaderName with the localized name for each known header key; onCreate calls it
     * before the sections are titled.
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
     * Sends a back-tap tracking event, then collects the currently checked ids in the same group
     * and item order as jArray in onCreate, so equal selections give equal JSON text. Example:
     * start [12,40], user deselects 40, now [12], the texts differ and the done path runs; with no
     * change it just finishes.
     */
    public void backButtonClick(View view) {
        HashMap<String, String> properties = new HashMap<>();
        properties.put("device_id", pref.getDeviceId());
        properties.put("user_id", pref.getUserId());
        Tracking.sendAwsEvent(this, "Tap_Back", "Tags", properties);
        JSONArray newArray = new JSONArray();
        for (int i = 0; i < TagDataList.size(); i++) {
            for (int j = 0; j < TagDataList.get(i).size(); j++) {
                SubFilter tagObj = TagDataList.get(i).get(j);
                if (tagObj.isCheck()) {
                    newArray.put(tagObj.getId());
                }
            }
        }
        if (!newArray.toString().equals(jArray.toString())) {
            // doneButtonClick may show the empty-selection Snackbar and return, in which case the
            // screen stays open.
            doneButtonClick(null);
        } else {
            finish();
        }
    }

    /**
     * Closes the screen without setting a result, so changes are not returned.
     */
    @OnClick(R.id.image_back)
    public void backTapped() {
        finish();
    }


    /**
     * Adds a filled chip for subFilter to the top strip. Tapping that chip removes it, drops the
     * id from selectedFilters, clears the checked flag and redraws the list chip passed in as
     * outlined.
     */
    public void createTopTag(final SubFilter subFilter, final int groupIndex, final TextView textView, final GradientDrawable bgShape) {

        final View view = LayoutInflater.from(context).inflate(R.layout.search_recommend_tags, recommendedTags, false);
        TextView tagsRecommended = view.findViewById(R.id.tagsRecommended);
        tagsRecommended.setText(subFilter.getTitle());
        GradientDrawable gradientDrawable = (GradientDrawable) tagsRecommended.getBackground();
        gradientDrawable.mutate();
        gradientDrawable.setStroke(2, mainColor);
        gradientDrawable.mutate();
        gradientDrawable.setColor(mainColor);
        tagsRecommended.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recommendedTags.removeView(view);
                // indexOf returns an int position, so remove(int) drops the entry at that position
                // rather than treating the id as an object to match.
                selectedFilters.remove(selectedFilters.indexOf(subFilter.getId()));
                subFilter.setCheck(false);
                bgShape.mutate();
                bgShape.setStroke(2, mainColor);
                bgShape.mutate();
                // Fully transparent fill, so only the outline remains.
                bgShape.setColor(0x00000000);
                textView.setTextColor(mainColor);

            }
        });
        recommendedTags.addView(view);

        // The short delay lets the strip lay out the new chip before scrolling, so the scroll
        // reaches it.
        horizontalScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                horizontalScrollView.fullScroll(ScrollView.FOCUS_RIGHT);
            }
        }, 100);

    }


    /**
     * Collects the checked ids for a tracking event, refuses to close with a Snackbar when nothing
     * is selected, and otherwise returns every group in the result intent and finishes.
     */
    public void doneButtonClick(View v) {

        HashMap<String, String> properties = new HashMap<>();
        properties.put("device_id", pref.getDeviceId());
        properties.put("user_id", pref.getUserId());
        ArrayList<Integer> recipeTags = new ArrayList<>();

        for (int i = 0; i < TagDataList.size(); i++) {
            for (int j = 0; j < TagDataList.get(i).size(); j++) {
                if (TagDataList.get(i).get(j).isCheck()) {
                    recipeTags.add(TagDataList.get(i).get(j).getId());
                }
            }
        }
        properties.put("recipe_tag", recipeTags.toString());
        Tracking.sendAwsEvent(getApplicationContext(), "Tap_Select", "Tags", properties);
        // A null list skips this check and goes on to return the result.
        if (selectedFilters != null && selectedFilters.isEmpty()) {
            Snackbar.make(relativeRoot, getString(R.string.please_set_tags_for_your_recipe), Snackbar.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(FilterNewAddRecipe.this, AddRecipes.class);
        for (int i = 0; i < TagDataList.size(); i++) {
            // Keys are the group's index in TagDataList, the same scheme onCreate reads. Because
            // the recipe-type group was skipped, indexes can shift: if it was at intent key "2",
            // the group read from "3" is returned under "2".
            intent.putParcelableArrayListExtra("" + i, TagDataList.get(i));
        }
        // The caller can tell a confirmed selection by the FILTERS_SELECTED result code.
        setResult(Constants.FILTERS_SELECTED, intent);
        finish();
    }

    @OnClick(R.id.text_done)
    public void doneTapped() {
        doneButtonClick(null);
    }


    /**
     * Closes without a result, unlike the done path.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tagging_new);
        ButterKnife.bind(this);
        textTitle.setText(getString(R.string.choose_your_tags));
        pref = new SharedPreference(this);

        selectedFilters = new ArrayList<>();
        hashMapSelectedTags = new HashMap<Integer, HashSet<Integer>>();
        mainViewList = new ArrayList<>();
        viewList = new ArrayList<>();
        // The tag header keys and the header objects both come from the launching intent.
        tagHeaders = getIntent().getStringArrayListExtra("filter_list");
        headers = getIntent().getParcelableArrayListExtra("headers");
        TagDataList = new ArrayList<>(tagHeaders.size());
        for (int i = 0; i < tagHeaders.size(); i++) {
            // Group i is read from the extra keyed by its index; missing groups are skipped, and
            // the recipe-type group is recognised by the tag type of its first item and left out.
            ArrayList<SubFilter> subFilters = getIntent().getParcelableArrayListExtra("" + i);
            if (subFilters != null) {
                if (subFilters.get(0).getTagType().equalsIgnoreCase("recipe_type")) {
                    continue;
                } else {
                    TagDataList.add(subFilters);
                }
            }
        }
        // Removing "recipe_type" from tagHeaders keeps its indexes matched to TagDataList, which
        // the "techniques" check below depends on.
        tagHeaders.remove("recipe_type");
        // The iterator's own remove is used because removing through the list while iterating
        // throws ConcurrentModificationException.
        Iterator<SubFilter> iterator = headers.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getDisplayNameRecipeType().equalsIgnoreCase("Recipe Type")) {
                iterator.remove();
            }
        }

        // Every checked item goes into selectedFilters and jArray. For groups other than
        // "techniques", the set is cleared before each add, so only the last checked id remains: a
        // group with checked ids 5 then 9 ends as {9}. "techniques" keeps all of its checked ids.
        jArray = new JSONArray();
        for (int i = 0; i < TagDataList.size(); i++) {
            for (int j = 0; j < TagDataList.get(i).size(); j++) {
                SubFilter tagObj = TagDataList.get(i).get(j);
                if (tagObj.isCheck()) {
                    selectedFilters.add(TagDataList.get(i).get(j).getId());
                    if (!tagHeaders.get(i).equals("techniques")) {
                        if (hashMapSelectedTags.containsKey(i)) {
                            hashMapSelectedTags.get(i).clear();
                            hashMapSelectedTags.get(i).add(TagDataList.get(i).get(j).getId());
                        } else {
                            HashSet<Integer> list = new HashSet<>();
                            list.add(TagDataList.get(i).get(j).getId());
                            hashMapSelectedTags.put(i, list);
                        }
                    } else {
                        if (hashMapSelectedTags.containsKey(i)) {
                            hashMapSelectedTags.get(i).add(TagDataList.get(i).get(j).getId());
                        } else {
                            HashSet<Integer> list = new HashSet<>();
                            list.add(TagDataList.get(i).get(j).getId());
                            hashMapSelectedTags.put(i, list);
                        }
                    }
                    jArray.put(tagObj.getId());
                }
            }
        }
        // Order matters: the name map and containers must exist before CreateViews titles sections
        // and adds them; adding=true attaches the sections to linearLayout.
        getFilterHeaderNames();
        Initialize();
        CreateViews(TagDataList, true, -1);
    }

    /**
     * The dashboard-running flag in preferences is false while this screen is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (null != pref)
            pref.setDashBoardRunning(false);
    }

    /**
     * The dashboard-running flag is set back to true whenever this screen returns to the
     * foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (null != pref)
            pref.setDashBoardRunning(true);
    }
}
