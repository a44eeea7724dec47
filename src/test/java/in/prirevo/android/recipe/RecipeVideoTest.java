/*
 * Tests the recipe video screens against the stub backend and a stub storage endpoint. Videos are
 * attached to a posted recipe through the videos API. A click on the detail screen's video grid
 * opens either VideosView or YoutubeVideo, and the test opens that started intent as a real
 * screen. The download test runs VideoDownload by hand on the test thread, then waits for the
 * saved file and for the share dialog to be replaced. setUp grants the storage permissions and
 * stores a login before each test.
 */
package in.prirevo.android.recipe;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import in.prirevo.android.R;
import in.prirevo.android.RecipeDetailActivity;
import in.prirevo.android.StubBackend;
import in.prirevo.android.VideosView;
import in.prirevo.android.VideosViewShareDialogFragment;
import in.prirevo.android.YoutubeVideo;
import in.prirevo.android.services.VideoDownload;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecipeVideoTest {

    /**
     * The public bucket URL that video links are built on; the download test uploads its file
     * under the same bucket name on the stub endpoint.
     */
    private static final String BUCKET = "https://s3-ap-south-1.amazonaws.com/betterbutterbucket-silver/";

    private String token;

    @Before
    public void setUp() {
        RecipeFixture.start();
        // Granted up front so screens and the download service that check storage permissions find
        // them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        token = RecipeFixture.logIn("Asha").get("token").getAsString();
    }

    /**
     * Posts a recipe, then a video tied to it through ugc_data_id; source is passed through as
     * given, and the recipe id is returned.
     */
    private int recipeWithVideo(String name, String url, int source) {
        int id = RecipeFixture.postRecipe(token, name, "").get("id").getAsInt();
        RecipeFixture.api("POST", "videos/", token, "{\"name\":\"" + name + " video\",\"url\":\"" + url + "\",\"ugc_data_id\":" + id
                + ",\"source\":" + source + "}");
        return id;
    }

    private static Intent clickVideo(RecipeDetailActivity detail) {
        GridView videos = detail.findViewById(R.id.gridViewVideos);
        // Clicks the first grid item with a null view and returns whatever activity that click
        // started.
        videos.performItemClick(null, 0, 0);
        return shadowOf(detail).getNextStartedActivity();
    }

    /** A recipe's video plays full screen; share offers the download, which the service saves and announces. */
    @Test
    public void fullScreenVideoAndDownload() throws Exception {
        // The nanoTime suffix makes each run's key unique, so a file left by an earlier run is
        // never mistaken for this one.
        String key = "videos/dal" + System.nanoTime() + ".mp4";
        HttpURLConnection put = (HttpURLConnection) new URL(System.getProperty("prirevo.s3_endpoint") + "/betterbutterbucket-silver/" + key).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            // Eight bytes are uploaded, and the saved file is later checked for exactly that
            // length.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        assertEquals(200, put.getResponseCode());
        int id = recipeWithVideo("Dal Tadka", BUCKET + key, 0);
        RecipeDetailActivity detail = RecipeFixture.openDetail(id, "Dal Tadka");
        Intent open = clickVideo(detail);
        assertEquals(VideosView.class.getName(), open.getComponent().getClassName());
        VideosView video = RecipeFixture.open(VideosView.class, open);
        assertEquals("Dal Tadka video", ((TextView) video.findViewById(R.id.name)).getText().toString());
        // The player gets the video's id as the int extra "id"; 0 would mean it was missing.
        int videoId = open.getIntExtra("id", 0);
        // Opening the player counts one view for that video on the server.
        StubBackend.waitFor(() -> RecipeFixture.api("GET", "videos/" + videoId + "/", token, null).get("view_count").getAsInt() == 1);

        StubBackend.tap(video.findViewById(R.id.share_video));
        ShadowLooper.idleMainLooper();
        // The share dialog is looked up by its class name, the tag it is shown under.
        DialogFragment offer = (DialogFragment) video.getSupportFragmentManager().findFragmentByTag(VideosViewShareDialogFragment.class.getName());
        StubBackend.tap(offer.getView().findViewById(R.id.download_video));
        ShadowLooper.idleMainLooper();
        NotificationManager notifications = (NotificationManager) video.getSystemService(Context.NOTIFICATION_SERVICE);
        // Starting the download posts one notification, which the end of the test expects to be
        // cleared.
        assertEquals(1, shadowOf(notifications).size());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Skips other started services until the one whose component is VideoDownload.
        while (service.getComponent() == null || !VideoDownload.class.getName().equals(service.getComponent().getClassName()))
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Runs the service's work synchronously on the test thread instead of waiting for a worker
        // thread.
        Robolectric.buildIntentService(VideoDownload.class, service).create().get().onHandleIntent(service);
        // "videos/" is seven characters, so substring(7) keeps the file name: "videos/dal123.mp4"
        // becomes "dal123.mp4".
        File saved = new File(Environment.getExternalStorageDirectory(), "PrireVo/Recipe Videos/" + key.substring(7));
        // the finished download replaces the progress notification; with the player in front its receiver clears it and offers the share
        StubBackend.waitFor(() -> saved.length() == 8);
        StubBackend.waitFor(() -> {
            Fragment done = video.getSupportFragmentManager().findFragmentByTag(VideosViewShareDialogFragment.class.getName());
            // Waits until the dialog under the same tag has been replaced by one whose arguments
            // carry type 3.
            return done != null && done.getArguments().getInt("type") == 3;
        });
        assertEquals(0, shadowOf(notifications).size());
    }

    /** A /videos/<id> link reopens the player with the video fetched from the server. */
    @Test
    public void videoDeepLink() {
        int id = recipeWithVideo("Rasam", BUCKET + "videos/rasam.mp4", 0);
        int videoId = RecipeFixture.recipe(id, token).getAsJsonArray("videos").get(0).getAsJsonObject().get("id").getAsInt();
        // The link screen only runs onCreate and finishes after fetching the video named by the id
        // in the path.
        VideosView link = RecipeFixture.forward(VideosView.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.recipe-app.example/videos/" + videoId)));
        assertTrue(link.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Skips other started activities until one targets VideosView; the loop stops if the queue
        // runs out.
        while (next != null && !VideosView.class.getName().equals(next.getComponent().getClassName()))
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        VideosView video = RecipeFixture.open(VideosView.class, next);
        TextView name = video.findViewById(R.id.name);
        StubBackend.waitFor(() -> "Rasam video".contentEquals(name.getText()));
        // the view is counted for the linked video
        StubBackend.waitFor(() -> StubBackend.server().rows("videos").stream()
                .anyMatch(v -> v.get("id").getAsInt() == videoId && v.has("view_count") && v.get("view_count").getAsInt() == 1));
    }

    /** A YouTube video of the recipe opens the YouTube screen, which cues the video id from the link. */
    @Test
    public void youTubeVideo() {
        // This video is posted with source 1 and a YouTube watch link, and the test expects the
        // click to open YoutubeVideo.
        int id = recipeWithVideo("Sambar", "https://www.youtube.com/watch?v=abc123XYZ", 1);
        RecipeDetailActivity detail = RecipeFixture.openDetail(id, "Sambar");
        Intent open = clickVideo(detail);
        assertEquals(YoutubeVideo.class.getName(), open.getComponent().getClassName());
        YoutubeVideo youTube = RecipeFixture.open(YoutubeVideo.class, open);
        assertEquals("Sambar video", ((TextView) youTube.findViewById(R.id.name)).getText().toString());
        // Runs queued main-thread work so the screen has parsed the link before url is read.
        ShadowLooper.idleMainLooper();
        // url holds only the v parameter of the watch link.
        assertEquals("abc123XYZ", youTube.url);
    }

    /** Scrolling the videos grid hands a cell of one video back for another; the cell then shows that other video's name. */
    @Test
    public void reusedVideoCellShowsItsOwnVideo() {
        int id = recipeWithVideo("Poha", BUCKET + "videos/poha.mp4", 0);
        // A second video on the same recipe, so the grid has two cells and one can be reused for
        // the other.
        RecipeFixture.api("POST", "videos/", token, "{\"name\":\"Poha close-up\",\"url\":\"" + BUCKET + "videos/poha2.mp4\",\"ugc_data_id\":" + id + ",\"source\":0}");
        RecipeDetailActivity detail = RecipeFixture.openDetail(id, "Poha");
        GridView videos = detail.findViewById(R.id.gridViewVideos);
        assertEquals(2, videos.getAdapter().getCount());
        View cell = videos.getAdapter().getView(0, null, videos);
        // Hands cell 0's view back as convertView for position 1, as a scrolling grid does; its
        // text must then change to the second video's name.
        View reused = videos.getAdapter().getView(1, cell, videos);
        assertEquals(detail.gridAdapterVideos.data.get(1).getName(), ((TextView) reused.findViewById(R.id.videoText)).getText().toString());
    }
}
