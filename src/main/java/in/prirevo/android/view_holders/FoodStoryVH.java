/*
 * Caches one story row's image, title and user name, a like Button and an ImageButton named
 * whatsApp, all found once when the holder is built.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

public class FoodStoryVH extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public TextView title;
    public Button like;
    public ImageButton whatsApp;
    public TextView username;


    public FoodStoryVH(View itemView) {
        super(itemView);
        imageView = (ImageView) itemView.findViewById(R.id.image);
        username = (TextView) itemView.findViewById(R.id.userName);
        title = (TextView) itemView.findViewById(R.id.title);
        // like is a Button and whatsApp is an ImageButton, so the layout views must match these
        // classes or the casts throw.
        like = (Button) itemView.findViewById(R.id.likeButton);
        whatsApp = (ImageButton) itemView.findViewById(R.id.whatsApp);
    }
}
