/*
 * Holds direct references to the views of the video_feed_list_fragment layout, so callers can
 * reach them without repeated findViewById calls. Either inflate overload creates the layout and
 * hands its root to bind, or a caller can pass an already inflated root straight to bind. bind
 * looks up seven required children in a fixed order. It then either builds the holder or throws,
 * naming the first id it could not find. Once built, the holder does not change, and getRoot
 * returns the same RelativeLayout that bind was given.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;
import in.prirevo.android.utilities.ExpandableGridView;

public final class VideoFeedListFragmentBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, exposed through getRoot. Its declared type
   * requires the layout's root to be a RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final LinearLayout filterheader;

  public final ExpandableGridView gridView;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final RelativeLayout videoListFeedFragmentLlChooseTag;

  public final TypefaceTextView videoListFeedFragmentTvChooseTag;

  public final TypefaceTextView videoListFeedFragmentTvSelectedTag;

  private VideoFeedListFragmentBinding(RelativeLayout rootView, LinearLayout filterheader,
      ExpandableGridView gridView, ProgressBar progressBar, RecyclerView recyclerView,
      RelativeLayout videoListFeedFragmentLlChooseTag,
      TypefaceTextView videoListFeedFragmentTvChooseTag,
      TypefaceTextView videoListFeedFragmentTvSelectedTag) {
    this.rootView = rootView;
    this.filterheader = filterheader;
    this.gridView = gridView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.videoListFeedFragmentLlChooseTag = videoListFeedFragmentLlChooseTag;
    this.videoListFeedFragmentTvChooseTag = videoListFeedFragmentTvChooseTag;
    this.videoListFeedFragmentTvSelectedTag = videoListFeedFragmentTvSelectedTag;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static VideoFeedListFragmentBinding bind(View rootView) {
    // Records the id of the lookup in progress, so after an early break it still holds the id that
    // was not found.
    int id;
    // Each lookup breaks out of this labelled block on a miss, so the throw below runs only on the
    // first miss. For example, if gridView and recyclerView were both absent, the break at the
    // gridView check leaves id equal to R.id.gridView, and the message names only that id.
    missingId: {
      id = R.id.filterheader;
      // findChildViewById searches the root's descendants but not the root itself. Its generic
      // result is cast to the declared type, so an id attached to a different view class fails
      // here with ClassCastException rather than yielding null.
      LinearLayout filterheader = ViewBindings.findChildViewById(rootView, id);
      if (filterheader == null) {
        break missingId;
      }

      id = R.id.gridView;
      ExpandableGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.video_list_feed_fragment_ll_choose_tag;
      RelativeLayout videoListFeedFragmentLlChooseTag = ViewBindings.findChildViewById(rootView, id);
      if (videoListFeedFragmentLlChooseTag == null) {
        break missingId;
      }

      id = R.id.video_list_feed_fragment_tv_choose_tag;
      TypefaceTextView videoListFeedFragmentTvChooseTag = ViewBindings.findChildViewById(rootView, id);
      if (videoListFeedFragmentTvChooseTag == null) {
        break missingId;
      }

      id = R.id.video_list_feed_fragment_tv_selected_tag;
      TypefaceTextView videoListFeedFragmentTvSelectedTag = ViewBindings.findChildViewById(rootView, id);
      if (videoListFeedFragmentTvSelectedTag == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root class throws
      // ClassCastException instead of the missing-view error.
      return new VideoFeedListFragmentBinding((RelativeLayout) rootView, filterheader, gridView,
          progressBar, recyclerView, videoListFeedFragmentLlChooseTag,
          videoListFeedFragmentTvChooseTag, videoListFeedFragmentTvSelectedTag);
    }
    // Turns the numeric id into its resource name, so the message reads like
    // "in.prirevo.android:id/gridView" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so a caller handling
    // a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static VideoFeedListFragmentBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout params are not generated for any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static VideoFeedListFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is done
    // separately by addView below, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.video_feed_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
