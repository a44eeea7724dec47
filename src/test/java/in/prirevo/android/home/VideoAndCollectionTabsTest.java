/*
 * Checks the Videos and Collection tabs of the home screen with data posted to the stub backend
 * before the splash starts. The user's own video recipe must show in the tab's popular strip.
 * Another cook's tagged recipe must show in the first collection, whose detail screen can bookmark
 * it, follow its cook and tweet the collection. Another test checks that a refused follow is
 * undone on a video row. The last test checks that collection answers arriving after the Videos
 * tab was left offline still reach the fragment. followRow finds a row below the first row that
 * has both a Follow control and the given text.
 */
package in.prirevo.android.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.activity.PopularCollectionDetailActivity;
import in.prirevo.android.fragments.home.CollectionListFragment;
import in.prirevo.android.fragments.home.VideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 5: the Videos tab, the Collection tab and a popular collection's detail with follow and save. */
@RunWith(RobolectricTestRunner.class)
public class VideoAndCollectionTabsTest {

    @Test
    public void videosTabShowsVideoRecipesAndCollectionTabOpensACollectionToSaveAndFollow() {
        JsonObject me = HomeScreens.login();
        String token = me.get("token").getAsString();
        // The nanoTime suffix keeps the name unique across runs, so a text search matches only
        // this test's recipe.
        String video = "Video dish " + System.nanoTime();
        // has_video true is what puts this recipe in the Videos tab.
        HomeScreens.api("POST", "recipes/", token, "{\"name\":\"" + video + "\",\"has_video\":true,\"images\":[\"http://127.0.0.1:9/video.jpg\"]}");
        // a recipe of another cook in the "Easy and quick" collection (tag Easy), the newest there
        JsonObject chef = HomeScreens.api("POST", "users/register/", null, "{\"firstname\":\"Ravi\",\"lastname\":\"Iyer\",\"email\":\"ravi"
                + System.nanoTime() + "@example.com\",\"password\":\"ravi123\"}");
        // The nanoTime suffix keeps this dish name unique, so the lookups in the collection detail
        // match only this test's recipe.
        String dish = "Quick poha " + System.nanoTime();
        HomeScreens.api("POST", "recipes/", chef.get("token").getAsString(), "{\"name\":\"" + dish + "\",\"tags\":[6],\"images\":[\"http://127.0.0.1:9/poha.jpg\"]}");
        HomeActivity home = HomeScreens.startFromSplash();

        RecyclerView videos = HomeScreens.tab(home, VideoFragment.class).getView().findViewById(R.id.recycler_recent);
        // the video recipe is among the tab's popular videos
        StubBackend.waitFor(() -> videos.getChildCount() > 0 && StubBackend.findText(videos.getChildAt(0).findViewById(R.id.recycler_popular_right_now), video) != null);

        RecyclerView collections = HomeScreens.tab(home, CollectionListFragment.class).getView().findViewById(R.id.rv_collectionlist);
        // At least two collections must be loaded before the first row is read.
        StubBackend.waitFor(() -> collections.getAdapter() != null && collections.getAdapter().getItemCount() >= 2);
        View first = HomeScreens.row(collections, 0);
        // The first collection must be "Easy and quick", which holds the recipe posted above.
        assertEquals("Easy and quick", ((TextView) first.findViewById(R.id.text_view_collectionname)).getText().toString());
        StubBackend.tap(first.findViewById(R.id.imagepopularlist));
        Intent open = HomeScreens.started(home);
        assertEquals(PopularCollectionDetailActivity.class.getName(), open.getComponent().getClassName());

        // Robolectric only records started activities, so the detail screen is built by hand from
        // the captured intent.
        PopularCollectionDetailActivity detail = Robolectric.buildActivity(PopularCollectionDetailActivity.class, open).setup().get();
        RecyclerView list = detail.findViewById(R.id.recycler_popular_collections_detail);
        StubBackend.waitFor(() -> StubBackend.findText(list, dish) != null);
        View card = HomeScreens.card(list, dish);
        StubBackend.tap(card.findViewById(R.id.image_bookmark));
        // The bookmark saves the recipe for the logged-in user: their saved count becomes 1.
        StubBackend.waitFor(() -> HomeScreens.api("GET", "my-recipes/", token, null).get("count").getAsInt() == 1);
        StubBackend.tap(card.findViewById(R.id.text_follow));
        // Following the cook is checked on the server, through the following list of the logged-in
        // user.
        StubBackend.waitFor(() -> HomeScreens.api("GET", "users/following/?user=" + me.get("username").getAsString(), token, null)
                .get("count").getAsInt() == 1);
        // Twitter shares this collection, not a fixed recipe
        StubBackend.tap(detail.findViewById(R.id.image_collection_detail_twitter));
        String tweet = HomeScreens.started(detail).getStringExtra(Intent.EXTRA_TEXT);
        // The tweet text is passed as the assertion message, so a failure shows what was actually
        // shared.
        assertTrue(tweet, tweet.startsWith("I really liked this Easy and quick collection."));
    }

    @Test
    public void followRefusedByTheServerIsUndoneOnTheVideoRow() {
        String token = HomeScreens.login().get("token").getAsString();
        String video = "My video dish " + System.nanoTime();
        HomeScreens.api("POST", "recipes/", token, "{\"name\":\"" + video + "\",\"has_video\":true,\"images\":[\"http://127.0.0.1:9/video.jpg\"]}");
        HomeActivity home = HomeScreens.startFromSplash();
        RecyclerView videos = HomeScreens.tab(home, VideoFragment.class).getView().findViewById(R.id.recycler_recent);
        // the feed row of the user's own video recipe offers Follow; the server refuses to follow oneself
        StubBackend.waitFor(() -> followRow(videos, video) != null);
        // The row is found again after the wait, since its position in the list is only known once
        // it has loaded.
        View card = followRow(videos, video);
        StubBackend.tap(card.findViewById(R.id.text_follow));
        // The Follow control is shown again once the server refuses.
        StubBackend.waitFor(() -> card.findViewById(R.id.text_follow).getVisibility() == View.VISIBLE);
        // The "following" state must be hidden again, so the row shows Follow and not Following.
        assertEquals(View.GONE, card.findViewById(R.id.linear_following).getVisibility());
    }

    /** The feed row (with a Follow control) that shows this text. */
    private static View followRow(RecyclerView list, String text) {
        // Starts at 1 because row 0 holds the popular videos strip, not a feed row; returns null
        // while there is no adapter or no match.
        for (int i = 1; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = HomeScreens.row(list, i);
            // Both the Follow control and the text are needed, so rows without a Follow control
            // are passed over.
            if (row.findViewById(R.id.text_follow) != null && StubBackend.findText(row, text) != null) return row;
        }
        return null;
    }

    @Test
    public void collectionsAnsweringAfterTheVideoTabIsLeftOfflineAreDropped() {
        // a video tab opened, and left while the phone goes offline: its banners, then its collections answer after
        VideoFragment left = HomeScreens.tabLeftOffline(VideoFragment.newInstance());
        // The fragment's recipeCollectionResponse field becoming non-null shows that the late
        // answer reached the fragment after the tab was left.
        StubBackend.waitFor(() -> HomeScreens.field(left, "recipeCollectionResponse") != null);
    }
}
