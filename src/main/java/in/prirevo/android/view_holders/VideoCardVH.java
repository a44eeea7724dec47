/*
 * Caches a video card's title, user name, thumbnail, video icon, like and share buttons, their
 * buttons1 container and a remove icon, each looked up once when the holder is created.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

public class VideoCardVH extends RecyclerView.ViewHolder {
    public CardView cv;
    public TextView name;
    public ImageView image;
    public ImageView removeVideo;
    public LinearLayout buttonsLayout;
    public Button like;
    public Button share;
    public TextView userName;
    public ImageView videoIcon;

    public VideoCardVH(View v) {
        super(v);
        // Most ids here are the same as in the recipe holders; only buttons1, videoIcon and
        // remove_video are specific to this card, so the row layout must provide them with
        // matching widget types.
        cv = (CardView) v.findViewById(R.id.cv_recipe);
        name = (TextView) v.findViewById(R.id.name);
        userName = (TextView) v.findViewById(R.id.user_name);
        image = (ImageView) v.findViewById(R.id.image);
        like = (Button) v.findViewById(R.id.like_recipe);
        share = (Button) v.findViewById(R.id.shareButton);
        buttonsLayout = (LinearLayout) v.findViewById(R.id.buttons1);
        videoIcon = (ImageView) v.findViewById(R.id.videoIcon);
        removeVideo = (ImageView) v.findViewById(R.id.remove_video);
    }
}
