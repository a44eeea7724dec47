/*
 * Maps the toolbar layout to a Toolbar root with an ImageView imageBack, a plain View named shadow
 * and a TextView title. inflate creates the tree and hands it to bind, which looks up the three
 * children in order. bind returns the binding, or throws NullPointerException naming the first
 * child it could not find.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView textToolbarTitle;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView imageBack,
      @NonNull View shadow, @NonNull TextView textToolbarTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.shadow = shadow;
    this.textToolbarTitle = textToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    // Attaching is done here rather than by the inflater, and a null parent with attachToParent
    // true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used for the error message
    int id;
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.shadow;
      // shadow is taken as a plain View without a cast, so any view type carrying this id is
      // accepted.
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.text_toolbar_title;
      TextView textToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
        break missingId;
      }

      return new ToolbarBinding((Toolbar) rootView, imageBack, shadow, textToolbarTitle);
    }
    // Reached only through a break; getResourceName turns the int id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
