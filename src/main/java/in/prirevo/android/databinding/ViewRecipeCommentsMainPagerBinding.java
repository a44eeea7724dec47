/*
 * Binds R.layout.view_recipe_comments_main_pager to its back ImageButton and its ViewPager.
 * inflate builds the view tree and passes the root to bind, which requires both ids to be present
 * under it. If either is absent, bind throws a NullPointerException naming the first one missing;
 * getRoot returns the outer RelativeLayout.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ViewRecipeCommentsMainPagerBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton commentsBack;

  @NonNull
  public final ViewPager viewPager;

  private ViewRecipeCommentsMainPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton commentsBack, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.commentsBack = commentsBack;
    this.viewPager = viewPager;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipeCommentsMainPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecipeCommentsMainPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root; attaching happens
    // afterwards only when requested, and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_recipe_comments_main_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecipeCommentsMainPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.comments_back;
      ImageButton commentsBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (commentsBack == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The cast expects androidx.viewpager.widget.ViewPager or a subclass of it under this id.
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ViewRecipeCommentsMainPagerBinding((RelativeLayout) rootView, commentsBack,
          viewPager);
    }
    // If viewPager is the absent view, id still holds R.id.viewPager here, so the message ends in
    // id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
