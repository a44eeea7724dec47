/*
 * Holds a nested RecyclerView inside one row of an outer list, together with fields for a
 * FeedCollectionAdapter and a FeedVideosAdapter.
 */
package in.prirevo.android.view_holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;
import in.prirevo.android.adapters.FeedCollectionAdapter;
import in.prirevo.android.adapters.FeedVideosAdapter;

public class FeedTagsVH extends RecyclerView.ViewHolder {

    public RecyclerView recyclerView;
    /**
     * The constructor leaves both adapter fields null; they hold whatever adapter the binding code
     * assigns.
     */
    public FeedCollectionAdapter feedCollectionAdapter;
    public FeedVideosAdapter feedVideosAdapter;


    public FeedTagsVH(View itemView) {
        super(itemView);
        recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
    }
}
