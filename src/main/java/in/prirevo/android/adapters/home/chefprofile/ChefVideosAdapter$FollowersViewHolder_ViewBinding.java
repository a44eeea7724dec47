/*
 * Connects a ChefVideosAdapter.FollowersViewHolder to the views of one inflated recipe row. The
 * constructor looks up each required view by id, casts it into the matching holder field, and
 * sends a debounced click on the root layout to recipeTapped. unbind undoes this work: it clears
 * the holder fields and the kept click view, then detaches the listener, and it works only once
 * per instance.
 */
package in.prirevo.android.adapters.home.chefprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.prirevo.android.R;

public class ChefVideosAdapter$FollowersViewHolder_ViewBinding implements Unbinder {
    private ChefVideosAdapter.FollowersViewHolder target;

    private View relativeRootClick;

    public ChefVideosAdapter$FollowersViewHolder_ViewBinding(ChefVideosAdapter.FollowersViewHolder holder, View view) {
        this.target = holder;
        holder.imageRecipe = Utils.findRequiredViewAsType(view, R.id.image_recipes, "field 'imageRecipe'", ImageView.class);
        holder.textRecipeName = Utils.findRequiredViewAsType(view, R.id.text_recipe_name, "field 'textRecipeName'", TextView.class);
        // The root view is both a holder field and a click target. It is also kept in
        // relativeRootClick so unbind can later remove its listener.
        View view2 = Utils.findRequiredView(view, R.id.relative_root, "field 'relativeRoot' and method 'recipeTapped'");
        holder.relativeRoot = Utils.castView(view2, R.id.relative_root, "field 'relativeRoot'", RelativeLayout.class);
        this.relativeRootClick = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                holder.recipeTapped();
            }
        });
        holder.textViews = Utils.findRequiredViewAsType(view, R.id.text_views, "field 'textViews'", TextView.class);
        holder.textLikes = Utils.findRequiredViewAsType(view, R.id.text_likes, "field 'textLikes'", TextView.class);
    }

    public void unbind() {
        ChefVideosAdapter.FollowersViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.imageRecipe = null;
            target.textRecipeName = null;
            target.relativeRoot = null;
            target.textViews = null;
            target.textLikes = null;
            // The listener is removed through the kept reference because the holder's relativeRoot
            // field was already nulled above.
            this.relativeRootClick.setOnClickListener(null);
            this.relativeRootClick = null;
            return;
        }
        // A second unbind finds target already null and ends up here.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
