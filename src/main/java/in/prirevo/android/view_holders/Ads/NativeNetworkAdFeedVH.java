/*
 * RecyclerView holder that finds the row's icon, title, description, container and nested list by
 * id once, when it is created. The adapter field is never assigned here, so binding code must
 * create it and attach it to the nested list.
 */
package in.prirevo.android.view_holders.Ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;
import in.prirevo.android.adapters.NetworkAdsBannerAdapter;

public class NativeNetworkAdFeedVH extends RecyclerView.ViewHolder {

    public RelativeLayout mainLayout;
    public TextView description;
    public TextView title;
    public ImageView icon;
    public RecyclerView recyclerView;
    public NetworkAdsBannerAdapter networkAdsBannerAdapter;

    public NativeNetworkAdFeedVH(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.icon);
        title = itemView.findViewById(R.id.title);
        description = itemView.findViewById(R.id.description);
        mainLayout = itemView.findViewById(R.id.mainLayout);
        recyclerView = itemView.findViewById(R.id.recyclerView);
        // This tells RecyclerView that adapter content changes never alter the nested list's own
        // size, so it can skip re-measuring itself on each item update.
        recyclerView.setHasFixedSize(true);
    }
}
