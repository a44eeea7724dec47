/*
 * Caches the image, title and heading views of one pinned feed row, found once when the holder is
 * created.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

public class FeedPinnedCommonVH extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView title,heading;

    public FeedPinnedCommonVH(View itemView) {
        super(itemView);
        // The id here is R.id.Image with a capital I, which is a different resource from
        // R.id.image.
        image = (ImageView) itemView.findViewById(R.id.Image);
        title = (TextView) itemView.findViewById(R.id.title);
        heading = (TextView) itemView.findViewById(R.id.heading);
    }
}
