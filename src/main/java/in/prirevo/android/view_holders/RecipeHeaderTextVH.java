/*
 * Keeps the one header TextView found in the inflated row, so binding code can set header text
 * without looking it up again.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

public class RecipeHeaderTextVH extends RecyclerView.ViewHolder {
    public TextView header_text;
    public RecipeHeaderTextVH(View v) {
        super(v);
        header_text = (TextView) v.findViewById(R.id.header_text);
    }
}
