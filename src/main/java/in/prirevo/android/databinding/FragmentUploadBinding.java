/*
 * Finds the four LinearLayout entries of the fragment_upload layout under a RelativeLayout root
 * and keeps them in final fields. inflate builds the tree and hands it to bind, which looks up
 * each ID in turn and builds the holder only once all four are present. A missing view ends the
 * lookup with an exception that names its ID.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout resource {@code fragment_upload.xml} that provides direct
 * reference to all the views that have an ID inside the layout.<br>
 */
public final class FragmentUploadBinding {
  /**
   * Top view of the layout; bind casts whatever root it receives to RelativeLayout, so a root of
   * another type fails with ClassCastException.
   */
  private final @NonNull RelativeLayout rootView;

  public final @NonNull LinearLayout linearAddRecipe;

  public final @NonNull LinearLayout linearAddVideoRecipe;

  public final @NonNull LinearLayout linearDrafts;

  public final @NonNull LinearLayout linearStatus;

  private FragmentUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearAddRecipe, @NonNull LinearLayout linearAddVideoRecipe,
      @NonNull LinearLayout linearDrafts, @NonNull LinearLayout linearStatus) {
    this.rootView = rootView;
    this.linearAddRecipe = linearAddRecipe;
    this.linearAddVideoRecipe = linearAddVideoRecipe;
    this.linearDrafts = linearDrafts;
    this.linearStatus = linearStatus;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; only the addView below does, and that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID that failed.
    int id;
    missingId: {
      id = R.id.linear_add_recipe;
      // The cast assumes the view under this ID is a LinearLayout; a view of another class throws
      // ClassCastException here instead of reaching the null check.
      LinearLayout linearAddRecipe = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearAddRecipe == null) {
        break missingId;
      }

      id = R.id.linear_add_video_recipe;
      LinearLayout linearAddVideoRecipe = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearAddVideoRecipe == null) {
        break missingId;
      }

      id = R.id.linear_drafts;
      LinearLayout linearDrafts = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearDrafts == null) {
        break missingId;
      }

      id = R.id.linear_status;
      LinearLayout linearStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearStatus == null) {
        break missingId;
      }

      return new FragmentUploadBinding((RelativeLayout) rootView, linearAddRecipe,
          linearAddVideoRecipe, linearDrafts, linearStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
