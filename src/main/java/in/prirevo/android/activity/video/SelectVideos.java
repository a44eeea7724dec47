package in.prirevo.android.activity.video;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.AddRecipes;
import in.prirevo.android.R;
import in.prirevo.android.adapters.AddRecipeStepsVideosGalleryAdapter;
import in.prirevo.android.databinding.VideoSelectVideosBinding;
import in.prirevo.android.models.StepsVideos;
import in.prirevo.android.utilities.DeleteFiles;
import in.prirevo.android.utilities.Utilities;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Grid of the clips the recorder saved (cameraActivity.getVideoFilePath's folder), newest first,
 * behind a "new video" tile that opens the recorder. Arguments: "position", the step the clip is
 * for (kept in listPosition), and "from_full_video". From the text recipe (AddRecipes) one tap
 * picks a clip and hands it on with a thumbnail. From the video tool several clips are marked, and
 * the activity's Done reads them from the adapter held in recyclerView. The cross deletes a clip.
 */
public class SelectVideos extends Fragment implements AddRecipeStepsVideosGalleryAdapter.ClickCallback {

    private static final int VIDEO_REQUEST = 300;
    public static RecyclerView recyclerView;
    public static int listPosition;
    private boolean fromFullVideo;
    private ArrayList<String> filePaths;
    private ArrayList<StepsVideos> stepsVideos;
    private AddRecipeStepsVideosGalleryAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VideoSelectVideosBinding binding = VideoSelectVideosBinding.inflate(inflater, container, false);
        if (getArguments() != null) {
            listPosition = getArguments().getInt("position", -1);
            fromFullVideo = getArguments().getBoolean("from_full_video", false);
        }
        binding.title.setText(getString(R.string.my_videos));
        binding.selectFoodbookBack.setOnClickListener(v -> getActivity().onBackPressed());

        // Position 0 is the "new video" tile: a null path, and a null step beside it.
        filePaths = new ArrayList<>();
        stepsVideos = new ArrayList<>();
        filePaths.add(null);
        stepsVideos.add(null);
        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/RecipeStudio" + "/" + "RecipeStudio Videos");
        File[] files = folder.listFiles();
        if (files != null) {
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    return Long.compare(b.lastModified(), a.lastModified());
                }
            });
            for (File file : files) {
                if (file.isFile() && file.getName().endsWith(".mp4")) {
                    filePaths.add(file.getAbsolutePath());
                    stepsVideos.add(new StepsVideos(file.getAbsolutePath(), StepsVideos.STEP_TYPE_VIDEO, false));
                }
            }
        }

        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new AddRecipeStepsVideosGalleryAdapter(filePaths, stepsVideos, getActivity(), this, fromFullVideo);
        recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    /**
     * One tap from the text recipe: the new-video tile records, any other tile is the pick.
     */
    @Override
    public void onClick(int pos) {
        if (pos == 0) {
            recordNewVideo();
        } else if (pos > 0) {
            videoPicked(filePaths.get(pos));
        }
    }

    /**
     * The file is deleted and its tile taken out of the grid and of the selection.
     */
    @Override
    public void onCrossCLick(int pos) {
        if (pos <= 0) {
            return;
        }
        new DeleteFiles().deleteFile(filePaths.get(pos), getActivity());
        adapter.getSelectedSteps().remove(stepsVideos.get(pos));
        filePaths.remove(pos);
        stepsVideos.remove(pos);
        adapter.notifyItemRemoved(pos);
    }

    /**
     * From the video tool a tap marks or unmarks a clip. The adapter has already put it in or
     * taken it out of its selection; the flag here draws the border.
     */
    @Override
    public void multipleVideoSelect(int pos) {
        if (pos == 0) {
            // the new-video tile is no clip, so it leaves the selection again
            adapter.getSelectedSteps().remove(null);
            recordNewVideo();
        } else if (pos > 0) {
            StepsVideos step = stepsVideos.get(pos);
            step.setSelected(!step.isSelected());
            adapter.notifyItemChanged(pos);
        }
    }

    private void recordNewVideo() {
        Intent intent = new Intent(getActivity(), cameraActivity.class);
        if (fromFullVideo) {
            // the video tool works in square clips, as its own recorder call does
            intent.putExtra("square_video", true);
        }
        intent.putExtra("position", listPosition);
        startActivityForResult(intent, VIDEO_REQUEST);
    }

    /**
     * cameraActivity answers 200 with "path" and "rotation". The new clip goes first in the grid;
     * the video tool marks it, the text recipe takes it at once.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == VIDEO_REQUEST && resultCode == 200 && data != null) {
            String path = data.getStringExtra("path");
            if (fromFullVideo) {
                StepsVideos step = new StepsVideos(path, StepsVideos.STEP_TYPE_VIDEO, true);
                // the turn that brings the recorded rotation to 90, as the video tool counts it
                step.setRotation((90 - data.getIntExtra("rotation", 90) + 360) % 360);
                filePaths.add(1, path);
                stepsVideos.add(1, step);
                adapter.getSelectedSteps().add(step);
                adapter.notifyItemInserted(1);
            } else {
                videoPicked(path);
            }
        }
    }

    /**
     * Writes a thumbnail of the clip to the temp folder and hands both paths to AddRecipes; the
     * thumbnail path is null when no frame could be read.
     */
    private void videoPicked(String path) {
        String thumbPath = null;
        try {
            Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
            if (thumbnail != null) {
                File dir = new File(Utilities.getTmpFileSavingPath());
                dir.mkdirs();
                String name = new File(path).getName();
                File file = new File(dir, name.substring(0, name.lastIndexOf('.')) + ".jpg");
                FileOutputStream out = new FileOutputStream(file);
                try {
                    thumbnail.compress(Bitmap.CompressFormat.JPEG, 80, out);
                    out.flush();
                } finally {
                    out.close();
                }
                thumbnail.recycle();
                thumbPath = file.getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (getActivity() instanceof AddRecipes) {
            ((AddRecipes) getActivity()).stepsVideosSelected(listPosition, path, thumbPath);
        }
    }
}
