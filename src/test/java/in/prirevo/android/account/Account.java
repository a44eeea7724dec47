package in.prirevo.android.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import in.prirevo.android.StubBackend;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import in.prirevo.android.utilities.SharedPreference;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the account tests: the server's API as a client sees it, and moving between the app's screens. */
final class Account {

    private static final AtomicInteger SEQ = new AtomicInteger();

    private Account() {
    }

    /** Calls the stub server's API; returns the JSON answer (with "_status" added). */
    static JsonObject api(String method, String path, String token, String body) {
        Request.Builder request = new Request.Builder().url(StubBackend.start().baseUrl() + path)
                .method(method, body == null ? null : RequestBody.create(MediaType.parse("application/json"), body));
        if (token != null) request.header("Authorization", "Token " + token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            JsonObject json = text.trim().startsWith("{") ? new Gson().fromJson(text, JsonObject.class) : new JsonObject();
            json.addProperty("_status", response.code());
            return json;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A new e-mail address, unique within the test run. */
    static String newEmail() {
        return "cook" + System.nanoTime() + "-" + SEQ.incrementAndGet() + "@example.com";
    }

    /** Registers a user on the server through its API; returns the account (token, username, id, ...). */
    static JsonObject register(String email, String password) {
        JsonObject u = api("POST", "users/register/", null, "{\"firstname\":\"Mira\",\"lastname\":\"Das\",\"email\":\""
                + email + "\",\"password\":\"" + password + "\",\"language\":\"en\"}");
        assertEquals(201, u.get("_status").getAsInt());
        return u;
    }

    /** Posts a recipe as the user; returns its id. */
    static int recipe(JsonObject user, String name) {
        JsonObject r = api("POST", "recipes/", user.get("token").getAsString(), "{\"name\":\"" + name
                + "\",\"description\":\"d\",\"ingredients\":[\"1 cup rice\"],\"steps\":[{\"step\":\"Cook.\"}],\"prep_time\":5,\"cooking_time\":10,\"for_people_count\":2}");
        assertEquals(201, r.get("_status").getAsInt());
        return r.get("id").getAsInt();
    }


    /** The row of a recycler, as laid out on the screen, that shows this text. */
    static View row(androidx.recyclerview.widget.RecyclerView list, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        StringBuilder shown = new StringBuilder();
        texts(list, shown);
        throw new AssertionError("no row shows " + text + "; shown:" + shown);
    }

    static StubServer server() {
        return StubBackend.start();
    }

    /** Starts the stub backend (once per run). */
    static StubServer start() {
        return StubBackend.start();
    }

    static SharedPreference prefs() {
        return new SharedPreference(RuntimeEnvironment.getApplication());
    }

    /** First-run choices already made (language English, food preference veg). */
    static void onboarded() {
        prefs().setAppLanguage("en");
        prefs().setFoodPreference("Veg");
    }

    /** Logged in as the given account, stored the way the app's login stores it. */
    static void loggedIn(JsonObject account) {
        onboarded();
        SharedPreference p = prefs();
        p.setUserId(account.get("id").getAsString());
        p.setAuthToken(account.get("token").getAsString());
        p.setUserName(account.get("username").getAsString());
        p.setFirstName(account.get("firstname").getAsString());
        p.setLoginStatus(true);
    }

    /** Starts the activity named by the intent (as the system would), created, started and resumed. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        return StubBackend.open(intent);
    }

    static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Waits for the activity to start another screen and returns that intent. */
    static Intent next(Activity activity) {
        StubBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    static Intent next(Activity activity, Class<?> expected) {
        Intent intent = next(activity);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits for a toast and returns its text. */
    static String toast() {
        return StubBackend.toast();
    }

    /** The dialog (or bottom sheet) on top. */
    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        return d;
    }

    /** True when a text view under the root shows exactly this text (e.g. a snackbar's). */
    static boolean shows(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) return true;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    private static void texts(View root, StringBuilder out) {
        if (root instanceof android.widget.TextView) out.append(" [").append(((android.widget.TextView) root).getText()).append(']');
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) texts(((android.view.ViewGroup) root).getChildAt(i), out);
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Taps the view with this id under the root as a person would: it must show on the screen with a size. */
    static void click(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("no view " + root.getResources().getResourceEntryName(id), view);
        tap(view);
    }

    static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    /**
     * Taps the view once the screen (or sheet) has settled: laid out, and drawn once its scrolls and page changes
     * are due (a pager ends its scroll when drawn, as on the phone's next frame).
     */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        view.getRootView().draw(new android.graphics.Canvas());
        StubBackend.tap(view);
    }
}
