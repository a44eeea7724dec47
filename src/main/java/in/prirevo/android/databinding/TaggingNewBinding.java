/*
 * Wraps a view inflated from tagging_new, whose root is a RelativeLayout. It exposes the root
 * again as relativeRootTags, along with scroll views, two LinearLayouts and a nested
 * ToolbarWithButtonBinding. Both inflate overloads end in bind. bind looks up the direct children
 * by ID, takes relativeRootTags from the root, and wraps the toolbar child by passing it to
 * ToolbarWithButtonBinding.bind. The first missing ID stops bind with a NullPointerException
 * naming that resource.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

public final class TaggingNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout recommendedTags;

  /**
   * The same object as the root: assigned in bind by casting rootView, not by a lookup.
   */
  @NonNull
  public final RelativeLayout relativeRootTags;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A binding object rather than a view; its own root is the child found under the ID toolbar.
   */
  @NonNull
  public final ToolbarWithButtonBinding toolbar;

  private TaggingNewBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout recommendedTags, @NonNull RelativeLayout relativeRootTags,
      @NonNull ScrollView scrollView, @NonNull ToolbarWithButtonBinding toolbar) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.linearLayout = linearLayout;
    this.recommendedTags = recommendedTags;
    this.relativeRootTags = relativeRootTags;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaggingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaggingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; it is added to parent only on request,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.tagging_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaggingNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: horizontalScrollView, linearLayout, recommendedTags, scrollView,
    // toolbar. The first null breaks to the error path with id still set.
    missingId: {
      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recommendedTags;
      LinearLayout recommendedTags = ViewBindings.findChildViewById(rootView, id);
      if (recommendedTags == null) {
        break missingId;
      }

      // Taken from the root, so it can never be reported as missing. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout relativeRootTags = (RelativeLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its ID is checked here; its typed access comes from
      // the nested binding built next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found, so ToolbarWithButtonBinding.bind always gets a
      // non-null view.
      ToolbarWithButtonBinding binding_toolbar = ToolbarWithButtonBinding.bind(toolbar);

      return new TaggingNewBinding((RelativeLayout) rootView, horizontalScrollView, linearLayout,
          recommendedTags, relativeRootTags, scrollView, binding_toolbar);
    }
    // Names the first missing child by resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
