/*
 * Binds the dialog_popup layout, a FrameLayout root with a TypefaceButton, an image and two
 * TypefaceTextView fields. inflate builds and optionally attaches the tree, then delegates to
 * bind. bind resolves the four children in order and either returns a fully populated instance or
 * throws naming the first missing id.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceButton;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogPopupBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TypefaceButton clickToAction;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TypefaceTextView text;

  @NonNull
  public final TypefaceTextView title;

  /**
   * Only bind calls this, after every lookup has succeeded, so the fields are never null.
   */
  private DialogPopupBinding(@NonNull FrameLayout rootView,
      @NonNull TypefaceButton clickToAction, @NonNull ImageView image,
      @NonNull TypefaceTextView text, @NonNull TypefaceTextView title) {
    this.rootView = rootView;
    this.clickToAction = clickToAction;
    this.image = image;
    this.text = text;
    this.title = title;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the tree without a parent, so the inflater ignores the layout_ attributes on its
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its root; attachment happens only
    // through the addView below.
    View root = inflater.inflate(R.layout.dialog_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.click_to_action;
      // The click_to_action view must be a TypefaceButton; a view of another class under that id
      // throws ClassCastException.
      TypefaceButton clickToAction = (TypefaceButton) ViewBindings.findChildViewById(rootView, id);
      if (clickToAction == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TypefaceTextView text = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TypefaceTextView title = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root handed to bind must be a FrameLayout for this cast to succeed.
      return new DialogPopupBinding((FrameLayout) rootView, clickToAction, image, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
