/*
 * Connects the views of a comment row to the fields of RecipeCommentsAdapter.MyViewHolder, and
 * sends taps on the user name and the profile picture to its profileTapped method. The constructor
 * finds each required view in the row's root by id, casts it, and stores it on the holder. It also
 * keeps the two clickable views so their listeners can be removed later. unbind may run only once
 * after construction; it clears the holder's fields and detaches both listeners.
 */
package in.prirevo.android.adapters.home;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import in.prirevo.android.R;

public class RecipeCommentsAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private RecipeCommentsAdapter.MyViewHolder target;

    private View view7f0a05dd;
    private View view7f0a0296;

    public RecipeCommentsAdapter$MyViewHolder_ViewBinding(final RecipeCommentsAdapter.MyViewHolder target, View source) {
        this.target = target;

        View view;
        // This view is both the textTitle field and a tap target, so it is looked up once, cast,
        // and then kept in view7f0a05dd for unbind.
        view = Utils.findRequiredView(source, R.id.text_user_name, "field 'textTitle' and method 'profileTapped'");
        target.textTitle = Utils.castView(view, R.id.text_user_name, "field 'textTitle'", TextView.class);
        view7f0a05dd = view;
        // The debouncing listener passes the tap through doClick to profileTapped; the name and
        // the picture both lead to the same method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.profileTapped();
            }
        });
        target.textDescription = Utils.findRequiredViewAsType(source, R.id.text_comment_description, "field 'textDescription'", TextView.class);
        target.textDate = Utils.findRequiredViewAsType(source, R.id.text_comment_date, "field 'textDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_profile, "field 'imageProfile' and method 'profileTapped'");
        target.imageProfile = Utils.castView(view, R.id.image_profile, "field 'imageProfile'", CircleImageView.class);
        view7f0a0296 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.profileTapped();
            }
        });
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    }

    @Override
    public void unbind() {
        RecipeCommentsAdapter.MyViewHolder target = this.target;
        // A second call finds target already null and throws, so the bindings cannot be cleared
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textTitle = null;
        target.textDescription = null;
        target.textDate = null;
        target.imageProfile = null;
        target.ratingBar = null;

        // Removing the listeners drops the anonymous listeners' references to the holder.
        view7f0a05dd.setOnClickListener(null);
        view7f0a05dd = null;
        view7f0a0296.setOnClickListener(null);
        view7f0a0296 = null;
    }
}
