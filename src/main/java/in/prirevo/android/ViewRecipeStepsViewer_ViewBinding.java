/*
 * Binds the ViewRecipeStepsViewer screen for ButterKnife. It looks up the drawer, the ingredient
 * list and the serves-count text in a source view and stores them in the target's fields. It also
 * sends debounced taps on the ingredients label to target.ingredientTapped. unbind clears all of
 * this and may run only once.
 */
package in.prirevo.android;

import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ViewRecipeStepsViewer_ViewBinding implements Unbinder {
  private ViewRecipeStepsViewer target;

  private View textIngredientsView;

  public ViewRecipeStepsViewer_ViewBinding(ViewRecipeStepsViewer target) {
    // An activity target is bound against its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ViewRecipeStepsViewer_ViewBinding(final ViewRecipeStepsViewer target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field or method in that error.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.recyclerIngredients = Utils.findRequiredViewAsType(source, R.id.recycler_ingredients, "field 'recyclerIngredients'", RecyclerView.class);
    target.textServeCount = Utils.findRequiredViewAsType(source, R.id.text_serves_count, "field 'textServeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_ingredients, "method 'ingredientTapped'");
    textIngredientsView = view;
    // The debouncing listener filters out rapid repeated clicks before calling ingredientTapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ingredientTapped();
      }
    });
  }

  @Override public void unbind() {
    ViewRecipeStepsViewer target = this.target;
    // A second unbind fails, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;
    target.recyclerIngredients = null;
    target.textServeCount = null;

    textIngredientsView.setOnClickListener(null);
    textIngredientsView = null;
  }
}
