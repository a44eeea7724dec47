package in.prirevo.android.contest;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import in.prirevo.android.StubBackend;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.activity.SplashActivity;
import in.prirevo.android.utilities.SharedPreference;

import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the contest, premium, cookbook and dashboard tests: the server's API as a client, screens and lists. */
final class Contests {

    private static final AtomicInteger SEQ = new AtomicInteger();

    private Contests() {
    }

    /** Starts the stub backend. */
    static void start() {
        StubBackend.start();
        // A phone has an ANDROID_ID (the dashboard takes it as the device id); Robolectric's settings have none.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
    }

    /** Calls the stub server's API; returns the JSON answer (arrays under "results"), with "_status" added. */
    static JsonObject api(String method, String path, String token, String body) {
        StubBackend.start();
        StubBackend.Answer answer = StubBackend.send(method, path, token, body);
        String text = answer.text();
        JsonObject json = text.trim().startsWith("{") ? new Gson().fromJson(text, JsonObject.class) : new JsonObject();
        if (text.trim().startsWith("[")) json.add("results", new Gson().fromJson(text, com.google.gson.JsonArray.class));
        json.addProperty("_status", answer.status());
        return json;
    }

    /** A new user registered on the server, logged in on the phone the way the app's login stores it. */
    static JsonObject loggedIn() {
        StubBackend.start();
        JsonObject u = api("POST", "users/register/", null, "{\"firstname\":\"Mira\",\"lastname\":\"Das\",\"email\":\"voter"
                + System.nanoTime() + "-" + SEQ.incrementAndGet() + "@example.com\",\"password\":\"secret12\"}");
        assertEquals(201, u.get("_status").getAsInt());
        SharedPreference p = prefs();
        p.setAppLanguage("en");
        p.setFoodPreference("Veg");
        p.setUserId(u.get("id").getAsString());
        p.setAuthToken(u.get("token").getAsString());
        p.setUserName(u.get("username").getAsString());
        p.setFirstName(u.get("firstname").getAsString());
        p.setLoginStatus(true);
        return u;
    }

    /** Logged in as the seed chef (id 1), who owns the seed recipes. */
    static void loggedInAsChef() {
        StubBackend.start();
        SharedPreference p = prefs();
        p.setAppLanguage("en");
        p.setFoodPreference("Veg");
        p.setUserId("1");
        p.setAuthToken("chef-token");
        p.setUserName("chef");
        p.setFirstName("Asha");
        p.setLoginStatus(true);
    }

    static SharedPreference prefs() {
        return new SharedPreference(RuntimeEnvironment.getApplication());
    }

    /** The chef enters one of the seed recipes into a running contest; returns the entry id. */
    static int chefEnters(int contest, int recipe) {
        JsonObject e = api("POST", "contest-entry/", "chef-token", "{\"contest\":" + contest + ",\"recipe\":" + recipe + "}");
        assertEquals(201, e.get("_status").getAsInt());
        return e.get("id").getAsInt();
    }

    /** Starts the app at the splash and follows it to the home screen. */
    static HomeActivity startFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = next(splash, HomeActivity.class);
        return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    }

    /** Waits for the activity to start another screen of the expected class and returns that intent. */
    static Intent next(Activity activity, Class<?> expected) {
        StubBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits until the list has at least the given number of rows. */
    static void rows(RecyclerView list, int count) {
        StubBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
    }

    /**
     * The row at an adapter position, scrolled to on the phone's screen. Robolectric draws no frames, so the window is
     * measured and laid out here as a phone's next frame would.
     */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        StubBackend.waitFor(() -> {
            layOut(list);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** Measures and lays out the window holding the view at its own size, as the phone's next frame does. */
    static void layOut(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
    }

    /** Waits for the pager's slide to the page to end: it slides as frames are drawn, and Robolectric draws none. */
    static void slid(androidx.viewpager.widget.ViewPager pager, int page) {
        StubBackend.waitFor(() -> {
            pager.computeScroll();
            layOut(pager);
            return pager.getCurrentItem() == page && pager.getScrollX() == page * pager.getWidth();
        });
    }

    /** Taps the view as a person would, once the window is laid out: screens that fragments swap in get no frame here. */
    static void tap(View view) {
        layOut(view);
        StubBackend.tap(view);
    }

    /** Taps the view of the row (found by id) as a person would. */
    static void tap(View row, int id) {
        tap(row.findViewById(id));
    }

    /** True when a text view under the root shows exactly this text. */
    static boolean shows(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) return true;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The position of the first row that shows this text (waiting for it to appear). */
    static int position(RecyclerView list, String text) {
        StubBackend.waitFor(() -> listShows(list, text));
        for (int i = 0; ; i++) if (shows(row(list, i), text)) return i;
    }

    /** True when a row of the list shows this text. */
    static boolean listShows(RecyclerView list, String text) {
        if (list.getAdapter() == null) return false;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) if (shows(row(list, i), text)) return true;
        return false;
    }

    /** Hands the app a push of the given type (as FCM does) and returns the intents its notification opens when tapped. */
    static java.util.List<Intent> push(String type, String slug) {
        android.os.Bundle data = new android.os.Bundle();
        data.putString("notification_type", type);
        data.putString("text", "News for you");
        data.putString("id", "0");
        if (slug != null) data.putString("respective_slug", slug);
        android.app.NotificationManager nm = (android.app.NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        nm.cancelAll();
        in.prirevo.android.gcm.MyGcmListenerService service = Robolectric.buildService(in.prirevo.android.gcm.MyGcmListenerService.class).create().get();
        service.onMessageReceived(new com.google.firebase.messaging.RemoteMessage(data));
        StubBackend.waitFor(() -> !shadowOf(nm).getAllNotifications().isEmpty());
        android.app.PendingIntent tap = shadowOf(nm).getAllNotifications().get(0).contentIntent;
        Intent[] stack = shadowOf(tap).getSavedIntents();
        return stack != null ? java.util.Arrays.asList(stack) : java.util.Collections.singletonList(shadowOf(tap).getSavedIntent());
    }

    /** The screen a push opens (the top of its back stack), which must be of the expected class. */
    static Intent pushOpens(String type, String slug, Class<?> expected) {
        java.util.List<Intent> stack = push(type, slug);
        Intent top = stack.get(stack.size() - 1);
        assertEquals(expected.getName(), top.getComponent().getClassName());
        return top;
    }
}
