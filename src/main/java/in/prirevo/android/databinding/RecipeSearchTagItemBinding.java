/*
 * Wraps the recipe_search_tag_item layout: a LinearLayout root holding a FlowLayout and a
 * TypefaceTextView. The inflate overloads create the tree and call bind. bind looks up both
 * children by ID and builds the instance only when both are present; otherwise it throws with the
 * missing ID.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zhy.view.flowlayout.FlowLayout;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class RecipeSearchTagItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final TypefaceTextView recipeNameTitle;

  private RecipeSearchTagItemBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowLayout, @NonNull TypefaceTextView recipeNameTitle) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.recipeNameTitle = recipeNameTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeSearchTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeSearchTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the view is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.recipe_search_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeSearchTagItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    // flowLayout is checked before recipeNameTitle, so when both are absent the error names
    // flowLayout.
    missingId: {
      id = R.id.flowLayout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, R.id.flowLayout);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.recipeNameTitle;
      TypefaceTextView recipeNameTitle = ViewBindings.findChildViewById(rootView, R.id.recipeNameTitle);
      if (recipeNameTitle == null) {
        break missingId;
      }

      return new RecipeSearchTagItemBinding((LinearLayout) rootView, flowLayout,
          recipeNameTitle);
    }
    // Reached only through a break; getResourceName turns the stored int ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
