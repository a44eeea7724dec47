/*
 * Wraps the dialog_invite layout, a CardView holding a WhatsApp button, a background image and
 * four text views, in typed final fields. Either inflate builds the layout and passes its root to
 * bind, or a caller hands bind a tree it already has. bind checks every required view in a fixed
 * order before the private constructor runs, so each field of a returned instance is non-null.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class DialogInviteBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonWhatsapp;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textImageHeader;

  @NonNull
  public final TextView textImageSubHeader;

  @NonNull
  public final TextView textLovePrirevo;

  private DialogInviteBinding(@NonNull CardView rootView, @NonNull Button buttonWhatsapp,
      @NonNull ImageView imageBackground, @NonNull TextView textDescription,
      @NonNull TextView textImageHeader, @NonNull TextView textImageSubHeader,
      @NonNull TextView textLovePrirevo) {
    this.rootView = rootView;
    this.buttonWhatsapp = buttonWhatsapp;
    this.imageBackground = imageBackground;
    this.textDescription = textDescription;
    this.textImageHeader = textImageHeader;
    this.textImageSubHeader = textImageSubHeader;
    this.textLovePrirevo = textLovePrirevo;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller places getRoot() somewhere, such as a dialog's content
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because the inflater would otherwise return parent instead
    // of the layout's root, which bind needs; a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialog_invite, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides what is reported: if image_background and text_description are
      // both absent, the break happens at image_background and only that id is named.
      id = R.id.button_whatsapp;
      Button buttonWhatsapp = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonWhatsapp == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_image_header;
      TextView textImageHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textImageHeader == null) {
        break missingId;
      }

      id = R.id.text_image_sub_header;
      TextView textImageSubHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textImageSubHeader == null) {
        break missingId;
      }

      id = R.id.text_love_prirevo;
      TextView textLovePrirevo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLovePrirevo == null) {
        break missingId;
      }

      return new DialogInviteBinding((CardView) rootView, buttonWhatsapp, imageBackground,
          textDescription, textImageHeader, textImageSubHeader, textLovePrirevo);
    }
    // Reached only through a break, with id still holding the missing view's id, which is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
