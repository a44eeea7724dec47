/*
 * Handles a tap on a top-strip chip that TagClickListener created. It removes that chip by
 * reference, drops the tag's id from selectedFilters and unchecks the SubFilter. It then restores
 * the matching group chip to a transparent fill, a group-colored outline and grey text, reaching
 * all of that state through the parent listener.
 */
package in.prirevo.android;

import android.graphics.Color;
import android.view.View;

public class RemoveTagListener implements View.OnClickListener {
    final TagClickListener parent;
    final View tagItemView;

    RemoveTagListener(TagClickListener parent, View tagItemView) {
        this.parent = parent;
        this.tagItemView = tagItemView;
    }

    @Override
    public void onClick(View v) {
        parent.filter.recommendedTags.removeView(tagItemView);
        parent.filter.selectedFilters.remove(parent.filter.selectedFilters.indexOf(parent.list.get(parent.groupIndex).get(parent.childIndex).getId()));
        parent.list.get(parent.groupIndex).get(parent.childIndex).setCheck(false);
        parent.background.mutate();
        parent.background.setStroke(2, parent.filter.colors[parent.groupIndex % 7]);
        parent.background.mutate();
        parent.background.setColor(Color.TRANSPARENT);
        parent.tagText.setTextColor(Color.parseColor("#9e9e9e"));        }
}
