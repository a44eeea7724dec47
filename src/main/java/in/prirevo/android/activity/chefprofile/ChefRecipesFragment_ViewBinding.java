/*
 * Finds the recycler, message text and progress bar by id in the inflated view and assigns them to
 * the ChefRecipesFragment's public fields. Each lookup fails if the id is missing or the view has
 * a different type. unbind nulls those fields and can succeed only once.
 */
package in.prirevo.android.activity.chefprofile;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.prirevo.android.R;

public class ChefRecipesFragment_ViewBinding implements Unbinder {
  private ChefRecipesFragment target;

  public ChefRecipesFragment_ViewBinding(ChefRecipesFragment target, View source) {
    this.target = target;

    target.recyclerAllRecipes = Utils.findRequiredViewAsType(source, R.id.recycler_all_recipes, "field 'recyclerAllRecipes'", RecyclerView.class);
    target.textMessage = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'textMessage'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ChefRecipesFragment target = this.target;
    // A null target means unbind has already run, so a repeated call throws rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerAllRecipes = null;
    target.textMessage = null;
    target.progressBar = null;
  }
}
