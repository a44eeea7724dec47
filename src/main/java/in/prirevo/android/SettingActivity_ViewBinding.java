/*
 * Finds the settings screen's views inside a source view and assigns them to the activity's public
 * fields. It also wires the back and delete-account views to the activity's click methods, and
 * unbind undoes all of this. Each lookup is a required one, so a layout missing any of these ids
 * fails at bind time rather than later.
 */
package in.prirevo.android;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Holds the back image view so unbind can detach its click listener.
   */
  private View view7f0a0269;

  /**
   * Holds the delete-account view so unbind can detach its click listener.
   */
  private View view7f0a0559;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no source given, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.switchVegNonVeg = Utils.findRequiredViewAsType(source, R.id.switch_veg_nonveg, "field 'switchVegNonVeg'", Switch.class);
    target.switchNotifications = Utils.findRequiredViewAsType(source, R.id.switch_notification, "field 'switchNotifications'", Switch.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_toolbar_title, "field 'textTitle'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_root, "field 'constraintLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'backTapped'");
    view7f0a0269 = view;
    // The debouncing listener drops extra taps that arrive in quick succession, so a double tap
    // calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_delete_account, "method 'deleteAccountTapped'");
    view7f0a0559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteAccountTapped();
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchVegNonVeg = null;
    target.switchNotifications = null;
    target.textTitle = null;
    target.constraintLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released activity.
    view7f0a0269.setOnClickListener(null);
    view7f0a0269 = null;
    view7f0a0559.setOnClickListener(null);
    view7f0a0559 = null;
  }
}
