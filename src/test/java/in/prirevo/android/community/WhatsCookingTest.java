/*
 * Exercises the home feed of community questions end to end under Robolectric against the stub
 * backend. setUp registers two users, has one of them post 23 questions and logs the other in on
 * the phone; the single test then taps through the feed's rows, menu, comment dialog and reply
 * screens, checking each action by reading the server back through api. A request-event listener
 * cancels the first queued request for the feed's second page, so the test can later check that
 * the loading row left behind reloads that page when tapped. The test ends by scrolling through
 * every page and asserting that each posted question shows exactly once.
 */
package in.prirevo.android.community;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.google.gson.JsonObject;

import in.prirevo.android.CommunityQuestionAnswers;
import in.prirevo.android.CommunityQuestionReply;
import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.applications.AppController;
import in.prirevo.android.fragments.home.WhatsCookingFragment;
import in.prirevo.android.view_holders.ProgBarVH;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static in.prirevo.android.community.Community.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WhatsCookingTest {

    /**
     * author posts every question; me is the viewer, whose token is used for reads and who is the
     * user logged in on the phone.
     */
    private JsonObject author, me;
    /**
     * Question texts in posting order, so index 22 is the newest; the final loop of the test
     * counts each of these texts on the feed.
     */
    private final List<String> asked = new ArrayList<>();
    private int questionId;

    @Before
    public void setUp() {
        StubBackend.start();
        author = Community.register("Asha");
        me = Community.register("Ravi");
        // older questions of the same author, so the feed has a second and a third page
        for (int k = 1; k <= 22; k++) {
            // The number makes each text distinct, so the per-text frequency check at the end
            // counts only that one question.
            asked.add("Kitchen doubt number " + k + " from Asha " + author.get("lastname").getAsString());
            api("POST", "community/questions/", author.get("token").getAsString(), "{\"text\":\"" + asked.get(k - 1) + "\"}");
        }
        // Posted last so that it is the newest question and sits in the feed's first row.
        asked.add("How do I keep dosa batter from going sour?");
        questionId = api("POST", "community/questions/", author.get("token").getAsString(),
                "{\"text\":\"" + asked.get(22) + "\"}").getAsJsonObject().get("id").getAsInt();
        // Logging in only after the posts makes the phone act as the viewer rather than the
        // author.
        Community.loginAs(me);
    }

    /**
     * Read with the viewer's token so that per-user fields such as has_saved describe the viewer.
     */
    private JsonObject question() {
        return api("GET", "community/questions/" + questionId + "/", me.get("token").getAsString(), null).getAsJsonObject();
    }

    /** The text of the question's first answer on the server (the newest). */
    private static String newestAnswer(int question) {
        // Sent without a token; get(0) throws when the question has no answers yet, which fails
        // the calling test.
        return api("GET", "community/question_answers/?question=" + question, null, null).getAsJsonObject()
                .getAsJsonArray("results").get(0).getAsJsonObject().get("text").getAsString();
    }

    /** Scrolls through the feed row by row and tells whether a question row shows the text. */
    private static boolean shows(RecyclerView list, String text) {
        // Null rows are skipped, and contains rather than equals lets callers match on a prefix of
        // the question text.
        return Community.questionRows(list).stream().anyMatch(row -> row != null && row.contains(text));
    }

    @Test
    public void feedShowsQuestionAndLikesSavesFollowsAndComments() {
        // the phone loses the answer to the first request for the feed's second page (connection gone): its loading row stays
        RequestQueue queue = AppController.getInstance().getRequestQueue();
        // Flips only once, so only the first page-2 request is cancelled and any retry goes
        // through.
        AtomicBoolean lost = new AtomicBoolean();
        // compareAndSet comes last in the condition, so the flag is set only by a queued page-2
        // feed request and not by other traffic.
        RequestQueue.RequestEventListener loseSecondPage = (request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED && request.getUrl().contains("community/feed/")
                    && request.getUrl().contains("page=2") && lost.compareAndSet(false, true)) request.cancel();
        };
        // Registered before the home screen starts so that the feed's first page-2 request is
        // already seen; it is removed at the end of the test.
        queue.addRequestEventListener(loseSecondPage);
        HomeActivity home = Community.startHome();
        WhatsCookingFragment feed = Community.openWhatsCooking(home);
        RecyclerView list = feed.getView().findViewById(R.id.recyclerView);
        // Waits until row 0 holds the newest question, which rules out rows from a partly loaded
        // feed.
        StubBackend.waitFor(() -> Community.row(list, 0) != null
                && ((TextView) Community.row(list, 0).findViewById(R.id.qa_question)).getText().toString().contains("dosa batter"));
        View row = Community.row(list, 0);

        Community.tap(row.findViewById(R.id.image_like_click));
        StubBackend.waitFor(() -> "1".equals(((TextView) Community.row(list, 0).findViewById(R.id.text_like_count)).getText().toString()));
        // The row's count can change before the server stores the like, so the server is read
        // again to confirm it.
        assertEquals(1, question().get("like_count").getAsInt());

        Community.tap(Community.row(list, 0).findViewById(R.id.menu));
        // The same menu dialog is used for both the save tap and the follow tap that follow.
        Dialog menu = ShadowDialog.getLatestDialog();
        Community.tap(menu.findViewById(R.id.relative_save_post));
        StubBackend.waitFor(() -> question().get("has_saved").getAsBoolean());
        Community.tap(menu.findViewById(R.id.relative_unfollow));
        TextView follow = menu.findViewById(R.id.text_unfollow_title);
        // Once the viewer follows the author, the menu entry's title becomes the unfollow string,
        // which is what the wait looks for.
        StubBackend.waitFor(() -> follow.getText().toString().startsWith(home.getString(R.string.unfollow)));

        Community.tap(Community.row(list, 0).findViewById(R.id.linear_comments));
        Dialog comments = ShadowDialog.getLatestDialog();
        ((EditText) comments.findViewById(R.id.edit_comment)).setText("Add a pinch of salt and keep it cool");
        Community.tap(comments.findViewById(R.id.text_post));
        TextView total = comments.findViewById(R.id.text_total_comments);
        // The trailing space in "1 " means a count of 10 or 11 would not match.
        StubBackend.waitFor(() -> total.getText().toString().startsWith("1 "));
        assertEquals("Add a pinch of salt and keep it cool", newestAnswer(questionId));
        comments.dismiss();

        // reply from the row: the reply screen posts the answer, and the row shows it when the screen returns
        Community.tap(Community.row(list, 0).findViewById(R.id.qa_hint));
        // The reply screen is started for a result, and its intent has to carry the tapped
        // question's id.
        Intent replyIntent = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(questionId, replyIntent.getIntExtra("question_id", 0));
        // Robolectric does not start the requested activity by itself, so the test builds it from
        // the captured intent.
        CommunityQuestionReply reply = Robolectric.buildActivity(CommunityQuestionReply.class, replyIntent).setup().get();
        ((EditText) reply.findViewById(R.id.qa_question_reply)).setText("Keep it in the fridge after it rises");
        Community.tap(reply.findViewById(R.id.postButton));
        StubBackend.waitFor(reply::isFinishing);
        assertEquals("Keep it in the fridge after it rises", newestAnswer(questionId));
        // Hands the reply screen's result back to home, which is what makes the row show the new
        // reply text.
        shadowOf(home).receiveResult(replyIntent, shadowOf(reply).getResultCode(), shadowOf(reply).getResultIntent());
        StubBackend.waitFor(() -> ((TextView) Community.row(list, 0).findViewById(R.id.userReplyText)).getText().toString()
                .equals("Keep it in the fridge after it rises"));

        // then a reply on the next question's answers page: back on the feed, the replied question still shows once (checked at the end)
        Community.tap(Community.row(list, 1).findViewById(R.id.qa_question));
        Intent openAnswers = shadowOf(home).getNextStartedActivityForResult().intent;
        CommunityQuestionAnswers answersPage = Robolectric.buildActivity(CommunityQuestionAnswers.class, openAnswers).setup().get();
        Community.tap(answersPage.findViewById(R.id.qa_hint));
        Intent pageReplyIntent = shadowOf(answersPage).getNextStartedActivityForResult().intent;
        CommunityQuestionReply pageReply = Robolectric.buildActivity(CommunityQuestionReply.class, pageReplyIntent).setup().get();
        ((EditText) pageReply.findViewById(R.id.qa_question_reply)).setText("Reply on the older question from its page");
        Community.tap(pageReply.findViewById(R.id.postButton));
        StubBackend.waitFor(pageReply::isFinishing);
        assertEquals("Reply on the older question from its page", newestAnswer(openAnswers.getIntExtra("question_id", 0)));
        shadowOf(answersPage).receiveResult(pageReplyIntent, shadowOf(pageReply).getResultCode(), shadowOf(pageReply).getResultIntent());
        // The answers page finishes itself once it receives the reply's result.
        assertTrue(answersPage.isFinishing());
        shadowOf(home).receiveResult(openAnswers, shadowOf(answersPage).getResultCode(), shadowOf(answersPage).getResultIntent());

        // load more: a tap on the loading row left at the end asks for the second page again, and it is shown
        // scrolled to the feed's end, the list asks for the second page
        StubBackend.waitFor(() -> Community.row(list, list.getAdapter().getItemCount() - 1) != null && lost.get());
        View loading = Community.row(list, list.getAdapter().getItemCount() - 1);
        assertTrue(list.getChildViewHolder(loading) instanceof ProgBarVH);
        // A page-2 question is not shown yet; "number 6 from" cannot match "number 16 from",
        // because "number " is followed there by "1".
        assertFalse(shows(list, "Kitchen doubt number 6 from"));
        Community.tap(loading);
        StubBackend.waitFor(() -> shows(list, "Kitchen doubt number 6 from"));

        // scrolled on to the end, the list asks for the later pages; then every question shows once, and no loading row is left
        StubBackend.waitFor(() -> {
            View last = Community.row(list, list.getAdapter().getItemCount() - 1);
            return last != null && !(list.getChildViewHolder(last) instanceof ProgBarVH);
        });
        List<String> rows = Community.questionRows(list);
        // A count of exactly 1 for each text shows that neither the reply round trips nor the
        // reload of page 2 added duplicate rows.
        for (String text : asked) assertEquals(text, 1, Collections.frequency(rows, text));
        assertFalse(rows.contains("loading"));
        // Removed so the listener does not stay on the shared request queue after this test.
        queue.removeRequestEventListener(loseSecondPage);
    }
}
