/*
 * Lets the user pick tags from several groups and hands the result back to the caller. onCreate
 * reads one SubFilter list per group from intent extras keyed "0", "1" and so on, records the ids
 * already checked, and draws a colored chip for every tag under its group header. Each checked tag
 * also gets a matching chip in a horizontal strip at the top. TagClickListener and
 * RemoveTagListener then change the shared SubFilter lists, selectedFilters and that strip in
 * step. Leaving through doneButtonClick, or through backButtonClick when the selection changed,
 * sends every list back under the same keys.
 */
package in.prirevo.android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zhy.view.flowlayout.FlowLayout;

import in.prirevo.android.models.SubFilter;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class FilterNew extends AppCompatActivity {

    /**
     * One inner list per group; index i lines up with tagHeaders, headers, mainViewList and the
     * intent extra named by i.
     */
    public ArrayList<ArrayList<SubFilter>> TagDataList;
    public ArrayList<String> tagHeaders;
    /**
     * Ids of checked tags, in the same order as their chips in recommendedTags, so a click can map
     * an id to a child index.
     */
    public ArrayList<Integer> selectedFilters;
    public ScrollView scrollView;
    public TextView title;
    public LinearLayout linearLayout;
    public HorizontalScrollView horizontalScrollView;
    public LinearLayout recommendedTags;
    public SharedPreference pref;
    public Context context;
    /**
     * Ids that were checked when the screen opened, in group-then-child order; backButtonClick
     * rebuilds the same list to detect changes.
     */
    public JSONArray jArray;
    public String TAG = "Tagging";
    public ArrayList<SubFilter> headers;

    public ArrayList<ArrayList<View>> viewList;

    /**
     * Group i uses colors[i % 7], so group 7 wraps back to the first color.
     */
    public final int[] colors = new int[]{
            Color.parseColor("#dd5144"),
            Color.parseColor("#e5a802"),
            Color.parseColor("#e56702"),
            Color.parseColor("#799948"),
            Color.parseColor("#bb357d"),
            Color.parseColor("#4abced"),
            Color.parseColor("#a17dc9")};
    /**
     * One header view per group, each holding a FlowLayout of that group's chips, reused across
     * CreateViews calls.
     */
    public ArrayList<View> mainViewList;

    /**
     * System back closes without a result and skips the change check that the on-screen back
     * button runs.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    public void backButtonClick(View v) {
        HashMap<String, String> gDataMap = new HashMap<>();
        gDataMap.put("device_id", pref.getDeviceId());
        gDataMap.put("user_id", pref.getUserId());
        Tracking.sendAwsEvent(this,
                "Tap_Back",
                "Tags",
                gDataMap);
        // Walking the lists in the same order onCreate used makes an unchanged selection give an
        // identical string. For example, opening with ids 3 and 7 checked and then unchecking 7
        // compares "[3]" against "[3,7]", and the change is reported.
        JSONArray jArray2 = new JSONArray();
        for (int j = 0; j < TagDataList.size(); j++) {
            for (int h = 0; h < TagDataList.get(j).size(); h++) {
                SubFilter ss = TagDataList.get(j).get(h);
                if (ss.isCheck()) {
                    jArray2.put(ss.getId());
                }
            }
        }
        // Only report a result when the selection differs from the one the screen was opened with
        if (!jArray2.toString().equals(jArray.toString())) {
            doneButtonClick(null);
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tagging_new);
        pref = new SharedPreference(this);
        selectedFilters = new ArrayList<>();
        mainViewList = new ArrayList<>();
        viewList = new ArrayList<>();
        // The caller must supply filter_list, headers and one numbered list extra per header, or
        // the loops below fail on null.
        tagHeaders = getIntent().getStringArrayListExtra("filter_list");
        headers = getIntent().getParcelableArrayListExtra("headers");
        TagDataList = new ArrayList<>(tagHeaders.size());
        for (int i = 0; i < tagHeaders.size(); i++) {
            ArrayList<SubFilter> j = getIntent().getParcelableArrayListExtra("" + i);
            TagDataList.add(j);
        }
        jArray = new JSONArray();
        for (int j = 0; j < TagDataList.size(); j++) {
            for (int h = 0; h < TagDataList.get(j).size(); h++) {
                SubFilter ss = TagDataList.get(j).get(h);
                if (ss.isCheck()) {
                    // Filled in the same traversal order that CreateViews later uses to add top
                    // chips, so selectedFilters and the strip start out aligned.
                    selectedFilters.add(TagDataList.get(j).get(h).getId());
                    jArray.put(ss.getId());
                }
            }
        }

        // Must run before CreateViews, which needs context, linearLayout and recommendedTags.
        Initialize();
        if (getIntent().hasExtra("fromCommunityQuestion")) {
            title.setText(getString(R.string.choose_your_tags));
        } else {
            title.setText(getString(R.string.choose_your_filter));
        }
        CreateViews(TagDataList, true, -1);
    }

    private void Initialize() {
        context = this;
        title = findViewById(R.id.title);
        scrollView = findViewById(R.id.scrollView);
        linearLayout = findViewById(R.id.linearLayout);
        horizontalScrollView = findViewById(R.id.horizontalScrollView);
        recommendedTags = findViewById(R.id.recommendedTags);
    }

    /**
     * Inflates a chip per tag and appends it to its group's FlowLayout, creating header views only
     * for groups not yet in mainViewList. When show is set, every header view is added to
     * linearLayout.
     */
    private void CreateViews(ArrayList<ArrayList<SubFilter>> tagDataList, boolean show, int position) {
        viewList = new ArrayList<>();
        for (int i = 0; i < tagDataList.size(); i++) {
            ArrayList<View> viewList2 = new ArrayList<>();
            // Skip tags already present in an existing group's layout
            int shownTagCount = mainViewList.size() > i ? ((FlowLayout) mainViewList.get(i).findViewById(R.id.flowLayout)).getChildCount() : 0;
            // On the first call mainViewList is empty, so every group starts at index 0.
            for (int j = shownTagCount; j < tagDataList.get(i).size(); j++) {
                View v2 = LayoutInflater.from(context)
                        .inflate(R.layout.search_recommend_tags_item, null, false);
                TextView tagsRecommended = v2.findViewById(R.id.tagsSearchRecommended);
                tagsRecommended.setText(tagDataList.get(i).get(j).getTitle());
                // mutate gives this chip its own drawable state, so recoloring it does not recolor
                // other chips inflated from the same background resource.
                GradientDrawable background = (GradientDrawable) tagsRecommended.getBackground();
                if (tagDataList.get(i).get(j).isCheck()) {
                    tagsRecommended.setTextColor(Color.WHITE);
                    background.mutate();
                    // Checked tags get a group-colored fill and white text; unchecked ones keep
                    // their fill and get a 2px outline in the group color.
                    background.setColor(colors[i % 7]);
                    if (selectedFilters.contains(tagDataList.get(i).get(j).getId())) {
                        createTopTag(tagDataList.get(i).get(j), i, tagsRecommended, background);
                    }
                } else {
                    background.mutate();
                    background.setStroke(2, colors[i % 7]);
                }
                // The listener keeps the group and child index plus this chip's background and
                // text, so it can restyle the chip when it is toggled.
                TagClickListener onClickListener = new TagClickListener(this, tagDataList, i, j, background, tagsRecommended);
                tagsRecommended.setOnClickListener(onClickListener);
                viewList2.add(v2);
            }
            viewList.add(viewList2);
        }
        for (int i = 0; i < viewList.size(); i++) {
            View v;
            if (mainViewList.size() > i) {
                v = mainViewList.get(i);
            } else {
                v = LayoutInflater.from(context).inflate(R.layout.search_recommend_item, null, false);
                TextView title = v.findViewById(R.id.recommendTitle);
                title.setText(headers.get(i).getDisplayNameRecipeType());
                mainViewList.add(v);
            }
            FlowLayout flowLayout = v.findViewById(R.id.flowLayout);
            for (int j = 0; j < viewList.get(i).size(); j++) {
                flowLayout.addView(viewList.get(i).get(j));
            }
        }
        if (show) {
            for (int i = 0; i < mainViewList.size(); i++) {
                linearLayout.addView(mainViewList.get(i));
            }
        }
    }

    /**
     * Appends a filled chip for tag s to recommendedTags and scrolls the strip to its right end;
     * position is the group index and only picks the color. Tapping that chip removes it, drops
     * the id from selectedFilters, unchecks s, and returns the group chip given as text and
     * background to its outlined grey look.
     */
    public void createTopTag(SubFilter s,
                             final int position,
                             final TextView text,
                             final GradientDrawable background) {
        final View v = LayoutInflater.from(context).inflate(R.layout.search_recommend_tags,
                recommendedTags,
                false);
        TextView tagsRecommended = v.findViewById(R.id.tagsRecommended);
        tagsRecommended.setText(s.getTitle());
        GradientDrawable background2 = (GradientDrawable) tagsRecommended.getBackground();
        background2.mutate();
        background2.setStroke(2, colors[position % 7]);
        background2.mutate();
        background2.setColor(colors[position % 7]);
        tagsRecommended.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendedTags.removeView(v);
                selectedFilters.remove(selectedFilters.indexOf(s.getId()));
                s.setCheck(false);
                background.mutate();
                background.setStroke(2, colors[position % 7]);
                background.mutate();
                background.setColor(Color.TRANSPARENT);
                text.setTextColor(Color.parseColor("#9e9e9e"));

            }
        });
        recommendedTags.addView(v);
        // The short delay lets the new chip be laid out before the strip scrolls to it.
        horizontalScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
            }
        }, 100);
    }

    /**
     * Collects the checked ids for the tracking event, then returns every group list under keys
     * "0", "1" and so on with result code FILTERS_SELECTED. v is not read, so backButtonClick
     * passes null.
     */
    public void doneButtonClick(View v) {
        HashMap<String, String> gDataMap = new HashMap<>();
        gDataMap.put("device_id", pref.getDeviceId());
        gDataMap.put("user_id", pref.getUserId());
        ArrayList<Integer> list = new ArrayList<>();
        for (int j = 0; j < TagDataList.size(); j++) {
            for (int h = 0; h < TagDataList.get(j).size(); h++) {
                if (TagDataList.get(j).get(h).isCheck()) {
                    list.add(TagDataList.get(j).get(h).getId());
                }
            }
        }

        gDataMap.put("recipe_tag", list.toString());
        Tracking.sendAwsEvent(getApplicationContext(),
                "Tap_Select",
                "Tags",
                gDataMap);
        Intent i = new Intent(this, AddRecipes.class);
        for (int j = 0; j < TagDataList.size(); j++) {
            i.putParcelableArrayListExtra("" + j, TagDataList.get(j));
        }
        setResult(Constants.FILTERS_SELECTED, i);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pref != null) {
            pref.setDashBoardRunning(true);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (pref != null) {
            pref.setDashBoardRunning(false);
        }
    }
}
