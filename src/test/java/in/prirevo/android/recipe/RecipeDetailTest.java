/*
 * Robolectric tests of the recipe detail screen, run against the stub backend. Each test posts
 * recipes through RecipeFixture and opens RecipeDetailActivity in one of three ways: with a card's
 * Recipe, with a bare recipe_id, or through a deep link that a finishing activity forwards. It
 * then taps or toggles views and checks what the server stored by reading the recipe back with the
 * signed-in user's token. setUp must run first: it starts the stub, registers a chef who owns most
 * recipes and logs in a second user who acts on them.
 */
package in.prirevo.android.recipe;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import androidx.viewpager.widget.ViewPager;

import in.prirevo.android.AddRecipes;
import in.prirevo.android.Main;
import in.prirevo.android.R;
import in.prirevo.android.RecipeDetailActivity;
import in.prirevo.android.StubBackend;
import in.prirevo.android.models.Appreciation;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.User;
import in.prirevo.android.utilities.SharedPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecipeDetailTest {

    /**
     * Registered but never stored as the app's login, so recipes posted with this account belong
     * to someone other than the signed-in user.
     */
    private JsonObject chef;
    /**
     * The account stored as the app's login by RecipeFixture.logIn; every like, save, follow and
     * vote in these tests is made as this user.
     */
    private JsonObject me;
    /**
     * This user's token, used to read recipes back so that per-user flags such as has_liked and
     * has_voted reflect this user's actions.
     */
    private String token;

    @Before
    public void setUp() {
        // Starts the stub before any account is registered, since register and logIn call the
        // stub's API.
        RecipeFixture.start();
        chef = RecipeFixture.register("Meera");
        me = RecipeFixture.logIn("Asha");
        token = me.get("token").getAsString();
    }

    /**
     * Posts as the chef, not the signed-in user; extra is appended after the fixture's last field,
     * so it must begin with a comma (for example ",\"contest_id\":1").
     */
    private JsonObject post(String name, String extra) {
        return RecipeFixture.postRecipe(chef.get("token").getAsString(), name, extra);
    }

    /**
     * Reads the numeric "id" that the server assigned in a recipe or account answer.
     */
    private static int id(JsonObject o) {
        return o.get("id").getAsInt();
    }

    /** A deep link /recipe/<id>/<slug> reopens the screen with the recipe; a similar-recipe card opens that one. */
    @Test
    public void deepLinkShowsTheRecipeAndASimilarCardOpensAnother() {
        JsonObject recipe = post("Lemon Rice", "");
        post("Tomato Rice", "");
        // forward only runs onCreate, because the link screen finishes there; the recipe is
        // resolved from the id and slug in the path.
        RecipeDetailActivity link = RecipeFixture.forward(RecipeDetailActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.recipe-app.example/recipe/" + id(recipe) + "/" + recipe.get("slug").getAsString())));
        // The forwarded intent is taken from the finishing link screen and then opened as a
        // separate, fully set-up detail screen.
        Intent next = shadowOf(link).getNextStartedActivity();
        assertTrue(link.isFinishing());
        RecipeDetailActivity detail = RecipeFixture.open(RecipeDetailActivity.class, next);
        TextView name = detail.findViewById(R.id.recipeName);
        StubBackend.waitFor(() -> "Lemon Rice".contentEquals(name.getText()));
        // The author line joins first and last name; register always sends "Cook" as the last
        // name, so the chef shows as "Meera Cook".
        assertEquals("Meera Cook", ((TextView) detail.findViewById(R.id.username)).getText().toString());
        // The fixture's recipe body has two ingredients, two steps, tags 1 and 5 and one image,
        // which gives the counts of 2, 2, 2 and 1 checked here.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.ingredientsListView)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.stepsListView)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recycler_tags)).getAdapter().getItemCount());
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.viewPager)).getAdapter().getCount());
        RecyclerView similar = detail.findViewById(R.id.recycler_similar_recipes);
        // Similar recipes arrive in a separate load after the recipe itself, so the test waits for
        // the adapter to be set and filled.
        StubBackend.waitFor(() -> similar.getAdapter() != null && similar.getAdapter().getItemCount() > 0);
        // The RecyclerView creates no child views until it is measured and laid out; without these
        // two calls getChildAt(0) would find no card to tap.
        similar.measure(0, 0);
        similar.layout(0, 0, 1000, 1000);
        StubBackend.tap(similar.getChildAt(0).findViewById(R.id.relative_root));
        // The card starts a new detail screen, which is read from the first detail's started
        // activities.
        RecipeDetailActivity other = RecipeFixture.open(RecipeDetailActivity.class, shadowOf(detail).getNextStartedActivity());
        TextView otherName = other.findViewById(R.id.recipeName);
        // Only checks that a different, non-empty name appears, not which similar recipe it is.
        StubBackend.waitFor(() -> otherName.getText().length() > 0 && !"Lemon Rice".contentEquals(otherName.getText()));
    }

    /** A link with the Hindi prefix opens the same recipe; one with the slug alone loads it by slug; /recipe/add opens the add-recipe screen. */
    @Test
    public void hindiSlugAndAddRecipeLinks() {
        JsonObject recipe = post("Jeera Rice", "");
        RecipeDetailActivity hindi = RecipeFixture.forward(RecipeDetailActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.recipe-app.example/hi/recipe/" + id(recipe) + "/" + recipe.get("slug").getAsString())));
        // The forwarded intent carries a Recipe parcelable under "Recipe" that holds the id and
        // slug parsed from the Hindi-prefixed path.
        Recipe parsed = shadowOf(hindi).getNextStartedActivity().getParcelableExtra("Recipe");
        assertEquals(id(recipe), parsed.getId());
        assertEquals(recipe.get("slug").getAsString(), parsed.getSlug());

        // The path has the slug alone with a trailing slash and no id, so the opened screen has to
        // load the recipe by slug.
        RecipeDetailActivity slug = RecipeFixture.forward(RecipeDetailActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.recipe-app.example/recipe/" + recipe.get("slug").getAsString() + "/")));
        assertTrue(slug.isFinishing());
        RecipeDetailActivity bySlug = RecipeFixture.open(RecipeDetailActivity.class, shadowOf(slug).getNextStartedActivity());
        TextView name = bySlug.findViewById(R.id.recipeName);
        StubBackend.waitFor(() -> "Jeera Rice".contentEquals(name.getText()));

        // The add path is matched before any recipe lookup and forwards straight to AddRecipes.
        RecipeDetailActivity add = RecipeFixture.forward(RecipeDetailActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.recipe-app.example/recipe/add")));
        assertEquals(AddRecipes.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        assertTrue(add.isFinishing());
    }

    /** Like, save and follow from the detail reach the server; opening counts a view. */
    @Test
    public void likeSaveAndFollowAreStored() {
        int id = id(post("Poha", ""));
        // Opening the screen itself counts one view, which is checked below as view_count 1.
        RecipeDetailActivity detail = RecipeFixture.openDetail(id, "Poha");
        StubBackend.tap(detail.findViewById(R.id.image_like));
        TextView likes = detail.findViewById(R.id.text_like_count);
        // The count label starts with the number and a space, so "1 " tells one like apart from,
        // for example, "10 likes".
        StubBackend.waitFor(() -> likes.getText().toString().startsWith("1 "));
        StubBackend.tap(detail.findViewById(R.id.image_save));
        StubBackend.tap(detail.findViewById(R.id.text_follow));
        // Following is confirmed once the following layout becomes visible, and only then is the
        // server read, so all three actions have reached it.
        StubBackend.waitFor(() -> detail.findViewById(R.id.linear_following).getVisibility() == View.VISIBLE);
        JsonObject stored = RecipeFixture.recipe(id, token);
        assertTrue(stored.get("has_liked").getAsBoolean());
        assertTrue(stored.get("has_saved").getAsBoolean());
        assertTrue(stored.getAsJsonObject("user").get("has_followed").getAsBoolean());
        assertEquals(1, stored.get("view_count").getAsInt());

        // A second tap on the same view withdraws the like, and the count label drops back to "0
        // ".
        StubBackend.tap(detail.findViewById(R.id.image_like));
        StubBackend.waitFor(() -> likes.getText().toString().startsWith("0 "));
        assertFalse(RecipeFixture.recipe(id, token).get("has_liked").getAsBoolean());
    }

    /** The detail opened by the recipe's id alone, once it shows the recipe's name. */
    private static RecipeDetailActivity openedById(int id, String name) {
        // The intent carries only the integer "recipe_id" and no Recipe parcelable, as a push or
        // notification would; the screen must fetch everything else.
        RecipeDetailActivity detail = RecipeFixture.open(RecipeDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecipeDetailActivity.class).putExtra("recipe_id", id));
        TextView shown = detail.findViewById(R.id.recipeName);
        // Returns only after the fetched name is shown, so taps made by callers act on a loaded
        // recipe.
        StubBackend.waitFor(() -> name.contentEquals(shown.getText()));
        return detail;
    }

    /** Opened by id alone (a push, the notifications list), the detail loads the recipe and can follow its chef. */
    @Test
    public void openedByIdFollowsTheChef() {
        int id = id(post("Pongal", ""));
        RecipeDetailActivity detail = openedById(id, "Pongal");
        StubBackend.tap(detail.findViewById(R.id.text_follow));
        // Polls the server rather than the view, since following here is checked only by what was
        // stored.
        StubBackend.waitFor(() -> RecipeFixture.recipe(id, token).getAsJsonObject("user").get("has_followed").getAsBoolean());
    }

    /** Opened by id alone (a push), a contest entry can still be voted for. */
    @Test
    public void openedByIdVotes() {
        // The extra contest_id makes the recipe a contest entry, which is what makes the vote
        // checkbox usable.
        int id = id(post("Dhokla", ",\"contest_id\":1"));
        RecipeDetailActivity detail = openedById(id, "Dhokla");
        StubBackend.tap(detail.findViewById(R.id.vote_now_checkbox));
        StubBackend.waitFor(() -> RecipeFixture.recipe(id, token).get("vote_count").getAsInt() == 1);
    }

    /** Signed out, a like sends the user to the login screen and stores nothing. */
    @Test
    public void signedOutLikeAsksToLogIn() {
        int id = id(post("Upma", ""));
        RecipeDetailActivity detail = RecipeFixture.openDetail(id, "Upma");
        // The token is cleared after the screen has loaded, so the recipe shows normally but the
        // tap happens while signed out.
        new SharedPreference(RuntimeEnvironment.getApplication()).setAuthToken(null);
        StubBackend.tap(detail.findViewById(R.id.image_like));
        assertEquals(Main.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // Read with the token saved in setUp, which the server still accepts, to confirm that no
        // like was stored.
        assertEquals(0, RecipeFixture.recipe(id, token).get("like_count").getAsInt());
    }

    /** Share opens the share sheet with the recipe link and counts the share; WhatsApp gets the link too. */
    @Test
    public void shareOpensTheSheetAndCountsTheShare() {
        JsonObject recipe = post("Rava Dosa", "");
        RecipeDetailActivity detail = RecipeFixture.openDetail(id(recipe), "Rava Dosa");
        // Clears starts recorded while the screen opened, so that no earlier start is read in
        // place of the share chooser.
        shadowOf(detail).clearNextStartedActivities();
        StubBackend.tap(detail.findViewById(R.id.share));
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text ends with the recipe_url that the server returned when the recipe was
        // posted.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(recipe.get("recipe_url").getAsString()));
        StubBackend.waitFor(() -> RecipeFixture.recipe(id(recipe), token).get("share_count").getAsInt() == 1);

        // The direct share builds its own intent, limited to one package, with the same link in
        // its text.
        StubBackend.tap(detail.findViewById(R.id.whats_app_share));
        Intent whatsApp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertTrue(whatsApp.getStringExtra(Intent.EXTRA_TEXT).endsWith(recipe.get("recipe_url").getAsString()));
    }

    /** The language button reloads the recipe in its other language; a first appreciation handed back after it is listed. */
    @Test
    public void switchLanguageShowsTheTranslation() {
        // Adds a Hindi translation that carries a different name, so the language switch shows a
        // visible change.
        int id = id(post("Khichdi", ",\"translations\":{\"hi\":{\"name\":\"Khichdi (Hindi)\"}}"));
        RecipeDetailActivity detail = RecipeFixture.openDetail(id, "Khichdi");
        StubBackend.tap(detail.findViewById(R.id.switchLanguage));
        TextView name = detail.findViewById(R.id.recipeName);
        StubBackend.waitFor(() -> "Khichdi (Hindi)".contentEquals(name.getText()));

        StubBackend.tap(detail.findViewById(R.id.linear_cooked_it));
        Intent cookedIt = shadowOf(detail).getNextStartedActivityForResult().intent;
        // Hands an Appreciation back as if the cooked-it screen had returned one under
        // "appreciationObject"; the list then has that one row.
        shadowOf(detail).receiveResult(cookedIt, 200, new Intent().putExtra("appreciationObject",
                new Appreciation(1, "Made it", "", new User(), "")));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.appreciationRecyclerView)).getAdapter().getItemCount());
    }

    /** A contest entry can be voted for from the detail and the vote withdrawn; the server keeps the count. */
    @Test
    public void voteAndWithdrawTheVote() {
        JsonObject recipe = post("Idli", ",\"contest_id\":1");
        RecipeDetailActivity detail = RecipeFixture.openDetail(id(recipe), "Idli");
        CheckBox vote = detail.findViewById(R.id.vote_now_checkbox);
        // setChecked fires the checkbox's listener just as a tap would, sending the vote without a
        // click on the view.
        vote.setChecked(true);
        StubBackend.waitFor(() -> RecipeFixture.recipe(id(recipe), token).get("vote_count").getAsInt() == 1);
        assertTrue(RecipeFixture.recipe(id(recipe), token).get("has_voted").getAsBoolean());
        vote.setChecked(false);
        StubBackend.waitFor(() -> RecipeFixture.recipe(id(recipe), token).get("vote_count").getAsInt() == 0);
    }

    /** Voting for one's own recipe is refused with a message and nothing is sent. */
    @Test
    public void cannotVoteForOwnRecipe() {
        // Posted with the signed-in user's own token, so the recipe belongs to the voter.
        JsonObject own = RecipeFixture.postRecipe(token, "Vada", ",\"contest_id\":1");
        RecipeDetailActivity detail = RecipeFixture.openDetail(id(own), "Vada");
        CheckBox vote = detail.findViewById(R.id.vote_now_checkbox);
        vote.setChecked(true);
        assertEquals(detail.getString(R.string.can_not_vote_on_own_recipe), ShadowToast.getTextOfLatestToast());
        // The refusal unchecks the box again, and the count stays 0 because no request was sent.
        assertFalse(vote.isChecked());
        assertEquals(0, RecipeFixture.recipe(id(own), token).get("vote_count").getAsInt());
    }
}
