/*
 * Wraps the premium_content_item_images layout. inflate builds the view tree and hands it to bind,
 * which looks up the one required image view and returns a holder for it and the root. Callers
 * then read the public field or getRoot instead of repeating the lookup.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.ImageViewRatio4_3;

import androidx.viewbinding.ViewBindings;

public final class PremiumContentItemImagesBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewRatio4_3 image;

  private PremiumContentItemImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewRatio4_3 image) {
    this.rootView = rootView;
    this.image = image;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumContentItemImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumContentItemImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. When attachToParent is true, the parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.premium_content_item_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumContentItemImagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Returns null rather than throwing when no view with this id is found under rootView; the
      // check below turns that null into a descriptive exception.
      ImageViewRatio4_3 image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new PremiumContentItemImagesBinding((RelativeLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
