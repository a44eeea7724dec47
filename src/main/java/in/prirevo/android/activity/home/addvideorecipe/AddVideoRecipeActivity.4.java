package in.prirevo.android.activity.home.addvideorecipe;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.prirevo.android.CropImage;
import in.prirevo.android.R;
import in.prirevo.android.VideosViewShareDialogFragment;
import in.prirevo.android.activity.VoiceOverFragment;
import in.prirevo.android.activity.full_video.adapters.AllStepsAdapter;
import in.prirevo.android.activity.video.SelectVideos;
import in.prirevo.android.activity.video.cameraActivity;
import in.prirevo.android.adapters.AddRecipeStepsVideosGalleryAdapter;
import in.prirevo.android.applications.AmazonS3ObjectExistCallback;
import in.prirevo.android.dao.TagsModelDao;
import in.prirevo.android.dao.VideoDao;
import in.prirevo.android.interfaces.VideoRecipeScreenListener;
import in.prirevo.android.models.BackgroundMusic;
import in.prirevo.android.models.ContestModel;
import in.prirevo.android.models.StepsVideos;
import in.prirevo.android.models.SubFilter;
import in.prirevo.android.models.Videos;
import in.prirevo.android.models.home.recipes.addingredients.IngredientsData;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.Dialogs;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Utilities;
import in.prirevo.android.utils.Utils;
import in.prirevo.android.volley.RequestCallback;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import pub.devrel.easypermissions.EasyPermissions;

// Screen that walks the user through building a video recipe step by step.
public class AddVideoRecipeActivity extends AppCompatActivity implements RequestCallback,
        AmazonS3ObjectExistCallback, VideosViewShareDialogFragment.OnOptionSelected, VoiceOverFragment.OnFragmentInteractionListener, EasyPermissions.PermissionCallbacks, VideoRecipeScreenListener {

    private boolean isFromHome;
    public LinearLayout bottomLayout, buttonsAdd, buttonsInitial;
    public LinearLayout editButtonsPanel;
    public static Context context;
    public TagsModelDao tagsModelDao;
    public AllStepsAdapter allStepsAdapter;
    public ArrayList<ContestModel> contestList;
    public ArrayList<StepsVideos> stepsVideoses;
    public RelativeLayout mRlStcikerParent;
    public int videoWidth;
    public int screenWidth;
    public SharedPreference pref;
    public ArrayList<BackgroundMusic> backgroundMusicArrayList;
    public int contestId;
    public String contestName;
    public RecyclerView recyclerView;
    public VideoDao videoDao;
    public Videos finalVideo;
    public AllStepsAdapter.ClickHandler clickHandler;
    private boolean isFromDraft;
    private final String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    public int recurcsiveValue;

    private ArrayList<String> filterHeaders;
    private ArrayList<SubFilter> tagsArrayList;
    public int screenHeightDp;
    public int draftId;
    private ArrayList<ArrayList<SubFilter>> TagDataList;
    private int clickedPosition;


    public void createNewVideo(int pos) {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            Intent intent = new Intent(this, cameraActivity.class);
            intent.putExtra("square_video", true);
            intent.putExtra("position", pos);
            intent.putExtra("isVoiceVideo", finalVideo.isVoiceVideo());
            // Request code 300 is the one onActivityResult matches for a recorded video. The
            // permission request below uses code 10.
            startActivityForResult(intent, 300);
        } else
            EasyPermissions.requestPermissions(this, getString(R.string.msg_body_permissions_pictures_storage), 10, permissions);
    }


    /**
     * Walks the steps from the given position, running clickHandler.onClick on each. Position 0
     * runs at once; every later one waits 1500 ms on a Handler. When the walk ends it closes the
     * dialog, opens the ingredients screen and sets recurcsiveValue back to 0, so the next call
     * starts at the first step.
     */
    public void createTextImage(final int position, Dialog dialog) {

        if (position == 0) {
            clickHandler.onClick(position, 0);
            recurcsiveValue++;

            if (recurcsiveValue < stepsVideoses.size())
                createTextImage(recurcsiveValue, dialog);
            else {
                dialog.cancel();
                startIngredientsFragment();
                mRlStcikerParent.setVisibility(View.GONE);
                // Reset here so that calling this again after a full pass begins at step 0.
                recurcsiveValue = 0;
            }
        } else
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.d("recurcsiveValue", String.valueOf(position));
                    clickHandler.onClick(position, 0);
                    recurcsiveValue++;

                    if (recurcsiveValue <= stepsVideoses.size()) createTextImage(recurcsiveValue, dialog);
                    else {
                        dialog.cancel();
                        startIngredientsFragment();
                        mRlStcikerParent.setVisibility(View.GONE);
                        recurcsiveValue = 0;
                    }
                }
            }, 1500);
    }

    public void fetchTags() {
        tagsModelDao.getTags(true, false);
    }

    public int getContestId() {
        return contestId;
    }

    public String getContestName() {
        return contestName;
    }

    public ArrayList<ContestModel> getContestList() {
        return contestList;
    }

    public ArrayList<SubFilter> getTagsArrayList() {
        return tagsArrayList;
    }

    public boolean hasPermissions(Context context, String... permissions) {
        // Below Android M, or with a null context or permission list, this reports true without
        // checking anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (compat.PermissionCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }


    public void doneEditing(View v) {
        Fragment selectedFragment;
        if ((selectedFragment = getSupportFragmentManager()
                .findFragmentByTag("videos_picture_text")) != null) {

            String className = selectedFragment.getClass().getName();
            // Matched by fully qualified class name as a string. Renaming or moving these
            // fragments makes the match fail without any error.
            if (className.equals("in.prirevo.android.activity.home.addvideorecipe.PictureFragment")) {
                PictureFragment pictureFragment = (PictureFragment) selectedFragment;
                pictureFragment.textEntityEditingDisabled();
            } else if (className.equals("in.prirevo.android.activity.home.addvideorecipe.TextFragment")) {
                TextFragment textFragment = (TextFragment) selectedFragment;
                textFragment.textEntityEditingDisabled();
            } else if (className.equals("in.prirevo.android.activity.home.addvideorecipe.VideoFragment")) {
                VideoFragment videoFragment = (VideoFragment) selectedFragment;
                videoFragment.textEntityEditingDisabled();
            }
        }
    }


    @OnClick
    public void doneTapped() {
        doneClick();
    }

    public void doneClick() {
        Fragment fragment;
        Utils.hideSoftKeyboard(this);

        if (getSupportFragmentManager().findFragmentByTag("recipe_detail") != null) {
            boolean result = ((VideoDetailsFragment) getSupportFragmentManager().findFragmentByTag("recipe_detail")).saveVideoDetails();
            // On a failed save the screen stays on the details form.
            if (!result) {
                return;
            }
            startTutorialFragment(null);

        } else if ((fragment = getSupportFragmentManager().findFragmentByTag("tutorial")) != null) {
            // drop the empty placeholder steps
            for (int i = 0; i < stepsVideoses.size(); i++) {
                // Removing shifts the next item into index i, so i is stepped back to check that
                // slot again.
                if (stepsVideoses.get(i) == null) {
                    stepsVideoses.remove(i);
                    allStepsAdapter.notifyItemRemoved(i);
                    i--;
                }
            }
            if (stepsVideoses.size() == 0) {
                Toast.makeText(this, context.getString(R.string.you_need_to_add_atleast_one_step), Toast.LENGTH_LONG).show();
                // Puts back one null placeholder so the list keeps its empty "add step" slot after
                // every step was removed.
                stepsVideoses.add(null);
                allStepsAdapter.notifyItemInserted(stepsVideoses.size() - 1);
                return;
            } else {

                try {
                    if (this.getCallingActivity() != null)
                        Utils.hideSoftKeyboard(this);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                new VideoFrameCheckTask().execute();
                mRlStcikerParent.setVisibility(View.GONE);
            }
        } else if (getSupportFragmentManager().findFragmentByTag("fragment_ingredients") != null) {
            AddVideoRecipeIngredients addVideoRecipeIngredients = (AddVideoRecipeIngredients) getSupportFragmentManager()
                    .findFragmentByTag("fragment_ingredients");

            ArrayList<IngredientsData> ingredients = addVideoRecipeIngredients.addRecipeIngredientsAdapter.getIngredientList();
            // The ingredients are written to finalVideo before validation, so even a list that
            // fails validation is stored.
            finalVideo.setIngredients(getIngredientsInString(ingredients));

            boolean result = addVideoRecipeIngredients.addRecipeIngredientsAdapter.validateIngredients();
            if (!result) {
                return;
            }

            openCoverImageFragment();
        } else if (getSupportFragmentManager().findFragmentByTag("fragment_theme") != null) {
            bottomLayout.setVisibility(View.VISIBLE);
            buttonsAdd.setVisibility(View.VISIBLE);
            setTitle(context.getString(R.string.editing_your_video));
            buttonsInitial.setVisibility(View.GONE);
            // Guarded because the list may be empty. The adapter still gets position 0 as
            // selected.
            if(stepsVideoses.size()>0){
                stepsVideoses.get(0).setSelected(true);
                allStepsAdapter.notifyItemChanged(0);
            }
            allStepsAdapter.setSelectedPosition(0);
            try {
                Utils.hideSoftKeyboard(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            startNewFragment(0);
            buttonAddTooltip();

        } else if (getSupportFragmentManager().findFragmentByTag("videos_picture_text") != null) {

            if(pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_tamil)) ||
                    pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_bangla)))
            {

                // Shown as not cancelable, so the user cannot leave while createTextImage is still
                // walking the steps; createTextImage is what cancels it.
                Dialog dialog = Dialogs.getView(context, 50,"Please wait");
                dialog.setCancelable(false);
                dialog.show();

                // Starts from recurcsiveValue rather than 0. It only reads 0 after a finished
                // pass.
                createTextImage(recurcsiveValue, dialog);
            }
            else {
            startIngredientsFragment();
            mRlStcikerParent.setVisibility(View.GONE);
            }
        } else if (getSupportFragmentManager().findFragmentByTag("fragment_cover_image") != null) {
            ((CoverImageFragment) getSupportFragmentManager().findFragmentByTag("fragment_cover_image")).checkCoverPictureSelected();
            if (finalVideo != null && finalVideo.getCoverImage() != null) {
                // The name is the user name plus the current time in milliseconds.
                String fileName = pref.getUserName() + new Date().getTime();
                uploadCoverImage(finalVideo.getCoverImage().getFilePath(), fileName);
            } else {
                Toast.makeText(context, context.getString(R.string.you_need_to_select_a_cover_picture), Toast.LENGTH_SHORT).show();
            }

        } else if (getSupportFragmentManager().findFragmentByTag("fragment_music_list") != null) {
            boolean isCheckedCombined = false;
            // The first checked track wins. With none checked the first track is used, and with an
            // empty list the music is cleared.
            for (int i = 0; i < backgroundMusicArrayList.size(); i++) {
                if (backgroundMusicArrayList.get(i).isChecked()) {
                    isCheckedCombined = true;
                    finalVideo.setBackgroundMusic(backgroundMusicArrayList.get(i));
                    break;
                }
            }
            if (!isCheckedCombined) {
                if (backgroundMusicArrayList.size() > 0) {
                    finalVideo.setBackgroundMusic(backgroundMusicArrayList.get(0));
                } else {
                    finalVideo.setBackgroundMusic(null);
                }
            }
            prepareOrPostClicked();
        } else if (getSupportFragmentManager().findFragmentByTag("select_videos") != null) {

            AddRecipeStepsVideosGalleryAdapter addRecipeStepsVideosGalleryAdapter = (AddRecipeStepsVideosGalleryAdapter) SelectVideos.recyclerView.getAdapter();
            // Reads the selection through static fields on SelectVideos, so that screen must have
            // set them before Done is tapped.
            videosSelected(addRecipeStepsVideosGalleryAdapter.getSelectedSteps(), SelectVideos.listPosition);
        } else if (getSupportFragmentManager().findFragmentByTag("fragment_record_audio") != null) {
            getSupportFragmentManager().G0();
            startTutorialFragment(null);
            // Appends a placeholder only when the last item is not one already, so the list ends
            // with at most one null. An empty list is not handled here.
            if (stepsVideoses.get(stepsVideoses.size() - 1) != null) {
                stepsVideoses.add(null);
                allStepsAdapter.notifyItemInserted(stepsVideoses.size() - 1);
            }
            buttonsInitial.setVisibility(View.VISIBLE);
            editButtonsPanel.setVisibility(View.GONE);
            buttonsAdd.setVisibility(View.GONE);
            mRlStcikerParent.setVisibility(View.GONE);
        }


    }


    public void newStepAdded(View view) {
        StepsVideos stepsVideos = null;
        int pos = 0;
        mRlStcikerParent.setVisibility(View.INVISIBLE);    // hide the sticker layer while a new step is added
        if (view.getId() == R.id.add_picture) {
            // A picture step is not inserted here. It enters the list only when the crop result
            // comes back, while pos marks the last index.
            stepsVideos = new StepsVideos(null, "image", false);
            if (stepsVideoses.size() > 0)
                pos = stepsVideoses.size() - 1;
            mRlStcikerParent.setVisibility(View.INVISIBLE);
        } else if (view.getId() == R.id.add_slide) {
            stepsVideos = new StepsVideos(null, "text", false);
            // A text slide is inserted just after the selected step, and its editor opens at that
            // index.
            pos = +allStepsAdapter.getSelectedPosition();
            stepsVideoses.add(pos + 1, stepsVideos);
            allStepsAdapter.notifyItemInserted(pos + 1);
            mRlStcikerParent.setVisibility(View.INVISIBLE);
        }


        if (stepsVideos != null) {

            if (view.getId() == R.id.add_picture) {
                addPictureClicked(pos);
            } else {
                startNewFragment(pos + 1);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // tag picker: one list of filters per filter header
            if (resultCode == 600) {
                TagDataList = new ArrayList<>();
                for (int i = 0; i < filterHeaders.size(); i++) {
                    // The picker returns one list per filter header under extras keyed "0", "1"
                    // and so on. A missing key leaves a null entry, which the loop below skips.
                    ArrayList<SubFilter> subFilters = data.getParcelableArrayListExtra("" + i);
                    TagDataList.add(subFilters);
                }
                if (TagDataList != null) {
                    for (int i = 0; i < TagDataList.size(); i++) {
                        ArrayList<SubFilter> subFilters = TagDataList.get(i);
                        if (subFilters != null) {
                            for (int j = 0; j < subFilters.size(); j++) {
                                if (subFilters.get(j).isCheck()) {
                                    finalVideo.getTagList().add(Integer.valueOf(subFilters.get(j).getId()));
                                }
                            }
                        }
                    }
                }
                ((VideoDetailsFragment) getSupportFragmentManager().findFragmentByTag("recipe_detail")).updateTags(TagDataList);
            }
        } else if (requestCode == 110) {
            // picture taken with the camera
            if (resultCode == RESULT_OK) {
                Intent cropIntent = new Intent(context, CropImage.class);
                Date date = new Date();
                // Timestamp text contains dots, colons, dashes and a space. Stripping them leaves
                // only digits, so the file name is the user name followed by a run of digits.
                String timestamp = new Timestamp(date.getTime()).toString().replaceAll("\\.|:|-| ", "");
                String fileName = pref.getUserName() + timestamp;
                // The name depends only on clickedPosition, so a second shot for the same step
                // reuses the same file. For example, step 3 always saves to betterbutterstep3.jpg.
                String savePath = Utilities.getTmpFileSavingPath() + "betterbutterstep" + clickedPosition + ".jpg";
                cropIntent.putExtra("fromRecipeSteps", true);
                cropIntent.putExtra("saveToGallery", true);
                callCropActivity(cropIntent, fileName, null, savePath);
            }
        } else if (requestCode == 120) {
            // picture picked from the gallery
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                Intent cropIntent = new Intent(context, CropImage.class);
                Date date = new Date();
                String timestamp = new Timestamp(date.getTime()).toString().replaceAll("\\.|:|-| ", "");
                String fileName = pref.getUserName() + timestamp;
                cropIntent.putExtra("fromRecipeSteps", true);
                callCropActivity(cropIntent, fileName, uri, null);
            }
        } else if (requestCode == 200) {
            // cropped picture
            if (resultCode == 200) {
                StepsVideos stepsVideos = new StepsVideos(null, "image", false);
                stepsVideos.setOriginalFilePath(data.getStringExtra("originalPath"));
                stepsVideos.setFilePath(data.getStringExtra("cropped_path"));
                if (getSupportFragmentManager().findFragmentByTag("fragment_cover_image") != null) {
                    // For a cover image both paths point at the cropped file, and the step type
                    // marks it apart from recipe steps.
                    stepsVideos.setOriginalFilePath(data.getStringExtra("cropped_path"));
                    stepsVideos.setStepType("cover_image");
                    ((CoverImageFragment) getSupportFragmentManager().findFragmentByTag("fragment_cover_image"))
                            .pictureAdded(stepsVideos);
                } else {
                    // A cropped picture is added only when the list is empty or ends with the null
                    // placeholder. It is inserted in front of that placeholder, so the placeholder
                    // stays last.
                    if (stepsVideoses.size() > 0) {
                        if (stepsVideoses.get(stepsVideoses.size() - 1) == null) {
                            stepsVideoses.add(stepsVideoses.size() - 1, stepsVideos);
                            allStepsAdapter.notifyItemInserted(stepsVideoses.indexOf(stepsVideos));
                        }
                    } else {
                        stepsVideoses.add(stepsVideos);
                        allStepsAdapter.notifyItemInserted(stepsVideoses.size() - 1);
                    }
                    recyclerView.scrollToPosition(stepsVideoses.size() - 1);
                }
                new ThumbnailTask().execute(stepsVideos);
            }
        } else if (requestCode == 300 && resultCode == 200) {
            // video shot with the camera
            int position = data.getIntExtra("position", 0);
            data.getStringExtra("fileName");
            String path = data.getStringExtra("path");
            int pivotAngle = 0;
            if (data.hasExtra("rotation")) {
                // count the quarter turns needed to bring the recorded rotation to 90
                int rotation = data.getIntExtra("rotation", 90);
                // Each pass adds a quarter turn to both values until the recorded rotation reaches
                // 90. Worked numbers: 90 gives a pivot of 0, 0 gives 90, 270 gives 180 and 180
                // gives 270. The rotation must be a multiple of 90, or this loop never ends.
                while (rotation != 90) {
                    pivotAngle += 90;
                    pivotAngle %= 360;
                    rotation += 90;
                    rotation %= 360;
                }
            }
            StepsVideos stepsVideos = new StepsVideos(path, "video", false);
            stepsVideos.setRotation(pivotAngle);
            // The position comes from the camera result and must already be an index in the list,
            // because set() replaces and never appends.
            stepsVideoses.set(position, stepsVideos);
            String filename = pref.getUserName() + new Date().getTime();
            uploadVideo(stepsVideoses.get(position).getFilePath(), filename, position);
            // Built from the same file name just passed to uploadVideo, so the stored URL matches
            // the uploaded object.
            stepsVideoses.get(position).setFileUrl("https://media-bucket.example:443/videos/"
                    + filename + ".mp4");
            allStepsAdapter.notifyItemChanged(position);
            // Appends a fresh placeholder for the next step after a recorded video fills its slot.
            stepsVideoses.add(null);
            allStepsAdapter.notifyItemInserted(stepsVideoses.size());
            pictureAndFinishShootingTooltip();
        }
    }

    @Override
    public void onBackPressed() {
        backButtonClick();
    }

    public void onCameraClicked(Dialog dialog, int clickedPosition) {
        // Kept in a field because the camera result for request 110 reads it later to build the
        // save path.
        this.clickedPosition = clickedPosition;
        if (EasyPermissions.hasPermissions(this, permissions)) {
            cameraIntent(clickedPosition);
        } else
            EasyPermissions.requestPermissions(this, getString(R.string.msg_body_permissions_pictures_storage), 10, permissions);
        // The chooser dialog is dismissed whether the camera opens or permissions are requested.
        dialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_video_tool_main);
        ButterKnife.bind(this);
        draftId = getIntent().getIntExtra("draftId", -1);
        if (getIntent().hasExtra(Constants.INTENT_FROM_DRAFT)) {
            isFromDraft = getIntent().getBooleanExtra(Constants.INTENT_FROM_DRAFT, false);
        }
        if (getIntent().hasExtra("intent_from_HOME")) {
            isFromHome = getIntent().getBooleanExtra("intent_from_HOME", false);
        }
        Initialise();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        videoWidth = 1100;
        screenWidth = displayMetrics.widthPixels;
        allStepsAdapter = new AllStepsAdapter(stepsVideoses, context, clickHandler, pref,
                (int) (screenHeightDp * Resources.getSystem().getDisplayMetrics().density), finalVideo.isVoiceVideo());
        recyclerView.setAdapter(allStepsAdapter);
        contestId = getIntent().getIntExtra("contestId", 0);
        // Without a merged URL the flow starts at the details form; with one it jumps straight to
        // the preview.
        if (getIntent().getStringExtra("merged_url") == null) {
            openFragmentVideoDetails();
        } else {
            startPreviewFragment();
            bottomLayout.setVisibility(View.INVISIBLE);
        }
        tagsModelDao.getTags(false, false);
        videoDao.getMusicList(false);
        pref.setFullVideosTooltipData("video_add_cover_picture", false);
    }

}
