/*
 * Binds the appreciation_replies layout: a RelativeLayout root with a description, a user name and
 * a profile image. inflate builds the tree from the layout and gives its root to bind. bind finds
 * the three children by ID in order. If one is missing, bind throws NullPointerException naming
 * the first absent ID. Otherwise it returns a binding whose final fields point into that tree.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class AppreciationRepliesBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView commentsDescription;

  @NonNull
  public final TypefaceTextView commentsUserName;

  @NonNull
  public final ImageView profilePicComment;

  private AppreciationRepliesBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView commentsDescription, @NonNull TypefaceTextView commentsUserName,
      @NonNull ImageView profilePicComment) {
    this.rootView = rootView;
    this.commentsDescription = commentsDescription;
    this.commentsUserName = commentsUserName;
    this.profilePicComment = profilePicComment;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppreciationRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppreciationRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only provides layout params. The addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.appreciation_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppreciationRepliesBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the message after the block can name it.
    int id;
    missingId: {
      id = R.id.comments_description;
      // A view with this ID but not a TypefaceTextView throws ClassCastException, not the
      // missing-view error.
      TypefaceTextView commentsDescription = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentsDescription == null) {
        break missingId;
      }

      id = R.id.comments_user_name;
      TypefaceTextView commentsUserName = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentsUserName == null) {
        break missingId;
      }

      id = R.id.profile_pic_comment;
      ImageView profilePicComment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profilePicComment == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three children were found.
      return new AppreciationRepliesBinding((RelativeLayout) rootView, commentsDescription,
          commentsUserName, profilePicComment);
    }
    // Reached only by a break. For example, if comments_user_name is absent, the message names it
    // even when profile_pic_comment is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
