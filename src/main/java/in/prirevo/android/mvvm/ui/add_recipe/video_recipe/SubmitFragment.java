/*
 * Final step of the video recipe flow: it plays the created video in a square preview and
 * publishes the recipe through a view model shared with the host activity. onCreateView reads the
 * video URL from the arguments, wires the buttons, starts observing the publish result, creates
 * the player and then prepares the media. This order matters because setupPlayer parses
 * createdVideoUrl and uses player, and both are set by earlier steps. The submit button copies the
 * URL into the restored draft content and calls publishRecipe. The observer maps the loading,
 * error and success states onto the dialog, toasts and finishing the activity.
 */
package in.prirevo.android.mvvm.ui.add_recipe.video_recipe;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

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

import in.prirevo.android.R;
import in.prirevo.android.databinding.FragmentSubmitBinding;
import in.prirevo.android.models.home.drafts.videodraft.VideoContent;
import in.prirevo.android.mvvm.data.Resource;
import in.prirevo.android.mvvm.models.add_recipe.video_recipe.post.PublishVideoResponse;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.Dialogs;
import in.prirevo.android.utils.Utils;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

import kotlin.jvm.internal.Reflection;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;

import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import kotlin.Lazy;

public final class SubmitFragment extends Hilt_SubmitFragment {

    /**
     * SubmitFragment_MembersInjector assigns this field directly, so it must stay visible to that
     * class.
     */
    public SharedPreferences sharedPreferences;
    private FragmentSubmitBinding _binding;
    private FragmentSubmitBinding getBinding() {
        return _binding;
    }
    /**
     * Resolves the ViewModel from the activity's store with the activity's default factory, so it
     * is one instance for the whole activity and keeps draft data set by its other screens; it is
     * created on the first getValue.
     */
    private final Lazy addVideoRecipeViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(AddVideoRecipeViewModel.class),
            new SubmitFragmentViewModelStoreProducer(this),
            new SubmitFragmentViewModelFactoryProducer(this));
    /**
     * Stays null when the argument is missing or empty.
     */
    private String createdVideoUrl;
    private Dialog dialog;
    private SimpleExoPlayer player;
    private ExtractorMediaSource mediaSource;

    private AddVideoRecipeViewModel getAddVideoRecipeViewModel() {
        return (AddVideoRecipeViewModel) addVideoRecipeViewModelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        _binding = FragmentSubmitBinding.inflate(inflater, container, false);

        getBinding().toolbar.textToolbarTitle.setText(getResources().getString(R.string.submit_your_video));
        getBinding().toolbar.imageBack.setOnClickListener(view -> {
            Utils.hideSoftKeyboard(requireActivity());
            requireActivity().finish();
        });

        // Built once per view; the publish observer shows and dismisses it.
        dialog = Dialogs.getView(requireContext(), Constants.API_LOADING_DIALOG, "Submitting recipe, please wait...");

        getIntentData();
        setClickListeners();
        setObservers();
        init();
        setupPlayer();

        return getBinding().getRoot();
    }

    private void getIntentData() {
        String argumentVideoUrl = (getArguments() != null ? getArguments().getString(Constants.INTENT_CREATED_VIDEO) : null);

        if (argumentVideoUrl != null && argumentVideoUrl.length() != 0) {
            String videoUrl = getArguments() != null ? getArguments().getString(Constants.INTENT_CREATED_VIDEO) : null;
            createdVideoUrl = videoUrl != null ? videoUrl : "";
        }
    }

    private void init() {
        DisplayMetrics displayMetrics = requireActivity().getResources().getDisplayMetrics();

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);

        DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);

        player = ExoPlayerFactory.newSimpleInstance(requireContext(), trackSelector);

        SimpleExoPlayerView simpleExoPlayerView = getBinding().playerView;
        // square player: height follows the screen width
        simpleExoPlayerView.getLayoutParams().height = displayMetrics.widthPixels;

        // Built-in controls are hidden, so the play and retry buttons below are the only playback
        // controls.
        simpleExoPlayerView.setUseController(false);
        simpleExoPlayerView.setPlayer(player);
    }

    private void setClickListeners() {
        getBinding().buttonEdit.setOnClickListener(view -> {
                FragmentManager fragmentManager = getParentFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                // Replaces the current screen in frame_layout without adding a back stack entry,
                // so back does not return here.
                fragmentTransaction.replace(R.id.frame_layout, AddVideoRecipeDetailsFragment.class, null, null);
                fragmentTransaction.commit();
        });

        getBinding().buttonSubmit.setOnClickListener(view -> {
            VideoContent videoContent = getAddVideoRecipeViewModel().getRestoredData();
            // Without restored draft content the tap does nothing.
            if (videoContent == null) return;
            videoContent.setUrl(createdVideoUrl);

            // The auth header is "Token " plus the stored AuthToken, or just "Token " when none is
            // stored; the language falls back to en.
            getAddVideoRecipeViewModel().publishRecipe(
                    "Token " + getSharedPreferences().getString("AuthToken", ""),
                    (getSharedPreferences().getString("appLanguage", "en") != null ?
                            getSharedPreferences().getString("appLanguage", "en") : "en"),
                    videoContent
            );
        });

        getBinding().play.setOnClickListener(view -> {
            getBinding().play.setVisibility(View.GONE);
            getBinding().retry.setVisibility(View.GONE);
            // Only resumes, because the player stays prepared after the end, where the listener
            // seeks to 0 and pauses.
            player.setPlayWhenReady(true);
        });
        getBinding().retry.setOnClickListener(view -> {
            getBinding().play.setVisibility(View.GONE);
            getBinding().retry.setVisibility(View.GONE);
            getBinding().progressBar.setVisibility(View.VISIBLE);
            // After an error the player must be prepared again before it can play, so retry reuses
            // the same media source.
            player.prepare(mediaSource);
            player.setPlayWhenReady(true);
        });
    }

    private void setObservers() {
        getAddVideoRecipeViewModel().getPublishRecipeResponse().observe(getViewLifecycleOwner(), response -> {
            if (response instanceof Resource.Loading) {
                dialog.show();
            } else if (response instanceof Resource.Error) {
                Toast.makeText(requireContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            } else if (response instanceof Resource.Success) {
                PublishVideoResponse responseBody = response.getData();
                // A success without a body leaves the dialog up and the screen open.
                if (responseBody != null) {
                    Toast.makeText(requireContext(), responseBody.getMsg(), Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                    requireActivity().finish();
                }
            }
        });
    }

    private void setupPlayer() {
        Uri videoUri = Uri.parse(createdVideoUrl);

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        DefaultDataSourceFactory dataSourceFactory =
                new DefaultDataSourceFactory(
                        requireContext(),
                        Util.getUserAgent(requireContext(), getString(R.string.app_name)),
                        bandwidthMeter
                );

        DefaultExtractorsFactory extractorsFactory =
                new DefaultExtractorsFactory();

        // Extractor source for a single progressive file, read through the default data source
        // factory, which covers both local and network URIs; the two null arguments leave out the
        // event handler and listener.
        mediaSource =
                new ExtractorMediaSource(
                        videoUri,
                        dataSourceFactory,
                        extractorsFactory,
                        null,
                        null
                );

        // Playback starts as soon as the source is ready, and this happens before the listener is
        // added.
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);

        player.addListener(new ExoPlayer.EventListener() {
            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                getBinding().retry.setVisibility(View.VISIBLE);
                getBinding().progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // READY hides the spinner. ENDED rewinds to the start, pauses and shows the play
                // button so the clip can be watched again.
                switch (playbackState) {
                    case ExoPlayer.STATE_READY: {
                        getBinding().progressBar.setVisibility(View.GONE);
                        break;
                    }
                    case ExoPlayer.STATE_ENDED: {
                        player.seekTo(0);
                        player.setPlayWhenReady(false);
                        getBinding().play.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPositionDiscontinuity() {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released here, and the binding is cleared only when a player exists.
        if (player == null) return;
        player.release();
        _binding = null;
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public void setSharedPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
