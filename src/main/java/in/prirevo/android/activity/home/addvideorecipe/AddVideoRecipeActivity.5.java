package in.prirevo.android.activity.home.addvideorecipe;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import broadcast.LocalBroadcaster;
import content.ContextColorResolver;
import in.prirevo.android.R;
import in.prirevo.android.VideosViewShareDialogFragment;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.activity.VoiceOverFragment;
import in.prirevo.android.activity.full_video.AudioListFragment;
import in.prirevo.android.applications.AmazonS3ObjectExistCallback;
import in.prirevo.android.dao.VideoDao;
import in.prirevo.android.interfaces.VideoRecipeScreenListener;
import in.prirevo.android.models.BackgroundMusic;
import in.prirevo.android.models.ContestModel;
import in.prirevo.android.models.PremiumContent.VideoThemeModel;
import in.prirevo.android.models.StepsVideos;
import in.prirevo.android.models.SubFilter;
import in.prirevo.android.models.User;
import in.prirevo.android.models.Videos;
import in.prirevo.android.services.VideoDownload;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.volley.RequestCallback;
import it.sephiroth.android.library.tooltip.Tooltip;
import notification.NotificationKit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * One screen for assembling a video recipe. Request results, share-dialog choices and permission
 * results all arrive here, told apart by their request codes.
 */
public class AddVideoRecipeActivity extends AppCompatActivity implements RequestCallback, AmazonS3ObjectExistCallback, VideosViewShareDialogFragment.OnOptionSelected, VoiceOverFragment.OnFragmentInteractionListener, EasyPermissions.PermissionCallbacks, VideoRecipeScreenListener {

    public static ArrayList<VideoThemeModel> videoThemeList = new ArrayList<>();
    public static Context context;
    public static VideoThemeModel SELECTED_THEME;
    /**
     * Request code 10 needs both of these permissions.
     */
    private final String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    public int contestId;
    public ArrayList<BackgroundMusic> backgroundMusicArrayList;
    public ArrayList<StepsVideos> stepsVideoses;
    public Videos finalVideo;
    public SharedPreference pref;
    public int draftId;
    public VideoDao videoDao;
    public ArrayList<ContestModel> contestList;
    public LinearLayout bottomLayout;
    public Button buttonPicture;
    private BroadcastReceiver downloadBroadcastReceiver;
    private int clickedPosition;
    private TextView textDone;
    private boolean mAutoSaveStatus;
    private Runnable autoSaveRunnable;
    private Handler mHandler;
    private String mVideoThemeId;
    private ArrayList<ArrayList<SubFilter>> TagDataList;
    private ArrayList<SubFilter> headers;
    private ArrayList<String> filterHeaders;
    private ArrayList<SubFilter> tagsArrayList;

    /**
     * The position is stored because the permission callback does not carry it. Request code 20
     * must match the codes in onPermissionsGranted and onPermissionsDenied. The dialog closes
     * whether or not permission is already held.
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
     * The bottom bar is hidden while the fragment covers mainLayout. Its tag is used to find the
     * fragment later.
     */
    public void openCoverImageFragment() {
        bottomLayout.setVisibility(View.GONE);
        FragmentManager manager = getSupportFragmentManager();
        manager.G0();
        Fragment fragment = new CoverImageFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("list", stepsVideoses);
        args.putParcelable("video", finalVideo);
        fragment.setArguments(args);
        manager.i().t(R.id.mainLayout, fragment, "fragment_cover_image").h(null).j();
    }

    public void openThemeFragment() {
        bottomLayout.setVisibility(View.GONE);
        // Only the theme whose id matches mVideoThemeId stays flagged; all others are cleared. A
        // null mVideoThemeId flags none.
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
        getSupportFragmentManager().i().t(R.id.mainLayout, fragment, "fragment_theme").h(null).j();
    }

    public void openAudioListFragment() {
        bottomLayout.setVisibility(View.GONE);
        FragmentManager manager = getSupportFragmentManager();
        manager.G0();
        Fragment fragment = new AudioListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("music", backgroundMusicArrayList);
        args.putParcelable("video", finalVideo);
        fragment.setArguments(args);
        manager.i().t(R.id.mainLayout, fragment, "fragment_music_list").h(null).j();
    }

    /**
     * The request codes are 1002 for themes, 100 for music, 32 for contests and 5 for tags. Other
     * codes are ignored.
     */
    @Override
    public void onListRequestSuccessful(final ArrayList items, int requestCode, boolean isSuccessful) {
        switch (requestCode) {
            case 1002:
                if (isSuccessful) {
                    // New themes are appended to the static list. The matching theme becomes
                    // SELECTED_THEME, but other flags are not cleared here.
                    videoThemeList.addAll(items);
                    for (int i = 0; i < videoThemeList.size(); i++) {
                        if (videoThemeList.get(i).getId().equalsIgnoreCase(mVideoThemeId)) {
                            SELECTED_THEME = videoThemeList.get(i);
                            videoThemeList.get(i).setSelected(true);
                        }
                    }
                }
                break;
            case 100:
                if (isSuccessful) {
                    backgroundMusicArrayList.addAll(items);
                }
                break;
            case 32:
                if (isSuccessful) {
                    contestList.addAll(items);
                    // When a contest matches contestId, its id is copied onto finalVideo.
                    // finalVideo is created first if it is still null.
                    for (int i = 0; i < contestList.size(); i++) {
                        if (contestId == contestList.get(i).getId()) {
                            if (finalVideo != null)
                                finalVideo.setContestId(contestList.get(i).getId());
                            else {
                                finalVideo = new Videos();
                                finalVideo.setContestId(contestList.get(i).getId());
                            }
                        }
                        // This runs after the match check, so the first contest becomes the
                        // default id, but finalVideo is not given that id in this pass.
                        if (contestId == 0) {
                            contestId = contestList.get(i).getId();
                        }
                    }
                }
                break;
            // The first list in items is the header row. For example, items [[Diet, Cuisine],
            // [tagA, tagB], [tagC]] gives filterHeaders [Diet, Cuisine] and tagsArrayList [tagA,
            // tagB, tagC].
            case 5:
                if (isSuccessful) {
                    TagDataList = items;
                    headers = (ArrayList<SubFilter>) items.get(0);
                    filterHeaders = new ArrayList<>(TagDataList.get(0).size());
                    for (int i = 0; i < TagDataList.get(0).size(); i++) {
                        filterHeaders.add(TagDataList.get(0).get(i).getTitle());
                    }
                    // TagDataList refers to the same list as items, so removing the header here
                    // also removes it from TagDataList before it reaches the detail fragment. The
                    // headers field keeps the removed list.
                    items.remove(0);
                    tagsArrayList = new ArrayList<>();
                    for (int i = 0; i < items.size(); i++) {
                        tagsArrayList.addAll((ArrayList<SubFilter>) items.get(i));
                    }
                    if (finalVideo != null) {
                        for (int i = 0; i < finalVideo.getTagList().size(); i++) {
                            for (int j = 0; j < tagsArrayList.size(); j++) {
                                // Tag ids on finalVideo are cast to Integer. The inner loop stops
                                // at the first tag with the same id.
                                if (((Integer) finalVideo.getTagList().get(i)).intValue() == tagsArrayList.get(j).getId()) {
                                    tagsArrayList.get(j).setCheck(true);
                                    break;
                                }
                            }
                        }
                    }
                    // Tags are pushed to the detail fragment only while it is attached under the
                    // "recipe_detail" tag.
                    if (getSupportFragmentManager().findFragmentByTag("recipe_detail") != null) {
                        ((VideoDetailsFragment) getSupportFragmentManager().findFragmentByTag("recipe_detail")).updateTagsAndHeaders(TagDataList, headers, filterHeaders);
                    }
                }
                break;
        }

    }

    /**
     * The request codes are 92 for the uploaded video id, 50 for the draft id and 94 for the
     * published video.
     */
    @Override
    public void onObjectRequestSuccessful(Object response, int requestCode, boolean isSuccessful) {
        switch (requestCode) {
            case 92:
                if (isSuccessful) {
                    Intent intent = new Intent("ugc_broadcast");
                    intent.putExtra("video_added", true);
                    // The response must be an Integer for these casts.
                    intent.putExtra("id", (int) response);
                    LocalBroadcaster.getInstance(AddVideoRecipeActivity.context).sendBroadcast(intent);
                    pref.setUgcVideoId((Integer) response);
                    startVideoRecipeService((int) response);
                }
                break;
            case 50:
                if (isSuccessful) {
                    draftId = (int) response;
                }
                break;
            case 94:
                if (isSuccessful) {
                    JSONObject object = (JSONObject) response;
                    Intent intent = new Intent("ugc_broadcast");
                    try {
                        Videos videos = new Videos(object.getInt("id"), object.getString("url"), object.getString("name"), object.getString("ugc_video_thumbnail_url"), 0);
                        // share_message is optional. A missing key or a JSON null leaves the share
                        // text unset.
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
                        // The created time is the current time in milliseconds, stored as a
                        // string.
                        finalVideo.setCreated(String.valueOf(System.currentTimeMillis()));
                        finalVideo.setUser(user);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("video", videos);
                        intent.putExtras(bundle);
                        // Contest ids are comma-separated. For example, "3,7" gives two entries,
                        // {video: id, contest: "3"} and {video: id, contest: "7"}, with the
                        // contest ids as strings. An empty string sends no entry.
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
                            VideosViewShareDialogFragment.getInstance(1, null, null).show(getSupportFragmentManager(), VideosViewShareDialogFragment.class.getName());
                        } else {
                            share("video/mp4", path.getAbsolutePath());
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Every successful 94 result sends this broadcast with "unregister" set.
                    intent.putExtra("unregister", true);
                    LocalBroadcaster.getInstance(AddVideoRecipeActivity.this).sendBroadcast(intent);
                } else {
                    Toast.makeText(AddVideoRecipeActivity.context, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    public void openOldVideos(View view) {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            openOldVideoStepScreen();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.msg_body_permission_old_video_step), Constants.REQUEST_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }


    @Override
    public void optionSelected(int options, Videos videos) {
        switch (options) {
            case 0:
                // The receiver is unregistered before it is registered, so it is never registered
                // twice. The exception is swallowed when it was not registered yet.
                IntentFilter filter = new IntentFilter("video_download_receiver");
                try {
                    LocalBroadcaster.getInstance(context).unregisterReceiver(downloadBroadcastReceiver);
                } catch (Exception e) {
                }
                LocalBroadcaster.getInstance(this).registerReceiver(downloadBroadcastReceiver, filter);
                NotificationKit.Builder builder = new NotificationKit.Builder(this);
                int color = ContextColorResolver.getColor(this, R.color.ColorPrimaryRed);
                builder.setSmallIcon(R.mipmap.app_icon_notification).setColor(color).setAutoCancel(true).setContentTitle("Downloading video");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    builder.setVisibility(1);
                }
                builder.setPriority(2);
                builder.setProgress(100, 10, true);
                NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // The notification id 201 is also put in the service bundle below. Keep the two
                // values equal.
                manager.notify(201, builder.build());
                Intent intent = new Intent(AddVideoRecipeActivity.this, VideoDownload.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("object", new Videos(finalVideo.getId(), finalVideo.getUrl(), finalVideo.getName(), finalVideo.getName()));
                bundle.putInt("notificationId", 201);
                intent.putExtras(bundle);
                startService(intent);
                VideosViewShareDialogFragment.getInstance(2, null, null).show(getSupportFragmentManager(), VideosViewShareDialogFragment.class.getName());

                break;
            case 2:
                Intent intent1 = new Intent(AddVideoRecipeActivity.context, HomeActivity.class);
                // Together with NEW_TASK, this clears the task so Home becomes its root. The zero
                // transition suppresses the animation.
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
                overridePendingTransition(0, 0);
                finish();
                break;
        }
    }

    /**
     * Autosave restarts on resume only when mAutoSaveStatus is set. onPause removes the pending
     * runnable, so no draft is saved while paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        //To auto save the draft
        if (mAutoSaveStatus) {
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

    /**
     * EasyPermissions reports partial grants here too. The camera path therefore checks again that
     * both storage and camera are held.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == 10) {
            if (EasyPermissions.hasPermissions(this, permissions)) {
                cameraIntent(clickedPosition);
            }
        } else if (requestCode == 20) {
            if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                galleryIntent(clickedPosition);
            }
        } else if (requestCode == Constants.REQUEST_STORAGE) {
            // The storage request is not checked again before opening the old video steps.
            openOldVideoStepScreen();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings dialog appears only for a permanent denial. A plain denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (requestCode == 10) {
                new AppSettingsDialog.Builder(this)
                        .b(getString(R.string.msg_body_permissions_pictures_storage))
                        .build().d();
            } else if (requestCode == 20) {
                new AppSettingsDialog.Builder(this)
                        .b(getString(R.string.msg_body_permissions_gallery))
                        .build().d();
            } else if (requestCode == Constants.REQUEST_STORAGE) {
                new AppSettingsDialog.Builder(this)
                        .b(getString(R.string.msg_body_permission_old_video_step))
                        .build().d();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to EasyPermissions is what triggers onPermissionsGranted and
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onScreenChange(String name) {
        recipeStepClicked(name);
    }

    /**
     * The cover-picture tooltip appears only after "video_next_shoot" has been recorded. The
     * finish-shooting tooltip is skipped once it has been shown.
     */
    public void pictureAndFinishShootingTooltip() {
        if (pref.getFullVideoTooltipData("video_next_shoot")) {
            showTooltip(getString(R.string.remember_to_add_final_cover_photo), buttonPicture, Tooltip.Gravity.TOP, 0, "video_add_cover_picture", true);

            if (!pref.getFullVideoTooltipData("video_finished_shooting"))
                showTooltip(context.getString(R.string.click_here_when_you_have), textDone, Tooltip.Gravity.BOTTOM, 0, "video_finished_shooting", true);
        }
    }

}
