/*
 * Binds the hindi_video_theme_text_layout layout: a LinearLayout root with a LinearLayout bg, a
 * TextView and a RelativeLayout top bar. The parent field is the root itself, so it and getRoot
 * return the same object. bind finds bg, text and top_bar in that order and throws
 * NullPointerException at the first one missing. Otherwise it builds the binding.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

public final class HindiVideoThemeTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bg;

  /**
   * Not looked up: it holds the root view, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView text;

  @NonNull
  public final RelativeLayout topBar;

  private HindiVideoThemeTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bg, @NonNull LinearLayout parent, @NonNull TextView text,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.bg = bg;
    this.parent = parent;
    this.text = text;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HindiVideoThemeTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No container, so no parent-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HindiVideoThemeTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is this method's argument, not the field of the same name. attachToParent = true
    // needs it non-null, since attaching happens on the next lines.
    View root = inflater.inflate(R.layout.hindi_video_theme_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HindiVideoThemeTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      LinearLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // The root is reused, not searched for, so this step never fails on a missing id. It can
      // only fail on a cast.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // root and parent get the same view; the cast throws ClassCastException for a
      // non-LinearLayout root.
      return new HindiVideoThemeTextLayoutBinding((LinearLayout) rootView, bg, parent, text,
          topBar);
    }
    // For example, if only top_bar is missing, id equals R.id.top_bar here and the message ends in
    // id/top_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
