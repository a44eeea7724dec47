/*
 * Caches the child views of one RecyclerView row, three text views and their enclosing linear
 * layout, so the binding code can fill them without repeated lookups.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

public class AutoCompleteVH extends RecyclerView.ViewHolder {

    public TextView title;
    public TextView count;
    public TextView type;
    public LinearLayout textLayout;

    /**
     * Each lookup runs once per inflated row, and a missing id leaves its field null.
     */
    public AutoCompleteVH(View itemView) {
        super(itemView);
        title = (TextView) itemView.findViewById(R.id.title_search);
        type = (TextView) itemView.findViewById(R.id.type_search);
        count = (TextView) itemView.findViewById(R.id.count);
        textLayout = (LinearLayout) itemView.findViewById(R.id.text_layout);
    }
}
