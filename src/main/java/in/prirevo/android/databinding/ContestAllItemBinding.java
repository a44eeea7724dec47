/*
 * Wraps the contest_all_item layout, a single ImageViewRatio4_3 root, so binding is just a null
 * check and a cast with no id lookups.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.ImageViewRatio4_3;

import java.util.Objects;

public final class ContestAllItemBinding implements ViewBinding {
  private final ImageViewRatio4_3 rootView;

  /**
   * Points to the same view as rootView.
   */
  public final ImageViewRatio4_3 imageView;

  private ContestAllItemBinding(ImageViewRatio4_3 rootView, ImageViewRatio4_3 imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public ImageViewRatio4_3 getRoot() {
    return rootView;
  }

  public static ContestAllItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContestAllItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.contest_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContestAllItemBinding bind(View rootView) {
    // A null root throws NullPointerException with the message rootView instead of failing at the
    // cast or later.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other type throws ClassCastException here.
    ImageViewRatio4_3 imageView = (ImageViewRatio4_3) rootView;

    // Passes the same cast root twice, filling both rootView and imageView.
    return new ContestAllItemBinding((ImageViewRatio4_3) rootView, imageView);
  }
}
