/*
 * Holds typed references to the views of the community_question_answer layout, so callers reach
 * them through fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind. Bind looks up each required child by ID in a fixed order and builds the
 * holder only if all six are found; otherwise it throws, naming the first absent ID. The root must
 * be a RelativeLayout, and it also serves as basePopupLayout.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.FlingControlRecyclerView;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class CommunityQuestionAnswerBinding {
  private final RelativeLayout rootView;

  /**
   * This is the same object as the root returned by getRoot, because bind assigns the cast root to
   * both.
   */
  public final RelativeLayout basePopupLayout;

  public final LinearLayout bottomLayout;

  public final ProgressBar progBar;

  public final TypefaceTextView qaHint;

  public final FlingControlRecyclerView recyclerView;

  public final TypefaceTextView topBar;

  public final ImageView userPic;

  private CommunityQuestionAnswerBinding(RelativeLayout rootView,
      RelativeLayout basePopupLayout, LinearLayout bottomLayout, ProgressBar progBar,
      TypefaceTextView qaHint, FlingControlRecyclerView recyclerView, TypefaceTextView topBar,
      ImageView userPic) {
    this.rootView = rootView;
    this.basePopupLayout = basePopupLayout;
    this.bottomLayout = bottomLayout;
    this.progBar = progBar;
    this.qaHint = qaHint;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    this.userPic = userPic;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the root of this layout. If the root is not a RelativeLayout, or a found child has a
   * different type than its field, the cast fails with ClassCastException rather than the
   * missing-view exception.
   */
  public static CommunityQuestionAnswerBinding bind(View rootView) {
    // A missing required child leaves the block; its ID is then reported in the exception.
    int id;
    missingId: {
      RelativeLayout basePopupLayout = (RelativeLayout) rootView;

      // id is reassigned before each lookup, so that on leaving the block it still names the view
      // that was not found.
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.progBar;
      ProgressBar progBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progBar == null) {
        break missingId;
      }

      id = R.id.qa_hint;
      TypefaceTextView qaHint = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (qaHint == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      FlingControlRecyclerView recyclerView =
          (FlingControlRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TypefaceTextView topBar = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.userPic;
      ImageView userPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userPic == null) {
        break missingId;
      }

      return new CommunityQuestionAnswerBinding((RelativeLayout) rootView, basePopupLayout,
          bottomLayout, progBar, qaHint, recyclerView, topBar, userPic);
    }
    // Reached only by a break, with id holding the failed lookup; a missing progress bar, for
    // example, gives a message ending in id/progBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CommunityQuestionAnswerBinding inflate(LayoutInflater inflater) {
    // Passing no parent and false means the attach branch below is never taken, so the null parent
    // is never dereferenced.
    return inflate(inflater, null, false);
  }

  public static CommunityQuestionAnswerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach off so the returned view is the layout's own root rather than the
    // parent, which bind needs to cast to RelativeLayout. A non-null parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.community_question_answer, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
