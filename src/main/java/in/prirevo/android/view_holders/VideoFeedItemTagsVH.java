/*
 * Wraps a row view; the constructor leaves mRv null, so code must assign it before use.
 */
package in.prirevo.android.view_holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VideoFeedItemTagsVH extends RecyclerView.ViewHolder {

    public RecyclerView mRv;

    public VideoFeedItemTagsVH(View v) {
        super(v);
    }
}
