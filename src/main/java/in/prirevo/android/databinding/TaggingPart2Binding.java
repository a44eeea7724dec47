/*
 * Wraps a view inflated from tagging_part2, whose root is a FrameLayout, and exposes its one
 * ListView child, found under the ID sub_tag_list. inflate delegates to bind. bind throws a
 * NullPointerException naming that ID if the list is absent.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

public final class TaggingPart2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView subTagList;

  private TaggingPart2Binding(@NonNull FrameLayout rootView, @NonNull ListView subTagList) {
    this.rootView = rootView;
    this.subTagList = subTagList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaggingPart2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaggingPart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back; attaching to parent happens only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.tagging_part2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaggingPart2Binding bind(@NonNull View rootView) {
    int id;
    // A missing sub_tag_list is the only way to leave this block without returning.
    missingId: {
      id = R.id.sub_tag_list;
      ListView subTagList = ViewBindings.findChildViewById(rootView, id);
      if (subTagList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a view that is not a FrameLayout.
      return new TaggingPart2Binding((FrameLayout) rootView, subTagList);
    }
    // Names the missing list by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
