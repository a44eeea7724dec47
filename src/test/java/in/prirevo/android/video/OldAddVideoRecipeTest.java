package in.prirevo.android.video;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import in.prirevo.android.CropImage;
import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.activity.VoiceOverFragment;
import in.prirevo.android.activity.home.addvideorecipe.AddVideoRecipeActivity;
import in.prirevo.android.activity.video.cameraActivity;
import in.prirevo.android.models.StepsVideos;
import in.prirevo.android.models.SubFilter;
import in.prirevo.android.models.Videos;
import in.prirevo.android.services.VideoRecipeStatusService;
import in.prirevo.android.utilities.SharedPreference;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static in.prirevo.android.video.VideoScreens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 4: the old add-video flow (activity/home/addvideorecipe). Only legacy screens start it (DashBoard.videosClicked,
 * Contest, UsersDraftVideoFragment, push); the manifest declares it, so it is started here with DashBoard's bare intent.
 * Details (autosaved as a draft) -> steps (a clip from the camera screen, uploaded) -> theme -> the clip's editor, where a
 * text is laid over the video -> ingredients -> cover picture (uploaded) -> music -> prepare -> post: the server stores
 * the video recipe with the uploaded clip, and the app goes home; the status service's "ready" notification opens the
 * preview, whose Submit publishes the video.
 */
@RunWith(RobolectricTestRunner.class)
public class OldAddVideoRecipeTest {

    private SharedPreference pref;

    @Before
    public void setUp() {
        // a cook of its own, so other video tests' drafts and videos are not mixed with this one's
        pref = loggedInAs("Olga", "oldvid@example.com");
        // the splash stores a device id before any request; this test starts the screen directly
        pref.setDeviceId("old-video-test");
    }

    @Test
    public void recordedVideoWithATextOverlayIsPostedAsAVideoRecipe() throws Exception {
        String name = "Old flow poha " + System.nanoTime();
        AddVideoRecipeActivity add = detailsFilled(name, "Flattened rice");
        View screen = add.findViewById(android.R.id.content);
        TextView done = add.findViewById(R.id.toolbar_bg).findViewById(R.id.text_done);

        // steps: the "add step" slot opens the camera screen, which hands back a recorded clip (uploaded at once)
        clipRecorded(add, "old-step1.mp4");
        click(done);
        StubBackend.waitFor(() -> add.getSupportFragmentManager().findFragmentByTag("fragment_theme") != null);

        // theme (the default one) -> the clip's editor: a text over the video
        click(done);
        StubBackend.waitFor(() -> add.getSupportFragmentManager().findFragmentByTag("videos_picture_text") != null);
        click(screen, R.id.add_text);
        Dialog editor = ShadowDialog.getLatestDialog();
        type(editor.findViewById(android.R.id.content), R.id.edit_text, "Soak the poha");
        click(editor.findViewById(R.id.doneButton));
        // the text's edit panel is closed by its Done
        View panel = add.findViewById(R.id.buttonsTextEdit);
        assertEquals(View.VISIBLE, panel.getVisibility());
        click(withText(panel, add.getString(R.string.done)));
        assertEquals(View.GONE, panel.getVisibility());

        // ingredients
        click(done);
        View ingredients = top(add, R.id.mainLayout).getView();
        View first = row(ingredients, R.id.rv_ingredients, 0);
        type(first, R.id.ingredient, "Poha");
        type(first, R.id.quantityNumber, "2");
        type(first, R.id.units, "cup");
        click(done);

        // cover, music, prepare
        File picture = file("old-cover.jpg", jpeg(Color.BLACK));
        coverPickedAndPrepared(add, picture);
        // then post
        click(done);
        assertEquals(HomeActivity.class.getName(), started(add).getComponent().getClassName());
        StubBackend.waitFor(() -> pref.getUgcVideoId() > 0);

        int id = pref.getUgcVideoId();
        JSONObject recipe = call("GET", "recipes/" + id + "/", pref.getAuthToken(), null);
        assertEquals(name, recipe.getString("name"));
        assertTrue(recipe.toString(), recipe.getJSONArray("recipe_ingredients").toString().contains("Poha- 2- cup"));
        // the text laid over the clip is the step's text
        assertTrue(recipe.toString(), recipe.getJSONArray("steps_with_images").toString().contains("SOAK THE POHA"));
        JSONObject status = call("GET", "recipes/video_status/" + id, pref.getAuthToken(), null);
        String url = status.getString("url");
        assertTrue(url, url.contains("/media/"));
        // the clip itself is stored on the server under that address
        assertEquals(12, StubBackend.loadedFrom(url).length);
        // the cover's stored address loads the uploaded picture back from this machine
        assertArrayEquals(java.nio.file.Files.readAllBytes(picture.toPath()), StubBackend.loadedFrom(recipe.getJSONArray("recipe_images").getString(0)));

        // the status service the post started: its "ready" notification opens the preview, whose Submit publishes the video
        Intent service;
        do service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!VideoRecipeStatusService.class.getName().equals(service.getComponent().getClassName()));
        Robolectric.buildService(VideoRecipeStatusService.class, service).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) add.getSystemService(Context.NOTIFICATION_SERVICE);
        StubBackend.waitFor(() -> shadowOf(notifications).getNotification(200) != null && add.getString(R.string.your_video_is_ready)
                .equals(shadowOf(shadowOf(notifications).getNotification(200)).getContentTitle()));
        AddVideoRecipeActivity preview = StubBackend.open(shadowOf(shadowOf(notifications).getNotification(200).contentIntent).getSavedIntent());
        click(top(preview, R.id.mainLayout).getView(), R.id.button_submit);
        StubBackend.waitFor(() -> call("GET", "users/videos/?user=" + pref.getUserId(), pref.getAuthToken(), null).toString().contains(name));
    }

    @Test
    public void pictureStepAddedWhileShootingAndAWholeQuantityArePosted() throws Exception {
        String name = "Old flow idli " + System.nanoTime();
        AddVideoRecipeActivity add = detailsFilled(name, "Steamed rice cakes");
        TextView done = add.findViewById(R.id.toolbar_bg).findViewById(R.id.text_done);

        // shooting: a picture of the batter, a clip, then a picture of the idlis, two steps on (the two cover slides that
        // prepare puts in front move each step two on, so an answer applied at its step's old place lands on the batter)
        StepsVideos batter = pictureAdded(add, file("old-idli-batter.jpg", jpeg(Color.WHITE)));
        clipRecorded(add, "old-idli.mp4");
        StepsVideos idlis = pictureAdded(add, file("old-idli-step.jpg", jpeg(Color.RED)));
        click(done);
        StubBackend.waitFor(() -> add.getSupportFragmentManager().findFragmentByTag("fragment_theme") != null);
        click(done);
        StubBackend.waitFor(() -> add.getSupportFragmentManager().findFragmentByTag("videos_picture_text") != null);

        // ingredients: the quantity takes no decimal point; a whole number is kept as typed
        click(done);
        View first = row(top(add, R.id.mainLayout).getView(), R.id.rv_ingredients, 0);
        type(first, R.id.ingredient, "Idli rice");
        android.widget.EditText quantity = first.findViewById(R.id.quantityNumber);
        keys(quantity, "1.5");
        assertEquals("15", quantity.getText().toString());
        quantity.setText("");
        keys(quantity, "3");
        type(first, R.id.units, "cup");
        click(done);

        // cover, music, prepare, then post
        coverPickedAndPrepared(add, file("old-idli-cover.jpg", jpeg(Color.BLACK)));
        click(done);
        StubBackend.waitFor(() -> pref.getUgcVideoId() > 0);

        JSONObject recipe = call("GET", "recipes/" + pref.getUgcVideoId() + "/", pref.getAuthToken(), null);
        assertTrue(recipe.toString(), recipe.getJSONArray("recipe_ingredients").toString().contains("Idli rice- 3- cup"));
        // the posted picture steps are the two pictures in the order shot, and each one's stored address loads that picture back
        JSONArray steps = recipe.getJSONArray("steps_with_images");
        ArrayList<String> stored = new ArrayList<>();
        for (int i = 0; i < steps.length(); i++)
            if (steps.getJSONObject(i).getJSONArray("images").length() > 0) stored.add(steps.getJSONObject(i).getJSONArray("images").getString(0));
        // (a step whose answer is still out at prepare is sent again, so the step may now hold a second address of its picture)
        assertEquals(2, stored.size());
        StepsVideos[] pictures = {batter, idlis};
        for (int i = 0; i < pictures.length; i++)
            assertArrayEquals(java.nio.file.Files.readAllBytes(new File(pictures[i].getFilePath()).toPath()), StubBackend.loadedFrom(stored.get(i)));
    }

    @Test
    public void pictureTakenWithTheCameraIsAddedAsAStep() throws Exception {
        AddVideoRecipeActivity add = detailsFilled("Old flow upma " + System.nanoTime(), "Semolina");
        // ADD PICTURE -> camera: the camera app writes its photo where the screen asked, then the crop screen opens on it
        click(withText(add.findViewById(android.R.id.content), "Add picture"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cameraButton));
        Intent camera = startedForResult(add).intent;
        File photo = StubBackend.cameraFile(camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT));
        java.nio.file.Files.write(photo.toPath(), jpeg(Color.YELLOW));
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, new Intent());
        ShadowActivity.IntentForResult crop = startedForResult(add);
        CropImage cropScreen = Robolectric.buildActivity(CropImage.class, crop.intent).setup().get();
        click(cropScreen.findViewById(R.id.crop_button));
        assertEquals(200, shadowOf(cropScreen).getResultCode());
        shadowOf(add).receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
        assertEquals("image", add.stepsVideoses.get(add.stepsVideoses.size() - 2).getStepType());
    }

    @Test
    public void listenOnAStepsEarlierVoiceOverPlaysThatVoiceOver() {
        java.util.List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        File voice = file("old-voice-listen.aac", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' '});
        VoiceOverFragment screen = voiceOverOpened(detailsFilled(Robolectric.buildActivity(AddVideoRecipeActivity.class,
                voiceDraft("old-voice-listen.mp4", voice)), "Old flow voice " + System.nanoTime(), "Spoken steps"));
        click(screen.mLlListen);
        assertTrue("the earlier voice-over is not played", players.stream().anyMatch(p -> p.getState() == ShadowMediaPlayer.State.STARTED
                && DataSource.toDataSource(voice.getPath()).equals(p.getDataSource())));
    }

    @Test
    public void voiceOverVideoPlaysOnWhenTheScreenIsLeftAndComeBackTo() {
        File voice = file("old-voice-return.aac", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' '});
        ActivityController<AddVideoRecipeActivity> shown = Robolectric.buildActivity(AddVideoRecipeActivity.class,
                voiceDraft("old-voice-return.mp4", voice));
        VoiceOverFragment screen = voiceOverOpened(detailsFilled(shown, "Old flow voice " + System.nanoTime(), "Spoken steps"));
        click(screen.mLlListen);
        // as on the phone, the player refuses a call its state does not allow
        shadowOf(screen.mVideoMediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        shown.pause().stop();
        shown.restart().resume();
        assertTrue(screen.mVideoMediaPlayer.isPlaying());
    }

    /** A voice video's draft as the drafts screen opens it: one recorded 3 s clip whose voice-over was recorded before. */
    private static Intent voiceDraft(String clipName, File voice) {
        File clip = file(clipName, new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        StepsVideos step = new StepsVideos(clip.getPath(), "video", false);
        step.setFileUrl(in.prirevo.android.applications.AmazonS3.getObjectUrl("user_videos/" + clipName));
        step.setFileUploaded(true);
        step.setAudioPath(voice.getPath());
        step.setAmazonAudioId(1);
        Videos video = new Videos();
        video.setVoiceVideo(true);
        video.setStepsVideosArrayList(new ArrayList<>(java.util.List.of(step)));
        return new Intent(RuntimeEnvironment.getApplication(), AddVideoRecipeActivity.class).putExtra("video", video);
    }

    /** The step's mic opens the voice-over screen; its video view gets its surface, as on the phone once it is laid out. */
    private static VoiceOverFragment voiceOverOpened(AddVideoRecipeActivity add) {
        click(row(add.findViewById(android.R.id.content), R.id.recyclerView, 0), R.id.mic);
        VoiceOverFragment screen = (VoiceOverFragment) top(add, R.id.mainLayout);
        android.graphics.SurfaceTexture surface = new android.graphics.SurfaceTexture(0);
        screen.mVideoView.setSurfaceTexture(surface);
        screen.mVideoView.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 720, 720);
        StubBackend.waitFor(() -> true);
        return screen;
    }

    /** While shooting: ADD PICTURE (where the cover-photo reminder points) -> gallery -> the crop screen; the step it adds. */
    private static StepsVideos pictureAdded(AddVideoRecipeActivity add, File picture) {
        click(withText(add.findViewById(android.R.id.content), "Add picture"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.galleryButton));
        shadowOf(add).receiveResult(startedForResult(add).intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ShadowActivity.IntentForResult crop = startedForResult(add);
        CropImage cropScreen = Robolectric.buildActivity(CropImage.class, crop.intent).setup().get();
        click(cropScreen.findViewById(R.id.crop_button));
        shadowOf(add).receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
        // it goes in front of the "add step" slot
        StepsVideos step = add.stepsVideoses.get(add.stepsVideoses.size() - 2);
        assertEquals("image", step.getStepType());
        return step;
    }

    /** Types each character as a key press on the phone's keyboard, through the field's own key listener. */
    private static void keys(android.widget.EditText field, String text) {
        for (android.view.KeyEvent key : android.view.KeyCharacterMap.load(android.view.KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray()))
            field.dispatchKeyEvent(key);
    }

    /** The old flow's first screen, its details typed (a draft is saved meanwhile) and the first tag ticked, then Done. */
    private AddVideoRecipeActivity detailsFilled(String name, String description) {
        return detailsFilled(Robolectric.buildActivity(AddVideoRecipeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddVideoRecipeActivity.class)), name, description);
    }

    private AddVideoRecipeActivity detailsFilled(ActivityController<AddVideoRecipeActivity> shown, String name, String description) {
        AddVideoRecipeActivity add = shown.setup().get();
        View details = top(add, R.id.mainLayout).getView();
        type(details, R.id.video_name, name);
        type(details, R.id.video_description, description);
        type(details, R.id.edit_prep_time, "5");
        type(details, R.id.edit_cooking_time, "10");
        type(details, R.id.edit_serves, "2");
        StubBackend.waitFor(() -> draftNamed(name) != null);
        // the tag picker hands back the tag lists with the first tag ticked
        click(details, R.id.linear_tags);
        Intent picker = startedForResult(add).intent;
        Intent tags = new Intent();
        for (int i = 0; picker.hasExtra("" + i); i++) {
            ArrayList<SubFilter> list = picker.getParcelableArrayListExtra("" + i);
            if (i == 0) list.get(0).setCheck(true);
            tags.putParcelableArrayListExtra("" + i, list);
        }
        shadowOf(add).receiveResult(picker, 600, tags);
        // the screen's own Done (a step screen may hold a toolbar of its own with the same ids)
        click(add.findViewById(R.id.toolbar_bg).findViewById(R.id.text_done));
        return add;
    }

    /** The "add step" slot (the last one) opens the camera screen, which hands back a recorded 1280x720 clip for that slot. */
    private static void clipRecorded(AddVideoRecipeActivity add, String fileName) {
        click(row(add.findViewById(android.R.id.content), R.id.recyclerView, add.stepsVideoses.size() - 1), R.id.borderLayout);
        ShadowActivity.IntentForResult camera = startedForResult(add);
        assertEquals(cameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        File clip = file(fileName, new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
        shadowOf(add).receiveResult(camera.intent, 200, new Intent().putExtra("position", camera.intent.getIntExtra("position", -1)).putExtra("path", clip.getPath()));
    }

    /** Cover: the picture slot -> gallery -> crop; music (none chosen) -> prepare, until Post shows with every file uploaded. */
    private static void coverPickedAndPrepared(AddVideoRecipeActivity add, File cover) throws Exception {
        TextView done = add.findViewById(R.id.toolbar_bg).findViewById(R.id.text_done);
        click(row(top(add, R.id.mainLayout).getView(), R.id.recyclerView, 0), R.id.imageView);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.galleryButton));
        shadowOf(add).receiveResult(startedForResult(add).intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cover)));
        shadowOf(add).receiveResult(startedForResult(add).intent, 200, new Intent().putExtra("cropped_path", cover.getPath()));
        // Done once the app's background task has rewritten the picture as its thumbnail, as a person taps it a moment later
        java.util.concurrent.FutureTask<Void> thumbnailed = new java.util.concurrent.FutureTask<>(() -> null);
        android.os.AsyncTask.SERIAL_EXECUTOR.execute(thumbnailed);
        thumbnailed.get();
        click(done);
        StubBackend.waitFor(() -> add.getSupportFragmentManager().findFragmentByTag("fragment_music_list") != null);
        // prepare over a slow connection: the cover slides go in front of the steps before the uploads' answers come back
        StubBackend.server().answersHeldWhile(() -> {
            click(done);
            StubBackend.waitFor(() -> "cover_image".equals(add.stepsVideoses.get(0).getStepType()));
        });
        // then every file is uploaded
        StubBackend.waitFor(() -> add.getString(R.string.post).contentEquals(done.getText()) && uploaded(add.stepsVideoses));
    }

    private static boolean uploaded(ArrayList<StepsVideos> steps) {
        for (StepsVideos step : steps) if (step != null && !step.isFileUploaded()) return false;
        return true;
    }

    private static byte[] jpeg(int colour) {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }

    private JSONObject draftNamed(String name) {
        JSONArray all = call("GET", "users/drafts/?type=video", pref.getAuthToken(), null).optJSONArray("results");
        for (int i = 0; i < all.length(); i++)
            if (all.optJSONObject(i).optString("content").contains(name)) return all.optJSONObject(i);
        return null;
    }
}
