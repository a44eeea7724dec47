/*
 * Builds an object holding typed references to the views of the badge layout, so callers use
 * fields instead of repeated id lookups. The inflate methods create the view tree and hand it to
 * bind. Callers can also pass an existing tree straight to bind. bind resolves each required view
 * once and throws if one is absent, so a constructed object has every field set.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

public final class BadgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView badge;

  /**
   * Not looked up by id: this is the root view itself, cast in bind.
   */
  @NonNull
  public final RelativeLayout badgeLayout;

  @NonNull
  public final TypefaceTextView badgeTitle;

  @NonNull
  public final LinearLayout badgeTitleLayout;

  private BadgeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView badge,
      @NonNull RelativeLayout badgeLayout, @NonNull TypefaceTextView badgeTitle,
      @NonNull LinearLayout badgeTitleLayout) {
    this.rootView = rootView;
    this.badge = badge;
    this.badgeLayout = badgeLayout;
    this.badgeTitle = badgeTitle;
    this.badgeTitleLayout = badgeTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, but the parent still supplies
    // layout parameters; attachToParent true needs a non-null parent because addView is called on
    // it.
    View root = inflater.inflate(R.layout.badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // exception names the first missing view; if badge exists but badgeTitle does not, the message
    // ends in id/badgeTitle.
    missingId: {
      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // The root doubles as badgeLayout, so no lookup can fail here; only a root that is not a
      // RelativeLayout fails, with a ClassCastException.
      RelativeLayout badgeLayout = (RelativeLayout) rootView;

      id = R.id.badgeTitle;
      TypefaceTextView badgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (badgeTitle == null) {
        break missingId;
      }

      id = R.id.badgeTitleLayout;
      LinearLayout badgeTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeTitleLayout == null) {
        break missingId;
      }

      return new BadgeBinding((RelativeLayout) rootView, badge, badgeLayout, badgeTitle,
          badgeTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
