/*
 * Lets the user edit a recipe's list of steps in a RecyclerView, attach a picture or video to any
 * step, and hand the list back to the hosting activity. onCreateView reads the step list and
 * heading from the fragment arguments and makes sure there is at least one step. Initialise then
 * builds AddRecipeStepsAdapter around that same list, so adapter edits and upload results all land
 * in the shared recipeSteps objects. Picture, speech and video actions start other activities;
 * clickedPosition remembers which step asked, and onActivityResult routes each result by request
 * code. Uploads go through DataManager, whose callbacks update the step; the host activity is cast
 * to both AddRecipes and OnStepsWrittenListener, so it has to be both.
 */
package in.prirevo.android;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.FacebookSdk;

import in.prirevo.android.adapters.AddRecipeStepsAdapter;
import in.prirevo.android.applications.AmazonS3;
import in.prirevo.android.http.DataManager;
import in.prirevo.android.models.RecipeStep;
import in.prirevo.android.models.home.imageremove.ImageRemoveRequest;
import in.prirevo.android.models.home.imagesupload.ImageUploadRequest;
import in.prirevo.android.models.home.imagesupload.ImageUploadResponse;
import in.prirevo.android.models.home.videoupload.VideoUploadResponse;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.Dialogs;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Utilities;
import in.prirevo.android.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class AddRecipeSteps extends Fragment implements EasyPermissions.PermissionCallbacks{
    /**
     * Set to getActivity() in Initialise and used for toasts, permission checks and the adapter,
     * so it is null until onCreateView has run.
     */
    public Context context;
    @BindView(R.id.text_toolbar_title)
    public TextView textTitle;
    @BindView(R.id.text_done)
    public TextView stepsDone;
    /**
     * Stored in onAttach; used as the Intent context when opening CropImageNew.
     */
    private Context mContext;
    public ArrayList<RecipeStep> recipeSteps;
    public RecyclerView stepsListView;
    /**
     * Request codes for the step-image pick, capture and crop screens. onActivityResult returns on
     * each of them without updating a step.
     */
    private static final int GALLERY_REQUEST_STEP_IMAGE = 100;
    private static final int CAMERA_REQUEST_STEP_IMAGE = 110;
    private static final int CROP_IMAGE_REQUEST = 200;
    public AddRecipeStepsAdapter addRecipeStepsAdapter;
    public LinearLayoutManager llm;
    public String heading;
    public boolean mIsTextRecipe;
    /**
     * A result under this code with resultCode 200 carries an uploaded video's details back to a
     * step.
     */
    private static final int VIDEO_REQUEST = 300;
    public SharedPreference pref;
    /**
     * Snapshot of each step's text as it stood when the view was created, in list order.
     */
    public JSONArray previousData;
    public LinearLayout addSteps;
    /**
     * Row view from the last mic tap; it is cast to EditText when the speech result arrives.
     */
    public View viewToDisplaySpeech;
    /**
     * Index of the step waiting for a picture. It is set before every launch or permission
     * request, because the permission and crop results arrive later without a position of their
     * own.
     */
    private int clickedPosition;
    /**
     * Both of these are needed for the camera path; permission request code 10 pairs with this
     * array, and 20 pairs with READ_EXTERNAL_STORAGE alone.
     */
    private final String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    public String TAG = "AddRecipeSteps";
    /**
     *
     * Get camera access
     */
    private void cameraIntent(int position) {
        // The capture is written to recipestep<position>.jpg in the temp folder, e.g.
        // recipestep2.jpg for the third step. mkdirs makes sure the folder exists before the
        // camera app writes to it.
        clickedPosition = position;
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File folder = new File(Utilities.getTmpFileSavingPath());
        folder.mkdirs();
        File imagesFolder = new File(folder, "recipestep"+position+".jpg");
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Utilities.getTmpPath(context, imagesFolder));
        try {
            // A failure to start the camera, such as no app handling the action, is printed and
            // the step stays unchanged.
            startActivityForResult(cameraIntent,
                    CAMERA_REQUEST_STEP_IMAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    private void galleryIntent(int position) {
        clickedPosition = position;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, GALLERY_REQUEST_STEP_IMAGE);
    }
    /**
     * Must run after recipeSteps is set, because the adapter wraps that exact list. onCreateView
     * calls it once, before the adapter and layout manager are attached to the RecyclerView.
     */
    public void Initialise(View v){
        context=getActivity();
        stepsListView=(RecyclerView)v.findViewById(R.id.rv_steps);
        llm=new LinearLayoutManager(context);
        addSteps=(LinearLayout)v.findViewById(R.id.plus);
        addRecipeStepsAdapter = new AddRecipeStepsAdapter(recipeSteps, context, getString(R.string.hint_recipe_step),new AddRecipeStepsAdapter.RecipeStepsCallback() {
            @Override
            public void MicClicked(View view, int position) {
                viewToDisplaySpeech=view;
                Intent recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                // 20000 ms means 20 seconds of silence before the recognizer treats the input as
                // complete.
                recognizerIntent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, (Long) 20000L);
                // The language extra is sent only for a non-English app language, so English uses
                // the recognizer's default.
                if (!pref.getAppLanguage().equalsIgnoreCase("en")) recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,pref.getAppLanguage());
                try {
                    // 1000 is the speech request code matched in onActivityResult, which fills
                    // viewToDisplaySpeech with the top result.
                    startActivityForResult(recognizerIntent, 1000);
                } catch (ActivityNotFoundException a) {
                    Toast t = Toast.makeText(FacebookSdk.getApplicationContext(),
                            "Speech not supported",
                            Toast.LENGTH_SHORT);
                    t.show();
                }


            }

            @Override
            public void onCameraButtonClciked(int position) {
                showDialog(position);

            }

            @Override
            public void onImageRemoved(int position) {
                try {
                    // removeImage is true only when the step has an image URL and no video URL. A
                    // step with both therefore sends its video URL for removal.
                    boolean removeImage  = !TextUtils.isEmpty(recipeSteps.get(position).getImageUrl())&&TextUtils.isEmpty(recipeSteps.get(position).getVideoUrl());
                    removeImageOrVideo(position,removeImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onVideoButtonClicked(int position) {
                ((AddRecipes)getActivity()).stepsVideosClicked(position);
            }

            @Override
            public void onItemAdded(int position) {
                try {
                    stepsListView.scrollToPosition(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRetryFileClicked(int position) {

            }
        }, mIsTextRecipe);
        // On clicking plus button
        addSteps.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view){
                addStepsInAdapter();

            }
        });
    }

    private void removeImageOrVideo(int position, boolean removeImage) {
        ImageRemoveRequest imageRemoveRequest = new ImageRemoveRequest();
        if (removeImage){
            imageRemoveRequest.setSingleImageToRemove(recipeSteps.get(position).getImageUrl());
        }else {
            imageRemoveRequest.setSingleImageToRemove(recipeSteps.get(position).getVideoUrl());
        }
        // The auth header is the stored token prefixed with "Token ". The step is reset and its
        // row redrawn only on success; on error the step is left as it was.
        DataManager.getInstance().removeImages("Token "+pref.getAuthToken(), imageRemoveRequest, new DataManager.DataManagerListener() {
            @Override
            public void onSuccess(Object data) {
                recipeSteps.get(position).resetToDefault();
                addRecipeStepsAdapter.notifyItemChanged(position);
            }

            @Override
            public void onError(Object data) {

            }
        });
    }

    public void InitialiseListeners(){
        stepsDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // checkIfDataInSteps runs first. A true result from getStepList blocks completion
                // with a toast, and false hides the keyboard and hands the list and heading to the
                // host.
                addRecipeStepsAdapter.checkIfDataInSteps();
                Log.d("getStepList==>",""+addRecipeStepsAdapter.getStepList());
                if(addRecipeStepsAdapter.getStepList()) {
                    Toast.makeText(context,getString(R.string.add_text_for_each_step),Toast.LENGTH_SHORT).show();
                }
                else {
                    try {
                        // Hiding the keyboard throws if the activity or view is gone; the
                        // exception is printed and the steps are still handed over.
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ((OnStepsWrittenListener) getActivity()).OnStepsWritten(recipeSteps, heading);
                }

            }
        });
    }
    public void addStepsInAdapter(){

        addRecipeStepsAdapter.addStepsInList();
    }
    @OnClick({R.id.image_back})
    public void backTapped() {
        // The result is not checked here, so back hands the list to the host even when a step has
        // no text.
        addRecipeStepsAdapter.getStepList();

        try {
            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((OnStepsWrittenListener) getActivity()).OnStepsWritten(recipeSteps, heading);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == CROP_IMAGE_REQUEST)
            {
                return;
            }
            // The crop screen started by launchCameraIntent (10) and launchGalleryIntent (20)
            // returns the cropped image's Uri under "path" for the step in clickedPosition.
            if ((requestCode == Constants.CAMERA_REQUEST || requestCode == Constants.GALLERY_REQUEST) && resultCode == Activity.RESULT_OK) {
                // The crop screen returns a Uri under "path". Its file path is uploaded for the
                // step in clickedPosition, and the data Intent must be non-null here.
                uploadImage(((Uri) data.getParcelableExtra("path")).getPath(), clickedPosition);
                return;
            }
            if (requestCode == CAMERA_REQUEST_STEP_IMAGE) {
                if (resultCode == Activity.RESULT_OK) {
                    // This branch only logs the returned position and Uri; the step is not
                    // changed.
                    int pos = data.getIntExtra("position",0);
                    Uri uri = data.getParcelableExtra("path");
                    Log.d("imageUploadsteps",""+uri+pos);
                }
                return;
            }
           else if (requestCode == VIDEO_REQUEST && resultCode==200) {
                // resultCode 200 is the video screen's own success code. It delivers the step
                // index, server video id, stored file name and local path.
                int pos = data.getIntExtra("position",0);
                int videoId = data.getIntExtra("videoId", 0);
                String fileName = data.getStringExtra("fileName");
                String filePath = data.getStringExtra("path");
                recipeSteps.get(pos).setVideoPath(filePath);
                // The stored file name is placed under "user_videos/", e.g. "clip.mp4" becomes the
                // key "user_videos/clip.mp4", and AmazonS3.getObjectUrl turns that into the step's
                // URL.
                String url = AmazonS3.getObjectUrl("user_videos/" + fileName);
                recipeSteps.get(pos).setVideoUrl(url);
                recipeSteps.get(pos).setAmazonId(videoId);
                addRecipeStepsAdapter.notifyItemChanged(pos);
                ((AddRecipes)getActivity()).fileAdded(videoId,pos,true);

            }
            else if (requestCode == GALLERY_REQUEST_STEP_IMAGE) {
                return;
            }
            // Speech results; a video request that returns RESULT_OK is handled here as well
            if ((requestCode == 1000 || requestCode == VIDEO_REQUEST) && resultCode == Activity.RESULT_OK && null != data) {
                if (viewToDisplaySpeech!=null){
                    EditText text = ((EditText)viewToDisplaySpeech);
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // The first entry of EXTRA_RESULTS is the recognizer's top match. The cursor
                    // is moved to the end so typing continues after the spoken text.
                    text.setText(result.get(0));
                    text.setSelection(text.getText().length());
                    try {
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }



                }
            }
        }catch (Exception e) {

            e.printStackTrace();
        }
    }
    /**
     * A non-null uri wins over path. The caller's intent also gets the file name and
     * clickedPosition, and it is started under CROP_IMAGE_REQUEST, whose result onActivityResult
     * returns on without reading it.
     */
    public void callCropActivity(Intent data, String recipeName, Uri uri,String path) {
        if (uri != null) {
            data.putExtra("imageUri", uri.toString());
        } else {
            data.putExtra("filePath", path);

        }
        data.putExtra("fileName", recipeName);
        data.putExtra("position",clickedPosition);
        startActivityForResult(data, CROP_IMAGE_REQUEST);

    }
    public void notifyItemRowChanged(int position){
        addRecipeStepsAdapter.notifyItemChanged(position);
    }

    /**
     * The host receives the edited steps and the heading that came in through the arguments.
     */
    public interface OnStepsWrittenListener{
        void OnStepsWritten(ArrayList<RecipeStep> list,String heading);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pref is created here, before onCreateView, so the adapter callbacks and uploads can read
        // the token, language and user name.
        pref = new SharedPreference(getActivity());
    }
    public void onCameraClicked(Dialog dialog,int position){
        // With both permissions the camera crop screen opens at once. Otherwise the position is
        // saved and code 10 is requested, and onPermissionsGranted resumes from there. The dialog
        // is closed either way.
        if (EasyPermissions.hasPermissions(context, permissions))
        {
            launchCameraIntent(position);

        }
        else
        {
            clickedPosition = position;
            EasyPermissions.requestPermissions(this,
                    "We need camera and storage access to take and save pictures for your recipe.",
                    10, permissions);

        }
        dialog.dismiss();
    }
    public void onGalleryCLicked(Dialog dialog,int position){
        // Same pattern as the camera, but it needs only READ_EXTERNAL_STORAGE and uses request
        // code 20.
        if (EasyPermissions.hasPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE))
        {
            launchGalleryIntent(position);

        }
        else
        {
            clickedPosition = position;
            EasyPermissions.requestPermissions(this,
                    "We need access to your gallery to select pictures for your recipe.",
                    20, Manifest.permission.READ_EXTERNAL_STORAGE);

        }
        dialog.dismiss();
    }
    private void launchCameraIntent(int position) {
        // Option 0 opens the camera in CropImageNew with a locked 1:1 crop, and the bitmap is
        // capped at 1000 by 1000.
        clickedPosition=position;
        Intent intent = new Intent(mContext, CropImageNew.class);
        intent.putExtra("image_picker_option", 0);
        intent.putExtra("lock_aspect_ratio", true);

        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        intent.putExtra("set_bitmap_max_width_height", true);
        intent.putExtra("max_width", 1000);

        intent.putExtra("max_height", 1000);

        startActivityForResult(intent, Constants.CAMERA_REQUEST);

    }
    private void launchGalleryIntent(int position) {
        // Option 1 opens the gallery with the same 1:1 lock but no size cap, and the result comes
        // back under Constants.GALLERY_REQUEST.
        clickedPosition=position;
        Intent intent = new Intent(mContext, CropImageNew.class);
        intent.putExtra("image_picker_option", 1);
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, Constants.GALLERY_REQUEST);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.add_recipe_steps, container, false);
        ButterKnife.bind(this, v);
        textTitle.setText(getString(R.string.enter_steps));
        // getArguments() must be non-null and carry "heading", "list" and the "textOrVoice" flag;
        // the flag defaults to false.
        heading=getArguments().getString("heading");
        recipeSteps=getArguments().getParcelableArrayList("list");
        mIsTextRecipe = getArguments().getBoolean("textOrVoice",false);
        // An empty list gets one blank step so there is always a row to type in. A missing list
        // makes size() throw, and the catch then builds a new list holding one blank step.
        try {
            if(recipeSteps.size()==0) {
                recipeSteps.add(new RecipeStep(""));
            }
        } catch (Exception e) {
            e.printStackTrace();
            recipeSteps=new ArrayList<>();
            recipeSteps.add(new RecipeStep(""));


        }
        previousData = new JSONArray();
        for (int i = 0; i < recipeSteps.size(); i++) {
            previousData.put(recipeSteps.get(i).getStep());
        }
        // Initialise creates llm and the adapter, so it must run before the RecyclerView setup
        // below.
        Initialise(v);
        InitialiseListeners();
        stepsListView.setHasFixedSize(true);
        // With no item animator, notifyItemChanged redraws a row in place without a change
        // animation.
        stepsListView.setItemAnimator(null);
        stepsListView.setLayoutManager(llm);
        stepsListView.setAdapter(addRecipeStepsAdapter);


        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the adapter from the RecyclerView when the fragment is destroyed.
        stepsListView.setAdapter(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void showDialog(int position){
        // Both buttons share this dialog and position, and each handler dismisses the dialog after
        // acting.
        final Dialog dialog = Dialogs.getView(getActivity(), Constants.ADD_RECIPE_PICTURE_GUIDE_DIALOG, null);
        LinearLayout camera = (LinearLayout)dialog.findViewById(R.id.cameraButton);
        LinearLayout gallery=(LinearLayout)dialog.findViewById(R.id.galleryButton);
        camera.setOnClickListener(view -> onCameraClicked(dialog,position));
        gallery.setOnClickListener(view -> onGalleryCLicked(dialog,position));
        dialog.show();
    }
    public void videoAdded(int id, String path, String thumbnail) {
        // The id is used as the step index. The file name is the user name plus the current epoch
        // milliseconds, e.g. user "cook" at time 1000 gives "cook1000".
        String fileName = pref.getUserName() + new Date().getTime();
        // The upload starts before the URL below is set. Its callbacks later replace videoUrl with
        // the server's URL on success, or with null on failure.
        uploadVideo(path, fileName,id);
        recipeSteps.get(id).setVideoPath(path);
        String url = "https://media.example:443/videos/" + fileName + ".mp4";
        recipeSteps.get(id).setVideoUrl(url);
        addRecipeStepsAdapter.notifyItemChanged(id);
    }

    private void uploadVideo(String path, String fileName, int position) {

        // The video is sent as a multipart body built from the local path. The callbacks change
        // only the step's fields; they do not refresh the row.
        DataManager.getInstance().uploadVideo("Token " + pref.getAuthToken(), fileName, Utils.getMultipartVideoBody(path), new DataManager.DataManagerListener() {
            @Override
            public void onError(Object data) {
                recipeSteps.get(position).setVideoUrl(null);
                recipeSteps.get(position).setFileUploaded(false);
            }

            @Override
            public void onSuccess(Object data) {
                VideoUploadResponse videoUploadResponse = (VideoUploadResponse) data;
                recipeSteps.get(position).setVideoUrl(videoUploadResponse.getFileUrl());
                recipeSteps.get(position).setFileUploaded(true);

            }
        });


    }
    private void uploadImage(String path,int position) {

        // The key is the user name followed by the current epoch milliseconds, so two uploads by
        // the same user differ by time.
        String awsKey = pref.getUserName() + new Date().getTime();
        ImageUploadRequest imageUploadRequest = new ImageUploadRequest();
        // The file at path is read and sent as Base64 text inside the request.
        imageUploadRequest.setEncodedImage(Utils.getBase64EncodedUriImage(path));
        imageUploadRequest.setAwsKey(awsKey);
        DataManager.getInstance().uploadImage(pref.getAuthToken(), pref.getAppLanguage(), imageUploadRequest, new DataManager.DataManagerListener() {
            @Override
            public void onSuccess(Object data) {
                // Null success data leaves the step untouched.
                if (data!=null) {
                    ImageUploadResponse imageUploadResponse = (ImageUploadResponse) data;
                    handleUploadSuccess(awsKey, imageUploadResponse, path, position);

                }
            }

            @Override
            public void onError(Object data) {
                // On failure the error object is shown as a toast. The local path is kept and the
                // URL cleared, the step is marked as not uploaded, and the row is redrawn.
                Toast.makeText(context,data.toString(),Toast.LENGTH_SHORT).show();
                recipeSteps.get(position).setFilePath(path);
                recipeSteps.get(position).setImageUrl(null);
                recipeSteps.get(position).setFileUploaded(false);
                addRecipeStepsAdapter.notifyItemChanged(position);
            }
        });
    }

    private void handleUploadSuccess(String awsKey, ImageUploadResponse imageUploadResponse, String path, int position) {
        // Both the local path and the URL are stored, and the step is flagged as uploaded before
        // its row is redrawn.
        recipeSteps.get(position).setFilePath(path);
        // The server returns the resized image's path, which is appended to the bucket's address.
        String url = AmazonS3.getObjectUrl(imageUploadResponse.getResizedImage());
        recipeSteps.get(position).setImageUrl(url);
        recipeSteps.get(position).setFileUploaded(true);
        addRecipeStepsAdapter.notifyItemChanged(position);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
       EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The full set is checked again because the granted list may be partial. For code 10, for
        // example, camera granted but storage denied means nothing is launched.
        if (requestCode == 20) {
            if (EasyPermissions.hasPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE)){
                launchGalleryIntent(clickedPosition);
            }
        }
        else   if (requestCode == 10) {
            if (EasyPermissions.hasPermissions(context, permissions)){
                launchCameraIntent(clickedPosition);
            }
        }
    }

    /**
     * Shows the app settings dialog when permissions were permanently denied.
     *
     * @param requestCode permission request code
     * @param perms       permissions list
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

        // Only a permanent denial opens the app settings dialog, with a rationale matching the
        // request code; an ordinary denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (requestCode == 10) {
                new AppSettingsDialog.Builder(this)
                        .setRationale("We need camera and storage access to take and save pictures for your recipe.")
                        .build()
                        .show();
            }
            else if (requestCode == 20) {
                new AppSettingsDialog.Builder(this)
                        .setRationale("We need access to your storage to select pictures for your recipe.")
                        .build()
                        .show();

            }
        }

    }

}
