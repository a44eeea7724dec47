/*
 * Holds a row with no child views to cache; it only passes the view to the base class.
 */
package in.prirevo.android.view_holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class NoCommentsVH extends RecyclerView.ViewHolder {
    public NoCommentsVH(View itemView) {
        super(itemView);
    }
}
