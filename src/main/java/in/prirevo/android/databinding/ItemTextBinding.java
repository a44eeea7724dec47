/*
 * Holds typed references to a text item made of a LinearLayout root and one text view. inflate
 * builds the tree from item_text and passes it to bind. bind exposes the root both privately as
 * rootView and publicly as constraintRoot, finds text_recent by id, and throws naming that id if
 * it is absent.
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

public final class ItemTextBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, so it is an alternative to getRoot.
   */
  @NonNull
  public final LinearLayout constraintRoot;

  @NonNull
  public final TextView textRecent;

  private ItemTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout constraintRoot,
      @NonNull TextView textRecent) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.textRecent = textRecent;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false in this call. The root is added to the parent only by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Casting before the lookup means a root that is not a LinearLayout raises
      // ClassCastException even when text_recent exists.
      LinearLayout constraintRoot = (LinearLayout) rootView;

      id = R.id.text_recent;
      TextView textRecent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRecent == null) {
        break missingId;
      }

      // The same root is passed as both rootView and constraintRoot.
      return new ItemTextBinding((LinearLayout) rootView, constraintRoot, textRecent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
