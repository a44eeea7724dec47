/*
 * Wraps the applied_ingredients layout, whose root is itself a single TypefaceTextView, so bind
 * does no child lookups. inflate builds the view and bind wraps it. rootView and
 * tagsSearchRecommended hold the same object, and getRoot returns it.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import java.util.Objects;

public final class AppliedIngredientsBinding {
  @NonNull
  private final TypefaceTextView rootView;

  @NonNull
  public final TypefaceTextView tagsSearchRecommended;

  private AppliedIngredientsBinding(@NonNull TypefaceTextView rootView,
      @NonNull TypefaceTextView tagsSearchRecommended) {
    this.rootView = rootView;
    this.tagsSearchRecommended = tagsSearchRecommended;
  }

  @NonNull
  public TypefaceTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppliedIngredientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppliedIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only lends layout params. The explicit addView attaches when asked
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.applied_ingredients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppliedIngredientsBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unnoticed, so it is rejected here with a
    // NullPointerException naming rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The root must be a TypefaceTextView; any other view type throws ClassCastException here.
    TypefaceTextView tagsSearchRecommended = (TypefaceTextView) rootView;

    return new AppliedIngredientsBinding((TypefaceTextView) rootView, tagsSearchRecommended);
  }
}
