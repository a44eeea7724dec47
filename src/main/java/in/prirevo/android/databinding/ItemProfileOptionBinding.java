/*
 * Wraps the item_profile_option layout, whose ConstraintLayout root holds an arrow image, an icon
 * image and a title text. inflate builds the tree and passes the root to bind, which returns a
 * binding with the three children found, or throws naming the first missing one.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemProfileOptionBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout constraintRoot;

  public final ImageView imageArrow;

  public final ImageView imageIcon;

  public final TextView textTitle;

  private ItemProfileOptionBinding(ConstraintLayout rootView,
      ConstraintLayout constraintRoot, ImageView imageArrow,
      ImageView imageIcon, TextView textTitle) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.imageArrow = imageArrow;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
  }

  public View getRoot() {
    return getRootView();
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static ItemProfileOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemProfileOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout params; addView attaches only
    // when asked.
    View root = inflater.inflate(R.layout.item_profile_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProfileOptionBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup and id is not yet set, so a root of the wrong type
      // throws ClassCastException at once instead of the missing-view error.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.image_arrow;
      ImageView imageArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // Only reached with both images found; a missing title makes the message name text_title.
      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemProfileOptionBinding((ConstraintLayout) rootView, constraintRoot, imageArrow,
          imageIcon, textTitle);
    }
    // Reached only through a break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
