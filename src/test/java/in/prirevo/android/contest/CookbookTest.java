/*
 * Covers two screens under Robolectric against the stub backend: a foodbook opened from a web
 * link, and the cookbook editor that a "cookbook-page" push opens. Each test seeds data with
 * Contests.api, drives the fragments swapped into cookbook_container, and reads the result back
 * from the server. The build test walks the pick, drag-to-order and edit fragments in that order,
 * uploads a cropped cover and then checks the saved title, the reversed recipe order and the
 * stored cover bytes. The other tests check that a cookbook with a deleted recipe still opens and
 * that publishing is refused with a toast.
 */
package in.prirevo.android.contest;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.DragEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.prirevo.android.CookbookInfo;
import in.prirevo.android.CookbookInfoEdit;
import in.prirevo.android.CookbookInfoRecipes;
import in.prirevo.android.CookbookInfoRecipesDrag;
import in.prirevo.android.DashBoardViewCookbook;
import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.applications.AmazonS3;
import in.prirevo.android.utilities.Utilities;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: a foodbook by its web link; building my cookbook (details, picking and ordering recipes). */
@RunWith(RobolectricTestRunner.class)
public class CookbookTest {

    @Before
    public void setUp() {
        // Starts the stub backend and sets the device id that the screens here read.
        Contests.start();
    }

    @Test
    public void foodbookLinkShowsItsRecipesAndALikeReachesTheServer() {
        // The image address is resolved against the stub server's base URL, so the card's image
        // request is served by the stub.
        JsonObject kheer = Contests.api("POST", "recipes/", "chef-token", "{\"name\":\"Kheer\",\"description\":\"Rice pudding\",\"cooking_time\":30,"
                + "\"images\":[\"" + StubBackend.start().baseUrl() + "../media/kheer.jpg\"]}");
        JsonObject book = Contests.api("POST", "foodbooks/", "chef-token", "{\"name\":\"Sweet treats\"}");
        int bookId = book.get("id").getAsInt();
        // The PUT replaces the book's recipe list with just this recipe.
        Contests.api("PUT", "foodbooks/" + bookId + "/", "chef-token", "{\"recipes\":[" + kheer.get("id").getAsInt() + "]}");
        // A fresh user logs in after the chef has built the book, so the like counted below is
        // this user's.
        String token = Contests.loggedIn().get("token").getAsString();

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.recipe-app.example/foodbook/chef/" + bookId + "/"));
        DashBoardViewCookbook screen = Robolectric.buildActivity(DashBoardViewCookbook.class, link).setup().get();
        StubBackend.waitFor(() -> "Sweet treats".equals(screen.title.getText().toString()));
        // The first child of the recipes view is the card for the book's only recipe.
        View card = screen.recipes.getChildAt(0);
        assertEquals("Kheer", ((TextView) card.findViewById(R.id.recipe_name_cookbook)).getText().toString());

        Contests.tap(card.findViewById(R.id.like_recipe_cookbook));
        // The count text changes on the tap itself, before the server answers; the wait that
        // follows confirms the server's like_count.
        assertEquals("1 Like", ((TextView) card.findViewById(R.id.like_count)).getText().toString());
        StubBackend.waitFor(() -> Contests.api("GET", "recipes/" + kheer.get("id").getAsInt() + "/", token, null).get("like_count").getAsInt() == 1);
    }

    /** The cookbook screen as the "cookbook-page" push opens it, with the user's cookbook and recipes loaded. */
    static CookbookInfo openCookbook() {
        // pushOpens asserts the push leads to CookbookInfo, and open builds that screen from the
        // intent.
        CookbookInfo screen = StubBackend.open(Contests.pushOpens("cookbook-page", null, CookbookInfo.class));
        // Both lists must be loaded before editing, since the pick step reads
        // cookbookRecipeArrayList by index.
        StubBackend.waitFor(() -> screen.usersCookBookArrayList != null && screen.cookbookRecipeArrayList != null);
        Contests.tap(screen.findViewById(R.id.editCookbook));
        assertTrue(StubBackend.shown(screen, R.id.cookbook_container) instanceof CookbookInfoEdit);
        return screen;
    }

    /**
     * Sets the text of the EditText with this id under root; it fails with a cast error if the
     * view is not an EditText.
     */
    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void cookbookIsBuiltFromPickedRecipesInDraggedOrder() throws Exception {
        // The seed chef owns the seed recipes, so the picker has at least two rows to check.
        Contests.loggedInAsChef();
        CookbookInfo screen = openCookbook();
        View edit = StubBackend.shown(screen, R.id.cookbook_container).getView();

        Contests.tap(edit, R.id.select_recipe);
        CookbookInfoRecipes pick = (CookbookInfoRecipes) StubBackend.shown(screen, R.id.cookbook_container);
        // Records the ids in pick order, taking adapter row i to match cookbookRecipeArrayList
        // index i.
        int[] picked = new int[2];
        for (int i = 0; i < 2; i++) {
            View row = Contests.row(pick.recyclerView, i);
            Contests.tap(row, R.id.checkBox);
            picked[i] = screen.cookbookRecipeArrayList.get(i).getRecipe().getId();
        }
        Contests.tap(pick.proceed);

        CookbookInfoRecipesDrag order = (CookbookInfoRecipesDrag) StubBackend.shown(screen, R.id.cookbook_container);
        RecyclerView list = order.recyclerView;
        View first = Contests.row(list, 0);
        View second = Contests.row(list, 1);
        // The long click starts the drag, and the drag events then move the first row over a point
        // one pixel inside the second row's top-left corner; the expected result is that the two
        // rows swap places.
        first.performLongClick();
        list.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED).build());
        list.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_LOCATION)
                .setX(second.getLeft() + 1).setY(second.getTop() + 1).build());
        list.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_ENDED).build());
        Contests.tap(order.proceed);

        // The edit fragment is fetched again because proceeding swapped in a new fragment view.
        edit = StubBackend.shown(screen, R.id.cookbook_container).getView();
        type(edit, R.id.book_title, "Asha's kitchen");
        type(edit, R.id.authors_name, "Asha Rao");
        type(edit, R.id.about_author, "Home cook");
        // a cover from the gallery, cropped and uploaded before Save
        Contests.tap(edit, R.id.upload_author_image);
        View galleryRow = ShadowDialog.getLatestDialog().findViewById(R.id.gallery_layout);
        // The dialog row has no size until layout, so the tap waits for a positive width.
        StubBackend.waitFor(() -> galleryRow.getWidth() > 0);
        StubBackend.tap(galleryRow);
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The gallery result carries a content URI, and the screen answers it by starting the crop
        // screen.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/8")));
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The test writes the crop's output itself: an 8 by 8 JPEG at the path named by the crop
        // intent's fileName extra.
        File cover = new File(Utilities.getTmpFileSavingPath() + crop.getStringExtra("fileName"));
        cover.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cover)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        shadowOf(screen).receiveResult(crop, 200, new Intent().putExtra("fileName", crop.getStringExtra("fileName")));
        CookbookInfoEdit info = (CookbookInfoEdit) StubBackend.shown(screen, R.id.cookbook_container);
        // Save is tapped only after the cover upload has completed, so the stored cookbook has the
        // cover's address.
        StubBackend.waitFor(() -> AmazonS3.getInstance().getTransferObserverObject(info.amazonImageIds.get(0)).getState() == TransferState.COMPLETED);
        Contests.tap(edit, R.id.saveChanges);
        assertEquals(screen.getString(R.string.changes_saved_successfully), StubBackend.toast());

        JsonArray books = Contests.api("GET", "cookbooks/user/chef/", "chef-token", null).getAsJsonArray("results");
        JsonObject book = books.get(0).getAsJsonObject();
        assertEquals("Asha's kitchen", book.get("book_title").getAsString());
        JsonArray recipes = book.getAsJsonArray("recipes");
        // The dragged order puts the second picked recipe first and the first picked recipe
        // second.
        assertEquals(picked[1], recipes.get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(picked[0], recipes.get(1).getAsJsonObject().get("id").getAsInt());
        // the cover's stored address loads it back from this machine
        assertArrayEquals(Files.readAllBytes(cover.toPath()), StubBackend.loadedFrom(book.get("person_image").getAsString()));
    }

    /** A recipe of the saved cookbook was deleted since: the cookbook still opens, its other recipe picked and first. */
    @Test
    public void cookbookWithADeletedRecipeOpensWithTheRestPicked() {
        // Here a fresh user, not the seed chef, owns both recipes and the cookbook.
        String token = Contests.loggedIn().get("token").getAsString();
        int[] ids = new int[2];
        String[] names = {"Kheer", "Halwa"};
        for (int i = 0; i < 2; i++)
            ids[i] = Contests.api("POST", "recipes/", token, "{\"name\":\"" + names[i] + "\",\"description\":\"Sweet\",\"cooking_time\":30,"
                    + "\"images\":[\"" + StubBackend.start().baseUrl() + "../media/kheer.jpg\"]}").get("id").getAsInt();
        Contests.api("POST", "cookbooks/", token, "{\"book_title\":\"Sweets\",\"recipes\":[" + ids[0] + "," + ids[1] + "]}");
        // Deleting the first recipe leaves the saved cookbook pointing at a recipe that no longer
        // exists.
        Contests.api("DELETE", "recipes/" + ids[0] + "/", token, null);

        CookbookInfo screen = openCookbook();
        Contests.tap(StubBackend.shown(screen, R.id.cookbook_container).getView(), R.id.select_recipe);
        View row = Contests.row(((CookbookInfoRecipes) StubBackend.shown(screen, R.id.cookbook_container)).recyclerView, 0);
        // The deleted recipe is gone from the picker, so Halwa is in row 0 and is still checked.
        assertEquals("Halwa", ((TextView) row.findViewById(R.id.text)).getText().toString());
        assertTrue(((android.widget.CheckBox) row.findViewById(R.id.checkBox)).isChecked());
    }

    @Test
    public void publishNeedsTitleFirstAndTwentyRecipes() {
        Contests.loggedInAsChef();
        CookbookInfo screen = openCookbook();
        View edit = StubBackend.shown(screen, R.id.cookbook_container).getView();
        // A title of only a space is refused with the enter-title toast before any other check
        // runs.
        type(edit, R.id.book_title, " ");
        Contests.tap(edit, R.id.publish);
        assertEquals(screen.getString(R.string.enter_book_title), StubBackend.toast());

        type(edit, R.id.book_title, "Asha's kitchen");
        type(edit, R.id.authors_name, "Asha Rao");
        type(edit, R.id.about_author, "Home cook");
        type(edit, R.id.address, "1 Main Road");
        type(edit, R.id.pincode, "560001");
        type(edit, R.id.phone, "9999999999");
        // With the title and details filled in, publish is still refused, this time for having
        // fewer than 20 recipes.
        Contests.tap(edit, R.id.publish);
        assertEquals(screen.getString(R.string.you_need_20_recipe), StubBackend.toast());
    }
}
