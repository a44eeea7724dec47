/*
 * Drives the profile editor through one full edit against the stub server. setUp registers and
 * logs in a fresh user and grants storage reading. The test then waits for the loaded name, picks
 * a gallery image, and plays the crop screen's part by writing the file it names and answering
 * with code 200. Finally it changes name and about and saves. serverProfile reads the stored
 * profile back with the user's token, and pictureUrl reads the editor's private url field, so the
 * saved fields and picture address can be compared with what the server holds.
 */
package in.prirevo.android.account;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.google.gson.JsonObject;

import in.prirevo.android.CropImage;
import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.UsersEdit;
import in.prirevo.android.utilities.Utilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static in.prirevo.android.account.Account.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Edit profile: name, about, and a picture picked from the gallery and cropped, saved to the server. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    /**
     * The account registered in setUp; its username and token address every profile lookup.
     */
    private JsonObject user;

    @Before
    public void setUp() {
        start();
        user = register(newEmail(), "pw");
        loggedIn(user);
        // Granted before the editor opens so the gallery path runs without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private JsonObject serverProfile() {
        // Reads the server's copy of the profile by username, authorised with the registration
        // token; a GET sends no body.
        return api("GET", "users/profile/" + user.get("username").getAsString() + "/", user.get("token").getAsString(), null);
    }

    @Test
    public void editNameAboutAndGalleryPictureSavesProfile() throws IOException {
        UsersEdit edit = open(UsersEdit.class);
        EditText first = edit.findViewById(R.id.edit_first_name);
        // The form fills in from the server asynchronously, so the test waits for the account's
        // first name before typing, or the load could overwrite the edits.
        StubBackend.waitFor(() -> "Mira".equals(first.getText().toString()));

        click(edit, R.id.image_tick_red);
        // The picture-source chooser is a dialog, so its gallery row is reached through the
        // dialog's decor view, not the activity.
        click(dialog().getWindow().getDecorView(), R.id.linear_gallery);
        ShadowActivity.IntentForResult gallery = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Answering the pick with a content URI makes the editor start the crop screen, whose
        // intent is checked next.
        shadowOf(edit).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));

        ShadowActivity.IntentForResult crop = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(CropImage.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(picked.toString(), crop.intent.getStringExtra("imageUri"));
        String fileName = crop.intent.getStringExtra("fileName");
        // The crop screen is not run; the test writes the file it would produce, under the tmp
        // path and with the name the editor chose, so there are real bytes to upload.
        File cropped = new File(Utilities.getTmpFileSavingPath(), fileName);
        cropped.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // The crop answer uses result code 200 and carries back only the file name.
        shadowOf(edit).receiveResult(crop.intent, 200, new Intent().putExtra("fileName", fileName));

        first.setText("Mirabai");
        ((EditText) edit.findViewById(R.id.edit_about)).setText("Cooks every Sunday");
        // Saving before the upload sets url would send no picture address, so the test waits for
        // it.
        StubBackend.waitFor(() -> pictureUrl(edit) != null);
        click(edit, R.id.text_done);
        // Saving is asynchronous; polling until the new first name appears ensures the other
        // fields are read after the write.
        StubBackend.waitFor(() -> "Mirabai".equals(serverProfile().get("firstname").getAsString()));
        JsonObject profile = serverProfile();
        assertEquals("Cooks every Sunday", profile.get("about_self").getAsString());
        assertEquals(pictureUrl(edit), profile.get("profile_img").getAsString());
        assertTrue(pictureUrl(edit).contains("/" + user.get("username").getAsString()));
        // the picture loads back from the S3 endpoint on this machine
        assertTrue(pictureUrl(edit).startsWith(server().s3Endpoint() + "/"));
        // Fetching the address proves the upload stored non-empty content that can be read back.
        assertTrue(new java.net.URL(pictureUrl(edit)).openStream().readAllBytes().length > 0);
    }

    /** The uploaded picture's address the screen keeps for saving. */
    private static String pictureUrl(UsersEdit edit) {
        // url is private with no getter; a missing field becomes an AssertionError so the test
        // fails instead of returning null.
        try {
            java.lang.reflect.Field url = UsersEdit.class.getDeclaredField("url");
            url.setAccessible(true);
            return (String) url.get(edit);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
