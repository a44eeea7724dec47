/*
 * Connects RecipeDetailActivity's view fields and click methods to its layout, and disconnects
 * them later. The two-argument constructor looks up each view by id in source, casts it and
 * assigns it to the matching field of target. Five views also get a DebouncingOnClickListener that
 * calls a method on target, and those views are kept in fields so that unbind can remove the
 * listeners. unbind may be called only once; afterwards target and every bound field are null.
 */
package in.prirevo.android;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import in.prirevo.android.custom_views.autoscrollviewpager.AutoScrollViewPager;

public class RecipeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value is how a second unbind is detected.
   */
  private RecipeDetailActivity target;

  /**
   * The five click-bound views are kept here because image_back and viewAllComments have no field
   * in target to reach them through.
   */
  private View textFollowView;

  private View linearFollowingView;

  private View textAddCommentView;

  private View imageBackView;

  private View viewAllCommentsView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * this runs, or the required lookups throw.
   */
  public RecipeDetailActivity_ViewBinding(RecipeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecipeDetailActivity_ViewBinding(final RecipeDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.linearSliderDots = Utils.findRequiredViewAsType(source, R.id.linear_slider_dots, "field 'linearSliderDots'", LinearLayout.class);
    target.textViews = Utils.findRequiredViewAsType(source, R.id.text_views, "field 'textViews'", TextView.class);
    target.textRatingValue = Utils.findRequiredViewAsType(source, R.id.text_rating, "field 'textRatingValue'", TextView.class);
    target.textRatingCount = Utils.findRequiredViewAsType(source, R.id.text_ratings_count, "field 'textRatingCount'", TextView.class);
    target.textLikeCount = Utils.findRequiredViewAsType(source, R.id.text_like_count, "field 'textLikeCount'", TextView.class);
    target.textShareCount = Utils.findRequiredViewAsType(source, R.id.text_share_count, "field 'textShareCount'", TextView.class);
    target.linearSimilarRecipes = Utils.findRequiredViewAsType(source, R.id.linear_similar_recipes, "field 'linearSimilarRecipes'", LinearLayout.class);
    target.recyclerSimilarRecipes = Utils.findRequiredViewAsType(source, R.id.recycler_similar_recipes, "field 'recyclerSimilarRecipes'", RecyclerView.class);
    target.imageLike = Utils.findRequiredViewAsType(source, R.id.image_like, "field 'imageLike'", ImageView.class);
    target.imageSave = Utils.findRequiredViewAsType(source, R.id.image_save, "field 'imageSave'", ImageView.class);
    // The description names both a field and a method, because this one view is assigned and also
    // given a click handler.
    view = Utils.findRequiredView(source, R.id.text_follow, "field 'textFollow' and method 'followTapped'");
    target.textFollow = Utils.castView(view, R.id.text_follow, "field 'textFollow'", TextView.class);
    textFollowView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a rapid double tap calls followTapped once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.followTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_following, "field 'linearFollowing' and method 'unfollowTapped'");
    target.linearFollowing = Utils.castView(view, R.id.linear_following, "field 'linearFollowing'", LinearLayout.class);
    linearFollowingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.unfollowTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_add_comment, "field 'textAddComment' and method 'addCommentTapped'");
    target.textAddComment = Utils.castView(view, R.id.text_add_comment, "field 'textAddComment'", TextView.class);
    textAddCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addCommentTapped();
      }
    });
    target.readMore = Utils.findRequiredViewAsType(source, R.id.read_more, "field 'readMore'", TextView.class);
    target.recyclerTags = Utils.findRequiredViewAsType(source, R.id.recycler_tags, "field 'recyclerTags'", RecyclerView.class);
    target.adView1 = Utils.findRequiredViewAsType(source, R.id.ad_banner_1, "field 'adView1'", AdView.class);
    target.adView2 = Utils.findRequiredViewAsType(source, R.id.ad_banner_2, "field 'adView2'", AdView.class);
    target.adView3 = Utils.findRequiredViewAsType(source, R.id.ad_banner_3, "field 'adView3'", AdView.class);
    target.viewpagerWhatsAppGroup = Utils.findRequiredViewAsType(source, R.id.viewpager_whatsapp_group, "field 'viewpagerWhatsAppGroup'", AutoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'backTapped'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backTapped();
      }
    });
    // This view and text_add_comment both call addCommentTapped, so either one opens commenting.
    view = Utils.findRequiredView(source, R.id.viewAllComments, "method 'addCommentTapped'");
    viewAllCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addCommentTapped();
      }
    });
  }

  @Override
  public void unbind() {
    RecipeDetailActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.linearSliderDots = null;
    target.textViews = null;
    target.textRatingValue = null;
    target.textRatingCount = null;
    target.textLikeCount = null;
    target.textShareCount = null;
    target.linearSimilarRecipes = null;
    target.recyclerSimilarRecipes = null;
    target.imageLike = null;
    target.imageSave = null;
    target.textFollow = null;
    target.linearFollowing = null;
    target.textAddComment = null;
    target.readMore = null;
    target.recyclerTags = null;
    target.adView1 = null;
    target.adView2 = null;
    target.adView3 = null;
    target.viewpagerWhatsAppGroup = null;

    // The anonymous listeners hold target, so they are removed from the views before the view
    // references are dropped.
    textFollowView.setOnClickListener(null);
    textFollowView = null;
    linearFollowingView.setOnClickListener(null);
    linearFollowingView = null;
    textAddCommentView.setOnClickListener(null);
    textAddCommentView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    viewAllCommentsView.setOnClickListener(null);
    viewAllCommentsView = null;
  }
}
