/*
 * Checks a chef's profile as seen by another user or by no one: its recipe and video tabs,
 * following and unfollowing, the followers and following sheets, paging and logging out. setUp
 * registers a fresh chef with one recipe before each test, so every test starts from a new account
 * on the shared stub server. openChef starts the profile through the app's redirect and waits for
 * the header, and list waits until one tab's recycler has items. The follow steps check the count
 * on the screen and then the server.
 */
package in.prirevo.android.account;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import in.prirevo.android.Main;
import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.activity.chefprofile.AllFragment;
import in.prirevo.android.activity.chefprofile.ChefProfile;
import in.prirevo.android.activity.chefprofile.ChefRecipesFragment;
import in.prirevo.android.activity.chefprofile.ChefVideosFragment;
import in.prirevo.android.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static in.prirevo.android.account.Account.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A chef's profile as another user sees it: recipes, follow / unfollow, followers and following lists. */
@RunWith(RobolectricTestRunner.class)
public class ChefProfileTest {

    /**
     * Replaced before each test; the helpers read its username, id and token.
     */
    private JsonObject chef;

    @Before
    public void setUp() {
        // Resets the per-test state (debounce, snackbar, file-provider roots) before any screen is
        // built.
        start();
        onboarded();
        // A new address each time, since all tests register on the same server in one run.
        chef = register(newEmail(), "pw");
        recipe(chef, "Rava Upma");
    }

    /** The profile screen, started the way the app's cards start it. */
    private ChefProfile openChef() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Utils.redirectToChefProfile(from, chef.get("username").getAsString());
        ChefProfile profile = open(shadowOf(from).getNextStartedActivity());
        StubBackend.waitFor(() -> "Mira Das".equals(((TextView) profile.findViewById(R.id.text_name)).getText().toString()));
        return profile;
    }

    /** The list of one tab, once its recipes have arrived. */
    private static RecyclerView list(ChefProfile profile, Class<?> tab) {
        Fragment fragment = profile.getSupportFragmentManager().getFragments().stream().filter(tab::isInstance).findFirst().get();
        // Every tab uses the same recycler id, so only the fragment class decides which tab's list
        // is returned.
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_all_recipes);
        // The adapter can be missing or empty until the tab's answer arrives.
        StubBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void followChefSeeRecipeAndVideoTabsFollowersAndFollowingThenUnfollow() {
        JsonObject fan = register(newEmail(), "pw");
        loggedIn(fan);
        // A second recipe marked as having a video, so the Videos tab (index 3) counts one.
        api("POST", "recipes/", chef.get("token").getAsString(), "{\"name\":\"Video Vada\",\"has_video\":true}");
        ChefProfile profile = openChef();
        TabLayout tabs = profile.findViewById(R.id.tabLayout);
        assertEquals(profile.getString(R.string.videos) + " (1)", tabs.getTabAt(3).getText().toString());
        row(list(profile, ChefRecipesFragment.class), "Rava Upma");
        row(list(profile, ChefVideosFragment.class), "Video Vada");

        // The fan follows the chef: the follower count becomes 1 and the unfollow control shows.
        click(profile, R.id.text_follow);
        TextView followers = profile.findViewById(R.id.text_follower_count);
        StubBackend.waitFor(() -> "1".equals(followers.getText().toString()));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.linear_following).getVisibility());
        // The profile sets a result telling its caller that a follow happened.
        assertTrue(shadowOf(profile).getResultIntent().getBooleanExtra("hasFollowed", false));

        // The followers sheet opens as a dialog fragment tagged "aaa".
        click(profile, R.id.linear_follower);
        StubBackend.waitFor(() -> profile.getSupportFragmentManager().findFragmentByTag("aaa") != null);
        View sheet = ((DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("aaa")).getDialog().getWindow().getDecorView();
        // A follower row may show the full name or the username, so either is accepted.
        StubBackend.waitFor(() -> shows(sheet, fan.get("firstname").getAsString() + " " + fan.get("lastname").getAsString())
                || shows(sheet, fan.get("username").getAsString()));

        JsonObject cook = api("POST", "users/register/", null, "{\"firstname\":\"Ravi\",\"lastname\":\"Iyer\",\"email\":\""
                + newEmail() + "\",\"password\":\"pw\",\"language\":\"en\"}");
        // The chef follows a third user through the API, so the following sheet has someone to
        // show.
        api("POST", "users/follow/" + cook.get("username").getAsString() + "/", chef.get("token").getAsString(), "{}");
        click(profile, R.id.linear_following_users);
        StubBackend.waitFor(() -> {
            // The following sheet reuses the tag "aaa"; its dialog can still be null just after
            // the tap.
            DialogFragment following = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("aaa");
            return following.getDialog() != null && shows(following.getDialog().getWindow().getDecorView(), "Ravi Iyer");
        });

        // Tapping the following control again unfollows, so the count drops back to 0.
        click(profile, R.id.linear_following);
        StubBackend.waitFor(() -> "0".equals(followers.getText().toString()));
        // The server must agree that the chef has no followers left.
        assertEquals(0, api("GET", "users/followers/?user=" + chef.get("id").getAsInt(), null, null).get("count").getAsInt());
    }

    /** Scrolled to the end of a chef's first page of recipes, the list shows that more are loading. */
    @Test
    public void endOfFirstPageShowsTheLoadingRow() {
        // Ten more recipes, eleven with the one from setUp.
        for (int i = 1; i <= 10; i++) recipe(chef, "Poha " + i);
        RecyclerView list = list(openChef(), AllFragment.class);
        StubBackend.waitFor(() -> list.getChildCount() > 0);
        // Scrolls far past the end so that the last laid-out child is the list's final row.
        list.scrollBy(0, 100000);
        // The final row must hold a visible loading indicator with a height.
        View end = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.progressBar_loading);
        assertTrue(end != null && end.isShown() && end.getHeight() > 0);
    }

    @Test
    public void ownProfileIconLogsOutAfterAsking() {
        // Logged in as the chef, so the profile is the user's own and its icon logs out.
        loggedIn(chef);
        ChefProfile profile = openChef();
        java.util.ArrayList<View> icon = new java.util.ArrayList<>();
        // The icon is found by its content description.
        profile.getWindow().getDecorView().findViewsWithText(icon, "Notifications", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        tap(icon.get(0));
        androidx.appcompat.app.AlertDialog ask = (androidx.appcompat.app.AlertDialog) dialog();
        tap(ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        next(profile, Main.class);
        // Confirming clears the login but keeps the chosen language.
        assertTrue(!prefs().isLogin() && "en".equals(prefs().getAppLanguage()));
    }

    @Test
    public void followWithoutLoginGoesToLogin() {
        // No one is logged in, so following must lead to Main and leave the server's follower
        // count at 0.
        ChefProfile profile = openChef();
        click(profile, R.id.text_follow);
        next(profile, Main.class);
        assertEquals(0, api("GET", "users/followers/?user=" + chef.get("id").getAsInt(), null, null).get("count").getAsInt());
    }
}
