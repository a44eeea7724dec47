/*
 * Binds the contest_current_detail layout: bind looks up nine required children by id under the
 * RelativeLayout root, one of which is a toolbar view that is wrapped in its own Toolbar2Binding
 * rather than stored as a raw view. inflate creates the tree and routes it through the same bind.
 * Lookups run in the order of the fields and stop at the first missing child, whose resource name
 * goes into the thrown NullPointerException.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.ImageViewRatio4_3;
import in.prirevo.android.fonts.TypefaceTextView;

public final class ContestCurrentDetailBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TypefaceTextView addRecipe;

  public final ImageViewRatio4_3 bannerImage;

  public final LinearLayout bottomButtons;

  public final CardView cvRecipe;

  public final TypefaceTextView noLive;

  public final TypefaceTextView prizeText;

  public final ImageView prizesBanner;

  /**
   * Holds the nested binding that bind builds from the view found under R.id.toolbar, not that
   * view itself.
   */
  public final Toolbar2Binding toolbar;

  public final TypefaceTextView viewEntries;

  /**
   * Private; bind is the only caller and passes values it has already null-checked.
   */
  private ContestCurrentDetailBinding(RelativeLayout rootView, TypefaceTextView addRecipe,
      ImageViewRatio4_3 bannerImage, LinearLayout bottomButtons, CardView cvRecipe,
      TypefaceTextView noLive, TypefaceTextView prizeText, ImageView prizesBanner,
      Toolbar2Binding toolbar, TypefaceTextView viewEntries) {
    this.rootView = rootView;
    this.addRecipe = addRecipe;
    this.bannerImage = bannerImage;
    this.bottomButtons = bottomButtons;
    this.cvRecipe = cvRecipe;
    this.noLive = noLive;
    this.prizeText = prizeText;
    this.prizesBanner = prizesBanner;
    this.toolbar = toolbar;
    this.viewEntries = viewEntries;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ContestCurrentDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContestCurrentDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached and added only if attachToParent is true, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.contest_current_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContestCurrentDetailBinding bind(View rootView) {
    // A missing child breaks out with its id left in id for the error message.
    int id;
    missingId: {
      // With all nine ids present none of the breaks fire; if cv_recipe were missing, addRecipe,
      // bannerImage and bottomButtons would be found first and id would hold R.id.cv_recipe at the
      // throw.
      id = R.id.addRecipe;
      TypefaceTextView addRecipe = ViewBindings.findChildViewById(rootView, id);
      if (addRecipe == null) {
        break missingId;
      }

      id = R.id.bannerImage;
      ImageViewRatio4_3 bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bottom_buttons;
      LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.cv_recipe;
      CardView cvRecipe = ViewBindings.findChildViewById(rootView, id);
      if (cvRecipe == null) {
        break missingId;
      }

      id = R.id.noLive;
      TypefaceTextView noLive = ViewBindings.findChildViewById(rootView, id);
      if (noLive == null) {
        break missingId;
      }

      id = R.id.prizeText;
      TypefaceTextView prizeText = ViewBindings.findChildViewById(rootView, id);
      if (prizeText == null) {
        break missingId;
      }

      id = R.id.prizesBanner;
      ImageView prizesBanner = ViewBindings.findChildViewById(rootView, id);
      if (prizesBanner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and handed to Toolbar2Binding.bind, which builds the nested
      // binding from it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before viewEntries is checked, so the toolbar binding is built even when
      // viewEntries turns out to be missing and the whole bind throws.
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      id = R.id.viewEntries;
      TypefaceTextView viewEntries = ViewBindings.findChildViewById(rootView, id);
      if (viewEntries == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ContestCurrentDetailBinding((RelativeLayout) rootView, addRecipe, bannerImage,
          bottomButtons, cvRecipe, noLive, prizeText, prizesBanner, binding_toolbar, viewEntries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
