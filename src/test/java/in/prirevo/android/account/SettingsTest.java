/*
 * Robolectric tests for the settings screen and the web-page screens, on the stub server started
 * before each test. The switch test seeds a server setting before it opens SettingActivity, checks
 * that the switches reflect the server, then touches each switch and watches both the local
 * preference and the server's settings change. The page test opens three web screens by intent and
 * reads the address each shadow WebView last loaded, including how a blog page routes the links
 * tapped in it.
 */
package in.prirevo.android.account;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.JsonObject;

import in.prirevo.android.BlogWebView;
import in.prirevo.android.R;
import in.prirevo.android.RecipeDetailActivity;
import in.prirevo.android.SettingActivity;
import in.prirevo.android.StubBackend;
import in.prirevo.android.WebViewController;
import in.prirevo.android.activity.WebActivity;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.utilities.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static in.prirevo.android.account.Account.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings switches saved to the server; the info web pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() {
        start();
    }

    /** A user's touch on a switch (the screen reacts only to pressed switches). */
    private static void touch(Switch s) {
        s.setPressed(true);
        tap(s);
        // Pressed is cleared again so the switch is back in its resting state before the next
        // touch.
        s.setPressed(false);
    }

    @Test
    public void switchesShowAndSaveTheServersSettings() {
        JsonObject user = register(newEmail(), "pw");
        loggedIn(user);
        String token = user.get("token").getAsString();
        // Seeded before the screen opens, so a checked veg switch can only come from the server's
        // value.
        api("PATCH", "users/setting/", token, "{\"veg_preference\":\"veg\"}");

        SettingActivity settings = open(SettingActivity.class);
        Switch veg = settings.findViewById(R.id.switch_veg_nonveg);
        Switch notifications = settings.findViewById(R.id.switch_notification);
        // Veg is polled because its state comes from the server's settings; notifications has no
        // seeded value and is read as on.
        StubBackend.waitFor(veg::isChecked);
        assertTrue(notifications.isChecked());

        touch(veg);
        // The local preference changes at the touch, while the server value is polled after it.
        assertEquals("Non-Vegg", prefs().getFoodPreference());
        StubBackend.waitFor(() -> "non-veg".equals(api("GET", "users/setting/", token, null).get("veg_preference").getAsString()));
        touch(notifications);
        StubBackend.waitFor(() -> !api("GET", "users/setting/", token, null).get("is_notification_enabled").getAsBoolean());
        // After the server accepted the change, the switch shows off.
        assertFalse(notifications.isChecked());
    }

    @Test
    public void webPagesLoadTheirAddress() {
        // page_title goes to the toolbar and page_url is the address loaded.
        Intent about = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("page_url", Constants.URL_ABOUT_US).putExtra("page_title", "About us");
        WebActivity web = open(about);
        assertEquals("About us", ((TextView) web.findViewById(R.id.text_toolbar_title)).getText().toString());
        assertEquals(Constants.URL_ABOUT_US, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        // WebViewController takes its address from a url extra instead.
        WebViewController help = open(new Intent(RuntimeEnvironment.getApplication(), WebViewController.class).putExtra("url", Constants.URL_FAQ));
        assertEquals(Constants.URL_FAQ, shadowOf((WebView) help.findViewById(R.id.help_webview)).getLastLoadedUrl());

        // a blog post; a tapped recipe link opens the recipe, other links load in place
        BlogWebView blog = open(new Intent(RuntimeEnvironment.getApplication(), BlogWebView.class).putExtra("url", "https://www.cookbook.example/blog/1"));
        assertEquals("https://www.cookbook.example/blog/1", shadowOf(blog.webView).getLastLoadedUrl());
        // The client is called directly, as the WebView would call it on a tap. A recipe path with
        // an id, here 12, opens RecipeDetailActivity with a Recipe of that id.
        shadowOf(blog.webView).getWebViewClient().shouldOverrideUrlLoading(blog.webView, "https://www.cookbook.example/recipe/12/masala-dosa");
        Intent recipe = next(blog, RecipeDetailActivity.class);
        assertEquals(12, ((Recipe) recipe.getParcelableExtra("Recipe")).getId());
        // A link that is not a recipe becomes the last loaded URL of the same WebView.
        shadowOf(blog.webView).getWebViewClient().shouldOverrideUrlLoading(blog.webView, "https://www.cookbook.example/blog/2");
        assertEquals("https://www.cookbook.example/blog/2", shadowOf(blog.webView).getLastLoadedUrl());
    }
}
