/*
 * Checks cooking mode, which RecipeDetailActivity's cooking-mode button opens as
 * ViewRecipeStepsViewer with the recipe handed over in the started intent. A three-step recipe is
 * posted whose steps hold only text, an image and a video in that order. The test moves the pager
 * and, after each move, idles the main looper so the page listener updates the "Step n of 3"
 * label. It then opens the ingredients drawer at the end edge and counts its rows.
 */
package in.prirevo.android.recipe;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import in.prirevo.android.R;
import in.prirevo.android.RecipeDetailActivity;
import in.prirevo.android.StubBackend;
import in.prirevo.android.ViewRecipeStepsViewer;
import in.prirevo.android.ViewRecipeStepsViewerGalleryFragment;
import in.prirevo.android.ViewRecipeStepsViewerVideoFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecipeStepsViewerTest {

    @Before
    public void setUp() {
        // Starts the stub; the login happens inside the test because RecipeFixture.logIn also
        // stores the app's language.
        RecipeFixture.start();
    }

    /** Cooking mode pages through the steps: text, image and video steps, the step label and the ingredients drawer. */
    @Test
    public void cookingModePagesThroughTheSteps() {
        String token = RecipeFixture.logIn("Asha").get("token").getAsString();
        String media = System.getProperty("prirevo.base_url") + "media/";
        // The appended steps key repeats the fixture's own; the "of 3" label below shows that the
        // later three-step list is the one the stub keeps.
        int id = RecipeFixture.postRecipe(token, "Aloo Paratha", ",\"steps\":[{\"step\":\"Knead the dough.\",\"images\":[],\"videos\":[]},"
                + "{\"step\":\"Stuff the potato.\",\"images\":[\"" + media + "stuff.jpg\"],\"videos\":[]},"
                + "{\"step\":\"Roll and cook.\",\"images\":[],\"videos\":[{\"video_url\":\"" + media + "roll.mp4\",\"thumbnail\":\"\"}]}]")
                .get("id").getAsInt();
        RecipeDetailActivity detail = RecipeFixture.openDetail(id, "Aloo Paratha");
        StubBackend.tap(detail.findViewById(R.id.cookingMode));
        Intent next = shadowOf(detail).getNextStartedActivity();
        ViewRecipeStepsViewer viewer = RecipeFixture.open(ViewRecipeStepsViewer.class, next);
        TextView label = viewer.findViewById(R.id.step_number);
        ViewPager pager = viewer.findViewById(R.id.viewPager);
        assertEquals("Step 1 of 3", label.getText().toString());
        // The serves count comes from for_people_count, which the fixture always posts as 2.
        assertEquals("2", ((TextView) viewer.findViewById(R.id.text_serves_count)).getText().toString());

        pager.setCurrentItem(1);
        // Runs the queued main-thread work so the page-change listener has updated the label
        // before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("Step 2 of 3", label.getText().toString());
        assertTrue(page(viewer, 1) instanceof ViewRecipeStepsViewerGalleryFragment);
        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        assertEquals("Step 3 of 3", label.getText().toString());
        Fragment video = page(viewer, 2);
        assertTrue(video instanceof ViewRecipeStepsViewerVideoFragment);
        assertEquals("Roll and cook.", ((TextView) video.getView().findViewById(R.id.step_text)).getText().toString());

        StubBackend.tap(viewer.findViewById(R.id.text_ingredients));
        DrawerLayout drawer = viewer.findViewById(R.id.drawer_layout);
        // the drawer slides in frame by frame as the screen redraws
        for (int i = 0; i < 20 && !drawer.isDrawerOpen(Gravity.END); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(Gravity.END));
        // Two rows, matching the two ingredients in the fixture's recipe body.
        assertEquals(2, ((RecyclerView) viewer.findViewById(R.id.recycler_ingredients)).getAdapter().getItemCount());
    }

    /**
     * Asks the viewer's pager adapter for the item at a position on the pager and casts it to
     * Fragment, so tests can check which fragment type shows a step.
     */
    private static Fragment page(ViewRecipeStepsViewer viewer, int position) {
        return (Fragment) viewer.viewRecipeStepsViewerPagerAdapter.instantiateItem(viewer.findViewById(R.id.viewPager), position);
    }
}
