package in.prirevo.android.activity.home.addvideorecipe;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cache.CacheStrategy;
import com.bumptech.glide.Glide;
import in.prirevo.android.R;
import in.prirevo.android.VideosViewShareDialogFragment;
import in.prirevo.android.activity.VoiceOverFragment;
import in.prirevo.android.activity.full_video.adapters.AllStepsAdapter;
import in.prirevo.android.activity.video.SelectVideos;
import in.prirevo.android.adapters.AddRecipeStepsVideosGalleryAdapter;
import in.prirevo.android.applications.AmazonS3ObjectExistCallback;
import in.prirevo.android.dao.VideoDao;
import in.prirevo.android.interfaces.VideoRecipeScreenListener;
import in.prirevo.android.models.BackgroundMusic;
import in.prirevo.android.models.ContestModel;
import in.prirevo.android.models.PremiumContent.VideoThemeModel;
import in.prirevo.android.models.StepsVideos;
import in.prirevo.android.models.Videos;
import in.prirevo.android.models.home.recipes.addingredients.IngredientsData;
import in.prirevo.android.utilities.Dialogs;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utils.Utils;
import in.prirevo.android.volley.RequestCallback;
import it.sephiroth.android.library.tooltip.Tooltip;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import org.json.JSONObject;

public class AddVideoRecipeActivity extends AppCompatActivity implements RequestCallback, AmazonS3ObjectExistCallback, VideosViewShareDialogFragment.OnOptionSelected, VoiceOverFragment.OnFragmentInteractionListener, pub.devrel.easypermissions.a_2.a_3, VideoRecipeScreenListener {
    public static Context context;
    public static ArrayList<VideoThemeModel> videoThemeList = new ArrayList<>();
    public static VideoThemeModel SELECTED_THEME;
    public static String SELECTED_THEME_POSITION = "0";
    public AllStepsAdapter allStepsAdapter;

    public ArrayList<BackgroundMusic> backgroundMusicArrayList;
    public VideoDao videoDao;
    public RecyclerView recyclerView;
    public Videos finalVideo;

    public ArrayList<StepsVideos> stepsVideoses;
    public int videoWidth;
    public SharedPreference pref;
    public ArrayList<ContestModel> contestList;
    public RelativeLayout mRlStcikerParent;
    public ImageView mIvSticker;
    private Runnable autoSaveRunnable;
    public int screenWidth;
    public int recurcsiveValue;
    public LinearLayout bottomLayout, buttonsAdd, editButtonsPanel, buttonsInitial;
    private TextView textTitle, textDone;

    private Handler mHandler;
    private boolean mAutoSaveStatus;
    private String mVideoThemeId;

    public void recipeStepClicked(String screenType) {
        Utils.hideSoftKeyboard(this);
        // Only the first matching tag is acted on, so the order of these checks decides which
        // screen wins if several tagged fragments are still in the manager.
        if (getSupportFragmentManager().Y("recipe_detail") != null) {  //save the recipe details before moving on
            // A false result from saveVideoDetails keeps the user on the details screen. The
            // tutorial opens only after a successful save.
            if (!((VideoDetailsFragment) getSupportFragmentManager().Y("recipe_detail")).saveVideoDetails())
                return;
            startTutorialFragment(null);
        } else if (getSupportFragmentManager().Y("tutorial") != null) {  //drop the empty placeholder steps
            for (int i = 0; i < stepsVideoses.size(); i++) {
                if (stepsVideoses.get(i) == null) {
                    stepsVideoses.remove(i);
                    allStepsAdapter.notifyItemRemoved(i);
                    // Step back one index so the element that shifted into slot i after the
                    // removal is checked too. For example, with [a, null, null, b], both nulls are
                    // dropped and b is kept.
                    i--;
                }
            }
            if (stepsVideoses.size() == 0) {

                Toast.makeText(this, context.getString(R.string.you_need_to_add_atleast_one_step), Toast.LENGTH_LONG).show();
                // Put back a single null placeholder so the list is never left empty after every
                // step was removed.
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
        } else if (getSupportFragmentManager().Y("fragment_ingredients") != null) {  //if ingredient screen opened
            AddVideoRecipeIngredients ingredients = (AddVideoRecipeIngredients) getSupportFragmentManager().Y("fragment_ingredients");
            ArrayList<IngredientsData> list = ingredients.addRecipeIngredientsAdapter.getIngredientList();
            finalVideo.setIngredients(getIngredientsInString(list));

            if (!ingredients.addRecipeIngredientsAdapter.validateIngredients()) {  //validate ingredient list
                return;
            }

            openCoverImageFragment();   //open cover picture adding screen
        } else if (getSupportFragmentManager().Y("fragment_theme") != null) {
            bottomLayout.setVisibility(View.VISIBLE);
            buttonsAdd.setVisibility(View.VISIBLE);
            setTitle(context.getString(R.string.editing_your_video));
            buttonsInitial.setVisibility(View.GONE);
            // Only an existing first step is marked selected. Selected position 0 and the step
            // editor are still requested when the list is empty, and startNewFragment swallows the
            // resulting exception.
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

        } else if (getSupportFragmentManager().Y("videos_picture_text") != null) {  //if you are adding a video picture or text step
            // For Tamil and Bangla, text images are built first behind a dialog that cannot be
            // cancelled. All other languages go straight to the ingredients screen.
            if (pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_tamil)) || pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_bangla))) {
                Dialog dialog = Dialogs.getView(context, 50, "Please wait");
                dialog.setCancelable(false);
                dialog.show();
                createTextImage(recurcsiveValue, dialog);
            } else {
                startIngredientsFragment();  //open ingredient screen
                mRlStcikerParent.setVisibility(View.GONE);
            }
        } else if (getSupportFragmentManager().Y("fragment_cover_image") != null) {  //if add a cover picture screen opened
            ((CoverImageFragment) getSupportFragmentManager().Y("fragment_cover_image")).checkCoverPictureSelected();  //validate the cover picture
            if (finalVideo != null && finalVideo.getCoverImage() != null) {  //cover picture selected
                // The upload name is the user name followed by the current epoch milliseconds,
                // e.g. "cook" + 1700000000000 gives "cook1700000000000".
                String picName = pref.getUserName() + new Date().getTime();   //upload the cover picture
                uploadCoverImage(finalVideo.getCoverImage().getFilePath(), picName);
            } else {  //cover picture not selected
                Toast.makeText(context, context.getString(R.string.you_need_to_select_a_cover_picture), Toast.LENGTH_SHORT).show();
            }
        } else if (getSupportFragmentManager().Y("fragment_music_list") != null) {  //if add music screen is open
            boolean isPresent = false;
            // The first checked track wins. If none is checked, the first track in the list is
            // used, and an empty list clears the background music.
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
        } else if (getSupportFragmentManager().Y("select_videos") != null) {  //if select videos screen is open
            AddRecipeStepsVideosGalleryAdapter adapter = (AddRecipeStepsVideosGalleryAdapter) SelectVideos.recyclerView.getAdapter();
            videosSelected(adapter.getSelectedSteps(), SelectVideos.listPosition);
        } else if (getSupportFragmentManager().Y("fragment_record_audio") != null) {
            getSupportFragmentManager().G0();
            startTutorialFragment(null);
            // Append a trailing null placeholder only when the list does not already end with one,
            // so repeated returns from voice-over never stack up empty slots.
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
            // Removal happens only while at least two entries exist, so the last remaining step
            // can never be removed here.
            if (stepsVideoses.size() - 1 > 0) {
                int pos = allStepsAdapter.getSelectedPosition();
                stepsVideoses.remove(pos);
                allStepsAdapter.notifyItemRemoved(pos);
                // The selection moves to the entry that slid into the removed slot. When the last
                // entry was removed, it moves to the one before. Null placeholders are redrawn but
                // never marked selected.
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
                // The step editor is reopened for the new selection, except while the tutorial
                // screen is showing.
                if (stepsVideoses.size() > 0 && getSupportFragmentManager().Y("tutorial") == null)
                    startNewFragment(allStepsAdapter.getSelectedPosition());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setContestList(ArrayList<ContestModel> contestList) {
        this.contestList = contestList;
    }

    public void setSelectedThemeId(int position, String mVideoThemeId) {
        // position must be a valid index into videoThemeList. SELECTED_THEME_POSITION is not
        // updated here.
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

    public void setTitle(String title) {
        textTitle.setText(title);
    }

    public void setVideoWidthHeight(int videoWidth) {
        // Example: a current width of 1080 and an input of 720 give 720. Inputs of 0 or 1920 leave
        // 1080 unchanged.
        if (videoWidth < this.videoWidth && videoWidth != 0)//keep the smallest non-zero width of the videos selected
            this.videoWidth = videoWidth;
    }

    public void setVisibilityOfEditTextPanel(int visibility) {
        // The add buttons are always shown in the opposite state to the edit panel.
        if (visibility == View.VISIBLE)
            buttonsAdd.setVisibility(View.GONE);
        else {
            buttonsAdd.setVisibility(View.VISIBLE);
            setTitle(context.getString(R.string.editing_your_video));
        }
        editButtonsPanel.setVisibility(visibility);
        // This check comes last so the tutorial screen keeps the add buttons hidden whatever
        // visibility was requested.
        if (getSupportFragmentManager().Y("tutorial") != null) {
            buttonsAdd.setVisibility(View.GONE);
        }
    }

    //share the video through different sources
    public void share(String type, String fileName) {
        // A default share text is built only when none is set or it is blank.
        if (finalVideo.getShareText() == null || finalVideo.getShareText().trim().length() == 0) {
            finalVideo.setShareText("Check out this recipe video on TastyPlate - " + finalVideo.getUrl());
        }
        if (finalVideo.getUrl() != null) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(android.content.Intent.EXTRA_TEXT, finalVideo.getShareText());
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(fileName)));
            share.setType(type);
            startActivity(Intent.createChooser(share, "Share with"));
        }
        // The activity finishes whether or not the share chooser was shown.
        finish();
    }


    //show the dialog of gallery and camera selection
    public void showDialogForPicture(int type) {
        final Dialog dialog = Dialogs.getView(this, 37, null);
        LinearLayout cameraButton = (LinearLayout) dialog.findViewById(R.id.cameraButton);
        LinearLayout galleryButton = (LinearLayout) dialog.findViewById(R.id.galleryButton);

        cameraButton.setOnClickListener(v -> onCameraOptionClicked(dialog, type, v));    //for camera request

        galleryButton.setOnClickListener(v -> onGalleryOptionClicked(dialog, type, v));  //request for gallery image options
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showShareDialog(String fileName, Videos videos) {
        if (fileName != null) {
            // The shared file is expected under "TastyPlate/Recipe Videos" in the external storage
            // root. A null fileName does nothing.
            share("video/mp4", Environment.getExternalStorageDirectory().getAbsolutePath() + "/TastyPlate" + "/Recipe Videos" + "/" + fileName);
        }
    }

    //show the tooltip when needed
    public Tooltip.Builder showTooltip(String content, View anchor, Tooltip.Gravity position, int arrowPosition, String andKey, boolean isOneTime) {
        Tooltip.Builder toolTip = new Tooltip.Builder(101)
                .a(anchor, position)
                .c(Tooltip.ClosePolicy.b, arrowPosition)
                .e(content)
                .g(true)
                .i(false)
                .j(R.style.ToolTipLayoutCustomStyleWithGradient);
        // Only one-time tooltips get the callback and the extra calls below. Otherwise the builder
        // is returned as built, and what happens to it is up to the caller.
        if (isOneTime) {
            toolTip.h(new Tooltip.Callback() {
                @Override
                public void b(Tooltip.TooltipView view, boolean b, boolean b1) {
                    // Stores true in preferences under andKey so later checks on that key can skip
                    // this tooltip.
                    pref.setFullVideosTooltipData(andKey, true);
                }

                @Override
                public void a(Tooltip.TooltipView view) {

                }

                @Override
                public void c(Tooltip.TooltipView view) {

                }

                @Override
                public void d(Tooltip.TooltipView view) {

                }
            });
            toolTip.b();
            Tooltip.a(context, toolTip).a();
        }
        return toolTip;
    }

    //ingredient fragment
    public void startIngredientsFragment() {
        try {
            bottomLayout.setVisibility(View.GONE);
            getSupportFragmentManager().G0();
            Fragment fragment = new AddVideoRecipeIngredients();
            Bundle bundle = new Bundle();
            bundle.putString("heading", "Ingredients");
            bundle.putBoolean("hide_top_bar", true);
            bundle.putBoolean("from_video", true);
            // The ingredients already on the video are passed in so the screen opens with them
            // filled in.
            bundle.putStringArrayList("list", finalVideo.getIngredients());
            fragment.setArguments(bundle);
            // The ingredient screen is tagged "fragment_ingredients", which is what
            // recipeStepClicked looks for.
            getSupportFragmentManager().i().t(R.id.mainLayout, fragment, "fragment_ingredients").h(null).j();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startNewFragment(int position) {
        // Any failure here is swallowed and logged, including a bad position or a non-numeric
        // SELECTED_THEME_POSITION. In that case no step editor is opened.
        try {
            changeSelectedBorder(position);
            getSupportFragmentManager().G0();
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
                    // Before a video step opens, one previous step fragment is removed: the one
                    // tagged "Video" if present, otherwise the one tagged "videos_picture_text".
                    Fragment fragmentToRemove = getSupportFragmentManager().Y("Video");
                    if (fragmentToRemove != null)
                        getSupportFragmentManager().i().r(fragmentToRemove).j();
                    else {
                        fragmentToRemove = getSupportFragmentManager().Y("videos_picture_text");
                        if (fragmentToRemove != null)
                            getSupportFragmentManager().i().r(fragmentToRemove).j();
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
            // SELECTED_THEME_POSITION is an index stored as a string and is parsed on every use.
            // "0" always hides the sticker overlay.
            if (videoThemeList.get(Integer.parseInt(SELECTED_THEME_POSITION)).getId() != null) {
                if (SELECTED_THEME_POSITION.equalsIgnoreCase("0")) {
                    mRlStcikerParent.setVisibility(View.GONE);
                } else {
                    // Every screen that is neither custom nor a text slide loads its frame into
                    // the same mIvSticker, so when several qualify the last one loaded is what
                    // shows. Text slides hide the overlay.
                    for (int i = 0; i < videoThemeList.get(Integer.parseInt(SELECTED_THEME_POSITION)).getScreen().size(); i++) {
                        if (isTextSlide)
                            mRlStcikerParent.setVisibility(View.GONE);
                        if (!videoThemeList.get(Integer.parseInt(SELECTED_THEME_POSITION)).getScreen().get(i).getIsCustomScreen() && !videoThemeList.get(Integer.parseInt(SELECTED_THEME_POSITION)).getScreen().get(i).getTextSlide())
                            Glide.v(context).s(Uri.parse(videoThemeList.get(Integer.parseInt(SELECTED_THEME_POSITION)).getScreen().get(i).getFrame().getUrl())).j(CacheStrategy.NONE).k().J0(mIvSticker);
                    }
                }

            }

            fragment.setArguments(bundle);
            // Video, picture and text steps all share the "videos_picture_text" tag, so
            // recipeStepClicked treats them the same way.
            getSupportFragmentManager().i().t(R.id.mainLayout, fragment, "videos_picture_text").h(null).j();
            setVisibilityOfEditTextPanel(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startPreviewFragment() {
        getSupportFragmentManager().G0();
        Fragment fragment = new PreviewFragment();  //preview fragment
        Bundle bundle = new Bundle();
        // The merged URL comes from the intent that started this activity and may be null if that
        // extra is absent.
        bundle.putString("merged_url", getIntent().getStringExtra("merged_url"));
        fragment.setArguments(bundle);
        getSupportFragmentManager().i().t(R.id.mainLayout, fragment, "preview").h(null).j();
    }

    public void startStopDraft(boolean isRunning) {
        mAutoSaveStatus = isRunning;
        // post runs the auto-save runnable on the handler's next turn. removeCallbacks drops only
        // runnables still pending, not one already running.
        if (isRunning)
            mHandler.post(autoSaveRunnable);
        else
            mHandler.removeCallbacks(autoSaveRunnable);
    }

    //tutorial fragment
    public void startTutorialFragment(View view) {
        setTOpButtonVisibility(View.VISIBLE, "Next");
        bottomLayout.setVisibility(View.VISIBLE);
        Fragment tutorialFragment = getSupportFragmentManager().Y("tutorial");
        // The tutorial screen is created only once. Calling this again while it exists just resets
        // the top button and the bottom bar.
        if (tutorialFragment == null) {
            // The edit tooltip is considered only once the video has a URL, and only while the
            // preference for "video-edit_after_su" is still false.
            if (finalVideo != null && finalVideo.getUrl() != null)
                if (!pref.getFullVideoTooltipData("video-edit_after_su")) {
                    showTooltip(context.getString(R.string.click_here_to_edit_text), textDone, Tooltip.Gravity.BOTTOM, 0, "video-edit_after_su", true);
                }
            getSupportFragmentManager().G0();
            Fragment fragment = new TutorialFragment();
            fragment.setArguments(new Bundle());
            getSupportFragmentManager().i().t(R.id.mainLayout, fragment, "tutorial").h(null).j();
        }
    }

    public void startVoiceOverFragment(int position) {
        try {
            bottomLayout.setVisibility(View.GONE);
            getSupportFragmentManager().G0();
            Fragment fragment = new VoiceOverFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("from_full_video", true);
            bundle.putParcelable("step", stepsVideoses.get(position));
            bundle.putBoolean("is_voice_video", finalVideo.isVoiceVideo());
            bundle.putInt("video_width", screenWidth);
            bundle.putInt("position", position);
            fragment.setArguments(bundle);
            // Tagged "fragment_record_audio" so that the next tap in recipeStepClicked returns to
            // the tutorial screen.
            getSupportFragmentManager().i().t(R.id.mainLayout, fragment, "fragment_record_audio").h(null).j();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void submitVideoClick(View v) {
        JSONObject jsonObject = createJSON(false);
        videoDao.publishVideo(jsonObject);
    }

}
