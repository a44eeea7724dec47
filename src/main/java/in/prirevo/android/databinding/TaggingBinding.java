/*
 * Wraps a view inflated from the tagging layout, whose root is a RelativeLayout. It exposes two
 * ImageButtons, a TypefaceTextView and two FrameLayout children. Both inflate overloads end in
 * bind, which searches for the five children by ID in the order filter_back, filter_bar,
 * filter_done, tagging_frag1_container, tagging_frag2_container. The first one not found stops
 * bind with a NullPointerException naming its resource, so later children are never searched.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

public final class TaggingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton filterBack;

  @NonNull
  public final TypefaceTextView filterBar;

  @NonNull
  public final ImageButton filterDone;

  /**
   * Two separate FrameLayout children, each with its own ID; both must be present for bind to
   * succeed.
   */
  @NonNull
  public final FrameLayout taggingFrag1Container;

  @NonNull
  public final FrameLayout taggingFrag2Container;

  /**
   * Private, so every instance comes from bind with all five children already found.
   */
  private TaggingBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton filterBack,
      @NonNull TypefaceTextView filterBar, @NonNull ImageButton filterDone,
      @NonNull FrameLayout taggingFrag1Container, @NonNull FrameLayout taggingFrag2Container) {
    this.rootView = rootView;
    this.filterBack = filterBack;
    this.filterBar = filterBar;
    this.filterDone = filterDone;
    this.taggingFrag1Container = taggingFrag1Container;
    this.taggingFrag2Container = taggingFrag2Container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaggingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaggingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's root; parent is used only for
    // layout parameters unless attachToParent adds the root below.
    View root = inflater.inflate(R.layout.tagging, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaggingBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it identifies the failing child.
    int id;
    missingId: {
      id = R.id.filter_back;
      ImageButton filterBack = ViewBindings.findChildViewById(rootView, id);
      if (filterBack == null) {
        break missingId;
      }

      id = R.id.filter_bar;
      TypefaceTextView filterBar = ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }

      id = R.id.filter_done;
      ImageButton filterDone = ViewBindings.findChildViewById(rootView, id);
      if (filterDone == null) {
        break missingId;
      }

      id = R.id.tagging_frag1_container;
      FrameLayout taggingFrag1Container = ViewBindings.findChildViewById(rootView, id);
      if (taggingFrag1Container == null) {
        break missingId;
      }

      id = R.id.tagging_frag2_container;
      FrameLayout taggingFrag2Container = ViewBindings.findChildViewById(rootView, id);
      if (taggingFrag2Container == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives anything other than a
      // RelativeLayout.
      return new TaggingBinding((RelativeLayout) rootView, filterBack, filterBar, filterDone,
          taggingFrag1Container, taggingFrag2Container);
    }
    // Turns the integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
