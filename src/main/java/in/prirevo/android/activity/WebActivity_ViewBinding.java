/*
 * Connects WebActivity's annotated fields to their views and its back image to onBackTapped;
 * unbind undoes both. The one-argument constructor uses the activity's decor view as the source.
 * Each lookup throws if its view is missing or of the wrong type.
 */
package in.prirevo.android.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.prirevo.android.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View imageBackView;

  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_toolbar_title, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onBackTapped'");
    imageBackView = view;
    // The debouncing listener drops rapid repeated taps, so onBackTapped runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackTapped();
      }
    });
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
    target.textTitle = null;

    // The click listener is removed so the view no longer references the activity.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
