/*
 * Wraps the inflated ad-item card layout whose repeated content sits in a RecyclerView instead of
 * fixed numbered views, and exposes its views as typed fields. inflate builds the tree and passes
 * its root to bind. bind resolves each required child by id in a fixed order and calls the private
 * constructor only when all are found; otherwise it throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class NativeNetworkAdItemNewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvBlog;

  @NonNull
  public final TypefaceTextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Only a reference to the list view; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TypefaceTextView sponsoredText;

  @NonNull
  public final TypefaceTextView title;

  @NonNull
  public final LinearLayout titleView;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private NativeNetworkAdItemNewBinding(@NonNull CardView rootView, @NonNull CardView cvBlog,
      @NonNull TypefaceTextView description, @NonNull ImageView icon,
      @NonNull RelativeLayout mainLayout, @NonNull RecyclerView recyclerView,
      @NonNull TypefaceTextView sponsoredText, @NonNull TypefaceTextView title,
      @NonNull LinearLayout titleView) {
    this.rootView = rootView;
    this.cvBlog = cvBlog;
    this.description = description;
    this.icon = icon;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.sponsoredText = sponsoredText;
    this.title = title;
    this.titleView = titleView;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeNetworkAdItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeNetworkAdItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflated root, not the parent, comes back for bind;
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.native_network_ad_item_new, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeNetworkAdItemNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast first, before any lookup, so a root that is not a CardView throws
      // ClassCastException before a missing child could be reported.
      CardView cvBlog = (CardView) rootView;

      id = R.id.description;
      // A null result means no descendant of rootView has this id; the break then leaves id set to
      // it for the message.
      TypefaceTextView description = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sponsoredText;
      TypefaceTextView sponsoredText = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (sponsoredText == null) {
        break missingId;
      }

      id = R.id.title;
      TypefaceTextView title = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleView;
      LinearLayout titleView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // cvBlog and getRoot() return the same CardView.
      return new NativeNetworkAdItemNewBinding((CardView) rootView, cvBlog, description, icon,
          mainLayout, recyclerView, sponsoredText, title, titleView);
    }
    // For example, if recyclerView is absent the message ends with id/recyclerView, and the
    // lookups after it are not tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
