/*
 * Wraps an inflated sheet_whats_cooking_comments layout with a RelativeLayout root and holds typed
 * references to eleven of its views. Among them are a RecyclerView, a NestedScrollView, a
 * ProgressBar, an EditText and five TextViews. The inflate overloads produce the view tree and
 * pass it to bind. bind checks all eleven ids in a fixed order and builds the binding through the
 * private constructor only when every one is found.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

public final class SheetWhatsCookingCommentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerComments;

  @NonNull
  public final TextView textClose;

  @NonNull
  public final TextView textEnterCommentTitle;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textPost;

  @NonNull
  public final TextView textTotalComments;

  /**
   * Stores the references unchecked. divider and divider2 are both plain View, so swapping them in
   * bind's argument list would still compile; the order there must mirror this list.
   */
  private SheetWhatsCookingCommentsBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull View divider2, @NonNull EditText editComment,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerComments, @NonNull TextView textClose,
      @NonNull TextView textEnterCommentTitle, @NonNull TextView textMessage,
      @NonNull TextView textPost, @NonNull TextView textTotalComments) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.editComment = editComment;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerComments = recyclerComments;
    this.textClose = textClose;
    this.textEnterCommentTitle = textEnterCommentTitle;
    this.textMessage = textMessage;
    this.textPost = textPost;
    this.textTotalComments = textTotalComments;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetWhatsCookingCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation, and the root is added afterwards when
   * attachToParent is true. So a null parent with true throws, and a failing bind leaves the root
   * attached.
   */
  @NonNull
  public static SheetWhatsCookingCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_whats_cooking_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every view is required: a layout that has the RecyclerView but no progress_bar still throws.
   * rootView must also be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static SheetWhatsCookingCommentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // The first lookup to return null decides the message. With divider2 and edit_comment both
      // missing, id holds R.id.divider2 when the block is left.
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
      EditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Found but not configured here; this binding sets no adapter or layout manager.
      id = R.id.recycler_comments;
      RecyclerView recyclerComments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerComments == null) {
        break missingId;
      }

      id = R.id.text_close;
      TextView textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      id = R.id.text_enter_comment_title;
      TextView textEnterCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textEnterCommentTitle == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_post;
      TextView textPost = ViewBindings.findChildViewById(rootView, id);
      if (textPost == null) {
        break missingId;
      }

      id = R.id.text_total_comments;
      TextView textTotalComments = ViewBindings.findChildViewById(rootView, id);
      if (textTotalComments == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded, so no argument is null.
      return new SheetWhatsCookingCommentsBinding((RelativeLayout) rootView, divider, divider2,
          editComment, nestedScrollView, progressBar, recyclerComments, textClose,
          textEnterCommentTitle, textMessage, textPost, textTotalComments);
    }
    // Turns the int id into its full resource name so the exception identifies the view; this line
    // runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
