/*
 * Wires the activity's views and tap handlers in the constructor and undoes it in unbind. Each
 * lookup is required, so a missing id throws at binding time rather than leaving a null field. The
 * three clickable views are kept in fields only so that unbind can detach their listeners.
 */
package in.prirevo.android.activity.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.FlowLayout;

import in.prirevo.android.R;

/**
 * Binds the filter button, result list, message and tag flow views, routes taps on image_filter to
 * filterTapped, and taps on search_text and image_back to searchOrBackTapped.
 */
public class SearchResultsRecipeActivity_ViewBinding implements Unbinder {
    private SearchResultsRecipeActivity target;

    private View imageFilterView;

    private View searchTextView;

    private View imageBackView;

    public SearchResultsRecipeActivity_ViewBinding(SearchResultsRecipeActivity target) {
        // Lookups start from the window's decor view, so the activity's content view must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SearchResultsRecipeActivity_ViewBinding(final SearchResultsRecipeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.image_filter, "field 'imageFilter' and method 'filterTapped'");
        target.imageFilter = Utils.castView(view, R.id.image_filter, "field 'imageFilter'", ImageView.class);
        imageFilterView = view;
        // The debouncing listener ignores a second tap that comes before the first is dispatched,
        // so a double tap calls filterTapped once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.filterTapped();
            }
        });
        target.recyclerSearch = Utils.findRequiredViewAsType(source, R.id.recycler_search_results, "field 'recyclerSearch'", RecyclerView.class);
        target.textMessage = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'textMessage'", TextView.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
        view = Utils.findRequiredView(source, R.id.search_text, "method 'searchOrBackTapped'");
        searchTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.searchOrBackTapped();
            }
        });
        // Both search_text and image_back lead to the same method, which cannot tell which of them
        // was tapped.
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
        SearchResultsRecipeActivity target = this.target;
        // Unbinding works only once; a second call finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageFilter = null;
        target.recyclerSearch = null;
        target.textMessage = null;
        target.flowLayout = null;

        // Clearing listeners stops views that outlive the binding from holding the activity
        // through these anonymous listeners.
        imageFilterView.setOnClickListener(null);
        imageFilterView = null;
        searchTextView.setOnClickListener(null);
        searchTextView = null;
        imageBackView.setOnClickListener(null);
        imageBackView = null;
    }
}
