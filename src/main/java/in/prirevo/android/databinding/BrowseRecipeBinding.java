/*
 * Binds the browse recipe screen layout to typed fields for its flow layout of tags, title text,
 * recipe list, status text, tags container and an embedded toolbar. The inflate methods create the
 * tree and pass it to bind. bind resolves the views in a fixed order: flowLayout, recipeNameTitle,
 * rv_recipe, statusText, tagsLayout, then toolbar. It stops at the first one missing and throws
 * with that id's resource name.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhy.view.flowlayout.FlowLayout;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

public final class BrowseRecipeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final TypefaceTextView recipeNameTitle;

  @NonNull
  public final RecyclerView rvRecipe;

  @NonNull
  public final TypefaceTextView statusText;

  @NonNull
  public final LinearLayout tagsLayout;

  /**
   * Holds a nested binding for the included toolbar layout instead of a plain view, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final Toolbar2Binding toolbar;

  private BrowseRecipeBinding(@NonNull RelativeLayout rootView, @NonNull FlowLayout flowLayout,
      @NonNull TypefaceTextView recipeNameTitle, @NonNull RecyclerView rvRecipe,
      @NonNull TypefaceTextView statusText, @NonNull LinearLayout tagsLayout,
      @NonNull Toolbar2Binding toolbar) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.recipeNameTitle = recipeNameTitle;
    this.rvRecipe = rvRecipe;
    this.statusText = statusText;
    this.tagsLayout = tagsLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added manually when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.browse_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseRecipeBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks here with id set to the id being tried, so the message names the
    // first missing view in lookup order; a layout lacking both statusText and toolbar reports
    // statusText.
    missingId: {
      id = R.id.flowLayout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.recipeNameTitle;
      TypefaceTextView recipeNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (recipeNameTitle == null) {
        break missingId;
      }

      id = R.id.rv_recipe;
      RecyclerView rvRecipe = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipe == null) {
        break missingId;
      }

      id = R.id.statusText;
      TypefaceTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tagsLayout;
      LinearLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View, since it is the root of an included layout rather
      // than one widget type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built from the found view before the outer object exists. It is
      // built only after every lookup in this method has succeeded.
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      return new BrowseRecipeBinding((RelativeLayout) rootView, flowLayout, recipeNameTitle,
          rvRecipe, statusText, tagsLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
