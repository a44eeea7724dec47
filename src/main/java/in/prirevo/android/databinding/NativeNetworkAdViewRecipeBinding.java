/*
 * Wraps the recipe ad card layout and gives typed access to its banner image, main layout and
 * sponsored-label text, with the root card itself exposed as cvBlog. inflate builds the tree, and
 * bind resolves the three children by id, throwing with the first missing id's name if any is
 * absent.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class NativeNetworkAdViewRecipeBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Looked up first, so a layout without it fails before the root's CardView cast is tried.
   */
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final CardView cvBlog;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TypefaceTextView sponsoredText;

  private NativeNetworkAdViewRecipeBinding(@NonNull CardView rootView,
      @NonNull ImageView bannerImage, @NonNull CardView cvBlog,
      @NonNull RelativeLayout mainLayout, @NonNull TypefaceTextView sponsoredText) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.cvBlog = cvBlog;
    this.mainLayout = mainLayout;
    this.sponsoredText = sponsoredText;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeNetworkAdViewRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeNetworkAdViewRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned. parent, when given, only supplies
    // layout params, and with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.native_network_ad_view_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeNetworkAdViewRecipeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bannerImage;
      ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // cvBlog is the root itself, cast rather than looked up, so it needs no null check.
      CardView cvBlog = (CardView) rootView;

      id = R.id.mainLayout;
      RelativeLayout mainLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.sponsoredText;
      TypefaceTextView sponsoredText = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (sponsoredText == null) {
        break missingId;
      }

      return new NativeNetworkAdViewRecipeBinding((CardView) rootView, bannerImage, cvBlog,
          mainLayout, sponsoredText);
    }
    // id holds the lookup that failed; for example, a missing mainLayout gives a name ending in
    // id/mainLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
