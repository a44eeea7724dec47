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
        HomeScreens.api("POST", "my-recipes/", token, "{\"recipe\":1}");
        HomeScreens.api("POST", "my-recipes/", token, "{\"recipe\":2}");
        HomeActivity home = HomeScreens.startFromSplash();

        home.findViewById(R.id.saveRecipe).performClick();
        assertTrue(StubBackend.shown(home, R.id.frame_layout_home) instanceof UsersSavedRecipes);
        RecyclerView list = home.findViewById(R.id.rv_recipe);
        StubBackend.waitFor(() -> StubBackend.findText(list, "Masala Dosa") != null && StubBackend.findText(list, "Chole") != null);

        // searching the saved list asks the server, which answers with the saved recipes that match
        ((EditText) list.findViewById(R.id.search_filter_text)).setText("chickpea");
        StubBackend.waitFor(() -> StubBackend.findText(list, "Masala Dosa") == null);
        HomeScreens.card(list, "Chole");

        HomeScreens.card(list, "Chole").findViewById(R.id.shareButton).performClick();
        Intent share = HomeScreens.started(home);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/recipe/chole-2/"));

        HomeScreens.card(list, "Chole").findViewById(R.id.remove_recipe).performClick();
        StubBackend.waitFor(() -> HomeScreens.api("GET", "my-recipes/", token, null).get("count").getAsInt() == 1);
        StubBackend.waitFor(() -> StubBackend.findText(list, "Chole") == null);
    }

    @Test
    public void savedRecipesAskLoggedOutUserToLogIn() {
        HomeScreens.settings();
        HomeActivity home = HomeScreens.startFromSplash();
        home.findViewById(R.id.saveRecipe).performClick();
        assertEquals(Main.class.getName(), HomeScreens.started(home).getComponent().getClassName());
    }
}
