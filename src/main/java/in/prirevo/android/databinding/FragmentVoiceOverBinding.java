/*
 * Finds the fifteen child views of the fragment_voice_over layout and keeps them in final fields
 * under a RelativeLayout root: image views, linear layouts, a MotionView, a progress bar, a
 * texture view and text views. inflate builds the tree and passes it to bind. bind checks each ID
 * in a fixed order and builds the holder only when all fifteen are found. The first absent view
 * ends bind with an exception naming its ID, and no holder is returned. Each field is final and
 * set once, so a holder stays tied to the tree it was bound to.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.activity.full_video.ui.MotionView;
import in.prirevo.android.custom_views.LinearLayoutRatio1_1;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout resource {@code fragment_voice_over.xml} that provides direct
 * reference to all the views that have an ID inside the layout.<br>
 */
public final class FragmentVoiceOverBinding {
  /**
   * Root of the tree passed to bind, cast to RelativeLayout; getRoot returns it for the caller to
   * show or attach.
   */
  private final @NonNull RelativeLayout rootView;

  public final @NonNull ImageView fragmentVoiceOverIvClear;

  public final @NonNull ImageView fragmentVoiceOverIvListen;

  public final @NonNull ImageView fragmentVoiceOverIvMic;

  public final @NonNull LinearLayout fragmentVoiceOverLlClear;

  public final @NonNull LinearLayout fragmentVoiceOverLlLayout;

  public final @NonNull LinearLayout fragmentVoiceOverLlListen;

  /**
   * Typed as MotionView; bind casts the view under fragment_voiceOver_ll_main_motion_view to that
   * class.
   */
  public final @NonNull MotionView fragmentVoiceOverLlMainMotionView;

  public final @NonNull LinearLayout fragmentVoiceOverLlMic;

  public final @NonNull LinearLayout fragmentVoiceOverLlProgressbar;

  /**
   * Typed as the project's LinearLayoutRatio1_1 rather than a plain LinearLayout, so the matching
   * cast in bind expects that class.
   */
  public final @NonNull LinearLayoutRatio1_1 fragmentVoiceOverLlVideoLayout;

  public final @NonNull ProgressBar fragmentVoiceOverPb;

  /**
   * A plain android.view.TextureView, unlike the TextureViewRatio1_1 held by
   * FragmentVideoThemeBinding.
   */
  public final @NonNull TextureView fragmentVoiceOverTextureViewVideoView;

  public final @NonNull TextView fragmentVoiceOverTvDuration;

  public final @NonNull TextView fragmentVoiceOverTvRecord;

  public final @NonNull ImageView image;

  /**
   * Private, and bind is its only caller. bind passes arguments in the same order the fields are
   * declared, so swapping two same-typed arguments, such as the three ImageViews, would still
   * compile yet bind the wrong views.
   */
  private FragmentVoiceOverBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fragmentVoiceOverIvClear, @NonNull ImageView fragmentVoiceOverIvListen,
      @NonNull ImageView fragmentVoiceOverIvMic, @NonNull LinearLayout fragmentVoiceOverLlClear,
      @NonNull LinearLayout fragmentVoiceOverLlLayout,
      @NonNull LinearLayout fragmentVoiceOverLlListen,
      @NonNull MotionView fragmentVoiceOverLlMainMotionView,
      @NonNull LinearLayout fragmentVoiceOverLlMic,
      @NonNull LinearLayout fragmentVoiceOverLlProgressbar,
      @NonNull LinearLayoutRatio1_1 fragmentVoiceOverLlVideoLayout,
      @NonNull ProgressBar fragmentVoiceOverPb,
      @NonNull TextureView fragmentVoiceOverTextureViewVideoView,
      @NonNull TextView fragmentVoiceOverTvDuration, @NonNull TextView fragmentVoiceOverTvRecord,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.fragmentVoiceOverIvClear = fragmentVoiceOverIvClear;
    this.fragmentVoiceOverIvListen = fragmentVoiceOverIvListen;
    this.fragmentVoiceOverIvMic = fragmentVoiceOverIvMic;
    this.fragmentVoiceOverLlClear = fragmentVoiceOverLlClear;
    this.fragmentVoiceOverLlLayout = fragmentVoiceOverLlLayout;
    this.fragmentVoiceOverLlListen = fragmentVoiceOverLlListen;
    this.fragmentVoiceOverLlMainMotionView = fragmentVoiceOverLlMainMotionView;
    this.fragmentVoiceOverLlMic = fragmentVoiceOverLlMic;
    this.fragmentVoiceOverLlProgressbar = fragmentVoiceOverLlProgressbar;
    this.fragmentVoiceOverLlVideoLayout = fragmentVoiceOverLlVideoLayout;
    this.fragmentVoiceOverPb = fragmentVoiceOverPb;
    this.fragmentVoiceOverTextureViewVideoView = fragmentVoiceOverTextureViewVideoView;
    this.fragmentVoiceOverTvDuration = fragmentVoiceOverTvDuration;
    this.fragmentVoiceOverTvRecord = fragmentVoiceOverTvRecord;
    this.image = image;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, which uses parent only to build layout
    // params; the addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_voice_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceOverBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; each step sets it before searching, so the exception
    // after the block reports the failing view.
    int id;
    missingId: {
      // Lookups run in this order; if several views are missing, only the first one checked here
      // is reported.
      id = R.id.fragment_voiceOver_iv_clear;
      ImageView fragmentVoiceOverIvClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentVoiceOverIvClear == null) {
        break missingId;
      }

      id = R.id.fragment_voiceOver_iv_listen;
      ImageView fragmentVoiceOverIvListen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentVoiceOverIvListen == null) {
        break missingId;
      }

      id = R.id.fragment_voiceOver_iv_mic;
      ImageView fragmentVoiceOverIvMic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentVoiceOverIvMic == null) {
        break missingId;
      }

      id = R.id.fragment_voiceOver_ll_clear;
      LinearLayout fragmentVoiceOverLlClear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentVoiceOverLlClear == null) {
        break missingId;
      }

      id = R.id.fragment_voiceOver_ll_layout;
      LinearLayout fragmentVoiceOverLlLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentVoiceOverLlLayout == null) {
        break missingId;
      }

      id = R.id.fragment_voiceOver_ll_listen;
      LinearLayout fragmentVoiceOverLlListen = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentVoiceOverLlListen == null) {
        break missingId;
      }

      id = R.id.fragment_voiceOver_ll_main_motion_view;
      // The cast expects a MotionView; if the XML puts another view class under this ID, bind
      // throws ClassCastException instead of the missing-ID exception.
      MotionView fragmentVoiceOverLlMainMotionView = (MotionView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentVoiceOverLlMainMotionView == null) {
        break missingId;
      }

      id = R.id.fragment_voiceOver_ll_mic;
      LinearLayout fragmentVoiceOverLlMic = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentVoiceOverLlMic == null) {
        break missingId;
      }

      id = R.id.fragment_voiceOver_ll_progressbar;
      LinearLayout fragmentVoiceOverLlProgressbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentVoiceOverLlProgressbar == null) {
        break missingId;
      }

      id = R.id.fragment_voiceOver_ll_videoLayout;
      LinearLayoutRatio1_1 fragmentVoiceOverLlVideoLayout = (LinearLayoutRatio1_1) ViewBindings.findChildViewById(rootView, id);
      if (fragmentVoiceOverLlVideoLayout == null) {
        break missingId;
      }

      id = R.id.fragment_voiceOver_pb;
      ProgressBar fragmentVoiceOverPb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (fragmentVoiceOverPb == null) {
        break missingId;
      }

      id = R.id.fragment_voiceOver_textureView_videoView;
      TextureView fragmentVoiceOverTextureViewVideoView = (TextureView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentVoiceOverTextureViewVideoView == null) {
        break missingId;
      }

      id = R.id.fragment_voiceOver_tv_duration;
      TextView fragmentVoiceOverTvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentVoiceOverTvDuration == null) {
        break missingId;
      }

      id = R.id.fragment_voiceOver_tv_record;
      TextView fragmentVoiceOverTvRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentVoiceOverTvRecord == null) {
        break missingId;
      }

      // Final lookup; reaching the constructor call means all fifteen checks passed.
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; the root is cast to
      // RelativeLayout here, which fails if the layout's top view is another class.
      return new FragmentVoiceOverBinding((RelativeLayout) rootView, fragmentVoiceOverIvClear,
          fragmentVoiceOverIvListen, fragmentVoiceOverIvMic, fragmentVoiceOverLlClear,
          fragmentVoiceOverLlLayout, fragmentVoiceOverLlListen, fragmentVoiceOverLlMainMotionView,
          fragmentVoiceOverLlMic, fragmentVoiceOverLlProgressbar, fragmentVoiceOverLlVideoLayout,
          fragmentVoiceOverPb, fragmentVoiceOverTextureViewVideoView, fragmentVoiceOverTvDuration,
          fragmentVoiceOverTvRecord, image);
    }
    // Reached only by a break; getResourceName turns the numeric ID into a name, for example one
    // ending in id/image when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
