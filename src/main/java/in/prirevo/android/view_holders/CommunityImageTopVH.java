/*
 * Wraps a single-image RecyclerView row and looks up its image view once when the holder is
 * created, so binding can set the picture directly.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

public class CommunityImageTopVH extends RecyclerView.ViewHolder {

    public ImageView image;

    public CommunityImageTopVH(View itemView) {
        super(itemView);
        image = (ImageView) itemView.findViewById(R.id.tummyTalkImage);
    }
}
