/*
 * Caches the FlowLayout and title TextView of a tag header row, so binding code can add tag views
 * and set the title.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zhy.view.flowlayout.FlowLayout;

import in.prirevo.android.R;

public class RecipeTagHeaderVH extends RecyclerView.ViewHolder {

    public FlowLayout flowLayout;
    public TextView title;
    /**
     * Starts at 0, and nothing in this class changes it.
     */
    public int Holderid = 0;

    public RecipeTagHeaderVH(View v) {
        super(v);
        flowLayout = (FlowLayout) v.findViewById(R.id.flowLayout);
        title = (TextView) v.findViewById(R.id.recipeNameTitle);
    }
}
