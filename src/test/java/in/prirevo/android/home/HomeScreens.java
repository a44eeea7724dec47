package in.prirevo.android.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;


import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.activity.SplashActivity;
import in.prirevo.android.utilities.SharedPreference;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Shared setup of the home tests: settings of a returning user, and the way from the splash to the home screen. */
final class HomeScreens {

    private HomeScreens() {
    }

    private static final AtomicInteger SEQ = new AtomicInteger();

    /** Language and food preference chosen before (so the splash goes straight home); logged out. */
    static SharedPreference settings() {
        StubBackend.start();
        SharedPreference pref = new SharedPreference(RuntimeEnvironment.getApplication());
        pref.setAppLanguage("en");
        pref.setFoodPreference("Non-Vegg");
        return pref;
    }

    /** As settings(), logged in as a new user registered on the server, stored as the app's login stores it. */
    static JsonObject login() {
        SharedPreference pref = settings();
        JsonObject u = api("POST", "users/register/", null, "{\"firstname\":\"Nila\",\"lastname\":\"Iyer\",\"email\":\"home"
                + System.nanoTime() + "-" + SEQ.incrementAndGet() + "@example.com\",\"password\":\"secret12\"}");
        assertEquals(201, u.get("_status").getAsInt());
        pref.setUserId(u.get("id").getAsString());
        pref.setAuthToken(u.get("token").getAsString());
        pref.setUserName(u.get("username").getAsString());
        pref.setLoginStatus(true);
        return u;
    }

    /** Calls the stub server's API as the given token (null: anonymous); the JSON answer with "_status" added. */
    static JsonObject api(String method, String path, String token, String body) {
        StubBackend.start();
        StubBackend.Answer answer = StubBackend.send(method, path, token, body);
        String text = answer.text();
        JsonObject json = text.trim().startsWith("{") ? new Gson().fromJson(text, JsonObject.class) : new JsonObject();
        json.addProperty("_status", answer.status());
        return json;
    }


    /** The card (a direct child of the list) that shows this text; a list of rows is scrolled through to find it. */
    static View card(ViewGroup list, String text) {
        View card = find(list, text);
        if (card == null) throw new AssertionError("no card shows " + text);
        return card;
    }

    /** Whether a card of the list shows this text, scrolling through a list of rows as a person looks down it. */
    static boolean shows(ViewGroup list, String text) {
        return find(list, text) != null;
    }

    private static View find(ViewGroup list, String text) {
        if (list instanceof RecyclerView && ((RecyclerView) list).getAdapter() != null) {
            RecyclerView rv = (RecyclerView) list;
            // the list may change while it is looked through (a search answer arrives): each row is taken as it is then
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                rv.scrollToPosition(i);
                frame();
                RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(i);
                if (row != null && StubBackend.findText(row.itemView, text) != null) return row.itemView;
            }
            return null;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StubBackend.findText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }

    /** Starts the app at the splash, and the home screen the splash asks for once the update check has answered. */
    static HomeActivity startFromSplash() {
        return homeFromSplash().get();
    }

    /** As startFromSplash(), with the controller that takes the home screen through its lifecycle. */
    static ActivityController<HomeActivity> homeFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StubBackend.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, next).setup();
    }

    /** The list's row at this position, scrolled into view. */
    static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        StubBackend.waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The home tab of this type, opened as a person opens it: by tapping its title in the tab strip. */
    static <T extends Fragment> T tab(HomeActivity home, Class<T> type) {
        Fragment tabs = StubBackend.shown(home, R.id.frame_layout_home);
        tabs.getChildFragmentManager().executePendingTransactions();
        ViewPager pager = tabs.getView().findViewById(R.id.view_pager);
        TabLayout strip = tabs.getView().findViewById(R.id.sliding_tabs);
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (!type.isInstance(f) || f.getView() == null) continue;
            // the pager lays its pages side by side, each one pager wide
            int position = f.getView().getLeft() / pager.getWidth();
            StubBackend.tap(strip.getTabAt(position).view);
            // the pager slides to the page on drawn frames, which a test doesn't draw: one frame after the slide's time
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            pager.computeScroll();
            frame();
            return type.cast(f);
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** A screen's own field (what it holds, which no view shows), read as the screen has it now. */
    static Object field(Object screen, String name) {
        try {
            java.lang.reflect.Field f = screen.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A tab opened on home once the start-up answers are in, and left while the phone loses its connection (the app's
     * network check reads offline from then on): the answers to what the tab asked for come after.
     */
    static <T extends androidx.fragment.app.Fragment> T tabLeftOffline(T tab) {
        settings();
        HomeActivity home = startFromSplash();
        StubBackend.waitFor(() -> StubBackend.server().quietFor(500));
        home.getSupportFragmentManager().beginTransaction().add(R.id.frame_layout_home, tab).commitNow();
        shadowOf(home.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        home.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        return tab;
    }

    /** Lets the screen lay out what the last step changed, as the phone does on its next frame. */
    static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The activity the screen asked for last (and takes it off the list). */
    static Intent started(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        StubBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
