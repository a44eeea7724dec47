/*
 * Covers the toolbar_full_video_tool layout, a Toolbar root containing backButtonToolbar
 * (ImageView), doneButton (Button) and toolbarBg (RelativeLayout). inflate builds the tree and
 * optionally attaches it. bind resolves the three children by id, returning a complete binding or
 * throwing NullPointerException with the resource name of the first child not found.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ToolbarFullVideoToolBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backButtonToolbar;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final RelativeLayout toolbarBg;

  private ToolbarFullVideoToolBinding(@NonNull Toolbar rootView,
      @NonNull ImageView backButtonToolbar, @NonNull Button doneButton,
      @NonNull RelativeLayout toolbarBg) {
    this.rootView = rootView;
    this.backButtonToolbar = backButtonToolbar;
    this.doneButton = doneButton;
    this.toolbarBg = toolbarBg;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarFullVideoToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarFullVideoToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is attached below only after
    // inflation, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.toolbar_full_video_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarFullVideoToolBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used for the error message
    int id;
    // Order is back_button_toolbar, doneButton, toolbar_bg. If only toolbar_bg is missing, both
    // earlier lookups succeed and the message names toolbar_bg.
    missingId: {
      id = R.id.back_button_toolbar;
      ImageView backButtonToolbar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButtonToolbar == null) {
        break missingId;
      }

      id = R.id.doneButton;
      // Casting to Button means a view with this id of an unrelated class throws
      // ClassCastException instead of reaching the null check.
      Button doneButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.toolbar_bg;
      RelativeLayout toolbarBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBg == null) {
        break missingId;
      }

      return new ToolbarFullVideoToolBinding((Toolbar) rootView, backButtonToolbar, doneButton,
          toolbarBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
