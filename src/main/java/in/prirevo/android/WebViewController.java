/*
 * Shows the page named by the url intent extra in a WebView with JavaScript and DOM storage on,
 * and keeps any link the page follows inside that same WebView. backButtonClick stops tracking and
 * closes the screen. searchButtonClicked logs a tracking event and opens HomeActivity with the
 * explore extra set, without a transition animation.
 */
package in.prirevo.android;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import in.prirevo.android.models.TrackerData;
import in.prirevo.android.utilities.Tracking;

public class WebViewController extends AppCompatActivity {

    public WebView webView;

    public void backButtonClick(View v)
    {
        Tracking.stopService();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_controller);
        // Any failure here, such as a missing url extra, is only printed and leaves the page
        // unloaded.
        try {

            webView = (WebView)findViewById(R.id.help_webview);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            Log.d("url",getIntent().getStringExtra("url"));
            webView.setWebViewClient(new WebViewClient() {
                // Loading the URL here and returning true keeps each navigation in this WebView
                // rather than handing it to another app.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try {
                        Log.i("progress", "Please wait");
                        view.loadUrl(url);
                    }catch(Exception e)
                    {
                        e.printStackTrace();
                    }
                    return true;
                }
                @Override
                public void onPageFinished(WebView view, String url) {
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                }
            });
            webView.loadUrl(getIntent().getStringExtra("url"));
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }
    public void searchButtonClicked(View v)
    {
        try {
            // The event is logged before navigating; a failure in either step is only printed.
            Tracking.doTrack(new TrackerData("event", "top bar", "click", "search_icon"), Tracking.Track.Verbose);

            Intent intent = new Intent(this, in.prirevo.android.activity.HomeActivity.class).putExtra("explore", true);
            startActivity(intent);

            // Passing 0 for both animations makes the switch to HomeActivity instant.
            overridePendingTransition(0, 0);
        }catch(Exception e)
        {
            e.printStackTrace();
        }
    }

}
