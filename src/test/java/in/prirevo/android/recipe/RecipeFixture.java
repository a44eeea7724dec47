package in.prirevo.android.recipe;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import in.prirevo.android.R;
import in.prirevo.android.RecipeDetailActivity;
import in.prirevo.android.StubBackend;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.utilities.SharedPreference;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Shared setup of the recipe tests: users and recipes made through the stub server's API, the app's login state. */
final class RecipeFixture {

    private static int users;

    private RecipeFixture() {
    }

    /** The stub backend. */
    static void start() {
        StubBackend.start();
    }

    /** Calls the stub server as the app does; returns the JSON answer (or null for an empty one). */
    static JsonObject api(String method, String path, String token, String body) {
        String text = StubBackend.send(method, path, token, body).text().trim();
        return text.isEmpty() ? null : JsonParser.parseString(text).getAsJsonObject();
    }

    /** Registers a new user on the stub; returns the account (with its token). */
    static JsonObject register(String name) {
        users++;
        return api("POST", "users/register/", null, "{\"first_name\":\"" + name + "\",\"last_name\":\"Cook\",\"email\":\""
                + name.toLowerCase() + users + System.nanoTime() + "@example.com\",\"password\":\"secret1\"}");
    }

    /** Stores the account as the app's login does (Main.handleSigninSuccess), with English picked on the language screen. */
    static JsonObject logIn(String name) {
        JsonObject account = register(name);
        SharedPreference pref = new SharedPreference(RuntimeEnvironment.getApplication());
        pref.setUserId(account.get("id").getAsString());
        pref.setAuthToken(account.get("token").getAsString());
        pref.setUserName(account.get("username").getAsString());
        pref.setLoginStatus(true);
        pref.setAppLanguage("en");
        return account;
    }

    /** A recipe posted by the given user through the server's API. */
    static JsonObject postRecipe(String token, String name, String extra) {
        return api("POST", "recipes/", token, "{\"name\":\"" + name + "\",\"description\":\"A test dish.\",\"prep_time\":10,"
                + "\"cooking_time\":20,\"for_people_count\":2,\"ingredients\":[\"1 cup rice\",\"2 cups water\"],"
                + "\"steps\":[{\"step\":\"Wash the rice.\",\"images\":[],\"videos\":[]},{\"step\":\"Boil it.\",\"images\":[],\"videos\":[]}],"
                + "\"images\":[\"" + System.getProperty("prirevo.base_url") + "media/lemon.jpg\"],\"tags\":[1,5],\"is_veg\":true" + extra + "}");
    }

    /** The recipe as the server now has it, seen by the given user. */
    static JsonObject recipe(int id, String token) {
        return api("GET", "recipes/" + id + "/", token, null);
    }

    /** Opens the detail screen as a recipe card does (HomeFeedFragment: the card's Recipe under "Recipe"). */
    static RecipeDetailActivity openDetail(int id, String title) {
        Recipe card = new Recipe();
        card.setId(id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecipeDetailActivity.class);
        intent.putExtra("Recipe", card);
        RecipeDetailActivity detail = open(RecipeDetailActivity.class, intent);
        TextView name = detail.findViewById(R.id.recipeName);
        StubBackend.waitFor(() -> title.contentEquals(name.getText()));
        return detail;
    }

    /** Lets the phone draw its next frame, so what was just shown (a dialog, a row's reply box) is laid out before a tap. */
    static void nextFrame() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** A screen that only forwards (finishes in onCreate): a phone runs no further lifecycle steps for it. */
    static <T extends Activity> T forward(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).create().get();
    }

    /** Starts the screen with a copy of the intent, as a phone hands it over (through a parcel). */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        intent = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }
}
