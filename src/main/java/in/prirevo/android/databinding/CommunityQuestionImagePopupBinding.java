/*
 * Holds typed references to the views of the community_question_image_popup layout: an image, a
 * progress bar and the root itself, exposed as cvQuestion. The inflate overloads create the tree
 * and pass it to bind, which checks the two required children in order. If one is absent, bind
 * throws and names the first one missing.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class CommunityQuestionImagePopupBinding {
  private final RelativeLayout rootView;

  public final ImageView communityQuestionImage;

  /**
   * Not looked up by ID: this is the root view, the same object getRoot returns.
   */
  public final RelativeLayout cvQuestion;

  public final ProgressBar progBar;

  private CommunityQuestionImagePopupBinding(RelativeLayout rootView,
      ImageView communityQuestionImage, RelativeLayout cvQuestion, ProgressBar progBar) {
    this.rootView = rootView;
    this.communityQuestionImage = communityQuestionImage;
    this.cvQuestion = cvQuestion;
    this.progBar = progBar;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CommunityQuestionImagePopupBinding bind(View rootView) {
    // A missing required child leaves the block; its ID is then reported in the exception.
    int id;
    missingId: {
      id = R.id.community_question_image;
      ImageView communityQuestionImage =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (communityQuestionImage == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it can never be missing. The cast fails
      // with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout cvQuestion = (RelativeLayout) rootView;

      id = R.id.progBar;
      ProgressBar progBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progBar == null) {
        break missingId;
      }

      return new CommunityQuestionImagePopupBinding((RelativeLayout) rootView,
          communityQuestionImage, cvQuestion, progBar);
    }
    // id still names the lookup that failed, either the image or the progress bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CommunityQuestionImagePopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommunityQuestionImagePopupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is left off so the returned view is the layout root, not the parent, before bind
    // casts it.
    View root = inflater.inflate(R.layout.community_question_image_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
