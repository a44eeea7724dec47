/*
 * Caches the widgets of a video search result: its title, a preview frame with still image and
 * play icon, the ExoPlayer view, a mute icon, and like, share and view-recipe buttons. The three
 * buttons are the app's TypefaceButton type, so the row layout must declare those ids with that
 * class or the casts throw.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceButton;

public class VideoSearchResultVH extends RecyclerView.ViewHolder {

    public TextView mVideoName;
    public TypefaceButton mShare;
    public TypefaceButton mViewRecipe;
    public SimpleExoPlayerView mSimpleExoPlayerView;
    public ImageView mImageView;
    public RelativeLayout mainView;
    public FrameLayout mPreViewImage;
    public ImageView mPlayIcon;
    public ImageView mMute;
    public TypefaceButton mLikeButton;

    public VideoSearchResultVH(View v) {
        super(v);
        mVideoName = (TextView) v.findViewById(R.id.name);
        // The preview frame and the player view are separate, so binding code can show or hide
        // each one independently.
        mPreViewImage = (FrameLayout) v.findViewById(R.id.imageLayout);
        mSimpleExoPlayerView = (SimpleExoPlayerView) v.findViewById(R.id.exoplayerView);
        mImageView = (ImageView) v.findViewById(R.id.image);
        mPlayIcon = (ImageView) v.findViewById(R.id.playIcon);
        mMute = (ImageView) v.findViewById(R.id.mute);
        mLikeButton = (TypefaceButton) v.findViewById(R.id.likeButton);
        mShare = (TypefaceButton) v.findViewById(R.id.share);
        mViewRecipe = (TypefaceButton) v.findViewById(R.id.view_recipe);
        mainView = (RelativeLayout) v.findViewById(R.id.mainView);
    }
}
