/*
 * Caches the views of a feed row that holds a user image, a hint text and the row's fullLayout
 * linear layout, each found once at creation.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

public class FeedQuestionBoxVH extends RecyclerView.ViewHolder {
    public ImageView userImage;
    public TextView qaHint;
    public LinearLayout fullLayout;
    public FeedQuestionBoxVH(View itemView) {
        super(itemView);
        userImage= (ImageView) itemView.findViewById(R.id.userImageQA);
        qaHint= (TextView) itemView.findViewById(R.id.qa_hint);
        // fullLayout must be a LinearLayout in the layout, or this cast throws.
        fullLayout = (LinearLayout) itemView.findViewById(R.id.fullLayout);
    }
}
