/*
 * Handles the toolbar_simple layout, a Toolbar root whose only required child is the ImageView
 * backButtonToolbar. inflate builds and optionally attaches the tree, and bind looks up that child
 * and throws NullPointerException naming it if absent.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ToolbarSimpleBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backButtonToolbar;

  private ToolbarSimpleBinding(@NonNull Toolbar rootView, @NonNull ImageView backButtonToolbar) {
    this.rootView = rootView;
    this.backButtonToolbar = backButtonToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching happens below, which throws when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.toolbar_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSimpleBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the error path after the block can name it; with one lookup
    // it can only be back_button_toolbar.
    int id;
    missingId: {
      id = R.id.back_button_toolbar;
      ImageView backButtonToolbar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButtonToolbar == null) {
        break missingId;
      }

      return new ToolbarSimpleBinding((Toolbar) rootView, backButtonToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
