/*
 * Gives typed access to the views of the community_global_item_tummytalk layout, whose
 * ConstraintLayout root is held both privately as rootView and publicly as cvQuestion. inflate
 * builds the tree and hands its root to bind. bind casts the root first, then resolves twenty-one
 * child ids in field order and stops at the first absent one. The binding is built only when every
 * lookup has returned a view; otherwise bind reports the first missing id in a
 * NullPointerException. Two fields are typed CircleImageView, so the layout must use that class
 * for those ids or the casts fail.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class CommunityGlobalItemTummytalkBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind assigns the root here without a lookup.
   */
  @NonNull
  public final ConstraintLayout cvQuestion;

  /**
   * This view is bound as a plain View without a cast, as is divider2, so any widget type under
   * these ids is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final RelativeLayout imageLayout;

  /**
   * This field is looked up by R.id.image_like_click. The underscored ids in this layout map to
   * camelCase fields, so search the layout file by the underscored form.
   */
  @NonNull
  public final ImageView imageLikeClick;

  @NonNull
  public final ImageView likeImage;

  /**
   * Do not confuse this with linearComments. bind resolves linear_comment and linear_comments
   * separately, and both must exist.
   */
  @NonNull
  public final LinearLayout linearComment;

  @NonNull
  public final LinearLayout linearComments;

  @NonNull
  public final LinearLayout linearLike;

  @NonNull
  public final LinearLayout linearShare;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView qaQuestion;

  @NonNull
  public final TextView qaTime;

  @NonNull
  public final TextView qaUser;

  @NonNull
  public final ImageView questionImage;

  /**
   * bind casts this view to CircleImageView, as it does userImageQA. A plain ImageView under
   * either id throws ClassCastException.
   */
  @NonNull
  public final CircleImageView replyUserImageQA;

  @NonNull
  public final TextView textComments;

  @NonNull
  public final TextView textLikeCount;

  @NonNull
  public final TextView textShares;

  @NonNull
  public final CircleImageView userImageQA;

  @NonNull
  public final TextView userReply;

  @NonNull
  public final TextView userReplyText;

  /**
   * The constructor is private, so instances come only from bind after all twenty-one lookups have
   * passed their null checks.
   */
  private CommunityGlobalItemTummytalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvQuestion, @NonNull View divider, @NonNull View divider2,
      @NonNull RelativeLayout imageLayout, @NonNull ImageView imageLikeClick,
      @NonNull ImageView likeImage, @NonNull LinearLayout linearComment,
      @NonNull LinearLayout linearComments, @NonNull LinearLayout linearLike,
      @NonNull LinearLayout linearShare, @NonNull ImageView menu, @NonNull TextView qaQuestion,
      @NonNull TextView qaTime, @NonNull TextView qaUser, @NonNull ImageView questionImage,
      @NonNull CircleImageView replyUserImageQA, @NonNull TextView textComments,
      @NonNull TextView textLikeCount, @NonNull TextView textShares,
      @NonNull CircleImageView userImageQA, @NonNull TextView userReply,
      @NonNull TextView userReplyText) {
    this.rootView = rootView;
    this.cvQuestion = cvQuestion;
    this.divider = divider;
    this.divider2 = divider2;
    this.imageLayout = imageLayout;
    this.imageLikeClick = imageLikeClick;
    this.likeImage = likeImage;
    this.linearComment = linearComment;
    this.linearComments = linearComments;
    this.linearLike = linearLike;
    this.linearShare = linearShare;
    this.menu = menu;
    this.qaQuestion = qaQuestion;
    this.qaTime = qaTime;
    this.qaUser = qaUser;
    this.questionImage = questionImage;
    this.replyUserImageQA = replyUserImageQA;
    this.textComments = textComments;
    this.textLikeCount = textLikeCount;
    this.textShares = textShares;
    this.userImageQA = userImageQA;
    this.userReply = userReply;
    this.userReplyText = userReplyText;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static CommunityGlobalItemTummytalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityGlobalItemTummytalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides the layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.community_global_item_tummytalk, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityGlobalItemTummytalkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Field order decides which id is reported when several are missing, beginning with divider.
    missingId: {
      // The root is cast before any lookup. A root that is not a ConstraintLayout therefore throws
      // ClassCastException even when every child id is present. The card layout's binding is
      // different: there the root cast comes after three lookups.
      ConstraintLayout cvQuestion = (ConstraintLayout) rootView;

      id = R.id.divider;
      // No cast is needed because the field is a plain View; only the null check can fail here.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RelativeLayout imageLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.image_like_click;
      ImageView imageLikeClick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLikeClick == null) {
        break missingId;
      }

      id = R.id.likeImage;
      ImageView likeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.linear_comment;
      LinearLayout linearComment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearComment == null) {
        break missingId;
      }

      id = R.id.linear_comments;
      LinearLayout linearComments = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearComments == null) {
        break missingId;
      }

      id = R.id.linear_like;
      LinearLayout linearLike = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLike == null) {
        break missingId;
      }

      id = R.id.linear_share;
      LinearLayout linearShare = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearShare == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.qa_question;
      TextView qaQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qaQuestion == null) {
        break missingId;
      }

      id = R.id.qa_time;
      TextView qaTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qaTime == null) {
        break missingId;
      }

      id = R.id.qa_user;
      TextView qaUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qaUser == null) {
        break missingId;
      }

      id = R.id.questionImage;
      ImageView questionImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.replyUserImageQA;
      // The cast comes before the null check, so a wrong widget class under this id surfaces as
      // ClassCastException, not as a missing id.
      CircleImageView replyUserImageQA = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (replyUserImageQA == null) {
        break missingId;
      }

      id = R.id.text_comments;
      TextView textComments = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textComments == null) {
        break missingId;
      }

      id = R.id.text_like_count;
      TextView textLikeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLikeCount == null) {
        break missingId;
      }

      id = R.id.text_shares;
      TextView textShares = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textShares == null) {
        break missingId;
      }

      id = R.id.userImageQA;
      CircleImageView userImageQA = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userImageQA == null) {
        break missingId;
      }

      id = R.id.userReply;
      TextView userReply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userReply == null) {
        break missingId;
      }

      id = R.id.userReplyText;
      TextView userReplyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userReplyText == null) {
        break missingId;
      }

      // rootView is cast again for the private field and is the same object as cvQuestion.
      return new CommunityGlobalItemTummytalkBinding((ConstraintLayout) rootView, cvQuestion,
          divider, divider2, imageLayout, imageLikeClick, likeImage, linearComment, linearComments,
          linearLike, linearShare, menu, qaQuestion, qaTime, qaUser, questionImage,
          replyUserImageQA, textComments, textLikeCount, textShares, userImageQA, userReply,
          userReplyText);
    }
    // id still holds the lookup that failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
