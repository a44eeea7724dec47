/*
 * Binds NotificationActivity's list, progress bar, message text, root layout and toolbar title
 * into its fields, and wires the back image to backTapped through a debounced click listener.
 * unbind, allowed once, clears those five fields and removes the listener from the saved back
 * view.
 */
package in.prirevo.android.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.prirevo.android.R;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  private View viewImageBack;

  public NotificationActivity_ViewBinding(NotificationActivity target) {
    // The decor view of the activity's window is the search root, so the content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has a different type, so a layout
    // change shows up at bind time.
    target.recyclerNotification = Utils.findRequiredViewAsType(source, R.id.recycler_notifications, "field 'recyclerNotification'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.textMessage = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'textMessage'", TextView.class);
    target.constraintRoot = Utils.findRequiredViewAsType(source, R.id.constraint_root, "field 'constraintRoot'", ConstraintLayout.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_toolbar_title, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'backTapped'");
    // Kept only so that unbind can detach the listener; the image itself is not stored in the
    // activity.
    viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backTapped();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerNotification = null;
    target.progressBar = null;
    target.textMessage = null;
    target.constraintRoot = null;
    target.textTitle = null;

    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
  }
}
