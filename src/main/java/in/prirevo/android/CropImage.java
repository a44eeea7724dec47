/*
 * Loads one image, lets the user crop and rotate it, and hands the cropped JPEG back to the
 * activity that started it. The write-storage permission comes first: onCreate either calls
 * initialise at once or asks for permission, and onRequestPermissionsResult then calls initialise
 * or finishes. initialise reads the intent extras, decodes the image at reduced size from a file
 * path or a content URI, and shows it in the CropImageView. Pressing the crop button runs
 * writeAndUpload. It saves the crop to a temporary folder, and optionally to a gallery folder,
 * then returns names and paths with result code 200.
 */
package in.prirevo.android;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.isseiaoki.simplecropview.CropImageView;

import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Utilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CropImage extends AppCompatActivity {

    public CropImageView cropImageView;
    public Button cropButton;
    public Uri imageUri;
    public SharedPreference pref;
    public Bitmap bmp;
    public String TAG = "CropImage";
    /**
     * Set in onCreate and set to true once permission is granted; the crop button checks it before
     * writing.
     */
    public boolean hasPermission;
    private static final int REQUEST_WRITE_STORAGE = 100;
    /**
     * Set when the intent carries a "fromRecipeSteps" extra, and returned under the key
     * "fromRecipeStep".
     */
    public boolean fromRecipeStep;
    /**
     * Set only when the intent has no "imageUri" extra; a non-null value makes initialise decode
     * from this file instead of the URI.
     */
    public String filePath;
    public boolean fromCommunity;
    public String fileName;
    /**
     * Echoed back unchanged in the result; it is 0 when the intent has no "position" extra.
     */
    public int position;
    /**
     * Result code given to the caller in place of RESULT_OK.
     */
    public final int CROP_RESULT = 200;
    /**
     * Taken from the "filePath" extra or resolved from the URI through getImagePath; stays null if
     * that lookup fails, and writeAndUpload then reports the cropped path as the original.
     */
    public String originalFilePath;
    /**
     * Decodes in two passes so a large photo is never loaded at full size. Returns null on an
     * IOException, and also when BitmapFactory cannot decode the file.
     */
    private Bitmap decodeFile(File file)
    {
        try {
            //Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            // The bounds-only pass fills outWidth and outHeight without allocating pixels.
            o.inJustDecodeBounds = true;
            // Each pass opens its own stream because the first pass consumes the stream it reads.
            FileInputStream boundsStream = new FileInputStream(file);
            try {
                BitmapFactory.decodeStream(boundsStream, null, o);
            } finally {
                boundsStream.close();
            }
            //The new size we want to scale to
            final int REQUIRED_SIZE = 512;
            //Find the correct scale value. It should be the power of 2.
            int width_tmp = o.outWidth, height_tmp = o.outHeight;
            int scale = 1;
            // Images no larger than 512 on both sides keep scale 1 and decode at full size.
            if (height_tmp > REQUIRED_SIZE || width_tmp > REQUIRED_SIZE) {
                int halfWidth = width_tmp / 2;
                int halfHeight = height_tmp / 2;
                // This finds the largest power of two that still leaves both halved sides at least
                // 512. For 3000x2000 the halves are 1500x1000: scale 1 passes, scale 2 gives 750
                // and 500, which fails, so scale stays 2 and the bitmap decodes at 1500x1000.
                while ((halfWidth / scale) >= REQUIRED_SIZE && (halfHeight / scale) >= REQUIRED_SIZE)
                {
                    scale *= 2;
                }
            }
            //Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inJustDecodeBounds = false;
            o2.inSampleSize = scale;
            FileInputStream decodeStream = new FileInputStream(file);
            try {
                return BitmapFactory.decodeStream(decodeStream, null, o2);
            } finally {
                decodeStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("errormyprint",e+"");
        }
        return null;
    }
    /**
     * Applies the same two-pass, power-of-two downsampling as decodeFile, but reads through the
     * content resolver, and returns null on an IOException.
     */
    private Bitmap decodeFileUri(Uri uri) {
        try {
            InputStream inputStream = getContentResolver().openInputStream(uri);
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, o);
            if (inputStream != null) {
                inputStream.close();
            }
            //The new size we want to scale to
            final int REQUIRED_SIZE = 512;
            //Find the correct scale value. It should be the power of 2.
            int width_tmp = o.outWidth, height_tmp = o.outHeight;
            int scale = 1;
            if (height_tmp > REQUIRED_SIZE || width_tmp > REQUIRED_SIZE) {
                int halfWidth = width_tmp / 2;
                int halfHeight = height_tmp / 2;
                while ((halfWidth / scale) >= REQUIRED_SIZE && (halfHeight / scale) >= REQUIRED_SIZE) {
                    scale *= 2;
                }
            }
            //Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            // The URI is opened a second time because the bounds pass used up and closed the first
            // stream.
            inputStream = getContentResolver().openInputStream(uri);
            o2.inJustDecodeBounds = false;
            o2.inSampleSize = scale;
             Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, o2);
            if (inputStream != null) {
                inputStream.close();
            }
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Finishes without calling setResult, so the caller receives RESULT_CANCELED.
     */
    public void cancelClicked(View view)
    {
        finish();
    }
    /**
     * Turns a document-style URI into a file path. It reads column 0 of the first row, keeps the
     * text after the last colon as a media id ("image:42" gives "42"), then looks that id up among
     * external images and reads the DATA column. Any exception, such as an empty cursor, makes it
     * return null.
     */
    public String getImagePath(Uri uri)
    {
        String path = null;
        Cursor cursor = null;
        try
        {
            cursor = getContentResolver().query(uri, null, null, null, null);
            cursor.moveToFirst();
            String document_id = cursor.getString(0);
            document_id = document_id.substring(document_id.lastIndexOf(":") + 1);
            cursor.close();
            cursor = getContentResolver()
                    .query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            null, MediaStore.Images.Media._ID + " = ? ", new String[]{document_id}, null);
            cursor.moveToFirst();
            path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            cursor.close();
            return path;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.crop_image);
        pref = new SharedPreference(this);
        // Read here, not in initialise, although initialise is where it is used.
        fromCommunity = getIntent().getBooleanExtra("fromCommunity",false);
        // initialise runs only once this permission is held, so the image is decoded only after
        // the permission has been granted.
        hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if(!hasPermission){
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_STORAGE);
        }
        else{
            initialise();
        }


    }

    /**
     * Expects the intent to carry either an "imageUri" or a "filePath" extra. It must run before
     * the crop button can do anything, because it is what attaches the button's listener.
     */
    public void initialise()
    {
        if(getIntent().getExtras().containsKey("imageUri"))
        {
            imageUri = Uri.parse(getIntent().getStringExtra("imageUri"));
            originalFilePath = getImagePath(imageUri);
        }
        else
        {
            // Both fields are set, so a file path counts as its own original.
            filePath= originalFilePath = getIntent().getStringExtra("filePath");
        }
        if(getIntent().hasExtra("fromRecipeSteps"))
        {
            fromRecipeStep = true;
        }
        fileName = getIntent().getStringExtra("fileName");
        position = getIntent().getIntExtra("position",0);
        cropButton  = (Button) findViewById(R.id.crop_button);
        cropImageView = (CropImageView) findViewById(R.id.cropImageView);

        // Community crops allow any aspect ratio; every other caller keeps the CropImageView's
        // default mode.
        if (fromCommunity)
            cropImageView.setCropMode(CropImageView.CropMode.RATIO_FREE);

        cropImageView.setHandleSizeInDp(10);
        cropImageView.setTouchPaddingInDp(9);

        // The decoder is chosen by whether filePath is set. With a URI, any exception leaves bmp
        // null.
        if (filePath!=null)
            bmp=decodeFile(new File(filePath));
        else
        {
            try
            {
                bmp=decodeFileUri(imageUri);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        Log.d("Cropperimage","********************"+bmp);
        cropImageView.setImageBitmap(bmp);
        // The listener is attached last, so a crop can only happen once a bitmap has been set.
        initialiseListeners();
    }

    public void initialiseListeners()
    {
        cropButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(hasPermission)
                    writeAndUpload();
                else {
                    ActivityCompat.requestPermissions(CropImage.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_STORAGE);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == REQUEST_WRITE_STORAGE){
            // grantResults is empty when the request is interrupted, and that case falls through
            // to the refusal branch.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                hasPermission = true;
                // initialise runs here because onCreate skipped it while permission was missing.
                initialise();
            }
            else {
                Toast.makeText(this, "You can't upload images until you provide permission", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    /**
     * Writes the current crop as a JPEG at quality 40, named fileName plus ".jpg", into the
     * temporary folder and replaces any file of that name. It then returns the result and
     * finishes. Any exception is printed and the activity stays open without a result.
     */
    public void writeAndUpload()
    {
        try
        {
            String mkdir= Utilities.getTmpFileSavingPath();
            File f=new File(mkdir);
            // The return value of mkdirs is not checked; a folder that already exists is fine.
            f.mkdirs();

            File file = new File(f, fileName+".jpg");
            FileOutputStream fos = new FileOutputStream(file);
            try {
                cropImageView.getCroppedBitmap().compress(Bitmap.CompressFormat.JPEG, 40, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            String path = file.getPath();
            // With "saveToGallery", the crop is compressed again into a folder on external
            // storage, and that copy's path replaces the temporary one in the result.
            if(getIntent().hasExtra("saveToGallery"))
            {
                mkdir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/HomeKitchen/HomeKitchen Images";
                f=new File(mkdir);
                f.mkdirs();
                file = new File(f, fileName+".jpg");
                fos = new FileOutputStream(file);
                try {
                    cropImageView.getCroppedBitmap().compress(Bitmap.CompressFormat.JPEG, 40, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                path = file.getPath();
                try
                {
                    file=new File(file.getPath());
                    // The media-scanner broadcast asks the system to index the new file so that
                    // gallery apps list it.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
            Intent result = new Intent();
            result.putExtra("fileName",fileName+".jpg");
            result.putExtra("position",position);
            result.putExtra("fromRecipeStep",fromRecipeStep);
            // The gallery copy, or a missing original, makes the cropped path serve as
            // "originalPath"; otherwise the resolved source path is sent.
            if(originalFilePath == null || getIntent().hasExtra("saveToGallery"))
            {
                result.putExtra("originalPath",path);
            }
            else
            {
                result.putExtra("originalPath",originalFilePath);
            }
            result.putExtra("cropped_path",path);
            setResult(CROP_RESULT,result);
            finish();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }
    @Override
    public void onResume() {
        // Sets the dashboard-running flag, and onPause clears it again, so the flag is true only
        // while this screen is in the foreground.
        super.onResume();
        if (pref != null) {
            pref.setDashBoardRunning(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pref != null) {
            pref.setDashBoardRunning(false);
        }
    }
    /**
     * Each call turns the image a further 90 degrees. Before initialise has run, cropImageView is
     * null and the exception this causes is caught and printed.
     */
    public void rotateClicked(View view)
    {
        try
        {
            cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

}
