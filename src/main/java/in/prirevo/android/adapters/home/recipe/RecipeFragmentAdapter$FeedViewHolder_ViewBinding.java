/*
 * Wires the recipe feed row: it finds each view by id, assigns it to the holder's field, and
 * attaches debounced click listeners that call the holder's tap methods. Two views, the profile
 * picture and the user name, both route to userNameTapped, and the card with id cvBlog is bound
 * only for clicks, with no field. Every view that gets a listener is also kept in a private field
 * here, so unbind can detach its listener after nulling the holder's fields.
 */
package in.prirevo.android.adapters.home.recipe;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.prirevo.android.R;

public class RecipeFragmentAdapter$FeedViewHolder_ViewBinding implements Unbinder {
  private RecipeFragmentAdapter.FeedViewHolder target;

  /**
   * Views that received click listeners, one per wired id; unbind uses these to set each listener
   * back to null.
   */
  private View viewProfilePic;

  private View viewImageBookmark;

  private View viewTextUserName;

  private View viewTextFollow;

  private View viewLinearFollowing;

  private View viewCardBlog;

  /**
   * @param target ViewHolder whose fields are bound.
   * @param source View that underlies the ViewHolder.
   */
  public RecipeFragmentAdapter$FeedViewHolder_ViewBinding(RecipeFragmentAdapter.FeedViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The raw view is fetched first so the same instance can be cast into the field and also given
    // a listener; the description string names both the field and the method for the error thrown
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.profile_pic, "field 'imageProfile' and method 'userNameTapped'");
    target.imageProfile = Utils.castView(view, R.id.profile_pic, "field 'imageProfile'", ImageView.class);
    viewProfilePic = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // dispatched, so a rapid double tap reaches the holder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the constructor's target parameter, so it keeps calling
        // the holder until unbind removes the listener from the view.
        target.userNameTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_bookmark, "field 'imageBookmark' and method 'bookmarkTapped'");
    target.imageBookmark = Utils.castView(view, R.id.image_bookmark, "field 'imageBookmark'", ImageView.class);
    viewImageBookmark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bookmarkTapped();
      }
    });
    target.imageRecipe = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageRecipe'", ImageView.class);
    target.imageVideo = Utils.findRequiredViewAsType(source, R.id.image_video, "field 'imageVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.text_user_name, "field 'textUserName' and method 'userNameTapped'");
    target.textUserName = Utils.castView(view, R.id.text_user_name, "field 'textUserName'", TextView.class);
    viewTextUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.userNameTapped();
      }
    });
    target.textRecipeName = Utils.findRequiredViewAsType(source, R.id.text_recipe_name, "field 'textRecipeName'", TextView.class);
    target.textViewCount = Utils.findRequiredViewAsType(source, R.id.text_views, "field 'textViewCount'", TextView.class);
    target.textLikesCount = Utils.findRequiredViewAsType(source, R.id.text_likes, "field 'textLikesCount'", TextView.class);
    target.textPrepTime = Utils.findRequiredViewAsType(source, R.id.text_prep_time, "field 'textPrepTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_follow, "field 'textFollow' and method 'followTapped'");
    target.textFollow = Utils.castView(view, R.id.text_follow, "field 'textFollow'", TextView.class);
    viewTextFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.followTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_following, "field 'linearFollowing' and method 'followingTapped'");
    target.linearFollowing = Utils.castView(view, R.id.linear_following, "field 'linearFollowing'", LinearLayout.class);
    viewLinearFollowing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.followingTapped();
      }
    });
    // Only the card's click is bound; the holder has no field for it, so it is absent from the
    // nulling below, but its listener is still removed there.
    view = Utils.findRequiredView(source, R.id.cvBlog, "method 'recipeTapped'");
    viewCardBlog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.recipeTapped();
      }
    });
  }

  @Override
  public void unbind() {
    RecipeFragmentAdapter.FeedViewHolder target = this.target;
    // Guard: unbind may run only once per binding.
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

    // Removing the listeners breaks the reference each view holds to the holder through its
    // anonymous listener.
    viewProfilePic.setOnClickListener(null);
    viewProfilePic = null;
    viewImageBookmark.setOnClickListener(null);
    viewImageBookmark = null;
    viewTextUserName.setOnClickListener(null);
    viewTextUserName = null;
    viewTextFollow.setOnClickListener(null);
    viewTextFollow = null;
    viewLinearFollowing.setOnClickListener(null);
    viewLinearFollowing = null;
    viewCardBlog.setOnClickListener(null);
    viewCardBlog = null;
  }
}
