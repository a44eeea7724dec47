/*
 * Butter Knife binding for a profile option row: the constructor fills the icon and title fields
 * and sends clicks on the root layout to optionItemTapped. Unbind clears the fields and removes
 * that listener.
 */
package in.prirevo.android.adapters.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.prirevo.android.R;

public class ProfileOptionsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProfileOptionsAdapter.MyViewHolder target;

  private View constraintRoot;

  public ProfileOptionsAdapter$MyViewHolder_ViewBinding(final ProfileOptionsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // This lookup throws if the root id is missing, and the debouncing listener drops taps that
    // arrive in quick succession.
    view = Utils.findRequiredView(source, R.id.constraint_root, "method 'optionItemTapped'");
    constraintRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.optionItemTapped();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileOptionsAdapter.MyViewHolder target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIcon = null;
    target.textTitle = null;

    constraintRoot.setOnClickListener(null);
    constraintRoot = null;
  }
}
