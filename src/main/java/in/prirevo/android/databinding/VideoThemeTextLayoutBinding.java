/*
 * Binds the video_theme_text_layout layout, whose LinearLayout root is exposed through getRoot and
 * again as the parent field, together with three required children: bg, text and topBar. inflate
 * passes the new root to bind, which throws a NullPointerException naming the first of these that
 * is missing.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

public final class VideoThemeTextLayoutBinding {
  private final LinearLayout rootView;

  public final LinearLayout bg;

  /**
   * The root itself, set by bind's cast; it has no link to the parent argument of inflate.
   */
  public final LinearLayout parent;

  public final TextView text;

  public final RelativeLayout topBar;

  private VideoThemeTextLayoutBinding(LinearLayout rootView, LinearLayout bg, LinearLayout parent,
      TextView text, RelativeLayout topBar) {
    this.rootView = rootView;
    this.bg = bg;
    this.parent = parent;
    this.text = text;
    this.topBar = topBar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static VideoThemeTextLayoutBinding inflate(LayoutInflater inflater) {
    return VideoThemeTextLayoutBinding.inflate(inflater, null, false);
  }

  public static VideoThemeTextLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_theme_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return VideoThemeTextLayoutBinding.bind(root);
  }

  public static VideoThemeTextLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run bg, then text, then top_bar, and id names the first one that fails.
    missingId: {
      id = R.id.bg;
      LinearLayout bg = ViewBindings.findChildViewById(rootView, R.id.bg);
      if (bg == null) {
        break missingId;
      }

      // Assigning the root here leaves id untouched, so the root needs no null check and is never
      // reported as missing; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, R.id.top_bar);
      if (topBar == null) {
        break missingId;
      }

      return new VideoThemeTextLayoutBinding((LinearLayout) rootView, bg, parent, text, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
