/*
 * Binds the cookbook_info_recipes_drag layout, rooted at a RelativeLayout, exposing the same five
 * view IDs and types as the cookbook_info_recipes binding but read from its own layout resource.
 * inflate produces the view tree and bind resolves each view by R.id in a fixed order; the binding
 * exists only when all five are present, and otherwise a NullPointerException names the first
 * absent one.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

public final class CookbookInfoRecipesDragBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageButton back;

  public final RecyclerView cookbookRecyclerview;

  public final TypefaceTextView helpText;

  public final TypefaceTextView proceed;

  public final TypefaceTextView topBar;

  /**
   * Private; bind constructs it only after confirming all five views, so none of the fields is
   * null.
   */
  private CookbookInfoRecipesDragBinding(RelativeLayout rootView,
      ImageButton back, RecyclerView cookbookRecyclerview,
      TypefaceTextView helpText, TypefaceTextView proceed,
      TypefaceTextView topBar) {
    this.rootView = rootView;
    this.back = back;
    this.cookbookRecyclerview = cookbookRecyclerview;
    this.helpText = helpText;
    this.proceed = proceed;
    this.topBar = topBar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CookbookInfoRecipesDragBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CookbookInfoRecipesDragBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With false passed to the inflater, the root is never attached here; a non-null parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.cookbook_info_recipes_drag, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CookbookInfoRecipesDragBinding bind(View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block; id keeps the last value assigned, which is
    // the ID that failed.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cookbook_recyclerview;
      RecyclerView cookbookRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (cookbookRecyclerview == null) {
        break missingId;
      }

      id = R.id.help_text;
      TypefaceTextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.proceed;
      TypefaceTextView proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TypefaceTextView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new CookbookInfoRecipesDragBinding((RelativeLayout) rootView, back, cookbookRecyclerview,
          helpText, proceed, topBar);
    }
    // Example: with back, cookbook_recyclerview and help_text present but proceed absent, id is
    // R.id.proceed and the message carries a name of the form package:id/proceed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
