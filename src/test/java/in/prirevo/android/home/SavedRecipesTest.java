/*
 * Checks the saved recipes screen end to end against the stub backend: two recipes are saved
 * through the API before the home screen starts, and the list must show both. A search narrows the
 * list, a card's share goes to WhatsApp with the recipe's link, and removal is checked both on the
 * server's count and in the list. A second test starts without a login and expects the saved
 * recipes button to send the user to Main.
 */
package in.prirevo.android.home;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import in.prirevo.android.Main;
import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.fragments.home.UsersSavedRecipes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 9: the saved recipes list, search within it, removal and the WhatsApp share of a card. */
@RunWith(RobolectricTestRunner.class)
public class SavedRecipesTest {

    @Test
    public void savedRecipesListSearchesRemovesAndSharesToWhatsApp() {
        String token = HomeScreens.login().get("token").getAsString();
        // Recipes 1 and 2 are saved on the server before the home screen starts, so the list must
        // already show both when it opens.
        HomeScreens.api("POST", "my-recipes/", token, "{\"recipe\":1}");
        HomeScreens.api("POST", "my-recipes/", token, "{\"recipe\":2}");
        HomeActivity home = HomeScreens.startFromSplash();

        StubBackend.tap(home.findViewById(R.id.saveRecipe));
        assertTrue(StubBackend.shown(home, R.id.frame_layout_home) instanceof UsersSavedRecipes);
        RecyclerView list = home.findViewById(R.id.rv_recipe);
        // Both names must appear before searching, or the later check that Masala Dosa has gone
        // would pass on a list that never loaded.
        StubBackend.waitFor(() -> HomeScreens.shows(list, "Masala Dosa") && HomeScreens.shows(list, "Chole"));

        // searching the saved list asks the server, which answers with the saved recipes that match
        ((EditText) HomeScreens.row(list, 0).findViewById(R.id.search_filter_text)).setText("chickpea");
        StubBackend.waitFor(() -> !HomeScreens.shows(list, "Masala Dosa"));
        // After the search, the Chole card must still be found in the filtered list.
        HomeScreens.card(list, "Chole");

        StubBackend.tap(HomeScreens.card(list, "Chole").findViewById(R.id.shareButton));
        Intent share = HomeScreens.started(home);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        // Recipe 2, named Chole, is shared with a link ending in "/recipe/chole-2/".
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/recipe/chole-2/"));

        StubBackend.tap(HomeScreens.card(list, "Chole").findViewById(R.id.remove_recipe));
        // Removal is confirmed on the server first: the saved count drops from 2 to 1.
        StubBackend.waitFor(() -> HomeScreens.api("GET", "my-recipes/", token, null).get("count").getAsInt() == 1);
        StubBackend.waitFor(() -> !HomeScreens.shows(list, "Chole"));
    }

    @Test
    public void savedRecipesAskLoggedOutUserToLogIn() {
        // Only the settings are prepared and no login is made, so the home screen starts logged
        // out.
        HomeScreens.settings();
        HomeActivity home = HomeScreens.startFromSplash();
        StubBackend.tap(home.findViewById(R.id.saveRecipe));
        assertEquals(Main.class.getName(), HomeScreens.started(home).getComponent().getClassName());
    }
}
