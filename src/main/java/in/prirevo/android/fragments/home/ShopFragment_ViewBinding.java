/*
 * Connects ShopFragment's four view fields by id and wires the "get notified" button to
 * notifiedTapped. On unbind it clears the fields and removes the click listener. The button view
 * is kept in a field so unbind can detach its listener.
 */
package in.prirevo.android.fragments.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.autoscrollviewpager.AutoScrollViewPager;

public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  private View textButtonGetNotifiedView;

  public ShopFragment_ViewBinding(final ShopFragment target, View source) {
    this.target = target;

    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    target.linearRoot = Utils.findRequiredViewAsType(source, R.id.linear_root, "field 'linearRoot'", LinearLayout.class);
    target.adBanner1 = Utils.findRequiredViewAsType(source, R.id.ad_banner_1, "field 'adBanner1'", AdView.class);
    target.viewpagerWhatsAppGroup = Utils.findRequiredViewAsType(source, R.id.viewpager_whatsapp_group, "field 'viewpagerWhatsAppGroup'", AutoScrollViewPager.class);
    View view;
    // The button is only looked up to attach the listener, not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.text_button_get_notified, "method 'notifiedTapped'");
    textButtonGetNotifiedView = view;
    // A debouncing listener drops repeated taps that arrive close together, so the tap handler is
    // not run twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.notifiedTapped();
      }
    });
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editEmail = null;
    target.linearRoot = null;
    target.adBanner1 = null;
    target.viewpagerWhatsAppGroup = null;

    // Detaching the listener drops its reference to the fragment before the view field is cleared.
    textButtonGetNotifiedView.setOnClickListener(null);
    textButtonGetNotifiedView = null;
  }
}
