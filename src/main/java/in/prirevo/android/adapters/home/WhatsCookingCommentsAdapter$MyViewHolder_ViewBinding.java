/*
 * Wires WhatsCookingCommentsAdapter.MyViewHolder to a comment row: it stores the user name, text,
 * date and profile image views in the holder. A tap on either the user name or the profile image
 * calls profileTapped. The two clickable views are kept in this class so unbind can detach their
 * listeners. unbind also nulls the holder's four fields and throws IllegalStateException if it is
 * called again.
 */
package in.prirevo.android.adapters.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import in.prirevo.android.R;

public class WhatsCookingCommentsAdapter$MyViewHolder_ViewBinding implements Unbinder {

    private WhatsCookingCommentsAdapter.MyViewHolder target;

    private View viewTextUserName;
    private View viewImageProfile;

    public WhatsCookingCommentsAdapter$MyViewHolder_ViewBinding(WhatsCookingCommentsAdapter.MyViewHolder target, View source) {
        this.target = target;

        View view;
        // The same view is both the textTitle field and a click target, so it is looked up once
        // and then checked as a TextView.
        view = Utils.findRequiredView(source, R.id.text_user_name, "field 'textTitle' and method 'profileTapped'");
        target.textTitle = Utils.castView(view, R.id.text_user_name, "field 'textTitle'", TextView.class);
        viewTextUserName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.profileTapped();
            }
        });
        // The description and date views take no clicks, so they are stored only in the holder.
        target.textDescription = Utils.findRequiredViewAsType(source, R.id.text_comment_description, "field 'textDescription'", TextView.class);
        target.textDate = Utils.findRequiredViewAsType(source, R.id.text_comment_date, "field 'textDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_profile, "field 'imageProfile' and method 'profileTapped'");
        target.imageProfile = Utils.castView(view, R.id.image_profile, "field 'imageProfile'", CircleImageView.class);
        viewImageProfile = view;
        // This second listener calls the same profileTapped, so the name and the picture lead to
        // the same profile.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.profileTapped();
            }
        });
    }

    @Override
    public void unbind() {
        WhatsCookingCommentsAdapter.MyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textTitle = null;
        target.textDescription = null;
        target.textDate = null;
        target.imageProfile = null;

        // Each clickable view's listener is removed before its reference is dropped.
        viewTextUserName.setOnClickListener(null);
        viewTextUserName = null;
        viewImageProfile.setOnClickListener(null);
        viewImageProfile = null;
    }
}
