package in.prirevo.android.activity.home.addvideorecipe;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import in.prirevo.android.R;
import in.prirevo.android.VideosViewShareDialogFragment;
import in.prirevo.android.activity.VoiceOverFragment;
import in.prirevo.android.activity.full_video.adapters.AllStepsAdapter;
import in.prirevo.android.activity.video.SelectVideos;
import in.prirevo.android.applications.AmazonS3;
import in.prirevo.android.applications.AmazonS3ObjectExistCallback;
import in.prirevo.android.http.DataManager;
import in.prirevo.android.interfaces.VideoRecipeScreenListener;
import in.prirevo.android.models.StepsVideos;
import in.prirevo.android.models.SubFilter;
import in.prirevo.android.models.Videos;
import in.prirevo.android.models.home.imageremove.ImageRemoveRequest;
import in.prirevo.android.models.home.imagesupload.ImageUploadRequest;
import in.prirevo.android.models.home.imagesupload.ImageUploadResponse;
import in.prirevo.android.models.home.videoupload.VideoUploadResponse;
import in.prirevo.android.services.VideoRecipeStatusService;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utils.Utils;
import in.prirevo.android.volley.RequestCallback;
import it.sephiroth.android.library.tooltip.a_2;
import java.util.ArrayList;
import java.util.Date;

public class AddVideoRecipeActivity extends AppCompatActivity implements RequestCallback, AmazonS3ObjectExistCallback, VideosViewShareDialogFragment.OnOptionSelected, VoiceOverFragment.OnFragmentInteractionListener, pub.devrel.easypermissions.a_2.a_3, VideoRecipeScreenListener
{
    public static Context context;
    public LinearLayout buttonsInitial;
    public LinearLayout buttonsAdd;
    public RelativeLayout mRlStcikerParent;
    public ArrayList<StepsVideos> stepsVideoses;
    public Button addText;
    public Button addSlide;
    public Videos finalVideo;
    public LinearLayout editButtonsPanel;
    public LinearLayout bottomLayout;
    public SharedPreference pref;
    public AllStepsAdapter allStepsAdapter;
    @BindView(R.id.linear_root)
    public LinearLayout linearRoot;
    private boolean isPrepared;
    private TextView textDone;
    private int clickedPosition;
    private ArrayList<String> filterHeaders;
    private ArrayList<ArrayList<SubFilter>> TagDataList;
    private ArrayList<SubFilter> headers;

    private void onCameraOptionClicked(Dialog dialog, int clickedPosition, View v)
    {
        this.onCameraClicked(dialog, clickedPosition);
    }

    private void onGalleryOptionClicked(Dialog dialog, int clickedPosition, View v)
    {
        this.onGalleryCLicked(dialog, clickedPosition);
    }

    private void openFragmentVideoDetails()
    {
        /* videos fragment*/
        Fragment fragment = new VideoDetailsFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones the details fragment reads back.
        bundle.putParcelable("video", this.finalVideo);
        bundle.putStringArrayList("filter_list", this.filterHeaders);
        bundle.putParcelableArrayList("headers", this.headers);
        // The nested list goes in as Serializable because Bundle has no put method for a list of
        // lists. ArrayList is Serializable.
        bundle.putSerializable("tag_data_list", this.TagDataList);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().t(R.id.mainLayout, fragment, "recipe_detail").h(null).j();
    }

    private void openOldVideoStepScreen()
    {
        bottomLayout.setVisibility(View.GONE);
        setTOpButtonVisibility(View.VISIBLE,"Done");
        getSupportFragmentManager().G0();
        Fragment fragment = new SelectVideos();

        Bundle bundle = new Bundle();
        bundle.putBoolean("from_full_video", true);
        // This is the last slot of the step list, and an empty list gives -1.
        bundle.putInt("position", this.stepsVideoses.size() - 1);

        fragment.setArguments(bundle);
        this.getSupportFragmentManager().beginTransaction().t(R.id.mainLayout, fragment, "select_videos").h(null).j();
    }

    private void prepareOrPostClicked()
    {
        // This is a two-tap button. The first tap starts uploading every step. A later tap posts
        // if all files are uploaded, and otherwise retries the ones that failed.
        if (!this.isPrepared)
        {
            textDone.setText(getString(R.string.preparing));
            uploadButtonClick();
        }
        else if (this.isPrepared)
        {
            if (isUploadSuccess())
            {
                allFilesUploaded();
            }
            else
            {
                isPrepared = false;
                textDone.setText(getString(R.string.preparing));
                reUploadFailedFiles();

            }
        }
    }

    private void reUploadFailedFiles()
    {
        // Null slots, steps without a file path and steps already uploaded are skipped, so calling
        // this again only re-sends what is still pending.
        for (int position = 0; position < stepsVideoses.size(); position++)
        {
            if (stepsVideoses.get(position) != null)
            {
                if (stepsVideoses.get(position).getFilePath() != null)
                {
                    if (!stepsVideoses.get(position).isFileUploaded())
                    {
                        // Any step type other than "video" goes through the image upload.
                        switch (stepsVideoses.get(position).getStepType())
                        {

                            default:
                                // The upload key is the user name followed by the current time in
                                // milliseconds, e.g. "cook" at 1700000000123 gives
                                // "cook1700000000123".
                                String fileNameImage = pref.getUserName() + new Date().getTime();
                                uploadImage(stepsVideoses.get(position).getFilePath(), fileNameImage, position);
                                break;

                            case "video":
                                String fileNameVideo = pref.getUserName() + new Date().getTime();
                                uploadVideo(stepsVideoses.get(position).getFilePath(), fileNameVideo, position);
                                break;

                        }
                    }
                }
            }
        }
        // The button flips to "post" as soon as the uploads are started, not when they finish. The
        // uploads complete asynchronously, so the next tap checks isUploadSuccess() and re-sends
        // only the steps still not marked uploaded.
        isPrepared = true;
        textDone.setText(getString(R.string.post));
    }

    private void removeImageOrVideo(int position)
    {
        ImageRemoveRequest removeRequest = new ImageRemoveRequest();
        removeRequest.setSingleImageToRemove(stepsVideoses.get(position).getFileUrl());
        // The removal call sends the auth token as "Token <token>".
        DataManager.getInstance().removeImages("Token " + pref.getAuthToken(), removeRequest, new DataManager.DataManagerListener()
        {
            @Override
            public void onError(Object error)
            {
                // On failure the step is still dropped locally when it has a server URL. The
                // adapter is refreshed at the same position instead of being told of a removal.
                if (!TextUtils.isEmpty(stepsVideoses.get(position).getFileUrl()))
                {
                    stepsVideoses.remove(position);
                }
                if (allStepsAdapter != null)
                    allStepsAdapter.notifyItemChanged(position);
            }

            @Override
            public void onSuccess(Object result)
            {
                // After removal the selection moves back one step. If the selection was 0 it
                // becomes -1, which changeSelectedBorder absorbs in its catch.
                stepsVideoses.remove(position);
                allStepsAdapter.notifyItemRemoved(position);
                allStepsAdapter.setSelectedPosition(allStepsAdapter.getSelectedPosition() - 1);
                changeSelectedBorder(allStepsAdapter.getSelectedPosition());
                if (allStepsAdapter != null)
                    allStepsAdapter.notifyItemChanged(position);
            }
        });
    }

    private void showDiscardDialog()
    {
        new AlertDialog.Builder(this)
                .setTitle("Discard changes?")
                .setMessage("You have not provided name for your recipe. Do you want to discard the changes?")
                .setPositiveButton("Discard", (dialog, which) ->
                {
                    finish();
                })
                .setNegativeButton("Cancel", (dialog, which) -> onDiscardDialogCancel(dialog, which)).show();
    }

    private void showDraftDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.close_video_recipe);
        builder.setMessage(R.string.alert_video_recipe_close);

        builder.setPositiveButton(getString(android.R.string.yes), (dialog, which) ->
        {
            finish();
        });

        builder.setNegativeButton(getString(android.R.string.cancel), (dialog, which) -> onDraftDialogCancel(dialog, which));

        builder.create().show();
        // The sticker panel is hidden as soon as the dialog opens, whichever button is pressed.
        mRlStcikerParent.setVisibility(View.GONE);
    }

    private void startVideoRecipeService(int recipeId)
    {
        Intent intent = new Intent(this, VideoRecipeStatusService.class);

        Bundle bundle = new Bundle();
        bundle.putInt("recipe_id", recipeId);
        bundle.putParcelable("videoData", finalVideo);
        intent.putExtras(bundle);
        // From Android 8.0 (API 26) a service started this way must be a foreground service. It
        // then has to call startForeground promptly, or the system stops it.
        if (Build.VERSION.SDK_INT >= 26)
        {
            startForegroundService(intent);
        }
        else
            startService(intent);
    }

    private void uploadCoverImage(String path, String awsKeyOfImage)
    {
        /*Encode image to base64*/
        ImageUploadRequest imageUploadRequest = new ImageUploadRequest();
        // The image travels base64-encoded inside the request body.
        imageUploadRequest.setEncodedImage(Utils.getBase64EncodedImage(path));
        imageUploadRequest.setAwsKey(awsKeyOfImage);

        /*Send image to server*/
        DataManager.getInstance().uploadImage(pref.getAuthToken(), pref.getAppLanguage(), imageUploadRequest, new DataManager.DataManagerListener()
        {
            @Override
            public void onError(Object error)
            {
                Toast.makeText(AddVideoRecipeActivity.this, "Couldn't save your image, please select this step again", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object result)
            {
                if (result != null)
                {
                    ImageUploadResponse imageUploadResponse = (ImageUploadResponse) result;
                    // The cover URL is the fixed bucket prefix plus the resized image key from the
                    // response. Marking it uploaded comes before moving on to the audio list.
                    finalVideo.getCoverImage().setFileUrl("https://s3-ap-south-1.amazonaws.com/example-media-bucket/" + imageUploadResponse.getResizedImage());
                    finalVideo.getCoverImage().setFileUploaded(true);
                    openAudioListFragment();
                }
            }
        });
    }

    private void uploadImage(String path, String awsKeyOfImage, int position)
    {
        /*Encode image to base64*/
        ImageUploadRequest imageUploadRequest = new ImageUploadRequest();
        imageUploadRequest.setEncodedImage(Utils.getBase64EncodedImage(path));
        imageUploadRequest.setAwsKey(awsKeyOfImage);

        /*Send image to server*/
        DataManager.getInstance().uploadImage(pref.getAuthToken(), pref.getAppLanguage(), imageUploadRequest, new DataManager.DataManagerListener()
        {
            @Override
            public void onError(Object error)
            {
                Toast.makeText(AddVideoRecipeActivity.this, "Couldn't save your image, please select this step again", Toast.LENGTH_SHORT).show();
                // A failed image drops the step itself, and the user is asked to pick it again.
                stepsVideoses.remove(position);
                if (allStepsAdapter != null)
                    allStepsAdapter.notifyItemChanged(position);
            }

            @Override
            public void onSuccess(Object result)
            {
                // A null result leaves the step unmarked, so it is sent again by
                // reUploadFailedFiles.
                if (result != null)
                {
                    ImageUploadResponse imageUploadResponse = (ImageUploadResponse) result;
                    handleUploadSuccess(imageUploadResponse, position);
                }
            }
        });
    }

    private void uploadVideo(String path, String awsKeyOfVideo, int position)
    {
        DataManager.getInstance().uploadVideo("Token " + pref.getAuthToken(),
                awsKeyOfVideo, Utils.getMultipartVideoBody(path), new DataManager.DataManagerListener()
                {
                    @Override
                    public void onError(Object error)
                    {
                        // A failed video drops the step in the same way as a failed image.
                        stepsVideoses.remove(position);
                        Snackbar.make(linearRoot, "Couldn't save your video. Please select again.", Snackbar.LENGTH_SHORT).N();
                        if (allStepsAdapter != null)
                            allStepsAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onSuccess(Object result)
                    {
                        VideoUploadResponse videoUploadResponse = (VideoUploadResponse) result;
                        stepsVideoses.get(position).setFileUrl(videoUploadResponse.getFileUrl());
                        stepsVideoses.get(position).setFileUploaded(true);

                        if (allStepsAdapter != null)
                            allStepsAdapter.notifyItemChanged(position);
                    }
                });
    }

    @Override
    public void ClearAudio(int position)
    {
        // An empty path together with id -1 marks a step with no audio.
        this.stepsVideoses.get(position).setAudioPath("");
        this.stepsVideoses.get(position).setAmazonAudioId(-1);
    }

    @Override
    public void UploadAudioFile(String audioPath, int position)
    {
        // The file name is the part after the last '/'. "/sdcard/rec/step1.m4a" gives "step1.m4a",
        // and a path with no '/' is used whole, since -1 + 1 = 0.
        String fileName = audioPath.substring(audioPath.lastIndexOf('/') + 1);
        this.stepsVideoses.get(position).setAudioPath(audioPath);
        // The id returned by the audio upload is stored on the step. ClearAudio resets it to -1.
        int amazonId = AmazonS3.getInstance().UploadAudio(stepsVideoses.get(position).getAudioPath(), fileName);
        this.stepsVideoses.get(position).setAmazonAudioId(amazonId);
    }

    public void addPictureClicked(int position)
    {
        // The border moves before the picker dialog opens, so the selected step is the one being
        // edited.
        changeSelectedBorder(position);

        showDialogForPicture(position);
    }

    public void addTextClicked(View view)
    {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("videos_picture_text");

        if (fragment != null)
        {
            String fragmentName = fragment.getClass().getName();
            // Dispatch is by exact class name, so any other fragment under this tag, including a
            // subclass, is ignored.
            switch (fragmentName)
            {
                case "in.prirevo.android.activity.home.addvideorecipe.PictureFragment":
                    ((PictureFragment) fragment).addOrEditText();
                    break;
                case "in.prirevo.android.activity.home.addvideorecipe.TextFragment":
                    ((TextFragment) fragment).addOrEditText();
                    break;
                case "in.prirevo.android.activity.home.addvideorecipe.VideoFragment":
                    ((VideoFragment) fragment).addOrEditText();
                    break;
            }
        }
    }

    public void backButtonClick()
    {
        // The back action is chosen by the first fragment tag found in this order. Only the
        // recipe-detail screen asks before leaving.
        VideoDetailsFragment videoDetailsFragment = (VideoDetailsFragment) getSupportFragmentManager().findFragmentByTag("recipe_detail");

        if (getSupportFragmentManager().findFragmentByTag("recipe_detail") != null)
        {
            if (videoDetailsFragment == null)
                return;

            // This is called before finalVideo's name is read below.
            videoDetailsFragment.saveDataForDraft();

            // A named recipe offers to close as a draft. An unnamed one with details added offers
            // to discard. Anything else falls back to the draft dialog.
            if (!TextUtils.isEmpty(finalVideo.getName()))
            {
                showDraftDialog();
            }
            else if (hasRecipeDetailAdded())
            {
                showDiscardDialog();
            }
            else
            {
                showDraftDialog();
            }
        }
        else if (getSupportFragmentManager().findFragmentByTag("tutorial") != null)
        {
            getSupportFragmentManager().G0();

            bottomLayout.setVisibility(View.GONE);
            openFragmentVideoDetails();
        }
        else if (getSupportFragmentManager().findFragmentByTag("fragment_music_list") != null)
        {
            getSupportFragmentManager().G0();
            openCoverImageFragment();
            mRlStcikerParent.setVisibility(View.GONE);
        }
        else if (getSupportFragmentManager().findFragmentByTag("fragment_ingredients") != null)
        {
            getSupportFragmentManager().G0();
            if (finalVideo.isVoiceVideo())
            {
                getSupportFragmentManager().G0();
                startTutorialFragment(null);
                // At most one trailing null placeholder is added, and only when the last entry is
                // not one already. The list must not be empty here, or get(size - 1) throws.
                if (stepsVideoses.get(stepsVideoses.size() - 1) != null)
                {
                    stepsVideoses.add(null);
                    allStepsAdapter.notifyItemInserted(stepsVideoses.size() - 1);
                }

                buttonsInitial.setVisibility(View.VISIBLE);
                editButtonsPanel.setVisibility(View.GONE);
                buttonsAdd.setVisibility(View.GONE);
                mRlStcikerParent.setVisibility(View.GONE);
            }
            else
            {
                // A non-voice recipe returns to editing from the first step.
                startNewFragment(0);
                setTOpButtonVisibility(View.VISIBLE,"Next");
                allStepsAdapter.setSelectedPosition(0);
                allStepsAdapter.notifyDataSetChanged();
                bottomLayout.setVisibility(View.VISIBLE);
                buttonsAdd.setVisibility(View.VISIBLE);
                buttonsInitial.setVisibility(View.GONE);
                setTitle(context.getString(R.string.editing_your_video));
            }
        }
        else if (getSupportFragmentManager().findFragmentByTag("fragment_cover_image") != null)
        {
            getSupportFragmentManager().G0();
            startIngredientsFragment();
        }
        else if (getSupportFragmentManager().findFragmentByTag("preview") != null)
        {
            finish();
        }
        else if (getSupportFragmentManager().findFragmentByTag("fragment_theme") != null)
        {
            getSupportFragmentManager().G0();
            startTutorialFragment(null);
            buttonsInitial.setVisibility(View.VISIBLE);
            editButtonsPanel.setVisibility(View.GONE);
            buttonsAdd.setVisibility(View.GONE);
            mRlStcikerParent.setVisibility(View.GONE);
        }
        else if (getSupportFragmentManager().findFragmentByTag("videos_picture_text") != null)
        {
            getSupportFragmentManager().G0();
            openThemeFragment();
            mRlStcikerParent.setVisibility(View.GONE);
        }
        else if (getSupportFragmentManager().findFragmentByTag("select_videos") != null)
        {
            getSupportFragmentManager().G0();
            setTOpButtonVisibility(View.VISIBLE, "Next");
            startTutorialFragment(null);
            bottomLayout.setVisibility(View.VISIBLE);
            mRlStcikerParent.setVisibility(View.GONE);
        }
        else if (getSupportFragmentManager().findFragmentByTag("fragment_record_audio") != null)
        {
            getSupportFragmentManager().G0();
            startTutorialFragment(null);
            // Same rule as the voice path: one trailing null slot, and a non-empty list is
            // required.
            if (stepsVideoses.get(stepsVideoses.size() - 1) != null)
            {
                stepsVideoses.add(null);
                allStepsAdapter.notifyItemInserted(stepsVideoses.size() - 1);
            }

            buttonsInitial.setVisibility(View.VISIBLE);
            editButtonsPanel.setVisibility(View.GONE);
            buttonsAdd.setVisibility(View.GONE);
            mRlStcikerParent.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.back)
    public void backTapped()
    {
        backButtonClick();
    }

    /**
     * The tooltips are shown one at a time. Dismissing one marks its key as seen and calls this
     * again for the next one, and the method returns once both keys are seen.
     */
    public void buttonAddTooltip()
    {
        //add text / add slide tooltips, shown one after another
        String key = null, text = null;
        Button button = null;
        if (!pref.getFullVideoTooltipData("video_add_text"))
        {
            key = "video_add_text";
            text = getString(R.string.add_text_for_each_step_in_the_recipe);
            button = addText;
        }
        else if (!pref.getFullVideoTooltipData("video_add_slide"))
        {
            key = "video_add_slide";
            text = getString(R.string.add_a_blank_slide_if_you_have_longer_text);
            button = addSlide;
        }

        // Both tooltips are already seen, so there is nothing to show.
        if (TextUtils.isEmpty(key) || button == null)
            return;

        final String finalKey = key;
        a_2.a_3 builder = showTooltip(text, button, a_2.d_2.TOP, 8000, key, false);

        builder.h(new a_2.b_2()
        {
            @Override
            public void b(a_2.e_2 tooltipView, boolean byUser, boolean fromUser)
            {
                pref.setFullVideosTooltipData(finalKey, true);
                buttonAddTooltip();
            }

            @Override
            public void a(a_2.e_2 v)
            {

            }

            @Override
            public void c(a_2.e_2 v)
            {

            }

            @Override
            public void d(a_2.e_2 v)
            {

            }
        });
        builder.b();
        a_2.a(context, builder).a();
    }

    public void callCropActivity(Intent cropIntent, String fileName, Uri fileDataUri, String path)
    {
        // A content Uri is passed when there is one, and the plain file path is passed only
        // without it.
        if (fileDataUri != null)
        {
            cropIntent.putExtra("imageUri", fileDataUri.toString());
        }
        else
        {
            cropIntent.putExtra("filePath", path);
        }
        cropIntent.putExtra("fileName", fileName);
        // The clicked position goes along so the crop result can be tied back to its step. Request
        // code 200 is what the result handler has to match.
        cropIntent.putExtra("position", clickedPosition);
        startActivityForResult(cropIntent, 200);
    }

    @Override
    public void callbackObjectExist(Object object, int id)
    {

        StepsVideos stepsVideos = (StepsVideos) object;
        // The id is stored whatever its value. Only -3 also marks the file as uploaded.
        stepsVideos.setAmazonId(id);
        // -3 marks a file that already exists on the server
        if (id == -3)
        {
            stepsVideos.setFileUploaded(true);
        }
    }

    public void changeAddTextButtonText(String buttonText)
    {
        addText.setText(buttonText);
    }

    public void changeSelectedBorder(int selectedPosition)
    {
        try
        {
            // The old selection's flag is cleared, skipping the null placeholder slot. Both the
            // old and new rows are redrawn before the new index is stored, because the old index
            // is read from the adapter and would be lost after setSelectedPosition.
            if (stepsVideoses.get(allStepsAdapter.getSelectedPosition()) != null)
            {
                stepsVideoses.get(allStepsAdapter.getSelectedPosition()).setSelected(false);
            }
            allStepsAdapter.notifyItemChanged(allStepsAdapter.getSelectedPosition());
            allStepsAdapter.notifyItemChanged(selectedPosition);
            allStepsAdapter.setSelectedPosition(selectedPosition);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
