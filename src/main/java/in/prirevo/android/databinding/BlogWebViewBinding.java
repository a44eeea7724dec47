/*
 * Binds the blog web view layout to typed fields for its close icon, progress bar and title, with
 * the root LinearLayout also exposed as linearLayout. The inflate methods create the tree and pass
 * it to bind. bind checks close, progBar and title in that order, builds the binding only when all
 * three are found, and otherwise throws naming the id that failed.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

public final class BlogWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progBar;

  @NonNull
  public final TypefaceTextView title;

  private BlogWebViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout linearLayout, @NonNull ProgressBar progBar,
      @NonNull TypefaceTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.linearLayout = linearLayout;
    this.progBar = progBar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to the parent by hand after an unattached inflate keeps the parent's layout
    // parameters; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.blog_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogWebViewBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup control jumps past the return to the throw, and id still holds the id
    // tried last. For example, a missing progBar with close present reports id/progBar.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // linearLayout and the root are the same object, so this field needs no lookup and cannot
      // trigger the missing-id path.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.progBar;
      ProgressBar progBar = ViewBindings.findChildViewById(rootView, id);
      if (progBar == null) {
        break missingId;
      }

      id = R.id.title;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BlogWebViewBinding((LinearLayout) rootView, close, linearLayout, progBar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
