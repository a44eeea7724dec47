/*
 * Shows one web page, whose URL and title arrive as the "page_url" and "page_title" extras, in a
 * WebView. PageWebViewClient sends mailto and tel links to external apps and reloads the start URL
 * itself. All other links load in the same WebView. A progress bar replaces the WebView while each
 * page loads, and the back image finishes the activity.
 */
package in.prirevo.android.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.prirevo.android.R;

public class WebActivity extends AppCompatActivity {

    private String url;
    private String mPageTitle;
    @BindView(R.id.webview)
    public WebView webView;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.text_toolbar_title)
    public TextView textTitle;

    @OnClick(R.id.image_back)
    public void onBackTapped() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);

        webView.setWebViewClient(new PageWebViewClient());

        try {

            Bundle bundle = getIntent().getExtras();
            // Defaults to an empty URL when the intent has no extras.
            url = "";
            if (bundle != null) {
                url = bundle.getString("page_url");
                mPageTitle = bundle.getString("page_title");
                textTitle.setText(mPageTitle);
            }

            // Looks up the same view that ButterKnife.bind already assigned.
            webView = (WebView) findViewById(R.id.webview);
            webView.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class PageWebViewClient extends WebViewClient {


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Returning true for mailto and tel keeps the WebView from loading them; if no app
            // handles the intent, the error is only logged.
            if (url.startsWith("mailto:")) {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            } else if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            } else if (url.equals(WebActivity.this.url)) {
                view.loadUrl(WebActivity.this.url);
            } else {
                // Returning false lets the WebView load any other link itself.
                return false;
            }

            return true;
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            // The page stays hidden behind the progress bar until onPageFinished swaps them back.
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            webView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }
    }
}
