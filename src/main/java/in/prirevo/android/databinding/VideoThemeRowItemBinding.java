/*
 * Binds the video_theme_row_item layout: a RelativeLayout root, exposed both through getRoot and
 * as selectedBorder, plus one required imageView. inflate hands the new root to bind, which throws
 * a NullPointerException naming imageView if it is missing.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

public final class VideoThemeRowItemBinding {
  private final RelativeLayout rootView;

  public final ImageView imageView;

  /**
   * Same object as the root, filled by bind's cast rather than by an id lookup.
   */
  public final RelativeLayout selectedBorder;

  private VideoThemeRowItemBinding(RelativeLayout rootView, ImageView imageView,
      RelativeLayout selectedBorder) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.selectedBorder = selectedBorder;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static VideoThemeRowItemBinding inflate(LayoutInflater inflater) {
    return VideoThemeRowItemBinding.inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, which receives the view through addView after
   * inflating with attach false.
   */
  public static VideoThemeRowItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_theme_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return VideoThemeRowItemBinding.bind(root);
  }

  public static VideoThemeRowItemBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      // Only imageView is looked up; the root needs no lookup, but a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout selectedBorder = (RelativeLayout) rootView;

      return new VideoThemeRowItemBinding((RelativeLayout) rootView, imageView, selectedBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
