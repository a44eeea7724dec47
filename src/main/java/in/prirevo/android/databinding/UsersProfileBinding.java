/*
 * Binds the users_profile layout, whose root is a ScrollView, to typed fields for its texts, image
 * views, a card and a divider view. inflate builds the tree and bind finds the twelve child views
 * under the root in a fixed order, keeping them with the root. The first view not found stops
 * construction with a NullPointerException naming its id, so a returned object has every field
 * set.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class UsersProfileBinding {
  /**
   * Typed ScrollView, unlike the RelativeLayout roots of the sibling bindings, so getRoot
   * delegates to getRootScrollView.
   */
  private final ScrollView rootView;

  public final TypefaceTextView about;

  public final CardView cv;

  public final ImageView followButton;

  public final TypefaceTextView follower;

  public final TypefaceTextView following;

  public final TypefaceTextView joinedDate;

  public final ImageView profileEdit;

  public final ImageView profilePic;

  /**
   * Plain View: bind looks it up without a narrower type, so only View methods are available
   * through it.
   */
  public final View seperator;

  public final TypefaceTextView userFoodie;

  public final TypefaceTextView userLocation;

  public final TypefaceTextView userName;

  private UsersProfileBinding(ScrollView rootView, TypefaceTextView about,
      CardView cv, ImageView followButton, TypefaceTextView follower,
      TypefaceTextView following, TypefaceTextView joinedDate,
      ImageView profileEdit, ImageView profilePic, View seperator,
      TypefaceTextView userFoodie, TypefaceTextView userLocation,
      TypefaceTextView userName) {
    this.rootView = rootView;
    this.about = about;
    this.cv = cv;
    this.followButton = followButton;
    this.follower = follower;
    this.following = following;
    this.joinedDate = joinedDate;
    this.profileEdit = profileEdit;
    this.profilePic = profilePic;
    this.seperator = seperator;
    this.userFoodie = userFoodie;
    this.userLocation = userLocation;
    this.userName = userName;
  }

  /**
   * Returns the same object as getRootScrollView, typed as View for callers that only need the
   * root.
   */
  public View getRoot() {
    return getRootScrollView();
  }

  public ScrollView getRootScrollView() {
    return rootView;
  }

  public static UsersProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UsersProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; the inflater only uses parent for layout params, and
    // a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.users_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UsersProfileBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break skips the return with id naming the failed view; with about present but cv and
    // profile_pic missing, cv is reported because it is looked up earlier.
    missingId: {
      id = R.id.about;
      TypefaceTextView about = ViewBindings.findChildViewById(rootView, R.id.about);
      if (about == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, R.id.cv);
      if (cv == null) {
        break missingId;
      }

      id = R.id.followButton;
      ImageView followButton = ViewBindings.findChildViewById(rootView, R.id.followButton);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.follower;
      TypefaceTextView follower = ViewBindings.findChildViewById(rootView, R.id.follower);
      if (follower == null) {
        break missingId;
      }

      id = R.id.following;
      TypefaceTextView following = ViewBindings.findChildViewById(rootView, R.id.following);
      if (following == null) {
        break missingId;
      }

      id = R.id.joinedDate;
      TypefaceTextView joinedDate = ViewBindings.findChildViewById(rootView, R.id.joinedDate);
      if (joinedDate == null) {
        break missingId;
      }

      id = R.id.profile_edit;
      ImageView profileEdit = ViewBindings.findChildViewById(rootView, R.id.profile_edit);
      if (profileEdit == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ImageView profilePic = ViewBindings.findChildViewById(rootView, R.id.profile_pic);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, R.id.seperator);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.user_foodie;
      TypefaceTextView userFoodie = ViewBindings.findChildViewById(rootView, R.id.user_foodie);
      if (userFoodie == null) {
        break missingId;
      }

      id = R.id.user_location;
      TypefaceTextView userLocation = ViewBindings.findChildViewById(rootView, R.id.user_location);
      if (userLocation == null) {
        break missingId;
      }

      id = R.id.user_name;
      TypefaceTextView userName = ViewBindings.findChildViewById(rootView, R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ScrollView.
      return new UsersProfileBinding((ScrollView) rootView, about, cv, followButton, follower,
          following, joinedDate, profileEdit, profilePic, seperator, userFoodie, userLocation,
          userName);
    }
    // getResourceName expands the int id to its full name for the message, and throws
    // Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
