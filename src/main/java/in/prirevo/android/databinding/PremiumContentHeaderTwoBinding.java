/*
 * Binds the premium_content_header_two layout, whose LinearLayout root is also exposed as
 * fragmentContainer, to two required TypefaceTextViews. inflate builds the tree and passes it to
 * bind. bind checks subHeading and then topText, and builds the instance only if both exist.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class PremiumContentHeaderTwoBinding {
    /**
     * This root is a LinearLayout, and bind's cast requires the layout root to be of that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout fragmentContainer;

    @NonNull
    public final TypefaceTextView subHeading;

    @NonNull
    public final TypefaceTextView topText;

    private PremiumContentHeaderTwoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout fragmentContainer, @NonNull TypefaceTextView subHeading,
            @NonNull TypefaceTextView topText) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.subHeading = subHeading;
        this.topText = topText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PremiumContentHeaderTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumContentHeaderTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. When attachToParent is true, addView attaches
        // the root and needs a non-null parent.
        View root = inflater.inflate(R.layout.premium_content_header_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumContentHeaderTwoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The cast is done before the lookups, so a wrong root type throws ClassCastException
            // before any missing-view check.
            LinearLayout fragmentContainer = (LinearLayout) rootView;

            // subHeading is checked first, so if both text views are absent the message names
            // subHeading.
            id = R.id.subHeading;
            TypefaceTextView subHeading = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.subHeading);
            if (subHeading == null) {
                break missingId;
            }

            id = R.id.topText;
            TypefaceTextView topText = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.topText);
            if (topText == null) {
                break missingId;
            }

            return new PremiumContentHeaderTwoBinding((LinearLayout) rootView, fragmentContainer,
                    subHeading, topText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
