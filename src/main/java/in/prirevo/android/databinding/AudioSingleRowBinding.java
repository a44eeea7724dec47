/*
 * Binds the audio_single_row layout: a RelativeLayout root holding a LinearLayout, a play image, a
 * RadioButton and a title text. inflate builds the tree and passes the root to bind. bind finds
 * the four children by ID in order. On the first missing child it throws NullPointerException
 * naming its ID. Otherwise it returns a binding with final fields.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class AudioSingleRowBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView songPlayingBtn;

  @NonNull
  public final RadioButton songSelectedBox;

  @NonNull
  public final TextView songTitle;

  private AudioSingleRowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull ImageView songPlayingBtn,
      @NonNull RadioButton songSelectedBox, @NonNull TextView songTitle) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.songPlayingBtn = songPlayingBtn;
    this.songSelectedBox = songSelectedBox;
    this.songTitle = songTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioSingleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioSingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only lends layout params. Attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.audio_single_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioSingleRowBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup, so the error after the block names the first missing
    // view.
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.songPlayingBtn;
      ImageView songPlayingBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (songPlayingBtn == null) {
        break missingId;
      }

      id = R.id.songSelectedBox;
      // If a view with this ID is not a RadioButton, the cast throws ClassCastException rather
      // than the missing-view error.
      RadioButton songSelectedBox = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (songSelectedBox == null) {
        break missingId;
      }

      id = R.id.songTitle;
      TextView songTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (songTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child was found.
      return new AudioSingleRowBinding((RelativeLayout) rootView, linearLayout, songPlayingBtn,
          songSelectedBox, songTitle);
    }
    // Reached only by a break. For example, with songSelectedBox absent, linearLayout and
    // songPlayingBtn were found and the message names songSelectedBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
