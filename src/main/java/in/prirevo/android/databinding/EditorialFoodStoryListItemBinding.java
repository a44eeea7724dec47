/*
 * Binds the editorial_food_story_list_item layout, whose root is a CardView, to five typed child
 * views: an image, a like button, a title, a user name and a share button. inflate builds the view
 * tree and hands it to bind. bind looks up each child by id in field order and builds the binding
 * only if all five are present. Otherwise it throws, naming the first absent id.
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

public final class EditorialFoodStoryListItemBinding {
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
   * Called only from bind with already-checked views, so none of the public fields can be null.
   */
  private EditorialFoodStoryListItemBinding(@NonNull CardView rootView,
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
  public static EditorialFoodStoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorialFoodStoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.editorial_food_story_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is image, likeButton, title, userName, whatsApp, and that order decides which id
   * is reported when several are missing.
   */
  @NonNull
  public static EditorialFoodStoryListItemBinding bind(@NonNull View rootView) {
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

      // rootView must be a CardView. Any other root type fails this cast even if all five children
      // were found.
      return new EditorialFoodStoryListItemBinding((CardView) rootView, image, likeButton, title,
          userName, whatsApp);
    }
    // Example: with image present but likeButton and userName both missing, id was last set to
    // R.id.likeButton before the break, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
