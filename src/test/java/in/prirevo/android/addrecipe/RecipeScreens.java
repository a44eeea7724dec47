package in.prirevo.android.addrecipe;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import in.prirevo.android.StubBackend;
import in.prirevo.android.utilities.SharedPreference;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Shared setup of the add-recipe tests: a logged-in cook, server calls, and the app's screens driven by hand. */
public final class RecipeScreens {

    static String token;

    private RecipeScreens() {
    }

    /** A cook registered on the stub through its API, stored as the app's login stores it; storage and camera allowed. */
    static SharedPreference loggedIn() {
        StubBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        SharedPreference pref = new SharedPreference(app);
        pref.setAppLanguage("en");
        pref.setFoodPreference("Non-Vegg");
        if (token == null) {
            JSONObject account = call("POST", "users/register/", null,
                    "{\"first_name\":\"Mira\",\"last_name\":\"Cook\",\"email\":\"mira@example.com\",\"password\":\"mira123\"}");
            token = account.optString("token");
            pref.setUserId(String.valueOf(account.optInt("id")));
            pref.setUserName(account.optString("username"));
        }
        JSONObject me = call("POST", "users/login/", null, "{\"email\":\"mira@example.com\",\"password\":\"mira123\"}");
        pref.setUserId(String.valueOf(me.optInt("id")));
        pref.setUserName(me.optString("username"));
        pref.setAuthToken(token);
        pref.setLoginStatus(true);
        return pref;
    }

    /** A request to the stub server as the cook (null token: anonymous); the JSON answer ({} when empty). */
    static JSONObject call(String method, String path, String auth, String body) {
        return StubBackend.call(method, path, auth, body);
    }

    /** Types into the field as a person does: the field takes the focus first. */
    static void type(View root, int id, String text) {
        EditText field = root.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }

    /** Taps the view with this id that shows on the screen (a list row may hold a hidden one of the same id). */
    public static void click(View root, int id) {
        nextFrame();
        View v = shown(root, id);
        assertNotNull("view " + id, v);
        StubBackend.tap(v);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Taps the view that shows these words (the tag picker's Done stands in its own header, not in the hidden toolbar's). */
    static void clickText(View root, String text) {
        nextFrame();
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertNotNull("no view shows " + text, found.isEmpty() ? null : found.get(0));
        StubBackend.tap(found.get(0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Lets the phone draw its next frame, so a dialog just shown is laid out before a tap. */
    static void nextFrame() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = shown(((android.view.ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * A list row, scrolled to, once the list has laid it out. Robolectric runs no layout pass for views a fragment swaps in later,
     * as a phone's next frame does, so the window is measured and laid out here.
     */
    static void waitForRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.scrollToPosition(position);
        StubBackend.waitFor(() -> {
            View root = list.getRootView();
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
    }

    public static Fragment fragment(FragmentActivity activity, String tag) {
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The activity the screen asked for last (taken off the list). */
    static ShadowActivity.IntentForResult startedForResult(Activity activity) {
        StubBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** A photo file as the gallery or the camera leaves it. */
    static File photo(String name, int width, int height) {
        try {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xffcc8844);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the crop screen (CropImageNew) the way a phone does: it asks the gallery or the camera, the photo comes
     * back, CropImage shows it and its crop button is pressed. Returns the crop screen's own result.
     */
    static Intent crop(Intent cropNewIntent, File photo) {
        return crop(cropNewIntent, photo, crop -> { });
    }

    /** As above, with a step taken on CropImage before its crop button is pressed. */
    static Intent crop(Intent cropNewIntent, File photo, java.util.function.Consumer<Activity> onCropScreen) {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(in.prirevo.android.CropImageNew.class, cropNewIntent).setup();
        Activity cropNew = c.get();
        ShadowActivity.IntentForResult pick = startedForResult(cropNew);
        Intent picked = new Intent();
        if (Intent.ACTION_PICK.equals(pick.intent.getAction())) {
            picked.setData(Uri.fromFile(photo));
        } else {
            Uri out = pick.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
            copy(photo, StubBackend.cameraFile(out));
        }
        shadowOf(cropNew).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        ShadowActivity.IntentForResult cropIntent = startedForResult(cropNew);
        Activity crop = Robolectric.buildActivity(in.prirevo.android.CropImage.class, cropIntent.intent).setup().get();
        onCropScreen.accept(crop);
        click(crop.getWindow().getDecorView(), in.prirevo.android.R.id.crop_button);
        ShadowActivity shadowCrop = shadowOf(crop);
        shadowOf(cropNew).receiveResult(cropIntent.intent, shadowCrop.getResultCode(), shadowCrop.getResultIntent());
        ShadowActivity shadowNew = shadowOf(cropNew);
        Intent result = shadowNew.getResultIntent();
        result.putExtra("resultCode", shadowNew.getResultCode());
        return result;
    }

    /** A new recipe's form filled through its screens: details, a gallery photo, one ingredient, one step, one tag. */
    public static void fillRecipe(in.prirevo.android.AddRecipes add, String name) {
        StubBackend.waitFor(() -> add.filterHeaders != null);
        in.prirevo.android.AddRecipeForm form = (in.prirevo.android.AddRecipeForm) fragment(add, "AddRecipeForm");
        type(form.getView(), in.prirevo.android.R.id.dish_name, name);
        type(form.getView(), in.prirevo.android.R.id.dish_description, "Home style");
        type(form.getView(), in.prirevo.android.R.id.cooking_time_value, "20");
        type(form.getView(), in.prirevo.android.R.id.serves_value, "4");
        click(form.getView(), in.prirevo.android.R.id.linear_upload_images);
        nextFrame();
        StubBackend.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(in.prirevo.android.R.id.galleryButton));
        ShadowActivity.IntentForResult cropRequest = startedForResult(add);
        shadowOf(add).receiveResult(cropRequest.intent, Activity.RESULT_OK, crop(cropRequest.intent, photo("cover.jpg", 640, 480)));
        StubBackend.waitFor(() -> form.getRecipeImages().size() == 1);
        click(form.getView(), in.prirevo.android.R.id.text_enter_ingredient);
        View ing = fragment(add, "Ingredients").getView();
        androidx.recyclerview.widget.RecyclerView rows = ing.findViewById(in.prirevo.android.R.id.rv_ingredients);
        waitForRow(rows, 0);
        type(rows.findViewHolderForAdapterPosition(0).itemView, in.prirevo.android.R.id.ingredient, "Toor dal");
        type(rows.findViewHolderForAdapterPosition(0).itemView, in.prirevo.android.R.id.quantityNumber, "1");
        type(rows.findViewHolderForAdapterPosition(0).itemView, in.prirevo.android.R.id.units, "cup");
        click(ing, in.prirevo.android.R.id.text_done);
        click(form.getView(), in.prirevo.android.R.id.text_enter_steps);
        View st = fragment(add, "Steps").getView();
        androidx.recyclerview.widget.RecyclerView steps = st.findViewById(in.prirevo.android.R.id.rv_steps);
        waitForRow(steps, 0);
        type(steps.findViewHolderForAdapterPosition(0).itemView, in.prirevo.android.R.id.step, "Boil and temper");
        click(st, in.prirevo.android.R.id.text_done);
        click(form.getView(), in.prirevo.android.R.id.tag_recipes_button);
        ShadowActivity.IntentForResult tagRequest = startedForResult(add);
        in.prirevo.android.FilterNewAddRecipe tags = Robolectric.buildActivity(in.prirevo.android.FilterNewAddRecipe.class, tagRequest.intent).setup().get();
        StubBackend.tap(StubBackend.findText(tags.linearLayout, "Punjabi"));
        clickText(tags.getWindow().getDecorView(), tags.getString(in.prirevo.android.R.string.done));
        shadowOf(add).receiveResult(tagRequest.intent, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
    }

    static void copy(File from, File to) {
        try {
            to.getParentFile().mkdirs();
            java.nio.file.Files.copy(from.toPath(), to.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
