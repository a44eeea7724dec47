/*
 * Binds the premium_content_package_details_item layout, whose CardView root holds an image and a
 * title. inflate creates the tree and passes it to bind. bind resolves both required children in
 * order, then either returns a holder of final references or throws naming the first one that is
 * absent.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.ImageViewRatio4_3;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class PremiumContentPackageDetailsItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageViewRatio4_3 image;

  @NonNull
  public final TypefaceTextView title;

  private PremiumContentPackageDetailsItemBinding(@NonNull CardView rootView,
      @NonNull ImageViewRatio4_3 image, @NonNull TypefaceTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumContentPackageDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumContentPackageDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it still supplies layout params during inflation, even though
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.premium_content_package_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumContentPackageDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and falls through to the error path with
    // id set. Image is checked before title, so if both are absent the message names image.
    missingId: {
      ImageViewRatio4_3 image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      TypefaceTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires a CardView root.
      return new PremiumContentPackageDetailsItemBinding((CardView) rootView, image, title);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
