/*
 * Hosts the video capture screen: on Android M and later it shows camera2fragment once camera and
 * storage permissions are granted, and below M it shows cameraFragment, each under its own
 * fragment tag. The record button goes to whichever recording fragment is present, and
 * cameraFragment calls OnVideoFinished when recording starts or ends to run a one-second timer.
 * For normal videos the timer counts down and stops the recording by itself, while for voice
 * videos it counts up. After recording, startPreviewFragment swaps in a preview, from which cancel
 * deletes the file and reopens the camera, and done returns the file details to the caller. Device
 * orientation is kept as a 0 to 3 index that the recording fragment reads when it prepares the
 * recorder.
 */
package in.prirevo.android.activity.video;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import in.prirevo.android.R;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.DeleteFiles;
import in.prirevo.android.utilities.SharedPreference;

import java.io.File;
import java.sql.Timestamp;
import java.util.Date;

public class cameraActivity extends AppCompatActivity implements cameraFragment.ActivityCallback, OrientationManager.OrientationListener {
    public static final String VIDEO_PREVIEW = "VideoPreview";
    public static final String VIDEO_BEFORE_LOLLIPOP = "BeforeLollipopVideo";
    public static final String VIDEO_LOLLIPOP = "LollipopVideo";
    private static final int VIDEO_RESULT = 300;
    public Context context;
    public ImageButton button, buttonDone;
    public SharedPreference preference;
    private boolean isVoiceVideo = false;
    /**
     * Request code for the combined permission request, matched again in
     * onRequestPermissionsResult.
     */
    public final int PERMISSION_ALL = 100;
    /**
     * onRequestPermissionsResult checks grantResults[0] and grantResults[1] by index, so the order
     * and count of this array matter there.
     */
    public String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    /**
     * List position read from the launching intent and handed back unchanged in the result, so the
     * caller can tell which item the video belongs to.
     */
    public int position;
    /**
     * Seconds since recording started; the runnable raises it by one per tick and OnVideoFinished
     * resets it to 0 when recording ends.
     */
    public int count;
    public TextView timer;
    public Handler mHandler;
    /**
     * Timer tick, run on mHandler once a second while a recording is in progress; it reposts
     * itself until OnVideoFinished removes it.
     */
    public Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // The record/stop button stays hidden until the minimum length is reached, so a
            // recording cannot be stopped by the user before then.
            if (count < Constants.MINIMUM_VIDEO_LENGTH_IN_SEC) {
                button.setVisibility(View.GONE);
            } else {
                button.setVisibility(View.VISIBLE);
            }
            if (!isVoiceVideo) {
                // The tick at count 12 shows 00, and the next tick at count 13 stops recording
                // through captureClick without changing the display.
                if (count == 13) {

                    captureClick(null);

                } else {
                    String timerString = "";
                    // For counts other than 0 this test means count is at least 3, where the
                    // remaining time is one digit and needs a leading zero: count 0 shows 12,
                    // count 2 shows 10, count 3 shows 09 and count 12 shows 00.
                    if (count != 0 && count - 10 > -8) {
                        timerString = getString(R.string.timer) + "0" + String.valueOf(12 - count);

                    } else {
                        timerString = getString(R.string.timer) + String.valueOf(12 - count);
                    }
                    timer.setText(timerString);
                    count++;
                    mHandler.postDelayed(this, 1000L);
                }
            } else {
                // Voice videos have no limit and show elapsed time as minutes and padded seconds,
                // for example count 75 shows 1:15.
                int minutes = count / 60;
                int seconds = count % 60;
                timer.setText(minutes + ":" + String.format("%02d", seconds));
                count++;
                mHandler.postDelayed(this, 1000L);
            }

        }
    };
    private boolean hasPermission;
    /**
     * Set by the recording fragment through setRotationDegree and returned to the caller as the
     * rotation extra.
     */
    private int rotationDegree;
    /**
     * Index filled in by onOrientationChange: 0 portrait, 1 landscape, 2 reversed portrait, 3
     * reversed landscape; cameraFragment turns it into degrees with its INVERSE_ORIENTATIONS
     * table.
     */
    private int orientationHint = 0;
    public OrientationManager orientationManager;


    /**
     * Looks up views, so it must run after setContentView and before the timer text is set in
     * onCreate.
     */
    private void Initialise() {

        button = (ImageButton) findViewById(R.id.button_capture);
        buttonDone = (ImageButton) findViewById(R.id.button_done);
        preference = new SharedPreference(cameraActivity.this);
        timer = (TextView) findViewById(R.id.timer);
    }
    /**
     * Reuses the launching intent, so the caller gets back its own extras plus path, bare file
     * name, position and rotation; for a path ending in /clips/abc.mp4 the file name is abc.mp4.
     */
    private void startTransfer(String path) {
        try {
            File file = new File(path);
            // Asks the media scanner to index the new file; any failure here is only logged and
            // the result is still returned.
            this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String fileName = path.substring(path.lastIndexOf('/') + 1);

        Intent intent = getIntent();
        intent.putExtra("path", path);
        intent.putExtra("fileName", fileName);
        intent.putExtra("position", position);
        intent.putExtra("rotation", rotationDegree);

        // The caller receives result code 200 rather than RESULT_OK and has to check for that
        // value.
        setResult(200, intent);
        finish();
    }
    /**
     * A case-insensitive stop means recording has just begun: the button shows a stop icon and the
     * timer starts. Any other value, such as Record, means recording ended and the timer is reset.
     */
    @Override
    public void OnVideoFinished(String status) {

        if (status.equalsIgnoreCase("stop")) {
            button.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_stop_red_24dp));
            timer.setVisibility(View.VISIBLE);


            // The handler is created on demand and dropped when recording ends; post with no delay
            // shows the first tick at once.
            if (mHandler == null) {
                mHandler = new Handler();
            }
            mHandler.post(runnable);


        } else {

            //Once recording stops, set timer to initial state
            count = 0;
            // Removing the pending tick stops the countdown; left running, it would keep counting
            // and could call captureClick on a finished recording.
            if (mHandler != null) {
                mHandler.removeCallbacks(runnable);
                mHandler = null;

            }
            timer.setVisibility(View.GONE);
            button.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_videocam_red_24dp));
            button.setBackgroundResource(R.drawable.roundcorner);


        }
    }

    /**
     * Discards the previewed recording and goes back to the camera. The orientation listener is
     * enabled again because captureClick disabled it. deleteSavedFile has to run before the pop
     * because it reads the path from the preview fragment.
     */
    public void cancelClicked(View view) {
        orientationManager.enable();
        deleteSavedFile();
        buttonDone.setVisibility(View.GONE);
        button.setVisibility(View.VISIBLE);
        button.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_videocam_red_24dp));
        button.setBackgroundResource(R.drawable.roundcorner);
        getSupportFragmentManager().popBackStack();
        // Same fragment choice as onCreate; when permissions are missing, the camera fragment is
        // added later from onRequestPermissionsResult instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasPermissions(this, PERMISSIONS)) {
                ActivityCompat.requestPermissions(cameraActivity.this, PERMISSIONS, PERMISSION_ALL);
            } else {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, camera2fragment.newInstance(isVoiceVideo), VIDEO_LOLLIPOP)
                        .addToBackStack(null)
                        .commit();
            }
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, cameraFragment.newInstance(), cameraActivity.VIDEO_BEFORE_LOLLIPOP)
                    .addToBackStack(null)
                    .commit();
        }

    }

    /**
     * Starts or stops recording, because the fragment's onVideoClick toggles. Disabling the
     * orientation listener first freezes orientationHint at its value when recording begins, which
     * prepareMediaRecorder then reads. Exceptions, including the case where neither tagged
     * fragment exists, are only logged.
     */
    public void captureClick(View view) {
        try {
            orientationManager.disable();
            if (getSupportFragmentManager().findFragmentByTag(VIDEO_LOLLIPOP) != null) {

                camera2fragment camera2fragment = (camera2fragment) getSupportFragmentManager().findFragmentByTag(VIDEO_LOLLIPOP);
                // camera2fragment is only created on M and later, so the call is made only there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    camera2fragment.onVideoClick();

                }
            } else {

                cameraFragment videoFragment = (cameraFragment) getSupportFragmentManager()
                        .findFragmentByTag(VIDEO_BEFORE_LOLLIPOP);
                videoFragment.onVideoClick();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when no preview fragment is showing or it reports a null path.
     */
    public void deleteSavedFile() {

        String path = null;
        if (getSupportFragmentManager().findFragmentByTag(VIDEO_PREVIEW) != null) {

            VideoPreviewFragment videoPreviewFragment = (VideoPreviewFragment)
                    getSupportFragmentManager().findFragmentByTag(VIDEO_PREVIEW);
            path = videoPreviewFragment.getPath();

        }
        if (path != null) {
            DeleteFiles deleteFiles = new DeleteFiles();
            deleteFiles.deleteFile(path, cameraActivity.this);
        }


    }

    /**
     * Confirms the previewed recording; without a preview fragment the click is ignored.
     */
    public void doneClick(View view) {

        if (getSupportFragmentManager().findFragmentByTag(VIDEO_PREVIEW) != null) {

            VideoPreviewFragment videoPreviewFragment = (VideoPreviewFragment)
                    getSupportFragmentManager().findFragmentByTag(VIDEO_PREVIEW);

            String path = videoPreviewFragment.getPath();

            startTransfer(path);
        }
    }

    public int getOrientationHint() {
        return orientationHint;
    }

    /**
     * Creates the videos folder under external storage if needed. The file name is the user name
     * followed by the current Timestamp text with dots, colons, dashes and spaces removed, so the
     * pattern yyyy-mm-dd hh:mm:ss.f becomes yyyymmddhhmmssf.mp4.
     */
    public String getVideoFilePath() {

        File mediaStorageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Constants.VIDEOS_FOLDER);
        mediaStorageDir.mkdirs();
        Date date = new Date();
        Timestamp currentTimestamp = new Timestamp(date.getTime());
        String fileName = currentTimestamp.toString().replaceAll("\\.|:|-| ", "");
        String path = mediaStorageDir.getAbsolutePath() + "/" + preference.getUserName() + fileName + ".mp4";
        return path;

    }

    /**
     * Returns true below M and when context or permissions is null; otherwise returns false at the
     * first permission not granted.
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
     * Deletes any previewed file first. finish() then closes the screen, where super alone would
     * only pop one fragment from the back stack.
     */
    @Override
    public void onBackPressed() {
        deleteSavedFile();
        super.onBackPressed();
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the presence of square_video matters; its value is ignored, and
        // startPreviewFragment passes the same choice on as the square argument.
        if (getIntent().hasExtra("square_video")) {
            setContentView(R.layout.video_main_square);
        } else {
            setContentView(R.layout.video_main);
        }
        context = cameraActivity.this;
        // Defaults to 0 when the caller sends no position.
        position = getIntent().getIntExtra("position", 0);
        isVoiceVideo = getIntent().getBooleanExtra("isVoiceVideo", false);

        Initialise();

        // The initial text matches the first tick: elapsed 00:00 for voice videos and the full
        // 12-second countdown otherwise.
        if (isVoiceVideo) {
            timer.setText("00:00");
        } else {
            timer.setText("00:12");

        }
        // Tracks orientation from the start, so orientationHint is current when the record button
        // is pressed.
        orientationManager = new OrientationManager(this, SensorManager.SENSOR_DELAY_NORMAL, this);
        orientationManager.enable();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasPermissions(this, PERMISSIONS)) {
                ActivityCompat.requestPermissions(cameraActivity.this, PERMISSIONS, PERMISSION_ALL);
            } else {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, camera2fragment.newInstance(isVoiceVideo), VIDEO_LOLLIPOP)
                        .addToBackStack(null)
                        .commit();
            }
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, cameraFragment.newInstance(), cameraActivity.VIDEO_BEFORE_LOLLIPOP)
                    .addToBackStack(null)
                    .commit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            orientationManager.disable();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOrientationChange(OrientationManager.ScreenOrientation screenOrientation) {
        // Orientations not listed here leave orientationHint at its previous value.
        switch (screenOrientation) {
            case PORTRAIT:
                orientationHint = 0;
                break;
            case REVERSED_PORTRAIT:
                orientationHint = 2;
                break;
            case REVERSED_LANDSCAPE:
                orientationHint = 3;
                break;
            case LANDSCAPE:
                orientationHint = 1;
                break;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both requested permissions must be granted. The fragment is added rather than replaced
        // because no camera fragment was committed while permissions were missing. A denial closes
        // the screen.
        switch (requestCode) {
            case PERMISSION_ALL: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        getSupportFragmentManager().beginTransaction()
                                .add(R.id.container, camera2fragment.newInstance(isVoiceVideo), VIDEO_LOLLIPOP)
                                .addToBackStack(null)
                                .commit();
                    }
                } else {
                    Toast.makeText(this, getString(R.string.you_cannot_take_video_until_you_grant_the_permissions), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        }
    }
    /**
     * Called by cameraFragment while it prepares the recorder, with the degrees derived from
     * getOrientationHint.
     */
    public void setRotationDegree(int rotationDegree) {
        this.rotationDegree = rotationDegree;
    }

    /**
     * Swaps the record button for the done button, so the next step is doneClick.
     */
    public void showDoneButton() {
        button.setVisibility(View.GONE);
        buttonDone.setVisibility(View.VISIBLE);
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // State is deliberately not saved
    }

    /**
     * popBackStack only queues the pop, so the camera fragment can still be found by tag below to
     * read its path. For camera2fragment the path is read only on M and later, and on older
     * versions it stays null. The preview replaces the container under VIDEO_PREVIEW, where
     * deleteSavedFile and doneClick look for it.
     */
    public void startPreviewFragment() {
        getSupportFragmentManager().popBackStack();
        String filePath = null;
        if (getSupportFragmentManager().findFragmentByTag(VIDEO_LOLLIPOP) != null) {

            camera2fragment camera2fragment = (camera2fragment) getSupportFragmentManager().findFragmentByTag(VIDEO_LOLLIPOP);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                 filePath = camera2fragment.getPath();
            }
        } else {

            cameraFragment videoFragment = (cameraFragment) getSupportFragmentManager()
                    .findFragmentByTag(VIDEO_BEFORE_LOLLIPOP);
             filePath = videoFragment.getPath();

        }
        Fragment mFragment = new VideoPreviewFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("filePath", filePath);
        // Tells the preview which layout shape the screen uses, taken from the same extra that
        // onCreate used.
        if (getIntent().hasExtra("square_video")) {
            mBundle.putBoolean("square", true);
        } else {
            mBundle.putBoolean("square", false);
        }
        mFragment.setArguments(mBundle);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, mFragment, VIDEO_PREVIEW)
                .addToBackStack(null)
                .commit();
    }
}
