/*
 * Binds AddRecipeSecretSauce's toolbar title and routes clicks on back, done and mic to
 * backTapped, doneTapped and micTapped through debounced listeners. The three clickable views are
 * kept so unbind can remove their listeners. unbind clears the title field and the listeners, and
 * it throws IllegalStateException on a second call because it nulls target first.
 */
package in.prirevo.android;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddRecipeSecretSauce_ViewBinding implements Unbinder {
  private AddRecipeSecretSauce target;

  private View viewBack;

  private View viewDone;

  private View viewTipMic;

  public AddRecipeSecretSauce_ViewBinding(final AddRecipeSecretSauce target, View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_toolbar_title, "field 'textTitle'", TextView.class);
    // image_back has no field on the fragment, so only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'backTapped'");
    viewBack = view;
    // Further clicks are ignored until the main thread has handled this one, so a double tap runs
    // backTapped once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.backTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_done, "method 'doneTapped'");
    viewDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doneTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.tip_mic, "method 'micTapped'");
    viewTipMic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.micTapped();
      }
    });
  }

  @Override
  public void unbind() {
    AddRecipeSecretSauce target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of repeating the clean-up.
    this.target = null;

    target.textTitle = null;

    // Removing each listener drops the anonymous listener's reference to the fragment.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDone.setOnClickListener(null);
    viewDone = null;
    viewTipMic.setOnClickListener(null);
    viewTipMic = null;
  }
}
