/*
 * Binds the header_layout layout: a LinearLayout root with subtitle and title TypefaceTextViews
 * and a RelativeLayout, topLayout. bind looks up subTitle, then title, then topLayout, and throws
 * NullPointerException naming the first one it cannot find. The private constructor runs only
 * after all three are found, so no field of a returned binding is null.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

public final class HeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView subTitle;

  @NonNull
  public final TypefaceTextView title;

  @NonNull
  public final RelativeLayout topLayout;

  private HeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull TypefaceTextView subTitle,
      @NonNull TypefaceTextView title, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.subTitle = subTitle;
    this.title = title;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next lines, so attachToParent = true needs a non-null parent.
    View root = inflater.inflate(R.layout.header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If subTitle is missing, title and topLayout are not searched
    // and the message names id/subTitle.
    missingId: {
      id = R.id.subTitle;
      TypefaceTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new HeaderLayoutBinding((LinearLayout) rootView, subTitle, title, topLayout);
    }
    // getResourceName yields the "package:id/name" string that ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
