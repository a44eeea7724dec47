/*
 * Drives the add-recipe activity under Robolectric against the stub server to check that ticking a
 * contest in the picker enters the saved recipe in that contest. Each test starts with the cook
 * logged in. The test then fills the form, opens the contest picker, ticks the first row, goes
 * back, saves, and polls the server's contest-entry list for the dish name.
 */
package in.prirevo.android.addrecipe;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.AddRecipeSelectContest;
import in.prirevo.android.AddRecipes;
import in.prirevo.android.R;
import in.prirevo.android.StubBackend;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static in.prirevo.android.addrecipe.RecipeScreens.click;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ContestEntryTest {

    @Before
    public void setUp() {
        // loggedIn registers the cook only while the static token is still null and logs in again
        // on every call, so the stored user id and token match the stub's account.
        RecipeScreens.loggedIn();
    }

    /** The contest button lists the running contests; the one ticked gets the new recipe as an entry. */
    @Test
    public void newRecipeEntersTickedContest() throws Exception {
        AddRecipes add = Robolectric.buildActivity(AddRecipes.class, new Intent()).setup().get();
        RecipeScreens.fillRecipe(add, "Poha");

        click(RecipeScreens.fragment(add, "AddRecipeForm").getView(), R.id.contestButton);
        // The picker replaces the form in recipe_form_container through a fragment transaction, so
        // the swap is polled for rather than assumed.
        StubBackend.waitFor(() -> add.getSupportFragmentManager().findFragmentById(R.id.recipe_form_container) instanceof AddRecipeSelectContest);
        Fragment pick = add.getSupportFragmentManager().findFragmentById(R.id.recipe_form_container);
        RecyclerView contests = pick.getView().findViewById(R.id.recyclerView);
        // Rows exist only once the contests have arrived and a layout pass has run, which
        // waitForRow forces.
        RecipeScreens.waitForRow(contests, 0);
        StubBackend.tap(contests.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.contestCheckbox));
        add.onBackPressed();

        click(RecipeScreens.fragment(add, "AddRecipeForm").getView(), R.id.text_done);
        // The activity finishes only after the save, so the recipe id is read after this wait.
        StubBackend.waitFor(add::isFinishing);
        int id = add.addRecipe.getRecipe().getId();
        // The contest id comes from element 0 of the activity's contest list, the same index as
        // the ticked row. The check passes once the entry body holds the quoted name.
        StubBackend.waitFor(() -> RecipeScreens.call("GET", "contest-entry/" + add.contestModelArrayList.get(0).getId() + "/", RecipeScreens.token, null)
                .toString().contains("\"Poha\""));
        assertTrue(id > 0);
    }
}
