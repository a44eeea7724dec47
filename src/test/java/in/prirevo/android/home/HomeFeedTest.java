package in.prirevo.android.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import in.prirevo.android.R;
import in.prirevo.android.RecipeDetailActivity;
import in.prirevo.android.StubBackend;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.adapters.HomeFeedAdapter;
import in.prirevo.android.custom_views.autoscrollviewpager.AutoScrollViewPager;
import in.prirevo.android.fragments.home.HomeFeedFragment;
import in.prirevo.android.models.Feed;
import in.prirevo.android.http.DataManager;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs 2 and 3: the home feed tab, its pages, banners and ad slots; like, save and follow from a card. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    private RecyclerView feed(HomeActivity home) {
        HomeFeedFragment feed = HomeScreens.tab(home, HomeFeedFragment.class);
        RecyclerView rv = feed.getView().findViewById(R.id.rv);
        StubBackend.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 3);
        return rv;
    }

    private static int following(JsonObject me) {
        return HomeScreens.api("GET", "users/following/?user=" + me.get("username").getAsString(), me.get("token").getAsString(), null)
                .get("count").getAsInt();
    }

    /** The feed items the tab holds, all pages loaded so far. */
    private static int feedItems(HomeActivity home) {
        return feedList(home).size();
    }

    @SuppressWarnings("unchecked")
    private static java.util.ArrayList<Feed> feedList(HomeActivity home) {
        return (java.util.ArrayList<Feed>) HomeScreens.field(HomeScreens.tab(home, HomeFeedFragment.class), "feedList");
    }

    /** Scrolls the feed to its end, as often as it takes (at most the given times) for the tab to hold this many items. */
    private static void scrollUntil(HomeActivity home, RecyclerView rv, int items, int times) {
        HomeFeedAdapter adapter = (HomeFeedAdapter) rv.getAdapter();
        for (int i = 0; i < times && feedItems(home) < items; i++) {
            HomeScreens.row(rv, 0);
            HomeScreens.row(rv, adapter.getItemCount() - 1);
            StubBackend.waitFor(() -> !adapter.isLoading);
        }
    }

    /** The user pulls the feed down: the swipe layout shows it refreshing and tells the tab, then the first page answers. */
    private static void pullToRefresh(HomeActivity home) {
        SwipeRefreshLayout swipe = HomeScreens.tab(home, HomeFeedFragment.class).swipeRefreshLayout;
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) HomeScreens.field(swipe, "mListener")).onRefresh();
        StubBackend.waitFor(() -> !swipe.isRefreshing());
    }

    /**
     * The tab's products come from an ad server apart from the backend, which the stub does not serve: one of the
     * test's own stands in for it, answering each product request ({"pageno":..,"limit":..}) with the status and the
     * body the function gives; stop() puts the unreachable ad server back.
     */
    private static HttpServer products(int status, Function<JsonObject, String> answer) {
        try {
            HttpServer ads = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            ads.createContext("/sp", x -> {
                byte[] body = answer.apply(new Gson().fromJson(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
                        JsonObject.class)).getBytes(StandardCharsets.UTF_8);
                x.getResponseHeaders().add("Content-Type", "application/json");
                x.sendResponseHeaders(status, body.length);
                x.getResponseBody().write(body);
                x.close();
            });
            ads.start();
            adServer(new Retrofit.Builder().baseUrl("http://127.0.0.1:" + ads.getAddress().getPort() + "/")
                    .addConverterFactory(GsonConverterFactory.create()).build());
            return ads;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void stop(HttpServer ads) {
        ads.stop(0);
        adServer(null);
    }

    private static void adServer(Retrofit client) {
        try {
            java.lang.reflect.Field f = DataManager.class.getDeclaredField("retrofit_add");
            f.setAccessible(true);
            f.set(null, client);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The card's like count shows a word in a colour other than the white card's, in a button no taller than a row. */
    private static void likeCountReads(Button like, View card) {
        HomeScreens.frame();
        assertTrue(like.isShown() && like.getText().length() > 0);
        assertNotEquals(((CardView) card).getCardBackgroundColor().getDefaultColor(), like.getCurrentTextColor());
        assertTrue(like.getHeight() <= 48 * like.getResources().getDisplayMetrics().density);
    }

    @Test
    public void feedShowsServerPagesWithBannersAndAdSlotsAndLoadsMoreOnScroll() {
        JsonObject me = HomeScreens.login();
        String token = me.get("token").getAsString();
        for (int i = 1; i <= 11; i++) {
            HomeScreens.api("POST", "recipes/", token, "{\"name\":\"Feed dish " + i + "\",\"cooking_time\":10,\"prep_time\":5}");
        }
        HomeActivity home = HomeScreens.startFromSplash();
        RecyclerView rv = feed(home);

        // the header carries the server's home banners, a new recipe is the first card (the tabs share a seen-recipes
        // set, so which one depends on the Recipe tab's answer), an ad slot sits at row 3
        assertNotNull(HomeScreens.row(rv, 3).findViewById(R.id.ad_banner_300_250));
        assertTrue(((android.widget.TextView) HomeScreens.row(rv, 1).findViewById(R.id.title)).getText().toString().startsWith("Feed dish "));
        assertEquals("15 mins", ((android.widget.TextView) HomeScreens.row(rv, 1).findViewById(R.id.text_prep_time)).getText().toString());
        AutoScrollViewPager banners = HomeScreens.row(rv, 0).findViewById(R.id.viewpager_banner);
        assertEquals(2, banners.getAdapter().getCount());

        // scrolling to the end asks the server for the next page, which is added below the first; the tabs share a
        // seen-recipes set, so that page may hold only recipes the Recipe tab showed and add no row: the user scrolls on
        HomeFeedAdapter adapter = (HomeFeedAdapter) rv.getAdapter();
        int firstPage = adapter.getItemCount();
        for (int i = 0; i < 5 && (adapter.getItemCount() <= firstPage || feedItems(home) < 13); i++) {
            HomeScreens.row(rv, 0);
            HomeScreens.row(rv, adapter.getItemCount() - 1);
            StubBackend.waitFor(() -> !adapter.isLoading);
        }
        assertTrue(adapter.getItemCount() > firstPage);
        // every recipe of the pages loaded has its card: the ad slots grow with the feed
        int cards = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) if (adapter.getItemViewType(i) == 0) cards++;
        assertEquals(feedItems(home), cards);

        // tapping a banner opens its recipe
        banners = HomeScreens.row(rv, 0).findViewById(R.id.viewpager_banner);
        StubBackend.tap(banners.getChildAt(0).findViewById(R.id.image_banner));
        Intent detail = HomeScreens.started(home);
        assertEquals(RecipeDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void cardLikeSaveAndFollowReachTheServer() {
        JsonObject me = HomeScreens.login();
        String token = me.get("token").getAsString();
        HomeActivity home = HomeScreens.startFromSplash();
        RecyclerView rv = feed(home);
        // the first card, whichever recipe the feed shows there (the tabs share a seen-recipes set), and its id on the server
        View card = HomeScreens.row(rv, 1);
        String dish = ((TextView) card.findViewById(R.id.title)).getText().toString();
        int id = 0;
        for (JsonElement r : HomeScreens.api("GET", "recipe-feed/?limit=500&offset=0", null, null).getAsJsonArray("results")) {
            if (dish.equals(r.getAsJsonObject().get("name").getAsString())) id = r.getAsJsonObject().get("id").getAsInt();
        }
        int recipe = id;

        int likes = HomeScreens.api("GET", "recipes/" + recipe + "/", token, null).get("like_count").getAsInt() + 1;
        Button like = card.findViewById(R.id.text_likes);
        likeCountReads(like, card);
        StubBackend.tap(like);
        assertEquals(likes + " " + home.getString(likes == 1 ? R.string.like : R.string.likes), like.getText().toString());
        likeCountReads(like, card);
        StubBackend.waitFor(() -> HomeScreens.api("GET", "recipes/" + recipe + "/", token, null).get("has_liked").getAsBoolean());
        StubBackend.tap(like);
        StubBackend.waitFor(() -> !HomeScreens.api("GET", "recipes/" + recipe + "/", token, null).get("has_liked").getAsBoolean());
        StubBackend.tap(like);

        ImageView save = card.findViewById(R.id.image_bookmark);
        StubBackend.tap(save);
        StubBackend.waitFor(() -> HomeScreens.api("GET", "my-recipes/", token, null).get("count").getAsInt() == 1);
        StubBackend.tap(save);
        StubBackend.waitFor(() -> HomeScreens.api("GET", "my-recipes/", token, null).get("count").getAsInt() == 0);

        // follow: the card turns to "following" and the server keeps the follow; tapping "following" unfollows
        StubBackend.tap(card.findViewById(R.id.text_follow));
        StubBackend.waitFor(() -> HomeScreens.row(rv, 1).findViewById(R.id.linear_following).getVisibility() == View.VISIBLE);
        assertEquals(1, following(me));
        StubBackend.tap(HomeScreens.row(rv, 1).findViewById(R.id.linear_following));
        StubBackend.waitFor(() -> following(me) == 0);
    }

    /** The tab's feed put in a Bundle and parcelled, as the framework does across a configuration change, keeps each recipe entry's recipe. */
    @Test
    public void feedEntriesKeepTheirRecipeThroughAParcel() {
        HomeScreens.login();
        HomeActivity home = HomeScreens.startFromSplash();
        feed(home);
        java.util.ArrayList<Feed> shown = feedList(home);
        Bundle saved = new Bundle();
        saved.putParcelableArrayList("feed", shown);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(saved);
        parcel.setDataPosition(0);
        java.util.ArrayList<Feed> restored = parcel.readBundle(Feed.class.getClassLoader()).getParcelableArrayList("feed");
        parcel.recycle();
        int recipes = 0;
        for (int i = 0; i < shown.size(); i++) {
            assertEquals(shown.get(i).getType(), restored.get(i).getType());
            if (shown.get(i).getRecipe() == null) continue;
            recipes++;
            assertNotNull("recipe entry lost its recipe", restored.get(i).getRecipe());
            assertEquals(shown.get(i).getRecipe().getName(), restored.get(i).getRecipe().getName());
        }
        assertTrue(recipes > 0);
    }

    @Test
    public void aFailedProductRequestLeavesEachPopularCollectionOnce() {
        HomeScreens.login();
        AtomicInteger asked = new AtomicInteger();
        HttpServer ads = products(500, q -> {
            asked.incrementAndGet();
            return "{}";
        });
        try {
            HomeActivity home = HomeScreens.startFromSplash();
            RecyclerView rv = feed(home);
            StubBackend.waitFor(() -> asked.get() > 0 && StubBackend.server().quietFor(500));
            int collections = HomeScreens.api("GET", "v2/quick_searches/?veg_preference=Non-Vegg", null, null).getAsJsonArray("results").size();
            RecyclerView popular = HomeScreens.row(rv, 0).findViewById(R.id.recycler_popular_collections);
            assertEquals(collections, popular.getAdapter().getItemCount());
        } finally {
            stop(ads);
        }
    }

    @Test
    public void theNextProductPageShowsTheProductsAfterTheFirstPage() {
        JsonObject me = HomeScreens.login();
        // more recipes than one feed page, so the feed is not at its last page (which stops the products paging too)
        for (int i = 1; i <= 11; i++) {
            HomeScreens.api("POST", "recipes/", me.get("token").getAsString(), "{\"name\":\"Shop dish " + i + "\"}");
        }
        // 30 products, served by page number and limit
        HttpServer ads = products(200, q -> {
            int limit = q.get("limit").getAsInt(), from = (q.get("pageno").getAsInt() - 1) * limit;
            StringBuilder page = new StringBuilder();
            for (int i = from + 1; i <= Math.min(30, from + limit); i++) {
                page.append(page.length() > 0 ? "," : "").append("{\"_id\":\"p").append(i).append("\",\"title\":\"Product ").append(i)
                        .append("\",\"images\":[{\"large\":\"\"}],\"offer_price\":1,\"main_price\":2,\"discount\":\"50%\",\"brand\":\"Brand\"}");
            }
            return "{\"data\":{\"productList\":[" + page + "],\"totalProduct\":30}}";
        });
        try {
            HomeActivity home = HomeScreens.startFromSplash();
            RecyclerView rv = feed(home);
            HomeFeedAdapter adapter = (HomeFeedAdapter) rv.getAdapter();
            HomeFeedFragment tab = HomeScreens.tab(home, HomeFeedFragment.class);
            StubBackend.waitFor(() -> ((List<?>) HomeScreens.field(tab, "addsList")).size() == 20 && !adapter.isLoading);
            // scrolling the products to their end asks for the next page, added after the first: each product once (each
            // redraw of the feed sets the product list up anew, at its start: the user scrolls it to its end again)
            StubBackend.waitFor(() -> {
                RecyclerView products = HomeScreens.row(rv, 0).findViewById(R.id.recycler_add_home);
                products.scrollToPosition(products.getAdapter().getItemCount() - 1);
                return (int) HomeScreens.field(tab, "mPageNo") == 3;
            });
            RecyclerView shop = HomeScreens.row(rv, 0).findViewById(R.id.recycler_add_home);
            assertEquals(30, shop.getAdapter().getItemCount());
            assertTrue(HomeScreens.shows(shop, "Product 21"));
        } finally {
            stop(ads);
        }
    }

    @Test
    public void aPullToRefreshAfterTheLastPageLetsTheFeedPageOnAgain() {
        JsonObject me = HomeScreens.login();
        for (int i = 1; i <= 11; i++) {
            HomeScreens.api("POST", "recipes/", me.get("token").getAsString(), "{\"name\":\"Refresh dish " + i + "\"}");
        }
        HomeActivity home = HomeScreens.startFromSplash();
        RecyclerView rv = feed(home);
        HomeFeedAdapter adapter = (HomeFeedAdapter) rv.getAdapter();
        // the tabs share a seen-recipes set, which a refresh starts afresh: after one, the feed holds every recipe
        StubBackend.waitFor(() -> StubBackend.server().quietFor(500));
        pullToRefresh(home);
        int all = HomeScreens.api("GET", "recipe-feed/?limit=1&offset=0", null, null).get("count").getAsInt();
        scrollUntil(home, rv, all, 200);
        assertEquals(all, feedItems(home));
        assertTrue(adapter.isLastPage);

        // refreshed, the feed shows its first page again, and scrolling on loads the pages after it
        pullToRefresh(home);
        assertTrue(feedItems(home) < all);
        scrollUntil(home, rv, all, 200);
        assertEquals(all, feedItems(home));
    }

    @Test
    public void collectionsAnsweringAfterTheTabIsLeftOfflineAreDropped() {
        // a home feed opened, and left while the phone goes offline: its banners, then its collections answer after
        HomeFeedFragment left = HomeScreens.tabLeftOffline(new HomeFeedFragment());
        StubBackend.waitFor(() -> !((List<?>) HomeScreens.field(left, "mPopularCollectionResponse")).isEmpty());
    }
}
