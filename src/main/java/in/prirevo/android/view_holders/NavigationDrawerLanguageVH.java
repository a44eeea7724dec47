/*
 * Caches a navigation drawer row's two text rows and its image, found by id once when the holder
 * is created so binding reuses them.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

public class NavigationDrawerLanguageVH extends RecyclerView.ViewHolder {
    public TextView topTitle;
    public TextView secondTitle;
    public ImageView imageView;


    public NavigationDrawerLanguageVH(View itemView) {
        super(itemView);
        topTitle = (TextView) itemView.findViewById(R.id.top_row);
        secondTitle = (TextView)itemView.findViewById(R.id.second_row);
        imageView = (ImageView) itemView.findViewById(R.id.image_row);
    }
}
