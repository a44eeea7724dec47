/*
 * Robolectric tests that drive the newer add-video-recipe screens through their views and check
 * what the stub backend ends up holding. Each test opens or builds an activity and reads the
 * fragment on top of a container. It types into and taps that fragment's views, and answers the
 * camera, gallery and crop requests itself by feeding results back through Robolectric's shadows.
 * Background work is awaited either with StubBackend.waitFor on a condition or by queuing an empty
 * task behind AsyncTask's serial executor. Outcomes are read from toasts, view visibility, result
 * intents, the started-service queue and HTTP calls to the stub server.
 */
package in.prirevo.android.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.prirevo.android.CropImage;
import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.activity.video.cameraActivity;
import in.prirevo.android.mvvm.ui.add_recipe.video_recipe.AddVideoRecipeActivity;
import in.prirevo.android.mvvm.ui.add_recipe.video_recipe.AddVideoRecipeViewModel;
import in.prirevo.android.mvvm.ui.add_recipe.video_recipe.SelectOldVideoActivity;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.services.VideoRecipeStatusService;

import androidx.lifecycle.ViewModelProvider;

import java.io.File;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static in.prirevo.android.video.VideoScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: a video recipe made in the new flow from the Upload tab and posted to the server. */
@RunWith(RobolectricTestRunner.class)
public class AddVideoRecipeTest {

    @Before
    public void setUp() {
        // Runs before each test, so every screen starts with a logged-in session; the token and
        // call used below come from the VideoScreens static import.
        loggedIn();
    }

    @Test
    public void uploadTabVideoRecipeIsFilledInAndPosted() throws Exception {
        // The draft count is taken before anything is typed, so the last assertion can show that
        // posting adds no draft; comparing counts rather than expecting zero tolerates drafts left
        // by other tests.
        int drafts = VideoDraftsTest.drafts().length();
        HomeActivity home = home();
        click(home.findViewById(R.id.nav_upload));
        click(top(home, R.id.frame_layout_home).getView(), R.id.linear_add_video_recipe);
        AddVideoRecipeActivity add = open(home, AddVideoRecipeActivity.class);
        StubBackend.waitFor(() -> true);
        // details is read once and reused after every sub-screen's Done, so the test relies on the
        // details fragment's views staying valid while other fragments sit on top of frame_layout.
        View details = top(add, R.id.frame_layout).getView();
        type(details, R.id.video_name, "Masala dosa");
        type(details, R.id.video_description, "Crisp dosa with potato filling");
        type(details, R.id.edit_prep_time, "20");
        type(details, R.id.edit_cooking_time, "15");
        type(details, R.id.edit_serves, "2");

        click(details, R.id.text_enter_ingredient);
        View ingredients = top(add, R.id.frame_layout).getView();
        // The ingredient screen is expected to show an empty row at index 0 to type into.
        View first = row(ingredients, R.id.rv_ingredients, 0);
        type(first, R.id.ingredient, "Rice");
        type(first, R.id.quantityNumber, "2");
        type(first, R.id.units, "cups");
        click(ingredients, R.id.text_done);

        // a step: its text, and a clip recorded with the camera screen, which is uploaded at once
        click(details, R.id.text_enter_steps);
        View steps = top(add, R.id.frame_layout).getView();
        type(row(steps, R.id.recycler_video_steps, 0), R.id.step, "Spread the batter");
        click(row(steps, R.id.recycler_video_steps, 0), R.id.cameraButton);
        // The add screen must have started the camera screen for a result; the test answers in its
        // place rather than running it.
        ShadowActivity.IntentForResult camera = startedForResult(add);
        assertEquals(cameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        File clip = file("step1.mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        // Result code 200 with position 0 and the clip's path is delivered straight to the add
        // screen; position 0 targets the first step row.
        shadowOf(add).receiveResult(camera.intent, 200, new Intent().putExtra("position", 0).putExtra("path", clip.getPath()));
        // The step row's video box turning visible is taken as the sign that the clip has been
        // handled.
        StubBackend.waitFor(() -> row(steps, R.id.recycler_video_steps, 0).findViewById(R.id.linear_video_box).getVisibility() == View.VISIBLE);
        click(steps, R.id.text_done);

        click(details, R.id.linear_tags);
        View tags = top(add, R.id.frame_layout).getView();
        // Row 0 is requested before the text search, so the tag list must hold at least one row.
        row(tags, R.id.recycler_tags, 0);
        click(withText(tags, "Breakfast"));
        // The top fragment is fetched again here, so Done belongs to whatever fragment is on top
        // at that moment.
        click(top(add, R.id.frame_layout).getView(), R.id.text_done);

        click(details, R.id.text_enter_theme);
        // Each picker selects its first row, and its own Done then returns to the details screen.
        click(row(top(add, R.id.frame_layout).getView(), R.id.recycler_theme, 0));
        click(top(add, R.id.frame_layout).getView(), R.id.text_done);

        click(details, R.id.text_enter_music);
        click(row(top(add, R.id.frame_layout).getView(), R.id.recycler_music, 0), R.id.songSelectedBox);
        click(top(add, R.id.frame_layout).getView(), R.id.text_done);

        // the cover: gallery, then the crop screen, whose picture is uploaded
        click(details, R.id.relative_cover_image);
        // The cover slot opens a dialog rather than an activity; the dialog's gallery button then
        // starts an activity for result.
        Dialog picker = ShadowDialog.getLatestDialog();
        click(picker.findViewById(R.id.galleryButton));
        ShadowActivity.IntentForResult gallery = startedForResult(add);
        File photo = file("cover.jpg", jpeg());
        // The gallery's answer is a file Uri; the add screen answers it by starting the crop
        // screen for a result.
        shadowOf(add).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = startedForResult(add);
        // The crop screen is built as a real activity from the captured intent, so its own result
        // code and intent are passed back unchanged.
        CropImage cropScreen = Robolectric.buildActivity(CropImage.class, crop.intent).setup().get();
        click(cropScreen.findViewById(R.id.crop_button));
        shadowOf(add).receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
        StubBackend.waitFor(() -> details.findViewById(R.id.relative_uploaded_cover_image).getVisibility() == View.VISIBLE);

        click(details, R.id.text_done);
        // Done on a complete form finishes the add screen; after that, the status service's intent
        // is looked for among the started services.
        StubBackend.waitFor(add::isFinishing);
        Intent service;
        // Started services are taken in order, skipping intents that have no component or name
        // another class, until the status service's intent comes up.
        do {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (service.getComponent() == null || !service.getComponent().getClassName().equals(VideoRecipeStatusService.class.getName()));
        // The recipe id reaches the test only through the service's recipe_id extra; a missing
        // extra gives 0, and the lookups below would then fail.
        int recipeId = service.getIntExtra("recipe_id", 0);
        JSONObject stored = call("GET", "recipes/video_status/" + recipeId, token, null);
        assertEquals(100, stored.getInt("status"));
        assertTrue(stored.getString("url"), stored.getString("url").contains("/media/"));
        assertEquals("Masala dosa", call("GET", "recipes/" + recipeId + "/", token, null).getString("name"));
        // the cover loads back from the S3 endpoint on this machine; the draft the recipe was typed in is gone
        String cover = call("GET", "recipes/" + recipeId + "/", token, null).getString("image_url");
        // The cover must point at the stub server's S3 endpoint, and opening it must return a
        // non-empty body, so the picture was both stored and can be fetched.
        assertTrue(cover, cover.startsWith(StubBackend.server().s3Endpoint() + "/"));
        assertTrue(new java.net.URL(cover).openStream().readAllBytes().length > 0);
        assertEquals(drafts, VideoDraftsTest.drafts().length());
    }

    @Test
    public void doneRefusesAnEmptyFormThenMissingIngredients() {
        // The screen is built directly rather than reached from the home screen.
        AddVideoRecipeActivity add = Robolectric.buildActivity(AddVideoRecipeActivity.class).setup().get();
        View details = top(add, R.id.frame_layout).getView();
        // The assertions below fix the order of the checks: an empty form is refused for its name,
        // then a cooking time of 0 is refused, and with 10 the next refusal is about the
        // ingredients.
        click(details, R.id.text_done);
        assertEquals(add.getString(R.string.please_enter_name), ShadowToast.getTextOfLatestToast());
        type(details, R.id.video_name, "Poha");
        type(details, R.id.video_description, "Flattened rice");
        type(details, R.id.edit_prep_time, "5");
        type(details, R.id.edit_cooking_time, "0");
        type(details, R.id.edit_serves, "2");
        click(details, R.id.text_done);
        assertEquals(add.getString(R.string.time_cannot_be_zero), ShadowToast.getTextOfLatestToast());
        type(details, R.id.edit_cooking_time, "10");
        click(details, R.id.text_done);
        // The ingredients message is looked for as text anywhere in the window, not as a toast.
        assertTrue(withText(add.getWindow().getDecorView(), "Ingredients can't be empty") != null);
        assertTrue(!add.isFinishing());
    }

    @Test
    public void clipRecordedWithTheCameraScreenIsListedUnderTheOldClips() {
        // The camera screen is built with position 0, the step it records for.
        cameraActivity camera = Robolectric.buildActivity(cameraActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), cameraActivity.class).putExtra("position", 0)).setup().get();
        // the recorder writes its clip where the camera screen says; the preview then offers Done
        File recorded = new File(camera.getVideoFilePath());
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(recorded)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        android.os.Bundle args = new android.os.Bundle();
        args.putString("filePath", recorded.getPath());
        in.prirevo.android.activity.video.VideoPreviewFragment preview = new in.prirevo.android.activity.video.VideoPreviewFragment();
        preview.setArguments(args);
        // commitNow puts the preview in place at once under the VIDEO_PREVIEW tag, so its Done
        // button can be tapped straight after.
        camera.getSupportFragmentManager().beginTransaction().replace(R.id.container, preview, cameraActivity.VIDEO_PREVIEW).commitNow();
        click(camera.findViewById(R.id.button_done));
        String handed = shadowOf(camera).getResultIntent().getStringExtra("path");

        // The old-clips picker is given the same position; choosing its first row and tapping Done
        // must return exactly the path the camera screen handed back.
        SelectOldVideoActivity old = Robolectric.buildActivity(SelectOldVideoActivity.class,
                new Intent().putExtra(Constants.INTENT_POSITION, 0)).setup().get();
        click(row(old.findViewById(android.R.id.content), R.id.recycler_old_videos, 0));
        click(old.findViewById(R.id.text_done));
        assertEquals(handed, shadowOf(old).getResultIntent().getStringExtra(Constants.RESULT_INTENT_FILE));
    }

    @Test
    public void backOnTheRecordedClipsPreviewDeletesTheClip() throws Exception {
        cameraActivity camera = Robolectric.buildActivity(cameraActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), cameraActivity.class).putExtra("position", 0)).setup().get();
        File recorded = file("preview-back.mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        android.os.Bundle args = new android.os.Bundle();
        args.putString("filePath", recorded.getPath());
        in.prirevo.android.activity.video.VideoPreviewFragment preview = new in.prirevo.android.activity.video.VideoPreviewFragment();
        preview.setArguments(args);
        // the preview as the camera screen shows it once the recorder stops: on the back stack, over the camera
        camera.getSupportFragmentManager().beginTransaction().replace(R.id.container, preview, cameraActivity.VIDEO_PREVIEW).addToBackStack(null).commit();
        top(camera, R.id.container);
        camera.onBackPressed();
        // the file is deleted in the background
        java.util.concurrent.FutureTask<Void> deleted = new java.util.concurrent.FutureTask<>(() -> null);
        android.os.AsyncTask.SERIAL_EXECUTOR.execute(deleted);
        deleted.get();
        assertTrue("the recorded clip is left on disk", !recorded.exists());
    }

    @Test
    public void removingAStepsClipRemovesThatClipFromTheServer() throws Exception {
        AddVideoRecipeActivity add = Robolectric.buildActivity(AddVideoRecipeActivity.class).setup().get();
        click(top(add, R.id.frame_layout).getView(), R.id.text_enter_steps);
        View steps = top(add, R.id.frame_layout).getView();
        click(row(steps, R.id.recycler_video_steps, 0), R.id.cameraButton);
        ShadowActivity.IntentForResult camera = startedForResult(add);
        File clip = file("step-removed.mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        shadowOf(add).receiveResult(camera.intent, 200, new Intent().putExtra("position", 0).putExtra("path", clip.getPath()));
        StubBackend.waitFor(() -> row(steps, R.id.recycler_video_steps, 0).findViewById(R.id.linear_video_box).getVisibility() == View.VISIBLE);
        // ViewModelProvider on the activity returns the same view model instance the screen uses,
        // so its first step holds the stored clip's url, which must answer 200 before removal.
        AddVideoRecipeViewModel model = new ViewModelProvider(add).get(AddVideoRecipeViewModel.class);
        String url = model.getSteps().get(0).getVideo_url();
        assertEquals(200, status(url));

        click(row(steps, R.id.recycler_video_steps, 0), R.id.removeImageIcon);
        // Removing the clip hides the video box; after that, the same url must answer 404 from the
        // server.
        StubBackend.waitFor(() -> row(steps, R.id.recycler_video_steps, 0).findViewById(R.id.linear_video_box).getVisibility() == View.GONE);
        assertEquals(404, status(url));
    }

    @Test
    public void switchingBackToAnEarlierTagUnderOneHeadingKeepsItChosen() {
        AddVideoRecipeActivity add = Robolectric.buildActivity(AddVideoRecipeActivity.class).setup().get();
        StubBackend.waitFor(() -> true);
        click(top(add, R.id.frame_layout).getView(), R.id.linear_tags);
        View tags = top(add, R.id.frame_layout).getView();
        // Tags are tapped in the order Breakfast, Main Course, Breakfast; both are expected in the
        // row that carries Main Course.
        for (String tag : new String[]{"Breakfast", "Main Course", "Breakfast"}) {
            // For each tap the search starts again from row 0, because rows may be rebound after a
            // tap.
            int i = 0;
            while (withText(row(tags, R.id.recycler_tags, i), "Main Course") == null) i++;
            click(withText(row(tags, R.id.recycler_tags, i), tag));
        }
        android.view.ViewGroup chosen = tags.findViewById(R.id.linear_selected_tag);
        // Exactly one chosen tag, and it is Breakfast: a choice under one heading replaces the
        // earlier one instead of being added to it.
        assertEquals(1, chosen.getChildCount());
        assertTrue(withText(chosen, "Breakfast") != null);
    }

    /**
     * Opens a connection and returns only the HTTP status code, without reading the body, so it
     * serves as a check that a stored file exists.
     */
    private static int status(String url) throws java.io.IOException {
        return ((java.net.HttpURLConnection) new java.net.URL(url).openConnection()).getResponseCode();
    }

    /**
     * Encodes a 64x64 single-colour bitmap as a JPEG at quality 90, giving the gallery and crop
     * screens a real picture to decode; being package-private and static, it can be called from
     * other classes in this package.
     */
    static byte[] jpeg() {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xffcc8844);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
