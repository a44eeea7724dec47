package in.prirevo.android.community;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.activity.SplashActivity;
import in.prirevo.android.adapters.CommunityQuestionGlobalAdapter;
import in.prirevo.android.fragments.home.WhatsCookingFragment;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.view_holders.ProgBarVH;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the community tests: users on the stub server, login as the app stores it, start from the splash. */
public final class Community {

    private static final AtomicInteger users = new AtomicInteger();

    private Community() {
    }

    /** Calls the stub server's API directly (as another device would) and returns the JSON answer. */
    static JsonElement api(String method, String path, String token, String json) {
        String body = StubBackend.send(method, path, token, json).text();
        return body.isEmpty() ? null : JsonParser.parseString(body);
    }

    /** Registers a new user on the server; the answer holds id, username and token. */
    static JsonObject register(String firstName) {
        int n = users.incrementAndGet();
        return api("POST", "users/register/", null, "{\"firstname\":\"" + firstName + "\",\"lastname\":\"Cook" + n
                + "\",\"email\":\"" + firstName.toLowerCase() + n + System.nanoTime() + "@example.com\",\"password\":\"secret1\"}").getAsJsonObject();
    }

    /** Stores the session the way the app's e-mail login does (Main.handleSigninSuccess), language and food preference set. */
    static void loginAs(JsonObject account) {
        SharedPreference pref = new SharedPreference(RuntimeEnvironment.getApplication());
        pref.setUserId(account.get("id").getAsString());
        pref.setAuthToken(account.get("token").getAsString());
        pref.setUserName(account.get("username").getAsString());
        pref.setDisplayUserName(account.get("firstname").getAsString() + " " + account.get("lastname").getAsString());
        pref.setLoginStatus(true);
        settled();
    }

    /** Language and food preference chosen, so the splash goes to the home screen. */
    static void settled() {
        SharedPreference pref = new SharedPreference(RuntimeEnvironment.getApplication());
        pref.setAppLanguage("en");
        pref.setFoodPreference("Veg");
    }

    /** Starts the app at its launcher and follows it to the home screen. */
    static HomeActivity startHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        StubBackend.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        org.junit.Assert.assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
    }

    /** Opens the "What's Cooking" tab of the home screen and returns its fragment once the first page is shown. */
    static WhatsCookingFragment openWhatsCooking(HomeActivity home) {
        androidx.viewpager.widget.ViewPager pager = home.findViewById(R.id.view_pager);
        com.google.android.material.tabs.TabLayout strip = home.findViewById(R.id.sliding_tabs);
        StubBackend.tap(strip.getTabAt(3).view);
        // the pager slides to the page on drawn frames, which a test doesn't draw: one frame after the slide's time
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        pager.computeScroll();
        StubBackend.waitFor(() -> whatsCooking(home) != null && whatsCooking(home).getView() != null
                && whatsCooking(home).getView().getGlobalVisibleRect(new android.graphics.Rect())
                && whatsCooking(home).getView().getWidth() > 0);
        return whatsCooking(home);
    }

    static WhatsCookingFragment whatsCooking(FragmentActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            for (Fragment c : f.getChildFragmentManager().getFragments())
                if (c instanceof WhatsCookingFragment) return (WhatsCookingFragment) c;
        return null;
    }

    /** Lets the screen draw what it was handed (Robolectric lays a window out on its next frame). */
    static void frame() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** Scrolls the list to the adapter position, as a person would, and returns the row shown there (null while none). */
    static View row(RecyclerView list, int position) {
        frame();
        if (list.getAdapter() == null || position >= list.getAdapter().getItemCount()) return null;
        list.scrollToPosition(position);
        frame();
        RecyclerView.ViewHolder vh = list.findViewHolderForAdapterPosition(position);
        return vh == null ? null : vh.itemView;
    }

    /** What each row of a question list shows, scrolled to one by one: the question's text, "ad" for an ad slot, "loading" for the loading row. */
    public static List<String> questionRows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            View row = row(list, p);
            RecyclerView.ViewHolder vh = row == null ? null : list.getChildViewHolder(row);
            rows.add(vh == null ? null : vh instanceof ProgBarVH ? "loading" : vh instanceof CommunityQuestionGlobalAdapter.AdViewHolder ? "ad"
                    : ((android.widget.TextView) row.findViewById(R.id.qa_question)).getText().toString());
        }
        return rows;
    }

    /** Taps the view as a person would: only where it shows on the screen with a size. */
    static void tap(View v) {
        frame();
        StubBackend.tap(v);
        frame();
    }

    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Taps the item with the given id in the pop-up menu last shown (an androidx PopupMenu window). */
    public static void tapPopupItem(int itemId) {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            @SuppressWarnings("unchecked")
            java.util.List<View> roots = (java.util.List<View>) global.getClass().getMethod("getWindowViews").invoke(global);
            for (int i = roots.size() - 1; i >= 0; i--) {
                android.widget.ListView lv = findList(roots.get(i));
                if (lv == null) continue;
                for (int p = 0; p < lv.getAdapter().getCount(); p++) {
                    Object item = lv.getAdapter().getItem(p);
                    if (item instanceof android.view.MenuItem && ((android.view.MenuItem) item).getItemId() == itemId) {
                        lv.performItemClick(null, p, lv.getAdapter().getItemId(p));
                        return;
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no pop-up menu item " + itemId);
    }

    private static android.widget.ListView findList(View v) {
        if (v instanceof android.widget.ListView) return (android.widget.ListView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.widget.ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        return null;
    }
}
