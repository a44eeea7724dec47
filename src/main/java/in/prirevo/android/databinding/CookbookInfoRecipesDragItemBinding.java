/*
 * Binds the cookbook_info_recipes_drag_item layout, whose root is a CardView. The binding exposes
 * that root again as container, plus one TypefaceTextView found by R.id.text, and bind throws a
 * NullPointerException naming that ID when it is absent.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

public final class CookbookInfoRecipesDragItemBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * The same object as rootView; it is not looked up by ID, so it can never be the reported
   * missing view.
   */
  public final CardView container;

  public final TypefaceTextView text;

  private CookbookInfoRecipesDragItemBinding(CardView rootView,
      CardView container, TypefaceTextView text) {
    this.rootView = rootView;
    this.container = container;
    this.text = text;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static CookbookInfoRecipesDragItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CookbookInfoRecipesDragItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cookbook_info_recipes_drag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CookbookInfoRecipesDragItemBinding bind(View rootView) {
    int id;
    missingId: {
      // No id is assigned before this cast, which needs no lookup; the only ID that can reach the
      // error path is R.id.text.
      CardView container = (CardView) rootView;

      id = R.id.text;
      TypefaceTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new CookbookInfoRecipesDragItemBinding((CardView) rootView, container, text);
    }
    // Reached only when the text view is missing, so the message names the resource of R.id.text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
