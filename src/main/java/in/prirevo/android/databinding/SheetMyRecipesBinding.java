/*
 * Binds the sheet_my_recipes layout, a RelativeLayout root with a divider, progress bar, recipes
 * RecyclerView and three TextViews, to final typed fields. The inflate overloads inflate the
 * layout and then delegate to bind, so every route to an instance goes through the same lookups.
 * An instance is created only after all six lookups succeed; otherwise bind throws and nothing is
 * returned.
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

public final class SheetMyRecipesBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerRecipes;

  @NonNull
  public final TextView textClose;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  private SheetMyRecipesBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerRecipes,
      @NonNull TextView textClose, @NonNull TextView textMessage, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.progressBar = progressBar;
    this.recyclerRecipes = recyclerRecipes;
    this.textClose = textClose;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetMyRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetMyRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attachToRoot is kept false so that the
    // inflated layout root, not the parent, becomes rootView. When attachToParent is true the root
    // is added to parent here, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.sheet_my_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetMyRecipesBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the code after the labelled block can name the first
    // view that was not found.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Each cast assumes the view carrying this id has the stated class; a differently typed view
      // with the id raises ClassCastException instead of the missing-view error.
      id = R.id.recycler_recipes;
      RecyclerView recyclerRecipes = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecipes == null) {
        break missingId;
      }

      id = R.id.text_close;
      TextView textClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new SheetMyRecipesBinding((RelativeLayout) rootView, divider, progressBar,
          recyclerRecipes, textClose, textMessage, textTitle);
    }
    // getResourceName turns the id into a full name of the form package:id/entry. If
    // recycler_recipes were absent, the message would end in id/recycler_recipes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
