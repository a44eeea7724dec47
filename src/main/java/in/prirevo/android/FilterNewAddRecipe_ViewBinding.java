/*
 * Connects FilterNewAddRecipe to its layout. The two-argument constructor looks up the toolbar
 * title and root layout into the activity's fields, and wires the back image and the done text to
 * backTapped and doneTapped through debouncing click listeners. The one-argument form searches
 * from the window's decor view. unbind clears those fields and listeners; a second call throws
 * IllegalStateException.
 */
package in.prirevo.android;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FilterNewAddRecipe_ViewBinding implements Unbinder {
  private FilterNewAddRecipe target;

  private View textDoneView;

  private View imageBackView;

  public FilterNewAddRecipe_ViewBinding(FilterNewAddRecipe target) {
    this(target, target.getWindow().getDecorView());
  }

  public FilterNewAddRecipe_ViewBinding(final FilterNewAddRecipe target, View source) {
    this.target = target;

    View view;
    // Required lookups throw with the quoted description if the id is missing or the view has the
    // wrong type.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_toolbar_title, "field 'textTitle'", TextView.class);
    target.relativeRoot = Utils.findRequiredViewAsType(source, R.id.relative_root_tags, "field 'relativeRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'backTapped'");
    imageBackView = view;
    // The debouncing listener ignores a second tap that arrives too soon after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_done, "method 'doneTapped'");
    textDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doneTapped();
      }
    });
  }

  @Override
  public void unbind() {
    FilterNewAddRecipe target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.relativeRoot = null;

    imageBackView.setOnClickListener(null);
    imageBackView = null;
    textDoneView.setOnClickListener(null);
    textDoneView = null;
  }
}
