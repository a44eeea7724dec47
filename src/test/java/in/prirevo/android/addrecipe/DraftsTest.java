package in.prirevo.android.addrecipe;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.AddRecipes;
import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.activity.SplashActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static in.prirevo.android.addrecipe.RecipeScreens.click;
import static in.prirevo.android.addrecipe.RecipeScreens.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DraftsTest {

    @Before
    public void setUp() {
        RecipeScreens.loggedIn();
    }

    private static int drafts() {
        return RecipeScreens.call("GET", "users/drafts/?type=recipe", RecipeScreens.token, null).optJSONArray("results").length();
    }

    /** A named recipe autosaves as a draft; Profile → My drafts resumes it in the form, and its close icon deletes it. */
    @Test
    public void savesResumesAndDeletesDraft() throws Exception {
        int before = drafts();
        AddRecipes add = Robolectric.buildActivity(AddRecipes.class, new Intent()).setup().get();
        StubBackend.waitFor(() -> add.filterHeaders != null);
        type(RecipeScreens.fragment(add, "AddRecipeForm").getView(), R.id.dish_name, "Dal tadka");
        StubBackend.waitFor(() -> add.draftId != -1);
        assertEquals(before + 1, drafts());
        add.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(true, add.isFinishing());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StubBackend.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        click(home.getWindow().getDecorView(), R.id.nav_profile);
        home.getSupportFragmentManager().executePendingTransactions();
        home.onOptionSelected("my_drafts");
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_drafts);
        RecyclerView list = (RecyclerView) sheet;
        RecipeScreens.waitForRow(list, 0);
        click(list.findViewHolderForAdapterPosition(0).itemView, R.id.constraint_root);
        Intent resume = shadowOf(home).getNextStartedActivity();
        assertEquals(add.draftId, resume.getIntExtra("draftId", -1));
        AddRecipes resumed = Robolectric.buildActivity(AddRecipes.class, resume).setup().get();
        assertEquals("Dal tadka", ((EditText) RecipeScreens.fragment(resumed, "AddRecipeForm").getView().findViewById(R.id.dish_name)).getText().toString());

        home.onOptionSelected("my_drafts");
        RecyclerView again = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_drafts);
        RecipeScreens.waitForRow(again, 0);
        click(again.findViewHolderForAdapterPosition(0).itemView, R.id.image_draft_close);
        StubBackend.waitFor(() -> drafts() == before);
    }
}
