package in.prirevo.android.activity.home.addvideorecipe;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import in.prirevo.android.VideosViewShareDialogFragment;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.activity.VoiceOverFragment;
import in.prirevo.android.applications.AmazonS3ObjectExistCallback;
import in.prirevo.android.dao.VideoDao;
import in.prirevo.android.interfaces.VideoRecipeScreenListener;
import in.prirevo.android.models.StepsVideos;
import in.prirevo.android.models.SubFilter;
import in.prirevo.android.models.Videos;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.StringFormat;
import in.prirevo.android.volley.RequestCallback;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Hosts the video recipe flow. It tracks step uploads and builds the JSON submitted for the
 * finished video.
 */
public class AddVideoRecipeActivity extends AppCompatActivity implements RequestCallback, AmazonS3ObjectExistCallback, VideosViewShareDialogFragment.OnOptionSelected, VoiceOverFragment.OnFragmentInteractionListener, EasyPermissions.PermissionCallbacks, VideoRecipeScreenListener {

    private String mVideoThemeId;
    public static Context context;
    /**
     * "0" selects the path that sends step text as entered. Any other value turns on the
     * capitalisation and cover and last-step flags in createJSON.
     */
    public static String SELECTED_THEME_POSITION = "0";
    public ArrayList<StepsVideos> stepsVideoses;
    public SharedPreference pref;
    public int draftId;
    public Videos finalVideo;

    public int videoWidth;
    private ArrayList<ArrayList<SubFilter>> TagDataList;

    /**
     * Reports upload progress. count is the number of finished uploads and fcount the number of
     * failed ones, both measured against stepsVideoses.size().
     */
    public void checkAnyUploadRemaining(int count, int fcount) {
        Intent i = new Intent("ugc_broadcast");
        i.putExtra("completed", count);
        i.putExtra("total", stepsVideoses.size());
        LocalBroadcastManager.getInstance(context).sendBroadcast(i);
        // When anything has failed, video_failed is broadcast only once every step has either
        // finished or failed. Success is never reported in that case.
        if (fcount > 0) {
            if (fcount + count == stepsVideoses.size()) {
                Intent in = new Intent("ugc_broadcast");
                in.putExtra("video_failed", true);
                LocalBroadcastManager.getInstance(context).sendBroadcast(in);
            }
        } else {
            // Only a run with no failures and every step finished sends the video. The activity
            // navigates home, clearing the task, and then rebroadcasts the progress intent with
            // the video attached. It then builds the full JSON, with isLast true, and submits it.
            if (count == stepsVideoses.size()) {
                Intent in = new Intent(context, HomeActivity.class);
                in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle = new Bundle();
                bundle.putParcelable("video", finalVideo);
                in.putExtras(bundle);
                // The same intent serves as the activity result and as the home screen launch,
                // carrying the finished video.
                AddVideoRecipeActivity.this.setResult(Activity.RESULT_OK, in);
                startActivity(in);
                overridePendingTransition(0, 0);
                finish();
                // finish() only schedules destruction, so the fields read by createJSON are still
                // set when it runs below.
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
        JSONObject object = new JSONObject();
        try {
            // Runs before any field of finalVideo is read, so whatever the details fragment stores
            // for the draft is in place first. The call is skipped if that fragment is not
            // attached.
            VideoDetailsFragment videoDetailsFragment = (VideoDetailsFragment) getSupportFragmentManager().findFragmentByTag("recipe_detail");
            if (videoDetailsFragment != null) {
                videoDetailsFragment.saveVideoDetailsForDraft();
            }
            object.put("user_draft_id", draftId);
            // width is left out entirely while videoWidth is 0.
            if (videoWidth != 0) {
                object.put("width", videoWidth);
            }
            if (finalVideo != null) {
                // video_name is sent only when a name exists. Otherwise name is an explicit JSON
                // null.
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
                // has_contest is true when the contest id string is anything but empty.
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
            // video_theme is added only for a positive theme id.
            if (Integer.parseInt(mVideoThemeId) > 0) {
                object.put("video_theme", Integer.valueOf(mVideoThemeId));
            }

            object.put("user_name", pref.getDisplayUserName());
            object.put("user_image", pref.getProfileImage());
            // This overwrites the "url" value set in either branch above.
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
            // Checked tags from every group are flattened into one list of ids. Null groups are
            // skipped. An id checked in two groups appears twice.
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
                    // Blank ingredients are skipped. The rest go through the same submit
                    // formatting as step text.
                    if (finalVideo.getIngredients().get(i).trim().length() > 0) {

                        jingredients.put(StringFormat.formatWhileSubmit(finalVideo.getIngredients().get(i)));
                    }
                }
            } catch (Exception e) {
                // a failing ingredient ends the list; the ones collected so far are kept
            }

            // ingredients, steps, recipe_steps_images and images are sent as JSON text inside the
            // object. tags and data stay real arrays.
            object.put("ingredients", jingredients.toString());
            object.put("is_voice_video", finalVideo.isVoiceVideo());


            // Adding recipe steps images --
            JSONArray recipe_steps_images = new JSONArray();
            JSONArray steps = new JSONArray();
            // Null steps are skipped here, so positions in "steps" and "recipe_steps_images" can
            // drift from stepsVideoses. The per-step "step" numbers in "data" use i + 1 and keep
            // the original positions.
            for (int i = 0; i < stepsVideoses.size(); i++) {
                if (stepsVideoses.get(i) != null) {
                    JSONObject object2 = new JSONObject();
                    String step = null;
                    if (stepsVideoses.get(i).getText() != null && stepsVideoses.get(i).getText().trim().length() > 0) {
                        step = StringFormat.formatWhileSubmit(stepsVideoses.get(i).getText());
                    }
                    if (step == null) {
                        object2.put("step", JSONObject.NULL);
                        steps.put(JSONObject.NULL);
                    } else {
                        object2.put("step", step);
                        steps.put(step);
                    }
                    JSONArray array = new JSONArray();
                    JSONArray array1 = new JSONArray();
                    // A step whose type is neither "video" nor "image" gets two empty arrays.
                    if (stepsVideoses.get(i).getStepType().equals("video")) {
                        array.put(stepsVideoses.get(i).getFileUrl());
                    } else if (stepsVideoses.get(i).getStepType().equals("image")) {
                        array1.put(stepsVideoses.get(i).getFileUrl());
                    }
                    object2.put("videos", array);
                    object2.put("images", array1);
                    recipe_steps_images.put(object2);

                }
            }

            object.put("recipe_steps_images", recipe_steps_images.toString());
            object.put("steps", steps.toString());
            JSONArray imgArr = new JSONArray();

            if (finalVideo.getCoverImage() != null && finalVideo.getCoverImage().getFileUrl() != null) {
                imgArr.put(finalVideo.getCoverImage().getFileUrl());
            }
            object.put("images", imgArr.toString());

            // The per-step "data" array, with upload state, paths and text layout, is added only
            // for the final submission.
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
                                // An empty local text image is sent as an empty text_image.
                                // Otherwise the text image and its width are sent.
                                if (stepsVideos.getTextImageLocal().equalsIgnoreCase("")) {
                                    if (!stepObject.has("text_image")) {
                                        stepObject.put("text_image", "");
                                    }
                                } else {

                                    stepObject.put("text_image", stepsVideos.getTextImage());
                                    stepObject.put("text_image_width", stepsVideos.getTextImageLocalSize());
                                }

                                if (finalVideo.isVoiceVideo()) {
                                    if (stepsVideos.getAmazonAudioId() != -1) {
                                        stepObject.put("audio_id", stepsVideos.getAmazonAudioId());
                                        stepObject.put("local_audio_path", stepsVideos.getAudioPath());
                                        // The audio file name is built from the video URL by plain
                                        // string replacement. Every occurrence is replaced, so
                                        // "user_videos/step1.mp4" becomes "user_audio/step1.aac".
                                        // An audio id of -1 means no audio was recorded for this
                                        // step, and then no audio keys are sent.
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
                                if (stepsVideos.getText() != null) {
                                    stepObject.put("text_original", stepsVideos.getText());
                                } else {
                                    stepObject.put("text_original", JSONObject.NULL);
                                }
                                // Without modified text, the original text is sent. Theme "0"
                                // sends the modified text unchanged.
                                if (stepsVideos.getModifiedText() == null) {
                                    if (stepsVideos.getText() != null) {
                                        stepObject.put("text", stepsVideos.getText());
                                    } else {
                                        stepObject.put("text", JSONObject.NULL);
                                    }
                                } else if (SELECTED_THEME_POSITION.equals("0")) {
                                    stepObject.put("text", stepsVideos.getModifiedText());
                                } else {
                                    // For a non-zero theme, the text is lower-cased and only the
                                    // first character of the first line is upper-cased. For
                                    // example, "HELLO\nWORLD" becomes "Hello\nworld". An empty
                                    // first line makes setCharAt throw, and the catch then sends
                                    // the modified text unchanged.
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
                                if (stepsVideos.getText_color() != null && stepsVideos.getText_color().length() == 8) {
                                    // Only an 8-character colour is accepted, and its first two
                                    // characters are dropped. For example, "80ff0000" becomes
                                    // "#ff0000". Null or any other length falls back to white.
                                    text_color = "#" + stepsVideos.getText_color().substring(2);
                                }

                                stepObject.put("text_color", text_color);
                                stepObject.put("text_color_integer", stepsVideos.getTextColorInt());
                                stepObject.put("step", i + 1);
                                // Positions and size are all multiplied by videoWidth, the
                                // vertical one included, so the stored fractions become pixels of
                                // the video width. For example, 0.25 * 720 gives 180.0. With
                                // videoWidth at 0, all three are sent as 0.0.
                                float text_x = stepsVideos.getText_x() * videoWidth;
                                float text_y = stepsVideos.getText_y() * videoWidth;
                                float text_size = stepsVideos.getText_size() * videoWidth;

                                stepObject.put("text_x", text_x);
                                stepObject.put("text_y", text_y);
                                stepObject.put("text_size", text_size);
                                break;
                            default:
                                // The order of these branches matters. A cover_image at index 0 is
                                // always typed "cover_image". Under theme "0", a cover_image at
                                // any later index falls into the next branch and is sent as
                                // "image".
                                if (i == 0 && stepsVideos.getStepType().equals("cover_image")) {//cover_image
                                    stepObject.put("type", "cover_image");
                                } else if (SELECTED_THEME_POSITION.equals("0")) {
                                    stepObject.put("type", "image");
                                    // Under theme "0", image_text is written twice, and the second
                                    // value replaces the first.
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

                                    // text_size1 is the unscaled size. text_size below is scaled
                                    // by videoWidth.
                                    stepObject.put("text_size1", stepsVideos.getText_size());

                                } else if (stepsVideos.getStepType().equals("cover_image")) {//cover_image
                                    stepObject.put("type", "cover_image");
                                } else {
                                    // This branch covers image steps under a non-zero theme and
                                    // applies the same first-line capitalisation. If the modified
                                    // text is null or starts with an empty line, the catch sends
                                    // it as it is, and no text_image keys are added.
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
                                // These flags are set only for a non-zero theme. The last-index
                                // check runs after the index-1 check, so with exactly two steps,
                                // step 2 ends with is_last true.
                                if (i == 0 && !SELECTED_THEME_POSITION.equals("0")) {
                                    stepObject.put("first_cover_image", true);
                                }
                                if (i == 1 && !SELECTED_THEME_POSITION.equals("0")) {
                                    stepObject.put("is_last", false);
                                }
                                if (i == stepsVideoses.size() - 1 && !SELECTED_THEME_POSITION.equals("0")) {
                                    stepObject.put("is_last", true);
                                }
                                // image_path falls back to JSON null when no original file path is
                                // kept.
                                stepObject.put("image_url", stepsVideos.getFileUrl());
                                if (stepsVideos.getOriginalFilePath() != null) {
                                    stepObject.put("image_path", stepsVideos.getOriginalFilePath());
                                } else {
                                    stepObject.put("image_path", JSONObject.NULL);
                                }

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
                // Failing to read the version code is only logged, and the key is then left out.
                object.put("json_source_app_version", this.getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            // A JSONException stops the build, and the object is returned with only the keys added
            // so far.
            return object;
        }
        return object;
    }


}
