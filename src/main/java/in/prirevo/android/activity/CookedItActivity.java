/*
 * Lets a user post an appreciation of a recipe they cooked. A photo from the camera or the gallery
 * goes through the CropImage screen, is uploaded to Amazon S3 as soon as cropping returns, and
 * appears in a preview and a grid. Tapping done waits for that upload, then sends the comment and
 * the photo's S3 URL through RecipeModelDao, and a successful reply goes back to the caller with
 * result code 200. The fields url, amazonImageIds and mImagesUrls carry the chosen photo between
 * these steps, and onCreate must read the intent and run Initialise before the listeners are set.
 */
package in.prirevo.android.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.bumptech.glide.Glide;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import in.prirevo.android.CropImage;
import in.prirevo.android.R;
import in.prirevo.android.adapters.home.UploadImageAdapter;
import in.prirevo.android.applications.AmazonS3;
import in.prirevo.android.dao.RecipeModelDao;
import in.prirevo.android.emoji.EmojiFilter;
import in.prirevo.android.models.Appreciation;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.RemoveImageListener;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.permissions.PermissionHelper;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.DeleteFiles;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.StringFormat;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.utilities.Utilities;
import in.prirevo.android.utils.Utils;
import in.prirevo.android.volley.RequestCallback;

import java.io.File;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class CookedItActivity extends AppCompatActivity implements RequestCallback, RemoveImageListener {
    /**
     * Storage and camera; on Android M and above both are needed before either picker opens.
     */
    private final String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /**
     * S3 transfer ids returned by AmazonS3.UploadImage, indexed by the crop position; doneTapped
     * reads only index 0.
     */
    public ArrayList<Integer> amazonImageIds;
    public LinearLayout camera_gallery;
    private PermissionHelper permission;
    public RecipeModelDao recipeModelDao;
    public Context context;
    public SharedPreference pref;
    /**
     * Kept as a field so onRequestPermissionsResult can launch the camera intent that was built
     * before the permission prompt.
     */
    public Intent i;
    public TextView recipeName;
    public String recipeNameString;
    public ImageView recipeImage, imgShow, profilePic;
    public ProgressDialog progressDialog;
    public EditText comments;
    /**
     * Camera only; checked again after the storage-and-camera check, and its grant is handled
     * under PERMISSION_ALL.
     */
    public String[] PERMISSIONS = {
            Manifest.permission.CAMERA
    };
    public final int PERMISSION_ALL = 101;
    @BindView(R.id.linear_gallery)
    public LinearLayout linearGallery;
    @BindView(R.id.linear_camera)
    public LinearLayout linearCamera;
    @BindView(R.id.image_remove)
    public ImageView imageRemove;
    @BindView(R.id.recycler_images)
    public RecyclerView recyclerImages;
    public boolean hasPermission;
    /**
     * Request code for the picker permission gate; onRequestPermissionsResult has no case for it,
     * so after granting, the user taps the picker again.
     */
    public int REQUEST_PERMISSION_CODE = 300;
    /**
     * Reset to 0 before each picker opens; it travels through the crop screen and comes back as
     * the list position.
     */
    public int clickedPosition = 0;
    /**
     * S3 URL of the latest cropped photo; null means no photo, which doneTapped refuses and which
     * removal restores.
     */
    public String url = null;
    public Date date;
    private Recipe mRecipe;
    private String mRecipeName;
    private UploadImageAdapter mUploadImageAdapter;
    private ArrayList<String> mImagesUrls;
    /**
     * Set only when doneTapped attaches a listener, so onDestroy can detach it.
     */
    private TransferObserver mTransferObserver;
    /**
     * CAMERA_REQUEST shares 100 with REQUEST_WRITE_STORAGE, and GALLERY_REQUEST shares 300 with
     * REQUEST_PERMISSION_CODE; they do not clash because activity results and permission results
     * arrive in separate callbacks.
     */
    private static final int REQUEST_WRITE_STORAGE = 100;
    private static final int CAMERA_REQUEST = 100;
    private static final int GALLERY_REQUEST = 300;
    private static final int CROP_IMAGE_REQUEST = 200;
    public static final String analyticsPageName = "Appreciation View";
    private final int PICK_IMAGE_CAMERA = 2001, PICK_IMAGE_GALLERY = 2002;

    /**
     * Needs setContentView done first. It also sets context, which the listeners and the profile
     * image loader in onCreate use, and it creates the list the grid adapter is built on.
     */
    private void Initialise() {
        recipeImage = findViewById(R.id.recipe_image_appreciation);
        recipeName = findViewById(R.id.recipe_name_appreciation);
        comments = findViewById(R.id.comment_edit_text);
        imgShow = findViewById(R.id.imageShow);
        profilePic = findViewById(R.id.profile_pic);
        pref = new SharedPreference(this);
        Tracking.inItTracking(this);
        context = this;
        recipeModelDao = new RecipeModelDao(this, this);
        comments.setFilters(new InputFilter[]{new EmojiFilter()});
        amazonImageIds = new ArrayList<>();
        mImagesUrls = new ArrayList<>();

    }

    /**
     * initialisation of listeners
     */
    private void InitialiseListener() {
        // On Android M and above the tap first needs storage and camera, and if either is missing
        // it only requests them. Below M it goes straight to the capture steps.
        linearCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!permission.checkPermission(permissions)) {    //Check for permission
                        requestPermissions(permissions, REQUEST_PERMISSION_CODE);
                    } else {
                        try {
                            Tracking.doTrack(new TrackerData("event", "view recipe appreciation", "click", "camera")
                                    , Tracking.Track.MajorDataPoint);

                            // Reading mRecipe and its user here throws if either is null; the
                            // catch below prints it and the tap does nothing.
                            HashMap<String, String> attributesMapper = new HashMap<>();
                            attributesMapper.put("device_id", pref.getDeviceId());
                            attributesMapper.put("user_id", pref.getUserId());
                            attributesMapper.put("recipe_id", String.valueOf(mRecipe.getId()));
                            attributesMapper.put("foodbook_id", String.valueOf(mRecipe.getFoodBookId()));
                            attributesMapper.put("postedBy_user_id", String.valueOf(mRecipe.getUser().getId()));
                            attributesMapper.put("recipe_tag", String.valueOf(mRecipe.getTags().toString()));

                            Tracking.sendAwsEvent(context, "Tap_Camera", "Appreciation", attributesMapper);
                            // Each capture targets position 0, so when amazonImageIds already
                            // holds an id, a new crop overwrites index 0 instead of adding.
                            clickedPosition = 0;
                            i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // The camera app writes its photo to appreciationTemp.jpg in the temp
                            // folder, and the camera result later hands that path to the crop
                            // screen.
                            File myDir = new File(Utilities.getTmpFileSavingPath());
                            myDir.mkdirs();
                            File file = new File(myDir, "appreciationTemp.jpg");
                            // From Android M on, the output URI comes from Utilities.getTmpPath
                            // instead of the Uri.fromFile used in the branch for older versions.
                            i.putExtra(MediaStore.EXTRA_OUTPUT, Utilities.getTmpPath(CookedItActivity.this, file));
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // If the camera permission is missing, the prompt is raised, and
                                // the stored intent i is launched from onRequestPermissionsResult
                                // once it is granted.
                                if (!hasPermissions(CookedItActivity.this, PERMISSIONS)) {
                                    requestPermissions(PERMISSIONS, PERMISSION_ALL);
                                } else {
                                    startActivityForResult(i, CAMERA_REQUEST);
                                }
                            } else {
                                startActivityForResult(i, CAMERA_REQUEST);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        Tracking.doTrack(new TrackerData("event", "view recipe appreciation", "click", "camera")
                                , Tracking.Track.MajorDataPoint);

                        HashMap<String, String> attributesMapper = new HashMap<>();
                        attributesMapper.put("device_id", pref.getDeviceId());
                        attributesMapper.put("user_id", pref.getUserId());
                        attributesMapper.put("recipe_id", String.valueOf(mRecipe.getId()));
                        attributesMapper.put("foodbook_id", String.valueOf(mRecipe.getFoodBookId()));
                        attributesMapper.put("postedBy_user_id", String.valueOf(mRecipe.getUser().getId()));
                        attributesMapper.put("recipe_tag", String.valueOf(mRecipe.getTags().toString()));

                        Tracking.sendAwsEvent(context, "Tap_Camera", "Appreciation", attributesMapper);
                        clickedPosition = 0;
                        i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        File myDir = new File(Utilities.getTmpFileSavingPath());
                        myDir.mkdirs();
                        File file = new File(myDir, "appreciationTemp.jpg");
                        i.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (!hasPermissions(CookedItActivity.this, PERMISSIONS)) {
                                requestPermissions(PERMISSIONS, PERMISSION_ALL);
                            } else {
                                startActivityForResult(i, CAMERA_REQUEST);
                            }
                        } else {
                            startActivityForResult(i, CAMERA_REQUEST);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });

        // Same permission gate and tracking as the camera button, then a system picker for any
        // image type.
        linearGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!permission.checkPermission(permissions)) {    //Check for permission
                        requestPermissions(permissions, REQUEST_PERMISSION_CODE);
                    } else {
                        try {
                            Tracking.doTrack(new TrackerData("event", "view recipe appreciation", "click", "gallery")
                                    , Tracking.Track.MajorDataPoint);

                            HashMap<String, String> attributesMapper = new HashMap<>();
                            attributesMapper.put("device_id", pref.getDeviceId());
                            attributesMapper.put("user_id", pref.getUserId());
                            attributesMapper.put("recipe_id", String.valueOf(mRecipe.getId()));
                            attributesMapper.put("foodbook_id", String.valueOf(mRecipe.getFoodBookId()));
                            attributesMapper.put("postedBy_user_id", String.valueOf(mRecipe.getUser().getId()));
                            attributesMapper.put("recipe_tag", String.valueOf(mRecipe.getTags().toString()));

                            Tracking.sendAwsEvent(context, "Tap_Gallery", "Appreciation", attributesMapper);
                            clickedPosition = 0;
                            i = new Intent(Intent.ACTION_PICK);
                            i.setType("image/*");
                            startActivityForResult(i, GALLERY_REQUEST);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        Tracking.doTrack(new TrackerData("event", "view recipe appreciation", "click", "gallery")
                                , Tracking.Track.MajorDataPoint);

                        HashMap<String, String> attributesMapper = new HashMap<>();
                        attributesMapper.put("device_id", pref.getDeviceId());
                        attributesMapper.put("user_id", pref.getUserId());
                        attributesMapper.put("recipe_id", String.valueOf(mRecipe.getId()));
                        attributesMapper.put("foodbook_id", String.valueOf(mRecipe.getFoodBookId()));
                        attributesMapper.put("postedBy_user_id", String.valueOf(mRecipe.getUser().getId()));
                        attributesMapper.put("recipe_tag", String.valueOf(mRecipe.getTags().toString()));

                        Tracking.sendAwsEvent(context, "Tap_Gallery", "Appreciation", attributesMapper);
                        clickedPosition = 0;
                        i = new Intent(Intent.ACTION_PICK);
                        i.setType("image/*");
                        startActivityForResult(i, GALLERY_REQUEST);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });

        // Runs last because the grid needs the RecyclerView bound by ButterKnife and the URL list
        // made in Initialise.
        setImageRecycler();
    }

    /**
     * used to call crop activity
     */

    private void callCropActivity(Intent cropIntent, String fileName, Uri uri, String path) {
        // The crop screen gets either a content URI (gallery) or a file path (camera). It also
        // gets the file name to save under and the position, and it returns both in its result.
        if (uri != null) {
            cropIntent.putExtra("imageUri", uri.toString());
        } else {
            cropIntent.putExtra("filePath", path);
        }
        cropIntent.putExtra("fileName", fileName);
        cropIntent.putExtra("position", clickedPosition);
        startActivityForResult(cropIntent, CROP_IMAGE_REQUEST);
    }

    private void getIntentData(){
        // A missing recipe makes onCreate throw when it loads the recipe image.
        mRecipe = getIntent().getParcelableExtra("recipe");
        mRecipeName = getIntent().getStringExtra("recipeName");
    }

    @OnClick(R.id.image_back)
    public void backTapped() {
        finish();
    }

    private void setImageRecycler() {
        // The adapter is built on mImagesUrls itself, so every change to that list below is
        // followed by a matching notify call.
        mUploadImageAdapter = new UploadImageAdapter(this, mImagesUrls);
        int numberOfColumns = Utils.calculateNoOfColumns(this, 97);
        recyclerImages.setLayoutManager(new GridLayoutManager(this, numberOfColumns));
        recyclerImages.setAdapter(mUploadImageAdapter);
    }

    /**
     * deletes the temporary files and releases the references held by the screen
     */
    @Override
    public void onDestroy() {
        // Detaching the transfer listener stops a later upload completion from calling
        // sendAppreciation on this finished screen.
        super.onDestroy();
        Tracking.stopService();
        // Null unless doneTapped found the upload unfinished.
        if (mTransferObserver != null) {
            mTransferObserver.cleanTransferListener();
        }
        // The photo's URL, which may be null, and the temp camera file name are handed to
        // DeleteFiles.
        ArrayList<String> paths = new ArrayList<>();
        paths.add(url);
        paths.add("/appreciationTemp.jpg");
        new DeleteFiles().deleteFiles(paths);

        recipeModelDao = null;
        amazonImageIds = null;
        imgShow = null;
        recipeImage = null;
        progressDialog = null;
        pref = null;
        context = null;
    }

    /**
     * activity from crop and capture camera image
     *
     * @param requestCode for camera and gallery and crop image
     * @param resultCode  success or not
     * @param data        intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri photoUri = null;
        // Camera and gallery results go on to the crop screen; only the crop result starts the
        // upload.
        switch (requestCode) {
            case CAMERA_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    Intent cropIntent = new Intent(this, CropImage.class);
                    // The file name is the user name plus the current timestamp, so each capture
                    // gets a new name.
                    date = new Date();
                    Timestamp timestamp = new Timestamp(date.getTime());
                    String ts = timestamp.toString();
                    // Dots, colons, dashes and spaces are stripped, so the form yyyy-mm-dd
                    // hh:mm:ss.fff becomes yyyymmddhhmmssfff, digits only.
                    ts = ts.replaceAll("\\.|:|-| ", "");
                    callCropActivity(cropIntent, pref.getUserName() + ts, null, Utilities.getTmpFileSavingPath() + "appreciationTemp.jpg");
                }
                break;
            case GALLERY_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    // The gallery's content URI is passed on as it is; the crop screen reads it
                    // instead of a path.
                    photoUri = data.getData();
                    Intent cropIntent = new Intent(this, CropImage.class);
                    date = new Date();
                    Timestamp timestamp = new Timestamp(date.getTime());
                    String ts = timestamp.toString();
                    ts = ts.replaceAll("\\.|:|-| ", "");
                    callCropActivity(cropIntent, pref.getUserName() + ts, photoUri, null);

                }
                break;
            case CROP_IMAGE_REQUEST:
                // CropImage reports success with 200 rather than RESULT_OK; any other code leaves
                // everything unchanged.
                if (resultCode == 200) {
                    String fileName = data.getStringExtra("fileName");
                    int position = data.getIntExtra("position", 0);
                    // The upload starts here, before the user taps done, and its transfer id is
                    // what doneTapped later checks.
                    int amazonId = AmazonS3.getInstance().UploadImage(Utilities.getTmpFileSavingPath() + fileName, fileName);
                    // set throws when position is past the end of the list, as for the first photo
                    // into an empty list, and the id is then appended instead.
                    try {
                        amazonImageIds.set(position, amazonId);
                    } catch (Exception e) {
                        e.printStackTrace();
                        amazonImageIds.add(amazonId);
                    }

                    // The preview shows the local cropped file, not the uploaded copy.
                    Bitmap bitmap = BitmapFactory.decodeFile(Utilities.getTmpFileSavingPath() + fileName);
                    int dpWidth = getResources().getDisplayMetrics().widthPixels;
                    float dp = 200f * (Resources.getSystem().getDisplayMetrics().density);

                        imgShow.setVisibility(View.VISIBLE);
                        imgShow.setImageBitmap(bitmap);
                    // url is replaced by each successful crop, while each crop also adds a new
                    // entry to the grid list.
                    url = AmazonS3.getObjectUrl(fileName);
                    imageRemove.setVisibility(View.VISIBLE);
                    mImagesUrls.add(url);
                    // The new entry's index is the last one, matching the append above.
                    mUploadImageAdapter.notifyItemInserted(mImagesUrls.size() - 1);
                    break;
                }
        }
    }

    /**
     * initialise the layout of appreciation screen with image and recipe name and userprofile
     *
     * @param savedInstanceState saves last data
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife must bind the views and the PermissionHelper must exist before
        // InitialiseListener uses them. getIntentData must run before the recipe name and image
        // are shown.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooked_it);
        ButterKnife.bind(this);
        permission = new PermissionHelper(this);
        getIntentData();
        Initialise();
        InitialiseListener();
        recipeName.setText(StringFormat.formatWhileDisplayWithoutUnicode( mRecipeName));
        // Only the first recipe image is shown; an empty image list throws here.
        Glide.with(this).load(mRecipe.getImageUrl().get(0)).placeholder(R.drawable.recipe_default).fitCenter().diskCacheStrategy(DiskCacheStrategy.DATA).into(recipeImage);

        // The profile photo is drawn as a circle by wrapping the loaded bitmap in a
        // RoundedBitmapDrawable.
        Glide.with(context).asBitmap().load(pref.getProfileImage()).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.profile_pic_default).into(new com.bumptech.glide.request.target.BitmapImageViewTarget(profilePic) {
            @Override public void setResource(Bitmap bitmap) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                circularBitmapDrawable.setCircular(true);
                profilePic.setImageDrawable(circularBitmapDrawable);
            }
        });

    }

    /**
     * if permission is provided or not in marshmellow and above
     *
     * @param context     context used for the check
     * @param permissions permissions to check
     * @return true when all permissions are granted
     */
    public boolean hasPermissions(Context context, String... permissions) {
        // Below M, or with a null context or permission list, it returns true without checking;
        // otherwise the first denied permission returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * send back the appreciation for updating in list
     *
     * @param callType call type
     * @param response response of the request
     * @param success  whether successful or failed
     */
    @Override
    public void onObjectRequestSuccessful(Object response, int callType, boolean success) {
        // Only APPRECIATION replies are handled, and only successful ones; a failure leaves the
        // screen open with the comment intact.
        switch (callType) {
            case Constants.APPRECIATION:
                if (success) {
                    // The new appreciation is added to this screen's copy of the recipe and
                    // returned under appreciationObject with result code 200, then the screen
                    // closes.
                    ArrayList<Appreciation> appreciations = mRecipe.getAppreciations();
                    Appreciation appreciation = (Appreciation) response;
                    appreciations.add(appreciation);
                    // getIntent is the intent that started this screen, so the caller gets its
                    // original extras back along with the appreciation.
                    Intent intent = getIntent();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("appreciationObject", appreciation);
                    intent.putExtras(bundle);
                    setResult(200, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onListRequestSuccessful(ArrayList list, int callType, boolean success) {

    }

    public void backTapped(View view) {
        finish();
    }

    @OnClick(R.id.text_done)
    public void doneTapped() {
        // Tracking is sent on every tap, before the photo check.
        Tracking.doTrack(new TrackerData("event", "view recipe appreciation", "click", "top submit button")
                , Tracking.Track.MajorDataPoint);

        // Same event attributes as the picker taps; mRecipe and its user must be non-null here.
        HashMap<String, String> attributesMapper = new HashMap<>();
        attributesMapper.put("device_id", pref.getDeviceId());
        attributesMapper.put("user_id", pref.getUserId());
        attributesMapper.put("recipe_id", String.valueOf(mRecipe.getId()));
        attributesMapper.put("foodbook_id", String.valueOf(mRecipe.getFoodBookId()));
        attributesMapper.put("postedBy_user_id", String.valueOf(mRecipe.getUser().getId()));
        attributesMapper.put("recipe_tag", String.valueOf(mRecipe.getTags().toString()));

        Tracking.sendAwsEvent(context, "Tap_Save", "Appreciation", attributesMapper);
        // url is null until a crop succeeds, and null again after the shown photo is removed.
        if (url == null) {
            Toast.makeText(this, context.getString(R.string.please_upload_picture), Toast.LENGTH_SHORT).show();
        } else {
            // Only the first upload id is looked up, and its current state decides whether to send
            // now or wait.
            TransferObserver transferObserver = AmazonS3.getInstance().getTransferObserverObject(amazonImageIds.get(0));
            // A waiting upload waits as one in progress; any other state leaves the screen as it is,
            // with no message.
            switch (transferObserver.getState()) {
                // A finished upload sends at once, with no dialog.
                case COMPLETED:
                    sendAppreciation();
                    break;
                case PAUSED:
                    AmazonS3.getInstance().resumeUpload(amazonImageIds.get(0));
                    // fall through: wait for the resumed upload
                case WAITING:
                case WAITING_FOR_NETWORK:
                case RESUMED_WAITING:
                case IN_PROGRESS:
                    // The user cannot cancel the dialog; sendAppreciation cancels it and
                    // onUploadFailed dismisses it.
                    try {
                        progressDialog = new ProgressDialog(context);
                        progressDialog.setMessage("Uploading Image");
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    mTransferObserver = transferObserver;
                    transferObserver.setTransferListener(new TransferListener() {
                        @Override
                        public void onStateChanged(int id, TransferState state) {
                            // Completion sends and then detaches the listener, so it acts once. A
                            // pause is resumed again, and a failure closes the dialog and shows a
                            // toast; other states keep waiting.
                            switch (state) {
                                case COMPLETED:
                                    sendAppreciation();
                                    try {
                                        transferObserver.cleanTransferListener();
                                    }catch(Exception e){
                                        e.printStackTrace();
                                    }
                                    break;
                                case PAUSED:
                                    AmazonS3.getInstance().resumeUpload(amazonImageIds.get(0));
                                    break;
                                case FAILED:
                                    onUploadFailed();
                                    break;
                                default:
                                    break;
                            }
                        }

                        @Override
                        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

                        }

                        @Override
                        public void onError(int id, Exception ex) {

                        }
                    });
                    break;
                default:
                    break;
            }

        }
    }


    /**
     * result of the permission requests made before capturing an image
     *
     * @param requestCode request code
     * @param permissions requested permissions
     * @param grantResult granted or not
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {
        // Only the first grant result is checked, and both handled codes launch the camera intent
        // stored in i.
        super.onRequestPermissionsResult(requestCode, permissions, grantResult);
        switch (requestCode) {
            // For code 100 a denial closes the whole screen, while for PERMISSION_ALL it only
            // shows a toast.
            case REQUEST_WRITE_STORAGE:
                if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                    hasPermission = true;
                    startActivityForResult(i, CAMERA_REQUEST);
                } else {
                    Toast.makeText(this, R.string.you_cant_edit_recipe_until_you_provide_permission, Toast.LENGTH_LONG).show();
                    finish();
                }
                break;
            case PERMISSION_ALL:

                if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(i, CAMERA_REQUEST);
                } else {
                    Toast.makeText(this, getString(R.string.you_cannot_take_picture_until_you_grant_the_permissions), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRemove(int position) {
        // NO_POSITION is ignored, so remove is never called with -1.
        if (position == RecyclerView.NO_POSITION)
            return;
        // Removing the shown picture's entry clears url and the upload id, as removeImageTapped does.
        String removed = mImagesUrls.remove(position);
        mUploadImageAdapter.notifyItemRemoved(position);
        if (removed.equals(url)) {
            url = null;
            amazonImageIds.clear();
            imgShow.setImageBitmap(null);
            imageRemove.setVisibility(View.GONE);
        }
    }

    /**
     * Closes the waiting dialog and tells the user; url and the upload id are kept.
     */
    private void onUploadFailed() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        Toast.makeText(CookedItActivity.this, "Image upload failed", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.image_remove)
    public void removeImageTapped() {
        // Throws if the list is empty. url and the upload id are cleared, so doneTapped asks for
        // a new picture.
        mImagesUrls.remove(0);
        mUploadImageAdapter.notifyItemRemoved(0);
        url = null;
        amazonImageIds.clear();
        imgShow.setImageBitmap(null);
        imageRemove.setVisibility(View.GONE);
    }

    public void sendAppreciation() {

        // The dialog is closed before the comment check, so an empty comment never leaves it
        // showing.
        try {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.cancel();
        }catch(Exception e){
            e.printStackTrace();
        }
        String comment = comments.getText().toString().trim();
        // A blank comment stops here; the upload is already complete, so the next done tap finds
        // it COMPLETED and comes straight back.
        if (comment.length() == 0) {
            Toast.makeText(this, context.getString(R.string.please_enter_comment), Toast.LENGTH_SHORT).show();
        } else {
            // The converted comment and url go to RecipeModelDao, which was created with this
            // screen as its callback.
            String comment_uni = StringFormat.formatWhileSubmitWithoutUnicode(comment);
            recipeModelDao.sendAppreciation( mRecipe, comment_uni, url);
        }
    }
}
