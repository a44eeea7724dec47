/*
 * Holds the views of the dialog_rate_us layout: a LinearLayout root with an image and three
 * TypefaceTextView fields named bottomsubtitle, no and yes. inflate produces the tree and forwards
 * its root to bind. bind looks up all four children and builds an instance only when each one is
 * present.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogRateUsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView bottomsubtitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TypefaceTextView no;

  @NonNull
  public final TypefaceTextView yes;

  /**
   * Private; bind constructs it only once all four children are found.
   */
  private DialogRateUsBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView bottomsubtitle, @NonNull ImageView image,
      @NonNull TypefaceTextView no, @NonNull TypefaceTextView yes) {
    this.rootView = rootView;
    this.bottomsubtitle = bottomsubtitle;
    this.image = image;
    this.no = no;
    this.yes = yes;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view, which is the view bind
    // inspects.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomsubtitle;
      TypefaceTextView bottomsubtitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomsubtitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // If only the no view is missing, the first two checks pass, id is R.id.no when the break
      // happens, and the exception reports that name.
      id = R.id.no;
      TypefaceTextView no = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      TypefaceTextView yes = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout.
      return new DialogRateUsBinding((LinearLayout) rootView, bottomsubtitle, image, no, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
