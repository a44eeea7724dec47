/*
 * Holds the title, see-more button and nested list of a collection row.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

public class TrendingCollectionVH extends RecyclerView.ViewHolder {
    public TextView name;
    public Button seeMoreButton;
    public RecyclerView recyclerView;
    public TrendingCollectionVH(View v) {
        super(v);
        name = (TextView) v.findViewById(R.id.name);
        seeMoreButton = (Button)v.findViewById(R.id.seeMoreButton);
        // The nested RecyclerView gets no layout manager or adapter here; binding code must supply
        // both before it shows items.
        recyclerView = (RecyclerView)v.findViewById(R.id.recyclerView);
    }
}
