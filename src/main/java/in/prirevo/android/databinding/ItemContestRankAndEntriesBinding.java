/*
 * Binds the rank-and-entries item layout, a LinearLayout root with twenty-five required children.
 * These are six ImageViews, two CircleImageViews, two LinearLayouts, two RelativeLayouts and
 * thirteen TextViews. Callers get an instance from either inflate overload or by calling bind on
 * an existing view, and every path ends in bind. bind checks the ids in a fixed order and returns
 * a binding only when all are found, so each field then holds a non-null view of its declared
 * type.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemContestRankAndEntriesBinding {
  /**
   * Set once in the constructor. bind casts its argument to LinearLayout only after every child
   * lookup has succeeded, so a wrong root type is only reported when all children exist.
   */
  private final LinearLayout rootView;

  public final ImageView imageBookmark;

  public final ImageView imageHeart;

  public final ImageView imagePrepTime;

  /**
   * A CircleImageView from the circleimageview library. The cast in bind requires the view under
   * image_profile to be that type, not a plain ImageView.
   */
  public final CircleImageView imageProfile;

  public final ImageView imageRecipe;

  public final ImageView imageVideo;

  public final ImageView imageViews;

  public final LinearLayout linearFollowing;

  public final LinearLayout linearMaxEntriesFollowing;

  /**
   * A second CircleImageView, found under profile_pic. It is looked up separately from
   * imageProfile under a different id, so the two are different views.
   */
  public final CircleImageView profilePic;

  public final RelativeLayout relativeMaxEntriesUserInfo;

  public final RelativeLayout relativeUserInfo;

  public final TextView textCertificateWinnersHeading;

  public final TextView textEntriesCount;

  public final TextView textFollow;

  public final TextView textFollowing;

  public final TextView textHeading;

  public final TextView textLikes;

  public final TextView textMaxEntriesFollow;

  public final TextView textMaxEntriesFollowing;

  public final TextView textMaxEntriesName;

  public final TextView textPrepTime;

  public final TextView textRecipeName;

  public final TextView textUserName;

  public final TextView textViews;

  /**
   * Private. bind is its only caller and passes the twenty-five children in the same order the
   * fields are declared.
   */
  private ItemContestRankAndEntriesBinding(LinearLayout rootView,
      ImageView imageBookmark, ImageView imageHeart,
      ImageView imagePrepTime, CircleImageView imageProfile,
      ImageView imageRecipe, ImageView imageVideo, ImageView imageViews,
      LinearLayout linearFollowing, LinearLayout linearMaxEntriesFollowing,
      CircleImageView profilePic, RelativeLayout relativeMaxEntriesUserInfo,
      RelativeLayout relativeUserInfo, TextView textCertificateWinnersHeading,
      TextView textEntriesCount, TextView textFollow,
      TextView textFollowing, TextView textHeading, TextView textLikes,
      TextView textMaxEntriesFollow, TextView textMaxEntriesFollowing,
      TextView textMaxEntriesName, TextView textPrepTime,
      TextView textRecipeName, TextView textUserName,
      TextView textViews) {
    this.rootView = rootView;
    this.imageBookmark = imageBookmark;
    this.imageHeart = imageHeart;
    this.imagePrepTime = imagePrepTime;
    this.imageProfile = imageProfile;
    this.imageRecipe = imageRecipe;
    this.imageVideo = imageVideo;
    this.imageViews = imageViews;
    this.linearFollowing = linearFollowing;
    this.linearMaxEntriesFollowing = linearMaxEntriesFollowing;
    this.profilePic = profilePic;
    this.relativeMaxEntriesUserInfo = relativeMaxEntriesUserInfo;
    this.relativeUserInfo = relativeUserInfo;
    this.textCertificateWinnersHeading = textCertificateWinnersHeading;
    this.textEntriesCount = textEntriesCount;
    this.textFollow = textFollow;
    this.textFollowing = textFollowing;
    this.textHeading = textHeading;
    this.textLikes = textLikes;
    this.textMaxEntriesFollow = textMaxEntriesFollow;
    this.textMaxEntriesFollowing = textMaxEntriesFollowing;
    this.textMaxEntriesName = textMaxEntriesName;
    this.textPrepTime = textPrepTime;
    this.textRecipeName = textRecipeName;
    this.textUserName = textUserName;
    this.textViews = textViews;
  }

  /**
   * Returns the same LinearLayout instance that bind received.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemContestRankAndEntriesBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes yield no layout parameters and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  public static ItemContestRankAndEntriesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the new root; parent only shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.item_contest_rank_and_entries, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    // The attach above happens first, so a bind failure leaves the root already inside parent.
    return bind(root);
  }

  public static ItemContestRankAndEntriesBinding bind(View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // Lookups run in this order and the first null breaks out. Because id is reassigned before
    // each lookup, the shared error path below knows which one failed.
    missingId: {
      id = R.id.image_bookmark;
      ImageView imageBookmark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBookmark == null) {
        break missingId;
      }

      id = R.id.image_heart;
      ImageView imageHeart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageHeart == null) {
        break missingId;
      }

      id = R.id.image_prep_time;
      ImageView imagePrepTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePrepTime == null) {
        break missingId;
      }

      id = R.id.image_profile;
      // If image_profile names a view of another type, this cast fails with ClassCastException
      // rather than the missing-view exception.
      CircleImageView imageProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.image_recipe;
      ImageView imageRecipe = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRecipe == null) {
        break missingId;
      }

      id = R.id.image_video;
      ImageView imageVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageVideo == null) {
        break missingId;
      }

      id = R.id.image_views;
      ImageView imageViews = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViews == null) {
        break missingId;
      }

      id = R.id.linear_following;
      // Containers are checked the same way as leaf views, and each is searched from the root, not
      // from a container found earlier.
      LinearLayout linearFollowing = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearFollowing == null) {
        break missingId;
      }

      id = R.id.linear_max_entries_following;
      LinearLayout linearMaxEntriesFollowing = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearMaxEntriesFollowing == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      CircleImageView profilePic = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.relative_max_entries_user_info;
      // Both user-info groups must be RelativeLayout views. A different container type under
      // either id fails the cast here or at relative_user_info.
      RelativeLayout relativeMaxEntriesUserInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeMaxEntriesUserInfo == null) {
        break missingId;
      }

      id = R.id.relative_user_info;
      RelativeLayout relativeUserInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeUserInfo == null) {
        break missingId;
      }

      id = R.id.text_certificate_winners_heading;
      TextView textCertificateWinnersHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCertificateWinnersHeading == null) {
        break missingId;
      }

      id = R.id.text_entries_count;
      TextView textEntriesCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textEntriesCount == null) {
        break missingId;
      }

      id = R.id.text_follow;
      TextView textFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFollow == null) {
        break missingId;
      }

      id = R.id.text_following;
      TextView textFollowing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFollowing == null) {
        break missingId;
      }

      id = R.id.text_heading;
      TextView textHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textHeading == null) {
        break missingId;
      }

      id = R.id.text_likes;
      TextView textLikes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLikes == null) {
        break missingId;
      }

      id = R.id.text_max_entries_follow;
      TextView textMaxEntriesFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMaxEntriesFollow == null) {
        break missingId;
      }

      id = R.id.text_max_entries_following;
      TextView textMaxEntriesFollowing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMaxEntriesFollowing == null) {
        break missingId;
      }

      // The id is used exactly as spelled, text_max_entries__name. Renaming it in the layout
      // without changing this line makes bind throw for it.
      id = R.id.text_max_entries__name;
      TextView textMaxEntriesName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMaxEntriesName == null) {
        break missingId;
      }

      id = R.id.text_prep_time;
      TextView textPrepTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPrepTime == null) {
        break missingId;
      }

      id = R.id.text_recipe_name;
      TextView textRecipeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRecipeName == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.text_views;
      TextView textViews = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViews == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null.
      return new ItemContestRankAndEntriesBinding((LinearLayout) rootView, imageBookmark,
          imageHeart, imagePrepTime, imageProfile, imageRecipe, imageVideo, imageViews,
          linearFollowing, linearMaxEntriesFollowing, profilePic, relativeMaxEntriesUserInfo,
          relativeUserInfo, textCertificateWinnersHeading, textEntriesCount, textFollow,
          textFollowing, textHeading, textLikes, textMaxEntriesFollow, textMaxEntriesFollowing,
          textMaxEntriesName, textPrepTime, textRecipeName, textUserName, textViews);
    }
    // For example, if text_views is the only absent child, all twenty-four earlier checks pass and
    // id ends as R.id.text_views. The message then names package:id/text_views.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
