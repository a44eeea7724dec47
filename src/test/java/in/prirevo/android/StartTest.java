/*
 * Runs the app from its launcher screen under Robolectric against the stub backend, follows the
 * intent the splash screen starts and prints the visible text of each screen it reaches. setUp
 * starts the backend before each test, so the app's base URL properties are set before any
 * activity reads them. print walks the window's view tree through texts, depth first, and collects
 * the text of every visible text view.
 */
package in.prirevo.android;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import in.prirevo.android.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The start (README): the app from its launcher against the stub backend, printing what each screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // Also sets the package's signing certificate, which the splash screen reads as it starts.
        StubBackend.start();
    }

    @Test
    public void splashChecksForUpdateThenAsksForLanguage() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(splash);
        // The splash screen's answer arrives on another thread, so waitFor keeps running the main
        // looper until a start is recorded; peek leaves the intent queued so the next line can
        // take it.
        StubBackend.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LanguageSelect.class.getName(), next.getComponent().getClassName());
        print(Robolectric.buildActivity(LanguageSelect.class, next).setup().get());
    }

    private static void print(Activity screen) {
        StringBuilder shown = new StringBuilder();
        texts(screen.getWindow().getDecorView(), shown);
        System.out.println("[screen] " + screen.getClass().getSimpleName() + ":" + shown);
    }

    private static void texts(View view, StringBuilder out) {
        // Returning here skips the whole subtree, since nothing inside a hidden group shows.
        if (view.getVisibility() != View.VISIBLE) return;
        // Each text is prefixed with " | ", so a screen with two labels prints as "[screen]
        // SplashActivity: | a | b".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(" | ").append(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
