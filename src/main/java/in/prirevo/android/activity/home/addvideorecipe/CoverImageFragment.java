/*
 * Builds the list of cover-picture candidates for a video recipe and shows them in a two-column
 * grid so the user can pick one. Index 0 is a slot for a picture the user adds: it starts null,
 * pictureAdded fills it and onRemove clears it. After it come the earlier cover image, if any,
 * then each image-type step passed in the arguments. The adapter keeps the selected index, and
 * checkCoverPictureSelected copies that entry into finalVideo. The host must be
 * AddVideoRecipeActivity, since every call to it casts.
 */
package in.prirevo.android.activity.home.addvideorecipe;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import in.prirevo.android.CropImage;
import in.prirevo.android.R;
import in.prirevo.android.activity.full_video.adapters.CoverImageAdapter;
import in.prirevo.android.models.StepsVideos;
import in.prirevo.android.models.Videos;
import in.prirevo.android.utilities.SharedPreference;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;

public class CoverImageFragment extends Fragment {
    /**
     * Shared with the adapter, so the add, remove and select handlers below change the list in
     * place and then tell the adapter which rows to redraw.
     */
    public ArrayList<StepsVideos> stepsVideosArrayList;
    public RecyclerView recyclerView;
    public Videos finalVideo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            stepsVideosArrayList = new ArrayList<>();
            // Add Null value for Add Picture
            stepsVideosArrayList.add(null);

            // If the arguments are missing, the exception is caught below and the grid shows only
            // the empty add-picture slot.
            ArrayList<StepsVideos> stepsList = getArguments().getParcelableArrayList("list");
            finalVideo = getArguments().getParcelable("video");

            // The earlier cover lands at index 1, ahead of the steps; with it and two image steps
            // the list is [null, cover, step, step].
            if (finalVideo != null && finalVideo.getCoverImage() != null) {
                // Keep the previously chosen cover image
                stepsVideosArrayList.add(finalVideo.getCoverImage());
            }
            if (stepsList != null) {
                for (int i = 0; i < stepsList.size(); i++) {
                    // Check only step which has step type Image
                    if (stepsList.get(i).getStepType().equals("image")) {
                        stepsVideosArrayList.add(stepsList.get(i));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View converImageView = inflater.inflate(R.layout.full_video_tool_cover_image_fragment, container, false);

        // The title is set only while attached to an activity.
        if(getActivity() != null) {
            ((AddVideoRecipeActivity) getActivity()).setTitle(getActivity().getString(R.string.choose_cover_picture));
        }

        Initialise(converImageView);
        InitialiseListener(converImageView);

        return converImageView;
    }

    private void InitialiseListener(View converImageView) {
    }

    private void Initialise(View converImageView) {
        recyclerView = converImageView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The last constructor argument is the starting selection: where the earlier cover sits in
        // the list (1 in the example above), or -1 when there is none.
        recyclerView.setAdapter(new CoverImageAdapter(stepsVideosArrayList, getActivity(), new CoverImageAdapter.ClickHandler() {
            @Override
            public void onClick(int position) {

                // A null entry means the add-picture slot is empty, so a tap asks the activity to
                // add a picture instead of cropping.
                if (stepsVideosArrayList.get(position) == null) {
                    ((AddVideoRecipeActivity) getActivity()).addPictureClicked(0);
                } else if (position != ((CoverImageAdapter) recyclerView.getAdapter()).getSelectedPosition()) {
                    Intent cropActivityIntent = new Intent(getActivity(), CropImage.class);
                    Date date = new Date();
                    //This method returns the time in millis
                    long timeMilli = date.getTime();
                    // Timestamp digits only, used as a unique suffix for the image name
                    String uniqueKey = new Timestamp(timeMilli).toString().replaceAll("\\.|:|-| ", "");

                    // The crop output name is the stored user name followed by those digits.
                    String imageName = new SharedPreference(getActivity()).getUserName() + uniqueKey;
                    String path = stepsVideosArrayList.get(position).getOriginalFilePath();

                    ((AddVideoRecipeActivity) getActivity()).callCropActivity(cropActivityIntent, imageName, null, path);

                }
            }

            @Override
            public void onRemove(int position) {

                CoverImageAdapter adapter = (CoverImageAdapter) recyclerView.getAdapter();
                // Reset values of Cover Image
                if (adapter.getSelectedPosition() == 0) {
                    adapter.setSelectedPosition(-1);
                }

                // Clear the added picture slot
                stepsVideosArrayList.set(0, null);
                adapter.notifyItemChanged(0);
            }
        }, finalVideo != null && finalVideo.getCoverImage() != null ? stepsVideosArrayList.indexOf(finalVideo.getCoverImage()) : -1));
    }

    public void pictureAdded(StepsVideos stepsVideos) {
        // The new picture always replaces slot 0 and becomes the selection.
        stepsVideosArrayList.set(0, stepsVideos);
        int oldCheckedPosition = ((CoverImageAdapter) recyclerView.getAdapter()).getSelectedPosition();
        // Set Index to Zero
        ((CoverImageAdapter) recyclerView.getAdapter()).setSelectedPosition(0);
        // With an old selection at 2, both rows 2 and 0 are redrawn so only one shows as chosen;
        // -1 means nothing to redraw.
        if (oldCheckedPosition != -1) {
            recyclerView.getAdapter().notifyItemChanged(oldCheckedPosition);
        }
        recyclerView.getAdapter().notifyItemChanged(0);
    }

    /**
     * Needs onCreateView to have run, since it reads the adapter. With no selection, finalVideo
     * keeps whatever cover it already had.
     */
    public void checkCoverPictureSelected() {
        if (finalVideo == null) {
            finalVideo = new Videos();
        }

        // Check Cover Image Selected
        if (((CoverImageAdapter) this.recyclerView.getAdapter()).getSelectedPosition() != -1) {
            finalVideo.setCoverImage(stepsVideosArrayList.get(((CoverImageAdapter) this.recyclerView.getAdapter()).getSelectedPosition()));
        }
    }
}
