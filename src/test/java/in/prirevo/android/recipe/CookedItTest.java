package in.prirevo.android.recipe;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

import com.google.gson.JsonObject;

import in.prirevo.android.R;
import in.prirevo.android.RecipeDetailActivity;
import in.prirevo.android.StubBackend;
import in.prirevo.android.ViewRecipeFragmentsMain;
import in.prirevo.android.activity.CookedItActivity;
import in.prirevo.android.applications.AmazonS3;
import in.prirevo.android.utilities.Utilities;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CookedItTest {

    private String token;
    private int id;

    @Before
    public void setUp() {
        RecipeFixture.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        String chef = RecipeFixture.register("Meera").get("token").getAsString();
        token = RecipeFixture.logIn("Asha").get("token").getAsString();
        id = RecipeFixture.postRecipe(chef, "Gajar Halwa", "").get("id").getAsInt();
    }

    /** Picks a photo from the gallery and returns it cropped, as the crop screen does (file saved, code 200). */
    private static void pickAndCrop(CookedItActivity cooked) throws Exception {
        StubBackend.tap(cooked.findViewById(R.id.linear_gallery));
        ShadowActivity.IntentForResult pick = shadowOf(cooked).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(cooked).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(cooked).getNextStartedActivityForResult().intent;
        String fileName = crop.getStringExtra("fileName");
        new File(Utilities.getTmpFileSavingPath()).mkdirs();
        try (FileOutputStream out = new FileOutputStream(Utilities.getTmpFileSavingPath() + fileName)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        shadowOf(cooked).receiveResult(crop, 200, new Intent().putExtra("fileName", fileName).putExtra("position", 0));
        // the photo goes up to S3 at once; the user taps Done once it is there
        StubBackend.waitFor(() -> AmazonS3.getInstance().getTransferObserverObject(cooked.amazonImageIds.get(0)).getState() == TransferState.COMPLETED);
    }

    /** "I cooked it": a photo and a note become an appreciation on the recipe; the detail shows it; a reply can be posted. */
    @Test
    public void postAnAppreciationAndReplyToIt() throws Exception {
        RecipeDetailActivity detail = RecipeFixture.openDetail(id, "Gajar Halwa");
        StubBackend.tap(detail.findViewById(R.id.linear_cooked_it));
        ShadowActivity.IntentForResult open = shadowOf(detail).getNextStartedActivityForResult();
        CookedItActivity cooked = RecipeFixture.open(CookedItActivity.class, open.intent);
        pickAndCrop(cooked);
        ((EditText) cooked.findViewById(R.id.comment_edit_text)).setText("Made it for Diwali");
        StubBackend.tap(cooked.findViewById(R.id.text_done));
        StubBackend.waitFor(cooked::isFinishing);
        assertEquals(200, shadowOf(cooked).getResultCode());
        JsonObject stored = RecipeFixture.recipe(id, token).getAsJsonArray("recipe_appreciations").get(0).getAsJsonObject();
        assertEquals("Made it for Diwali", stored.get("comment").getAsString());
        // the photo loads back from the S3 endpoint on this machine
        assertTrue(stored.get("image_url").getAsString().startsWith(StubBackend.server().s3Endpoint() + "/"));
        assertTrue(new java.net.URL(stored.get("image_url").getAsString()).openStream().readAllBytes().length > 0);

        shadowOf(detail).receiveResult(open.intent, 200, shadowOf(cooked).getResultIntent());
        RecyclerView appreciations = detail.findViewById(R.id.appreciationRecyclerView);
        assertEquals(1, appreciations.getAdapter().getItemCount());
        appreciations.measure(0, 0);
        appreciations.layout(0, 0, 1000, 1000);
        StubBackend.tap(appreciations.getChildAt(0).findViewById(R.id.appreciation_cv));
        ViewRecipeFragmentsMain replies = RecipeFixture.open(ViewRecipeFragmentsMain.class, shadowOf(detail).getNextStartedActivity());
        ((EditText) replies.findViewById(R.id.comment)).setText("Looks great");
        StubBackend.tap(replies.findViewById(R.id.post_comment));
        RecyclerView list = replies.findViewById(R.id.recyclerView);
        StubBackend.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // the list shows the reply at once; the server has it when the post's answer is back
        StubBackend.waitFor(() -> RecipeFixture.api("GET", "recipe-appreciations/" + stored.get("id").getAsInt() + "/", token, null)
                .getAsJsonArray("replies").size() == 1);
    }

    /** The recipe's "I cooked it" tapped on its detail screen: the screen it opens. */
    private CookedItActivity cookedItOpened() {
        RecipeDetailActivity detail = RecipeFixture.openDetail(id, "Gajar Halwa");
        StubBackend.tap(detail.findViewById(R.id.linear_cooked_it));
        return RecipeFixture.open(CookedItActivity.class, shadowOf(detail).getNextStartedActivityForResult().intent);
    }

    /** The camera is handed a content:// Uri of the app's own file provider (a file:// Uri makes Android 7 and later refuse to start it). */
    @Test
    public void cameraIsHandedTheAppsFileProviderUri() throws Exception {
        CookedItActivity cooked = cookedItOpened();
        StubBackend.tap(cooked.findViewById(R.id.linear_camera));
        Intent camera = shadowOf(cooked).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content://in.prirevo.android.provider", out.getScheme() + "://" + out.getAuthority());
        // the camera writes the shot where the app's file provider says: the file read back after the shot
        assertEquals(new File(Utilities.getTmpFileSavingPath(), "appreciationTemp.jpg").getCanonicalFile(), StubBackend.cameraFile(out));
    }

    /** Done without a photo, or with a photo but no note, is refused and nothing is posted. */
    @Test
    public void photoAndNoteAreRequired() throws Exception {
        CookedItActivity cooked = cookedItOpened();
        StubBackend.tap(cooked.findViewById(R.id.text_done));
        assertEquals(cooked.getString(R.string.please_upload_picture), ShadowToast.getTextOfLatestToast());
        pickAndCrop(cooked);
        ShadowLooper.idleMainLooper(); // time passes between two taps (ButterKnife ignores a second tap in the same moment)
        StubBackend.tap(cooked.findViewById(R.id.text_done));
        StubBackend.waitFor(() -> cooked.getString(R.string.please_enter_comment).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cooked.isFinishing());
        // a photo removed again counts as no photo
        ((EditText) cooked.findViewById(R.id.comment_edit_text)).setText("Made it for Diwali");
        ShadowLooper.idleMainLooper();
        StubBackend.tap(cooked.findViewById(R.id.image_remove));
        ShadowLooper.idleMainLooper();
        StubBackend.tap(cooked.findViewById(R.id.text_done));
        assertEquals(cooked.getString(R.string.please_upload_picture), ShadowToast.getTextOfLatestToast());
        assertFalse(cooked.isFinishing());
        assertEquals(0, RecipeFixture.recipe(id, token).getAsJsonArray("recipe_appreciations").size());
    }
}
