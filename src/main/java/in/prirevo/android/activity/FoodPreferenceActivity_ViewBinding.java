/*
 * Binds FoodPreferenceActivity to its layout. The two preference rows and the root layout go into
 * the activity's fields. Debounced click listeners on the two rows, the back button and the skip
 * text forward to the matching tap handlers. The four clicked views are held here so that unbind
 * can remove their listeners; unbind then clears the three view fields and refuses a second call.
 */
package in.prirevo.android.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.prirevo.android.R;

public class FoodPreferenceActivity_ViewBinding implements Unbinder {
  private FoodPreferenceActivity target;

  private View viewRelativeVegetarian;

  private View viewRelativeNonVegetarian;

  private View viewButtonBack;

  private View viewTextSkip;

  public FoodPreferenceActivity_ViewBinding(FoodPreferenceActivity target) {
    // Uses the window's decor view as the search root, so setContentView must run first, as it
    // does in the activity's onCreate before binding.
    this(target, target.getWindow().getDecorView());
  }

  public FoodPreferenceActivity_ViewBinding(final FoodPreferenceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with a message naming the field and the method.
    // A layout without relative_vegetarian therefore fails at bind time rather than at the first
    // tap.
    view = Utils.findRequiredView(source, R.id.relative_vegetarian, "field 'relativeVegetarian' and method 'vegetarianTapped'");
    target.relativeVegetarian = Utils.castView(view, R.id.relative_vegetarian, "field 'relativeVegetarian'", RelativeLayout.class);
    viewRelativeVegetarian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.vegetarianTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_non_vegetarian, "field 'relativeNonVegetarian' and method 'nonVegetarianTapped'");
    target.relativeNonVegetarian = Utils.castView(view, R.id.relative_non_vegetarian, "field 'relativeNonVegetarian'", RelativeLayout.class);
    viewRelativeNonVegetarian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nonVegetarianTapped();
      }
    });
    // The root layout serves only as the Snackbar anchor and gets no listener, so no view
    // reference for it is saved here.
    target.relativeRoot = Utils.findRequiredViewAsType(source, R.id.relative_root, "field 'relativeRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.button_back, "method 'backTapped'");
    viewButtonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_skip, "method 'skipTapped'");
    viewTextSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.skipTapped();
      }
    });
  }

  @Override
  public void unbind() {
    FoodPreferenceActivity target = this.target;
    // A repeated unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeVegetarian = null;
    target.relativeNonVegetarian = null;
    target.relativeRoot = null;

    viewRelativeVegetarian.setOnClickListener(null);
    viewRelativeVegetarian = null;
    viewRelativeNonVegetarian.setOnClickListener(null);
    viewRelativeNonVegetarian = null;
    viewButtonBack.setOnClickListener(null);
    viewButtonBack = null;
    viewTextSkip.setOnClickListener(null);
    viewTextSkip = null;
  }
}
