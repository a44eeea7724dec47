/*
 * Checks recipe drafts against the stub server: autosave while typing, listing in the profile's
 * drafts sheet and in the older UsersDraftMain screen, resuming into AddRecipes, and deletion.
 * drafts() counts the server's recipe drafts. Each test compares against the count taken at its
 * own start rather than assuming an empty list. The last test posts name-only drafts straight to
 * the server and checks that tapping them starts no editor.
 */
package in.prirevo.android.addrecipe;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.AddRecipes;
import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.UsersDraftMain;
import in.prirevo.android.UsersDraftRecipeFragment;
import in.prirevo.android.UsersDraftVideoFragment;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.activity.SplashActivity;
import in.prirevo.android.gcm.MyGcmListenerService;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static in.prirevo.android.addrecipe.RecipeScreens.click;
import static in.prirevo.android.addrecipe.RecipeScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DraftsTest {

    @Before
    public void setUp() {
        RecipeScreens.loggedIn();
    }

    private static int drafts() {
        // optJSONArray returns null when the answer has no "results" array, so the length call
        // then throws and fails the test.
        return RecipeScreens.call("GET", "users/drafts/?type=recipe", RecipeScreens.token, null).optJSONArray("results").length();
    }

    /** A named recipe autosaves as a draft; Profile → My drafts resumes it in the form, and its close icon deletes it. */
    @Test
    public void savesResumesAndDeletesDraft() throws Exception {
        int before = drafts();
        AddRecipes add = Robolectric.buildActivity(AddRecipes.class, new Intent()).setup().get();
        // The form is typed into only after filterHeaders is set, the same readiness check
        // fillRecipe uses.
        StubBackend.waitFor(() -> add.filterHeaders != null);
        type(RecipeScreens.fragment(add, "AddRecipeForm").getView(), R.id.dish_name, "Dal tadka");
        // draftId stays -1 until the autosave has an id back. From then on the server holds one
        // draft more than before.
        StubBackend.waitFor(() -> add.draftId != -1);
        assertEquals(before + 1, drafts());
        add.onBackPressed();
        RecipeScreens.nextFrame();
        // Back shows a dialog, laid out by nextFrame. Its positive button lets the activity
        // finish, as the next assertion checks.
        StubBackend.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(true, add.isFinishing());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash starts the home screen after its own work, so the start is polled for, and
        // the home activity is built from that same intent.
        StubBackend.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        click(home.getWindow().getDecorView(), R.id.nav_profile);
        home.getSupportFragmentManager().executePendingTransactions();
        // Opens a dialog holding recycler_drafts, from which the first row is taken.
        home.onOptionSelected("my_drafts");
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_drafts);
        RecyclerView list = (RecyclerView) sheet;
        RecipeScreens.waitForRow(list, 0);
        click(list.findViewHolderForAdapterPosition(0).itemView, R.id.constraint_root);
        Intent resume = shadowOf(home).getNextStartedActivity();
        // Tapping the row starts AddRecipes carrying the autosaved draft's id as "draftId".
        assertEquals(add.draftId, resume.getIntExtra("draftId", -1));
        AddRecipes resumed = Robolectric.buildActivity(AddRecipes.class, resume).setup().get();
        // The resumed form is refilled from the draft, so the typed name comes back.
        assertEquals("Dal tadka", ((EditText) RecipeScreens.fragment(resumed, "AddRecipeForm").getView().findViewById(R.id.dish_name)).getText().toString());

        // A fresh sheet is opened for the delete. The test passes once the server's count is back
        // to where it started.
        home.onOptionSelected("my_drafts");
        RecyclerView again = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_drafts);
        RecipeScreens.waitForRow(again, 0);
        click(again.findViewHolderForAdapterPosition(0).itemView, R.id.image_draft_close);
        StubBackend.waitFor(() -> drafts() == before);
    }

    /** A "drafts-page" push opens the old drafts screen: its Recipes tab lists the cook's draft, a tap resumes it, delete mode removes it. */
    @Test
    public void draftsPushOpensDraftsScreenThatResumesAndDeletes() {
        int before = drafts();
        AddRecipes add = Robolectric.buildActivity(AddRecipes.class, new Intent()).setup().get();
        // fillRecipe picks the "Punjabi" tag, which the autosave wait below looks for.
        RecipeScreens.fillRecipe(add, "Rava dosa");
        // the next autosave carries the tag (saved as an {id, name} object)
        StubBackend.waitFor(() -> RecipeScreens.call("GET", "users/drafts/?type=recipe", RecipeScreens.token, null)
                .optJSONArray("results").optJSONObject(0).optString("content").contains("Punjabi"));
        add.onBackPressed();
        RecipeScreens.nextFrame();
        // Leaves the form as in the first test, so the draft stays on the server.
        StubBackend.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // a newer video draft belongs to the Videos tab, not to this list
        RecipeScreens.call("POST", "users/drafts/?type=video", RecipeScreens.token, "{\"type\":\"video\",\"content\":\"{\\\"name\\\":\\\"Clip\\\"}\"}");

        // the push as the messaging library hands it over; its notification's tap opens the drafts screen last
        Bundle data = new Bundle();
        // The notification type selects the drafts screen; "id" and "text" are passed as the
        // bundle carries them.
        data.putString("notification_type", "drafts-page");
        data.putString("text", "Finish your recipe");
        data.putString("id", "0");
        Robolectric.buildService(MyGcmListenerService.class).create().get().onMessageReceived(new RemoteMessage(data));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted asynchronously, so the manager is polled until one appears.
        StubBackend.waitFor(() -> !shadowOf(nm).getAllNotifications().isEmpty());
        PendingIntent tap = shadowOf(nm).getAllNotifications().get(0).contentIntent;
        // getSavedIntents is non-null only when the PendingIntent holds several intents, and then
        // its last element is taken. Otherwise the single saved intent is used.
        Intent open = shadowOf(tap).getSavedIntents() != null ? shadowOf(tap).getSavedIntents()[shadowOf(tap).getSavedIntents().length - 1] : shadowOf(tap).getSavedIntent();
        assertEquals(UsersDraftMain.class.getName(), open.getComponent().getClassName());

        UsersDraftMain screen = Robolectric.buildActivity(UsersDraftMain.class, open).setup().get();
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so
        // position 0 is the Recipes tab.
        UsersDraftRecipeFragment tab = (UsersDraftRecipeFragment) RecipeScreens.fragment(screen, "android:switcher:" + R.id.viewPager + ":0");
        View row = firstDraft(tab.recyclerView, "Rava dosa");
        while (shadowOf(screen).getNextStartedActivity() != null) ; // what earlier screens started
        click(row, R.id.mainView);
        // The editor start is polled for, as it may come after the tap returns.
        StubBackend.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent resume = shadowOf(screen).getNextStartedActivity();
        assertEquals(add.draftId, resume.getIntExtra("draftId", -1));
        // The tag, saved as an {id, name} object, returns as exactly one tag in the parcelled
        // Recipe.
        assertEquals(1, ((in.prirevo.android.models.Recipe) resume.getParcelableExtra("recipe")).getTags().size());
        AddRecipes resumed = Robolectric.buildActivity(AddRecipes.class, resume).setup().get();
        assertEquals("Rava dosa", ((EditText) RecipeScreens.fragment(resumed, "AddRecipeForm").getView().findViewById(R.id.dish_name)).getText().toString());

        // Delete mode is expected to show each row's deleteDraft button. waitForRow lays the row
        // out again before its visibility is checked.
        click(screen.getWindow().getDecorView(), R.id.top_bar_delete);
        RecipeScreens.waitForRow(tab.recyclerView, 0);
        View delete = tab.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteDraft);
        assertEquals(View.VISIBLE, delete.getVisibility());
        StubBackend.tap(delete);
        // Only the first row is deleted, so the count back at its start shows that the resumed
        // draft was removed.
        StubBackend.waitFor(() -> drafts() == before);
    }

    /** The drafts tab's first row, shown on the screen, once it holds the named draft. */
    private static View firstDraft(androidx.recyclerview.widget.RecyclerView list, String name) {
        // The row must be laid out before it can be looked up by adapter position.
        RecipeScreens.waitForRow(list, 0);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // getGlobalVisibleRect is true only while some part of the row lies on the screen, so the
        // tap afterwards hits a visible view.
        StubBackend.waitFor(() -> row.getGlobalVisibleRect(new android.graphics.Rect()));
        assertEquals(name, ((TextView) row.findViewById(R.id.title_draft)).getText().toString());
        return row;
    }

    /** A recipe or video draft that holds only a name (no steps or times) does not open its editor empty. */
    @Test
    public void draftsWithoutTheirFieldsOpenNoEmptyEditor() {
        // The draft content is a JSON string inside the JSON body, hence the double escaping. It
        // holds only a name.
        RecipeScreens.call("POST", "users/drafts/?type=recipe", RecipeScreens.token, "{\"type\":\"recipe\",\"content\":\"{\\\"name\\\":\\\"Poha\\\"}\"}");
        RecipeScreens.call("POST", "users/drafts/?type=video", RecipeScreens.token, "{\"type\":\"video\",\"content\":\"{\\\"name\\\":\\\"Upma\\\"}\"}");
        // Opened without an intent, as from a menu rather than a push.
        UsersDraftMain screen = Robolectric.buildActivity(UsersDraftMain.class).setup().get();
        UsersDraftRecipeFragment tab = (UsersDraftRecipeFragment) RecipeScreens.fragment(screen, "android:switcher:" + R.id.viewPager + ":0");
        View row = firstDraft(tab.recyclerView, "Poha");
        while (shadowOf(screen).getNextStartedActivity() != null) ; // what earlier screens started
        click(row, R.id.mainView);
        // The tap shows a loading dialog. Waiting for it to close ensures the draft handling is
        // over before the check that no activity was started.
        Dialog loading = ShadowDialog.getLatestDialog();
        StubBackend.waitFor(() -> !loading.isShowing());
        assertNull("editor opened without the draft's recipe", shadowOf(screen).getNextStartedActivity());

        ((androidx.viewpager.widget.ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        // Position 1 of the pager is the Videos tab, by the same tag rule.
        UsersDraftVideoFragment videoTab = (UsersDraftVideoFragment) RecipeScreens.fragment(screen, "android:switcher:" + R.id.viewPager + ":1");
        View videoRow = firstDraft(videoTab.recyclerView, "Upma");
        click(videoRow, R.id.mainView);
        Dialog videoLoading = ShadowDialog.getLatestDialog();
        // Same wait as for the recipe row, so the null check below is not made too early.
        StubBackend.waitFor(() -> !videoLoading.isShowing());
        assertNull("editor opened without the draft's video", shadowOf(screen).getNextStartedActivity());
    }
}
