/*
 * Wraps the feed_update_available layout, whose root is a CardView, and exposes that root along
 * with five of its descendants. inflate builds the view tree and passes it to bind. bind looks up
 * each child by ID in a fixed order and constructs the holder only when every lookup succeeds. The
 * first child that is missing ends the lookups and becomes a NullPointerException that names its
 * resource.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class FeedUpdateAvailableBinding {
  private final CardView rootView;

  public final CardView cvBlog;

  public final RelativeLayout fullView;

  public final TypefaceTextView nameUser;

  public final TypefaceTextView notNow;

  public final TypefaceTextView updateNow;

  public final TypefaceTextView updateText;

  private FeedUpdateAvailableBinding(CardView rootView, CardView cvBlog, RelativeLayout fullView,
      TypefaceTextView nameUser, TypefaceTextView notNow, TypefaceTextView updateNow,
      TypefaceTextView updateText) {
    this.rootView = rootView;
    this.cvBlog = cvBlog;
    this.fullView = fullView;
    this.nameUser = nameUser;
    this.notNow = notNow;
    this.updateNow = updateNow;
    this.updateText = updateText;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static FeedUpdateAvailableBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without attaching, so it receives the parent's layout
   * parameters. The explicit addView then attaches it, which needs a non-null parent when
   * attachToParent is true.
   */
  public static FeedUpdateAvailableBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_update_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FeedUpdateAvailableBinding bind(View rootView) {
    int id;
    missingId: {
      // cvBlog is not looked up by ID. It is the root itself, cast to CardView, so cvBlog and
      // getRoot() return the same object. A root of any other type fails here with
      // ClassCastException.
      CardView cvBlog = (CardView) rootView;

      id = R.id.full_view;
      RelativeLayout fullView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullView == null) {
        break missingId;
      }

      id = R.id.nameUser;
      TypefaceTextView nameUser = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameUser == null) {
        break missingId;
      }

      id = R.id.notNow;
      TypefaceTextView notNow = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (notNow == null) {
        break missingId;
      }

      id = R.id.updateNow;
      TypefaceTextView updateNow = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (updateNow == null) {
        break missingId;
      }

      id = R.id.updateText;
      TypefaceTextView updateText = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      return new FeedUpdateAvailableBinding((CardView) rootView, cvBlog, fullView, nameUser,
          notNow, updateNow, updateText);
    }
    // id still holds the ID of the lookup that failed, because each step assigns it before
    // searching. For example, if nameUser is missing, id equals R.id.nameUser and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
