/*
 * Checks reviews and comments on a recipe, posted by a user who is not the recipe's author. On the
 * detail screen, the reviews sheet posts a rating with a review, and the comment screen,
 * ViewRecipeFragmentsMain, posts a plain comment. Each result is read back from the server with
 * the viewer's token. Empty text and missing stars are refused with a toast and nothing is stored.
 * A detail screen opened as a comment push opens the reviews list by itself; from there a reply is
 * posted, and leaving the post screen does not close the list. Results between screens are passed
 * on by hand with receiveResult, because Robolectric records started activities without running
 * them.
 */
package in.prirevo.android.recipe;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import in.prirevo.android.R;
import in.prirevo.android.RecipeDetailActivity;
import in.prirevo.android.StubBackend;
import in.prirevo.android.ViewRecipeFragmentsMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecipeCommentsTest {

    /**
     * Token of the cook who posts the recipe.
     */
    private String chefToken;
    /**
     * Token of the viewer who rates, comments and replies; all server reads use it.
     */
    private String token;
    /**
     * Id of the recipe posted in setUp, which every test opens.
     */
    private int id;

    @Before
    public void setUp() {
        // The fixture is started first, since the registration, login and recipe post below go
        // through it.
        RecipeFixture.start();
        chefToken = RecipeFixture.register("Meera").get("token").getAsString();
        token = RecipeFixture.logIn("Asha").get("token").getAsString();
        // The recipe is posted by the cook, not the viewer, so the viewer is rating someone else's
        // recipe.
        id = RecipeFixture.postRecipe(chefToken, "Pongal", "").get("id").getAsInt();
    }

    /** The reviews sheet posts a star rating with a review; the comment screen posts a comment; the sheet lists them. */
    @Test
    public void rateThenComment() {
        RecipeDetailActivity detail = RecipeFixture.openDetail(id, "Pongal");
        StubBackend.tap(detail.findViewById(R.id.text_add_comment));
        // The tap opens the reviews sheet as a dialog, taken here as the latest dialog shown.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((AppCompatRatingBar) sheet.findViewById(R.id.rating_bar)).setRating(4);
        ((EditText) sheet.findViewById(R.id.edit_comment)).setText("Soft and tasty");
        // A frame passes between filling in the fields and tapping Post.
        RecipeFixture.nextFrame();
        StubBackend.tap(sheet.findViewById(R.id.text_post));
        // Waits for the "rating added" toast, which comes once the server has answered.
        StubBackend.waitFor(() -> detail.getString(R.string.msg_your_rating_has_been_added).equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stored = RecipeFixture.recipe(id, token);
        // my_rating is the viewer's own rating, so it must be the 4 stars just set.
        assertEquals(4, stored.get("my_rating").getAsInt());
        assertEquals("Soft and tasty", stored.getAsJsonArray("rating_comment").get(0).getAsJsonObject().get("comment").getAsString());

        StubBackend.tap(detail.findViewById(R.id.linear_rating));
        // The comment screen is started for a result, and its captured intent is used to build it.
        Intent next = shadowOf(detail).getNextStartedActivityForResult().intent;
        ViewRecipeFragmentsMain post = RecipeFixture.open(ViewRecipeFragmentsMain.class, next);
        ((EditText) post.findViewById(R.id.comment_edit_text)).setText("Made it twice");
        StubBackend.tap(post.findViewById(R.id.postButton));
        StubBackend.waitFor(post::isFinishing);
        // A successful comment closes the screen with result code 200.
        assertEquals(200, shadowOf(post).getResultCode());
        assertEquals("Made it twice", RecipeFixture.recipe(id, token).getAsJsonArray("recipe_comments").get(0).getAsJsonObject().get("comment").getAsString());

        StubBackend.tap(detail.findViewById(R.id.text_add_comment));
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_comments);
        // Reopening the sheet must list one entry once its adapter is set.
        StubBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    /** Posting needs text in comment mode and stars in the reviews sheet; refused posts store nothing. */
    @Test
    public void emptyCommentAndMissingStarsAreRefused() {
        RecipeDetailActivity detail = RecipeFixture.openDetail(id, "Pongal");
        StubBackend.tap(detail.findViewById(R.id.linear_rating));
        ViewRecipeFragmentsMain post = RecipeFixture.open(ViewRecipeFragmentsMain.class, shadowOf(detail).getNextStartedActivityForResult().intent);
        ((EditText) post.findViewById(R.id.comment_edit_text)).setText("   ");
        StubBackend.tap(post.findViewById(R.id.postButton));
        assertEquals(post.getString(R.string.please_enter_comment), ShadowToast.getTextOfLatestToast());

        StubBackend.tap(detail.findViewById(R.id.text_add_comment));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.edit_comment)).setText("No stars");
        RecipeFixture.nextFrame();
        StubBackend.tap(sheet.findViewById(R.id.text_post));
        // Text without stars is refused with the you_cannot_post_without_rating toast.
        assertEquals(detail.getString(R.string.you_cannot_post_without_rating), ShadowToast.getTextOfLatestToast());
        // The sheet stays open after a refusal, so what was typed is not lost.
        assertTrue(sheet.isShowing());
        JsonObject stored = RecipeFixture.recipe(id, token);
        assertEquals(0, stored.getAsJsonArray("recipe_comments").size());
        // Neither refused post stored anything: both server lists are empty.
        assertEquals(0, stored.getAsJsonArray("rating_comment").size());
    }

    /** Leaving the post screen opened from the reviews list without posting goes back to the reviews list. */
    @Test
    public void backFromThePostScreenKeepsTheReviewsOpen() {
        // Another user's comment makes sure the reviews list has content before the push opens it.
        RecipeFixture.api("POST", "recipe-comments/", RecipeFixture.register("Ravi").get("token").getAsString(),
                "{\"recipe\":" + id + ",\"comment\":\"Lovely\"}");
        ViewRecipeFragmentsMain comments = reviewsFromCommentsPush();
        StubBackend.tap(comments.findViewById(R.id.commentBox));
        // The comment box starts the post screen for a result, captured here.
        ShadowActivity.IntentForResult open = shadowOf(comments).getNextStartedActivityForResult();
        ViewRecipeFragmentsMain post = RecipeFixture.open(ViewRecipeFragmentsMain.class, open.intent);
        // Back without posting must finish the post screen.
        post.onBackPressed();
        assertTrue(post.isFinishing());
        // The post screen's code and intent are handed to the reviews list by hand, as Android
        // would on return.
        shadowOf(comments).receiveResult(open.intent, shadowOf(post).getResultCode(), shadowOf(post).getResultIntent());
        // Whatever the post screen returned, the reviews list must stay open.
        assertFalse(comments.isFinishing());
    }

    /** The recipe's screen opened by a comment push, which opens its reviews list. */
    private ViewRecipeFragmentsMain reviewsFromCommentsPush() {
        // The intent is built as a comment push would build it: the recipe id plus open_comments.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), RecipeDetailActivity.class);
        push.putExtra("recipe_id", id);
        push.putExtra("open_comments", true);
        RecipeDetailActivity detail = RecipeFixture.open(RecipeDetailActivity.class, push);
        // The detail screen opens the reviews list for a result; the test waits until that start
        // has been recorded.
        StubBackend.waitFor(() -> shadowOf(detail).peekNextStartedActivityForResult() != null);
        return RecipeFixture.open(ViewRecipeFragmentsMain.class, shadowOf(detail).getNextStartedActivityForResult().intent);
    }

    /** A comment push opens the reviews list; a reply to a review is posted and shown under it. */
    @Test
    public void replyToAReviewFromTheCommentsPush() {
        // A 5-star review from another user gives the reviews list one row to reply to.
        RecipeFixture.api("POST", "recipe-rating/", RecipeFixture.register("Ravi").get("token").getAsString(),
                "{\"recipe\":" + id + ",\"rating\":5,\"comment\":\"Best pongal\"}");
        ViewRecipeFragmentsMain comments = reviewsFromCommentsPush();
        RecyclerView reviews = comments.findViewById(R.id.recyclerView);
        // The reviews list opens with exactly that one review.
        assertEquals(1, reviews.getAdapter().getItemCount());
        reviews.measure(0, 0);
        // measure and layout make the RecyclerView create its child rows, so getChildAt(0) has a
        // view.
        reviews.layout(0, 0, 1000, 2000);
        View row = reviews.getChildAt(0);
        // The reply button opens the row's reply box.
        StubBackend.tap(row.findViewById(R.id.rplyBtn));
        ((EditText) row.findViewById(R.id.xetReplyComment)).setText("Thank you!");
        RecipeFixture.nextFrame();
        StubBackend.tap(row.findViewById(R.id.xtvPostBtn));
        RecyclerView replies = row.findViewById(R.id.xrvReplyComments);
        // The reply shows in the row's own reply list once its count reaches 1.
        StubBackend.waitFor(() -> replies.getAdapter().getItemCount() == 1);
        JsonObject review = RecipeFixture.recipe(id, token).getAsJsonArray("rating_comment").get(0).getAsJsonObject();
        // On the server, the reply is stored under the review it answers.
        assertEquals("Thank you!", review.getAsJsonArray("replies").get(0).getAsJsonObject().get("comment").getAsString());
    }
}
