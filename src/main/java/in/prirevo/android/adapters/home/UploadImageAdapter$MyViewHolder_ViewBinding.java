/*
 * Wires UploadImageAdapter.MyViewHolder to its row: it stores image_recipe and image_cross in the
 * holder and makes a click on image_cross call removeTapped through a debounced listener. unbind
 * clears both fields and the listener, and it can run only once.
 */
package in.prirevo.android.adapters.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.prirevo.android.R;

public class UploadImageAdapter$MyViewHolder_ViewBinding implements Unbinder {

    private UploadImageAdapter.MyViewHolder target;

    private View viewImageCross;

    /**
     * target is final because the anonymous listener below captures it.
     */
    public UploadImageAdapter$MyViewHolder_ViewBinding(final UploadImageAdapter.MyViewHolder target,
                                                       View source) {
        this.target = target;

        View view;
        target.imageRecipe = Utils.findRequiredViewAsType(source, R.id.image_recipe,
                "field 'imageRecipe'", ImageView.class);
        // One lookup serves both the imageCross field and the click listener; castView then checks
        // that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.image_cross, "field 'imageCross' and method " +
                "'removeTapped'");
        target.imageCross = Utils.castView(view, R.id.image_cross, "field 'imageCross'",
                ImageView.class);
        // Kept here so unbind can detach the listener after it has cleared the holder's field.
        viewImageCross = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.removeTapped();
            }
        });
    }

    @Override
    public void unbind() {
        UploadImageAdapter.MyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageRecipe = null;
        target.imageCross = null;

        viewImageCross.setOnClickListener(null);
        viewImageCross = null;
    }
}
