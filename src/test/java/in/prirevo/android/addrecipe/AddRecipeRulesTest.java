/*
 * Robolectric tests of the checks the add-recipe screen makes before it posts, starting from an
 * empty AddRecipes opened by a logged-in user. setUp waits until filterHeaders is set before any
 * test goes on. form returns the root of the AddRecipeForm fragment found by tag. Each sub-screen,
 * whether ingredients, steps or tags, is reached from the form and read back through the
 * activity's recipe model or its JSON. Refusals are checked either as toasts or as text found in
 * the window.
 */
package in.prirevo.android.addrecipe;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.AddRecipeSteps;
import in.prirevo.android.AddRecipes;
import in.prirevo.android.FilterNewAddRecipe;
import in.prirevo.android.R;
import in.prirevo.android.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static in.prirevo.android.addrecipe.RecipeScreens.click;
import static in.prirevo.android.addrecipe.RecipeScreens.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddRecipeRulesTest {

    /**
     * Opened with an empty intent, so no draftId extra is present, unlike when a draft is opened.
     */
    private AddRecipes add;

    @Before
    public void setUp() {
        RecipeScreens.loggedIn();
        add = Robolectric.buildActivity(AddRecipes.class, new Intent()).setup().get();
        StubBackend.waitFor(() -> add.filterHeaders != null);
    }

    /**
     * Looked up on each call rather than kept, so the test always reads the fragment's current
     * view.
     */
    private View form() {
        return RecipeScreens.fragment(add, "AddRecipeForm").getView();
    }

    /**
     * Taps done on the form and compares the latest toast, which names the first field still
     * missing.
     */
    private void post(String expectedToast) {
        click(form(), R.id.text_done);
        assertEquals(expectedToast, ShadowToast.getTextOfLatestToast());
    }

    /** Post names the first missing field: name, serves, time (either one will do), description; then a photo. */
    @Test
    public void postRefusesMissingFieldsInOrder() {
        post(add.getString(R.string.please_enter_name));
        type(form(), R.id.dish_name, "Kheer");
        post(add.getString(R.string.please_set_serve_count));
        type(form(), R.id.serves_value, "3");
        post(add.getString(R.string.time_cannot_be_zero));
        // Prep 0 with cooking 30 passes the time check, a worked case of either time being enough.
        type(form(), R.id.prep_time_value, "0");
        type(form(), R.id.cooking_time_value, "30");
        post(add.getString(R.string.please_enter_description));
        type(form(), R.id.dish_description, "Rice pudding");
        click(form(), R.id.text_done);
        // The photo message is text in the window, not a toast, and the activity stays open.
        assertNotNull(StubBackend.findText(add.getWindow().getDecorView(), add.getString(R.string.msg_add_atlease_one_image)));
        assertFalse(add.isFinishing());
    }

    /** Ingredient rows: a quantity like 0/2 is refused by row number, the only row can't be removed, 1/2 passes. */
    @Test
    public void ingredientRowsAreChecked() {
        type(form(), R.id.dish_name, "Kheer");
        click(form(), R.id.text_enter_ingredient);
        View ing = RecipeScreens.fragment(add, "Ingredients").getView();
        RecyclerView rows = ing.findViewById(R.id.rv_ingredients);
        RecipeScreens.waitForRow(rows, 0);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        type(row, R.id.ingredient, "Milk");
        // 0/2 is a fraction worth zero, and it is refused with the row's 1-based number.
        type(row, R.id.quantityNumber, "0/2");
        type(row, R.id.units, "litre");
        click(ing, R.id.text_done);
        assertNotNull(StubBackend.findText(add.getWindow().getDecorView(), "Please enter a valid quantity for ingredient number 1"));
        // Removing the only row is refused with a toast, so the same row is still there for the
        // retry.
        click(row, R.id.minus);
        assertEquals("Add atleast 1 ingredient", ShadowToast.getTextOfLatestToast());
        type(row, R.id.quantityNumber, "1/2");
        click(ing, R.id.text_done);
        // The stored ingredient joins name, quantity and unit with a hyphen and a space.
        assertEquals("[Milk- 1/2- litre]", add.addRecipe.getRecipe().getIngredients().toString());
    }

    /** An ingredient whose name holds a hyphen is still there when the ingredients screen opens again. */
    @Test
    public void hyphenatedIngredientIsKeptOnReopen() {
        type(form(), R.id.dish_name, "Kheer");
        click(form(), R.id.text_enter_ingredient);
        View ing = RecipeScreens.fragment(add, "Ingredients").getView();
        // Uses the row filler shared with AddTextRecipeTest. The name's own hyphen is the case
        // under test, since the stored form also joins its parts with hyphens.
        AddTextRecipeTest.fillIngredient(ing.findViewById(R.id.rv_ingredients), 0, "Full-cream milk", "1", "litre");
        click(ing, R.id.text_done);
        click(form(), R.id.text_enter_ingredient);
        RecyclerView rows = RecipeScreens.fragment(add, "Ingredients").getView().findViewById(R.id.rv_ingredients);
        RecipeScreens.waitForRow(rows, 0);
        assertEquals("Full-cream milk", ((EditText) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ingredient)).getText().toString());
    }

    /** A step photo goes through the crop screen, shows in its step's row and is uploaded for that step. */
    @Test
    public void stepPhotoIsCroppedAndUploaded() throws Exception {
        type(form(), R.id.dish_name, "Kheer");
        click(form(), R.id.text_enter_steps);
        AddRecipeSteps stepsScreen = (AddRecipeSteps) RecipeScreens.fragment(add, "Steps");
        RecyclerView steps = stepsScreen.getView().findViewById(R.id.rv_steps);
        RecipeScreens.waitForRow(steps, 0);
        View row = steps.findViewHolderForAdapterPosition(0).itemView;
        type(row, R.id.step, "Simmer the milk");
        click(row, R.id.cameraButton);
        RecipeScreens.nextFrame();
        StubBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.cameraButton));
        ShadowActivity.IntentForResult cropRequest = RecipeScreens.startedForResult(add);
        // crop builds the result the crop screen returns, whose path extra is a Uri to the cropped
        // file and is read again at the end.
        Intent cropped = RecipeScreens.crop(cropRequest.intent, RecipeScreens.photo("step.jpg", 700, 700));
        // Handed to AddRecipes, the activity that started the request.
        shadowOf(add).receiveResult(cropRequest.intent, Activity.RESULT_OK, cropped);
        StubBackend.waitFor(() -> stepsScreen.recipeSteps.get(0).isFileUploaded());
        // the step's row shows the chosen picture, not the default thumbnail
        StubBackend.waitFor(() -> {
            // The row is looked up again inside the condition so each poll reads the holder
            // currently bound to position 0.
            RecipeScreens.waitForRow(steps, 0);
            android.widget.ImageView picture = steps.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.stepImage);
            return picture.getDrawable() != null && shadowOf(picture.getDrawable()).getCreatedFromResId() != R.drawable.recipe_default;
        });
        // the stored address loads the uploaded photo back from this machine
        assertArrayEquals(java.nio.file.Files.readAllBytes(new java.io.File(((android.net.Uri) cropped.getParcelableExtra("path")).getPath()).toPath()),
                StubBackend.loadedFrom(stepsScreen.recipeSteps.get(0).getImageUrl()));
    }

    /** Tags: one choice per group (a second cuisine replaces the first); done with nothing chosen is refused. */
    @Test
    public void tagPickerKeepsOneChoicePerGroup() throws Exception {
        type(form(), R.id.dish_name, "Kheer");
        click(form(), R.id.tag_recipes_button);
        ShadowActivity.IntentForResult tagRequest = RecipeScreens.startedForResult(add);
        // The tag screen is built from the very intent AddRecipes sent, so it receives whatever
        // the form passed in.
        FilterNewAddRecipe tags = Robolectric.buildActivity(FilterNewAddRecipe.class, tagRequest.intent).setup().get();
        RecipeScreens.clickText(tags.getWindow().getDecorView(), tags.getString(R.string.done));
        assertFalse(tags.isFinishing());
        assertNotNull(StubBackend.findText(tags.getWindow().getDecorView(), tags.getString(R.string.please_set_tags_for_your_recipe)));
        StubBackend.tap(StubBackend.findText(tags.linearLayout, "South Indian"));
        // Punjabi is in the same group as South Indian and replaces it, while Breakfast is in
        // another group, so two tags remain.
        StubBackend.tap(StubBackend.findText(tags.linearLayout, "Punjabi"));
        StubBackend.tap(StubBackend.findText(tags.linearLayout, "Breakfast"));
        RecipeScreens.clickText(tags.getWindow().getDecorView(), tags.getString(R.string.done));
        // The tag screen's result code and intent are handed back to AddRecipes by hand.
        shadowOf(add).receiveResult(tagRequest.intent, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        // The two ids may come in either order; replace turns [1,4] into [4,1] so one literal
        // checks both orders.
        assertEquals("[4,1]", add.createJSONofRecipe().getJSONArray("tags").toString().replace("[1,4]", "[4,1]"));
    }
}
