/*
 * Binds the new_filter_item_row layout to typed references for a divider, a header container, a
 * list and a title. inflate creates the tree and may attach it to a parent, then passes the root
 * to bind. bind resolves the four children by id in order and stops at the first one that is
 * absent, throwing a NullPointerException with that view's resource name. Once the holder is
 * built, its fields are final, so a rebinding needs a new call to bind.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class NewFilterItemRowBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TypefaceTextView title;

  /**
   * The constructor is private, so every holder comes from bind with all four children already
   * found.
   */
  private NewFilterItemRowBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout headerLayout, @NonNull RecyclerView recyclerView,
      @NonNull TypefaceTextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFilterItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFilterItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned as is. The optional addView afterwards
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_filter_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFilterItemRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      // divider is kept as a plain View, so no cast is done and any view type with this id is
      // accepted.
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.headerLayout);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TypefaceTextView title = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root cast requires the layout to start with a RelativeLayout. Any other root type
      // throws a ClassCastException even though every child was found.
      return new NewFilterItemRowBinding((RelativeLayout) rootView, divider, headerLayout,
          recyclerView, title);
    }
    // Only the first absent id reaches this message, because each null lookup breaks out before
    // the later ones run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
