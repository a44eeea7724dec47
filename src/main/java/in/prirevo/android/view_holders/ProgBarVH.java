/*
 * Holds a row with no cached child views and passes the view straight to the base class.
 */
package in.prirevo.android.view_holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ProgBarVH extends RecyclerView.ViewHolder {
    public ProgBarVH(View itemView) {
        super(itemView);
    }
}
