/*
 * Caches the message and the notNow and updateNow labels of an update prompt row; the two actions
 * are plain TextViews and get no click listeners here.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

public class UpdateAvailableVH extends RecyclerView.ViewHolder {
    public TextView updateText;
    public TextView notNow, updateNow;

    public UpdateAvailableVH(View v) {
        super(v);
        notNow = (TextView) v.findViewById(R.id.notNow);
        updateNow = (TextView) v.findViewById(R.id.updateNow);
        updateText = (TextView)v.findViewById(R.id.updateText);
    }
}
