/*
 * Caches a user row's picture, two text views and fullView layout, found once at construction.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

public class UserTagVH extends RecyclerView.ViewHolder {

    public RelativeLayout fullView;
    public ImageView userImage;
    public TextView userName,name;

    public UserTagVH(View v) {
        super(v);
        userImage = (ImageView)v.findViewById(R.id.profilePic);
        name = (TextView)v.findViewById(R.id.name);
        userName = (TextView) v.findViewById(R.id.userName);
        // fullView is looked up by id, so it may be an inner layout rather than itemView itself.
        fullView = (RelativeLayout)v.findViewById(R.id.fullView);
    }
}
