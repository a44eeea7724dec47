/*
 * Caches the image and title views of one RecyclerView item, finding them once at creation so each
 * bind only sets their content; a missing id leaves that field null.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

public class EditorialItemGroupVH extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView title;

    public EditorialItemGroupVH(View itemView) {
        super(itemView);
        title = (TextView) itemView.findViewById(R.id.title);
        image = (ImageView) itemView.findViewById(R.id.image);
    }
}
