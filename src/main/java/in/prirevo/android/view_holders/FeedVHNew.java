/*
 * Caches the many views of one feed card in a RecyclerView: the poster's name, picture and follow
 * controls, a title, image, rating, prep time, likes and views, a bookmark icon, a play icon, a
 * badge and a progress bar. The constructor looks each one up once, so each bind only sets
 * content. Views that are absent from the inflated layout stay null.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.ornolfr.ratingview.RatingView;

import in.prirevo.android.R;

public class FeedVHNew extends RecyclerView.ViewHolder {

    public static final int VIEW_ITEM_FOODBOOK = 0;
    private static final int TYPE_HEADER = 2;

    public TextView userName, time, name;
    public TextView textViews;
    /**
     * RatingView comes from the ornolfr ratingview library, so the layout view with id ratingBar
     * must be that class.
     */
    public RatingView ratingView;
    public ImageView save, image, profilePic, playIcon;
    public TextView textFollow, like;
    public LinearLayout linearFollowing;
    public ProgressBar progressBar;
    public View mainView;
    public View spaceView;
    public TextView title;
    public TextView cookTime;
    public RelativeLayout badgeLayout;
    public TextView badgeTitle;


    public FeedVHNew(View itemView) {
        super(itemView);
        userName = (TextView) itemView.findViewById(R.id.user_name_cookbook);
        time = (TextView) itemView.findViewById(R.id.time);
        profilePic = (ImageView) itemView.findViewById(R.id.profile_pic);
        // spaceView and mainView are typed as plain View, so their casts accept any view class.
        spaceView = (View) itemView.findViewById(R.id.spaceView);
        badgeLayout = (RelativeLayout) itemView.findViewById(R.id.badgeLayout);
        badgeTitle = (TextView) itemView.findViewById(R.id.badgeTitle);
        name = (TextView) itemView.findViewById(R.id.title);
        image = (ImageView) itemView.findViewById(R.id.image);
        progressBar = (ProgressBar) itemView.findViewById(R.id.progBar);
        mainView = (View) itemView.findViewById(R.id.mainView);
        ratingView = (RatingView) itemView.findViewById(R.id.ratingBar);
        save = (ImageView) itemView.findViewById(R.id.image_bookmark);
        like = (TextView) itemView.findViewById(R.id.text_likes);
        cookTime = (TextView) itemView.findViewById(R.id.text_prep_time);
        playIcon = (ImageView) itemView.findViewById(R.id.image_video);
        textViews = (TextView) itemView.findViewById(R.id.text_views);
        textFollow = (TextView) itemView.findViewById(R.id.text_follow);
        linearFollowing = (LinearLayout) itemView.findViewById(R.id.linear_following);


    }
}
