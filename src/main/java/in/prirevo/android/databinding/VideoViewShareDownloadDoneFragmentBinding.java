/*
 * Wraps the video_view_share_download_done_fragment layout, a FrameLayout whose one required child
 * is the share_video button. Callers get an instance from inflate, which inflates and then binds,
 * or from bind on an existing root. Either way, construction succeeds only if that button is found
 * under the root.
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

public final class VideoViewShareDownloadDoneFragmentBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Uses the same R.id.share_video ID as the button in VideoViewExoBinding; each lookup searches
     * only within the root it is given.
     */
    @NonNull
    public final TypefaceButton shareVideo;

    private VideoViewShareDownloadDoneFragmentBinding(
        @NonNull FrameLayout rootView,
        @NonNull TypefaceButton shareVideo
    ) {
        this.rootView = rootView;
        this.shareVideo = shareVideo;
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
    public static VideoViewShareDownloadDoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoViewShareDownloadDoneFragmentBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // parent is used here only for layout parameters. When attachToParent is true it must be
        // non-null, because the root is then added to it.
        View root = inflater.inflate(R.layout.video_view_share_download_done_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static VideoViewShareDownloadDoneFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block early means share_video was not found under the root; the code after
        // it turns the stored id into its resource name for the exception message.
        missingId: {
            id = R.id.share_video;
            TypefaceButton shareVideo = (TypefaceButton) ViewBindings.findChildViewById(rootView, id);
            if (shareVideo == null) {
                break missingId;
            }

            return new VideoViewShareDownloadDoneFragmentBinding((FrameLayout) rootView, shareVideo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
