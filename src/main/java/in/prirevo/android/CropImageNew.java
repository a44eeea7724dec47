package in.prirevo.android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import in.prirevo.android.databinding.ActivityCropImageNewBinding;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Utilities;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Picks an image and crops it in one step. "image_picker_option" 0 takes a photo with the camera,
 * 1 picks one from the gallery; the image then goes to {@link CropImage} for the crop. The caller
 * gets RESULT_OK with the cropped file's Uri under "path", or RESULT_CANCELED.
 * <p>
 * Extras: "lock_aspect_ratio" (true keeps CropImage's fixed square frame, false lets the user
 * crop freely), "aspect_ratio_x"/"aspect_ratio_Y" (only 1:1 is used by the callers, which is the
 * locked frame), and with "set_bitmap_max_width_height" the crop is scaled down to fit
 * "max_width" x "max_height".
 */
public class CropImageNew extends AppCompatActivity {

    private static final int REQUEST_IMAGE_CAPTURE = 0;
    private static final int REQUEST_GALLERY_IMAGE = 1;
    private static final int REQUEST_CROP_IMAGE = 2;
    private static final String KEY_CAMERA_FILE = "camera_file";

    private ActivityCropImageNewBinding binding;
    private boolean lockAspectRatio;
    private boolean setBitmapMaxWidthHeight;
    private int bitmapMaxWidth = 1000, bitmapMaxHeight = 1000;
    /**
     * File the camera writes the photo to.
     */
    private String cameraFilePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCropImageNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        lockAspectRatio = intent.getBooleanExtra("lock_aspect_ratio", false);
        setBitmapMaxWidthHeight = intent.getBooleanExtra("set_bitmap_max_width_height", false);
        bitmapMaxWidth = intent.getIntExtra("max_width", bitmapMaxWidth);
        bitmapMaxHeight = intent.getIntExtra("max_height", bitmapMaxHeight);

        if (savedInstanceState != null) {
            // Recreated while the camera, gallery or crop screen was open; its result follows.
            cameraFilePath = savedInstanceState.getString(KEY_CAMERA_FILE);
            return;
        }
        if (intent.getIntExtra("image_picker_option", -1) == 0) {
            takeCameraImage();
        } else {
            chooseImageFromGallery();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_CAMERA_FILE, cameraFilePath);
    }

    private void takeCameraImage() {
        File dir = new File(Utilities.getTmpFileSavingPath());
        dir.mkdirs();
        File file = new File(dir, newFileName() + "_camera.jpg");
        cameraFilePath = file.getAbsolutePath();
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Utilities.getTmpPath(this, file));
        startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
    }

    private void chooseImageFromGallery() {
        Intent pickPhoto = new Intent(Intent.ACTION_PICK);
        pickPhoto.setType("image/*");
        startActivityForResult(pickPhoto, REQUEST_GALLERY_IMAGE);
    }

    /**
     * User name followed by the digits of the current timestamp, as the other crop callers name
     * their files.
     */
    private String newFileName() {
        String ts = new Timestamp(new Date().getTime()).toString().replaceAll("\\.|:|-| ", "");
        return new SharedPreference(this).getUserName() + ts;
    }

    /**
     * CropImage takes either a file path (camera) or a content uri (gallery).
     */
    private void cropImage(String filePath, Uri uri) {
        Intent cropIntent = new Intent(this, CropImage.class);
        if (uri != null) {
            cropIntent.putExtra("imageUri", uri.toString());
        } else {
            cropIntent.putExtra("filePath", filePath);
        }
        cropIntent.putExtra("fileName", newFileName());
        // CropImage crops freely only for community images; otherwise its frame is fixed.
        cropIntent.putExtra("fromCommunity", !lockAspectRatio);
        startActivityForResult(cropIntent, REQUEST_CROP_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_IMAGE_CAPTURE:
                if (resultCode == RESULT_OK && cameraFilePath != null) {
                    cropImage(cameraFilePath, null);
                } else {
                    setResultCancelled();
                }
                break;
            case REQUEST_GALLERY_IMAGE:
                if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                    cropImage(null, data.getData());
                } else {
                    setResultCancelled();
                }
                break;
            case REQUEST_CROP_IMAGE:
                // CropImage reports success with its CROP_RESULT (200), not RESULT_OK.
                if (resultCode == 200 && data != null && data.getStringExtra("cropped_path") != null) {
                    String croppedPath = data.getStringExtra("cropped_path");
                    if (setBitmapMaxWidthHeight) {
                        scaleDown(croppedPath);
                    }
                    if (cameraFilePath != null) {
                        new File(cameraFilePath).delete();
                    }
                    Intent result = new Intent();
                    result.putExtra("path", Uri.fromFile(new File(croppedPath)));
                    setResult(RESULT_OK, result);
                    finish();
                } else {
                    setResultCancelled();
                }
                break;
            default:
                setResultCancelled();
                break;
        }
    }

    /**
     * Rewrites the image at path scaled down, keeping its shape, to fit max width x max height.
     * A smaller image is left as it is.
     */
    private void scaleDown(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null || (bitmap.getWidth() <= bitmapMaxWidth && bitmap.getHeight() <= bitmapMaxHeight)) {
            return;
        }
        float scale = Math.min((float) bitmapMaxWidth / bitmap.getWidth(), (float) bitmapMaxHeight / bitmap.getHeight());
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        File tmp = new File(path + ".tmp");
        boolean written = false;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(tmp);
            // Same JPEG quality as CropImage writes.
            written = scaled.compress(Bitmap.CompressFormat.JPEG, 40, fos);
            fos.flush();
            fos.close();
            fos = null;
        } catch (Exception e) {
            e.printStackTrace();
            written = false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ignored) {
                }
            }
        }
        // The image at path is only replaced once the scaled copy is fully written.
        if (!written || !tmp.renameTo(new File(path))) {
            tmp.delete();
        }
        bitmap.recycle();
        scaled.recycle();
    }

    private void setResultCancelled() {
        if (cameraFilePath != null) {
            new File(cameraFilePath).delete();
        }
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }
}
