/*
 * Binds the comments layout's six child views (a LinearLayout, an edit field, an image button, two
 * text views and a ListView) to final fields. The inflate overloads create the view tree from
 * R.layout.comments and pass its root to bind. bind looks up all six children by id and either
 * returns a complete binding or throws, so no field is left null.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceEditText;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class CommentsBinding {
  /**
   * Private and reached only through getRoot; set from the view passed to bind after a cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TypefaceEditText comment;

  @NonNull
  public final ImageButton commentsBack;

  @NonNull
  public final TypefaceTextView commentsBar;

  @NonNull
  public final ListView commentsList;

  @NonNull
  public final TypefaceTextView postComment;

  private CommentsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull TypefaceEditText comment, @NonNull ImageButton commentsBack,
      @NonNull TypefaceTextView commentsBar, @NonNull ListView commentsList,
      @NonNull TypefaceTextView postComment) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.comment = comment;
    this.commentsBack = commentsBack;
    this.commentsBar = commentsBar;
    this.commentsList = commentsList;
    this.postComment = postComment;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("NullableProblems")
  public static CommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to resolve the root's layout_ attributes against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comments, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null because addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ReturnValueIgnored")
  public static CommentsBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in a fixed order. The first one that returns null breaks out with id
    // still set to its value, so only that id is reported.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.comment;
      TypefaceEditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comments_back;
      ImageButton commentsBack = ViewBindings.findChildViewById(rootView, id);
      if (commentsBack == null) {
        break missingId;
      }

      id = R.id.comments_bar;
      TypefaceTextView commentsBar = ViewBindings.findChildViewById(rootView, id);
      if (commentsBar == null) {
        break missingId;
      }

      id = R.id.comments_list;
      ListView commentsList = ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      id = R.id.post_comment;
      TypefaceTextView postComment = ViewBindings.findChildViewById(rootView, id);
      if (postComment == null) {
        break missingId;
      }

      // All six children were found at this point. The root cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new CommentsBinding((RelativeLayout) rootView, bottomLayout, comment, commentsBack,
          commentsBar, commentsList, postComment);
    }
    // Example: a root lacking comments_list breaks out with id = R.id.comments_list, and the
    // message ends with that id's resource name in the package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
