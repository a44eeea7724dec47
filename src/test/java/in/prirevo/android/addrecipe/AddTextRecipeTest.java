/*
 * One end-to-end Robolectric test that posts a complete text recipe the way a user would, then
 * reads it back from the stub server. It passes through splash, home's upload tab, the AddRecipes
 * form and its sub-screens for photo, ingredients, steps with a picture and a video, tip and tags,
 * then posts. Each screen's result is handed back to AddRecipes through shadow results. The stored
 * JSON is checked field by field, uploaded files are fetched back and compared, and the new
 * recipe's detail screen is opened to test its share pop-up. fillIngredient is shared with
 * AddRecipeRulesTest.
 */
package in.prirevo.android.addrecipe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.AddRecipeForm;
import in.prirevo.android.AddRecipeSteps;
import in.prirevo.android.AddRecipes;
import in.prirevo.android.FilterNewAddRecipe;
import in.prirevo.android.R;
import in.prirevo.android.RecipeDetailActivity;
import in.prirevo.android.StubBackend;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.activity.SplashActivity;
import in.prirevo.android.activity.video.SelectVideos;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static in.prirevo.android.addrecipe.RecipeScreens.click;
import static in.prirevo.android.addrecipe.RecipeScreens.fragment;
import static in.prirevo.android.addrecipe.RecipeScreens.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddTextRecipeTest {

    @Before
    public void setUp() {
        RecipeScreens.loggedIn();
    }

    /** Upload tab → Add recipe: every part of the form filled through its screens (a step video too), posted, stored by the server. */
    @Test
    public void postsTextRecipeFromUploadTab() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Home is then started from the intent splash queued, so it opens as splash would open it.
        StubBackend.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        click(home.getWindow().getDecorView(), R.id.nav_upload);
        // Commits the upload tab's fragment so linear_add_recipe is in the window before the
        // click.
        home.getSupportFragmentManager().executePendingTransactions();
        click(home.getWindow().getDecorView(), R.id.linear_add_recipe);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(AddRecipes.class.getName(), opened.getComponent().getClassName());
        AddRecipes add = Robolectric.buildActivity(AddRecipes.class, opened).setup().get();
        // Work on the form waits until filterHeaders is set.
        StubBackend.waitFor(() -> add.filterHeaders != null);

        AddRecipeForm form = (AddRecipeForm) fragment(add, "AddRecipeForm");
        type(form.getView(), R.id.dish_name, "Lemon rice");
        type(form.getView(), R.id.dish_description, "Tangy rice for lunch boxes");
        type(form.getView(), R.id.prep_time_value, "10");
        type(form.getView(), R.id.cooking_time_value, "15");
        type(form.getView(), R.id.serves_value, "2");

        // cover photo from the gallery, through the crop screen
        click(form.getView(), R.id.linear_upload_images);
        // The dialog is taken right after the click, before nextFrame, so its gallery button can
        // be found.
        Dialog choice = ShadowDialog.getLatestDialog();
        RecipeScreens.nextFrame();
        StubBackend.tap(choice.findViewById(R.id.galleryButton));
        ShadowActivity.IntentForResult cropRequest = RecipeScreens.startedForResult(add);
        Intent cropped = RecipeScreens.crop(cropRequest.intent, RecipeScreens.photo("dish.jpg", 800, 600));
        shadowOf(add).receiveResult(cropRequest.intent, Activity.RESULT_OK, cropped);
        // Exactly one cropped photo must be in the form's images before moving on.
        StubBackend.waitFor(() -> form.getRecipeImages().size() == 1);

        // ingredients: two rows kept, a third added and removed
        click(form.getView(), R.id.text_enter_ingredient);
        View ing = fragment(add, "Ingredients").getView();
        RecyclerView rows = ing.findViewById(R.id.rv_ingredients);
        fillIngredient(rows, 0, "Rice", "1", "cup");
        // plus adds a row, and fillIngredient is given the new row's position.
        click(ing, R.id.plus);
        fillIngredient(rows, 1, "Lemon", "1/2", "piece");
        click(ing, R.id.plus);
        fillIngredient(rows, 2, "Sugar", "1", "tsp");
        // Removing row 2 (Sugar) leaves Rice and Lemon, the two counted below and found in the
        // stored ingredients.
        click(rows.findViewHolderForAdapterPosition(2).itemView, R.id.minus);
        click(ing, R.id.text_done);
        assertEquals(2, add.addRecipe.getRecipe().getIngredients().size());

        // steps: two
        click(form.getView(), R.id.text_enter_steps);
        View st = fragment(add, "Steps").getView();
        RecyclerView steps = st.findViewById(R.id.rv_steps);
        RecipeScreens.waitForRow(steps, 0);
        type(steps.findViewHolderForAdapterPosition(0).itemView, R.id.step, "Cook the rice");
        // a picture for step 1 from the gallery (storage already allowed), through the crop screen
        click(steps.findViewHolderForAdapterPosition(0).itemView, R.id.cameraButton);
        RecipeScreens.nextFrame();
        StubBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.galleryButton));
        ShadowActivity.IntentForResult stepCrop = RecipeScreens.startedForResult(add);
        // The step picture is cropped and returned straight away; its upload is waited for
        // together with the video's.
        shadowOf(add).receiveResult(stepCrop.intent, Activity.RESULT_OK, RecipeScreens.crop(stepCrop.intent, RecipeScreens.photo("step.jpg", 400, 400)));
        click(st, R.id.plus);
        RecipeScreens.waitForRow(steps, 1);
        type(steps.findViewHolderForAdapterPosition(1).itemView, R.id.step, "Stir in lemon juice");
        // a clip the recorder saved, picked for step 2 from the video grid and uploaded for it
        File clip = new File(Environment.getExternalStorageDirectory(), "RecipeStudio/RecipeStudio Videos/lemon.mp4");
        RecipeScreens.copy(RecipeScreens.photo("clip.jpg", 64, 64), clip);
        click(steps.findViewHolderForAdapterPosition(1).itemView, R.id.videoButton);
        RecipeScreens.waitForRow(SelectVideos.recyclerView, 1);
        // Position 1 of the grid is picked for step 2.
        click(SelectVideos.recyclerView.findViewHolderForAdapterPosition(1).itemView, R.id.image);
        AddRecipeSteps stepsScreen = (AddRecipeSteps) fragment(add, "Steps");
        // Done is pressed only after both steps report their files uploaded.
        StubBackend.waitFor(() -> stepsScreen.recipeSteps.get(1).isFileUploaded() && stepsScreen.recipeSteps.get(0).isFileUploaded());
        click(stepsScreen.getView(), R.id.text_done);

        // the tip
        click(form.getView(), R.id.relative_enter_tip);
        View tip = fragment(add, "SecretTip").getView();
        type(tip, R.id.write_sauce, "Add curry leaves");
        click(tip, R.id.text_done);

        // a tag from the server's tags
        click(form.getView(), R.id.tag_recipes_button);
        ShadowActivity.IntentForResult tagRequest = RecipeScreens.startedForResult(add);
        FilterNewAddRecipe tags = Robolectric.buildActivity(FilterNewAddRecipe.class, tagRequest.intent).setup().get();
        StubBackend.tap(StubBackend.findText(tags.linearLayout, "South Indian"));
        RecipeScreens.clickText(tags.getWindow().getDecorView(), tags.getString(R.string.done));
        // The tag result is handed back by hand, as in the rules test.
        shadowOf(add).receiveResult(tagRequest.intent, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());

        click(form.getView(), R.id.text_done);
        // Posting ends with AddRecipes finishing after it starts RecipeDetailActivity for a
        // result.
        StubBackend.waitFor(add::isFinishing);
        Intent posted = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(RecipeDetailActivity.class.getName(), posted.getComponent().getClassName());

        // The local recipe's id is used to fetch the copy the server stored.
        JSONObject stored = RecipeScreens.call("GET", "recipes/" + add.addRecipe.getRecipe().getId() + "/", RecipeScreens.token, null);
        assertEquals("Lemon rice", stored.getString("name"));
        assertEquals(15, stored.getInt("cooking_time"));
        assertEquals(2, stored.getInt("for_people_count"));
        assertEquals("Add curry leaves", stored.getString("secret_tip"));
        // Ingredients are stored as name- quantity- unit strings, and Android's org.json writes
        // the slash in 1/2 as an escaped slash.
        assertEquals("[\"Rice- 1- cup\",\"Lemon- 1\\/2- piece\"]", stored.getJSONArray("recipe_ingredients").toString());
        assertEquals(1, stored.getJSONArray("steps_with_images").getJSONObject(0).getJSONArray("images").length());
        assertEquals("Stir in lemon juice", stored.getJSONArray("steps_with_images").getJSONObject(1).getString("step"));
        String video = stored.getJSONArray("steps_with_images").getJSONObject(1).getJSONArray("videos").getJSONObject(0).getString("video_url");
        try (InputStream in = new URL(video).openStream()) {
            // The served video's length must equal the clip's file length.
            assertEquals(clip.length(), in.readAllBytes().length);
        }
        assertEquals("South Indian", stored.getJSONArray("tags").getJSONObject(0).getString("name"));
        assertEquals(1, stored.getJSONArray("recipe_images").length());
        // the recipe's first picture loads back from the address the app stored
        assertArrayEquals(java.nio.file.Files.readAllBytes(new File(((android.net.Uri) cropped.getParcelableExtra("path")).getPath()).toPath()),
                StubBackend.loadedFrom(stored.getJSONArray("recipe_images").getString(0)));

        // the new recipe opens with the pop-up that shares it on Facebook (the server's share text and the recipe's link)
        RecipeDetailActivity detail = Robolectric.buildActivity(RecipeDetailActivity.class, posted).setup().get();
        RecipeScreens.nextFrame();
        // Every shown dialog is searched, and the share button is tapped in whichever one holds
        // it.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.findViewById(R.id.share_on_facebook) != null) StubBackend.tap(d.findViewById(R.id.share_on_facebook));
        Intent facebook = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.facebook.katana", facebook.getPackage());
        // The share text is the recipe name followed by the stored recipe_url twice, separated by
        // spaces.
        assertEquals("Lemon rice " + stored.getString("recipe_url") + " " + stored.getString("recipe_url"), facebook.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Fills one ingredient row. waitForRow is given the position first because the holder is
     * looked up by adapter position and must already be bound.
     */
    static void fillIngredient(RecyclerView rows, int position, String name, String quantity, String unit) {
        RecipeScreens.waitForRow(rows, position);
        View row = rows.findViewHolderForAdapterPosition(position).itemView;
        type(row, R.id.ingredient, name);
        type(row, R.id.quantityNumber, quantity);
        type(row, R.id.units, unit);
    }
}
