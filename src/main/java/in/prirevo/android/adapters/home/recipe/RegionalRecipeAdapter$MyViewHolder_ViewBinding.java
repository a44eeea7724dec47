/*
 * Wires a RegionalRecipeAdapter.MyViewHolder to its inflated row. The constructor looks up the
 * image and title views into the holder's fields and makes the root layout call collectionTapped
 * when clicked. unbind clears those fields and the listener. The target field doubles as the
 * "already cleared" flag, so unbind can run only once per binding.
 */
package in.prirevo.android.adapters.home.recipe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.prirevo.android.R;

public class RegionalRecipeAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private RegionalRecipeAdapter.MyViewHolder target;

    private View linearRootView;

    public RegionalRecipeAdapter$MyViewHolder_ViewBinding(final RegionalRecipeAdapter.MyViewHolder target, View source) {
        this.target = target;

        View view;
        target.imageCollection = Utils.findRequiredViewAsType(source, R.id.image_collection, "field 'imageCollection'", ImageView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_collection_name, "field 'textTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_root, "method 'collectionTapped'");
        linearRootView = view;
        // ButterKnife's debouncing listener ignores further clicks until the first one has been
        // handled, which guards against a rapid double tap opening the screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.collectionTapped();
            }
        });
    }

    public void unbind() {
        RegionalRecipeAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageCollection = null;
        target.textTitle = null;

        // The root view is kept here only so its listener can be removed; the holder has no field
        // for it.
        linearRootView.setOnClickListener(null);
        linearRootView = null;
    }
}
