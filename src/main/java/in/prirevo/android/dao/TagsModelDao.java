/*
 * Fetches tag lists from three endpoints through the base class's GET helper and reshapes each
 * JSON reply into SubFilter collections that are passed back through requestCallback. getTags and
 * getSearchQuickTags both deliver a list of lists: index 0 holds header entries and later indices
 * hold the tags under them. For getTags, parseTags builds that shape. getSearchResultTags instead
 * groups tags into a map keyed by tag type. Each reply carries a Constants code so one callback
 * can tell the requests apart, and the boolean argument says whether the request succeeded.
 */
package in.prirevo.android.dao;

import android.content.Context;
import android.widget.Toast;

import in.prirevo.android.utilities.Constants;
import in.prirevo.android.R;
import in.prirevo.android.models.SubFilter;
import in.prirevo.android.volley.Urls;
import in.prirevo.android.volley.Request1;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;
import java.util.HashMap;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All three request methods report to the same requestCallback, so a caller with several requests
 * in flight must tell the replies apart by the Constants code.
 */
public class TagsModelDao extends Request1 {

    /**
     * Receiver of every result, set in the constructor; being public it can be swapped later, and
     * if it is null every response handler throws a NullPointerException.
     */
    public RequestCallback requestCallback;

    public TagsModelDao(Context context, RequestCallback requestCallback) {
        super(context);
        this.requestCallback = requestCallback;
    }

    /**
     * Loads the filter tags, or the video tags when is_video_tags is true, and passes the
     * parseTags output under FILTER_DATA_LIST. show_loader is handed to setShowLoader before
     * callApiGet is called.
     */
    public void getTags(boolean show_loader, boolean is_video_tags) {
        String url = Urls.GET_FILTER_TAGS;
        if (is_video_tags)
            url = Urls.VIDEO_TAGS;
        setShowLoader(show_loader);
        callApiGet(url, new Callback() {
            @Override
            public void response(JSONObject response) {
                try {
                    // On malformed JSON parseTags throws, the trace is printed and no callback is
                    // sent, so the caller hears nothing for this request.
                    ArrayList<ArrayList<SubFilter>> subFilterData = parseTags(response);
                    requestCallback.onListRequestSuccessful(subFilterData, Constants.FILTER_DATA_LIST, true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void stringResponse(String result) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                // On an NoConnectionError error the caller is told the request failed (code 5, false) before the
                // toast. Any other error only shows a toast and sends no callback.
                if (error instanceof NoConnectionError) {
                    requestCallback.onListRequestSuccessful(null, Constants.FILTER_DATA_LIST, false);
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } else {
                    // any other error
                    Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    /**
     * Loads the quick-search tags and reports them under SEARCH_QUICK_TAGS. The result holds two
     * lists: index 0 has a single header SubFilter labelled with the quick_search string, and
     * index 1 has one SubFilter per entry of results.
     */
    public void getSearchQuickTags() {
        String url = Urls.QUICK_SEARCH_TAGS;
        callApiGet(url, new Callback() {
            @Override
            public void response(JSONObject response) {
                try {
                    JSONArray jsonArray = response.getJSONArray("results");
                    ArrayList<ArrayList<SubFilter>> subFilterData = new ArrayList<>();
                    ArrayList<SubFilter> quickSearchFilter = new ArrayList<>();
                    // The header is built with the two-string constructor, the same form parseTags
                    // uses for its key and label headers at index 0.
                    quickSearchFilter.add(new SubFilter("Quick fragment_explore", context.getString(R.string.quick_search)));
                    subFilterData.add(quickSearchFilter);
                    // The list is added to subFilterData before it is filled; the loop appends to
                    // this same object, so index 1 sees every tag.
                    ArrayList<SubFilter> subFilters = new ArrayList<>();
                    subFilterData.add(subFilters);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // The display name comes from the entry's own name field, while id,
                        // tag_type and the tag name come from the nested tag object; e.g.
                        // {name:"Spicy", tag:{id:7, tag_type:"cuisine", name:"spicy_food"}} gives
                        // SubFilter(7, "Spicy") with tagName "spicy_food".
                        String quickName = jsonObject.getString("name");
                        JSONObject tagJsonObject = jsonObject.getJSONObject("tag");
                        int tagId = tagJsonObject.getInt("id");
                        String tagType = tagJsonObject.getString("tag_type");
                        String tagName = tagJsonObject.getString("name");
                        String color = null;
                        // color is optional, and both a missing key and a JSON null leave it as
                        // null.
                        if (tagJsonObject.has("color") && !tagJsonObject.isNull("color")) {
                            color = tagJsonObject.getString("color");
                        }
                        SubFilter subFilter = new SubFilter(tagId, quickName);
                        subFilter.setColor(color);
                        subFilter.setTagName(tagName);
                        subFilter.setTagType(tagType);
                        subFilters.add(subFilter);
                    }
                    // An empty results array yields an empty outer list instead of the header-only
                    // two-list shape, so the caller sees size 0 rather than a header with no tags.
                    if (jsonArray.length() == 0)
                        requestCallback.onListRequestSuccessful(new ArrayList<>(), Constants.SEARCH_QUICK_TAGS, true);
                    else
                        requestCallback.onListRequestSuccessful(subFilterData, Constants.SEARCH_QUICK_TAGS, true);
                } catch (JSONException e) {
                    // Unlike getTags, a parse failure here still reports failure to the caller.
                    e.printStackTrace();
                    requestCallback.onListRequestSuccessful(null, Constants.SEARCH_QUICK_TAGS, false);
                }
            }

            @Override
            public void stringResponse(String result) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                // Failure is reported before the toast for every error type, so the caller is told
                // whatever the cause.
                requestCallback.onListRequestSuccessful(null, Constants.SEARCH_QUICK_TAGS, false);
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } else {
                    // any other error
                    Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Loads recommended search tags, groups them by tag_type into a HashMap and reports them with
     * onObjectRequestSuccessful under SEARCH_RECOMMENDED_TAGS. The map's key order does not follow
     * the server order.
     */
    public void getSearchResultTags() {
        String url = Urls.GET_SEARCH_RESULT_TAGS;
        callApiGet(url, new Callback() {
            @Override
            public void response(JSONObject response) {
                HashMap<String, ArrayList<SubFilter>> tagTemp = new HashMap<>();
                try {
                    JSONArray jsonArray = response.getJSONArray("results");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String quickName = jsonObject.getString("name");
                        JSONObject tagJsonObject = jsonObject.getJSONObject("tag");
                        String tagType = tagJsonObject.getString("tag_type");
                        int tagId = tagJsonObject.getInt("id");
                        SubFilter subFilter = new SubFilter(tagId, quickName);
                        subFilter.setTagType(tagType);
                        // Appends to the existing list for this type or starts a new one; e.g.
                        // types a, b, a give a->[1st, 3rd] and b->[2nd], keeping server order
                        // inside each list.
                        if (tagTemp.containsKey(tagType)) {
                            ArrayList<SubFilter> list = tagTemp.get(tagType);
                            list.add(subFilter);
                        } else {
                            ArrayList<SubFilter> list = new ArrayList<>();
                            list.add(subFilter);
                            tagTemp.put(tagType, list);
                        }
                    }
                    // An empty results array still counts as success but sends null instead of an
                    // empty map, so receivers must null-check even when the flag is true.
                    if (tagTemp.size() > 0) {
                        requestCallback.onObjectRequestSuccessful(tagTemp, Constants.SEARCH_RECOMMENDED_TAGS, true);
                    } else {
                        requestCallback.onObjectRequestSuccessful(null, Constants.SEARCH_RECOMMENDED_TAGS, true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    requestCallback.onObjectRequestSuccessful(null, Constants.SEARCH_RECOMMENDED_TAGS, false);
                }
            }

            @Override
            public void stringResponse(String result) {

            }

            @Override
            public void errorResponse(VolleyError error) {
                // Every network error sends null with false and shows no toast, unlike the other
                // two requests.
                requestCallback.onObjectRequestSuccessful(null, Constants.SEARCH_RECOMMENDED_TAGS, false);
            }
        });

    }

    /**
     * Turns {keys:[k...], humanized_keys:{k:label}, k:[items]} into a list whose index 0 holds one
     * header SubFilter(key, label) per key and whose index i+1 holds the items of keys[i]. For
     * example, keys [diet, cuisine] gives 3 lists: headers, diet items, cuisine items. A missing
     * key, label or required field throws JSONException to the caller.
     */
    public ArrayList<ArrayList<SubFilter>> parseTags(JSONObject jsonObject) throws JSONException {
        JSONArray keysJsonArray = jsonObject.getJSONArray("keys");
        // The capacity is only a hint; the list starts empty and ends with keys length + 1
        // entries.
        ArrayList<ArrayList<SubFilter>> subFilterTags = new ArrayList<>(keysJsonArray.length());
        JSONObject humanizedTagObj = jsonObject.getJSONObject("humanized_keys");
        ArrayList<SubFilter> tempSubListIndex0 = new ArrayList<>();
        for (int i = 0; i < keysJsonArray.length(); i++) {
            tempSubListIndex0.add(new SubFilter(keysJsonArray.getString(i), humanizedTagObj.getString(keysJsonArray.getString(i))));
        }
        subFilterTags.add(tempSubListIndex0);

        //Add all arraylist of sub-filter of index >0
        for (int i = 0; i < keysJsonArray.length(); i++) {
            // The empty list for key i is added first so that index i + 1 exists when items are
            // added. Each key gets a list even when its array is empty, which keeps header and
            // item indices aligned.
            subFilterTags.add(new ArrayList<SubFilter>());
            JSONArray tagItems = jsonObject.getJSONArray(keysJsonArray.getString(i));
            for (int j = 0; j < tagItems.length(); j++) {
                JSONObject itemJsonObject = tagItems.getJSONObject(j);
                String color = null;
                // Items come in two shapes: one wraps a tag object, the other is the tag itself.
                // isNull is true for a missing or JSON null tag, so both cases go to the else
                // branch.
                if (!itemJsonObject.isNull("tag")) {
                    JSONObject tagJsonObject = itemJsonObject.getJSONObject("tag");
                    if (tagJsonObject.has("color") && !tagJsonObject.isNull("color")) {
                        color = tagJsonObject.getString("color");
                    }
                    // For wrapped items, id and name come from the tag, while name_en is read from
                    // the outer item and is required there.
                    SubFilter subFilter = new SubFilter(tagJsonObject.getInt("id"),
                            tagJsonObject.getString("name"),
                            itemJsonObject.getString("name_en"));
                    subFilter.setTagType(keysJsonArray.getString(i));
                    subFilter.setColor(color);
                    subFilterTags.get(i + 1).add(subFilter);
                } else {
                    if (itemJsonObject.has("color") && !itemJsonObject.isNull("color")) {
                        color = itemJsonObject.getString("color");
                    }
                    // In the flat shape name_en is optional and defaults to an empty string, while
                    // id and name stay required.
                    String name_en = "";
                    if (itemJsonObject.has("name_en") && !itemJsonObject.isNull("name_en")) {
                        name_en = itemJsonObject.getString("name_en");
                    }
                    SubFilter subFilter = new SubFilter(itemJsonObject.getInt("id"),
                            itemJsonObject.getString("name"),
                            name_en);
                    subFilter.setTagType(keysJsonArray.getString(i));
                    subFilter.setColor(color);
                    subFilterTags.get(i + 1).add(subFilter);
                }
            }
        }
        return subFilterTags;
    }
}
