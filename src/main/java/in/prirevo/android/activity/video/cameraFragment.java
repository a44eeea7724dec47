/*
 * Records video with the legacy android.hardware.Camera API for cameraActivity below Android M.
 * onResume opens the first back-facing camera off the main thread and gives it to the preview
 * view. onVideoClick toggles between preparing and starting a MediaRecorder and stopping it, after
 * which the file loops in a VideoView and the activity shows its preview. State changes go through
 * ActivityCallback: Stop when recording starts and Record when it ends or fails, which the
 * activity uses to run and reset its timer.
 */
package in.prirevo.android.activity.video;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.media.CamcorderProfile;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import in.prirevo.android.R;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class cameraFragment extends Fragment {

	/**
	 * Maps an index from 0 to 3, either a display rotation or the activity's orientation hint, to
	 * degrees: 0 to 90, 1 to 0, 2 to 270, 3 to 180.
	 */
	private static final SparseIntArray INVERSE_ORIENTATIONS = new SparseIntArray();
	private Camera mCamera;
	private CameraPreviewPriorLolipop mPreview;
	private Context myContext;
	private MediaRecorder mediaRecorder;

	public VideoView videoView;

	/**
	 * Set to true only after mediaRecorder.start succeeds; it decides whether onVideoClick starts
	 * or stops.
	 */
	public boolean recording = false;
	/**
	 * Set by prepareMediaRecorder from the activity, and set to null by cancelClicked.
	 */
	public String videoPath;

	/**
	 * Returns the first back-facing camera index, or -1 when there is none.
	 */
	private int findBackFacingCamera() {
		int cameraId = -1;
		//Search for the back facing camera
		//get the number of cameras
		int numberOfCameras = Camera.getNumberOfCameras();
		//for every camera check
		for (int i = 0; i < numberOfCameras; i++) {
			CameraInfo info = new CameraInfo();
			Camera.getCameraInfo(i, info);
			if (info.facing == CameraInfo.CAMERA_FACING_BACK) {
				cameraId = i;
				break;
			}
		}
		return cameraId;
	}

	private boolean hasCamera(Context context) {
		if (context.getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_CAMERA)) {
			//if this device has any cameras
			return true;
		} else {
			return false;
		}
	}

	public static cameraFragment newInstance() {
		Bundle args = new Bundle();
		cameraFragment fragment = new cameraFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Builds a 480p MPEG-4 recorder on the unlocked camera. The recorded orientation hint is
	 * always index 0, so 90 degrees, and the device orientation goes to the activity separately:
	 * for example, hint 1 for landscape gives a rotationDegree of 0. If prepare fails, the
	 * recorder is released and false is returned, and onVideoClick then closes the screen.
	 */
	private boolean prepareMediaRecorder() {

		mediaRecorder = new MediaRecorder();

		CamcorderProfile camcorderProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_480P);

		// The unlock hands the camera to MediaRecorder, which must happen before setCamera.
		mCamera.lock();
		mCamera.unlock();

		// Step 1
		mediaRecorder.setCamera(mCamera);
		// Step 2 Set Source
		mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
		// Output path from the activity: user name plus a digits-only timestamp in the videos
		// folder.
		videoPath = ((cameraActivity) getActivity()).getVideoFilePath();

		// Step 4 Second Output file format
		mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
		// Step 5 Set video encoder
		mediaRecorder.setVideoEncoder(camcorderProfile.videoCodec);
		// Step 7 Set video capture frame size
		mediaRecorder.setVideoSize(camcorderProfile.videoFrameWidth, camcorderProfile.videoFrameHeight);

		// Step 9 Save captured video at
		mediaRecorder.setOutputFile(videoPath);

		//Set head rotation
		mediaRecorder.setOrientationHint(INVERSE_ORIENTATIONS.get(0));

		((cameraActivity) getActivity()).setRotationDegree(INVERSE_ORIENTATIONS.get(((cameraActivity) getActivity()).getOrientationHint()));

		try {
			mediaRecorder.prepare();
		} catch (IllegalStateException e) {
			releaseMediaRecorder();

			return false;
		} catch (IOException e) {
			releaseMediaRecorder();
			return false;
		}
		return true;
	}

	/**
	 * Sets mCamera to null so that OpenCameraTask opens the camera again on the next resume.
	 */
	private void releaseCamera() {
		// stop and release camera
		if (mCamera != null) {
			mCamera.release();
			mCamera = null;
		}
	}

	/**
	 * Relocks mCamera after the recorder lets it go, so the preview can use it again; this runs
	 * before releaseCamera in onPause.
	 */
	private void releaseMediaRecorder() {

		if (mediaRecorder != null) {
			// clear recorder configuration
			mediaRecorder.reset();
			// release the recorder object
			mediaRecorder.release();
			mediaRecorder = null;
			// Lock camera for later use i.e taking it back from MediaRecorder
			mCamera.lock();
		}
	}

	/**
	 * Hides the live preview and plays the recorded file in a loop from videoPath.
	 */
	private void startVideoPlayback() {
		mPreview.setVisibility(View.GONE);
		videoView.setVisibility(View.VISIBLE);

		videoView.setVideoURI(Uri.fromFile(new File(videoPath)));

		videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

			@Override
			public void onPrepared(MediaPlayer mp) {
				mp.setLooping(true);
				videoView.start();
			}
		});

	}

	static {
		// Filled once when the class loads, before any lookup.
		INVERSE_ORIENTATIONS.append(0, 90);
		INVERSE_ORIENTATIONS.append(1, 0);
		INVERSE_ORIENTATIONS.append(2, 270);
		INVERSE_ORIENTATIONS.append(3, 180);
	}

	/**
	 * Stops playback and shows the live preview again, refreshing it only while a camera is held.
	 */
	public void cancelClicked() {

		videoPath = null;
		videoView.stopPlayback();
		videoView.setVideoURI(null);
		videoView.setOnPreparedListener(null);
		videoView.setVisibility(View.GONE);
		mPreview.setVisibility(View.VISIBLE);
		if (mCamera != null) {
			mPreview.refreshCamera(mCamera);
		}

	}

	public String getPath() {
		return videoPath;
	}

	/**
	 * The camera is opened only in onResume, so on first creation mCamera is still null here and
	 * reaches the preview later through refreshCamera.
	 */
	public void initialize(View view) {
		LinearLayout previewLayout = (LinearLayout) view.findViewById(R.id.camera_preview);
		mPreview = new CameraPreviewPriorLolipop(myContext, mCamera);
		previewLayout.addView(mPreview);
		videoView = (VideoView) view.findViewById(R.id.videoView);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.video_fragment, container, false);
		myContext = getActivity();
		initialize(view);
		return view;
	}

	/**
	 * Reports Record so the activity resets its timer, then frees the recorder before the camera,
	 * because releasing the recorder relocks the camera.
	 */
	@Override
	public void onPause() {
		super.onPause();
		recording = false;
		((ActivityCallback) getActivity()).OnVideoFinished("Record");
		releaseMediaRecorder();
		releaseCamera();
	}

	/**
	 * Checks for a camera first and closes the screen without one; otherwise opens the camera in
	 * the background.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (!hasCamera(myContext)) {
			Toast.makeText(myContext, getString(R.string.sorry_your_phone_does_not_have_a_camera), Toast.LENGTH_LONG).show();
			getActivity().finish();
			return;
		}
		new OpenCameraTask().execute();
	}

	/**
	 * Toggles recording. A stop that throws releases the recorder, reports Record and returns
	 * without a preview. A normal stop reports Record, shows the activity's preview, plays the
	 * file here and stops the camera preview. Other exceptions are only logged.
	 */
	public void onVideoClick() {
		try {
			if (recording) {
				// stop recording and release camera
				try {
					// MediaRecorder.stop throws a RuntimeException when no valid data was
					// recorded, for example when it is called right after start.
					mediaRecorder.stop();  // stop the recording
				} catch (RuntimeException e) {
					releaseMediaRecorder();
					((ActivityCallback) getActivity()).OnVideoFinished("Record");
					recording = false;
					return;
				}
				releaseMediaRecorder(); // release the MediaRecorder object
				((ActivityCallback) getActivity()).OnVideoFinished("Record");
				recording = false;
				((cameraActivity) getActivity()).startPreviewFragment();

				startVideoPlayback();


				try {
					if (mCamera != null) {
						mCamera.stopPreview();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				// If the recorder cannot be prepared, a toast is shown and the whole activity
				// closes.
				if (!prepareMediaRecorder()) {
					Toast.makeText(getActivity(), getString(R.string.cannot_access_the_camera), Toast.LENGTH_LONG).show();
					getActivity().finish();
					return;
				}
				// Stop is reported before start so the activity's timer begins; if start throws,
				// Record resets that timer again and recording stays false.
				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						((ActivityCallback) getActivity()).OnVideoFinished("Stop");
						try {
							mediaRecorder.start();
							recording = true;
						} catch (Exception e) {
							releaseMediaRecorder();
							((ActivityCallback) getActivity()).OnVideoFinished("Record");
						}
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public interface ActivityCallback {
		public void OnVideoFinished(String type);
	}

	/**
	 * Opens and configures the camera away from the main thread, then refreshes the preview on the
	 * main thread in onPostExecute.
	 */
	public class OpenCameraTask extends AsyncTask<Void, Void, Void> {

		@Override
		public Void doInBackground(Void... params) {
			if (!hasCamera(myContext)) {
				Toast.makeText(myContext, getString(R.string.sorry_your_phone_does_not_have_a_camera), Toast.LENGTH_LONG).show();
				getActivity().finish();
			}
			// Opens the camera only when none is held; onPause sets it to null, so each resume
			// opens it again.
			if (mCamera == null) {
				Camera.Parameters parameters;
				try {
					mCamera = Camera.open(findBackFacingCamera());
					try {
						parameters = mCamera.getParameters();
						List<String> focusModes = parameters.getSupportedFocusModes();
						// Continuous video focus is used only when the camera lists it; any
						// failure while setting parameters is logged and the defaults are kept.
						if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
							// set the focus mode
							parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
						}
						// set Camera parameters
						mCamera.setParameters(parameters);
					} catch (Exception e) {
						e.printStackTrace();
					}
					//Match the preview orientation to the display rotation
					int rotation = getActivity().getWindowManager().getDefaultDisplay()
							.getRotation();
					// A display rotation of 0 gives 90 degrees here, which fits a back camera on a
					// portrait screen.
					mCamera.setDisplayOrientation(INVERSE_ORIENTATIONS.get(rotation));
				} catch (Exception exception) {
					try {
						// The toast and finish are posted to the main looper because this code
						// runs on the background thread.
						new Handler(Looper.getMainLooper()).post(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(myContext, getString(R.string.cannot_access_the_camera), Toast.LENGTH_LONG).show();
								getActivity().finish();
							}
						});

					} catch (Exception e) {
						e.printStackTrace();
					}

					exception.printStackTrace();
				}
			}

			return null;
		}

		@Override
		public void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);
			// The preview is refreshed only when opening succeeded; after a failure the posted
			// toast closes the screen.
			if (mCamera != null) {
				mPreview.refreshCamera(mCamera);
			}
		}
	}

}
