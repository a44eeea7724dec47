/*
 * Resolves the back button, a RecyclerView and three TypefaceTextView descendants of the
 * cookbook_info_recipes layout into public final fields of a binding rooted at a RelativeLayout.
 * inflate builds the tree and delegates to bind, which checks the five views in order and throws a
 * NullPointerException naming the first missing ID rather than return a partial binding.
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

public final class CookbookInfoRecipesBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageButton back;

  public final RecyclerView cookbookRecyclerview;

  public final TypefaceTextView helpText;

  public final TypefaceTextView proceed;

  public final TypefaceTextView topBar;

  /**
   * Private; reachable only through bind, once all five views are found non-null.
   */
  private CookbookInfoRecipesBinding(RelativeLayout rootView, ImageButton back,
      RecyclerView cookbookRecyclerview, TypefaceTextView helpText,
      TypefaceTextView proceed, TypefaceTextView topBar) {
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

  public static CookbookInfoRecipesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CookbookInfoRecipesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so a non-null parent only lends layout params here.
    View root = inflater.inflate(R.layout.cookbook_info_recipes, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CookbookInfoRecipesBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, when the block is left by break, it names the view
      // that was missing.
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

      return new CookbookInfoRecipesBinding((RelativeLayout) rootView, back, cookbookRecyclerview,
          helpText, proceed, topBar);
    }
    // Example: if back resolves but cookbook_recyclerview does not, id is
    // R.id.cookbook_recyclerview and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
