/*
 * Toggles one tag chip in FilterNew. A tap on a selected tag restyles the chip as unselected,
 * removes its id from selectedFilters and removes the top chip at the same index. A tap on an
 * unselected tag fills the chip, appends the id and a new top chip, and scrolls the strip to the
 * end. Both branches change the SubFilter's check flag, which doneButtonClick later reads.
 */
package in.prirevo.android;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import in.prirevo.android.models.SubFilter;

import java.util.ArrayList;

public class TagClickListener implements View.OnClickListener {
    final FilterNew filter;
    final ArrayList<ArrayList<SubFilter>> list;
    final int groupIndex;
    final int childIndex;
    final GradientDrawable background;
    final TextView tagText;

    /**
     * tagDataList is the activity's own TagDataList, so setCheck here changes what FilterNew
     * returns.
     */
    TagClickListener(FilterNew filter, ArrayList<ArrayList<SubFilter>> tagDataList, int groupIndex, int childIndex, GradientDrawable background, TextView tagsRecommended) {
        this.filter = filter;
        this.list = tagDataList;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
        this.background = background;
        this.tagText = tagsRecommended;
    }

    @Override
    public void onClick(View v) {
        if (filter.selectedFilters.contains(list.get(groupIndex).get(childIndex).getId())) {
            // Top tags are kept in the same order as selectedFilters
            int position = filter.selectedFilters.indexOf(list.get(groupIndex).get(childIndex).getId());
            background.mutate();
            background.setStroke(2, filter.colors[groupIndex % 7]);
            background.mutate();
            background.setColor(Color.TRANSPARENT);
            tagText.setTextColor(Color.parseColor("#9e9e9e"));
            filter.selectedFilters.remove(position);
            list.get(groupIndex).get(childIndex).setCheck(false);
            // For selected ids [3, 7, 9], tapping tag 7 removes index 1 from selectedFilters and
            // the second child of recommendedTags.
            filter.recommendedTags.removeViewAt(position);
        }
        else {
            // Appending to selectedFilters and to recommendedTags together keeps the new id and
            // its chip at the same last index.
            filter.selectedFilters.add(list.get(groupIndex).get(childIndex).getId());
            list.get(groupIndex).get(childIndex).setCheck(true);
            tagText.setTextColor(Color.WHITE);
            background.mutate();
            background.setColor(filter.colors[groupIndex % 7]);
            View tagView = LayoutInflater.from(filter.context).inflate(R.layout.search_recommend_tags, filter.recommendedTags, false);
            TextView tagsRecommended = tagView.findViewById(R.id.tagsRecommended);
            tagsRecommended.setText(list.get(groupIndex).get(childIndex).getTitle());
            GradientDrawable background2 = (GradientDrawable) tagsRecommended.getBackground();
            background2.mutate();
            background2.setStroke(2, filter.colors[groupIndex % 7]);
            background2.mutate();
            background2.setColor(filter.colors[groupIndex % 7]);
            // The top chip's remover uses this listener's indices, background and text, so it
            // restores this same group chip.
            tagsRecommended.setOnClickListener(new RemoveTagListener(this, tagView));
            filter.recommendedTags.addView(tagView);
            filter.horizontalScrollView.postDelayed(new ScrollToEndRunnable(this),
                    100);

        }
    }
}
