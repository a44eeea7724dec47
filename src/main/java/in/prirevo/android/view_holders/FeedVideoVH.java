/*
 * Caches the views of one feed video card: its image, title, text, user name and a user linear
 * layout, each found once at creation so binding only fills in content.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

public class FeedVideoVH extends RecyclerView.ViewHolder {
    public ImageView imageVideo;
    public TextView userNameVideo, textVideo, titleVideo;
    public LinearLayout userLayoutVideo;

    public FeedVideoVH(View itemView) {
        super(itemView);
        // Each findViewById is independent, so the order of these lookups does not matter.
        userNameVideo = (TextView) itemView.findViewById(R.id.userNameVideo);
        imageVideo = (ImageView) itemView.findViewById(R.id.videoImage);
        textVideo = (TextView) itemView.findViewById(R.id.textVideo);
        titleVideo = (TextView) itemView.findViewById(R.id.titleVideo);
        userLayoutVideo = (LinearLayout) itemView.findViewById(R.id.userLayoutVideo);
    }
}
