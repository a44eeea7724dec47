/*
 * Walks the first-run screens from a fresh start. Splash opens language selection when no language
 * is stored, and the chosen tile stores its code and opens food preference. That choice, or
 * skipping it, leads home, and later starts go straight home. A preference picked while logged in
 * is also pushed to the server's settings. Each offered language is checked by the translated
 * Profile title that home shows.
 */
package in.prirevo.android.account;

import android.content.Intent;

import in.prirevo.android.LanguageSelect;
import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.activity.FoodPreferenceActivity;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.activity.SplashActivity;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static in.prirevo.android.account.Account.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** First run: splash, language, food preference (or skip), home. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Before
    public void setUp() {
        start();
    }

    @Test
    public void firstRunPicksLanguageThenFoodPreferenceThenHome() {
        SplashActivity splash = open(SplashActivity.class);
        LanguageSelect language = open(next(splash, LanguageSelect.class));
        click(language, R.id.relative_hindi);
        // The Hindi tile stores code hi at once, before the next screen opens.
        assertEquals("hi", prefs().getAppLanguage());
        Intent food = next(language, FoodPreferenceActivity.class);
        // Language selection finishes itself, so back does not return to it.
        assertTrue(language.isFinishing());

        FoodPreferenceActivity preference = open(food);
        click(preference, R.id.relative_vegetarian);
        next(preference, HomeActivity.class);
        // The vegetarian tile is stored as the label Veg.
        assertEquals("Veg", prefs().getFoodPreference());

        // the next start goes straight home
        next(open(SplashActivity.class), HomeActivity.class);
    }

    @Test
    public void skippingFoodPreferenceIsRememberedAndLoggedInChoiceReachesServer() {
        // A stored language makes splash open food preference directly, skipping the language
        // screen.
        prefs().setAppLanguage("en");
        FoodPreferenceActivity skip = open(next(open(SplashActivity.class), FoodPreferenceActivity.class));
        click(skip, R.id.text_skip);
        next(skip, HomeActivity.class);
        assertTrue(prefs().isFoodPreferenceSkipped());
        // Skipping sets the skipped flag and leaves the preference as an empty string.
        assertEquals("", prefs().getFoodPreference());

        JsonObject user = register(newEmail(), "pass1234");
        // Logged in, the same screen also sends the choice to the server, translated from Non-Vegg
        // to non-veg.
        loggedIn(user);
        FoodPreferenceActivity choose = open(FoodPreferenceActivity.class);
        click(choose, R.id.relative_non_vegetarian);
        assertEquals("Non-Vegg", prefs().getFoodPreference());
        String token = user.get("token").getAsString();
        StubBackend.waitFor(() -> "non-veg".equals(api("GET", "users/setting/", token, null).get("veg_preference").getAsString()));
    }

    @Test
    public void eachOfferedLanguageShowsItsOwnWordAtHome() {
        // tile, code the app stores, the Profile tab's title in that language
        Object[][] languages = {
                {R.id.relative_english, "en", "Profile"},
                {R.id.relative_hindi, "hi", "प्रोफ़ाइल"},
                {R.id.relative_tamil, "ta", "சுயவிவரம்"},
                {R.id.relative_marathi, "mr", "प्रोफाइल"},
                {R.id.relative_bangla, "bn", "প্রোফাইল"},
                {R.id.relative_telugu, "te", "ప్రొఫైల్"},
                {R.id.relative_gujarati, "gu", "પ્રોફાઇલ"}
        };
        // Each round opens a new selection screen, so the stored code and home's title reflect
        // only that round's tile; skip reaches home in the fewest steps.
        for (Object[] language : languages) {
            LanguageSelect select = open(LanguageSelect.class);
            click(select, (int) language[0]);
            assertEquals(language[1], prefs().getAppLanguage());
            FoodPreferenceActivity preference = open(next(select, FoodPreferenceActivity.class));
            click(preference, R.id.text_skip);
            HomeActivity home = open(next(preference, HomeActivity.class));
            // The title is read from resources in the chosen locale, so a match proves the
            // language took effect.
            assertEquals(language[2], home.bottomNavigation.getMenu().findItem(R.id.nav_profile).getTitle().toString());
        }
    }
}
