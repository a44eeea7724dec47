/*
 * Checks how answer notifications reach a user: a push message handed to the messaging service
 * becomes a shown notification that opens the answer and marks it read on the server, and both
 * notification lists open the right screens. The setup posts a question as one user and an answer
 * to it from a second, so the server holds a "question-answer" notification for the first user
 * before they are logged in. Further tests cover the notification channel, a group-link launch
 * through the splash, the update broadcast, sending the messaging token to the app, and old-list
 * rows for a recipe like and a follow. Server state is read back through `myNotification`, which
 * always takes the newest result.
 */
package in.prirevo.android.community;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import in.prirevo.android.CommunityQuestionAnswers;
import in.prirevo.android.Notifications;
import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.activity.NotificationActivity;
import in.prirevo.android.activity.SplashActivity;
import in.prirevo.android.activity.chefprofile.ChefProfile;
import in.prirevo.android.gcm.MyGcmListenerService;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static in.prirevo.android.community.Community.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushAndNotificationsTest {

    /**
     * `me` owns the question and receives the notifications; `helper` answers, likes and follows
     * so that notifications are created for `me`.
     */
    private JsonObject me, helper;
    private int questionId, answerId;

    @Before
    public void setUp() {
        StubBackend.start();
        me = Community.register("Latha");
        helper = Community.register("Naveen");
        // Posted as `me` through the API, so the question exists before any screen starts.
        questionId = api("POST", "community/questions/", me.get("token").getAsString(), "{\"text\":\"Why is my rasam bitter?\"}")
                .getAsJsonObject().get("id").getAsInt();
        // The helper's answer is what makes the server create a notification for `me`.
        answerId = api("POST", "community/answers/", helper.get("token").getAsString(),
                "{\"question\":" + questionId + ",\"text\":\"Too much tamarind boiled too long\"}").getAsJsonObject().get("id").getAsInt();
        // Logged in only after the server state is built; the app screens then act as `me`.
        Community.loginAs(me);
    }

    private JsonObject myNotification() {
        // Takes the first result, which is the only notification in most tests; the list-based
        // test relies on newest-first order.
        return api("GET", "notifications/", me.get("token").getAsString(), null).getAsJsonObject()
                .getAsJsonArray("results").get(0).getAsJsonObject();
    }

    @Test
    public void pushShowsNotificationWhoseTapOpensTheAnswerAndMarksItRead() {
        JsonObject n = myNotification();
        assertEquals("question-answer", n.get("notification_type").getAsString());
        // the messaging service is handed the message as the messaging library hands it over: data only, as a RemoteMessage
        android.os.Bundle data = new android.os.Bundle();
        data.putString("notification_type", "question-answer");
        data.putString("title", "New answer");
        data.putString("text", n.get("text").getAsString());
        data.putString("id", n.get("id").getAsString());
        // `entity_id` carries the question and `respective_id` the answer, which the opened screen
        // uses to load and match the answer.
        data.putString("entity_id", String.valueOf(questionId));
        data.putString("respective_id", String.valueOf(answerId));
        Robolectric.buildService(MyGcmListenerService.class).create().get().onMessageReceived(new RemoteMessage(data));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls for both effects together: exactly one notification posted and the server record
        // flagged delivered.
        StubBackend.waitFor(() -> shadowOf(nm).getAllNotifications().size() == 1 && myNotification().get("is_delivered").getAsBoolean());
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("New answer", shadowOf(shown).getContentTitle().toString());

        // A notification built from an activity stack saves every intent; the last one is the
        // screen shown on top when it is tapped.
        List<Intent> stack = shadowOf(shown.contentIntent).getSavedIntents() != null
                ? java.util.Arrays.asList(shadowOf(shown.contentIntent).getSavedIntents()) : null;
        Intent open = stack.get(stack.size() - 1);
        assertEquals(CommunityQuestionAnswers.class.getName(), open.getComponent().getClassName());
        CommunityQuestionAnswers screen = Robolectric.buildActivity(CommunityQuestionAnswers.class, open).setup().get();
        // Opening the screen must both mark the notification read on the server and load the
        // single answer whose id matches.
        StubBackend.waitFor(() -> myNotification().get("is_read").getAsBoolean()
                && screen.communityAnswerArrayList.size() == 1 && screen.communityAnswerArrayList.get(0).getId() == answerId);
    }

    @Test
    public void pushNotificationGoesToAChannelTheAppMade() {
        android.os.Bundle data = new android.os.Bundle();
        data.putString("notification_type", "question-answer");
        data.putString("text", "New answer");
        data.putString("id", "0");
        // Only the fields needed to show a notification are set, with id "0", since this test
        // checks the channel alone.
        Robolectric.buildService(MyGcmListenerService.class).create().get().onMessageReceived(new RemoteMessage(data));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        StubBackend.waitFor(() -> shadowOf(nm).getAllNotifications().size() == 1);
        // from Android 8 on, a notification without a channel the app made is dropped
        String channel = shadowOf(nm).getAllNotifications().get(0).getChannelId();
        assertTrue(channel != null && nm.getNotificationChannel(channel) != null);
    }

    @Test
    public void notificationListsShowTheAnswerAndTheOldListOpensIt() {
        // The newer notification list loads from the server and shows the answer notification in
        // its first row.
        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_notifications);
        StubBackend.waitFor(() -> Community.row(rows, 0) != null);
        assertTrue(((TextView) Community.row(rows, 0).findViewById(R.id.text_notification_title)).getText().toString().contains("answered your question"));

        // the old list opens from the bell on another cook's profile
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // Another cook's profile is opened the way the app does, then the test follows the intent
        // it starts.
        in.prirevo.android.utils.Utils.redirectToChefProfile(from, helper.get("username").getAsString());
        ChefProfile profile = Robolectric.buildActivity(ChefProfile.class, shadowOf(from).getNextStartedActivity()).setup().get();
        java.util.ArrayList<android.view.View> bell = new java.util.ArrayList<>();
        // The bell has no fixed id here, so it is found by its content description.
        profile.getWindow().getDecorView().findViewsWithText(bell, "Notifications", android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        Community.tap(bell.get(0));
        Intent oldList = shadowOf(profile).getNextStartedActivity();
        assertEquals(Notifications.class.getName(), oldList.getComponent().getClassName());
        Notifications old = Robolectric.buildActivity(Notifications.class, oldList).setup().get();
        RecyclerView oldRows = old.findViewById(R.id.notificationList);
        StubBackend.waitFor(() -> Community.row(oldRows, 0) != null);
        Community.tap(Community.row(oldRows, 0).findViewById(R.id.mainView));
        Intent open = shadowOf(old).getNextStartedActivity();
        assertEquals(CommunityQuestionAnswers.class.getName(), open.getComponent().getClassName());
        // The old list passes both ids as extras; 0 is the default, so a missing extra fails the
        // check.
        assertEquals(questionId, open.getIntExtra("question_id", 0));
        assertEquals(answerId, open.getIntExtra("answer_id", 0));
    }

    @Test
    public void whatsAppGroupPushOpensTheGroupAfterTheSplash() {
        // Launch extras as a group-link push would set them on the splash screen.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("type", "type_whatsapp_group").putExtra("group_link", "https://chat.whatsapp.com/CookingClub");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        java.util.List<Intent> started = new java.util.ArrayList<>();
        StubBackend.waitFor(() -> {
            // Drains every intent started so far on each poll, since the splash starts the two
            // activities at different times.
            for (Intent i; (i = shadowOf(splash).getNextStartedActivity()) != null; ) started.add(i);
            return started.size() >= 2;
        });
        // the most recent first: the group opens after the home screen
        assertEquals(HomeActivity.class.getName(), started.get(1).getComponent().getClassName());
        Intent group = started.get(0);
        assertEquals(Intent.ACTION_VIEW, group.getAction());
        // The view intent is pinned to one app's package so the link opens there rather than in a
        // chooser.
        assertEquals("com.whatsapp", group.getPackage());
        assertEquals(Uri.parse("https://chat.whatsapp.com/CookingClub"), group.getData());
    }

    @Test
    public void appUpdateBroadcastReachesTheUpdateReceiverWhichStartsNothing() {
        Intent replaced = new Intent(Intent.ACTION_MY_PACKAGE_REPLACED);
        // The manifest must declare a receiver for the package-replaced action, or the broadcast
        // would reach nothing.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(replaced));
        RuntimeEnvironment.getApplication().sendBroadcast(replaced);
        // Runs the queued broadcast on the main looper so the receiver has handled it before the
        // check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void pushRegistrationSendsTheMessagingToken() throws Exception {
        // Firebase is started as the manifest's FirebaseInitProvider does on a phone (Robolectric creates no providers),
        // and holds the token Google's servers gave this install (its token store, filled as after a registration)
        com.google.firebase.FirebaseApp.clearInstancesForTest();
        // Cleared and started again so each run gets its own Firebase instance built on this
        // test's application.
        com.google.firebase.FirebaseApp app = com.google.firebase.FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        Class<?> metadata = Class.forName("com.google.firebase.messaging.Metadata");
        java.lang.reflect.Constructor<?> newMetadata = metadata.getDeclaredConstructor(Context.class);
        newMetadata.setAccessible(true);
        // Private library methods are reached by reflection to get the sender id and app version
        // that key a saved token.
        java.lang.reflect.Method senderId = metadata.getDeclaredMethod("getDefaultSenderId", com.google.firebase.FirebaseApp.class);
        java.lang.reflect.Method versionCode = metadata.getDeclaredMethod("getAppVersionCode");
        senderId.setAccessible(true);
        versionCode.setAccessible(true);
        Class<?> store = Class.forName("com.google.firebase.messaging.Store");
        java.lang.reflect.Method saveToken = store.getMethod("saveToken", String.class, String.class, String.class, String.class);
        java.lang.reflect.Constructor<?> newStore = store.getConstructor(Context.class);
        saveToken.setAccessible(true);
        newStore.setAccessible(true);
        // Saves a known token into the messaging library's token store so the app's registration
        // reads this value back.
        saveToken.invoke(newStore.newInstance(RuntimeEnvironment.getApplication()),
                "", senderId.invoke(null, app), "fcm-token-of-this-install", versionCode.invoke(newMetadata.newInstance(RuntimeEnvironment.getApplication())));

        in.prirevo.android.Main main = Robolectric.buildActivity(in.prirevo.android.Main.class).setup().get();
        main.registerGCM();
        in.prirevo.android.utilities.SharedPreference pref = new in.prirevo.android.utilities.SharedPreference(main);
        // Registration runs asynchronously; the test waits until the token has been stored in the
        // app's preferences.
        StubBackend.waitFor(() -> pref.getGCMRegistrationToken() != null);
        assertEquals("fcm-token-of-this-install", pref.getGCMRegistrationToken());
    }

    @Test
    public void oldListOpensALikedRecipeAndAFollowersProfile() {
        String token = me.get("token").getAsString(), other = helper.get("token").getAsString();
        // A recipe owned by `me`, so the helper's like below notifies `me`.
        int recipe = api("POST", "recipes/", token, "{\"name\":\"Lemon rasam\",\"description\":\"Tangy.\",\"ingredients\":[\"1 lemon\"],"
                + "\"steps\":[{\"step\":\"Boil.\",\"images\":[],\"videos\":[]}],\"images\":[],\"tags\":[]}").getAsJsonObject().get("id").getAsInt();
        api("POST", "recipe-likes/", other, "{\"recipe\":" + recipe + "}");
        // Following `me` adds a second notification, newer than the like.
        api("POST", "users/follow/" + me.get("username").getAsString() + "/", other, null);
        Notifications old = Robolectric.buildActivity(Notifications.class).setup().get();
        RecyclerView rows = old.findViewById(R.id.notificationList);
        // Waiting for row 1 makes sure both notifications are listed; row 1 is the older like, row
        // 0 the follow.
        StubBackend.waitFor(() -> Community.row(rows, 1) != null);
        // newest first: the follow, then the like
        StubBackend.tap(Community.row(rows, 1).findViewById(R.id.mainView));
        Intent liked = shadowOf(old).getNextStartedActivity();
        assertEquals(in.prirevo.android.RecipeDetailActivity.class.getName(), liked.getComponent().getClassName());
        // The like row opens the recipe details with that recipe's id.
        assertEquals(recipe, liked.getIntExtra("recipe_id", 0));
        StubBackend.tap(Community.row(rows, 0).findViewById(R.id.mainView));
        Intent follower = shadowOf(old).getNextStartedActivity();
        assertEquals(ChefProfile.class.getName(), follower.getComponent().getClassName());
        // The follow row opens the follower's profile by username.
        assertEquals(helper.get("username").getAsString(), follower.getStringExtra("username"));
    }
}
