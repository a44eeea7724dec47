/*
 * Gives typed access to the progress bar, RecyclerView and SwipeRefreshLayout of the
 * videos_page_feed layout, all under a RelativeLayout root. An instance comes from inflate, which
 * inflates and then binds, or from bind on a root inflated elsewhere. bind requires all three
 * children and otherwise throws an exception naming the first absent ID.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class VideosPageFeedBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found by R.id.swipeRefreshLayout under the root. The binding only holds the reference; this
     * class sets no listener on it.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private VideosPageFeedBinding(
        @NonNull RelativeLayout rootView,
        @NonNull ProgressBar progBar,
        @NonNull RecyclerView recyclerView,
        @NonNull SwipeRefreshLayout swipeRefreshLayout
    ) {
        this.rootView = rootView;
        this.progBar = progBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static VideosPageFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideosPageFeedBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // parent supplies layout parameters only. Attachment is done separately below, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.videos_page_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static VideosPageFeedBinding bind(@NonNull View rootView) {
        int id;
        // Views are checked in the order progBar, recyclerView, swipeRefreshLayout, so when
        // several are missing the exception names the earliest in that order.
        missingId: {
            id = R.id.progBar;
            ProgressBar progBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with ClassCastException.
            return new VideosPageFeedBinding((RelativeLayout) rootView, progBar, recyclerView, swipeRefreshLayout);
        }
        // Reached only by a break out of missingId; id then holds the ID whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
