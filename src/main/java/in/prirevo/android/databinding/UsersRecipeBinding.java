/*
 * Binds the users_recipe layout to typed fields for a list, a swipe-refresh container and an
 * empty-state text: inflate builds the tree and bind finds the three views under the root, keeping
 * them with it. A missing view stops construction with a NullPointerException naming its id.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class UsersRecipeBinding {
  private final RelativeLayout rootView;

  public final RecyclerView rvRecipe;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TypefaceTextView usersRecipesEmpty;

  private UsersRecipeBinding(RelativeLayout rootView, RecyclerView rvRecipe,
      SwipeRefreshLayout swipeRefreshLayout, TypefaceTextView usersRecipesEmpty) {
    this.rootView = rootView;
    this.rvRecipe = rvRecipe;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.usersRecipesEmpty = usersRecipesEmpty;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static UsersRecipeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UsersRecipeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below attaches, and with attachToParent
    // true a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.users_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UsersRecipeBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Checked in the order rv_recipe, swipeRefreshLayout, users_recipes_empty; a break skips the
    // return with id naming the first view not found, so with all three absent rv_recipe is
    // reported.
    missingId: {
      id = R.id.rv_recipe;
      RecyclerView rvRecipe = ViewBindings.findChildViewById(rootView, R.id.rv_recipe);
      if (rvRecipe == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.users_recipes_empty;
      TypefaceTextView usersRecipesEmpty = ViewBindings.findChildViewById(rootView, R.id.users_recipes_empty);
      if (usersRecipesEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new UsersRecipeBinding((RelativeLayout) rootView, rvRecipe, swipeRefreshLayout,
          usersRecipesEmpty);
    }
    // getResourceName expands the int id to its full name; it throws Resources.NotFoundException
    // if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
