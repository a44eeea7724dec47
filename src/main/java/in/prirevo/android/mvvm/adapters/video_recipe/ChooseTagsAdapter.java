/*
 * Lists tag groups, one row per heading, each showing that heading's SubFilter entries as
 * clickable chips in a flex container. selectedTags maps a heading to the id of its chosen
 * SubFilter; bindData styles chips from that map while handleTagClick toggles a SubFilter's check
 * flag, updates the map and reports the change. getItemCount uses headings.size() while bindData
 * reads subFilters.get(position), so subFilters needs an entry for every heading. After each click
 * onTagSelected gets the row position and the live map.
 */
package in.prirevo.android.mvvm.adapters.video_recipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;
import in.prirevo.android.databinding.ItemCategoryAndTagsBinding;
import in.prirevo.android.databinding.ItemTagAddRecipeWhiteBinding;
import in.prirevo.android.models.SubFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChooseTagsAdapter extends RecyclerView.Adapter<ChooseTagsAdapter.TagsViewHolder> {
    private final Context context;
    private final ArrayList<String> headings;
    private final ArrayList<ArrayList<SubFilter>> subFilters;
    /**
     * Keyed by heading text, so each heading holds at most one chosen SubFilter id.
     */
    private HashMap<String, Integer> selectedTags;
    private final Function2<Integer, HashMap<String, Integer>, Unit> onTagSelected;

    @Override
    public int getItemCount() {
        return this.headings.size();
    }

    /**
     * Returns the map itself, so the caller sees later clicks and its own edits affect the next
     * bind.
     */
    public final HashMap<String, Integer> getSelectedTags() {
        return this.selectedTags;
    }

    /**
     * Only the map entry goes; no SubFilter check flag changes and no row is rebound here, so the
     * chips change look on the next bind of that row.
     */
    public final void removeTagFromSelectedTags(String key) {
        this.selectedTags.remove(key);
    }

    @Override
    public void onBindViewHolder(ChooseTagsAdapter.TagsViewHolder holder, int position) {
        holder.bindData(position);
    }

    @Override
    public ChooseTagsAdapter.TagsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCategoryAndTagsBinding item = ItemCategoryAndTagsBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new ChooseTagsAdapter.TagsViewHolder(item);
    }

    public ChooseTagsAdapter(Context context,
                             ArrayList<String> headings,
                             ArrayList<ArrayList<SubFilter>> subFilters,
                             HashMap<String, Integer> selectedTags,
                             Function2<? super Integer, ? super HashMap<String, Integer>, Unit> onTagSelected) {
        super();
        this.context = context;
        this.headings = headings;
        this.subFilters = subFilters;
        this.selectedTags = selectedTags;
        this.onTagSelected = (Function2<Integer, HashMap<String, Integer>, Unit>) (Function2) onTagSelected;
    }

    public final class TagsViewHolder extends RecyclerView.ViewHolder {
        private final ItemCategoryAndTagsBinding item;

        public final ItemCategoryAndTagsBinding getItem() {
            return this.item;
        }

        private final void changeTagUi(TextView view, int drawable, int textColor) {
            view.setBackground(context.getResources().getDrawable(drawable));
            view.setTextColor(context.getResources().getColor(textColor));
        }

        /**
         * Chips are rebuilt from scratch on each bind, which is why the container of a recycled
         * holder is cleared first.
         */
        public final void bindData(int position) {
            item.flexTags.removeAllViews();
            item.textCategoryName.setText(headings.get(position));

            Iterator iterator = subFilters.get(position).iterator();

            int subFilterIndex = 0;

            while (iterator.hasNext()) {
                final SubFilter subFilter = (SubFilter) iterator.next();
                // Inflated without a parent; the flex container sets the chip's layout params when
                // addView runs below.
                final ItemTagAddRecipeWhiteBinding subItem = ItemTagAddRecipeWhiteBinding.inflate(
                        LayoutInflater.from(context),
                        null,
                        false);
                // Each chip's index in its heading's list is frozen here for the click handler.
                final int subFilterPos = subFilterIndex++;
                final TextView tagView = subItem.tagsSearchRecommended;
                tagView.setText(subFilter.getTitle());
                tagView.setOnClickListener(view -> handleTagClick(ChooseTagsAdapter.this, position, subFilterPos, subFilter, this, tagView, view));
                // With a selection for this heading only the chip whose id matches is restyled
                // red-filled and the rest keep the inflated layout's look; with no selection every
                // chip gets the white, red-stroked style.
                if (selectedTags.containsKey(headings.get(position))) {
                    Integer tagId = selectedTags.get(headings.get(position));
                    boolean matches = false;
                    if (tagId != null && tagId == subFilter.getId()) {
                        matches = true;
                    }

                    if (matches) {
                        this.changeTagUi(tagView, R.drawable.bg_circular_corner_red, R.color.white);
                    }
                } else {
                    this.changeTagUi(tagView, R.drawable.bg_tag_white_and_red_stroke, R.color.ColorPrimaryRed);
                }

                item.flexTags.addView(subItem.getRoot());
            }

        }

        /**
         * subFilter is the element at subFilters.get(position).get(subFilterPos), so the check
         * below reads the state just toggled. Checking a chip unchecks the heading's other chips
         * and rebinds the row so they are restyled.
         */
        public static final void handleTagClick(ChooseTagsAdapter adapter, int position, int subFilterPos, SubFilter subFilter, ChooseTagsAdapter.TagsViewHolder holder, TextView tagView, View view) {
            adapter.subFilters.get(position).get(subFilterPos).setCheck(!subFilter.isCheck());
            // The flag now holds the toggled state, so this branch handles a chip just turned off:
            // only the tapped chip is restyled and the heading's entry is dropped, without a
            // rebind.
            if (!subFilter.isCheck()) {
                holder.changeTagUi(tagView, R.drawable.bg_tag_white_and_red_stroke, R.color.ColorPrimaryRed);
                if (adapter.selectedTags.containsKey(adapter.headings.get(position))) {
                    adapter.selectedTags.remove(adapter.headings.get(position));
                }
            } else {
                // Compared by reference, so only the tapped object stays checked even when another
                // entry has the same id.
                for (SubFilter other : adapter.subFilters.get(position)) {
                    if (other != subFilter) {
                        other.setCheck(false);
                    }
                }
                holder.changeTagUi(tagView, R.drawable.bg_circular_corner_red, R.color.white);
                if (adapter.selectedTags.containsKey(adapter.headings.get(position))) {
                    adapter.selectedTags.put(adapter.headings.get(position), subFilter.getId());
                } else {
                    adapter.selectedTags.put(adapter.headings.get(position), subFilter.getId());
                }
                // Rebinding this row rebuilds its chips from selectedTags, which clears the red
                // style from whichever chip was chosen before.
                adapter.notifyItemChanged(position);
            }

            // Runs both when a chip is turned on and when it is turned off.
            adapter.onTagSelected.invoke(position, adapter.selectedTags);
        }

        public TagsViewHolder(ItemCategoryAndTagsBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
