/*
 * Shows one recipe step's text, thumbnail and video, and plays the video with a MediaPlayer that
 * draws into a TextureView. Playback starts from the play button. Once the view's surface texture
 * exists, playVideo wraps it in a Surface and prepares the player asynchronously, and onPrepared
 * starts it only if the fragment is marked visible to the user. Two Handlers share the UI thread:
 * mHandler reposts seekBarRunnable every second to move the seek bar, and viewHandler hides the
 * play button two seconds after a touch reveals it. Pausing the fragment, hiding it from the user
 * or reaching the end of the video stops the seek-bar updates and shows the play icon.
 */
package in.prirevo.android;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import androidx.core.content.ContextCompat;

import in.prirevo.android.models.RecipeStep;

import java.io.IOException;

public class ViewRecipeStepsViewerVideoFragment extends Fragment implements TextureView.SurfaceTextureListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {

    /**
     * Step read from the "step" argument; its text, thumbnail and video URL drive the whole view.
     */
    public RecipeStep recipeStep;
    public Context context;
    public View viewMain;
    public int position;
    public ImageView play;
    public ImageView imageThumbnail;
    public boolean swipedPage;
    public TextureView videoView;
    /**
     * A fresh player is created by each playVideo call and released in onDestroy; null means no
     * player has been set up yet or the last setup failed.
     */
    public MediaPlayer mediaPlayer;
    public MediaController mediacontroller;
    /**
     * Set by onPrepared; the play button calls start only when this flag is set, because
     * MediaPlayer may not be started before preparation ends.
     */
    public boolean mediaPlayerPrepared;
    public ProgressBar progressBar;
    /**
     * Follows setUserVisibleHint, so a player that finishes preparing off screen stays idle until
     * the user taps play.
     */
    public boolean fragmentVisibleToUser;
    public SeekBar seekBar;

    /**
     * Drives seekBarRunnable. setHandler creates it and removeHandler drops it, so null means
     * seek-bar updates are stopped.
     */
    private Handler mHandler;
    public Handler viewHandler;
    /**
     * Wraps the TextureView's SurfaceTexture for the player; it is released before each new wrap
     * and when the texture is destroyed.
     */
    private Surface videoSurface;

    // runnable to update seekbar
    public Runnable seekBarRunnable = new Runnable() {
        @Override
        public void run() {
            // Progress and max are both in milliseconds, because onPrepared sets the max from
            // getDuration; the runnable reposts itself every second until removeCallbacks cancels
            // it.
            if (mediaPlayer != null) {
                int mCurrentPosition = mediaPlayer.getCurrentPosition();
                seekBar.setProgress(mCurrentPosition);
                mHandler.postDelayed(this, 1000);
            }
        }
    };
    public Runnable ViewHideRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Hides the button only if playback is still running, so a pause tapped within the
                // two seconds leaves it visible.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    play.setVisibility(View.GONE);
                }
                viewHandler.removeCallbacks(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments must be non-null here; position and pageSwipe fall back to -1 and false
        // when they are absent.
        recipeStep = getArguments().getParcelable("step");
        context = getActivity();
        position = getArguments().getInt("position", -1);
        swipedPage = getArguments().getBoolean("pageSwipe");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_recipe_steps_viewer_video, container, false);

        TextView stepText = (TextView) view.findViewById(R.id.step_text);
        // Leaves the text blank for an empty step or for the literal string null, in any case.
        if (!TextUtils.isEmpty(recipeStep.getStep()) && !recipeStep.getStep().equalsIgnoreCase("null")) {
            stepText.setText(recipeStep.getStep());
        }

        videoView = (TextureView) view.findViewById(R.id.step_video);
        play = (ImageView) view.findViewById(R.id.play);

        imageThumbnail = (ImageView) view.findViewById(R.id.image_thumbnail);
        try {
            // A failed thumbnail load is only printed, so it never stops the view from being
            // built.
            Glide.with(this).load(recipeStep.getVideoThumbnail())
                    .placeholder(R.drawable.image_placeholder)
                    .into(imageThumbnail);
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressBar = (ProgressBar) view.findViewById(R.id.progBar);
        seekBar = (SeekBar) view.findViewById(R.id.seekbar);
        seekBar.getProgressDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        // getThumb exists only from API 16, so older devices keep an untinted thumb.
        if (Build.VERSION.SDK_INT >= 16)
            seekBar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        //disable seekbar untill video not will start
        seekBar.setEnabled(false);
        // Must run after the lookups above, because the listeners use seekBar, play and videoView.
        InitializeListener();
        return view;
    }

    private void InitializeListener() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Pauses while the thumb is dragged and stops the periodic update, so the runnable
                // cannot pull the thumb back to the playing position.
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
                if (mHandler != null) {
                    mHandler.removeCallbacks(seekBarRunnable);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mediaPlayer != null) {
                    // Seeks to the dropped position in milliseconds and resumes, then restarts the
                    // once-a-second updates.
                    mediaPlayer.seekTo(seekBar.getProgress());
                    mediaPlayer.start();
                }
                if (mHandler != null) {
                    mHandler.post(seekBarRunnable);
                }

            }
        });

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three cases. A playing video is paused. A prepared but stopped one is started,
                // which after onCompletion replays from the start. Otherwise the player is built,
                // at once if the texture is ready and no player exists, or else when
                // onSurfaceTextureAvailable fires.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    progressBar.setVisibility(View.GONE);
                    play.setVisibility(View.VISIBLE);
                    mediaPlayer.pause();
                    play.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_play_wrapper));
                    if (mHandler != null) {
                        mHandler.removeCallbacks(seekBarRunnable);
                    }
                } else {
                    if (mediaPlayer != null && mediaPlayerPrepared) {
                        mediaPlayer.start();
                        progressBar.setVisibility(View.GONE);
                        play.setVisibility(View.GONE);
                        setHandler();
                        seekBar.setEnabled(true);
                        play.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pause_wrapper));
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        play.setVisibility(View.GONE);

                        // first check if a surface texture is already available or not,
                        // if it's already available then play the video otherwise attach surface listener
                        if (videoView.isAvailable() && mediaPlayer == null) {
                            playVideo();
                        } else {
                            videoView.setSurfaceTextureListener(ViewRecipeStepsViewerVideoFragment.this);
                        }
                    }
                }
            }
        });

        videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Reveals the button only while it is hidden and a player is prepared; returning
                // false leaves the touch unconsumed.
                if (play.getVisibility() == View.GONE && mediaPlayerPrepared) {
                    play.setVisibility(View.VISIBLE);
                    try {
                        if (viewHandler == null) {
                            viewHandler = new Handler();
                        }
                        // Each reveal schedules a hide two seconds later.
                        viewHandler.postDelayed(ViewHideRunnable, 2000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
        });
    }

    // Adjust video aspect ratio according to video frame size
    private void adjustAspectRatio(int videoWidth, int videoHeight) {
        // Fits the video inside the view without distortion and centres it, by scaling the view's
        // transform relative to its full size.
        int viewWidth = videoView.getWidth();
        int viewHeight = videoView.getHeight();
        double aspectRatio = (double) videoHeight / videoWidth;

        int newWidth;
        int newHeight;
        // For a 1080x1920 view and a 1280x720 video, aspectRatio is 0.5625 and the fitted height
        // 607 is below 1920. The frame becomes 1080x607, with xoff 0 and yoff (1920-607)/2 = 656.
        if (viewHeight > (int) (viewWidth * aspectRatio)) {
            // limited by narrow width; restrict height
            newWidth = viewWidth;
            newHeight = (int) (viewWidth * aspectRatio);
        } else {
            // limited by short height; restrict width
            newHeight = viewHeight;
            newWidth = (int) (viewHeight / aspectRatio);
        }
        int xoff = (viewWidth - newWidth) / 2;
        int yoff = (viewHeight - newHeight) / 2;

        Matrix txform = new Matrix();
        videoView.getTransform(txform);
        // setScale replaces whatever getTransform returned, so the matrix ends up as this scale
        // followed by the centring offset.
        txform.setScale((float) newWidth / viewWidth, (float) newHeight / viewHeight);
        txform.postTranslate(xoff, yoff);
        videoView.setTransform(txform);
    }


    /**
     * Reached only after the play button has registered this fragment, since that is the only call
     * to setSurfaceTextureListener.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // video playing when video surface is available and all things are initilised
        playVideo();
    }

    // playing the video in textureview
    public void playVideo() {
        try {
            progressBar.setVisibility(View.VISIBLE);
            play.setVisibility(View.GONE);
            seekBar.setEnabled(false);
            // Releases the Surface from an earlier attempt before wrapping the current texture.
            if (videoSurface != null) {
                videoSurface.release();
            }
            videoSurface = new Surface(videoView.getSurfaceTexture());

            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(recipeStep.getVideoUrl());
            mediaPlayer.setSurface(videoSurface);
            // prepareAsync returns at once; onPrepared or onError reports the outcome later on the
            // UI thread.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnPreparedListener(this);
        } catch (IllegalArgumentException | SecurityException | IllegalStateException | IOException e) {
            e.printStackTrace();
            // Drops a half-built player, so a later tap on play, with the texture available and
            // mediaPlayer null, tries again from scratch.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            progressBar.setVisibility(View.GONE);
            play.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_play_wrapper));
            play.setVisibility(View.VISIBLE);
            Toast.makeText(context, "Unable to play video", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the texture itself; only the Surface wrapper
        // is freed here.
        if (videoSurface != null) {
            videoSurface.release();
            videoSurface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

    }

    @Override
    public void onCompletion(MediaPlayer mp) {

        // Moves the bar to its end, the duration set in onPrepared, and stops the periodic
        // updates.
        seekBar.setProgress(seekBar.getMax());
        play.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_play_wrapper));
        play.setVisibility(View.VISIBLE);
        removeHandler();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false makes MediaPlayer go on to call onCompletion after an error.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // A max equal to the duration in milliseconds keeps the bar in the same units as
        // getCurrentPosition and seekTo.
        seekBar.setMax(mp.getDuration());
        adjustAspectRatio(mp.getVideoWidth(), mp.getVideoHeight());
        progressBar.setVisibility(View.GONE);
        mediaPlayerPrepared = true;
        // Off screen, the player stays prepared but idle, with the thumbnail still showing, until
        // the user taps play.
        if (fragmentVisibleToUser) {
            imageThumbnail.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            play.setVisibility(View.GONE);

            mp.start();
            setHandler();
            seekBar.setEnabled(true);
            play.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pause_wrapper));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        videoView = null;
        // Releases the player and the Surface wrapper; onPause, which always comes before
        // onDestroy, has already cancelled the seek-bar updates.
        mHandler = null;
        if (mediaPlayer != null)
            mediaPlayer.release();
        if (videoSurface != null) {
            videoSurface.release();
            videoSurface = null;
        }
        mediacontroller = null;
        mediaPlayerPrepared = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // pausing the video when the user pauses app or moves to any other fragment
        super.onPause();
        // Pauses only a playing player, switches the icon to play and cancels the seek-bar
        // updates.
        if (mediaPlayer != null && mediaPlayer.isPlaying())
            mediaPlayer.pause();
        play.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_play_wrapper));
        removeHandler();
    }

    public void removeHandler() {
        // Cancels pending seek-bar runs and drops the handler, so the next setHandler creates a
        // fresh one.
        if (mHandler != null) {
            mHandler.removeCallbacks(seekBarRunnable);
            mHandler = null;
        }
    }

    public void setHandler() {
        if (mHandler == null) {
            mHandler = new Handler();
        }
        // Posts the runnable at once, so the bar updates immediately and then every second.
        mHandler.post(seekBarRunnable);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The catch covers a hint that arrives before onCreateView has set play.
        try {
            if (isVisibleToUser) {
                fragmentVisibleToUser = true;
            } else {
                // Leaving the page stops updates and pauses playback; becoming visible starts
                // nothing by itself.
                fragmentVisibleToUser = false;

                removeHandler();
                play.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_play_wrapper));
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
