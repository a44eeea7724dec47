/*
 * Runs a multi-screen editor that turns recipe details, an ordered strip of video, picture and
 * text steps, ingredients, a cover picture and background music into a JSON description, which is
 * saved as a draft and then submitted. The Next button and the screen listener go through
 * doneClick or recipeStepClicked. Each picks the next fragment from whichever tag is in the main
 * container, and backButtonClick walks the same chain backwards. Preparing the post chains
 * background tasks: TextSlideTask writes text-slide backgrounds, ResizeImagesTask squares and
 * uploads non-video steps, and CoverImageTask inserts opening slides before handing on to
 * ComposeVideoTask. The strip list, videoWidth and the upload flags on each step are read and
 * written by fragments, network listeners and these tasks alike.
 */
package in.prirevo.android.activity.home.addvideorecipe;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import androidx.core.content.ContextCompat;
import in.prirevo.android.CropImage;
import in.prirevo.android.R;
import in.prirevo.android.VideosViewShareDialogFragment;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.activity.VoiceOverFragment;
import in.prirevo.android.activity.full_video.AudioListFragment;
import in.prirevo.android.activity.full_video.adapters.AllStepsAdapter;
import in.prirevo.android.activity.video.SelectVideos;
import in.prirevo.android.activity.video.cameraActivity;
import in.prirevo.android.adapters.AddRecipeStepsVideosGalleryAdapter;
import in.prirevo.android.applications.AmazonS3;
import in.prirevo.android.applications.AmazonS3ObjectExistCallback;
import in.prirevo.android.dao.TagsModelDao;
import in.prirevo.android.dao.VideoDao;
import in.prirevo.android.http.DataManager;
import in.prirevo.android.interfaces.VideoRecipeScreenListener;
import in.prirevo.android.models.BackgroundMusic;
import in.prirevo.android.models.ContestModel;
import in.prirevo.android.models.PremiumContent.VideoThemeModel;
import in.prirevo.android.models.StepsVideos;
import in.prirevo.android.models.SubFilter;
import in.prirevo.android.models.User;
import in.prirevo.android.models.Videos;
import in.prirevo.android.models.home.imageremove.ImageRemoveRequest;
import in.prirevo.android.models.home.imagesupload.ImageUploadRequest;
import in.prirevo.android.models.home.imagesupload.ImageUploadResponse;
import in.prirevo.android.models.home.recipes.addingredients.IngredientsData;
import in.prirevo.android.models.home.videoupload.VideoUploadResponse;
import in.prirevo.android.services.VideoDownload;
import in.prirevo.android.services.VideoRecipeStatusService;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.Dialogs;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.StringFormat;
import in.prirevo.android.utilities.Utilities;
import in.prirevo.android.utils.Utils;
import in.prirevo.android.volley.RequestCallback;
import it.sephiroth.android.library.tooltip.Tooltip;
import androidx.core.app.NotificationCompat;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for building a video recipe from an ordered list of steps. It implements the callbacks
 * for network requests, S3 existence checks, the share dialog, voice-over, permissions and the
 * video screen, so those components report back here. Request results, share-dialog choices and
 * permission results are told apart by their request codes. The step list always ends with a null
 * entry, which is the slot for adding a new step. Step uploads are tracked here, and the JSON
 * submitted for the finished video is built here. The inner tasks share the step list, the dialogs
 * and videoWidth through the outer fields. They also read the static context, so it must be set
 * before any task runs.
 */
public class AddVideoRecipeActivity extends AppCompatActivity implements
        RequestCallback, AmazonS3ObjectExistCallback, VideosViewShareDialogFragment.OnOptionSelected,
        VoiceOverFragment.OnFragmentInteractionListener, EasyPermissions.PermissionCallbacks, VideoRecipeScreenListener {
    /**
     * Tags under which screens are placed in R.id.mainLayout, so the navigation code can tell the
     * current screen by looking a tag up. Most lookups below spell out the same literal strings
     * rather than using these constants, so changing a value here alone does not change those
     * lookups.
     */
    public static final String FRAGMENT_SELECT_VIDEOS = "select_videos";
    public static final String FRAGMENT_VIDEO_PICTURE_TEXT = "videos_picture_text";
    public static final String FRAGMENT_VIDEO_DETAIL = "recipe_detail";
    public static final String FRAGMENT_MUSIC_LIST = "fragment_music_list";
    public static final String FRAGMENT_VIDEO_THEME = "fragment_theme";
    public static final String FRAGMENT_INGREDIENTS = "fragment_ingredients";
    public static final String FRAGMENT_AUDIO_RECORD = "fragment_record_audio";
    public static final String FRAGMENT_COVER_IMAGE = "fragment_cover_image";
    public static final String FRAGMENT_TUTORIAL = "tutorial";
    public static final String FRAGMENT_PREVIEW = "preview";
    /**
     * Starting value of videoWidth, set in onCreate. The slide tasks treat a videoWidth still
     * equal to this as one that no video has narrowed, and then clamp it to the screen width.
     * Example: with no videos and a 720-pixel-wide screen, every slide is drawn 720 pixels square.
     */
    public final int MAX_VIDEO_WIDTH = 1100;
    /**
     * "0" selects the path that sends step text as entered. Any other value turns on the
     * capitalisation and cover and last-step flags in createJSON. "0" is also the theme position at
     * which CoverImageTask2 always draws the creator slide.
     */
    public static String SELECTED_THEME_POSITION = "0";

    private static final String MIME_VIDEO = "video/mp4";
    /**
     * Request codes that onActivityResult dispatches on. VIDEO_REQUEST and CROP_IMAGE_REQUEST
     * results are only accepted with a result code of 200, not RESULT_OK, so the camera and crop
     * screens must return that value.
     */
    private static final int CROP_IMAGE_REQUEST = 200;
    private static final int VIDEO_REQUEST = 300;
    private static final int CAMERA_REQUEST_STEP_IMAGE = 110;
    private static final int GALLERY_REQUEST_STEP_IMAGE = 120;

    /**
     * Both must be granted before the camera opens, for step videos in createNewVideo and step
     * pictures in onCameraClicked. Missing grants are requested under request code 10, and
     * onPermissionsGranted and onPermissionsDenied match on that code.
     */
    private final String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA"};
    public SharedPreference pref;
    public ImageView backIcon, mIvSticker;
    public TagsModelDao tagsModelDao;
    /**
     * Same list object the strip adapter was built with, so every structural change here needs a
     * matching notify call on allStepsAdapter or the strip shows stale rows. Positions passed
     * around by click handlers, upload listeners and tasks are indexes into this list.
     */
    public ArrayList<StepsVideos> stepsVideoses;
    public AllStepsAdapter allStepsAdapter;
    public RecyclerView recyclerView;
    public Button buttonPicture;
    public Button addText;
    public VideoDao videoDao;
    public ArrayList<BackgroundMusic> backgroundMusicArrayList;
    public RelativeLayout toolbar, mRlStcikerParent;
    public LinearLayoutManager linearLayoutManager;
    public ItemTouchHelper ith;
    public LinearLayout bottomLayout, buttonsAdd, buttonsInitial, editButtonsPanel;
    public Videos finalVideo;
    public Button addSlide;
    /**
     * Loading dialog opened by TextSlideTask.onPreExecute and closed by
     * CoverImageTask2.onPostExecute, so it stays up across every task that runs between them.
     */
    public Dialog slideCreationDialog;
    /**
     * VideoFrameCheckTask only lowers videoWidth, to the shortest video side. CoverImageTask2 uses it
     * as the side of the square cover slide.
     */
    public int videoWidth, screenWidth, screenHeightDp;
    /**
     * Position of the last step tapped in the strip, kept as a string; every strip click handler
     * writes it before acting.
     */
    public String selectedPoistion = "";
    /**
     * -1 means no draft exists yet. onCreate reads it from the intent, Initialise may replace it
     * with the loaded video's own id, and a USER_DRAFTS_CREATE answer replaces it again.
     * createJSON sends it as user_draft_id.
     */
    public int draftId = -1;
    public ArrayList<ContestModel> contestList = new ArrayList<>();//store coming data for contest
    public String contestName;
    public int contestId;
    @BindView(R.id.linearRootFragment)
    public LinearLayout linearRoot;
    private Handler mHandler;
    /**
     * Numeric string naming the chosen theme. createJSON parses it with Integer.parseInt outside
     * its JSONException catch, so it must always hold an integer; Initialise falls back to "0" for
     * that reason.
     */
    private String mVideoThemeId = "0";
    /**
     * Titles from the header row of the tag data. Its size decides how many per-header lists are
     * read back from the tag picker in onActivityResult.
     */
    private ArrayList<String> filterHeaders;
    /**
     * Step position that a pending camera, gallery, crop or permission request belongs to. It is
     * carried through the permission callbacks into cameraIntent or galleryIntent, and onto the
     * crop intent and the camera file name.
     */
    private int clickedPosition;
    /**
     * False until uploads have been started by FinalVideoTask or reUploadFailedFiles.
     * prepareOrPostClicked uses it to decide whether the music screen's button prepares or posts.
     */
    private boolean isPrepared;
    private TextView textTitle, textDone;
    /**
     * Whether auto-save was switched on by startStopDraft. onPause stops the runnable without
     * clearing this, so onResume can restart it.
     */
    private boolean mAutoSaveStatus;
    /**
     * Default strip handler. A tap on a null slot records a new video. While the tutorial or
     * video-picker screen is up, a tap opens the step's editor in place, without a back-stack
     * entry, unless an editor is already under the videos_picture_text tag. On any other screen,
     * startNewFragment swaps editors with a back-stack entry.
     */
    public AllStepsAdapter.ClickHandler clickHandler = new AllStepsAdapter.ClickHandler() {
        @Override
        public void onClick(int position, int thumbnailWidth) {

            try {
                selectedPoistion = String.valueOf(position);
                if (stepsVideoses.get(position) == null) {
                    createNewVideo(position);
                } else if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TUTORIAL) != null || getSupportFragmentManager().findFragmentByTag(FRAGMENT_SELECT_VIDEOS) != null) {
                    if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_VIDEO_PICTURE_TEXT) == null) {
                        stepsVideoses.get(position).setSelected(true);
                        String stepType;
                        Fragment fragment;
                        Bundle args = new Bundle();
                        args.putBoolean("from_full_video", true);
                        args.putParcelable("step", stepsVideoses.get(position));
                        args.putInt("video_width", screenWidth);
                        args.putBoolean("is_voice_video", finalVideo.isVoiceVideo());
                        args.putInt("position", position);
                        stepType = stepsVideoses.get(position).getStepType();
                        String tag = "";
                        switch (stepType) {
                            case "video":
                                // The previous video editor, or else an editor opened through
                                // startNewFragment, is removed first so only one editor sits in
                                // the container.
                                fragment = getSupportFragmentManager().findFragmentByTag("Video");
                                if (fragment != null) {
                                    getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                                } else {
                                    fragment = getSupportFragmentManager().findFragmentByTag("videos_picture_text");
                                    if (fragment != null) {
                                        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                                    }
                                }
                                fragment = new VideoFragment();
                                if (SELECTED_THEME_POSITION.equals("0"))
                                    mRlStcikerParent.setVisibility(View.GONE);
                                // Only video editors get a tag here, which is what lets the next
                                // tap find and remove them. Picture and text editors opened this
                                // way get an empty tag.
                                tag = "Video";
                                break;
                            case "image":
                                fragment = new PictureFragment();
                                if (SELECTED_THEME_POSITION.equals("0"))
                                    mRlStcikerParent.setVisibility(View.GONE);
                                break;
                            default:
                                fragment = new TextFragment();
                                mRlStcikerParent.setVisibility(View.GONE);
                                break;
                        }
                        fragment.setArguments(args);
                        getSupportFragmentManager().beginTransaction().replace(R.id.mainLayout, fragment, tag).commit();
                    }
                } else {
                    startNewFragment(position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onDrag(AllStepsAdapter.ViewHolder viewHolder) {
            ith.startDrag(viewHolder);
        }

        @Override
        public void onMicClicked(int position) {
            startVoiceOverFragment(position);
        }

        @Override
        public void onRemove(int position) {
            // Refuses to remove the only remaining entry, even when that entry is just the
            // add-step slot.
            if (stepsVideoses.size() == 1) {
                Toast.makeText(context, getString(R.string.add_atleast_step), Toast.LENGTH_SHORT).show();
            } else {
                // Removal goes through the server first; the entry leaves the list in
                // removeImageOrVideo's listener, not here.
                removeImageOrVideo(position);
            }
        }
    };
    /**
     * Registered by optionSelected when a download starts. It unregisters itself on the first
     * delivery, so every download needs a fresh registration. It replaces any open share dialog
     * with the download-done one and clears the progress notification posted for the download.
     */
    private BroadcastReceiver downloadBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            String fileName = intent.getStringExtra("fileName");
            Fragment dialogFragment = getSupportFragmentManager().findFragmentByTag(VideosViewShareDialogFragment.class.getName());
            if (dialogFragment != null && dialogFragment instanceof VideosViewShareDialogFragment) {
                ((VideosViewShareDialogFragment) dialogFragment).dismiss();
            }
            VideosViewShareDialogFragment.getInstance(VideosViewShareDialogFragment.TYPE_DOWNLOAD_DONE, fileName, null).show(getSupportFragmentManager(), VideosViewShareDialogFragment.class.getName());
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(Constants.NOTIFICATION_UGC_VIDEO_DOWNLOAD);
        }

    };
    /**
     * Request code the tag picker's result is matched on in onActivityResult.
     */
    private final int SELECT_TAG_ACTIVITY = 1;
    private ArrayList<SubFilter> headers = new ArrayList<>();
    private boolean isFromHome;
    private boolean isFromDraft;
    /**
     * Tag rows from the FILTER_DATA_LIST answer, one list of SubFilter per header once the header
     * row has been removed. The isCheck marks in these rows are what createJSON and
     * uploadButtonClick read as the chosen tags.
     */
    private ArrayList<ArrayList<SubFilter>> TagDataList = new ArrayList<>();
    /**
     * Index of the next step createTextImage will open. It goes back to 0 when a pass over all
     * steps ends, so the next pass starts at the first step.
     */
    public int recurcsiveValue = 0;
    /**
     * All tags from every row flattened into one list; tags already on a loaded video are marked
     * checked here when the tag data arrives.
     */
    private ArrayList<SubFilter> tagsArrayList;
    private String[] PERMISSIONS = {"android.permission.CAMERA",
            "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Static, so it keeps pointing at the most recently created instance of this screen.
     */
    public static Context context;
    /**
     * Theme object currently in use. Initialise resets it to the built-in default, and it is
     * replaced when a fetched theme's id matches mVideoThemeId or when setSelectedThemeId is
     * called.
     */
    public static VideoThemeModel SELECTED_THEME;
    /**
     * Static list holding the built-in default at index 0, followed by themes fetched from the
     * server. startNewFragment indexes it with SELECTED_THEME_POSITION.
     */
    public static ArrayList<VideoThemeModel> videoThemeList = new ArrayList<>();
    /**
     * Draft auto-save. It reschedules itself before anything else, so it keeps repeating every
     * Constants.AUTO_SAVE_TIME until onPause or startStopDraft(false) removes it. Each run builds
     * the full JSON, including the per-step data array, wraps it as a video-type draft and saves
     * it under the current draftId on the UI thread.
     */
    private Runnable autoSaveRunnable = new Runnable() {
        @Override
        public void run() {
            mHandler.postDelayed(this, Constants.AUTO_SAVE_TIME);
            JSONObject jsonObj = createJSON(true);
            final JSONObject draftjsonObj = new JSONObject();
            try {
                draftjsonObj.put("type", "video");
                draftjsonObj.put("content", jsonObj.toString());
                // getJSONArray throws when createJSON stopped early on a JSONException and never
                // added "data". The catch below then skips this save, and the next run has already
                // been scheduled.
                if (jsonObj.getJSONArray("data").length() >= 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            videoDao.saveDraft(draftjsonObj, draftId);
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Counters handed to checkAnyUploadRemaining by allFilesUploaded; both start at zero when the
     * activity is created.
     */
    private int completed = 0;
    private int failed = 0;


    /**
     * Must run before anything that uses context, pref, the views or the step list, which is why
     * onCreate calls it right after binding. It resets the static theme list to the default, loads
     * steps from a "video" extra when present, and starts draft auto-save only for a video that
     * already has a name.
     */
    private void Initialise() {
        context = this;
        pref = new SharedPreference(this);
        backgroundMusicArrayList = new ArrayList<>();
        toolbar = (RelativeLayout) findViewById(R.id.toolbar_bg);
        backIcon = (ImageView) findViewById(R.id.back_button_toolbar);
        textDone = (TextView) findViewById(R.id.text_done);
        textDone.setText(getString(R.string.next));
        mRlStcikerParent = (RelativeLayout) findViewById(R.id.sticker_parent);
        mIvSticker = (ImageView) findViewById(R.id.sticker);
        addText = (Button) findViewById(R.id.add_text);
        addSlide = (Button) findViewById(R.id.add_slide);
        buttonPicture = (Button) findViewById(R.id.add_picture);
        buttonsInitial = (LinearLayout) findViewById(R.id.buttonsInitial);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        bottomLayout = (LinearLayout) findViewById(R.id.bottomLayout);
        buttonsAdd = (LinearLayout) findViewById(R.id.buttonsAdd);
        editButtonsPanel = (LinearLayout) findViewById(R.id.buttonsTextEdit);
        textTitle = (TextView) findViewById(R.id.text_toolbar_title);
        textTitle.setText(getString(R.string.adding_a_video));
        mHandler = new Handler();

        // default theme, with a Hindi theme video for non-English app languages
        VideoThemeModel theme;
        if (pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_english))) {
            theme = new VideoThemeModel("0", "ZEN", "https://storage.example/media-bucket/editorial/new-theme/icon-Classic.jpg", "https://storage.example/media-bucket/editorial/new-theme/Zen-new.mp4", new ArrayList<>(), true, "");
        } else {
            theme = new VideoThemeModel("0", "ZEN", "https://storage.example/media-bucket/editorial/new-theme/icon-Classic.jpg", "https://storage.example/media-bucket/editorial/new-theme/Zen-new-hi.mp4", new ArrayList<>(), true, "");
        }
        // The list is static, so clearing it drops themes left by an earlier instance; server
        // themes are appended after the default when the VIDEO_THEME answer arrives.
        videoThemeList.clear();
        videoThemeList.add(theme);
        SELECTED_THEME = videoThemeList.get(0);

        stepsVideoses = new ArrayList<>();

        // getStringExtra returns null when the key holds no string, so the null check below keeps
        // Integer.parseInt in createJSON from failing.
        if (getIntent().hasExtra("selected_theme"))
            mVideoThemeId = getIntent().getStringExtra("selected_theme");

        if (mVideoThemeId == null) {
            mVideoThemeId = "0";
        }


        if (getIntent().getParcelableExtra("video") != null) {
            finalVideo = getIntent().getParcelableExtra("video");
            ArrayList<StepsVideos> temp = finalVideo.getStepsVideosArrayList();
            // References are copied into a new list, so the filtering below removes entries from
            // this list only, not from the incoming video's list.
            stepsVideoses.addAll(temp);
            // trailing null entry is the "add step" placeholder
            stepsVideoses.add(null);

            // keep only image, video and text steps
            for (int i = 0; i < stepsVideoses.size(); i++) {
                // Cover slides and any type other than image, video or text are dropped; i--
                // re-examines the index the removal shifted into. Example: [cover, video, null]
                // removes the cover, steps back to 0, keeps the video and keeps the null slot,
                // because each test checks for null first.
                if (stepsVideoses.get(i) != null && stepsVideoses.get(i).getStepType().equals("cover_image")) {
                    stepsVideoses.remove(i);
                    i--;
                } else if (stepsVideoses.get(i) != null && (!stepsVideoses.get(i).getStepType().equalsIgnoreCase("image")
                        && !stepsVideoses.get(i).getStepType().equalsIgnoreCase("video") && !stepsVideoses.get(i).getStepType().equalsIgnoreCase("text"))) {
                    stepsVideoses.remove(i);
                    i--;
                }
            }

            // The loaded video's own draft id overrides the draftId that onCreate read from the
            // intent.
            draftId = finalVideo.getDraftId();
        } else {
            finalVideo = new Videos();
            stepsVideoses.add(null);
        }


        // Horizontal step strip; setHasFixedSize tells RecyclerView the strip's own size does not
        // change with its contents.
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        // This listener exists only until the next-shoot tooltip has been shown once. It fires
        // when the last fully visible item is the add-step slot and at least one real step exists,
        // marks the tooltip seen, and then removes every scroll listener from the strip.
        if (!pref.getFullVideoTooltipData("video_next_shoot")) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    try {
                        // findLastCompletelyVisibleItemPosition returns -1 when no item is fully
                        // visible; get(-1) then throws, and the catch below ignores it until a
                        // later scroll.
                        if (stepsVideoses.get(linearLayoutManager.findLastCompletelyVisibleItemPosition()) == null && !pref.getFullVideoTooltipData("video_next_shoot") && stepsVideoses.size() > 1) {
                            pref.setFullVideosTooltipData("video_next_shoot", true);
                            showTooltip(context.getString(R.string.now_shoot_your_next_step), linearLayoutManager.findViewByPosition(linearLayoutManager.findLastCompletelyVisibleItemPosition()), Tooltip.Gravity.TOP, 0, "video_next_shoot", true);
                            recyclerView.clearOnScrollListeners();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // the drag callback is built but not attached to the list
        new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return 0;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }
        };

        // Both DAOs are given this activity as their callback; the theme list requested next comes
        // back through onListRequestSuccessful under Constants.VIDEO_THEME.
        tagsModelDao = new TagsModelDao(this, this);
        videoDao = new VideoDao(this, this);
        videoDao.getVideoTheme();
        // Auto-save starts here only when the loaded video already has a name. An unnamed new
        // recipe is not auto-saved from this point.
        if (!TextUtils.isEmpty(finalVideo.getName()))
            startStopDraft(true);
    }

    /**
     * Reports every step that has a local file to checkAnyUploadRemaining, adding to completed for
     * uploaded steps and to failed otherwise. Each step gets its own call, so the final call
     * carries the totals that can trigger the hand-off. Example: three uploaded steps give calls
     * with (1,0), (2,0) and (3,0).
     */
    private void allFilesUploaded() {
        for (int i = 0; i < stepsVideoses.size(); i++) {
            if (stepsVideoses.get(i) != null && stepsVideoses.get(i).getFilePath() != null) {
                if (stepsVideoses.get(i).isFileUploaded()) {
                    checkAnyUploadRemaining(++completed, failed);
                } else {
                    checkAnyUploadRemaining(completed, ++failed);
                }
            }
        }
    }

    /**
     * The photo is written to recipestep<position>.jpg in the temp folder, through the Uri from
     * Utilities.getTmpPath. onActivityResult rebuilds the same file name from clickedPosition, so
     * the two must stay in step.
     */
    private void cameraIntent(int position) {
        clickedPosition = position;

        Intent cameraIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(Utilities.getTmpFileSavingPath());
        // Creates the temp folder so the camera app has a place to write the file.
        file.mkdirs();
        cameraIntent.putExtra(
                android.provider.MediaStore.EXTRA_OUTPUT,
                Utilities.getTmpPath(this, new File(file, "recipestep"
                        + position + ".jpg")));
        // startActivityForResult throws ActivityNotFoundException when no app handles the capture
        // action; the catch leaves the screen as it is.
        try {
            startActivityForResult(cameraIntent, CAMERA_REQUEST_STEP_IMAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The picked image comes back under GALLERY_REQUEST_STEP_IMAGE as a content Uri in
     * data.getData(), which is passed to the crop screen as is.
     */
    private void galleryIntent(int position) {
        clickedPosition = position;

        Intent galleryIntent = new Intent(Intent.ACTION_PICK);
        galleryIntent.setType("image/*");
        startActivityForResult(galleryIntent, GALLERY_REQUEST_STEP_IMAGE);
    }

    /**
     * Builds one string per ingredient row as name, quantity and unit joined by "- ". Example:
     * Salt, 1, tsp gives "Salt- 1- tsp". The builder is emptied after each row so rows do not run
     * together; an empty list gives an empty result.
     */
    private ArrayList<String> getIngredientsInString(ArrayList<IngredientsData> ingredientsDatas) {
        StringBuilder s = new StringBuilder();
        ArrayList<String> ingrediets = new ArrayList<>();
        for (int i = 0; i <= ingredientsDatas.size() - 1; i++) {
            s.append(ingredientsDatas.get(i).getIngredientName())
                    .append("- ")
                    .append(ingredientsDatas.get(i).getIngredientQuantity())
                    .append("- ")
                    .append(ingredientsDatas.get(i).getIngredientUnit());
            ingrediets.add(s.toString());
            s.setLength(0);
        }
        return ingrediets;
    }

    /**
     * index must be a valid position in the step list. The stored URL replaces the provisional one
     * written before the upload started, and the flag it sets is what isUploadSuccess and
     * allFilesUploaded read.
     */
    private void handleUploadSuccess(ImageUploadResponse imageUploadResponse, int index) {
        // The stored URL is the bucket's address of the resized image path returned by the
        // upload.
        stepsVideoses.get(index).setFileUrl(AmazonS3.getObjectUrl(imageUploadResponse.getResizedImage()));
        stepsVideoses.get(index).setFileUploaded(true);

        if (allStepsAdapter != null) {
            allStepsAdapter.notifyItemChanged(index);
        }
    }

    /**
     * True when anything other than the name has been entered: a non-blank description, or a prep
     * time, cook time or serving count other than zero. trim is called on the description, so it
     * must not be null.
     */
    private boolean hasRecipeDetailAdded() {
        return !TextUtils.isEmpty(finalVideo.getDescription().trim()) || finalVideo.getPrepTime() != 0 || finalVideo.getCookTime() != 0 || finalVideo.getServes() != 0;
    }

    /**
     * True only when every entry reports isFileUploaded; an empty list gives true. Each entry is
     * dereferenced, so the add-step slot must already be gone, as doneClick removes it before
     * preparation starts.
     */
    private boolean isUploadSuccess() {
        for (int i = 0; i < stepsVideoses.size(); i++) {
            StepsVideos model = stepsVideoses.get(i);
            if (!model.isFileUploaded())
                return false;
        }
        return true;
    }


    /**
     * Wrapper so the dialog's click lambda can pass its dialog and position along; the View
     * argument is not used.
     */
    private void onCameraOptionClicked(Dialog dialog, int clickedPosition, View v)
    {
        this.onCameraClicked(dialog, clickedPosition);
    }

    private void onGalleryOptionClicked(Dialog dialog, int clickedPosition, View v)
    {
        this.onGalleryCLicked(dialog, clickedPosition);
    }

    /**
     * First screen of the flow, opened by onCreate and by back from the tutorial. The tag data
     * passed here may still be empty; it reaches the fragment later through updateTagsAndHeaders
     * when the tags request answers.
     */
    private void openFragmentVideoDetails()
    {
        /* videos fragment*/
        Fragment fragment = new VideoDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("video", this.finalVideo);
        bundle.putStringArrayList("filter_list", this.filterHeaders);
        bundle.putParcelableArrayList("headers", this.headers);
        bundle.putSerializable("tag_data_list", this.TagDataList);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.mainLayout, fragment, "recipe_detail").addToBackStack(null).commit();
    }

    /**
     * Opens the picker for existing videos. It passes the index of the last entry, the add-step
     * slot, which videosSelected later replaces with the chosen clips.
     */
    private void openOldVideoStepScreen()
    {
        bottomLayout.setVisibility(View.GONE);
        setTOpButtonVisibility(View.VISIBLE,"Done");
        getSupportFragmentManager().popBackStack();
        Fragment fragment = new SelectVideos();

        Bundle bundle = new Bundle();
        bundle.putBoolean("from_full_video", true);
        bundle.putInt("position", this.stepsVideoses.size() - 1);

        fragment.setArguments(bundle);
        this.getSupportFragmentManager().beginTransaction().replace(R.id.mainLayout, fragment, "select_videos").addToBackStack(null).commit();
    }

    /**
     * The first press starts preparation through uploadButtonClick. Once isPrepared is set, a
     * press either reports the upload totals, when every step is uploaded, or clears the flag and
     * retries just the failed uploads, so the user must press again afterwards.
     */
    private void prepareOrPostClicked()
    {
        if (!this.isPrepared)
        {
            textDone.setText(getString(R.string.preparing));
            uploadButtonClick();
        }
        else if (this.isPrepared)
        {
            if (isUploadSuccess())
            {
                allFilesUploaded();
            }
            else
            {
                isPrepared = false;
                textDone.setText(getString(R.string.preparing));
                reUploadFailedFiles();

            }
        }
    }

    /**
     * Restarts uploads for steps that have a local file but are not marked uploaded, naming each
     * file by user name plus the current milliseconds. isPrepared and the Post label are set as
     * soon as the requests are sent, not when they finish.
     */
    private void reUploadFailedFiles()
    {
        for (int position = 0; position < stepsVideoses.size(); position++)
        {
            if (stepsVideoses.get(position) != null)
            {
                if (stepsVideoses.get(position).getFilePath() != null)
                {
                    if (!stepsVideoses.get(position).isFileUploaded())
                    {
                        // default is written first, but Java still tests the "video" case before
                        // falling back to default.
                        switch (stepsVideoses.get(position).getStepType())
                        {

                            default:
                                String fileNameImage = pref.getUserName() + new Date().getTime();
                                uploadImage(stepsVideoses.get(position).getFilePath(), fileNameImage, position);
                                break;

                            case "video":
                                String fileNameVideo = pref.getUserName() + new Date().getTime();
                                uploadVideo(stepsVideoses.get(position).getFilePath(), fileNameVideo, position);
                                break;

                        }
                    }
                }
            }
        }
        isPrepared = true;
        textDone.setText(getString(R.string.post));
    }

    /**
     * Asks the server to delete the step's uploaded file before dropping the entry. The position
     * is captured when the request is made, and both listeners act on that position when the
     * answer arrives.
     */
    private void removeImageOrVideo(int position)
    {
        ImageRemoveRequest removeRequest = new ImageRemoveRequest();
        removeRequest.setSingleImageToRemove(stepsVideoses.get(position).getFileUrl());
        DataManager.getInstance().removeImages("Token " + pref.getAuthToken(), removeRequest, new DataManager.DataManagerListener()
        {
            @Override
            public void onError(Object error)
            {
                // On an error, the entry is dropped only when it has an upload URL; a step without
                // one stays in the list.
                if (!TextUtils.isEmpty(stepsVideoses.get(position).getFileUrl()))
                {
                    stepsVideoses.remove(position);
                }
                if (allStepsAdapter != null)
                    allStepsAdapter.notifyItemChanged(position);
            }

            @Override
            public void onSuccess(Object result)
            {
                // On success, the entry is removed and the selection moves back one place before
                // the borders are redrawn.
                stepsVideoses.remove(position);
                allStepsAdapter.notifyItemRemoved(position);
                allStepsAdapter.setSelectedPosition(allStepsAdapter.getSelectedPosition() - 1);
                changeSelectedBorder(allStepsAdapter.getSelectedPosition());
                if (allStepsAdapter != null)
                    allStepsAdapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Shown on back from the details screen when details were entered but no name was given.
     * Discard finishes the activity without saving; Cancel leaves everything as it was.
     */
    private void showDiscardDialog()
    {
        new AlertDialog.Builder(this)
                .setTitle("Discard changes?")
                .setMessage("You have not provided name for your recipe. Do you want to discard the changes?")
                .setPositiveButton("Discard", (dialog, which) ->
                {
                    finish();
                })
                .setNegativeButton("Cancel", (dialog, which) -> { }).show();
    }

    /**
     * Yes finishes the activity and Cancel does nothing. The sticker layer is hidden as soon as
     * the dialog appears, whatever the user chooses.
     */
    private void showDraftDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.close_video_recipe);
        builder.setMessage(R.string.alert_video_recipe_close);

        builder.setPositiveButton(getString(android.R.string.yes), (dialog, which) ->
        {
            finish();
        });

        builder.setNegativeButton(getString(android.R.string.cancel), (dialog, which) -> { });

        builder.create().show();
        mRlStcikerParent.setVisibility(View.GONE);
    }

    /**
     * Hands the new recipe id and the finished video to VideoRecipeStatusService as extras. From
     * Android O a service started from here has to be a foreground service, and it must then call
     * startForeground itself shortly after starting.
     */
    private void startVideoRecipeService(int recipeId)
    {
        Intent intent = new Intent(this, VideoRecipeStatusService.class);

        Bundle bundle = new Bundle();
        bundle.putInt("recipe_id", recipeId);
        bundle.putParcelable("videoData", finalVideo);
        intent.putExtras(bundle);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            startForegroundService(intent);
        }
        else
            startService(intent);
    }

    /**
     * Sends the cover as a base64 image under the given key. Only a non-null answer moves the flow
     * on to the music screen; an error leaves the user on the cover screen with a toast.
     */
    private void uploadCoverImage(String path, String awsKeyOfImage)
    {
        /*Encode image to base64*/
        ImageUploadRequest imageUploadRequest = new ImageUploadRequest();
        imageUploadRequest.setEncodedImage(Utils.getBase64EncodedImage(path));
        imageUploadRequest.setAwsKey(awsKeyOfImage);

        /*Send image to server*/
        DataManager.getInstance().uploadImage(pref.getAuthToken(), pref.getAppLanguage(), imageUploadRequest, new DataManager.DataManagerListener()
        {
            @Override
            public void onError(Object error)
            {
                Toast.makeText(AddVideoRecipeActivity.this, "Couldn't save your image, please select this step again", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object result)
            {
                // A null result ends the call without a toast and without moving on, so the user
                // stays on the cover screen.
                if (result != null)
                {
                    ImageUploadResponse imageUploadResponse = (ImageUploadResponse) result;
                    // The cover URL is the bucket's address of the resized image key from the
                    // response. Marking it uploaded comes before moving on to the audio list.
                    finalVideo.getCoverImage().setFileUrl(AmazonS3.getObjectUrl(imageUploadResponse.getResizedImage()));
                    finalVideo.getCoverImage().setFileUploaded(true);
                    openAudioListFragment();
                }
            }
        });
    }

    private void uploadImage(String path, String awsKeyOfImage, int position)
    {
        /*Encode image to base64*/
        ImageUploadRequest imageUploadRequest = new ImageUploadRequest();
        imageUploadRequest.setEncodedImage(Utils.getBase64EncodedImage(path));
        imageUploadRequest.setAwsKey(awsKeyOfImage);
        // the step itself: CoverImageTask may insert slides in front of it before the answer comes
        StepsVideos step = stepsVideoses.get(position);

        /*Send image to server*/
        DataManager.getInstance().uploadImage(pref.getAuthToken(), pref.getAppLanguage(), imageUploadRequest, new DataManager.DataManagerListener()
        {
            @Override
            public void onError(Object error)
            {
                Toast.makeText(AddVideoRecipeActivity.this, "Couldn't save your image, please select this step again", Toast.LENGTH_SHORT).show();
                // Removal is by object rather than position, so it still takes the right step
                // after the list has shifted.
                stepsVideoses.remove(step);
                if (allStepsAdapter != null)
                    allStepsAdapter.notifyItemChanged(position);
            }

            @Override
            public void onSuccess(Object result)
            {
                if (result != null)
                {
                    ImageUploadResponse imageUploadResponse = (ImageUploadResponse) result;
                    // indexOf looks the step up where it stands now, since entries may have been
                    // inserted in front of it while the upload ran.
                    handleUploadSuccess(imageUploadResponse, stepsVideoses.indexOf(step));
                }
            }
        });
    }

    /**
     * Uploads the file as a multipart body under the given key with a "Token "-prefixed auth
     * header. Callers write a provisional URL right after calling this; the success handler
     * replaces it with the URL the server returns and marks the step uploaded.
     */
    private void uploadVideo(String path, String awsKeyOfVideo, int position)
    {
        // the step itself: steps may be removed or inserted before the answer comes
        StepsVideos step = stepsVideoses.get(position);
        DataManager.getInstance().uploadVideo("Token " + pref.getAuthToken(),
                awsKeyOfVideo, Utils.getMultipartVideoBody(path), new DataManager.DataManagerListener()
                {
                    @Override
                    public void onError(Object error)
                    {
                        // Removal is by the captured object, so it takes out the right step even
                        // if the list shifted meanwhile.
                        stepsVideoses.remove(step);
                        Snackbar.make(linearRoot, "Couldn't save your video. Please select again.", Snackbar.LENGTH_SHORT).show();
                        if (allStepsAdapter != null)
                            allStepsAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onSuccess(Object result)
                    {
                        VideoUploadResponse videoUploadResponse = (VideoUploadResponse) result;
                        step.setFileUrl(videoUploadResponse.getFileUrl());
                        step.setFileUploaded(true);

                        if (allStepsAdapter != null)
                            allStepsAdapter.notifyItemChanged(stepsVideoses.indexOf(step));
                    }
                });
    }

    /**
     * Resets the step's voice-over: an empty path and -1 as the audio id, which createJSON reads
     * as no voice-over for that step.
     */
    @Override
    public void ClearAudio(int position)
    {
        this.stepsVideoses.get(position).setAudioPath("");
        this.stepsVideoses.get(position).setAmazonAudioId(-1);
    }

    /**
     * Stores the recording path, uploads the file under its own name and keeps the id that
     * UploadAudio returns. createJSON sends that id as audio_id for voice videos. Example:
     * "/x/rec_3.aac" is uploaded as "rec_3.aac".
     */
    @Override
    public void UploadAudioFile(String audioPath, int position)
    {
        String fileName = audioPath.substring(audioPath.lastIndexOf('/') + 1);
        this.stepsVideoses.get(position).setAudioPath(audioPath);
        int amazonId = AmazonS3.getInstance().UploadAudio(stepsVideoses.get(position).getAudioPath(), fileName);
        this.stepsVideoses.get(position).setAmazonAudioId(amazonId);
    }

    /**
     * Selects the step first, then shows the camera or gallery chooser for it.
     */
    public void addPictureClicked(int position)
    {
        changeSelectedBorder(position);

        showDialogForPicture(position);
    }

    /**
     * Forwards the add-text button to the editor under the videos_picture_text tag, matched by its
     * exact class name. With no editor open, or one of another class, nothing happens.
     */
    public void addTextClicked(View view)
    {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("videos_picture_text");

        if (fragment != null)
        {
            String fragmentName = fragment.getClass().getName();
            switch (fragmentName)
            {
                case "in.prirevo.android.activity.home.addvideorecipe.PictureFragment":
                    ((PictureFragment) fragment).addOrEditText();
                    break;
                case "in.prirevo.android.activity.home.addvideorecipe.TextFragment":
                    ((TextFragment) fragment).addOrEditText();
                    break;
                case "in.prirevo.android.activity.home.addvideorecipe.VideoFragment":
                    ((VideoFragment) fragment).addOrEditText();
                    break;
            }
        }
    }

    /**
     * Steps back one screen. The branch comes from the first tag found, in the order checked here.
     * Each branch pops the current entry and opens the previous screen directly, so the previous
     * screen is rebuilt rather than restored from the back stack.
     */
    public void backButtonClick()
    {
        // The cast runs before the tag check, so whatever sits under recipe_detail must be a
        // VideoDetailsFragment.
        VideoDetailsFragment videoDetailsFragment = (VideoDetailsFragment) getSupportFragmentManager().findFragmentByTag("recipe_detail");

        if (getSupportFragmentManager().findFragmentByTag("recipe_detail") != null)
        {
            if (videoDetailsFragment == null)
                return;

            // Details are saved first so the name checks below see what the user has typed.
            videoDetailsFragment.saveDataForDraft();

            // A named recipe and one with nothing entered both get the close prompt; only details
            // without a name get the discard prompt.
            if (!TextUtils.isEmpty(finalVideo.getName()))
            {
                showDraftDialog();
            }
            else if (hasRecipeDetailAdded())
            {
                showDiscardDialog();
            }
            else
            {
                showDraftDialog();
            }
        }
        else if (getSupportFragmentManager().findFragmentByTag("tutorial") != null)
        {
            getSupportFragmentManager().popBackStack();

            bottomLayout.setVisibility(View.GONE);
            openFragmentVideoDetails();
        }
        else if (getSupportFragmentManager().findFragmentByTag("fragment_music_list") != null)
        {
            getSupportFragmentManager().popBackStack();
            openCoverImageFragment();
            mRlStcikerParent.setVisibility(View.GONE);
        }
        else if (getSupportFragmentManager().findFragmentByTag("fragment_ingredients") != null)
        {
            getSupportFragmentManager().popBackStack();
            // Voice videos skip the theme screen and the step editors on the way forward, so back
            // from ingredients pops twice and returns to the tutorial.
            if (finalVideo.isVoiceVideo())
            {
                getSupportFragmentManager().popBackStack();
                startTutorialFragment(null);
                // Puts back the add-step slot that doneClick removed, but only if the last entry
                // is not already a slot, so repeated back presses do not stack slots.
                if (stepsVideoses.get(stepsVideoses.size() - 1) != null)
                {
                    stepsVideoses.add(null);
                    allStepsAdapter.notifyItemInserted(stepsVideoses.size() - 1);
                }

                buttonsInitial.setVisibility(View.VISIBLE);
                editButtonsPanel.setVisibility(View.GONE);
                buttonsAdd.setVisibility(View.GONE);
                mRlStcikerParent.setVisibility(View.GONE);
            }
            else
            {
                // Other videos go back to the first step's editor with the edit buttons showing.
                startNewFragment(0);
                setTOpButtonVisibility(View.VISIBLE,"Next");
                allStepsAdapter.setSelectedPosition(0);
                allStepsAdapter.notifyDataSetChanged();
                bottomLayout.setVisibility(View.VISIBLE);
                buttonsAdd.setVisibility(View.VISIBLE);
                buttonsInitial.setVisibility(View.GONE);
                setTitle(context.getString(R.string.editing_your_video));
            }
        }
        else if (getSupportFragmentManager().findFragmentByTag("fragment_cover_image") != null)
        {
            getSupportFragmentManager().popBackStack();
            startIngredientsFragment();
        }
        else if (getSupportFragmentManager().findFragmentByTag("preview") != null)
        {
            // The preview screen is opened directly from onCreate, so back from it closes the
            // activity.
            finish();
        }
        else if (getSupportFragmentManager().findFragmentByTag("fragment_theme") != null)
        {
            getSupportFragmentManager().popBackStack();
            startTutorialFragment(null);
            buttonsInitial.setVisibility(View.VISIBLE);
            editButtonsPanel.setVisibility(View.GONE);
            buttonsAdd.setVisibility(View.GONE);
            mRlStcikerParent.setVisibility(View.GONE);
        }
        else if (getSupportFragmentManager().findFragmentByTag("videos_picture_text") != null)
        {
            // Back from a step editor returns to the theme chooser, the screen that opened the
            // editors.
            getSupportFragmentManager().popBackStack();
            openThemeFragment();
            mRlStcikerParent.setVisibility(View.GONE);
        }
        else if (getSupportFragmentManager().findFragmentByTag("select_videos") != null)
        {
            // Back from the video picker returns to the tutorial without touching the step list.
            getSupportFragmentManager().popBackStack();
            setTOpButtonVisibility(View.VISIBLE, "Next");
            startTutorialFragment(null);
            bottomLayout.setVisibility(View.VISIBLE);
            mRlStcikerParent.setVisibility(View.GONE);
        }
        else if (getSupportFragmentManager().findFragmentByTag("fragment_record_audio") != null)
        {
            getSupportFragmentManager().popBackStack();
            startTutorialFragment(null);
            if (stepsVideoses.get(stepsVideoses.size() - 1) != null)
            {
                stepsVideoses.add(null);
                allStepsAdapter.notifyItemInserted(stepsVideoses.size() - 1);
            }

            buttonsInitial.setVisibility(View.VISIBLE);
            editButtonsPanel.setVisibility(View.GONE);
            buttonsAdd.setVisibility(View.GONE);
            mRlStcikerParent.setVisibility(View.GONE);
        }
    }

    /**
     * Bound by ButterKnife to the toolbar back view; it behaves the same as the system back
     * button.
     */
    @OnClick(R.id.back)
    public void backTapped()
    {
        backButtonClick();
    }

    /**
     * Shows at most one tooltip per call, add-text first. Closing it marks that tooltip seen and
     * calls this method again, which then shows add-slide. The chain stops once both are marked
     * seen.
     */
    public void buttonAddTooltip()
    {
        //add text / add slide tooltips, shown one after another
        String key = null, text = null;
        Button button = null;
        if (!pref.getFullVideoTooltipData("video_add_text"))
        {
            key = "video_add_text";
            text = getString(R.string.add_text_for_each_step_in_the_recipe);
            button = addText;
        }
        else if (!pref.getFullVideoTooltipData("video_add_slide"))
        {
            key = "video_add_slide";
            text = getString(R.string.add_a_blank_slide_if_you_have_longer_text);
            button = addSlide;
        }

        if (TextUtils.isEmpty(key) || button == null)
            return;

        final String finalKey = key;
        // isOneTime false makes showTooltip return the builder without showing it, so this method
        // can attach its own chaining callback before showing it.
        Tooltip.Builder builder = showTooltip(text, button, Tooltip.Gravity.TOP, 8000, key, false);

        builder.withCallback(new Tooltip.Callback()
        {
            @Override
            public void onTooltipClose(Tooltip.TooltipView tooltipView, boolean byUser, boolean fromUser)
            {
                pref.setFullVideosTooltipData(finalKey, true);
                buttonAddTooltip();
            }

            @Override
            public void onTooltipFailed(Tooltip.TooltipView v)
            {

            }

            @Override
            public void onTooltipShown(Tooltip.TooltipView v)
            {

            }

            @Override
            public void onTooltipHidden(Tooltip.TooltipView v)
            {

            }
        });
        builder.build();
        Tooltip.make(context, builder).show();
    }

    /**
     * Sends the crop screen either a content Uri (gallery) or a file path (camera), plus the
     * output name and clickedPosition. The crop result comes back under CROP_IMAGE_REQUEST.
     */
    public void callCropActivity(Intent cropIntent, String fileName, Uri fileDataUri, String path)
    {
        if (fileDataUri != null)
        {
            cropIntent.putExtra("imageUri", fileDataUri.toString());
        }
        else
        {
            cropIntent.putExtra("filePath", path);
        }
        cropIntent.putExtra("fileName", fileName);
        cropIntent.putExtra("position", clickedPosition);
        startActivityForResult(cropIntent, CROP_IMAGE_REQUEST);
    }

    @Override
    public void callbackObjectExist(Object object, int id)
    {

        // The object passed in must be a StepsVideos; its transfer id is stored on it and later
        // sent as image_transfer_id.
        StepsVideos stepsVideos = (StepsVideos) object;
        stepsVideos.setAmazonId(id);
        // -3 marks a file that already exists on the server
        if (id == -3)
        {
            stepsVideos.setFileUploaded(true);
        }
    }

    public void changeAddTextButtonText(String buttonText)
    {
        addText.setText(buttonText);
    }

    /**
     * Clears the flag on the previously selected step, redraws both the old and new rows, then
     * records the new position. The old position has to be read from the adapter before it is
     * overwritten. Exceptions, such as an index out of range, are printed and ignored.
     */
    public void changeSelectedBorder(int selectedPosition)
    {
        try
        {
            if (stepsVideoses.get(allStepsAdapter.getSelectedPosition()) != null)
            {
                stepsVideoses.get(allStepsAdapter.getSelectedPosition()).setSelected(false);
            }
            allStepsAdapter.notifyItemChanged(allStepsAdapter.getSelectedPosition());
            allStepsAdapter.notifyItemChanged(selectedPosition);
            allStepsAdapter.setSelectedPosition(selectedPosition);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Broadcasts progress on "ugc_broadcast" with the completed count and the list size. If
     * anything failed, a failure broadcast goes out once completed plus failed equals the list
     * size. Otherwise, once count reaches the list size, it returns to a fresh home task,
     * broadcasts again with the video attached and submits the full JSON.
     */
    public void checkAnyUploadRemaining(int count, int fcount) {
        Intent i = new Intent("ugc_broadcast");
        i.putExtra("completed", count);
        i.putExtra("total", stepsVideoses.size());
        LocalBroadcastManager.getInstance(context).sendBroadcast(i);
        // Example with four entries: calls (3,1) end in the failure broadcast, while (4,0)
        // triggers the hand-off.
        if (fcount > 0) {
            if (fcount + count == stepsVideoses.size()) {
                Intent in = new Intent("ugc_broadcast");
                in.putExtra("video_failed", true);
                LocalBroadcastManager.getInstance(context).sendBroadcast(in);
            }
        } else {
            if (count == stepsVideoses.size()) {
                Intent in = new Intent(context, HomeActivity.class);
                in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle = new Bundle();
                bundle.putParcelable("video", finalVideo);
                in.putExtras(bundle);
                // The result goes to any caller that started this screen for a result, and the
                // CLEAR_TASK and NEW_TASK flags make the home screen replace the whole task.
                AddVideoRecipeActivity.this.setResult(Activity.RESULT_OK, in);
                startActivity(in);
                overridePendingTransition(0, 0);
                // finish only schedules the end of the activity, so the broadcast and createVideo
                // below still run after the home screen has been started.
                finish();
                Bundle b = new Bundle();
                b.putParcelable("videoData", finalVideo);
                i.putExtras(b);
                LocalBroadcastManager.getInstance(context).sendBroadcast(i);
                JSONObject jsonObject = createJSON(true);
                VideoDao videoDao = new VideoDao(context, this);
                videoDao.createVideo(jsonObject, finalVideo.isVoiceVideo());
            }
        }
    }


    /**
     * Builds the JSON that describes the video recipe for submission.
     *
     * @param isLast whether the per-step "data" array is added
     * @return a JSONObject
     */
    public JSONObject createJSON(boolean isLast) {
        // Keys are overwritten when put again, so url, is_ugc_video and is_active written in the
        // branch below are written once more later. A JSONException at any point returns the
        // object as built so far, which may lack the steps or the data array.
        JSONObject object = new JSONObject();
        try {
            // Lets the details screen push its current fields into finalVideo first, so the JSON
            // includes edits made on that screen that have not been saved yet.
            VideoDetailsFragment videoDetailsFragment = (VideoDetailsFragment) getSupportFragmentManager().findFragmentByTag("recipe_detail");
            if (videoDetailsFragment != null) {
                videoDetailsFragment.saveVideoDetailsForDraft();
            }
            object.put("user_draft_id", draftId);
            // width is left out while videoWidth is 0; onCreate sets it to MAX_VIDEO_WIDTH, so it
            // is normally present.
            if (videoWidth != 0) {
                object.put("width", videoWidth);
            }
            if (finalVideo != null) {
                // video_name is only sent together with a real name; a null name sends JSON null
                // and no video_name.
                if (finalVideo.getName() == null) {
                    object.put("name", JSONObject.NULL);
                } else {
                    object.put("name", finalVideo.getName());
                    object.put("video_name", finalVideo.getName());
                }
                if (finalVideo.getName_en() != null) {
                    object.put("name_en", finalVideo.getName_en());
                }
                if (finalVideo.getDescription() == null) {
                    object.put("description", JSONObject.NULL);
                } else {
                    object.put("description", finalVideo.getDescription());
                }
                object.put("prep_time", finalVideo.getPrepTime());
                object.put("cooking_time", finalVideo.getCookTime());
                object.put("for_people_count", finalVideo.getServes());
                object.put("url", JSONObject.NULL);
                object.put("is_ugc_video", true);
                object.put("is_active", true);
                // has_contest is true when the contest id string is not empty; getContestIds must
                // not return null here.
                object.put("has_contest", !finalVideo.getContestIds().equals(""));
            } else {
                object.put("name", JSONObject.NULL);
                object.put("description", JSONObject.NULL);
                object.put("prep_time", 0);
                object.put("cooking_time", 0);
                object.put("for_people_count", 0);
                object.put("url", JSONObject.NULL);
                object.put("is_ugc_video", true);
                object.put("is_active", true);
                object.put("has_contest", false);
            }
            // Theme ids of 0 or below send no video_theme key. Example: "0" is left out, "7" is
            // sent as the number 7.
            if (Integer.parseInt(mVideoThemeId) > 0) {
                object.put("video_theme", Integer.valueOf(mVideoThemeId));
            }

            object.put("user_name", pref.getDisplayUserName());
            object.put("user_image", pref.getProfileImage());
            if (finalVideo.getUrl() != null) {
                object.put("url", finalVideo.getUrl());
            } else {
                object.put("url", JSONObject.NULL);
            }
            object.put("is_ugc_video", true);
            object.put("is_active", true);
            object.put("has_video", 0);
            // Add all selected tags to submit list
            JSONArray sarrays = new JSONArray();
            // Only checked entries count, taken row by row in order; null rows are skipped.
            if (TagDataList != null) {//here submit recipe tag
                for (int i = 0; i < TagDataList.size(); i++) {
                    ArrayList<SubFilter> mFilterSelectedDataSource = TagDataList.get(i);

                    if (mFilterSelectedDataSource != null) {
                        for (int j = 0; j < mFilterSelectedDataSource.size(); j++) {
                            if (mFilterSelectedDataSource.get(j).isCheck()) {
                                sarrays.put(mFilterSelectedDataSource.get(j).getId());
                            }
                        }
                    }
                }
            }
            object.put("tags", sarrays);
            object.put("ugc_data_id", pref.getUgcVideoId());
            // Without music the server gets id 0 and a null URL.
            if (finalVideo.getBackgroundMusic() != null) {
                object.put("music_id", finalVideo.getBackgroundMusic().getId());
                if (finalVideo.getBackgroundMusic().getUrl() != null) {
                    object.put("music_url", finalVideo.getBackgroundMusic().getUrl());
                } else {
                    object.put("music_url", JSONObject.NULL);
                }
            } else {
                object.put("music_id", 0);
                object.put("music_url", JSONObject.NULL);
            }
            JSONArray jingredients = new JSONArray();
            try {
                for (int i = 0; i < finalVideo.getIngredients().size(); i++) {
                    // Blank ingredient lines are dropped; each kept line goes through
                    // StringFormat.formatWhileSubmit first.
                    if (finalVideo.getIngredients().get(i).trim().length() > 0) {

                        jingredients.put(StringFormat.formatWhileSubmit(finalVideo.getIngredients().get(i)));
                    }
                }
            } catch (Exception e) {
                // a failing ingredient ends the list; the ones collected so far are kept
            }

            // ingredients, recipe_steps_images, steps and images are sent as JSON text inside
            // strings, not as nested arrays.
            object.put("ingredients", jingredients.toString());
            object.put("is_voice_video", finalVideo.isVoiceVideo());


            // Adding recipe steps images --
            JSONArray recipe_steps_images = new JSONArray();
            JSONArray steps = new JSONArray();
            // The summary arrays skip null slots. steps holds one text, or null, per real step in
            // list order. recipe_steps_images pairs each text with a one-item video or image list,
            // and text and cover slides get two empty lists.
            for (int i = 0; i < stepsVideoses.size(); i++) {
                if (stepsVideoses.get(i) != null) {
                    JSONObject stepMedia = new JSONObject();
                    String step = null;
                    // Text that is only whitespace counts as no text and becomes JSON null.
                    if (stepsVideoses.get(i).getText() != null && stepsVideoses.get(i).getText().trim().length() > 0) {
                        step = StringFormat.formatWhileSubmit(stepsVideoses.get(i).getText());
                    }
                    if (step == null) {
                        stepMedia.put("step", JSONObject.NULL);
                        steps.put(JSONObject.NULL);
                    } else {
                        stepMedia.put("step", step);
                        steps.put(step);
                    }
                    JSONArray videoUrls = new JSONArray();
                    JSONArray imageUrls = new JSONArray();
                    // fileUrl is the server URL for uploaded steps and the provisional one for
                    // steps still uploading.
                    if (stepsVideoses.get(i).getStepType().equals("video")) {
                        videoUrls.put(stepsVideoses.get(i).getFileUrl());
                    } else if (stepsVideoses.get(i).getStepType().equals("image")) {
                        imageUrls.put(stepsVideoses.get(i).getFileUrl());
                    }
                    stepMedia.put("videos", videoUrls);
                    stepMedia.put("images", imageUrls);
                    recipe_steps_images.put(stepMedia);

                }
            }

            object.put("recipe_steps_images", recipe_steps_images.toString());
            object.put("steps", steps.toString());
            JSONArray imgArr = new JSONArray();

            // images carries only the cover URL, and only once uploadCoverImage has set it.
            if (finalVideo.getCoverImage() != null && finalVideo.getCoverImage().getFileUrl() != null) {
                imgArr.put(finalVideo.getCoverImage().getFileUrl());
            }
            object.put("images", imgArr.toString());

            // Drafts from autoSaveRunnable and the final submission ask for data; submitVideoClick
            // leaves it out.
            if (isLast) {
                JSONArray dataArray = new JSONArray();

                for (int i = 0; i < stepsVideoses.size(); i++) {
                    StepsVideos stepsVideos = stepsVideoses.get(i);
                    if (stepsVideos != null) {
                        JSONObject stepObject = new JSONObject();
                        // every step type other than "video" is sent as an image-like step
                        switch (stepsVideos.getStepType()) {
                            case "video":
                                stepObject.put("type", "video");
                                stepObject.put("video_url", stepsVideos.getFileUrl());
                                stepObject.put("video_path", stepsVideos.getFilePath());
                                stepObject.put("file_uploaded", stepsVideos.isFileUploaded());
                                stepObject.put("rotation", stepsVideos.getRotation());
                                // getTextImageLocal must not return null. An empty value means no
                                // rendered text image, which is sent as an empty text_image with
                                // no width.
                                if (stepsVideos.getTextImageLocal().equalsIgnoreCase("")) {
                                    if (!stepObject.has("text_image")) {
                                        stepObject.put("text_image", "");
                                    }
                                } else {

                                    stepObject.put("text_image", stepsVideos.getTextImage());
                                    stepObject.put("text_image_width", stepsVideos.getTextImageLocalSize());
                                }

                                // Voice-over fields are written only for voice videos, and only
                                // when a recording id other than -1 is set.
                                if (finalVideo.isVoiceVideo()) {
                                    if (stepsVideos.getAmazonAudioId() != -1) {
                                        stepObject.put("audio_id", stepsVideos.getAmazonAudioId());
                                        stepObject.put("local_audio_path", stepsVideos.getAudioPath());
                                        // The audio URL is made from the video URL by plain text
                                        // replacement: "mp4" becomes "aac" and two folder names
                                        // are swapped. Example: ".../user_videos/a.mp4" becomes
                                        // ".../user_audio/a.aac". Every occurrence is replaced, so
                                        // "mp4" anywhere else in the URL changes too.
                                        stepObject.put("video_audio_file", stepsVideos.getFileUrl().replace("mp4", "aac").replace("user_videos", "user_audio").replace("PrireVo Videos", "PrireVo Audios"));
                                    } else {
                                        if (stepObject.has("video_audio_file")) {
                                            stepObject.remove("video_audio_file");
                                        }
                                        if (stepObject.has("audio_id")) {
                                            stepObject.remove("audio_id");
                                        }
                                    }
                                }
                                // text_original always holds the raw text, while text below
                                // prefers the modified text when one exists.
                                if (stepsVideos.getText() != null) {
                                    stepObject.put("text_original", stepsVideos.getText());
                                } else {
                                    stepObject.put("text_original", JSONObject.NULL);
                                }
                                if (stepsVideos.getModifiedText() == null) {
                                    if (stepsVideos.getText() != null) {
                                        stepObject.put("text", stepsVideos.getText());
                                    } else {
                                        stepObject.put("text", JSONObject.NULL);
                                    }
                                } else if (SELECTED_THEME_POSITION.equals("0")) {
                                    // Under the default theme the modified text is sent exactly as
                                    // entered.
                                    stepObject.put("text", stepsVideos.getModifiedText());
                                } else {
                                    // Other themes lower-case every line and capitalise only the
                                    // first character of the first line, keeping the line breaks.
                                    // Example: "ADD Salt\nSTIR well" becomes "Add salt\nstir
                                    // well". An empty first line makes setCharAt throw, and the
                                    // catch then sends the modified text unchanged.
                                    if (stepsVideos.getModifiedText().contains("\n")) {
                                        String[] inputArr = stepsVideos.getModifiedText().split("\n");
                                        String tempString = "";
                                        try {
                                            for (int j = 0; j < inputArr.length; j++) {
                                                StringBuilder text = new StringBuilder(inputArr[j].replace("\n", "").toLowerCase());
                                                if (j == 0) {
                                                    text.setCharAt(0, Character.toUpperCase(text.charAt(0)));
                                                }
                                                if (j == inputArr.length - 1) {
                                                    tempString = tempString + text.toString();

                                                } else {
                                                    tempString = tempString + text.toString() + "\n";
                                                }
                                            }
                                            stepObject.put("text", tempString);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            stepObject.put("text", stepsVideos.getModifiedText());
                                        }
                                    } else {
                                        try {
                                            // A single line follows the same rule; the length
                                            // check keeps setCharAt off an empty string.
                                            StringBuilder text = new StringBuilder(stepsVideos.getModifiedText().toLowerCase());
                                            if (text.toString().length() > 0) {
                                                text.setCharAt(0, Character.toUpperCase(text.charAt(0)));
                                            }
                                            stepObject.put("text", text.toString());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            stepObject.put("text", stepsVideos.getModifiedText());
                                        }
                                    }
                                }

                                String text_color = "#ffffff";
                                // Only an 8-character value is used: its first two characters are
                                // dropped and "#" is added. Example: "ff00aa33" becomes "#00aa33".
                                // Any other length falls back to white.
                                if (stepsVideos.getText_color() != null && stepsVideos.getText_color().length() == 8) {
                                    text_color = "#" + stepsVideos.getText_color().substring(2);
                                }

                                stepObject.put("text_color", text_color);
                                stepObject.put("text_color_integer", stepsVideos.getTextColorInt());
                                // Step numbers are 1-based list positions, so any cover slides in
                                // front of the steps are counted too.
                                stepObject.put("step", i + 1);
                                // Position and size are stored as fractions and scaled by
                                // videoWidth here. Example: a text_x of 0.25 with videoWidth 720
                                // gives 180.
                                float text_x = stepsVideos.getText_x() * videoWidth;
                                float text_y = stepsVideos.getText_y() * videoWidth;
                                float text_size = stepsVideos.getText_size() * videoWidth;

                                stepObject.put("text_x", text_x);
                                stepObject.put("text_y", text_y);
                                stepObject.put("text_size", text_size);
                                break;
                            default:
                                // A cover slide at the head of the list is tagged here before the
                                // theme test, so it never takes the image path below.
                                if (i == 0 && stepsVideos.getStepType().equals("cover_image")) {//cover_image
                                    stepObject.put("type", "cover_image");
                                } else if (SELECTED_THEME_POSITION.equals("0")) {
                                    stepObject.put("type", "image");
                                    if (stepsVideos.getText() != null) {
                                        stepObject.put("text", stepsVideos.getText());
                                        stepObject.put("image_text", stepsVideos.getText());

                                        stepObject.put("image_text", stepsVideos.getModifiedText());
                                    } else {
                                        stepObject.put("text", JSONObject.NULL);
                                        stepObject.put("image_text", JSONObject.NULL);
                                    }
                                    if (stepsVideos.getTextImageLocal().equalsIgnoreCase("")) {
                                        if (!stepObject.has("text_image")) {
                                            stepObject.put("text_image", "");
                                        }
                                    } else {

                                        stepObject.put("text_image", stepsVideos.getTextImage());
                                        stepObject.put("text_image_width", stepsVideos.getTextImageLocalSize());
                                    }
                                } else if (stepsVideos.getStepType().equals("text")) {
                                    // Text slides under a non-default theme send the modified text
                                    // as both text and image_text.
                                    stepObject.put("type", "text");
                                    if (stepsVideos.getTextImageLocal().equalsIgnoreCase("")) {
                                        if (!stepObject.has("text_image")) {
                                            stepObject.put("text_image", "");
                                        }
                                    } else {

                                        stepObject.put("text_image", stepsVideos.getTextImage());
                                        stepObject.put("text_image_width", stepsVideos.getTextImageLocalSize());
                                    }
                                    try {
                                        stepObject.put("text", stepsVideos.getModifiedText());
                                        stepObject.put("image_text", stepsVideos.getModifiedText());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        stepObject.put("text", stepsVideos.getText());
                                        stepObject.put("image_text", stepsVideos.getModifiedText());
                                    }

                                    // text_size1 keeps the unscaled fraction next to the scaled
                                    // text_size written further down.
                                    stepObject.put("text_size1", stepsVideos.getText_size());

                                } else if (stepsVideos.getStepType().equals("cover_image")) {//cover_image
                                    stepObject.put("type", "cover_image");
                                } else {
                                    // Themed image steps get the same line casing as themed video
                                    // text. A null modified text makes split throw, and the catch
                                    // then writes the unchanged value.
                                    stepObject.put("type", "image");
                                    try {
                                        String[] inputArr = stepsVideos.getModifiedText().split("\n");
                                        String tempString = "";
                                        for (int j = 0; j < inputArr.length; j++) {
                                            StringBuilder text = new StringBuilder(inputArr[j].replace("\n", "").toLowerCase());
                                            if (j == 0) {
                                                text.setCharAt(0, Character.toUpperCase(text.charAt(0)));
                                            }
                                            if (j == inputArr.length - 1) {
                                                tempString = tempString + text.toString();

                                            } else {
                                                tempString = tempString + text.toString() + "\n";
                                            }
                                        }
                                        if (stepsVideos.getTextImageLocal().equalsIgnoreCase("")) {
                                            if (!stepObject.has("text_image")) {
                                                stepObject.put("text_image", "");
                                            }
                                        } else {

                                            stepObject.put("text_image", stepsVideos.getTextImage());
                                            stepObject.put("text_image_width", stepsVideos.getTextImageLocalSize());
                                        }
                                        stepObject.put("text", tempString);
                                        stepObject.put("image_text", tempString);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        stepObject.put("text", stepsVideos.getModifiedText());
                                        stepObject.put("image_text", stepsVideos.getModifiedText());
                                    }
                                }
                                // Under a non-default theme, the first entry gets
                                // first_cover_image, the second gets is_last false and the final
                                // entry gets is_last true. With two entries the later put wins, so
                                // the second entry ends with is_last true.
                                if (i == 0 && !SELECTED_THEME_POSITION.equals("0")) {
                                    stepObject.put("first_cover_image", true);
                                }
                                if (i == 1 && !SELECTED_THEME_POSITION.equals("0")) {
                                    stepObject.put("is_last", false);
                                }
                                if (i == stepsVideoses.size() - 1 && !SELECTED_THEME_POSITION.equals("0")) {
                                    stepObject.put("is_last", true);
                                }
                                // image_url is written for every non-video type, including text
                                // slides and covers.
                                stepObject.put("image_url", stepsVideos.getFileUrl());
                                if (stepsVideos.getOriginalFilePath() != null) {
                                    stepObject.put("image_path", stepsVideos.getOriginalFilePath());
                                } else {
                                    stepObject.put("image_path", JSONObject.NULL);
                                }

                                // image_transfer_id is the id stored by callbackObjectExist.
                                stepObject.put("image_transfer_id", stepsVideos.getAmazonId());
                                stepObject.put("file_uploaded", stepsVideos.isFileUploaded());
                                String text_color2 = "#ffffff";
                                if (stepsVideos.getText_color() != null && stepsVideos.getText_color().length() == 8) {
                                    text_color2 = "#" + stepsVideos.getText_color().substring(2);
                                }
                                stepObject.put("text_color", text_color2);
                                stepObject.put("text_color_integer", stepsVideos.getTextColorInt());
                                stepObject.put("step", i + 1);
                                float text_x2 = stepsVideos.getText_x() * videoWidth;
                                float text_y2 = stepsVideos.getText_y() * videoWidth;
                                float text_size2 = stepsVideos.getText_size() * videoWidth;
                                stepObject.put("text_x", text_x2);
                                stepObject.put("text_y", text_y2);
                                stepObject.put("text_size", text_size2);
                                break;
                        }
                        dataArray.put(stepObject);
                    }
                }

                object.put("data", dataArray);
            }

            object.put("json_source", "mobile");
            try {
                // Reads this app's own version code; a lookup failure is caught here, so the rest
                // of the object is still returned.
                object.put("json_source_app_version", this.getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            // On a JSONException the object built so far is returned, so callers always get an
            // object, never null.
            return object;
        }
        return object;
    }



    /**
     * Opens the in-app camera for a square clip at pos and passes the voice flag along; the clip
     * returns under VIDEO_REQUEST. Without permission it asks under request code 10, and that
     * grant is handled in onPermissionsGranted.
     */
    public void createNewVideo(int pos) {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            Intent intent = new Intent(this, cameraActivity.class);
            intent.putExtra("square_video", true);
            intent.putExtra("position", pos);
            intent.putExtra("isVoiceVideo", finalVideo.isVoiceVideo());
            startActivityForResult(intent, VIDEO_REQUEST);
        } else
            EasyPermissions.requestPermissions(this, getString(R.string.msg_body_permissions_pictures_storage), 10, permissions);
    }


    /**
     * Opens each step's editor in turn by replaying a tap on it. The first step opens at once and
     * each later one 1.5 seconds after the previous. Example with three steps: 0 now, 1 after 1.5
     * s, 2 after 3 s; then the dialog closes, ingredients open and recurcsiveValue returns to 0.
     */
    public void createTextImage(final int position, Dialog dialog) {

        if (position == 0) {
            clickHandler.onClick(position, 0);
            recurcsiveValue++;

            if (recurcsiveValue < stepsVideoses.size())
                createTextImage(recurcsiveValue, dialog);
            else {
                dialog.cancel();
                startIngredientsFragment();
                mRlStcikerParent.setVisibility(View.GONE);
                recurcsiveValue = 0;
            }
        } else
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.d("recurcsiveValue", String.valueOf(position));
                    // The Handler was created on the calling thread, the main thread here, so the
                    // replayed tap runs on the UI thread.
                    clickHandler.onClick(position, 0);
                    recurcsiveValue++;

                    if (recurcsiveValue < stepsVideoses.size()) createTextImage(recurcsiveValue, dialog);
                    else {
                        dialog.cancel();
                        startIngredientsFragment();
                        mRlStcikerParent.setVisibility(View.GONE);
                        recurcsiveValue = 0;
                    }
                }
            }, 1500);
    }

    public void fetchTags() {
        tagsModelDao.getTags(true, false);
    }

    public int getContestId() {
        return contestId;
    }

    public String getContestName() {
        return contestName;
    }

    public ArrayList<ContestModel> getContestList() {
        return contestList;
    }

    public ArrayList<SubFilter> getTagsArrayList() {
        return tagsArrayList;
    }

    /**
     * Reports true without checking below Android M, where permissions are granted at install
     * time, or when the context or array is null. Otherwise every listed permission must be
     * granted.
     */
    public boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Ends text editing in whichever editor is open, matched by its exact class name.
     */
    public void doneEditing(View v) {
        Fragment selectedFragment;
        if ((selectedFragment = getSupportFragmentManager()
                .findFragmentByTag("videos_picture_text")) != null) {

            String className = selectedFragment.getClass().getName();
            if (className.equals("in.prirevo.android.activity.home.addvideorecipe.PictureFragment")) {
                PictureFragment pictureFragment = (PictureFragment) selectedFragment;
                pictureFragment.textEntityEditingDisabled();
            } else if (className.equals("in.prirevo.android.activity.home.addvideorecipe.TextFragment")) {
                TextFragment textFragment = (TextFragment) selectedFragment;
                textFragment.textEntityEditingDisabled();
            } else if (className.equals("in.prirevo.android.activity.home.addvideorecipe.VideoFragment")) {
                VideoFragment videoFragment = (VideoFragment) selectedFragment;
                videoFragment.textEntityEditingDisabled();
            }
        }
    }


    @OnClick(R.id.text_done)
    public void doneTapped() {
        doneClick();
    }

    /**
     * Moves forward one screen, choosing the branch from the first tag found in the order checked.
     * recipeStepClicked repeats these branches, so a change to one screen's step has to be made in
     * both.
     */
    public void doneClick() {
        Fragment fragment;
        Utils.hideSoftKeyboard(this);

        if (getSupportFragmentManager().findFragmentByTag("recipe_detail") != null) {
            // A false result means the details did not validate, so the user stays on the details
            // screen.
            boolean result = ((VideoDetailsFragment) getSupportFragmentManager().findFragmentByTag("recipe_detail")).saveVideoDetails();
            if (!result) {
                return;
            }
            startTutorialFragment(null);

        } else if ((fragment = getSupportFragmentManager().findFragmentByTag("tutorial")) != null) {
            // drop the empty placeholder steps
            for (int i = 0; i < stepsVideoses.size(); i++) {
                if (stepsVideoses.get(i) == null) {
                    stepsVideoses.remove(i);
                    allStepsAdapter.notifyItemRemoved(i);
                    i--;
                }
            }
            // With no real steps left the slot is put back and the flow stops with a toast.
            if (stepsVideoses.size() == 0) {
                Toast.makeText(this, context.getString(R.string.you_need_to_add_atleast_one_step), Toast.LENGTH_LONG).show();
                stepsVideoses.add(null);
                allStepsAdapter.notifyItemInserted(stepsVideoses.size() - 1);
                return;
            } else {

                try {
                    if (this.getCallingActivity() != null)
                        Utils.hideSoftKeyboard(this);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // VideoFrameCheckTask measures every clip off the main thread and then opens the
                // next screen itself, or removes clips it could not read.
                new VideoFrameCheckTask().execute();
                mRlStcikerParent.setVisibility(View.GONE);
            }
        } else if (getSupportFragmentManager().findFragmentByTag("fragment_ingredients") != null) {
            AddVideoRecipeIngredients addVideoRecipeIngredients = (AddVideoRecipeIngredients) getSupportFragmentManager()
                    .findFragmentByTag("fragment_ingredients");

            ArrayList<IngredientsData> ingredients = addVideoRecipeIngredients.addRecipeIngredientsAdapter.getIngredientList();
            // Ingredients are stored before validation, so even an invalid list is kept for
            // drafts.
            finalVideo.setIngredients(getIngredientsInString(ingredients));

            boolean result = addVideoRecipeIngredients.addRecipeIngredientsAdapter.validateIngredients();
            if (!result) {
                return;
            }

            openCoverImageFragment();
        } else if (getSupportFragmentManager().findFragmentByTag("fragment_theme") != null) {
            bottomLayout.setVisibility(View.VISIBLE);
            buttonsAdd.setVisibility(View.VISIBLE);
            setTitle(context.getString(R.string.editing_your_video));
            buttonsInitial.setVisibility(View.GONE);
            if(stepsVideoses.size()>0){
                stepsVideoses.get(0).setSelected(true);
                allStepsAdapter.notifyItemChanged(0);
            }
            allStepsAdapter.setSelectedPosition(0);
            try {
                Utils.hideSoftKeyboard(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            startNewFragment(0);
            buttonAddTooltip();

        } else if (getSupportFragmentManager().findFragmentByTag("videos_picture_text") != null) {

            // For Tamil and Bangla, createTextImage first walks every step editor behind a
            // blocking dialog, and ingredients open only at the end of that pass.
            if(pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_tamil)) ||
                    pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_bangla)))
            {

                Dialog dialog = Dialogs.getView(context, Constants.API_LOADING_DIALOG,"Please wait");
                dialog.setCancelable(false);
                dialog.show();

                createTextImage(recurcsiveValue, dialog);
            }
            else {
            startIngredientsFragment();
            mRlStcikerParent.setVisibility(View.GONE);
            }
        } else if (getSupportFragmentManager().findFragmentByTag("fragment_cover_image") != null) {
            ((CoverImageFragment) getSupportFragmentManager().findFragmentByTag("fragment_cover_image")).checkCoverPictureSelected();
            // Only a cover object on finalVideo lets the flow continue; its local file is uploaded
            // under the user name plus the current milliseconds.
            if (finalVideo != null && finalVideo.getCoverImage() != null) {
                String fileName = pref.getUserName() + new Date().getTime();
                uploadCoverImage(finalVideo.getCoverImage().getFilePath(), fileName);
            } else {
                Toast.makeText(context, context.getString(R.string.you_need_to_select_a_cover_picture), Toast.LENGTH_SHORT).show();
            }

        } else if (getSupportFragmentManager().findFragmentByTag("fragment_music_list") != null) {
            // The first checked track wins. With none checked, the first track in the list is
            // used, and an empty list leaves the video without music.
            boolean isCheckedCombined = false;
            for (int i = 0; i < backgroundMusicArrayList.size(); i++) {
                if (backgroundMusicArrayList.get(i).isChecked()) {
                    isCheckedCombined = true;
                    finalVideo.setBackgroundMusic(backgroundMusicArrayList.get(i));
                    break;
                }
            }
            if (!isCheckedCombined) {
                if (backgroundMusicArrayList.size() > 0) {
                    finalVideo.setBackgroundMusic(backgroundMusicArrayList.get(0));
                } else {
                    finalVideo.setBackgroundMusic(null);
                }
            }
            prepareOrPostClicked();
        } else if (getSupportFragmentManager().findFragmentByTag("select_videos") != null) {

            // The picker's adapter and its target position are read through static fields on
            // SelectVideos.
            AddRecipeStepsVideosGalleryAdapter addRecipeStepsVideosGalleryAdapter = (AddRecipeStepsVideosGalleryAdapter) SelectVideos.recyclerView.getAdapter();
            videosSelected(addRecipeStepsVideosGalleryAdapter.getSelectedSteps(), SelectVideos.listPosition);
        } else if (getSupportFragmentManager().findFragmentByTag("fragment_record_audio") != null) {
            getSupportFragmentManager().popBackStack();
            startTutorialFragment(null);
            if (stepsVideoses.get(stepsVideoses.size() - 1) != null) {
                stepsVideoses.add(null);
                allStepsAdapter.notifyItemInserted(stepsVideoses.size() - 1);
            }
            buttonsInitial.setVisibility(View.VISIBLE);
            editButtonsPanel.setVisibility(View.GONE);
            buttonsAdd.setVisibility(View.GONE);
            mRlStcikerParent.setVisibility(View.GONE);
        }


    }


    /**
     * Add-picture inserts nothing yet: it aims at the entry before the trailing slot and opens the
     * chooser, and the cropped image is inserted later in onActivityResult. Add-slide inserts an
     * empty text step right after the selected one and opens its editor. Example: with step 2
     * selected, the slide goes to 3.
     */
    public void newStepAdded(View view) {
        StepsVideos stepsVideos = null;
        int pos = 0;
        mRlStcikerParent.setVisibility(View.INVISIBLE);    // hide the sticker layer while a new step is added
        if (view.getId() == R.id.add_picture) {
            stepsVideos = new StepsVideos(null, "image", false);
            if (stepsVideoses.size() > 0)
                pos = stepsVideoses.size() - 1;
            mRlStcikerParent.setVisibility(View.INVISIBLE);
        } else if (view.getId() == R.id.add_slide) {
            stepsVideos = new StepsVideos(null, "text", false);
            // "=+" is assignment of a unary plus, so pos is simply the selected position.
            pos = +allStepsAdapter.getSelectedPosition();
            stepsVideoses.add(pos + 1, stepsVideos);
            allStepsAdapter.notifyItemInserted(pos + 1);
            mRlStcikerParent.setVisibility(View.INVISIBLE);
        }


        if (stepsVideos != null) {

            if (view.getId() == R.id.add_picture) {
                addPictureClicked(pos);
            } else {
                startNewFragment(pos + 1);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_TAG_ACTIVITY) {
            // tag picker: one list of filters per filter header
            if (resultCode == Constants.FILTERS_SELECTED) {
                TagDataList = new ArrayList<>();
                // Reads one list per header from extras keyed "0", "1", and so on, in header
                // order. Example: three headers read keys "0", "1" and "2".
                for (int i = 0; i < filterHeaders.size(); i++) {
                    ArrayList<SubFilter> subFilters = data.getParcelableArrayListExtra("" + i);
                    TagDataList.add(subFilters);
                }
                if (TagDataList != null) {
                    for (int i = 0; i < TagDataList.size(); i++) {
                        ArrayList<SubFilter> subFilters = TagDataList.get(i);
                        if (subFilters != null) {
                            for (int j = 0; j < subFilters.size(); j++) {
                                if (subFilters.get(j).isCheck()) {
                                    // Checked ids are appended to finalVideo's tag list without
                                    // clearing it; uploadButtonClick rebuilds that list from the
                                    // rows before posting.
                                    finalVideo.getTagList().add(Integer.valueOf(subFilters.get(j).getId()));
                                }
                            }
                        }
                    }
                }
                ((VideoDetailsFragment) getSupportFragmentManager().findFragmentByTag("recipe_detail")).updateTags(TagDataList);
            }
        } else if (requestCode == CAMERA_REQUEST_STEP_IMAGE) {
            // picture taken with the camera
            if (resultCode == RESULT_OK) {
                Intent cropIntent = new Intent(context, CropImage.class);
                Date date = new Date();
                // Dots, colons, dashes and spaces are stripped from the timestamp text, leaving
                // only digits to append to the user name.
                String timestamp = new Timestamp(date.getTime()).toString().replaceAll("\\.|:|-| ", "");
                String fileName = pref.getUserName() + timestamp;
                // The name depends only on clickedPosition, so a second shot for the same step
                // reuses the same file. For example, step 3 always saves to recipestep3.jpg.
                String savePath = new File(Utilities.getTmpFileSavingPath(), "recipestep" + clickedPosition + ".jpg").getAbsolutePath();
                cropIntent.putExtra("fromRecipeSteps", true);
                cropIntent.putExtra("saveToGallery", true);
                callCropActivity(cropIntent, fileName, null, savePath);
            }
        } else if (requestCode == GALLERY_REQUEST_STEP_IMAGE) {
            // picture picked from the gallery
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                Intent cropIntent = new Intent(context, CropImage.class);
                Date date = new Date();
                String timestamp = new Timestamp(date.getTime()).toString().replaceAll("\\.|:|-| ", "");
                String fileName = pref.getUserName() + timestamp;
                cropIntent.putExtra("fromRecipeSteps", true);
                callCropActivity(cropIntent, fileName, uri, null);
            }
        } else if (requestCode == CROP_IMAGE_REQUEST) {
            // cropped picture
            if (resultCode == 200) {
                // Cropped images come back with result code 200 rather than RESULT_OK.
                StepsVideos stepsVideos = new StepsVideos(null, "image", false);
                stepsVideos.setOriginalFilePath(data.getStringExtra("originalPath"));
                stepsVideos.setFilePath(data.getStringExtra("cropped_path"));
                // While the cover screen is open, the crop becomes a cover_image handed to that
                // screen and is not added to the steps.
                if (getSupportFragmentManager().findFragmentByTag("fragment_cover_image") != null) {
                    stepsVideos.setOriginalFilePath(data.getStringExtra("cropped_path"));
                    stepsVideos.setStepType("cover_image");
                    ((CoverImageFragment) getSupportFragmentManager().findFragmentByTag("fragment_cover_image"))
                            .pictureAdded(stepsVideos);
                } else {
                    if (stepsVideoses.size() > 0) {
                        // A new picture goes in front of the trailing slot. When the last entry is
                        // not a slot, nothing is inserted, although the thumbnail task below still
                        // runs.
                        if (stepsVideoses.get(stepsVideoses.size() - 1) == null) {
                            stepsVideoses.add(stepsVideoses.size() - 1, stepsVideos);
                            allStepsAdapter.notifyItemInserted(stepsVideoses.indexOf(stepsVideos));
                        }
                    } else {
                        stepsVideoses.add(stepsVideos);
                        allStepsAdapter.notifyItemInserted(stepsVideoses.size() - 1);
                    }
                    recyclerView.scrollToPosition(stepsVideoses.size() - 1);
                }
                // ThumbnailTask rewrites the cropped file in place as a screenWidth square.
                new ThumbnailTask().execute(stepsVideos);
            }
        } else if (requestCode == VIDEO_REQUEST && resultCode == 200) {
            // video shot with the camera
            int position = data.getIntExtra("position", 0);
            data.getStringExtra("fileName");
            String path = data.getStringExtra("path");
            int pivotAngle = 0;
            if (data.hasExtra("rotation")) {
                // count the quarter turns needed to bring the recorded rotation to 90
                int rotation = data.getIntExtra("rotation", 90);
                // rotation must be a multiple of 90 or the loop never reaches 90. Example: 0 takes
                // one pass and gives pivot 90; 270 takes two passes and gives 180; 180 takes three
                // and gives 270.
                while (rotation != 90) {
                    pivotAngle += 90;
                    pivotAngle %= 360;
                    rotation += 90;
                    rotation %= 360;
                }
            }
            StepsVideos stepsVideos = new StepsVideos(path, "video", false);
            stepsVideos.setRotation(pivotAngle);
            // set replaces the entry at position, normally the slot the user tapped, so a fresh
            // slot is appended once the upload has started.
            stepsVideoses.set(position, stepsVideos);
            String filename = pref.getUserName() + new Date().getTime();
            uploadVideo(stepsVideoses.get(position).getFilePath(), filename, position);
            // Provisional URL built from the upload name; uploadVideo's success handler replaces
            // it with the server's URL.
            stepsVideoses.get(position).setFileUrl("https://media-bucket.example:443/videos/"
                    + filename + ".mp4");
            allStepsAdapter.notifyItemChanged(position);
            stepsVideoses.add(null);
            allStepsAdapter.notifyItemInserted(stepsVideoses.size() - 1);
            pictureAndFinishShootingTooltip();
        }
    }

    @Override
    public void onBackPressed() {
        backButtonClick();
    }

    /**
     * The chooser dialog is dismissed whether the camera opens or permission is requested.
     */
    public void onCameraClicked(Dialog dialog, int clickedPosition) {
        this.clickedPosition = clickedPosition;
        if (EasyPermissions.hasPermissions(this, permissions)) {
            cameraIntent(clickedPosition);
        } else
            EasyPermissions.requestPermissions(this, getString(R.string.msg_body_permissions_pictures_storage), 10, permissions);
        dialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_video_tool_main);
        ButterKnife.bind(this);
        // The intent's draftId is read before Initialise, which may replace it with the loaded
        // video's own id.
        draftId = getIntent().getIntExtra("draftId", -1);
        if (getIntent().hasExtra(Constants.INTENT_FROM_DRAFT)) {
            isFromDraft = getIntent().getBooleanExtra(Constants.INTENT_FROM_DRAFT, false);
        }
        if (getIntent().hasExtra("intent_from_HOME")) {
            isFromHome = getIntent().getBooleanExtra("intent_from_HOME", false);
        }
        Initialise();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // videoWidth starts at the maximum so VideoFrameCheckTask and setVideoWidthHeight can only
        // lower it.
        videoWidth = MAX_VIDEO_WIDTH;
        screenWidth = displayMetrics.widthPixels;
        allStepsAdapter = new AllStepsAdapter(stepsVideoses, context, clickHandler, pref,
                (int) (screenHeightDp * Resources.getSystem().getDisplayMetrics().density), finalVideo.isVoiceVideo());
        recyclerView.setAdapter(allStepsAdapter);
        contestId = getIntent().getIntExtra("contestId", 0);
        // A "merged_url" extra skips straight to the preview screen; otherwise the flow starts at
        // recipe details.
        if (getIntent().getStringExtra("merged_url") == null) {
            openFragmentVideoDetails();
        } else {
            startPreviewFragment();
            bottomLayout.setVisibility(View.INVISIBLE);
        }
        tagsModelDao.getTags(false, false);
        videoDao.getMusicList(false);
        // Clears the cover-picture tooltip flag each time this screen opens, so that tooltip can
        // appear again.
        pref.setFullVideosTooltipData("video_add_cover_picture", false);
    }


    /**
     * Gallery access needs read permission, which is requested under code 20; the dialog is
     * dismissed either way.
     */
    public void onGalleryCLicked(Dialog dialog, int position) {
        clickedPosition = position;
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            galleryIntent(position);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.msg_body_permissions_gallery), 20, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        dialog.dismiss();

    }

    /**
     * Pops the current entry and opens the cover screen with the step list and video.
     */
    public void openCoverImageFragment() {
        bottomLayout.setVisibility(View.GONE);
        FragmentManager manager = getSupportFragmentManager();
        manager.popBackStack();
        Fragment fragment = new CoverImageFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("list", stepsVideoses);
        args.putParcelable("video", finalVideo);
        fragment.setArguments(args);
        manager.beginTransaction().replace(R.id.mainLayout, fragment, "fragment_cover_image").addToBackStack(null).commit();
    }

    /**
     * Marks as selected the theme whose id matches mVideoThemeId, ignoring case, and clears the
     * flag on all others before opening the chooser.
     */
    public void openThemeFragment() {
        bottomLayout.setVisibility(View.GONE);
        for (int i = 0; i < videoThemeList.size(); i++) {
            if (videoThemeList.get(i).getId().equalsIgnoreCase(mVideoThemeId)) {
                videoThemeList.get(i).setSelected(true);
            } else {
                videoThemeList.get(i).setSelected(false);

            }
        }
        Fragment fragment = new VideoThemeFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("list", stepsVideoses);
        args.putParcelable("video", finalVideo);
        args.putSerializable("video_theme", videoThemeList);
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.mainLayout, fragment, "fragment_theme").addToBackStack(null).commit();
    }

    /**
     * Passes the music screen whatever tracks the MUSIC_LIST answer has added so far.
     */
    public void openAudioListFragment() {
        bottomLayout.setVisibility(View.GONE);
        FragmentManager manager = getSupportFragmentManager();
        manager.popBackStack();
        Fragment fragment = new AudioListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("music", backgroundMusicArrayList);
        args.putParcelable("video", finalVideo);
        fragment.setArguments(args);
        manager.beginTransaction().replace(R.id.mainLayout, fragment, "fragment_music_list").addToBackStack(null).commit();
    }

    @Override
    public void onListRequestSuccessful(final ArrayList items, int requestCode, boolean isSuccessful) {
        switch (requestCode) {
            case Constants.VIDEO_THEME:
                if (isSuccessful) {
                    // Fetched themes go after the built-in default; the one whose id matches
                    // mVideoThemeId becomes SELECTED_THEME and is marked selected.
                    videoThemeList.addAll(items);
                    for (int i = 0; i < videoThemeList.size(); i++) {
                        if (videoThemeList.get(i).getId().equalsIgnoreCase(mVideoThemeId)) {
                            SELECTED_THEME = videoThemeList.get(i);
                            videoThemeList.get(i).setSelected(true);
                        }
                    }
                }
                break;
            case Constants.MUSIC_LIST:
                if (isSuccessful) {
                    backgroundMusicArrayList.addAll(items);
                }
                break;
            // When contestId is 0 it takes the first contest's id. Example: ids [5, 8] with
            // contestId 0 leave contestId at 5. A given contestId that matches an entry is set on
            // finalVideo.
            case 32:
                if (isSuccessful) {
                    contestList.addAll(items);
                    for (int i = 0; i < contestList.size(); i++) {
                        if (contestId == contestList.get(i).getId()) {
                            if (finalVideo != null)
                                finalVideo.setContestId(contestList.get(i).getId());
                            else {
                                finalVideo = new Videos();
                                finalVideo.setContestId(contestList.get(i).getId());
                            }
                        }
                        if (contestId == 0) {
                            contestId = contestList.get(i).getId();
                        }
                    }
                }
                break;
            case Constants.FILTER_DATA_LIST:
                if (isSuccessful) {
                    // Row 0 is the header row. It becomes headers and filterHeaders and is then
                    // removed. TagDataList is the same list object, so it loses row 0 too and
                    // keeps one row per header.
                    TagDataList = items;
                    headers = (ArrayList<SubFilter>) items.get(0);
                    filterHeaders = new ArrayList<>(TagDataList.get(0).size());
                    for (int i = 0; i < TagDataList.get(0).size(); i++) {
                        filterHeaders.add(TagDataList.get(0).get(i).getTitle());
                    }
                    items.remove(0);
                    tagsArrayList = new ArrayList<>();
                    for (int i = 0; i < items.size(); i++) {
                        tagsArrayList.addAll((ArrayList<SubFilter>) items.get(i));
                    }
                    // Tags already on a loaded video are marked checked in the flattened list.
                    if (finalVideo != null) {
                        for (int i = 0; i < finalVideo.getTagList().size(); i++) {
                            for (int j = 0; j < tagsArrayList.size(); j++) {
                                // Tag ids on finalVideo are unboxed to int. The inner loop stops
                                // at the first tag with the same id.
                                if (finalVideo.getTagList().get(i).intValue() == tagsArrayList.get(j).getId()) {
                                    tagsArrayList.get(j).setCheck(true);
                                    break;
                                }
                            }
                        }
                    }
                    // The details screen only gets the tag data if it is open when the answer
                    // arrives.
                    if (getSupportFragmentManager().findFragmentByTag("recipe_detail") != null) {
                        ((VideoDetailsFragment) getSupportFragmentManager().findFragmentByTag("recipe_detail")).updateTagsAndHeaders(TagDataList, headers, filterHeaders);
                    }
                }
                break;
        }

    }

    @Override
    public void onObjectRequestSuccessful(Object response, int requestCode, boolean isSuccessful) {
        switch (requestCode) {
            case Constants.VIDEO_UPLOAD:
                if (isSuccessful) {
                    Intent intent = new Intent("ugc_broadcast");
                    intent.putExtra("video_added", true);
                    // The answer is the new recipe id as an Integer, unboxed by the casts.
                    intent.putExtra("id", (int) response);
                    LocalBroadcastManager.getInstance(AddVideoRecipeActivity.context).sendBroadcast(intent);
                    // Stored for createJSON, which sends it as ugc_data_id; CoverImageTask2 resets
                    // it to -1 before the final uploads.
                    pref.setUgcVideoId((Integer) response);
                    startVideoRecipeService((int) response);
                }
                break;
            case Constants.USER_DRAFTS_CREATE:
                if (isSuccessful) {
                    draftId = (int) response;
                }
                break;
            case Constants.UGC_VIDEO_PUBLISH:
                if (isSuccessful) {
                    JSONObject object = (JSONObject) response;
                    Intent intent = new Intent("ugc_broadcast");
                    try {
                        // id, url, name and thumbnail are all required. A missing one throws
                        // JSONException, which skips the rest but still lets the broadcast below
                        // go out.
                        Videos videos = new Videos(object.getInt("id"), object.getString("url"), object.getString("name"), object.getString("ugc_video_thumbnail_url"), 0);
                        if (object.has("share_message") && !object.isNull("share_message")) {
                            videos.setShareText(object.getString("share_message"));
                        }
                        finalVideo.setUrl(videos.getUrl());
                        finalVideo.setShareText(videos.getShareText());
                        finalVideo.setId(videos.getId());
                        finalVideo.setName(videos.getName());
                        User user = new User();
                        user.setUsername(pref.getUserName());
                        user.setResizedImageUrl(pref.getProfileImage());
                        user.setImageUrl(pref.getProfileImage());
                        finalVideo.setCreated(String.valueOf(System.currentTimeMillis()));
                        finalVideo.setUser(user);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("video", videos);
                        intent.putExtras(bundle);
                        // Contest ids are one comma-separated string, and each id becomes an entry
                        // pairing the video id with that contest. Example: "3,7" gives two
                        // entries.
                        if (!finalVideo.getContestIds().equalsIgnoreCase("")) {
                            JSONObject entryObject = new JSONObject();
                            JSONArray contestArray = new JSONArray();
                            String[] ids = finalVideo.getContestIds().split(",");
                            for (String id : ids) {
                                JSONObject entry = new JSONObject();
                                entry.put("video", finalVideo.getId());
                                entry.put("contest", id);
                                contestArray.put(entry);
                            }
                            entryObject.put("entries", contestArray);
                            videoDao.addContestEntry(entryObject);
                        }
                        // The local file name is the last URL segment. For example, ".../abc.mp4"
                        // maps to "<external storage>/PrireVo/Recipe Videos/abc.mp4". A
                        // missing file opens the share dialog in mode 1; an existing file is
                        // shared directly.
                        File path = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/PrireVo/Recipe "
                                + "Videos/" + finalVideo.getUrl().substring(finalVideo.getUrl().lastIndexOf('/') + 1));
                        if (!path.exists()) {
                            VideosViewShareDialogFragment.getInstance(VideosViewShareDialogFragment.TYPE_DOWNLOAD, null, null).show(getSupportFragmentManager(), VideosViewShareDialogFragment.class.getName());
                        } else {
                            share("video/mp4", path.getAbsolutePath());
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The unregister flag tells listeners on "ugc_broadcast" that this is the
                    // final broadcast for the video.
                    intent.putExtra("unregister", true);
                    LocalBroadcastManager.getInstance(AddVideoRecipeActivity.this).sendBroadcast(intent);
                } else {
                    Toast.makeText(AddVideoRecipeActivity.context, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Storage read permission is requested under Constants.REQUEST_STORAGE, and that grant opens
     * the picker in onPermissionsGranted.
     */
    public void openOldVideos(View view) {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            openOldVideoStepScreen();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.msg_body_permission_old_video_step), Constants.REQUEST_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }


    @Override
    public void optionSelected(int options, Videos videos) {
        // Option 0 starts a download: the receiver is registered again (any error from
        // unregistering is ignored), an indeterminate progress notification is posted,
        // VideoDownload is started and the notify-when-done dialog is shown. Option 2 returns to a
        // fresh home task.
        switch (options) {
            case 0:
                IntentFilter filter = new IntentFilter("video_download_receiver");
                try {
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(downloadBroadcastReceiver);
                } catch (Exception e) {
                }
                LocalBroadcastManager.getInstance(this).registerReceiver(downloadBroadcastReceiver, filter);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, Constants.CHANNEL_ID);
                int color = ContextCompat.getColor(this, R.color.ColorPrimaryRed);
                builder.setSmallIcon(R.mipmap.app_icon_notification).setColor(color).setAutoCancel(true).setContentTitle("Downloading video");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
                }
                builder.setPriority(NotificationCompat.PRIORITY_MAX);
                builder.setProgress(100, 10, true);
                NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // Notification channels exist from Android O on; creating one with an id that
                // already exists keeps the existing channel's settings.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    manager.createNotificationChannel(new NotificationChannel(Constants.CHANNEL_ID, Constants.CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH));
                }
                manager.notify(Constants.NOTIFICATION_UGC_VIDEO_DOWNLOAD, builder.build());
                Intent intent = new Intent(AddVideoRecipeActivity.this, VideoDownload.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("object", new Videos(finalVideo.getId(), finalVideo.getUrl(), finalVideo.getName(), finalVideo.getName()));
                bundle.putInt("notificationId", Constants.NOTIFICATION_UGC_VIDEO_DOWNLOAD);
                intent.putExtras(bundle);
                startService(intent);
                VideosViewShareDialogFragment.getInstance(VideosViewShareDialogFragment.TYPE_NOTIFY_WHEN_COMPLETE, null, null).show(getSupportFragmentManager(), VideosViewShareDialogFragment.class.getName());

                break;
            case 2:
                Intent intent1 = new Intent(AddVideoRecipeActivity.context, HomeActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
                overridePendingTransition(0, 0);
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //To auto save the draft
        if (mAutoSaveStatus) {
            // Auto-save restarts only if it was running before onPause removed it.
            startStopDraft(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mHandler != null) {
            mHandler.removeCallbacks(autoSaveRunnable);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == 10) {
            // EasyPermissions reports partial grants here too, so the full camera and storage set
            // is checked again before the camera opens.
            if (EasyPermissions.hasPermissions(this, permissions)) {
                cameraIntent(clickedPosition);
            }
        } else if (requestCode == 20) {
            if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                galleryIntent(clickedPosition);
            }
        } else if (requestCode == Constants.REQUEST_STORAGE) {
            openOldVideoStepScreen();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only permanent denials lead to the settings dialog; an ordinary denial leaves the user
        // free to try again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (requestCode == 10) {
                new AppSettingsDialog.Builder(this)
                        .setRationale(getString(R.string.msg_body_permissions_pictures_storage))
                        .build().show();
            } else if (requestCode == 20) {
                new AppSettingsDialog.Builder(this)
                        .setRationale(getString(R.string.msg_body_permissions_gallery))
                        .build().show();
            } else if (requestCode == Constants.REQUEST_STORAGE) {
                new AppSettingsDialog.Builder(this)
                        .setRationale(getString(R.string.msg_body_permission_old_video_step))
                        .build().show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onScreenChange(String name) {
        // A screen change from the listener moves the flow forward just as the Next button does.
        recipeStepClicked(name);
    }

    public void pictureAndFinishShootingTooltip() {
        // Runs only after the next-shoot tooltip has been seen. The cover-picture tooltip does not
        // check its own flag here, so it shows on every call, while the finish-shooting tooltip
        // shows once.
        if (pref.getFullVideoTooltipData("video_next_shoot")) {
            showTooltip(getString(R.string.remember_to_add_final_cover_photo), buttonPicture, Tooltip.Gravity.TOP, 0, "video_add_cover_picture", true);

            if (!pref.getFullVideoTooltipData("video_finished_shooting"))
                showTooltip(context.getString(R.string.click_here_when_you_have), textDone, Tooltip.Gravity.BOTTOM, 0, "video_finished_shooting", true);
        }
    }


    /**
     * Same transitions as doneClick, reached through onScreenChange.
     */
    public void recipeStepClicked(String screenType) {
        Utils.hideSoftKeyboard(this);
        if (getSupportFragmentManager().findFragmentByTag("recipe_detail") != null) {  //save the recipe details before moving on
            if (!((VideoDetailsFragment) getSupportFragmentManager().findFragmentByTag("recipe_detail")).saveVideoDetails())
                return;
            startTutorialFragment(null);
        } else if (getSupportFragmentManager().findFragmentByTag("tutorial") != null) {  //drop the empty placeholder steps
            for (int i = 0; i < stepsVideoses.size(); i++) {
                if (stepsVideoses.get(i) == null) {
                    stepsVideoses.remove(i);
                    allStepsAdapter.notifyItemRemoved(i);
                    i--;
                }
            }
            if (stepsVideoses.size() == 0) {

                Toast.makeText(this, context.getString(R.string.you_need_to_add_atleast_one_step), Toast.LENGTH_LONG).show();
                stepsVideoses.add(null);
                allStepsAdapter.notifyItemInserted(stepsVideoses.size() - 1);
                return;
            }

            try {

                if (getCallingActivity() != null)
                    Utils.hideSoftKeyboard(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            new VideoFrameCheckTask().execute();
            mRlStcikerParent.setVisibility(View.GONE);
        } else if (getSupportFragmentManager().findFragmentByTag("fragment_ingredients") != null) {  //if ingredient screen opened
            AddVideoRecipeIngredients ingredients = (AddVideoRecipeIngredients) getSupportFragmentManager().findFragmentByTag("fragment_ingredients");
            ArrayList<IngredientsData> list = ingredients.addRecipeIngredientsAdapter.getIngredientList();
            finalVideo.setIngredients(getIngredientsInString(list));

            if (!ingredients.addRecipeIngredientsAdapter.validateIngredients()) {  //validate ingredient list
                return;
            }

            openCoverImageFragment();   //open cover picture adding screen
        } else if (getSupportFragmentManager().findFragmentByTag("fragment_theme") != null) {
            bottomLayout.setVisibility(View.VISIBLE);
            buttonsAdd.setVisibility(View.VISIBLE);
            setTitle(context.getString(R.string.editing_your_video));
            buttonsInitial.setVisibility(View.GONE);
            if (stepsVideoses.size() > 0) {
                stepsVideoses.get(0).setSelected(true);
                allStepsAdapter.notifyItemChanged(0);
            }
            allStepsAdapter.setSelectedPosition(0);
            try {
                Utils.hideSoftKeyboard(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            startNewFragment(0);  //pass the position of the step
            buttonAddTooltip();

        } else if (getSupportFragmentManager().findFragmentByTag("videos_picture_text") != null) {  //if you are adding a video picture or text step
            if (pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_tamil)) || pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_bangla))) {
                Dialog dialog = Dialogs.getView(context, Constants.API_LOADING_DIALOG, "Please wait");
                dialog.setCancelable(false);
                dialog.show();
                createTextImage(recurcsiveValue, dialog);
            } else {
                startIngredientsFragment();  //open ingredient screen
                mRlStcikerParent.setVisibility(View.GONE);
            }
        } else if (getSupportFragmentManager().findFragmentByTag("fragment_cover_image") != null) {  //if add a cover picture screen opened
            ((CoverImageFragment) getSupportFragmentManager().findFragmentByTag("fragment_cover_image")).checkCoverPictureSelected();  //validate the cover picture
            if (finalVideo != null && finalVideo.getCoverImage() != null) {  //cover picture selected
                String picName = pref.getUserName() + new Date().getTime();   //upload the cover picture
                uploadCoverImage(finalVideo.getCoverImage().getFilePath(), picName);
            } else {  //cover picture not selected
                Toast.makeText(context, context.getString(R.string.you_need_to_select_a_cover_picture), Toast.LENGTH_SHORT).show();
            }
        } else if (getSupportFragmentManager().findFragmentByTag("fragment_music_list") != null) {  //if add music screen is open
            boolean isPresent = false;
            for (int i = 0; i < backgroundMusicArrayList.size(); i++) {
                if (backgroundMusicArrayList.get(i).isChecked()) {
                    finalVideo.setBackgroundMusic(backgroundMusicArrayList.get(i));
                    isPresent = true;
                    break;
                }
            }
            if (!isPresent) {
                if (backgroundMusicArrayList.size() > 0) {
                    finalVideo.setBackgroundMusic(backgroundMusicArrayList.get(0));
                } else {
                    finalVideo.setBackgroundMusic(null);
                }
            }
            prepareOrPostClicked();
        } else if (getSupportFragmentManager().findFragmentByTag("select_videos") != null) {  //if select videos screen is open
            AddRecipeStepsVideosGalleryAdapter adapter = (AddRecipeStepsVideosGalleryAdapter) SelectVideos.recyclerView.getAdapter();
            videosSelected(adapter.getSelectedSteps(), SelectVideos.listPosition);
        } else if (getSupportFragmentManager().findFragmentByTag("fragment_record_audio") != null) {
            getSupportFragmentManager().popBackStack();
            startTutorialFragment(null);
            if (stepsVideoses.get(stepsVideoses.size() - 1) != null) {
                stepsVideoses.add(null);
                allStepsAdapter.notifyItemInserted(stepsVideoses.size() - 1);
            }
            buttonsInitial.setVisibility(View.VISIBLE);
            editButtonsPanel.setVisibility(View.GONE);
            buttonsAdd.setVisibility(View.GONE);
            mRlStcikerParent.setVisibility(View.GONE);
        }
    }

    //remove particular selected videos step
    public void removeStep(View v) {
        try {
            // Keeps at least one entry. After the selected entry goes, the selection stays on the
            // same index when another entry moved into it, and otherwise moves back one. Example:
            // removing index 2 from [a, b, c] leaves two entries and selects index 1.
            if (stepsVideoses.size() - 1 > 0) {
                int pos = allStepsAdapter.getSelectedPosition();
                stepsVideoses.remove(pos);
                allStepsAdapter.notifyItemRemoved(pos);
                if (pos < stepsVideoses.size()) {
                    if (stepsVideoses.get(pos) != null)
                        stepsVideoses.get(pos).setSelected(true);
                    allStepsAdapter.notifyItemChanged(pos);
                } else if (stepsVideoses.size() > 0) {
                    if ((pos - 1) < stepsVideoses.size()) {
                        if (stepsVideoses.get(pos - 1) != null)
                            stepsVideoses.get(pos - 1).setSelected(true);
                        allStepsAdapter.notifyItemChanged(pos - 1);
                        allStepsAdapter.setSelectedPosition(pos - 1);
                    }
                }
                // Outside the tutorial screen, the newly selected step's editor is opened.
                if (stepsVideoses.size() > 0 && getSupportFragmentManager().findFragmentByTag("tutorial") == null)
                    startNewFragment(allStepsAdapter.getSelectedPosition());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setContestList(ArrayList<ContestModel> contestList) {
        this.contestList = contestList;
    }

    /**
     * position indexes videoThemeList, and the id is what createJSON sends as video_theme.
     */
    public void setSelectedThemeId(int position, String mVideoThemeId) {
        SELECTED_THEME = videoThemeList.get(position);
        this.mVideoThemeId = mVideoThemeId;
    }

    public void setTOpButtonVisibility(int visibility, String title) {
        try {
            textDone.setText(title);
            textDone.setVisibility(visibility);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Calls with a String argument pick this overload over Activity.setTitle(CharSequence), so
     * they change the toolbar text, not the window title.
     */
    public void setTitle(String title) {
        textTitle.setText(title);
    }

    /**
     * Example: widths 720 and then 1080 leave 720; a width of 0 is ignored.
     */
    public void setVideoWidthHeight(int videoWidth) {
        if (videoWidth < this.videoWidth && videoWidth != 0)//keep the smallest non-zero width of the videos selected
            this.videoWidth = videoWidth;
    }

    /**
     * The add buttons and the edit panel are shown in turn; on the tutorial screen the add buttons
     * stay hidden either way.
     */
    public void setVisibilityOfEditTextPanel(int visibility) {
        if (visibility == View.VISIBLE)
            buttonsAdd.setVisibility(View.GONE);
        else {
            buttonsAdd.setVisibility(View.VISIBLE);
            setTitle(context.getString(R.string.editing_your_video));
        }
        editButtonsPanel.setVisibility(visibility);
        if (getSupportFragmentManager().findFragmentByTag("tutorial") != null) {
            buttonsAdd.setVisibility(View.GONE);
        }
    }

    //share the video through different sources
    public void share(String type, String fileName) {
        // A default share text with the video URL is used when the server sent none.
        if (finalVideo.getShareText() == null || finalVideo.getShareText().trim().length() == 0) {
            finalVideo.setShareText("Check out this recipe video on TastyPlate - " + finalVideo.getUrl());
        }
        if (finalVideo.getUrl() != null) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(android.content.Intent.EXTRA_TEXT, finalVideo.getShareText());
            share.putExtra(Intent.EXTRA_STREAM, Utilities.getTmpPath(this, new File(fileName)));
            share.setType(type);
            startActivity(Intent.createChooser(share, "Share with"));
        }
        // The activity finishes whether or not a share sheet was opened.
        finish();
    }


    //show the dialog of gallery and camera selection
    public void showDialogForPicture(int position) {
        // Each dialog button passes the position on, so the camera or gallery result lands on the
        // step that was chosen.
        final Dialog dialog = Dialogs.getView(this, Constants.ADD_RECIPE_PICTURE_GUIDE_DIALOG, null);
        LinearLayout cameraButton = (LinearLayout) dialog.findViewById(R.id.cameraButton);
        LinearLayout galleryButton = (LinearLayout) dialog.findViewById(R.id.galleryButton);

        cameraButton.setOnClickListener(v -> onCameraOptionClicked(dialog, position, v));    //for camera request

        galleryButton.setOnClickListener(v -> onGalleryOptionClicked(dialog, position, v));  //request for gallery image options
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showShareDialog(String fileName, Videos videos) {
        // Builds the full path of the downloaded file under external storage from the name the
        // dialog reports.
        if (fileName != null) {
            share("video/mp4", Environment.getExternalStorageDirectory().getAbsolutePath() + "/TastyPlate" + "/Recipe Videos" + "/" + fileName);
        }
    }

    //show the tooltip when needed
    public Tooltip.Builder showTooltip(String content, View anchor, Tooltip.Gravity position, int arrowPosition, String andKey, boolean isOneTime) {
        // The value named arrowPosition goes in as closePolicy's second argument; buttonAddTooltip
        // passes 8000 and the other callers pass 0.
        Tooltip.Builder toolTip = new Tooltip.Builder(101)
                .anchor(anchor, position)
                .closePolicy(Tooltip.ClosePolicy.TOUCH_INSIDE_CONSUME, arrowPosition)
                .text(content)
                .withArrow(true)
                .withOverlay(false)
                .withStyleId(R.style.ToolTipLayoutCustomStyleWithGradient);
        // One-time tooltips are shown at once and their key is marked seen on close. Otherwise the
        // builder is only returned, and the caller must show it.
        if (isOneTime) {
            toolTip.withCallback(new Tooltip.Callback() {
                @Override
                public void onTooltipClose(Tooltip.TooltipView view, boolean b, boolean b1) {
                    pref.setFullVideosTooltipData(andKey, true);
                }

                @Override
                public void onTooltipFailed(Tooltip.TooltipView view) {

                }

                @Override
                public void onTooltipShown(Tooltip.TooltipView view) {

                }

                @Override
                public void onTooltipHidden(Tooltip.TooltipView view) {

                }
            });
            toolTip.build();
            Tooltip.make(context, toolTip).show();
        }
        return toolTip;
    }

    //ingredient fragment
    public void startIngredientsFragment() {
        // Pops the current entry and opens ingredients with the ingredient strings stored so far.
        try {
            bottomLayout.setVisibility(View.GONE);
            getSupportFragmentManager().popBackStack();
            Fragment fragment = new AddVideoRecipeIngredients();
            Bundle bundle = new Bundle();
            bundle.putString("heading", "Ingredients");
            bundle.putBoolean("hide_top_bar", true);
            bundle.putBoolean("from_video", true);
            bundle.putStringArrayList("list", finalVideo.getIngredients());
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.mainLayout, fragment, "fragment_ingredients").addToBackStack(null).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the editor for the step at position, chosen by step type, under the
     * videos_picture_text tag with a back-stack entry, after popping the previous entry. Under a
     * non-default theme, each frame of the theme that is neither a custom screen nor a text slide
     * is loaded into the same sticker view.
     */
    public void startNewFragment(int position) {
        try {
            changeSelectedBorder(position);
            getSupportFragmentManager().popBackStack();
            // A null slot at position throws here; the catch leaves the new selection and the pop
            // in place but opens no editor.
            stepsVideoses.get(position).setSelected(true);
            boolean isTextSlide = true;
            Fragment fragment = null;
            Bundle bundle = new Bundle();
            bundle.putBoolean("from_full_video", true);
            bundle.putParcelable("step", stepsVideoses.get(position));
            bundle.putBoolean("is_voice_video", finalVideo.isVoiceVideo());
            bundle.putInt("video_width", screenWidth);
            bundle.putInt("position", position);
            switch (stepsVideoses.get(position).getStepType()) {
                case "video":
                    Fragment fragmentToRemove = getSupportFragmentManager().findFragmentByTag("Video");
                    if (fragmentToRemove != null)
                        getSupportFragmentManager().beginTransaction().remove(fragmentToRemove).commit();
                    else {
                        fragmentToRemove = getSupportFragmentManager().findFragmentByTag("videos_picture_text");
                        if (fragmentToRemove != null)
                            getSupportFragmentManager().beginTransaction().remove(fragmentToRemove).commit();
                    }
                    fragment = new VideoFragment();  //video fragment for the particular step
                    isTextSlide = false;
                    break;
                case "image":
                    fragment = new PictureFragment();   //picture fragment to add the image to the step
                    isTextSlide = false;
                    break;
                default:
                    fragment = new TextFragment();  //text fragment to add the text to the step
                    mRlStcikerParent.setVisibility(View.GONE);
                    break;
            }
            // SELECTED_THEME_POSITION must parse to a valid index into videoThemeList, or the
            // catch ends the method before the editor opens.
            if (videoThemeList.get(Integer.parseInt(SELECTED_THEME_POSITION)).getId() != null) {
                if (SELECTED_THEME_POSITION.equalsIgnoreCase("0")) {
                    mRlStcikerParent.setVisibility(View.GONE);
                } else {
                    for (int i = 0; i < videoThemeList.get(Integer.parseInt(SELECTED_THEME_POSITION)).getScreen().size(); i++) {
                        if (isTextSlide)
                            mRlStcikerParent.setVisibility(View.GONE);
                        if (!videoThemeList.get(Integer.parseInt(SELECTED_THEME_POSITION)).getScreen().get(i).getIsCustomScreen() && !videoThemeList.get(Integer.parseInt(SELECTED_THEME_POSITION)).getScreen().get(i).getTextSlide())
                            Glide.with(context).load(Uri.parse(videoThemeList.get(Integer.parseInt(SELECTED_THEME_POSITION)).getScreen().get(i).getFrame().getUrl())).diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate().into(mIvSticker);
                    }
                }

            }

            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.mainLayout, fragment, "videos_picture_text").addToBackStack(null).commit();
            // The edit panel is hidden and the add buttons shown for the freshly opened editor.
            setVisibilityOfEditTextPanel(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the merged URL from the intent on to the preview screen.
     */
    public void startPreviewFragment() {
        getSupportFragmentManager().popBackStack();
        Fragment fragment = new PreviewFragment();  //preview fragment
        Bundle bundle = new Bundle();
        bundle.putString("merged_url", getIntent().getStringExtra("merged_url"));
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.mainLayout, fragment, "preview").addToBackStack(null).commit();
    }

    public void startStopDraft(boolean isRunning) {
        // post runs the first save right away, and the runnable then reschedules itself.
        mAutoSaveStatus = isRunning;
        if (isRunning)
            mHandler.post(autoSaveRunnable);
        else
            mHandler.removeCallbacks(autoSaveRunnable);
    }

    //tutorial fragment
    public void startTutorialFragment(View view) {
        setTOpButtonVisibility(View.VISIBLE, "Next");
        bottomLayout.setVisibility(View.VISIBLE);
        Fragment tutorialFragment = getSupportFragmentManager().findFragmentByTag("tutorial");
        // Nothing is replaced when the tutorial is already up, so repeated calls do not stack
        // copies; the edit tooltip shows once for a video that already has a URL.
        if (tutorialFragment == null) {
            if (finalVideo != null && finalVideo.getUrl() != null)
                if (!pref.getFullVideoTooltipData("video-edit_after_su")) {
                    showTooltip(context.getString(R.string.click_here_to_edit_text), textDone, Tooltip.Gravity.BOTTOM, 0, "video-edit_after_su", true);
                }
            getSupportFragmentManager().popBackStack();
            Fragment fragment = new TutorialFragment();
            fragment.setArguments(new Bundle());
            getSupportFragmentManager().beginTransaction().replace(R.id.mainLayout, fragment, "tutorial").addToBackStack(null).commit();
        }
    }

    public void startVoiceOverFragment(int position) {
        // Pops the current entry and opens the recorder for that step, with the strip hidden.
        try {
            bottomLayout.setVisibility(View.GONE);
            getSupportFragmentManager().popBackStack();
            Fragment fragment = new VoiceOverFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("from_full_video", true);
            bundle.putParcelable("step", stepsVideoses.get(position));
            bundle.putBoolean("is_voice_video", finalVideo.isVoiceVideo());
            bundle.putInt("video_width", screenWidth);
            bundle.putInt("position", position);
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.mainLayout, fragment, "fragment_record_audio").addToBackStack(null).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Publishes without the per-step data array.
     */
    public void submitVideoClick(View v) {
        JSONObject jsonObject = createJSON(false);
        videoDao.publishVideo(jsonObject);
    }


    /**
     * Bottom sheet for text video or voice video
     */
    public void textOrVoiceVideoDialog() {
        // Not cancelable, so one of the two options must be picked. Each sets the voice flag and
        // replaces the strip's adapter with a new handler; the two handlers differ only in that
        // flag.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.text_or_voice_video_dialog);
        dialog.setCancelable(false);
        LinearLayout typeFromKeyboard = dialog.findViewById(R.id.type_from_keyboard);
        LinearLayout typeFromVoice = dialog.findViewById(R.id.type_from_voice);

        typeFromKeyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finalVideo.setVoiceVideo(false);
                allStepsAdapter = new AllStepsAdapter(stepsVideoses, context, new AllStepsAdapter.ClickHandler() {
                    @Override
                    public void onRemove(final int position) {
                        if (stepsVideoses.size() == 1) {
                            Toast.makeText(context, getString(R.string.add_atleast_step), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Unlike the default handler, removal here cancels a running transfer by
                        // its id and drops the entry at once, with no server request; an id below
                        // 0 means there is nothing to cancel.
                        try {
                            if (stepsVideoses.get(position).getAmazonId() >= 0)
                                AmazonS3.getInstance().cancelUpload(stepsVideoses.get(position).getAmazonId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        stepsVideoses.remove(position);
                        allStepsAdapter.notifyItemRemoved(position);
                        allStepsAdapter.setSelectedPosition(allStepsAdapter.getSelectedPosition() - 1);
                        changeSelectedBorder(allStepsAdapter.getSelectedPosition());
                    }

                    @Override
                    public void onClick(int position, int fromScreen) {
                        try {
                            selectedPoistion = String.valueOf(position);
                            if (stepsVideoses.get(position) == null)
                                createNewVideo(position);
                            else {
                                // The checks run the other way round from the default handler:
                                // with neither the tutorial nor the picker up, the tap goes to
                                // startNewFragment.
                                if (getSupportFragmentManager().findFragmentByTag("tutorial") == null && getSupportFragmentManager().findFragmentByTag("select_videos") == null) {
                                    startNewFragment(position);
                                } else if (getSupportFragmentManager().findFragmentByTag("videos_picture_text") == null) {
                                    stepsVideoses.get(position).setSelected(true);
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("from_full_video", true);
                                    bundle.putParcelable("step", stepsVideoses.get(position));
                                    bundle.putInt("video_width", screenWidth);
                                    bundle.putBoolean("is_voice_video", finalVideo.isVoiceVideo());
                                    bundle.putInt("position", position);
                                    String name = "";
                                    Fragment fragment;
                                    switch (stepsVideoses.get(position).getStepType()) {
                                        case "video":
                                            name = "Video";
                                            fragment = getSupportFragmentManager().findFragmentByTag("Video");
                                            if (fragment != null)
                                                getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                                            else {
                                                fragment = getSupportFragmentManager().findFragmentByTag("videos_picture_text");
                                                if (fragment != null)
                                                    getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                                            }
                                            fragment = new VideoFragment();
                                            if (SELECTED_THEME_POSITION.equals("0"))
                                                mRlStcikerParent.setVisibility(View.GONE);
                                            break;
                                        case "image":
                                            fragment = new PictureFragment();
                                            if (SELECTED_THEME_POSITION.equals("0"))
                                                mRlStcikerParent.setVisibility(View.GONE);
                                            break;
                                        default:
                                            fragment = new TextFragment();
                                            mRlStcikerParent.setVisibility(View.GONE);
                                    }

                                    fragment.setArguments(bundle);
                                    getSupportFragmentManager().beginTransaction().replace(R.id.mainLayout, fragment, name).commit();
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onDrag(AllStepsAdapter.ViewHolder holder) {
                        ith.startDrag(holder);
                    }

                    @Override
                    public void onMicClicked(int position) {
                        startVoiceOverFragment(position);
                    }
                }, pref, (int) (screenHeightDp * Resources.getSystem().getDisplayMetrics().density), finalVideo.isVoiceVideo());
                recyclerView.setAdapter(allStepsAdapter);
            }
        });

        typeFromVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finalVideo.setVoiceVideo(true);
                allStepsAdapter = new AllStepsAdapter(stepsVideoses, context, new AllStepsAdapter.ClickHandler() {
                    @Override
                    public void onRemove(final int position) {
                        if (stepsVideoses.size() == 1) {
                            Toast.makeText(context, getString(R.string.add_atleast_step), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        try {
                            if (stepsVideoses.get(position).getAmazonId() >= 0)
                                AmazonS3.getInstance().cancelUpload(stepsVideoses.get(position).getAmazonId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        stepsVideoses.remove(position);
                        allStepsAdapter.notifyItemRemoved(position);
                        allStepsAdapter.setSelectedPosition(allStepsAdapter.getSelectedPosition() - 1);
                        changeSelectedBorder(allStepsAdapter.getSelectedPosition());
                    }

                    @Override
                    public void onClick(int position, int fromScreen) {
                        try {
                            selectedPoistion = String.valueOf(position);
                            if (stepsVideoses.get(position) == null)
                                createNewVideo(position);
                            else {
                                if (getSupportFragmentManager().findFragmentByTag("tutorial") == null && getSupportFragmentManager().findFragmentByTag("select_videos") == null) {
                                    startNewFragment(position);
                                } else if (getSupportFragmentManager().findFragmentByTag("videos_picture_text") == null) {
                                    stepsVideoses.get(position).setSelected(true);
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("from_full_video", true);
                                    bundle.putParcelable("step", stepsVideoses.get(position));
                                    bundle.putInt("video_width", screenWidth);
                                    bundle.putBoolean("is_voice_video", finalVideo.isVoiceVideo());
                                    bundle.putInt("position", position);
                                    String name = "";
                                    Fragment fragment;
                                    switch (stepsVideoses.get(position).getStepType()) {
                                        case "video":
                                            name = "Video";
                                            fragment = getSupportFragmentManager().findFragmentByTag("Video");
                                            if (fragment != null)
                                                getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                                            else {
                                                fragment = getSupportFragmentManager().findFragmentByTag("videos_picture_text");
                                                if (fragment != null)
                                                    getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                                            }
                                            fragment = new VideoFragment();
                                            if (SELECTED_THEME_POSITION.equals("0"))
                                                mRlStcikerParent.setVisibility(View.GONE);
                                            break;
                                        case "image":
                                            fragment = new PictureFragment();
                                            if (SELECTED_THEME_POSITION.equals("0"))
                                                mRlStcikerParent.setVisibility(View.GONE);
                                            break;
                                        default:
                                            fragment = new TextFragment();
                                            mRlStcikerParent.setVisibility(View.GONE);
                                    }

                                    fragment.setArguments(bundle);
                                    getSupportFragmentManager().beginTransaction().replace(R.id.mainLayout, fragment, name).commit();
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onDrag(AllStepsAdapter.ViewHolder holder) {
                        ith.startDrag(holder);
                    }

                    @Override
                    public void onMicClicked(int position) {
                        startVoiceOverFragment(position);
                    }
                }, pref, (int) (screenHeightDp * Resources.getSystem().getDisplayMetrics().density), finalVideo.isVoiceVideo());
                recyclerView.setAdapter(allStepsAdapter);
            }

        });

        dialog.show();
    }

    /**
     * Removes the text entity from the step fragment currently shown.
     */
    public void textRemove(View v) {
        Fragment f = getSupportFragmentManager().findFragmentByTag("videos_picture_text");
        if (f != null) {
            switch (f.getClass().getName()) {
                case "in.prirevo.android.activity.home.addvideorecipe.VideoFragment":
                    ((VideoFragment) f).removeTextEntity();
                    break;
                case "in.prirevo.android.activity.home.addvideorecipe.PictureFragment":
                    ((PictureFragment) f).removeTextEntity();
                    break;
                case "in.prirevo.android.activity.home.addvideorecipe.TextFragment":
                    ((TextFragment) f).removeTextEntity();
                    break;
            }
        }
    }

    /**
     * call this method when user clicks on upload
     */
    public void uploadButtonClick() {
        // Copies the current steps and draft id onto the video before the task chain starts.
        finalVideo.setStepsVideosArrayList(stepsVideoses);
        finalVideo.setDraftId(draftId);
        // The tag list is rebuilt from the checked rows, so ids added earlier in onActivityResult
        // are not counted twice.
        finalVideo.getTagList().clear();
        if (TagDataList != null)
            for (int i = 0; i < TagDataList.size(); i++) {
                ArrayList<SubFilter> subFilterList = TagDataList.get(i);
                if (subFilterList != null)
                    for (int j = 0; j < subFilterList.size(); j++)
                        if (subFilterList.get(j).isCheck())
                            finalVideo.getTagList().add(subFilterList.get(j).getId());
            }
        // Starts the chain TextSlideTask, then ResizeImagesTask, then CoverImageTask, each started
        // from the previous task's onPostExecute.
        new TextSlideTask().execute();
    }

    /**
     * Replaces the entry at position, normally the slot, with the chosen clips marked as
     * unselected videos, and then appends a fresh slot. Every step not yet uploaded, including
     * earlier ones, gets an upload and a provisional URL. With nothing chosen, only the button
     * label and the tutorial screen change.
     */
    public void videosSelected(ArrayList<StepsVideos> selectedStepVideos, int position) {
        setTOpButtonVisibility(View.VISIBLE, "Next");
        if (selectedStepVideos != null && selectedStepVideos.size() > 0) {
            stepsVideoses.remove(position);
            for (int i = 0; i < selectedStepVideos.size(); i++) {
                selectedStepVideos.get(i).setSelected(false);
                selectedStepVideos.get(i).setStepType("video");
            }
            try {
                stepsVideoses.addAll(position, selectedStepVideos);
            } catch (Exception e) {
                stepsVideoses.addAll(selectedStepVideos);
            }
            stepsVideoses.add(null);
            if (selectedStepVideos.size() > 0) {
                // size - 2 is the last chosen clip, the entry just before the new slot.
                allStepsAdapter.setSelectedPosition(stepsVideoses.size() - 2);
                recyclerView.scrollToPosition(stepsVideoses.size() - 2);
            }
            recyclerView.getAdapter().notifyDataSetChanged();
            bottomLayout.setVisibility(View.VISIBLE);

            pictureAndFinishShootingTooltip();
            // The loop covers every non-null step that is not marked uploaded, not just the clips
            // added now.
            for (int i = 0; i < stepsVideoses.size(); i++) {
                if (stepsVideoses.get(i) != null && !stepsVideoses.get(i).isFileUploaded()) {
                    String fileName = pref.getUserName() + new Date().getTime();
                    uploadVideo(stepsVideoses.get(i).getFilePath(), fileName, i);
                    stepsVideoses.get(i).setFileUrl("https://media-bucket.example:443/videos/" + fileName + ".mp4");
                }
            }
        }
        startTutorialFragment(null);
    }

    private static void drafDialogClick(DialogInterface dialog, int id) {

    }

    private static void discardDialogClick(DialogInterface dialog, int id) {

    }

    /**
     * Reloads a cropped step image through Glide as a screenWidth square and writes it back over
     * the same file at JPEG quality 50. Glide's blocking get is only allowed off the main thread,
     * which doInBackground is.
     */
    public class ThumbnailTask extends AsyncTask<StepsVideos, Void, Void> {
        public StepsVideos stepVideo;

        public ThumbnailTask() {
        }

        @Override
        public Void doInBackground(StepsVideos... params) {
            stepVideo = params[0];
            if (stepVideo != null && stepVideo.getFilePath() != null) {
                try {
                    Bitmap original = Glide.with(context)
                            .asBitmap()
                            .load(new File(stepVideo.getFilePath()))
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                            .submit(screenWidth, screenWidth)
                            .get();
                    // submit may deliver another size, so the bitmap is forced to an exact square;
                    // the aspect ratio is not kept.
                    Bitmap resized = Bitmap.createScaledBitmap(original, screenWidth, screenWidth, false);
                    original.recycle();
                    saveBitmap(resized);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        public void saveBitmap(Bitmap b) {
            try {
                File tmpFile = new File(Utilities.getTmpFileSavingPath());
                tmpFile.mkdirs();
                FileOutputStream out;
                // Without a path, a new file is named from the user name and a digits-only
                // timestamp, and that path is stored on the step.
                if (stepVideo.getFilePath() == null) {
                    Date date = new Date();
                    SharedPreference pref = new SharedPreference(context);
                    Timestamp ts = new Timestamp(date.getTime());
                    String timestamp = ts.toString().replaceAll("\\.|:|-| ", "");
                    String userName = pref.getUserName();
                    String fileName = userName + timestamp;
                    File file = new File(tmpFile, fileName + ".jpg");
                    stepVideo.setFilePath(file.getAbsolutePath());
                    out = new FileOutputStream(file);
                } else {
                    File file = new File(stepVideo.getFilePath());
                    out = new FileOutputStream(file);
                }
                try {
                    b.compress(Bitmap.CompressFormat.JPEG, 50, out);
                    out.flush();
                } finally {
                    out.close();
                }
                b.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Gives text steps a background image file. The first text step without a path gets a new
     * file, and every later text step reuses that path. A first text step that already has a path
     * has its file overwritten, and since filePath stays null, the next text step is handled the
     * same way.
     */
    public class TextSlideTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            try {
                slideCreationDialog = Dialogs.getView(context, Constants.API_LOADING_DIALOG, "Please wait");
                slideCreationDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public Void doInBackground(Void... voids) {
            try {
                String filePath = null;
                for (int i = 0; i < stepsVideoses.size(); i++) {
                    // Entries are dereferenced without a null check, so the add-step slot must
                    // already be gone; an exception ends the loop early through the catch below.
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
                                out = new FileOutputStream(file);
                            } else {
                                file = new File(stepsVideos.getFilePath());
                                out = new FileOutputStream(file);
                            }

                            // The background drawable is decoded and written unchanged at JPEG
                            // quality 50.
                            Bitmap Clearbitmap = BitmapFactory.decodeResource(getResources(), R.drawable.video_slides_back);
                            Bitmap tempBitmap = Clearbitmap.copy(Bitmap.Config.ARGB_8888, true);

                            Canvas canvas = new Canvas(tempBitmap);
                            try {
                                Clearbitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
                                out.flush();
                            } finally {
                                out.close();
                            }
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

            // Continues the preparation chain with ResizeImagesTask.
            new ResizeImagesTask().execute();

        }
    }

    /**
     * Measures each video step off the main thread. The shorter side of the first frame counts,
     * with a metadata fallback. videoWidth is lowered to the smallest value found. Clips that
     * cannot be read are removed afterwards and the user stays to add new ones; otherwise the flow
     * moves to the next screen.
     */
    public class VideoFrameCheckTask extends AsyncTask<Void, Void, Void> {


        public Dialog progressDialog;
        public boolean error = false;
        /**
         * Only touched by the worker; onPostExecute removes these from the step list on the main
         * thread.
         */
        private final ArrayList<StepsVideos> failedSteps = new ArrayList<>();

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            try {
                progressDialog = Dialogs.getView(context, Constants.API_LOADING_DIALOG, "Please wait");
                progressDialog.setCancelable(false);
                progressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public Void doInBackground(Void... voids) {
            for (int i = 0; i < stepsVideoses.size(); i++) {

                if (stepsVideoses.get(i) != null && stepsVideoses.get(i).getStepType().equals("video")) {
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    int width = 0, height = 0;
                    try {
                        mediaMetadataRetriever.setDataSource(stepsVideoses.get(i).getFilePath());
                        // A null frame makes getWidth throw, which also leads to the metadata
                        // fallback.
                        Bitmap tempBitmap = mediaMetadataRetriever.getFrameAtTime();
                        width = tempBitmap.getWidth();
                        height = tempBitmap.getHeight();
                        width = Math.min(width, height);
                        tempBitmap.recycle();
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                            mediaMetadataRetriever.setDataSource(stepsVideoses.get(i).getFilePath());

                            // The fallback accepts only landscape or square clips and takes their
                            // height. Example: 1920x1080 gives 1080, while 1080x1920 gives 0 and
                            // the clip counts as failed.
                            width = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                            height = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                            if (width > height)
                                width = 0;
                        } catch (Exception e1) {

                        }
                    }
                    try {
                        // Released whichever path ran, so the retriever's native resources are
                        // freed.
                        mediaMetadataRetriever.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (width > 0) {
                        if (width < videoWidth)
                            videoWidth = width;
                    } else {
                        error = true;
                        // Failed steps are collected here and removed on the main thread in
                        // onPostExecute.
                        failedSteps.add(stepsVideoses.get(i));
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
            // On failure the bad clips are removed by equality, a slot is put back only if the
            // list becomes empty, and the initial buttons return.
            if (error) {
                stepsVideoses.removeAll(failedSteps);
                if (stepsVideoses.size() == 0) {
                    stepsVideoses.add(null);
                }
                allStepsAdapter.notifyDataSetChanged();
                Toast.makeText(context, "Some of the videos had error, so they are removed. Kindly select new videos", Toast.LENGTH_SHORT).show();

                buttonsAdd.setVisibility(View.GONE);
                buttonsInitial.setVisibility(View.VISIBLE);
            } else {

                // Pops the tutorial entry; voice videos go straight to ingredients and the rest to
                // the theme chooser.
                getSupportFragmentManager().popBackStack();
                if (finalVideo.isVoiceVideo()) {
                    startIngredientsFragment();
                } else {
                    openThemeFragment();
                }
            }
        }
    }

    /**
     * Draws a closing slide as a videoWidth square: the creator's round photo, a made-by line and
     * name, three stacked graphics, and the music name at the bottom, blank for voice videos. It
     * is drawn for the default theme, and under other themes only in Hindi, Bangla or Tamil;
     * otherwise null is returned.
     */
    public class CoverImageTask2 extends AsyncTask<Void, Void, String> {
        @Override
        public String doInBackground(Void... voids) {


            boolean showUser = false;
            if (SELECTED_THEME_POSITION.equals("0")) {
                showUser = true;
            } else {
                if (pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_hindi)) || pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_bangla)) || pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_tamil))) {
                    showUser = true;
                }
            }
            if (showUser) {
                // If no video narrowed videoWidth, it is clamped to the screen width. Example:
                // 1100 on a 720-pixel screen becomes 720.
                if (videoWidth == MAX_VIDEO_WIDTH && screenWidth < videoWidth)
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

                // Scales 50 units of a 540-unit width. Example: videoWidth 1080 gives a margin of
                // 100 and a photo 200 pixels square.
                int headerMargin = videoWidth * 50 / 540;

                try {
                    if (pref.getProfileImage() != null) {
                        Bitmap tempBitmap = null;
                        // A blocking Glide load, allowed off the main thread; any failure is
                        // caught below and lastY returns to 0.
                        tempBitmap = Glide.with(context).asBitmap().load(pref.getProfileImage()).diskCacheStrategy(DiskCacheStrategy.DATA).submit(headerMargin * 2, headerMargin * 2).get();

                        if (tempBitmap != null) {
                            int yPos = headerMargin;


                            Bitmap scaled = Bitmap.createScaledBitmap(tempBitmap, headerMargin * 2, headerMargin * 2, false);
                            imageWidth = scaled.getWidth();

                            int imageHeight = scaled.getHeight();
                            Bitmap roundedBitmap = Utilities.getRoundedCornerBitmap(context, scaled, headerMargin, imageWidth, imageHeight,
                                    false, false, false, false);
                            // Centres the photo horizontally. Example: (1080 - 200) / 2 = 440.
                            int xPos = (videoWidth - headerMargin * 2) / 2;
                            canvas.drawBitmap(roundedBitmap, xPos, yPos, null);
                            // lastY moves past the top margin and the photo. Example: 100 + 200 =
                            // 300.
                            lastY += 0 + headerMargin + headerMargin * 2;

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    lastY = 0;
                }
                int fontSize = 15;
                // Non-English languages get 20 instead of 15. Example: 20 * 1080 / 540 = 40
                // pixels.
                if (!pref.getAppLanguage().equals(getString(R.string.language_english)))
                    fontSize = 20;

                if (pref.getDisplayUserName() != null) {

                    textPaint.setTextSize((fontSize * videoWidth) / 540);
                    // The layout wraps within videoWidth minus two margins and centres each line.
                    StaticLayout staticLayout = new StaticLayout(getString(R.string.made_by), textPaint, videoWidth - headerMargin * 2, Layout.Alignment.ALIGN_CENTER, 1.0f, 1.0f, true);
                    int textH = staticLayout.getHeight();
                    canvas.save();
                    canvas.translate(headerMargin, lastY + headerMargin / 2);
                    staticLayout.draw(canvas);
                    canvas.restore();


                    // lastY moves past the made-by line and half a margin, where the larger name
                    // text starts.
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


                drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ugc_slide_make_your_own_video);
                // Graphics are scaled from their own size by videoWidth / 720. Example: a
                // 360-pixel-wide drawable at videoWidth 1080 becomes 540 wide, with its left edge
                // at 270.
                iHeight = (drawable.getIntrinsicHeight() * videoWidth) / 720;
                iWidth = (drawable.getIntrinsicWidth() * videoWidth) / 720;
                xPos = (videoWidth - iWidth) / 2;
                // Each graphic sits below the one before it after a gap, one and a half margins
                // for the first and 10 units of 540 for the next two. yPos keeps its bottom edge
                // for the next one.
                yPos = lastY + iHeight + headerMargin + headerMargin / 2;
                drawable.setBounds(xPos, lastY + headerMargin + headerMargin / 2, xPos + iWidth, lastY + iHeight + headerMargin + headerMargin / 2);
                drawable.draw(canvas);


                lastY = yPos;


                drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ugc_video_slide_logo);
                iHeight = (drawable.getIntrinsicHeight() * videoWidth) / 720;
                iWidth = (drawable.getIntrinsicWidth() * videoWidth) / 720;
                xPos = (videoWidth - iWidth) / 2;
                yPos = lastY + iHeight + (10 * videoWidth) / 540;
                drawable.setBounds(xPos, lastY + (10 * videoWidth) / 540, xPos + iWidth, lastY + iHeight + (10 * videoWidth) / 540);
                drawable.draw(canvas);

                lastY = yPos;

                drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ugc_slide_play_store);
                iHeight = (drawable.getIntrinsicHeight() * videoWidth) / 720;
                iWidth = (drawable.getIntrinsicWidth() * videoWidth) / 720;
                xPos = (videoWidth - iWidth) / 2;
                drawable.setBounds(xPos, lastY + (10 * videoWidth) / 540, xPos + iWidth, lastY + iHeight + (10 * videoWidth) / 540);
                drawable.draw(canvas);

                if (finalVideo.getBackgroundMusic() != null && finalVideo.getBackgroundMusic().getDisplayName() != null) {


                    String name = finalVideo.getBackgroundMusic().getDisplayName();
                    // Voice videos write a single space in place of the track name.
                    if (finalVideo.isVoiceVideo())
                        name = " ";
                    fontSize = 15;
                    textPaint.setTextSize((fontSize * videoWidth) / 540);
                    StaticLayout staticLayout = new StaticLayout(name, textPaint, videoWidth - headerMargin * 2, Layout.Alignment.ALIGN_CENTER, 1.0f, 1.0f, true);

                    canvas.save();
                    // The music line is placed so its bottom meets the bottom of the slide.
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
                    // The path is joined as plain text, so getTmpFileSavingPath must end with a
                    // separator; onPostExecute rebuilds the path the same way.
                    File fileSave = new File(Utilities.getTmpFileSavingPath() + fileName);
                    FileOutputStream out = new FileOutputStream(fileSave);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                        out.flush();
                    } finally {
                        out.close();
                    }
                    bitmap.recycle();

                    // Only the file name is returned; the temp folder is added again in
                    // onPostExecute.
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
                // Closes the loading dialog that TextSlideTask opened.
                if (slideCreationDialog != null && slideCreationDialog.isShowing()) {
                    slideCreationDialog.cancel();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The closing slide is appended as the last entry.
            if (string != null) {
                StepsVideos tempData = new StepsVideos(Utilities.getTmpFileSavingPath() + string, "cover_image", false);
                stepsVideoses.add(tempData);


            } else {

                try {
                    // Under a non-default theme outside Hindi, Bangla and Tamil, the first entry
                    // is appended again in place of a drawn slide.
                    if (!SELECTED_THEME_POSITION.equals("0") && !pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_hindi)) && !pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_bangla)) && !pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_tamil))) {
                        stepsVideoses.add(stepsVideoses.get(0));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // createJSON sends -1 as ugc_data_id until a VIDEO_UPLOAD answer stores a new id.
            pref.setUgcVideoId(-1);
            new FinalVideoTask().execute();
        }
    }



	/**
	 * Builds opening slides from the cover photo: a plain videoWidth square of the photo, then a
	 * title card with the darkened photo, the recipe name, the creator's name and the logo. Under
	 * a non-default theme outside Hindi, Bangla and Tamil, only the plain square is returned.
	 * Without a cover, a null stands in for the plain square and the card is drawn on black.
	 */
	public class CoverImageTask extends AsyncTask<Void, Void, ArrayList<String>> {
		public String coverImagePath = null;

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			if (finalVideo != null && finalVideo.getCoverImage() != null) {
				// The cover path is read on the main thread before the worker starts.
				coverImagePath = finalVideo.getCoverImage().getOriginalFilePath();
			}
		}

		@Override
		public ArrayList<String> doInBackground(Void... params) {
			ArrayList<String> filePaths = new ArrayList<>();
			File tempFolder = new File(Utilities.getTmpFileSavingPath());
			tempFolder.mkdirs();

			// Same clamp as in the other slide tasks: if no video narrowed videoWidth, it drops to
			// the screen width.
			if (videoWidth == MAX_VIDEO_WIDTH) {
				if (screenWidth < videoWidth) {
					videoWidth = screenWidth;
				}
			}

			Bitmap outputBitmap = Bitmap.createBitmap(videoWidth, videoWidth, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(outputBitmap);

			if (coverImagePath != null) {
				Bitmap stepImage = BitmapFactory.decodeFile(coverImagePath);
				// The photo is stretched to a square; the aspect ratio is not kept.
				Bitmap scaledImage = Bitmap.createScaledBitmap(stepImage, videoWidth, videoWidth, false);
				try {
					Date now = new Date();
					String timestamp = new Timestamp(now.getTime()).toString();
					timestamp = timestamp.replaceAll("\\.|:|-| ", "");
					String fileName = pref.getUserName() + timestamp + ".jpg";
					File f = new File(Utilities.getTmpFileSavingPath()
							+ fileName);
					FileOutputStream out = new FileOutputStream(f);
					try {
						scaledImage.compress(Bitmap.CompressFormat.JPEG, 80, out);
						out.flush();
					} finally {
						out.close();
					}
					filePaths.add(fileName);
					if (!SELECTED_THEME_POSITION.equals("0") && !pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_hindi)) && !pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_bangla))
							&& !pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_tamil))) {
						// with a theme in other languages only the plain cover image is used
						return filePaths;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The same scaled photo becomes the background of the title card.
				canvas.drawBitmap(scaledImage, 0f, 0f, null);
				scaledImage.recycle();
				stepImage.recycle();

				Paint greyPaint = new Paint();
				// Black at about half opacity, drawn over the whole photo to dim it under the
				// white text.
				greyPaint.setColor(Color.parseColor("#80000000"));
				canvas.drawRect(0, 0, videoWidth, videoWidth, greyPaint);
			} else {
				// The null keeps the list shape; onPostExecute skips null entries.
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
			// Example at videoWidth 1080: 90-pixel title text and a 100-pixel margin. The title
			// wraps within 980 pixels, starting 50 pixels from the left and 150 from the top.
			int margin = (50 * videoWidth) / 540;
			textPaintTitle.setTextSize(textSize);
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
				// The creator's name starts below the title, at the title's height plus two
				// margins.
				canvas.translate(margin / 2, height + 2.0f * margin);
				staticLayoutName.draw(canvas);
				canvas.restore();
			}

			//TYPE_BETTER_BUTTER_LOGO
			Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ugc_video_slide_logo);
			// The logo is scaled by videoWidth / 720 and centred, with its bottom half a margin
			// above the bottom of the slide.
			int logoHeight = drawable.getIntrinsicHeight() * videoWidth / 720;
			int logoWidth = drawable.getIntrinsicWidth() * videoWidth / 720;
			int left = (videoWidth - logoWidth) / 2;
			int bottom = videoWidth;
			float logoMargin = margin * 0.5f;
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
				try {
					outputBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out1);
					out1.flush();
				} finally {
					out1.close();
				}
				outputBitmap.recycle();
				outputBitmap = null;
				// The title card's name goes after the plain cover's, keeping their order.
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
			// Results are inserted at the front walking backwards, so they keep their order ahead
			// of the steps. Example under the default theme: [cover, card] gives [cover, card,
			// steps...]. Under a non-default theme outside the three languages, the single cover
			// is also inserted at index 1 and appears twice.
			for (int i = result.size() - 1; i >= 0; i--) {
				if (result.get(i) != null) {
					StepsVideos stepsVideos = new StepsVideos(tmpStepImagesPath + result.get(i), "cover_image", false);
					stepsVideoses.add(0, stepsVideos);
					if (SELECTED_THEME_POSITION.equals("0") || pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_hindi)) || pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_bangla))
							|| pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_tamil))) {
					} else {
						stepsVideoses.add(1, stepsVideos);
					}

				}
			}
			// ComposeVideoTask continues the chain.
			new ComposeVideoTask().execute();
		}
	}

	/**
	 * Rescales every non-video step image to a videoWidth square, overwriting the step's own file
	 * or writing a new one in the temp folder, then starts its upload. The URL set afterwards is
	 * the prefix returned for an empty key, plus the stored name and ".jpg".
	 */
	public class ResizeImagesTask extends AsyncTask<Void, Void, Void> {

		@Override
		public Void doInBackground(Void... params) {
			if (videoWidth == MAX_VIDEO_WIDTH) {
				if (screenWidth < videoWidth) {
					videoWidth = screenWidth;
				}
			}

			for (int i = 0; i < stepsVideoses.size(); i++) {
				StepsVideos stepVideo = stepsVideoses.get(i);
				if (stepVideo != null && !stepVideo.getStepType().equals("video")) {
					// The step's working file is the preferred source; the original path is used
					// only when the step has none.
					String referencePath = null;
					if (stepVideo.getFilePath() != null) {
						referencePath = stepVideo.getFilePath();
					} else if (stepVideo.getOriginalFilePath() != null) {
						referencePath = stepVideo.getOriginalFilePath();
					}
					String fileName = null;
					if (stepVideo.getFilePath() != null) {
						fileName = stepVideo.getFilePath();
					} else {
						Date now = new Date();
						String timestamp = new Timestamp(now.getTime()).toString();
						timestamp = timestamp.replaceAll("\\.|:|-| ", "");
						fileName = pref.getUserName() + timestamp + ".jpg";
					}
					try {
						String fileNameInCloud = AmazonS3.getObjectUrl("");
						Bitmap stepImage = BitmapFactory.decodeFile(referencePath);
						saveCompressedBitmap(Bitmap.createScaledBitmap(stepImage, videoWidth, videoWidth, false), stepVideo, fileName);
						stepImage.recycle();

						// the step's index keeps two steps resized within one millisecond apart
						String fileStoredName = pref.getUserName() + new Date().getTime() + "_" + i;
						// uploadImage is called from this worker thread and reads the step at
						// index i; its listeners then find the step by object.
						uploadImage(stepVideo.getFilePath(), fileStoredName, i);

						// Provisional URL; the upload's success handler replaces it with the URL
						// of the resized image.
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
			// CoverImageTask runs only after every resize has been written and its upload started.
			new CoverImageTask().execute();
		}

		/**
		 * A name that already contains the external storage root is used as a full path, and
		 * anything else goes in the temp folder. The step's path is updated before the file is
		 * written.
		 */
		public void saveCompressedBitmap(Bitmap bitmap, StepsVideos stepsVideos, String fileName) {
			try {
				File tempFolder = new File(Utilities.getTmpFileSavingPath());
				tempFolder.mkdirs();
				File file;
				if (!fileName.contains(Environment.getExternalStorageDirectory()
						.getAbsolutePath())) {
					file = new File(tempFolder, fileName);
				} else {
					file = new File(fileName);
				}
				stepsVideos.setFilePath(file.getAbsolutePath());
				FileOutputStream out = new FileOutputStream(file);
				try {
					bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
					out.flush();
				} finally {
					out.close();
				}
				bitmap.recycle();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Starts uploads for every step that has a local file and is not yet uploaded, videos through
	 * uploadVideo and all other types through uploadImage. The file name adds the index to the
	 * user name and milliseconds.
	 */
	public class FinalVideoTask extends AsyncTask<Void, Void, Void> {

		@Override
		public Void doInBackground(Void... params) {
			for (int i = 0; i < stepsVideoses.size(); i++) {
				if (stepsVideoses.get(i) != null && stepsVideoses.get(i)
						.getFilePath() != null && !stepsVideoses.get(i).isFileUploaded()) {
					String stepType = stepsVideoses.get(i).getStepType();
					// as in ResizeImagesTask, the index keeps the names of one loop apart
					String fileName = pref.getUserName() + new Date().getTime() + "_" + i;
					switch (stepType) {
						case "video":
							uploadVideo(stepsVideoses.get(i).getFilePath(), fileName, i);
							break;
						default:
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
			// Post appears once the requests are sent, not when they finish; the next press in
			// prepareOrPostClicked checks the results.
			isPrepared = true;
			textDone.setText(getString(R.string.post));
		}
	}
}
