/*
 * Loads the signed-in user's profile from the server, fills an edit form with it, and sends the
 * edited fields back. onCreate binds the views and builds the two spinner adapters. The profile
 * fetch's success callback then attaches those adapters and copies the profile into the widgets. A
 * new picture goes from camera or gallery to the crop screen, then to a base64 upload, and the
 * returned address waits in url until save. Saving copies the form into the shared
 * mProfileResponse and posts it through UsersModelDao, whose reply updates preferences and returns
 * the profile as the activity result.
 */
package in.prirevo.android;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.core.content.ContextCompat;

import in.prirevo.android.applications.AmazonS3;
import in.prirevo.android.dao.UsersModelDao;
import in.prirevo.android.http.DataManager;
import in.prirevo.android.models.home.imagesupload.ImageUploadRequest;
import in.prirevo.android.models.home.imagesupload.ImageUploadResponse;
import in.prirevo.android.models.home.profile.ProfileResponse;
import in.prirevo.android.permissions.PermissionHelper;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.DeleteFiles;
import in.prirevo.android.utilities.Fonts;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.utilities.Utilities;
import in.prirevo.android.utils.Utils;
import in.prirevo.android.volley.RequestCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements RequestCallback so UsersModelDao can report the save result to
 * onObjectRequestSuccessful. One item listener serves both spinners.
 */
public class UsersEdit extends AppCompatActivity implements RequestCallback, AdapterView.OnItemSelectedListener, pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {

    @BindView(R.id.relative_root)
    public RelativeLayout relativeRoot;
    @BindView(R.id.text_toolbar_title)
    public TextView textTitle;
    @BindView(R.id.profile_pic_edit)
    public CircleImageView profilePic;
    /**
     * Stays null until an image upload succeeds in this session. doneButtonClick sends profile_img
     * only when it is set.
     */
    private String url = null;
    private final int PERMISSION_CAMERA = 101;
    private final int PERMISSION_GALLERY_CODE = 102;
    /**
     * The camera path needs both of these granted before cameraIntent runs, and the gallery path
     * needs only the first.
     */
    private final String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private TextView birthday;
    private EditText firstName, lastName, aboutMyself, location, website;
    private UsersModelDao usersModelDao;
    private Context context;
    private Date date;
    private PermissionHelper permission;
    /**
     * Null until getProfile succeeds. While it is null, doneButtonClick refuses to save.
     */
    private ProfileResponse mProfileResponse;
    private Spinner foodie;
    private Spinner gender;
    private ArrayAdapter<String> spinnerAdapterFoodie;
    private ArrayAdapter<String> spinnerAdapterGender;
    /**
     * Must be filled before Initialise, which builds the gender adapter from this array.
     */
    private String[] genderOptions;
    private SharedPreference pref;
    private ProgressDialog progressDialog;
    private int REQUEST_PERMISSION_CODE = 300;

    /**
     * Asks the camera app to write the photo to a fixed file name inside the temp folder.
     * onActivityResult rebuilds that path from getTmpFileSavingPath and the same name, so the two
     * must name the same file.
     */
    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File tmp = new File(Utilities.getTmpFileSavingPath());
        // Creates the folder so it exists before the camera app writes into it.
        tmp.mkdirs();
        File file = new File(tmp, "prirevoEditProfile.jpg");

        intent.putExtra(MediaStore.EXTRA_OUTPUT, Utilities.getTmpPath(this, file));
        startActivityForResult(intent, Constants.CAMERA_REQUEST);
    }

    /**
     * The picked image's URI comes back to onActivityResult under GALLERY_REQUEST.
     */
    private void galleryIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, Constants.GALLERY_REQUEST);
    }

    /**
     * The auth token is sent with a "Token " prefix. The adapters are attached only after a
     * non-null profile arrives, because attaching them makes the spinners call onItemSelected,
     * which writes into mProfileResponse. On a null response the form stays empty and the spinners
     * have no adapters.
     */
    private void getProfile() {

        DataManager.getInstance().getProfile("Token " + pref.getAuthToken(), pref.getAppLanguage(), pref.getUserName(), new DataManager.DataManagerListener() {
            @Override
            public void onSuccess(Object object) {
                mProfileResponse = (ProfileResponse) object;
                if (mProfileResponse == null)
                    return;

                spinnerAdapterFoodie.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                foodie.setAdapter(spinnerAdapterFoodie);
                foodie.setOnItemSelectedListener(UsersEdit.this);
                spinnerAdapterGender.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                gender.setAdapter(spinnerAdapterGender);
                gender.setOnItemSelectedListener(UsersEdit.this);
                setUserData();
            }

            @Override
            public void onError(Object error) {
                // mProfileResponse stays null here, so saving stays blocked.
                Toast.makeText(UsersEdit.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void handleUploadSuccess(ImageUploadResponse response) {

        // The stored URL is the bucket's address followed by the resized image key that the upload
        // returns.
        url = AmazonS3.getObjectUrl(response.getResizedImage());


        // Shows the uploaded image right away, with the default picture as placeholder and on
        // error. The profile itself changes only on save.
        Glide.with(context)
                .load(url).error(R.drawable.profile_pic_default)
                .placeholder(R.drawable.profile_pic_default)
                .into(profilePic);
    }


    /**
     * Passes only when both names are non-empty. TextUtils.isEmpty checks length only, so a name
     * of just spaces passes.
     */
    private boolean validate() {
        if (!TextUtils.isEmpty(firstName.getText()) && !TextUtils.isEmpty(lastName.getText()))
            return true;

        Snackbar.make(relativeRoot, context.getString(R.string.first_last_name_is_required), Snackbar.LENGTH_SHORT).show();
        return false;

    }

    private void uploadImage(String filePath) {

        // The key is the user name followed by the current epoch milliseconds. For example, user
        // name "cook" gives "cook1700000000000".
        String awsKey = pref.getUserName() +new Date().getTime();
        ImageUploadRequest uploadRequest = new ImageUploadRequest();
        // The file is read and base64-encoded on the calling thread before the request is made.
        uploadRequest.setEncodedImage(Utils.getBase64EncodedImage(filePath));
        uploadRequest.setAwsKey(awsKey);

        DataManager.getInstance().uploadImage(pref.getAuthToken(), pref.getAppLanguage(), uploadRequest, new DataManager.DataManagerListener() {
            @Override
            public void onSuccess(Object object) {
                // A null result is dropped without any message.
                if (object != null) {
                    ImageUploadResponse response = (ImageUploadResponse) object;
                    handleUploadSuccess(response);
                }


            }

            @Override
            public void onError(Object object) {
                Toast.makeText(UsersEdit.this, object.toString(), Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Must run after setContentView and after genderOptions is set. It sets context and pref,
     * which every later callback uses. The adapters are created here but attached only in
     * getProfile.
     */
    public void Initialise() {

        context = this;
        pref=new SharedPreference(this);

        foodie = (Spinner) findViewById(R.id.edit_foodie);

        // Overriding getView styles only the closed spinner's view (custom font, 17sp). Dropdown
        // rows come from getDropDownView and keep the default look.
        spinnerAdapterFoodie = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.foodie_array)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                ((TextView) v).setTypeface(Fonts.getFont(getApplication(), "Montserrat-Light.otf"));
                ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);

                return v;
            }
        };



        gender = (Spinner) findViewById(R.id.edit_gender);
        spinnerAdapterGender = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, genderOptions) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                ((TextView) v).setTypeface(Fonts.getFont(getApplication(), "Montserrat-Light.otf"));
                ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
                return v;
            }
        };


        birthday = (TextView) findViewById(R.id.edit_birthday);
        firstName = (EditText) findViewById(R.id.edit_first_name);
        lastName = (EditText) findViewById(R.id.edit_last_name);
        location = (EditText) findViewById(R.id.edit_location);
        aboutMyself = (EditText) findViewById(R.id.edit_about);
        website = (EditText) findViewById(R.id.edit_personal_website);

        // Passing this activity as the callback routes the save result to
        // onObjectRequestSuccessful.
        usersModelDao = new UsersModelDao(context, this);

    }

    public void InitialiseListeners() {

        // The picker's preset comes from the loaded profile, not from the text field, so a date
        // picked earlier in this session is not the preset when the picker reopens. With no stored
        // date it opens at 1990, January (month 0), day 1.
        birthday.setOnClickListener(v -> {
            int year = 1990, month = 0, dayOfMonth = 1;
            if(mProfileResponse != null && mProfileResponse.getDateOfBirth() != null) {
                try {
                    String dateOfBirth = mProfileResponse.getDateOfBirth();
                    // Parses "yyyy-m-d" with or without zero padding. For "1992-7-15": year 1992,
                    // the dash after index 5 is at 6, month "7"-1 = 6, day 15. "1992-07-15" gives
                    // the same result. If parsing fails partway, the values already parsed are
                    // kept and the rest stay at their defaults.
                    year = Integer.parseInt(dateOfBirth.substring(0, 4));
                    int separator = dateOfBirth.indexOf("-", 5);
                    // The picker expects a zero-based month
                    month = Integer.parseInt(dateOfBirth.substring(5, separator)) - 1;
                    dayOfMonth = Integer.parseInt(dateOfBirth.substring(separator + 1));
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
            new DatePickerDialog(UsersEdit.this, myDateListener, year, month, dayOfMonth).show();
        });
    }

    /**
     * Logs the tap with the device and user ids, then closes without setting a result.
     */
    public void backButtonClick(View view) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("device_id", pref.getDeviceId());
        mMap.put("user_id", pref.getUserId());
        Tracking.sendAwsEvent(context, "Tap_Back", "Edit_Profile", mMap);
        finish();
    }

    /**
     * The caller gets RESULT_CANCELED with an empty intent and no profile.
     */
    @OnClick(R.id.image_back)
    public void backTapped() {
        Intent   intent= new Intent();
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    /**
     * The gallery passes a URI and the camera passes a file path. Only one of imageUri and
     * filePath is sent, and a non-null uri wins. The crop screen's result carries a fileName,
     * which onActivityResult uses to find the cropped file.
     */
    public void callCropActivity(Intent intent, String fileName, Uri uri, String filePath) {
        if (uri != null)
            intent.putExtra("imageUri", uri.toString());
        else
            intent.putExtra("filePath", filePath);

        intent.putExtra("fileName", fileName);
        intent.putExtra("position", 0);
        startActivityForResult(intent, Constants.CROP_IMAGE_REQUEST);
    }

    /**
     * Any touch hides the keyboard while a view has focus. The touch is still dispatched normally,
     * so the tap is not swallowed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getCurrentFocus() != null)
            Utils.hideSoftKeyboard(this);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Builds the request JSON and copies the form into mProfileResponse in one pass, so the
     * profile returned to the caller matches what was sent. Gender is not read from a widget; it
     * comes from what onItemSelected stored. The birthday text is sent as shown. Any exception is
     * logged and nothing is sent.
     */
    public void doneButtonClick() {
        Utils.hideSoftKeyboard(this);


        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("device_id", pref.getDeviceId());
        mMap.put("user_id", pref.getUserId());
        Tracking.sendAwsEvent(context, "Tap_Save", "Edit_Profile", mMap);

        JSONObject params = new JSONObject();
        try {
            if (mProfileResponse == null) {
                Snackbar.make(relativeRoot, "Profile could not be loaded, please try again later", Snackbar.LENGTH_LONG).show();
            } else if (validate()) {

                // The full name is the two fields joined by one space: "A" and "B" give "A B".
                mProfileResponse.setFullname(firstName.getText().toString() + " " + lastName.getText().toString());

                params.put("firstname", firstName.getText().toString());
                params.put("lastname", lastName.getText().toString());
                mProfileResponse.setWebsite(website.getText().toString());
                params.put("website", mProfileResponse.getWebsite());
                mProfileResponse.setAboutSelf(aboutMyself.getText().toString());
                params.put("about_self", mProfileResponse.getAboutSelf());
                params.put("gender", mProfileResponse.getGender());
                mProfileResponse.setDateOfBirth(birthday.getText().toString());
                params.put("date_of_birth", mProfileResponse.getDateOfBirth());
                mProfileResponse.setFoodie((String) foodie.getSelectedItem());
                params.put("foodie", mProfileResponse.getFoodie());
                mProfileResponse.setLocation(location.getText().toString());
                params.put("location", location.getText().toString());
                // url is non-null only after a successful upload. The preference is updated here,
                // before the server confirms the save.
                if (url != null) {
                    mProfileResponse.setProfileImg(url);
                    pref.setProfileImage(url);
                    try {
                        params.put("profile_img", url);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                finalCall(params);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.text_done)
    public void doneTapped() {
        doneButtonClick();
    }

    public void editPicture() {
        showDialogCameraGallery();
    }

    /**
     * Dismisses any showing progress dialog, then hands the JSON to UsersModelDao. The reply comes
     * back through onObjectRequestSuccessful.
     */
    public void finalCall(JSONObject jsonObject) {

        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        usersModelDao.editUserDetails(jsonObject);

    }

    /**
     * Returns true below Android M, when context or permissions is null, or when the list is
     * empty. Otherwise it returns false at the first permission not granted.
     */
    public boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                    return false;

            }
        }
        return true;
    }

    @OnClick(R.id.image_tick_red)
    public void imageEditProfilePictureTapped() {
        editPicture();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each case is one step of the picture chain: a camera or gallery result opens the crop
        // screen, and the crop result starts the upload.
        switch (requestCode) {
            case Constants.CAMERA_REQUEST:
                if (resultCode == RESULT_OK) {
                    Intent intent = new Intent(context, CropImage.class);

                    date = new Date();
                    // Timestamp.toString gives date and time with dashes, a space, colons and a
                    // dot. Removing those leaves only digits, so the crop file name is the user
                    // name followed by those digits.
                    String timeStamp = new java.sql.Timestamp(date.getTime()).toString().replaceAll("\\.|:|-| ", "");

                    // Reads back the fixed file that cameraIntent told the camera app to write.
                    callCropActivity(intent, pref.getUserName()+timeStamp, null, Utilities.getTmpFileSavingPath() + "prirevoEditProfile.jpg");
                }
                break;
            case Constants.GALLERY_REQUEST:
                if (resultCode == RESULT_OK) {

                    Uri uri = data.getData();
                    Intent intent1 = new Intent(context, CropImage.class);

                    date = new Date();
                    String timeStamp = new java.sql.Timestamp(date.getTime()).toString().replaceAll("\\.|:|-| ", "");

                    callCropActivity(intent1, pref.getUserName()+timeStamp, uri, null);

                }
                break;
            case Constants.CROP_IMAGE_REQUEST:
                // The crop screen reports success with code 200, not RESULT_OK (-1). Any other
                // code is ignored.
                if (resultCode == 200) {
                    String fileName = data.getStringExtra("fileName");

                    // Without a network connection only a Snackbar is shown, and the cropped file
                    // is not uploaded.
                    if (Utils.isNetworkAvailable(this))
                        uploadImage(Utilities.getTmpFileSavingPath() + fileName);
                    else
                        Snackbar.make(relativeRoot, getString(R.string.no_internet), Snackbar.LENGTH_LONG).show();
                }
                break;

        }
    }

    /**
     * Request code 10 ties this request to the camera branch in onPermissionsGranted and
     * onPermissionsDenied. The sheet closes either way.
     */
    public void onCameraClicked(Dialog dialog) {

        if (EasyPermissions.hasPermissions(this, permissions))
            cameraIntent();
        else
            EasyPermissions.requestPermissions(this, getString(R.string.msg_body_permissions_pictures_storage), 10, permissions);

        dialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters. Binding must happen before the title is set, genderOptions before
        // Initialise, and Initialise before the birthday listener. Without a network connection
        // the profile is never fetched, so saving stays blocked.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.users_edit);
        ButterKnife.bind(this);
        textTitle.setText(R.string.edit_profile);

        permission = new PermissionHelper(this);
        genderOptions = new String[]{getString(R.string.male),getString(R.string.female)};


        Initialise();
        InitialiseListeners();

        if (!Utils.isNetworkAvailable(this))
            Snackbar.make(relativeRoot, "Please check your internet connection", Snackbar.LENGTH_LONG).show();
        else {
            getProfile();
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Hands DeleteFiles the uploaded image's address (null if nothing was uploaded) and the
        // camera file's name.
        ArrayList<String> urls = new ArrayList<>();
        urls.add(url);
        urls.add("/prirevoEditProfile.jpg");

        DeleteFiles deleteFiles = new DeleteFiles();
        deleteFiles.deleteFiles(urls);
    }

    /**
     * Request code 20 marks the gallery branch, which needs only storage read access.
     */
    public void onGalleryCLicked(Dialog dialog) {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE))
            galleryIntent();
        else
            EasyPermissions.requestPermissions(this, getString(R.string.msg_body_permissions_gallery), 20, Manifest.permission.READ_EXTERNAL_STORAGE);


        dialog.dismiss();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The listener tells the spinners apart by item count. Any two-item spinner is treated as
        // gender: the first item stores code 1, the second code 2. Every other spinner is treated
        // as foodie and stores the selected text.
        if (parent.getCount() == 2) {
            if(position == 0) {
                mProfileResponse.setGender(1);
            }else{
                mProfileResponse.setGender(2);
            }
        } else
            mProfileResponse.setFoodie(parent.getItemAtPosition(position).toString());
    }

    @Override
    public void onListRequestSuccessful(ArrayList listResponse, int id, boolean flag) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Acts only on a successful EDIT_USER_PROFILE reply. fullname, firstname and profile_img must
     * be present: if one is missing, getString throws and the remaining preference updates are
     * skipped, but the screen still closes with RESULT_OK. Gender "1" and "2" map to "Male" and
     * "Female"; any other value leaves the preference unchanged.
     */
    @Override
    public void onObjectRequestSuccessful(Object object, int id, boolean flag) {
        if (id == Constants.EDIT_USER_PROFILE) {
            if (flag) {

                JSONObject jresponse = (JSONObject) object;
                try {

                    pref.setDisplayUserName(jresponse.getString("fullname"));
                    pref.setFirstName(jresponse.getString("firstname"));
                    pref.setProfileImage(jresponse.getString("profile_img"));
                    if (jresponse.has("date_of_birth"))
                        pref.setDob(jresponse.getString("date_of_birth"));
                    if(jresponse.has("email"))
                        pref.setEmailId(jresponse.getString("email"));
                    if(jresponse.has("follower_num"))
                        pref.setFollowerNumber(jresponse.getString("follower_num"));
                    if(jresponse.has("following_num"))
                        pref.setFollowingNumber(jresponse.getString("following_num"));
                    if(jresponse.has("saved_recipe_count"))
                        pref.setSavedRecipeNumber(jresponse.getString("saved_recipe_count"));
                    if(jresponse.has("foodie"))
                        pref.setUserType(jresponse.getString("foodie"));
                    if(jresponse.has("gender"))
                        if(jresponse.getString("gender").equals("1")){
                            pref.setGender("Male");
                        }else if(jresponse.getString("gender").equals("2")){
                            pref.setGender("Female");
                        }



                }catch (JSONException e){

                    e.printStackTrace();
                }

                // Returns the activity's own edited profile, not the server's reply, as the "user"
                // extra on the launching intent.
                Intent intent=getIntent();
                intent.putExtra("user",mProfileResponse);
                setResult(RESULT_OK,intent);
                finish();


            }
        }

    }

    @Override
    public void onPause() {
        // The dashboard-running flag is false while this screen is paused and set back to true in
        // onResume.
        super.onPause();
        if (pref != null) {
            pref.setDashBoardRunning(false);
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        // The app-settings dialog is offered only when a permission is permanently denied.
        // Otherwise nothing happens, and the user can tap again.
        if (pub.devrel.easypermissions.EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {


            if (requestCode == 10) {
                new pub.devrel.easypermissions.AppSettingsDialog.Builder(this)
                        .setRationale(getString(R.string.msg_body_permissions_pictures_storage))
                        .build().show();

            } else if (requestCode == 20) {
                new pub.devrel.easypermissions.AppSettingsDialog.Builder(this)
                        .setRationale(getString(R.string.msg_body_permissions_gallery))
                        .build().show();
            }


        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

        if (requestCode == 10) {

            // Rechecks the full set because this callback also fires when only some of the
            // requested permissions were granted, and the camera needs both.
            if (EasyPermissions.hasPermissions(this, permissions))
                cameraIntent();

        } else if (requestCode == 20) {
            if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE))
                galleryIntent();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwards the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, UsersEdit.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pref != null)
            pref.setDashBoardRunning(true);
    }

    /**
     * The names are always filled in. The optional fields are filled only when non-empty, so their
     * hints stay otherwise.
     */
    public void setUserData() {

        firstName.setText(mProfileResponse.getFirstname());
        lastName.setText(mProfileResponse.getLastname());

        if (!TextUtils.isEmpty(mProfileResponse.getLocation()))
            location.setText(mProfileResponse.getLocation());

        if (!TextUtils.isEmpty(mProfileResponse.getAboutSelf()))
            aboutMyself.setText(mProfileResponse.getAboutSelf());

        if (!TextUtils.isEmpty(mProfileResponse.getWebsite()))
            website.setText(mProfileResponse.getWebsite());

        if (!TextUtils.isEmpty(mProfileResponse.getDateOfBirth()))
            birthday.setText(mProfileResponse.getDateOfBirth());

        // Code 0 leaves the spinner at its first item, code 1 selects the first item, and any
        // other code selects the second.
        if(mProfileResponse.getGender() != 0) {
            if (mProfileResponse.getGender() == 1) {
                gender.setSelection(0);
                spinnerAdapterGender.notifyDataSetChanged();
            } else {
                gender.setSelection(1);
                spinnerAdapterGender.notifyDataSetChanged();
            }
        }

        try

        {
            // A foodie value that is null or not in the list gives position -1. Any exception is
            // logged so the picture still loads.
            foodie.setSelection(spinnerAdapterFoodie.getPosition(mProfileResponse.getFoodie()));
        } catch (
                Exception e)

        {
            e.printStackTrace();
        }


        Glide.with(context).

                asBitmap().load(mProfileResponse.getProfileImg())

                .centerCrop().placeholder(R.drawable.profile_pic_default).

                into(profilePic);
    }

    /**
     * Both rows dismiss the sheet through their click handlers after starting their permission
     * check.
     */
    public void showDialogCameraGallery() {
        final View view = getLayoutInflater().inflate(R.layout.sheet_camera_or_gallery, null);
        LinearLayout linearGallery = (LinearLayout) view.findViewById(R.id.linear_gallery);
        LinearLayout linearCamera = (LinearLayout) view.findViewById(R.id.linear_camera);


        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);
        dialog.show();


        linearCamera.setOnClickListener(v ->
                onCameraClicked(dialog));

        linearGallery.setOnClickListener(view1 -> onGalleryCLicked(dialog));


    }

    /**
     * Converts the picker's zero-based month back to 1-12 and writes the date unpadded: picker
     * values 1992, 6, 5 give "1992-7-5". This is a form the birthday parser above accepts.
     */
    private DatePickerDialog.OnDateSetListener myDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
            month = month + 1;
            birthday.setText(year+"-"+(month)+"-"+dayOfMonth);
        }
    };
}
