/*
 * Binds the footer_layout view tree, whose only required child is a TypefaceButton, to a small
 * holder with final fields. inflate creates the tree, optionally attaches it to a parent, and
 * hands the root to bind. bind finds the button by id or throws.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceButton;

import androidx.viewbinding.ViewBindings;

public final class FooterLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceButton seeMoreButton;

  private FooterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceButton seeMoreButton) {
    this.rootView = rootView;
    this.seeMoreButton = seeMoreButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done explicitly below, so bind
    // always receives the inflated root itself and never the parent.
    View root = inflater.inflate(R.layout.footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.seeMoreButton;
      TypefaceButton seeMoreButton = ViewBindings.findChildViewById(rootView, R.id.seeMoreButton);
      if (seeMoreButton == null) {
        break missingId;
      }

      return new FooterLayoutBinding((LinearLayout) rootView, seeMoreButton);
    }
    // Reached only after a failed lookup. getResourceName turns the numeric id into its
    // package:type/name form, for example a name ending in id/seeMoreButton, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
