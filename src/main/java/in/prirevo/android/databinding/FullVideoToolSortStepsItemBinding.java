/*
 * Binds the layout of a single sort-steps entry: a RelativeLayout root carrying an ImageButton, an
 * ImageView and a TextView. inflate builds the tree and hands it to bind, which checks the three
 * children in the order dragIcon, imageView, step_text. bind then either returns a binding with
 * all fields set or throws, naming the first absent ID.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class FullVideoToolSortStepsItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton dragIcon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView stepText;

  private FullVideoToolSortStepsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton dragIcon, @NonNull ImageView imageView,
      @NonNull RelativeLayout mainLayout, @NonNull TextView stepText) {
    this.rootView = rootView;
    this.dragIcon = dragIcon;
    this.imageView = imageView;
    this.mainLayout = mainLayout;
    this.stepText = stepText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullVideoToolSortStepsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullVideoToolSortStepsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root the parent's layout params even when not
    // attaching. Adding happens below only if asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.full_video_tool_sort_steps_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullVideoToolSortStepsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.dragIcon;
      ImageButton dragIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (dragIcon == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up. It sits between the lookups without changing
      // id, so the step_text check that follows still reports its own ID.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.step_text;
      TextView stepText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      return new FullVideoToolSortStepsItemBinding((RelativeLayout) rootView, dragIcon, imageView,
          mainLayout, stepText);
    }
    // Example: if dragIcon and imageView resolve but step_text does not, id here is R.id.step_text
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
