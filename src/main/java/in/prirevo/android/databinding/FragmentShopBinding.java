/*
 * Binds the fragment_shop layout, whose top view is a ScrollView, to typed fields for an ad slot,
 * an email field, a text button and an app-defined pager. inflate builds the tree and calls bind.
 * bind looks up each of the five children, throws at the first one that is missing, and otherwise
 * builds the binding through the private constructor.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdView;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.autoscrollviewpager.AutoScrollViewPager;

import androidx.viewbinding.ViewBindings;

public final class FragmentShopBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AdView adBanner1;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final TextView textButtonGetNotified;

  @NonNull
  public final AutoScrollViewPager viewpagerWhatsappGroup;

  /**
   * Called only from bind, once all five children have been found, so every field is non-null.
   */
  private FragmentShopBinding(@NonNull ScrollView rootView, @NonNull AdView adBanner1,
      @NonNull EditText editEmail, @NonNull LinearLayout linearRoot,
      @NonNull TextView textButtonGetNotified,
      @NonNull AutoScrollViewPager viewpagerWhatsappGroup) {
    this.rootView = rootView;
    this.adBanner1 = adBanner1;
    this.editEmail = editEmail;
    this.linearRoot = linearRoot;
    this.textButtonGetNotified = textButtonGetNotified;
    this.viewpagerWhatsappGroup = viewpagerWhatsappGroup;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only guides the layout params. Attaching, when requested, happens next and needs
    // a non-null parent; with a null parent, addView would be called on null.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Lookups run in the alphabetical order of the fields. So if both edit_email and linear_root
    // are absent, edit_email is the one reported.
    missingId: {
      id = R.id.ad_banner_1;
      AdView adBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (adBanner1 == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.linear_root;
      LinearLayout linearRoot = ViewBindings.findChildViewById(rootView, id);
      if (linearRoot == null) {
        break missingId;
      }

      id = R.id.text_button_get_notified;
      TextView textButtonGetNotified = ViewBindings.findChildViewById(rootView, id);
      if (textButtonGetNotified == null) {
        break missingId;
      }

      id = R.id.viewpager_whatsapp_group;
      // The assignment casts the result to the pager type. A different view class under this id
      // throws ClassCastException rather than the missing-view error.
      AutoScrollViewPager viewpagerWhatsappGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerWhatsappGroup == null) {
        break missingId;
      }

      // rootView must be a ScrollView, or this cast throws ClassCastException, even after every
      // child has been found.
      return new FragmentShopBinding((ScrollView) rootView, adBanner1, editEmail, linearRoot,
          textButtonGetNotified, viewpagerWhatsappGroup);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
