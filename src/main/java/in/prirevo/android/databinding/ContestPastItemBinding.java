/*
 * Wraps one inflated contest_past_item layout so callers get typed references instead of repeated
 * id lookups. inflate builds the view tree, then hands its root to bind, which finds the banner
 * image, the name text and a plain view by id and stores them in final fields next to the root
 * RelativeLayout. bind throws before constructing if any of the three is absent, so an instance
 * that exists has every field set.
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
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class ContestPastItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TypefaceTextView contestName;

  @NonNull
  public final View view;

  private ContestPastItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerImage, @NonNull TypefaceTextView contestName, @NonNull View view) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.contestName = contestName;
    this.view = view;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestPastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestPastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the new root from parent's layout
    // parameters without adding it; the addView below attaches only when asked, and a true flag
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.contest_past_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestPastItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A missing child makes the code leave this block with id still holding that child's id, so
    // only the first absent view in this order is reported.
    missingId: {
      id = R.id.bannerImage;
      ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.contestName;
      TypefaceTextView contestName =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (contestName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast, so a layout whose top view is not a RelativeLayout fails here with
      // ClassCastException.
      return new ContestPastItemBinding((RelativeLayout) rootView, bannerImage, contestName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
