/*
 * Binds the followers_list_item layout: a RelativeLayout root holding a TypefaceButton, a
 * TypefaceTextView and an ImageView. inflate builds the tree and hands it to bind. bind finds the
 * three children by ID in declaration order and creates the holder when all are present. The first
 * missing one becomes a NullPointerException that names its resource.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceButton;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class FollowersListItemBinding {
  private final RelativeLayout rootView;

  public final TypefaceButton followButton;

  public final TypefaceTextView followName;

  public final ImageView followProfilePic;

  private FollowersListItemBinding(RelativeLayout rootView, TypefaceButton followButton,
      TypefaceTextView followName, ImageView followProfilePic) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.followName = followName;
    this.followProfilePic = followProfilePic;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FollowersListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends its layout parameters during inflation, and the addView call attaches the root
   * afterwards. That call needs a non-null parent whenever attachToParent is true.
   */
  public static FollowersListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.followers_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run as follow_button, follow_name, follow_profile_pic. A null at any step breaks out
   * with id still naming that step, so only the earliest absent child is reported.
   */
  public static FollowersListItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.follow_button;
      TypefaceButton followButton = (TypefaceButton) ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.follow_name;
      TypefaceTextView followName = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (followName == null) {
        break missingId;
      }

      id = R.id.follow_profile_pic;
      ImageView followProfilePic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (followProfilePic == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout after the children are verified. A root of another type
      // fails here with ClassCastException.
      return new FollowersListItemBinding((RelativeLayout) rootView, followButton, followName,
          followProfilePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
