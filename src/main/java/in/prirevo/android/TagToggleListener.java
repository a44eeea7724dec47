/*
 * Click handler attached to each list chip by FilterNewAddRecipe.CreateViews, holding the group
 * and item position it was built for, plus that chip's text and background. Clicking a selected
 * tag deselects it; clicking an unselected one selects it, first clearing the group's other
 * selections unless the group index is 6. Each change updates the SubFilter's checked flag,
 * selectedFilters, hashMapSelectedTags, the chip colours and the top strip, whose children are
 * removed at the same index the id holds in selectedFilters.
 */
package in.prirevo.android;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import in.prirevo.android.models.SubFilter;

import java.util.ArrayList;
import java.util.HashSet;

public class TagToggleListener implements View.OnClickListener {
    public final FilterNewAddRecipe filter;
    public final GradientDrawable background;
    /**
     * Raw list of groups; each element is cast to ArrayList<SubFilter> when read.
     */
    public final ArrayList list;
    public final int groupIndex;
    public final int childIndex;
    public final TextView textView;

    public TagToggleListener(FilterNewAddRecipe filterNewAddRecipe, ArrayList list, int groupIndex, int childIndex, GradientDrawable gradientDrawable, TextView textView) {
        this.filter = filterNewAddRecipe;
        this.list = list;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
        this.background = gradientDrawable;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {

        // Selection is decided by the id's presence in selectedFilters, not by the checked flag.
        if (this.filter.selectedFilters.contains(((ArrayList<SubFilter>) this.list.get(groupIndex)).get(childIndex).getId())) {
            // The position is taken before removal and is used for both selectedFilters and the
            // strip chip.
            int id1 = this.filter.selectedFilters.indexOf(((ArrayList<SubFilter>) this.list.get(groupIndex)).get(childIndex).getId());
            this.background.mutate();
            this.background.setStroke(2, this.filter.mainColor);
            this.background.mutate();
            this.background.setColor(Color.TRANSPARENT);
            this.textView.setTextColor(this.filter.mainColor);
            this.filter.selectedFilters.remove(id1);
            ((ArrayList<SubFilter>) this.list.get(groupIndex)).get(childIndex).setCheck(false);
            // group 6 keeps several selected tags, the other groups keep only one
            if (groupIndex == 6) {
                this.filter.hashMapSelectedTags.get(groupIndex).remove(((ArrayList<SubFilter>) this.list.get(groupIndex)).get(childIndex).getId());
            } else {
                this.filter.hashMapSelectedTags.get(groupIndex).clear();
            }
            // Removing the strip child at the list position relies on the strip and
            // selectedFilters being in the same order.
            this.filter.recommendedTags.removeViewAt(id1);
        } else {

            // i ends as the position of the last checked item in the group, or -1 if none was
            // checked.
            int i = -1;
            if (groupIndex != 6) {
                // Unchecks every item in the group and removes each one found in selectedFilters,
                // together with its strip chip at the same index. Example: selectedFilters
                // [3,8,15] with chips A,B,C; if id 8 is in this group, index 1 goes from both,
                // leaving [3,15] and A,C.
                for (int k = 0; k < ((ArrayList<SubFilter>) this.list.get(groupIndex)).size(); k++) {
                    if (((ArrayList<SubFilter>) this.list.get(groupIndex)).get(k).isCheck()) {
                        i = k;
                    }
                    ((ArrayList<SubFilter>) this.list.get(groupIndex)).get(k).setCheck(false);
                    int getfilterselectedtag = this.filter.selectedFilters.indexOf(((ArrayList<SubFilter>) this.list.get(groupIndex)).get(k).getId());
                    if (getfilterselectedtag != -1) {
                        this.filter.recommendedTags.removeViewAt(getfilterselectedtag);
                        this.filter.selectedFilters.remove(getfilterselectedtag);
                    }
                }
            }
            if (groupIndex == 6) {
                if (this.filter.hashMapSelectedTags.containsKey(groupIndex) && this.filter.hashMapSelectedTags.get(groupIndex) != null) {
                    this.filter.hashMapSelectedTags.get(groupIndex).add(((ArrayList<SubFilter>) this.list.get(groupIndex)).get(childIndex).getId());
                } else {
                    HashSet<Integer> list = new HashSet<>();
                    list.add(((ArrayList<SubFilter>) this.list.get(groupIndex)).get(childIndex).getId());
                    this.filter.hashMapSelectedTags.put(groupIndex, list);
                }
            } else {
                // The loop cleared only data, so the previously checked chip, found through
                // viewList at position i, is redrawn outlined here.
                if (this.filter.hashMapSelectedTags.containsKey(groupIndex) && this.filter.hashMapSelectedTags.get(groupIndex) != null
                        && this.filter.hashMapSelectedTags.get(groupIndex).size() > 0 && i != -1) {
                    View childTag = this.filter.viewList.get(groupIndex).get(i);
                    TextView textView = childTag.findViewById(R.id.tagsSearchRecommended);
                    GradientDrawable bgShape = (GradientDrawable) textView.getBackground();
                    bgShape.mutate();
                    bgShape.setStroke(2, this.filter.mainColor);
                    bgShape.mutate();
                    bgShape.setColor(Color.TRANSPARENT);
                    textView.setTextColor(this.filter.mainColor);

                }
                // Single-choice groups reset their set to hold only the new id.
                if (this.filter.hashMapSelectedTags.containsKey(groupIndex)) {
                    this.filter.hashMapSelectedTags.get(groupIndex).clear();
                    this.filter.hashMapSelectedTags.get(groupIndex).add(((ArrayList<SubFilter>) this.list.get(groupIndex)).get(childIndex).getId());
                } else {
                    HashSet<Integer> list = new HashSet<>();
                    list.add(((ArrayList<SubFilter>) this.list.get(groupIndex)).get(childIndex).getId());
                    this.filter.hashMapSelectedTags.put(groupIndex, list);
                }
            }
            // The id is appended at the end, matching the chip appended to the end of the strip
            // below.
            this.filter.selectedFilters.add(((ArrayList<SubFilter>) this.list.get(groupIndex)).get(childIndex).getId());
            ((ArrayList<SubFilter>) this.list.get(groupIndex)).get(childIndex).setCheck(true);
           this.textView.setTextColor(Color.WHITE);
            this.background.mutate();
            this.background.setColor(this.filter.mainColor);
            // Inflating with the strip as parent gives correct layout params; attachToRoot is
            // false because the view is added explicitly.
            final View view = LayoutInflater.from(filter.context).inflate(R.layout.search_recommend_tags, filter.recommendedTags, false);
            final TextView tagsRecommended = view.findViewById(R.id.tagsRecommended);
            tagsRecommended.setText(((ArrayList<SubFilter>) this.list.get(groupIndex)).get(childIndex).getTitle());
            GradientDrawable gradientDrawable = (GradientDrawable) tagsRecommended.getBackground();
            gradientDrawable.mutate();
            gradientDrawable.setStroke(2, this.filter.mainColor);
            gradientDrawable.mutate();
            gradientDrawable.setColor(this.filter.mainColor);
            // The new chip gets a listener that can deselect this same tag.
            tagsRecommended.setOnClickListener(new RecommendedTagRemoveListener(this, view));
            this.filter.recommendedTags.addView(view);
            // The delay lets the new chip be laid out before the strip scrolls to it.
            this.filter.horizontalScrollView.postDelayed(new ScrollRightRunnable(this), 100);
        }
    }
}
