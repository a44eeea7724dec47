/*
 * Binds the dialog_unlock_collection_popup layout, a LinearLayout root with an image, a cross
 * TextView and three TypefaceTextView fields. Its five field names also appear in
 * DialogInvitePopup1Binding, but here they hold views of this layout only. inflate creates the
 * tree and hands its root to bind. bind resolves all five children in order and throws naming the
 * first one absent, so a returned instance is fully populated.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogUnlockCollectionPopupBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView bottomsubtitle;

  @NonNull
  public final TextView cross;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TypefaceTextView title;

  @NonNull
  public final TypefaceTextView whatsApp;

  /**
   * Only bind calls this, once every lookup has returned a view.
   */
  private DialogUnlockCollectionPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView bottomsubtitle, @NonNull TextView cross, @NonNull ImageView image,
      @NonNull TypefaceTextView title, @NonNull TypefaceTextView whatsApp) {
    this.rootView = rootView;
    this.bottomsubtitle = bottomsubtitle;
    this.cross = cross;
    this.image = image;
    this.title = title;
    this.whatsApp = whatsApp;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockCollectionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockCollectionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this layout's root rather than parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_unlock_collection_popup, parent, false);
    // attachToParent true with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockCollectionPopupBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomsubtitle;
      TypefaceTextView bottomsubtitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomsubtitle == null) {
        break missingId;
      }

      id = R.id.cross;
      // cross is read as a plain TextView, so any TextView subclass under that id passes the cast.
      TextView cross = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TypefaceTextView title = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.whatsApp;
      TypefaceTextView whatsApp = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (whatsApp == null) {
        break missingId;
      }

      // The root handed to bind must be a LinearLayout, else this cast throws ClassCastException.
      return new DialogUnlockCollectionPopupBinding((LinearLayout) rootView, bottomsubtitle, cross,
          image, title, whatsApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
