/*
 * Binds the dialog_edit_foodbook layout: a LinearLayout root with one button and two edit texts.
 * inflate builds the tree from the resource and hands it to bind. bind looks up the three children
 * in field order and throws a NullPointerException naming the first absent id. Otherwise it
 * returns an instance whose fields are all non-null.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceButton;
import in.prirevo.android.fonts.TypefaceEditText;

import androidx.viewbinding.ViewBindings;

public final class DialogEditFoodbookBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceButton editFoodbookButton;

  @NonNull
  public final TypefaceEditText foodBookName;

  @NonNull
  public final TypefaceEditText foodBookNameTranslated;

  private DialogEditFoodbookBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceButton editFoodbookButton, @NonNull TypefaceEditText foodBookName,
      @NonNull TypefaceEditText foodBookNameTranslated) {
    this.rootView = rootView;
    this.editFoodbookButton = editFoodbookButton;
    this.foodBookName = foodBookName;
    this.foodBookNameTranslated = foodBookNameTranslated;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditFoodbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditFoodbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only; attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edit_foodbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditFoodbookBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.editFoodbookButton;
      TypefaceButton editFoodbookButton = ViewBindings.findChildViewById(rootView, id);
      if (editFoodbookButton == null) {
        break missingId;
      }

      id = R.id.foodBookName;
      TypefaceEditText foodBookName = ViewBindings.findChildViewById(rootView, id);
      if (foodBookName == null) {
        break missingId;
      }

      // The resource id keeps its underscore, foodBookName_translated, while the field uses camel
      // case; the constant here must match the id in the layout or this check fails.
      id = R.id.foodBookName_translated;
      TypefaceEditText foodBookNameTranslated = ViewBindings.findChildViewById(rootView, id);
      if (foodBookNameTranslated == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // the three lookups succeed.
      return new DialogEditFoodbookBinding((LinearLayout) rootView, editFoodbookButton, foodBookName,
          foodBookNameTranslated);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
