/*
 * Holds typed references to the views of the activity_notification layout: a progress bar, a
 * recycler for the list, a message text and an included toolbar. inflate builds the view tree and
 * passes its root to bind. bind resolves each required child and nests a ToolbarBinding for the
 * included toolbar. It hands them to the private constructor only after every lookup succeeds, so
 * no field is ever null.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityNotificationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerNotifications;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerNotifications, @NonNull TextView textMessage,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.progressBar = progressBar;
    this.recyclerNotifications = recyclerNotifications;
    this.textMessage = textMessage;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens in the addView
    // below. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is this view, so there is no lookup and no id to record. A root of another type
      // throws ClassCastException before any child is checked.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_notifications;
      RecyclerView recyclerNotifications = ViewBindings.findChildViewById(rootView, R.id.recycler_notifications);
      if (recyclerNotifications == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, R.id.text_message);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the included toolbar is bound by ToolbarBinding in the
      // next step.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown inside ToolbarBinding.bind passes straight out of this method and
      // skips the missing-id message below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityNotificationBinding((ConstraintLayout) rootView, constraintRoot,
          progressBar, recyclerNotifications, textMessage, binding_toolbar);
    }
    // Reached only by a break, so id is the first missing id in the order progress_bar,
    // recycler_notifications, text_message, toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
