/*
 * Lets the user edit a cookbook's title, author details, dedication, address, pincode and mobile
 * number, and attach an author image, then hands every value to the host activity. onCreate reads
 * an optional UsersCookBook from the arguments, and onCreateView binds the views, wires the
 * listeners and fills the fields from that cookbook. An image goes from a camera capture or a
 * gallery pick into CropImage, and the cropped file comes back to onActivityResult, which uploads
 * it through AmazonS3, records the returned id in amazonImageIds and stores the object URL in url.
 * Save and Publish both pass url and amazonImageIds with the text fields to OnFinalClickListener;
 * only Publish checks the required fields first.
 */
package in.prirevo.android;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import androidx.core.content.ContextCompat;

import in.prirevo.android.applications.AmazonS3;
import in.prirevo.android.emoji.EmojiFilter;
import in.prirevo.android.models.UsersCookBook;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Utilities;

import java.io.File;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;

import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class CookbookInfoEdit extends Fragment
{
    /**
     * Request code for the camera permission request; onRequestPermissionsResult matches it in a
     * switch, which compiles because this field is a constant.
     */
    public final int PERMISSION_ALL = 101;
    public Button saveChanges, publish;

    public Date date;
    public EditText bookTitle;
    public EditText authorName;
    public EditText aboutAuthor;
    public ImageView authorsImage;
    public EditText dedicatedTo;
    public EditText address;
    public EditText pincode;
    public EditText mobileNumber;
    public TextView remove;
    public SharedPreference pref;
    public UsersCookBook usersCookBook;
    private static final int CAMERA_REQUEST = 100;
    private static final int CROP_IMAGE_REQUEST = 200;
    private static final int GALLERY_REQUEST = 300;
    public Button uploadImage;
    /**
     * Ids returned by AmazonS3 uploads of cropped images, sent to the host on Save and Publish;
     * the crop branch of onActivityResult decides whether an entry is replaced or appended.
     */
    public ArrayList<Integer> amazonImageIds;
    /**
     * Author image URL sent to the host: it starts as the cookbook's stored image, is replaced
     * after each upload and becomes null when the user taps remove.
     */
    public String url = null;
    /**
     * Slot sent to CropImage as "position" and read back to choose which amazonImageIds entry to
     * replace; both image paths reset it to 0.
     */
    public int clickedPosition = 0;
    /**
     * Only the camera permission is listed, so onRequestPermissionsResult needs to check only
     * grantResults[0].
     */
    public String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
    };

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Created before the arguments are read so the list exists even when no cookbook is
        // passed.
        amazonImageIds = new ArrayList<>();
        if (getArguments() != null)
        {
            // Arguments are optional; without a "cookbook" parcelable the form opens empty and url
            // stays null.
            usersCookBook = getArguments().getParcelable("cookbook");
        }
        if (usersCookBook != null)
        {
            if (usersCookBook.getPersonImage() != null)
            {
                // Prefilling url keeps the existing image when the user saves without picking a
                // new one.
                url = usersCookBook.getPersonImage();
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.cookbook_info_edit, container, false);
        // Initialise must run first because the listeners and setData use the views it looks up;
        // calling them earlier would throw NullPointerException.
        Initialise(view);
        InitialiseListener();
        setData();
        return view;
    }

    private void InitialiseListener()
    {
        uploadImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showDialogCameraGallery();
            }
        });

        // Save sends whatever is typed, empty fields included, without calling checkFieldsEmpty.
        // The host activity must implement OnFinalClickListener or the cast throws
        // ClassCastException.
        saveChanges.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ((OnFinalClickListener) getActivity()).OnFinalClcik(
                        bookTitle.getText().toString(),
                        authorName.getText().toString(),
                        aboutAuthor.getText().toString(),
                        url,
                        dedicatedTo.getText().toString(),
                        address.getText().toString(),
                        ClickType.Save,
                        amazonImageIds,
                        pincode.getText().toString(),
                        mobileNumber.getText().toString()
                );
            }
        });

        publish.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // checkFieldsEmpty returns true only when every required field has text, so
                // Publish forwards the data only then; otherwise a toast names the first missing
                // field.
                if (checkFieldsEmpty())
                {
                    ((OnFinalClickListener) getActivity()).OnFinalClcik(
                            bookTitle.getText().toString(),
                            authorName.getText().toString(),
                            aboutAuthor.getText().toString(),
                            url,
                            dedicatedTo.getText().toString(),
                            address.getText().toString(),
                            ClickType.Publish,
                            amazonImageIds,
                            pincode.getText().toString(),
                            mobileNumber.getText().toString()
                    );
                }
            }
        });

        remove.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Clearing url means the next Save or Publish sends a null image URL;
                // amazonImageIds is left as it is.
                url = null;
                authorsImage.setVisibility(View.GONE);
                uploadImage.setText(getString(R.string.upload_author_image));
                remove.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Checks the fields in order and stops at the first empty one, showing one toast and returning
     * false; true means all required fields are filled. Title, author name and about are trimmed,
     * so "   " counts as empty, while address, pincode and mobile are not trimmed, so a single
     * space passes. Dedicated-to is not checked.
     */
    private boolean checkFieldsEmpty()
    {
        if (bookTitle.getText().toString().trim().length() == 0)
        {
            Toast.makeText(getActivity(), getString(R.string.enter_book_title), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (authorName.getText().toString().trim().length() == 0)
        {
            Toast.makeText(getActivity(), getString(R.string.author_name_is_required), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (aboutAuthor.getText().toString().trim().length() == 0)
        {
            Toast.makeText(getActivity(), getString(R.string.tell_something), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (address.getText().toString().length() == 0)
        {
            Toast.makeText(getActivity(), getString(R.string.enter_address), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (pincode.getText().toString().length() == 0)
        {
            Toast.makeText(getActivity(), getString(R.string.enter_pincode), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (mobileNumber.getText().toString().length() == 0)
        {
            Toast.makeText(getActivity(), getString(R.string.enter_mobile_number), Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * This is used to capture images from camera or from gallery by Users
     */
    public void showDialogCameraGallery()
    {
        // Builds a chooser dialog without a title from add_recipe_dialog, with a camera row and a
        // gallery row; each row dismisses the dialog after it acts.
        final Dialog dialog = new Dialog(getActivity());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.add_recipe_dialog);
        LinearLayout camera_layout = dialog.findViewById(R.id.camera_layout);
        camera_layout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Runtime permission checks exist only from Android M; on older versions the
                // camera opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    if (!hasPermissions(getActivity(), PERMISSIONS))
                    {
                        // Asking for the permission dismisses the dialog without opening the
                        // camera; onRequestPermissionsResult opens it once the user grants.
                        requestPermissions(PERMISSIONS, PERMISSION_ALL);
                        dialog.dismiss();
                    } else
                    {
                        cameraIntent();
                        dialog.dismiss();
                    }
                } else
                {
                    cameraIntent();
                    dialog.dismiss();
                }
            }
        });

        LinearLayout gallery_layout = dialog.findViewById(R.id.gallery_layout);
        gallery_layout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                galleryIntent();
                dialog.dismiss();
            }
        });

        dialog.show();
        // setLayout is called after show(), once the window exists; the try keeps a missing window
        // from crashing the dialog.
        Window window = dialog.getWindow();
        try
        {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * This is used to handle the result of the camera permission request:
     * if permission is granted then camera will be open otherwise it will
     * show to user that you have to change permission for recipe camera
     *
     * @param requestCode  : 101 for recipe camera
     * @param permissions  : permission required by app
     * @param grantResults : results to grant permission
     */

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only PERMISSION_ALL is handled; an empty grantResults, which Android delivers when the
        // request is interrupted, counts as a denial.
        switch (requestCode)
        {
            case PERMISSION_ALL:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    cameraIntent();
                } else
                {
                    Toast.makeText(getActivity(), getString(R.string.you_cannot_take_picture_until_you_grant_the_permissions), Toast.LENGTH_SHORT).show();
                }
        }
    }

    /**
     * Callback the host activity must implement to receive the form's values; clickType tells Save
     * from Publish and integers carries amazonImageIds.
     */
    public interface OnFinalClickListener
    {
        void OnFinalClcik(String title, String name, String about, String url, String dedicatedTo
                , String address, ClickType clickType, ArrayList<Integer> integers
                , String pincode, String phoneNUmber
        );
    }

    /**
     * Returns false as soon as one permission is not granted. It returns true below Android M,
     * when context or permissions is null, and when the array is empty, so a request is never made
     * in those cases.
     */
    public boolean hasPermissions(Context context, String... permissions)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null)
        {
            for (String permission : permissions)
            {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                {
                    return false;
                }
            }
        }
        return true;
    }

    public void Initialise(View view)
    {
        // pref supplies the app language here and, later, the user name used to build crop file
        // names.
        pref = new SharedPreference(getActivity());
        uploadImage = view.findViewById(R.id.upload_author_image);
        authorsImage = view.findViewById(R.id.authors_image);
        saveChanges = view.findViewById(R.id.saveChanges);
        publish = view.findViewById(R.id.publish);
        bookTitle = view.findViewById(R.id.book_title);
        authorName = view.findViewById(R.id.authors_name);
        aboutAuthor = view.findViewById(R.id.about_author);
        dedicatedTo = view.findViewById(R.id.dedicated_to);
        address = view.findViewById(R.id.address);
        pincode = view.findViewById(R.id.pincode);
        mobileNumber = view.findViewById(R.id.phone);
        remove = view.findViewById(R.id.remove);

        // Emoji filtering applies only when the stored app language matches the English language
        // string. setFilters replaces any filters set in the layout, and pincode and mobile get no
        // filter.
        if (pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_english)))
        {
            bookTitle.setFilters(new InputFilter[]{new EmojiFilter()});
            authorName.setFilters(new InputFilter[]{new EmojiFilter()});
            aboutAuthor.setFilters(new InputFilter[]{new EmojiFilter()});
            dedicatedTo.setFilters(new InputFilter[]{new EmojiFilter()});
            address.setFilters(new InputFilter[]{new EmojiFilter()});
        }
    }

    /**
     * Does nothing without a cookbook, so the fields keep their inflated state.
     */
    private void setData()
    {
        if (usersCookBook != null)
        {
            bookTitle.setText(usersCookBook.getBooktitle());
            authorName.setText(usersCookBook.getAuthorname());
            aboutAuthor.setText(usersCookBook.getAbout_author());
            dedicatedTo.setText(usersCookBook.getDedicated_to());
            address.setText(usersCookBook.getAddress());
            pincode.setText(usersCookBook.getPincode());
            mobileNumber.setText(usersCookBook.getMobile());
            // The remove link and the image view become visible only when the cookbook has a
            // stored image.
            if (usersCookBook.getPersonImage() != null)
            {
                remove.setVisibility(View.VISIBLE);
                authorsImage.setVisibility(View.VISIBLE);
                // A signature from the current time gives each load a new cache key, and the
                // memory cache is skipped, so the image is fetched again instead of coming from an
                // earlier cached load; DATA keeps only the source data on disk.
                Glide.with(getActivity()).load(usersCookBook.getPersonImage()).placeholder(
                        R.drawable.profile_pic_default).centerCrop().signature(
                        new ObjectKey(String.valueOf(System.currentTimeMillis()))).skipMemoryCache(
                        true).diskCacheStrategy(
                        DiskCacheStrategy.DATA).into
                        (authorsImage);
                uploadImage.setText(getString(R.string.edit_image));
            }

        }
    }

    public enum ClickType
    {
        Save, Publish
    }

    /**
     * this is used to open the camera for capture picture
     */
    private void cameraIntent()
    {
        // Camera captures always use slot 0 of amazonImageIds.
        clickedPosition = 0;
        Intent photoCaptureIntent;
        photoCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File f = new File(Utilities.getTmpFileSavingPath());
        f.mkdirs();                 // Create folders if needed.

        // EXTRA_OUTPUT makes the camera app write the full image to this URI instead of returning
        // a thumbnail; the CAMERA_REQUEST branch then hands the temp folder path plus
        // tmpCookbook.jpg to CropImage.
        photoCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                Utilities.getTmpPath(getActivity(), new File(f, "tmpCookbook.jpg")));

        startActivityForResult(photoCaptureIntent,
                CAMERA_REQUEST);
    }

    /**
     * this is use to open the gallery if user want to choose image from gallery
     */
    private void galleryIntent()
    {
        clickedPosition = 0;
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Limits the picker to images; the chosen URI comes back in data.getData() under
        // GALLERY_REQUEST.
        intent.setType("image/*");
        startActivityForResult(intent, GALLERY_REQUEST);
    }

    /**
     * this is used to set the activity result of camera, crop and gallery
     *
     * @param requestCode : 100 for camera, 200 for crop and 300 for gallery
     * @param resultCode  : -1 when camera or gallery succeeded, 200 when the crop is done
     * @param data        : result data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data)
    {
        Intent intent;
        // Camera and gallery results both lead to CropImage with a file name made of the user name
        // plus a timestamp; only the crop result uploads and updates the view.
        switch (requestCode)
        {
            case CAMERA_REQUEST:
                if (resultCode == Activity.RESULT_OK)
                {
                    intent = new Intent(getActivity(), CropImage.class);
                    date = new Date();
                    Timestamp timestamp = new Timestamp(date.getTime());
                    String timeStamp = timestamp.toString();
                    // Timestamp.toString gives the form "yyyy-mm-dd hh:mm:ss.f"; removing dots,
                    // colons, dashes and spaces leaves only digits, so the name holds no
                    // separators.
                    timeStamp = timeStamp.replaceAll("\\.|:|-| ", "");
                    // The camera path has no URI, so callCropActivity gets the temp file path
                    // instead.
                    callCropActivity(intent, pref.getUserName() + timeStamp, null, Utilities.getTmpFileSavingPath() + "tmpCookbook.jpg");
                }
                break;

            case CROP_IMAGE_REQUEST:
                // CropImage signals success with the custom code 200, not RESULT_OK; any other
                // code leaves the current image and url unchanged.
                if (resultCode == 200)
                {
                    String fileName = data.getStringExtra("fileName");
                    final String filePath = Utilities.getTmpFileSavingPath() + fileName;
                    int clickedPOsition = data.getIntExtra("position", 0);
                    int id = AmazonS3.getInstance().UploadImage(filePath, fileName);
                    try
                    {
                        // set replaces an existing slot; on an empty list set(0, id) throws
                        // IndexOutOfBoundsException and the catch appends instead. So the first
                        // crop gives [id1], and a second crop replaces that with [id2].
                        amazonImageIds.set(clickedPOsition, id);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        amazonImageIds.add(id);
                    }
                    Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                    // Glide's disk cache must be cleared off the main thread, so it runs on a new
                    // thread; images cached by earlier loads are dropped.
                    new Thread(new Runnable()
                    {

                        @Override
                        public void run()
                        {
                            Glide.get(getActivity()).clearDiskCache();
                        }
                    }).start();
                    authorsImage.setVisibility(View.VISIBLE);
                    // Shows the local cropped file at once instead of loading the uploaded copy.
                    authorsImage.setImageBitmap(bitmap);
                    uploadImage.setText(getString(R.string.edit_image));
                    // url now points to the uploaded object, so the next Save or Publish sends the
                    // new image.
                    url = AmazonS3.getObjectUrl(fileName);
                }
                break;

            case GALLERY_REQUEST:
                if (resultCode == Activity.RESULT_OK)
                {
                    // Content URI of the picked image; CropImage receives it as the "imageUri"
                    // extra.
                    Uri imageUri = data.getData();
                    intent = new Intent(getActivity(), CropImage.class);
                    date = new Date();
                    Timestamp timestamp = new Timestamp(date.getTime());
                    String timeStamp = timestamp.toString();
                    timeStamp = timeStamp.replaceAll("\\.|:|-| ", "");
                    callCropActivity(intent, pref.getUserName() + timeStamp, imageUri, null);
                }
                break;
        }
    }

    /**
     * this is used to pass the intent of combining the filename at cropped screen and
     * opens the crop activity by user
     *
     * @param intent   : pass the intent
     * @param fileName : pass the filename
     * @param uri      : pass the image uri
     * @param filePath : path of the image
     */
    private void callCropActivity(Intent intent, String fileName, Uri uri, String filePath)
    {
        // Exactly one source extra is set: "imageUri" for gallery picks, "filePath" for camera
        // captures. fileName and position are sent in both cases and come back in the crop result.
        if (uri != null)
        {
            intent.putExtra("imageUri", uri.toString());
        } else
        {
            intent.putExtra("filePath", filePath);
        }
        intent.putExtra("fileName", fileName);
        intent.putExtra("position", clickedPosition);
        startActivityForResult(intent, CROP_IMAGE_REQUEST);
    }
}
