/*
 * Binds the dialog_api_loading layout, a FrameLayout root with a single required text view.
 * inflate builds the view tree and calls bind. bind returns the binding only when the loading_text
 * id is present and otherwise throws a NullPointerException naming it.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogApiLoadingBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TypefaceTextView loadingText;

  private DialogApiLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull TypefaceTextView loadingText) {
    this.rootView = rootView;
    this.loadingText = loadingText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApiLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApiLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root receives layout params for it; attaching is left to the
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_api_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApiLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.loading_text;
      TypefaceTextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // Unlike most layouts here the root must be a FrameLayout; any other root type throws
      // ClassCastException at this cast.
      return new DialogApiLoadingBinding((FrameLayout) rootView, loadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
