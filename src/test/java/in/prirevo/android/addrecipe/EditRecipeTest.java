/*
 * Creates a recipe on the stub server as the logged-in cook and opens its detail screen knowing
 * only its id and slug. The test follows the edit icon into AddRecipes, renames the dish, saves,
 * and reads the recipe back to confirm the new name was stored. The edit intent is taken from the
 * detail activity's list of activities started for a result and used to build the form activity by
 * hand.
 */
package in.prirevo.android.addrecipe;

import android.content.Intent;
import android.widget.EditText;

import in.prirevo.android.AddRecipes;
import in.prirevo.android.R;
import in.prirevo.android.RecipeDetailActivity;
import in.prirevo.android.StubBackend;
import in.prirevo.android.models.Recipe;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static in.prirevo.android.addrecipe.RecipeScreens.click;
import static in.prirevo.android.addrecipe.RecipeScreens.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditRecipeTest {

    @Before
    public void setUp() {
        RecipeScreens.loggedIn();
    }

    /** The cook's own recipe detail shows the edit icon; the form opens filled, and the change is stored by an update. */
    @Test
    public void editsOwnRecipeFromDetail() throws Exception {
        // Ingredients, steps and images are JSON strings nested in the body, hence the escaping.
        // Tags are an array of ids.
        JSONObject made = RecipeScreens.call("POST", "recipes/", RecipeScreens.token, "{\"name\":\"Upma\",\"description\":\"Semolina breakfast\","
                + "\"prep_time\":5,\"cooking_time\":10,\"for_people_count\":2,\"ingredients\":\"[\\\"Rava- 1- cup\\\"]\","
                + "\"recipe_steps_images\":\"[{\\\"step\\\":\\\"Roast rava\\\",\\\"images\\\":[],\\\"videos\\\":[]}]\","
                + "\"images\":\"[\\\"https://example.com/upma.jpg\\\"]\",\"tags\":[1],\"is_text_recipe\":true}");
        // The detail screen gets only id and slug and fetches the rest, so the edit icon is polled
        // until shown.
        Recipe shown = new Recipe();
        shown.setId(made.getInt("id"));
        shown.setSlug(made.getString("slug"));
        RecipeDetailActivity detail = Robolectric.buildActivity(RecipeDetailActivity.class, new Intent().putExtra("Recipe", shown)).setup().get();
        StubBackend.waitFor(() -> detail.findViewById(R.id.edit_recipe).isShown());
        click(detail.getWindow().getDecorView(), R.id.edit_recipe);
        // startedForResult waits for the request and takes it off the list, so a second call would
        // not see it again.
        ShadowActivity.IntentForResult edit = RecipeScreens.startedForResult(detail);

        AddRecipes add = Robolectric.buildActivity(AddRecipes.class, edit.intent).setup().get();
        // The form is read only after filterHeaders is set, the readiness check used across these
        // tests.
        StubBackend.waitFor(() -> add.filterHeaders != null);
        EditText name = RecipeScreens.fragment(add, "AddRecipeForm").getView().findViewById(R.id.dish_name);
        assertEquals("Upma", name.getText().toString());
        type(RecipeScreens.fragment(add, "AddRecipeForm").getView(), R.id.dish_name, "Vegetable upma");
        click(RecipeScreens.fragment(add, "AddRecipeForm").getView(), R.id.text_done);
        // The activity finishes only after the update, so the server is read after this wait and
        // returns the new name.
        StubBackend.waitFor(add::isFinishing);
        assertEquals("Vegetable upma", RecipeScreens.call("GET", "recipes/" + made.getInt("id") + "/", RecipeScreens.token, null).getString("name"));
    }
}
