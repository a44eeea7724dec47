/*
 * Wraps the saved_recipes_search_box layout: a RelativeLayout root containing a CardView, two
 * ImageViews, a TypefaceEditText, two TypefaceTextViews, a nested RelativeLayout and a
 * LinearLayout. inflate creates the tree and passes it to bind. bind resolves all eight children
 * by ID, in the order the fields are declared, before the private constructor stores them. A
 * missing child stops bind with an exception naming it, so no binding is returned with an unset
 * field.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceEditText;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class SavedRecipesSearchBoxBinding {
  /**
   * Distinct from topLayout: this is the view passed to bind, while topLayout is a child found by
   * ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView fullView;

  @NonNull
  public final ImageView searchFilter;

  @NonNull
  public final TypefaceEditText searchFilterText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TypefaceTextView subTitle;

  @NonNull
  public final TypefaceTextView title;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final LinearLayout viewHeader;

  private SavedRecipesSearchBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView fullView, @NonNull ImageView searchFilter,
      @NonNull TypefaceEditText searchFilterText, @NonNull ImageView searchIcon,
      @NonNull TypefaceTextView subTitle, @NonNull TypefaceTextView title,
      @NonNull RelativeLayout topLayout, @NonNull LinearLayout viewHeader) {
    this.rootView = rootView;
    this.fullView = fullView;
    this.searchFilter = searchFilter;
    this.searchFilterText = searchFilterText;
    this.searchIcon = searchIcon;
    this.subTitle = subTitle;
    this.title = title;
    this.topLayout = topLayout;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedRecipesSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedRecipesSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching is done by the addView call below, which throws if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.saved_recipes_search_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedRecipesSearchBoxBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    // The ID is recorded before each lookup, so a break carries the view that was not found. For
    // example, with full_view, search_filter and search_filter_text found but searchIcon missing,
    // id equals R.id.searchIcon when control leaves the block.
    missingId: {
      id = R.id.full_view;
      CardView fullView = ViewBindings.findChildViewById(rootView, R.id.full_view);
      if (fullView == null) {
        break missingId;
      }

      id = R.id.search_filter;
      ImageView searchFilter = ViewBindings.findChildViewById(rootView, R.id.search_filter);
      if (searchFilter == null) {
        break missingId;
      }

      id = R.id.search_filter_text;
      TypefaceEditText searchFilterText = ViewBindings.findChildViewById(rootView, R.id.search_filter_text);
      if (searchFilterText == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, R.id.searchIcon);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TypefaceTextView subTitle = ViewBindings.findChildViewById(rootView, R.id.subTitle);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, R.id.topLayout);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      LinearLayout viewHeader = ViewBindings.findChildViewById(rootView, R.id.viewHeader);
      if (viewHeader == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires a RelativeLayout root.
      return new SavedRecipesSearchBoxBinding((RelativeLayout) rootView, fullView, searchFilter,
          searchFilterText, searchIcon, subTitle, title, topLayout, viewHeader);
    }
    // getResourceName expands the int ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
