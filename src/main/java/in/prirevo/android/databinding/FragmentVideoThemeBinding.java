/*
 * Finds the views of the fragment_video_theme layout once and holds them in final fields, among
 * them a MotionView, a RecyclerView and a TextureViewRatio1_1. inflate builds the tree and hands
 * it to bind, which looks up each required ID in turn. Any absent view ends bind with an exception
 * naming the ID. The mainLayout entry needs no lookup, so it can never be the cause of that
 * exception.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;
import in.prirevo.android.activity.full_video.ui.MotionView;
import in.prirevo.android.custom_views.LinearLayoutRatio1_1;
import in.prirevo.android.custom_views.TextureViewRatio1_1;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout resource {@code fragment_video_theme.xml} that provides
 * direct reference to all the views that have an ID inside the layout.<br>
 */
public final class FragmentVideoThemeBinding {
  /**
   * bind stores the root it receives both here and in mainLayout, so the two fields always refer
   * to the same RelativeLayout.
   */
  private final @NonNull RelativeLayout rootView;

  public final @NonNull CardView cardVideoDemo;

  public final @NonNull RelativeLayout mainLayout;

  public final @NonNull MotionView mainMotionView;

  public final @NonNull LinearLayoutRatio1_1 progressBar;

  public final @NonNull RecyclerView recyclerView;

  public final @NonNull LinearLayoutRatio1_1 videoLayout;

  public final @NonNull TextureViewRatio1_1 videoView;

  private FragmentVideoThemeBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardVideoDemo, @NonNull RelativeLayout mainLayout,
      @NonNull MotionView mainMotionView, @NonNull LinearLayoutRatio1_1 progressBar,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayoutRatio1_1 videoLayout,
      @NonNull TextureViewRatio1_1 videoView) {
    this.rootView = rootView;
    this.cardVideoDemo = cardVideoDemo;
    this.mainLayout = mainLayout;
    this.mainMotionView = mainMotionView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout params suited to parent;
    // attaching, when asked, is done separately by addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoThemeBinding bind(@NonNull View rootView) {
    // Keeps the ID of the most recent lookup; the mainLayout step leaves it alone because that
    // step cannot fail.
    int id;
    missingId: {
      id = R.id.card_video_demo;
      CardView cardVideoDemo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardVideoDemo == null) {
        break missingId;
      }

      // The main layout is the root view itself.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.main_motion_view;
      // MotionView is a project class; the cast throws ClassCastException if the view under this
      // ID is of another type.
      MotionView mainMotionView = (MotionView) ViewBindings.findChildViewById(rootView, id);
      if (mainMotionView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearLayoutRatio1_1 progressBar = (LinearLayoutRatio1_1) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      LinearLayoutRatio1_1 videoLayout = (LinearLayoutRatio1_1) ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      // Last check; once it passes, all six looked-up views are non-null and the holder can be
      // built.
      TextureViewRatio1_1 videoView = (TextureViewRatio1_1) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout again for rootView; mainLayout was cast from the same
      // object earlier, so a root of another class has already failed there.
      return new FragmentVideoThemeBinding((RelativeLayout) rootView, cardVideoDemo, mainLayout,
          mainMotionView, progressBar, recyclerView, videoLayout, videoView);
    }
    // Runs only after a break; getResourceName maps the failed ID to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
