/*
 * Records a voice-over against a muted preview of a step video and reports the recorded file to
 * the hosting activity. onCreate reads the step and its position from the arguments. onCreateView
 * then binds the views, shows a thumbnail and installs the listeners. Once the TextureView surface
 * exists, the video player is built and the duration is measured; the mic, listen and clear
 * buttons all depend on that. The fields i, mSeconds, AudioSavePathInDevice and mCountDownTimer
 * are shared between the button handlers and the timer callbacks, and the listen button reuses the
 * timer built by the last mic tap.
 */
package in.prirevo.android.activity;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import in.prirevo.android.R;
import in.prirevo.android.activity.full_video.ui.MotionView;
import in.prirevo.android.activity.full_video.ui.TextEditorDialogFragment;
import in.prirevo.android.models.StepsVideos;
import in.prirevo.android.utilities.SharedPreference;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class VoiceOverFragment extends Fragment implements TextEditorDialogFragment.OnTextLayerCallback,MediaPlayer.OnPreparedListener{
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Elapsed seconds of the current recording or playback; the timer increments it and every
     * reset path sets it back to 0 before redrawing the duration text.
     */
    public int i=0;
    /**
     * The video's whole duration in seconds (see the calculation below).
     */
    public long mSeconds=0;
    /**
     * Index of this step, passed back unchanged in every listener call.
     */
    public int position;
    /**
     * Path of the recorded audio: either taken from the step when it already has audio, or derived
     * from the video path when recording starts.
     */
    public String AudioSavePathInDevice = null;
    public MediaRecorder mediaRecorder;
    /**
     * Created only by the mic handler and started again by the listen handler, so both share one
     * duration of mSeconds.
     */
    public CountDownTimer mCountDownTimer;
    public TextureView mVideoView;
    public MediaPlayer mVideoMediaPlayer;
    public ProgressBar mProgressBar;
    public LinearLayout mLlMic,mLlClear,mLlListen;
    public TextView mTvDuration,mTvRecord;
    public ImageView mIvBackground;
    public MotionView mMotionView;
    public LinearLayout mLayout;
    public SharedPreference preference;
    public StepsVideos stepsVideos;
    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;
    public VoiceOverFragment() {
    }
    public static VoiceOverFragment newInstance(String param1, String param2) {
        VoiceOverFragment fragment = new VoiceOverFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Requires stepsVideos to be set already, because it is dereferenced here without a null
     * check; any failure is logged and the remaining views stay unbound.
     */
    private void Initialise(View view) {
        try {
            mVideoView = view.findViewById(R.id.fragment_voiceOver_textureView_videoView);
            mMotionView = view.findViewById(R.id.fragment_voiceOver_ll_main_motion_view);
            mLayout = view.findViewById(R.id.fragment_voiceOver_ll_layout);
            mTvDuration = view.findViewById(R.id.fragment_voiceOver_tv_duration);
            mProgressBar = (ProgressBar) view.findViewById(R.id.fragment_voiceOver_pb);
            mLlMic = view.findViewById(R.id.fragment_voiceOver_ll_mic);
            mIvBackground = view.findViewById(R.id.image);

            mLlClear = view.findViewById(R.id.fragment_voiceOver_ll_clear);
            mLlListen = view.findViewById(R.id.fragment_voiceOver_ll_listen);
            mTvRecord = view.findViewById(R.id.fragment_voiceOver_tv_record);
            // i and mSeconds are both still 0 here, because the duration is measured only once the
            // surface is ready, so the label first reads "00:0/00:0".
            mTvDuration.setText("00:"+String.valueOf(i)+"/00:"+ String.valueOf(mSeconds));
            // Any audio id other than -1 is treated as an existing recording: its path is reused,
            // and the clear and listen buttons are shown straight away.
            if (stepsVideos.getAmazonAudioId()!=-1){
                AudioSavePathInDevice=stepsVideos.getAudioPath();
                mLlClear.setVisibility(View.VISIBLE);
                mLlListen.setVisibility(View.VISIBLE);
            }

            // The thumbnail prefers the original file path when the step has one, while playback
            // always uses getFilePath().
            String FilePath=null;
            if(stepsVideos.getOriginalFilePath()!=null)
                FilePath=stepsVideos.getOriginalFilePath();
            else
                FilePath=stepsVideos.getFilePath();
            try {
                // The loaded image covers the video until a recording starts; the mic handler
                // hides it.
                Glide.with(getActivity())
                        .load(new File(FilePath))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.image_placeholder)
                        .dontAnimate()
                        .centerCrop()
                        .into(mIvBackground);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void InitialiseListener(View view) {
        mVideoView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                try {
                    // The player renders into the TextureView's surface and is muted, so only the
                    // recorded voice is heard during playback.
                    Surface s = new Surface(mVideoView.getSurfaceTexture());
                    mVideoMediaPlayer = new MediaPlayer();
                    mVideoMediaPlayer.setDataSource(stepsVideos.getFilePath());
                    mVideoMediaPlayer.setSurface(s);
                    mVideoMediaPlayer.prepareAsync();
                    mVideoMediaPlayer.setVolume(0, 0);
                    // The duration is read separately through MediaMetadataRetriever rather than
                    // from the player, because the player is still preparing asynchronously.
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(stepsVideos.getFilePath());
                    // The metadata duration is in milliseconds, and integer division drops the
                    // fraction. For example, 95400 ms gives 95 s, which leaves 1 minute and
                    // 35 s, so mSeconds = 95.
                    long seconds = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
                    retriever.release();
                    long hours = seconds / 3600;
                    seconds = seconds - (hours * 3600);
                    long minutes = seconds / 60;
                    seconds = seconds - (minutes * 60);
                    mSeconds=hours * 3600 + minutes * 60 + seconds;
                    // With max equal to the whole seconds, each tick that adds one to i advances
                    // the bar by one step.
                    mProgressBar.setMax((int) mSeconds);
                    Log.d("seconds**", String.valueOf(mSeconds));
                    // Once the player is prepared, onPrepared copies the video's size into
                    // stepsVideos.
                    mVideoMediaPlayer.setOnPreparedListener(VoiceOverFragment.this);

                } catch (IllegalArgumentException | SecurityException | IllegalStateException | IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                // Releases and clears the player when the surface goes away, so later null checks
                // in onPause and onResume skip it.
                if (mVideoMediaPlayer != null) {
                    mVideoMediaPlayer.release();
                    mVideoMediaPlayer = null;
                }
                return false;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
        mLlMic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The output path is the video path with every "mp4" replaced by "aac". For
                // example, /clips/step1.mp4 becomes /clips/step1.aac, but "mp4" inside a folder
                // name would change too.
                AudioSavePathInDevice=stepsVideos.getFilePath();
                AudioSavePathInDevice=AudioSavePathInDevice.replace("mp4", "aac");
                // The video starts first, so the voice is recorded against the moving picture.
                mVideoMediaPlayer.start();
                 // Must run after the path is set, since it passes AudioSavePathInDevice to
                 // setOutputFile.
                 MediaRecorderReady();
                mTvRecord.setText(getString(R.string.recording));
                mIvBackground.setVisibility(View.INVISIBLE);
                mLlClear.setVisibility(View.INVISIBLE);
                mLlListen.setVisibility(View.INVISIBLE);
                i=0;
                mProgressBar.setProgress(0);
                // Shows minutes and seconds on both sides. For example, with i = 0 and mSeconds =
                // 95 it reads "00:00/01:35".
                mTvDuration.setText(String.format("%02d:%02d/%02d:%02d", i / 60, i % 60, mSeconds / 60, mSeconds % 60));
                // Runs for the whole video length in one-second steps. For example, mSeconds = 95
                // gives 95000 ms.
                mCountDownTimer = new CountDownTimer(1000L*mSeconds,1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        Log.v("Log_tag", "Tick of Progress"+ i + millisUntilFinished);
                        i++;
                        mProgressBar.setProgress(i);
                        mTvDuration.setText(String.format("%02d:%02d/%02d:%02d", i / 60, i % 60, mSeconds / 60, mSeconds % 60));
                    }
                    @Override
                    public void onFinish() {
                        try {
                            // The last step is counted here, and the bar is forced to its maximum
                            // whatever number of ticks actually fired.
                            i++;
                            mTvDuration.setText(String.format("%02d:%02d/%02d:%02d", i / 60, i % 60, mSeconds / 60, mSeconds % 60));
                            mProgressBar.setProgress((int)mSeconds);
                            Toast.makeText(getActivity(), "Recording Stop", Toast.LENGTH_LONG).show();
                            mLlClear.setVisibility(View.VISIBLE);
                            mLlListen.setVisibility(View.VISIBLE);
                            mLlMic.setVisibility(View.VISIBLE);
                            mTvRecord.setText(getString(R.string.record));
                            // Only a live recorder is stopped and uploaded. After a completed
                            // recording it is null, so when the listen button reuses this timer,
                            // only the buttons are restored.
                            if (mediaRecorder != null) {
                                mediaRecorder.stop();
                                mediaRecorder.release();
                                mediaRecorder = null;
                                mListener.UploadAudioFile(AudioSavePathInDevice,position);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                // If prepare or start fails, the label goes back to "record" and the method
                // returns early, so the "Recording started" toast is skipped.
                try {
                    mediaRecorder.prepare();
                    mediaRecorder.start();
                    mCountDownTimer.start();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    mTvRecord.setText(getString(R.string.record));
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    mTvRecord.setText(getString(R.string.record));
                    return;
                }
                Toast.makeText(getActivity(), "Recording started",
                        Toast.LENGTH_LONG).show();
            }
        });
        // Plays the muted video and the recorded audio side by side, and reuses the timer from the
        // last recording to drive the bar and hide the buttons until it finishes; any exception is
        // only logged.
        mLlListen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    i=0;
                    mProgressBar.setProgress(0);
                    mVideoMediaPlayer.start();
                    audioPlayer(AudioSavePathInDevice);
                    mCountDownTimer.start();
                    mLlMic.setVisibility(View.INVISIBLE);
                    mLlClear.setVisibility(View.INVISIBLE);
                    mLlListen.setVisibility(View.INVISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Leaves the deletion to the host and resets the counter and display. For example, with
        // mSeconds = 95 the label becomes "00:00/01:35".
        mLlClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.ClearAudio(position);
                mLlClear.setVisibility(View.INVISIBLE);
                mLlListen.setVisibility(View.INVISIBLE);
                mProgressBar.setProgress(0);
                i=0;
                mTvDuration.setText(String.format("%02d:%02d/%02d:%02d", i / 60, i % 60, mSeconds / 60, mSeconds % 60));
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the keys "step" and "position"; without arguments stepsVideos stays null and
        // Initialise fails inside its catch block.
        if (getArguments() != null) {
            stepsVideos=getArguments().getParcelable("step");
            position=getArguments().getInt("position");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_voice_over, container, false);
        // Exceptions are swallowed so the inflated view is always returned, even if binding partly
        // failed.
        try {
            preference = new SharedPreference(getActivity());
            Initialise(view);
            InitialiseListener(view);

        }catch (Exception e){
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Releases any previous recorder, then configures a new one in the order MediaRecorder
     * requires: source, then output format, then encoder settings and output file. The caller must
     * call prepare and start. The file is an MPEG-4 container with AAC audio, mono, and a
     * requested bit rate of 2000000.
     */
    public void MediaRecorderReady() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
        }
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setAudioEncodingBitRate(2000000);
        mediaRecorder.setAudioChannels(1);
        mediaRecorder.setOutputFile(AudioSavePathInDevice);
    }
    /**
     * Builds a one-off player for the file that releases itself when playback completes or when
     * setup fails; prepare() is synchronous on the calling thread.
     */
    public void audioPlayer(String filePath){
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        try {
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            mediaPlayer.release();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        try {
            stepsVideos.setVideo_width(mVideoMediaPlayer.getVideoWidth());
            stepsVideos.setVideo_height(mVideoMediaPlayer.getVideoHeight());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoMediaPlayer != null && mVideoMediaPlayer.isPlaying()) {
            mVideoMediaPlayer.pause();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if (mVideoMediaPlayer != null && !mVideoMediaPlayer.isPlaying()) {
            mVideoMediaPlayer.start();
        }
    }

    @Override
    public void textChanged(String text) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        // Drops the host reference taken in onAttach.
        super.onDetach();
        mListener = null;
    }
    /**
     * Implemented by the host: UploadAudioFile receives the recorded file path when a recording
     * ends, and ClearAudio is called from the clear button; both also receive this step's
     * position.
     */
    public interface OnFragmentInteractionListener {
        void UploadAudioFile(String url,int position);
        void ClearAudio(int position);
    }
}
