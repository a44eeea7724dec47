/*
 * Finds the views of the full_video_text_editor_layout layout once and keeps them in final fields:
 * a TextView, a LinearLayout, a Button and an EditText. inflate builds the tree and hands it to
 * bind, which looks up the four children by ID and stops with an exception naming the first absent
 * one. textEditorRoot is the root itself, taken without a lookup.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout resource {@code full_video_text_editor_layout.xml} that
 * provides direct reference to all the views that have an ID inside the layout.<br>
 */
public final class FullVideoTextEditorLayoutBinding {
  private final @NonNull RelativeLayout rootView;

  public final @NonNull TextView charLeft;

  public final @NonNull LinearLayout charLeftParent;

  public final @NonNull Button doneButton;

  public final @NonNull EditText editText;

  /**
   * Same object as rootView: bind assigns the root it receives to both, so the two fields never
   * differ.
   */
  public final @NonNull RelativeLayout textEditorRoot;

  private FullVideoTextEditorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView charLeft, @NonNull LinearLayout charLeftParent,
      @NonNull Button doneButton, @NonNull EditText editText,
      @NonNull RelativeLayout textEditorRoot) {
    this.rootView = rootView;
    this.charLeft = charLeft;
    this.charLeftParent = charLeftParent;
    this.doneButton = doneButton;
    this.editText = editText;
    this.textEditorRoot = textEditorRoot;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullVideoTextEditorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullVideoTextEditorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater doesn't attach the root; only the addView below does, and that call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.full_video_text_editor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullVideoTextEditorLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress; the textEditorRoot step doesn't touch it because
    // that step cannot fail.
    int id;
    missingId: {
      id = R.id.char_left;
      TextView charLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (charLeft == null) {
        break missingId;
      }

      id = R.id.char_left_parent;
      LinearLayout charLeftParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (charLeftParent == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // No lookup: the root is reused as textEditorRoot, so this cast throws ClassCastException if
      // the layout's top view isn't a RelativeLayout.
      RelativeLayout textEditorRoot = (RelativeLayout) rootView;

      return new FullVideoTextEditorLayoutBinding((RelativeLayout) rootView, charLeft,
          charLeftParent, doneButton, editText, textEditorRoot);
    }
    // Reached only after a break. When edit_text is absent, id still holds R.id.edit_text, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
