/*
 * Wraps the feed_user layout: a LinearLayout root with a CardView, an ImageView, two
 * TypefaceTextView and one untyped View below it. inflate creates the tree and calls bind. bind
 * finds the five children by ID in declaration order, builds the holder when all are present, and
 * otherwise throws a NullPointerException naming the first missing ID.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class FeedUserBinding {
  private final LinearLayout rootView;

  public final CardView cvBlog;

  public final ImageView userImage;

  public final TypefaceTextView userText;

  public final TypefaceTextView usertitle;

  public final View view;

  private FeedUserBinding(LinearLayout rootView, CardView cvBlog, ImageView userImage,
      TypefaceTextView userText, TypefaceTextView usertitle, View view) {
    this.rootView = rootView;
    this.cvBlog = cvBlog;
    this.userImage = userImage;
    this.userText = userText;
    this.usertitle = usertitle;
    this.view = view;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FeedUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent for layout parameters only, and addView attaches afterwards. A null
   * parent is fine unless attachToParent is true.
   */
  public static FeedUserBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * cvBlog is found as a descendant here, not taken from the root. The root itself is cast to
   * LinearLayout only when the holder is constructed.
   */
  public static FeedUserBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cvBlog;
      CardView cvBlog = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvBlog == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_text;
      TypefaceTextView userText = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      id = R.id.usertitle;
      TypefaceTextView usertitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (usertitle == null) {
        break missingId;
      }

      id = R.id.view;
      // view is kept as a plain View with no cast, so any widget carrying this ID satisfies the
      // lookup.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FeedUserBinding((LinearLayout) rootView, cvBlog, userImage, userText, usertitle,
          view);
    }
    // id holds whichever ID was assigned last before the break. If userText is missing, for
    // example, the message names the user_text resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
