package in.prirevo.android.video;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.activity.SplashActivity;
import in.prirevo.android.utilities.SharedPreference;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Shared setup of the video tests: a logged-in cook on the stub, the way in from the splash, and screen helpers. */
final class VideoScreens {

    static String token;
    static int userId;

    private VideoScreens() {
    }

    /** Storage, camera and microphone granted; language and food preference chosen before. */
    private static SharedPreference settings() {
        StubBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        SharedPreference pref = new SharedPreference(app);
        pref.setAppLanguage("en");
        pref.setFoodPreference("Non-Vegg");
        return pref;
    }

    /** A cook registered on the stub through its API and stored as the app's login stores it; camera and storage allowed. */
    static SharedPreference loggedIn() {
        SharedPreference pref = settings();
        if (token == null) {
            JSONObject account = call("POST", "users/register/", null,
                    "{\"first_name\":\"Vid\",\"last_name\":\"Maker\",\"email\":\"vid@example.com\",\"password\":\"vid123\"}");
            token = account.optString("token");
        }
        JSONObject me = call("POST", "users/login/", null, "{\"email\":\"vid@example.com\",\"password\":\"vid123\"}");
        userId = me.optInt("id");
        pref.setUserId(String.valueOf(userId));
        pref.setUserName(me.optString("username"));
        pref.setFirstName("Vid");
        pref.setAuthToken(token);
        pref.setLoginStatus(true);
        return pref;
    }

    /** As loggedIn(), for a cook of the caller's own (registered on the stub on first use), who is then the app's user. */
    static SharedPreference loggedInAs(String firstName, String email) {
        SharedPreference pref = settings();
        String account = "{\"first_name\":\"" + firstName + "\",\"last_name\":\"Maker\",\"email\":\"" + email + "\",\"password\":\"vid123\"}";
        JSONObject me = call("POST", "users/login/", null, account);
        if (me.optString("token").isEmpty()) me = call("POST", "users/register/", null, account);
        pref.setUserId(String.valueOf(me.optInt("id")));
        pref.setUserName(me.optString("username"));
        pref.setFirstName(firstName);
        pref.setAuthToken(me.optString("token"));
        pref.setLoginStatus(true);
        return pref;
    }

    /** The app from the splash to the home screen the splash asks for. */
    static HomeActivity home() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StubBackend.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    }

    /** Builds the activity a screen asked for, with that screen's intent. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = started(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    static Intent started(Activity activity) {
        StubBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    static ShadowActivity.IntentForResult startedForResult(Activity activity) {
        StubBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** The fragment on top of a container. */
    static Fragment top(FragmentActivity activity, int container) {
        activity.getSupportFragmentManager().executePendingTransactions();
        StubBackend.waitFor(() -> true);
        return activity.getSupportFragmentManager().findFragmentById(container);
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Taps the view as a person would (it must show with a size on the phone-sized screen). */
    static void click(View view) {
        assertNotNull(view);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        StubBackend.tap(view);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    static void click(View root, int id) {
        click(root.findViewById(id));
    }

    /** The row view a list shows at this position, scrolled into sight on the screen. */
    static View row(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        list.scrollToPosition(position);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** The first view under root showing this text. */
    static View withText(View root, String text) {
        return StubBackend.findText(root, text);
    }

    /** The list row (R.id.constraint_root) that shows this text. */
    static View rowWithText(View root, String text) {
        View v = withText(root, text);
        while (v != null && v.getId() != R.id.constraint_root) v = (View) v.getParent();
        assertNotNull(text, v);
        return v;
    }

    /** A file as the camera or the gallery leaves it. */
    static File file(String name, byte[] data) {
        try {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            }
            return file;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A request to the stub server (null token: anonymous); the JSON answer ({} when empty). */
    static JSONObject call(String method, String path, String auth, String body) {
        return StubBackend.call(method, path, auth, body);
    }
}
