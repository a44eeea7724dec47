/*
 * Wires RecipeTagsAdapter.TagsViewHolder to its row: the constructor finds the text_filter view
 * and stores it in textTags, and unbind clears that field and the stored holder. unbind can run
 * once; a second call throws IllegalStateException.
 */
package in.prirevo.android.adapters.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.prirevo.android.R;

public class RecipeTagsAdapter$TagsViewHolder_ViewBinding implements Unbinder {

    private RecipeTagsAdapter.TagsViewHolder target;

    public RecipeTagsAdapter$TagsViewHolder_ViewBinding(RecipeTagsAdapter.TagsViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming this field if the view is missing or
        // is not a TextView.
        target.textTags = Utils.findRequiredViewAsType(source, R.id.text_filter, "field 'textTags'", TextView.class);
    }

    @Override
    public void unbind() {
        RecipeTagsAdapter.TagsViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textTags = null;
    }
}
