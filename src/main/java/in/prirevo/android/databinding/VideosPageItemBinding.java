/*
 * Holds the views of one videos_page_item row: a LinearLayout root with an image and two text
 * views, tagVideo and title. Callers inflate it, or pass an existing root to bind. bind fetches
 * the three children in the order image, tagVideo, title, and throws for the first one not found.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class VideosPageItemBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TypefaceTextView tagVideo;

    @NonNull
    public final TypefaceTextView title;

    /**
     * Called only from bind, with every argument already checked to be non-null.
     */
    private VideosPageItemBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView image,
        @NonNull TypefaceTextView tagVideo,
        @NonNull TypefaceTextView title
    ) {
        this.rootView = rootView;
        this.image = image;
        this.tagVideo = tagVideo;
        this.title = title;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the row gets no parent layout parameters and is not attached.
     */
    @NonNull
    public static VideosPageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideosPageItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing parent with attachToParent false gives the row layout parameters from parent
        // without adding it. With attachToParent true, parent must be non-null, and the row is
        // added to it below.
        View root = inflater.inflate(R.layout.videos_page_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static VideosPageItemBinding bind(@NonNull View rootView) {
        int id;
        // For example, if title alone is absent, image and tagVideo are found first, id is left at
        // R.id.title, and the exception names title.
        missingId: {
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tagVideo;
            TypefaceTextView tagVideo = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (tagVideo == null) {
                break missingId;
            }

            id = R.id.title;
            TypefaceTextView title = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new VideosPageItemBinding((LinearLayout) rootView, image, tagVideo, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
