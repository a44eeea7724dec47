/*
 * Checks a chef profile's Questions (tab 1) and Foodbooks (tab 4) pages against data the test
 * first puts on the stub server through its API. The data must be there before the profile opens,
 * because the tab titles carry counts taken from what the profile loads. openChef starts the
 * profile through the app's own redirect from a bare activity, loaded waits for the header to
 * fill, and pageShows taps a tab and waits for its page's list to show a given text. One test
 * instead reaches the profile from a simulated push message and its notification.
 */
package in.prirevo.android.account;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Arrays;

import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.UsersCommunity;
import in.prirevo.android.UsersFoodbook;
import in.prirevo.android.activity.chefprofile.ChefProfile;
import in.prirevo.android.community.Community;
import in.prirevo.android.gcm.MyGcmListenerService;
import in.prirevo.android.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static in.prirevo.android.account.Account.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A chef profile's Questions and Foodbooks pages (UsersCommunity, UsersFoodbook) list that user's own; a foodbooks push opens that page. */
@RunWith(RobolectricTestRunner.class)
public class ChefProfilePagesTest {

    private static ChefProfile openChef(JsonObject chef) {
        onboarded();
        // A bare activity serves only as the caller of the redirect; the intent it records is then
        // opened.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Utils.redirectToChefProfile(from, chef.get("username").getAsString());
        return loaded(shadowOf(from).getNextStartedActivity());
    }

    private static ChefProfile loaded(Intent intent) {
        ChefProfile profile = open(intent);
        // The header shows the registered first and last name only once the profile's answer has
        // come back, so later steps can rely on the tab counts.
        StubBackend.waitFor(() -> "Mira Das".equals(((TextView) profile.findViewById(R.id.text_name)).getText().toString()));
        return profile;
    }

    /** Taps the tab, waits until the page's list shows the text, and returns the list. */
    private static RecyclerView pageShows(ChefProfile profile, int tab, Class<? extends Fragment> page, int listId, String text) {
        tap(profile.tabLayout.getTabAt(tab).view);
        // The pager creates page fragments lazily, so the page's fragment may not exist until the
        // tap has been processed.
        StubBackend.waitFor(() -> profile.getSupportFragmentManager().getFragments().stream().anyMatch(page::isInstance));
        Fragment fragment = profile.getSupportFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get();
        RecyclerView list = fragment.getView().findViewById(listId);
        // The list fills from a server answer; idling the looper by 100 ms on each try also runs
        // the page's delayed tasks.
        StubBackend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shows(list, text);
        });
        // Confirms the tap actually moved the pager to the tapped tab, not only that the page
        // exists.
        assertEquals(tab, profile.viewPager.getCurrentItem());
        return list;
    }

    @Test
    public void questionsPageShowsEachOfTheChefsQuestionsOnceAndDeletesOwn() {
        JsonObject chef = register(newEmail(), "pw");
        String token = chef.get("token").getAsString();
        int first = api("POST", "community/questions/", token, "{\"text\":\"Soak rajma how long\"}").get("id").getAsInt();
        for (String text : new String[]{"Best oil for tadka", "Why does curd split"})
            assertEquals(201, api("POST", "community/questions/", token, "{\"text\":\"" + text + "\"}").get("_status").getAsInt());
        loggedIn(chef);
        ChefProfile profile = openChef(chef);
        // Three questions were posted, so the Questions tab title ends in " (3)".
        assertEquals(profile.getString(R.string.user_questions) + " (3)", profile.tabLayout.getTabAt(1).getText().toString());
        RecyclerView list = pageShows(profile, 1, UsersCommunity.class, R.id.recyclerView, "Why does curd split");
        // Newest first, with an ad row between the second and third question, so the oldest
        // question sits at adapter position 3, the row tapped next.
        assertEquals(Arrays.asList("Why does curd split", "Best oil for tadka", "ad", "Soak rajma how long"), Community.questionRows(list));

        // the chef deletes the oldest question from its menu
        tap(list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.menu));
        Community.tapPopupItem(R.id.deleteQuestion);
        // The delete is proven on the server: the oldest question's address answers 404.
        StubBackend.waitFor(() -> api("GET", "community/questions/" + first + "/", token, null).get("_status").getAsInt() == 404);
        // After the delete the list holds only the two remaining questions and no ad row.
        assertEquals(Arrays.asList("Why does curd split", "Best oil for tadka"), Community.questionRows(list));
    }

    @Test
    public void foodbooksPushOpensTheChefsFoodbooksPage() {
        JsonObject chef = register(newEmail(), "pw");
        String name = "Weekday lunches " + System.nanoTime();
        String token = chef.get("token").getAsString();
        // The foodbook is created empty and then given one recipe, since an empty one would not be
        // listed.
        int foodbook = api("POST", "foodbooks/", token, "{\"name\":\"" + name + "\"}").get("id").getAsInt();
        // the app's list leaves empty foodbooks out
        api("PUT", "foodbooks/" + foodbook, token, "{\"recipes\":[" + recipe(chef, "Curd rice") + "]}");
        // Onboarded but not logged in: the push must open the profile without a session.
        onboarded();
        // The bundle mirrors a push payload: the type selects the foodbooks page and
        // respective_slug names the chef by username.
        Bundle data = new Bundle();
        data.putString("notification_type", "profile-foodbooks");
        data.putString("title", "New foodbook");
        data.putString("text", "Mira made a foodbook");
        data.putString("respective_slug", chef.get("username").getAsString());
        // The service is built directly and handed the message, as the messaging library would
        // deliver it.
        Robolectric.buildService(MyGcmListenerService.class).create().get().onMessageReceived(new RemoteMessage(data));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification may be posted after the call returns, so the test waits for it.
        StubBackend.waitFor(() -> !shadowOf(nm).getAllNotifications().isEmpty());
        // The notification's pending intent holds a stack of intents; the last one is the screen
        // on top, the chef profile.
        Intent[] stack = shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent).getSavedIntents();
        ChefProfile profile = loaded(stack[stack.length - 1]);
        // The push alone selects page 4 before any tap.
        assertEquals(4, profile.viewPager.getCurrentItem());
        pageShows(profile, 4, UsersFoodbook.class, R.id.rv_users_foodbook, name);
    }

    @Test
    public void ownFoodbookIsRenamedThenDeletedFromItsPage() {
        JsonObject chef = register(newEmail(), "pw");
        String token = chef.get("token").getAsString();
        int foodbook = api("POST", "foodbooks/", token, "{\"name\":\"Tiffin ideas\"}").get("id").getAsInt();
        api("PUT", "foodbooks/" + foodbook, token, "{\"recipes\":[" + recipe(chef, "Lemon rice") + "]}");
        loggedIn(chef);
        ChefProfile profile = openChef(chef);
        // One non-empty foodbook, so the Foodbooks tab title ends in " (1)".
        assertEquals(profile.getString(R.string.user_foodbooks) + " (1)", profile.tabLayout.getTabAt(4).getText().toString());
        pageShows(profile, 4, UsersFoodbook.class, R.id.rv_users_foodbook, "Tiffin ideas");
        // Looked up through the activity, which holds the page's view once it is shown.
        RecyclerView list = profile.findViewById(R.id.rv_users_foodbook);

        // row idles the looper and searches only the rows laid out on the screen.
        click(row(list, "Tiffin ideas"), R.id.edit_foodbook);
        Dialog rename = dialog();
        type(rename.getWindow().getDecorView(), R.id.foodBookName, "School tiffins");
        click(rename.getWindow().getDecorView(), R.id.editFoodbookButton);
        // Waits until the server holds the new name before checking the screen.
        StubBackend.waitFor(() -> "School tiffins".equals(api("GET", "foodbooks/" + foodbook, token, null).get("name").getAsString()));
        // Robolectric does not lay the list out again on its own; measuring with unspecified specs
        // and laying it out in 1000 by 4000 pixels binds the renamed row.
        StubBackend.waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            return shows(list, "School tiffins");
        });

        // A long press on the edit icon, unlike a tap, asks to delete the foodbook.
        row(list, "School tiffins").findViewById(R.id.edit_foodbook).performLongClick();
        tap(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Once the server answers 404, the adapter must be empty and the page must show the empty
        // text.
        StubBackend.waitFor(() -> api("GET", "foodbooks/" + foodbook, token, null).get("_status").getAsInt() == 404);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(profile.getString(R.string.no_foodbook), ((TextView) profile.findViewById(R.id.users_foodbooks_empty)).getText().toString());
    }
}
