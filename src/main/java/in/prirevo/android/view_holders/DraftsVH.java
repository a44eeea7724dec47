/*
 * Caches the views of one draft row in a RecyclerView: title, description, picture, a delete
 * button and the enclosing relative layout, all looked up once when the holder is built.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

public class DraftsVH extends RecyclerView.ViewHolder {
    public TextView titleDraft;
    public TextView descriptionDraft;
    public ImageView imageDraft;
    public ImageButton delete;
    public RelativeLayout relativeLayout;
    /**
     * Starts at 0; the constructor leaves it unchanged.
     */
    public int Holderid = 0;

    public DraftsVH(View itemView) {
        super(itemView);
        titleDraft = (TextView) itemView.findViewById(R.id.title_draft);
        imageDraft = (ImageView) itemView.findViewById(R.id.pic_draft);
        descriptionDraft = (TextView) itemView.findViewById(R.id.description_draft);
        // The view with this id must be an ImageButton for this cast to succeed.
        delete = (ImageButton) itemView.findViewById(R.id.deleteDraft);
        relativeLayout = (RelativeLayout) itemView.findViewById(R.id.mainView);
    }
}
