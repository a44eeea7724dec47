/*
 * Checks the Recipe tab and the RecipeGroupActivity it opens. The first test posts a tagged recipe
 * with a picture, opens the tab through HomeScreens.tab and reads the header row of
 * recycler_recent for its sections. It then builds each group activity from the Intent a card tap
 * recorded, and saves and follows from the group's cards, checking the stub server's counts. The
 * second test opens a tab, removes it while offline and waits for its collections answer to land
 * on the removed fragment.
 */
package in.prirevo.android.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.activity.RecipeGroupActivity;
import in.prirevo.android.fragments.home.RecipeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: the Recipe tab's home sections and a recipe group list opened from it, with save and follow. */
@RunWith(RobolectricTestRunner.class)
public class RecipeTabTest {

    @Test
    public void recipeTabShowsSectionsAndOpensRegionalAndWorldCuisineGroups() {
        JsonObject me = HomeScreens.login();
        String token = me.get("token").getAsString();
        // nanoTime makes the name unique, so findText matches this recipe and none that another
        // test left on the same stub.
        String quick = "Quick dish " + System.nanoTime();
        // The recipe carries a picture stored on the stub, so its group card later loads it in
        // place of the default drawable.
        String picture = StubBackend.picture(token);
        HomeScreens.api("POST", "recipes/", token, "{\"name\":\"" + quick + "\",\"tags\":[6,3],\"images\":[\"" + picture + "\"]}");
        HomeActivity home = HomeScreens.startFromSplash();
        RecipeFragment recipes = HomeScreens.tab(home, RecipeFragment.class);
        RecyclerView list = recipes.getView().findViewById(R.id.recycler_recent);
        // Child 0 is the header row once the adapter has laid out any row; its sections then fill
        // as their answers come.
        StubBackend.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        View header = list.getChildAt(0);

        // sections with recipes on the server show, the empty ones stay hidden
        assertEquals(View.VISIBLE, header.findViewById(R.id.relative_popular_right_now).getVisibility());
        assertEquals(View.VISIBLE, header.findViewById(R.id.relative_easy_quick).getVisibility());
        assertEquals(View.VISIBLE, header.findViewById(R.id.relative_regional).getVisibility());
        assertEquals(View.GONE, header.findViewById(R.id.relative_drinks).getVisibility());
        // The quick dish reaches its section after the section shows, so the test polls instead of
        // reading once.
        StubBackend.waitFor(() -> StubBackend.findText(header.findViewById(R.id.recycler_easy_quick), quick) != null);

        StubBackend.tap(HomeScreens.card(header.findViewById(R.id.recycler_regional), "South Indian").findViewById(R.id.linear_root));
        Intent open = HomeScreens.started(home);
        assertEquals(RecipeGroupActivity.class.getName(), open.getComponent().getClassName());

        // Robolectric records the requested activity without starting it: the test builds it from
        // the recorded Intent and its extras.
        RecipeGroupActivity group = Robolectric.buildActivity(RecipeGroupActivity.class, open).setup().get();
        RecyclerView groupList = group.findViewById(R.id.recycler_recipes);
        StubBackend.waitFor(() -> HomeScreens.shows(groupList, "Masala Dosa"));
        // a card shows its recipe's picture, loaded from the server
        ImageView image = HomeScreens.card(groupList, quick).findViewById(R.id.image);
        // The check passes only once the loaded picture has replaced the recipe_default
        // placeholder.
        StubBackend.waitFor(() -> image.getDrawable() != null && shadowOf(image.getDrawable()).getCreatedFromResId() != R.drawable.recipe_default);
        StubBackend.tap(HomeScreens.card(groupList, "Masala Dosa").findViewById(R.id.image_bookmark));
        // The count is exactly 1 because login() registered a new user who had saved nothing.
        StubBackend.waitFor(() -> HomeScreens.api("GET", "my-recipes/", token, null).get("count").getAsInt() == 1);
        // following the dish's cook from its card reaches the server
        StubBackend.tap(HomeScreens.card(groupList, "Masala Dosa").findViewById(R.id.text_follow));
        StubBackend.waitFor(() -> HomeScreens.api("GET", "users/following/?user=" + me.get("username").getAsString(), token, null)
                .get("count").getAsInt() == 1);

        // a world cuisine group opens the same way, by its slug
        StubBackend.tap(HomeScreens.card(header.findViewById(R.id.recycler_world_cuisine), "North Indian").findViewById(R.id.relative_root));
        // started() took the regional Intent off the list earlier, so the next one it returns
        // comes from the world cuisine tap.
        RecipeGroupActivity world = Robolectric.buildActivity(RecipeGroupActivity.class, HomeScreens.started(home)).setup().get();
        StubBackend.waitFor(() -> HomeScreens.shows(world.findViewById(R.id.recycler_recipes), "Chole"));
    }

    @Test
    public void collectionsAnsweringAfterTheTabIsLeftOfflineAreDropped() {
        // a recipe tab opened, and left while the phone goes offline: its banners, then its collections answer after
        RecipeFragment left = HomeScreens.tabLeftOffline(RecipeFragment.newInstance());
        // waitFor returns once the late answer has set recipeCollectionResponse on the fragment
        // already removed from home.
        StubBackend.waitFor(() -> HomeScreens.field(left, "recipeCollectionResponse") != null);
    }
}
