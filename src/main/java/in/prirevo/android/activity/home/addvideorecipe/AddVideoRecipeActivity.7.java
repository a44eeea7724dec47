package in.prirevo.android.activity.home.addvideorecipe;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import in.prirevo.android.R;
import in.prirevo.android.VideosViewShareDialogFragment;
import in.prirevo.android.activity.VoiceOverFragment;
import in.prirevo.android.activity.full_video.adapters.AllStepsAdapter;
import in.prirevo.android.applications.AmazonS3;
import in.prirevo.android.applications.AmazonS3ObjectExistCallback;
import in.prirevo.android.interfaces.VideoRecipeScreenListener;
import in.prirevo.android.models.StepsVideos;
import in.prirevo.android.models.SubFilter;
import in.prirevo.android.models.Videos;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Utilities;
import in.prirevo.android.volley.RequestCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;

import pub.devrel.easypermissions.EasyPermissions;
import s2.CacheStrategy;

/**
 * Screen for assembling a video recipe from ordered steps. The step list always ends with a null
 * entry, which is the slot for adding a new step.
 */
public class AddVideoRecipeActivity extends AppCompatActivity implements RequestCallback, AmazonS3ObjectExistCallback, VideosViewShareDialogFragment.OnOptionSelected, VoiceOverFragment.OnFragmentInteractionListener, EasyPermissions.PermissionCallbacks, VideoRecipeScreenListener {

    public static Context context;
    public static String SELECTED_THEME_POSITION = "0";
    public int screenWidth;
    public int screenHeightDp;
    public SharedPreference pref;
    public Videos finalVideo;
    public ArrayList<StepsVideos> stepsVideoses;
    public String selectedPoistion;
    public int draftId;
    public RelativeLayout mRlStcikerParent;
    public LinearLayout bottomLayout;
    public ItemTouchHelper ith;
    public AllStepsAdapter allStepsAdapter;
    public RecyclerView recyclerView;
    private ArrayList<ArrayList<SubFilter>> TagDataList;

    /**
     * Bottom sheet for text video or voice video
     */
    public void textOrVoiceVideoDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.text_or_voice_video_dialog);
        // The sheet cannot be dismissed without a choice. The steps adapter is only created in the
        // two handlers below, so picking one is required before the list shows anything.
        dialog.setCancelable(false);
        LinearLayout typeFromKeyboard = dialog.findViewById(R.id.type_from_keyboard);
        LinearLayout typeFromVoice = dialog.findViewById(R.id.type_from_voice);

        typeFromKeyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finalVideo.setVoiceVideo(false);
                allStepsAdapter = new AllStepsAdapter(stepsVideoses, context, new AllStepsAdapter.ClickHandler() {
                    @Override
                    public void onRemove(final int position) {
                        // The list must keep at least one entry, so removing the last one is
                        // refused with a toast.
                        if (stepsVideoses.size() == 1) {
                            Toast.makeText(context, getString(R.string.add_atleast_step), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        try {
                            // Only non-negative upload ids are cancelled. A failing cancel is
                            // caught so the step is still removed.
                            if (stepsVideoses.get(position).getAmazonId() >= 0)
                                AmazonS3.getInstance().cancelUpload(stepsVideoses.get(position).getAmazonId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        stepsVideoses.remove(position);
                        allStepsAdapter.notifyItemRemoved(position);
                        // The selected index moves back by one on every removal, whichever row was
                        // removed.
                        allStepsAdapter.setSelectedPosition(allStepsAdapter.getSelectedPosition() - 1);
                        changeSelectedBorder(allStepsAdapter.getSelectedPosition());
                    }

                    @Override
                    public void onClick(int position, int fromScreen) {
                        try {
                            selectedPoistion = String.valueOf(position);
                            // A null entry is the trailing add slot appended in videosSelected, so
                            // tapping it starts a new video rather than opening a step.
                            if (stepsVideoses.get(position) == null)
                                createNewVideo(position);
                            else {
                                // If neither the tutorial nor the video picker is showing, the
                                // regular step screen opens. Otherwise, the step is edited in
                                // place only when no step fragment is already attached.
                                if (getSupportFragmentManager().findFragmentByTag("tutorial") == null && getSupportFragmentManager().findFragmentByTag("select_videos") == null) {
                                    startNewFragment(position);
                                } else if (getSupportFragmentManager().findFragmentByTag("videos_picture_text") == null) {
                                    stepsVideoses.get(position).setSelected(true);
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("from_full_video", true);
                                    bundle.putParcelable("step", stepsVideoses.get(position));
                                    bundle.putInt("video_width", screenWidth);
                                    bundle.putBoolean("is_voice_video", finalVideo.isVoiceVideo());
                                    bundle.putInt("position", position);
                                    // Only video steps get the "Video" tag. Image and text
                                    // fragments are added with an empty tag.
                                    String name = "";
                                    Fragment fragment;
                                    switch (stepsVideoses.get(position).getStepType()) {
                                        case "video":
                                            name = "Video";
                                            // Any existing "Video" fragment is removed first; if
                                            // there is none, the "videos_picture_text" fragment is
                                            // removed instead. Only one of the two is dropped.
                                            fragment = getSupportFragmentManager().findFragmentByTag("Video");
                                            if (fragment != null)
                                                getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                                            else {
                                                fragment = getSupportFragmentManager().findFragmentByTag("videos_picture_text");
                                                if (fragment != null)
                                                    getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                                            }
                                            fragment = new VideoFragment();
                                            // With theme "0", the sticker layer is hidden for
                                            // video and image steps. Text steps hide it under
                                            // every theme.
                                            if (SELECTED_THEME_POSITION.equals("0"))
                                                mRlStcikerParent.setVisibility(View.GONE);
                                            break;
                                        case "image":
                                            fragment = new PictureFragment();
                                            if (SELECTED_THEME_POSITION.equals("0"))
                                                mRlStcikerParent.setVisibility(View.GONE);
                                            break;
                                        default:
                                            fragment = new TextFragment();
                                            mRlStcikerParent.setVisibility(View.GONE);
                                    }

                                    fragment.setArguments(bundle);
                                    getSupportFragmentManager().beginTransaction().replace(R.id.mainLayout, fragment, name).commit();
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onDrag(AllStepsAdapter.ViewHolder holder) {
                        ith.startDrag(holder);
                    }

                    @Override
                    public void onMicClicked(int position) {
                        startVoiceOverFragment(position);
                    }
                }, pref, (int) (screenHeightDp * Resources.getSystem().getDisplayMetrics().density), finalVideo.isVoiceVideo());
                recyclerView.setAdapter(allStepsAdapter);
            }
        });

        // Same as the keyboard handler, except the video is flagged as voice. The adapter and each
        // step fragment receive that flag.
        typeFromVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finalVideo.setVoiceVideo(true);
                allStepsAdapter = new AllStepsAdapter(stepsVideoses, context, new AllStepsAdapter.ClickHandler() {
                    @Override
                    public void onRemove(final int position) {
                        if (stepsVideoses.size() == 1) {
                            Toast.makeText(context, getString(R.string.add_atleast_step), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        try {
                            if (stepsVideoses.get(position).getAmazonId() >= 0)
                                AmazonS3.getInstance().cancelUpload(stepsVideoses.get(position).getAmazonId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        stepsVideoses.remove(position);
                        allStepsAdapter.notifyItemRemoved(position);
                        allStepsAdapter.setSelectedPosition(allStepsAdapter.getSelectedPosition() - 1);
                        changeSelectedBorder(allStepsAdapter.getSelectedPosition());
                    }

                    @Override
                    public void onClick(int position, int fromScreen) {
                        try {
                            selectedPoistion = String.valueOf(position);
                            if (stepsVideoses.get(position) == null)
                                createNewVideo(position);
                            else {
                                if (getSupportFragmentManager().findFragmentByTag("tutorial") == null && getSupportFragmentManager().findFragmentByTag("select_videos") == null) {
                                    startNewFragment(position);
                                } else if (getSupportFragmentManager().findFragmentByTag("videos_picture_text") == null) {
                                    stepsVideoses.get(position).setSelected(true);
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("from_full_video", true);
                                    bundle.putParcelable("step", stepsVideoses.get(position));
                                    bundle.putInt("video_width", screenWidth);
                                    bundle.putBoolean("is_voice_video", finalVideo.isVoiceVideo());
                                    bundle.putInt("position", position);
                                    String name = "";
                                    Fragment fragment;
                                    switch (stepsVideoses.get(position).getStepType()) {
                                        case "video":
                                            name = "Video";
                                            fragment = getSupportFragmentManager().findFragmentByTag("Video");
                                            if (fragment != null)
                                                getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                                            else {
                                                fragment = getSupportFragmentManager().findFragmentByTag("videos_picture_text");
                                                if (fragment != null)
                                                    getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                                            }
                                            fragment = new VideoFragment();
                                            if (SELECTED_THEME_POSITION.equals("0"))
                                                mRlStcikerParent.setVisibility(View.GONE);
                                            break;
                                        case "image":
                                            fragment = new PictureFragment();
                                            if (SELECTED_THEME_POSITION.equals("0"))
                                                mRlStcikerParent.setVisibility(View.GONE);
                                            break;
                                        default:
                                            fragment = new TextFragment();
                                            mRlStcikerParent.setVisibility(View.GONE);
                                    }

                                    fragment.setArguments(bundle);
                                    getSupportFragmentManager().beginTransaction().replace(R.id.mainLayout, fragment, name).commit();
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onDrag(AllStepsAdapter.ViewHolder holder) {
                        ith.startDrag(holder);
                    }

                    @Override
                    public void onMicClicked(int position) {
                        startVoiceOverFragment(position);
                    }
                }, pref, (int) (screenHeightDp * Resources.getSystem().getDisplayMetrics().density), finalVideo.isVoiceVideo());
                recyclerView.setAdapter(allStepsAdapter);
            }

        });

        dialog.show();
    }

    /**
     * Removes the text entity from the step fragment currently shown.
     */
    public void textRemove(View v) {
        Fragment f = getSupportFragmentManager().findFragmentByTag("videos_picture_text");
        if (f != null) {
            // Dispatch uses the fully qualified class name, so a subclass or a renamed or moved
            // fragment class falls through and nothing is removed.
            switch (f.getClass().getName()) {
                case "in.prirevo.android.activity.home.addvideorecipe.VideoFragment":
                    ((VideoFragment) f).removeTextEntity();
                    break;
                case "in.prirevo.android.activity.home.addvideorecipe.PictureFragment":
                    ((PictureFragment) f).removeTextEntity();
                    break;
                case "in.prirevo.android.activity.home.addvideorecipe.TextFragment":
                    ((TextFragment) f).removeTextEntity();
                    break;
            }
        }
    }

    /**
     * call this method when user clicks on upload
     */
    public void uploadButtonClick() {
        finalVideo.setStepsVideosArrayList(stepsVideoses);
        finalVideo.setDraftId(draftId);
        // The tag ids are rebuilt from scratch on each upload, so pressing upload twice does not
        // duplicate them. Null inner lists are skipped.
        finalVideo.getTagList().clear();
        if (TagDataList != null)
            for (int i = 0; i < TagDataList.size(); i++) {
                ArrayList<SubFilter> subFilterList = TagDataList.get(i);
                if (subFilterList != null)
                    for (int j = 0; j < subFilterList.size(); j++)
                        if (subFilterList.get(j).isCheck())
                            finalVideo.getTagList().add(subFilterList.get(j).getId());
            }
        // Runs only after the steps, draft id and tags have been copied onto finalVideo.
        new TextSlideTask().execute();
    }

    @Override
    public void videosSelected(ArrayList<StepsVideos> selectedStepVideos, int position) {
        // The top button is set to "Next" even when nothing was selected.
        setTOpButtonVisibility(View.VISIBLE, "Next");
        if (selectedStepVideos != null && selectedStepVideos.size() > 0) {
            // The slot at position is replaced by the chosen clips. If position is past the end
            // after the removal, addAll throws and the clips are appended instead.
            stepsVideoses.remove(position);
            for (int i = 0; i < selectedStepVideos.size(); i++) {
                selectedStepVideos.get(i).setSelected(false);
                selectedStepVideos.get(i).setStepType("video");
            }
            try {
                stepsVideoses.addAll(position, selectedStepVideos);
            } catch (Exception e) {
                stepsVideoses.addAll(selectedStepVideos);
            }
            // Restores the trailing null add slot after the new clips.
            stepsVideoses.add(null);
            if (selectedStepVideos.size() > 0) {
                // Selects the last real step; minus two skips the null slot. For example, 3 steps
                // plus the slot gives size 4 and selects index 2.
                allStepsAdapter.setSelectedPosition(stepsVideoses.size() - 2);
                recyclerView.scrollToPosition(stepsVideoses.size() - 2);
            }
            recyclerView.getAdapter().notifyDataSetChanged();
            bottomLayout.setVisibility(View.VISIBLE);

            pictureAndFinishShootingTooltip();
            // Starts an upload for every step not yet uploaded. The step's URL is set at once from
            // the same file name, before the upload finishes.
            for (int i = 0; i < stepsVideoses.size(); i++) {
                if (stepsVideoses.get(i) != null && !stepsVideoses.get(i).isFileUploaded()) {
                    // The file name is the user name followed by the current time in milliseconds.
                    String fileName = pref.getUserName() + new Date().getTime();
                    uploadVideo(stepsVideoses.get(i).getFilePath(), fileName, i);
                    stepsVideoses.get(i).setFileUrl("https://media-bucket.example:443/videos/" + fileName + ".mp4");
                }
            }
        }
        // The tutorial fragment is started whether or not any clips were chosen.
        startTutorialFragment(null);
    }

    private static void drafDialogClick(DialogInterface dialog, int id) {

    }

    private static void discardDialogClick(DialogInterface dialog, int id) {

    }

    /**
     * Makes a square screenWidth by screenWidth thumbnail from a step's file and writes it as a
     * JPEG.
     */
    public class ThumbnailTask extends AsyncTask<StepsVideos, Void, Void> {
        public StepsVideos stepVideo;

        public ThumbnailTask() {
        }

        @Override
        public Void doInBackground(StepsVideos... params) {
            stepVideo = params[0];
            // A null step or a step without a file path is skipped and nothing is written.
            if (stepVideo != null && stepVideo.getFilePath() != null) {
                try {
                    Bitmap original = Glide.with(context)
                            .asBitmap()
                            .load(new File(stepVideo.getFilePath()))
                            .diskCacheStrategy(CacheStrategy.ALL)
                            .submit(screenWidth, screenWidth)
                            .get();
                    // Forces an exact square, so the source aspect ratio is not kept.
                    Bitmap resized = Bitmap.createScaledBitmap(original, screenWidth, screenWidth, false);
                    original.recycle();
                    saveBitmap(resized);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        /**
         * When the step has a path, its file is overwritten in place with the JPEG. Otherwise a
         * new file is made in the temp folder and its path is stored on the step.
         */
        public void saveBitmap(Bitmap b) {
            try {
                File tmpFile = new File(Utilities.getTmpFileSavingPath());
                tmpFile.mkdirs();
                FileOutputStream out;
                if (stepVideo.getFilePath() == null) {
                    Date date = new Date();
                    SharedPreference pref = new SharedPreference(context);
                    Timestamp ts = new Timestamp(date.getTime());
                    // Removes dots, colons, dashes and spaces from the timestamp text, leaving
                    // only digits for the file name.
                    String timestamp = ts.toString().replaceAll("\\.|:|-| ", "");
                    String userName = pref.getUserName();
                    String fileName = userName + timestamp;
                    File file = new File(tmpFile, fileName + ".jpg");
                    stepVideo.setFilePath(file.getAbsolutePath());
                    out = new FileOutputStream(file);
                } else {
                    File file = new File(stepVideo.getFilePath());
                    out = new FileOutputStream(file);
                }
                // JPEG at quality 50. The bitmap is recycled afterwards, so the caller must not
                // use it again.
                b.compress(Bitmap.CompressFormat.JPEG, 50, out);
                out.flush();
                out.close();
                b.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
