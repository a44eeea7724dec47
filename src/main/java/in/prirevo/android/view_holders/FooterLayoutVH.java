/*
 * Wraps a footer row in a RecyclerView and caches its single Button, so it is found only once per
 * inflated row.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

public class FooterLayoutVH extends RecyclerView.ViewHolder {

    public Button seeMore;
    public FooterLayoutVH(View itemView) {
        super(itemView);
        seeMore = (Button) itemView.findViewById(R.id.seeMoreButton);
    }
}
