/*
 * Binds the nav_drawer_row_notification layout to typed references for an icon, a count label, a
 * row container and a title. inflate creates the tree and may attach it to a parent, then passes
 * the root to bind. bind resolves the four children by id in a fixed order. The first child that
 * cannot be found stops binding with a NullPointerException carrying its resource name. Otherwise
 * the children and the root are stored in final fields that never change afterwards.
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

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class NavDrawerRowNotificationBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageRow;

  @NonNull
  public final TypefaceTextView notiCount;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TypefaceTextView titleRow;

  /**
   * The constructor is private, so every instance comes from bind, after each field has been
   * checked to be non-null.
   */
  private NavDrawerRowNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageRow, @NonNull TypefaceTextView notiCount,
      @NonNull LinearLayout rowLayout, @NonNull TypefaceTextView titleRow) {
    this.rootView = rootView;
    this.imageRow = imageRow;
    this.notiCount = notiCount;
    this.rowLayout = rowLayout;
    this.titleRow = titleRow;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavDrawerRowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavDrawerRowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params at this point. The view joins parent only
    // through the explicit addView when attachToParent is true, and that path requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.nav_drawer_row_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavDrawerRowNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_row;
      ImageView imageRow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_row);
      if (imageRow == null) {
        break missingId;
      }

      id = R.id.noti_count;
      TypefaceTextView notiCount = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.noti_count);
      if (notiCount == null) {
        break missingId;
      }

      id = R.id.rowLayout;
      LinearLayout rowLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.rowLayout);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.title_row;
      TypefaceTextView titleRow = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.title_row);
      if (titleRow == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type fails here
      // with a ClassCastException, after all four lookups have already passed.
      return new NavDrawerRowNotificationBinding((RelativeLayout) rootView, imageRow, notiCount,
          rowLayout, titleRow);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly one
    // missing view, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
