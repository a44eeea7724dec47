/*
 * Binds the premium_content_package_details_item_video layout: a CardView with a square-ratio
 * image, a play icon and a title. inflate produces the tree and always goes through bind. bind
 * looks up the three children in a fixed order and stops at the first one not found; otherwise it
 * builds a holder of final references. Callers set content or attach listeners through the public
 * fields.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.ImageViewRatioSmallSquare;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class PremiumContentPackageDetailsItemVideoBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageViewRatioSmallSquare image;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TypefaceTextView title;

  private PremiumContentPackageDetailsItemVideoBinding(@NonNull CardView rootView,
      @NonNull ImageViewRatioSmallSquare image, @NonNull ImageView playIcon,
      @NonNull TypefaceTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.playIcon = playIcon;
    this.title = title;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumContentPackageDetailsItemVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Overload for callers with no container: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumContentPackageDetailsItemVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item itself, not the parent.
    // Attaching happens afterward, and only when asked.
    View root = inflater.inflate(R.layout.premium_content_package_details_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumContentPackageDetailsItemVideoBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order image, playIcon, title decides which id is reported when several are
    // absent. For example, a layout lacking both playIcon and title reports playIcon.
    missingId: {
      ImageViewRatioSmallSquare image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      ImageView playIcon = ViewBindings.findChildViewById(rootView, R.id.playIcon);
      if (playIcon == null) {
        id = R.id.playIcon;
        break missingId;
      }

      TypefaceTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // The cast requires the inflated root to be a CardView. A root of another type throws
      // ClassCastException even when all three children exist.
      return new PremiumContentPackageDetailsItemVideoBinding((CardView) rootView, image, playIcon,
          title);
    }
    // Every failure path ends here, with id set by exactly one break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
