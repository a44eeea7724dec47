/*
 * Binds the videos_page_item_header layout, a RelativeLayout root containing two text views and an
 * image view. inflate creates the tree and hands its root to bind. bind looks up headerTitle,
 * headerVideosNumber and video in that order and returns a binding only if all three exist. If any
 * is missing, it throws an exception naming the first absent ID.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class VideosPageItemHeaderBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TypefaceTextView headerTitle;

    @NonNull
    public final TypefaceTextView headerVideosNumber;

    /**
     * Typed as ImageView and bound from R.id.video.
     */
    @NonNull
    public final ImageView video;

    /**
     * Called only from bind, once all three lookups have succeeded.
     */
    private VideosPageItemHeaderBinding(
        @NonNull RelativeLayout rootView,
        @NonNull TypefaceTextView headerTitle,
        @NonNull TypefaceTextView headerVideosNumber,
        @NonNull ImageView video
    ) {
        this.rootView = rootView;
        this.headerTitle = headerTitle;
        this.headerVideosNumber = headerVideosNumber;
        this.video = video;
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
    public static VideosPageItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideosPageItemHeaderBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Layout parameters come from parent while attachment is deferred, so the inflated root
        // itself reaches bind. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.videos_page_item_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static VideosPageItemHeaderBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup. For example, if headerVideosNumber is missing, id holds
        // R.id.headerVideosNumber at the break, and the video lookup is never reached.
        missingId: {
            id = R.id.headerTitle;
            TypefaceTextView headerTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.headerVideosNumber;
            TypefaceTextView headerVideosNumber = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (headerVideosNumber == null) {
                break missingId;
            }

            id = R.id.video;
            ImageView video = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (video == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with ClassCastException.
            return new VideosPageItemHeaderBinding((RelativeLayout) rootView, headerTitle, headerVideosNumber, video);
        }
        // Converts the stored numeric id to its package:type/entry resource name, so the message
        // identifies the missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
