/*
 * Holds typed references to the seventeen named views of the video_feed_list_item layout: a player
 * view, images, buttons and text fields. inflate builds the layout and passes its root to bind,
 * and bind alone resolves the views. bind checks sixteen child ids in a fixed order and takes
 * mainView from the root itself. Construction either succeeds with every looked-up reference
 * non-null or throws before any holder exists, so code using the fields needs no null checks.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceButton;
import in.prirevo.android.fonts.TypefaceTextView;

public final class VideoFeedListItemBinding implements ViewBinding {
  /**
   * This is the same object as mainView; the two fields refer to one RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final LinearLayout buttons1;

  public final LinearLayout controlsRoot;

  public final SimpleExoPlayerView exoplayerView;

  public final ImageView image;

  public final FrameLayout imageLayout;

  /**
   * Not looked up by id: it is the root view itself, because findChildViewById does not match the
   * root's own id.
   */
  public final RelativeLayout mainView;

  public final ImageView mute;

  public final TypefaceTextView name;

  public final ImageView playIcon;

  public final ImageView profilePic;

  public final Button retryButton;

  public final TypefaceButton saveButton;

  public final TypefaceButton share;

  public final TypefaceTextView time;

  public final LinearLayout topLayout;

  public final TypefaceTextView userName;

  public final TypefaceButton whatsApp;

  private VideoFeedListItemBinding(RelativeLayout rootView, LinearLayout buttons1,
      LinearLayout controlsRoot, SimpleExoPlayerView exoplayerView, ImageView image,
      FrameLayout imageLayout, RelativeLayout mainView, ImageView mute, TypefaceTextView name,
      ImageView playIcon, ImageView profilePic, Button retryButton, TypefaceButton saveButton,
      TypefaceButton share, TypefaceTextView time, LinearLayout topLayout,
      TypefaceTextView userName, TypefaceButton whatsApp) {
    this.rootView = rootView;
    this.buttons1 = buttons1;
    this.controlsRoot = controlsRoot;
    this.exoplayerView = exoplayerView;
    this.image = image;
    this.imageLayout = imageLayout;
    this.mainView = mainView;
    this.mute = mute;
    this.name = name;
    this.playIcon = playIcon;
    this.profilePic = profilePic;
    this.retryButton = retryButton;
    this.saveButton = saveButton;
    this.share = share;
    this.time = time;
    this.topLayout = topLayout;
    this.userName = userName;
    this.whatsApp = whatsApp;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static VideoFeedListItemBinding bind(View rootView) {
    // Holds the id currently being resolved. On the first miss the labelled block is left, and
    // this value names the missing view in the exception.
    int id;
    missingId: {
      // Lookups run in declaration order, so reordering them changes which id is reported when
      // several are absent. For example, with both mute and share missing, the message names mute.
      id = R.id.buttons1;
      LinearLayout buttons1 = ViewBindings.findChildViewById(rootView, id);
      if (buttons1 == null) {
        break missingId;
      }

      id = R.id.controls_root;
      LinearLayout controlsRoot = ViewBindings.findChildViewById(rootView, id);
      if (controlsRoot == null) {
        break missingId;
      }

      id = R.id.exoplayerView;
      // The player view is typed as SimpleExoPlayerView, so a layout that uses another class under
      // this id fails with ClassCastException rather than the missing-view error.
      SimpleExoPlayerView exoplayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoplayerView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a RelativeLayout therefore
      // throws ClassCastException, even if later ids are also missing.
      RelativeLayout mainView = (RelativeLayout) rootView;
      id = R.id.mute;
      ImageView mute = ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.name;
      TypefaceTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TypefaceButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.share;
      TypefaceButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.time;
      TypefaceTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      TypefaceTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.whatsApp;
      TypefaceButton whatsApp = ViewBindings.findChildViewById(rootView, id);
      if (whatsApp == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside mainView, so both fields end up holding
      // the same view.
      return new VideoFeedListItemBinding((RelativeLayout) rootView, buttons1, controlsRoot,
          exoplayerView, image, imageLayout, mainView, mute, name, playIcon, profilePic,
          retryButton, saveButton, share, time, topLayout, userName, whatsApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with getResourceName turning the failing id into its full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static VideoFeedListItemBinding inflate(LayoutInflater inflater) {
    // Creates the row detached and without parent-derived layout params; a caller that later adds
    // it to a container must supply params there.
    return inflate(inflater, null, false);
  }

  public static VideoFeedListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation. Attaching is left to
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.video_feed_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
