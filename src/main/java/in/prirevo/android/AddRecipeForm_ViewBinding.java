/*
 * Binds an AddRecipeForm's views from a source view: four fields are filled by id lookups, and six
 * views get debounced click listeners that call the target's handler methods. Each view that
 * carries a listener is kept in a private field so unbind can detach it later. unbind clears the
 * target's bound fields and every listener. It can run only once, because it nulls target first
 * and a second call then throws IllegalStateException.
 */
package in.prirevo.android;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddRecipeForm_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private AddRecipeForm target;

  private View viewUploadImages;

  private View viewBack;

  private View viewEnterIngredient;

  private View viewEnterSteps;

  private View viewEnterTip;

  private View viewSelectTag;

  public AddRecipeForm_ViewBinding(final AddRecipeForm target, View source) {
    this.target = target;

    // Reused for every lookup below, so each clickable view is copied into its own field before
    // the variable is reassigned.
    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_toolbar_title, "field 'textTitle'", TextView.class);
    target.textAdd = Utils.findRequiredViewAsType(source, R.id.text_done, "field 'textAdd'", TextView.class);
    // This view is both a field and a click target. It is found once as a plain View and then cast
    // to LinearLayout. If the id is missing, the lookup throws an exception that includes the
    // description string.
    view = Utils.findRequiredView(source, R.id.linear_upload_images, "field 'linearUploadImages' and method 'uploadImagesTapped'");
    target.linearUploadImages = Utils.castView(view, R.id.linear_upload_images, "field 'linearUploadImages'", LinearLayout.class);
    viewUploadImages = view;
    // A debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a fast double tap calls uploadImagesTapped once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.uploadImagesTapped();
      }
    });
    target.recyclerRecipe = Utils.findRequiredViewAsType(source, R.id.recycler_recipe_images, "field 'recyclerRecipe'", RecyclerView.class);
    // image_back has no field on the target; only its click listener is wired.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'backTapped'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.backTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_enter_ingredient, "method 'enterIngredientsClicked'");
    viewEnterIngredient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.enterIngredientsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_enter_steps, "method 'enterStepsClicked'");
    viewEnterSteps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.enterStepsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_enter_tip, "method 'enterTipClicked'");
    viewEnterTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.enterTipClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tag_recipes_button, "method 'selectTagClicked'");
    viewSelectTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.selectTagClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddRecipeForm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind throw instead of running the
    // clean-up twice.
    this.target = null;

    // Only the four fields assigned in the constructor are nulled here; the clickable views are
    // released below.
    target.textTitle = null;
    target.textAdd = null;
    target.linearUploadImages = null;
    target.recyclerRecipe = null;

    // Removing each listener drops the anonymous listener's reference to the target.
    viewUploadImages.setOnClickListener(null);
    viewUploadImages = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewEnterIngredient.setOnClickListener(null);
    viewEnterIngredient = null;
    viewEnterSteps.setOnClickListener(null);
    viewEnterSteps = null;
    viewEnterTip.setOnClickListener(null);
    viewEnterTip = null;
    viewSelectTag.setOnClickListener(null);
    viewSelectTag = null;
  }
}
