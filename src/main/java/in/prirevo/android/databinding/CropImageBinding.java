/*
 * Wraps the crop_image layout so callers reach its root RelativeLayout and its three required
 * children through final fields instead of repeated lookups. Both inflate overloads end in bind.
 * bind looks up every child by id and throws a NullPointerException naming the first absent id.
 * Otherwise it builds one immutable instance through the private constructor.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.isseiaoki.simplecropview.CropImageView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceButton;

import androidx.viewbinding.ViewBindings;

public final class CropImageBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TypefaceButton cropButton;

  @NonNull
  public final CropImageView cropImageView;

  private CropImageBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout buttonsLayout,
      @NonNull TypefaceButton cropButton, @NonNull CropImageView cropImageView) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.cropButton = cropButton;
    this.cropImageView = cropImageView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent
    // while the addView below does the attaching; when attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in field order, so the reported id is the first one missing: if buttonsLayout is
    // found but crop_button is not, id still holds R.id.crop_button when the block is left.
    missingId: {
      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.crop_button;
      TypefaceButton cropButton = ViewBindings.findChildViewById(rootView, id);
      if (cropButton == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, and only after all three lookups have succeeded.
      return new CropImageBinding((RelativeLayout) rootView, buttonsLayout, cropButton,
          cropImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
