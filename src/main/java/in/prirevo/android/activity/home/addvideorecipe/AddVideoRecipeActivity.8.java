package in.prirevo.android.activity.home.addvideorecipe;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import in.prirevo.android.R;
import in.prirevo.android.VideosViewShareDialogFragment;
import in.prirevo.android.activity.VoiceOverFragment;
import in.prirevo.android.activity.full_video.adapters.AllStepsAdapter;
import in.prirevo.android.applications.AmazonS3ObjectExistCallback;
import in.prirevo.android.interfaces.VideoRecipeScreenListener;
import in.prirevo.android.models.PremiumContent.VideoThemeModel;
import in.prirevo.android.models.StepsVideos;
import in.prirevo.android.models.Videos;
import in.prirevo.android.utilities.Dialogs;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Utilities;
import in.prirevo.android.volley.RequestCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;

import cache.CacheStrategy;

/**
 * Screen that assembles a video recipe from its steps. The inner tasks share the step list, the
 * dialogs and videoWidth through the outer fields. They also read the static context, so it must
 * be set before any task runs.
 */
public class AddVideoRecipeActivity extends AppCompatActivity implements RequestCallback, AmazonS3ObjectExistCallback, VideosViewShareDialogFragment.OnOptionSelected, VoiceOverFragment.OnFragmentInteractionListener, pub.devrel.easypermissions.a_2.a_3, VideoRecipeScreenListener {

    public static VideoThemeModel SELECTED_THEME;
    /**
     * "0" is the theme position at which CoverImageTask2 always draws the creator slide.
     */
    public static String SELECTED_THEME_POSITION = "0";
    public static Context context;
    public int screenWidth;
    /**
     * VideoFrameCheckTask only lowers this, to the shortest video side. CoverImageTask2 uses it as
     * the side of the square cover slide.
     */
    public int videoWidth;
    public Videos finalVideo;
    public AllStepsAdapter allStepsAdapter;
    public ArrayList<StepsVideos> stepsVideoses;

    public SharedPreference pref;
    public LinearLayout buttonsAdd, buttonsInitial;
    /**
     * Opened by TextSlideTask and closed only in CoverImageTask2.onPostExecute, so it stays up
     * across the tasks chained in between.
     */
    public Dialog slideCreationDialog;

    /**
     * Writes a background image file for each text step that has no image yet, and records its
     * path on the step.
     */
    public class TextSlideTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            try {
                slideCreationDialog = Dialogs.getView(context, 50, "Please wait");
                slideCreationDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public Void doInBackground(Void... voids) {
            try {
                String filePath = null;
                // filePath is set only when a new file is created. Every later text step then
                // reuses that one file instead of writing another.
                for (int i = 0; i < stepsVideoses.size(); i++) {
                    if (stepsVideoses.get(i).getStepType().equals("text")) {
                        if (filePath == null) {
                            String fileName;
                            FileOutputStream out;
                            StepsVideos stepsVideos = stepsVideoses.get(i);
                            File dir = new File(Utilities.getTmpFileSavingPath());
                            dir.mkdirs();
                            File file;
                            if (stepsVideos.getFilePath() == null) {
                                Date now = new Date();
                                SharedPreference pref = new SharedPreference(context);
                                String time = new Timestamp(now.getTime()).toString();
                                // Remove dots, colons, dashes and spaces from the timestamp
                                String timeRemoved = time.replaceAll("\\.|:|-| ", "");
                                // Prefix the timestamp with the user name
                                fileName = pref.getUserName() + timeRemoved;
                                file = new File(dir, fileName + ".jpg");
                                stepsVideos.setFilePath(file.getAbsolutePath());
                                filePath = file.getAbsolutePath();
                                // A step that already has a path is rewritten in place, and
                                // filePath stays null, so the next text step also gets its own
                                // write.
                                out = new FileOutputStream(file);
                            } else {
                                file = new File(stepsVideos.getFilePath());
                                out = new FileOutputStream(file);
                            }

                            Bitmap Clearbitmap = BitmapFactory.decodeResource(getResources(), R.drawable.video_slides_back);
                            Bitmap tempBitmap = Clearbitmap.copy(Bitmap.Config.ARGB_8888, true);

                            Canvas canvas = new Canvas(tempBitmap);
                            // The file holds the plain background resource at JPEG quality 50.
                            Clearbitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
                            out.flush();
                            out.close();
                            Clearbitmap.recycle();
                        } else {
                            stepsVideoses.get(i).setFilePath(filePath);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // The dialog is left open here; it is closed at the end of CoverImageTask2.
            new ResizeImagesTask().execute();

        }
    }

    /**
     * Drops video steps whose size cannot be read, and narrows videoWidth to the smallest square
     * side that every video can fill.
     */
    public class VideoFrameCheckTask extends AsyncTask<Void, Void, Void> {


        public Dialog progressDialog;
        public boolean error = false;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            try {
                progressDialog = Dialogs.getView(context, 50, "Please wait");
                progressDialog.setCancelable(false);
                progressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public Void doInBackground(Void... voids) {
            for (int i = 0; i < stepsVideoses.size(); i++) {

                // Null entries are skipped, because onPostExecute may put a null into the list to
                // stand for an empty slot.
                if (stepsVideoses.get(i) != null && stepsVideoses.get(i).getStepType().equals("video")) {
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    int width = 0, height = 0;
                    try {
                        mediaMetadataRetriever.setDataSource(stepsVideoses.get(i).getFilePath());
                        Bitmap tempBitmap = mediaMetadataRetriever.getFrameAtTime();
                        width = tempBitmap.getWidth();
                        height = tempBitmap.getHeight();
                        // The square side is the shorter edge, so a 1280x720 frame gives 720.
                        width = Math.min(width, height);
                        tempBitmap.recycle();
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                            mediaMetadataRetriever.setDataSource(stepsVideoses.get(i).getFilePath());

                            // Fallback when no frame can be decoded. Here width takes the reported
                            // height, and a clip whose reported height is greater than its
                            // reported width is zeroed and so counts as failed. A missing key
                            // makes parseInt throw, and width keeps whatever value it already had.
                            width = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                            height = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                            if (width > height)
                                width = 0;
                        } catch (Exception e1) {

                        }
                    }

                    if (width > 0) {
                        if (width < videoWidth)
                            videoWidth = width;
                    } else {
                        error = true;
                        // Step back one index after removing, so the element that shifted into
                        // this slot is not skipped.
                        stepsVideoses.remove(i);
                        i--;
                    }
                }
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (error) {
                // Keeps at least one slot in the list after every video has been removed.
                if (stepsVideoses.size() == 0) {
                    stepsVideoses.add(null);
                }
                allStepsAdapter.notifyDataSetChanged();
                Toast.makeText(context, "Some of the videos had error, so they are removed. Kindly select new videos", Toast.LENGTH_SHORT).show();

                // Returns the screen to its initial buttons so new videos can be picked.
                buttonsAdd.setVisibility(View.GONE);
                buttonsInitial.setVisibility(View.VISIBLE);
            } else {

                getSupportFragmentManager().G0();
                if (finalVideo.isVoiceVideo()) {
                    startIngredientsFragment();
                } else {
                    openThemeFragment();
                }
            }
        }
    }

    /**
     * Renders a square creator slide and returns its file name. Returns null when the slide is not
     * wanted or cannot be saved.
     */
    public class CoverImageTask2 extends AsyncTask<Void, Void, String> {
        @Override
        public String doInBackground(Void... voids) {


            boolean showUser = false;
            // The slide is drawn for theme position "0", or for any theme when the app language is
            // Hindi, Bangla or Tamil.
            if (SELECTED_THEME_POSITION.equals("0")) {
                showUser = true;
            } else {
                if (pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_hindi)) || pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_bangla)) || pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_tamil))) {
                    showUser = true;
                }
            }
            if (showUser) {
                // Only the exact value 1100 is clamped to a narrower screen; any other width is
                // kept.
                if (videoWidth == 1100 && screenWidth < videoWidth)
                    videoWidth = screenWidth;


                Bitmap bitmap = Bitmap.createBitmap(videoWidth, videoWidth, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.BLACK);

                //Draw circular headshot
                int imageWidth = 0;
                int lastY = 0;


                TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setColor(Color.WHITE);

                textPaint.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Montserrat-Light.otf"));

                // The layout is designed on a 540px reference: at 540 the margin is 50, and at
                // 1080 it is 100.
                int headerMargin = videoWidth * 50 / 540;

                try {
                    if (pref.getProfileImage() != null) {
                        Bitmap tempBitmap = null;
                        // Glide's submit().get() blocks, so it must run here on the worker thread,
                        // not on the main thread.
                        tempBitmap = Glide.with(context).asBitmap().load(pref.getProfileImage()).j(CacheStrategy.DEFAULT).submit(headerMargin * 2, headerMargin * 2).get();

                        if (tempBitmap != null) {
                            int yPos = headerMargin;


                            Bitmap scaled = Bitmap.createScaledBitmap(tempBitmap, headerMargin * 2, headerMargin * 2, false);
                            imageWidth = scaled.getWidth();

                            int imageHeight = scaled.getHeight();
                            Bitmap roundedBitmap = Utilities.getRoundedCornerBitmap(context, scaled, headerMargin, imageWidth, imageHeight,
                                    false, false, false, false);
                            // Centres the avatar, which is 2 * headerMargin wide.
                            int xPos = (videoWidth - headerMargin * 2) / 2;
                            canvas.drawBitmap(roundedBitmap, xPos, yPos, null);
                            // Below the avatar, lastY is the top margin plus the diameter: 150 at
                            // a 540 width.
                            lastY += 0 + headerMargin + headerMargin * 2;

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure loading the avatar makes the text start from the top again.
                    lastY = 0;
                }
                int fontSize = 15;
                if (!pref.getAppLanguage().equals(getString(R.string.language_english)))
                    fontSize = 20;

                if (pref.getDisplayUserName() != null) {

                    // Non-English text is set larger: 20 * 1080 / 540 = 40px, against 30px for
                    // English.
                    textPaint.setTextSize((fontSize * videoWidth) / 540);
                    StaticLayout staticLayout = new StaticLayout(getString(R.string.made_by), textPaint, videoWidth - headerMargin * 2, Layout.Alignment.ALIGN_CENTER, 1.0f, 1.0f, true);
                    int textH = staticLayout.getHeight();
                    canvas.save();
                    canvas.translate(headerMargin, lastY + headerMargin / 2);
                    staticLayout.draw(canvas);
                    canvas.restore();


                    lastY += textH + headerMargin / 2;
                    textPaint.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Montserrat-Light.otf"));
                    textPaint.setTextSize((35 * videoWidth) / 540);


                    String userName = pref.getDisplayUserName();
                    staticLayout = new StaticLayout(userName, textPaint, videoWidth - headerMargin * 2, Layout.Alignment.ALIGN_CENTER, 1.0f, 1.0f, true);


                    canvas.save();
                    canvas.translate(headerMargin, lastY);

                    staticLayout.draw(canvas);
                    canvas.restore();
                    lastY += staticLayout.getHeight();


                }


                Drawable drawable = null;
                int iWidth = 0, iHeight = 0;
                int xPos = 0, yPos = 0;


                drawable = compat.ContextColorResolver.getDrawable(context, R.drawable.ugc_slide_make_your_own_video);
                // Drawables are scaled against a 720 reference, so a 360px-high image becomes
                // 270px on a 540 canvas.
                iHeight = (drawable.getIntrinsicHeight() * videoWidth) / 720;
                iWidth = (drawable.getIntrinsicWidth() * videoWidth) / 720;
                xPos = (videoWidth - iWidth) / 2;
                // yPos is the bottom edge of the drawable and becomes the top for the next
                // element.
                yPos = lastY + iHeight + headerMargin + headerMargin / 2;
                drawable.setBounds(xPos, lastY + headerMargin + headerMargin / 2, xPos + iWidth, lastY + iHeight + headerMargin + headerMargin / 2);
                drawable.draw(canvas);


                lastY = yPos;


                drawable = compat.ContextColorResolver.getDrawable(context, R.drawable.ugc_video_slide_logo);
                iHeight = (drawable.getIntrinsicHeight() * videoWidth) / 720;
                iWidth = (drawable.getIntrinsicWidth() * videoWidth) / 720;
                xPos = (videoWidth - iWidth) / 2;
                yPos = lastY + iHeight + (10 * videoWidth) / 540;
                drawable.setBounds(xPos, lastY + (10 * videoWidth) / 540, xPos + iWidth, lastY + iHeight + (10 * videoWidth) / 540);
                drawable.draw(canvas);

                lastY = yPos;

                drawable = compat.ContextColorResolver.getDrawable(context, R.drawable.ugc_slide_play_store);
                iHeight = (drawable.getIntrinsicHeight() * videoWidth) / 720;
                iWidth = (drawable.getIntrinsicWidth() * videoWidth) / 720;
                xPos = (videoWidth - iWidth) / 2;
                drawable.setBounds(xPos, lastY + (10 * videoWidth) / 540, xPos + iWidth, lastY + iHeight + (10 * videoWidth) / 540);
                drawable.draw(canvas);

                if (finalVideo.getBackgroundMusic() != null && finalVideo.getBackgroundMusic().getDisplayName() != null) {


                    String name = finalVideo.getBackgroundMusic().getDisplayName();
                    // Voice videos draw a blank, which keeps the music name off the slide.
                    if (finalVideo.isVoiceVideo())
                        name = " ";
                    fontSize = 15;
                    textPaint.setTextSize((fontSize * videoWidth) / 540);
                    StaticLayout staticLayout = new StaticLayout(name, textPaint, videoWidth - headerMargin * 2, Layout.Alignment.ALIGN_CENTER, 1.0f, 1.0f, true);

                    canvas.save();
                    // Puts the last text block flush with the bottom edge of the square.
                    canvas.translate(headerMargin, videoWidth - staticLayout.getHeight());
                    staticLayout.draw(canvas);
                    canvas.restore();
                }


                try {
                    File dir = new File(Utilities.getTmpFileSavingPath());
                    dir.mkdirs();
                    Date now = new Date();
                    String time = new Timestamp(now.getTime()).toString();
                    String timeRemoved = time.replaceAll("\\.|:|-| ", "");
                    String fileName = pref.getUserName() + timeRemoved + ".jpg";
                    // The path is built by string concatenation, as in onPostExecute, so both
                    // places rely on getTmpFileSavingPath ending with a separator.
                    File fileSave = new File(Utilities.getTmpFileSavingPath() + fileName);
                    FileOutputStream out = new FileOutputStream(fileSave);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                    out.flush();
                    out.close();
                    bitmap.recycle();

                    return fileName;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            } else {

                return null;
            }
        }

        @Override
        public void onPostExecute(String string) {
            super.onPostExecute(string);
            try {
                // Closes the dialog that TextSlideTask opened.
                if (slideCreationDialog != null && slideCreationDialog.isShowing()) {
                    slideCreationDialog.cancel();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (string != null) {
                // The creator slide is added as the last step.
                StepsVideos tempData = new StepsVideos(Utilities.getTmpFileSavingPath() + string, "cover_image", false);
                stepsVideoses.add(tempData);


            } else {

                try {
                    if (!SELECTED_THEME.equals("0") && !pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_hindi)) && !pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_bangla)) && !pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_tamil))) {
                        // Otherwise the first step may be appended again as the closing step. Any
                        // exception, such as get(0) on an empty list, is only logged.
                        stepsVideoses.add(stepsVideoses.get(0));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            pref.setUgcVideoId(-1);
            // FinalVideoTask starts only after the step list holds its final entry.
            new FinalVideoTask().execute();
        }
    }

}
