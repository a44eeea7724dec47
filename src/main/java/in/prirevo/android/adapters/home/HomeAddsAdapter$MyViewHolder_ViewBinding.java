/*
 * Binds the seven view fields of a HomeAddsAdapter.MyViewHolder to views found under a source
 * view, and clears them again on unbind. The constructor looks up each view id and checks its
 * type. If a view is missing or has the wrong type, it fails with a message naming the field.
 * unbind can run once per binding; a second call throws IllegalStateException because the target
 * reference has already been cleared.
 */
package in.prirevo.android.adapters.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.prirevo.android.R;

public class HomeAddsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeAddsAdapter.MyViewHolder target;

  public HomeAddsAdapter$MyViewHolder_ViewBinding(HomeAddsAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup passes the field's name, so a failure message points at the field that could not
    // be bound.
    target.imgAddsBackground = Utils.findRequiredViewAsType(source, R.id.add_background_img, "field 'imgAddsBackground'", ImageView.class);
    target.textDesName = Utils.findRequiredViewAsType(source, R.id.text_add_name, "field 'textDesName'", TextView.class);
    target.textPercentOff = Utils.findRequiredViewAsType(source, R.id.text_add_percent_off, "field 'textPercentOff'", TextView.class);
    target.textAddPrice = Utils.findRequiredViewAsType(source, R.id.text_add_price, "field 'textAddPrice'", TextView.class);
    target.textAddPriceFalse = Utils.findRequiredViewAsType(source, R.id.text_add_price_false, "field 'textAddPriceFalse'", TextView.class);
    target.addName = Utils.findRequiredViewAsType(source, R.id.item_add_name, "field 'addName'", TextView.class);
    target.addBynow = Utils.findRequiredViewAsType(source, R.id.text_add_bynow, "field 'addBynow'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeAddsAdapter.MyViewHolder target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so a repeated call fails at the check above
    // instead of clearing the fields again.
    this.target = null;

    target.imgAddsBackground = null;
    target.textDesName = null;
    target.textPercentOff = null;
    target.textAddPrice = null;
    target.textAddPriceFalse = null;
    target.addName = null;
    target.addBynow = null;
  }
}
