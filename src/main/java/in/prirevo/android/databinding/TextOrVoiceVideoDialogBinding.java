/*
 * Binds the text_or_voice_video_dialog layout: a LinearLayout root with two required LinearLayout
 * children, typeFromKeyboard and typeFromVoice, exposed as final fields. The two inflate overloads
 * share one path: they inflate the layout and hand the tree to bind, which fails with
 * NullPointerException naming the first absent child.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class TextOrVoiceVideoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout typeFromKeyboard;

  @NonNull
  public final LinearLayout typeFromVoice;

  private TextOrVoiceVideoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout typeFromKeyboard, @NonNull LinearLayout typeFromVoice) {
    this.rootView = rootView;
    this.typeFromKeyboard = typeFromKeyboard;
    this.typeFromVoice = typeFromVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextOrVoiceVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a parent and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextOrVoiceVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_or_voice_video_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextOrVoiceVideoDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used for the error message
    int id;
    // Each check stores its id before the lookup. If type_from_keyboard exists but type_from_voice
    // does not, the break leaves id at type_from_voice and the message names that resource.
    missingId: {
      id = R.id.type_from_keyboard;
      LinearLayout typeFromKeyboard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (typeFromKeyboard == null) {
        break missingId;
      }

      id = R.id.type_from_voice;
      LinearLayout typeFromVoice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (typeFromVoice == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new TextOrVoiceVideoDialogBinding((LinearLayout) rootView, typeFromKeyboard,
          typeFromVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
