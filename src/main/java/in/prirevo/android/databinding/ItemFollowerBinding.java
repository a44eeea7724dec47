/*
 * Exposes the views of the follower row layout: an avatar image, a name text and an included
 * follow/unfollow block wrapped in its own binding. Both inflate paths end in bind, which checks
 * children in the order image, include, name and throws with the first missing id. The nested
 * PartialFollowUnfollowButtonsBinding is built from the include's root view, so its children are
 * reached through includeFollowUnfollow rather than directly from this root.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemFollowerBinding {
  private final ConstraintLayout rootView;

  public final CircleImageView imageFollower;

  /**
   * Nested binding for the included layout, built inside bind from the view found at
   * include_follow_unfollow.
   */
  public final PartialFollowUnfollowButtonsBinding includeFollowUnfollow;

  public final TextView textFollowerName;

  private ItemFollowerBinding(ConstraintLayout rootView, CircleImageView imageFollower,
      PartialFollowUnfollowButtonsBinding includeFollowUnfollow, TextView textFollowerName) {
    this.rootView = rootView;
    this.imageFollower = imageFollower;
    this.includeFollowUnfollow = includeFollowUnfollow;
    this.textFollowerName = textFollowerName;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemFollowerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFollowerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFollowerBinding bind(View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.image_follower;
      CircleImageView imageFollower = ViewBindings.findChildViewById(rootView, R.id.image_follower);
      if (imageFollower == null) {
        break missingId;
      }

      id = R.id.include_follow_unfollow;
      View includeFollowUnfollow = ViewBindings.findChildViewById(rootView, R.id.include_follow_unfollow);
      if (includeFollowUnfollow == null) {
        break missingId;
      }
      // The include is bound before the name lookup, so any exception from the nested bind
      // surfaces before a missing text_follower_name can be reported.
      PartialFollowUnfollowButtonsBinding binding_includeFollowUnfollow = PartialFollowUnfollowButtonsBinding.bind(includeFollowUnfollow);

      id = R.id.text_follower_name;
      TextView textFollowerName = ViewBindings.findChildViewById(rootView, R.id.text_follower_name);
      if (textFollowerName == null) {
        break missingId;
      }

      return new ItemFollowerBinding((ConstraintLayout) rootView, imageFollower,
          binding_includeFollowUnfollow, textFollowerName);
    }
    // For example, with the avatar missing, id still holds R.id.image_follower and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
