package in.prirevo.android.account;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.UsersCommunity;
import in.prirevo.android.UsersFoodbook;
import in.prirevo.android.activity.chefprofile.ChefProfile;
import in.prirevo.android.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static in.prirevo.android.account.Account.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A chef profile's Questions and Foodbooks pages (UsersCommunity, UsersFoodbook) list that user's own. */
@RunWith(RobolectricTestRunner.class)
public class ChefProfilePagesTest {

    private static ChefProfile openChef(JsonObject chef) {
        onboarded();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Utils.redirectToChefProfile(from, chef.get("username").getAsString());
        ChefProfile profile = open(shadowOf(from).getNextStartedActivity());
        StubBackend.waitFor(() -> "Mira Das".equals(((TextView) profile.findViewById(R.id.text_name)).getText().toString()));
        return profile;
    }

    /** Taps the tab and waits until the page's list shows the text. */
    private static void pageShows(ChefProfile profile, int tab, Class<? extends Fragment> page, int listId, String text) {
        profile.tabLayout.getTabAt(tab).select();
        StubBackend.waitFor(() -> profile.getSupportFragmentManager().getFragments().stream().anyMatch(page::isInstance));
        Fragment fragment = profile.getSupportFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get();
        RecyclerView list = fragment.getView().findViewById(listId);
        StubBackend.waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            return shows(list, text);
        });
        assertEquals(tab, profile.viewPager.getCurrentItem());
    }

    @Test
    public void questionsPageShowsTheChefsQuestion() {
        JsonObject chef = register(newEmail(), "pw");
        String text = "How long to soak rajma " + System.nanoTime() + "?";
        assertEquals(201, api("POST", "community/questions/", chef.get("token").getAsString(),
                "{\"text\":\"" + text + "\"}").get("_status").getAsInt());
        pageShows(openChef(chef), 1, UsersCommunity.class, R.id.recyclerView, text);
    }

    @Test
    public void foodbooksPageShowsTheChefsFoodbook() {
        JsonObject chef = register(newEmail(), "pw");
        String name = "Weekday lunches " + System.nanoTime();
        String token = chef.get("token").getAsString();
        int foodbook = api("POST", "foodbooks/", token, "{\"name\":\"" + name + "\"}").get("id").getAsInt();
        // the app's list leaves empty foodbooks out
        api("PUT", "foodbooks/" + foodbook, token, "{\"recipes\":[" + recipe(chef, "Curd rice") + "]}");
        pageShows(openChef(chef), 4, UsersFoodbook.class, R.id.rv_users_foodbook, name);
    }
}
