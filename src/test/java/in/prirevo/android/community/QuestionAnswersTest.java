/*
 * Covers answering a community question: opening it from the feed, writing a reply that mentions a
 * user and tags a video, refusing an empty reply, and tagging a recipe picked through Explore and
 * Browse. Setup registers a question's author, a helper who answers it and the logged-in user, so
 * every screen opens with one question and one answer on the server. Picker screens are not left
 * to run on their own: the test builds each from the intent it was started with and passes its
 * result back by hand, so the reply screen receives what the pickers would return. `answers` reads
 * the server's answer list directly to check what was posted.
 */
package in.prirevo.android.community;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.prirevo.android.CommunityQuestionAnswers;
import in.prirevo.android.CommunityQuestionReply;
import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.VideosPage;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.fragments.home.WhatsCookingFragment;
import in.prirevo.android.models.Videos;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static in.prirevo.android.community.Community.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuestionAnswersTest {

    /**
     * `author` asks, `helper` answers and is the one mentioned, `me` is the logged-in user who
     * replies.
     */
    private JsonObject author, helper, me;
    private int questionId;

    @Before
    public void setUp() {
        StubBackend.start();
        author = Community.register("Farah");
        helper = Community.register("Kiranmai");
        me = Community.register("Joseph");
        questionId = api("POST", "community/questions/", author.get("token").getAsString(),
                "{\"text\":\"Can I bake naan without a tandoor?\"}").getAsJsonObject().get("id").getAsInt();
        api("POST", "community/answers/", helper.get("token").getAsString(),
                "{\"question\":" + questionId + ",\"text\":\"Use a very hot cast iron pan\"}");
        Community.loginAs(me);
    }

    private JsonArray answers() {
        // Reads answers without a token, filtered by question id, bypassing the app.
        return api("GET", "community/question_answers/?question=" + questionId, null, null).getAsJsonObject().getAsJsonArray("results");
    }

    @Test
    public void openQuestionFromFeedAndAnswerMentioningAUser() {
        HomeActivity home = Community.startHome();
        WhatsCookingFragment feed = Community.openWhatsCooking(home);
        RecyclerView feedList = feed.getView().findViewById(R.id.recyclerView);
        StubBackend.waitFor(() -> Community.row(feedList, 0) != null);
        Community.tap(Community.row(feedList, 0).findViewById(R.id.qa_question));
        // The answers screen is started for a result from the feed; the test builds it from that
        // intent.
        Intent open = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(CommunityQuestionAnswers.class.getName(), open.getComponent().getClassName());

        CommunityQuestionAnswers answersScreen = Robolectric.buildActivity(CommunityQuestionAnswers.class, open).setup().get();
        RecyclerView list = answersScreen.findViewById(R.id.recyclerView);
        // Waits until the single answer is loaded with a real id, not just a placeholder entry.
        StubBackend.waitFor(() -> answersScreen.communityAnswerArrayList.size() == 1
                && answersScreen.communityAnswerArrayList.get(0) != null && answersScreen.communityAnswerArrayList.get(0).getId() != 0);
        assertEquals("Use a very hot cast iron pan", answersScreen.communityAnswerArrayList.get(0).getText());
        assertTrue(Community.row(list, 1) != null);

        Community.tap(answersScreen.findViewById(R.id.qa_hint));
        Intent replyIntent = shadowOf(answersScreen).getNextStartedActivityForResult().intent;
        CommunityQuestionReply reply = Robolectric.buildActivity(CommunityQuestionReply.class, replyIntent).setup().get();
        EditText text = reply.findViewById(R.id.qa_question_reply);
        // "@Kiran" is a prefix of the helper's first name "Kiranmai", so the mention search should
        // list the helper.
        text.setText("Thanks @Kiran");
        RecyclerView suggestions = reply.findViewById(R.id.recyclerView);
        StubBackend.waitFor(() -> Community.row(suggestions, 0) != null);
        assertEquals(helper.get("username").getAsString(), ((TextView) Community.row(suggestions, 0).findViewById(R.id.userName)).getText().toString());
        Community.tap(Community.row(suggestions, 0).findViewById(R.id.fullView));
        String name = helper.get("firstname").getAsString() + " " + helper.get("lastname").getAsString();
        // Tapping the suggestion replaces the typed mention with "@" plus the full display name
        // and a space, for example "Thanks @Kiranmai Cook7 " when the helper was the seventh
        // registration.
        assertEquals("Thanks @" + name + " ", text.getText().toString());

        // Appending keeps the mention intact, so the posted text is the mention followed by "for
        // the tip".
        text.append("for the tip");
        // a video tagged from the videos page, handed back the way that page returns it
        int videoId = api("POST", "videos/", me.get("token").getAsString(), "{\"name\":\"Tawa naan\",\"url\":\"http://127.0.0.1/media/Tawa_naan.mp4\"}")
                .getAsJsonObject().get("id").getAsInt();
        java.util.ArrayList<android.view.View> tagVideo = new java.util.ArrayList<>();
        // The "Tag video" button is found by its text inside the tags layout.
        reply.findViewById(R.id.tagsLayout).findViewsWithText(tagVideo, "Tag video", android.view.View.FIND_VIEWS_WITH_TEXT);
        Community.tap(tagVideo.get(0));
        Intent pick = shadowOf(reply).getNextStartedActivityForResult().intent;
        assertEquals(VideosPage.class.getName(), pick.getComponent().getClassName());
        // The videos page is started in tagging mode so it returns a pick instead of playing.
        assertTrue(pick.getBooleanExtra("tagVideo", false));
        // Returns code 200 with a video object carrying the server id created above, the way the
        // videos page hands a tagged video back.
        shadowOf(reply).receiveResult(pick, 200, new Intent(pick).putExtra("video", new Videos(videoId, "http://127.0.0.1/media/Tawa_naan.mp4", "Tawa naan", "", 0)));
        // Once a video is tagged, the tag buttons are hidden and the video's name is shown
        // instead.
        assertEquals(android.view.View.GONE, reply.findViewById(R.id.tagsLayout).getVisibility());
        assertEquals("Tawa naan", ((TextView) reply.findViewById(R.id.taggedVideoName)).getText().toString());
        Community.tap(reply.findViewById(R.id.postButton));
        StubBackend.waitFor(reply::isFinishing);
        JsonObject mine = answers().get(0).getAsJsonObject();
        assertEquals("Thanks @" + name + " for the tip", mine.get("text").getAsString());
        // The mention is stored as a tagged user with the helper's id, not just as text.
        assertEquals(helper.get("id").getAsInt(), mine.getAsJsonArray("tagged_users").get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(videoId, mine.getAsJsonArray("answer_videos").get(0).getAsJsonObject().get("id").getAsInt());
        // The reply screen reports 200 so the answers screen can refresh.
        assertEquals(200, shadowOf(reply).getResultCode());
    }

    @Test
    public void emptyAnswerIsRefused() {
        // Only the question id is passed; the screen is opened without going through the feed.
        Intent intent = new Intent().putExtra("question_id", questionId);
        CommunityQuestionReply reply = Robolectric.buildActivity(CommunityQuestionReply.class, intent).setup().get();
        Community.tap(reply.findViewById(R.id.postButton));
        assertEquals("Please write your answer", ShadowToast.getTextOfLatestToast());
        assertFalse(reply.isFinishing());
        // Still only the helper's answer from setup; the empty reply was not posted.
        assertEquals(1, answers().size());
    }

    @Test
    public void replyTagsARecipeFoundThroughExplore() {
        CommunityQuestionReply reply = Robolectric.buildActivity(CommunityQuestionReply.class, new Intent().putExtra("question_id", questionId)).setup().get();
        StubBackend.tap(reply.findViewById(R.id.tagRecipe));
        Intent pick = shadowOf(reply).getNextStartedActivityForResult().intent;
        // The recipe pick opens the home screen in a tagging mode, which shows Explore in its
        // frame.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, pick).setup().get();
        StubBackend.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.frame_layout_home) != null);
        android.view.View explore = home.getSupportFragmentManager().findFragmentById(R.id.frame_layout_home).getView();
        // Explore offers the collection "Dosa"; its search finds the recipes, listed for tagging
        ((EditText) explore.findViewById(R.id.search_text)).setText("dosa");
        RecyclerView suggestions = explore.findViewById(R.id.recycler_tags);
        // Collection suggestions are marked with "in" and the localized word for collection, which
        // tells them apart from other suggestions.
        String inCollection = "in " + home.getString(R.string.collection);
        StubBackend.waitFor(() -> Community.row(suggestions, 0) != null && StubBackend.findText(suggestions, inCollection) != null);
        StubBackend.tap(suggestions.findContainingViewHolder(StubBackend.findText(suggestions, inCollection)).itemView.findViewById(R.id.text_layout));
        StubBackend.waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult browse = shadowOf(home).getNextStartedActivityForResult();
        // The browse screen must know it was opened for tagging, so its rows offer a tag button.
        assertTrue(browse.intent.getBooleanExtra("fromTagRecipe", false));
        in.prirevo.android.Browse list = Robolectric.buildActivity(in.prirevo.android.Browse.class, browse.intent).setup().get();
        StubBackend.waitFor(() -> list.getSupportFragmentManager().findFragmentByTag("BROWSE_RECIPE_FRAGMENT") != null);
        RecyclerView recipes = list.getSupportFragmentManager().findFragmentByTag("BROWSE_RECIPE_FRAGMENT").getView().findViewById(R.id.rv_recipe);
        StubBackend.waitFor(() -> Community.row(recipes, 0) != null && StubBackend.findText(recipes, "Masala Dosa") != null);
        // Tapping the row's tag button sets Browse's result to 200 with the picked recipe.
        StubBackend.tap(Community.row(recipes, 0).findViewById(R.id.tagRecipe));
        // the picked recipe goes back through Explore to the reply
        assertEquals(200, shadowOf(list).getResultCode());
        // Browse's result goes back to the home screen, which must pass it on with its own 200
        // result.
        shadowOf(home).receiveResult(browse.intent, 200, shadowOf(list).getResultIntent());
        assertEquals(200, shadowOf(home).getResultCode());
        // The home screen's result reaches the reply screen, which shows the recipe name as
        // tagged.
        shadowOf(reply).receiveResult(pick, 200, shadowOf(home).getResultIntent());
        assertEquals("Masala Dosa", ((TextView) reply.findViewById(R.id.taggedRecipeName)).getText().toString());
    }
}
