/*
 * Collects typed references to the views of the activity_new_search_by_ingredient layout: toolbar
 * parts, the search input, filter controls, the ingredient flow area, counters and a fragment
 * container. Callers get an instance only through inflate or bind. inflate builds the view tree
 * from the layout and hands the root to bind. bind looks up twelve children in a fixed order and
 * stops at the first one it cannot find. Only when all of them resolve does it call the private
 * constructor, so every public field is non-null for the life of the binding.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zhy.view.flowlayout.FlowLayout;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceEditText;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityNewSearchByIngredientBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButtonToolbar;

  @NonNull
  public final CardView filter;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final HorizontalScrollView ingredientFlowLayoutParent;

  @NonNull
  public final LinearLayout ingredientsFlowLayout;

  @NonNull
  public final TypefaceTextView notiCount;

  @NonNull
  public final RelativeLayout parentPanel;

  @NonNull
  public final TypefaceTextView resultCount;

  @NonNull
  public final ImageView searchField;

  @NonNull
  public final TypefaceEditText searchText;

  @NonNull
  public final RelativeLayout toolbarParent;

  private ActivityNewSearchByIngredientBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButtonToolbar, @NonNull CardView filter,
      @NonNull LinearLayout filterLayout, @NonNull FlowLayout flowLayout,
      @NonNull FrameLayout fragmentContainer,
      @NonNull HorizontalScrollView ingredientFlowLayoutParent,
      @NonNull LinearLayout ingredientsFlowLayout, @NonNull TypefaceTextView notiCount,
      @NonNull RelativeLayout parentPanel, @NonNull TypefaceTextView resultCount,
      @NonNull ImageView searchField, @NonNull TypefaceEditText searchText,
      @NonNull RelativeLayout toolbarParent) {
    this.rootView = rootView;
    this.backButtonToolbar = backButtonToolbar;
    this.filter = filter;
    this.filterLayout = filterLayout;
    this.flowLayout = flowLayout;
    this.fragmentContainer = fragmentContainer;
    this.ingredientFlowLayoutParent = ingredientFlowLayoutParent;
    this.ingredientsFlowLayout = ingredientsFlowLayout;
    this.notiCount = notiCount;
    this.parentPanel = parentPanel;
    this.resultCount = resultCount;
    this.searchField = searchField;
    this.searchText = searchText;
    this.toolbarParent = toolbarParent;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSearchByIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSearchByIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here and calling addView below keeps attachment under this method's control
    // while the parent still supplies layout params. A null parent with attachToParent true fails
    // at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_new_search_by_ingredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSearchByIngredientBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order sets which id is reported when several are missing: back_button_toolbar
      // is checked first and toolbar_parent last.
      id = R.id.back_button_toolbar;
      ImageView backButtonToolbar = ViewBindings.findChildViewById(rootView, R.id.back_button_toolbar);
      if (backButtonToolbar == null) {
        break missingId;
      }

      id = R.id.filter;
      CardView filter = ViewBindings.findChildViewById(rootView, R.id.filter);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, R.id.filter_layout);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      // findChildViewById is generic, so the cast to FlowLayout happens at this assignment. A view
      // with this id but of another type throws ClassCastException rather than the missing-view
      // message.
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, R.id.flowLayout);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragment_container);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ingredient_flow_layout_parent;
      HorizontalScrollView ingredientFlowLayoutParent = ViewBindings.findChildViewById(rootView, R.id.ingredient_flow_layout_parent);
      if (ingredientFlowLayoutParent == null) {
        break missingId;
      }

      id = R.id.ingredients_flowLayout;
      LinearLayout ingredientsFlowLayout = ViewBindings.findChildViewById(rootView, R.id.ingredients_flowLayout);
      if (ingredientsFlowLayout == null) {
        break missingId;
      }

      id = R.id.noti_count;
      // A view with this id that is not a TypefaceTextView fails with ClassCastException here, not
      // with the missing-view message.
      TypefaceTextView notiCount = ViewBindings.findChildViewById(rootView, R.id.noti_count);
      if (notiCount == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot fail for a missing view and
      // leaves id unchanged. A root that is not a RelativeLayout throws ClassCastException at this
      // point, after eight lookups have already run.
      RelativeLayout parentPanel = (RelativeLayout) rootView;

      id = R.id.result_count;
      TypefaceTextView resultCount = ViewBindings.findChildViewById(rootView, R.id.result_count);
      if (resultCount == null) {
        break missingId;
      }

      id = R.id.search_field;
      ImageView searchField = ViewBindings.findChildViewById(rootView, R.id.search_field);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.search_text;
      // The field is typed TypefaceEditText, so the layout must put that class or a subclass under
      // this id.
      TypefaceEditText searchText = ViewBindings.findChildViewById(rootView, R.id.search_text);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.toolbar_parent;
      RelativeLayout toolbarParent = ViewBindings.findChildViewById(rootView, R.id.toolbar_parent);
      if (toolbarParent == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object already assigned to
      // parentPanel.
      return new ActivityNewSearchByIngredientBinding((RelativeLayout) rootView, backButtonToolbar,
          filter, filterLayout, flowLayout, fragmentContainer, ingredientFlowLayoutParent,
          ingredientsFlowLayout, notiCount, parentPanel, resultCount, searchField, searchText,
          toolbarParent);
    }
    // Only a break reaches this point, so id is always the first missing id in lookup order.
    // getResourceName turns it into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
