/*
 * Binds the video_recipe_page layout, whose root is a CoordinatorLayout, to typed fields for its
 * buttons, text views, lists, grids, pager and toolbar. inflate builds the tree and hands the root
 * to bind. bind looks up each required id in a fixed order, stopping at the first one that is
 * absent, and throws a NullPointerException naming it. The root is cast once to fill
 * coordinatorLayout and once more for rootView. The toolbar_header_view subtree is bound to its
 * own HeaderViewTopBinding inside bind, so that nested binding must succeed before the outer one
 * can be built.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.ornolfr.ratingview.RatingView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceButton;
import in.prirevo.android.fonts.TypefaceTextView;
import in.prirevo.android.utilities.ExpandableGridView;

import androidx.viewbinding.ViewBindings;

public final class VideoRecipePageBinding {
  /**
   * The CoordinatorLayout that getRoot() returns. coordinatorLayout holds the same object.
   */
  private final CoordinatorLayout rootView;

  public final TypefaceTextView aboutRecipe;

  public final AppBarLayout appBarLayout;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final TypefaceTextView cookTimeMinText;

  public final TypefaceTextView cookTimeText;

  public final TypefaceButton cookingMode;

  public final TypefaceTextView cookingTimeValue;

  /**
   * Assigned from the cast root in bind, not from a lookup, so it always equals rootView.
   */
  public final CoordinatorLayout coordinatorLayout;

  public final CardView cv;

  public final ExpandableGridView gridView;

  public final ExpandableGridView gridViewVideos;

  public final TypefaceTextView ingredient;

  public final RecyclerView ingredientsListView;

  public final NestedScrollView nestedScrollView;

  public final TypefaceTextView prepTimeMinText;

  public final TypefaceTextView prepTimeText;

  public final TypefaceTextView prepTimeValue;

  public final RatingView ratingBar;

  public final TypefaceTextView recipeName;

  public final TypefaceButton saveRecipe;

  public final TypefaceTextView servesPeopleText;

  public final TypefaceTextView servesText;

  public final TypefaceTextView servesValue;

  public final TypefaceButton share;

  public final TypefaceTextView steps;

  public final RecyclerView stepsListView;

  public final TypefaceButton switchLanguage;

  public final LinearLayout times;

  public final Toolbar toolbar;

  /**
   * A nested binding rather than a view. bind builds it with HeaderViewTopBinding.bind over the
   * view found at toolbar_header_view, so that header's own children are reached through this
   * field.
   */
  public final HeaderViewTopBinding toolbarHeaderView;

  public final TypefaceTextView username;

  /**
   * Unlike the TextureView fields of the same name in the preview bindings, this one is typed
   * CardView. The cast in bind uses that type, so the layout's view at this id must be a CardView.
   */
  public final CardView videoView;

  public final TypefaceTextView viewMore;

  public final ViewPager viewPager;

  public final ImageButton whatsAppButton;

  public final TypefaceTextView whatsAppShare;

  /**
   * Takes its arguments by position, and many share a type, such as the TypefaceTextView and
   * TypefaceButton runs. Swapping two of them in the call at the end of bind would compile and
   * silently bind the wrong views, so the call and this list must stay aligned.
   */
  private VideoRecipePageBinding(CoordinatorLayout rootView,
      TypefaceTextView aboutRecipe, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbar, TypefaceTextView cookTimeMinText,
      TypefaceTextView cookTimeText, TypefaceButton cookingMode,
      TypefaceTextView cookingTimeValue, CoordinatorLayout coordinatorLayout,
      CardView cv, ExpandableGridView gridView,
      ExpandableGridView gridViewVideos, TypefaceTextView ingredient,
      RecyclerView ingredientsListView, NestedScrollView nestedScrollView,
      TypefaceTextView prepTimeMinText, TypefaceTextView prepTimeText,
      TypefaceTextView prepTimeValue, RatingView ratingBar,
      TypefaceTextView recipeName, TypefaceButton saveRecipe,
      TypefaceTextView servesPeopleText, TypefaceTextView servesText,
      TypefaceTextView servesValue, TypefaceButton share,
      TypefaceTextView steps, RecyclerView stepsListView,
      TypefaceButton switchLanguage, LinearLayout times,
      Toolbar toolbar, HeaderViewTopBinding toolbarHeaderView,
      TypefaceTextView username, CardView videoView,
      TypefaceTextView viewMore, ViewPager viewPager,
      ImageButton whatsAppButton, TypefaceTextView whatsAppShare) {
    this.rootView = rootView;
    this.aboutRecipe = aboutRecipe;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.cookTimeMinText = cookTimeMinText;
    this.cookTimeText = cookTimeText;
    this.cookingMode = cookingMode;
    this.cookingTimeValue = cookingTimeValue;
    this.coordinatorLayout = coordinatorLayout;
    this.cv = cv;
    this.gridView = gridView;
    this.gridViewVideos = gridViewVideos;
    this.ingredient = ingredient;
    this.ingredientsListView = ingredientsListView;
    this.nestedScrollView = nestedScrollView;
    this.prepTimeMinText = prepTimeMinText;
    this.prepTimeText = prepTimeText;
    this.prepTimeValue = prepTimeValue;
    this.ratingBar = ratingBar;
    this.recipeName = recipeName;
    this.saveRecipe = saveRecipe;
    this.servesPeopleText = servesPeopleText;
    this.servesText = servesText;
    this.servesValue = servesValue;
    this.share = share;
    this.steps = steps;
    this.stepsListView = stepsListView;
    this.switchLanguage = switchLanguage;
    this.times = times;
    this.toolbar = toolbar;
    this.toolbarHeaderView = toolbarHeaderView;
    this.username = username;
    this.videoView = videoView;
    this.viewMore = viewMore;
    this.viewPager = viewPager;
    this.whatsAppButton = whatsAppButton;
    this.whatsAppShare = whatsAppShare;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout attributes into parameters. Use the
   * three-argument form when the result goes into a known container.
   */
  public static VideoRecipePageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VideoRecipePageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the root is added by hand afterwards. This way bind always
    // receives the page's CoordinatorLayout rather than the parent, while a non-null parent still
    // supplies layout parameters. Asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.video_recipe_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VideoRecipePageBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was not found.
    // The order of these steps decides which id is reported when several are missing.
    missingId: {
      // The search looks only beneath the root, so an id carried by the root itself would not be
      // found. The root is instead taken by the cast further down.
      id = R.id.about_recipe;
      TypefaceTextView aboutRecipe = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (aboutRecipe == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.cook_time_min_text;
      TypefaceTextView cookTimeMinText = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (cookTimeMinText == null) {
        break missingId;
      }

      id = R.id.cook_time_text;
      TypefaceTextView cookTimeText = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (cookTimeText == null) {
        break missingId;
      }

      id = R.id.cookingMode;
      TypefaceButton cookingMode = (TypefaceButton) ViewBindings.findChildViewById(rootView, id);
      if (cookingMode == null) {
        break missingId;
      }

      id = R.id.cooking_time_value;
      TypefaceTextView cookingTimeValue = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (cookingTimeValue == null) {
        break missingId;
      }

      // The cast sits between lookups, after cookingTimeValue. A root that is not a
      // CoordinatorLayout throws ClassCastException here once the earlier lookups have passed,
      // before any later missing id can be reported.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.cv;
      CardView cv = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      // gridView and gridViewVideos share the ExpandableGridView type and are told apart only by
      // id. Each is checked separately, so both must exist.
      id = R.id.gridView;
      ExpandableGridView gridView = (ExpandableGridView) ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.gridViewVideos;
      ExpandableGridView gridViewVideos = (ExpandableGridView) ViewBindings.findChildViewById(rootView, id);
      if (gridViewVideos == null) {
        break missingId;
      }

      id = R.id.ingredient;
      TypefaceTextView ingredient = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (ingredient == null) {
        break missingId;
      }

      // This and stepsListView are both RecyclerView lookups. Either one missing stops bind at its
      // own id.
      id = R.id.ingredientsListView;
      RecyclerView ingredientsListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (ingredientsListView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.prep_time_min_text;
      TypefaceTextView prepTimeMinText = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (prepTimeMinText == null) {
        break missingId;
      }

      id = R.id.prep_time_text;
      TypefaceTextView prepTimeText = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (prepTimeText == null) {
        break missingId;
      }

      id = R.id.prep_time_value;
      TypefaceTextView prepTimeValue = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (prepTimeValue == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingView ratingBar = (RatingView) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recipeName;
      TypefaceTextView recipeName = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeName == null) {
        break missingId;
      }

      id = R.id.saveRecipe;
      TypefaceButton saveRecipe = (TypefaceButton) ViewBindings.findChildViewById(rootView, id);
      if (saveRecipe == null) {
        break missingId;
      }

      id = R.id.serves_people_text;
      TypefaceTextView servesPeopleText = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (servesPeopleText == null) {
        break missingId;
      }

      id = R.id.serves_text;
      TypefaceTextView servesText = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (servesText == null) {
        break missingId;
      }

      id = R.id.serves_value;
      TypefaceTextView servesValue = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (servesValue == null) {
        break missingId;
      }

      id = R.id.share;
      TypefaceButton share = (TypefaceButton) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.steps;
      TypefaceTextView steps = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (steps == null) {
        break missingId;
      }

      id = R.id.stepsListView;
      RecyclerView stepsListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (stepsListView == null) {
        break missingId;
      }

      id = R.id.switchLanguage;
      TypefaceButton switchLanguage = (TypefaceButton) ViewBindings.findChildViewById(rootView, id);
      if (switchLanguage == null) {
        break missingId;
      }

      id = R.id.times;
      LinearLayout times = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_header_view;
      // Kept as a plain View with no cast. Its concrete type is left to the nested binding, which
      // receives it next.
      View toolbarHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeaderView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a real view. Anything
      // it throws escapes this method before username and the later ids are looked up.
      HeaderViewTopBinding binding_toolbarHeaderView = HeaderViewTopBinding.bind(toolbarHeaderView);

      id = R.id.username;
      TypefaceTextView username = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.videoView;
      CardView videoView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_more;
      TypefaceTextView viewMore = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.whatsAppButton;
      ImageButton whatsAppButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (whatsAppButton == null) {
        break missingId;
      }

      id = R.id.whats_app_share;
      TypefaceTextView whatsAppShare = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (whatsAppShare == null) {
        break missingId;
      }

      // The root is cast again here for rootView. Since coordinatorLayout was cast from the same
      // view, both fields refer to one object.
      return new VideoRecipePageBinding((CoordinatorLayout) rootView, aboutRecipe, appBarLayout,
          collapsingToolbar, cookTimeMinText, cookTimeText, cookingMode, cookingTimeValue,
          coordinatorLayout, cv, gridView, gridViewVideos, ingredient, ingredientsListView,
          nestedScrollView, prepTimeMinText, prepTimeText, prepTimeValue, ratingBar, recipeName,
          saveRecipe, servesPeopleText, servesText, servesValue, share, steps, stepsListView,
          switchLanguage, times, toolbar, binding_toolbarHeaderView, username, videoView, viewMore,
          viewPager, whatsAppButton, whatsAppShare);
    }
    // Only a break reaches this line, so id is the first lookup that returned null. The message
    // reads like "Missing required view with ID: in.prirevo.android:id/share".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
