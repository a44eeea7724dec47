/*
 * Binds the fragment_app_version_and_maintenance layout: a ConstraintLayout root holding a retry
 * Button, a notice ImageView and a message TypefaceTextView. Callers get an instance through
 * inflate or bind and then read the three public view fields. bind resolves them in the order
 * button, image, message and stops at the first one that is absent.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentAppVersionAndMaintenanceBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final ImageView imageNotice;

  @NonNull
  public final TypefaceTextView textMessage;

  /**
   * Only bind calls this, after confirming that all three views exist, so none of the fields is
   * null.
   */
  private FragmentAppVersionAndMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRetry, @NonNull ImageView imageNotice,
      @NonNull TypefaceTextView textMessage) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.imageNotice = imageNotice;
    this.textMessage = textMessage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppVersionAndMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppVersionAndMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the returned view is the layout root. With true, the
    // inflater would return the parent instead, and the ConstraintLayout cast in bind would not
    // hold.
    View root = inflater.inflate(R.layout.fragment_app_version_and_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppVersionAndMaintenanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with id still set to
    // the id that failed. For example, if image_notice is missing, button_retry has been found, id
    // equals R.id.image_notice, and text_message is never looked up.
    missingId: {
      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, R.id.button_retry);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.image_notice;
      ImageView imageNotice = ViewBindings.findChildViewById(rootView, R.id.image_notice);
      if (imageNotice == null) {
        break missingId;
      }

      id = R.id.text_message;
      TypefaceTextView textMessage = ViewBindings.findChildViewById(rootView, R.id.text_message);
      if (textMessage == null) {
        break missingId;
      }

      return new FragmentAppVersionAndMaintenanceBinding((ConstraintLayout) rootView, buttonRetry,
          imageNotice, textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
