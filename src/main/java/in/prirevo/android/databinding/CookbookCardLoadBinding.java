/*
 * Binds the cookbook_card_load layout, a LinearLayout root holding a single progress bar. inflate
 * creates the tree and bind resolves the bar by id. The root is also exposed as cv, so the binding
 * has two fields naming one view plus the bar.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class CookbookCardLoadBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cv;

  @NonNull
  public final ProgressBar progBar1;

  private CookbookCardLoadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cv,
      @NonNull ProgressBar progBar1) {
    this.rootView = rootView;
    this.cv = cv;
    this.progBar1 = progBar1;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookCardLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookCardLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cookbook_card_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookCardLoadBinding bind(@NonNull View rootView) {
    // cv is the root itself, cast rather than searched for, since the child lookup does not return
    // the root.
    LinearLayout cv = (LinearLayout) rootView;

    // With only one required child there is no labeled block; a null result throws at once with
    // this id's resource name.
    int id = R.id.progBar1;
    ProgressBar progBar1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
    if (progBar1 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same root object fills both rootView and cv.
    return new CookbookCardLoadBinding((LinearLayout) rootView, cv, progBar1);
  }
}
