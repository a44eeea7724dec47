/*
 * Feeds a RecyclerView of videos in which a null list entry is drawn as a progress-bar row. Each
 * video row forwards its taps to the CallBack with the row's adapter position and a tag constant,
 * so the host handles playback, likes, sharing and muting. Binding reads state held statically by
 * VideoFeedListFragment (the playing position and player state) and this class's static
 * ITEM_ACTIVE. From these it decides whether a row shows the player or its banner, and whether the
 * row is dimmed. Row 0 can also start playing once by itself, by clicking its own play icon.
 */
package in.prirevo.android.adapters.video_feed;

import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import androidx.core.content.ContextCompat;

import in.prirevo.android.R;
import in.prirevo.android.fragments.home.VideoFeedListFragment;
import in.prirevo.android.models.SubFilter;
import in.prirevo.android.models.Videos;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.view_holders.ProgBarVH;
import in.prirevo.android.view_holders.VideoSearchResultVH;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class VideoFeedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int TYPE_ITEM = 0;
    private final int TYPE_PROG = 1;
    private final int TYPE_TAGS = 2;

    /**
     * This field is static and public, so it is shared across instances and can be written from
     * outside. onBindViewHolder draws the row at this position fully opaque and sets the field
     * after auto-play.
     */
    public static int ITEM_ACTIVE = 0;
    public static int ITEM_PREVIOUS_ACTIVE = 0;

    private Context context;
    public SharedPreference pref;
    private ArrayList<Videos> videosArrayList;

    public ArrayList<SubFilter> tagsArrayList;
    public CallBack callBack;

    public VideoFeedListAdapter(ArrayList<Videos> arrayList, ArrayList<SubFilter> tagsArrayList, Context context, CallBack callBack1) {
        this.videosArrayList = arrayList;
        this.tagsArrayList = tagsArrayList;
        this.context = context;
        pref = new SharedPreference(this.context);
        callBack = callBack1;

    }

    @Override
    public int getItemCount() {
        return this.videosArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry yields TYPE_PROG, which onCreateViewHolder turns into a progress-bar row
        // instead of a video row.
        if (videosArrayList.get(position) != null)
            return TYPE_ITEM;
        else
            return TYPE_PROG;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.video_search_row_item, parent, false);

            // Listeners are attached once per holder here, not in onBindViewHolder, so each one
            // reads getAdapterPosition at tap time and reports the row currently bound to that
            // holder.
            final VideoSearchResultVH viewHolder = new VideoSearchResultVH(view);

            viewHolder.mViewRecipe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.click(viewHolder.getAdapterPosition(), v, Constants.VIDEO_CLICKED);

                }
            });
            viewHolder.mShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Here the object handed to the callback is the whole holder, not the tapped
                    // view. The play icon below does the same.
                    callBack.click(viewHolder.getAdapterPosition(), viewHolder, Constants.SHARE_CLICKED);
                }
            });
            viewHolder.mLikeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.click(viewHolder.getAdapterPosition(), v, Constants.VIDEO_LIKE);
                }
            });
            viewHolder.mMute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.click(viewHolder.getAdapterPosition(), v, Constants.VIDEO_MUTE_CLICKED);
                }
            });

            viewHolder.mPlayIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The delayed auto-play in onBindViewHolder triggers this listener through
                    // performClick.
                    callBack.click(viewHolder.getAdapterPosition(), viewHolder, Constants.VIDEO_CLICKED);
                }
            });
            viewHolder.mViewRecipe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.click(viewHolder.getAdapterPosition(), v, 1055);
                }
            });
            return viewHolder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            return new ProgBarVH(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            final VideoSearchResultVH viewHolder = (VideoSearchResultVH) holder;

            // The item is looked up by the holder's adapter position, while the ITEM_ACTIVE check
            // and the delayed auto-play below use the position argument.
            final Videos videos = this.videosArrayList.get(viewHolder.getAdapterPosition());


            // Only the row at the fragment's playing position, and only while the player is in
            // Playing, shows the player view and the mute button. Every other row shows its banner
            // and play icon.
            if (VideoFeedListFragment.VIDEO_PLAYING_POSITION == viewHolder.getAdapterPosition() && VideoFeedListFragment.playerState == VideoFeedListFragment.PlayerState.Playing) {
                viewHolder.mImageView.setVisibility(View.GONE);
                viewHolder.mPlayIcon.setVisibility(View.GONE);
                viewHolder.mSimpleExoPlayerView.setVisibility(View.VISIBLE);
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                int screenWidth = metrics.widthPixels;
                // The player is sized to a square as wide as the screen. For example, a screen
                // 1080 pixels wide gives a player view of 1080 by 1080.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, screenWidth);
                viewHolder.mSimpleExoPlayerView.setLayoutParams(params);
                viewHolder.mMute.setVisibility(View.VISIBLE);

            } else {
                viewHolder.mImageView.setVisibility(View.VISIBLE);
                viewHolder.mPlayIcon.setVisibility(View.VISIBLE);
                viewHolder.mSimpleExoPlayerView.setVisibility(View.GONE);
                // A holder is reused across rows, so a row that is not playing drops any player
                // still attached from an earlier bind.
                viewHolder.mSimpleExoPlayerView.setPlayer(null);
                viewHolder.mMute.setVisibility(View.GONE);
            }
            // Recipe ids of zero or below hide the view-recipe control with INVISIBLE, which keeps
            // its space in the layout.
            if (videos.getVideoRecipeId() <= 0) {
                viewHolder.mViewRecipe.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.mViewRecipe.setVisibility(View.VISIBLE);
            }
            // With ITEM_ACTIVE at 2, row 2 gets alpha 1.0 and rows 0, 1 and 3 get 0.5. A row keeps
            // its alpha after ITEM_ACTIVE changes until it is bound again.
            if (position == ITEM_ACTIVE) {
                viewHolder.mainView.setAlpha(1.0f);
            } else {
                viewHolder.mainView.setAlpha(0.5f);
            }

            viewHolder.mVideoName.setText(videos.getName());
            if (videos.isMute()) {
                viewHolder.mMute.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sound_mute_24dp));
            } else {
                viewHolder.mMute.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sound_24dp));
            }
            // The singular string is used only for exactly 1, so a count of 0 or of 2 and above
            // takes the plural string.
            if (videos.getLikeCount() == 1) {
                viewHolder.mLikeButton.setText(videos.getLikeCount() + " " + context.getString(R.string.like));
            } else {
                viewHolder.mLikeButton.setText(videos.getLikeCount() + " " + context.getString(R.string.likes));
            }
            if (videos.isHasLiked())
                viewHolder.mLikeButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_editorial, 0, 0, 0);
            else
                viewHolder.mLikeButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unlike_editorial, 0, 0, 0);

            try {
                // IMMEDIATE priority moves this banner ahead of other queued Glide requests, and
                // centerCrop fills the view.
                Glide.with(context).load(videos.getBanner_image())
                        .priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.image_placeholder)
                        .centerCrop().into(viewHolder.mImageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Auto-plays the first video once, shortly after it is bound
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Both conditions are checked when the runnable fires, 300 ms after the bind.
                    // The flag is cleared first so that later binds of row 0 do not play again,
                    // and performClick runs the play icon's listener, which reports VIDEO_CLICKED
                    // with this holder.
                    if (position == 0 && VideoFeedListFragment.IsPlayFirstVideo) {
                        VideoFeedListFragment.IsPlayFirstVideo = false;
                        viewHolder.mPlayIcon.performClick();
                        ITEM_ACTIVE = position;
                    }
                }
            }, 300);

        }

    }


    /**
     * This is the single sink for every row tap. The position is the adapter position at tap time
     * and can be NO_POSITION while a row is being removed. The object is either the view or the
     * holder, and the tag names the control.
     */
    public interface CallBack {
        public void click(int position, Object object, int tag);
    }
}
