/*
 * Binds the native_network_ad_banner layout, a RelativeLayout root holding a call-to-action
 * button, an image, a name text view and a plain view, to final fields. inflate builds the tree
 * and delegates to bind, which checks cta, image, name and view in that order. bind throws naming
 * the first id not found. The root is stored twice, as the private rootView and the public
 * mainView, so both refer to one object.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceButton;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class NativeNetworkAdBannerBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceButton cta;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TypefaceTextView name;

  @NonNull
  public final View view;

  private NativeNetworkAdBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceButton cta, @NonNull ImageView image, @NonNull RelativeLayout mainView,
      @NonNull TypefaceTextView name, @NonNull View view) {
    this.rootView = rootView;
    this.cta = cta;
    this.image = image;
    this.mainView = mainView;
    this.name = name;
    this.view = view;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static NativeNetworkAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeNetworkAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent is used only for layout params; attaching is done below
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.native_network_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeNetworkAdBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cta;
      TypefaceButton cta = (TypefaceButton) ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Not a lookup: mainView is the root itself, so id is left unchanged and this step cannot
      // trigger the missing-view error. The cast fails unless the root is a RelativeLayout.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.name;
      TypefaceTextView name = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is applied, so this child may be any View subclass; only its absence makes bind
      // fail.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new NativeNetworkAdBannerBinding((RelativeLayout) rootView, cta, image, mainView, name,
          view);
    }
    // Converts the id of the first failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
