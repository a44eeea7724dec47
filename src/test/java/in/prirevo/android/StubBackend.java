package in.prirevo.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stub backend (stubs/java/stubserver) on this machine, started once for the whole test run, and the app's
 * base URL setting pointed at it before the app reads it.
 */
public final class StubBackend {

    private static StubServer server;

    private StubBackend() {
    }

    /** The stub backend, started once per run, and the app's settings pointed at it (before the app reads them). */
    public static synchronized StubServer server() {
        if (server == null) {
            // Retrofit delivers callbacks on the main thread when it runs on Android's VM, as the app expects.
            System.setProperty("java.vm.name", "Dalvik");
            server = StubServer.start(0);
            System.setProperty("prirevo.base_url", server.baseUrl());
            System.setProperty("prirevo.s3_endpoint", server.s3Endpoint());
            // the ad service gets no server: its calls go to a closed port here and fail, as an unreachable ad server's do
            System.setProperty("prirevo.ads_url", "http://127.0.0.1:9/");
        }
        return server;
    }

    /**
     * The backend, and the state a phone has that Robolectric lacks: a signing certificate for the app's package (the
     * splash screen reads it), ButterKnife's click debounce re-armed (a main-looper task re-arms it, which
     * Robolectric drops when an earlier test ends), no snackbar left showing (its timeout is such a task too) and no
     * file-provider roots kept from an earlier test (each test has its own external storage folder).
     */
    public static StubServer start() {
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3})};
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
            snackbars.setAccessible(true);
            snackbars.set(null, null);
            Field fileProviderRoots = FileProvider.class.getDeclaredField("sCache");
            fileProviderRoots.setAccessible(true);
            ((Map<?, ?>) fileProviderRoots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return server();
    }

    /** The file a camera app writes for the EXTRA_OUTPUT Uri it is handed: the one the app's file provider serves there. */
    public static File cameraFile(Uri out) {
        try {
            Method strategyOf = FileProvider.class.getDeclaredMethod("getPathStrategy", Context.class, String.class);
            strategyOf.setAccessible(true);
            Object strategy = strategyOf.invoke(null, RuntimeEnvironment.getApplication(), out.getAuthority());
            Method fileFor = strategy.getClass().getMethod("getFileForUri", Uri.class);
            fileFor.setAccessible(true);
            return (File) fileFor.invoke(strategy, out);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits until the server has answered what the ended test's screens asked for, so that those answers reach the
     * main looper before Robolectric clears it, and not the next test's.
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 3000;
        while (!server().quietFor(200) && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds: server answers arrive on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** What the stub server answered: the status code and the text ("" when empty). */
    public record Answer(int status, String text) {
    }

    /** A request to the stub server (null token: anonymous), as another client of the server would make it. */
    public static Answer send(String method, String path, String auth, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            if (auth != null) c.setRequestProperty("Authorization", "Token " + auth);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = c.getResponseCode();
            InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
            return new Answer(code, in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** What an address the app stored (on this machine) loads, once it has answered 200. */
    public static byte[] loadedFrom(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            org.junit.Assert.assertEquals(200, c.getResponseCode());
            return c.getInputStream().readAllBytes();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A request to the stub server (null token: anonymous); the JSON answer ({} when empty). */
    public static JSONObject call(String method, String path, String auth, String body) {
        String text = send(method, path, auth, body).text();
        try {
            return text.trim().isEmpty() ? new JSONObject() : new JSONObject(text);
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** A picture uploaded to the server as this user (a 1x1 PNG); its address. */
    public static String picture(String token) {
        return call("POST", "optimizer/images/", token, "{\"aws_key\":\"pictures/" + System.nanoTime() + ".png\",\"image_data\":"
                + "\"iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==\"}").optString("image_url");
    }

    /** Starts the activity named by the intent (as the system would), created, started and resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for a toast and returns its text. */
    public static String toast() {
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The fragment showing in a container of the activity. */
    public static Fragment shown(FragmentActivity activity, int container) {
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(container);
    }

    /**
     * Taps the view as a person on the phone would: it must show, scrolled into sight where a list or scroll view holds
     * it, with a size on the screen; then it is clicked.
     */
    public static boolean tap(View view) {
        String name = view.toString();
        assertTrue(name + " does not show", view.isShown());
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Rect seen = new Rect();
        assertTrue(name + " has no size on the screen", view.getWidth() > 0 && view.getHeight() > 0
                && view.getGlobalVisibleRect(seen) && seen.width() > 0 && seen.height() > 0);
        return view.performClick();
    }

    /** The first view under root showing exactly this text, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
