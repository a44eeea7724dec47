/*
 * Collects the views of the feed_pinned_common layout into one object: an image, a card, two text
 * views and a plain view under a LinearLayout root. bind resolves them by id in the order of the
 * fields. It either builds the binding or throws a NullPointerException naming the first missing
 * resource. Both inflate overloads build the layout and end in bind. The fields are public and
 * final, so callers read them directly.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

public final class FeedPinnedCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the capitalised name of its id, Image, so at call sites it reads like a type
   * name.
   */
  @NonNull
  public final ImageView Image;

  @NonNull
  public final CardView cvBlog;

  @NonNull
  public final TypefaceTextView heading;

  @NonNull
  public final TypefaceTextView title;

  @NonNull
  public final View view;

  private FeedPinnedCommonBinding(@NonNull LinearLayout rootView, @NonNull ImageView Image,
      @NonNull CardView cvBlog, @NonNull TypefaceTextView heading,
      @NonNull TypefaceTextView title, @NonNull View view) {
    this.rootView = rootView;
    this.Image = Image;
    this.cvBlog = cvBlog;
    this.heading = heading;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedPinnedCommonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // Image is checked first: a layout missing both Image and title reports Image, since the break
    // leaves id at the first failed lookup.
    missingId: {
      id = R.id.Image;
      ImageView Image = ViewBindings.findChildViewById(rootView, id);
      if (Image == null) {
        break missingId;
      }

      id = R.id.cvBlog;
      CardView cvBlog = ViewBindings.findChildViewById(rootView, id);
      if (cvBlog == null) {
        break missingId;
      }

      id = R.id.heading;
      TypefaceTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.title;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The search covers only the root's descendants, so the root itself never counts as the view
      // with this id.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the root is not a LinearLayout.
      return new FeedPinnedCommonBinding((LinearLayout) rootView, Image, cvBlog, heading, title,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FeedPinnedCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedPinnedCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take the parent's layout params while
    // attachment stays under the flag.
    View root = inflater.inflate(R.layout.feed_pinned_common, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
