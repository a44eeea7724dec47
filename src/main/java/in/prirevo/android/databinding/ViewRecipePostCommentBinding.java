/*
 * Binds R.layout.view_recipe_post_comment to typed fields for an editable comment field, a
 * CardView, a post text view, a rating LinearLayout, a RatingView, a plain top bar view and a user
 * picture. inflate creates the tree and delegates to bind, which looks up the seven ids in the
 * order written. bind throws a NullPointerException naming the first id it cannot find, and builds
 * the holder only when all seven are present. Fields are public and final, and getRoot returns the
 * outer RelativeLayout.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.github.ornolfr.ratingview.RatingView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceEditText;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewRecipePostCommentBinding {
  /**
   * The same object that bind received; callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceEditText commentEditText;

  @NonNull
  public final CardView cvBlog;

  @NonNull
  public final TypefaceTextView postButton;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final RatingView ratingView;

  @NonNull
  public final View topBar;

  @NonNull
  public final ImageView userPic;

  /**
   * Private, so instances exist only after bind has checked all seven views.
   */
  private ViewRecipePostCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceEditText commentEditText, @NonNull CardView cvBlog,
      @NonNull TypefaceTextView postButton, @NonNull LinearLayout ratingLayout,
      @NonNull RatingView ratingView, @NonNull View topBar, @NonNull ImageView userPic) {
    this.rootView = rootView;
    this.commentEditText = commentEditText;
    this.cvBlog = cvBlog;
    this.postButton = postButton;
    this.ratingLayout = ratingLayout;
    this.ratingView = ratingView;
    this.topBar = topBar;
    this.userPic = userPic;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipePostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecipePostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's root; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.view_recipe_post_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecipePostCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.comment_edit_text;
      // Setting id before each search is what lets the failure path report the right view. A
      // mismatched widget type under this id throws ClassCastException rather than being reported
      // as missing.
      TypefaceEditText commentEditText = (TypefaceEditText) ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.cvBlog;
      CardView cvBlog = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvBlog == null) {
        break missingId;
      }

      id = R.id.postButton;
      TypefaceTextView postButton = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (postButton == null) {
        break missingId;
      }

      id = R.id.ratingLayout;
      LinearLayout ratingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.ratingView;
      // The cast needs the layout to declare this id on a RatingView or a subclass of it.
      RatingView ratingView = (RatingView) ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // topBar stays an untyped View, so its widget class in the layout can change without
      // touching this code.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.user_pic;
      ImageView userPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userPic == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a RelativeLayout.
      return new ViewRecipePostCommentBinding((RelativeLayout) rootView, commentEditText, cvBlog,
          postButton, ratingLayout, ratingView, topBar, userPic);
    }
    // For example, a layout that lacks user_pic but has the other six views arrives here with id
    // still R.id.user_pic, so the message ends in id/user_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
