/*
 * Gives typed access to the back-button image, the help web view and the toolbar of the
 * activity_web_view_controller layout, whose root is a RelativeLayout. bind checks the three ids
 * in that order and builds the holder only when all are present. Otherwise it throws with the name
 * of the first absent one.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityWebViewControllerBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButtonToolbar;

  @NonNull
  public final WebView helpWebview;

  /**
   * The field is typed as the AppCompat Toolbar, so a view with this id of any other class fails
   * the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityWebViewControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButtonToolbar, @NonNull WebView helpWebview,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backButtonToolbar = backButtonToolbar;
    this.helpWebview = helpWebview;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewControllerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept in "id".
    int id;
    // This is a labeled block: a break skips the constructor call and falls through to the
    // exception, with id still holding the id of the failed lookup.
    missingId: {
      id = R.id.back_button_toolbar;
      ImageView backButtonToolbar = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (backButtonToolbar == null) {
        break missingId;
      }

      id = R.id.help_webview;
      WebView helpWebview = ((WebView) ViewBindings.findChildViewById(rootView, id));
      if (helpWebview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ((Toolbar) ViewBindings.findChildViewById(rootView, id));
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a RelativeLayout
      // fails with ClassCastException, and only when all three children are present.
      return new ActivityWebViewControllerBinding((RelativeLayout) rootView, backButtonToolbar,
          helpWebview, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
