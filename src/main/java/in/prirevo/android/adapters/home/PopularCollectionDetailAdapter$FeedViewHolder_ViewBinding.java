/*
 * Wires one feed row of the popular collection detail list. The constructor looks up each required
 * child view in the row, stores it in the holder's fields, and attaches debounced click listeners
 * that call the holder's bookmark, follow, following and recipe handlers. The four clickable views
 * are also kept in this object so that unbind can detach their listeners. unbind nulls the holder
 * fields and the listeners, and it may run only once.
 */
package in.prirevo.android.adapters.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.prirevo.android.R;

public class PopularCollectionDetailAdapter$FeedViewHolder_ViewBinding implements Unbinder {
  private PopularCollectionDetailAdapter.FeedViewHolder target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View imageBookmark;

  private View textFollow;

  private View linearFollowing;

  /**
   * cvBlog has no holder field, so this is the only reference unbind has for detaching its
   * listener.
   */
  private View cvBlog;

  public PopularCollectionDetailAdapter$FeedViewHolder_ViewBinding(
      final PopularCollectionDetailAdapter.FeedViewHolder target, View source) {
    this.target = target;

    target.imageProfile = Utils.findRequiredViewAsType(source, R.id.profile_pic, "field 'imageProfile'", ImageView.class);
    View view;
    // findRequiredView fails with the quoted field and method names if the id is not in the row,
    // and castView checks the view type before the holder gets it.
    view = Utils.findRequiredView(source, R.id.image_bookmark, "field 'imageBookmark' and method 'bookmarkTapped'");
    target.imageBookmark = Utils.castView(view, R.id.image_bookmark, "field 'imageBookmark'", ImageView.class);
    imageBookmark = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap on the bookmark
    // reaches bookmarkTapped once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookmarkTapped();
      }
    });
    target.imageRecipe = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageRecipe'", ImageView.class);
    target.imageVideo = Utils.findRequiredViewAsType(source, R.id.image_video, "field 'imageVideo'", ImageView.class);
    target.textUserName = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'textUserName'", TextView.class);
    target.textRecipeName = Utils.findRequiredViewAsType(source, R.id.text_recipe_name, "field 'textRecipeName'", TextView.class);
    target.textViewCount = Utils.findRequiredViewAsType(source, R.id.text_views, "field 'textViewCount'", TextView.class);
    target.textLikesCount = Utils.findRequiredViewAsType(source, R.id.text_likes, "field 'textLikesCount'", TextView.class);
    target.textPrepTime = Utils.findRequiredViewAsType(source, R.id.text_prep_time, "field 'textPrepTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_follow, "field 'textFollow' and method 'followTapped'");
    target.textFollow = Utils.castView(view, R.id.text_follow, "field 'textFollow'", TextView.class);
    textFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_following, "field 'linearFollowing' and method 'followingTapped'");
    target.linearFollowing = Utils.castView(view, R.id.linear_following, "field 'linearFollowing'", LinearLayout.class);
    linearFollowing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followingTapped();
      }
    });
    // cvBlog only carries a click handler, so no holder field is assigned for it.
    view = Utils.findRequiredView(source, R.id.cvBlog, "method 'recipeTapped'");
    cvBlog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recipeTapped();
      }
    });
  }

  @Override
  public void unbind() {
    PopularCollectionDetailAdapter.FeedViewHolder target = this.target;
    // Guards against a second unbind, since target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageProfile = null;
    target.imageBookmark = null;
    target.imageRecipe = null;
    target.imageVideo = null;
    target.textUserName = null;
    target.textRecipeName = null;
    target.textViewCount = null;
    target.textLikesCount = null;
    target.textPrepTime = null;
    target.textFollow = null;
    target.linearFollowing = null;

    // The listeners can still be detached after the holder fields are cleared, because this object
    // holds its own references to the clickable views.
    imageBookmark.setOnClickListener(null);
    imageBookmark = null;
    textFollow.setOnClickListener(null);
    textFollow = null;
    linearFollowing.setOnClickListener(null);
    linearFollowing = null;
    cvBlog.setOnClickListener(null);
    cvBlog = null;
  }
}
