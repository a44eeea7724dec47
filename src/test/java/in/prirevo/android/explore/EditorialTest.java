/*
 * Drives the editorial screens under Robolectric against the stub backend. A push payload is
 * handed to the messaging service, and the notification it posts is unwrapped into the intent that
 * opens the collection screen. Rows of that screen's list are then tapped to like a story and to
 * open its detail. Story links are fed straight to the detail activity, with and without a
 * trailing slash, and a guest's like is checked to start Main. setUp starts the stub and marks the
 * first run done before each test; the liking test also logs in, and story() reads the server's
 * own view of post 1 to confirm each like or unlike.
 */
package in.prirevo.android.explore;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import in.prirevo.android.EditorialAllCollectionActivity;
import in.prirevo.android.EditorialAllVideoCollection;
import in.prirevo.android.EditorialFoodStoryFullDetail;
import in.prirevo.android.Main;
import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.gcm.MyGcmListenerService;
import in.prirevo.android.utilities.SharedPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static in.prirevo.android.explore.ExploreFlow.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Food stories and video collections, opened from a push or a story link; liking and unliking a story. */
@RunWith(RobolectricTestRunner.class)
public class EditorialTest {

    /**
     * Auth token of the user that logIn registers. It stays null in tests that never call logIn,
     * so story() would then query without a token.
     */
    private String token;

    /**
     * Runs before each test: the stub is started and the first-run preferences are set, so no
     * screen stops on first-run steps.
     */
    @Before
    public void setUp() {
        StubBackend.start();
        ExploreFlow.firstRunDone();
    }

    /** A user registered on the server, stored as the app's login stores it. */
    private void logIn() {
        // The email carries System.nanoTime(), so no two calls, even across runs against the same
        // server, send the same address.
        JsonObject u = ExploreFlow.api("POST", "users/register/", "{\"firstname\":\"Meera\",\"lastname\":\"Das\",\"email\":\"story"
                + System.nanoTime() + "@example.com\",\"password\":\"secret12\"}", null);
        // The token is kept for story() and also stored in preferences below, so the app's
        // requests and the test's direct API reads act as the same user.
        token = u.get("token").getAsString();
        SharedPreference pref = new SharedPreference(RuntimeEnvironment.getApplication());
        pref.setUserId(u.get("id").getAsString());
        pref.setAuthToken(token);
        pref.setLoginStatus(true);
    }

    /** The screen a push of this type opens (handed to the messaging service as FCM hands it) when its notification is tapped. */
    private static EditorialAllCollectionActivity openPush(String type) {
        // The bundle holds the data keys of a push; only notification_type differs between callers
        // ("trending-stories" or "trending-collection").
        Bundle data = new Bundle();
        data.putString("notification_type", type);
        data.putString("title", "Trending");
        data.putString("text", "New on the app");
        data.putString("bulk_notification_id", "5");
        // The service is built and created through Robolectric, then handed the message directly,
        // as FCM would deliver it.
        Robolectric.buildService(MyGcmListenerService.class).create().get().onMessageReceived(new RemoteMessage(data));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification may be posted after onMessageReceived returns, so the condition checks
        // that one exists before the first is read.
        StubBackend.waitFor(() -> !shadowOf(nm).getAllNotifications().isEmpty());
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        // A content intent built from a back stack saves several intents, and the last of them is
        // the screen that opens. When getSavedIntents gives null, the single saved intent is read
        // instead.
        Intent[] stack = shadowOf(shown.contentIntent).getSavedIntents();
        Intent open = stack == null ? shadowOf(shown.contentIntent).getSavedIntent() : stack[stack.length - 1];
        assertEquals(EditorialAllCollectionActivity.class.getName(), open.getComponent().getClassName());
        // The activity is built from that very intent, so its extras reach the screen as a tap on
        // the notification would deliver them.
        return Robolectric.buildActivity(EditorialAllCollectionActivity.class, open).setup().get();
    }

    /**
     * The recycler view sits inside the fragment container. The wait requires an adapter with at
     * least one row, since the rows come from the stub after setup.
     */
    private static RecyclerView list(EditorialAllCollectionActivity screen) {
        RecyclerView list = screen.findViewById(R.id.fragment_container).findViewById(R.id.recyclerView);
        StubBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The row a list shows at this position, scrolled into sight on the screen. */
    private static View row(RecyclerView list, int position) {
        // The looper is idled on both sides of the scroll: first so that pending layout is done,
        // then so that the scrolled-to holder is bound before findViewHolderForAdapterPosition
        // reads it.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        list.scrollToPosition(position);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        org.junit.Assert.assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Taps the view as a person would, then lets the screen answer. */
    private static void tap(View view) {
        // Idling before the tap lets the view lay out; idling after it runs the work the click
        // posted.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        StubBackend.tap(view);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /**
     * Reads post 1 with the logged-in token, so has_liked reflects this user's like on the server.
     */
    private JsonObject story() {
        return ExploreFlow.api("GET", "editorial/posts/1/", null, token);
    }

    @Test
    public void storiesPushListsStoriesLikesOneAndOpensItWhereItIsUnliked() {
        logIn();
        EditorialAllCollectionActivity screen = openPush("trending-stories");
        RecyclerView list = list(screen);
        View card = row(list, 0);
        assertEquals("A short history of dosa", text(card, R.id.title));

        // The like button's text is the like count. For example, if before is "4", then after is
        // "5".
        String before = text(card, R.id.likeButton);
        String after = String.valueOf(Integer.parseInt(before) + 1);
        tap(card.findViewById(R.id.likeButton));
        // Both the server's has_liked and the row's new count must hold. The row is fetched again
        // inside the condition because the list can bind a new holder after the like.
        StubBackend.waitFor(() -> story().get("has_liked").getAsBoolean() && after.equals(text(row(list, 0), R.id.likeButton)));

        tap(row(list, 0).findViewById(R.id.image));
        // The tap on the image starts the detail activity from the collection screen; start checks
        // its class and builds it from that intent.
        EditorialFoodStoryFullDetail detail = ExploreFlow.start(screen, EditorialFoodStoryFullDetail.class);
        StubBackend.waitFor(() -> "A short history of dosa".equals(((TextView) detail.findViewById(R.id.title)).getText().toString()));
        // Tapping like on the already-liked story unlikes it. The button goes back to the count
        // before the first like at once, and the server's has_liked turns false after that.
        tap(detail.findViewById(R.id.likeButton));
        assertEquals(before, ((TextView) detail.findViewById(R.id.likeButton)).getText().toString());
        StubBackend.waitFor(() -> !story().get("has_liked").getAsBoolean());
    }

    @Test
    public void storyLinkShowsTheStoryAndLikingAsksAGuestToLogIn() {
        // The package manager must resolve this web link to the detail activity, so the manifest
        // has to declare it as a handler.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.recipe-app.example/stories/history-of-dosa/"));
        assertEquals(EditorialFoodStoryFullDetail.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);
        EditorialFoodStoryFullDetail detail = Robolectric.buildActivity(EditorialFoodStoryFullDetail.class, link).setup().get();
        StubBackend.waitFor(() -> "A short history of dosa".equals(((TextView) detail.findViewById(R.id.title)).getText().toString()));

        tap(detail.findViewById(R.id.likeButton));
        // No logIn ran, so liking sends the guest to Main.
        assertEquals(Main.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storyLinkWithoutTheClosingSlashShowsTheStory() {
        // The same link without the closing slash; the test only checks that the title appears.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.recipe-app.example/stories/history-of-dosa"));
        EditorialFoodStoryFullDetail detail = Robolectric.buildActivity(EditorialFoodStoryFullDetail.class, link).setup().get();
        StubBackend.waitFor(() -> "A short history of dosa".equals(((TextView) detail.findViewById(R.id.title)).getText().toString()));
    }

    @Test
    public void videoCollectionPushListsGroupsAndOpensOne() {
        EditorialAllCollectionActivity screen = openPush("trending-collection");
        RecyclerView list = list(screen);
        assertEquals("Quick videos", text(row(list, 0), R.id.title));
        // Tapping a group's image swaps the fragment in the container. The condition requires the
        // new fragment to be EditorialAllVideoCollection and to have a view before its list is
        // read again.
        tap(row(list, 0).findViewById(R.id.image));
        StubBackend.waitFor(() -> {
            Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            return shown instanceof EditorialAllVideoCollection && shown.getView() != null;
        });
        // the collection lists its videos, newest first
        assertEquals("Quick tomato chutney", text(row(list(screen), 0), R.id.title));
    }
}
