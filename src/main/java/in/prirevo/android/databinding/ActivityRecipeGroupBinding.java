/*
 * Holds typed references to the activity_recipe_group layout's progress bar, recipe recycler,
 * message text and included toolbar. inflate builds the view tree and passes the root to bind.
 * bind resolves each child in order and wraps the toolbar in its own ToolbarBinding. It calls the
 * private constructor only when all four are found, so each field is non-null.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRecipeGroupBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerRecipes;

  @NonNull
  public final TextView textMessage;

  /**
   * Stored as a nested binding, so the toolbar's own views are reached through it rather than
   * through this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityRecipeGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerRecipes,
      @NonNull TextView textMessage, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerRecipes = recyclerRecipes;
    this.textMessage = textMessage;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below does any attaching. With
    // attachToParent true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_recipe_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeGroupBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // progress_bar is checked first, so it is the id reported when it and later views are all
      // missing.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_recipes;
      RecyclerView recyclerRecipes = ViewBindings.findChildViewById(rootView, R.id.recycler_recipes);
      if (recyclerRecipes == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, R.id.text_message);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // An exception thrown by ToolbarBinding.bind leaves this method directly, without the
      // missing-id message below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast only here, so a root that is not a RelativeLayout throws
      // ClassCastException after every lookup has passed.
      return new ActivityRecipeGroupBinding((RelativeLayout) rootView, progressBar, recyclerRecipes,
          textMessage, binding_toolbar);
    }
    // Reached only by a break, so id is the first missing id in the order progress_bar,
    // recycler_recipes, text_message, toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
