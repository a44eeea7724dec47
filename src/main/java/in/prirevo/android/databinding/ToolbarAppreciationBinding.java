/*
 * Wraps the toolbar_appreciation layout: an androidx Toolbar root holding a TypefaceTextView,
 * appreciationBar, and two ImageButtons, filterBack and filterDone. Callers inflate through either
 * overload, or bind an existing tree. The object they get back has all fields non-null, because
 * bind throws instead of returning a partial binding.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class ToolbarAppreciationBinding implements ViewBinding {
  /**
   * Kept typed as Toolbar so getRoot returns it without a cast.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TypefaceTextView appreciationBar;

  @NonNull
  public final ImageButton filterBack;

  @NonNull
  public final ImageButton filterDone;

  private ToolbarAppreciationBinding(@NonNull Toolbar rootView,
      @NonNull TypefaceTextView appreciationBar, @NonNull ImageButton filterBack,
      @NonNull ImageButton filterDone) {
    this.rootView = rootView;
    this.appreciationBar = appreciationBar;
    this.filterBack = filterBack;
    this.filterDone = filterDone;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAppreciationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAppreciationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attach is always false here and is done separately
    // by addView when requested.
    View root = inflater.inflate(R.layout.toolbar_appreciation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAppreciationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used for the error message
    int id;
    // Checks go in the order appreciation_bar, filter_back, filter_done, and id is updated before
    // each one, so a break always leaves id on the view that was not found.
    missingId: {
      id = R.id.appreciation_bar;
      TypefaceTextView appreciationBar = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (appreciationBar == null) {
        break missingId;
      }

      id = R.id.filter_back;
      ImageButton filterBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (filterBack == null) {
        break missingId;
      }

      id = R.id.filter_done;
      ImageButton filterDone = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (filterDone == null) {
        break missingId;
      }

      // The root is cast to Toolbar only after all three children are found, so a wrong root type
      // shows up as ClassCastException at this point.
      return new ToolbarAppreciationBinding((Toolbar) rootView, appreciationBar, filterBack,
          filterDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
