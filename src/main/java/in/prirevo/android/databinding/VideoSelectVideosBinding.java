/*
 * Gives typed access to the video_select_videos layout: a RelativeLayout root and six required
 * children, among them a RecyclerView and an ImageButton. The inflate overloads create the layout
 * and pass its root to bind. bind looks each child up by id and builds the binding only when every
 * one is present; otherwise it throws a NullPointerException naming the first missing id.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

public final class VideoSelectVideosBinding {
  /**
   * Returned by getRoot; it is the same view that bind searched.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout bg;

  public final RelativeLayout detailText;

  public final TypefaceTextView filterBar;

  public final RecyclerView recyclerView;

  public final ImageButton selectFoodbookBack;

  public final TypefaceTextView title;

  private VideoSelectVideosBinding(RelativeLayout rootView, RelativeLayout bg,
      RelativeLayout detailText, TypefaceTextView filterBar, RecyclerView recyclerView,
      ImageButton selectFoodbookBack, TypefaceTextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.detailText = detailText;
    this.filterBar = filterBar;
    this.recyclerView = recyclerView;
    this.selectFoodbookBack = selectFoodbookBack;
    this.title = title;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static VideoSelectVideosBinding inflate(LayoutInflater inflater) {
    return VideoSelectVideosBinding.inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the view is added with parent.addView
   * after inflating.
   */
  public static VideoSelectVideosBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.video_select_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return VideoSelectVideosBinding.bind(root);
  }

  public static VideoSelectVideosBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The six lookups run in a fixed order and id is updated before each, so when several views
    // are missing only the first is reported, for example bg ahead of title.
    missingId: {
      id = R.id.bg;
      RelativeLayout bg = ViewBindings.findChildViewById(rootView, R.id.bg);
      if (bg == null) {
        break missingId;
      }

      id = R.id.detailText;
      RelativeLayout detailText = ViewBindings.findChildViewById(rootView, R.id.detailText);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.filter_bar;
      TypefaceTextView filterBar = ViewBindings.findChildViewById(rootView, R.id.filter_bar);
      if (filterBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_foodbook_back;
      ImageButton selectFoodbookBack = ViewBindings.findChildViewById(rootView, R.id.select_foodbook_back);
      if (selectFoodbookBack == null) {
        break missingId;
      }

      id = R.id.title;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed; a root that is not a RelativeLayout
      // then fails with ClassCastException.
      return new VideoSelectVideosBinding((RelativeLayout) rootView, bg, detailText, filterBar,
          recyclerView, selectFoodbookBack, title);
    }
    // getResourceName converts the failing id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
