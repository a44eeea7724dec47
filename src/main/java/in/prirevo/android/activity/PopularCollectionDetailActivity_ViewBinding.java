/*
 * Connects the popular collection detail screen's layout to its activity: each view is found by id
 * in `source`, cast to the field's type and stored in the activity, and five of them also get
 * click listeners that call the activity's handler methods. Any id that is not in the layout, or a
 * view of the wrong type, makes the constructor fail, so it must run after the activity's content
 * view is set. The views that carry listeners are also kept here so `unbind` can detach them.
 * `unbind` clears every field and listener and may be called only once.
 */
package in.prirevo.android.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.prirevo.android.R;

public class PopularCollectionDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set back to null by `unbind`, which is how a repeated
   * `unbind` call is detected.
   */
  private PopularCollectionDetailActivity target;

  /**
   * Each of these holds a clickable view only so that `unbind` can remove its listener.
   */
  private View viewRelativeFeatured;

  private View viewImageCollectionDetailFacebook;

  private View viewImageCollectionDetailPrintest;

  private View viewImageCollectionDetailTwitter;

  private View viewImageBack;

  public PopularCollectionDetailActivity_ViewBinding(PopularCollectionDetailActivity target) {
    // Uses the window's decor view as `source`, so ids are searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted description passed with each lookup names the field or method, and appears in the
   * error raised when the id is missing or the view has the wrong type.
   */
  public PopularCollectionDetailActivity_ViewBinding(final PopularCollectionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerPopularCollection = Utils.findRequiredViewAsType(source, R.id.recycler_popular_collections_detail, "field 'recyclerPopularCollection'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.text_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The view is looked up untyped because it is used twice: once cast into the
    // `relativeFeatured` field and once as the holder of the click listener.
    view = Utils.findRequiredView(source, R.id.relative_featured, "field 'relativeFeatured' and method 'featuredTapped'");
    target.relativeFeatured = Utils.castView(view, R.id.relative_featured, "field 'relativeFeatured'", RelativeLayout.class);
    viewRelativeFeatured = view;
    // A debouncing listener drops a click that comes right after another, so a double tap calls
    // `featuredTapped` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.featuredTapped();
      }
    });
    target.imageProfile = Utils.findRequiredViewAsType(source, R.id.image_profile, "field 'imageProfile'", ImageView.class);
    target.imageFeatured = Utils.findRequiredViewAsType(source, R.id.image_featured, "field 'imageFeatured'", ImageView.class);
    target.textUserName = Utils.findRequiredViewAsType(source, R.id.text_username, "field 'textUserName'", TextView.class);
    target.textCollectionRecipetextName = Utils.findRequiredViewAsType(source, R.id.text_collection_detail_name_recipetext, "field 'textCollectionRecipetextName'", TextView.class);
    target.textCollectionName = Utils.findRequiredViewAsType(source, R.id.text_collection_name, "field 'textCollectionName'", TextView.class);
    target.collectionDetailCount = Utils.findRequiredViewAsType(source, R.id.text_collection_detail_count, "field 'collectionDetailCount'", TextView.class);
    target.textDescription = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'textDescription'", TextView.class);
    // Facebook, pinterest-named and Twitter share buttons follow the same pattern: stored as an
    // `ImageButton` field, remembered here, and wired to their share handler.
    view = Utils.findRequiredView(source, R.id.image_collection_detail_facebook, "field 'share_image_facebook' and method 'fbShareTapped'");
    target.share_image_facebook = Utils.castView(view, R.id.image_collection_detail_facebook, "field 'share_image_facebook'", ImageButton.class);
    viewImageCollectionDetailFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fbShareTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_collection_detail_printest, "field 'share_image_printest' and method 'ptShareTapped'");
    target.share_image_printest = Utils.castView(view, R.id.image_collection_detail_printest, "field 'share_image_printest'", ImageButton.class);
    viewImageCollectionDetailPrintest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ptShareTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_collection_detail_twitter, "field 'share_image_twitter' and method 'twShareTapped'");
    target.share_image_twitter = Utils.castView(view, R.id.image_collection_detail_twitter, "field 'share_image_twitter'", ImageButton.class);
    viewImageCollectionDetailTwitter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.twShareTapped();
      }
    });
    target.relativePopularRecipes = Utils.findRequiredViewAsType(source, R.id.relative_popular_recipes, "field 'relativePopularRecipes'", RelativeLayout.class);
    target.recyclerPopularRecipes = Utils.findRequiredViewAsType(source, R.id.recycler_collections, "field 'recyclerPopularRecipes'", RecyclerView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.progressPopular = Utils.findRequiredViewAsType(source, R.id.progress_bar_popular, "field 'progressPopular'", ProgressBar.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // The back image has no field in the activity, so it is only remembered here and wired to
    // `backTapped`.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'backTapped'");
    viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backTapped();
      }
    });
  }

  @Override
  public void unbind() {
    PopularCollectionDetailActivity target = this.target;
    // A second `unbind` call finds `target` already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // `target` is cleared first so that any later `unbind` call hits the check above.
    this.target = null;

    target.recyclerPopularCollection = null;
    target.toolbarTitle = null;
    target.progressBar = null;
    target.relativeFeatured = null;
    target.imageProfile = null;
    target.imageFeatured = null;
    target.textUserName = null;
    target.textCollectionRecipetextName = null;
    target.textCollectionName = null;
    target.collectionDetailCount = null;
    target.textDescription = null;
    target.share_image_facebook = null;
    target.share_image_printest = null;
    target.share_image_twitter = null;
    target.relativePopularRecipes = null;
    target.recyclerPopularRecipes = null;
    target.textTitle = null;
    target.progressPopular = null;
    target.nestedScrollView = null;

    // Removing the listeners drops their reference to the activity, so views that outlive it do
    // not keep it in memory.
    viewRelativeFeatured.setOnClickListener(null);
    viewRelativeFeatured = null;
    viewImageCollectionDetailFacebook.setOnClickListener(null);
    viewImageCollectionDetailFacebook = null;
    viewImageCollectionDetailPrintest.setOnClickListener(null);
    viewImageCollectionDetailPrintest = null;
    viewImageCollectionDetailTwitter.setOnClickListener(null);
    viewImageCollectionDetailTwitter = null;
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
  }
}
