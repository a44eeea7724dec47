/*
 * Exposes the views of the feed_message layout as final fields on one object: a card, a relative
 * layout, two text views and a remove image. bind checks each of the five ids in turn and stops at
 * the first absent one, throwing with its resource name. Otherwise it casts the root to
 * LinearLayout and builds the binding. Each inflate overload creates the layout, attaches it to
 * the parent only when asked, and ends in bind.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

public final class FeedMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBlog;

  /**
   * Found by the id full_view but typed here as a RelativeLayout. The lookup is generic, so if the
   * layout holds another type under that id, the assignment throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout fullView;

  @NonNull
  public final TypefaceTextView info;

  @NonNull
  public final TypefaceTextView nameUser;

  @NonNull
  public final ImageView removeMessage;

  private FeedMessageBinding(@NonNull LinearLayout rootView, @NonNull CardView cvBlog,
      @NonNull RelativeLayout fullView, @NonNull TypefaceTextView info,
      @NonNull TypefaceTextView nameUser, @NonNull ImageView removeMessage) {
    this.rootView = rootView;
    this.cvBlog = cvBlog;
    this.fullView = fullView;
    this.info = info;
    this.nameUser = nameUser;
    this.removeMessage = removeMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedMessageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // For example, with cvBlog and full_view present but info missing, id is R.id.info at the
    // break and the exception text ends with that resource name.
    missingId: {
      id = R.id.cvBlog;
      CardView cvBlog = ViewBindings.findChildViewById(rootView, id);
      if (cvBlog == null) {
        break missingId;
      }

      id = R.id.full_view;
      RelativeLayout fullView = ViewBindings.findChildViewById(rootView, id);
      if (fullView == null) {
        break missingId;
      }

      id = R.id.info;
      TypefaceTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.nameUser;
      TypefaceTextView nameUser = ViewBindings.findChildViewById(rootView, id);
      if (nameUser == null) {
        break missingId;
      }

      id = R.id.removeMessage;
      ImageView removeMessage = ViewBindings.findChildViewById(rootView, id);
      if (removeMessage == null) {
        break missingId;
      }

      return new FeedMessageBinding((LinearLayout) rootView, cvBlog, fullView, info, nameUser,
          removeMessage);
    }
    // getResourceName turns the integer id into the package:type/entry form used in the message;
    // it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FeedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_message, parent, false);
    // A null parent reaching this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
