/*
 * Finds the views of the fragment_video_steps layout once and keeps them in final fields for
 * callers: a LinearLayout, a RecyclerView, a TextView and a nested toolbar binding. inflate builds
 * the tree and hands it to bind. bind checks each ID in order and stops at the first absent one
 * with an exception naming it.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout resource {@code fragment_video_steps.xml} that provides
 * direct reference to all the views that have an ID inside the layout.<br>
 */
public final class FragmentVideoStepsBinding {
  private final @NonNull LinearLayout rootView;

  public final @NonNull LinearLayout linearAddStep;

  public final @NonNull RecyclerView recyclerVideoSteps;

  public final @NonNull TextView textHeading;

  /**
   * Nested binding made from the included toolbar view; bind asks ToolbarWithButtonBinding to
   * build it only after checking that the toolbar view exists.
   */
  public final @NonNull ToolbarWithButtonBinding toolbar;

  private FragmentVideoStepsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAddStep, @NonNull RecyclerView recyclerVideoSteps,
      @NonNull TextView textHeading, @NonNull ToolbarWithButtonBinding toolbar) {
    this.rootView = rootView;
    this.linearAddStep = linearAddStep;
    this.recyclerVideoSteps = recyclerVideoSteps;
    this.textHeading = textHeading;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoStepsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linear_add_step;
      LinearLayout linearAddStep = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearAddStep == null) {
        break missingId;
      }

      id = R.id.recycler_video_steps;
      RecyclerView recyclerVideoSteps = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideoSteps == null) {
        break missingId;
      }

      id = R.id.text_heading;
      TextView textHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textHeading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Taken as a plain View since only ToolbarWithButtonBinding.bind needs it; a null here still
      // breaks out before that call is made.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWithButtonBinding binding_toolbar = ToolbarWithButtonBinding.bind(toolbar);

      return new FragmentVideoStepsBinding((LinearLayout) rootView, linearAddStep, recyclerVideoSteps, textHeading, binding_toolbar);
    }
    // The label and this local share the name missingId; Java keeps labels and variables in
    // separate namespaces, so the two don't clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
