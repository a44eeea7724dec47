/*
 * Caches the many child views of one question-and-answer card in a RecyclerView: the asker's
 * image, name, time and question text with a question image, like, comment and share controls with
 * their counts, a tagged-recipe block, and reply name, text and image views. The constructor runs
 * the lookups once per inflated card, so each later bind only changes content. Several fields are
 * typed as CircleImageView from the hdodenhof library, so the matching layout views must be of
 * that class.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.prirevo.android.R;

public class CommunityQuestionAnswerVH extends RecyclerView.ViewHolder {
    public CircleImageView userQuestionImage;
    public TextView userName;
    public TextView time;
    public TextView reply;
    public TextView textComments;
    public TextView textShares;
    public TextView textLikeCount;
    public TextView questionText;
    public TextView replyUserName;
    public ImageView menuIcon;
    public ImageView questionImage;
    public ImageView imageLikeClick;
    public TextView likeImageCount;
    public CardView cardView;
    public FrameLayout imageFrameLayout;

    public LinearLayout taggedRecipeLayout;
    public ImageView selfImage, taggedRecipeimage;
    public TextView taggedRecipeName, taggedRecipeUserName;
    public TextView commentText;
    /**
     * Starts at 0; the constructor leaves it unchanged.
     */
    public int Holderid = 0;
    public LinearLayout linearLike;
    public LinearLayout linearComment;
    public LinearLayout linearShare;
    public LinearLayout linearUserComment;
    public CircleImageView imageUserComment;

    public ImageView playIcon;
    public CircleImageView replyuserImage;
    public TextView replyText;

    public CommunityQuestionAnswerVH(View itemView) {
        super(itemView);
        // Views are found by id: a missing id leaves its field null, and a view of another class
        // makes its cast throw ClassCastException, so the layout and these casts must change
        // together.
        selfImage = (ImageView) itemView.findViewById(R.id.userPic);
        reply = (TextView) itemView.findViewById(R.id.qa_hint);
        commentText = (TextView) itemView.findViewById(R.id.commentText);
        taggedRecipeLayout = (LinearLayout) itemView.findViewById(R.id.taggedRecipeLayout);
        taggedRecipeimage = (ImageView) itemView.findViewById(R.id.taggedRecipeImage);
        taggedRecipeName = (TextView) itemView.findViewById(R.id.taggedRecipeName);
        taggedRecipeUserName = (TextView) itemView.findViewById(R.id.taggedRecipeUsername);
        playIcon = (ImageView) itemView.findViewById(R.id.playIcon);
        imageFrameLayout = (FrameLayout) itemView.findViewById(R.id.imageFrameLayout);
        replyText = (TextView) itemView.findViewById(R.id.userReplyText);
        linearLike = (LinearLayout) itemView.findViewById(R.id.linear_like);
        linearComment = (LinearLayout) itemView.findViewById(R.id.linear_comments);
        linearShare = (LinearLayout) itemView.findViewById(R.id.linear_share);
        textComments = (TextView) itemView.findViewById(R.id.text_comments);
        textShares = (TextView) itemView.findViewById(R.id.text_shares);
        questionText = (TextView) itemView.findViewById(R.id.qa_question);
        // userQuestionImage and imageUserComment are cast to CircleImageView, so their layout
        // views must be that class and not a plain ImageView.
        userQuestionImage = (CircleImageView) itemView.findViewById(R.id.userImageQA);
        userName = (TextView) itemView.findViewById(R.id.qa_user);
        time = (TextView) itemView.findViewById(R.id.qa_time);
        menuIcon = (ImageView) itemView.findViewById(R.id.menu);
        questionImage = (ImageView) itemView.findViewById(R.id.questionImage);
        textLikeCount = (TextView) itemView.findViewById(R.id.text_like_count);
        replyUserName = (TextView) itemView.findViewById(R.id.userReply);
        linearUserComment = (LinearLayout) itemView.findViewById(R.id.linear_comment);
        imageUserComment = (CircleImageView) itemView.findViewById(R.id.replyUserImageQA);
        // The constructor only looks up views; it attaches no listeners and sets no content.
        imageLikeClick = (ImageView)itemView.findViewById(R.id.image_like_click);

    }
}
