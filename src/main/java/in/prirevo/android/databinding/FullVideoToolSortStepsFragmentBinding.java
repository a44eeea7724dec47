/*
 * Binds the sort steps fragment layout, whose RelativeLayout root holds one required RecyclerView,
 * into typed references reached through inflate or bind. With only a single lookup, bind skips the
 * labeled-block pattern and throws directly when the ID is absent, so any returned binding has a
 * non-null recyclerView.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class FullVideoToolSortStepsFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FullVideoToolSortStepsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullVideoToolSortStepsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullVideoToolSortStepsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching happens by hand below, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.full_video_tool_sort_steps_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullVideoToolSortStepsFragmentBinding bind(@NonNull View rootView) {
    // The root cast comes before the lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException before recyclerView is searched for.
    RelativeLayout mainLayout = (RelativeLayout) rootView;

    int id = R.id.recyclerView;
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      // Example: with recyclerView absent, the message names R.id.recyclerView by its full
      // resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FullVideoToolSortStepsFragmentBinding((RelativeLayout) rootView, mainLayout,
        recyclerView);
  }
}
