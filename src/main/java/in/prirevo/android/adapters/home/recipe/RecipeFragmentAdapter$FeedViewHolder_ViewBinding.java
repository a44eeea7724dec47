package in.prirevo.android.adapters.home.recipe;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import i2.b_2;
import i2.c_2;

import in.prirevo.android.R;

/**
 * Binds the FeedViewHolder fields and its five click handlers to the row views.
 */
public class RecipeFragmentAdapter$FeedViewHolder_ViewBinding implements Unbinder {
  private RecipeFragmentAdapter.FeedViewHolder target;

  /**
   * Views with click listeners are kept here so unbind can detach them. cvBlog has no field on the
   * holder, so this is its only reference.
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
    // Each id is looked up once, and the same view gets both the field and the listener.
    // profile_pic and text_user_name both call userNameTapped.
    view = c_2.b(source, R.id.profile_pic, "field 'imageProfile' and method 'userNameTapped'");
    target.imageProfile = c_2.a(view, R.id.profile_pic, "field 'imageProfile'", ImageView.class);
    viewProfilePic = view;
    // Listeners call the target passed to the constructor, not this.target, so they would keep
    // reaching the holder after unbind unless removed there.
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.userNameTapped();
      }
    });
    view = c_2.b(source, R.id.image_bookmark, "field 'imageBookmark' and method 'bookmarkTapped'");
    target.imageBookmark = c_2.a(view, R.id.image_bookmark, "field 'imageBookmark'", ImageView.class);
    viewImageBookmark = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.bookmarkTapped();
      }
    });
    target.imageRecipe = c_2.c(source, R.id.image, "field 'imageRecipe'", ImageView.class);
    target.imageVideo = c_2.c(source, R.id.image_video, "field 'imageVideo'", ImageView.class);
    view = c_2.b(source, R.id.text_user_name, "field 'textUserName' and method 'userNameTapped'");
    target.textUserName = c_2.a(view, R.id.text_user_name, "field 'textUserName'", TextView.class);
    viewTextUserName = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.userNameTapped();
      }
    });
    target.textRecipeName = c_2.c(source, R.id.text_recipe_name, "field 'textRecipeName'", TextView.class);
    target.textViewCount = c_2.c(source, R.id.text_views, "field 'textViewCount'", TextView.class);
    target.textLikesCount = c_2.c(source, R.id.text_likes, "field 'textLikesCount'", TextView.class);
    target.textPrepTime = c_2.c(source, R.id.text_prep_time, "field 'textPrepTime'", TextView.class);
    view = c_2.b(source, R.id.text_follow, "field 'textFollow' and method 'followTapped'");
    target.textFollow = c_2.a(view, R.id.text_follow, "field 'textFollow'", TextView.class);
    viewTextFollow = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.followTapped();
      }
    });
    view = c_2.b(source, R.id.linear_following, "field 'linearFollowing' and method 'followingTapped'");
    target.linearFollowing = c_2.a(view, R.id.linear_following, "field 'linearFollowing'", LinearLayout.class);
    viewLinearFollowing = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.followingTapped();
      }
    });
    // Method-only binding: cvBlog gets a click handler but no field.
    view = c_2.b(source, R.id.cvBlog, "method 'recipeTapped'");
    viewCardBlog = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.recipeTapped();
      }
    });
  }

  @Override
  public void unbind() {
    RecipeFragmentAdapter.FeedViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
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

    // Detaching the listeners drops their references to the holder.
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
