/*
 * Binds the carousel WhatsApp group layout, exposing its single image view through a typed field.
 * The inflate methods create the tree and pass it to bind, which returns a binding only if the
 * image is present.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

public final class CarousalWhatsAppGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageWhatsappGroup;

  private CarousalWhatsAppGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageWhatsappGroup) {
    this.rootView = rootView;
    this.imageWhatsappGroup = imageWhatsappGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarousalWhatsAppGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarousalWhatsAppGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the inflated view to parent by hand when attachToParent is true; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.carousal_whats_app_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarousalWhatsAppGroupBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, breaking out of this block always means image_whatsapp_group was
    // missing, and the thrown message ends in id/image_whatsapp_group.
    missingId: {
      id = R.id.image_whatsapp_group;
      ImageView imageWhatsappGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageWhatsappGroup == null) {
        break missingId;
      }

      return new CarousalWhatsAppGroupBinding((RelativeLayout) rootView, imageWhatsappGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
