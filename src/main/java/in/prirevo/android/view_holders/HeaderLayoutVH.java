/*
 * Wraps a header row and caches its title and subtitle text views once at creation, so binding can
 * set both strings without new lookups.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

public class HeaderLayoutVH extends RecyclerView.ViewHolder {

    public TextView title,subTitle;
    public HeaderLayoutVH(View itemView) {
        super(itemView);
        title =(TextView) itemView.findViewById(R.id.title);
        subTitle =(TextView) itemView.findViewById(R.id.subTitle);
    }
}
