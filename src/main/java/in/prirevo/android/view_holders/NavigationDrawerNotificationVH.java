/*
 * Caches a drawer row's title text, image and count text, found once at creation so binding only
 * sets content.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

public class NavigationDrawerNotificationVH extends RecyclerView.ViewHolder {

    public TextView textView,notiCount;
    public ImageView imageView;
    public View rowView;

    public NavigationDrawerNotificationVH(View itemView) {
        super(itemView);
        textView = (TextView) itemView.findViewById(R.id.title_row);
        imageView = (ImageView) itemView.findViewById(R.id.image_row);
        // notiCount is a TextView, so a count must be set as a string, because setText with an int
        // is read as a resource id.
        notiCount = (TextView)itemView.findViewById(R.id.noti_count);
    }
}
