/*
 * Binds the premium_collection_invite layout, whose RelativeLayout root doubles as
 * fragmentContainer, to a progress bar, a RecyclerView and a nested ToolbarSimpleBinding. bind
 * checks the two direct lookups, then finds the toolbar's root view and builds the nested binding
 * from it. The toolbar's own children are reached through that field rather than directly.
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

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class PremiumCollectionInviteBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout fragmentContainer;

    @NonNull
    public final ProgressBar progBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Nested binding for the included toolbar, built by bind from the view whose id is toolbar.
     */
    @NonNull
    public final ToolbarSimpleBinding toolbar;

    private PremiumCollectionInviteBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout fragmentContainer, @NonNull ProgressBar progBar,
            @NonNull RecyclerView recyclerView, @NonNull ToolbarSimpleBinding toolbar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.progBar = progBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PremiumCollectionInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumCollectionInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params during inflation. The addView below attaches the
        // root when attachToParent is true and needs a non-null parent.
        View root = inflater.inflate(R.layout.premium_collection_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumCollectionInviteBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // fragmentContainer is rootView itself, so this cast runs before any lookup, and a
            // non-RelativeLayout root throws ClassCastException before any missing view is
            // checked.
            RelativeLayout fragmentContainer = (RelativeLayout) rootView;

            id = R.id.progBar;
            ProgressBar progBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progBar);
            if (progBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Fetched as a plain View, not cast, because typed access goes through
            // ToolbarSimpleBinding.bind below. Only its presence is checked here.
            View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }
            // Called only after the toolbar view is known to be non-null, matching the non-null
            // parameter of the nested bind.
            ToolbarSimpleBinding binding_toolbar = ToolbarSimpleBinding.bind(toolbar);

            return new PremiumCollectionInviteBinding((RelativeLayout) rootView, fragmentContainer,
                    progBar, recyclerView, binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
