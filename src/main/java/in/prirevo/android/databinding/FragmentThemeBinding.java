/*
 * Finds the views of the fragment_theme layout once and keeps them in final fields, so callers
 * reach each view without searching the tree again. inflate builds the view tree and passes it to
 * bind. bind looks up each required view by resource ID in a fixed order and wraps the toolbar in
 * its own ToolbarWithButtonBinding. Any absent view ends bind with an exception naming that ID.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.LinearLayoutRatio1_1;
import in.prirevo.android.custom_views.TextureViewRatio1_1;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout resource {@code fragment_theme.xml} that provides direct
 * reference to all the views that have an ID inside the layout.<br>
 */
public final class FragmentThemeBinding {
  /**
   * The layout's top view, typed as LinearLayout because bind casts the root it receives to that
   * class; getRoot returns it.
   */
  private final @NonNull LinearLayout rootView;

  public final @NonNull CardView cardVideoDemo;

  public final @NonNull LinearLayoutRatio1_1 progressBar;

  public final @NonNull RecyclerView recyclerTheme;

  public final @NonNull TextureViewRatio1_1 textureVideo;

  /**
   * Holds a nested binding built from the included toolbar view, not the view itself, so callers
   * reach the toolbar's contents through it.
   */
  public final @NonNull ToolbarWithButtonBinding toolbar;

  public final @NonNull LinearLayoutRatio1_1 videoLayout;

  private FragmentThemeBinding(@NonNull LinearLayout rootView, @NonNull CardView cardVideoDemo,
      @NonNull LinearLayoutRatio1_1 progressBar, @NonNull RecyclerView recyclerTheme,
      @NonNull TextureViewRatio1_1 textureVideo, @NonNull ToolbarWithButtonBinding toolbar,
      @NonNull LinearLayoutRatio1_1 videoLayout) {
    this.rootView = rootView;
    this.cardVideoDemo = cardVideoDemo;
    this.progressBar = progressBar;
    this.recyclerTheme = recyclerTheme;
    this.textureVideo = textureVideo;
    this.toolbar = toolbar;
    this.videoLayout = videoLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params suited to that
    // parent, while attaching is left to the explicit addView below; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so when a lookup fails and control breaks out of
    // the labeled block, the code after it can report exactly which view was missing.
    int id;
    missingId: {
      id = R.id.card_video_demo;
      CardView cardVideoDemo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardVideoDemo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearLayoutRatio1_1 progressBar = (LinearLayoutRatio1_1) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_theme;
      RecyclerView recyclerTheme = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerTheme == null) {
        break missingId;
      }

      id = R.id.texture_video;
      TextureViewRatio1_1 textureVideo = (TextureViewRatio1_1) ViewBindings.findChildViewById(rootView, id);
      if (textureVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWithButtonBinding binding_toolbar = ToolbarWithButtonBinding.bind(toolbar);

      id = R.id.videoLayout;
      LinearLayoutRatio1_1 videoLayout = (LinearLayoutRatio1_1) ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      return new FragmentThemeBinding((LinearLayout) rootView, cardVideoDemo, progressBar,
          recyclerTheme, textureVideo, binding_toolbar, videoLayout);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name,
    // so a missing card_video_demo gives a message ending in id/card_video_demo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
