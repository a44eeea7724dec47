package in.prirevo.android.activity.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import in.prirevo.android.R;
import in.prirevo.android.databinding.VideoFragment2Binding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Records H.264 MPEG-4 with the camera2 API, the recorder cameraActivity shows from API 23 on; the
 * twin of cameraFragment. The back camera is previewed on the texture view, and onVideoClick
 * toggles recording. Like cameraFragment it tells the activity "Stop" when recording starts and
 * "Record" when it stops or pauses, and records no sound (music or a voice-over is added later).
 * Camera work runs on a background thread; results the activity needs go back to the main thread.
 */
public class camera2fragment extends Fragment {

	/**
	 * Keys are display rotations 0 to 3 (also the activity's orientationHint). Values are degrees,
	 * as in cameraFragment.
	 */
	private static final SparseIntArray INVERSE_ORIENTATIONS = new SparseIntArray();
	private static final String ARG_VOICE_VIDEO = "isVoiceVideo";

	private Context myContext;
	private AutoFitTextureView textureView;
	public VideoView videoView;

	private CameraDevice mCameraDevice;
	private CameraCaptureSession mPreviewSession;
	private CaptureRequest.Builder mPreviewBuilder;
	private MediaRecorder mediaRecorder;
	private Size mVideoSize;
	private Size mPreviewSize;
	private int mSensorOrientation;
	private HandlerThread mBackgroundThread;
	private Handler mBackgroundHandler;
	/**
	 * Held from openCamera until the camera answers, so closeCamera cannot run in between.
	 */
	private final Semaphore mCameraOpenCloseLock = new Semaphore(1);

	/**
	 * Kept from the arguments. Voice videos get their sound from the voice-over screen, so the
	 * recorder itself is the same for both kinds.
	 */
	public boolean isVoiceVideo;
	public boolean recording = false;
	public String videoPath;

	static {
		INVERSE_ORIENTATIONS.append(0, 90);
		INVERSE_ORIENTATIONS.append(1, 0);
		INVERSE_ORIENTATIONS.append(2, 270);
		INVERSE_ORIENTATIONS.append(3, 180);
	}

	public static camera2fragment newInstance(boolean isVoiceVideo) {
		Bundle args = new Bundle();
		args.putBoolean(ARG_VOICE_VIDEO, isVoiceVideo);
		camera2fragment fragment = new camera2fragment();
		fragment.setArguments(args);
		return fragment;
	}

	private final TextureView.SurfaceTextureListener mSurfaceTextureListener = new TextureView.SurfaceTextureListener() {

		@Override
		public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
			openCamera();
		}

		@Override
		public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
		}

		@Override
		public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
			return true;
		}

		@Override
		public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
		}
	};

	private final CameraDevice.StateCallback mStateCallback = new CameraDevice.StateCallback() {

		@Override
		public void onOpened(CameraDevice cameraDevice) {
			mCameraDevice = cameraDevice;
			startPreview();
			mCameraOpenCloseLock.release();
		}

		@Override
		public void onDisconnected(CameraDevice cameraDevice) {
			mCameraOpenCloseLock.release();
			cameraDevice.close();
			mCameraDevice = null;
		}

		@Override
		public void onError(CameraDevice cameraDevice, int error) {
			mCameraOpenCloseLock.release();
			cameraDevice.close();
			mCameraDevice = null;
			cannotAccessCamera();
		}
	};

	/**
	 * Returns the id of the first back-facing camera, or null when there is none.
	 */
	private String findBackFacingCamera(CameraManager manager) throws CameraAccessException {
		for (String cameraId : manager.getCameraIdList()) {
			Integer facing = manager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.LENS_FACING);
			if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
				return cameraId;
			}
		}
		return null;
	}

	private boolean hasCamera(Context context) {
		return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
	}

	/**
	 * The largest 4:3 size no wider than 1080, else the last size offered.
	 */
	private static Size chooseVideoSize(Size[] choices) {
		for (Size size : choices) {
			if (size.getWidth() == size.getHeight() * 4 / 3 && size.getWidth() <= 1080) {
				return size;
			}
		}
		return choices[choices.length - 1];
	}

	/**
	 * The largest preview size of the video's aspect ratio no bigger than 1920x1080, else the video
	 * size itself.
	 */
	private static Size choosePreviewSize(Size[] choices, Size videoSize) {
		Size best = null;
		for (Size size : choices) {
			if (size.getWidth() * videoSize.getHeight() == size.getHeight() * videoSize.getWidth()
					&& size.getWidth() <= 1920 && size.getHeight() <= 1080) {
				if (best == null || size.getWidth() * size.getHeight() > best.getWidth() * best.getHeight()) {
					best = size;
				}
			}
		}
		return best != null ? best : videoSize;
	}

	/**
	 * Tells the user and closes the activity, from the main thread, as cameraFragment does.
	 */
	private void cannotAccessCamera() {
		final Activity activity = getActivity();
		if (activity == null) {
			return;
		}
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(activity, activity.getString(R.string.cannot_access_the_camera), Toast.LENGTH_LONG).show();
				activity.finish();
			}
		});
	}

	private void openCamera() {
		Activity activity = getActivity();
		if (activity == null || activity.isFinishing()) {
			return;
		}
		CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
		boolean locked = false;
		try {
			String cameraId = findBackFacingCamera(manager);
			if (cameraId == null) {
				Toast.makeText(myContext, getString(R.string.sorry_your_phone_does_not_have_a_camera), Toast.LENGTH_LONG).show();
				activity.finish();
				return;
			}
			if (!mCameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
				throw new RuntimeException("Time out waiting to lock camera opening.");
			}
			locked = true;
			CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
			StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
			Integer sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
			mSensorOrientation = sensorOrientation != null ? sensorOrientation : 90;
			mVideoSize = chooseVideoSize(map.getOutputSizes(MediaRecorder.class));
			mPreviewSize = choosePreviewSize(map.getOutputSizes(SurfaceTexture.class), mVideoSize);
			mediaRecorder = new MediaRecorder();
			manager.openCamera(cameraId, mStateCallback, mBackgroundHandler);
		} catch (Exception e) {
			// No permission, a camera in use or a device without the sizes: the lock is given back
			// and the activity closes.
			e.printStackTrace();
			if (locked) {
				mCameraOpenCloseLock.release();
			}
			cannotAccessCamera();
		}
	}

	private void closeCamera() {
		try {
			mCameraOpenCloseLock.acquire();
			closePreviewSession();
			if (mCameraDevice != null) {
				mCameraDevice.close();
				mCameraDevice = null;
			}
			if (mediaRecorder != null) {
				mediaRecorder.release();
				mediaRecorder = null;
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} finally {
			mCameraOpenCloseLock.release();
		}
	}

	private void closePreviewSession() {
		if (mPreviewSession != null) {
			mPreviewSession.close();
			mPreviewSession = null;
		}
	}

	private void startBackgroundThread() {
		mBackgroundThread = new HandlerThread("CameraBackground");
		mBackgroundThread.start();
		mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
	}

	private void stopBackgroundThread() {
		if (mBackgroundThread == null) {
			return;
		}
		mBackgroundThread.quitSafely();
		try {
			mBackgroundThread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		mBackgroundThread = null;
		mBackgroundHandler = null;
	}

	/**
	 * Shows the camera on the texture view with a repeating preview request.
	 */
	private void startPreview() {
		if (mCameraDevice == null || !textureView.isAvailable() || mPreviewSize == null) {
			return;
		}
		try {
			closePreviewSession();
			SurfaceTexture texture = textureView.getSurfaceTexture();
			texture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
			mPreviewBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
			Surface previewSurface = new Surface(texture);
			mPreviewBuilder.addTarget(previewSurface);
			mCameraDevice.createCaptureSession(Collections.singletonList(previewSurface),
					new CameraCaptureSession.StateCallback() {

						@Override
						public void onConfigured(CameraCaptureSession session) {
							mPreviewSession = session;
							updatePreview();
						}

						@Override
						public void onConfigureFailed(CameraCaptureSession session) {
							cannotAccessCamera();
						}
					}, mBackgroundHandler);
		} catch (CameraAccessException e) {
			e.printStackTrace();
		}
	}

	private void updatePreview() {
		if (mCameraDevice == null || mPreviewSession == null) {
			return;
		}
		try {
			mPreviewBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
			mPreviewSession.setRepeatingRequest(mPreviewBuilder.build(), null, mBackgroundHandler);
		} catch (CameraAccessException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Order matters: source, output format, file, encoder settings, then prepare. Each prepare
	 * makes a new file path, and getPath returns it afterwards.
	 */
	private void setUpMediaRecorder() throws IOException {
		mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
		mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
		videoPath = ((cameraActivity) getActivity()).getVideoFilePath();
		mediaRecorder.setOutputFile(videoPath);
		mediaRecorder.setVideoEncodingBitRate(10000000);
		mediaRecorder.setVideoFrameRate(30);
		mediaRecorder.setVideoSize(mVideoSize.getWidth(), mVideoSize.getHeight());
		mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
		// The file is tagged upright for a portrait screen; the turn the phone had at the press
		// goes to the activity, as in cameraFragment.
		mediaRecorder.setOrientationHint(mSensorOrientation);
		((cameraActivity) getActivity()).setRotationDegree(INVERSE_ORIENTATIONS.get(((cameraActivity) getActivity()).getOrientationHint()));
		mediaRecorder.prepare();
	}

	/**
	 * Rebuilds the session with the recorder's surface beside the preview. The recorder starts
	 * once the session is configured, and the activity is then told "Stop".
	 */
	private void startRecordingVideo() {
		if (mCameraDevice == null || !textureView.isAvailable() || mPreviewSize == null || mediaRecorder == null) {
			Toast.makeText(getActivity(), getString(R.string.cannot_access_the_camera), Toast.LENGTH_LONG).show();
			return;
		}
		try {
			closePreviewSession();
			setUpMediaRecorder();
			SurfaceTexture texture = textureView.getSurfaceTexture();
			texture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
			mPreviewBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
			List<Surface> surfaces = new ArrayList<>();

			Surface previewSurface = new Surface(texture);
			surfaces.add(previewSurface);
			mPreviewBuilder.addTarget(previewSurface);

			Surface recorderSurface = mediaRecorder.getSurface();
			surfaces.add(recorderSurface);
			mPreviewBuilder.addTarget(recorderSurface);

			mCameraDevice.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {

				@Override
				public void onConfigured(CameraCaptureSession cameraCaptureSession) {
					mPreviewSession = cameraCaptureSession;
					updatePreview();
					final Activity activity = getActivity();
					if (activity == null) {
						return;
					}
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							try {
								mediaRecorder.start();
								((cameraFragment.ActivityCallback) activity).OnVideoFinished("Stop");
							} catch (Exception e) {
								e.printStackTrace();
								recording = false;
								if (mediaRecorder != null) {
									mediaRecorder.reset();
								}
								startPreview();
							}
						}
					});
				}

				@Override
				public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
					cannotAccessCamera();
				}
			}, mBackgroundHandler);
			recording = true;
		} catch (CameraAccessException | IOException | IllegalStateException e) {
			e.printStackTrace();
			Toast.makeText(getActivity(), getString(R.string.cannot_access_the_camera), Toast.LENGTH_LONG).show();
			getActivity().finish();
		}
	}

	/**
	 * Stops the capture and the recorder, then lets the activity show the preview of the file.
	 */
	private void stopRecordingVideo() {
		recording = false;
		try {
			mPreviewSession.stopRepeating();
			mPreviewSession.abortCaptures();
		} catch (Exception e) {
			e.printStackTrace();
		}
		boolean stopped = true;
		try {
			mediaRecorder.stop();
		} catch (RuntimeException e) {
			e.printStackTrace();
			stopped = false;
		}
		mediaRecorder.reset();
		((cameraFragment.ActivityCallback) getActivity()).OnVideoFinished("Record");
		if (stopped) {
			((cameraActivity) getActivity()).startPreviewFragment();
		} else {
			startPreview();
		}
	}

	public String getPath() {
		return videoPath;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		VideoFragment2Binding binding = VideoFragment2Binding.inflate(inflater, container, false);
		myContext = getActivity();
		if (getArguments() != null) {
			isVoiceVideo = getArguments().getBoolean(ARG_VOICE_VIDEO, false);
		}
		textureView = binding.texture;
		videoView = binding.videoView;
		// The recorded clip is played by VideoPreviewFragment, not here.
		videoView.setVisibility(View.GONE);
		return binding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (!hasCamera(myContext)) {
			Toast.makeText(myContext, getString(R.string.sorry_your_phone_does_not_have_a_camera), Toast.LENGTH_LONG).show();
			getActivity().finish();
			return;
		}
		startBackgroundThread();
		if (textureView.isAvailable()) {
			openCamera();
		} else {
			textureView.setSurfaceTextureListener(mSurfaceTextureListener);
		}
	}

	/**
	 * Reports "Record" so the activity resets its timer. The camera is closed here and reopened
	 * in onResume.
	 */
	@Override
	public void onPause() {
		recording = false;
		((cameraFragment.ActivityCallback) getActivity()).OnVideoFinished("Record");
		closeCamera();
		stopBackgroundThread();
		super.onPause();
	}

	/**
	 * Toggles recording. Errors are only logged, as in cameraFragment.
	 */
	public void onVideoClick() {
		try {
			if (recording) {
				stopRecordingVideo();
			} else {
				startRecordingVideo();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
