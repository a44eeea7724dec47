/*
 * Turns the feed_qa layout into typed references: a card, an inner LinearLayout, a hint text view
 * and a user image under a LinearLayout root. bind walks the four ids in order and throws with the
 * resource name of the first absent one. Otherwise it casts the root and builds the binding.
 * inflate creates the layout, attaches it when requested and calls bind.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

public final class FeedQaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBlog;

  /**
   * Found by the id fullLayout, so it is distinct from the root even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout fullLayout;

  @NonNull
  public final TypefaceTextView qaHint;

  @NonNull
  public final ImageView userImageQA;

  private FeedQaBinding(@NonNull LinearLayout rootView, @NonNull CardView cvBlog,
      @NonNull LinearLayout fullLayout, @NonNull TypefaceTextView qaHint,
      @NonNull ImageView userImageQA) {
    this.rootView = rootView;
    this.cvBlog = cvBlog;
    this.fullLayout = fullLayout;
    this.qaHint = qaHint;
    this.userImageQA = userImageQA;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedQaBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // The order is cvBlog, fullLayout, qa_hint, userImageQA. A layout lacking userImageQA alone
    // reports userImageQA; one lacking both qa_hint and userImageQA reports qa_hint.
    missingId: {
      id = R.id.cvBlog;
      CardView cvBlog = ViewBindings.findChildViewById(rootView, id);
      if (cvBlog == null) {
        break missingId;
      }

      id = R.id.fullLayout;
      LinearLayout fullLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullLayout == null) {
        break missingId;
      }

      id = R.id.qa_hint;
      TypefaceTextView qaHint = ViewBindings.findChildViewById(rootView, id);
      if (qaHint == null) {
        break missingId;
      }

      id = R.id.userImageQA;
      ImageView userImageQA = ViewBindings.findChildViewById(rootView, id);
      if (userImageQA == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here.
      return new FeedQaBinding((LinearLayout) rootView, cvBlog, fullLayout, qaHint, userImageQA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FeedQaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root has no container layout params and must be added
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_qa, parent, false);
    // Reached only when attachToParent is true; a null parent then throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
