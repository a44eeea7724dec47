/*
 * Connects CommunityAskQuestion's annotated fields and click methods to views in its layout. The
 * one-argument constructor uses the activity window's decor view as the search root. The
 * two-argument constructor looks up each required view by id, casts it into the matching field,
 * and attaches debounced click listeners. The remove view calls removeTapped, and both
 * text_message and image_upload call selectImageClicked. unbind reverses all of this. It must be
 * created after setContentView so the views exist.
 */
package in.prirevo.android;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CommunityAskQuestion_ViewBinding implements Unbinder {
    private CommunityAskQuestion target;

    private View view;

    private View view2;

    private View view3;

    @UiThread
    public CommunityAskQuestion_ViewBinding(CommunityAskQuestion target) {
        // Searching from the decor view covers the whole inflated content of the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommunityAskQuestion_ViewBinding(CommunityAskQuestion target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is missing or the view has the wrong type, and
        // the string names the field in that error.
        target.relativeRoot = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'relativeRoot'", RelativeLayout.class);
        target.imageUser = Utils.findRequiredViewAsType(source, R.id.image_user, "field 'imageUser'", ImageView.class);
        target.textUserName = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'textUserName'", TextView.class);
        target.constraintSelectedImage = Utils.findRequiredViewAsType(source, R.id.constraint_selected_image, "field 'constraintSelectedImage'", ConstraintLayout.class);
        // DebouncingOnClickListener ignores rapid repeat taps, so one tap starts one action.
        view = Utils.findRequiredView(source, R.id.remove, "method 'removeTapped'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.removeTapped();
            }
        });
        view2 = Utils.findRequiredView(source, R.id.text_message, "method 'selectImageClicked'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectImageClicked();
            }
        });
        view3 = Utils.findRequiredView(source, R.id.image_upload, "method 'selectImageClicked'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectImageClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityAskQuestion target = this.target;
        // A second unbind throws, because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relativeRoot = null;
        target.imageUser = null;
        target.textUserName = null;
        target.constraintSelectedImage = null;

        // Detaching the listeners drops their references to the target, so the activity is not
        // held after unbind.
        view.setOnClickListener(null);
        view = null;

        view2.setOnClickListener(null);
        view2 = null;

        view3.setOnClickListener(null);
        view3 = null;
    }
}
