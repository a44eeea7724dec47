/*
 * Caches the views of a progress row in a feed: a progress bar with a percentage text, done and
 * refresh icons, three text views and the enclosing relative layout, each looked up once in the
 * constructor.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

public class FeedVideoUploadVH extends RecyclerView.ViewHolder {
    public ImageView doneIcon,refreshIcon;
    public TextView textView, percentage,bottomText,bottomText2;
    public ProgressBar progressBar;
    public RelativeLayout mainLayout;

    public FeedVideoUploadVH(View itemView) {
        super(itemView);
        doneIcon=(ImageView)itemView.findViewById(R.id.doneIcon);
        percentage=(TextView)itemView.findViewById(R.id.percentage);
        // progressBar must be a ProgressBar in the layout; the constructor sets no progress value
        // or percentage text.
        progressBar=(ProgressBar)itemView.findViewById(R.id.progressBar);
        textView=(TextView)itemView.findViewById(R.id.text);
        mainLayout=(RelativeLayout)itemView.findViewById(R.id.mainLayout);
        bottomText=(TextView)itemView.findViewById(R.id.bottomText);
        bottomText2=(TextView)itemView.findViewById(R.id.bottomText2);
        refreshIcon=(ImageView)itemView.findViewById(R.id.refresh);
    }
}
