/*
 * Binds the clear all layout, whose root is a single text view, exposed both as the root and as
 * clearAll.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import java.util.Objects;

public final class ClearAllBinding implements ViewBinding {
  @NonNull
  private final TypefaceTextView rootView;

  @NonNull
  public final TypefaceTextView clearAll;

  private ClearAllBinding(@NonNull TypefaceTextView rootView, @NonNull TypefaceTextView clearAll) {
    this.rootView = rootView;
    this.clearAll = clearAll;
  }

  @Override
  @NonNull
  public TypefaceTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.clear_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearAllBinding bind(@NonNull View rootView) {
    // A null root fails fast here with a NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");

    // No id lookup: the root itself is the clearAll view, so a root of any other type throws a
    // ClassCastException.
    TypefaceTextView clearAll = (TypefaceTextView) rootView;

    return new ClearAllBinding((TypefaceTextView) rootView, clearAll);
  }
}
