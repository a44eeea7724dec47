/*
 * Shows a two-column grid of video themes and plays the chosen theme's preview on a looping
 * TextureView. The theme list comes from the fragment arguments in onCreate, and onCreateView
 * wires the views through Initialise. Either a grid tap or the texture becoming available builds a
 * fresh MediaPlayer for the selected index, after releasing any earlier one. That player prepares
 * asynchronously while the progress view is visible, and onPrepared later hides it and starts
 * playback. mSelectedThemeItemPosition carries the last tap across a recreated surface, and the
 * player is released when the surface is destroyed and again in onDestroy.
 */
package in.prirevo.android.activity.home.addvideorecipe;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import in.prirevo.android.R;
import in.prirevo.android.activity.full_video.adapters.VideoThemeAdapter;
import in.prirevo.android.activity.full_video.ui.MotionView;
import in.prirevo.android.custom_views.LinearLayoutRatio1_1;
import in.prirevo.android.models.PremiumContent.VideoThemeModel;

import java.util.ArrayList;

public class VideoThemeFragment extends Fragment implements MediaPlayer.OnPreparedListener {

    /**
     * Last tapped grid index. It starts at 0, so the surface callback plays the first theme until
     * a tap changes it.
     */
    private int mSelectedThemeItemPosition;
    public ArrayList<VideoThemeModel> videoThemeModels;

    public RecyclerView recyclerView;
    public LinearLayoutManager linearLayoutManager;
    public VideoThemeAdapter adapter;
    public MediaPlayer mediaPlayer;
    public TextureView videoView;
    public MotionView motionView;
    /**
     * Index read when setting the data source, copied either from the tapped position or from
     * mSelectedThemeItemPosition.
     */
    public int positionToPlay=0;
    public LinearLayoutRatio1_1 progressBar;
    public VideoThemeFragment() {
        // Required empty public constructor
    }

    private void Initialise(View view) {
        try {

            videoView = view.findViewById(R.id.videoView);
            motionView = view.findViewById(R.id.main_motion_view);
            progressBar = view.findViewById(R.id.progressBar);
            recyclerView = view.findViewById(R.id.recyclerView);

            // Two columns, scrolling vertically; this manager, not the linearLayoutManager field,
            // is the one attached to the list.
            StaggeredGridLayoutManager sg_layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(sg_layoutManager);
            recyclerView.setItemAnimator(null);
            recyclerView.setHasFixedSize(true);

            adapter = new VideoThemeAdapter(videoThemeModels, getActivity(), new VideoThemeAdapter.ClickHandler() {
                @Override
                public void onClick(int position) {
                    Log.d("position", String.valueOf(position));
                    positionToPlay = position;
                    // The choice is also pushed to the activity's static fields, and the id comes
                    // from the activity's videoThemeList at the same index, so that index is read
                    // from two separate lists.
                    AddVideoRecipeActivity.SELECTED_THEME_POSITION = String.valueOf(position);
                    mSelectedThemeItemPosition = position;
                    ((AddVideoRecipeActivity) AddVideoRecipeActivity.context).setSelectedThemeId(position, AddVideoRecipeActivity.videoThemeList.get(position).getId());
                    Surface surface = new Surface(videoView.getSurfaceTexture());
                    try {
                        // The previous player is released before a new one is built, so only one
                        // player targets the texture at a time.
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                        }
                        mediaPlayer = new MediaPlayer();
                        mediaPlayer.setLooping(true);
                        mediaPlayer.setDataSource(videoThemeModels.get(positionToPlay).getPreviewImage());
                        mediaPlayer.setSurface(surface);
                        // prepareAsync returns at once, and playback begins only when onPrepared
                        // runs for this player.
                        mediaPlayer.prepareAsync();
                        mediaPlayer.setOnPreparedListener(VideoThemeFragment.this);
                        progressBar.setVisibility(View.VISIBLE);
                        // Both arguments are the screen width, so the ratio passed is 1.0 and the
                        // preview is fitted as a square inside the view.
                        adjustAspectRatio(Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().widthPixels);
                    } catch (Exception e) {
                        // A failure here leaves the progress view as it was and plays nothing.
                        Log.wtf("E***", "ghfjhjh");
                        e.printStackTrace();
                    }

                }

                @Override
                public void onRemove(int position) {

                }
            });
            recyclerView.setAdapter(adapter);

            adapter.notifyDataSetChanged();

            // Playback starts only once the TextureView has a surface, so the first preview waits
            // for this callback rather than starting in Initialise.
            videoView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(final SurfaceTexture surfaceTexture, int i, int i1) {
                    try {
                        // Replays the last tapped theme, for example after the view's texture is
                        // recreated.
                        positionToPlay = mSelectedThemeItemPosition;
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                        }
                        Surface surface = new Surface(videoView.getSurfaceTexture());
                        mediaPlayer = new MediaPlayer();
                        mediaPlayer.setLooping(true);
                        mediaPlayer.setDataSource(videoThemeModels.get(positionToPlay).getPreviewImage());
                        mediaPlayer.setSurface(surface);
                        mediaPlayer.prepareAsync();
                        mediaPlayer.setOnPreparedListener(VideoThemeFragment.this);
                        progressBar.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                    // Returning true lets the view release the SurfaceTexture after this callback.
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                        // Nulling the field keeps onDestroy and the next tap from releasing the
                        // same player a second time.
                        mediaPlayer = null;
                    }
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

                }
            });
    }catch (Exception e){
        e.printStackTrace();
    }

    }


    /**
     * Scales and offsets the TextureView's content so a video of the given size fits centred in
     * the view. With a 1080x1500 view and ratio 1.0, newHeight is 1080, which is less than 1500,
     * so the width stays 1080 and the offset is (0, 210). With a 1080x900 view, 1080 is not less
     * than 900, so the content becomes 900x900 at offset (90, 0).
     */
    private void adjustAspectRatio(int videoWidth, int videoHeight) {
        int viewWidth = videoView.getWidth();
        int viewHeight = videoView.getHeight();
        double aspectRatio = (double) videoHeight / videoWidth;

        int newWidth, newHeight;
        int newX = 0,newY = 0;

            // Fit the video inside the view while keeping its aspect ratio
            newHeight = ((int) (viewWidth * aspectRatio));
            if(viewHeight>newHeight){
                newWidth = viewWidth;
            }
            else {
                newWidth = (int) (viewHeight / aspectRatio);
                newHeight = viewHeight;
            }
        newX = ((viewWidth - newWidth) / 2);
        newY = ((viewHeight -newHeight ) / 2);

        Log.wtf("TAG***", "video=" + videoWidth + "x" + videoHeight + " view=" + viewWidth + "x" + viewHeight + " newView=" + newWidth + "x" + newHeight + " off=" + newX + "," + newY);

        Matrix txform = new Matrix();
        videoView.getTransform(txform);
        // setScale replaces whatever getTransform copied in, so the new transform does not build
        // on the old one.
        txform.setScale((float) newWidth / viewWidth, (float) newHeight / viewHeight);

        txform.postTranslate(newX, newY);
        videoView.setTransform(txform);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the list is empty, and any later get(0) throws inside the surrounding
        // try, where it is only printed.
        if (getArguments() != null) {
            videoThemeModels = getArguments().getParcelableArrayList("video_theme");
        } else {
            videoThemeModels = new ArrayList<>();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_video_theme, container, false);
        // Listeners are set before the view is returned, so they are in place when the texture
        // first becomes available.
        Initialise(view);
        if (getActivity() != null)
            ((AddVideoRecipeActivity) getActivity()).setTitle(getActivity().getString(R.string.choose_your_theme));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Steps run in order inside one try. mediaPlayer may still be null if the surface
            // never appeared.
            videoView = null;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = null;
            motionView.release();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        try {
            // Runs on the player that finished preparing; any exception is printed and playback
            // does not start.
            progressBar.setVisibility(View.GONE);
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
