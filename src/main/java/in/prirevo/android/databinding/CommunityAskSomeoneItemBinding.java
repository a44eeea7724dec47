/*
 * Binds the community_ask_someone_item layout, whose root is a CardView and which has no child
 * views to look up. The inflate overloads create the card and hand it to bind, which wraps it as
 * both the root and cvQuestion.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import in.prirevo.android.R;

public final class CommunityAskSomeoneItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvQuestion;

  private CommunityAskSomeoneItemBinding(@NonNull CardView rootView, @NonNull CardView cvQuestion) {
    this.rootView = rootView;
    this.cvQuestion = cvQuestion;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("NullableProblems")
  public static CommunityAskSomeoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityAskSomeoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_ask_someone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ReturnValueIgnored")
  public static CommunityAskSomeoneItemBinding bind(@NonNull View rootView) {
    // This guard is needed because there are no child lookups and so no missing-id path. A null
    // root is reported here under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same card as the root. A root that is not a CardView throws ClassCastException.
    CardView cvQuestion = (CardView) rootView;

    return new CommunityAskSomeoneItemBinding((CardView) rootView, cvQuestion);
  }
}
