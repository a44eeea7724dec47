/*
 * Binds the layout R.layout.view_recipe_all_appreciation to typed fields for a back button, a
 * RecyclerView and a title text view. inflate creates the view tree and passes its root to bind,
 * which looks up the three children by id. bind stops at the first absent one with a
 * NullPointerException that names it, and otherwise builds the holder; getRoot returns the outer
 * RelativeLayout.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewRecipeAllAppreciationBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton commentsBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TypefaceTextView topbar;

  private ViewRecipeAllAppreciationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton commentsBack, @NonNull RecyclerView recyclerView,
      @NonNull TypefaceTextView topbar) {
    this.rootView = rootView;
    this.commentsBack = commentsBack;
    this.recyclerView = recyclerView;
    this.topbar = topbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipeAllAppreciationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecipeAllAppreciationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root, then attaches
    // it manually when asked; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_recipe_all_appreciation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecipeAllAppreciationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.comments_back;
      // The id is set before each lookup, so the failure path below can name the view that is
      // missing.
      ImageButton commentsBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (commentsBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topbar;
      TypefaceTextView topbar = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The cast requires the layout's outer element to be a RelativeLayout.
      return new ViewRecipeAllAppreciationBinding((RelativeLayout) rootView, commentsBack,
          recyclerView, topbar);
    }
    // getResourceName maps the id back to its readable name; for example, the message ends in
    // id/topbar when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
