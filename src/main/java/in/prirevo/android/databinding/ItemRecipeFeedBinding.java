/*
 * Holds typed references to the views of the recipe feed card. Its CardView root contains images,
 * layouts, a nested RecyclerView and text views for recipe and user details. inflate builds the
 * tree from item_recipe_feed and hands it to bind. bind casts the root, then checks 19 children by
 * id in a fixed order. It returns a holder whose public final fields point at those views, or
 * throws naming the first absent id. Nothing in the class changes a field after construction.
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

public final class ItemRecipeFeedBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Points at the same CardView object as rootView. It is public, while rootView is private and
   * reached only through getRoot.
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
   * bind only finds the nested RecyclerView and does not configure it. Any adapter or layout
   * manager has to be set by whoever holds this binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeUserInfo;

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
  public final TextView textRecipeName;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView textViews;

  /**
   * Private, so bind is the only way to obtain an instance; arguments arrive in the same order as
   * the fields are declared.
   */
  private ItemRecipeFeedBinding(@NonNull CardView rootView, @NonNull CardView cvBlog,
      @NonNull ImageView image, @NonNull ImageView imageBookmark, @NonNull ImageView imageHeart,
      @NonNull ImageView imagePrepTime, @NonNull ImageView imageVideo,
      @NonNull ImageView imageViews, @NonNull LinearLayout linearFollowing,
      @NonNull RelativeLayout mainView, @NonNull CircleImageView profilePic,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeUserInfo,
      @NonNull View spaceView, @NonNull TextView textFollow, @NonNull TextView textFollowing,
      @NonNull TextView textLikes, @NonNull TextView textPrepTime,
      @NonNull TextView textRecipeName, @NonNull TextView textUserName,
      @NonNull TextView textViews) {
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
    this.textRecipeName = textRecipeName;
    this.textUserName = textUserName;
    this.textViews = textViews;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout parameters for the CardView root, and the
    // result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the view is added at most once, by the addView
    // below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recipe_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeFeedBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a CardView fails with
      // ClassCastException before a missing child could be reported. cvBlog is not searched for by
      // id because it is the root itself.
      CardView cvBlog = (CardView) rootView;

      id = R.id.image;
      // Each cast expects the view under that id to be of the named class or a subclass. Any other
      // class raises ClassCastException rather than the missing-view NullPointerException below.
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
      LinearLayout linearFollowing = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearFollowing == null) {
        break missingId;
      }

      // The ids mainView, recyclerView and spaceView are camelCase while the others are
      // snake_case. Each R.id constant must match the layout id exactly, whatever the field is
      // called.
      id = R.id.mainView;
      RelativeLayout mainView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      CircleImageView profilePic = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative_user_info;
      RelativeLayout relativeUserInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeUserInfo == null) {
        break missingId;
      }

      id = R.id.spaceView;
      // spaceView is kept as a plain View, so no cast is applied and any view class under that id
      // is accepted.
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

      // The same root object is passed both as rootView and as cvBlog, so getRoot() and the cvBlog
      // field are interchangeable.
      return new ItemRecipeFeedBinding((CardView) rootView, cvBlog, image, imageBookmark, imageHeart,
          imagePrepTime, imageVideo, imageViews, linearFollowing, mainView, profilePic, recyclerView,
          relativeUserInfo, spaceView, textFollow, textFollowing, textLikes, textPrepTime,
          textRecipeName, textUserName, textViews);
    }
    // Reached only through a break, with id holding the first absent view in lookup order. For
    // example, if image_bookmark and text_views are both absent, the message names only
    // in.prirevo.android:id/image_bookmark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
