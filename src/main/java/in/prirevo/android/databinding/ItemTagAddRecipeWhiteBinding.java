/*
 * Holds a typed reference to the single text view of a tag item whose root is a LinearLayout.
 * inflate builds the tree from item_tag_add_recipe_white and passes it to bind. bind looks up
 * tagsSearchRecommended by id and either builds the holder or throws naming that id.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemTagAddRecipeWhiteBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tagsSearchRecommended;

  private ItemTagAddRecipeWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tagsSearchRecommended) {
    this.rootView = rootView;
    this.tagsSearchRecommended = tagsSearchRecommended;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagAddRecipeWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagAddRecipeWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root here. Attaching is done by addView,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tag_add_recipe_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagAddRecipeWhiteBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tagsSearchRecommended;
      TextView tagsSearchRecommended = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagsSearchRecommended == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookup, so a missing tagsSearchRecommended is
      // reported before a wrong root type would raise ClassCastException.
      return new ItemTagAddRecipeWhiteBinding((LinearLayout) rootView, tagsSearchRecommended);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
