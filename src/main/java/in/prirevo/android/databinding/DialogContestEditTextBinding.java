/*
 * Binds the dialog_contest_edit_text layout, a LinearLayout root around one required edit text.
 * bind is the single point of checking: inflate passes its freshly built tree there, and a missing
 * contestEditText id ends in a NullPointerException naming it.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceEditText;

import androidx.viewbinding.ViewBindings;

public final class DialogContestEditTextBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceEditText contestEditText;

  private DialogContestEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceEditText contestEditText) {
    this.rootView = rootView;
    this.contestEditText = contestEditText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContestEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContestEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; when attachToParent is true, the
    // addView below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_contest_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContestEditTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.contestEditText;
      TypefaceEditText contestEditText = ViewBindings.findChildViewById(rootView, id);
      if (contestEditText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // here.
      return new DialogContestEditTextBinding((LinearLayout) rootView, contestEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
