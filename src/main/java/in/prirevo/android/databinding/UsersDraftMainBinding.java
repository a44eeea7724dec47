/*
 * Wraps the users_draft_main layout: a RelativeLayout root with a back button, a TabLayout, a
 * title text, a delete TypefaceButton and a ViewPager, each found by ID. The binding only holds
 * these references. It does not connect the tabs to the pager or set any listener.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceButton;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class UsersDraftMainBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageButton back;

  public final TabLayout tabLayout;

  public final TypefaceTextView topBar;

  public final TypefaceButton topBarDelete;

  public final ViewPager viewPager;

  private UsersDraftMainBinding(RelativeLayout rootView, ImageButton back, TabLayout tabLayout,
      TypefaceTextView topBar, TypefaceButton topBarDelete, ViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.topBarDelete = topBarDelete;
    this.viewPager = viewPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static UsersDraftMainBinding bind(View rootView) {
    // ID of the view being looked up, reported if it is missing.
    int id;
    missingId: {
      // Each typed lookup returns null only when no child carries the ID. A view that is found but
      // has the wrong class is not treated as missing.
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TypefaceTextView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.top_bar_delete;
      // The view type is inferred from this variable, so a view under top_bar_delete that is not a
      // TypefaceButton fails here with ClassCastException rather than producing a missing-ID
      // message. UsersDraftBinding, by contrast, types the same ID as TypefaceTextView.
      TypefaceButton topBarDelete = ViewBindings.findChildViewById(rootView, id);
      if (topBarDelete == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new UsersDraftMainBinding((RelativeLayout) rootView, back, tabLayout, topBar,
          topBarDelete, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UsersDraftMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsersDraftMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because bind runs after any attach, when attachToParent is true a missing-ID exception
    // leaves the root already added to parent.
    View root = inflater.inflate(R.layout.users_draft_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
