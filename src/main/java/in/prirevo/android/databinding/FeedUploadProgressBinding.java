/*
 * Binds the feed_upload_progress layout to a holder with a RelativeLayout root, plus four
 * TypefaceTextView, two ImageView, one ProgressBar and the root again as mainLayout. inflate
 * creates the tree and passes it to bind. bind resolves each child by ID in field order. It
 * returns the holder once all seven lookups succeed, or throws at the first one that fails.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class FeedUploadProgressBinding {
  private final RelativeLayout rootView;

  public final TypefaceTextView bottomText;

  public final TypefaceTextView bottomText2;

  public final ImageView doneIcon;

  public final RelativeLayout mainLayout;

  public final TypefaceTextView percentage;

  public final ProgressBar progressBar;

  public final ImageView refresh;

  public final TypefaceTextView text;

  private FeedUploadProgressBinding(RelativeLayout rootView, TypefaceTextView bottomText,
      TypefaceTextView bottomText2, ImageView doneIcon, RelativeLayout mainLayout,
      TypefaceTextView percentage, ProgressBar progressBar, ImageView refresh,
      TypefaceTextView text) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.bottomText2 = bottomText2;
    this.doneIcon = doneIcon;
    this.mainLayout = mainLayout;
    this.percentage = percentage;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.text = text;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FeedUploadProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation, but the view is attached only through the
   * later addView call. Passing attachToParent as true with a null parent therefore fails at that
   * call.
   */
  public static FeedUploadProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_upload_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order bottomText, bottomText2, doneIcon, percentage, progressBar,
   * refresh, text. A null result breaks out of the labeled block at once, so when several children
   * are absent, only the earliest one in this order is reported.
   */
  public static FeedUploadProgressBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bottomText;
      TypefaceTextView bottomText = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.bottomText2;
      TypefaceTextView bottomText2 = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomText2 == null) {
        break missingId;
      }

      id = R.id.doneIcon;
      ImageView doneIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (doneIcon == null) {
        break missingId;
      }

      // mainLayout is the root cast to RelativeLayout rather than a searched child, so it is the
      // same object that getRoot() returns. No ID check is done for it.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.percentage;
      TypefaceTextView percentage = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.text;
      TypefaceTextView text = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new FeedUploadProgressBinding((RelativeLayout) rootView, bottomText, bottomText2,
          doneIcon, mainLayout, percentage, progressBar, refresh, text);
    }
    // getResourceName turns the numeric ID left in id into its resource name for the message. For
    // example, a layout missing refresh but holding the first five views produces a message naming
    // the refresh resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
