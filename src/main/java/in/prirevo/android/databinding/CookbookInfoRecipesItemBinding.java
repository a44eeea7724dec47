/*
 * Binds the cookbook_info_recipes_item layout, a CardView root holding a CheckBox and a
 * TypefaceTextView, into public final fields. bind looks up checkBox and then text by ID, reuses
 * the root itself as container, and throws a NullPointerException naming the first missing ID.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

public final class CookbookInfoRecipesItemBinding implements ViewBinding {
  private final CardView rootView;

  public final CheckBox checkBox;

  /**
   * Refers to the root CardView itself, the same object getRoot returns.
   */
  public final CardView container;

  public final TypefaceTextView text;

  private CookbookInfoRecipesItemBinding(CardView rootView, CheckBox checkBox,
      CardView container, TypefaceTextView text) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.container = container;
    this.text = text;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static CookbookInfoRecipesItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CookbookInfoRecipesItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cookbook_info_recipes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CookbookInfoRecipesItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root is its own container, so this step needs no lookup and leaves id untouched.
      CardView container = (CardView) rootView;

      id = R.id.text;
      TypefaceTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new CookbookInfoRecipesItemBinding((CardView) rootView, checkBox, container, text);
    }
    // Example: if checkBox is found but text is not, id is R.id.text here; if checkBox is missing,
    // the break comes first and R.id.checkBox is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
