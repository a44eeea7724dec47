/*
 * Lets the user write a new community question or edit an existing one, with one optional image.
 * onCreate binds the views and reads a "questionObject" extra: if it is present, the form is
 * filled in and the button says UPDATE; if not, an empty CommunityQuestion takes its place. The
 * image goes from a camera/gallery sheet, through the permission checks, to onActivityResult, then
 * to CropImage, and is uploaded in base64 through DataManager. The resulting URL is stored in url
 * and shown. postClicked checks the text and wraps url in a JSON array. finalCall sends it with
 * the question's id, and the COMMUNITY_QUESTION_POST reply returns 200 to the caller and closes.
 * The url field is shared by image selection, removal and posting.
 */
package in.prirevo.android;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import in.prirevo.android.applications.AmazonS3;
import in.prirevo.android.dao.CommunityDao;
import in.prirevo.android.emoji.EmojiFilter;
import in.prirevo.android.http.DataManager;
import in.prirevo.android.models.CommunityQuestion;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.models.home.imagesupload.ImageUploadRequest;
import in.prirevo.android.models.home.imagesupload.ImageUploadResponse;
import in.prirevo.android.permissions.PermissionHelper;
import in.prirevo.android.utilities.Constants;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class CommunityAskQuestion extends AppCompatActivity implements RequestCallback, View.OnClickListener {

    /**
     * These bound fields are filled by ButterKnife.bind in onCreate and are null before that.
     */
    @BindView(R.id.mainLayout)
    public RelativeLayout relativeRoot;
    @BindView(R.id.image_user)
    public ImageView imageUser;
    @BindView(R.id.text_user_name)
    public TextView textUserName;
    @BindView(R.id.constraint_selected_image)
    public ConstraintLayout constraintSelectedImage;
    public boolean fromCommunityPage;
    private PermissionHelper permission;
    private Context context;
    private ImageView remove, picQA;
    private CommunityDao communityDao;
    private EditText question;
    private LinearLayout cameraGalleryLayout;
    private Date date;
    private ProgressDialog progressDialog;
    private ProgressDialog progressDialogTags;
    private SharedPreference pref;
    private TextView submitTop;
    /**
     * Both permissions are checked and requested together, whether the user chose the camera or
     * the gallery.
     */
    private final String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    /**
     * Two request codes let onRequestPermissionsResult know which action to resume: this one
     * resumes the camera and PERMISSION_ALL resumes the gallery.
     */
    private int REQUEST_PERMISSION_CODE = 300;
    private final int PERMISSION_ALL = 101;
    /**
     * URL of the current image: set by fillDetails or by a finished upload, cleared by removal,
     * and posted as the only entry in the images array.
     */
    private String url;
    /**
     * Never null after onCreate; its id is passed to postPutQuestion, and a fresh instance is used
     * for a new question.
     */
    private CommunityQuestion communityQuestion;
    private static final String analyticsPageName = "community ask question";

    /**
     * Must run after ButterKnife.bind, since it writes into textUserName and imageUser.
     */
    private void Initialize() {
        pref = new SharedPreference(this);
        context = this;
        communityDao = new CommunityDao(this, this);
        Tracking.inItTracking(context);
        Tracking.setScreenName(analyticsPageName);
        question = findViewById(R.id.qa_question);
        // The EmojiFilter is applied to every edit of the question text.
        question.setFilters(new InputFilter[]{new EmojiFilter()});
        question.requestFocus();
        remove = findViewById(R.id.remove);
        picQA = findViewById(R.id.picQA);
        submitTop = findViewById(R.id.submitTop);
        // The stored name and profile picture are shown only when they are non-empty.
        if (!TextUtils.isEmpty(pref.getDisplayUserName()))
            textUserName.setText(pref.getDisplayUserName());
        if (!TextUtils.isEmpty(pref.getProfileImage()))
            Glide.with(this).load(pref.getProfileImage()).into(imageUser);
    }

    private void cameraIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera always writes to the fixed file askQuestionImage.jpg in the temp directory,
        // so each capture replaces the last one; the CAMERA_REQUEST branch passes that same path
        // on to crop. mkdirs makes sure the directory exists.
        File file = new File(Utilities.getTmpFileSavingPath());
        file.mkdirs();
        File imageFile = new File(file, "askQuestionImage.jpg");
        Uri imageUri = Utilities.getTmpPath(this, imageFile);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(takePictureIntent, Constants.CAMERA_REQUEST);
    }

    private void fillDetails() {

        // The text is converted for display here; finalCall applies formatWhileSubmit to convert
        // it back when sending.
        String formattedStr = StringFormat.formatWhileDisplay(communityQuestion.getText());
        question.setText(formattedStr);
        if (communityQuestion.getQuestionImage() != null) {
            constraintSelectedImage.setVisibility(View.VISIBLE);
            url = communityQuestion.getQuestionImage();
            try {
                // DiskCacheStrategy.NONE keeps Glide from reading or writing its disk cache, so an
                // edited image is fetched fresh.
                Glide.with(context).load(communityQuestion.getQuestionImage()).placeholder(R.drawable.video_default).diskCacheStrategy(DiskCacheStrategy.NONE).into(picQA);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The button label shows that submitting will update this question.
        submitTop.setText("UPDATE");
    }

    /**
     * Closes the progress dialog if it is showing, then fills jsAns with the formatted text and,
     * under images, the array's string form. For example, a url of x.jpg is sent as the string
     * ["x.jpg"].
     */
    private void finalCall(JSONObject jsAns, JSONArray jsAnswers) {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Tracking.doTrack(new TrackerData("event", analyticsPageName, "click", "post"), Tracking.Track.Verbose);
        try {
            jsAns.put("text", StringFormat.formatWhileSubmit(question.getText().toString()));
            jsAns.put("images", jsAnswers.toString());
            // The question id goes with the body; the outcome comes back in
            // onObjectRequestSuccessful as COMMUNITY_QUESTION_POST.
            communityDao.postPutQuestion(jsAns, communityQuestion.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void galleryIntent() {
        // Picks any image type; the picked URI is handed to crop in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, Constants.GALLERY_REQUEST);
    }

    private void handleUploadSuccess(ImageUploadResponse imageUploadResponse) {
        // The posted URL is the object URL of the resized image from the upload response, not the
        // local file.
        url = AmazonS3.getObjectUrl(imageUploadResponse.getResizedImage());
        constraintSelectedImage.setVisibility(View.VISIBLE);
        Glide.with(context).load(url).error(R.drawable.profile_pic_default).placeholder(R.drawable.profile_pic_default).into(picQA);
    }

    /**
     * Each option checks permissions on Android M and later. If they are granted, it starts the
     * action and closes the sheet; if not, it asks for them with the code that resumes that
     * action, and the sheet stays open.
     */
    private void showCameraOrGallerySheet() {
        View view = getLayoutInflater().inflate(R.layout.sheet_camera_or_gallery, null);
        LinearLayout galleryLayout = view.findViewById(R.id.linear_gallery);
        LinearLayout cameraLayout = view.findViewById(R.id.linear_camera);
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);
        dialog.show();
        cameraLayout.setOnClickListener(listener -> {
            // Before M, permissions are granted at install time, so the camera opens directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (permission.checkPermission(permissions)) {
                    cameraIntent();
                    dialog.dismiss();
                } else
                    requestPermissions(permissions, REQUEST_PERMISSION_CODE);
            } else {
                cameraIntent();
                dialog.dismiss();
            }
        });
        galleryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (permission.checkPermission(permissions)) {
                        galleryIntent();
                        dialog.dismiss();
                    } else
                        requestPermissions(permissions, PERMISSION_ALL);
                } else {
                    galleryIntent();
                    dialog.dismiss();
                }
            }
        });
    }

    private void uploadImage(String path) {
        // The upload key is the user name followed by the current epoch milliseconds, which keeps
        // uploads by the same user apart.
        String dummyAwsKey = pref.getUserName() + new Date().getTime();
        ImageUploadRequest uploadRequest = new ImageUploadRequest();
        uploadRequest.setEncodedImage(Utils.getBase64EncodedImage(path));
        uploadRequest.setAwsKey(dummyAwsKey);
        DataManager.getInstance().uploadImage(pref.getAuthToken(), pref.getAppLanguage(), uploadRequest, new DataManager.DataManagerListener() {
            @Override
            public void onError(Object error) {
                // Upload errors only show a toast; url keeps its earlier value.
                Toast.makeText(CommunityAskQuestion.this, error.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object object) {
                // A null success payload is ignored, leaving url unchanged.
                if (object != null) {
                    ImageUploadResponse response = (ImageUploadResponse) object;
                    handleUploadSuccess(response);
                }
            }
        });
    }

    public void backButtonClick(View view) {
        finish();
    }

    /**
     * Sends either imageUri for a gallery pick or filePath for a camera shot. fileName names the
     * cropped output, and the CROP_IMAGE_REQUEST branch reads it back to find the file to upload.
     */
    public void callCropActivity(Intent intent, String fileName, Uri resultUri, String filePath) {
        if (resultUri != null)
            intent.putExtra("imageUri", resultUri.toString());
        else
            intent.putExtra("filePath", filePath);
        intent.putExtra("fileName", fileName);
        intent.putExtra("position", 0);
        intent.putExtra("fromCommunity", true);
        startActivityForResult(intent, Constants.CROP_IMAGE_REQUEST);
    }


    /**
     * Returns true below M, or when context or permissions is null; otherwise it returns false at
     * the first permission not granted.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // picture taken with the camera
            case Constants.CAMERA_REQUEST:
                if (resultCode == RESULT_OK) {
                    Intent cropIntent = new Intent(context, CropImage.class);
                    date = new Date();
                    // Timestamp text has the form yyyy-mm-dd hh:mm:ss.fffffffff; removing the
                    // dots, colons, hyphens and spaces leaves only digits, which are added after
                    // the user name to make a unique crop file name.
                    String path = new Timestamp(date.getTime()).toString().replaceAll("\\.|:|-| ", "");
                    String fileName = pref.getUserName() + path;
                    // This path matches the file that cameraIntent asked the camera to write.
                    callCropActivity(cropIntent, fileName, null, Utilities.getTmpFileSavingPath() + "askQuestionImage.jpg");
                }
                break;
            // picture picked from the gallery
            case Constants.GALLERY_REQUEST:
                if (resultCode == RESULT_OK) {
                    Uri resultUri = data.getData();
                    Intent cropIntent = new Intent(context, CropImage.class);
                    date = new Date();
                    String path = new Timestamp(date.getTime()).toString().replaceAll("\\.|:|-| ", "");
                    String fileName = pref.getUserName() + path;
                    callCropActivity(cropIntent, fileName, resultUri, null);
                }
                break;
            // cropped picture ready for upload
            case Constants.CROP_IMAGE_REQUEST:
                // CropImage reports success with code 200, not RESULT_OK. The upload reads the
                // cropped file from the temp directory under the returned name. When offline, a
                // snackbar is shown on relativeRoot and nothing is uploaded.
                if (resultCode == 200) {
                    String fileName = data.getStringExtra("fileName");
                    if (Utils.isNetworkAvailable(this))
                        uploadImage(Utilities.getTmpFileSavingPath() + fileName);
                    else
                        Snackbar.make(relativeRoot, getString(R.string.no_internet), Snackbar.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Clears url for the remove view; removeTapped also hides the preview.
        switch (v.getId()) {
            case R.id.remove:
                url = null;
                break;
        }
    }

    @OnClick(R.id.remove)
    public void removeTapped() {
        // With url cleared, a later post carries no image.
        url = null;
        constraintSelectedImage.setVisibility(View.GONE);
    }

    @OnClick({R.id.text_message, R.id.image_upload})
    public void selectImageClicked() {
        showCameraOrGallerySheet();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.community_ask_question);
        ButterKnife.bind(this);
        permission = new PermissionHelper(this);
        fromCommunityPage = getIntent().getBooleanExtra("fromCommunityPage", false);
        // When present, the screen edits this question instead of creating a new one.
        communityQuestion = getIntent().getParcelableExtra("questionObject");
        Initialize();
        if (communityQuestion != null) {
            fillDetails();
        } else {
            communityQuestion = new CommunityQuestion();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Tracking.stopService();
    }

    @Override
    public void onListRequestSuccessful(ArrayList list, int requestCode, boolean requestResult) {
        // A successful FILTER_DATA_LIST reply closes the tags dialog and drops it so it is not
        // cancelled twice.
        if (requestCode == Constants.FILTER_DATA_LIST && requestResult) {
            if (progressDialogTags != null && progressDialogTags.isShowing()) {
                progressDialogTags.cancel();
                progressDialogTags = null;
            }
        }
    }

    @Override
    public void onObjectRequestSuccessful(Object object, int requestCode, boolean requestResult) {
        // On success the original intent is returned with code 200 so the caller can refresh; on
        // failure a toast is shown and the screen stays open with the text kept.
        if (requestCode == Constants.COMMUNITY_QUESTION_POST) {
            if (requestResult) {
                setResult(200, getIntent());
                finish();
            } else {
                Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pref != null) {
            pref.setDashBoardRunning(false);
        }
        // Pauses AWS tracking here; onResume resumes it.
        Tracking.pauseAws();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_PERMISSION_CODE || requestCode == PERMISSION_ALL) {
            // Only the first grant result decides whether the pending action runs.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (requestCode == PERMISSION_ALL)
                    galleryIntent();
                else
                    cameraIntent();
            } else {
                Toast.makeText(context, getString(R.string.you_cannot_take_picture_until_you_grant_the_permissions), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pref != null) {
            pref.setDashBoardRunning(true);
        }
        Tracking.resumeAws();
    }

    public void postClicked(View v) {
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("device_id", pref.getDeviceId());
            hashMap.put("user_id", pref.getUserId());
            // The tap event is sent before the text is checked, so it is recorded even for an
            // empty question.
            Tracking.sendAwsEvent(getApplicationContext(), "Tap_Post", "Ask_Question", hashMap);
            // Trimming rejects text that is only whitespace.
            if (question.getText().toString().trim().length() == 0) {
                Toast.makeText(this, "Please enter a question", Toast.LENGTH_SHORT).show();
                return;
            }
            JSONObject object = new JSONObject();
            JSONArray images = new JSONArray();
            // The array always holds exactly one entry: the current url.
            images.put(url);

            finalCall(object, images);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
