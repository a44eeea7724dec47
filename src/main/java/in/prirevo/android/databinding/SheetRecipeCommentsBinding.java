/*
 * Provides typed, non-null access to the fifteen child views of the sheet_recipe_comments layout
 * and to its RelativeLayout root. The two inflate methods create the layout from a LayoutInflater
 * and pass its root to bind; bind can also be called on a root that already exists. bind resolves
 * each child by id in a fixed order, and an instance is built only when all fifteen are found. The
 * fields are final and assigned once in the private constructor, so a binding keeps pointing at
 * the same views for its whole life.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class SheetRecipeCommentsBinding {
  /**
   * Kept private and exposed through getRoot, typed as the layout's root class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final LinearLayout linearRating;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerComments;

  @NonNull
  public final TextView textEnterCommentTitle;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textPost;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final TextView textRatingsCount;

  @NonNull
  public final TextView textRecentReviews;

  @NonNull
  public final TextView textRecipeName;

  /**
   * Only bind calls this constructor, and only after every argument has been checked as non-null.
   */
  private SheetRecipeCommentsBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull View divider2, @NonNull EditText editComment, @NonNull LinearLayout linearRating,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull RatingBar ratingBar, @NonNull RecyclerView recyclerComments,
      @NonNull TextView textEnterCommentTitle, @NonNull TextView textMessage,
      @NonNull TextView textPost, @NonNull TextView textRating, @NonNull TextView textRatingsCount,
      @NonNull TextView textRecentReviews, @NonNull TextView textRecipeName) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.editComment = editComment;
    this.linearRating = linearRating;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.recyclerComments = recyclerComments;
    this.textEnterCommentTitle = textEnterCommentTitle;
    this.textMessage = textMessage;
    this.textPost = textPost;
    this.textRating = textRating;
    this.textRatingsCount = textRatingsCount;
    this.textRecentReviews = textRecentReviews;
    this.textRecipeName = textRecipeName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, so the root gets no
   * layout parameters from a parent.
   */
  @NonNull
  public static SheetRecipeCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetRecipeCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that root is the layout's own root. The parent,
    // when given, is only used for layout parameters until the explicit addView below. A true
    // attachToParent with a null parent causes a NullPointerException there.
    View root = inflater.inflate(R.layout.sheet_recipe_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetRecipeCommentsBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. A null result breaks out of the labelled
    // block with id unchanged, and the code after the block reports it.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      // Casts like this one throw ClassCastException if the view with this id is not of the
      // expected class; that failure is separate from the missing-view exception below.
      EditText editComment = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.linear_rating;
      LinearLayout linearRating = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearRating == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // The id here is R.id.nestedScrollView, spelled as it stands, unlike the underscore names of
      // the other ids.
      NestedScrollView nestedScrollView =
          (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recycler_comments;
      RecyclerView recyclerComments = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerComments == null) {
        break missingId;
      }

      id = R.id.text_enter_comment_title;
      TextView textEnterCommentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textEnterCommentTitle == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_post;
      TextView textPost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPost == null) {
        break missingId;
      }

      id = R.id.text_rating;
      TextView textRating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = R.id.text_ratings_count;
      TextView textRatingsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRatingsCount == null) {
        break missingId;
      }

      id = R.id.text_recent_reviews;
      TextView textRecentReviews = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRecentReviews == null) {
        break missingId;
      }

      id = R.id.text_recipe_name;
      TextView textRecipeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRecipeName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The root itself is not searched
      // for; it is cast to RelativeLayout and fails with ClassCastException if the layout root is
      // another type.
      return new SheetRecipeCommentsBinding((RelativeLayout) rootView, divider, divider2,
          editComment, linearRating, nestedScrollView, progressBar, ratingBar, recyclerComments,
          textEnterCommentTitle, textMessage, textPost, textRating, textRatingsCount,
          textRecentReviews, textRecipeName);
    }
    // The first missing view in lookup order is reported. For example, if edit_comment and
    // text_post were both absent, the search stops at edit_comment, and the message names its
    // resource in the form package:id/edit_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
