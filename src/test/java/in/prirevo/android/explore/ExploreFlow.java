package in.prirevo.android.explore;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import in.prirevo.android.ExploreFragment;
import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.activity.SplashActivity;
import in.prirevo.android.utilities.SharedPreference;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the explore-area tests: the way from the splash screen to Explore, and reading the screens. */
final class ExploreFlow {

    /** Token of the seeded stub user (stubs/seed.json), used to put test data on the server through its API. */
    static final String CHEF_TOKEN = "chef-token";

    private ExploreFlow() {
    }

    /** Language chosen and food preference skipped, as after a first run, so the splash goes on to the home screen. */
    static void firstRunDone() {
        SharedPreference pref = new SharedPreference(RuntimeEnvironment.getApplication());
        pref.setAppLanguage("en");
        pref.setSkipFoodPreferenceStatus(true);
    }

    /** SplashActivity, its update check against the stub, then the home screen it starts. */
    static HomeActivity homeFromStart() {
        firstRunDone();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StubBackend.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return start(splash, HomeActivity.class);
    }

    /** Taps the Explore tab of the bottom navigation and returns the fragment it shows. */
    static ExploreFragment exploreTab(HomeActivity home) {
        tap(home.findViewById(R.id.nav_explore));
        return shownExplore(home);
    }

    static ExploreFragment shownExplore(HomeActivity home) {
        StubBackend.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.frame_layout_home) instanceof ExploreFragment);
        ExploreFragment explore = (ExploreFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_layout_home);
        // the tag sections arrive from the server (request code 5)
        StubBackend.waitFor(() -> ((ViewGroup) explore.getView().findViewById(R.id.linearLayout)).getChildCount() > 0);
        return explore;
    }

    /** The activity that `from` started last, checked to be of the given class, created from that very intent. */
    static <T extends Activity> T start(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the screen draw what it was handed (Robolectric lays a window out on its next frame). */
    static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Scrolls the list to position, as a person would, and returns the row the list lays out there. */
    static View row(RecyclerView list, int position) {
        frame();
        list.scrollToPosition(position);
        frame();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** True when a row of the list, scrolled through from its start, shows this text. */
    static boolean listShows(RecyclerView list, String text) {
        if (list.getAdapter() == null) return false;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            frame();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && shows(holder.itemView, text)) return true;
        }
        return false;
    }

    /** Taps the view as a person would: only where it shows on the screen with a size. */
    static void tap(View v) {
        frame();
        StubBackend.tap(v);
        frame();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static boolean shows(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return !found.isEmpty();
    }

    /** The first view under root showing exactly this text. */
    static TextView withText(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        assertEquals("no view shows " + text, false, found.isEmpty());
        return found.get(0);
    }

    /** The first view under root showing exactly this text that reacts to a tap. */
    static TextView tappable(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        for (TextView v : found) if (v.hasOnClickListeners()) return v;
        throw new AssertionError("no tappable view shows " + text);
    }

    private static void collect(View v, String text, List<TextView> out) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) out.add((TextView) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), text, out);
    }

    /** A call to the stub backend's API, as another client of the server would make it. */
    static JsonObject api(String method, String path, String body, String token) {
        StubBackend.start();
        String s = StubBackend.send(method, path, token, body).text();
        return s.isEmpty() ? new JsonObject() : JsonParser.parseString(s).getAsJsonObject();
    }

    /** A recipe posted by the seeded chef, with seeded tag ids (stubs/seed.json: 1 Breakfast, 3 South Indian, 4 Punjabi). */
    static JsonObject recipe(String name, String ingredient, int... tags) {
        StringBuilder ids = new StringBuilder();
        for (int t : tags) ids.append(ids.length() == 0 ? "" : ",").append(t);
        return api("POST", "recipes/", "{\"name\":\"" + name + "\",\"description\":\"test\",\"cooking_time\":10,"
                + "\"ingredients\":[\"" + ingredient + "\"],\"tags\":[" + ids + "]}", CHEF_TOKEN);
    }

    /** A word no other recipe carries, so a test sees only its own data on the shared server. */
    static String unique(String word) {
        return word + java.util.UUID.randomUUID().toString().replace("-", "").substring(0, 8);
    }
}
