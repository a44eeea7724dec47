/*
 * Wraps a RecyclerView row that shows one image, looking up its image view once at creation so
 * binding can set it directly.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

public class FeedPinImageVH extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public FeedPinImageVH(View itemView) {
        super(itemView);
        imageView = (ImageView) itemView.findViewById(R.id.image);
    }
}
