/*
 * Binds the sheet_camera_or_gallery layout, exposing its two child LinearLayouts as fields under a
 * LinearLayout root. Both inflate overloads funnel into bind. bind finds the children in a fixed
 * order and stops at the first one that is missing. It then reports that child's resource name in
 * a NullPointerException instead of returning a half-filled binding.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SheetCameraOrGalleryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout linearCamera;

  public final LinearLayout linearGallery;

  private SheetCameraOrGalleryBinding(LinearLayout rootView, LinearLayout linearCamera,
      LinearLayout linearGallery) {
    this.rootView = rootView;
    this.linearCamera = linearCamera;
    this.linearGallery = linearGallery;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SheetCameraOrGalleryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SheetCameraOrGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to create layout params; the view joins the parent through the
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.sheet_camera_or_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SheetCameraOrGalleryBinding bind(View rootView) {
    int id;
    // linear_camera is looked up first. If both children are missing, the thrown message names
    // linear_camera and linear_gallery is never searched.
    missingId: {
      id = R.id.linear_camera;
      LinearLayout linearCamera = ViewBindings.findChildViewById(rootView, id);
      if (linearCamera == null) {
        break missingId;
      }

      id = R.id.linear_gallery;
      LinearLayout linearGallery = ViewBindings.findChildViewById(rootView, id);
      if (linearGallery == null) {
        break missingId;
      }

      // Both children are non-null here. The root is cast to LinearLayout, and any other root type
      // throws ClassCastException.
      return new SheetCameraOrGalleryBinding((LinearLayout) rootView, linearCamera, linearGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
