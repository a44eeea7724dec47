/*
 * Wraps the unlocked_collections layout: a RelativeLayout root holding a progress bar, a
 * RecyclerView and an included toolbar. The root doubles as fragmentContainer. The included
 * toolbar view is passed on to ToolbarSimpleBinding.bind, so this binding holds that nested
 * binding rather than the toolbar view itself.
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

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class UnlockedCollectionsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout fragmentContainer;

  public final ProgressBar progbar;

  public final RecyclerView recyclerView;

  public final ToolbarSimpleBinding toolbar;

  private UnlockedCollectionsBinding(RelativeLayout rootView, RelativeLayout fragmentContainer,
      ProgressBar progbar, RecyclerView recyclerView, ToolbarSimpleBinding toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.progbar = progbar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static UnlockedCollectionsBinding bind(View rootView) {
    // ID of the view being looked up, reported if it is missing.
    int id;
    missingId: {
      // Taken before any lookup and before id is first set. This compiles because each break below
      // follows an assignment to id.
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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found. Anything ToolbarSimpleBinding.bind throws for
      // that view passes straight out of this method, because only breaks from this block reach
      // the missing-ID message.
      ToolbarSimpleBinding binding_toolbar = ToolbarSimpleBinding.bind(toolbar);

      return new UnlockedCollectionsBinding((RelativeLayout) rootView, fragmentContainer, progbar,
          recyclerView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UnlockedCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockedCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching to parent happens after inflation and before bind, so bind sees the same tree
    // either way.
    View root = inflater.inflate(R.layout.unlocked_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
