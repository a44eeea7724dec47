package in.prirevo.android.activity.video;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Live preview of the old Camera API, used by cameraFragment below API 23. The camera may be
 * null at first (it is opened off the main thread) and is handed over with refreshCamera.
 */
public class CameraPreviewPriorLolipop extends SurfaceView implements SurfaceHolder.Callback {

    private final SurfaceHolder mHolder;
    private Camera mCamera;

    public CameraPreviewPriorLolipop(Context context, Camera camera) {
        super(context);
        mCamera = camera;
        mHolder = getHolder();
        mHolder.addCallback(this);
    }

    /**
     * Shows the preview of this camera on the surface, restarting it if it was running. Before
     * the surface exists the camera is only kept, and the preview starts in surfaceCreated.
     */
    public void refreshCamera(Camera camera) {
        mCamera = camera;
        if (mHolder.getSurface() == null || !mHolder.getSurface().isValid()) {
            return;
        }
        try {
            mCamera.stopPreview();
        } catch (Exception e) {
            // the preview was not running
        }
        try {
            mCamera.setPreviewDisplay(mHolder);
            mCamera.startPreview();
        } catch (Exception e) {
            Log.d("CameraPreview", "Error starting camera preview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (Exception e) {
            // also a camera the fragment has released meanwhile
            Log.d("CameraPreview", "Error setting camera preview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mCamera != null) {
            refreshCamera(mCamera);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The fragment releases the camera in onPause.
    }
}
