/*
 * Holds typed references to the views of the recipe comment row: a RelativeLayout root with a
 * divider, a circular profile image, a rating bar and three text views. Both inflate overloads
 * build the view tree from item_recipe_comments and pass it to bind. bind looks up each child by
 * resource id in a fixed order, then either builds the holder or throws, naming the first id it
 * could not find. The public final fields are set once by the private constructor and are never
 * reassigned.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.hdodenhof.circleimageview.CircleImageView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemRecipeCommentsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView textCommentDate;

  @NonNull
  public final TextView textCommentDescription;

  @NonNull
  public final TextView textUserName;

  private ItemRecipeCommentsBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull CircleImageView imageProfile, @NonNull RatingBar ratingBar,
      @NonNull TextView textCommentDate, @NonNull TextView textCommentDescription,
      @NonNull TextView textUserName) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageProfile = imageProfile;
    this.ratingBar = ratingBar;
    this.textCommentDate = textCommentDate;
    this.textCommentDescription = textCommentDescription;
    this.textUserName = textUserName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build the root's layout parameters
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always left false here and done by addView instead, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recipe_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeCommentsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_profile;
      CircleImageView imageProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.text_comment_date;
      TextView textCommentDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCommentDate == null) {
        break missingId;
      }

      id = R.id.text_comment_description;
      TextView textCommentDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCommentDescription == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      // The root cast runs only after all six children were found. A missing child is therefore
      // reported before a root of the wrong type could raise ClassCastException.
      return new ItemRecipeCommentsBinding((RelativeLayout) rootView, divider, imageProfile,
          ratingBar, textCommentDate, textCommentDescription, textUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind and on both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
