/*
 * Holds typed references to the views of the community_global_item layout: a CardView root and
 * twenty-five child views, so callers can reach them without repeated lookups. The inflate methods
 * build the view tree from the layout resource and hand its root to bind. bind resolves each child
 * by id in a fixed order and passes all of them to the private constructor. Instances come only
 * from bind, so a returned binding always has every looked-up child present. Otherwise bind ends
 * with a NullPointerException that names the first absent id.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.ImageViewRatio4_3;
import in.prirevo.android.fonts.TypefaceButton;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class CommunityGlobalItemBinding {
  /**
   * The root card is the same object that bind also stores in cvQuestion. It is private and
   * reached through getRoot and getRootLayout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TypefaceTextView commentCount;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TypefaceTextView commentText;

  /**
   * This is not a child lookup: bind assigns the root itself here, so changes to this card also
   * change what getRoot returns.
   */
  @NonNull
  public final CardView cvQuestion;

  @NonNull
  public final FrameLayout imageFrameLayout;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final TypefaceButton likeImage;

  @NonNull
  public final ImageButton menu;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TypefaceTextView qaHint;

  @NonNull
  public final TypefaceTextView qaQuestion;

  @NonNull
  public final TypefaceTextView qaUser;

  /**
   * This field is typed as the custom ImageViewRatio4_3 and bind casts to that class. A layout
   * that put a plain ImageView under this id would fail with ClassCastException rather than the
   * missing-id error.
   */
  @NonNull
  public final ImageViewRatio4_3 questionImage;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final ImageView replyUserImageQA;

  @NonNull
  public final ImageView taggedRecipeImage;

  @NonNull
  public final LinearLayout taggedRecipeLayout;

  @NonNull
  public final TypefaceTextView taggedRecipeName;

  @NonNull
  public final TypefaceTextView taggedRecipeUsername;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ImageView userImageQA;

  @NonNull
  public final ImageView userPic;

  @NonNull
  public final TypefaceTextView userReply;

  @NonNull
  public final TypefaceTextView userReplyText;

  /**
   * This view is held as a plain View with no cast, so any widget type under this id is accepted.
   */
  @NonNull
  public final View view;

  /**
   * The constructor is private, so instances come only from bind, after each looked-up view has
   * passed its null check. It only stores the references.
   */
  private CommunityGlobalItemBinding(@NonNull CardView rootView,
      @NonNull TypefaceTextView commentCount, @NonNull LinearLayout commentLayout,
      @NonNull TypefaceTextView commentText, @NonNull CardView cvQuestion,
      @NonNull FrameLayout imageFrameLayout, @NonNull LinearLayout imageLayout,
      @NonNull TypefaceButton likeImage, @NonNull ImageButton menu, @NonNull ImageView playIcon,
      @NonNull TypefaceTextView qaHint, @NonNull TypefaceTextView qaQuestion,
      @NonNull TypefaceTextView qaUser, @NonNull ImageViewRatio4_3 questionImage,
      @NonNull LinearLayout replyLayout, @NonNull ImageView replyUserImageQA,
      @NonNull ImageView taggedRecipeImage, @NonNull LinearLayout taggedRecipeLayout,
      @NonNull TypefaceTextView taggedRecipeName, @NonNull TypefaceTextView taggedRecipeUsername,
      @NonNull LinearLayout textLayout, @NonNull LinearLayout topLayout,
      @NonNull ImageView userImageQA, @NonNull ImageView userPic, @NonNull TypefaceTextView userReply,
      @NonNull TypefaceTextView userReplyText, @NonNull View view) {
    this.rootView = rootView;
    this.commentCount = commentCount;
    this.commentLayout = commentLayout;
    this.commentText = commentText;
    this.cvQuestion = cvQuestion;
    this.imageFrameLayout = imageFrameLayout;
    this.imageLayout = imageLayout;
    this.likeImage = likeImage;
    this.menu = menu;
    this.playIcon = playIcon;
    this.qaHint = qaHint;
    this.qaQuestion = qaQuestion;
    this.qaUser = qaUser;
    this.questionImage = questionImage;
    this.replyLayout = replyLayout;
    this.replyUserImageQA = replyUserImageQA;
    this.taggedRecipeImage = taggedRecipeImage;
    this.taggedRecipeLayout = taggedRecipeLayout;
    this.taggedRecipeName = taggedRecipeName;
    this.taggedRecipeUsername = taggedRecipeUsername;
    this.textLayout = textLayout;
    this.topLayout = topLayout;
    this.userImageQA = userImageQA;
    this.userPic = userPic;
    this.userReply = userReply;
    this.userReplyText = userReplyText;
    this.view = view;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public CardView getRootLayout() {
    return rootView;
  }

  @NonNull
  public static CommunityGlobalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere. The caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityGlobalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit that
    // parent while leaving the view detached. Attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.community_global_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      // The child keeps the layout params made during inflation.
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static CommunityGlobalItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order. When several ids are missing, only the earliest one, starting
    // from commentCount, appears in the exception.
    missingId: {
      id = R.id.commentCount;
      // Each result is cast to its declared widget type before the null check. A view of the wrong
      // type under a present id throws ClassCastException instead of the missing-id error.
      TypefaceTextView commentCount = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      LinearLayout commentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.commentText;
      TypefaceTextView commentText = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      // The card is the root itself rather than a child, so there is no lookup or null check. A
      // root that is not a CardView throws ClassCastException here, but only after the first three
      // lookups have passed.
      CardView cvQuestion = (CardView) rootView;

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

      id = R.id.menu;
      ImageButton menu = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.qa_hint;
      TypefaceTextView qaHint = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (qaHint == null) {
        break missingId;
      }

      id = R.id.qa_question;
      TypefaceTextView qaQuestion = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (qaQuestion == null) {
        break missingId;
      }

      id = R.id.qa_user;
      TypefaceTextView qaUser = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (qaUser == null) {
        break missingId;
      }

      id = R.id.questionImage;
      ImageViewRatio4_3 questionImage = (ImageViewRatio4_3) ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.replyLayout;
      LinearLayout replyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.replyUserImageQA;
      ImageView replyUserImageQA = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (replyUserImageQA == null) {
        break missingId;
      }

      id = R.id.taggedRecipeImage;
      ImageView taggedRecipeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (taggedRecipeImage == null) {
        break missingId;
      }

      id = R.id.taggedRecipeLayout;
      LinearLayout taggedRecipeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (taggedRecipeLayout == null) {
        break missingId;
      }

      id = R.id.taggedRecipeName;
      TypefaceTextView taggedRecipeName = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (taggedRecipeName == null) {
        break missingId;
      }

      id = R.id.taggedRecipeUsername;
      TypefaceTextView taggedRecipeUsername = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (taggedRecipeUsername == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.userImageQA;
      ImageView userImageQA = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userImageQA == null) {
        break missingId;
      }

      id = R.id.userPic;
      ImageView userPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userPic == null) {
        break missingId;
      }

      id = R.id.userReply;
      TypefaceTextView userReply = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (userReply == null) {
        break missingId;
      }

      id = R.id.userReplyText;
      TypefaceTextView userReplyText = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (userReplyText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast again for the private field; it is the same object already held in
      // cvQuestion.
      return new CommunityGlobalItemBinding((CardView) rootView, commentCount, commentLayout,
          commentText, cvQuestion, imageFrameLayout, imageLayout, likeImage, menu, playIcon, qaHint,
          qaQuestion, qaUser, questionImage, replyLayout, replyUserImageQA, taggedRecipeImage,
          taggedRecipeLayout, taggedRecipeName, taggedRecipeUsername, textLayout, topLayout,
          userImageQA, userPic, userReply, userReplyText, view);
    }
    // This is reached only through a break, with id still holding the lookup that failed. For
    // example, an absent userPic is reported under its full resource name in package:type/entry
    // form, with type id and entry userPic.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
