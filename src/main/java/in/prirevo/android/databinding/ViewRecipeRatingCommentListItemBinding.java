/*
 * Holds typed references to the views of one rating-comment list row, built from the
 * view_recipe_rating_comment_list_item layout. Either inflate overload creates the row's view tree
 * and passes it to bind. bind looks up eight child views by id in a fixed order and casts the root
 * to RelativeLayout. If a view is absent, it throws a NullPointerException naming the first
 * missing id. The public final fields are set once in the private constructor, so callers read
 * them directly and place the row through getRoot.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ornolfr.ratingview.RatingView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceEditText;
import in.prirevo.android.fonts.TypefaceTextView;

public final class ViewRecipeRatingCommentListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView commentsDescription;

  @NonNull
  public final TypefaceTextView commentsUserName;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final RatingView ratingView;

  @NonNull
  public final TypefaceTextView rplyBtn;

  @NonNull
  public final TypefaceEditText xetReplyComment;

  /**
   * This RecyclerView sits inside every row, so each row's copy needs its own adapter and layout
   * manager before it can show items.
   */
  @NonNull
  public final RecyclerView xrvReplyComments;

  @NonNull
  public final TypefaceTextView xtvPostBtn;

  private ViewRecipeRatingCommentListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView commentsDescription, @NonNull TypefaceTextView commentsUserName,
      @NonNull ImageView profilePic, @NonNull RatingView ratingView,
      @NonNull TypefaceTextView rplyBtn, @NonNull TypefaceEditText xetReplyComment,
      @NonNull RecyclerView xrvReplyComments, @NonNull TypefaceTextView xtvPostBtn) {
    this.rootView = rootView;
    this.commentsDescription = commentsDescription;
    this.commentsUserName = commentsUserName;
    this.profilePic = profilePic;
    this.ratingView = ratingView;
    this.rplyBtn = rplyBtn;
    this.xetReplyComment = xetReplyComment;
    this.xrvReplyComments = xrvReplyComments;
    this.xtvPostBtn = xtvPostBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipeRatingCommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes in the layout file are not applied; use the three-argument form when the
    // target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecipeRatingCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only lets it build matching layout params, and
    // addView below does the attach. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_recipe_rating_comment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecipeRatingCommentListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing the message names the
      // earliest one. For example, with both profile_pic and xtvPostBtn absent, the exception
      // reports profile_pic.
      id = R.id.comments_description;
      TypefaceTextView commentsDescription = ViewBindings.findChildViewById(rootView, id);
      if (commentsDescription == null) {
        break missingId;
      }

      id = R.id.comments_user_name;
      TypefaceTextView commentsUserName = ViewBindings.findChildViewById(rootView, id);
      if (commentsUserName == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.ratingView;
      RatingView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.rplyBtn;
      TypefaceTextView rplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (rplyBtn == null) {
        break missingId;
      }

      id = R.id.xetReplyComment;
      TypefaceEditText xetReplyComment = ViewBindings.findChildViewById(rootView, id);
      if (xetReplyComment == null) {
        break missingId;
      }

      id = R.id.xrvReplyComments;
      RecyclerView xrvReplyComments = ViewBindings.findChildViewById(rootView, id);
      if (xrvReplyComments == null) {
        break missingId;
      }

      id = R.id.xtvPostBtn;
      TypefaceTextView xtvPostBtn = ViewBindings.findChildViewById(rootView, id);
      if (xtvPostBtn == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new ViewRecipeRatingCommentListItemBinding((RelativeLayout) rootView,
          commentsDescription, commentsUserName, profilePic, ratingView, rplyBtn, xetReplyComment,
          xrvReplyComments, xtvPostBtn);
    }
    // id still holds the value set just before the failing break. getResourceName turns it into
    // the package:type/entry form, so a missing rplyBtn gives "Missing required view with ID:
    // <package>:id/rplyBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
