/*
 * Wraps the track_selection_dialog layout: a ScrollView root and the one LinearLayout found under
 * the ID root, exposed as the public field root. That field and getRoot() are different views:
 * getRoot() returns the ScrollView, and the field holds the LinearLayout beneath it.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class TrackSelectionDialogBinding implements ViewBinding {
  private final ScrollView rootView;

  public final LinearLayout root;

  private TrackSelectionDialogBinding(ScrollView rootView, LinearLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static TrackSelectionDialogBinding bind(View rootView) {
    // ID of the view being looked up, reported if it is missing.
    int id;
    // With a single lookup, R.id.root is the only ID this block can report, resolved to a name
    // through the root's resources.
    missingId: {
      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      return new TrackSelectionDialogBinding((ScrollView) rootView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TrackSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the layout is always inflated
    // unattached and then added with parent.addView.
    View root = inflater.inflate(R.layout.track_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
