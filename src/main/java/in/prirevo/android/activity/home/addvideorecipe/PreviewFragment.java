/*
 * Plays one video, whose URL arrives in the fragment arguments, as a controller-less preview, and
 * shows a greeting above it. onCreate reads the URL and adjusts the host activity; onCreateView
 * binds the views, builds the player, wires the buttons and starts loading, in that order. A
 * player listener switches the progress bar, play icon and retry icon as playback becomes ready,
 * ends or fails. The single player instance is paused in onPause and released in onDestroy.
 */
package in.prirevo.android.activity.home.addvideorecipe;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import com.google.android.exoplayer2.util.Util;

import in.prirevo.android.R;
import in.prirevo.android.utilities.SharedPreference;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;

import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public class PreviewFragment extends Fragment {
    private static final String TAG = "preview";

    private Context mContext;
    private SimpleExoPlayerView simpleExoPlayerView;
    private ProgressBar progressBar;
    private ImageView playIcon,retry;
    private TextView name;

    private SimpleExoPlayer player;
    private ExoPlayer.EventListener playerListener;

    private String mergedUrl;




    /**
     * Binds the views and creates the player; the player exists only if the layout contains the
     * player view, and every later method uses it.
     */
    private void Initialise(View view) {
        name = view.findViewById(R.id.name);
        simpleExoPlayerView = view.findViewById(R.id.player_view);
        progressBar = view.findViewById(R.id.progressBar);
        playIcon=view.findViewById(R.id.play);
        retry=view.findViewById(R.id.retry);
        if(simpleExoPlayerView != null) {
            simpleExoPlayerView.setUseController(false);
            DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
            // Makes the player as tall as the screen is wide in pixels, for example 1080 wide
            // gives a height of 1080.
            simpleExoPlayerView.getLayoutParams().height = displayMetrics.widthPixels;
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                    new AdaptiveTrackSelection.Factory(bandwidthMeter);
            DefaultTrackSelector trackSelector =
                    new DefaultTrackSelector(videoTrackSelectionFactory);
            // Releases any earlier instance, so running this again on a recreated view does not
            // leave an old player holding decoders.
            if (player != null) {
                player.release();
            }
            player =
                    ExoPlayerFactory.newSimpleInstance(mContext, trackSelector);
            simpleExoPlayerView.setPlayer(player);
        }
    }

    private void InitialiseListener(){
        // Play only resumes the already prepared player; it does not reload the media.
        playIcon.setOnClickListener(view->{
            playIcon.setVisibility(View.GONE);
            retry.setVisibility(View.GONE);
            player.setPlayWhenReady(true);
        });

        // Retry rebuilds and re-prepares the media source, showing the spinner until the listener
        // sees STATE_READY.
        retry.setOnClickListener(view->{
            playIcon.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            retry.setVisibility(View.GONE);
            setUpPlayer();
        });
    }
    private void setUpPlayer(){
        Uri mp4VideoUri =Uri.parse(mergedUrl);

        //BandwidthMeter to calculate the amount of data been transferred during the playback.
        DefaultBandwidthMeter bandwidthMeterA = new DefaultBandwidthMeter();

        //Produces DataSource instances through which media data is loaded.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getActivity(),
                Util.getUserAgent(getActivity(), getString(R.string.app_name)), bandwidthMeterA);
        //Provides instances of Extractor
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        //This is the MediaSource representing the media to be played.
        ExtractorMediaSource videoSource = new ExtractorMediaSource(mp4VideoUri, dataSourceFactory, extractorsFactory, null, null);
        //Prepare the player with the source.
        player.prepare(videoSource);

        // Detaches the previous listener so repeated retries do not stack listeners that each
        // apply the same UI changes.
        if (playerListener != null) {
            player.removeListener(playerListener);
        }
        player.addListener(playerListener = new ExoPlayer.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest) {
                Log.v(TAG,"Listener-onTimelineChanged...");
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                Log.v(TAG,"Listener-onLoadingChanged...");
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                Log.v(TAG,"Listener-onPlayerStateChanged...");

                // Other states such as buffering or idle are ignored, so the spinner keeps
                // whatever visibility it already has.
                switch (playbackState) {
                    case ExoPlayer.STATE_READY: // ready
                        progressBar.setVisibility(View.GONE);
                        break;
                    // Rewinds and pauses at the end, so tapping play replays from the start
                    // instead of staying at the end.
                    case ExoPlayer.STATE_ENDED: // ended
                        player.seekTo(0);
                        player.setPlayWhenReady(false);
                        playIcon.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                Log.e(TAG,"Listener-onPlayerError...");
                retry.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPositionDiscontinuity() {
                Log.v(TAG,"Listener-onPositionDiscontinuity...");
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }
        });
        // Starts playing automatically as soon as enough media is buffered.
        player.setPlayWhenReady(true);
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept because Initialise needs a context for display metrics and for creating the player.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller must pass arguments containing merged_url; setUpPlayer parses this string as
        // the video URI.
        mergedUrl = getArguments().getString("merged_url");
        NotificationManager notificationManager = (NotificationManager) getActivity()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Sends a local broadcast with the action ugc_broadcast to receivers in this app when the
        // preview is created.
        Intent intent = new Intent("ugc_broadcast");
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);

        ((AddVideoRecipeActivity)getActivity()).setTOpButtonVisibility(View.GONE,"Next");
        // The host must be AddVideoRecipeActivity; the cast on the previous statement already
        // requires this.
        if (getActivity() != null)
            ((AddVideoRecipeActivity) getActivity()).setTitle(getActivity().getString(R.string.submit_your_video));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.full_video_tool_preview_fragment,container,false);
        // Order matters: Initialise creates the player, and the listeners and setUpPlayer both
        // dereference it.
        Initialise(view);
        InitialiseListener();
        setUpPlayer();
        try {
            // Uses only the first space-separated word of the stored display name.
            String userName = new SharedPreference(getActivity()).getDisplayUserName().split(" ")[0];
            String message = getString(R.string.your_video_is_ready) + " " + userName;
            Spannable wordToSpan = new SpannableString(message);
            // Bolds from character offset 20 to the end of the message; if the message is shorter
            // than 20 characters, setSpan throws and the catch shows plain text.
            wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 20, message.length(), 0);
            name.setText(wordToSpan);
        }catch (Exception e)
        {
            // Any failure above, including a missing name, falls back to the unstyled text without
            // a name.
            name.setText(getString(R.string.your_video_is_ready));
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null check because the player is created only when the player view was found.
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses without releasing, so the playback position is kept and the play icon lets the
        // user resume by hand.
        player.setPlayWhenReady(false);
        playIcon.setVisibility(View.VISIBLE);
    }
}
