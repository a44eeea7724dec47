/*
 * Connects the views of a recipe feed row to RecipeGroupAdapter.RecipeGroupViewHolder and wires
 * four tap targets: the bookmark icon, the follow text, the following layout and the cvBlog
 * container. The constructor finds each required view by id, casts it to the field's type, and
 * keeps each clickable view in its own field. Views that are bound only as fields are not kept.
 * unbind may run once; it clears all eleven holder fields and removes the four click listeners.
 */
package in.prirevo.android.adapters.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.prirevo.android.R;

public class RecipeGroupAdapter$RecipeGroupViewHolder_ViewBinding implements Unbinder {
    private RecipeGroupAdapter.RecipeGroupViewHolder target;

    private View view7f0a026c;
    private View view7f0a056f;
    private View view7f0a02f4;
    private View view7f0a0162;

    public RecipeGroupAdapter$RecipeGroupViewHolder_ViewBinding(final RecipeGroupAdapter.RecipeGroupViewHolder target, View source) {
        this.target = target;

        View view;
        target.imageProfile = Utils.findRequiredViewAsType(source, R.id.profile_pic, "field 'imageProfile'", ImageView.class);
        // The description names both the field and the method, and findRequiredView uses it in the
        // exception it throws when the id is missing from the row.
        view = Utils.findRequiredView(source, R.id.image_bookmark, "field 'imageBookmark' and method 'bookmarkTapped'");
        target.imageBookmark = Utils.castView(view, R.id.image_bookmark, "field 'imageBookmark'", ImageView.class);
        view7f0a026c = view;
        // The debounced click is passed on to bookmarkTapped; the follow, following and card
        // listeners below work the same way for their own methods.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bookmarkTapped();
            }
        });
        target.imageRecipe = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageRecipe'", ImageView.class);
        target.imageVideo = Utils.findRequiredViewAsType(source, R.id.image_video, "field 'imageVideo'", ImageView.class);
        target.textUserName = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'textUserName'", TextView.class);
        target.textRecipeName = Utils.findRequiredViewAsType(source, R.id.text_recipe_name, "field 'textRecipeName'", TextView.class);
        target.textViewCount = Utils.findRequiredViewAsType(source, R.id.text_views, "field 'textViewCount'", TextView.class);
        target.textLikesCount = Utils.findRequiredViewAsType(source, R.id.text_likes, "field 'textLikesCount'", TextView.class);
        target.textPrepTime = Utils.findRequiredViewAsType(source, R.id.text_prep_time, "field 'textPrepTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_follow, "field 'textFollow' and method 'followTapped'");
        target.textFollow = Utils.castView(view, R.id.text_follow, "field 'textFollow'", TextView.class);
        view7f0a056f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.followTapped();
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_following, "field 'linearFollowing' and method 'followingTapped'");
        target.linearFollowing = Utils.castView(view, R.id.linear_following, "field 'linearFollowing'", LinearLayout.class);
        view7f0a02f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.followingTapped();
            }
        });
        // cvBlog is bound only for its click, so no holder field is set; only view7f0a0162 keeps
        // it, for unbind.
        view = Utils.findRequiredView(source, R.id.cvBlog, "method 'recipeTapped'");
        view7f0a0162 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.recipeTapped();
            }
        });
    }

    @Override
    public void unbind() {
        RecipeGroupAdapter.RecipeGroupViewHolder target = this.target;
        // A second call throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageProfile = null;
        target.imageBookmark = null;
        target.imageRecipe = null;
        target.imageVideo = null;
        target.textUserName = null;
        target.textRecipeName = null;
        target.textViewCount = null;
        target.textLikesCount = null;
        target.textPrepTime = null;
        target.textFollow = null;
        target.linearFollowing = null;

        // Each listener is detached before its reference is dropped, so the views stop holding the
        // holder through the anonymous listeners.
        view7f0a026c.setOnClickListener(null);
        view7f0a026c = null;
        view7f0a056f.setOnClickListener(null);
        view7f0a056f = null;
        view7f0a02f4.setOnClickListener(null);
        view7f0a02f4 = null;
        view7f0a0162.setOnClickListener(null);
        view7f0a0162 = null;
    }
}
