/*
 * Caches the title text and image of one drawer row, looked up once when the holder is built so
 * binding only sets content.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

public class NavigationDrawerVH extends RecyclerView.ViewHolder {

    public TextView textView;
    public ImageView imageView;
    public View rowView;

    public NavigationDrawerVH(View itemView) {
        super(itemView);
        textView = (TextView) itemView.findViewById(R.id.title_row);
        imageView = (ImageView) itemView.findViewById(R.id.image_row);
    }
}
