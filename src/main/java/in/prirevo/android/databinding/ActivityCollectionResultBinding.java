/*
 * Wraps the activity_collection_result layout in a holder of typed view references. Either inflate
 * overload expands the layout and passes its root to bind. bind looks up each required child in a
 * fixed order; at the first one not found, it turns the numeric ID into a resource name and throws
 * NullPointerException with it. The holder does not change after creation: every field is final
 * and set once through the private constructor, which only bind calls.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityCollectionResultBinding {
  private final RelativeLayout rootView;

  public final ImageView backButtonToolbar;

  /**
   * Same object as rootView, because bind assigns the root itself here rather than searching for
   * it.
   */
  public final RelativeLayout parentPanel;

  public final RecyclerView rvRecipe;

  public final EditText searchText;

  public final TextView statusText;

  public final ConstraintLayout toolbarParent;

  private ActivityCollectionResultBinding(RelativeLayout rootView, ImageView backButtonToolbar,
      RelativeLayout parentPanel, RecyclerView rvRecipe, EditText searchText, TextView statusText,
      ConstraintLayout toolbarParent) {
    this.rootView = rootView;
    this.backButtonToolbar = backButtonToolbar;
    this.parentPanel = parentPanel;
    this.rvRecipe = rvRecipe;
    this.searchText = searchText;
    this.statusText = statusText;
    this.toolbarParent = toolbarParent;
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public View getRoot() {
    return rootView;
  }

  public static ActivityCollectionResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCollectionResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collection_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCollectionResultBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still names the missing view. For
    // example, if rv_recipe is absent, the exception reports rv_recipe even though
    // back_button_toolbar was found.
    missingId: {
      id = R.id.back_button_toolbar;
      ImageView backButtonToolbar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButtonToolbar == null) {
        break missingId;
      }

      RelativeLayout parentPanel = (RelativeLayout) rootView;

      id = R.id.rv_recipe;
      RecyclerView rvRecipe = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRecipe == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.toolbar_parent;
      ConstraintLayout toolbarParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarParent == null) {
        break missingId;
      }

      return new ActivityCollectionResultBinding((RelativeLayout) rootView, backButtonToolbar,
          parentPanel, rvRecipe, searchText, statusText, toolbarParent);
    }
    // Reached only after a break, because a successful bind returns from inside the labeled block.
    // The exception is a NullPointerException even though the cause is a missing view rather than
    // a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
