/*
 * Wraps a view inflated from the sheet_whats_cooking_menu layout, whose root is a LinearLayout,
 * and exposes its twelve child views as typed final fields: three ImageViews, three RelativeLayout
 * rows and six TextViews. Both inflate overloads end in bind, so an instance comes either from
 * fresh inflation or from a view the caller already inflated. bind looks up each child by ID in a
 * fixed order. On the first ID it cannot find, it throws a NullPointerException that names that
 * resource, so a binding with an empty field is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

public final class SheetWhatsCookingMenuBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot, typed as LinearLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBookmark;

  @NonNull
  public final ImageView imageHidePost;

  @NonNull
  public final ImageView imageUnfollow;

  /**
   * The three row containers are separate children found by their own IDs; none of them is the
   * root.
   */
  @NonNull
  public final RelativeLayout relativeHidePost;

  @NonNull
  public final RelativeLayout relativeSavePost;

  @NonNull
  public final RelativeLayout relativeUnfollow;

  @NonNull
  public final TextView textBookmarkDesc;

  @NonNull
  public final TextView textBookmarkTitle;

  @NonNull
  public final TextView textHidePostDesc;

  @NonNull
  public final TextView textHidePostTitle;

  @NonNull
  public final TextView textUnfollowDesc;

  @NonNull
  public final TextView textUnfollowTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it only stores the
   * references and checks nothing itself.
   */
  private SheetWhatsCookingMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBookmark, @NonNull ImageView imageHidePost,
      @NonNull ImageView imageUnfollow, @NonNull RelativeLayout relativeHidePost,
      @NonNull RelativeLayout relativeSavePost, @NonNull RelativeLayout relativeUnfollow,
      @NonNull TextView textBookmarkDesc, @NonNull TextView textBookmarkTitle,
      @NonNull TextView textHidePostDesc, @NonNull TextView textHidePostTitle,
      @NonNull TextView textUnfollowDesc, @NonNull TextView textUnfollowTitle) {
    this.rootView = rootView;
    this.imageBookmark = imageBookmark;
    this.imageHidePost = imageHidePost;
    this.imageUnfollow = imageUnfollow;
    this.relativeHidePost = relativeHidePost;
    this.relativeSavePost = relativeSavePost;
    this.relativeUnfollow = relativeUnfollow;
    this.textBookmarkDesc = textBookmarkDesc;
    this.textBookmarkTitle = textBookmarkTitle;
    this.textHidePostDesc = textHidePostDesc;
    this.textHidePostTitle = textHidePostTitle;
    this.textUnfollowDesc = textUnfollowDesc;
    this.textUnfollowTitle = textUnfollowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root gets no layout parameters from any parent.
   */
  @NonNull
  public static SheetWhatsCookingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetWhatsCookingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. The parent is still passed so the root's layout parameters are built for that parent
    // type.
    View root = inflater.inflate(R.layout.sheet_whats_cooking_menu, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetWhatsCookingMenuBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each step stores the ID in id before searching. A null result breaks out of the block,
    // skipping the return and falling through to the error path.
    missingId: {
      id = R.id.image_bookmark;
      ImageView imageBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imageBookmark == null) {
        break missingId;
      }

      id = R.id.image_hide_post;
      ImageView imageHidePost = ViewBindings.findChildViewById(rootView, id);
      if (imageHidePost == null) {
        break missingId;
      }

      id = R.id.image_unfollow;
      ImageView imageUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (imageUnfollow == null) {
        break missingId;
      }

      id = R.id.relative_hide_post;
      RelativeLayout relativeHidePost = ViewBindings.findChildViewById(rootView, id);
      if (relativeHidePost == null) {
        break missingId;
      }

      id = R.id.relative_save_post;
      RelativeLayout relativeSavePost = ViewBindings.findChildViewById(rootView, id);
      if (relativeSavePost == null) {
        break missingId;
      }

      id = R.id.relative_unfollow;
      RelativeLayout relativeUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (relativeUnfollow == null) {
        break missingId;
      }

      id = R.id.text_bookmark_desc;
      TextView textBookmarkDesc = ViewBindings.findChildViewById(rootView, id);
      if (textBookmarkDesc == null) {
        break missingId;
      }

      id = R.id.text_bookmark_title;
      TextView textBookmarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBookmarkTitle == null) {
        break missingId;
      }

      id = R.id.text_hide_post_desc;
      TextView textHidePostDesc = ViewBindings.findChildViewById(rootView, id);
      if (textHidePostDesc == null) {
        break missingId;
      }

      id = R.id.text_hide_post_title;
      TextView textHidePostTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHidePostTitle == null) {
        break missingId;
      }

      id = R.id.text_unfollow_desc;
      TextView textUnfollowDesc = ViewBindings.findChildViewById(rootView, id);
      if (textUnfollowDesc == null) {
        break missingId;
      }

      id = R.id.text_unfollow_title;
      TextView textUnfollowTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUnfollowTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a LinearLayout,
      // even when every child was found.
      return new SheetWhatsCookingMenuBinding((LinearLayout) rootView, imageBookmark, imageHidePost,
          imageUnfollow, relativeHidePost, relativeSavePost, relativeUnfollow, textBookmarkDesc,
          textBookmarkTitle, textHidePostDesc, textHidePostTitle, textUnfollowDesc,
          textUnfollowTitle);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; IDs after it in the order above are never looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
