package in.prirevo.android.community;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.fragments.home.WhatsCookingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static in.prirevo.android.community.Community.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WhatsCookingTest {

    private JsonObject author, me;
    private int questionId;

    @Before
    public void setUp() {
        StubBackend.start();
        author = Community.register("Asha");
        me = Community.register("Ravi");
        questionId = api("POST", "community/questions/", author.get("token").getAsString(),
                "{\"text\":\"How do I keep dosa batter from going sour?\"}").getAsJsonObject().get("id").getAsInt();
        Community.loginAs(me);
    }

    private JsonObject question() {
        return api("GET", "community/questions/" + questionId + "/", me.get("token").getAsString(), null).getAsJsonObject();
    }

    @Test
    public void feedShowsQuestionAndLikesSavesFollowsAndComments() {
        HomeActivity home = Community.startHome();
        WhatsCookingFragment feed = Community.openWhatsCooking(home);
        RecyclerView list = feed.getView().findViewById(R.id.recyclerView);
        StubBackend.waitFor(() -> Community.row(list, 0) != null
                && ((TextView) Community.row(list, 0).findViewById(R.id.qa_question)).getText().toString().contains("dosa batter"));
        View row = Community.row(list, 0);

        row.findViewById(R.id.image_like_click).performClick();
        StubBackend.waitFor(() -> "1".equals(((TextView) Community.row(list, 0).findViewById(R.id.text_like_count)).getText().toString()));
        assertEquals(1, question().get("like_count").getAsInt());

        Community.row(list, 0).findViewById(R.id.menu).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.relative_save_post).performClick();
        StubBackend.waitFor(() -> question().get("has_saved").getAsBoolean());
        menu.findViewById(R.id.relative_unfollow).performClick();
        TextView follow = menu.findViewById(R.id.text_unfollow_title);
        StubBackend.waitFor(() -> follow.getText().toString().startsWith(home.getString(R.string.unfollow)));

        Community.row(list, 0).findViewById(R.id.linear_comments).performClick();
        Dialog comments = ShadowDialog.getLatestDialog();
        ((EditText) comments.findViewById(R.id.edit_comment)).setText("Add a pinch of salt and keep it cool");
        comments.findViewById(R.id.text_post).performClick();
        TextView total = comments.findViewById(R.id.text_total_comments);
        StubBackend.waitFor(() -> total.getText().toString().startsWith("1 "));
        JsonObject answers = api("GET", "community/question_answers/?question=" + questionId, null, null).getAsJsonObject();
        assertEquals("Add a pinch of salt and keep it cool", answers.getAsJsonArray("results").get(0).getAsJsonObject().get("text").getAsString());
    }
}
