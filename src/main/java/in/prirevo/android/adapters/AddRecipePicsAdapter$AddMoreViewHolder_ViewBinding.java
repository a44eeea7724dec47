/*
 * Wires the add-more tile of AddRecipePicsAdapter. The constructor looks up the relative_root
 * view, which must exist, and sends its clicks through a debouncing listener to
 * target.addButtonTapped. unbind clears the target and the listener and may run only once; a
 * second call throws.
 */
package in.prirevo.android.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.prirevo.android.R;

public class AddRecipePicsAdapter$AddMoreViewHolder_ViewBinding implements Unbinder {
  private AddRecipePicsAdapter.AddMoreViewHolder target;

  private View view7f0a0441;

  public AddRecipePicsAdapter$AddMoreViewHolder_ViewBinding(
      final AddRecipePicsAdapter.AddMoreViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.relative_root, "method 'addButtonTapped'");
    view7f0a0441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addButtonTapped();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0441.setOnClickListener(null);
    view7f0a0441 = null;
  }
}
