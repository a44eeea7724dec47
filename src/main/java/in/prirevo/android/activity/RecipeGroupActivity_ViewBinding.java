/*
 * Connects `RecipeGroupActivity`'s layout to its fields: it finds the title, list, message and
 * progress views by id and stores them in the activity. It also makes the back image call
 * `searchOrBackTapped`. `unbind` later clears the fields and the listener, and can be called only
 * once.
 */
package in.prirevo.android.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.prirevo.android.R;

public class RecipeGroupActivity_ViewBinding implements Unbinder {
  private RecipeGroupActivity target;

  private View viewImageBack;

  public RecipeGroupActivity_ViewBinding(RecipeGroupActivity target) {
    // Searches the whole window for the ids, so it must run after `setContentView`.
    this(target, target.getWindow().getDecorView());
  }

  public RecipeGroupActivity_ViewBinding(final RecipeGroupActivity target, View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_toolbar_title, "field 'textTitle'", TextView.class);
    target.recyclerRecipes = Utils.findRequiredViewAsType(source, R.id.recycler_recipes, "field 'recyclerRecipes'", RecyclerView.class);
    target.textMessage = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'textMessage'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The back image has no field in the activity; it is kept here only so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'searchOrBackTapped'");
    viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchOrBackTapped();
      }
    });
  }

  @Override
  public void unbind() {
    RecipeGroupActivity target = this.target;
    // A second call throws, because `target` is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.recyclerRecipes = null;
    target.textMessage = null;
    target.progressBar = null;

    // Dropping the listener removes the view's reference to the activity.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
  }
}
