/*
 * Holds typed references to the views of one cookbook_card1_new layout, a card whose root is
 * itself a CardView. inflate creates the tree and forwards its root to bind. bind walks nineteen
 * child lookups in a fixed order covering images, text fields, layouts, a round profile picture
 * and a nested RecyclerView, and builds the binding only when all of them resolve. If any lookup
 * fails, bind throws instead, naming the first id it could not find. The root card is exposed
 * twice, through getRoot and through cvBlog, both pointing at the same view.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class CookbookCard1NewBinding {
  /**
   * The top view of the layout, returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: bind assigns the root itself here, so cvBlog and rootView refer to the
   * same CardView.
   */
  @NonNull
  public final CardView cvBlog;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageBookmark;

  @NonNull
  public final ImageView imageHeart;

  @NonNull
  public final ImageView imagePrepTime;

  @NonNull
  public final ImageView imageVideo;

  @NonNull
  public final ImageView imageViews;

  @NonNull
  public final LinearLayout linearFollowing;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final CircleImageView profilePic;

  /**
   * A nested list inside the card; this binding only holds the reference and sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeUserInfo;

  /**
   * Typed as plain View, so whatever widget carries the spaceView id is accepted without a cast.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView textFollow;

  @NonNull
  public final TextView textFollowing;

  @NonNull
  public final TextView textLikes;

  @NonNull
  public final TextView textPrepTime;

  @NonNull
  public final TextView textViews;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userNameCookbook;

  private CookbookCard1NewBinding(@NonNull CardView rootView, @NonNull CardView cvBlog,
      @NonNull ImageView image, @NonNull ImageView imageBookmark, @NonNull ImageView imageHeart,
      @NonNull ImageView imagePrepTime, @NonNull ImageView imageVideo,
      @NonNull ImageView imageViews, @NonNull LinearLayout linearFollowing,
      @NonNull RelativeLayout mainView, @NonNull CircleImageView profilePic,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeUserInfo,
      @NonNull View spaceView, @NonNull TextView textFollow, @NonNull TextView textFollowing,
      @NonNull TextView textLikes, @NonNull TextView textPrepTime, @NonNull TextView textViews,
      @NonNull TextView title, @NonNull TextView userNameCookbook) {
    this.rootView = rootView;
    this.cvBlog = cvBlog;
    this.image = image;
    this.imageBookmark = imageBookmark;
    this.imageHeart = imageHeart;
    this.imagePrepTime = imagePrepTime;
    this.imageVideo = imageVideo;
    this.imageViews = imageViews;
    this.linearFollowing = linearFollowing;
    this.mainView = mainView;
    this.profilePic = profilePic;
    this.recyclerView = recyclerView;
    this.relativeUserInfo = relativeUserInfo;
    this.spaceView = spaceView;
    this.textFollow = textFollow;
    this.textFollowing = textFollowing;
    this.textLikes = textLikes;
    this.textPrepTime = textPrepTime;
    this.textViews = textViews;
    this.title = title;
    this.userNameCookbook = userNameCookbook;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookCard1NewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no container layout parameters until it is
    // added to one later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookCard1NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout parameters; the explicit addView below decides attachment, and a
    // true flag with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.cookbook_card1_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookCard1NewBinding bind(@NonNull View rootView) {
    // The root's child search does not consider the root itself, so the card's own reference comes
    // from casting rather than lookup; a non-CardView root throws ClassCastException here.
    CardView cvBlog = (CardView) rootView;

    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in a fixed order and each overwrites id before its null check. If, say,
    // text_likes is the first to be missing, every later lookup is skipped and the exception names
    // text_likes, even if title is also absent.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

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
      LinearLayout linearFollowing =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearFollowing == null) {
        break missingId;
      }

      id = R.id.mainView;
      RelativeLayout mainView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      // The cast requires the profile_pic view to be a CircleImageView from the circleimageview
      // library; a plain ImageView with that id would throw ClassCastException.
      CircleImageView profilePic =
          (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The nested RecyclerView is found the same way as any other descendant.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative_user_info;
      RelativeLayout relativeUserInfo =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeUserInfo == null) {
        break missingId;
      }

      id = R.id.spaceView;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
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

      id = R.id.text_likes;
      TextView textLikes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLikes == null) {
        break missingId;
      }

      id = R.id.text_prep_time;
      TextView textPrepTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPrepTime == null) {
        break missingId;
      }

      id = R.id.text_views;
      TextView textViews = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViews == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_name_cookbook;
      TextView userNameCookbook = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameCookbook == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside cvBlog, so both constructor arguments receive
      // the same object.
      return new CookbookCard1NewBinding((CardView) rootView, cvBlog, image, imageBookmark,
          imageHeart, imagePrepTime, imageVideo, imageViews, linearFollowing, mainView, profilePic,
          recyclerView, relativeUserInfo, spaceView, textFollow, textFollowing, textLikes,
          textPrepTime, textViews, title, userNameCookbook);
    }
    // Reached only by a break, with id left at the failing lookup; getResourceName turns it into
    // the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
