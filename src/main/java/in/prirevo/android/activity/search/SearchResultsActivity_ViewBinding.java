/*
 * Binds SearchResultsActivity's two view fields and its two click handlers, looking the views up
 * under the window's decor view or a given root. A required view that is missing fails during
 * construction. Taps on the search text and on the back image both call searchOrBackTapped through
 * debouncing listeners. unbind clears the fields and listeners, and calling it a second time
 * throws.
 */
package in.prirevo.android.activity.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.prirevo.android.R;

public class SearchResultsActivity_ViewBinding implements Unbinder {
    private SearchResultsActivity target;

    private View searchTextView;

    private View imageBackView;

    public SearchResultsActivity_ViewBinding(SearchResultsActivity target) {
        // The one-argument form uses the activity window's decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    public SearchResultsActivity_ViewBinding(final SearchResultsActivity target, View source) {
        this.target = target;

        View view;
        // The string names the field in the error raised when the view is missing or has the wrong
        // type.
        target.recyclerSearch = Utils.findRequiredViewAsType(source, R.id.recycler_search_results, "field 'recyclerSearch'", RecyclerView.class);
        target.textMessage = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'textMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.search_text, "method 'searchOrBackTapped'");
        searchTextView = view;
        // The debouncing listener drops a further click that comes before the first one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.searchOrBackTapped();
            }
        });
        view = Utils.findRequiredView(source, R.id.image_back, "method 'searchOrBackTapped'");
        imageBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.searchOrBackTapped();
            }
        });
    }

    @Override
    public void unbind() {
        SearchResultsActivity target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerSearch = null;
        target.textMessage = null;

        // Removing the listeners stops the views from keeping the activity reachable through their
        // callbacks.
        searchTextView.setOnClickListener(null);
        searchTextView = null;
        imageBackView.setOnClickListener(null);
        imageBackView = null;
    }
}
