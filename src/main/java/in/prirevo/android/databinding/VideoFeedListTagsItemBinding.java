/*
 * Binds the video_feed_list_tags_item layout, whose RelativeLayout root wraps a single required
 * ExpandableGridView. inflate creates the layout and calls bind. bind resolves the grid by id and
 * takes mainView straight from the root, so getRoot and mainView return the same object.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.utilities.ExpandableGridView;

public final class VideoFeedListTagsItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ExpandableGridView gridView;

  public final RelativeLayout mainView;

  private VideoFeedListTagsItemBinding(RelativeLayout rootView, ExpandableGridView gridView,
      RelativeLayout mainView) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.mainView = mainView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static VideoFeedListTagsItemBinding bind(View rootView) {
    int id;
    missingId: {
      // gridView is the only child looked up, so it is the only id the exception below can name.
      id = R.id.gridView;
      ExpandableGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // findChildViewById skips the root, so the root's own id cannot be found that way; instead
      // mainView is the root cast to RelativeLayout.
      RelativeLayout mainView = (RelativeLayout) rootView;

      return new VideoFeedListTagsItemBinding((RelativeLayout) rootView, gridView, mainView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A root missing the grid produces a NullPointerException naming the grid's full resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static VideoFeedListTagsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VideoFeedListTagsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_feed_list_tags_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
