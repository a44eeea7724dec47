/*
 * Wires SimilarRecipesAdapter.MyViewHolder to its row: the constructor finds seven views by id and
 * stores them in the holder's fields, then attaches a click listener on relative_root that calls
 * similarRecipeClicked. unbind reverses both steps. It nulls those fields, detaches the listener
 * and drops its own references. A second call throws IllegalStateException because target is
 * already null.
 */
package in.prirevo.android.adapters.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.prirevo.android.R;

public class SimilarRecipesAdapter$MyViewHolder_ViewBinding implements Unbinder {

    private SimilarRecipesAdapter.MyViewHolder target;

    /**
     * The root view is stored here rather than in the holder, so that unbind can remove its
     * listener.
     */
    private View viewRelativeRoot;

    public SimilarRecipesAdapter$MyViewHolder_ViewBinding(SimilarRecipesAdapter.MyViewHolder target,
                                                          View source) {
        this.target = target;

        target.imageSimilarRecipe = Utils.findRequiredViewAsType(source, R.id.image_similar_recipes,
                "field 'imageSimilarRecipe'", ImageView.class);
        target.textRecipeName = Utils.findRequiredViewAsType(source, R.id.text_recipe_name,
                "field 'textRecipeName'", TextView.class);
        target.imageProfile = Utils.findRequiredViewAsType(source, R.id.image_profile,
                "field 'imageProfile'", ImageView.class);
        target.textUserName = Utils.findRequiredViewAsType(source, R.id.text_user_name,
                "field 'textUserName'", TextView.class);
        target.textViews = Utils.findRequiredViewAsType(source, R.id.text_views, "field 'textViews'",
                TextView.class);
        target.textLikes = Utils.findRequiredViewAsType(source, R.id.text_likes, "field 'textLikes'",
                TextView.class);
        target.imagePlayIcon = Utils.findRequiredViewAsType(source, R.id.image_play_icon,
                    "field 'imagePlayIcon'", ImageView.class);
        // The description names the method because this view is looked up only to attach the
        // click; the lookup fails if relative_root is missing from the layout.
        viewRelativeRoot = Utils.findRequiredView(source, R.id.relative_root, "method 'similarRecipeClicked'");
        // ButterKnife's debouncing listener ignores further debounced clicks until the main thread
        // has processed the re-enable it posts after the first click, so a fast double tap opens
        // the detail screen once.
        viewRelativeRoot.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.similarRecipeClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SimilarRecipesAdapter.MyViewHolder target = this.target;
        // Guards against a second unbind: target is set to null just below, so a repeated call
        // lands here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageSimilarRecipe = null;
        target.textRecipeName = null;
        target.imageProfile = null;
        target.textUserName = null;
        target.textViews = null;
        target.textLikes = null;
        target.imagePlayIcon = null;

        // Removing the listener stops the row view from holding the anonymous listener, which
        // refers to the holder.
        viewRelativeRoot.setOnClickListener(null);
        viewRelativeRoot = null;
    }
}
