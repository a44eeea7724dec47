package in.prirevo.android.activity.home.addvideorecipe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import in.prirevo.android.R;
import in.prirevo.android.VideosViewShareDialogFragment;
import in.prirevo.android.activity.VoiceOverFragment;
import in.prirevo.android.applications.AmazonS3ObjectExistCallback;
import in.prirevo.android.interfaces.VideoRecipeScreenListener;
import in.prirevo.android.models.StepsVideos;
import in.prirevo.android.models.Videos;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Utilities;
import in.prirevo.android.volley.RequestCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;

public class AddVideoRecipeActivity extends AppCompatActivity
		implements RequestCallback, AmazonS3ObjectExistCallback, VideosViewShareDialogFragment.OnOptionSelected, VoiceOverFragment.OnFragmentInteractionListener, pub.devrel.easypermissions.a_2.a_3, VideoRecipeScreenListener {

	public static Context context;
	public SharedPreference pref;
	public ArrayList<StepsVideos> stepsVideoses;
	public Videos finalVideo;
	public int screenWidth;
	public int videoWidth;
	public static String SELECTED_THEME_POSITION = "0";
	private boolean isPrepared;
	private TextView textDone;


	/**
	 * Builds the cover slides on a square canvas and prepends them to stepsVideoses, then starts
	 * ComposeVideoTask. The result holds file names relative to the temp folder, with null
	 * standing for a cover that was not produced.
	 */
	public class CoverImageTask extends AsyncTask<Void, Void, ArrayList<String>> {
		public String coverImagePath = null;

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			if (finalVideo != null && finalVideo.getCoverImage() != null) {
				// Read here, on the main thread, before doInBackground runs.
				coverImagePath = finalVideo.getCoverImage().getOriginalFilePath();
			}
		}

		@Override
		public ArrayList<String> doInBackground(Void... params) {
			ArrayList<String> filePaths = new ArrayList<>();
			File tempFolder = new File(Utilities.getTmpFileSavingPath());
			tempFolder.mkdirs();

			// Only a width of exactly 1100 is clamped to the screen width. Any other width is kept
			// even if it is wider than the screen.
			if (videoWidth == 1100) {
				if (screenWidth < videoWidth) {
					videoWidth = screenWidth;
				}
			}

			Bitmap outputBitmap = Bitmap.createBitmap(videoWidth, videoWidth, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(outputBitmap);

			if (coverImagePath != null) {
				Bitmap stepImage = BitmapFactory.decodeFile(coverImagePath);
				Bitmap scaledImage = Bitmap.createScaledBitmap(stepImage, videoWidth, videoWidth, false);
				try {
					Date now = new Date();
					String timestamp = new Timestamp(now.getTime()).toString();
					timestamp = timestamp.replaceAll("\\.|:|-| ", "");
					String fileName = pref.getUserName() + timestamp + ".jpg";
					File f = new File(Utilities.getTmpFileSavingPath()
							+ fileName);
					FileOutputStream out = new FileOutputStream(f);
					scaledImage.compress(Bitmap.CompressFormat.JPEG, 80, out);
					out.flush();
					out.close();
					filePaths.add(fileName);
					// With a non-zero theme and a language other than Hindi, Bangla or Tamil, only
					// the plain scaled photo is returned and no text slide is drawn.
					if (!SELECTED_THEME_POSITION.equals("0") && !pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_hindi)) && !pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_bangla))
							&& !pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_tamil))) {
						// with a theme in other languages only the plain cover image is used
						return filePaths;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				canvas.drawBitmap(scaledImage, 0f, 0f, null);
				scaledImage.recycle();
				stepImage.recycle();

				Paint greyPaint = new Paint();
				// Alpha 0x80 is about 50% black, which darkens the photo so the white text stays
				// readable.
				greyPaint.setColor(Color.parseColor("#80000000"));
				canvas.drawRect(0, 0, videoWidth, videoWidth, greyPaint);
			} else {
				// Keeps a slot for the missing photo. onPostExecute skips null entries.
				filePaths.add(null);
				canvas.drawColor(Color.BLACK);
			}

			TextPaint textPaintTitle = new TextPaint(Paint.ANTI_ALIAS_FLAG);
			textPaintTitle.setStyle(Paint.Style.FILL);
			// setting text color to white
			textPaintTitle.setColor(Color.WHITE);
			textPaintTitle.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Montserrat-Regular.otf"));

			//TYPE_TITLE
			float textSize = (45 * videoWidth) / 540;
			int margin = (50 * videoWidth) / 540;
			textPaintTitle.setTextSize(textSize);
			// The layout is margin narrower than the canvas and is shifted by margin / 2, which
			// leaves equal gaps on both sides.
			StaticLayout staticLayout = new StaticLayout(finalVideo.getName(), textPaintTitle, videoWidth - margin, Layout.Alignment.ALIGN_CENTER, 1.0f, 1.0f, true);
			int height = staticLayout.getHeight();
			canvas.save();
			canvas.translate(margin / 2, 1.5f * margin);
			staticLayout.draw(canvas);
			canvas.restore();

			if (pref.getDisplayUserName() != null) {
				//TYPE_USER_NAME
				textSize = (25 * videoWidth) / 540;
				textPaintTitle.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Montserrat-Light.otf"));
				textPaintTitle.setTextSize(textSize);
				String userName = pref.getDisplayUserName();
				StaticLayout staticLayoutName = new StaticLayout(userName, textPaintTitle, videoWidth - margin, Layout.Alignment.ALIGN_CENTER, 1.0f, 1.0f, true);
				canvas.save();
				// Starts half a margin below the bottom of the title, which sits at 1.5 * margin +
				// height.
				canvas.translate(margin / 2, height + 2.0f * margin);
				staticLayoutName.draw(canvas);
				canvas.restore();
			}

			//TYPE_BETTER_BUTTER_LOGO
			Drawable drawable = f0.a_2.f(context, R.drawable.ugc_video_slide_logo);
			// Scaled from a 720 base. An intrinsic height of 200 at videoWidth 1080 gives 300.
			int logoHeight = drawable.getIntrinsicHeight() * videoWidth / 720;
			int logoWidth = drawable.getIntrinsicWidth() * videoWidth / 720;
			int left = (videoWidth - logoWidth) / 2;
			int bottom = videoWidth;
			float logoMargin = margin * 0.5f;
			// The logo is centred horizontally and sits half a margin above the bottom edge.
			drawable.setBounds(left, (int) (bottom - logoHeight - logoMargin), left + logoWidth, (int) (bottom - logoMargin));
			drawable.draw(canvas);
			try {
				Date now = new Date();
				String timestamp = new Timestamp(now.getTime()).toString();
				timestamp = timestamp.replaceAll("\\.|:|-| ", "");
				String fileName = pref.getUserName() + timestamp + ".jpg";
				File f1 = new File(Utilities.getTmpFileSavingPath()
						+ fileName);
				FileOutputStream out1 = new FileOutputStream(f1);
				outputBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out1);
				out1.flush();
				out1.close();
				outputBitmap.recycle();
				outputBitmap = null;
				filePaths.add(fileName);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return filePaths;
		}

		@Override
		public void onPostExecute(ArrayList<String> result) {
			super.onPostExecute(result);
			String tmpStepImagesPath = Utilities.getTmpFileSavingPath();
			// Walking backwards while inserting at 0 keeps the result order at the head of the
			// list: plain cover first, then the text slide.
			for (int i = result.size() - 1; i >= 0; i--) {
				if (result.get(i) != null) {
					StepsVideos stepsVideos = new StepsVideos(tmpStepImagesPath + result.get(i), "cover_image", false);
					stepsVideoses.add(0, stepsVideos);
					if (SELECTED_THEME_POSITION.equals("0") || pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_hindi)) || pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_bangla))
							|| pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_tamil))) {
					} else {
						// In the plain-cover theme case the same object is placed at both 0 and 1,
						// so the cover fills the first two slots.
						stepsVideoses.add(1, stepsVideos);
					}

				}
			}
			new ComposeVideoTask().execute();
		}
	}

	/**
	 * Runs first, before the cover slides exist, so only the user's own step images are rescaled
	 * and uploaded here.
	 */
	public class ResizeImagesTask extends AsyncTask<Void, Void, Void> {

		@Override
		public Void doInBackground(Void... params) {
			if (videoWidth == 1100) {
				if (screenWidth < videoWidth) {
					videoWidth = screenWidth;
				}
			}

			for (int i = 0; i < stepsVideoses.size(); i++) {
				StepsVideos stepVideo = stepsVideoses.get(i);
				// Video steps are left untouched.
				if (stepVideo != null && !stepVideo.getStepType().equals("video")) {
					String referencePath = null;
					if (stepVideo.getFilePath() != null) {
						referencePath = stepVideo.getFilePath();
					} else if (stepVideo.getOriginalFilePath() != null) {
						referencePath = stepVideo.getOriginalFilePath();
					}
					String fileName = null;
					if (stepVideo.getFilePath() != null) {
						// An existing file path is reused as the output name, so the scaled image
						// overwrites that file.
						fileName = stepVideo.getFilePath();
					} else {
						Date now = new Date();
						String timestamp = new Timestamp(now.getTime()).toString();
						timestamp = timestamp.replaceAll("\\.|:|-| ", "");
						fileName = pref.getUserName() + timestamp + ".jpg";
					}
					try {
						String fileNameInCloud = "https://s3-ap-south-1.amazonaws.com/betterbutterbucket-silver/";
						Bitmap stepImage = BitmapFactory.decodeFile(referencePath);
						saveCompressedBitmap(Bitmap.createScaledBitmap(stepImage, videoWidth, videoWidth, false), stepVideo, fileName);
						stepImage.recycle();

						String fileStoredName = pref.getUserName() + new Date().getTime();
						// saveCompressedBitmap has already set the new file path, so the upload
						// sends the rescaled file.
						uploadImage(stepVideo.getFilePath(), fileStoredName, i);

						// Uses the same millisecond-based name that was given to uploadImage.
						stepVideo.setFileUrl(fileNameInCloud + fileStoredName + ".jpg");
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			return null;
		}

		@Override
		public void onPostExecute(Void result) {
			super.onPostExecute(result);
			new CoverImageTask().execute();
		}

		public void saveCompressedBitmap(Bitmap bitmap, StepsVideos stepsVideos, String fileName) {
			try {
				File tempFolder = new File(Utilities.getTmpFileSavingPath());
				tempFolder.mkdirs();
				File file;
				// A name without the external storage root is treated as a bare file name under
				// the temp folder.
				if (!fileName.contains(Environment.getExternalStorageDirectory()
						.getAbsolutePath())) {
					file = new File(tempFolder, fileName);
				} else {
					file = new File(fileName);
				}
				stepsVideos.setFilePath(file.getAbsolutePath());
				FileOutputStream out = new FileOutputStream(file);
				bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
				out.flush();
				out.close();
				bitmap.recycle();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public class FinalVideoTask extends AsyncTask<Void, Void, Void> {

		@Override
		public Void doInBackground(Void... params) {
			// Only items that have a local file and are not yet uploaded are sent. Videos and
			// images go through different uploads.
			for (int i = 0; i < stepsVideoses.size(); i++) {
				if (stepsVideoses.get(i) != null && stepsVideoses.get(i)
						.getFilePath() != null && !stepsVideoses.get(i).isFileUploaded()) {
					String stepType = stepsVideoses.get(i).getStepType();
					switch (stepType) {
						case "video":
							String fileName = pref.getUserName() + new Date().getTime();
							uploadVideo(stepsVideoses.get(i).getFilePath(), fileName, i);
							break;
						default:
							fileName = pref.getUserName() + new Date().getTime();
							uploadImage(stepsVideoses.get(i).getFilePath(), fileName, i);
							break;
					}
				}
			}
			return null;
		}

		@Override
		public void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Set after every pending upload call has been issued.
			isPrepared = true;
			textDone.setText(getString(R.string.post));
		}
	}

}
