/*
 * Connects AllFragment's three bound fields to views found by id in the inflated layout, and
 * clears them again on unbind. The constructor looks up each view by id and checks its type.
 * unbind drops the target reference before nulling the fields, so a second call throws
 * IllegalStateException instead of clearing twice.
 */
package in.prirevo.android.activity.chefprofile;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.prirevo.android.R;

public class AllFragment_ViewBinding implements Unbinder {
  private AllFragment target;

  public AllFragment_ViewBinding(AllFragment target, View source) {
    this.target = target;

    target.recyclerAllRecipes = Utils.findRequiredViewAsType(source, R.id.recycler_all_recipes, "field 'recyclerAllRecipes'", RecyclerView.class);
    target.textMessage = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'textMessage'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AllFragment target = this.target;
    // Bindings can be cleared only once per instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerAllRecipes = null;
    target.textMessage = null;
    target.progressBar = null;
  }
}
