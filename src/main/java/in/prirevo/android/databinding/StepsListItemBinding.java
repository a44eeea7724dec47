/*
 * Wraps a view inflated from steps_list_item, whose root is a RelativeLayout. Its fields are three
 * ImageViews, one TextView and the root itself under the name mainLayout. inflate delegates to
 * bind, which finds each child by ID. The first missing child ends bind with a
 * NullPointerException naming that ID.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

public final class StepsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBulletPoint;

  /**
   * The same object as the root: bind assigns it from rootView rather than looking it up.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView step;

  @NonNull
  public final ImageView stepImage;

  private StepsListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBulletPoint, @NonNull RelativeLayout mainLayout,
      @NonNull ImageView playIcon, @NonNull TextView step, @NonNull ImageView stepImage) {
    this.rootView = rootView;
    this.imageBulletPoint = imageBulletPoint;
    this.mainLayout = mainLayout;
    this.playIcon = playIcon;
    this.step = step;
    this.stepImage = stepImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root; it is then added to
    // parent only when asked.
    View root = inflater.inflate(R.layout.steps_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepsListItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried so that the error path after the block can name the view that was
    // not found.
    missingId: {
      id = R.id.image_bullet_point;
      ImageView imageBulletPoint = ViewBindings.findChildViewById(rootView, id);
      if (imageBulletPoint == null) {
        break missingId;
      }

      // Taken from the root instead of being searched for, so this field can never be the missing
      // one. A root that is not a RelativeLayout fails with ClassCastException at this cast.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.step;
      TextView step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = R.id.stepImage;
      ImageView stepImage = ViewBindings.findChildViewById(rootView, id);
      if (stepImage == null) {
        break missingId;
      }

      // Reached only when playIcon, step and stepImage were all found after image_bullet_point.
      return new StepsListItemBinding((RelativeLayout) rootView, imageBulletPoint, mainLayout,
          playIcon, step, stepImage);
    }
    // Resolves the failing numeric ID to its resource name so the exception message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
