/*
 * Lets the user browse a list of background music tracks and preview them with ExoPlayer inside
 * AddVideoRecipeActivity. onCreate takes the tracks from the "music" argument and, when that is
 * missing or empty, requests them through VideoDao; the results arrive in onListRequestSuccessful.
 * onCreate also builds one player with its data source and extractor factories. onCreateView sets
 * up the list and the host's top button and title, then attaches the adapter. Play taps prepare a
 * new media source for the tapped URI and pause taps stop playback, and the player is released in
 * onDestroy.
 */
package in.prirevo.android.activity.full_video;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import in.prirevo.android.R;
import in.prirevo.android.activity.full_video.adapters.AudioListAdapter;
import in.prirevo.android.activity.home.addvideorecipe.AddVideoRecipeActivity;
import in.prirevo.android.dao.VideoDao;
import in.prirevo.android.models.BackgroundMusic;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;

public class AudioListFragment extends Fragment implements ExoPlayer.EventListener, RequestCallback {

  private RecyclerView rvAudioList;
  /**
   * Shared by reference with the adapter, so tracks appended after a fetch show up once the
   * adapter is notified.
   */
  private ArrayList<BackgroundMusic> backgroundMusicArrayList;
  private LinearLayoutManager linearLayoutManager;
  private AudioListAdapter audioListAdapter;
  private Context context;
  private SimpleExoPlayer player;
  private DefaultDataSourceFactory dataSourceFactory;
  private ExtractorsFactory extractorsFactory;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    backgroundMusicArrayList = getArguments().getParcelableArrayList("music");
    // Fetches when the argument is missing or empty. An empty list keeps its instance, so later
    // appends go into the list the adapter holds.
    if (backgroundMusicArrayList == null|| backgroundMusicArrayList.size()==0) {
      if (backgroundMusicArrayList == null) {
        backgroundMusicArrayList =  new ArrayList<>();
      }
      VideoDao videoDao = new VideoDao(getActivity(), this);
      // Asynchronous; the result comes back through onListRequestSuccessful tagged with a request
      // id.
      videoDao.getMusicList(true);
    }
    context = getActivity();
    DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
    // The user agent is built from the app name, and the bandwidth meter is shared with adaptive
    // track selection.
    dataSourceFactory = new DefaultDataSourceFactory(context,
            Util.getUserAgent(context, getString(R.string.app_name)), bandwidthMeter);
    extractorsFactory = new DefaultExtractorsFactory();
    //1. Create a default TrackSelector
    AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
    DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
    //2. Create the player
    player = ExoPlayerFactory.newSimpleInstance(context, trackSelector);

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_audio_list, container, false);
    ((AddVideoRecipeActivity) getActivity()).setTOpButtonVisibility(View.VISIBLE, "Prepare");
    rvAudioList = view.findViewById(R.id.rvAudioList);
    linearLayoutManager = new LinearLayoutManager(getActivity());
    rvAudioList.setLayoutManager(linearLayoutManager);
    rvAudioList.setHasFixedSize(true);
    if (getActivity() != null) {
      ((AddVideoRecipeActivity) getActivity()).setTitle(getActivity().getString(R.string.choose_music));
    }
    // Attached even while the list is still empty; fetched tracks arriving later only trigger a
    // notify.
    setAdapter();

    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    releasePlayer();
  }

  @Override
  public void onObjectRequestSuccessful(Object object, int requestId, boolean isSucessful) {

  }

  @Override
  public void onListRequestSuccessful(ArrayList list, int requestId, boolean isSucessful) {
    // Responds only to the music list request; an unsuccessful result leaves the list as it is.
    if(requestId==Constants.MUSIC_LIST ) {
      if (isSucessful) {
        backgroundMusicArrayList.addAll(list);
        // The adapter is normally already set by onCreateView; this branch builds it only when the
        // list has no adapter yet.
        if (rvAudioList.getAdapter()==null) {
          setAdapter();
        } else {
          audioListAdapter.notifyDataSetChanged();
        }
      }
    }

  }


  @Override
  public void onTimelineChanged(Timeline timeline, Object manifest) {

  }

  @Override
  public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

  }

  @Override
  public void onLoadingChanged(boolean isLoading) {

  }

  @Override
  public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

  }

  @Override
  public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

  }

  @Override
  public void onPlayerError(ExoPlaybackException error) {

  }

  @Override
  public void onPositionDiscontinuity() {

  }

  /**
   * Stops playback before release; after release this player instance is not used again.
   */
  public void releasePlayer() {
    //Stop and release the player
    player.stop();
    player.release();
  }

  public void setAdapter() {
    audioListAdapter = new AudioListAdapter(getActivity(), new AudioListAdapter.AudioClicked() {
      @Override
      public void onSongSelected(Uri uri, int position) {

      }

      @Override
      public void onPlaySongClicked(Uri uri, int position) {

        // A fresh source is built on every play tap, and prepare replaces whatever was loaded
        // before; with a null handler and listener, no load events are reported.
        ExtractorMediaSource mediaSource = new ExtractorMediaSource(uri,dataSourceFactory, extractorsFactory, null, null);
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);

      }

      @Override
      public void onSongPause(Uri uri, int position) {
        // Only clears playWhenReady, so the source stays prepared, but the next play tap prepares
        // it again from the start.
        player.setPlayWhenReady(false);


      }
    },backgroundMusicArrayList);
    rvAudioList.setAdapter(audioListAdapter);
  }
}
