/*
 * Binds the collections screen layout to typed fields for a progress bar, a list, an embedded
 * toolbar and the root, which is also exposed as fragmentContainer. The inflate methods create the
 * tree and pass it to bind. bind checks progbar, recyclerView and toolbar in that order. It
 * returns a complete binding or throws naming the first missing id.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

public final class CollectionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final ProgressBar progbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding for the included toolbar, so its inner views are reached through this field.
   */
  @NonNull
  public final Toolbar2Binding toolbar;

  private CollectionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentContainer, @NonNull ProgressBar progbar,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar2Binding toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.progbar = progbar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added only when attachToParent is true, so a non-null parent is
    // required then.
    View root = inflater.inflate(R.layout.collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root before any id is assigned. No break can happen before the first lookup
      // sets id, so the throw always has a real id to report.
      RelativeLayout fragmentContainer = (RelativeLayout) rootView;

      id = R.id.progbar;
      ProgressBar progbar = ViewBindings.findChildViewById(rootView, id);
      if (progbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is the root of an included layout; it is bound
      // separately below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is created only after all three lookups have succeeded, just before the
      // outer object.
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      return new CollectionsBinding((RelativeLayout) rootView, fragmentContainer, progbar,
          recyclerView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
