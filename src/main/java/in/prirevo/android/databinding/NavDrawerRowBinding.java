/*
 * Wraps one row layout, a RelativeLayout root with an image, a LinearLayout and a title text.
 * inflate builds the row, and bind finds the three children by id, throwing with the first missing
 * id's name.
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

public final class NavDrawerRowBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageRow;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TypefaceTextView titleRow;

  /**
   * Private; only bind creates instances, after every view is found.
   */
  private NavDrawerRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageRow,
      @NonNull LinearLayout rowLayout, @NonNull TypefaceTextView titleRow) {
    this.rootView = rootView;
    this.imageRow = imageRow;
    this.rowLayout = rowLayout;
    this.titleRow = titleRow;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavDrawerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavDrawerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root itself is returned. parent, if given, only sets its
    // layout params unless attachToParent adds the row to it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_drawer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavDrawerRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_row;
      ImageView imageRow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRow == null) {
        break missingId;
      }

      id = R.id.rowLayout;
      LinearLayout rowLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.title_row;
      TypefaceTextView titleRow = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleRow == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout comes after the three lookups, so a wrong root type
      // fails with ClassCastException rather than the missing-view message.
      return new NavDrawerRowBinding((RelativeLayout) rootView, imageRow, rowLayout, titleRow);
    }
    // The order of lookups decides which id is named: if both image_row and title_row are absent,
    // only image_row appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
