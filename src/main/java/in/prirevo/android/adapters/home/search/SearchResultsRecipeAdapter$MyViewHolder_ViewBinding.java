/*
 * Connects a SearchResultsRecipeAdapter.MyViewHolder to the views of a recipe feed row. It fills
 * eleven view fields by id and attaches four click listeners, on the bookmark icon, the follow
 * text, the following layout and the cvBlog card, each forwarding to one holder method. Three of
 * the clickable views are also stored in holder fields, while the card is kept only here. unbind
 * nulls every field it set, removes all four listeners, and may run only once.
 */
package in.prirevo.android.adapters.home.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.prirevo.android.R;

public class SearchResultsRecipeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchResultsRecipeAdapter.MyViewHolder target;

  private View imageBookmarkView;

  private View textFollowView;

  private View linearFollowingView;

  private View cvBlogView;

  public SearchResultsRecipeAdapter$MyViewHolder_ViewBinding(
      final SearchResultsRecipeAdapter.MyViewHolder target, View source) {
    this.target = target;

    View view;
    target.imageProfile = Utils.findRequiredViewAsType(source, R.id.profile_pic, "field 'imageProfile'", ImageView.class
    );
    // A view that is both a field and a click target is looked up once and then type-checked by
    // castView. The description string names both uses, so a missing id reports which field and
    // method needed it.
    view = Utils.findRequiredView(source, R.id.image_bookmark, "field 'imageBookmark' and method 'bookmarkTapped'");

    target.imageBookmark = Utils.castView(view, R.id.image_bookmark, "field 'imageBookmark'", ImageView.class);
    imageBookmarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookmarkTapped();
      }
    });
    // Display-only fields use findRequiredViewAsType, which looks up and type-checks in one step
    // and throws if the view is missing or of another class.
    target.imageRecipe = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageRecipe'", ImageView.class);
    target.imageVideo = Utils.findRequiredViewAsType(source, R.id.image_video, "field 'imageVideo'", ImageView.class);
    target.textUserName = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'textUserName'", TextView.class
    );
    target.textRecipeName = Utils.findRequiredViewAsType(source, R.id.text_recipe_name, "field 'textRecipeName'", TextView.class
    );
    target.textViewCount = Utils.findRequiredViewAsType(source, R.id.text_views, "field 'textViewCount'", TextView.class)
    ;
    target.textLikesCount = Utils.findRequiredViewAsType(source, R.id.text_likes, "field 'textLikesCount'", TextView.class
    );
    target.textPrepTime = Utils.findRequiredViewAsType(source, R.id.text_prep_time, "field 'textPrepTime'", TextView.class
    );
    view = Utils.findRequiredView(source, R.id.text_follow, "field 'textFollow' and method 'followTapped'");

    target.textFollow = Utils.castView(view, R.id.text_follow, "field 'textFollow'", TextView.class);
    textFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_following, "field 'linearFollowing' and method 'followingTapped'");

    target.linearFollowing = Utils.castView(view, R.id.linear_following, "field 'linearFollowing'", LinearLayout.class);
    linearFollowingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followingTapped();
      }
    });
    // cvBlog only receives a click handler, so no holder field is set and only this binding keeps
    // a reference to it.
    view = Utils.findRequiredView(source, R.id.cvBlog, "method 'recipeTapped'");

    cvBlogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recipeTapped();
      }
    });
  }

  public void unbind() {
    SearchResultsRecipeAdapter.MyViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and a repeat call fails
    // here before any field is touched.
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

    // Each listener is cleared before its view reference is dropped, so the anonymous listeners,
    // which hold the holder, no longer stay attached to views that outlive this binding.
    imageBookmarkView.setOnClickListener(null);
    imageBookmarkView = null;

    textFollowView.setOnClickListener(null);
    textFollowView = null;

    linearFollowingView.setOnClickListener(null);
    linearFollowingView = null;

    cvBlogView.setOnClickListener(null);
    cvBlogView = null;
  }
}
