/*
 * Holds one FrameLayout found by id in the row view, for an adapter to fill when it binds this
 * row.
 */
package in.prirevo.android.view_holders.Ads;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

public class NativeAdVH extends RecyclerView.ViewHolder {

    public FrameLayout mainLayout;

    public NativeAdVH(View itemView) {
        super(itemView);
        mainLayout = itemView.findViewById(R.id.mainLayout);

    }
}
