/*
 * Wraps the ingredient row layout, a RelativeLayout root with one required name TextView, built
 * either by inflating the resource or by binding an existing view; bind throws with the resource
 * name of text_ingredient_name when that child is absent.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemIngredientBinding {
  private final RelativeLayout rootView;

  public final TextView textIngredientName;

  private ItemIngredientBinding(RelativeLayout rootView, TextView textIngredientName) {
    this.rootView = rootView;
    this.textIngredientName = textIngredientName;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemIngredientBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemIngredientBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A parent, if given, only supplies layout params; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_ingredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemIngredientBinding bind(View rootView) {
    // Looks up the required child; breaks out with its id if it is missing.
    int id;
    // Even with a single lookup, the label gives one shared failure path, and id is set first so
    // the thrown message can name the missing view.
    missingId: {
      id = R.id.text_ingredient_name;
      TextView textIngredientName = ViewBindings.findChildViewById(rootView, R.id.text_ingredient_name);
      if (textIngredientName == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root is of another type, even
      // when the text view was found.
      return new ItemIngredientBinding((RelativeLayout) rootView, textIngredientName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
