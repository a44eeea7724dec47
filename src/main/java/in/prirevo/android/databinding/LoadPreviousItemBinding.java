/*
 * Inflates or wraps the load_previous_item layout and exposes its LinearLayout root and its tags
 * text view as final fields. The inflate overloads create the view tree and pass it to bind. bind
 * resolves the tags child and builds the instance only when that child exists, and otherwise
 * throws with the resource name of the missing id.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class LoadPreviousItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView tags;

  private LoadPreviousItemBinding(@NonNull LinearLayout rootView, @NonNull TypefaceTextView tags) {
    this.rootView = rootView;
    this.tags = tags;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static LoadPreviousItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadPreviousItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.load_previous_item, parent, false);
    // Attaching happens here rather than inside inflate, whose attachToRoot argument is always
    // false, so that bind receives the inflated root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadPreviousItemBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each lookup, so breaking out of this labeled block leaves it
    // pointing at the view that was not found. The code after the block then reports that view's
    // name.
    missingId: {
      id = R.id.tags;
      TypefaceTextView tags = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LoadPreviousItemBinding((LinearLayout) rootView, tags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
