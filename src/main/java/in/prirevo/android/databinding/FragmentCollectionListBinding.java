/*
 * Collects the views of the fragment_collection_list layout: a FrameLayout root with a header
 * text, a progress bar, a recycler, a SwipeRefreshLayout and an AutoScrollViewPager. The inflate
 * methods inflate the layout and hand the tree to bind. bind must find all five children by ID
 * before building the object, and otherwise throws a NullPointerException naming the first one
 * missing. The built object keeps only these view references.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.autoscrollviewpager.AutoScrollViewPager;

public final class FragmentCollectionListBinding {

    private final FrameLayout rootView;

    public final TextView headerColletionlist;

    public final ProgressBar progressBar;

    public final RecyclerView rvCollectionlist;

    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Typed as AutoScrollViewPager from the app's custom_views package, so the view with ID
     * viewpager_whatsapp_group has to be of that class for the assignment in bind to succeed.
     */
    public final AutoScrollViewPager viewpagerWhatsappGroup;

    private FragmentCollectionListBinding(FrameLayout rootView,
            TextView headerColletionlist, ProgressBar progressBar, RecyclerView rvCollectionlist,
            SwipeRefreshLayout swipeRefreshLayout, AutoScrollViewPager viewpagerWhatsappGroup) {
        this.rootView = rootView;
        this.headerColletionlist = headerColletionlist;
        this.progressBar = progressBar;
        this.rvCollectionlist = rvCollectionlist;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.viewpagerWhatsappGroup = viewpagerWhatsappGroup;
    }

    /**
     * Searches header_colletionlist, progress_bar, rv_collectionlist, swipeRefreshLayout and
     * viewpager_whatsapp_group in that order, reassigning id before each search. For instance,
     * when swipeRefreshLayout is absent, id still holds that ID at the failure code and the pager
     * is never searched.
     */
    public static FragmentCollectionListBinding bind(View view) {
        int id = R.id.header_colletionlist;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = R.id.rv_collectionlist;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.swipeRefreshLayout;
                    SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
                    if (swipeRefreshLayout != null) {
                        id = R.id.viewpager_whatsapp_group;
                        AutoScrollViewPager autoScrollViewPager = ViewBindings.findChildViewById(view, id);
                        if (autoScrollViewPager != null) {
                            return new FragmentCollectionListBinding((FrameLayout) view, textView, progressBar, recyclerView, swipeRefreshLayout, autoScrollViewPager);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentCollectionListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * Inflates unattached, then adds the root to parent only when attachToParent is true, which
     * requires a non-null parent. In both cases bind runs on the new root.
     */
    public static FragmentCollectionListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_collection_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentCollectionListBinding.bind(root);
    }

    public FrameLayout getRootView() {
        return rootView;
    }
}
