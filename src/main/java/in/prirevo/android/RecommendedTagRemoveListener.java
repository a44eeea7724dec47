/*
 * Click handler for a chip in the top strip, created by TagToggleListener. It removes that chip,
 * drops the tag's id from selectedFilters, clears the tag's checked flag and redraws the matching
 * list chip as outlined in the main colour.
 */
package in.prirevo.android;

import android.graphics.Color;
import android.view.View;

import in.prirevo.android.models.SubFilter;

import java.util.ArrayList;

public class RecommendedTagRemoveListener implements View.OnClickListener {
    public final TagToggleListener toggle;
    public final View tagView;

    public RecommendedTagRemoveListener(TagToggleListener tagToggleListener, View view) {
        toggle = tagToggleListener;
        tagView = view;
    }

    @Override
    public void onClick(View v) {
        this.toggle.filter.recommendedTags.removeView(tagView);
        // The tag is found again through the toggle's group and item position; indexOf gives a
        // position, so remove(int) drops by position.
        this.toggle.filter.selectedFilters.remove(this.toggle.filter.selectedFilters.indexOf(((SubFilter) ((ArrayList) this.toggle.list.get(this.toggle.groupIndex)).get(this.toggle.childIndex)).getId()));
        ((SubFilter) ((ArrayList) this.toggle.list.get(this.toggle.groupIndex)).get(this.toggle.childIndex)).setCheck(false);
        this.toggle.background.mutate();
        this.toggle.background.setStroke(2, this.toggle.filter.mainColor);
        this.toggle.background.mutate();
        // Transparent fill with the stroke restores the unselected look.
        this.toggle.background.setColor(Color.TRANSPARENT);
        this.toggle.textView.setTextColor( this.toggle.filter.mainColor );
    }
}
