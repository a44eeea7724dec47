/*
 * Connects the activity's three annotated view fields and three click handlers to views in a
 * layout, and undoes that on unbind. The one-argument constructor searches the window's decor
 * view. Each click goes through a DebouncingOnClickListener before calling the activity method.
 */
package in.prirevo.android;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UsersEdit_ViewBinding implements Unbinder {

    /**
     * Null after unbind, which marks the binding as cleared, so a second unbind throws.
     */
    private UsersEdit target;
    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View imageBack;

    private View textDone;

    private View imageTickRed;

    public UsersEdit_ViewBinding(UsersEdit target) {
        // The activity's content view must already be set, since every lookup requires its view to
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        UsersEdit target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relativeRoot = null;
        target.textTitle = null;
        target.profilePic = null;

        imageBack.setOnClickListener(null);
        imageBack = null;

        textDone.setOnClickListener(null);
        textDone = null;

        imageTickRed.setOnClickListener(null);
        imageTickRed = null;
    }

    public UsersEdit_ViewBinding(UsersEdit target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has the wrong type. The message names the
        // field or method.
        target.relativeRoot = Utils.findRequiredViewAsType(source, R.id.relative_root, "field 'relativeRoot'", RelativeLayout.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_toolbar_title, "field 'textTitle'", TextView.class);
        target.profilePic = Utils.findRequiredViewAsType(source, R.id.profile_pic_edit, "field 'profilePic'", CircleImageView.class);

        imageBack = Utils.findRequiredView(source, R.id.image_back, "method 'backTapped'");
        imageBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backTapped();
            }
        });


        textDone = Utils.findRequiredView(source, R.id.text_done, "method 'doneTapped'");
        textDone.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doneTapped();
            }
        });


        imageTickRed = Utils.findRequiredView(source, R.id.image_tick_red, "method 'imageEditProfilePictureTapped'");
        imageTickRed.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.imageEditProfilePictureTapped();
            }
        });


    }
}
