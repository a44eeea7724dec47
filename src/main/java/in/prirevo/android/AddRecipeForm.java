/*
 * Runs the form screen where a user enters a recipe's name, description, prep and cook minutes,
 * serving count and square cover photos, then hands the values to the hosting activity. Text and
 * number fields are read and parsed into int fields when the post button is tapped or the host
 * calls setEditFieldinRecipeObject, then go to the host through OnAddRecipeClickListener. A photo
 * goes from the picture dialog through an EasyPermissions check to the CropImageNew screen, back
 * into onActivityResult, then to uploadImage. On a successful upload its URL is appended to both
 * mRecipeImages and the recipe's image list, which the grid adapter shows. The recipe object comes
 * from the fragment arguments in onCreate and must exist before the view is built, since most
 * methods read its image list.
 */
package in.prirevo.android;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.FacebookSdk;
import com.google.android.material.snackbar.Snackbar;

import in.prirevo.android.adapters.AddRecipePicsAdapter;
import in.prirevo.android.applications.AmazonS3;
import in.prirevo.android.emoji.EmojiFilter;
import in.prirevo.android.http.DataManager;
import in.prirevo.android.models.AddRecipe;
import in.prirevo.android.models.AddRecipeImages;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.models.home.imageremove.ImageRemoveRequest;
import in.prirevo.android.models.home.imagesupload.ImageUploadRequest;
import in.prirevo.android.models.home.imagesupload.ImageUploadResponse;
import in.prirevo.android.permissions.PermissionHelper;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.Dialogs;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.StringFormat;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.utilities.Utilities;
import in.prirevo.android.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The host activity must be an AddRecipes that also implements OnAddRecipeClickListener, because
 * both casts appear throughout. The EasyPermissions callbacks route camera, gallery and microphone
 * permission results back here.
 */
public class AddRecipeForm extends Fragment implements EasyPermissions.PermissionCallbacks {

    /**
     * Passed to Tracking.setScreenName in onCreate.
     */
    public static final String analyticsPageName = "Add Recipe View";
    /**
     * The camera path needs every entry here: onCameraClicked and onPermissionsGranted check the
     * whole array before launching.
     */
    private final String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    @BindView(R.id.add_form_wrapping_linear_layout)
    public LinearLayout linearUploadImages;
    @BindView(R.id.add_form_coverimages_recycler)
    public RecyclerView recyclerRecipe;
    @BindView(R.id.add_form_image_title_textview)
    public TextView textTitle;
    @BindView(R.id.add_form_image_textview)
    public TextView textAdd;
    /**
     * These request codes share one switch in onActivityResult with the camera (10) and gallery
     * (20) codes from Constants, so every value must stay distinct.
     */
    public final int CROP_IMAGE_REQUEST = 300;
    public final int PERMISSION_ALL = 101;
    /**
     * The tapped mic's view id selects one of these two codes, so onActivityResult knows whether
     * the spoken text belongs in the name or the description.
     */
    public final int RECIPE_MIC = 1001;
    public final int DESCRIPTION_MIC = 1003;
    /**
     * Set by the grid adapter's add and remove callbacks just before acting, and later sent to the
     * crop screen as the "position" extra.
     */
    public int clickedPosition = 0;
    private LinearLayoutManager llm;
    private AddRecipePicsAdapter addRecipePicsAdapter;
    /**
     * Bound by findViewById in Initialise rather than by ButterKnife, so they are null until
     * onCreateView has run.
     */
    private EditText dishName, dishDescription, cookingTimeValue, servesValue, prepTimeValue;
    /**
     * cookMinutes, mServeCount and prepMinutes are refreshed from the text fields only by the post
     * handler, setEditFieldinRecipeObject and fillRecipeDetails, so they can lag behind what is on
     * screen. An empty field parses as 0.
     */
    private int cookMinutes = 0;
    private int mServeCount = 0;
    private PermissionHelper permission;
    /**
     * Remembers whether the name field was non-empty after the last edit, so the draft toggle
     * fires only on empty/non-empty changes and not on every keystroke.
     */
    private boolean isRecipeNameAdded = false;
    private Context mContext;
    private SharedPreference pref;
    /**
     * Its image list runs alongside mRecipeImages: uploads add to both, and removals find the
     * matching entry by URL.
     */
    private AddRecipe recipe;
    private Date date;
    /**
     * firstTime is set only when the arguments contain "updateRecipe", whatever that value is, and
     * is cleared after the first fill. This stops a recreated view from copying the recipe's image
     * URLs into mRecipeImages a second time.
     */
    private boolean firstTime, updateRecipe;
    private LinearLayout noInternet;
    private TextView retryNoInternet;
    private ProgressBar progressBarNoInternet;
    /**
     * The adapter holds this same list, so every change here must be followed by a notify call or
     * a visibility refresh to show on screen.
     */
    private ArrayList<String> mRecipeImages = new ArrayList<>();
    private ImageView mIvRecipeMic, mIvDescriptionMic;
    private int prepMinutes;

    /**
     * Starts or stops the host's draft saving; it does nothing once the fragment is detached and
     * getActivity is null.
     */
    private void autoSaveRecipe(boolean state) {

        if (getActivity() != null)
            ((AddRecipes) getActivity()).startStopDraft(state);
    }

    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            startActivityForResult(intent, Constants.CAMERA_REQUEST);
        } catch (Exception e) {
            e.printStackTrace();
        }
        File destination = new File(Utilities.getTmpFileSavingPath());
        destination.mkdirs();
        File image = new File(destination, "examplebrand.jpg");
        Log.d("LocalBackup", "" + image);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(image));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /**
     * Returns true when something is missing, showing a toast only for the first check that fails,
     * in the order name, serves, time, description. Example: name "Dal", serves 2, prep 0, cook 0
     * gives the time toast and true. The int fields must be parsed first, as the post handler
     * does.
     */
    private boolean checkDataIfEmpty() {
        if (dishName.getText().toString().trim().length() == 0) {
            Toast.makeText(getContext(), R.string.please_enter_name, Toast.LENGTH_LONG).show();
            return true;
        } else if (mServeCount == 0) {
            Toast.makeText(getContext(), R.string.please_set_serve_count, Toast.LENGTH_LONG).show();
            return true;
        } else if (cookMinutes == 0 && prepMinutes == 0) {
            Toast.makeText(getContext(), R.string.time_cannot_be_zero, Toast.LENGTH_LONG).show();
            return true;
        } else if (dishDescription.getText().toString().trim().length() == 0) {
            Toast.makeText(getContext(), R.string.please_enter_description, Toast.LENGTH_LONG).show();
            return true;
        } else
            return false;
    }

    /**
     * Used in update mode to fill the form from an existing recipe and change the post label to
     * update. The times are stored in the int fields so that the validation and the host calls see
     * them even if the user never edits those fields.
     */
    private void fillRecipeDetails(AddRecipe recipe) {

        textAdd.setText(getString(R.string.update_recipe));
        dishName.setText(StringFormat.formatWhileDisplayWithoutUnicode(recipe.getRecipe().getName()));

        dishDescription.setText(StringFormat.formatWhileDisplayWithoutUnicode(recipe.getRecipe().getDescription()));
        if (recipe.getRecipe() != null) {
            prepTimeValue.setText("" + recipe.getRecipe().getPrepTime());
            cookingTimeValue.setText("" + recipe.getRecipe().getCookTime());
            servesValue.setText("" + recipe.getRecipe().getServes());
        }

        cookMinutes = recipe.getRecipe().getCookTime();
        prepMinutes = recipe.getRecipe().getPrepTime();
        prepTimeValue.setText("" + prepMinutes);
        cookingTimeValue.setText("" + cookMinutes);
        servesValue.setText("" + recipe.getRecipe().getServes());

        // Guarded by firstTime so the URLs are copied only on the first fill; onCreateView clears
        // the flag right after this call.
        if (firstTime && recipe.getImagesArrayList() != null && recipe.getImagesArrayList().size() > 0) {
            for (int i = 0; i < recipe.getImagesArrayList().size(); i++) {
                mRecipeImages.add(recipe.getImagesArrayList().get(i).getUrl());
            }
        }

        if (mRecipeImages.size() > 0) {
            recyclerRecipe.setVisibility(View.VISIBLE);
            linearUploadImages.setVisibility(View.GONE);
        } else {
            recyclerRecipe.setVisibility(View.GONE);
            linearUploadImages.setVisibility(View.VISIBLE);
        }
        // Builds a new adapter so the grid binds the list that was just filled.
        setImageRecycler();
    }

    /**
     * Opens the system picker for any image type; its result shares Constants.GALLERY_REQUEST with
     * the crop screen's gallery mode.
     */
    private void galleryIntent() {
        Intent intentGallery = new Intent(Intent.ACTION_PICK);
        intentGallery.setType("image/*");
        startActivityForResult(intentGallery, Constants.GALLERY_REQUEST);
    }

    /**
     * Both lists get the new image in the same call.
     */
    private void handleUploadSuccess(String awsKey, ImageUploadResponse imageUploadResponse, String imageFilePath) {
        // Both entries use the same object URL made from the resized image's key, which is what
        // removeImage later matches on to keep the two lists in step.
        recipe.getImagesArrayList().add(new AddRecipeImages(AmazonS3.getObjectUrl(imageUploadResponse.getResizedImage())));
        mRecipeImages.add(AmazonS3.getObjectUrl(imageUploadResponse.getResizedImage()));

        if (mRecipeImages.size() > 0) {
            recyclerRecipe.setVisibility(View.VISIBLE);
            linearUploadImages.setVisibility(View.GONE);
        } else {
            recyclerRecipe.setVisibility(View.GONE);
            linearUploadImages.setVisibility(View.VISIBLE);
        }

        addRecipePicsAdapter.notifyItemInserted(mRecipeImages.size());

    }

    /**
     * Opens the crop screen in camera mode (option 0) with a square crop and a 1000 px limit on
     * width and height. Its result comes back under Constants.CAMERA_REQUEST (10).
     */
    private void launchCameraIntent() {
        Intent intent = new Intent(mContext, CropImageNew.class);
        intent.putExtra("image_picker_option", 0);
        intent.putExtra("lock_aspect_ratio", true);                //By default we are setting the aspect ratio to 1:1
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        intent.putExtra("set_bitmap_max_width_height", true);
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);
        startActivityForResult(intent, Constants.CAMERA_REQUEST);
    }

    /**
     * Gallery mode (option 1) with a square crop and no size limit; its result comes back under
     * Constants.GALLERY_REQUEST (20).
     */
    private void launchGalleryIntent() {
        Intent intent = new Intent(mContext, CropImageNew.class);
        intent.putExtra("image_picker_option", 1);
        intent.putExtra("lock_aspect_ratio", true);                //By default we are setting the aspect ratio to 1:1
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, Constants.GALLERY_REQUEST);
    }

    /**
     * Builds a free-form speech recognition request. Its result comes back in onActivityResult as
     * a list of candidate phrases.
     */
    private void micClicked(View view) {
        // Intent to show the native Android speech recognition dialog
        Intent voiceIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        voiceIntent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        // A language hint is added only when the app language is not English; otherwise the
        // recognizer's default language is used.
        if (!pref.getAppLanguage().equalsIgnoreCase("en")) {
            voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, pref.getAppLanguage());
        }

        int id = view.getId();
        if (id == R.id.describe_recipe_mic) {
            try {
                startActivityForResult(voiceIntent, DESCRIPTION_MIC);
            } catch (ActivityNotFoundException a) {
                // If no speech recognizer is installed, starting the activity throws
                // ActivityNotFoundException, and a toast is shown instead.
                Toast.makeText(FacebookSdk.getApplicationContext(),
                        "Speech not supported",
                        Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.recipe_name_mic) {
            try {
                startActivityForResult(voiceIntent, RECIPE_MIC);
            } catch (ActivityNotFoundException a) {
                Toast.makeText(FacebookSdk.getApplicationContext(),
                        "Speech not supported",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Local lists change only after the server confirms; on error nothing is removed. position
     * indexes mRecipeImages; the recipe's image entry is found by its URL.
     */
    private void removeImage(boolean all, int position) {
        ImageRemoveRequest imageRemoveRequest = new ImageRemoveRequest();
        if (all) {
            // With all set, the request carries the whole URL list; otherwise it carries only the
            // URL at position.
            imageRemoveRequest.setImagesToRemove(mRecipeImages);
        } else {
            imageRemoveRequest.setSingleImageToRemove(mRecipeImages.get(position));
        }
        // The token gets a "Token " prefix on this call, while uploadImage passes the bare token
        // to DataManager.
        DataManager.getInstance().removeImages("Token " + pref.getAuthToken(), imageRemoveRequest, new DataManager.DataManagerListener() {
            @Override
            public void onSuccess(Object response) {
                // The URL removed by index is used to find the recipe's entry; the loop stops at
                // the first match, so only one entry goes even if a URL appears twice.
                String removedUrl = mRecipeImages.remove(position);
                for (int i = 0; i < recipe.getImagesArrayList().size(); i++) {
                    if (removedUrl.equals(recipe.getImagesArrayList().get(i).getUrl())) {
                        recipe.getImagesArrayList().remove(i);
                        break;
                    }
                }
                // When the last image is gone the whole grid is rebound; otherwise only the
                // removed slot is animated out.
                if (mRecipeImages.size() == 0)
                    addRecipePicsAdapter.notifyDataSetChanged();
                else
                    addRecipePicsAdapter.notifyItemRemoved(position);
                // Brings back the upload placeholder if the grid is now empty.
                showImageUploadUi();
            }

            @Override
            public void onError(Object response) {
                Toast.makeText(mContext, String.valueOf(response), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Called from Initialise and fillRecipeDetails; each call replaces the adapter, which keeps a
     * reference to mRecipeImages, and lays the grid out in four columns.
     */
    private void setImageRecycler() {

        addRecipePicsAdapter = new AddRecipePicsAdapter(getActivity(), mRecipeImages, new AddRecipePicsAdapter.RecipeImagesListener() {

            @Override
            public void onImageAdd(int position) {
                // The position is stored before the dialog opens so that a later crop launch can
                // say which slot it is for.
                clickedPosition = position;
                showDialog();
            }

            @Override
            public void onImageRemove(int position) {
                clickedPosition = position;
                removeImage(false, position);
            }

        });
        recyclerRecipe.setAdapter(addRecipePicsAdapter);
        recyclerRecipe.setLayoutManager(new GridLayoutManager(mContext, 4));
    }

    /**
     * Shows the picture-guide dialog. Its camera and gallery buttons each check permissions, then
     * dismiss the dialog themselves.
     */
    private void showDialog() {

        Dialog dialog = Dialogs.getView(getActivity(), Constants.ADD_RECIPE_PICTURE_GUIDE_DIALOG, null);
        LinearLayout cameraButton = dialog.findViewById(R.id.cameraButton);
        LinearLayout galleryButton = dialog.findViewById(R.id.galleryButton);

        cameraButton.setOnClickListener((view) -> {
            AddRecipeForm.this.onCameraClicked(dialog);
        });
        galleryButton.setOnClickListener((view) -> {
            AddRecipeForm.this.onGalleryCLicked(dialog);
        });

        // Any exception from showing the dialog is printed and the screen carries on without it.
        try {
            dialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * On discard, any uploaded images are asked to be removed from the server, then the host exits
     * right away without waiting for that request to finish.
     */
    private void showDiscardDialog() {
        new AlertDialog.Builder(mContext)
                .setTitle(getString(R.string.discard_changes))
                .setMessage(getString(R.string.discard_message))
                .setPositiveButton(getString(R.string.discard), (dialogInterface, i) -> {
                    if (!mRecipeImages.isEmpty()) removeImage(true, 0);
                    ((AddRecipes) mContext).discardChangesAndExit();
                })
                .setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> {
                })
                .show();
    }

    /**
     * Exactly one of the image grid and the upload placeholder is visible at a time: the grid when
     * there is at least one URL, the placeholder otherwise.
     */
    private void showImageUploadUi() {
        if (mRecipeImages.size() > 0) {
            recyclerRecipe.setVisibility(View.VISIBLE);
            linearUploadImages.setVisibility(View.GONE);
        } else {
            recyclerRecipe.setVisibility(View.GONE);
            linearUploadImages.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The upload key is the user name followed by the current time in milliseconds; for example,
     * user "cook" at 1700000000000 gives "cook1700000000000".
     */
    private void uploadImage(String imageLocalPath) {
        String awsKey = pref.getUserName() + new Date().getTime();
        ImageUploadRequest imageUploadRequest = new ImageUploadRequest();
        // imageLocalPath is the string form of the Uri returned by the crop screen. Utils turns
        // the image it points to into base64 text for the request body.
        imageUploadRequest.setEncodedImage(Utils.getBase64EncodedUriImage(imageLocalPath));
        imageUploadRequest.setAwsKey(awsKey);
        DataManager.getInstance().uploadImage(pref.getAuthToken(),
                pref.getAppLanguage(),
                imageUploadRequest,
                new DataManager.DataManagerListener() {
                    @Override
                    public void onError(Object response) {
                        Toast.makeText(mContext, response.toString(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(Object response) {
                        // A null success response is ignored, so nothing is added to the lists.
                        if (response != null) {
                            ImageUploadResponse imageUploadResponse = (ImageUploadResponse) response;
                            handleUploadSuccess(awsKey, imageUploadResponse, imageLocalPath);
                        }
                    }
                });
    }

    /**
     * Must run after ButterKnife.bind, because it calls setImageRecycler, which uses the bound
     * recyclerRecipe.
     */
    public void Initialise(View view) {
        pref = new SharedPreference(getActivity());

        dishName = view.findViewById(R.id.dish_name);
        mIvRecipeMic = view.findViewById(R.id.recipe_name_mic);
        mIvDescriptionMic = view.findViewById(R.id.describe_recipe_mic);
        // The emoji filter is applied only to the name field, and only when the app language
        // matches the English language string resource.
        if (pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_english)))
            dishName.setFilters(new InputFilter[]{new EmojiFilter()});

        dishDescription = view.findViewById(R.id.dish_description);
        cookingTimeValue = view.findViewById(R.id.cooking_time_value);
        servesValue = view.findViewById(R.id.serves_value);
        prepTimeValue = view.findViewById(R.id.prep_time_value);

        noInternet = view.findViewById(R.id.noInternetLayout);
        retryNoInternet = view.findViewById(R.id.retryNoInternet);
        progressBarNoInternet = view.findViewById(R.id.noInternetProgBar);
        llm = new LinearLayoutManager(mContext);

        setImageRecycler();

    }

    public void InitialiseListeners(View view) {

        // Both mic buttons share this flow. When the permission is missing it is requested with
        // Constants.REQUEST_MIC, but onPermissionsGranted reacts only to codes 10 and 20, so the
        // user must tap the mic again after granting it.
        mIvRecipeMic.setOnClickListener(micIcon -> {
            String[] permission = {Manifest.permission.RECORD_AUDIO};
            // Have permission, do the thing!
            if (EasyPermissions.hasPermissions(mContext, permission))
                micClicked(micIcon);
            else {
                // Request one permission
                EasyPermissions.requestPermissions(this,
                        getString(R.string.msg_body_permissions_mic), Constants.REQUEST_MIC, permission);
            }

        });

        mIvDescriptionMic.setOnClickListener(micIcon -> {
            String[] permission = {Manifest.permission.RECORD_AUDIO};
            // Have permission, do the thing!
            if (EasyPermissions.hasPermissions(mContext, permission))
                micClicked(micIcon);
            else {
                // Request one permission
                EasyPermissions.requestPermissions(this,
                        getString(R.string.msg_body_permissions_mic), Constants.REQUEST_MIC, permission);
            }

        });

        // Reads all three numeric fields fresh before validating, so checkDataIfEmpty sees what is
        // on screen. Empty fields count as 0.
        textAdd.setOnClickListener(addButton -> {
            cookMinutes = TextUtils.isEmpty(cookingTimeValue.getText()) ? 0 :
                    Integer.valueOf(cookingTimeValue.getText().toString());
            prepMinutes = TextUtils.isEmpty(prepTimeValue.getText()) ? 0 :
                    Integer.valueOf(prepTimeValue.getText().toString());
            mServeCount = TextUtils.isEmpty(servesValue.getText()) ? 0 :
                    Integer.valueOf(servesValue.getText().toString());
            // The click is tracked before validation, so failed attempts are counted too; the
            // verbose events below record the outcome.
            Tracking.doTrack(new TrackerData("event", "add recipe", "click", "add"),
                    Tracking.Track.MajorDataPoint);
            if (!checkDataIfEmpty()) {
                Tracking.doTrack(new TrackerData("event", "add recipe", "click add",
                        "validation 1 success"), Tracking.Track.Verbose);
                // Passes null for the translated name and the recipe's image list, not
                // mRecipeImages.
                OnAddRecipeClickListener onAddRecipeClickListener = (OnAddRecipeClickListener) getActivity();
                onAddRecipeClickListener.OnAddRecipeClicked(dishName.getText().toString(), null, dishDescription.getText().toString(),
                        prepMinutes, cookMinutes, mServeCount, recipe.getImagesArrayList());
            } else {
                Tracking.doTrack(new TrackerData("event", "add recipe", "click add",
                        "validation 1 fail"), Tracking.Track.Verbose);
            }
        });

        dishName.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                try {
                    // Starts draft saving on the first character and stops it when the field is
                    // cleared; edits in between change nothing.
                    if (s.length() > 0) {
                        if (!isRecipeNameAdded) {
                            autoSaveRecipe(true);
                            isRecipeNameAdded = true;
                        }
                    } else {
                        if (isRecipeNameAdded) {
                            autoSaveRecipe(false);
                            isRecipeNameAdded = false;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * If the trimmed name is filled in, the host handles going back. Otherwise, if other details
     * exist, a discard dialog is shown; if nothing was entered, the screen exits at once.
     */
    @OnClick(R.id.add_form_back_imageview)
    public void backTapped() {
        if (!TextUtils.isEmpty(dishName.getText().toString().trim())) {
            ((AddRecipes) getActivity()).onBackTapped();
        } else {
            if (hasRecipeDetailAdded()) {
                showDiscardDialog();
            } else {
                ((AddRecipes) getActivity()).discardChangesAndExit();
            }
        }
    }

    /**
     * A non-null uri takes priority and filePath is ignored; the current clickedPosition goes
     * along so the result can be tied to a grid slot.
     */
    public void callCropActivity(Intent intent, String fileName, Uri uri, String filePath) {
        if (uri != null) {
            intent.putExtra("imageUri", uri.toString());
        } else {
            intent.putExtra("filePath", filePath);
        }
        intent.putExtra("fileName", fileName);
        intent.putExtra("position", clickedPosition);
        // The result arrives as CROP_IMAGE_REQUEST (300) in onActivityResult.
        startActivityForResult(intent, CROP_IMAGE_REQUEST);
    }

    /**
     * The name check here is not trimmed, so a name of only spaces still opens the ingredients
     * screen.
     */
    @OnClick(R.id.add_form_enter_ingredients_textview)
    public void enterIngredientsClicked() {
        if (TextUtils.isEmpty(dishName.getText().toString()))
            Snackbar.make(getActivity().findViewById(android.R.id.content), getString(R.string.enter_recipe_name), Snackbar.LENGTH_LONG).show();
        else ((AddRecipes) getActivity()).ingredientsClicked();

    }

    @OnClick(R.id.add_form_add_steps_textview)
    public void enterStepsClicked() {
        if (TextUtils.isEmpty(dishName.getText().toString()))
            Snackbar.make(getActivity().findViewById(android.R.id.content), getString(R.string.enter_recipe_name), Snackbar.LENGTH_LONG).show();
        else ((AddRecipes) getActivity()).stepsClicked();

    }

    @OnClick(R.id.add_form_tip_textview)
    public void enterTipClicked() {
        if (TextUtils.isEmpty(dishName.getText().toString()))
            Snackbar.make(getActivity().findViewById(android.R.id.content), getString(R.string.enter_recipe_name), Snackbar.LENGTH_LONG).show();
        else ((AddRecipes) getActivity()).enterTip();
    }

    /**
     * Removes the URL only from the display list; the recipe's image list keeps its entry. The
     * placeholder returns if the list becomes empty.
     */
    public void fileFailedNotify(int position) {
        mRecipeImages.remove(position);
        if (mRecipeImages.size() > 0) {
            recyclerRecipe.setVisibility(View.VISIBLE);
            linearUploadImages.setVisibility(View.GONE);
        } else {
            recyclerRecipe.setVisibility(View.GONE);
            linearUploadImages.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An Amazon id of -1 marks a cancelled upload, and fileUploadFailed uses -2. getImageIds
     * passes these markers on to its caller as they are.
     */
    public void fileUploadCancelled(int position) {
        recipe.getImagesArrayList().get(position).setAmazonId(-1);
        recipe.getImagesArrayList().get(position).setFileUploaded(false);
    }

    public void fileUploadFailed(int position) {
        recipe.getImagesArrayList().get(position).setAmazonId(-2);
        recipe.getImagesArrayList().get(position).setFileUploaded(false);
    }

    /**
     * Returns the live list the adapter displays, so changes made by the caller show up in the
     * grid after a notify.
     */
    public ArrayList<String> getCoverImages() {
        return mRecipeImages;
    }

    /**
     * Builds the ids in the order of the recipe's image list, one per entry, including any -1 or
     * -2 markers.
     */
    public ArrayList<Integer> getImageIds() {
        ArrayList<Integer> Ids = new ArrayList<>();
        for (int i = 0; i < recipe.getImagesArrayList().size(); i++) {
            Ids.add(recipe.getImagesArrayList().get(i).getAmazonId());
        }

        return Ids;
    }

    public ArrayList<AddRecipeImages> getRecipeImages() {
        return recipe.getImagesArrayList();
    }

    /**
     * Returns true below Android M, or when context or permissions is null, without checking
     * anything. Otherwise it returns false at the first permission not granted.
     */
    public boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * True if the description, any non-zero non-empty time or serves value, or any image exists.
     * Example: prep "0", cook "", serves "2" gives true because of serves. The name is not checked
     * here; backTapped checks it first.
     */
    public boolean hasRecipeDetailAdded() {
        return !TextUtils.isEmpty(dishDescription.getText().toString().trim())
                || !(prepTimeValue.getText().toString().trim().equalsIgnoreCase("0")
                || prepTimeValue.getText().toString().trim().equalsIgnoreCase(""))
                || !(cookingTimeValue.getText().toString().trim().equalsIgnoreCase("0") || cookingTimeValue.getText().toString().trim().equalsIgnoreCase(""))
                || !(servesValue.getText().toString().trim().equalsIgnoreCase("0") | servesValue.getText().toString().trim().equalsIgnoreCase(""))
                || !mRecipeImages.isEmpty();

    }

    public void hideNoInternetLayout() {
        noInternet.setVisibility(View.GONE);
    }

    /**
     * Swaps the retry label for a spinner while a retry request runs, tinting the spinner white;
     * noInternetapiresponseError swaps them back.
     */
    public void noInternetapicalled() {
        retryNoInternet.setVisibility(View.GONE);
        progressBarNoInternet.setVisibility(View.VISIBLE);
        progressBarNoInternet.getIndeterminateDrawable().setColorFilter(android.graphics.Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    public void noInternetapiresponseError() {
        retryNoInternet.setVisibility(View.VISIBLE);
        progressBarNoInternet.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CROP_IMAGE_REQUEST:
                if (resultCode == 200) {
                    Log.d("camera", "Cropper...");
                    return;
                }
                // other crop results fall through to the recipe name handling
            case RECIPE_MIC:
                // The first entry in the results is used as the name; the cursor then moves to the
                // end and the keyboard is asked to reappear.
                if (resultCode == Activity.RESULT_OK && null != data) {
                    ArrayList<String> voiceResults = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    dishName.setText(voiceResults.get(0));
                    dishName.setSelection(dishName.getText().length());
                    try {
                        ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(dishName, InputMethodManager.SHOW_IMPLICIT);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // The crop screen returns the image Uri under "path". Without a network connection a
            // snackbar is shown and the picture is dropped, with no retry later.
            case Constants.CAMERA_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getParcelableExtra("path");
                    if (!Utils.isNetworkAvailable(getActivity())) {
                        Snackbar.make(getActivity().findViewById(android.R.id.content), getString(R.string.no_internet), Snackbar.LENGTH_LONG).show();
                    } else {
                        final String path = String.valueOf(uri);
                        uploadImage(path);
                    }
                }
                break;

            // Same flow as the camera case, for images picked in gallery mode.
            case Constants.GALLERY_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getParcelableExtra("path");
                    Log.d("hello....", "" + uri.toString());
                    if (!Utils.isNetworkAvailable(getActivity())) {
                        Snackbar.make(getActivity().findViewById(android.R.id.content), getString(R.string.no_internet), Snackbar.LENGTH_LONG).show();
                    } else {
                        final String path = String.valueOf(uri);
                        uploadImage(path);
                    }
                }
                break;
            case DESCRIPTION_MIC:
                if (resultCode == Activity.RESULT_OK && null != data) {
                    ArrayList<String> voiceResults = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // The first recognized phrase replaces the whole description rather than being
                    // appended.
                    dishDescription.setText(voiceResults.get(0));
                    dishDescription.setSelection(dishDescription.getText().length());
                    try {
                        ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(dishDescription, InputMethodManager.SHOW_IMPLICIT);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for later casts to AddRecipes and OnAddRecipeClickListener, and for building
        // intents and dialogs.
        this.mContext = context;
    }

    /**
     * The launch happens at once only if every entry in permissions is granted; otherwise a
     * request with code 10 is sent and onPermissionsGranted launches later. The dialog is
     * dismissed in both cases.
     */
    public void onCameraClicked(Dialog dialog) {
        if (EasyPermissions.hasPermissions(mContext, permissions)) {
            launchCameraIntent();
        } else {
            // Request one permission
            EasyPermissions.requestPermissions(this,
                    getString(R.string.msg_body_permissions_pictures_storage),
                    10,
                    permissions);
        }
        dialog.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tracking.inItTracking(getActivity());
        Tracking.setScreenName(analyticsPageName);

        pref = new SharedPreference(getActivity());

        // Installs a VM policy built with no checks, which replaces the process-wide policy for
        // the rest of the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        permission = new PermissionHelper(getActivity());

        // The arguments bundle must hold a "recipe" parcelable; getArguments returning null, or a
        // missing recipe, makes later calls throw.
        recipe = getArguments().getParcelable("recipe");
        // Whether the key is present decides firstTime; its boolean value decides whether update
        // mode fills the form.
        if (getArguments().containsKey("updateRecipe")) {
            firstTime = true; // this is for first time filling Recipe Details
            updateRecipe = getArguments().getBoolean("updateRecipe");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_recipe_form, container, false);

        // Binding must come first, because Initialise and the title setters use the bound views.
        ButterKnife.bind(this, view);
        textTitle.setText(getActivity().getString(R.string.adding_a_recipe));
        textAdd.setText(getActivity().getString(R.string.post));

        // Any exception during setup is printed and the view is still returned, possibly only
        // partly set up.
        try {

            Initialise(view);
            InitialiseListeners(view);

            // A text recipe hides both mic buttons. The host is told the mode, and the flag is
            // written back onto the recipe.
            if (recipe.getRecipe().ismIsTextRecipe()) {
                mIvRecipeMic.setVisibility(View.GONE);
                mIvDescriptionMic.setVisibility(View.GONE);
                ((OnAddRecipeClickListener) getActivity()).textOrVoiceRecipe("text");
                recipe.getRecipe().setmIsTextRecipe(true);
            } else {
                mIvRecipeMic.setVisibility(View.VISIBLE);
                mIvDescriptionMic.setVisibility(View.VISIBLE);
                ((OnAddRecipeClickListener) getActivity()).textOrVoiceRecipe("voice");
                recipe.getRecipe().setmIsTextRecipe(false);
            }

            // Fills the form in update mode; clearing firstTime afterwards prevents the image URLs
            // from being copied again if the view is rebuilt.
            if (updateRecipe) {
                fillRecipeDetails(recipe);
                firstTime = false;
            }

            if (mRecipeImages.size() > 0) {
                recyclerRecipe.setVisibility(View.VISIBLE);
                linearUploadImages.setVisibility(View.GONE);
            } else {
                recyclerRecipe.setVisibility(View.GONE);
                linearUploadImages.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Tracking.stopService();
    }

    /**
     * Needs only READ_EXTERNAL_STORAGE and uses code 20, which onPermissionsGranted and
     * onPermissionsDenied recognise. The dialog is dismissed either way.
     */
    public void onGalleryCLicked(Dialog dialog) {
        // Have permission, do the thing!
        if (EasyPermissions.hasPermissions(mContext, Manifest.permission.READ_EXTERNAL_STORAGE))
            launchGalleryIntent();
        else
            // Request one permission
            EasyPermissions.requestPermissions(this,
                    getString(R.string.msg_body_permissions_gallery), 20, Manifest.permission.READ_EXTERNAL_STORAGE);

        dialog.dismiss();
    }

    /**
     * The settings dialog appears only when a permission was permanently denied, and its rationale
     * text is chosen by the request code.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (requestCode == 10) {
                new AppSettingsDialog.Builder(this).setRationale(getString(R.string.msg_body_permissions_pictures_storage)).build().show();
            } else if (requestCode == 20) {
                new AppSettingsDialog.Builder(this).setRationale(getString(R.string.msg_body_permissions_gallery)).build().show();
            } else if (requestCode == Constants.REQUEST_MIC) {
                new AppSettingsDialog.Builder(this).setRationale(getString(R.string.msg_body_permissions_mic)).build().show();
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Some permissions have been granted
        if (requestCode == 10) {
            // Rechecks the full array, since this callback can fire when only some of the
            // requested permissions were granted.
            if (EasyPermissions.hasPermissions(mContext, permissions)) {
                launchCameraIntent();
            }
        } else if (requestCode == 20) {
            if (EasyPermissions.hasPermissions(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                launchGalleryIntent();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Does nothing until setImageRecycler has created the adapter.
     */
    public void refreshUploadedCoverImages() {
        if (addRecipePicsAdapter != null) addRecipePicsAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.add_form_tag_recipe_textview)
    public void selectTagClicked() {
        if (TextUtils.isEmpty(dishName.getText().toString()))
            Snackbar.make(getActivity().findViewById(android.R.id.content), getString(R.string.enter_recipe_name), Snackbar.LENGTH_LONG).show();
        else ((AddRecipes) getActivity()).tagRecipeClick();

    }

    /**
     * Lets the host pull the current field values without validation. It passes the literal
     * "translatedName" as the translated name, and any exception, for example from parsing, is
     * printed and the host gets no update.
     */
    public void setEditFieldinRecipeObject() {
        try {
            mServeCount = TextUtils.isEmpty(servesValue.getText().toString()) ? 0 : Integer.parseInt(servesValue.getText().toString());
            cookMinutes = TextUtils.isEmpty(cookingTimeValue.getText()) ? 0 :
                    Integer.valueOf(cookingTimeValue.getText().toString());
            prepMinutes = TextUtils.isEmpty(prepTimeValue.getText()) ? 0 :
                    Integer.valueOf(prepTimeValue.getText().toString());
            ((AddRecipeForm.OnAddRecipeClickListener) this.mContext).setEditTextFieldsinRecipeObject(dishName.getText().toString(), "translatedName",
                    dishDescription.getText().toString(),
                    prepMinutes, cookMinutes,
                    mServeCount, recipe.getImagesArrayList());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showNoInternetLayout() {
        noInternet.setVisibility(View.VISIBLE);

        try {
            // Hides the keyboard using the fragment view's window token; if there is no view, the
            // exception is printed and the layout stays visible.
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getActivity().getSystemService(
                            Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(AddRecipeForm.this.getView().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tapping the upload placeholder opens the same picture dialog as an empty grid slot.
     */
    @OnClick(R.id.add_form_image_linearlayout)
    public void uploadImagesTapped() {
        showDialog();
    }

    /**
     * Implemented by the hosting activity. OnAddRecipeClicked receives validated values,
     * setEditTextFieldsinRecipeObject receives unvalidated values, and textOrVoiceRecipe receives
     * "text" or "voice" from onCreateView.
     */
    public interface OnAddRecipeClickListener {
        void OnAddRecipeClicked(String recipeName, String translatedDishName, String recipeDesc,
                                int prepTime, int cookTime, int serves,
                                ArrayList<AddRecipeImages> addRecipeImages);

        void setEditTextFieldsinRecipeObject(String recipeName, String translatedDishName, String recipeDesc,
                                             int prepTime, int cookTime, int serves,
                                             ArrayList<AddRecipeImages> addRecipeImages);


        void textOrVoiceRecipe(String textOrVoice);
    }

}
