/*
 * Gives typed access to the seven child views of one comments_list_item row: three text views, a
 * divider, a profile image, a rating bar and a nested RecyclerView. The layout can be inflated
 * with either inflate overload, or an existing row root can be handed to bind directly. Both paths
 * end in bind, which checks every child before the constructor runs. Because the constructor is
 * private, an instance exists only after all seven lookups succeed.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class CommentsListItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentsDescription;

  @NonNull
  public final TextView commentsUserName;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView profilePicComment;

  @NonNull
  public final AppCompatRatingBar ratingView;

  /**
   * The binding only holds this nested list and sets nothing on it, such as an adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerReplies;

  @NonNull
  public final TextView textCommentDate;

  private CommentsListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentsDescription, @NonNull TextView commentsUserName,
      @NonNull View divider, @NonNull ImageView profilePicComment,
      @NonNull AppCompatRatingBar ratingView, @NonNull RecyclerView recyclerReplies,
      @NonNull TextView textCommentDate) {
    this.rootView = rootView;
    this.commentsDescription = commentsDescription;
    this.commentsUserName = commentsUserName;
    this.divider = divider;
    this.profilePicComment = profilePicComment;
    this.ratingView = ratingView;
    this.recyclerReplies = recyclerReplies;
    this.textCommentDate = textCommentDate;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("NullableProblems")
  public static CommentsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params;
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.comments_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ReturnValueIgnored")
  public static CommentsListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in a fixed order: description, user name, divider, profile image, rating,
    // replies, then date. The first missing view stops the sequence, and the views after it are
    // not looked up.
    missingId: {
      id = R.id.comments_description;
      TextView commentsDescription = ViewBindings.findChildViewById(rootView, id);
      if (commentsDescription == null) {
        break missingId;
      }

      id = R.id.comments_user_name;
      TextView commentsUserName = ViewBindings.findChildViewById(rootView, id);
      if (commentsUserName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.profile_pic_comment;
      ImageView profilePicComment = ViewBindings.findChildViewById(rootView, id);
      if (profilePicComment == null) {
        break missingId;
      }

      id = R.id.ratingView;
      AppCompatRatingBar ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.recycler_replies;
      RecyclerView recyclerReplies = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReplies == null) {
        break missingId;
      }

      id = R.id.text_comment_date;
      TextView textCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (textCommentDate == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Three arguments share the
      // TextView type, so a swap among them would still compile and bind the wrong views.
      return new CommentsListItemBinding((RelativeLayout) rootView, commentsDescription,
          commentsUserName, divider, profilePicComment, ratingView, recyclerReplies,
          textCommentDate);
    }
    // Reached only through a break, so id names a view the layout lacks. getResourceName turns
    // that int into readable text for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
