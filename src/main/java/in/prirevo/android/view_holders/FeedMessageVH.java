/*
 * Caches one feed message row's two text views and its removeMessage image view, found once in the
 * constructor so binding reuses them without searching the view tree again.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

public class FeedMessageVH extends RecyclerView.ViewHolder {
    public TextView info,infoUserName;
    public ImageView removeMessage;

    public FeedMessageVH(View itemView) {
        super(itemView);
        info = (TextView) itemView.findViewById(R.id.info);
        infoUserName = (TextView) itemView.findViewById(R.id.nameUser);
        removeMessage = (ImageView) itemView.findViewById(R.id.removeMessage);
    }
}
