/*
 * Holds typed references to the nine required child views of the community_question_item layout,
 * under a RelativeLayout root. Callers either inflate the layout through an inflate overload or
 * pass an already inflated tree to bind. Both paths end in bind, which resolves each child by ID
 * in a fixed order and constructs the holder only once all nine are found. The first absent ID
 * ends the lookup and is reported in a NullPointerException, so later IDs are never checked.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceButton;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class CommunityQuestionItemBinding {
  private final RelativeLayout rootView;

  public final FrameLayout imageFrameLayout;

  public final LinearLayout imageLayout;

  public final TypefaceButton likeImage;

  public final TypefaceTextView qaQuestion;

  public final TypefaceTextView qaUser;

  public final ImageView questionImage;

  public final LinearLayout textLayout;

  public final ImageView userImageQA;

  /**
   * Kept as a plain View because bind applies no cast to it, so any view type carrying this ID is
   * accepted.
   */
  public final View view;

  /**
   * Private, so instances come only from bind, which passes only non-null views.
   */
  private CommunityQuestionItemBinding(RelativeLayout rootView, FrameLayout imageFrameLayout,
      LinearLayout imageLayout, TypefaceButton likeImage, TypefaceTextView qaQuestion,
      TypefaceTextView qaUser, ImageView questionImage, LinearLayout textLayout,
      ImageView userImageQA, View view) {
    this.rootView = rootView;
    this.imageFrameLayout = imageFrameLayout;
    this.imageLayout = imageLayout;
    this.likeImage = likeImage;
    this.qaQuestion = qaQuestion;
    this.qaUser = qaUser;
    this.questionImage = questionImage;
    this.textLayout = textLayout;
    this.userImageQA = userImageQA;
    this.view = view;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Each found child is cast to its field type, and a view of another type with the same ID throws
   * ClassCastException instead. A root that is not a RelativeLayout fails the final cast only
   * after all lookups succeed.
   */
  public static CommunityQuestionItemBinding bind(View rootView) {
    // A missing required child leaves the block; its ID is then reported in the exception.
    int id;
    missingId: {
      id = R.id.imageFrameLayout;
      FrameLayout imageFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageFrameLayout == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      LinearLayout imageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.likeImage;
      TypefaceButton likeImage = (TypefaceButton) ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.qa_question;
      TypefaceTextView qaQuestion =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (qaQuestion == null) {
        break missingId;
      }

      id = R.id.qa_user;
      TypefaceTextView qaUser = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (qaUser == null) {
        break missingId;
      }

      id = R.id.questionImage;
      ImageView questionImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.userImageQA;
      ImageView userImageQA = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userImageQA == null) {
        break missingId;
      }

      id = R.id.view;
      // There is no cast here, unlike the other lookups, so this check can fail only when the view
      // is absent.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new CommunityQuestionItemBinding((RelativeLayout) rootView, imageFrameLayout,
          imageLayout, likeImage, qaQuestion, qaUser, questionImage, textLayout, userImageQA,
          view);
    }
    // For example, if only textLayout is absent, the six lookups before it succeed and id holds
    // R.id.textLayout, so the message names that entry. userImageQA and view are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CommunityQuestionItemBinding inflate(LayoutInflater inflater) {
    // This is the form with no parent: the inflated root gets no layout parameters from a parent
    // and is not attached.
    return inflate(inflater, null, false);
  }

  public static CommunityQuestionItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that bind receives the layout root, rather than the parent that
    // inflation with attach on would return.
    View root = inflater.inflate(R.layout.community_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
