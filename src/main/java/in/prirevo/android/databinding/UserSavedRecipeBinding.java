/*
 * Wraps the user_saved_recipe layout: a RelativeLayout root with a recipe RecyclerView, a status
 * TypefaceTextView and a SwipeRefreshLayout, each found by ID. bind resolves them in that order
 * and throws on the first absent one, so a returned binding always holds all three.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class UserSavedRecipeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView rvRecipe;

  public final TypefaceTextView status;

  public final SwipeRefreshLayout swipeRefreshLayout;

  private UserSavedRecipeBinding(RelativeLayout rootView, RecyclerView rvRecipe,
      TypefaceTextView status, SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rvRecipe = rvRecipe;
    this.status = status;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static UserSavedRecipeBinding bind(View rootView) {
    // ID of the view being looked up, reported if it is missing.
    int id;
    missingId: {
      // Lookups go through the root's children, so a view with one of these IDs can sit at any
      // depth under the root but cannot be the root itself.
      id = R.id.rv_recipe;
      RecyclerView rvRecipe = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipe == null) {
        break missingId;
      }

      id = R.id.status;
      TypefaceTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast is made only here, after every lookup, so a root of the wrong type
      // surfaces as ClassCastException rather than as a missing-ID message.
      return new UserSavedRecipeBinding((RelativeLayout) rootView, rvRecipe, status,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UserSavedRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSavedRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(inflater) reaches this with a null parent and false, giving a detached root with no
    // layout params taken from a parent.
    View root = inflater.inflate(R.layout.user_saved_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
