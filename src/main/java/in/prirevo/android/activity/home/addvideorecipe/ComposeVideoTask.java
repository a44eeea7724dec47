package in.prirevo.android.activity.home.addvideorecipe;

import android.os.AsyncTask;

import in.prirevo.android.applications.AmazonS3;
import in.prirevo.android.models.StepsVideos;

import java.util.Date;

/**
 * The step of the prepare chain after CoverImageTask (TextSlideTask, ResizeImagesTask,
 * CoverImageTask, this, CoverImageTask2, FinalVideoTask). The server composes the video from the
 * steps and lays each step's text picture over it, so this sends the text pictures the step
 * screens drew (TextImageLocal) and keeps their address as TextImage, which createJSON posts as
 * "text_image". It then starts CoverImageTask2, which closes the wait dialog. Like the inner tasks
 * it works on the screen held in the static AddVideoRecipeActivity.context.
 */
public class ComposeVideoTask extends AsyncTask<Void, Void, Void> {

	private final AddVideoRecipeActivity activity = (AddVideoRecipeActivity) AddVideoRecipeActivity.context;

	@Override
	public Void doInBackground(Void... params) {
		for (int i = 0; i < activity.stepsVideoses.size(); i++) {
			StepsVideos stepVideo = activity.stepsVideoses.get(i);
			// Steps without a text picture keep an empty text_image.
			if (stepVideo != null && !stepVideo.getTextImageLocal().equals("")) {
				// The index keeps names apart when two steps are sent in the same millisecond.
				String fileStoredName = activity.pref.getUserName() + new Date().getTime() + "_" + i + ".png";
				try {
					AmazonS3.getInstance().UploadImage(stepVideo.getTextImageLocal(), fileStoredName);
					stepVideo.setTextImage(AmazonS3.getObjectUrl(fileStoredName));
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
		activity.new CoverImageTask2().execute();
	}
}
