package in.prirevo.android.activity.home.addvideorecipe;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import in.prirevo.android.R;
import in.prirevo.android.VideosViewShareDialogFragment;
import in.prirevo.android.activity.VoiceOverFragment;
import in.prirevo.android.activity.full_video.adapters.AllStepsAdapter;
import in.prirevo.android.applications.AmazonS3ObjectExistCallback;
import in.prirevo.android.dao.TagsModelDao;
import in.prirevo.android.dao.VideoDao;
import in.prirevo.android.interfaces.VideoRecipeScreenListener;
import in.prirevo.android.models.BackgroundMusic;
import in.prirevo.android.models.ContestModel;
import in.prirevo.android.models.PremiumContent.VideoThemeModel;
import in.prirevo.android.models.StepsVideos;
import in.prirevo.android.models.SubFilter;
import in.prirevo.android.models.Videos;
import in.prirevo.android.models.home.imagesupload.ImageUploadResponse;
import in.prirevo.android.models.home.recipes.addingredients.IngredientsData;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Utilities;
import in.prirevo.android.volley.RequestCallback;
import it.sephiroth.android.library.tooltip.Tooltip;
import pub.devrel.easypermissions.EasyPermissions;

import java.io.File;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for building a video recipe from an ordered list of steps. It implements the callbacks
 * for network requests, S3 existence checks, the share dialog, voice-over, permissions and the
 * video screen, so those components report back here.
 */
public class AddVideoRecipeActivity extends AppCompatActivity implements
        RequestCallback, AmazonS3ObjectExistCallback, VideosViewShareDialogFragment.OnOptionSelected,
        VoiceOverFragment.OnFragmentInteractionListener, EasyPermissions.PermissionCallbacks, VideoRecipeScreenListener {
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
    public final int MAX_VIDEO_WIDTH = 1100;
    public static String SELECTED_THEME_POSITION = "0";

    private static final String MIME_VIDEO = "video/mp4";
    private static final int CROP_IMAGE_REQUEST = 200;
    private static final int VIDEO_REQUEST = 300;
    private static final int CAMERA_REQUEST_STEP_IMAGE = 110;
    private static final int GALLERY_REQUEST_STEP_IMAGE = 120;

    private final String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA"};
    public SharedPreference pref;
    public ImageView backIcon, mIvSticker;
    public TagsModelDao tagsModelDao;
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
    public Dialog slideCreationDialog;
    public int videoWidth, screenWidth, screenHeightDp;
    public String selectedPoistion = "";
    public int draftId = -1;
    public ArrayList<ContestModel> contestList = new ArrayList<>();//store coming data for contest
    public String contestName;
    public int contestId;
    @BindView(R.id.linearRootFragment)
    public LinearLayout linearRoot;
    private Handler mHandler;
    private String mVideoThemeId = "0";
    private ArrayList<String> filterHeaders;
    private int clickedPosition;
    private boolean isPrepared;
    private TextView textTitle, textDone;
    private boolean mAutoSaveStatus;
    public AllStepsAdapter.ClickHandler clickHandler = new AllStepsAdapter.ClickHandler() {
        @Override
        public void onClick(int position, int thumbnailWidth) {

            try {
                selectedPoistion = String.valueOf(position);
                // A null entry is the "add step" placeholder, so tapping it starts a new step
                // instead of opening an editor.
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
                                // Only video editors get the "Video" tag. This lookup finds and
                                // removes the previous one, falling back to the picture-text
                                // fragment, before a new editor replaces the main layout.
                                fragment = getSupportFragmentManager().findFragmentByTag("Video");
                                if (fragment != null) {
                                    getSupportFragmentManager().i().r(fragment).j();
                                } else {
                                    fragment = getSupportFragmentManager().findFragmentByTag("videos_picture_text");
                                    if (fragment != null) {
                                        getSupportFragmentManager().i().r(fragment).j();
                                    }
                                }
                                fragment = new VideoFragment();
                                // The sticker is hidden only when the theme position is "0". Text
                                // steps always hide it.
                                if (SELECTED_THEME_POSITION.equals("0"))
                                    mRlStcikerParent.setVisibility(View.GONE);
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
                        getSupportFragmentManager().i().t(R.id.mainLayout, fragment, tag).j();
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
            // A single remaining entry is never removed, so the list always keeps at least one
            // entry.
            if (stepsVideoses.size() == 1) {
                Toast.makeText(context, getString(R.string.add_atleast_step), Toast.LENGTH_SHORT).show();
            } else {
                removeImageOrVideo(position);
            }
        }
    };
    private BroadcastReceiver downloadBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver unregisters itself on its first broadcast, so it handles only one
            // download and must be registered again for the next.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            String fileName = intent.getStringExtra("fileName");
            Fragment dialogFragment = getSupportFragmentManager().findFragmentByTag(VideosViewShareDialogFragment.class.getName());
            // Any share dialog already showing is dismissed first, so only one stays on screen
            // under the class-name tag.
            if (dialogFragment != null && dialogFragment instanceof VideosViewShareDialogFragment) {
                ((VideosViewShareDialogFragment) dialogFragment).dismiss();
            }
            VideosViewShareDialogFragment.getInstance(3, fileName, null).show(getSupportFragmentManager(), VideosViewShareDialogFragment.class.getName());
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Clears the notification posted under id 201 once the file is ready to share.
            manager.cancel(201);
        }

    };
    private final int SELECT_TAG_ACTIVITY = 1;
    private ArrayList<SubFilter> headers = new ArrayList<>();
    private boolean isFromHome;
    private boolean isFromDraft;
    private ArrayList<ArrayList<SubFilter>> TagDataList = new ArrayList<>();
    public int recurcsiveValue = 0;
    private ArrayList<SubFilter> tagsArrayList;
    private String[] PERMISSIONS = {"android.permission.CAMERA",
            "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public static Context context;
    public static VideoThemeModel SELECTED_THEME;
    public static ArrayList<VideoThemeModel> videoThemeList = new ArrayList<>();
    private Runnable autoSaveRunnable = new Runnable() {
        @Override
        public void run() {
            // The next run is queued before this run does any work, so autosave keeps repeating
            // even when building or saving this draft throws a JSONException.
            mHandler.postDelayed(this, Constants.AUTO_SAVE_TIME);
            JSONObject jsonObj = createJSON(true);
            final JSONObject draftjsonObj = new JSONObject();
            try {
                draftjsonObj.put("type", "video");
                draftjsonObj.put("content", jsonObj.toString());
                if (jsonObj.getJSONArray("data").length() >= 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The draft is saved on the UI thread under draftId, which is -1 until
                            // a draft is loaded from the intent's video.
                            videoDao.saveDraft(draftjsonObj, draftId);
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };
    private int completed = 0;
    private int failed = 0;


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
        // The theme list and selected theme are static, so every launch resets them to the single
        // default theme. Themes fetched later replace or extend this list.
        videoThemeList.clear();
        videoThemeList.add(theme);
        SELECTED_THEME = videoThemeList.get(0);

        stepsVideoses = new ArrayList<>();

        if (getIntent().hasExtra("selected_theme"))
            mVideoThemeId = getIntent().getStringExtra("selected_theme");

        // The theme id falls back to "0" whether the extra is absent or present but null.
        if (mVideoThemeId == null) {
            mVideoThemeId = "0";
        }


        if (getIntent().getParcelableExtra("video") != null) {
            finalVideo = getIntent().getParcelableExtra("video");
            ArrayList<StepsVideos> temp = finalVideo.getStepsVideosArrayList();
            stepsVideoses.addAll(temp);
            // trailing null entry is the "add step" placeholder
            stepsVideoses.add(null);

            // keep only image, video and text steps
            for (int i = 0; i < stepsVideoses.size(); i++) {
                // Each removal is followed by i-- so the element that shifts into slot i is
                // checked too. Null placeholders are skipped by the null checks and kept.
                if (stepsVideoses.get(i) != null && stepsVideoses.get(i).getStepType().equals("cover_image")) {
                    stepsVideoses.remove(i);
                    i--;
                } else if (stepsVideoses.get(i) != null && (!stepsVideoses.get(i).getStepType().equalsIgnoreCase("image")
                        && !stepsVideoses.get(i).getStepType().equalsIgnoreCase("video") && !stepsVideoses.get(i).getStepType().equalsIgnoreCase("text"))) {
                    stepsVideoses.remove(i);
                    i--;
                }
            }

            draftId = finalVideo.getDraftId();
        } else {
            finalVideo = new Videos();
            stepsVideoses.add(null);
        }


        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        if (!pref.getFullVideoTooltipData("video_next_shoot")) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    try {
                        // The tooltip fires once. It shows when the entry at the position reported
                        // by the layout manager is the placeholder and at least one real step
                        // exists. Saving the flag and clearing the listeners stop any repeat.
                        if (stepsVideoses.get(linearLayoutManager.j2()) == null && !pref.getFullVideoTooltipData("video_next_shoot") && stepsVideoses.size() > 1) {
                            pref.setFullVideosTooltipData("video_next_shoot", true);
                            showTooltip(context.getString(R.string.now_shoot_your_next_step), linearLayoutManager.M(linearLayoutManager.j2()), Tooltip.Gravity.TOP, 0, "video_next_shoot", true);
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

        tagsModelDao = new TagsModelDao(this, this);
        videoDao = new VideoDao(this, this);
        videoDao.getVideoTheme();
        // Autosave starts only for a video that already has a name.
        if (!TextUtils.isEmpty(finalVideo.getName()))
            startStopDraft(true);
    }

    private void allFilesUploaded() {
        // Only entries with a file path are counted, so the placeholder and text steps are
        // skipped. completed and failed are fields that this method does not reset. The updated
        // count is passed on each step.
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

    private void cameraIntent(int position) {
        // The position is stored so the camera result can be matched to its step.
        clickedPosition = position;

        Intent cameraIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(Utilities.getTmpFileSavingPath());
        // The directory is created before handing the path to the camera app, so the app has
        // somewhere to write the photo.
        file.mkdirs();
        cameraIntent.putExtra(
                android.provider.MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(new File(file, "recipestep"
                        + position + ".jpg")));
        try {
            // Failures to start the camera, such as no app handling the capture intent, are caught
            // and logged rather than crashing the screen.
            startActivityForResult(cameraIntent, CAMERA_REQUEST_STEP_IMAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void galleryIntent(int position) {
        // The position is stored so the picked image can be matched to its step.
        clickedPosition = position;

        Intent galleryIntent = new Intent(Intent.ACTION_PICK);
        galleryIntent.setType("image/*");
        startActivityForResult(galleryIntent, GALLERY_REQUEST_STEP_IMAGE);
    }

    private ArrayList<String> getIngredientsInString(ArrayList<IngredientsData> ingredientsDatas) {
        StringBuilder s = new StringBuilder();
        ArrayList<String> ingrediets = new ArrayList<>();
        // Each ingredient becomes "name- quantity- unit", for example "Sugar- 2- tbsp". An empty
        // input list gives an empty result.
        for (int i = 0; i <= ingredientsDatas.size() - 1; i++) {
            s.append(ingredientsDatas.get(i).getIngredientName())
                    .append("- ")
                    .append(ingredientsDatas.get(i).getIngredientQuantityString())
                    .append("- ")
                    .append(ingredientsDatas.get(i).getIngredientUnit());
            ingrediets.add(s.toString());
            // The builder is reset after each ingredient so entries do not run together.
            s.setLength(0);
        }
        return ingrediets;
    }

    private void handleUploadSuccess(ImageUploadResponse imageUploadResponse, int index) {
        // The stored URL is the media bucket base plus the resized image path returned by the
        // upload.
        stepsVideoses.get(index).setFileUrl("https://storage.example/media-bucket/" + imageUploadResponse.getResizedImage());
        stepsVideoses.get(index).setFileUploaded(true);

        // The adapter may not exist yet if an upload finishes before the list is set up.
        if (allStepsAdapter != null) {
            allStepsAdapter.notifyItemChanged(index);
        }
    }

    private boolean hasRecipeDetailAdded() {
        // Recipe details count as added if any one of them is set. The description is trimmed, so
        // whitespace alone does not count.
        return !TextUtils.isEmpty(finalVideo.getDescription().trim()) || finalVideo.getPrepTime() != 0 || finalVideo.getCookTime() != 0 || finalVideo.getServes() != 0;
    }

    private boolean isUploadSuccess() {
        // Returns true only when every entry in the list reports its file as uploaded.
        for (int i = 0; i < stepsVideoses.size(); i++) {
            StepsVideos model = stepsVideoses.get(i);
            if (!model.isFileUploaded())
                return false;
        }
        return true;
    }


}
