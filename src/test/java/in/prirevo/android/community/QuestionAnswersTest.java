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
        return api("GET", "community/question_answers/?question=" + questionId, null, null).getAsJsonObject().getAsJsonArray("results");
    }

    @Test
    public void openQuestionFromFeedAndAnswerMentioningAUser() {
        HomeActivity home = Community.startHome();
        WhatsCookingFragment feed = Community.openWhatsCooking(home);
        RecyclerView feedList = feed.getView().findViewById(R.id.recyclerView);
        StubBackend.waitFor(() -> Community.row(feedList, 0) != null);
        Community.tap(Community.row(feedList, 0).findViewById(R.id.qa_question));
        Intent open = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(CommunityQuestionAnswers.class.getName(), open.getComponent().getClassName());

        CommunityQuestionAnswers answersScreen = Robolectric.buildActivity(CommunityQuestionAnswers.class, open).setup().get();
        RecyclerView list = answersScreen.findViewById(R.id.recyclerView);
        StubBackend.waitFor(() -> answersScreen.communityAnswerArrayList.size() == 1
                && answersScreen.communityAnswerArrayList.get(0) != null && answersScreen.communityAnswerArrayList.get(0).getId() != 0);
        assertEquals("Use a very hot cast iron pan", answersScreen.communityAnswerArrayList.get(0).getText());
        assertTrue(Community.row(list, 1) != null);

        Community.tap(answersScreen.findViewById(R.id.qa_hint));
        Intent replyIntent = shadowOf(answersScreen).getNextStartedActivityForResult().intent;
        CommunityQuestionReply reply = Robolectric.buildActivity(CommunityQuestionReply.class, replyIntent).setup().get();
        EditText text = reply.findViewById(R.id.qa_question_reply);
        text.setText("Thanks @Kiran");
        RecyclerView suggestions = reply.findViewById(R.id.recyclerView);
        StubBackend.waitFor(() -> Community.row(suggestions, 0) != null);
        assertEquals(helper.get("username").getAsString(), ((TextView) Community.row(suggestions, 0).findViewById(R.id.userName)).getText().toString());
        Community.tap(Community.row(suggestions, 0).findViewById(R.id.fullView));
        String name = helper.get("firstname").getAsString() + " " + helper.get("lastname").getAsString();
        assertEquals("Thanks @" + name + " ", text.getText().toString());

        text.append("for the tip");
        // a video tagged from the videos page, handed back the way that page returns it
        int videoId = api("POST", "videos/", me.get("token").getAsString(), "{\"name\":\"Tawa naan\",\"url\":\"http://127.0.0.1/media/Tawa_naan.mp4\"}")
                .getAsJsonObject().get("id").getAsInt();
        java.util.ArrayList<android.view.View> tagVideo = new java.util.ArrayList<>();
        reply.findViewById(R.id.tagsLayout).findViewsWithText(tagVideo, "Tag video", android.view.View.FIND_VIEWS_WITH_TEXT);
        Community.tap(tagVideo.get(0));
        Intent pick = shadowOf(reply).getNextStartedActivityForResult().intent;
        assertEquals(VideosPage.class.getName(), pick.getComponent().getClassName());
        assertTrue(pick.getBooleanExtra("tagVideo", false));
        shadowOf(reply).receiveResult(pick, 200, new Intent(pick).putExtra("video", new Videos(videoId, "http://127.0.0.1/media/Tawa_naan.mp4", "Tawa naan", "", 0)));
        assertEquals(android.view.View.GONE, reply.findViewById(R.id.tagsLayout).getVisibility());
        assertEquals("Tawa naan", ((TextView) reply.findViewById(R.id.taggedVideoName)).getText().toString());
        Community.tap(reply.findViewById(R.id.postButton));
        StubBackend.waitFor(reply::isFinishing);
        JsonObject mine = answers().get(0).getAsJsonObject();
        assertEquals("Thanks @" + name + " for the tip", mine.get("text").getAsString());
        assertEquals(helper.get("id").getAsInt(), mine.getAsJsonArray("tagged_users").get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(videoId, mine.getAsJsonArray("answer_videos").get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(200, shadowOf(reply).getResultCode());
    }

    @Test
    public void emptyAnswerIsRefused() {
        Intent intent = new Intent().putExtra("question_id", questionId);
        CommunityQuestionReply reply = Robolectric.buildActivity(CommunityQuestionReply.class, intent).setup().get();
        Community.tap(reply.findViewById(R.id.postButton));
        assertEquals("Please write your answer", ShadowToast.getTextOfLatestToast());
        assertFalse(reply.isFinishing());
        assertEquals(1, answers().size());
    }
}
