/*
 * Binds the item_comments layout: a RelativeLayout root with a divider, a circular profile image
 * from the de.hdodenhof circleimageview library, and three text views for date, description and
 * user name. Each inflate overload leads into bind, which checks the five children in a fixed
 * order and builds the binding only if none is missing. A missing child ends in a
 * NullPointerException that names its resource, never in a partly filled binding.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.hdodenhof.circleimageview.CircleImageView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCommentsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  /**
   * bind casts the found view to CircleImageView, so the view under image_profile must be of that
   * type or a subclass of it.
   */
  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final TextView textCommentDate;

  @NonNull
  public final TextView textCommentDescription;

  @NonNull
  public final TextView textUserName;

  private ItemCommentsBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull CircleImageView imageProfile, @NonNull TextView textCommentDate,
      @NonNull TextView textCommentDescription, @NonNull TextView textUserName) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageProfile = imageProfile;
    this.textCommentDate = textCommentDate;
    this.textCommentDescription = textCommentDescription;
    this.textUserName = textUserName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only supplies layout parameters here; attaching is the separate
    // addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // If, for example, text_comment_date and text_user_name are both absent, the lookups stop at
      // text_comment_date and its name is reported; later ids are never checked.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_profile;
      CircleImageView imageProfile =
          (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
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

      // The arguments follow the constructor's order, and the three TextView arguments share a
      // type, so swapping two of them would still compile but bind the wrong fields.
      return new ItemCommentsBinding((RelativeLayout) rootView, divider, imageProfile,
          textCommentDate, textCommentDescription, textUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
