/*
 * Wraps a view inflated from sub_filter_item, whose root is a RelativeLayout, and exposes its
 * CheckBox and TypefaceTextView children. inflate ends in bind. bind looks up sub_checkbox and
 * then sub_heading, and throws a NullPointerException naming the first one it cannot find.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

public final class SubFilterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox subCheckbox;

  @NonNull
  public final TypefaceTextView subHeading;

  private SubFilterItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox subCheckbox,
      @NonNull TypefaceTextView subHeading) {
    this.rootView = rootView;
    this.subCheckbox = subCheckbox;
    this.subHeading = subHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this layout's root; the optional addView below does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.sub_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubFilterItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the shared error path while id still
    // names that view.
    missingId: {
      id = R.id.sub_checkbox;
      CheckBox subCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (subCheckbox == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TypefaceTextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // RelativeLayout.
      return new SubFilterItemBinding((RelativeLayout) rootView, subCheckbox, subHeading);
    }
    // The message carries the resource name, not the raw integer, of the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
