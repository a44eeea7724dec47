/*
 * Binds a WorldCuisineAdapter.MyViewHolder to its row views. The constructor resolves
 * image_cuisine and text_cuisine_name into the holder's imageCollection and textTitle fields and
 * routes clicks on relative_root to collectionTapped. unbind reverses this, and a second call
 * throws IllegalStateException because target is already null.
 */
package in.prirevo.android.adapters.home.recipe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.prirevo.android.R;

public class WorldCuisineAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private WorldCuisineAdapter.MyViewHolder target;

    private View relativeRootView;

    public WorldCuisineAdapter$MyViewHolder_ViewBinding(final WorldCuisineAdapter.MyViewHolder target, View source) {
        this.target = target;

        View view;
        target.imageCollection = Utils.findRequiredViewAsType(source, R.id.image_cuisine, "field 'imageCollection'", ImageView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_cuisine_name, "field 'textTitle'", TextView.class);
        // findRequiredView throws if relative_root is missing from the inflated layout, so the
        // layout and this binding must keep the same ids.
        view = Utils.findRequiredView(source, R.id.relative_root, "method 'collectionTapped'");
        relativeRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.collectionTapped();
            }
        });
    }

    public void unbind() {
        WorldCuisineAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageCollection = null;
        target.textTitle = null;

        // Removing the listener drops the anonymous class's reference to the holder, so the view
        // no longer keeps the holder reachable.
        relativeRootView.setOnClickListener(null);
        relativeRootView = null;
    }
}
