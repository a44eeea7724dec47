/*
 * Binds the video_view_share_dialog_fragment layout, whose FrameLayout root holds a dismiss text
 * view and a download button. inflate creates the tree and passes its root to bind. bind finds
 * both children by ID and returns an instance, or throws an exception naming the first ID it could
 * not find.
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
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class VideoViewShareDialogFragmentBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A TypefaceTextView bound from R.id.dismiss.
     */
    @NonNull
    public final TypefaceTextView dismiss;

    @NonNull
    public final TypefaceButton downloadVideo;

    private VideoViewShareDialogFragmentBinding(
        @NonNull FrameLayout rootView,
        @NonNull TypefaceTextView dismiss,
        @NonNull TypefaceButton downloadVideo
    ) {
        this.rootView = rootView;
        this.dismiss = dismiss;
        this.downloadVideo = downloadVideo;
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
    public static VideoViewShareDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoViewShareDialogFragmentBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating with attachToParent false and adding the root afterwards keeps root pointing
        // at the inflated FrameLayout rather than at parent. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.video_view_share_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static VideoViewShareDialogFragmentBinding bind(@NonNull View rootView) {
        // id records the ID being looked up, so after an early break it names the absent view.
        // dismiss is checked before download_video, so if both are absent the message reports
        // dismiss.
        int id;
        missingId: {
            id = R.id.dismiss;
            TypefaceTextView dismiss = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (dismiss == null) {
                break missingId;
            }

            id = R.id.download_video;
            TypefaceButton downloadVideo = (TypefaceButton) ViewBindings.findChildViewById(rootView, id);
            if (downloadVideo == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast with ClassCastException, even when
            // both children exist.
            return new VideoViewShareDialogFragmentBinding((FrameLayout) rootView, dismiss, downloadVideo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
