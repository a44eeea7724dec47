/*
 * Binds the header_view_top layout, whose root is the custom HeaderView, to two TypefaceTextViews
 * (title and subtitle) and an ImageButton. Both inflate paths end in bind. bind finds the
 * subtitle, then the title, then the button, and throws at the first one missing. Only a complete
 * set reaches the private constructor, so all fields of a returned binding are set.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.HeaderView;
import in.prirevo.android.fonts.TypefaceTextView;

public final class HeaderViewTopBinding implements ViewBinding {
  @NonNull
  private final HeaderView rootView;

  @NonNull
  public final TypefaceTextView headerViewSubTitle;

  @NonNull
  public final TypefaceTextView headerViewTitle;

  @NonNull
  public final ImageButton whatsAppButton;

  private HeaderViewTopBinding(@NonNull HeaderView rootView,
      @NonNull TypefaceTextView headerViewSubTitle, @NonNull TypefaceTextView headerViewTitle,
      @NonNull ImageButton whatsAppButton) {
    this.rootView = rootView;
    this.headerViewSubTitle = headerViewSubTitle;
    this.headerViewTitle = headerViewTitle;
    this.whatsAppButton = whatsAppButton;
  }

  @Override
  @NonNull
  public HeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added on the next lines rather than by inflate, so attachToParent = true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.header_view_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewTopBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress. If header_view_title is absent, the break keeps that
    // id and whatsAppButton is not searched.
    missingId: {
      id = R.id.header_view_sub_title;
      TypefaceTextView headerViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerViewSubTitle == null) {
        break missingId;
      }

      id = R.id.header_view_title;
      TypefaceTextView headerViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerViewTitle == null) {
        break missingId;
      }

      id = R.id.whatsAppButton;
      ImageButton whatsAppButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a HeaderView.
      return new HeaderViewTopBinding((HeaderView) rootView, headerViewSubTitle, headerViewTitle,
          whatsAppButton);
    }
    // Turns the failing id into "package:id/name" text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
