/*
 * Binds the content_entry_dialog layout, whose root is itself the bg field, plus three required
 * children found by id. inflate creates the tree and delegates to bind; bind casts the root first,
 * then checks each child, throwing NullPointerException naming the first missing id.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.FrameLayoutRatio1_1;
import in.prirevo.android.fonts.TypefaceButton;

public final class ContentEntryDialogBinding implements ViewBinding {
  private final FrameLayoutRatio1_1 rootView;

  /**
   * Same object as rootView, so bg and getRoot() always return the same view.
   */
  public final FrameLayoutRatio1_1 bg;

  public final TypefaceButton buttonCapture;

  public final LinearLayout linearLayout3;

  public final TypefaceButton shareOnFacebook;

  private ContentEntryDialogBinding(FrameLayoutRatio1_1 rootView, FrameLayoutRatio1_1 bg,
      TypefaceButton buttonCapture, LinearLayout linearLayout3, TypefaceButton shareOnFacebook) {
    this.rootView = rootView;
    this.bg = bg;
    this.buttonCapture = buttonCapture;
    this.linearLayout3 = linearLayout3;
    this.shareOnFacebook = shareOnFacebook;
  }

  @Override
  public FrameLayoutRatio1_1 getRoot() {
    return rootView;
  }

  public static ContentEntryDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContentEntryDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; when it is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.content_entry_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentEntryDialogBinding bind(View rootView) {
    // A missing child breaks out with its id left in id for the error message.
    int id;
    missingId: {
      // bg needs no lookup and no id, so it can never be the reported missing view; a root of
      // another type fails here with ClassCastException before any child is checked.
      FrameLayoutRatio1_1 bg = (FrameLayoutRatio1_1) rootView;

      id = R.id.button_capture;
      TypefaceButton buttonCapture = ViewBindings.findChildViewById(rootView, id);
      if (buttonCapture == null) {
        break missingId;
      }

      // linearLayout3 is checked only after buttonCapture was found, so a layout missing both
      // reports button_capture.
      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.share_on_facebook;
      TypefaceButton shareOnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (shareOnFacebook == null) {
        break missingId;
      }

      return new ContentEntryDialogBinding((FrameLayoutRatio1_1) rootView, bg, buttonCapture,
          linearLayout3, shareOnFacebook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
