/*
 * Gives typed access to the twenty-three views of the activity_popular_collection layout: an ad
 * banner, a featured image card, collection info texts, three share buttons, a profile image, two
 * progress bars, two recyclers inside a nested scroll view and an included toolbar. Callers obtain
 * an instance from inflate, which builds the view tree from the layout, or from bind on an
 * existing root. bind looks up each child in a fixed order and nests a ToolbarBinding for the
 * toolbar. It reaches the private constructor only after every lookup has succeeded, so every
 * public field is non-null once a binding exists.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPopularCollectionBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adBanner1;

  @NonNull
  public final CardView cardFeaturedImage;

  @NonNull
  public final ConstraintLayout constraintCollectionInfo;

  /**
   * Typed as plain View, so any view class under this id passes the lookup without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton imageCollectionDetailFacebook;

  @NonNull
  public final ImageButton imageCollectionDetailPrintest;

  @NonNull
  public final ImageButton imageCollectionDetailTwitter;

  @NonNull
  public final ImageView imageFeatured;

  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarPopular;

  @NonNull
  public final RecyclerView recyclerCollections;

  @NonNull
  public final RecyclerView recyclerPopularCollectionsDetail;

  @NonNull
  public final RelativeLayout relativeFeatured;

  @NonNull
  public final RelativeLayout relativePopularRecipes;

  @NonNull
  public final TextView textCollectionDetailCount;

  @NonNull
  public final TextView textCollectionDetailNameRecipetext;

  @NonNull
  public final TextView textCollectionName;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUsername;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityPopularCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView adBanner1, @NonNull CardView cardFeaturedImage,
      @NonNull ConstraintLayout constraintCollectionInfo, @NonNull View divider,
      @NonNull ImageButton imageCollectionDetailFacebook,
      @NonNull ImageButton imageCollectionDetailPrintest,
      @NonNull ImageButton imageCollectionDetailTwitter, @NonNull ImageView imageFeatured,
      @NonNull CircleImageView imageProfile, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarPopular,
      @NonNull RecyclerView recyclerCollections,
      @NonNull RecyclerView recyclerPopularCollectionsDetail,
      @NonNull RelativeLayout relativeFeatured, @NonNull RelativeLayout relativePopularRecipes,
      @NonNull TextView textCollectionDetailCount,
      @NonNull TextView textCollectionDetailNameRecipetext, @NonNull TextView textCollectionName,
      @NonNull TextView textDescription, @NonNull TextView textTitle,
      @NonNull TextView textUsername, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.adBanner1 = adBanner1;
    this.cardFeaturedImage = cardFeaturedImage;
    this.constraintCollectionInfo = constraintCollectionInfo;
    this.divider = divider;
    this.imageCollectionDetailFacebook = imageCollectionDetailFacebook;
    this.imageCollectionDetailPrintest = imageCollectionDetailPrintest;
    this.imageCollectionDetailTwitter = imageCollectionDetailTwitter;
    this.imageFeatured = imageFeatured;
    this.imageProfile = imageProfile;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.progressBarPopular = progressBarPopular;
    this.recyclerCollections = recyclerCollections;
    this.recyclerPopularCollectionsDetail = recyclerPopularCollectionsDetail;
    this.relativeFeatured = relativeFeatured;
    this.relativePopularRecipes = relativePopularRecipes;
    this.textCollectionDetailCount = textCollectionDetailCount;
    this.textCollectionDetailNameRecipetext = textCollectionDetailNameRecipetext;
    this.textCollectionName = textCollectionName;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.textUsername = textUsername;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopularCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopularCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root;
    // attaching is done explicitly below. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_popular_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopularCollectionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The ad banner is checked first, so when several views are missing the exception names
      // ad_banner_1 before any of the others.
      id = R.id.ad_banner_1;
      AdView adBanner1 = ViewBindings.findChildViewById(rootView, R.id.ad_banner_1);
      if (adBanner1 == null) {
        break missingId;
      }

      id = R.id.card_featured_image;
      // findChildViewById is generic, so each typed assignment like this one casts. A view under
      // this id of the wrong class throws ClassCastException, which bypasses the missing-view
      // message.
      CardView cardFeaturedImage = ViewBindings.findChildViewById(rootView, R.id.card_featured_image);
      if (cardFeaturedImage == null) {
        break missingId;
      }

      id = R.id.constraint_collection_info;
      ConstraintLayout constraintCollectionInfo = ViewBindings.findChildViewById(rootView, R.id.constraint_collection_info);
      if (constraintCollectionInfo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_collection_detail_facebook;
      ImageButton imageCollectionDetailFacebook = ViewBindings.findChildViewById(rootView, R.id.image_collection_detail_facebook);
      if (imageCollectionDetailFacebook == null) {
        break missingId;
      }

      id = R.id.image_collection_detail_printest;
      ImageButton imageCollectionDetailPrintest = ViewBindings.findChildViewById(rootView, R.id.image_collection_detail_printest);
      if (imageCollectionDetailPrintest == null) {
        break missingId;
      }

      id = R.id.image_collection_detail_twitter;
      ImageButton imageCollectionDetailTwitter = ViewBindings.findChildViewById(rootView, R.id.image_collection_detail_twitter);
      if (imageCollectionDetailTwitter == null) {
        break missingId;
      }

      id = R.id.image_featured;
      ImageView imageFeatured = ViewBindings.findChildViewById(rootView, R.id.image_featured);
      if (imageFeatured == null) {
        break missingId;
      }

      id = R.id.image_profile;
      // The layout must supply a CircleImageView or a subclass under image_profile, or this
      // assignment fails with ClassCastException.
      CircleImageView imageProfile = ViewBindings.findChildViewById(rootView, R.id.image_profile);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, R.id.nestedScrollView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Checked before progress_bar_popular, so if both are missing only progress_bar is reported.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_popular;
      ProgressBar progressBarPopular = ViewBindings.findChildViewById(rootView, R.id.progress_bar_popular);
      if (progressBarPopular == null) {
        break missingId;
      }

      id = R.id.recycler_collections;
      RecyclerView recyclerCollections = ViewBindings.findChildViewById(rootView, R.id.recycler_collections);
      if (recyclerCollections == null) {
        break missingId;
      }

      id = R.id.recycler_popular_collections_detail;
      // This and recycler_collections are separate ids; both must be present, even if only one
      // list is filled at runtime.
      RecyclerView recyclerPopularCollectionsDetail = ViewBindings.findChildViewById(rootView, R.id.recycler_popular_collections_detail);
      if (recyclerPopularCollectionsDetail == null) {
        break missingId;
      }

      id = R.id.relative_featured;
      RelativeLayout relativeFeatured = ViewBindings.findChildViewById(rootView, R.id.relative_featured);
      if (relativeFeatured == null) {
        break missingId;
      }

      id = R.id.relative_popular_recipes;
      RelativeLayout relativePopularRecipes = ViewBindings.findChildViewById(rootView, R.id.relative_popular_recipes);
      if (relativePopularRecipes == null) {
        break missingId;
      }

      id = R.id.text_collection_detail_count;
      TextView textCollectionDetailCount = ViewBindings.findChildViewById(rootView, R.id.text_collection_detail_count);
      if (textCollectionDetailCount == null) {
        break missingId;
      }

      id = R.id.text_collection_detail_name_recipetext;
      TextView textCollectionDetailNameRecipetext = ViewBindings.findChildViewById(rootView, R.id.text_collection_detail_name_recipetext);
      if (textCollectionDetailNameRecipetext == null) {
        break missingId;
      }

      id = R.id.text_collection_name;
      TextView textCollectionName = ViewBindings.findChildViewById(rootView, R.id.text_collection_name);
      if (textCollectionName == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, R.id.text_description);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, R.id.text_title);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_username;
      TextView textUsername = ViewBindings.findChildViewById(rootView, R.id.text_username);
      if (textUsername == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, since ToolbarBinding binds the included toolbar's own children
      // in the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after every other lookup has passed. Any exception raised inside
      // ToolbarBinding.bind propagates from here unchanged and skips the missing-id message.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast only at this point, so a root that is not a RelativeLayout throws
      // ClassCastException after all twenty-three lookups have succeeded. The argument order must
      // match the constructor's parameter order, because several neighbouring parameters share a
      // type and swapping them would still compile.
      return new ActivityPopularCollectionBinding((RelativeLayout) rootView, adBanner1,
          cardFeaturedImage, constraintCollectionInfo, divider, imageCollectionDetailFacebook,
          imageCollectionDetailPrintest, imageCollectionDetailTwitter, imageFeatured, imageProfile,
          nestedScrollView, progressBar, progressBarPopular, recyclerCollections,
          recyclerPopularCollectionsDetail, relativeFeatured, relativePopularRecipes,
          textCollectionDetailCount, textCollectionDetailNameRecipetext, textCollectionName,
          textDescription, textTitle, textUsername, binding_toolbar);
    }
    // Only a break reaches here, so id always holds the first id in lookup order that was not
    // found. getResourceName turns that integer into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
