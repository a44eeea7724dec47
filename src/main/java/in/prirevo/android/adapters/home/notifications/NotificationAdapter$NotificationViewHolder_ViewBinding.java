/*
 * Looks up the NotificationViewHolder's image, title and time views by id in the constructor and
 * nulls them in unbind; no click listeners are attached. A second unbind throws, because the first
 * one clears the target reference.
 */
package in.prirevo.android.adapters.home.notifications;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.prirevo.android.R;

public class NotificationAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.NotificationViewHolder target;

  @UiThread
  public NotificationAdapter$NotificationViewHolder_ViewBinding(
      NotificationAdapter.NotificationViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view is not of the
    // given class.
    target.imageNotification = Utils.findRequiredViewAsType(source, R.id.image_notification, "field 'imageNotification'", ImageView.class);
    target.textNotificationTitle = Utils.findRequiredViewAsType(source, R.id.text_notification_title, "field 'textNotificationTitle'", TextView.class);
    target.textNotificationTime = Utils.findRequiredViewAsType(source, R.id.text_notification_time, "field 'textNotificationTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationAdapter.NotificationViewHolder target = this.target;
    // Clearing target first turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageNotification = null;
    target.textNotificationTitle = null;
    target.textNotificationTime = null;
  }
}
