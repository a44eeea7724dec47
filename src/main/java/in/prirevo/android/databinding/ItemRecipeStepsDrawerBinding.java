/*
 * Holds typed references to the views of one recipe-step row: a divider and two text views inside
 * a RelativeLayout root. inflate creates the tree from item_recipe_steps_drawer and passes it to
 * bind. bind finds the children in a fixed order and builds the holder only once all three exist;
 * otherwise it throws naming the first missing id.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemRecipeStepsDrawerBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView ingredients;

  @NonNull
  public final TextView textSerialNumber;

  private ItemRecipeStepsDrawerBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull TextView ingredients, @NonNull TextView textSerialNumber) {
    this.rootView = rootView;
    this.divider = divider;
    this.ingredients = ingredients;
    this.textSerialNumber = textSerialNumber;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeStepsDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeStepsDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach left false gives the root layout parameters from that
    // container. The explicit addView then attaches only on request, and needs a non-null parent
    // then.
    View root = inflater.inflate(R.layout.item_recipe_steps_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeStepsDrawerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ingredients;
      TextView ingredients = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ingredients == null) {
        break missingId;
      }

      id = R.id.text_serial_number;
      TextView textSerialNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSerialNumber == null) {
        break missingId;
      }

      // The RelativeLayout cast happens after all lookups succeed, so a missing child is reported
      // ahead of a wrong root type.
      return new ItemRecipeStepsDrawerBinding((RelativeLayout) rootView, divider, ingredients,
          textSerialNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
