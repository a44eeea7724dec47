/*
 * Binds the dialog_invite_popup1 layout, a LinearLayout root with an image, a cross text view and
 * five TypefaceTextView fields. inflate creates the tree and hands its root to bind, while bind
 * alone serves trees the caller already has. A returned instance has all seven fields set and
 * non-null, because bind throws before construction when any one of those views is absent.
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

public final class DialogInvitePopup1Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView bottomsubtitle;

  @NonNull
  public final TypefaceTextView bottomtitle;

  @NonNull
  public final TextView cross;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TypefaceTextView subtitle;

  @NonNull
  public final TypefaceTextView title;

  @NonNull
  public final TypefaceTextView whatsApp;

  /**
   * Private, so the only way to get an instance is through bind after all seven lookups succeed.
   */
  private DialogInvitePopup1Binding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView bottomsubtitle, @NonNull TypefaceTextView bottomtitle,
      @NonNull TextView cross, @NonNull ImageView image, @NonNull TypefaceTextView subtitle,
      @NonNull TypefaceTextView title, @NonNull TypefaceTextView whatsApp) {
    this.rootView = rootView;
    this.bottomsubtitle = bottomsubtitle;
    this.bottomtitle = bottomtitle;
    this.cross = cross;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
    this.whatsApp = whatsApp;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitePopup1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitePopup1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; attaching it to parent by
    // hand afterwards gives the same placement as attachToRoot true without losing that root.
    View root = inflater.inflate(R.layout.dialog_invite_popup1, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitePopup1Binding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomsubtitle;
      // The found view must really be a TypefaceTextView; a view of another class under this id
      // throws ClassCastException here rather than producing null.
      TypefaceTextView bottomsubtitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomsubtitle == null) {
        break missingId;
      }

      id = R.id.bottomtitle;
      TypefaceTextView bottomtitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomtitle == null) {
        break missingId;
      }

      id = R.id.cross;
      TextView cross = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TypefaceTextView subtitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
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

      // The root passed to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new DialogInvitePopup1Binding((LinearLayout) rootView, bottomsubtitle, bottomtitle,
          cross, image, subtitle, title, whatsApp);
    }
    // Example: a tree lacking only R.id.cross breaks out at the third check, so the message names
    // cross and not any later view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
