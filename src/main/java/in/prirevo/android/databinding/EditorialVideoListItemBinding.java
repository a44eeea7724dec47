/*
 * Binds the editorial_video_list_item layout to the same five kinds of views as the food story
 * list item: an image, a like button, a title, a user name and a share button, under a CardView
 * root. inflate creates the tree and passes it to bind. bind resolves each id in field order and
 * constructs the binding only when all five are found. The first missing id is reported in a
 * NullPointerException.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.ImageViewRatioSmallSquare;
import in.prirevo.android.fonts.TypefaceButton;
import in.prirevo.android.fonts.TypefaceTextView;

public final class EditorialVideoListItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageViewRatioSmallSquare image;

  @NonNull
  public final TypefaceButton likeButton;

  @NonNull
  public final TypefaceTextView title;

  @NonNull
  public final TypefaceTextView userName;

  @NonNull
  public final ImageButton whatsApp;

  /**
   * Private and called only from bind after every lookup returned a view, so none of the public
   * fields are ever null.
   */
  private EditorialVideoListItemBinding(@NonNull CardView rootView,
      @NonNull ImageViewRatioSmallSquare image, @NonNull TypefaceButton likeButton,
      @NonNull TypefaceTextView title, @NonNull TypefaceTextView userName,
      @NonNull ImageButton whatsApp) {
    this.rootView = rootView;
    this.image = image;
    this.likeButton = likeButton;
    this.title = title;
    this.userName = userName;
    this.whatsApp = whatsApp;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorialVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorialVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. The root is attached
    // separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.editorial_video_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is image, likeButton, title, userName, whatsApp. A layout missing several of them
   * reports the earliest in this order.
   */
  @NonNull
  public static EditorialVideoListItemBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.image;
      ImageViewRatioSmallSquare image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.likeButton;
      TypefaceButton likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.title;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userName;
      TypefaceTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.whatsApp;
      ImageButton whatsApp = ViewBindings.findChildViewById(rootView, id);
      if (whatsApp == null) {
        break missingId;
      }

      return new EditorialVideoListItemBinding((CardView) rootView, image, likeButton, title,
          userName, whatsApp);
    }
    // Example: with userName and whatsApp both missing, the break happens at userName while id is
    // R.id.userName, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
