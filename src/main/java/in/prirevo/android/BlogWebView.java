/*
 * Shows a web page, given by the launching intent's "url" extra, in a WebView that is built in
 * code, with a title bar and a spinner driven by the page load callbacks. The inner client keeps
 * link navigation inside the view. The one exception is recipe links on the cookbook site, which
 * are parsed for a recipe id and opened as a native recipe screen. Back first walks the WebView
 * history before it closes the screen with a slide-down animation. A shared preference flag is
 * true while the screen is in the foreground.
 */
package in.prirevo.android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import in.prirevo.android.models.Recipe;
import in.prirevo.android.utilities.SharedPreference;

public class BlogWebView extends AppCompatActivity {
    public WebView webView;
    public LinearLayout linearLayout;
    public TextView title;
    public String url;
    public ProgressBar progBar;
    public SharedPreference pref;


    /**
     * Takes a View so it can serve as a click handler, and closes with the same stay/bottom-out
     * animation that back uses when it leaves the screen.
     */
    public void close(View view) {
        finish();
        overridePendingTransition(R.anim.stay, R.anim.bottom_out);
    }

    @Override
    public void onBackPressed() {
        // Back first steps through pages visited inside the WebView; the activity closes only when
        // there is no history left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.stay, R.anim.bottom_out);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blog_web_view);
        pref = new SharedPreference(this);

        url = getIntent().getStringExtra("url");
        linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        title = (TextView) findViewById(R.id.title);
        progBar = (ProgressBar) findViewById(R.id.progBar);
        progBar.getIndeterminateDrawable().setColorFilter(0xBB000000, PorterDuff.Mode.MULTIPLY);
        // The WebView is created with the application context and added to linearLayout below, not
        // declared in the layout, so onDestroy must destroy it explicitly.
        webView = new WebView(getApplicationContext());
        // Hardware layers are used from KitKat on, and software layers on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {

            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        linearLayout.addView(webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Installing this client is what keeps link clicks inside this WebView and drives the
        // title and spinner updates.
        webView.setWebViewClient(new BlogWebViewClient());
        webView.loadUrl(url);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching children and destroying the WebView releases it, and the field is cleared
        // afterwards.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
        webView = null;
    }

    public class BlogWebViewClient extends WebViewClient {


        @Override
        public void onPageFinished(WebView view, String url) {
            // When loading ends, the spinner hides and the bar switches from the URL to the
            // document's title.
            progBar.setVisibility(View.GONE);
            title.setText(view.getTitle());
            super.onPageFinished(view, url);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // While a page loads, the bar shows its URL until onPageFinished replaces it with the
            // title.
            title.setText(url);
            progBar.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("https://www.cookbook.example/recipe/")) {
                try {
                    int recipeId = Integer.parseInt(url.substring(url.indexOf("recipe") + 7, url.indexOf("/",url.indexOf("recipe") + 7)));
                    Bundle bundle = new Bundle();
                    // Only the id is set on the Recipe that the detail screen receives under the
                    // "Recipe" key.
                    Recipe item = new Recipe();
                    item.setId(recipeId);
                    bundle.putParcelable("Recipe", item);
                    Intent i = new Intent(BlogWebView.this, RecipeDetailActivity.class);
                    i.putExtras(bundle);
                    startActivityForResult(i, 100);
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                } catch (Exception e) {
                    e.printStackTrace();
                    view.loadUrl(url);
                }

            } else {
                view.loadUrl(url);
            }
            // Returning true tells the WebView the app handled the URL, which is why every branch
            // above loads the URL itself or starts an activity.
            return true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles back at the key level the same way onBackPressed does; for any other key, or
        // back with no history, the top-in/stay transition is set and the event goes to the
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        overridePendingTransition(R.anim.top_in, R.anim.stay);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pref != null) {
            // The dashboard-running flag is false while this screen is paused and is set true
            // again in onResume.
            pref.setDashBoardRunning(false);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (pref != null) {
            pref.setDashBoardRunning(true);
        }
    }
}
