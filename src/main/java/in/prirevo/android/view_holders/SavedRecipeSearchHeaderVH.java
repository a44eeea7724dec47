/*
 * Caches the search EditText and its search icon from a header row, so binding code can read the
 * filter text and attach listeners without further lookups.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

public class SavedRecipeSearchHeaderVH extends RecyclerView.ViewHolder {
    public EditText feedSearchFilter;
    public ImageView feedSearchFilterBtn;

    public SavedRecipeSearchHeaderVH(View v) {
        super(v);
        feedSearchFilter = (EditText) v.findViewById(R.id.search_filter_text);
        feedSearchFilterBtn = (ImageView) v.findViewById(R.id.search_filter);

    }
}
