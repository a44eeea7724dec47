/*
 * Binds the dashboard_view_cookbook layout: a RelativeLayout root with a progress bar, a
 * LinearLayout for recipes, a share button, two text views and an included toolbar. bind resolves
 * each child by id in field order. For the toolbar it finds the included view and wraps it in a
 * Toolbar2Binding, so callers reach the toolbar through that nested binding rather than through a
 * plain View. An absent id raises a NullPointerException naming it.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceButton;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class DashboardViewCookbookBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progBar;

  @NonNull
  public final LinearLayout recipesLayout;

  @NonNull
  public final TypefaceButton share;

  @NonNull
  public final TypefaceTextView title;

  /**
   * Typed as a nested binding rather than a view, so the toolbar's own widgets are reached through
   * this object.
   */
  @NonNull
  public final Toolbar2Binding toolbar;

  @NonNull
  public final TypefaceTextView userNameCookbook;

  private DashboardViewCookbookBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progBar, @NonNull LinearLayout recipesLayout,
      @NonNull TypefaceButton share, @NonNull TypefaceTextView title,
      @NonNull Toolbar2Binding toolbar, @NonNull TypefaceTextView userNameCookbook) {
    this.rootView = rootView;
    this.progBar = progBar;
    this.recipesLayout = recipesLayout;
    this.share = share;
    this.title = title;
    this.toolbar = toolbar;
    this.userNameCookbook = userNameCookbook;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardViewCookbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardViewCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attachToParent true with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dashboard_view_cookbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardViewCookbookBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run progBar, recipesLayout, share, title, toolbar, user_name_cookbook; the first
      // one absent is the one named in the error.
      id = R.id.progBar;
      ProgressBar progBar = ViewBindings.findChildViewById(rootView, id);
      if (progBar == null) {
        break missingId;
      }

      id = R.id.recipesLayout;
      LinearLayout recipesLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipesLayout == null) {
        break missingId;
      }

      id = R.id.share;
      TypefaceButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because this method checks only that it exists; Toolbar2Binding.bind
      // is then given this view, and any exception it throws propagates out of this method before
      // user_name_cookbook is checked.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      id = R.id.user_name_cookbook;
      TypefaceTextView userNameCookbook = ViewBindings.findChildViewById(rootView, id);
      if (userNameCookbook == null) {
        break missingId;
      }

      // The raw toolbar View is not kept; only the nested binding built from it is stored,
      // alongside the root cast to RelativeLayout.
      return new DashboardViewCookbookBinding((RelativeLayout) rootView, progBar, recipesLayout,
          share, title, binding_toolbar, userNameCookbook);
    }
    // If toolbar was the missing view, id still holds R.id.toolbar, so the message reads
    // in.prirevo.android:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
