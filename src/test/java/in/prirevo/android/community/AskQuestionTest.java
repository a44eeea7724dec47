/*
 * Covers asking a question in the community feed, from the feed's hint through photo pick, crop,
 * upload and post, then editing and deleting it from the row's menu, plus the refusal of a blank
 * question. Each test starts the stub server, registers a fresh user and stores their session, so
 * the app's screens and the direct API calls in `myQuestions` see the same account. Screens are
 * built from the intents the previous screen started, and their results are handed back by hand so
 * the feed reloads in the order a phone would run it.
 */
package in.prirevo.android.community;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.prirevo.android.CommunityAskQuestion;
import in.prirevo.android.CropImage;
import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.fragments.home.WhatsCookingFragment;
import in.prirevo.android.utilities.Utilities;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static in.prirevo.android.community.Community.api;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AskQuestionTest {

    /**
     * The user registered for this test; its id and token are used both by the app's stored
     * session and by direct API checks.
     */
    private JsonObject me;

    @Before
    public void setUp() {
        // A fresh stub server for each test, so a question count of zero in the blank-question
        // test holds.
        StubBackend.start();
        me = Community.register("Meera");
        Community.loginAs(me);
        // Both permissions are granted up front, so the gallery and camera steps below run without
        // any permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    private JsonArray myQuestions() {
        // Reads the user's questions straight from the server, filtered by their numeric id and
        // sent with their token, bypassing the app's screens.
        return api("GET", "users/questions/?user=" + me.get("id").getAsInt(), me.get("token").getAsString(), null).getAsJsonObject().getAsJsonArray("results");
    }

    @Test
    public void askWithImageThenEditAndDeleteFromTheFeed() throws Exception {
        HomeActivity home = Community.startHome();
        WhatsCookingFragment feed = Community.openWhatsCooking(home);
        Community.tap(feed.getView().findViewById(R.id.qa_hint));
        // The ask screen is started for a result; its intent is kept so the result can be routed
        // back to the home screen later.
        Intent askIntent = shadowOf(home).getNextStartedActivityForResult().intent;
        CommunityAskQuestion ask = Robolectric.buildActivity(CommunityAskQuestion.class, askIntent).setup().get();

        // a photo from the gallery, cropped by the crop screen, uploaded before the post
        Community.tap(ask.findViewById(R.id.image_upload));
        Community.tap(ShadowDialog.getLatestDialog().findViewById(R.id.linear_gallery));
        Intent pick = shadowOf(ask).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Gives the gallery pick back as a content address; the ask screen must then start the
        // crop screen with it.
        shadowOf(ask).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(ask).getNextStartedActivityForResult().intent;
        assertEquals(CropImage.class.getName(), crop.getComponent().getClassName());
        // The crop screen is not run; the test writes the photo itself under the file name the ask
        // screen chose, creating the temporary folder first because the write fails if it is
        // missing.
        String fileName = crop.getStringExtra("fileName");
        new File(Utilities.getTmpFileSavingPath()).mkdirs();
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        try (FileOutputStream out = new FileOutputStream(Utilities.getTmpFileSavingPath() + fileName)) {
            out.write(photo);
        }
        // Returns the crop with code 200 and the same file name, which makes the ask screen upload
        // that file.
        shadowOf(ask).receiveResult(crop, 200, new Intent().putExtra("fileName", fileName));
        // the uploaded image is loaded into the preview
        android.widget.ImageView preview = ask.findViewById(R.id.picQA);
        // Waits for the upload to finish and the preview to be filled before posting, so the post
        // carries the uploaded address.
        StubBackend.waitFor(() -> preview.getDrawable() != null);

        ((EditText) ask.findViewById(R.id.qa_question)).setText("Which rice suits idli best?");
        Community.tap(ask.findViewById(R.id.submitTop));
        StubBackend.waitFor(ask::isFinishing);
        JsonObject asked = myQuestions().get(0).getAsJsonObject();
        assertEquals("Which rice suits idli best?", asked.get("text").getAsString());
        // the stored address loads the uploaded photo back from this machine
        assertArrayEquals(photo, StubBackend.loadedFrom(asked.getAsJsonArray("question_images").get(0).getAsString()));

        // the feed reloads on the ask screen's result and shows the new question first
        shadowOf(home).receiveResult(askIntent, shadowOf(ask).getResultCode(), shadowOf(ask).getResultIntent());
        RecyclerView list = feed.getView().findViewById(R.id.recyclerView);
        StubBackend.waitFor(() -> Community.row(list, 0) != null
                && ((TextView) Community.row(list, 0).findViewById(R.id.qa_question)).getText().toString().contains("idli"));

        // edit from the own question's menu
        Community.tap(Community.row(list, 0).findViewById(R.id.menu));
        Community.tapPopupItem(R.id.editQuestion);
        Intent editIntent = shadowOf(home).getNextStartedActivityForResult().intent;
        CommunityAskQuestion edit = Robolectric.buildActivity(CommunityAskQuestion.class, editIntent).setup().get();
        // The same ask screen opened with the edit intent labels its button "UPDATE" instead of
        // posting.
        assertEquals("UPDATE", ((TextView) edit.findViewById(R.id.submitTop)).getText().toString());
        ((EditText) edit.findViewById(R.id.qa_question)).setText("Which rice suits soft idli best?");
        Community.tap(edit.findViewById(R.id.submitTop));
        StubBackend.waitFor(edit::isFinishing);
        assertEquals("Which rice suits soft idli best?", myQuestions().get(0).getAsJsonObject().get("text").getAsString());
        // the feed reloads on the edit screen's result and shows the edited text
        shadowOf(home).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        StubBackend.waitFor(() -> Community.row(list, 0) != null
                && ((TextView) Community.row(list, 0).findViewById(R.id.qa_question)).getText().toString().contains("soft idli"));

        // delete from the same menu
        Community.tap(Community.row(list, 0).findViewById(R.id.menu));
        Community.tapPopupItem(R.id.deleteQuestion);
        // Deletion runs in the background, so the test polls the server until the user has no
        // questions left.
        StubBackend.waitFor(() -> myQuestions().size() == 0);
    }

    @Test
    public void emptyQuestionIsRefused() {
        CommunityAskQuestion ask = Robolectric.buildActivity(CommunityAskQuestion.class).setup().get();
        ((EditText) ask.findViewById(R.id.qa_question)).setText("   ");
        Community.tap(ask.findViewById(R.id.submitTop));
        assertEquals("Please enter a question", ShadowToast.getTextOfLatestToast());
        assertFalse(ask.isFinishing());
        // Nothing reached the server: the user's question list is still empty.
        assertEquals(0, myQuestions().size());
    }
}
