/*
 * Binds the videos_page layout: a RelativeLayout root with a back button, a progress bar, a
 * RecyclerView and a top bar text view. inflate inflates the layout and passes the root to bind.
 * bind fetches the four children by ID in the order back, progBar, recyclerView, top_bar. It
 * either returns a binding holding them or throws for the first one missing. The fields are final,
 * so one instance keeps the same view references for as long as it exists.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class VideosPageBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * An ImageButton here, whereas the back view in VideoViewExoBinding is an ImageView; both are
     * bound from R.id.back.
     */
    @NonNull
    public final ImageButton back;

    @NonNull
    public final ProgressBar progBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Bound from R.id.top_bar.
     */
    @NonNull
    public final TypefaceTextView topBar;

    private VideosPageBinding(
        @NonNull RelativeLayout rootView,
        @NonNull ImageButton back,
        @NonNull ProgressBar progBar,
        @NonNull RecyclerView recyclerView,
        @NonNull TypefaceTextView topBar
    ) {
        this.rootView = rootView;
        this.back = back;
        this.progBar = progBar;
        this.recyclerView = recyclerView;
        this.topBar = topBar;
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
    public static VideosPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideosPageBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating with attachToParent false, then adding the root by hand, keeps root pointing
        // at the inflated RelativeLayout. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.videos_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static VideosPageBinding bind(@NonNull View rootView) {
        int id;
        // Each check assigns id first. For example, if recyclerView is missing, back and progBar
        // have already been found, id equals R.id.recyclerView at the break, and the message names
        // recyclerView.
        missingId: {
            id = R.id.back;
            ImageButton back = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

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

            id = R.id.top_bar;
            TypefaceTextView topBar = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with ClassCastException.
            return new VideosPageBinding((RelativeLayout) rootView, back, progBar, recyclerView, topBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
