/*
 * Caches the views of a question row in a RecyclerView: the user's image and name, the question
 * text, a question image inside a frame layout, and a button. Each reference is looked up once in
 * the constructor.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

public class CommunityQuestionVH extends RecyclerView.ViewHolder {

    public ImageView  userQuestionImage;
    public TextView userName;
    public TextView questionText;
    public ImageView questionImage;
    public FrameLayout imageFrameLayout;
    public Button likeImage;

    public CommunityQuestionVH(View itemView) {
        super(itemView);
        userQuestionImage = (ImageView) itemView.findViewById(R.id.userImageQA);
        userName = (TextView) itemView.findViewById(R.id.qa_user);
        questionText = (TextView) itemView.findViewById(R.id.qa_question);
        questionImage = (ImageView) itemView.findViewById(R.id.questionImage);
        imageFrameLayout= (FrameLayout) itemView.findViewById(R.id.imageFrameLayout);
        // likeImage is cast to Button, so the layout view with this id must be a Button or a
        // subclass of it.
        likeImage= (Button) itemView.findViewById(R.id.likeImage);
    }
}
