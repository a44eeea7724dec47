/*
 * Gives typed access to the toolbar_with_button layout: a Toolbar root and five children found by
 * ID, one of them held as a plain View. bind checks the five IDs in field order and stops at the
 * first one not found, so a tree lacking several of them reports only the earliest. inflate
 * creates the tree from the layout resource and then delegates to bind.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ToolbarWithButtonBinding implements ViewBinding {
  private final Toolbar rootView;

  public final ImageView imageBack;

  public final RelativeLayout relativeRoot;

  public final View shadow;

  public final TextView textDone;

  public final TextView textToolbarTitle;

  private ToolbarWithButtonBinding(Toolbar rootView, ImageView imageBack,
      RelativeLayout relativeRoot, View shadow, TextView textDone, TextView textToolbarTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.relativeRoot = relativeRoot;
    this.shadow = shadow;
    this.textDone = textDone;
    this.textToolbarTitle = textToolbarTitle;
  }

  @Override
  public Toolbar getRoot() {
    return rootView;
  }

  public static ToolbarWithButtonBinding bind(View rootView) {
    // ID of the view being looked up, reported if it is missing.
    int id;
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.relative_root;
      RelativeLayout relativeRoot = ViewBindings.findChildViewById(rootView, id);
      if (relativeRoot == null) {
        break missingId;
      }

      id = R.id.shadow;
      // Typed as View, so a view of any class under this ID is accepted.
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.text_done;
      TextView textDone = ViewBindings.findChildViewById(rootView, id);
      if (textDone == null) {
        break missingId;
      }

      id = R.id.text_toolbar_title;
      TextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. findChildViewById searches below the root,
      // not the root itself, so none of these IDs can be matched by the Toolbar.
      return new ToolbarWithButtonBinding((Toolbar) rootView, imageBack, relativeRoot, shadow,
          textDone, textToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ToolbarWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can derive the root's layout
    // params from it without adding it. The root is added by hand below, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_with_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
