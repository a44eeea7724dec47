/*
 * Binds the native_ad_layout layout: a LinearLayout root holding a main ad image and a sponsored
 * text view. inflate builds the tree and passes it to bind, which resolves adMainImage first and
 * sponsoredText second. bind throws on the first one missing, so both fields are non-null in any
 * instance.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class NativeAdLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adMainImage;

  @NonNull
  public final TypefaceTextView sponsoredText;

  private NativeAdLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView adMainImage,
      @NonNull TypefaceTextView sponsoredText) {
    this.rootView = rootView;
    this.adMainImage = adMainImage;
    this.sponsoredText = sponsoredText;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params for the root; the addView below
    // attaches it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.native_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched for. If adMainImage is missing, the break happens
    // before sponsoredText is looked up, and the message names adMainImage; if only sponsoredText
    // is missing, it names sponsoredText.
    missingId: {
      id = R.id.adMainImage;
      ImageView adMainImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adMainImage == null) {
        break missingId;
      }

      id = R.id.sponsoredText;
      TypefaceTextView sponsoredText = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (sponsoredText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new NativeAdLayoutBinding((LinearLayout) rootView, adMainImage, sponsoredText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
