/*
 * Caches the views of one answer row in a RecyclerView: the answer text, the answerer's image and
 * name, a tagged-recipe block with its own image and names, a menu button and a play icon. The
 * constructor looks up each view reference once from the inflated item view, so later binding only
 * sets content.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

public class CommunityAnswerVH extends RecyclerView.ViewHolder {

    public TextView answer;
    public ImageView userImage, taggedRecipeimage,playIcon;
    public ImageButton menuIcon;
    public TextView taggedRecipeName, taggedRecipeUserName, userName;
    public LinearLayout taggedRecipeLayout;
    /**
     * Plain int that starts at 0; the constructor leaves it unchanged.
     */
    public int Holderid = 0;

    public CommunityAnswerVH(View itemView) {
        super(itemView);
        userImage = (ImageView) itemView.findViewById(R.id.userImage);
        userName = (TextView) itemView.findViewById(R.id.qa_answer);
        taggedRecipeLayout = (LinearLayout) itemView.findViewById(R.id.taggedRecipeLayout);
        taggedRecipeimage = (ImageView) itemView.findViewById(R.id.taggedRecipeImage);
        taggedRecipeName = (TextView) itemView.findViewById(R.id.taggedRecipeName);
        taggedRecipeUserName = (TextView) itemView.findViewById(R.id.taggedRecipeUsername);
        // menuIcon is cast to ImageButton, so the view with this id must be an ImageButton or a
        // subclass, or the cast throws ClassCastException.
        menuIcon = (ImageButton) itemView.findViewById(R.id.menu);
        answer = (TextView) itemView.findViewById(R.id.answerText);
        playIcon = (ImageView)itemView.findViewById(R.id.playIcon);
    }
}
