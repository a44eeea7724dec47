/*
 * Caches the widgets of a video feed row, including an ExoPlayer SimpleExoPlayerView, its controls
 * container and a progress bar, and resizes the player as soon as it is found. Binding code fills
 * the text and images and drives playback through these public fields.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import in.prirevo.android.R;
import in.prirevo.android.utilities.Constants;

public class VideoFeedItemVH extends RecyclerView.ViewHolder {
    public TextView name;
    public ImageView image;
    public ImageView playIcon;
    public ImageView mute;
    public TextView userName;
    public Button share;
    public Button whatsApp;
    public RelativeLayout mainView;
    public ImageView profilePic;
    public TextView time;
    public LinearLayout debugRootView;
    public ProgressBar progressBar;
    public SimpleExoPlayerView simpleExoPlayerView;

    public VideoFeedItemVH(View v) {
        super(v);
        name = (TextView) v.findViewById(R.id.name);
        image = (ImageView) v.findViewById(R.id.image);
        share = (Button) v.findViewById(R.id.share);
        whatsApp = (Button) v.findViewById(R.id.whatsApp);
        playIcon = (ImageView) v.findViewById(R.id.playIcon);
        mainView = (RelativeLayout) v.findViewById(R.id.mainView);
        mute = (ImageView) v.findViewById(R.id.mute);
        simpleExoPlayerView = (SimpleExoPlayerView) v.findViewById(R.id.exoplayerView);
        // Resizes the player in place to Constants.widthpx, which is read once per holder; holders
        // built before that value is set keep the old one. The player lookup must succeed, since a
        // missing exoplayerView id makes this line throw NullPointerException.
        simpleExoPlayerView.getLayoutParams().height = Constants.widthpx;
        userName = (TextView) v.findViewById(R.id.user_name);
        profilePic = (ImageView) v.findViewById(R.id.profile_pic);
        time =(TextView)v.findViewById(R.id.time);
        debugRootView = v.findViewById(R.id.controls_root);
        progressBar = v.findViewById(R.id.progressBar);
    }
}
