/*
 * Exercises the video pages against the stub backend: the picker VideosPage handing back a chosen
 * video, the vertical VideoFeedMainActivity filtering by tag, sharing and liking, the
 * VideosPageFeedNew fragment liking, and the UsersVideo fragment deleting a cook's own video.
 * publish() creates each video through the stub API first, uploading a banner and then posting the
 * video with that banner URL and one tag id, so tests find their own entries by name. Fragments
 * are hosted in a bare FragmentActivity and committed with commitNow so their views exist at once;
 * count(), position() and punjabiVideos() give the numbers the waits compare.
 */
package in.prirevo.android.video;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.UsersVideo;
import in.prirevo.android.VideosPage;
import in.prirevo.android.activity.video_feed.VideoFeedMainActivity;
import in.prirevo.android.models.Videos;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static in.prirevo.android.video.VideoScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: the video pages: the video picker list, the vertical feed by tag, and a cook's own videos. */
@RunWith(RobolectricTestRunner.class)
public class VideoPagesTest {

    @Before
    public void setUp() {
        loggedIn();
    }

    /** A video published on the stub by the logged-in cook, with its banner picture and one tag; its id. */
    static int publish(String name, int tag) {
        try {
            // Spaces become underscores for the upload key and file names, e.g. "Rava upma" gives
            // Rava_upma.jpg and Rava_upma.mp4; feedOpenedOn and the share test build the same
            // path.
            String key = name.replace(' ', '_');
            // The banner goes up first because the video post needs the image_url it returns; the
            // picture is AddVideoRecipeTest's JPEG as unwrapped Base64.
            String banner = call("POST", "optimizer/images/", token, "{\"aws_key\":\"" + key + ".jpg\",\"image_data\":\""
                    + android.util.Base64.encodeToString(AddVideoRecipeTest.jpeg(), android.util.Base64.NO_WRAP) + "\"}").getString("image_url");
            // Names go into the JSON text as they are; the ones used here hold only letters and
            // spaces.
            return call("POST", "videos/", token, "{\"name\":\"" + name + "\",\"url\":\"http://127.0.0.1/media/" + key
                    + ".mp4\",\"banner_image_url\":\"" + banner + "\",\"images\":[],\"tags\":[" + tag + "]}").getInt("id");
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    static int count(RecyclerView list) {
        // A list whose adapter is not set yet counts as empty, so waits can poll before the first
        // page arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void videoPickerOfAnAnswerReturnsTheTappedVideo() {
        publish("Filter coffee", 3);
        // as CommunityQuestionReply.tagVideoClick asks for it
        VideosPage page = Robolectric.buildActivity(VideosPage.class, new Intent().putExtra("tagVideo", true)).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Rows load asynchronously; the first row's title is read before the tap so the returned
        // video can be matched against it.
        StubBackend.waitFor(() -> count(list) > 0);
        View first = row(page.findViewById(android.R.id.content), R.id.recyclerView, 0);
        String name = ((TextView) first.findViewById(R.id.title)).getText().toString();
        click(first, R.id.tagVideo);
        assertTrue(page.isFinishing());
        // The picker must hand back result code 200 with the chosen Videos parcelable under the
        // extra named video.
        assertEquals(200, shadowOf(page).getResultCode());
        assertEquals(name, ((Videos) shadowOf(page).getResultIntent().getParcelableExtra("video")).getName());
    }

    @Test
    public void verticalFeedShowsOnlyTheChosenTagsVideos() {
        int first = publish("Rava upma", 3);
        publish("Paneer tikka", 4);
        // The feed is opened as if from this video: a Videos parcelable under the key video, its
        // url built the way publish() names the file.
        Videos opened = new Videos(first, "http://127.0.0.1/media/Rava_upma.mp4", "Rava upma", "", 0);
        Bundle extras = new Bundle();
        extras.putParcelable("video", opened);
        VideoFeedMainActivity feed = Robolectric.buildActivity(VideoFeedMainActivity.class, new Intent().putExtras(extras)).setup().get();
        RecyclerView list = feed.findViewById(R.id.recyclerView);
        // Waiting for more than two rows makes sure the list holds more than the opened video
        // before the tag choice replaces it.
        StubBackend.waitFor(() -> count(list) > 2);
        // the first video starts itself 300 ms after it is bound; let it, before the list is replaced
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));

        // The tag picker is a dialog with a grid of tag titles; the loop finds Punjabi's adapter
        // index, leaving -1 if it is absent.
        click(feed.findViewById(R.id.video_list_feed_fragment_ll_choose_tag));
        Dialog tags = ShadowDialog.getLatestDialog();
        GridView grid = tags.findViewById(R.id.gridView);
        int punjabi = -1;
        for (int i = 0; i < grid.getAdapter().getCount(); i++)
            if ("Punjabi".equals(((in.prirevo.android.adapters.GridAdapterVideoFeed) grid.getAdapter()).data.get(i).getTitle())) punjabi = i;
        // the tag shows with a size where a person taps it; the grid then takes the tap as an item click
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // getChildAt counts only visible children, so the adapter index is shifted by the first
        // visible position, e.g. index 5 with 2 first visible gives child 3.
        View tag = grid.getChildAt(punjabi - grid.getFirstVisiblePosition());
        StubBackend.tap(tag);
        grid.performItemClick(tag, punjabi, punjabi);
        // Passes once the new list is non-empty, its first row is not view type 1, and its size
        // equals the stub's count for tag 4, the tag Paneer tikka was published with.
        StubBackend.waitFor(() -> count(list) > 0 && list.getAdapter().getItemViewType(0) != 1 && count(list) == punjabiVideos());
        assertEquals("Punjabi", ((TextView) feed.findViewById(R.id.video_list_feed_fragment_tv_selected_tag)).getText().toString());
    }

    /** The vertical feed opened on this published video, which its list shows first. */
    private static VideoFeedMainActivity feedOpenedOn(int id, String name) {
        Bundle extras = new Bundle();
        extras.putParcelable("video", new Videos(id, "http://127.0.0.1/media/" + name.replace(' ', '_') + ".mp4", name, "", 0));
        VideoFeedMainActivity feed = Robolectric.buildActivity(VideoFeedMainActivity.class, new Intent().putExtras(extras)).setup().get();
        // Callers tap row 0, so the opened video must already be first in the loaded list.
        StubBackend.waitFor(() -> count(feed.findViewById(R.id.recyclerView)) > 0);
        assertEquals(name, ((TextView) row(feed.findViewById(android.R.id.content), R.id.recyclerView, 0).findViewById(R.id.name)).getText().toString());
        return feed;
    }

    @Test
    public void feedSharesADownloadedVideoAsAContentUriOfTheFile() throws Exception {
        int id = publish("Kesar lassi", 3);
        // Written as the downloaded copy; only the byte count, 8, is checked later against the
        // provider's SIZE column.
        byte[] clip = {0, 0, 0, 24, 'f', 't', 'y', 'p'};
        // The file sits in external storage under the same underscore name publish() uses, so the
        // share finds a downloaded copy to hand out.
        File saved = new File(Environment.getExternalStorageDirectory(), "PrireVo/Recipe Videos/Kesar_lassi.mp4");
        saved.getParentFile().mkdirs();
        Files.write(saved.toPath(), clip);
        VideoFeedMainActivity feed = feedOpenedOn(id, "Kesar lassi");
        click(row(feed.findViewById(android.R.id.content), R.id.recyclerView, 0), R.id.share);
        // the chooser's share carries the file as a content URI the receiving app can open (a file URI throws on the phone)
        Uri stream = ((Intent) started(feed).getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // the provider finds the saved file behind it: its name and size
        try (Cursor file = feed.getContentResolver().query(stream, null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals("Kesar_lassi.mp4", file.getString(file.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(clip.length, file.getLong(file.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void feedLikesAVideo() {
        int id = publish("Aam panna", 3);
        VideoFeedMainActivity feed = feedOpenedOn(id, "Aam panna");
        // Row 0 is the opened video, so liking it there must raise its like_count on the stub to
        // 1.
        click(row(feed.findViewById(android.R.id.content), R.id.recyclerView, 0), R.id.likeButton);
        StubBackend.waitFor(() -> call("GET", "videos/" + id + "/", token, null).optInt("like_count") == 1);
    }

    static int punjabiVideos() {
        try {
            // An anonymous request (null token) for the tag-4 list; only the length of its results
            // array is used.
            return call("GET", "videos/?video_tags=4", null, null).getJSONArray("results").length();
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void editorialFeedLikesAVideo() throws Exception {
        // Published with tag 6; the wait below finds it in the editorial fragment's feedList by
        // name through position().
        int id = publish("Masala chai", 6);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment feed = new in.prirevo.android.VideosPageFeedNew();
        // commitNow attaches the fragment synchronously, so getView() below is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        RecyclerView list = feed.getView().findViewById(R.id.recyclerView);
        in.prirevo.android.VideosPageFeedNew page = (in.prirevo.android.VideosPageFeedNew) feed;
        StubBackend.waitFor(() -> position(page, "Masala chai") >= 0);
        // the feed may grow while it is scrolled (a next page arrives): the card is looked up until it shows, then tapped
        StubBackend.waitFor(() -> {
            // The position is read afresh on every poll because a page arriving during the scroll
            // can move the card.
            list.scrollToPosition(position(page, "Masala chai"));
            RecyclerView.ViewHolder card = list.findViewHolderForAdapterPosition(position(page, "Masala chai"));
            return card != null && card.itemView.isShown();
        });
        // Tapped only after the wait, so the holder at that position exists and its like button is
        // on screen.
        StubBackend.tap(list.findViewHolderForAdapterPosition(position(page, "Masala chai")).itemView.findViewById(R.id.likeButton));
        StubBackend.waitFor(() -> call("GET", "videos/" + id + "/", token, null).optInt("like_count") == 1);
    }

    /** Where the feed holds the video card with this name (-1: not there yet). */
    static int position(in.prirevo.android.VideosPageFeedNew page, String name) {
        // Entries that are not Videos are skipped; the first matching name wins, so a duplicate
        // name resolves to the earlier card, and -1 means not loaded yet.
        for (int i = 0; i < page.feedList.size(); i++)
            if (page.feedList.get(i) instanceof Videos && name.equals(((Videos) page.feedList.get(i)).getName())) return i;
        return -1;
    }

    @Test
    public void cooksOwnVideosListedAndOneDeleted() throws Exception {
        publish("Lemon tea", 5);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment videos = new UsersVideo();
        Bundle args = new Bundle();
        args.putInt("userId", userId);
        args.putString("app_language", "en");
        videos.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, videos).commitNow();
        RecyclerView list = videos.getView().findViewById(R.id.rv_users_foodbook);
        // The stub's own count is the expected list size, so the check holds when earlier tests
        // left videos for the same cook.
        int mine = call("GET", "users/videos/?user=" + userId, token, null).getInt("count");
        StubBackend.waitFor(() -> count(list) == mine);
        // Removes the first row's video; the stub count is then polled until it drops by one, and
        // the list must shrink to the same number.
        click(row(videos.getView(), R.id.rv_users_foodbook, 0), R.id.remove_video);
        StubBackend.waitFor(() -> {
            try {
                return call("GET", "users/videos/?user=" + userId, token, null).getInt("count") == mine - 1;
            } catch (org.json.JSONException e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(mine - 1, count(list));
    }
}
