/*
 * Provides access to the video_view_share_download_done_notify_fragment layout, a FrameLayout with
 * a single required dismiss button. inflate builds the view tree and delegates to bind. bind
 * confirms the button exists and wraps it together with the root, or throws an exception carrying
 * the name of the missing ID.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceButton;

import androidx.viewbinding.ViewBindings;

public final class VideoViewShareDownloadDoneNotifyFragmentBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A TypefaceButton here, while the dismiss field of VideoViewShareDialogFragmentBinding is a
     * TypefaceTextView. Both use R.id.dismiss, so the cast in bind depends on which layout the
     * root came from.
     */
    @NonNull
    public final TypefaceButton dismiss;

    private VideoViewShareDownloadDoneNotifyFragmentBinding(
        @NonNull FrameLayout rootView,
        @NonNull TypefaceButton dismiss
    ) {
        this.rootView = rootView;
        this.dismiss = dismiss;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static VideoViewShareDownloadDoneNotifyFragmentBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoViewShareDownloadDoneNotifyFragmentBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates without attaching so that root is the FrameLayout itself; parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.video_view_share_download_done_notify_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static VideoViewShareDownloadDoneNotifyFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dismiss;
            // If a root from another layout is passed in, the view found may not be a
            // TypefaceButton, and this cast throws ClassCastException before the null check runs.
            TypefaceButton dismiss = (TypefaceButton) ViewBindings.findChildViewById(rootView, id);
            if (dismiss == null) {
                break missingId;
            }

            return new VideoViewShareDownloadDoneNotifyFragmentBinding((FrameLayout) rootView, dismiss);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
