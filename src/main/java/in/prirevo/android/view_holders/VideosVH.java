/*
 * Caches the thumbnail, user name, title, like button and WhatsApp button of a video list row,
 * found once when the holder is built.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

public class VideosVH extends RecyclerView.ViewHolder {
    public TextView username;
    public TextView videoname;
    public ImageView imageView;
    public Button like;
    public ImageButton whatsApp;
    public VideosVH(View view) {
        super(view);
        imageView=(ImageView)view.findViewById(R.id.image);
        username=(TextView)view.findViewById(R.id.userName);
        videoname=(TextView)view.findViewById(R.id.title);
        like=(Button) view.findViewById(R.id.likeButton);
        // Unlike VideoFeedItemVH's Button, this WhatsApp control is cast to ImageButton, so the
        // layout must declare it that way.
        whatsApp=(ImageButton) view.findViewById(R.id.whatsApp);
    }
}
