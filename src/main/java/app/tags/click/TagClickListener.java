/*
 * Binds one tag click to the values captured when the listener is built and forwards them to a
 * static handler on the adapter's view holder.
 */
package app.tags.click;

import android.view.View;
import android.widget.TextView;

import in.prirevo.android.models.SubFilter;
import in.prirevo.android.mvvm.adapters.video_recipe.ChooseTagsAdapter;

/** Forwards a click on a tag view to the view holder's tag click handler. */
public final class TagClickListener implements View.OnClickListener {
    public final ChooseTagsAdapter adapter;
    public final int position;
    public final int subIndex;
    public final SubFilter subFilter;
    public final ChooseTagsAdapter.TagsViewHolder holder;
    public final TextView textView;

    public TagClickListener(ChooseTagsAdapter adapter, int position, int subIndex, SubFilter subFilter, ChooseTagsAdapter.TagsViewHolder holder, TextView textView) {
        this.adapter = adapter;
        this.position = position;
        this.subIndex = subIndex;
        this.subFilter = subFilter;
        this.holder = holder;
        this.textView = textView;
    }

    @Override
    public final void onClick(View v) {
        // All six stored values go to the handler unchanged, together with the clicked view v, so
        // it sees position and subIndex as they were at construction.
        ChooseTagsAdapter.TagsViewHolder.handleTagClick(adapter, position, subIndex, subFilter, holder, textView, v);
    }
}
