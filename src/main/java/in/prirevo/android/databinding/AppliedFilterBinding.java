/*
 * Wraps the applied_filter layout, whose root is itself the single TextView, so no child lookups
 * are needed. inflate builds the view and bind wraps it. Both rootView and tagsSearchRecommended
 * end up pointing at the same view.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;

import java.util.Objects;

public final class AppliedFilterBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tagsSearchRecommended;

  private AppliedFilterBinding(@NonNull TextView rootView,
      @NonNull TextView tagsSearchRecommended) {
    this.rootView = rootView;
    this.tagsSearchRecommended = tagsSearchRecommended;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppliedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppliedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout params. attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.applied_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppliedFilterBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null would be stored silently. Instead it
    // fails at once with a NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a TextView.
    TextView tagsSearchRecommended = (TextView) rootView;

    return new AppliedFilterBinding((TextView) rootView, tagsSearchRecommended);
  }
}
