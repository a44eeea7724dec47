/*
 * Drives the video-recipe screen end to end under Robolectric against the stub backend: typing in
 * the details fragment makes the app autosave a draft, and the Profile drafts sheet then lists,
 * resumes and deletes it. Every test starts from a cook logged in by setUp, and drafts() reads the
 * stub's own record with the shared token, so the checks look at what the server holds rather than
 * at the screen. Saving and loading run off the test thread, so each step waits with
 * StubBackend.waitFor before it looks.
 */
package in.prirevo.android.video;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.mvvm.ui.add_recipe.video_recipe.AddVideoRecipeActivity;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static in.prirevo.android.video.VideoScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 3: a video recipe being typed is saved as a draft; Profile lists it, resumes it and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class VideoDraftsTest {

    @Before
    public void setUp() {
        loggedIn();
    }

    /**
     * Asks the stub for the logged-in cook's video drafts and returns the results array; the tests
     * read index 0 as the draft just typed.
     */
    static JSONArray drafts() {
        try {
            return call("GET", "users/drafts/?type=video", token, null).getJSONArray("results");
        } catch (org.json.JSONException e) {
            // A JSONException becomes an unchecked AssertionError, so callers inside waitFor
            // lambdas need no checked-exception handling.
            throw new AssertionError(e);
        }
    }

    @Test
    public void typedRecipeIsAutosavedThenResumedAndDeletedFromProfile() throws Exception {
        HomeActivity home = home();
        click(home.findViewById(R.id.nav_upload));
        click(top(home, R.id.frame_layout_home).getView(), R.id.linear_add_video_recipe);
        AddVideoRecipeActivity add = open(home, AddVideoRecipeActivity.class);
        View details = top(add, R.id.frame_layout).getView();
        // Counted before typing so the checks hold when drafts from earlier tests remain on the
        // stub, e.g. 2 before means 3 after the first autosave.
        int before = drafts().length();
        type(details, R.id.video_name, "Lemon rice");
        StubBackend.waitFor(() -> drafts().length() == before + 1);
        type(details, R.id.video_description, "Tangy rice");
        // the next autosave updates the same draft
        StubBackend.waitFor(() -> drafts().optJSONObject(0).optString("content").contains("Tangy rice"));
        // Still one more than before: the description edit changed the existing draft instead of
        // adding a second one.
        assertEquals(before + 1, drafts().length());
        // Back on the add screen raises a confirmation dialog; tapping its positive button is what
        // must finish the activity.
        add.getOnBackPressedDispatcher().onBackPressed();
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(add.isFinishing());

        click(home.findViewById(R.id.nav_profile));
        // Profile loads its sections asynchronously, so the video-draft row is waited for by its
        // label text before it is tapped.
        StubBackend.waitFor(() -> withText(top(home, R.id.frame_layout_home).getView(), home.getString(R.string.my_video_draft)) != null);
        click(rowWithText(top(home, R.id.frame_layout_home).getView(), home.getString(R.string.my_video_draft)));
        // The drafts list opens in a dialog; its progress bar turning GONE marks the end of
        // loading, after which row 0 can be read.
        Dialog sheet = ShadowDialog.getLatestDialog();
        StubBackend.waitFor(() -> sheet.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        View draft = row(sheet.findViewById(android.R.id.content), R.id.recycler_drafts, 0);
        assertEquals("Lemon rice", ((TextView) draft.findViewById(R.id.text_recipe_name)).getText().toString());
        // Tapping the row body resumes the draft by starting a fresh AddVideoRecipeActivity from
        // home, where the description typed earlier must come back.
        click(draft, R.id.constraint_root);
        AddVideoRecipeActivity resumed = open(home, AddVideoRecipeActivity.class);
        View restored = top(resumed, R.id.frame_layout).getView();
        assertEquals("Tangy rice", ((TextView) restored.findViewById(R.id.video_description)).getText().toString());

        // The Profile fragment is still on top in home, so the same drafts row opens the sheet a
        // second time for the delete.
        click(rowWithText(top(home, R.id.frame_layout_home).getView(), home.getString(R.string.my_video_draft)));
        Dialog again = ShadowDialog.getLatestDialog();
        StubBackend.waitFor(() -> again.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        // The close icon on the first row deletes the draft, and the stub's count must fall back
        // to its value from before the test.
        click(row(again.findViewById(android.R.id.content), R.id.recycler_drafts, 0), R.id.image_draft_close);
        StubBackend.waitFor(() -> drafts().length() == before);
    }

    /**
     * Resumes a draft holding one ingredient, recreates the activity, and checks that the edit
     * survives and the ingredient list still has one row.
     */
    @Test
    public void resumedDraftKeepsItsIngredientsAndEditsWhenTheScreenTurns() {
        HomeActivity home = home();
        click(home.findViewById(R.id.nav_upload));
        click(top(home, R.id.frame_layout_home).getView(), R.id.linear_add_video_recipe);
        AddVideoRecipeActivity add = open(home, AddVideoRecipeActivity.class);
        View details = top(add, R.id.frame_layout).getView();
        // Opens the ingredient editor in the same container; the first row of its list takes name,
        // quantity and unit.
        click(details, R.id.text_enter_ingredient);
        View first = row(top(add, R.id.frame_layout).getView(), R.id.rv_ingredients, 0);
        type(first, R.id.ingredient, "Curd");
        type(first, R.id.quantityNumber, "1");
        type(first, R.id.units, "cup");
        click(top(add, R.id.frame_layout).getView(), R.id.text_done);
        type(details, R.id.video_name, "Curd rice");
        // The draft content holds each ingredient as name, quantity and unit joined by " - ", so
        // this waits until the autosave includes the typed one.
        StubBackend.waitFor(() -> drafts().optJSONObject(0).optString("content").contains("Curd - 1 - cup"));
        add.getOnBackPressedDispatcher().onBackPressed();
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));

        click(home.findViewById(R.id.nav_profile));
        StubBackend.waitFor(() -> withText(top(home, R.id.frame_layout_home).getView(), home.getString(R.string.my_video_draft)) != null);
        click(rowWithText(top(home, R.id.frame_layout_home).getView(), home.getString(R.string.my_video_draft)));
        Dialog sheet = ShadowDialog.getLatestDialog();
        StubBackend.waitFor(() -> sheet.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        click(row(sheet.findViewById(android.R.id.content), R.id.recycler_drafts, 0), R.id.constraint_root);
        // Built from the intent the drafts row started, through an ActivityController so that
        // recreate() can rebuild it below.
        ActivityController<AddVideoRecipeActivity> resumed = Robolectric.buildActivity(AddVideoRecipeActivity.class, started(home)).setup();
        type(top(resumed.get(), R.id.frame_layout).getView(), R.id.video_description, "Turned");
        // the phone turns: the same screen shows with the edit, and the draft's one ingredient is not taken twice
        resumed.recreate();
        // The fragment is looked up again after recreate, since the earlier views belong to the
        // activity instance that was replaced.
        View shown = top(resumed.get(), R.id.frame_layout).getView();
        assertEquals("Turned", ((TextView) shown.findViewById(R.id.video_description)).getText().toString());
        click(shown, R.id.text_enter_ingredient);
        androidx.recyclerview.widget.RecyclerView list = top(resumed.get(), R.id.frame_layout).getView().findViewById(R.id.rv_ingredients);
        // A count of 1 means restoring the screen did not add the draft's ingredient a second
        // time.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
