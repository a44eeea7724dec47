/*
 * Holds the views of the fragment_choose_tags layout: a LinearLayout root containing a horizontal
 * scroll view, a LinearLayout for selected tags, a recycler of tags and a toolbar section. bind
 * collects all four children, wrapping the toolbar view in ToolbarWithButtonBinding, and throws a
 * NullPointerException naming the first absent ID. Both inflate methods inflate the layout and
 * then go through bind.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

public final class FragmentChooseTagsBinding {

    private final LinearLayout rootView;

    public final HorizontalScrollView horizontalScrollView;

    public final LinearLayout linearSelectedTag;

    public final RecyclerView recyclerTags;

    /**
     * Holds the binding returned by ToolbarWithButtonBinding.bind for the toolbar child, not the
     * toolbar View itself.
     */
    public final ToolbarWithButtonBinding toolbar;

    private FragmentChooseTagsBinding(LinearLayout rootView,
            HorizontalScrollView horizontalScrollView, LinearLayout linearSelectedTag,
            RecyclerView recyclerTags, ToolbarWithButtonBinding toolbar) {
        this.rootView = rootView;
        this.horizontalScrollView = horizontalScrollView;
        this.linearSelectedTag = linearSelectedTag;
        this.recyclerTags = recyclerTags;
        this.toolbar = toolbar;
    }

    /**
     * Checks horizontalScrollView, linear_selected_tag, recycler_tags and toolbar in that order,
     * with id tracking the current lookup. If recycler_tags is missing, the method stops there,
     * never searches for toolbar, and the exception names recycler_tags. The root is cast to
     * LinearLayout only after all four are found.
     */
    public static FragmentChooseTagsBinding bind(View view) {
        int id = R.id.horizontalScrollView;
        HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(view, id);
        if (horizontalScrollView != null) {
            id = R.id.linear_selected_tag;
            LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.recycler_tags;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.toolbar;
                    View toolbar = ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        // The toolbar binding is created before the outer object, so anything
                        // thrown from ToolbarWithButtonBinding.bind leaves this method without a
                        // FragmentChooseTagsBinding being built.
                        ToolbarWithButtonBinding binding = ToolbarWithButtonBinding.bind(toolbar);
                        return new FragmentChooseTagsBinding((LinearLayout) view, horizontalScrollView, linearLayout, recyclerView, binding);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentChooseTagsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * With attachToParent true, parent must be non-null, because the root is inflated unattached
     * and then added with addView.
     */
    public static FragmentChooseTagsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_choose_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentChooseTagsBinding.bind(root);
    }

    public LinearLayout getRootView() {
        return rootView;
    }
}
