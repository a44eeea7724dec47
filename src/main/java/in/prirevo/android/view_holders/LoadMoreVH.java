/*
 * Holds a row with no cached child views; the constructor only hands the view to the base class.
 */
package in.prirevo.android.view_holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The type Load more vh.
 */
public class LoadMoreVH extends RecyclerView.ViewHolder {

    public LoadMoreVH(View itemView) {
        super(itemView);
    }
}
