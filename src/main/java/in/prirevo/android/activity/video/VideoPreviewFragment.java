/*
 * Playback starts when the texture's surface appears: a MediaPlayer is bound to a Surface wrapping
 * it and starts itself once asynchronous preparation ends. Player and Surface are freed together
 * when the texture or the view is destroyed, whichever comes first. releasePlayer nulls both, so
 * the later call does nothing.
 */
package in.prirevo.android.activity.video;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.prirevo.android.R;

/**
 * Plays the clip just recorded, in a loop, so the user can keep it (the activity's Done) or
 * discard it (Cancel, which deletes the file and goes back to the camera). Arguments: "filePath"
 * and "square", which picks the square layout.
 */
public class VideoPreviewFragment extends Fragment implements TextureView.SurfaceTextureListener {

    private String filePath;
    private MediaPlayer mediaPlayer;
    private TextureView videoView;
    private Surface surface;

    public String getPath() {
        return filePath;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean square = false;
        if (getArguments() != null) {
            filePath = getArguments().getString("filePath");
            square = getArguments().getBoolean("square", false);
        }
        // Either layout must hold a videoView TextureView and a cancel TextView, since the lookups
        // below expect them in both.
        View view = inflater.inflate(square ? R.layout.video_preview_fragment_square : R.layout.video_preview_fragment,
                container, false);

        videoView = (TextureView) view.findViewById(R.id.videoView);
        videoView.setSurfaceTextureListener(this);

        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        // The host must be a cameraActivity; this cast and the one below throw otherwise.
        cancel.setOnClickListener(v -> ((cameraActivity) getActivity()).cancelClicked(v));

        // The recorder is done, so Done can be offered.
        ((cameraActivity) getActivity()).showDoneButton();
        return view;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Without a path nothing is prepared and the texture stays blank.
        if (filePath == null) {
            return;
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(filePath);
            surface = new Surface(surfaceTexture);
            mediaPlayer.setSurface(surface);
            mediaPlayer.setLooping(true);
            // start waits for preparation to finish; prepareAsync keeps the main thread free
            // meanwhile.
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        releasePlayer();
        // Returning true lets the TextureView release the SurfaceTexture, since nothing draws to
        // it once the player is gone.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the player is still preparing, start throws IllegalStateException, which is caught;
        // the prepared listener starts playback anyway.
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            try {
                mediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releasePlayer();
    }

    /**
     * The player is released before its Surface so it stops rendering onto it first.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }
}
