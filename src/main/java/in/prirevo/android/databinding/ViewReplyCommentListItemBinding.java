/*
 * Holds typed references to one reply row built from the view_reply_comment_list_item layout: two
 * TypefaceTextViews under a RelativeLayout root. bind looks up both by id, description first, and
 * throws a NullPointerException naming the first missing one. Otherwise it returns a binding whose
 * fields never change.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

public final class ViewReplyCommentListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView replyCommentDescription;

  @NonNull
  public final TypefaceTextView replyCommentUserName;

  private ViewReplyCommentListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView replyCommentDescription,
      @NonNull TypefaceTextView replyCommentUserName) {
    this.rootView = rootView;
    this.replyCommentDescription = replyCommentDescription;
    this.replyCommentUserName = replyCommentUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReplyCommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params, so the root's layout_ attributes from the
    // layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReplyCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_reply_comment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReplyCommentListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.replyCommentDescription;
      TypefaceTextView replyCommentDescription = ViewBindings.findChildViewById(rootView, id);
      if (replyCommentDescription == null) {
        break missingId;
      }

      // The field is replyCommentUserName, but the layout id it is found by is
      // replyCommentUser_name, and this reference must keep matching that id.
      id = R.id.replyCommentUser_name;
      TypefaceTextView replyCommentUserName = ViewBindings.findChildViewById(rootView, id);
      if (replyCommentUserName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new ViewReplyCommentListItemBinding((RelativeLayout) rootView,
          replyCommentDescription, replyCommentUserName);
    }
    // If both views are missing, id still holds replyCommentDescription, so the message names that
    // id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
