/*
 * Binds the notification layout to typed references for an empty-state label, a list, a progress
 * bar and a top bar inside a RelativeLayout root. inflate creates the tree from that layout and
 * may attach it to a parent before handing the root to bind. bind looks up the four children by id
 * in a fixed order and builds an immutable holder. If any child is absent, it throws a
 * NullPointerException naming the first one missing, so a holder with a null field is never
 * returned.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class NotificationBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView noNewNotificationText;

  @NonNull
  public final RecyclerView notificationList;

  @NonNull
  public final ProgressBar notificationProgressBar;

  @NonNull
  public final LinearLayout topBar;

  /**
   * The constructor is private, so instances exist only through bind, after each of the four
   * children has been found and cast.
   */
  private NotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView noNewNotificationText, @NonNull RecyclerView notificationList,
      @NonNull ProgressBar notificationProgressBar, @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.noNewNotificationText = noNewNotificationText;
    this.notificationList = notificationList;
    this.notificationProgressBar = notificationProgressBar;
    this.topBar = topBar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. The view joins parent through the
    // addView below, and only when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both no_new_notification_text and topBar are absent,
      // the exception names only no_new_notification_text.
      id = R.id.no_new_notification_text;
      TypefaceTextView noNewNotificationText = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.no_new_notification_text);
      if (noNewNotificationText == null) {
        break missingId;
      }

      id = R.id.notificationList;
      RecyclerView notificationList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.notificationList);
      if (notificationList == null) {
        break missingId;
      }

      id = R.id.notificationProgressBar;
      ProgressBar notificationProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.notificationProgressBar);
      if (notificationProgressBar == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.topBar);
      if (topBar == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeeded. The root must be a
      // RelativeLayout, or this cast throws a ClassCastException.
      return new NotificationBinding((RelativeLayout) rootView, noNewNotificationText,
          notificationList, notificationProgressBar, topBar);
    }
    // id still holds the last value assigned before the break, which is the id of the view that
    // was not found. getResourceName expands it to the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
