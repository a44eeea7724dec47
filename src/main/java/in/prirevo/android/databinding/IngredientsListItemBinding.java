/*
 * Binds the ingredients_list_item layout, a RelativeLayout root holding two TextViews: ingredients
 * and text_serial_number. Both inflate overloads route through bind. bind looks up ingredients
 * first, then the serial-number view, and throws NullPointerException naming the first id not
 * found. Only with both present does it call the private constructor.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

public final class IngredientsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ingredients;

  @NonNull
  public final TextView textSerialNumber;

  private IngredientsListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ingredients, @NonNull TextView textSerialNumber) {
    this.rootView = rootView;
    this.ingredients = ingredients;
    this.textSerialNumber = textSerialNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IngredientsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IngredientsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done on the next lines, so attachToParent = true requires a non-null parent.
    View root = inflater.inflate(R.layout.ingredients_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IngredientsListItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress. If ingredients is missing, text_serial_number is never
    // searched and the message names id/ingredients.
    missingId: {
      id = R.id.ingredients;
      TextView ingredients = ViewBindings.findChildViewById(rootView, id);
      if (ingredients == null) {
        break missingId;
      }

      id = R.id.text_serial_number;
      TextView textSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (textSerialNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new IngredientsListItemBinding((RelativeLayout) rootView, ingredients,
          textSerialNumber);
    }
    // getResourceName supplies the readable id name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
