/*
 * Wraps the community_ask_question layout, whose thirteen looked-up children include a question
 * EditText, a CircleImageView, four image views, four text views, a ConstraintLayout and two
 * dividers. Callers inflate through one of the inflate overloads or bind an existing root. Both
 * paths meet in bind, which looks each child up by id and only then builds the instance.
 * mainLayout is not a child: bind sets it to the root, so it and getRoot refer to the same view.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class CommunityAskQuestionBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintSelectedImage;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageUpload;

  /**
   * The view declared at image_user must be this exact class. Otherwise the generic lookup's
   * result fails to cast on assignment and throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imageUser;

  /**
   * The same object as the private root field.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView picQA;

  @NonNull
  public final EditText qaQuestion;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final TextView submitTop;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView topBar;

  private CommunityAskQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintSelectedImage, @NonNull View divider,
      @NonNull View divider2, @NonNull ImageView imageBack, @NonNull ImageView imageUpload,
      @NonNull CircleImageView imageUser, @NonNull RelativeLayout mainLayout,
      @NonNull ImageView picQA, @NonNull EditText qaQuestion, @NonNull ImageView remove,
      @NonNull TextView submitTop, @NonNull TextView textMessage, @NonNull TextView textUserName,
      @NonNull TextView topBar) {
    this.rootView = rootView;
    this.constraintSelectedImage = constraintSelectedImage;
    this.divider = divider;
    this.divider2 = divider2;
    this.imageBack = imageBack;
    this.imageUpload = imageUpload;
    this.imageUser = imageUser;
    this.mainLayout = mainLayout;
    this.picQA = picQA;
    this.qaQuestion = qaQuestion;
    this.remove = remove;
    this.submitTop = submitTop;
    this.textMessage = textMessage;
    this.textUserName = textUserName;
    this.topBar = topBar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("NullableProblems")
  public static CommunityAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so nothing is added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed. With true, LayoutInflater returns the parent instead of the new
    // root, so attaching is done separately to make sure bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.community_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ReturnValueIgnored")
  public static CommunityAskQuestionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path
    // with id still holding the id that failed.
    missingId: {
      id = R.id.constraint_selected_image;
      ConstraintLayout constraintSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (constraintSelectedImage == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_upload;
      ImageView imageUpload = ViewBindings.findChildViewById(rootView, id);
      if (imageUpload == null) {
        break missingId;
      }

      id = R.id.image_user;
      CircleImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      // Uses the root itself, so there is no id to check and no break here. A root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.picQA;
      ImageView picQA = ViewBindings.findChildViewById(rootView, id);
      if (picQA == null) {
        break missingId;
      }

      id = R.id.qa_question;
      EditText qaQuestion = ViewBindings.findChildViewById(rootView, id);
      if (qaQuestion == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.submitTop;
      TextView submitTop = ViewBindings.findChildViewById(rootView, id);
      if (submitTop == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TextView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Passes the root plus fourteen views in constructor order. The four plain ImageView and
      // four TextView arguments are matched only by position, so their order matters.
      return new CommunityAskQuestionBinding((RelativeLayout) rootView, constraintSelectedImage,
          divider, divider2, imageBack, imageUpload, imageUser, mainLayout, picQA, qaQuestion,
          remove, submitTop, textMessage, textUserName, topBar);
    }
    // Example: with every view present except top_bar, the last check breaks, and the message
    // names top_bar's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
