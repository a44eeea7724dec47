/*
 * Checks the video-recipe status service against the stub backend: once the server's video for a
 * step-video recipe is ready, the service posts notification 200, whose content intent opens the
 * add screen on its submit step, and submitting publishes the video to the cook's list. A second
 * test gives a recipe with no step videos and expects an error toast, the service stopping itself,
 * and no notification 200. Both create the recipe through the stub API first and pass its id to
 * the service as recipe_id.
 */
package in.prirevo.android.video;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.models.home.drafts.videodraft.VideoContent;
import in.prirevo.android.mvvm.ui.add_recipe.video_recipe.AddVideoRecipeActivity;
import in.prirevo.android.mvvm.ui.add_recipe.video_recipe.SubmitFragment;
import in.prirevo.android.services.VideoRecipeStatusService;
import in.prirevo.android.utilities.Constants;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static in.prirevo.android.video.VideoScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: the status service waits for the server's video, its notification opens the preview, Submit publishes. */
@RunWith(RobolectricTestRunner.class)
public class VideoProcessingTest {

    @Before
    public void setUp() {
        loggedIn();
    }

    @Test
    public void readyNotificationOpensPreviewAndSubmitPublishes() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The clip URL lives on the stub's media path, made from the API base by swapping /api/
        // for /media/user_videos/idli.mp4; it must come back in the notification's intent.
        String clip = System.getProperty("prirevo.base_url").replace("/api/", "/media/user_videos/idli.mp4");
        int recipeId = call("POST", "recipes/step_videos/", token,
                "{\"name\":\"Soft idli\",\"data\":[{\"video_url\":\"" + clip + "\"}]}").getInt("id");
        // The draft content handed to the service with the start intent; setUgcDataId ties it to
        // the recipe just created.
        VideoContent content = new VideoContent();
        content.setName("Soft idli");
        content.setDescription("Steamed rice cakes");
        content.setPrepTime(10);
        content.setCookingTime(15);
        content.setForPeopleCount(4);
        content.setIngredients("[\"Idli rice - 2 - cups\"]");
        content.setSteps("[\"Steam the batter\"]");
        content.setRecipeStepsImages("[{\"step\":\"Steam the batter\",\"videos\":[\"" + clip + "\"]}]");
        content.setImages("[\"" + clip + "\"]");
        content.setIsUgcVideo(true);
        content.setUgcDataId(recipeId);
        Intent start = new Intent(app, VideoRecipeStatusService.class).putExtra("recipe_id", recipeId)
                .putExtra(Constants.INTENT_DRAFT_ID, 0).putExtra("videoData", content);
        // Runs onCreate and then onStartCommand with no flags and start id 1, as a system start
        // would.
        Robolectric.buildService(VideoRecipeStatusService.class, start).create().startCommand(0, 1);

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Both the id and the title are checked, so a notification under id 200 with another title
        // does not end the wait.
        StubBackend.waitFor(() -> shadowOf(notifications).getNotification(200) != null && app.getString(R.string.your_video_is_ready)
                .equals(shadowOf(shadowOf(notifications).getNotification(200)).getContentTitle()));
        Notification ready = shadowOf(notifications).getNotification(200);
        // The PendingIntent's saved intent is what tapping the notification would start; the add
        // screen is built from it below.
        Intent open = shadowOf(ready.contentIntent).getSavedIntent();
        assertEquals(clip, open.getStringExtra(Constants.INTENT_CREATED_VIDEO));

        AddVideoRecipeActivity add = Robolectric.buildActivity(AddVideoRecipeActivity.class, open).setup().get();
        // With the created-video extra the add screen must open on SubmitFragment rather than the
        // details step.
        assertTrue(top(add, R.id.frame_layout) instanceof SubmitFragment);
        click(top(add, R.id.frame_layout).getView(), R.id.button_submit);
        // Submitting posts to the stub and then finishes the activity, so the toast and the cook's
        // list are read only after that.
        StubBackend.waitFor(add::isFinishing);
        assertEquals("Video published", ShadowToast.getTextOfLatestToast());
        JSONArray mine = call("GET", "users/videos/?user=" + userId, token, null).getJSONArray("results");
        // Index 0 of the cook's videos is read as the one just published.
        JSONObject video = mine.getJSONObject(0);
        assertEquals("Soft idli", video.getString("name"));
    }

    @Test
    public void failedProcessingIsToldAndTheServiceStops() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // a recipe whose steps carry no video: the server reports status 500 for it
        int recipeId = call("POST", "recipes/step_videos/", token, "{\"name\":\"No clip\",\"data\":[]}").getInt("id");
        Intent start = new Intent(app, VideoRecipeStatusService.class).putExtra("recipe_id", recipeId);
        VideoRecipeStatusService service = Robolectric.buildService(VideoRecipeStatusService.class, start).create().startCommand(0, 1).get();
        // Waiting until the service stops itself means the error toast has already been shown when
        // it is read.
        StubBackend.waitFor(() -> shadowOf(service).isStoppedBySelf());
        assertEquals(app.getString(R.string.error_processing_video), ShadowToast.getTextOfLatestToast());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(null, shadowOf(notifications).getNotification(200));
    }
}
